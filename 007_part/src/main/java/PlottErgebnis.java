/*
 * Shows a fixed-layout side panel of text labels: the population mean and standard deviation, then
 * the sample mean, standard deviation, degrees of freedom, size and the 95% and 99% confidence
 * bounds. Static setters format numbers into static output labels, so callers can update the
 * display without a reference to the panel, while the constructor only places those labels by
 * absolute coordinates. The static flag f, set by setFreiheitsgrad, makes every setter except
 * setUmfang ignore input while the degrees of freedom are below 1. For that reason
 * setFreiheitsgrad should run before the other setters in each update. While the 50-simulation is
 * active, the sample mean, standard deviation and bounds are shown blank.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class PlottErgebnis extends JPanel {

private Font f_bold;
private Font f_big;
private JLabel labelStrichWaagrecht;
private JLabel labelUnterstrich;
private JLabel labelUnterstrich1;
private JLabel labelGrundgesamtheit;
private JLabel labelWahreMittelwert;
private JLabel labelWahreStandardAbweichung;
private JLabel labelStichprobe;
private JLabel labelStichprobenMittelwert;
private JLabel labelStandartAbweichung;
private JLabel labelFreiheitsGrad;
private JLabel labelUmfang;
private JLabel label_95_Vertrauensbereich;
private JLabel label_95_X_oben;
private JLabel label_95_X_unten;
private JLabel label_99_Vertrauensbereich;
private JLabel label_99_X_oben;
private JLabel label_99_X_unten;
/**
 * Static so setHeight can change it without an instance; height places the mouse-position label 65
 * pixels above the bottom edge, e.g. 600 gives y = 535.
 */
private static int width = 205;
private static int height = 600;
/**
 * The value labels are static, so one set is shared by all instances; a Swing component has one
 * parent, so building a second panel moves these labels into it.
 */
private static JLabel labelAusWahreMittelwert;
private static JLabel labelAusWahreStandardAbw;
private static JLabel labelAusMittelwert;
private static JLabel labelAusStandardabweichung;
private static JLabel labelAusFreiheitsgrad;
private static JLabel labelAusUmfang;
private static JLabel labelAus_95_Xoben;
private static JLabel labelAus_95_Xunten;
private static JLabel labelAus_99_Xoben;
private static JLabel labelAus_99_Xunten;
private static JLabel labelMousePosition;


{
	// Bold is used for captions and plain for the numeric values.
	f_bold = new Font("Dialog", Font.BOLD, 12);
	f_big = new Font("Dialog", Font.PLAIN, 12);
	labelStrichWaagrecht = new JLabel();
	labelUnterstrich = new JLabel();
	labelUnterstrich1 = new JLabel();
	labelGrundgesamtheit = new JLabel();
	labelWahreMittelwert = new JLabel();
	labelWahreStandardAbweichung = new JLabel();
	labelStichprobe = new JLabel();
	labelStichprobenMittelwert = new JLabel();
	labelStandartAbweichung = new JLabel();
	labelFreiheitsGrad = new JLabel();
	labelUmfang = new JLabel();
	label_95_Vertrauensbereich = new JLabel();
	label_95_X_oben = new JLabel();
	label_95_X_unten = new JLabel();
	label_99_Vertrauensbereich = new JLabel();
	label_99_X_oben = new JLabel();
	label_99_X_unten = new JLabel();
}

/**
 * Runs once at class load, so the static setters can write to these labels before any panel
 * exists.
 */
static
{
	labelAusWahreMittelwert = new JLabel();
	labelAusWahreStandardAbw = new JLabel();
	labelAusMittelwert = new JLabel();
	labelAusStandardabweichung = new JLabel();
	labelAusFreiheitsgrad = new JLabel();
	labelAusUmfang = new JLabel();
	labelAus_95_Xoben = new JLabel();
	labelAus_95_Xunten = new JLabel();
	labelAus_99_Xoben = new JLabel();
	labelAus_99_Xunten = new JLabel();
	labelMousePosition = new JLabel();
}

	public PlottErgebnis()
	{
		// Clears the shared static labels, so values left over from earlier setter calls are not
		// shown in a new panel.
		resetWerte();
		// With no layout manager, each position and size comes only from the setBounds calls
		// below.
		setLayout(null);
		setBackground(SystemColor.control);
		setMinimumSize(new Dimension(205, 600));
		EtchedBorder border = new EtchedBorder();
		setBorder(border);
		
		labelGrundgesamtheit.setText("Grundgesamtheit: ");
		labelGrundgesamtheit.setFont(f_bold);
		add(labelGrundgesamtheit); 
		labelGrundgesamtheit.setBounds(10, 15, 199, 19);
		
		// Placed 2 pixels lower than the caption so the underscores underline it.
		labelUnterstrich1.setText("______________");
		labelUnterstrich1.setFont(f_bold);
		add(labelUnterstrich1); 
		labelUnterstrich1.setBounds(10, 17, 199, 15);
		
		labelWahreMittelwert.setText("   Mittelwert  \u00b5:");
		labelWahreMittelwert.setFont(f_bold);
		add(labelWahreMittelwert); 
		labelWahreMittelwert.setBounds(10, 55, 199, 19);
		
		labelAusWahreMittelwert.setFont(f_big);
		// Alignment 0 is SwingConstants.CENTER, so each value is centred in its 60-pixel box at x
		// 145, to the right of the caption.
		labelAusWahreMittelwert.setHorizontalAlignment(0);
		add(labelAusWahreMittelwert); 
		labelAusWahreMittelwert.setBounds(145, 53, 60,25);	
		
		labelWahreStandardAbweichung.setText("   Standardabweichung  \u03C3:");
		labelWahreStandardAbweichung.setFont(f_bold);
		add(labelWahreStandardAbweichung); 
		labelWahreStandardAbweichung.setBounds(10, 85, 199, 19);
		
		labelAusWahreStandardAbw.setFont(f_big);
		labelAusWahreStandardAbw.setHorizontalAlignment(0);
		add(labelAusWahreStandardAbw); 
		labelAusWahreStandardAbw.setBounds(145, 83, 60,25);	
				
		labelStichprobe.setText("Stichprobe:");
		labelStichprobe.setFont(f_bold);
		add(labelStichprobe); 
		labelStichprobe.setBounds(10, 135, 199, 19);
		
		labelUnterstrich.setText("_________");
		labelUnterstrich.setFont(f_bold);
		add(labelUnterstrich); 
		labelUnterstrich.setBounds(10, 137, 199, 15);
		
		// This single underscore sits 8 pixels above the sample mean caption, over its "x",
		// forming the x-bar symbol.
		labelStrichWaagrecht.setText("_");
		labelStrichWaagrecht.setFont(f_bold);
		add(labelStrichWaagrecht); 
		labelStrichWaagrecht.setBounds(79, 167, 20, 15);
		
		labelStichprobenMittelwert.setText("   Mittelwert x:");
		labelStichprobenMittelwert.setFont(f_bold);
		add(labelStichprobenMittelwert); 
		labelStichprobenMittelwert.setBounds(10, 175, 199, 19);
		
		labelAusMittelwert.setFont(f_big);
		labelAusMittelwert.setHorizontalAlignment(0);
		add(labelAusMittelwert); 
		labelAusMittelwert.setBounds(145, 173, 60,25);	
		
		labelStandartAbweichung.setText("   Standardabweichung  s:");
		labelStandartAbweichung.setFont(f_bold);
		add(labelStandartAbweichung); 
		labelStandartAbweichung.setBounds(10, 205, 199, 20);
		
		add(labelAusStandardabweichung);
		labelAusStandardabweichung.setFont(f_big);
		labelAusStandardabweichung.setHorizontalAlignment(0);
		labelAusStandardabweichung.setBounds(145, 203, 60,25);
		
		labelFreiheitsGrad.setText("   Freiheitsgrad  f:");
		labelFreiheitsGrad.setFont(f_bold);
		add(labelFreiheitsGrad); 
		labelFreiheitsGrad.setBounds(10, 235, 199, 20);
		
		add(labelAusFreiheitsgrad);
		labelAusFreiheitsgrad.setFont(f_big);
		labelAusFreiheitsgrad.setHorizontalAlignment(0);
		labelAusFreiheitsgrad.setBounds(145, 233, 60,25);
		
		labelUmfang.setText("   Anzahl der Werte  n:");
		labelUmfang.setFont(f_bold);
		add(labelUmfang); 
		labelUmfang.setBounds(10, 265, 199, 20);
		
		add(labelAusUmfang);
		labelAusUmfang.setFont(f_big);
		labelAusUmfang.setHorizontalAlignment(0);
		labelAusUmfang.setBounds(145, 263, 60,25);
		
		label_95_Vertrauensbereich.setText("95%-Vertrauensbereich:");
		label_95_Vertrauensbereich.setFont(f_bold);
		add(label_95_Vertrauensbereich); 
		label_95_Vertrauensbereich.setBounds(10, 325, 199, 25);
		
		label_95_X_unten.setText("Untergrenze:");
		label_95_X_unten.setFont(f_bold);
		add(label_95_X_unten); 
		label_95_X_unten.setBounds(20, 355, 100, 25);
		
		labelAus_95_Xunten.setFont(f_big);
		labelAus_95_Xunten.setHorizontalAlignment(0);
		add(labelAus_95_Xunten); 
		// The value box starts at x 80 and overlaps the 100-wide caption box at x 20; the value is
		// centred, so the text sits right of the caption.
		labelAus_95_Xunten.setBounds(80, 355, 100,25);	
		
		label_95_X_oben.setText("Obergrenze:");
		label_95_X_oben.setFont(f_bold);
		add(label_95_X_oben); 
		label_95_X_oben.setBounds(20, 385, 100, 25);	
		
		labelAus_95_Xoben.setFont(f_big);
		labelAus_95_Xoben.setHorizontalAlignment(0);
		add(labelAus_95_Xoben); 
		labelAus_95_Xoben.setBounds(80, 385, 100,25);
		
		label_99_Vertrauensbereich.setText("99%-Vertrauensbereich:");
		label_99_Vertrauensbereich.setFont(f_bold);
		add(label_99_Vertrauensbereich); 
		label_99_Vertrauensbereich.setBounds(10, 425, 199, 25);	
		
		label_99_X_unten.setText("Untergrenze:");
		label_99_X_unten.setFont(f_bold);
		add(label_99_X_unten); 
		label_99_X_unten.setBounds(20, 455, 100, 25);	
		
		labelAus_99_Xunten.setFont(f_big);
		labelAus_99_Xunten.setHorizontalAlignment(0);
		add(labelAus_99_Xunten); 
		labelAus_99_Xunten.setBounds(80, 455, 100,25);	
		
		label_99_X_oben.setText("Obergrenze:");
		label_99_X_oben.setFont(f_bold);
		add(label_99_X_oben); 
		label_99_X_oben.setBounds(20, 485, 100, 25);
		
		labelAus_99_Xoben.setFont(f_big);
		labelAus_99_Xoben.setHorizontalAlignment(0);
		add(labelAus_99_Xoben);
		labelAus_99_Xoben.setBounds(80, 485, 100,25);
		
		labelMousePosition.setFont(f_big);
		// Placed from height as it is at construction; after setHeight, mauspositionAusgabeSetzen
		// must be called to move it.
		labelMousePosition.setBounds(10, height-65, 180,20);
		add(labelMousePosition);
		
	}
	
	/**
	 * Re-places the mouse-position label from the current height, e.g. after setHeight(700) it
	 * moves to y = 635.
	 */
	public static void mauspositionAusgabeSetzen()
	{
		labelMousePosition.setBounds(10, height-65, 180,20);
	}
 
	/**
	 * Shows nothing if f is 1; during the 50-simulation it writes an empty string, otherwise the
	 * value rounded to the places that Transformation.getAnzahl chooses for it.
	 */
	public static void setStichprobenMittelwert(float x)
	{
		if(f != 1)
		{
		// s. 50-Simulation
		if( Menuleiste.get50_SimulationState()==true)
		{
			labelAusMittelwert.setText("");
		}
		else labelAusMittelwert.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	/**
	 * The population values are also blocked by f, so they keep their old text while the degrees
	 * of freedom are below 1.
	 */
	public static void setWahreMittelwert(float x)
	{
		if(f != 1)
		{
		labelAusWahreMittelwert.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	public static void setWahreStandardAbweichung(float x)
	{
		if(f != 1)
		{
		labelAusWahreStandardAbw.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	// zu labelAusStandardabweichung
	public static void setStandartAbweichung(float x)
	{
		if(f != 1)
		{
		// s. 50-Simulation
		if (Menuleiste.get50_SimulationState() == true)
		{
			labelAusStandardabweichung.setText("");
		}
		else labelAusStandardabweichung.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	//zu labelAusFreiheitsgrad; f == 1 heisst: Freiheitsgrad kleiner 1, keine Ausgabe
	private static int f=0;
	/**
	 * f is shared by all setters: 0 means values may be shown, 1 means the degrees of freedom are
	 * below 1 and outputs stay blank.
	 */
	public static void setFreiheitsgrad(float x)
	{
		// The cast truncates toward zero, so 0.9 counts as 0 and blanks the outputs, while 1.7
		// shows 1.
		if((int)x>=1)
		{
			f=0;
		labelAusFreiheitsgrad.setText(Transformation.rundeWertIntToString((int) x));
		}
		else
		{
			// Setting f and clearing the sample mean, deviation and bounds; the population labels
			// and sample size keep their text.
			f=1;
			labelAusFreiheitsgrad.setText("");
			labelAusMittelwert.setText("");
			labelAusStandardabweichung.setText("");
			labelAus_95_Xunten.setText("");
			labelAus_99_Xunten.setText("");
			labelAus_95_Xoben.setText("");
			labelAus_99_Xoben.setText("");
		}
	}
	
	//zu labelAusUmfang
	public static void setUmfang(float x)
	{
		// Values below 1 after truncation are ignored, so the previous size stays visible rather
		// than being cleared.
		if((int)x>=1)
		{
		labelAusUmfang.setText(Transformation.rundeWertIntToString((int) x));
		}
	}
	
	/**
	 * Same rule as the other bound setters: f blocks it, and the 50-simulation writes an empty
	 * string.
	 */
	public static void setX_unten_95(float x)
	{
		if(f != 1)
		{
		// s. 50-Simulation
		if (Menuleiste.get50_SimulationState() == true)
		{
			labelAus_95_Xunten.setText("");
		}
		else labelAus_95_Xunten.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	public static void setX_unten_99(float x)
	{
		if(f != 1)
		{
		// s. 50-Simulation
		if (Menuleiste.get50_SimulationState() == true)
				{
					labelAus_99_Xunten.setText("");
				}
		else labelAus_99_Xunten.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	public static void setX_oben_95(float x)
	{
		if(f != 1)
		{
		// s. 50-Simulation
		if (Menuleiste.get50_SimulationState() == true)
		{
			labelAus_95_Xoben.setText("");
		}
		else labelAus_95_Xoben.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	public static void setX_oben_99(float x)
	{
		if(f != 1)
		{
		// s. 50-Simulation
		if (Menuleiste.get50_SimulationState() == true)
					{
						labelAus_99_Xoben.setText("");
					}
		else labelAus_99_Xoben.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		}
	}
	
	/**
	 * Only the value labels are cleared; the mouse-position text and flag f keep their state.
	 */
	public static void resetWerte()
	{
		labelAusMittelwert.setText("");
		labelAusStandardabweichung.setText("");
		labelAusWahreMittelwert.setText("");
		labelAusFreiheitsgrad.setText("");
		labelAusUmfang.setText("");
		labelAusWahreStandardAbw.setText("");
		labelAus_95_Xunten.setText("");
		labelAus_99_Xunten.setText("");
		labelAus_95_Xoben.setText("");
		labelAus_99_Xoben.setText("");
	}

	/**
	 * The text is shown unchanged, with no rounding or formatting.
	 */
	public static void setMousePosition(String s)
	{
		labelMousePosition.setText(s);
	}
	
	public static void setWidth(int breite)
	{
		width = breite;
	}
	/**
	 * Only stores the value; the mouse label moves when mauspositionAusgabeSetzen runs.
	 */
	public static void setHeight(int hoehe)
	{
		height = hoehe;
	}
	
}
