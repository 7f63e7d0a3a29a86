/*
 * Builds the fixed-size main window. It absolutely positions the input, run-control and two
 * results panels below a toolbar. When the screen is narrower than 1108 pixels, a horizontal
 * scrollbar shifts the content panels sideways. The look and feel is set after the window is
 * shown; the component tree is then updated and the panels re-size their tables, since those sizes
 * depend on the new fonts and row heights.
 */
import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class JEvopFenster extends JFrame implements AdjustmentListener
{
private JEvopMenu
menuleiste;
private JEvopVorgabe
vorgabe;
private JEvopDurchfuehrung
durchfuehrung;
private JEvopErgebnisseVerz
ergebnisseverz;
private JEvopErgebnisseSchl
ergebnisseschl;
private JEvopToolbar
toolbar;
private Scrollbar
scrollbar;
public JPanel
ptoolbar,pSt,pDu,pErgV,pErgS;
public int
i;
public JEvopFenster()
{
setTitle("Evop - evolutionary operations");
setResizable(false);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
JEvopWerte.setScreensize(screenSize);
getContentPane().setLayout(null);
	// On a 1024-pixel screen the scrollbar maximum is 1108−1024=84, so with a visible amount of 1
	// its value runs from 0 to 83. In that case the window is made 669 pixels tall instead of 649
	// to fit the bar at y=572.
	if (screenSize.width>=1108)
	{
	setSize(1108,649);
	// Centres the window, then moves it 20 pixels up.
	setLocation((screenSize.width-getSize().width)/2,(screenSize.height-getSize().height)/2-20);
	JEvopWerte.setScrollbar(false);
	}
	else
	{
	scrollbar=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,1108-screenSize.width);
	scrollbar.setBounds(0,572,screenSize.width-8,20);
	scrollbar.setEnabled(true);
	scrollbar.setVisible(true);
	scrollbar.setBackground(SystemColor.control);
	setSize(screenSize.width,669);
	setLocation((screenSize.width-getSize().width)/2,(screenSize.height-getSize().height)/2-20);
	JEvopWerte.setScrollbar(true);
	getContentPane().add(scrollbar);
	scrollbar.addAdjustmentListener(this);
	}
menuleiste = new JEvopMenu(this);
setJMenuBar(menuleiste.getMenuBar());
vorgabe = new JEvopVorgabe();
pSt = vorgabe.getPanel();
pSt.setBounds(4,40,368,110);
getContentPane().add(pSt);
durchfuehrung = new JEvopDurchfuehrung();
pDu = durchfuehrung.getPanel();
pDu.setBounds(379,48,187,104);
getContentPane().add(pDu);
ergebnisseverz = new JEvopErgebnisseVerz();
pErgV = ergebnisseverz.getPanel();
pErgV.setBounds(4,155,565,206);
getContentPane().add(pErgV);
ergebnisseschl = new JEvopErgebnisseSchl();
pErgS = ergebnisseschl.getPanel();
pErgS.setBounds(4,366,565,206);
getContentPane().add(pErgS);
toolbar = new JEvopToolbar();
ptoolbar = toolbar.getPanel();
ptoolbar.setBounds(0,0,1158,35);
getContentPane().add(ptoolbar);
setEventEnabled(true);
setVisible(true);
try
{
// Uses the Windows look and feel only when it is the system default, and the cross-platform one
// otherwise. Any exception leaves the current look and feel unchanged.
String lf = UIManager.getSystemLookAndFeelClassName();
if(lf.equals("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"))
UIManager.setLookAndFeel(lf);
else
UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
}
catch (ClassNotFoundException e){}
catch (InstantiationException e){}
catch (IllegalAccessException e){}
catch (UnsupportedLookAndFeelException e){}
SwingUtilities.updateComponentTreeUI(this);
JEvopErgebnisseVerz.neuzeichnen();
JEvopErgebnisseSchl.neuzeichnen();
JEvopDurchfuehrung.neuzeichnen();
repaint();
}
public static void setEventEnabled(boolean b)
{
JEvopMenu.setEventEnabled(b);
JEvopToolbar.setEventEnabled(b);
}
/**
 * Moves the four content panels left by the scroll value and passes that value to JEvopDiagramm.
 * The toolbar is not moved.
 */
public void adjustmentValueChanged(AdjustmentEvent e)
{
i=e.getValue();
JEvopDiagramm.scrolladj(i);
pSt.setBounds(-i+4,40,368,110);
pDu.setBounds(-i+379,48,187,104);
pErgV.setBounds(-i+4,155,565,206);
pErgS.setBounds(-i+4,366,565,206);
}
}
