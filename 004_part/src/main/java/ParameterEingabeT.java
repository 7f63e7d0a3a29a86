/*
 * Builds a left-hand control panel for a t-distribution plot: a t value, the degrees of freedom
 * and a probability (Integral), each shown as a text field paired with a slider, plus a bound type
 * and a scaling choice. Slider positions hold the value times Genauigkeit (100), so the t slider's
 * -1000..1000 spans t from -10 to 10. Pressing Enter in a field or moving a slider copies the
 * value to its partner and asks the attached ZeichenbereichT to repaint; that area then reads the
 * values back through the getters. A probability change runs the other way: BerechneGrenzen turns
 * it into a t value through StatFunctions.qt and pushes that into the t controls.
 * setZeichenbereich and addToFrame wire the panel up, and delete tears it down.
 */
import stubs.StatFunctions;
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

public class ParameterEingabeT {

	private double	Genauigkeit		= 100.0;										// Skalierung der Sliderwerte
	DecimalFormat	df2				= new DecimalFormat( "0.00" );					// 2 Nachkommastellen
	DecimalFormat	df4				= new DecimalFormat( "0.0000" );				// für vier Nachkommastellen

	private ZeichenbereichT	zeichenbereichT			= null;							//der Zeichenbereich
	
	private JPanel				innerContent		= null;
	
	private JLabel				LB_T_Wert			= null;
	private JLabel				LB_df_Wert			= null;
	private JLabel				LB_Integral			= null;
	private JLabel				LB_Grenzenauswahl	= null;
	private JTextField			TF_T_Wert			= null;
	private JTextField			TF_df_Wert			= null;
	private JTextField			TF_Integral			= null;
	private JSlider				sl_T_Wert			= null;
	private JSlider				sl_df_Wert			= null;
	private JSlider				sl_Integral			= null;
	private JComboBox			CB_Grenzenauswahl	= null;
	private String				CB_GrenzenauswahlContent[]	= { "bis", "ab", "zwischen" };
	private CheckboxGroup		group				= new CheckboxGroup();			// für Checkboxen
	private Checkbox			CB_Skalierung_auto	= null;
	private Checkbox			CB_Skalierung_fix	= null;

	/**
	 * Set from outside through setIsDragging; while true, both integral handlers return at once.
	 */
	private boolean IsDragging		= false;
	private double	T_Wert			= 1.0;
	private int		df_Wert			= 2;
	/**
	 * Probability in percent (0 to 100). The text field shows it as a fraction and the slider
	 * holds it times 100, so 95.0 here appears as 0.9500 and as slider position 9500.
	 */
	private double	Integral_Wert	= 1.0;
	/**
	 * Last percentage taken over. The integral slider handler ignores positions within 0.009 of
	 * it, so a slider event that only echoes an already set value does nothing.
	 */
	private double	Integral_Wert_Intern	= 1.0;
	private int		T_Limit_Oben	= (int)(10.0*Genauigkeit);
	private int		T_Limit_Unten	= (int)(-10.0*Genauigkeit);

	public ParameterEingabeT() {
		String		Beschriftung;

		innerContent	= new JPanel();
		innerContent.setLayout( null );
		
		// Textfelder für die statistischen Parameter erzeugen, Default Parameter werden eingetragen
		Beschriftung	= df2.format( T_Wert );
		TF_T_Wert		= new JTextField( Beschriftung, 10 );
		Beschriftung	= "" + df_Wert;
		TF_df_Wert		= new JTextField( Beschriftung, 10 );
		Beschriftung	= df4.format( Integral_Wert );
		TF_Integral		= new JTextField( Beschriftung, 10 );
		//Labels für die Textfelder
		LB_T_Wert				= new JLabel( "t:" );
		LB_df_Wert				= new JLabel( "Freiheitsgrad:" );
		LB_Grenzenauswahl		= new JLabel( "Art:" );
		LB_Integral				= new JLabel( "Integral:" );
		CB_Grenzenauswahl		= new JComboBox( CB_GrenzenauswahlContent );
		CB_Grenzenauswahl.setMaximumRowCount( 3 );
		// Schieberegler für die statistischen Graphen
		sl_T_Wert		= new JSlider( -1000, 1000, (int) (Genauigkeit*T_Wert) );
		sl_df_Wert		= new JSlider( 1, 100, (int) df_Wert );
		sl_Integral		= new JSlider( 0, (int) (100*Genauigkeit), (int) (Genauigkeit*Integral_Wert) );
		CB_Skalierung_auto	= new Checkbox( "auto Skalierung", group, true );				// State=true
		CB_Skalierung_fix	= new Checkbox( "fixe Skalierung", group, false );				// State=false
		//Positionierungen
		int	left	= 5;
		int	top		= 7;
		int	width	= 120;
		int	height	= 21;
		int abstand = 26;
		// Starting one step above 7 lets every placement use the same top += abstand form. Traced:
		// t label at 7, its field at 24, its slider at 50, then the df label at 78 and so on down
		// to the fix checkbox at 301.
		top	-= abstand;
		LB_T_Wert.setBounds( left, top += abstand, width, height );
		TF_T_Wert.setBounds( left, (int) (top += (abstand / 1.5)), width, height );
		sl_T_Wert.setBounds( left, top += abstand, width, height );
		top		= (int) (top += abstand * 0.1);
		LB_df_Wert.setBounds( left, top += abstand, width, height );
		TF_df_Wert.setBounds( left, (int) (top += (abstand / 1.5)), width, height );
		sl_df_Wert.setBounds( left, top += abstand, width, height );
		top		= (int) (top += abstand * 0.3);
		LB_Integral.setBounds( left, top += abstand, width, height );
		TF_Integral.setBounds( left, (int) (top += ((abstand / 1.5))), width, height );
		sl_Integral.setBounds( left, top += abstand, width, height );
		LB_Grenzenauswahl.setBounds( left, top += abstand, width, height );
		CB_Grenzenauswahl.setBounds( left, top += abstand, width, height );
		CB_Skalierung_auto.setBounds( left, top += abstand, width, height );
		CB_Skalierung_fix.setBounds( left, top += abstand, width, height );
		top		= (int) (top += abstand * 2.8);

		//Eventhandler Parametereingaben Kommazahlen
		TF_T_Wert.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Enter only counts while this field has focus.
				if( TF_T_Wert.hasFocus() == false ) {
					return;
				}
				eingabewerteEinlesen();
				if( zeichenbereichT != null ){
					zeichenbereichT.Dorepaint();
				}
			}
			;
		}
		);

		// Eventhandler für t-Slider
		sl_T_Wert.addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				// setT_Wert and eingabewerteEinlesen also move this slider. Because the slider
				// normally lacks focus then, the handler returns and does not write back into the
				// text field.
				if( sl_T_Wert.hasFocus() == false ) {
					return;
				}
				T_Wert			= sl_T_Wert.getValue() / Genauigkeit;
				String Beschriftung	= df2.format( T_Wert );
				TF_T_Wert.setText( Beschriftung );
				if( zeichenbereichT != null ){
					zeichenbereichT.Dorepaint();
				}
			}
		}
		);

		//Eventhandler Parametereingaben Integerzahlen
		TF_df_Wert.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				if( TF_df_Wert.hasFocus() == false ) {
					return;
				}
				eingabewerteEinlesen();
				if( zeichenbereichT != null ){
					zeichenbereichT.Dorepaint();
				}
			}
			;
		}
		);

		// Eventhandler für Freiheitsgrad-Slider
		sl_df_Wert.addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				if( sl_df_Wert.hasFocus() == false ) {
					return;
				}
				df_Wert			= sl_df_Wert.getValue();
				String Beschriftung	= "" + df_Wert;
				TF_df_Wert.setText( Beschriftung );
				if( zeichenbereichT != null ){
					zeichenbereichT.Dorepaint();
				}
			}
		}
		);

		//Eventhandler Integralwert in Prozent
		TF_Integral.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				if( TF_Integral.hasFocus() == false ) {
					return;
				}
				if( true == IsDragging ) {
					return;
				}
				eingabewerteEinlesenInvers();
				BerechneGrenzen();
			}
			;
		}
		);

		// Eventhandler für Intergral-Slider
		sl_Integral.addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				if( sl_Integral.hasFocus() == false ) {
					return;
				}
				if( true == IsDragging ) {
					return;
				}
				double Integral_Wert_Hilf = sl_Integral.getValue() / Genauigkeit;
				// Slider steps are 0.01 percent, so only a real step passes. After
				// setIntegral(0.95), position 9500 reads as 95.0, the difference is 0 and the
				// event is dropped.
				if( Math.abs(Integral_Wert_Hilf - Integral_Wert_Intern) < 0.9/Genauigkeit ){
					return;
				}
				Integral_Wert = Integral_Wert_Hilf;
				
				Integral_Wert_Intern = Integral_Wert;
				// Position 9500 gives 95.0 percent and the text 0.9500.
				String Beschriftung	= df4.format( Integral_Wert/100.0 );
				TF_Integral.setText( Beschriftung );
				BerechneGrenzen();
			}
		}
		);

		//CheckBox
		CB_Skalierung_fix.addItemListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				e.getItem();
				// 1 is ItemEvent.SELECTED. Switching the radio group also fires a deselect on the
				// other box, so filtering on select keeps it to one repaint.
				if( 1 == e.getStateChange() ) {
					if( zeichenbereichT != null )
						zeichenbereichT.Dorepaint();
				}
			}
		}
		);

		CB_Skalierung_auto.addItemListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				e.getItem();
				if( 1 == e.getStateChange() ) {
					if( zeichenbereichT != null )
						zeichenbereichT.Dorepaint();
				}
			}
		}
		);

		CB_Grenzenauswahl.addItemListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				e.getItem();
				// Only repaints. The t value is not recomputed for the new bound type until the
				// probability changes again.
				if( 1 == e.getStateChange() ) {
					if( zeichenbereichT != null ){
						zeichenbereichT.Dorepaint();
					}
				}
			}
		}
		);

		// innercontent erzeugen und platzieren
		innerContent.setPreferredSize( new Dimension( left * 2 + width, 20 ) );
		innerContent.add( LB_T_Wert );
		innerContent.add( TF_T_Wert );
		innerContent.add( sl_T_Wert );
		innerContent.add( LB_df_Wert );
		innerContent.add( TF_df_Wert );
		innerContent.add( sl_df_Wert );
		innerContent.add( LB_Integral );
		innerContent.add( TF_Integral );
		innerContent.add( sl_Integral );
		innerContent.add( LB_Grenzenauswahl );
		innerContent.add( CB_Grenzenauswahl );
		innerContent.add( CB_Skalierung_auto );
		innerContent.add( CB_Skalierung_fix );
	}

	/**
	 * Removes the panel from the frame's content pane and nulls the components. The setters and
	 * getters dereference these fields, so the object must not be used after this call.
	 */
	public void delete( JFrame Fenster ) {
		// Komponenten entfernen
		innerContent.remove( LB_T_Wert );
		innerContent.remove( TF_T_Wert );
		innerContent.remove( sl_T_Wert );
		innerContent.remove( LB_df_Wert );
		innerContent.remove( TF_df_Wert );
		innerContent.remove( sl_df_Wert );
		innerContent.remove( LB_Integral );
		innerContent.remove( TF_Integral );
		innerContent.remove( sl_Integral );
		innerContent.remove( LB_Grenzenauswahl );
		innerContent.remove( CB_Grenzenauswahl );
		LB_T_Wert		= null;
		LB_df_Wert		= null;
		LB_Integral		= null;
		TF_T_Wert		= null;
		TF_df_Wert		= null;
		TF_Integral		= null;
		sl_T_Wert		= null;
		sl_df_Wert		= null;
		sl_Integral		= null;
		// innercontent und Objekte killen
		Fenster.getContentPane().remove( innerContent );
		innerContent	= null;
		zeichenbereichT = null;
	}

	/*
	* interne Übernahmeprozeduren
	*/
	public void setT_Wert( double wert ) {
		T_Wert			= wert;
		String Beschriftung	= df2.format( T_Wert );
		TF_T_Wert.setText( Beschriftung );
		sl_T_Wert.setValue( (int) (T_Wert*Genauigkeit) );
		if( zeichenbereichT != null ){
			zeichenbereichT.Dorepaint();
		}
	}

	/**
	 * Unlike setT_Wert, this does not repaint. The slider stops at 100, while the text keeps
	 * larger values.
	 */
	public void setdf_Wert( int wert ) {
		df_Wert			= wert;
		String Beschriftung	= "" + df_Wert;
		TF_df_Wert.setText( Beschriftung );
		sl_df_Wert.setValue( (int)(df_Wert) );
	}

	public double getT_Wert() {
		return T_Wert;
	}

	public int getdf_Wert() {
		// Callers get at most 300, even though the field and setdf_Wert accept larger values.
		if( df_Wert > 300 ){
			return 300;
		}else{
			return df_Wert;
		}
	}

	public void setZeichenbereich( ZeichenbereichT z ) {
		zeichenbereichT = z;
	}

	/**
	 * Percent, not the fraction shown in the text field.
	 */
	public double getIntegral() {
		return Integral_Wert;
	}

	/**
	 * Takes a fraction: 0.95 stores 95.0, moves the slider to 9500 and shows 0.9500. Neither t nor
	 * the plot is updated here.
	 */
	public void setIntegral( double w) {
		Integral_Wert	= w*100.0;
		Integral_Wert_Intern = Integral_Wert;
		sl_Integral.setValue( (int) (Genauigkeit * Integral_Wert) );
		String Beschriftung	= df4.format( Integral_Wert / 100.0 );
		TF_Integral.setText( Beschriftung );
	}

	public boolean getAutoSkalierung() {
		return CB_Skalierung_auto.getState();
	}

	public int getGrenzenart() {
		// 0, 1 and 2 stand for "bis", "ab" and "zwischen", in the order BerechneGrenzen switches
		// on.
		return CB_Grenzenauswahl.getSelectedIndex();
	}

	/**
	 * Clamps the probability away from 0 and 100 percent, asks StatFunctions.qt for the t value
	 * that matches the chosen bound type, and shows it through setT_Wert, which also repaints.
	 */
	public void BerechneGrenzen() {
		new StatFunctions();
		double t;

		// es muss eine Vorprüfung der Inegralwerte hinsichtlich der Grenzen geben
		if( Integral_Wert / 100.0 >= 1.0 ) {
			Integral_Wert	= 99.9;
			setIntegral( Integral_Wert / 100.0 );
			new Fehlermeldung( "100% w\ufffdrde undendlich bedeuten, dargestellt ein niedrigerer Wert" );
		}
		// Zero becomes 0.00001 percent, so qt is never called with 0 for "bis" or with 1 for "ab".
		if( Integral_Wert == 0 ){
			Integral_Wert	= 0.00001;
		}
		// Grenzen müssen für t-Verteilung halbiert werden
		switch( CB_Grenzenauswahl.getSelectedIndex() ) {
			case 0: {
				// bis
				t	= StatFunctions.qt( Integral_Wert/100.0, df_Wert, true );
				setT_Wert( t );
				break;
			}
			case 1: {
				// ab
				t	= StatFunctions.qt( 1 - Integral_Wert/100.0, df_Wert, true );
				setT_Wert( t );
				break;
			}
			case 2: {
				// zwischen
				t	= StatFunctions.qt( 0.5 + Integral_Wert/100.0/2.0, df_Wert, true );
				setT_Wert( t );
				break;
			}
			default:{}
		}
		if( zeichenbereichT != null ){
			zeichenbereichT.Dorepaint();
		}
	}

	public void setIsDragging( boolean s ) {
		IsDragging = s;
	}

	public void addToFrame( JFrame Fenster ) {
		// "West" is the BorderLayout constraint, which a JFrame's content pane uses by default.
		Fenster.getContentPane().add( innerContent, "West" );
	}

	/*
	* Einlesen
	*/
	private void eingabewerteEinlesen() {
		String		Hilf		= TF_T_Wert.getText();
		// Commas are turned into points so both separators are accepted. If either text does not
		// parse, neither value is taken over.
		double T_Wert_neu;
		int df_Wert_neu;
		try {
			T_Wert_neu		= Double.parseDouble( Hilf.replace( ',', '.' ) );
			Hilf		= TF_df_Wert.getText();
			// A comma becomes a point, which Integer.parseInt rejects, so "1,5" is not accepted
			// instead of being rounded.
			df_Wert_neu	= Integer.parseInt( Hilf.replace( ',', '.' ) );
		} catch( NumberFormatException ex ) {
			return;
		}
		// Only reached when both texts parsed.
		T_Wert			= T_Wert_neu;
		sl_T_Wert.setValue( (int) (Genauigkeit * T_Wert) );
		// Zero or negative degrees of freedom become 1, and the field is rewritten to match.
		if( df_Wert_neu > 0 ){
			df_Wert			= df_Wert_neu;
		}else {
			df_Wert			= 1;
			TF_df_Wert.setText( "1" );
		}
		sl_df_Wert.setValue( df_Wert );
	}

	/**
	 * Used by the Integral field handler before BerechneGrenzen: it takes over the degrees of
	 * freedom and the probability fraction from their fields.
	 */
	private void eingabewerteEinlesenInvers() {
		String Hilf		= TF_df_Wert.getText();
		int df_Wert_neu	= Integer.parseInt( Hilf.replace( ',', '.' ) );
		if( df_Wert_neu > 0 ){
			df_Wert			= df_Wert_neu;
		} else {
			df_Wert			= 1;
			TF_df_Wert.setText( "1" );
		}
		sl_df_Wert.setValue( df_Wert );
		Hilf		= TF_Integral.getText();
		// The field holds a fraction, so 0.95 becomes 95.0 percent. Values outside 0..1 fall back
		// to 50 percent, with the text reset to 0,50.
		double Integral_Wert_Hilf = 100 * Double.parseDouble( Hilf.replace( ',', '.' ) );
		if(		Integral_Wert_Hilf >= 0.0
			&&	Integral_Wert_Hilf <= 100.0 )
		{
			Integral_Wert	= Integral_Wert_Hilf;
		} else {
			TF_Integral.setText( "0,50" );
			Integral_Wert	= 50.0;
		}
		// Keeping the reference in step means later slider events at this position are ignored.
		Integral_Wert_Intern = Integral_Wert;
		sl_Integral.setValue( (int) (Genauigkeit * Integral_Wert) );
	}

	private void setIntegralEingabeLimits() {
		if( zeichenbereichT != null ){
			zeichenbereichT.Dorepaint();
		}
	}
}
