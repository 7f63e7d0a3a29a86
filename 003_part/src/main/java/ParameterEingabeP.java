/*
 * Builds the left-hand input panel of a Poisson distribution view, with a probability value, a
 * mean μ, bounds x, xa and xb, a result g(x), a confidence 1-α, scaling radio boxes and a choice
 * between a probability mode and a random spread range mode. Listeners on the text fields and
 * sliders copy the entries into the numeric fields, mostly through eingabewerteEinlesen, keep each
 * slider and its field in step, and then ask the MainPoisson set by setZeichenbereich to redraw
 * through Dorepaint. The mode and combo box listeners add and remove components, so only the
 * controls of the current mode are on the panel. Drawing code reads the entries through the
 * getters and writes its results back through the setters. Call addToFrame to show the panel, and
 * call delete last, because it nulls the components that the other methods use.
 */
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

public class ParameterEingabeP
{
    //Daten
    private double Genauigkeit=100.0;
	
	/**
	 * df0 formats whole numbers for xa, xb and the spread bounds, df2 gives two decimals for the
	 * probability and μ, and df4 gives four decimals for the computed probabilities.
	 */
	DecimalFormat df0 = new DecimalFormat ("0");
	DecimalFormat df2 = new DecimalFormat ("0.00");
	DecimalFormat df4 = new DecimalFormat ("0.0000");
	
	/**
	 * Stays null until setZeichenbereich is called. Every listener checks it, so events before
	 * then only update the fields and request no redraw.
	 */
	private MainPoisson zeichenbereich=null;
  	private JPanel innerContent = null;
    private JLabel LB_Z_Wert = null;
    private JLabel LB_df_Wert = null;
    private JLabel LB_Grenzenauswahl = null;
    private JLabel LB_xa_Wert = null;
    private JLabel LB_xb_Wert = null;
    private JLabel LB_gx_Wert = null;
    private JLabel LB_Zufall_Wert = null;
    private JLabel LB_StreubereichText = null;
    private JLabel LB_Streubereich = null;
    private JLabel LB_Kein_StreubereichText = null;
    private JLabel LB_Kein_Streubereich = null;
    private JLabel LB_Kein_StreubereichText2 = null;
    private JLabel LB_Kein_Streubereich2 = null;
    private JLabel LB_ZSB = null;
    private JLabel LB_ZSB2 = null;
    private JLabel LB_ZSB_Text = null;
    private JTextField TF_Z_Wert = null;
    private JTextField TF_df_Wert = null;
    private JTextField TF_xa_Wert = null;
    private JTextField TF_xb_Wert = null;
    private JTextField TF_gx_Wert = null;
    private JTextField TF_Zufall_Wert = null;
    private JSlider sl_Z_Wert = null;
    private JSlider sl_df_Wert = null;
    private JComboBox CB_Grenzenauswahl = null;
    private JComboBox CB_Zufallauswahl = null;
    
	/**
	 * The order of the entries is part of the contract. getGrenzenart returns this index, 0 to 4
	 * pick the g(x) label in the combo box listener, and 5 switches to the two-bound range that
	 * uses xa and xb.
	 */
	private String[] CB_GrenzenauswahlContent = {"genau x","h\u00fcchstens x","weniger als x","mehr als x","mindestens x","xa <= x <= xb"};
	/**
	 * Index 0 shows both spread bounds (LB_ZSB and LB_ZSB2), 1 shows only the lower bound LB_ZSB,
	 * and 2 shows only the upper bound LB_ZSB2.
	 */
	private String[] CB_ZufallauswahlContent = {"zweiseitig","Untergrenze","Obergrenze"};
	
	/**
	 * Each group makes its two Checkboxes act as radio buttons. group picks auto or fixed scaling,
	 * and group2 picks the mode, probability (CB_Gx) or random spread range.
	 */
	private CheckboxGroup group  = new CheckboxGroup();
	private Checkbox CB_Skalierung_auto = null;
    private Checkbox CB_Skalierung_fix = null;
    
    private CheckboxGroup group2  = new CheckboxGroup();
	private Checkbox CB_Gx = null;
	private Checkbox CB_Zufallsstreubereich = null;
	
    private boolean IsDragging = false;
    /**
     * Start values, which the constructor also uses to fill the text fields and to place the
     * sliders.
     */
    private double Z_Wert = 0.5;
    private double df_Wert = 50.0;
    private int xa_Wert = 1;
    private int xb_Wert = 1;
    private double Zufall_Wert = 0.95;
    private double gx_Wert = 0.0;
    private double Streubereich = 0.0;
    private double Kein_Streubereich = 0.0;
    private double Kein_Streubereich2 = 0.0;
    private double ZSB = 0.0;
    private double ZSB2 = 0.0;
    
    public ParameterEingabeP () {
        innerContent = new JPanel();
	    
	    // With no layout manager, every component appears at the position and size given by its
	    // setBounds call below.
	    innerContent.setLayout(null);
	    
	    //Textfelder und Buttons initialisieren
	    String Beschriftung = df2.format(Z_Wert);
		TF_Z_Wert = new JTextField(Beschriftung,10);
	    Beschriftung = df4.format(gx_Wert);
		TF_gx_Wert = new JTextField(Beschriftung,10);
		Beschriftung = df4.format(Zufall_Wert);
		TF_Zufall_Wert = new JTextField(Beschriftung,10);
	    Beschriftung = df2.format(df_Wert);
		TF_df_Wert = new JTextField(Beschriftung,10);
		Beschriftung = ""+xa_Wert;
		TF_xa_Wert = new JTextField(Beschriftung,10);
		Beschriftung = ""+xb_Wert;
	    TF_xb_Wert = new JTextField(Beschriftung,10);
		Beschriftung = df4.format(Streubereich);
	    LB_Streubereich = new JLabel(Beschriftung,10);
	    Beschriftung = df4.format(Kein_Streubereich);
	    LB_Kein_Streubereich = new JLabel(Beschriftung,10);
	    Beschriftung = df4.format(Kein_Streubereich2);
	    LB_Kein_Streubereich2 = new JLabel(Beschriftung,10);
	    Beschriftung = df0.format(ZSB2);
	    LB_ZSB = new JLabel(Beschriftung,10);
	    Beschriftung = df0.format(ZSB);
	    LB_ZSB2 = new JLabel(Beschriftung,10);
	    LB_ZSB_Text = new JLabel("Zufallsstreubereich:");
	    LB_StreubereichText = new JLabel("im Bereich:");
	    LB_Kein_StreubereichText = new JLabel("unterhalb:");
	    LB_Kein_StreubereichText2 = new JLabel("oberhalb:");
		LB_Z_Wert = new JLabel("Wahrscheinlichkeit:");
		LB_df_Wert = new JLabel("Mittelwert \u03BC:");
		LB_Grenzenauswahl = new JLabel("Art:");
		LB_xa_Wert = new JLabel("x:");
		LB_xb_Wert = new JLabel("xb:");
		LB_gx_Wert = new JLabel("g(x)");
		LB_Zufall_Wert = new JLabel("1 - \u03b1:");
		CB_Grenzenauswahl = new JComboBox<String>(CB_GrenzenauswahlContent);
		CB_Grenzenauswahl.setMaximumRowCount(6);
		CB_Zufallauswahl = new JComboBox<String>(CB_ZufallauswahlContent);
		CB_Zufallauswahl.setMaximumRowCount(3);
		
	    // Start positions are 100*0.5 = 50 on the 0..1000 slider and 100*50.0 = 5000 on the
	    // 0..10000 slider.
	    sl_Z_Wert = new JSlider (0, 1000, (int)(Genauigkeit*Z_Wert));
	    sl_df_Wert = new JSlider (0, 10000, (int)(Genauigkeit*df_Wert));
	    CB_Skalierung_auto  = new Checkbox ("auto Skalierung",  group, true);
		CB_Skalierung_fix = new Checkbox ("fixe Skalierung", group, false);
		CB_Zufallsstreubereich = new Checkbox ("Zufallsstreubereich", group2, false);
		CB_Gx = new Checkbox ("Wahrscheinlichkeit", group2, true);
		
		
		// Textfelder auf einem Gitter anordnen
  		int left = 5;  //linker Rand
  		int width = 120; //Breite, einheitlich fuer alle Komponenten
  		int height = 21; //Hoehe der Textfelder
  		int abstand = 26; // Abstand der Oberkanten aufeinander folgender Felder
  		// Starting at 7-abstand makes the first "top+=abstand" place the first row at y = 7.
  		int top = 7-abstand;// Position (y) des ersten Feldes
  		//innerer Bereich (erw. JPanel):
  		LB_df_Wert.setBounds(left, top+=abstand, width, height);
  		// Traced: the μ field is at (int)(7+17.33) = 24 and the slider at 50. The auto box sits at
  		// 68+17 = 85 (the integer (2*26)/3 is 17), the fixed box at 102, CB_Gx at 132 and
  		// CB_Zufallsstreubereich at 149. top then becomes 169.
  		TF_df_Wert.setBounds(left, top=(int)(top+(abstand/1.5)),width, height);
		sl_df_Wert.setBounds (left, top+=abstand, width, height); 
		top = (int)(top+(abstand*0.7));
		CB_Skalierung_auto.setBounds (left, top+=(2*abstand)/3, width, height);
		CB_Skalierung_fix.setBounds (left, top+=(2*abstand)/3, width, height);
		top = (int)(top+(abstand*0.5));
		CB_Gx.setBounds (left, top+=(2*abstand)/3, width, height);
		CB_Zufallsstreubereich.setBounds (left, top+=(2*abstand)/3, width, height);
		top = (int)(top+(abstand*0.8));
		// The spread result labels take y 195 to 335 on fixed positions, the same band as the
		// xa/xb rows (195, 221, 247, 273). The two modes never show both at once, so they share
		// the space.
		LB_StreubereichText.setBounds(left, 195, width, height);
    	LB_Streubereich.setBounds(left, 210, width, height);
    	LB_Kein_StreubereichText.setBounds(left, 235, width, height);
    	LB_Kein_Streubereich.setBounds(left, 250, width, height);
    	LB_Kein_StreubereichText2.setBounds(left, 275, width, height);
    	LB_Kein_Streubereich2.setBounds(left, 290, width, height);
    	LB_ZSB_Text.setBounds(left, 320, width, height);
    	LB_ZSB.setBounds(left, 335, 50, height);
    	LB_ZSB2.setBounds(left+40, 335, 50, height);
    	LB_xa_Wert.setBounds(left, top+=abstand, width, height);
  		TF_xa_Wert.setBounds(left, top=(int)(top+abstand), width, height);
  		LB_xb_Wert.setBounds(left, top=(int)(top+abstand), width, height);
  		TF_xb_Wert.setBounds(left, top=(int)(top+abstand), width, height);
    	// From 370 on, both combo boxes take y 422 and both value rows take 463 and 489. Each mode
    	// puts one of each pair on the panel.
    	top=370; 
    	LB_Grenzenauswahl.setBounds(left, top+=abstand, width, height);
    	CB_Grenzenauswahl.setBounds(left, top+=abstand, width, height);
    	CB_Zufallauswahl.setBounds(left, top, width, height);
    	top = (int)(top+(abstand*0.6));
    	LB_gx_Wert.setBounds(left, top+=abstand, width, height);
    	LB_Zufall_Wert.setBounds(left, top, width, height);
    	TF_gx_Wert.setBounds(left, top+=abstand, width, height);
    	TF_Zufall_Wert.setBounds(left, top, width, height);
    
  
    	
    	//TextListener setzen
   			    TF_Z_Wert.addActionListener (new ActionListener () {
				public void actionPerformed (ActionEvent e){		
	 			// ActionEvents come on Enter. The focus check makes the handler act only for
	 			// typing in this field.
	 			if (!TF_Z_Wert.hasFocus()) return;
	 			eingabewerteEinlesen();
	 			if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			   
			   // A setValue on the slider, from setZ_Wert or eingabewerteEinlesen, also fires this
			   // listener. The focus check keeps such calls from writing back into the text field.
			   sl_Z_Wert.addChangeListener (new ChangeListener () {
				public void stateChanged (ChangeEvent e){
 				if (!sl_Z_Wert.hasFocus()) return;
 				Z_Wert = ((double)sl_Z_Wert.getValue())/Genauigkeit;
 				// Truncates toward zero to two decimals, so a slider position of 537 gives 5.37
 				// and the text "5,37" or "5.37", depending on the format's symbols.
 				double Z_Wert_hilf = (int)(Z_Wert*100.0);
 				Z_Wert = (double)Z_Wert_hilf/100.0;
 				String Beschriftung1 = df2.format(Z_Wert);
				TF_Z_Wert.setText(Beschriftung1);
 				if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			
			  	   TF_df_Wert.addActionListener (new ActionListener () {
				public void actionPerformed (ActionEvent e){		
	 			if (!TF_df_Wert.hasFocus()) return;
	 			eingabewerteEinlesen();
	 			if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			   
			   TF_xa_Wert.addActionListener (new ActionListener () {
				public void actionPerformed (ActionEvent e){		
	 			if (!TF_xa_Wert.hasFocus()) return;
	 			eingabewerteEinlesen();
	 			// Only in range mode (index 5): if xa > xb, the Fehlermeldung is shown and the
	 			// g(x) field is reset to zero. The parsed gx_Wert keeps its value until the next
	 			// read.
	 			if (xa_Wert>xb_Wert&&CB_Grenzenauswahl.getSelectedIndex()==5){
	 				new Fehlermeldung("Fehler: Der f\u00fcr xa eingegebene Wert ist gr\u00fcsser als xb");
	 				TF_gx_Wert.setText("0,0000");
	 			}
	 			if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			   
			   TF_gx_Wert.addActionListener (new ActionListener () {
				public void actionPerformed (ActionEvent e){		
	 			if (!TF_gx_Wert.hasFocus()) return;
	 			eingabewerteEinlesen();
	 			if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			   
			   TF_Zufall_Wert.addActionListener (new ActionListener () {
				public void actionPerformed (ActionEvent e){		
	 			if (!TF_Zufall_Wert.hasFocus()) return;
	 			eingabewerteEinlesen();
	 			if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			
			   TF_xb_Wert.addActionListener (new ActionListener () {
				public void actionPerformed (ActionEvent e){		
	 			if (!TF_xb_Wert.hasFocus()) return;
	 			eingabewerteEinlesen();
	 			// This check runs whatever limit type is selected, unlike the one in the xa
	 			// listener.
	 			if (xa_Wert>xb_Wert){
					new Fehlermeldung("Fehler: Der f\u00fcr xa eingegebene Wert ist gr\u00fcsser als xb");
					TF_gx_Wert.setText("0,0000");
				}
				if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			   
			   sl_df_Wert.addChangeListener (new ChangeListener () {
				public void stateChanged (ChangeEvent e){
 				if (!sl_df_Wert.hasFocus()) return;
 				// Same conversion as for the probability slider. A position of 5000 gives μ =
 				// 50.00.
 				df_Wert = ((double)sl_df_Wert.getValue())/Genauigkeit;
 				double df_Wert_hilf = (int)(df_Wert*100.0);
 				df_Wert = (double)df_Wert_hilf/100.0;
 				String Beschriftung1 = df2.format(df_Wert);
				TF_df_Wert.setText(Beschriftung1);
 				if (zeichenbereich!=null) zeichenbereich.Dorepaint();
				}
			   });
			   //ItemListener setzen
			   CB_Skalierung_fix.addItemListener(new ItemListener () { 
    			public void itemStateChanged (ItemEvent e) {
    			e.getItem ();
    			// 1 is ItemEvent.SELECTED. The box that loses the selection in the same group is
    			// ignored, so one switch gives one redraw.
    			if (1==e.getStateChange()){
                if (zeichenbereich!=null) zeichenbereich.Dorepaint();
    			}
    			}
				});
				
				CB_Zufallsstreubereich.addItemListener(new ItemListener () { 
    			public void itemStateChanged (ItemEvent e) {
    			e.getItem ();
    			if (1==e.getStateChange()){
                
                if (zeichenbereich!=null) zeichenbereich.Dorepaint();
                
				// Switches to the random spread mode. The g(x) inputs, the x/xb rows and the limit
				// type box leave, and the side box and 1-α row take their places. Container.add
				// moves a component that is already in the panel instead of adding it twice, so
				// repeated adds are harmless.
				innerContent.remove(LB_gx_Wert);
        		innerContent.remove(TF_gx_Wert);
        		innerContent.remove(LB_xa_Wert);
        		innerContent.remove(TF_xa_Wert);
        		innerContent.remove(LB_xb_Wert);
        		innerContent.remove(TF_xb_Wert);
        		innerContent.remove(CB_Grenzenauswahl);
                // Picks which bound labels appear from the current side setting, with the same
                // rule as CB_ZufallauswahlContent.
                if (CB_Zufallauswahl.getSelectedIndex()==0){
            		innerContent.add(LB_ZSB_Text);
            		innerContent.add(LB_ZSB);
            		innerContent.add(LB_ZSB2);
            		
            	}
            	if (CB_Zufallauswahl.getSelectedIndex()==1){
					innerContent.add(LB_ZSB_Text);
            		innerContent.add(LB_ZSB);
            		
                }
            	if (CB_Zufallauswahl.getSelectedIndex()==2){
            		innerContent.add(LB_ZSB_Text);
            		innerContent.add(LB_ZSB2);
            			}
            	
            	innerContent.add(LB_Grenzenauswahl);
            	innerContent.add(CB_Zufallauswahl);
            	innerContent.add(LB_Zufall_Wert);
        		innerContent.add(TF_Zufall_Wert);
    			// With only an upper bound (index 2), the uncovered area lies above the range, so
    			// the single out-of-range label reads "oberhalb:". Otherwise it reads
    			// "unterhalb:".
    			LB_Kein_StreubereichText.setText(CB_Zufallauswahl.getSelectedIndex()==2 ? "oberhalb:" : "unterhalb:");
    			innerContent.add(LB_StreubereichText);
    			innerContent.add(LB_Streubereich);
    			innerContent.add(LB_Kein_StreubereichText);
    			innerContent.add(LB_Kein_Streubereich);
    			// The second out-of-range value exists only for the two-sided range.
    			if (CB_Zufallauswahl.getSelectedIndex()==0){
    			innerContent.add(LB_Kein_StreubereichText2);
    			innerContent.add(LB_Kein_Streubereich2);
    			}
    			innerContent.repaint();
    			}
    			}
				});
			   
			   CB_Skalierung_auto.addItemListener(new ItemListener () { 
    			public void itemStateChanged (ItemEvent e) {
    			e.getItem ();
    			if (1==e.getStateChange()){
                if (zeichenbereich!=null) zeichenbereich.Dorepaint();
    			}
    			}
				});
				
				CB_Gx.addItemListener(new ItemListener () { 
    			public void itemStateChanged (ItemEvent e) {
    			e.getItem ();
    			if (1==e.getStateChange()){
        		// The reverse of range mode: back to g(x). LB_xb and TF_xb come back only for
        		// index 5 of CB_Grenzenauswahl.
        		innerContent.remove(LB_Grenzenauswahl);
            	innerContent.remove(CB_Zufallauswahl);
            	innerContent.remove(LB_Zufall_Wert);
        		innerContent.remove(TF_Zufall_Wert);
        		innerContent.remove(LB_xa_Wert);
        		innerContent.remove(LB_xb_Wert);
        		innerContent.remove(TF_xa_Wert);
        		innerContent.remove(TF_xb_Wert);
        		
				innerContent.add(LB_gx_Wert);
        		innerContent.add(TF_gx_Wert);
        		innerContent.add(LB_xa_Wert);
        		innerContent.add(TF_xa_Wert);
        		innerContent.add(LB_Grenzenauswahl);
        		innerContent.add(CB_Grenzenauswahl);
        		if (CB_Grenzenauswahl.getSelectedIndex()==5){
        		innerContent.add(LB_xb_Wert);
        		innerContent.add(TF_xb_Wert);
        		}
			
        		// Takes off every label of the spread mode, so none of them stays over the xa/xb
        		// rows, which use the same y positions.
        		innerContent.remove(LB_ZSB);
        		innerContent.remove(LB_ZSB2);
        		innerContent.remove(LB_ZSB_Text);
        		innerContent.remove(LB_Streubereich);
        		innerContent.remove(LB_StreubereichText);
        		innerContent.remove(LB_Kein_Streubereich);
        		innerContent.remove(LB_Kein_StreubereichText);
        		innerContent.remove(LB_Kein_Streubereich2);
        		innerContent.remove(LB_Kein_StreubereichText2);
        		innerContent.repaint();
                
                if (zeichenbereich!=null) zeichenbereich.Dorepaint();
    			}
    			}
				});
    			
			   
			   CB_Grenzenauswahl.addItemListener(new ItemListener () { 
    			public void itemStateChanged (ItemEvent e) {
    			e.getItem ();
    			if (1==e.getStateChange()){
                if (zeichenbereich!=null) zeichenbereich.Dorepaint();
           		// Labels match the choice: exactly x is g(x), at most x is G(x), less than x is
           		// P(X≤x-1) = G(x-1), more than x is 1-G(x), and at least x is 1-G(x-1).
           		if (CB_Grenzenauswahl.getSelectedIndex()==0) LB_gx_Wert.setText("g(x):");
           		if (CB_Grenzenauswahl.getSelectedIndex()==1) LB_gx_Wert.setText("G(x):");
           		if (CB_Grenzenauswahl.getSelectedIndex()==2) LB_gx_Wert.setText("G(x-1):");
           		if (CB_Grenzenauswahl.getSelectedIndex()==3) LB_gx_Wert.setText("1-G(x):");
           		if (CB_Grenzenauswahl.getSelectedIndex()==4) LB_gx_Wert.setText("1-G(x-1):");
           		
				// The range case relabels x as xa and adds the xb row. Here inverted bounds only
				// bring up the message, and the g(x) field is not reset.
				if (CB_Grenzenauswahl.getSelectedIndex()==5){
				LB_xa_Wert.setText("xa:");
				innerContent.add(LB_xa_Wert);
        		innerContent.add(LB_xb_Wert);
        		innerContent.add(TF_xb_Wert);
        		LB_gx_Wert.setText("G(xb)-G(xa-1):");
        		if (xa_Wert>xb_Wert){
					new Fehlermeldung("Fehler: Der f\u00fcr xa eingegebene Wert ist gr\u00fcsser als xb");
				}
				innerContent.repaint();
					}
				else {
                    LB_xa_Wert.setText("x:");
                    innerContent.add(LB_xa_Wert);
                    innerContent.remove(LB_xb_Wert);
                    innerContent.remove(TF_xb_Wert);
				}
    			}
    			}
				});
            
            CB_Zufallauswahl.addItemListener(new ItemListener () { 
    			public void itemStateChanged (ItemEvent e) {
    			e.getItem ();
    			if (1==e.getStateChange()){
                if (zeichenbereich!=null) zeichenbereich.Dorepaint();
    			// Puts the text and the lower bound label on first. The branches below then take
    			// off whichever bound the chosen side does not show, for example LB_ZSB for an
    			// upper bound only.
    			innerContent.add(LB_ZSB_Text);
    			innerContent.add(LB_ZSB);
            	if (CB_Zufallauswahl.getSelectedIndex()==1){
            		innerContent.remove(LB_ZSB2);
            		innerContent.add(LB_ZSB);
            	}
            	if (CB_Zufallauswahl.getSelectedIndex()==2){
                    innerContent.remove(LB_ZSB);
                    innerContent.add(LB_ZSB2);
                }
            	if (CB_Zufallauswahl.getSelectedIndex()==0){
            		LB_Kein_StreubereichText.setText("unterhalb:");
            		innerContent.add(LB_ZSB_Text);
            		innerContent.add(LB_ZSB);
            		innerContent.add(LB_ZSB2);
            		innerContent.add(LB_Kein_StreubereichText2);
            		innerContent.add(LB_Kein_Streubereich2);
            	}
            	else {
            		if (CB_Zufallauswahl.getSelectedIndex()==1)	LB_Kein_StreubereichText.setText("unterhalb:");
            		else LB_Kein_StreubereichText.setText("oberhalb:");
            		innerContent.remove(LB_Kein_StreubereichText2);
					innerContent.remove(LB_Kein_Streubereich2);
                    }
    			}
    			}
				});
            
           
           		// das JPanel erw. geht aber dafuer relativ in das Hauptfenster              

	       		innerContent.setPreferredSize    // Groesse des inneren JPanels setzen        
            	(new Dimension(left*2+width,20));
            	// The panel is 2*5+120 = 130 pixels wide and opens in probability mode, the way
            	// group2 is preset. The side box, the xb row and the spread labels are added only
            	// by the listeners.
            	innerContent.add(LB_Z_Wert);
            	innerContent.add(TF_Z_Wert);
            	innerContent.add(sl_Z_Wert);
            	innerContent.add(CB_Grenzenauswahl);
            	innerContent.add(LB_Grenzenauswahl);
            	innerContent.add(LB_df_Wert);
            	innerContent.add(TF_df_Wert);
            	innerContent.add(sl_df_Wert);
        		innerContent.add(LB_xa_Wert);
        		innerContent.add(TF_xa_Wert);
        		innerContent.add(TF_gx_Wert);
        		innerContent.add(LB_gx_Wert);
        		innerContent.add(CB_Skalierung_auto);
        		innerContent.add(CB_Skalierung_fix);
        		innerContent.add(CB_Gx);
        		innerContent.add(CB_Zufallsstreubereich);
        		                
		        innerContent.repaint();
		}

	/**
	 * Takes the panel out of the given frame and nulls most of the components and zeichenbereich.
	 * After this, any setter, or eingabewerteEinlesen through a listener, dereferences a null
	 * field and throws NullPointerException, so no other method may be called afterwards.
	 */
	public void delete (JFrame Fenster){
		
        innerContent.remove(LB_Z_Wert);
        innerContent.remove(TF_Z_Wert);
        innerContent.remove(sl_Z_Wert);
        innerContent.remove(LB_df_Wert);
        innerContent.remove(TF_df_Wert);
        innerContent.remove(sl_df_Wert);
        innerContent.remove(TF_xa_Wert);
        innerContent.remove(TF_xb_Wert);
        innerContent.remove(CB_Skalierung_auto);
        innerContent.remove(CB_Skalierung_fix);  
        innerContent.remove(CB_Zufallsstreubereich);  
        innerContent.remove(CB_Gx);
        innerContent.remove(LB_Grenzenauswahl);
        innerContent.remove(CB_Grenzenauswahl);
        innerContent.remove(CB_Zufallauswahl);
        innerContent.remove(LB_Zufall_Wert);
        innerContent.remove(TF_Zufall_Wert);
        
        LB_Z_Wert = null;
        LB_df_Wert = null;
        LB_xa_Wert = null;
        LB_xb_Wert = null;
        LB_Zufall_Wert = null;
		TF_Z_Wert = null;
		TF_df_Wert = null;
		TF_xa_Wert = null;
		TF_xb_Wert = null;
		TF_Zufall_Wert = null;
		sl_Z_Wert = null;
		sl_df_Wert = null;
    	Fenster.getContentPane().remove(innerContent);
    	innerContent = null;
		zeichenbereich = null;
    	}
    
    /**
     * Rounds the lower spread bound to a whole number, for example 3.0 gives "3<=x".
     */
    public void setZSB(double wert){
    	
    	ZSB = wert;
    	String Beschriftung = df0.format(ZSB)+"<=x";
    	LB_ZSB.setText(Beschriftung);
    }
    
    /**
     * For an upper bound only, the label reads "x<=9". In the two-sided case it reads "<=9", and
     * since it sits 40 pixels right of LB_ZSB the pair reads "3<=x<=9".
     */
    public void setZSB2(double wert){
    	
    	ZSB2 = wert;
    	String Beschriftung;
    	if (CB_Zufallauswahl.getSelectedIndex()==2){
    		Beschriftung = "x<="+df0.format(ZSB2);
    	}
    	else Beschriftung = "<="+df0.format(ZSB2);
    	LB_ZSB2.setText(Beschriftung);
    }
    
    /**
     * The result values are shown with four decimals and are kept in the fields.
     */
    public void setStreubereich (double wert){
    	
    	Streubereich = wert;
    	String Beschriftung = df4.format(Streubereich);
    	LB_Streubereich.setText(Beschriftung);
    }
	
	public void setKein_Streubereich (double wert){
    	
    	Kein_Streubereich = wert;
    	String Beschriftung = df4.format(Kein_Streubereich);
    	LB_Kein_Streubereich.setText(Beschriftung);
    }
    
    public void setKein_Streubereich2 (double wert){
    	
    	Kein_Streubereich2 = wert;
    	String Beschriftung = df4.format(Kein_Streubereich2);
    	LB_Kein_Streubereich2.setText(Beschriftung);
    }
    
    /**
     * Sets the field and the slider, for example 0.25 gives position 25. The slider listener
     * ignores this change unless the slider has focus. A redraw follows if a drawing area is set.
     */
    public void setZ_Wert (double wert){
    	
    	Z_Wert = wert;
    	String Beschriftung = df2.format(Z_Wert);
		TF_Z_Wert.setText(Beschriftung);
		sl_Z_Wert.setValue((int)(Z_Wert*Genauigkeit));
 		if (zeichenbereich!=null) zeichenbereich.Dorepaint();
	}
    
    /**
     * Same as setZ_Wert for μ. 12.5 becomes slider position 1250.
     */
    public void setdf_Wert (double wert){
    	
    	df_Wert = wert;
    	String Beschriftung = df2.format(df_Wert);
		TF_df_Wert.setText(Beschriftung);
		sl_df_Wert.setValue((int)(df_Wert*Genauigkeit));
 		if (zeichenbereich!=null) zeichenbereich.Dorepaint();
	}
	
    /**
     * Unlike setZ_Wert and setdf_Wert, this setter and the ones below update only the value and
     * its text and request no redraw.
     */
    public void setxa_Wert (int wert){
    	
    	xa_Wert = wert;
    	String Beschriftung = df0.format(xa_Wert);
		TF_xa_Wert.setText(Beschriftung);
	}
	
	public void setxb_Wert (int wert){
    	
    	xb_Wert = wert;
    	String Beschriftung = df0.format(xb_Wert);
		TF_xb_Wert.setText(Beschriftung);
	}
	
	public void setgx_Wert (double wert){
    	
    	gx_Wert = wert;
    	String Beschriftung = df4.format(gx_Wert);
		TF_gx_Wert.setText(Beschriftung);
	}
	
	public void setZufall_Wert (double wert){
    	
    	Zufall_Wert = wert;
    	String Beschriftung = df4.format(Zufall_Wert);
		TF_Zufall_Wert.setText(Beschriftung);
	}

	/**
	 * These getters return the last value that was parsed or set. Text typed without pressing
	 * Enter is not seen until eingabewerteEinlesen runs.
	 */
	public double getZ_Wert (){
		return(Z_Wert);
	}
	
	public double getdf_Wert (){
		return(df_Wert);
	}
	
	public int getxa_Wert (){
		return(xa_Wert);
	}
	
	public int getxb_Wert (){
		return(xb_Wert);
	}
	
	public double getgx_Wert (){
		return(gx_Wert);
	}

	public double getZufall_Wert (){
		return(Zufall_Wert);
	}

	
	public void setZeichenbereich (MainPoisson z){
		zeichenbereich = z;
	}
	
	/**
	 * getState of an AWT Checkbox is true while it is the selected one in its group.
	 */
	public boolean getAutoSkalierung (){
		return(CB_Skalierung_auto.getState());
	}
	
	public boolean getZufallsstreubereich (){
		return(CB_Zufallsstreubereich.getState());
	}
	
	public boolean getGx (){
		return(CB_Gx.getState());
	}
	
	/**
	 * Returns 0 to 5 in the order of CB_GrenzenauswahlContent, with 5 for the xa..xb range.
	 */
	public int getGrenzenart (){
		return(CB_Grenzenauswahl.getSelectedIndex());
	}
	
	/**
	 * Returns 0 for two-sided, 1 for lower bound and 2 for upper bound.
	 */
	public int getZufallart (){
		return(CB_Zufallauswahl.getSelectedIndex());
	}
	
	public void setIsDragging (boolean s){
		IsDragging = s;
	}
	
	public void addToFrame (JFrame Fenster){
    	// "West" is a BorderLayout position. A JFrame content pane uses BorderLayout by default,
    	// so the panel docks on the left.
    	Fenster.getContentPane().add (innerContent,"West");        //innerer Bereich
	}

	/**
	 * Reads all six text fields, whichever one fired, and replaces commas with dots so that "0,5"
	 * parses as 0.5. Negative probability or μ entries are set to 0 and the field shows "0".
	 */
	private void eingabewerteEinlesen () {
		String Hilf = TF_Z_Wert.getText();
 		Z_Wert = Double.parseDouble (Hilf.replace(',', '.'));
 		if (Z_Wert < 0.0) {
 			Z_Wert = 0.0;
 			TF_Z_Wert.setText("0");
 		}
 		// Keeps the slider in step with the typed value. An entry of 12.5 asks for position 1250,
 		// which the default slider model holds at its maximum of 1000.
 		sl_Z_Wert.setValue ((int)(Genauigkeit*Z_Wert));
 		String Hilf1 = TF_df_Wert.getText();
 		df_Wert = Double.parseDouble (Hilf1.replace(',', '.'));	
 		if (df_Wert<0.0) {
 			df_Wert = 0.0;
 			TF_df_Wert.setText("0");
 		}
 		sl_df_Wert.setValue ((int)(Genauigkeit*df_Wert));	
		String Hilf2 = TF_xa_Wert.getText();
 		// xa and xb are parsed as integers, so "3,0" (which becomes "3.0") or any non-numeric text
 		// throws NumberFormatException. The fields read before it keep their new values, and the
 		// calling listener stops before its redraw.
 		xa_Wert = Integer.parseInt(Hilf2.replace(',', '.'));
 		String Hilf21 = TF_xb_Wert.getText();
 		xb_Wert = Integer.parseInt(Hilf21.replace(',', '.'));
 		String Hilf3 = TF_gx_Wert.getText();
 		gx_Wert = Double.parseDouble(Hilf3.replace(',', '.'));
 		String Hilf4 = TF_Zufall_Wert.getText();
 		Zufall_Wert = Double.parseDouble(Hilf4.replace(',', '.'));
	}	
}
