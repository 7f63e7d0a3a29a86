/*
 * Builds a side panel of text fields and sliders for an F value, two degrees of freedom and an
 * integral share, and keeps each field, its slider and the matching value in step. Edits to F or
 * the degrees of freedom only store the values and ask the linked ZeichenbereichF to redraw. Edits
 * to the integral run BerechneGrenzen, which searches for the F value whose pf result (taken
 * directly for "bis", as one minus it for "ab") matches the integral, and writes it back through
 * setF_Wert. addToFrame places the panel, setZeichenbereich links the drawing area, and
 * setIsDragging can pause the integral listeners.
 */
import stubs.StatFunctions;
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ParameterEingabeF {
	/**
	 * Scale factor between slider ints and values: F slider 0..1000 maps to F 0.00..10.00, and the
	 * integral slider holds the percent times 100.
	 */
	private double Genauigkeit = 100;
	DecimalFormat	df2 = new DecimalFormat("0.00");
	DecimalFormat	df4 = new DecimalFormat("0.0000");
	
	private ZeichenbereichF zeichenbereich = null;

	private JPanel innerContent = null;
	private JLabel LB_F_Wert = null;
	private JLabel LB_df1_Wert = null;
	private JLabel LB_df2_Wert = null;
	private JLabel LB_Integral = null;
	private JLabel LB_Grenzenauswahl = null;
	private JTextField TF_F_Wert = null;
	private JTextField TF_df1_Wert = null;
	private JTextField TF_df2_Wert = null;
	private JTextField TF_Integral = null;
	private JSlider sl_F_Wert = null;
	private JSlider sl_df1_Wert = null;
	private JSlider sl_df2_Wert = null;
	private JSlider sl_Integral = null;
	private JComboBox CB_Grenzenauswahl = null;
	private String[] CB_GrenzenauswahlContent =
	{
			"bis",
			"ab",
	};

	private CheckboxGroup  group = new CheckboxGroup();
	private Checkbox	CB_Skalierung_auto = null;
	private Checkbox	CB_Skalierung_fix = null;

	private boolean IsDragging = false;
	
	/**
	 * Integral_Wert is kept in percent (0..100), while its text field shows the fraction, so 1.0
	 * here is shown as 0.0100.
	 */
	private double	F_Wert = 1.0;
	private int	df1_Wert = 2;
	private int	df2_Wert = 3;
	private double	Integral_Wert = 1.0;
	/**
	 * Last integral percent taken over from slider, text or setter; the slider listener compares
	 * against it to ignore events with no real step.
	 */
	private double	Integral_Wert_Intern = 1.0;

	public ParameterEingabeF() {
		
		innerContent = new JPanel();
		// No layout manager, so every component is placed by the setBounds calls below.
		innerContent.setLayout(null);
		
		// Eingabe-Felder erzeugen
		String		Beschriftung = df4.format(F_Wert);
		TF_F_Wert = new JTextField(Beschriftung, 10);
		
		Beschriftung = ""+df1_Wert;
		TF_df1_Wert = new JTextField(Beschriftung, 10);
		
		Beschriftung = ""+df2_Wert;
		TF_df2_Wert = new JTextField(Beschriftung, 10);
		
		Beschriftung = df4.format(Integral_Wert / 100);
		TF_Integral = new JTextField(Beschriftung, 10);

		// Labels anfertigen
		LB_F_Wert = new JLabel("F:");
		LB_df1_Wert = new JLabel("Freiheitsgrad 1:");
		LB_df2_Wert = new JLabel("Freiheitsgrad 2:");
		LB_Grenzenauswahl = new JLabel("Art:");
		LB_Integral = new JLabel("Integral:");

		// ComboBox-Listen erzeugen	
		CB_Grenzenauswahl = new JComboBox(CB_GrenzenauswahlContent);
		CB_Grenzenauswahl.setMaximumRowCount(3);
		
		// Slider erzeugen
		sl_F_Wert = new JSlider(JSlider.HORIZONTAL,	0, 1000, (int)(Genauigkeit*F_Wert));
		sl_df1_Wert = new JSlider(JSlider.HORIZONTAL, 1, 75, df1_Wert);
		sl_df2_Wert = new JSlider(JSlider.HORIZONTAL, 1, 75, df2_Wert);
		// Maximum 9999 means 99.99 percent, the same ceiling BerechneGrenzen clamps to.
		sl_Integral = new JSlider(JSlider.HORIZONTAL,	0, (int)(100*Genauigkeit)-1, (int)(Genauigkeit*Integral_Wert));


		// Radiobuttons erzeugen
		CB_Skalierung_auto = new Checkbox("auto Skalierung", group, true);
		CB_Skalierung_fix =new Checkbox("fixe Skalierung", group, false);

		// BEREICHE FESTLEGEN
		int left=5;
		int width=120;
		int Hoehe = 21;
		int abstand =  26;
		// Starts one spacing above the first row so the first top += abstand gives y=7; then the
		// text field lands at (int)(7+17.33)=24 and the slider at 50.
		int top= 7 - abstand;
	
		LB_F_Wert.setBounds(left, top += abstand, width, Hoehe);

		TF_F_Wert.setBounds(left, top = (int)(top+abstand/1.5), width, Hoehe);
		sl_F_Wert.setBounds(left, top += abstand, width, Hoehe);
		
		// Each later group gets a small extra gap, here (int)(50+2.6)=52 before the next label at
		// 78.
		top = (int)(top + abstand*0.1);
		LB_df1_Wert.setBounds(left, top += abstand, width, Hoehe);
		TF_df1_Wert.setBounds(left, top = (int)(top+abstand/1.5), width, Hoehe);
		sl_df1_Wert.setBounds(left, top += abstand, width, Hoehe);
		
		top = (int)(top + abstand*0.1);
		LB_df2_Wert.setBounds(left, top += abstand, width, Hoehe);
		TF_df2_Wert.setBounds(left, top = (int)(top+abstand/1.5), width, Hoehe);
		sl_df2_Wert.setBounds(left, top += abstand, width, Hoehe);
		
		top = (int)(top + abstand*0.3);
		LB_Integral.setBounds(left, top += abstand, width, Hoehe);
		TF_Integral.setBounds(left, top = (int)(top+abstand/1.5), width, Hoehe);
		sl_Integral.setBounds(left, top += abstand, width, Hoehe);

		LB_Grenzenauswahl.setBounds(left, top += abstand, width, Hoehe);
		CB_Grenzenauswahl.setBounds(left, top += abstand, width, Hoehe);
		
		top = (int)(top + abstand*2.8);
		CB_Skalierung_auto.setBounds(left, top += abstand, width, Hoehe);
		CB_Skalierung_fix.setBounds(left, top += abstand, width, Hoehe);
	
		// Listener fuer Komplexe Elemente erzeugen
		TF_F_Wert.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				
				// Reacts only when the user is in this field, so text set by code while another
				// component has focus does not re-read all inputs.
				if (!TF_F_Wert.hasFocus())
					return;
				// Re-reads F and both degrees of freedom together, so pressing Enter in any of
				// these fields also takes over pending edits in the others.
				eingabewerteEinlesen();

				if (zeichenbereich != null) zeichenbereich.Dorepaint();
					
			}
		});
		
		sl_F_Wert.addChangeListener (new ChangeListener(){
			public void stateChanged (ChangeEvent e){
				// Skips value changes made by setValue from code (for example in
				// eingabewerteEinlesen, while a text field holds focus), which avoids a loop
				// between field and slider.
				if (!sl_F_Wert.hasFocus()) return;
				
				// Example: slider 250 gives F = 2.5, shown as 2.5000.
				F_Wert = sl_F_Wert.getValue() / Genauigkeit;
				String		Beschriftung = df4.format(F_Wert);
				TF_F_Wert.setText(Beschriftung);

				if (zeichenbereich != null) zeichenbereich.Dorepaint();
					
			}
		});
		
		TF_df1_Wert.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				
				if (!TF_df1_Wert.hasFocus()) return;
				eingabewerteEinlesen();
				
				if (zeichenbereich != null) zeichenbereich.Dorepaint();
					
			}
		});
		
		sl_df1_Wert.addChangeListener (new ChangeListener(){
			public void stateChanged (ChangeEvent e){
				if (!sl_df1_Wert.hasFocus()) return;

				df1_Wert = sl_df1_Wert.getValue();
				String		Beschriftung = ""+df1_Wert;
				TF_df1_Wert.setText(Beschriftung);

				if (zeichenbereich != null) zeichenbereich.Dorepaint();
					
			}
		});
		
		TF_df2_Wert.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				
				if (!TF_df2_Wert.hasFocus()) return;
				eingabewerteEinlesen();
		

				if (zeichenbereich != null) zeichenbereich.Dorepaint();
					
			}
		});
		
		sl_df2_Wert.addChangeListener (new ChangeListener(){
			public void stateChanged (ChangeEvent e){
				if (!sl_df2_Wert.hasFocus()) return;

				df2_Wert = sl_df2_Wert.getValue();
				String		Beschriftung = ""+df2_Wert;
				TF_df2_Wert.setText(Beschriftung);

				if (zeichenbereich != null) zeichenbereich.Dorepaint();
					
			}
		});
		
		TF_Integral.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				if (!TF_Integral.hasFocus()) return;
				// While dragging is flagged through setIsDragging, the typed integral is not taken
				// over and no bounds are computed.
				if (!IsDragging) {
					
					// Reads the integral as a fraction and degrees of freedom first, because
					// BerechneGrenzen searches with these fields.
					eingabewerteEinlesenInvers();
					BerechneGrenzen();
				}
			}
		});
		
		sl_Integral.addChangeListener (new ChangeListener(){
			public void stateChanged (ChangeEvent e){
				double	Integral_Wert_Hilf;
				if (!sl_Integral.hasFocus()) return;

				if(!IsDragging) {
					// Slider value 250 gives 2.5 percent, shown in the text field as 0.0250.
					Integral_Wert_Hilf = sl_Integral.getValue() / Genauigkeit;
					
					// One slider step is 0.01 percent, above the 0.009 threshold, so any real step
					// passes while an event with the unchanged value is dropped.
					if (Math.abs(Integral_Wert_Hilf - Integral_Wert_Intern) >= 0.9/Genauigkeit) {
						
						Integral_Wert = Integral_Wert_Hilf;
						Integral_Wert_Intern = Integral_Wert;
						String		Beschriftung = df4.format(Integral_Wert / 100);
						TF_Integral.setText(Beschriftung);
						
						BerechneGrenzen();
					}
				}
			}

		});
		
		// Listener fuer Radiobuttons anlegen
		CB_Skalierung_fix.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				e.getItem();
				// Radio buttons also fire on deselection; only the newly selected one triggers the
				// redraw.
				if(e.getStateChange()!=e.SELECTED){
					return;
				}
	
				// Nun das Zeichenfeld neu zeichnen
				if (zeichenbereich != null) zeichenbereich.Dorepaint();

			}
		});
		
		CB_Skalierung_auto.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				e.getItem();
				if(e.getStateChange()!=e.SELECTED){
					return;
				}
	
				// Nun das Zeichenfeld neu zeichnen
				if (zeichenbereich != null) zeichenbereich.Dorepaint();

			}
		});

		CB_Grenzenauswahl.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				e.getItem();
				// Changing between "bis" and "ab" only redraws; the F value is not searched again
				// until the integral is changed.
				if(e.getStateChange()!=e.SELECTED){
					return;
				}
	
				// Nun das Zeichenfeld neu zeichnen
				if (zeichenbereich != null) zeichenbereich.Dorepaint();
			}
		});
	
		// Eingabe-Bereich anlegen
		innerContent.setPreferredSize(new Dimension(left*2+width, 20)); 
		innerContent.add(LB_F_Wert);
		innerContent.add(TF_F_Wert);
		innerContent.add(sl_F_Wert);
		innerContent.add(LB_df1_Wert);
		innerContent.add(TF_df1_Wert);
		innerContent.add(sl_df1_Wert);
		innerContent.add(LB_df2_Wert);
		innerContent.add(TF_df2_Wert);
		innerContent.add(sl_df2_Wert);
		innerContent.add(LB_Integral);
		innerContent.add(TF_Integral);
		innerContent.add(sl_Integral);
		innerContent.add(LB_Grenzenauswahl);
		innerContent.add(CB_Grenzenauswahl);
		innerContent.add(CB_Skalierung_auto);
		innerContent.add(CB_Skalierung_fix);

	}


	/**
	 * Removes the components from the panel and the panel from the frame's content pane, then
	 * drops the references, so setters, getters and listeners that touch these fields must not be
	 * called afterwards.
	 */
	public void delete(JFrame Fenster) {
		innerContent.remove(LB_F_Wert);
		innerContent.remove(TF_F_Wert);
		innerContent.remove(sl_F_Wert);
		innerContent.remove(LB_df1_Wert);
		innerContent.remove(TF_df1_Wert);
		innerContent.remove(sl_df1_Wert);
		innerContent.remove(LB_df2_Wert);
		innerContent.remove(TF_df2_Wert);
		innerContent.remove(sl_df2_Wert);
		innerContent.remove(LB_Integral);
		innerContent.remove(TF_Integral);
		innerContent.remove(sl_Integral);
		innerContent.remove(LB_Grenzenauswahl);
		innerContent.remove(CB_Grenzenauswahl);
		
		LB_F_Wert = null;
		LB_df1_Wert = null;
		LB_df2_Wert = null;
		LB_Integral = null;
		TF_F_Wert = null;
		TF_df1_Wert = null;
		TF_df2_Wert = null;
		TF_Integral = null;
		sl_F_Wert = null;
		sl_df1_Wert = null;
		sl_df2_Wert = null;
		sl_Integral = null;
		
		Fenster.getContentPane().remove(innerContent);
		innerContent = null;

		zeichenbereich = null;
	}

	public void setF_Wert(double wert)
	{
		F_Wert = wert;
		String  Beschriftung = df4.format(F_Wert);
		TF_F_Wert.setText(Beschriftung);
		// The slider model keeps the value in 0..1000, so an F of 12.5 leaves the slider at 1000
		// while F_Wert and the text keep 12.5.
		sl_F_Wert.setValue((int)(F_Wert*Genauigkeit));

		if (zeichenbereich != null) zeichenbereich.Dorepaint();
	}
	
	public void setdf1_Wert(int wert)
	{
		// Unlike setF_Wert, the degree-of-freedom setters do not trigger a redraw.
		df1_Wert = wert;
		TF_df1_Wert.setText(""+df1_Wert);
		sl_df1_Wert.setValue(df1_Wert);
	}
	
	public void setdf2_Wert(int wert)
	{
		df2_Wert = wert;
		TF_df2_Wert.setText(""+df2_Wert);
		sl_df2_Wert.setValue(df2_Wert);
	}
	
	public double getF_Wert() {
		return F_Wert;
	}
	
	/**
	 * Caps at 250 because the text field accepts larger values than the slider range of 1..75.
	 */
	public int getdf1_Wert()
	{
		if (df1_Wert > 250) return 250;
		return df1_Wert;
	}
	
	public int getdf2_Wert()
	{
		if (df2_Wert > 250) return 250;
		return df2_Wert;
	}
		
	public void setZeichenbereich(ZeichenbereichF z) {
		zeichenbereich = z;
	}
	
	public double getIntegral() {
		return Integral_Wert;
	}
	
	/**
	 * Takes a fraction: 0.25 is stored as 25 percent, slider 2500, text 0.2500.
	 */
	public void setIntegral(double w) {
		Integral_Wert = w*100;
		Integral_Wert_Intern = Integral_Wert;
		sl_Integral.setValue((int)(Genauigkeit*Integral_Wert));
		String		Beschriftung = df4.format(Integral_Wert / 100);
		TF_Integral.setText(Beschriftung);

	}
	
	public boolean getAutoSkalierung()
	{
		return CB_Skalierung_auto.getState();
	}

	/**
	 * Index 0 is "bis", 1 is "ab", which selects the branch in BerechneGrenzen.
	 */
	public int getGrenzenart()
	{
		return CB_Grenzenauswahl.getSelectedIndex();
	}

	/**
	 * Starts from the current F_Wert and moves it step by step toward the F whose integral matches
	 * Integral_Wert/100, stopping when within 0.000005 or after 1000 passes; the result is written
	 * back and drawn.
	 */
	public void BerechneGrenzen()
	{	
		StatFunctions calcF = new StatFunctions ();
		double Integral;
		double f_wert_int = F_Wert;
		int durchlaufe = 1000;
		double steppWert = 0.0001;
		double steppWert_original = 0.0001;
		
		// An integral of 100 percent is clamped to 99.99 and the fields are updated; a
		// Fehlermeldung is built with the message.
		if (Integral_Wert/100 > 0.99999) {
			Integral_Wert = 99.99;
			setIntegral (Integral_Wert / 100);
			Fehlermeldung hinweis = new Fehlermeldung ("100% w\u00fcrde undendlich bedeuten, dargestellt ein niedrigerer Wert");
		}
		
		// An integral at or below 0.0001 percent skips the search and sets F to 0.0001.
		if (Integral_Wert <=  0.0001) {
			f_wert_int = 0.0001;
		}
		else
			switch (getGrenzenart()) {
				
				case 0 :
					// "bis": the pf result is used as it is and compared with the target fraction.
					Integral = calcF.pf(f_wert_int , df1_Wert, df2_Wert);
					// F-Wert schrittweise anpassen, bis das Integral die Zielgenauigkeit erreicht
					while (Math.abs(Integral - (Integral_Wert /100)) > 0.000005 && durchlaufe > 0) {
					
						// Step shrinks as passes run out: passes 1-400 use 10, then 100 passes use
						// 1, 0.1 and 0.01, then 200 use 0.001 and the last 100 use 0.0001; later
						// ifs override earlier ones, so the largest matching factor wins.
						steppWert = steppWert_original;
						
						// Schrittweite waehrend der ersten Durchlaeufe groesser
						if (durchlaufe > 100) steppWert = steppWert_original * 10;
						if (durchlaufe > 300) steppWert = steppWert_original * 100;
						if (durchlaufe > 400) steppWert = steppWert_original * 1000;
												
						if (durchlaufe > 500) steppWert = steppWert_original * 10000;
						if (durchlaufe > 600) steppWert = steppWert_original * 100000;
						
												
						// Treats the result as growing with F: too large an integral moves F down,
						// too small moves it up.
						if (Integral > Integral_Wert/100) f_wert_int = f_wert_int  - steppWert; 
						else f_wert_int = f_wert_int  + steppWert;
						
						Integral = calcF.pf(f_wert_int , df1_Wert, df2_Wert);
						durchlaufe--;
							
					}
				break;
	
				case 1 :
					Integral = calcF.pf (f_wert_int , df1_Wert, df2_Wert);
					// "ab": the integral is one minus the pf result, so the directions of the
					// steps are reversed.
					Integral = 1 - Integral;
					while (Math.abs(Integral - (Integral_Wert /100)) > 0.000005 && durchlaufe > 0) {
					
						steppWert = steppWert_original;
												
												
						if (durchlaufe > 100) steppWert = steppWert_original * 10;
						if (durchlaufe > 300) steppWert = steppWert_original * 100;
						if (durchlaufe > 400) steppWert = steppWert_original * 1000;
												
						if (durchlaufe > 500) steppWert = steppWert_original * 10000;
						if (durchlaufe > 600) steppWert = steppWert_original * 100000;
						
												
						if (Integral > Integral_Wert/100) f_wert_int = f_wert_int  + steppWert; 
						else f_wert_int = f_wert_int  - steppWert;
						
						// Adds the current error on top of the fixed step, so a large gap moves F
						// further in one pass.
						f_wert_int = f_wert_int + (Integral - Integral_Wert/100);	
						
						Integral = calcF.pf(f_wert_int , df1_Wert, df2_Wert);
						Integral = 1 - Integral;
						durchlaufe--;
							
					}
					
				break;
	
				default :
	
			}
		
		//Schreibt die Berechneten Grenzen in F_Wert
		setF_Wert(f_wert_int);

		// Nun das Zeichenfeld neu zeichnen
		if (zeichenbereich != null) zeichenbereich.Dorepaint();
		
	}

	public void setIsDragging(boolean s) {
		IsDragging = s;
		return;
	}
	
	public void addToFrame(JFrame Fenster)
	{
		Fenster.getContentPane().add(innerContent, BorderLayout.WEST);
	}

	
	/**
	 * Parses with a comma turned into a dot, so 2,5 reads as 2.5; text that is not a number makes
	 * the parse throw NumberFormatException, which is not caught here.
	 */
	private void eingabewerteEinlesen() 
	{
		String Hilf = TF_F_Wert.getText();
		F_Wert = Double.parseDouble(Hilf.replace(',', '.'));
		// Negative F is set to 0 in both value and text; degrees of freedom below 1 are raised to
		// 1.
		if(F_Wert < 0) {
			F_Wert = 0;
			TF_F_Wert.setText("0");
		}
		
		sl_F_Wert.setValue((int)(F_Wert*Genauigkeit));
		
		String	Hilf1 = TF_df1_Wert.getText();
		df1_Wert = Integer.parseInt(Hilf1.replace(',', '.'));
		if(df1_Wert < 1) {
			df1_Wert = 1;
			TF_df1_Wert.setText("1");
		}
		
		sl_df1_Wert.setValue(df1_Wert);
		
		String	Hilf2 = TF_df2_Wert.getText();
		df2_Wert = Integer.parseInt(Hilf2.replace(',','.'));
		if(df2_Wert < 1) {
			df2_Wert = 1;
			TF_df2_Wert.setText("1");
		}
		
		sl_df2_Wert.setValue(df2_Wert);
		
	}
	
	private void eingabewerteEinlesenInvers() {
		
		String	Hilf1 = TF_df1_Wert.getText();
		df1_Wert = Integer.parseInt(Hilf1.replace(',', '.'));
		if(df1_Wert < 1) {
			df1_Wert = 1;
			TF_df1_Wert.setText("1");
		}
		
		sl_df1_Wert.setValue(df1_Wert);
		
		String	Hilf2 = TF_df2_Wert.getText();
		df2_Wert = Integer.parseInt(Hilf2.replace(',','.'));
		if(df2_Wert < 1) {
			df2_Wert = 1;
			TF_df2_Wert.setText("1");
		}
		
		sl_df2_Wert.setValue(df2_Wert);
		
		String Hilf = TF_Integral.getText();
		// Text holds a fraction, stored as percent: 0.25 becomes 25.
		double	Integral_Wert_Hilf = 100 * Double.parseDouble(Hilf.replace(',','.'));
		// Only 0..1 is accepted; 1.5 gives 150 percent, so text and value fall back to 0,50 and 50
		// percent.
		if ((Integral_Wert_Hilf >= 0) && (Integral_Wert_Hilf <= 100)) {
			Integral_Wert = Integral_Wert_Hilf;
		} 
		else {
			TF_Integral.setText("0,50");
			Integral_Wert = 50;
		}
		
		// Keeps the slider listener from seeing the following setValue as a new user step.
		Integral_Wert_Intern = Integral_Wert;

		sl_Integral.setValue((int)(Genauigkeit*Integral_Wert));
	}
	
	private void setIntegralEingabeLimits()
	{
		 if (zeichenbereich != null) zeichenbereich.Dorepaint();
	}
}
