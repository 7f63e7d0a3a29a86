/*
 * Builds a left-hand parameter panel for a normal distribution, with text fields and sliders for
 * mean, standard deviation, lower and upper bound and an integral share, plus scaling checkboxes
 * and a bound-type selector. Pressing Enter in a text field re-reads the values and repaints;
 * moving a slider writes its scaled value into the matching text field and repaints. Bounds and
 * integral are linked both ways: BerechneGrenzen turns the integral into bounds through qnorm, and
 * the bound setters keep lower ≤ upper by pulling the other bound along. Up to two
 * ZeichenbereichGauss drawing areas register through setZeichenbereich and read the current values
 * through the getters.
 */
import stubs.StatFunctions;
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

/**
 * Holds each parameter three ways: as a double field, as formatted text, and as an int slider
 * position equal to the value times Genauigkeit. The code keeps these in step by hand.
 */
public class ParameterEingabeGauss {
	/**
	 * Scale between double values and slider ints: with 100, one slider step is 0.01, so 1.25 sits
	 * at position 125.
	 */
	private double Genauigkeit = 100.0;	// gleiche Genauigkeit bei Prozentausfuerierern und Integraleingabe
	/**
	 * Mean captured when fixed scaling is switched on; while auto scaling is off, getMittelwert
	 * returns this instead of the live mean.
	 */
	private double FixierterMittelwert = 0.0;
	/**
	 * Two decimals for mean, deviation and bounds; the separator follows the default locale, and
	 * parsing accepts either form because it turns commas into dots.
	 */
	DecimalFormat df2 = new DecimalFormat("0.00"); 
	/**
	 * Four decimals for the integral, which is shown as a fraction.
	 */
	DecimalFormat df4 = new DecimalFormat("0.0000");
	private ZeichenbereichGauss Zeichenbereich1 = null;
	private ZeichenbereichGauss Zeichenbereich2 = null;
	private JPanel innerContent = null;
	private JLabel LB_Standardabweichung = null;
	private JLabel LB_Mittelwert = null;
	private JLabel LB_Untergrenze = null;
	private JLabel LB_Obergrenze = null;
	private JLabel LB_Grenzenauswahl = null;
	private JLabel LB_Integral = null;
	private JTextField TF_Mittelwert = null;
	private JTextField TF_Standardabweichung = null;
	private JTextField TF_Untergrenze = null;
	private JTextField TF_Obergrenze = null;
	private JTextField TF_Integral = null;
	private JSlider sl_Standardabweichung = null;
	private JSlider sl_Mittelwert = null;
	private JSlider sl_Untergrenze = null;
	private JSlider sl_Obergrenze = null;
	private JSlider sl_Integral = null;
	private JComboBox CB_Grenzenauswahl = null;
	/**
	 * The index order 0, 1, 2 is what BerechneGrenzen, the bound getters and the enable logic
	 * switch on.
	 */
	private String CB_GrenzenauswahlContent[] = {"zwischen", "bis", "ab"};
	private CheckboxGroup group = new CheckboxGroup();
	private Checkbox CB_Skalierung_auto = null;
	private Checkbox CB_Skalierung_fix = null;
	
	/**
	 * Set from outside through setIsDragging; while true, changes from the integral field and
	 * slider are ignored.
	 */
	private boolean IsDragging = false;		// flag f. verhindern von Rekursionen im Draggingfall

	
	// definition der Parameter
	
		private double Standardabweichung_Wert = 1.0;
		private double Mittelwert_Wert = 0.0;
	
		
		/**
		 * These must stay lower ≤ upper; the setters and slider listeners pull the other bound
		 * along when that order breaks.
		 */
		private double Untergrenze_Wert = -1.0;
		private double Obergrenze_Wert = 1.0;
		/**
		 * Stored in percent (0 to 100), although the text field and setIntegral use a fraction, so
		 * 1.0 here shows as 0.0100.
		 */
		private double Integral_Wert = 1.0;
		/**
		 * Last integral accepted from the slider or set in code; the slider's dead band compares
		 * new positions against this value.
		 */
		private double Integral_Wert_Intern = 1.0;
		
		
		/**
		 * Bound slider limits in slider units: ±1000 stands for ±10.00.
		 */
		private int Untergrenze_Limit_Oben = (int)(10.0*Genauigkeit);
		private int Untergrenze_Limit_Unten = (int) (-10.0*Genauigkeit);
		private int Obergrenze_Limit_Oben = (int) (10.0*Genauigkeit);
		private int Obergrenze_Limit_Unten = (int) (-10.0*Genauigkeit);
		
		
		
	public ParameterEingabeGauss() {
		innerContent = new JPanel();
		innerContent.setLayout(null);
		String Beschriftung;
		Beschriftung = df2.format(Standardabweichung_Wert);
		TF_Standardabweichung = new JTextField(Beschriftung, 10);
		// Mittelwert
		Beschriftung = df2.format(Mittelwert_Wert);
		TF_Mittelwert = new JTextField(Beschriftung, 10);
		// Untergrenze
		Beschriftung = df2.format(Untergrenze_Wert);
		TF_Untergrenze = new JTextField(Beschriftung, 10);
		
		// Obergrenze
		Beschriftung = df2.format(Obergrenze_Wert);
		TF_Obergrenze  = new JTextField(Beschriftung, 10);
		
		Beschriftung = df4.format(Integral_Wert/100.0);
		TF_Integral = new JTextField(Beschriftung, 10);
		
		LB_Standardabweichung = new JLabel("Standardabweichung:");
		LB_Mittelwert = new JLabel("Mittelwert:");
		LB_Untergrenze = new JLabel("Untergrenze:");
		LB_Obergrenze=new JLabel("Obergrenze:");
		LB_Grenzenauswahl=new JLabel("Art:");
		LB_Integral = new JLabel("Integral:");
		
		CB_Grenzenauswahl=new JComboBox<String>(CB_GrenzenauswahlContent);
		CB_Grenzenauswahl.setMaximumRowCount(3);
		// in diesem CB kann ausgewählt werden, welche Integralgrenzen
		// verwendet werden
		// zwischen: Integral zwischen Unter- und Obergrenze, Rest gleich auf beide Seiten
		// bis: Integral von -unendlich bis Obergrenze
		// ab: Integral von Untergrenze bis unendlich
		
		sl_Standardabweichung = new JSlider(1, 2000, (int) (Genauigkeit*Standardabweichung_Wert));
		// Range -1000..1000 covers means from -10.00 to 10.00.
		sl_Mittelwert =new  JSlider(-1000, 1000, (int) (Genauigkeit*Mittelwert_Wert));
		// The upper end is the limit plus 1, so the bound sliders span -1000..1001, that is -10.00
		// to 10.01.
		sl_Untergrenze = new JSlider(Untergrenze_Limit_Unten,Untergrenze_Limit_Oben+1,
					(int) (Genauigkeit*Untergrenze_Wert));
		sl_Obergrenze	 = new JSlider(Obergrenze_Limit_Unten,Obergrenze_Limit_Oben+1,
					(int) (Genauigkeit*Obergrenze_Wert));
		// The slider holds percent times Genauigkeit, 0..10000; the start value 1.0 % sits at 100.
		sl_Integral=new JSlider(0,(int)(100.0*Genauigkeit),(int) (Genauigkeit*Integral_Wert));
		
		// Both checkboxes share group, so AWT shows them as radio buttons with only one selected;
		// auto starts selected.
		CB_Skalierung_auto=new Checkbox("auto Skalierung", group, true);
		CB_Skalierung_fix=new Checkbox("fixe Skalierung", group, false);
		// Labels, TextFelder und Slider auf das Panel platzieren
		
	 
		int left=5;
	    int top=7;
		int width=120;
		int height=21;
		// Starting 26 above the first row lets every row use the same top+=abstand step; the first
		// label lands at 7.
		top-=26;
		int abstand=26;
		LB_Mittelwert.setBounds(left,(top+=abstand),width,height);
		// top is an int, so the compound assignment truncates: 7 + 26/1.5 (17.33) gives 24, and
		// the slider row after it is at 50.
		TF_Mittelwert.setBounds(left,(top+=(abstand/1.5)),width,height);
		sl_Mittelwert.setBounds(left,(top+=abstand),width,height);
		
		// Fractional gaps are truncated too: 50 + 2.6 becomes 52.
		top+=(abstand*0.1);
		
		LB_Standardabweichung.setBounds(left,(top+=abstand),width,height);
		TF_Standardabweichung.setBounds(left,(top+=(abstand/1.5)),width,height);
		sl_Standardabweichung.setBounds(left,(top+=abstand),width,height);
		
		top+=(abstand*0.2);
		
		LB_Obergrenze.setBounds(left,(top+=abstand),width,height);
		TF_Obergrenze.setBounds(left,(top+=(abstand/1.5)),width,height);
		sl_Obergrenze.setBounds(left,(top+=abstand),width,height);
		
		top+=(abstand*0.1);
		
		LB_Untergrenze.setBounds(left,(top+=abstand),width,height);
		TF_Untergrenze.setBounds(left,(top+=(abstand/1.5)),width,height);
		sl_Untergrenze.setBounds(left,(top+=abstand),width,height);
		
		top+=(abstand*0.2);
		
		CB_Skalierung_auto.setBounds(left,(top+=(2*abstand/3)),width,height);
		CB_Skalierung_fix.setBounds(left,(top+=(2*abstand/3)),width,height);
		
		top+=(abstand*0.3);
		
		LB_Integral.setBounds(left,(top+=abstand),width,height);
		TF_Integral.setBounds(left,(top+=(abstand/1.5)),width,height);
		sl_Integral.setBounds(left,(top+=abstand),width,height);
		
		LB_Grenzenauswahl.setBounds(left,(top+=abstand),width,height);
		CB_Grenzenauswahl.setBounds(left,(top+=abstand),width,height);
		top+=(2.8*abstand);
		
		// verknuepfen der Eventhandler mit den Objekten
		
	TF_Standardabweichung.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(final java.awt.event.ActionEvent e) {
			// nur auf Eingaben in diesem Objekt reagieren
			if (!TF_Standardabweichung.hasFocus()) return;
	    	// Re-reads all four fields, not only this one, so unconfirmed edits in the others are
	    	// applied as well; unparseable text throws out of this listener.
	    	eingabewerteEinlesen();
	    	if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
	    	if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
		}
	});
	
	sl_Standardabweichung.addChangeListener(new javax.swing.event.ChangeListener() {
		@Override
		public void stateChanged(final javax.swing.event.ChangeEvent e) {
			// Focus guard: setValue calls from code, such as in eingabewerteEinlesen or
			// setStandardabweichung, also fire this listener, and the check stops them from
			// writing back into the text field.
			if (!sl_Standardabweichung.hasFocus()) return;
		
    		// The slider range 1..2000 gives 0.01..20.00, so zero can't be reached here; position
    		// 150 becomes 1.50.
    		Standardabweichung_Wert= sl_Standardabweichung.getValue()/Genauigkeit;
    		String Beschriftung = df2.format(Standardabweichung_Wert );
    		TF_Standardabweichung.setText(Beschriftung);  		
    		if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
    		if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
		}
	});
	// Mittelwert
	TF_Mittelwert.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(final java.awt.event.ActionEvent e) {
			if (!TF_Mittelwert.hasFocus()) return;
	    	eingabewerteEinlesen();
	    	if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
	    	if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
		}
	});
	
	sl_Mittelwert.addChangeListener(new javax.swing.event.ChangeListener() {
		@Override
		public void stateChanged(final javax.swing.event.ChangeEvent e) {
			if (!sl_Mittelwert.hasFocus()) return;
		
    		// Position -250 becomes -2.50, shown as two decimals in the field.
    		Mittelwert_Wert= sl_Mittelwert.getValue()/Genauigkeit;
    		String Beschriftung = df2.format(Mittelwert_Wert);
    		TF_Mittelwert.setText(Beschriftung);  		
    		if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
    		if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
		}
	});
	
			
	// Untergrenze
	TF_Untergrenze.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(final java.awt.event.ActionEvent e) {
			if (!TF_Untergrenze.hasFocus()) return;
			eingabewerteEinlesen();
			if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
			if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
		}
	});

	sl_Untergrenze.addChangeListener(new javax.swing.event.ChangeListener() {
		@Override
		public void stateChanged(final javax.swing.event.ChangeEvent e) {
				if (!sl_Untergrenze.hasFocus()) return;
	    		
	    		// Dead band of 0.009: a full slider step of 0.01 passes, while smaller
	    		// differences, such as a typed 0.123 against slider 0.12, leave the more precise
	    		// value alone.
	    		double Untergrenze_Wert_neu= sl_Untergrenze.getValue()/Genauigkeit;
	    		// eigentlich nur gerundet neu setzen, 	wenn der Wert sich um 
	    		// mehr als die Messgenauigkeit veraendert hat.
	    		// Wenn nicht ignorieren
	    		if (Math.abs(Untergrenze_Wert_neu - Untergrenze_Wert)>0.9/Genauigkeit){
		    		Untergrenze_Wert=	Untergrenze_Wert_neu;
		    		
		    		// Dragging the lower bound past the upper one pushes the upper bound along to
		    		// the same value.
		    		if (Untergrenze_Wert>Obergrenze_Wert)
		    			setObergrenze(Untergrenze_Wert);
		    		String Beschriftung = df2.format(Untergrenze_Wert);
		    		TF_Untergrenze.setText(Beschriftung);   		
		    		if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
		    		if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
	    		}
			}
		});
	    

	 // Obergrenze

	TF_Obergrenze.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(final java.awt.event.ActionEvent e) {
			if (!TF_Obergrenze.hasFocus()) return;
			eingabewerteEinlesen();
			if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
			if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
		}
	});

	sl_Obergrenze.addChangeListener(new javax.swing.event.ChangeListener() {
		@Override
		public void stateChanged(final javax.swing.event.ChangeEvent e) {
			if (!sl_Obergrenze.hasFocus()) return;
			
    		double Obergrenze_Wert_neu= sl_Obergrenze.getValue()/Genauigkeit;
    		
    		// eigentlich nur gerundet neu setzen, 	wenn der Wert sich um mehr als die
    		// Messgenauigkeit veraendert hat. Wenn nicht ignorieren
    		if (Math.abs(Obergrenze_Wert_neu - Obergrenze_Wert)>0.9/Genauigkeit){
	    		Obergrenze_Wert=	Obergrenze_Wert_neu;
	    		
	    		// Dragging the upper bound below the lower one pulls the lower bound down to the
	    		// same value.
	    		if (Untergrenze_Wert>Obergrenze_Wert)
	    			setUntergrenze(Obergrenze_Wert);
	    		String Beschriftung = df2.format(Obergrenze_Wert);
	    		TF_Obergrenze.setText(Beschriftung);   		
	    		if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
	    		if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
    		}
		}
	});

		
	// Integral

	TF_Integral.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(final java.awt.event.ActionEvent e) {
			if (!TF_Integral.hasFocus()) return;
			
			// While IsDragging is set, typed integral input is dropped entirely.
			if (!IsDragging) {
			
				// Reads deviation, mean and integral instead of the bounds, then derives new
				// bounds from them.
				eingabewerteEinlesenInvers();
				BerechneGrenzen();
			
		}
		
		}
});


	sl_Integral.addChangeListener(new javax.swing.event.ChangeListener() {
		@Override
		public void stateChanged(final javax.swing.event.ChangeEvent e) {
			if (!sl_Integral.hasFocus()) return;
			
			if (!IsDragging) {
				// Slider positions are percent times 100: 9500 means 95 %.
				double Integral_Wert_Hilf= sl_Integral.getValue()/Genauigkeit;
				
				// eigentlich nur gerundet neu setzen, wenn der Wert sich um mehr 
	    		// als die Messgenauigkeit veraendert hat.
	    		// Wenn nicht ignorieren
	    		
				if (Math.abs(Integral_Wert_Hilf - Integral_Wert_Intern)>=0.9/Genauigkeit){
		    		// Updating Intern makes the next event compare against this value; the text
		    		// shows the fraction, so 95 becomes 0.9500.
		    		Integral_Wert=	Integral_Wert_Hilf;
		    		Integral_Wert_Intern=Integral_Wert;
		    		String Beschriftung = df4.format((Integral_Wert)/100.0);
		    		TF_Integral.setText(Beschriftung);  		
		    		BerechneGrenzen();
	    		}	
	    		
    			}
			
		}
	});
	

		//fix
		CB_Skalierung_fix.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				@SuppressWarnings("unused")
				Object quelle=e.getItem();
				// nur Behandeln wenn man einschaltet
				if (1==e.getStateChange()) {
					// Mittelwert merken
					FixierterMittelwert=Mittelwert_Wert;
					// The mean stored just above stays fixed until this box is selected again.
					if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
					if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
				}
			}
		});
		
		//auto
		CB_Skalierung_auto.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				@SuppressWarnings("unused")
				Object quelle=e.getItem();
				// nur Behandeln wenn man einschaltet
				if (1==e.getStateChange()) {
					// Switching back to auto only repaints; getMittelwert then returns the live
					// mean again.
					if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
					if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
				}
			}
		});
		CB_Grenzenauswahl.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				@SuppressWarnings("unused")
				Object quelle=e.getItem();
				// nur Behandeln wenn man einschaltet
				if (1==e.getStateChange()) {
					// State change 1 is ItemEvent.SELECTED; the combo box also fires a deselect
					// event for the old entry, and that event is skipped.
					switch (CB_Grenzenauswahl.getSelectedIndex()) {
						case 0:
							TF_Untergrenze.setEnabled(true);
							TF_Obergrenze.setEnabled(true);
							sl_Untergrenze.setEnabled(true);
							sl_Obergrenze.setEnabled(true);
							break;
						// bis: the lower bound is unused, and getUntergrenze reports -9E99, so its
						// inputs are disabled.
						case 1:
							TF_Untergrenze.setEnabled(false);
							TF_Obergrenze.setEnabled(true);
							sl_Untergrenze.setEnabled(false);
							sl_Obergrenze.setEnabled(true);
							// Untergrenze ausschalten
							break;
						// ab: the upper bound is unused, and getObergrenze reports 9E99, so its
						// inputs are disabled.
						case 2:
							TF_Untergrenze.setEnabled(true);
							TF_Obergrenze.setEnabled(false);
							sl_Untergrenze.setEnabled(true);
							sl_Obergrenze.setEnabled(false);
							// Obergrenze ausschalten
							break;
						default:
							break;
					}
					// The bounds are not recomputed from the integral here; the new type only
					// repaints.
					if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
					if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
				}
			}
	});
		
		// Panel def.
		innerContent.setPreferredSize(new Dimension(2*left+width, 20));
		// alle Objekte aufnehmen
		innerContent.add(LB_Mittelwert);
		innerContent.add(TF_Mittelwert);
		innerContent.add(sl_Mittelwert);
		innerContent.add(LB_Standardabweichung);
		innerContent.add(TF_Standardabweichung);
		innerContent.add(sl_Standardabweichung);
		innerContent.add(LB_Obergrenze);
		innerContent.add(TF_Obergrenze);
		innerContent.add(sl_Obergrenze);
		innerContent.add(LB_Untergrenze);
		innerContent.add(TF_Untergrenze);
		innerContent.add(sl_Untergrenze);
		innerContent.add(LB_Integral);
		innerContent.add(TF_Integral);
		innerContent.add(sl_Integral);
		innerContent.add(LB_Grenzenauswahl);
		innerContent.add(CB_Grenzenauswahl);
		innerContent.add(CB_Skalierung_auto);
		innerContent.add(CB_Skalierung_fix);
		
		
	}
	
	/**
	 * Undoes addToFrame by removing every control from the panel and the panel from Fenster's
	 * content pane, then dropping references. Setters and listeners dereference fields nulled
	 * here, so the object can't be used afterwards.
	 */
	public void delete(JFrame Fenster) {
		// alle Objekte entferen
		innerContent.remove(LB_Mittelwert);
		innerContent.remove(TF_Mittelwert);
		innerContent.remove(sl_Mittelwert);
		innerContent.remove(LB_Standardabweichung);
		innerContent.remove(TF_Standardabweichung);
		innerContent.remove(sl_Standardabweichung);
		innerContent.remove(LB_Obergrenze);
		innerContent.remove(TF_Obergrenze);
		innerContent.remove(sl_Obergrenze);
		innerContent.remove(LB_Untergrenze);
		innerContent.remove(TF_Untergrenze);
		innerContent.remove(sl_Untergrenze);
		innerContent.remove(LB_Integral);
		innerContent.remove(TF_Integral);
		innerContent.remove(sl_Integral);
		innerContent.remove(LB_Grenzenauswahl);
		innerContent.remove(CB_Grenzenauswahl);
		innerContent.remove(CB_Skalierung_auto);
		innerContent.remove(CB_Skalierung_fix);
		
		// Anker entferen
		LB_Standardabweichung=null;
		LB_Mittelwert=null;
		LB_Untergrenze=null;
		LB_Obergrenze=null;
		LB_Grenzenauswahl=null;
		LB_Integral=null;
		TF_Mittelwert=null;
		TF_Standardabweichung=null;
		TF_Untergrenze=null;
		TF_Obergrenze=null;
		TF_Integral=null;
		sl_Standardabweichung=null;
		sl_Mittelwert=null;
		sl_Untergrenze=null;
		sl_Obergrenze=null;
		sl_Integral=null;
		Fenster.getContentPane().remove(innerContent);
		innerContent=null;
		Zeichenbereich1=null;
		Zeichenbereich2=null;
	}

	/**
	 * No range check: the slider clamps values outside 0.01..20 to its end, while the field keeps
	 * the exact value; zero or a negative value is accepted here, unlike when typed.
	 */
	public void setStandardabweichung(double wert) {
		// evtl. noch Bereichsueberpruefung einbauen
		Standardabweichung_Wert=wert;
		String Beschriftung = df2.format(Standardabweichung_Wert);
		TF_Standardabweichung.setText(Beschriftung);
		sl_Standardabweichung.setValue((int)(Standardabweichung_Wert*Genauigkeit));
	}
	
	/**
	 * As setStandardabweichung: no range check, and the slider clamps to ±10.00 while the field
	 * keeps the exact value.
	 */
	public void setMittelwert(double wert) {
		// evtl. noch Bereichsueberpruefung einbauen
		Mittelwert_Wert=wert;
		String Beschriftung = df2.format(Mittelwert_Wert);
		TF_Mittelwert.setText(Beschriftung);
		sl_Mittelwert.setValue((int)(Mittelwert_Wert*Genauigkeit));
	}
	
	
	public double getStandardabweichung() {
		return Standardabweichung_Wert;
	}
	
	/**
	 * With auto scaling this returns the live mean; otherwise it returns the mean frozen when
	 * fixed scaling was selected.
	 */
	public double getMittelwert() {
		if (CB_Skalierung_auto.getState()) 
			return Mittelwert_Wert;
		else
			return FixierterMittelwert;
	}
	
	public double getRealMittelwert() {
		return Mittelwert_Wert;
	}
	
	/**
	 * The first call fills slot 1, and every later call overwrites slot 2.
	 */
	public void setZeichenbereich(ZeichenbereichGauss z) {
		// jedes ParamterFenster hat bis zu 2 Fenster die dieses Fenster zum
		// Berechnen der Skalierungsparamter abfragen
		if (Zeichenbereich1==null) Zeichenbereich1=z;
		else					  			Zeichenbereich2=z;
	}
	
	/**
	 * In "ab" mode the upper bound is open and reported as 9E99; the stored value is kept for
	 * switching back.
	 */
	public double getObergrenze() {
		switch (CB_Grenzenauswahl.getSelectedIndex()) {
			case 2: //ab
				return 9E99;
			default:
				return Obergrenze_Wert;
		}
	}
	
	/**
	 * If the new upper bound drops below the lower one, setUntergrenze gets the same value; that
	 * call sees equal bounds and does not recurse. Example: bounds -1..1 and setObergrenze(-2)
	 * leave both at -2.
	 */
	public void setObergrenze(double w) {
		Obergrenze_Wert=w;
		/**
		 * wenn mit dem w die Ordnung verletzt wird, wird der andere Wert 
		 * nachgeregelt
		 */
		
		if (Obergrenze_Wert<Untergrenze_Wert) {
			setUntergrenze(Obergrenze_Wert);
		}		
		String Beschriftung = df2.format(Obergrenze_Wert);
		TF_Obergrenze.setText(Beschriftung);
		sl_Obergrenze.setValue((int)(Obergrenze_Wert*Genauigkeit));
		setIntegralEingabeLimits();
	}
	
	/**
	 * In "bis" mode the lower bound is open and reported as -9E99.
	 */
	public double getUntergrenze() {
		switch (CB_Grenzenauswahl.getSelectedIndex()) {
			case 1: //bis
				return -9E99;
			default:
				return Untergrenze_Wert;
		}
	}
	
	/**
	 * Raising the lower bound above the upper one pulls the upper bound up to it, ending again
	 * with equal bounds.
	 */
	public void setUntergrenze(double w) {
		Untergrenze_Wert=w;
		/**
		 * wenn mit dem w die Ordnung verletzt wird, wird der andere Wert 
		 * nachgeregelt
		 */
		if (Obergrenze_Wert<Untergrenze_Wert) {
			setObergrenze(Untergrenze_Wert);
		}		
		String Beschriftung = df2.format(Untergrenze_Wert);
		TF_Untergrenze.setText(Beschriftung);
		sl_Untergrenze.setValue((int)(Untergrenze_Wert*Genauigkeit));
		setIntegralEingabeLimits();
	}
	
	/**
	 * Returns percent (0..100), not the fraction that setIntegral takes.
	 */
	public double getIntegral() {
		return Integral_Wert;
	}

	/**
	 * Takes a fraction and stores percent: 0.95 gives 95, slider 9500, text 0.9500. Intern is set
	 * before the slider moves, so a change event from a focused slider falls inside the dead band
	 * and is dropped.
	 */
	public void setIntegral(double w) {
		Integral_Wert=w*100;
		Integral_Wert_Intern=Integral_Wert;
		sl_Integral.setValue((int)(Genauigkeit*Integral_Wert));
		String Beschriftung1 = df4.format((Integral_Wert)/100.0);
		TF_Integral.setText(Beschriftung1);
	}
	
	/**
	 * Shifts both bounds by -w, so their order is kept: w = 0.5 turns -1..1 into -1.5..0.5. The
	 * integral is not recomputed.
	 */
	public void MoveBereich(double w) {
		Untergrenze_Wert+=-w;
		String Beschriftung = df2.format(Untergrenze_Wert);
		TF_Untergrenze.setText(Beschriftung);
		sl_Untergrenze.setValue((int)(Untergrenze_Wert*Genauigkeit));
		Obergrenze_Wert+=-w;
		Beschriftung = df2.format(Obergrenze_Wert);
		TF_Obergrenze.setText(Beschriftung);
		sl_Obergrenze.setValue((int)(Obergrenze_Wert*Genauigkeit));
		setIntegralEingabeLimits();
			
	}
	

	
	public boolean getAutoSkalierung() {
		return CB_Skalierung_auto.getState();
	}
		
	
	
	/**
	 * Derives bounds from integral, mean and deviation through qnorm according to the bound type,
	 * then repaints.
	 */
	public void BerechneGrenzen() {
		StatFunctions Hilf1 = new StatFunctions();
		
		double Integral_Rest,Integral_oben, Integral_unten, Energie;
		// An integral of 100 % or more is clamped to 99.9 % with a message; setIntegral(0.999)
		// also updates the field and the slider.
		if (Integral_Wert/100>=1.0) {
			Integral_Wert=99.9;
			setIntegral(Integral_Wert/100);
			new Fehlermeldung("100% würde undendlich bedeuten, dargestellt wird 99,90%");
		}
		switch (CB_Grenzenauswahl.getSelectedIndex()) {
		    // gleiche Integralbereiche links&rechts
			case 0:
				// Splits the remaining share equally: 95 % leaves 5 %, 2.5 % per side, so qnorm
				// gets 0.025 for the lower bound and 0.975 for the upper one.
				Integral_Rest=100.0-Integral_Wert;
				Integral_Rest/=2.0; 
				Integral_unten=Hilf1.qnorm(Integral_Rest/100,false, 
						Mittelwert_Wert,Standardabweichung_Wert);
				Integral_oben=Hilf1.qnorm((Integral_Wert+Integral_Rest)/100,false,
						Mittelwert_Wert,Standardabweichung_Wert);
				// Each setter also refreshes its own text field and slider and pulls the other
				// bound along if the order breaks.
				setObergrenze(Integral_oben);
				setUntergrenze(Integral_unten);
				break;
	        // bis: Integral von -unendlich bis Obergrenze -> Obergrenze neu berechnen
	        // ab: Integral von Untergrenze bis unendlich -> Untergrenze neu berechnen
			case 1: //bis
				// bis: only the upper bound moves; qnorm gets the share itself, for example 0.95.
				Integral_oben=Hilf1.qnorm(Integral_Wert/100,false,Mittelwert_Wert,Standardabweichung_Wert);
				
				setObergrenze(Integral_oben);
				break;
			case 2: //ab
				// ab: qnorm gets the complement, so 95 % gives 0.05; only the lower bound moves.
				Energie = 1-(Integral_Wert/100);
				Integral_unten=Hilf1.qnorm(Energie,false,Mittelwert_Wert,Standardabweichung_Wert);
				
				setUntergrenze(Integral_unten);
				break;
			default:
				break;
		}
		if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
		if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
	}

	public void setIsDragging(boolean s) {
		IsDragging=s;
	}
	
	
	// um dieses Untermenue auf ein JFrame zu platzieren
	public void addToFrame(JFrame Fenster) {
		// WEST relies on the content pane's default BorderLayout.
		Fenster.getContentPane().add(innerContent, BorderLayout.WEST);
	}
	
	
	/**
	 * liest die Eingaben der Boxen ein und wandelt sie in Zahlen um
	 */
	private void eingabewerteEinlesen() {
		// auftretende Exceptions werden nicht behandelt
		// Standardabweichung
		String Hilf=TF_Standardabweichung.getText();
		// A comma is accepted as the decimal separator; unparseable text throws
		// NumberFormatException to the calling listener.
		Standardabweichung_Wert=Double.parseDouble(Hilf.replace(',', '.'));
		// A zero or negative deviation is replaced by 1, and the field shows 1.
		if (Standardabweichung_Wert<=0.0) {
			Standardabweichung_Wert=1.0;
			TF_Standardabweichung.setText("1");
		}
		sl_Standardabweichung.setValue((int)(Genauigkeit*Standardabweichung_Wert));
		
		// Mittelwert
		String Hilf1=TF_Mittelwert.getText();
		Mittelwert_Wert=Double.parseDouble(Hilf1.replace(',', '.'));
		sl_Mittelwert.setValue((int)(Genauigkeit*Mittelwert_Wert));
		
		
		// Untergrenze
		String Hilf2=TF_Untergrenze.getText();
		Untergrenze_Wert=Double.parseDouble(Hilf2.replace(',', '.'));
		
		// wenn mit dem w die Ordnung verletzt wird, wird der andere Wert nachgeregelt
		if (Untergrenze_Wert>Obergrenze_Wert) {
			setObergrenze(Untergrenze_Wert);
		}		
		sl_Untergrenze.setValue((int)(Genauigkeit*Untergrenze_Wert));
		// Obergrenze
		String Hilf3 = TF_Obergrenze.getText();
		Obergrenze_Wert=Double.parseDouble(Hilf3.replace(',', '.'));

		// wenn mit dem w die Ordnung verletzt wird, wird der andere Wert nachgeregelt
		if (Untergrenze_Wert>Obergrenze_Wert) {
			setUntergrenze(Obergrenze_Wert);
		}		
		sl_Obergrenze.setValue((int)(Genauigkeit*Obergrenze_Wert));
	}
	
	// liest Standardabweichung, Mittelwert und Integral ein (statt der Grenzen)
	private void eingabewerteEinlesenInvers() {
		// auftretende Exceptions werden nicht behandelt
		// Standardabweichung
		String Hilf=TF_Standardabweichung.getText();
		Standardabweichung_Wert=Double.parseDouble(Hilf.replace(',', '.'));
		if (Standardabweichung_Wert<=0.0) {
			Standardabweichung_Wert=1.0;
			TF_Standardabweichung.setText("1");
		}
		
		sl_Standardabweichung.setValue((int)(Genauigkeit*Standardabweichung_Wert));
		
		// Mittelwert
		String Hilf1=TF_Mittelwert.getText();
		Mittelwert_Wert=Double.parseDouble(Hilf1.replace(',', '.'));
		sl_Mittelwert.setValue((int)(Genauigkeit*Mittelwert_Wert));
		
		// Integral
		String Hilf3=TF_Integral.getText();
		double Integral_Wert_Hilf;
		// The field holds a fraction, so 0.95 becomes 95 %; anything outside 0..1 falls back to 50
		// % and the field is reset.
		Integral_Wert_Hilf=100.0*Double.parseDouble(Hilf3.replace(',', '.'));
		if (Integral_Wert_Hilf>=0.0 && Integral_Wert_Hilf<=100.0)
			Integral_Wert=Integral_Wert_Hilf;
		else {
			TF_Integral.setText("0,50");
			Integral_Wert=50;
		}		
		// Syncing the dead-band reference keeps the slider move below from counting as new input.
		Integral_Wert_Intern=Integral_Wert;
		sl_Integral.setValue((int)(Genauigkeit*Integral_Wert));
	}
	
	/**
	 * Only repaints; the bound setters and MoveBereich call this after each change.
	 */
	private void setIntegralEingabeLimits() {
		// Zeichenbereiche neu zeichnen
		if (Zeichenbereich1!=null) Zeichenbereich1.Dorepaint();
		if (Zeichenbereich2!=null) Zeichenbereich2.Dorepaint();
	}
	
}
