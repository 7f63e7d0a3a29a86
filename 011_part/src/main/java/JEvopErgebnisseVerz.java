/*
 * Shows one results panel titled "Versuchsergebnisse: Verzug". It holds a 5×6 table with one row
 * per trial and one column per run, a 5×2 table of mean and standard deviation, three effect
 * labels, and three labels for the width of the 95% confidence range. The tables and the value
 * labels are static, so the constructor must run before any static method, since those fields stay
 * null until it does. After that, neu clears the panel, neuerDurchlaufN fills run column N,
 * pruefeN reads the first cell of column N, and neuzeichnen gives both table panels their size.
 * Each new instance replaces the static fields, so the static methods always act on the panel
 * built last.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

public class JEvopErgebnisseVerz extends JPanel
{
/**
 * Uses a null layout, so every child appears only where its setBounds places it.
 */
private JPanel
pergv = new JPanel();
/**
 * Added in the constructor without bounds, so both panels stay zero-sized until neuzeichnen sets
 * their size.
 */
private static JPanel
ptable1,
ptable2;
/**
 * tgroßv has the trial number in column 0 and runs 1–5 in columns 1–5; tkleinv has the mean in
 * column 0 and the standard deviation in column 1, one row per trial.
 */
private static JTable
tgroßv,
tkleinv;
private JLabel
l1,
l2,
l3,
l7;
/**
 * l4–l6 show the three effects and l8–l10 show the confidence width beside them.
 */
private static JLabel
l4,
l5,
l6,
l8,
l9,
l10;
private static JPanel
p1;
/**
 * Each field keeps the value last read by the pruefe method with the matching digit.
 */
public static Object pruefev11,pruefev21,pruefev31,pruefev41,pruefev51;
public JEvopErgebnisseVerz()
{
pergv.setLayout(null);
pergv.setBorder(BorderFactory.createTitledBorder("Versuchsergebnisse: Verzug"));
ptable1=new JPanel();
ptable1.setLayout(new BorderLayout());
ptable1.setBorder(new BevelBorder(BevelBorder.LOWERED));
pergv.add(ptable1);
p1 = new JPanel();
// A fixed 10×10 red square in the lower right corner of the panel.
p1.setBounds(547,189,10,10);
p1.setBackground(Color.red);
pergv.add(p1);
// Column 0 holds the fixed trial numbers 1–5, which neu never clears; every other cell starts as
// an empty string.
Object daten1[][] =
{{"1","","","","",""},
{"2","","","","",""},
{"3","","","","",""},
{"4","","","","",""},
{"5","","","","",""}};
String spaltenNamen1[] = {"Vers.Nr","Durchlauf1","Durchlauf2","Durchlauf3","Durchlauf4","Durchlauf5"};
tgroßv = new JTable(daten1, spaltenNamen1);
tgroßv.getTableHeader().setFont(new Font("Dialog",Font.PLAIN,12));
ptable1.add(tgroßv, BorderLayout.CENTER);
// The table is not inside a scroll pane, so its header shows only because it is added here
// explicitly.
ptable1.add(tgroßv.getTableHeader(), BorderLayout.NORTH);
l1 = new JLabel("Effekt Einspritzgeschwindigkeit:");
l1.setBounds(7,140,195,20);
pergv.add(l1);
l2 = new JLabel("Effekt Nachdruck:");
l2.setBounds(7,160,195,20);
pergv.add(l2);
l3 = new JLabel("Effekt Wechselwirkung:");
l3.setBounds(7,180,195,20);
pergv.add(l3);
l4 = new JLabel("");
l4.setBounds(203,140,53,20);
pergv.add(l4);
l5 = new JLabel("");
l5.setBounds(203,160,53,20);
pergv.add(l5);
l6 = new JLabel("");
l6.setBounds(203,180,53,20);
pergv.add(l6);
l7 = new JLabel("Breite des 95%-Vertrauensbereichs");
l7.setBounds(295,120,230,20);
pergv.add(l7);
l8 = new JLabel("");
l8.setBounds(375,140,53,20);
pergv.add(l8);
l9 = new JLabel("");
l9.setBounds(375,160,53,20);
pergv.add(l9);
l10 = new JLabel("");
l10.setBounds(375,180,53,20);
pergv.add(l10);
ptable2=new JPanel();
ptable2.setLayout(new BorderLayout());
ptable2.setBorder(new BevelBorder(BevelBorder.LOWERED));
pergv.add(ptable2);
Object daten2[][] =
{{"",""},
{"",""},
{"",""},
{"",""},
{"",""}};
String spaltenNamen2[] = {"Mittelwert","Standabw."};
tkleinv = new JTable(daten2, spaltenNamen2);
tkleinv.getTableHeader().setFont(new Font("Dialog",Font.PLAIN,12));
ptable2.add(tkleinv, BorderLayout.CENTER);
ptable2.add(tkleinv.getTableHeader(), BorderLayout.NORTH);
}
/**
 * Resets run columns 1–5 and both statistics columns to empty strings and blanks the six value
 * labels. The label colours are left as they are, so a red effect label stays red until the next
 * run sets its colour.
 */
public static void neu()
{
for(int zaehl1=0;zaehl1<=4;zaehl1++)
for(int zaehl2=1;zaehl2<=5;zaehl2++)
tgroßv.setValueAt("",zaehl1,zaehl2);
for(int zaehl5=0;zaehl5<=4;zaehl5++)
for(int zaehl6=0;zaehl6<=1;zaehl6++)
tkleinv.setValueAt("",zaehl5,zaehl6);

l4.setText("");
l5.setText("");
l6.setText("");

l8.setText("");
l9.setText("");
l10.setText("");
}
/**
 * Writes the first run into column 1 and the means into tkleinv. The standard-deviation column and
 * the three width labels get the text NaN. The effect labels are always black here, because this
 * method makes no comparison against the width.
 */
public static void neuerDurchlauf1(double dv11,double dv12,double dv13,double dv14,double dv15,double dvmittel1,double dvmittel2,double dvmittel3,double dvmittel4,double dvmittel5,
									double dvstand1,double dvstand2,double dvstand3,double dvstand4,double dvstand5,
										double dveff_e,double dveff_n,double dveff_w,double dvbreite)
{
// df1 rounds to four decimals and df2 to five, with half-even rounding and the decimal separator
// of the default locale. For example, 1.23456 becomes "1.2346" with df1, and 0.5 becomes "0.50000"
// with df2.
DecimalFormat df1 = new DecimalFormat("0.0000");
DecimalFormat df2 = new DecimalFormat("0.00000");

tgroßv.setValueAt(df1.format(dv11),0,1);
tgroßv.setValueAt(df1.format(dv12),1,1);
tgroßv.setValueAt(df1.format(dv13),2,1);
tgroßv.setValueAt(df1.format(dv14),3,1);
tgroßv.setValueAt(df1.format(dv15),4,1);

tkleinv.setValueAt(df2.format(dvmittel1),0,0);
tkleinv.setValueAt(df2.format(dvmittel2),1,0);
tkleinv.setValueAt(df2.format(dvmittel3),2,0);
tkleinv.setValueAt(df2.format(dvmittel4),3,0);
tkleinv.setValueAt(df2.format(dvmittel5),4,0);


tkleinv.setValueAt("NaN",0,1);
tkleinv.setValueAt("NaN",1,1);
tkleinv.setValueAt("NaN",2,1);
tkleinv.setValueAt("NaN",3,1);
tkleinv.setValueAt("NaN",4,1);

l4.setForeground(Color.black);
l4.setText(df2.format(dveff_e));
l5.setForeground(Color.black);
l5.setText(df2.format(dveff_n));
l6.setForeground(Color.black);
l6.setText(df2.format(dveff_w));


l8.setText("NaN");
l9.setText("NaN");
l10.setText("NaN");

}
/**
 * Writes the second run into column 2 and refreshes the means and standard deviations. It also
 * shows the confidence width, and colours each effect label by comparing that effect with the
 * width.
 */
public static void neuerDurchlauf2(double dv21,double dv22,double dv23,double dv24,double dv25,double dvmittel1,double dvmittel2,double dvmittel3,double dvmittel4,double dvmittel5,
									double dvstand1,double dvstand2,double dvstand3,double dvstand4,double dvstand5,
										double dveff_e,double dveff_n,double dveff_w,double dvbreite)
{
DecimalFormat df1 = new DecimalFormat("0.0000");
DecimalFormat df2 = new DecimalFormat("0.00000");

tgroßv.setValueAt(df1.format(dv21),0,2);
tgroßv.setValueAt(df1.format(dv22),1,2);
tgroßv.setValueAt(df1.format(dv23),2,2);
tgroßv.setValueAt(df1.format(dv24),3,2);
tgroßv.setValueAt(df1.format(dv25),4,2);

tkleinv.setValueAt(df2.format(dvmittel1),0,0);
tkleinv.setValueAt(df2.format(dvmittel2),1,0);
tkleinv.setValueAt(df2.format(dvmittel3),2,0);
tkleinv.setValueAt(df2.format(dvmittel4),3,0);
tkleinv.setValueAt(df2.format(dvmittel5),4,0);

tkleinv.setValueAt(df2.format(dvstand1),0,1);
tkleinv.setValueAt(df2.format(dvstand2),1,1);
tkleinv.setValueAt(df2.format(dvstand3),2,1);
tkleinv.setValueAt(df2.format(dvstand4),3,1);
tkleinv.setValueAt(df2.format(dvstand5),4,1);

// An effect is red when its magnitude is strictly greater than the width. With a width of 0.010,
// an effect of -0.012 turns red, while an effect of exactly 0.010 stays black.
if(Math.abs(dveff_e)>dvbreite)
l4.setForeground(Color.red);
else
l4.setForeground(Color.black);
l4.setText(df2.format(dveff_e));

if(Math.abs(dveff_n)>dvbreite)
l5.setForeground(Color.red);
else
l5.setForeground(Color.black);
l5.setText(df2.format(dveff_n));

if(Math.abs(dveff_w)>dvbreite)
l6.setForeground(Color.red);
else
l6.setForeground(Color.black);
l6.setText(df2.format(dveff_w));

// The same width value is shown beside all three effects.
l8.setText(df2.format(dvbreite));
l9.setText(df2.format(dvbreite));
l10.setText(df2.format(dvbreite));

}
/**
 * Works the same way as neuerDurchlauf2 but fills run column 3.
 */
public static void neuerDurchlauf3(double dv31,double dv32,double dv33,double dv34,double dv35,double dvmittel1,double dvmittel2,double dvmittel3,double dvmittel4,double dvmittel5,
									double dvstand1,double dvstand2,double dvstand3,double dvstand4,double dvstand5,
										double dveff_e,double dveff_n,double dveff_w,double dvbreite)
{
DecimalFormat df1 = new DecimalFormat("0.0000");
DecimalFormat df2 = new DecimalFormat("0.00000");

tgroßv.setValueAt(df1.format(dv31),0,3);
tgroßv.setValueAt(df1.format(dv32),1,3);
tgroßv.setValueAt(df1.format(dv33),2,3);
tgroßv.setValueAt(df1.format(dv34),3,3);
tgroßv.setValueAt(df1.format(dv35),4,3);

tkleinv.setValueAt(df2.format(dvmittel1),0,0);
tkleinv.setValueAt(df2.format(dvmittel2),1,0);
tkleinv.setValueAt(df2.format(dvmittel3),2,0);
tkleinv.setValueAt(df2.format(dvmittel4),3,0);
tkleinv.setValueAt(df2.format(dvmittel5),4,0);

tkleinv.setValueAt(df2.format(dvstand1),0,1);
tkleinv.setValueAt(df2.format(dvstand2),1,1);
tkleinv.setValueAt(df2.format(dvstand3),2,1);
tkleinv.setValueAt(df2.format(dvstand4),3,1);
tkleinv.setValueAt(df2.format(dvstand5),4,1);

if(Math.abs(dveff_e)>dvbreite)
l4.setForeground(Color.red);
else
l4.setForeground(Color.black);
l4.setText(df2.format(dveff_e));

if(Math.abs(dveff_n)>dvbreite)
l5.setForeground(Color.red);
else
l5.setForeground(Color.black);
l5.setText(df2.format(dveff_n));

if(Math.abs(dveff_w)>dvbreite)
l6.setForeground(Color.red);
else
l6.setForeground(Color.black);
l6.setText(df2.format(dveff_w));

l8.setText(df2.format(dvbreite));
l9.setText(df2.format(dvbreite));
l10.setText(df2.format(dvbreite));
}
/**
 * Works the same way as neuerDurchlauf2 but fills run column 4.
 */
public static void neuerDurchlauf4(double dv41,double dv42,double dv43,double dv44,double dv45,double dvmittel1,double dvmittel2,double dvmittel3,double dvmittel4,double dvmittel5,
									double dvstand1,double dvstand2,double dvstand3,double dvstand4,double dvstand5,
										double dveff_e,double dveff_n,double dveff_w,double dvbreite)
{
DecimalFormat df1 = new DecimalFormat("0.0000");
DecimalFormat df2 = new DecimalFormat("0.00000");

tgroßv.setValueAt(df1.format(dv41),0,4);
tgroßv.setValueAt(df1.format(dv42),1,4);
tgroßv.setValueAt(df1.format(dv43),2,4);
tgroßv.setValueAt(df1.format(dv44),3,4);
tgroßv.setValueAt(df1.format(dv45),4,4);

tkleinv.setValueAt(df2.format(dvmittel1),0,0);
tkleinv.setValueAt(df2.format(dvmittel2),1,0);
tkleinv.setValueAt(df2.format(dvmittel3),2,0);
tkleinv.setValueAt(df2.format(dvmittel4),3,0);
tkleinv.setValueAt(df2.format(dvmittel5),4,0);

tkleinv.setValueAt(df2.format(dvstand1),0,1);
tkleinv.setValueAt(df2.format(dvstand2),1,1);
tkleinv.setValueAt(df2.format(dvstand3),2,1);
tkleinv.setValueAt(df2.format(dvstand4),3,1);
tkleinv.setValueAt(df2.format(dvstand5),4,1);

if(Math.abs(dveff_e)>dvbreite)
l4.setForeground(Color.red);
else
l4.setForeground(Color.black);
l4.setText(df2.format(dveff_e));

if(Math.abs(dveff_n)>dvbreite)
l5.setForeground(Color.red);
else
l5.setForeground(Color.black);
l5.setText(df2.format(dveff_n));

if(Math.abs(dveff_w)>dvbreite)
l6.setForeground(Color.red);
else
l6.setForeground(Color.black);
l6.setText(df2.format(dveff_w));

l8.setText(df2.format(dvbreite));
l9.setText(df2.format(dvbreite));
l10.setText(df2.format(dvbreite));
}
/**
 * Works the same way as neuerDurchlauf2 but fills run column 5.
 */
public static void neuerDurchlauf5(double dv51,double dv52,double dv53,double dv54,double dv55,double dvmittel1,double dvmittel2,double dvmittel3,double dvmittel4,double dvmittel5,
									double dvstand1,double dvstand2,double dvstand3,double dvstand4,double dvstand5,
										double dveff_e,double dveff_n,double dveff_w,double dvbreite)
{
DecimalFormat df1 = new DecimalFormat("0.0000");
DecimalFormat df2 = new DecimalFormat("0.00000");

tgroßv.setValueAt(df1.format(dv51),0,5);
tgroßv.setValueAt(df1.format(dv52),1,5);
tgroßv.setValueAt(df1.format(dv53),2,5);
tgroßv.setValueAt(df1.format(dv54),3,5);
tgroßv.setValueAt(df1.format(dv55),4,5);

tkleinv.setValueAt(df2.format(dvmittel1),0,0);
tkleinv.setValueAt(df2.format(dvmittel2),1,0);
tkleinv.setValueAt(df2.format(dvmittel3),2,0);
tkleinv.setValueAt(df2.format(dvmittel4),3,0);
tkleinv.setValueAt(df2.format(dvmittel5),4,0);

tkleinv.setValueAt(df2.format(dvstand1),0,1);
tkleinv.setValueAt(df2.format(dvstand2),1,1);
tkleinv.setValueAt(df2.format(dvstand3),2,1);
tkleinv.setValueAt(df2.format(dvstand4),3,1);
tkleinv.setValueAt(df2.format(dvstand5),4,1);

if(Math.abs(dveff_e)>dvbreite)
l4.setForeground(Color.red);
else
l4.setForeground(Color.black);
l4.setText(df2.format(dveff_e));

if(Math.abs(dveff_n)>dvbreite)
l5.setForeground(Color.red);
else
l5.setForeground(Color.black);
l5.setText(df2.format(dveff_n));

if(Math.abs(dveff_w)>dvbreite)
l6.setForeground(Color.red);
else
l6.setForeground(Color.black);
l6.setText(df2.format(dveff_w));

l8.setText(df2.format(dvbreite));
l9.setText(df2.format(dvbreite));
l10.setText(df2.format(dvbreite));
}
/**
 * Returns the first cell of run column 1, which is an empty string after construction or neu and a
 * formatted number after neuerDurchlauf1. Callers can therefore tell whether that run has been
 * entered.
 */
public static Object pruefe1()
{	
pruefev11=tgroßv.getValueAt(0,1);
return pruefev11;
}
public static Object pruefe2()
{	
pruefev21=tgroßv.getValueAt(0,2);
return pruefev21;
}
public static Object pruefe3()
{	
pruefev31=tgroßv.getValueAt(0,3);
return pruefev31;
}
public static Object pruefe4()
{	
pruefev41=tgroßv.getValueAt(0,4);
return pruefev41;
}
public static Object pruefe5()
{	
pruefev51=tgroßv.getValueAt(0,5);
return pruefev51;
}
/**
 * Returns the inner titled panel rather than this object, which itself gets no children.
 */
public JPanel getPanel()
{
return pergv;
}
/**
 * The height is five table rows plus the table's y offset inside its panel (the border and header
 * above it) plus 2. For example, a row height of 16 and a y offset of 22 give 80+22+2=104. This
 * relies on the table already having been laid out, which is why JEvopFenster calls it after
 * setVisible.
 */
public static void neuzeichnen()
{
ptable1.setBounds(7,18,408,(tgroßv.getRowHeight()*5)+tgroßv.getY()+2);
ptable1.repaint();

ptable2.setBounds(422,18,136,(tkleinv.getRowHeight()*5)+tkleinv.getY()+2);
ptable2.repaint();
}

}
