/*
 * Builds the left-hand input panel for a binomial distribution. It holds probability p, count n,
 * bounds xa and xb, the result g(x) and the level 1-α, each both in a field and in a Swing or AWT
 * component. Listeners keep text fields and sliders in step, parse the fields through
 * eingabewerteEinlesen and then call Dorepaint on the MainBinomial passed in through
 * setZeichenbereich. Two radio groups switch the null-layout panel between a probability view and
 * a random spread range view by removing and re-adding components whose positions overlap. Setters
 * write computed results back into fields and labels; addToFrame places the panel, and after
 * delete the nulled components must not be touched again.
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

//------------------------------------------------------------
//              Klasse ParameterEingabeBin
// Eingabemaske für alle Eingaben der Binomialverteilung
//------------------------------------------------------------
public class ParameterEingabeBin 
{
	/**
	 * Scale between the integer slider and the probability: slider value 500 stands for p = 0.5,
	 * so p moves in steps of 0.001; the slider range 0 to 1000 in the constructor must match this
	 * value.
	 */
	private double Genauigkeit = 1000;		// Genauigkeit, in der der Regler eingestellt werden kann
	
	// Zahlenformate 
	DecimalFormat df0 = new DecimalFormat("0");
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df4 = new DecimalFormat("0.0000");
	   
	// Komponenten des Fensters
	private MainBinomial			zeichenbereich 		= null; 		// Das MainBinomial, um das Neuzeichnen anstossen zu können
	/**
	 * Uses a null layout, so each component's place and size come only from its setBounds call.
	 */
	private JPanel          		innerContent 		= null;			// Jpanel, um alle Komponenten unterzubringen
	
	// Zuweisungstexte
	private JLabel LB_Z_Wert						= null;	//Wahrscheinlichkeitstext
	private JLabel LB_df_Wert						= null;	//Text für Anzahl n
	private JLabel LB_Grenzenauswahl				= null;	//Auswahltext
	private JLabel LB_xa_Wert						= null;	//xa
	private JLabel LB_xb_Wert						= null;	//xb
	private JLabel LB_gx_Wert						= null;	//g(x)
	private JLabel LB_Zufall_Wert					= null;	//1-alpha
	private JLabel LB_StreubereichText				= null;	//Streubereichtext
	private JLabel LB_Streubereich					= null;	//Streubereichwert
	private JLabel LB_Kein_StreubereichText			= null;	//Kein Streubereichtext
	private JLabel LB_Kein_Streubereich				= null;	//Kein Streubereichwert
	private JLabel LB_Kein_StreubereichText2		= null;	//Kein Streubereichtext2
	private JLabel LB_Kein_Streubereich2			= null;	//Kein Streubereichwert2
	/**
	 * setZSB writes "k<=x" into LB_ZSB and setZSB2 writes "<=k" into LB_ZSB2, so in the two-sided
	 * case the two labels side by side read as one range.
	 */
	private JLabel LB_ZSB							= null; //Zufallsstreubereichwert
	private JLabel LB_ZSB2							= null; //Zufallsstreubereichwert2
	private JLabel LB_ZSB_Text						= null; //Zufallsstreubereichtext

	// Eingabefelder und Slider
	private JTextField      TF_Z_Wert    		= null;	//Wahrscheinlichkeitseingabe
	private JTextField      TF_df_Wert    		= null;	//Eingabe der Anzahl n
	private JTextField      TF_xa_Wert    		= null;	//xa
	private JTextField      TF_xb_Wert    		= null;	//xb
	private JTextField      TF_gx_Wert    		= null;	//g(x)
	private JTextField      TF_Zufall_Wert    	= null;	//1-alpha
	private JSlider      	sl_Z_Wert    		= null;	//Wahrscheinlichkeitsslider
	private JSlider      	sl_df_Wert    		= null;	//Slider für Anzahl n
	/**
	 * Both combo boxes get the same bounds; the view switches make sure only one of them is in the
	 * panel at a time.
	 */
	private JComboBox<String> 		CB_Grenzenauswahl	= null;	//Grenzenauswahl
	private JComboBox<String> 		CB_Zufallauswahl	= null;	//Art des Zufallsstreubereichs
	
		
 	// Inhalte der beiden Auswahlboxen
	private String[] CB_GrenzenauswahlContent 	= { "genau x", "höchstens x", "weniger als x","mehr als x","mindestens x","xa <= x <= xb"};// Inhalte der Auswahlbox
	/**
	 * Index 0 shows both range labels LB_ZSB and LB_ZSB2 plus a second out-of-range value, 1 shows
	 * only LB_ZSB, 2 only LB_ZSB2.
	 */
	private String[] CB_ZufallauswahlContent 	= { "zweiseitig", "Untergrenze","Obergrenze"};// Inhalte der Auswahlbox für Zufallsstreubereich
	
	/**
	 * Passing the group to the Checkbox constructor turns these boxes into radio buttons, so
	 * selecting one deselects the other; auto scaling starts selected.
	 */
	private CheckboxGroup 	group 				= new CheckboxGroup(); 		// Festlegung der einen Gruppe von Kaestchen
	private Checkbox      	CB_Skalierung_auto	= null;	//Buttons für Auto Skalierung		
	private Checkbox      	CB_Skalierung_fix	= null;	//Buttons für Fixe Skalierung
	
	/**
	 * Same for the view choice; CB_Gx starts selected, which matches the components the
	 * constructor adds at its end.
	 */
	private CheckboxGroup 	group2				= new CheckboxGroup(); 		// Festlegung der anderen Gruppe von Kaestchen
	private Checkbox		CB_Gx				= null;		//Button für g(x)
	private Checkbox		CB_Zufallsstreubereich= null;	//Button für Zufallsstreubereich
	
	// Boolean Variablen
	private  boolean   		IsDragging 			= false;		// Gibt an, ob gerade gezogen wird
	
	// Globale Messvariablen
	private double		Z_Wert		= 0.5 ;	//Wahrscheinlichkeit
	private int			df_Wert		= 50;	//n
	private int			xa_Wert		= 25;	//xa
	private int			xb_Wert		= 75;	//xb
	private double		Zufall_Wert	= 0.95 ;//1 - alpha
	private double		gx_Wert		= 0;	//g(x)
	
	
	
	/**
	 * Computed results set from outside through the setters below; they are only shown in labels,
	 * never read back.
	 */
	private double	Streubereich		= 0; 	// Zufallsstreubereich Einerseite
	private double	Kein_Streubereich	= 0; 	// Ausserhalb des Zufallsstreubereich
	private double	Kein_Streubereich2	= 0; 	// Zweite Seite des Nichtstreubereiches falls zweiseitig
	private double	ZSB					= 0; 	// Variablen die den Zufallsstreubereich übergeben
	private double	ZSB2				= 0; 	// Variablen die den zweiten Zufallsstreubereich übergeben
	
	//------------------------------------------------------------
	//                     Konstruktor
	// Legt alle Komponenten des Parameterfensters (dieser Klasse) an
	//------------------------------------------------------------
	public ParameterEingabeBin() 
	{    
	   String Beschriftung;
	   
	   innerContent = new JPanel();                      // Erzeuge jpanel für alle Komponenten
	   innerContent.setLayout(null);
	   
	   // Erzeuge die Textfelder 
	   Beschriftung= df2.format(Z_Wert);
	   // The column count 10 has no effect on the size here, since the null layout sizes every
	   // component to its bounds.
	   TF_Z_Wert= new JTextField(Beschriftung,   10);
	   Beschriftung= df4.format(gx_Wert);
	   TF_gx_Wert= new JTextField(Beschriftung,   10);
	   Beschriftung= df4.format(Zufall_Wert);
	   TF_Zufall_Wert= new JTextField(Beschriftung,   10);
	   Beschriftung= ""+df_Wert;
	   TF_df_Wert= new JTextField(Beschriftung,   10);
	   //Grenze a
	   Beschriftung= ""+xa_Wert;
	   TF_xa_Wert= new JTextField(Beschriftung,   10);
	   //Grenze b
	   Beschriftung= ""+xb_Wert;
	   TF_xb_Wert= new JTextField(Beschriftung,   10);
	   
	   //Erzeugt die Labels für die Streubereiche
	   //Streubereich bei ein-/zweiseitigem Test
	   Beschriftung= df4.format(Streubereich);
	   // The second JLabel argument is the horizontal alignment, and 10 is SwingConstants.LEADING,
	   // so the text starts at the reading side.
	   LB_Streubereich= new JLabel(Beschriftung,   10);
	   //Kein Streubereich bei einseitigem Test unten/ oben
	   Beschriftung= df4.format(Kein_Streubereich);
	   LB_Kein_Streubereich= new JLabel(Beschriftung,   10);
	   //Kein Streubereich bei einseitigem Test unten/ oben
	   Beschriftung= df4.format(Kein_Streubereich2);
	   LB_Kein_Streubereich2= new JLabel(Beschriftung,   10);
	   //Zufallsstreubereich unten
	   Beschriftung= df0.format(ZSB2);
	   // Both range labels start as "0" because ZSB and ZSB2 are still 0; setZSB and setZSB2
	   // replace the text once results are known.
	   LB_ZSB= new JLabel(Beschriftung,   10);
	   //Zufallsstreubereich oben
	   Beschriftung= df0.format(ZSB);
	   LB_ZSB2= new JLabel(Beschriftung,   10);

	   // Erzeuge die Labels
	   LB_ZSB_Text					= new JLabel("Zufallsstreubereich:");
	   LB_StreubereichText			= new JLabel("im Breich:");
	   LB_Kein_StreubereichText		= new JLabel("unterhalb:");
	   LB_Kein_StreubereichText2	= new JLabel("oberhalb:");
	   LB_Z_Wert					= new JLabel("Wahrscheinlichkeit p:");
	   LB_df_Wert					= new JLabel("Anzahl n:");
	   LB_Grenzenauswahl			= new JLabel("Art:");
	   LB_xa_Wert					= new JLabel("x:");
	   LB_xb_Wert					= new JLabel("xb:");
	   LB_gx_Wert					= new JLabel("g(x)");
	   LB_Zufall_Wert				= new JLabel("1 - \u03B1:");

	   CB_Grenzenauswahl = new JComboBox<String>( CB_GrenzenauswahlContent); //Combo Box für Grenzenauswahl
	   // Six rows match the six entries, so the drop-down list opens without a scroll bar; the
	   // next box likewise shows its three entries.
	   CB_Grenzenauswahl.setMaximumRowCount(6);	//Anzahl angezeigter Felder
	   CB_Zufallauswahl = new JComboBox<String>( CB_ZufallauswahlContent);   // ComboBox für Zufallsstreubereich
	   CB_Zufallauswahl.setMaximumRowCount(3);
	   
	   // Erzeuge die Slider
	   sl_Z_Wert     = new JSlider(0, 1000,(int) (Genauigkeit*Z_Wert)); //Wahrscheinlichkeitsslider
	   // The slider covers n from 1 to 100; a larger n typed into the field stays in df_Wert while
	   // the slider's model clamps its own position to 100.
	   sl_df_Wert     = new JSlider(1, 100, df_Wert);					//Slider für Anzahl n
	   
	   // Erzeuge die beiden Gruppen von Kaestchen
	   CB_Skalierung_auto	= new Checkbox("auto Skalierung", group, true);		//Button für Auto Skalierung
	   CB_Skalierung_fix	= new Checkbox("fixe Skalierung", group, false);	//Fixe Skalierung
	   CB_Zufallsstreubereich=new Checkbox("Zufallsstreubereich", group2, false);//Button Zufallsstreubereich
	   CB_Gx				= new Checkbox("Wahrscheinlichkeit", group2, true);	//Button g(x)
	   
	   // Variablen zur Einstellung der Lage und Grösse der Komponenten
	   int left=5;
	   int width=120;
	   int height=21;
	   int abstand=26;
	   // Starting one step above the first row makes the first top += abstand land at y = 7.
	   int top=7-abstand;
	   // Setze die Lage und Grösse des Textes
	   LB_Z_Wert.setBounds(left,top+=+abstand,width,height);		//Wahrscheinlichkeit
	   // Fields sit closer under their labels: (int)(7 + 26/1.5) = 24, then the slider at 50; the
	   // next block starts at (int)(50 + 2.6) = 52, so the n label lands at 78.
	   TF_Z_Wert.setBounds(left,top=(int)(top+abstand/1.5),width,height);
	   sl_Z_Wert.setBounds(left,top+=+abstand,width,height);

	   top=(int)(top+abstand*0.1);
	   LB_df_Wert.setBounds(left,top+=+abstand,width,height);// Anzahl n
	   TF_df_Wert.setBounds(left,top=(int)(top+abstand/1.5),width,height);
	   sl_df_Wert.setBounds(left,top+=+abstand,width,height);

	   top=(int)(top+abstand*0.7);
	   // 2*abstand/3 is integer division, 52/3 = 17; after top was moved to (int)(121 + 18.2) =
	   // 139, auto lands at 156 and fixed at 173.
	   CB_Skalierung_auto.setBounds(left,top+=2*abstand/3,width,height);	// Skalierung
	   CB_Skalierung_fix.setBounds(left,top+=2*abstand/3,width,height);

	   top=(int)(top+abstand*0.5);
	   // The view radio buttons follow at 203 and 220; top then moves to (int)(220 + 20.8) = 240
	   // for the x fields.
	   CB_Gx.setBounds(left,top+=2*abstand/3,width,height);	// Was soll berechnet werden
	   CB_Zufallsstreubereich.setBounds(left,top+=2*abstand/3,width,height);

	   top=(int)(top+abstand*0.8);
	   // Die Komponenten zur Anzeige des Streubereiches
	   LB_StreubereichText.setBounds(left,245,width,height);	// Zufallsstreubereich ein-/zweiseitig
	   LB_Streubereich.setBounds(left,260,width,height);
	   
	   LB_Kein_StreubereichText.setBounds(left,285,width,height);	// Zufallsstreubereich unten/oben
	   LB_Kein_Streubereich.setBounds(left,300,width,height);
	 
	   LB_Kein_StreubereichText2.setBounds(left,325,width,height);	// Zufallsstreubereich oben
	   LB_Kein_Streubereich2.setBounds(left,340,width,height);
	   LB_ZSB_Text.setBounds(left,360,width,height);    // Zufallsstreubereich
	   // The two range labels are 50 wide and start 40 apart, so LB_ZSB2 continues LB_ZSB's text
	   // on the same row.
	   LB_ZSB.setBounds(left,375,50,height);
	   LB_ZSB2.setBounds(left+40,375,50,height);
	   
	   // Continuing from top = 240 gives xa label 266, xa field 292, xb label 318, xb field 344.
	   LB_xa_Wert.setBounds(left,top+=+abstand,width,height);	//Grenzen für g(x)
	   TF_xa_Wert.setBounds(left,top+=abstand,width,height);
	   LB_xb_Wert.setBounds(left,top+=abstand,width,height);
	   TF_xb_Wert.setBounds(left,top+=abstand,width,height);
	   LB_Grenzenauswahl.setBounds(left,405,width,height);  // Auswahltext
	   CB_Grenzenauswahl.setBounds(left,400+abstand,width,height);  // Grenzenauswahl
	   CB_Zufallauswahl.setBounds(left,400+abstand,width,height);  // Zufallsstreubereich
	   top=(int)(top+abstand*0.6);
	   // The g(x) and 1-α pairs share positions too, and each view adds only its own pair.
	   LB_gx_Wert.setBounds(left,455,width,height);		//Was kommt raus
	   LB_Zufall_Wert.setBounds(left,455,width,height);
	   TF_gx_Wert.setBounds(left,480,width,height);
	   TF_Zufall_Wert.setBounds(left,480,width,height);
	   
	   
	   // ========================== Verschiedene Actions der Elemente =====================
	   // Reaktion auf Enter im Z_Wert                   
	   TF_Z_Wert.addActionListener(new ActionListener() 
	   {
		  public void actionPerformed(ActionEvent e) 
		  {    
			   // The listener acts only while this field has focus, so action events that do not
			   // come from Enter typed here are ignored.
			   if (TF_Z_Wert.hasFocus()==false) return;
		       // Reads all six fields, not only this one; a text that does not parse in any field
		       // throws NumberFormatException out of this listener, the values after it stay
		       // unchanged and no repaint follows.
		       eingabewerteEinlesen();  
		       
		       if(zeichenbereich!=null) 
		       {    
		    	   zeichenbereich.Dorepaint();
		       }
		   }
	   });
	     
	   // Reaktion auf Bewegung des Z_Slider   
	   sl_Z_Wert.addChangeListener(new ChangeListener() 
	   {
		   public void stateChanged(ChangeEvent e) 
		   {    
			   // setValue calls from code (eingabewerteEinlesen, setZ_Wert) also fire
			   // stateChanged; returning when the slider lacks focus stops them from cutting a
			   // typed p to two decimals and rewriting the field.
			   if (sl_Z_Wert.hasFocus()==false) return;
		       Z_Wert = (double) sl_Z_Wert.getValue()/Genauigkeit; 
		       // Truncates to two decimals to match df2: slider 537 gives (int)(537*100/1000.0) =
		       // 53, then 53/100.0 = 0.53; the quotient from the line above is discarded.
		       Z_Wert= (int) (sl_Z_Wert.getValue()*100/Genauigkeit);
		       Z_Wert = ((double) Z_Wert) /100.0;
		       
		       String Beschriftung= df2.format(Z_Wert);
		       TF_Z_Wert.setText(Beschriftung);
		       
		       if(zeichenbereich!=null) 
		       {
		    	   zeichenbereich.Dorepaint();
		       }
		   }
	   });
	   
	   // Reaktion auf Enter df_Wert
	   TF_df_Wert.addActionListener(new ActionListener() 
	   {
		   public void actionPerformed(ActionEvent e) 
		   {    
			   if (TF_df_Wert.hasFocus()==false) return;
		       eingabewerteEinlesen();    
		         
		       if(zeichenbereich!=null) 
		       {
		    	    zeichenbereich.Dorepaint();		        
	   		   }
		   }
	   });                            
	   
	   // Reaktion auf Enter xa_Wert
	   TF_xa_Wert.addActionListener(new ActionListener() 
	   {
		   public void actionPerformed(ActionEvent e) 
		   {    
			   if (TF_xa_Wert.hasFocus()==false) return;
		       eingabewerteEinlesen();   
		       // The order check only runs in interval mode (index 5); the xb listener runs it for
		       // every kind.
		       if(CB_Grenzenauswahl.getSelectedIndex() == 5)
		       { 	
		    	   if (xa_Wert > xb_Wert)
		    	   {    	   
		    		   // Constructs a Fehlermeldung with the message; the entered values are kept
		    		   // and the repaint below still runs.
		    		   new Fehlermeldung("Fehler: Der f\ufffdr xa eingegebene Wert ist gr\ufffdsser als xb");
		    	   }
		       }
		         
		       if(zeichenbereich!=null) 
		       {
		    	   zeichenbereich.Dorepaint();
		       }
		   }
	   });  
	   
	   // Reaktion auf Enter TF_gx_Wert
	   TF_gx_Wert.addActionListener(new ActionListener() 
	   {
		   public void actionPerformed(ActionEvent e) 
		   {    
			   if (TF_gx_Wert.hasFocus()==false) return;
		       eingabewerteEinlesen();   
		         
		       if(zeichenbereich!=null) 
		       {
		    	   zeichenbereich.Dorepaint();
		       }
		   }
	   });                                                                
	   
	   // Reaktion auf Enter TF_Zufall_Wert
	   TF_Zufall_Wert.addActionListener(new ActionListener() 
	   {
		   public void actionPerformed(ActionEvent e) 
		   {    
			   if (TF_Zufall_Wert.hasFocus()==false) return;
		       eingabewerteEinlesen();   
		         
		       if(zeichenbereich!=null) 
		       {
		    	   zeichenbereich.Dorepaint();
		       }
		   }
	   });                   
	   
	   // Reaktion auf Enter xb_Wert
	   TF_xb_Wert.addActionListener(new ActionListener() 
	   {
		   public void actionPerformed(ActionEvent e) 
		   {    
			   if (TF_xb_Wert.hasFocus()==false) return;
		       eingabewerteEinlesen();    
		       if (xa_Wert > xb_Wert)
		       {    
		    	   new Fehlermeldung("Fehler: Der f\ufffdr xa eingegebene Wert ist gr\ufffdsser als xb");
		       }
		         
		       if(zeichenbereich!=null) 
		       {
			        zeichenbereich.Dorepaint();
		       }
		   }
	   });                 

	   // Reaktion auf Bewegung des df_Wert Slider
	   sl_df_Wert.addChangeListener(new ChangeListener() 
	   {    
		   public void stateChanged(ChangeEvent e) 
		   {    
			   if (sl_df_Wert.hasFocus()==false) return;
		       // The slider value is taken directly, without parsing the other fields, and copied
		       // into the text field so both show the same n.
		       df_Wert = sl_df_Wert.getValue();
		       String Beschriftung= ""+df_Wert; 
		       TF_df_Wert.setText(Beschriftung);  
		         
		      
		       if(zeichenbereich!=null) 
		       {
		    	   zeichenbereich.Dorepaint();
		       }
		   }
	   });
	     
	   // Reaktion auf Klick der Skalierung-Kaestchen
	   CB_Skalierung_fix.addItemListener(new ItemListener() 
	   {
		   public void itemStateChanged(ItemEvent e) 
		   {    
			   Object lastItem = e.getItem();
		       // 1 is ItemEvent.SELECTED, so only selecting fixed scaling triggers a repaint.
		       if (1 == e.getStateChange() ) 
		       { 
		         if(zeichenbereich!=null) 
		         {
		        	 zeichenbereich.Dorepaint(); 
		         }	   
		       }
		    }
		});
	   
	   // Reaktion auf Zufallsstreubereich Kaestchen
	   CB_Zufallsstreubereich.addItemListener(new ItemListener() {
	        // Switches to the random spread range view: removes the g(x) inputs and adds the range
	        // labels that match the current range kind, then the level field and the inside and
	        // outside labels.
	        public void itemStateChanged(ItemEvent e) {
	          Object lastItem = e.getItem();
	          if (1 == e.getStateChange() ) {
	        	  if(zeichenbereich!=null) 
	        	  {
	        		  zeichenbereich.Dorepaint();     
	        	  }

	        	  // Removal comes first because the x fields share their place with the range
	        	  // labels.
	        	  innerContent.remove(LB_gx_Wert);
	        	  innerContent.remove(TF_gx_Wert);
	        	  innerContent.remove(LB_xa_Wert);
	        	  innerContent.remove(TF_xa_Wert);
	        	  innerContent.remove(LB_xb_Wert);
	        	  innerContent.remove(TF_xb_Wert);
	        	  innerContent.remove(CB_Grenzenauswahl);
	        	  if(CB_Zufallauswahl.getSelectedIndex() == 0)		// Bei Zweiseitigem Test
	        	  {
	        		  // Container.add moves a component that is already in this panel instead of
	        		  // adding it twice, so repeated switches do not duplicate anything.
	        		  innerContent.add(LB_ZSB_Text);
	        		  innerContent.add(LB_ZSB);
	        		  innerContent.add(LB_ZSB2);
	        	  }
	        	  if(CB_Zufallauswahl.getSelectedIndex() == 1)		// Bei Untergrenze
	        	  {
	        		  innerContent.add(LB_ZSB_Text);
	        		  innerContent.add(LB_ZSB);
	        	  }
	        	  if(CB_Zufallauswahl.getSelectedIndex() == 2)		// Bei Obergrenze
	        	  {
	        		  innerContent.add(LB_ZSB_Text);
	        		  innerContent.add(LB_ZSB2);
	        	  }
	        	  innerContent.add(LB_Grenzenauswahl);
	        	  innerContent.add(CB_Zufallauswahl);
	        	  innerContent.add(LB_Zufall_Wert);
	        	  innerContent.add(TF_Zufall_Wert);
	        	  innerContent.add(LB_StreubereichText);
	        	  innerContent.add(LB_Streubereich);
	        	  innerContent.add(LB_Kein_StreubereichText);
	        	  innerContent.add(LB_Kein_Streubereich);
	        	  // With an upper bound the single out-of-range value lies above the range,
	        	  // otherwise below.
	        	  LB_Kein_StreubereichText.setText(CB_Zufallauswahl.getSelectedIndex() == 2 ? "oberhalb:" : "unterhalb:");
	        	  // Only the two-sided range has a second out-of-range value.
	        	  if(CB_Zufallauswahl.getSelectedIndex() == 0)
	        	  {
         		  innerContent.add(LB_Kein_StreubereichText2);
         		  innerContent.add(LB_Kein_Streubereich2);
	        	  }
         		  innerContent.repaint();      
	          }
	        }
	      });

 	  // Auswahl automatische Skalierung
	  CB_Skalierung_auto.addItemListener(new ItemListener() 
	  {
		   public void itemStateChanged(ItemEvent e) 
		   {    
			   Object lastItem = e.getItem();
		       if (1 == e.getStateChange() ) 
		       {
		         if(zeichenbereich!=null) 
		         {   
		        	 zeichenbereich.Dorepaint(); 
		         }
		       }
		    }
	   });   
 	  
 	 // Reaktion auf g(x) Kaestchen
	   CB_Gx.addItemListener(new ItemListener() 
	   {
		   public void itemStateChanged(ItemEvent e) 
		   {    
			   Object lastItem = e.getItem();
			   // Unlike the other boxes, this repaint runs on deselection as well as selection.
			   if (zeichenbereich!=null) 
			   {
				   zeichenbereich.Dorepaint();
			   }
			   if (1 == e.getStateChange() ) 
			   { 
				   // Removes every component of the random spread range view, whether or not it is
				   // present, before restoring the probability view.
				   innerContent.remove(LB_Grenzenauswahl);
				   innerContent.remove(CB_Zufallauswahl);
				   innerContent.remove(LB_Zufall_Wert);
				   innerContent.remove(TF_Zufall_Wert);
				   innerContent.remove(LB_xa_Wert);
				   innerContent.remove(LB_xb_Wert);
				   innerContent.remove(TF_xa_Wert);
				   innerContent.remove(TF_xb_Wert);
				   innerContent.remove(CB_Zufallauswahl);
				   innerContent.remove(LB_Streubereich);
				   innerContent.remove(LB_StreubereichText);
				   innerContent.remove(LB_Kein_Streubereich);
				   innerContent.remove(LB_Kein_StreubereichText);
				   innerContent.remove(LB_Kein_Streubereich2);
				   innerContent.remove(LB_Kein_StreubereichText2);
				   innerContent.remove(LB_ZSB);
				   innerContent.remove(LB_ZSB2);
				   innerContent.remove(LB_ZSB_Text);

				   innerContent.add(LB_gx_Wert);
				   innerContent.add(TF_gx_Wert);
				   innerContent.add(LB_xa_Wert);
				   innerContent.add(TF_xa_Wert);
				   innerContent.add(LB_Grenzenauswahl);
				   innerContent.add(CB_Grenzenauswahl);
				   // xb is shown only for the interval kind, keeping the panel in line with
				   // CB_Grenzenauswahl.
				   if (CB_Grenzenauswahl.getSelectedIndex() == 5)
				   {
					   innerContent.add(LB_xb_Wert);
					   innerContent.add(TF_xb_Wert);
				   }
				   innerContent.repaint();
			   }
		    }
	   });       
 	  
	  // Reaktion auf Grenzenauswahl
	  CB_Grenzenauswahl.addItemListener(new ItemListener() 
	  {
	      public void itemStateChanged(ItemEvent e) 
	      {    
	    	   Object lastItem = e.getItem();
	           if (1 == e.getStateChange() ) 
	           { 
	        	  if(zeichenbereich!=null) 
	        	  {
	        		  zeichenbereich.Dorepaint();   
	        	  }
	        	  // Each kind sets the g(x) label to its formula; for example index 3 "mehr als x"
	        	  // becomes 1-G(x) and index 4 "mindestens x" becomes 1-G(x-1).
	        	  if (CB_Grenzenauswahl.getSelectedIndex() == 0)
	        	  {
	        		  LB_gx_Wert.setText("g(x):");	
	        	  }
	        	  if (CB_Grenzenauswahl.getSelectedIndex() == 1)
	        	  {
	        		  LB_gx_Wert.setText("G(x):");	
	        	  }
	        	  if (CB_Grenzenauswahl.getSelectedIndex() == 2)
	        	  {
	        		  LB_gx_Wert.setText("G(x-1):");	
	        	  }
	        	  if (CB_Grenzenauswahl.getSelectedIndex() == 3) 
	        	  {
	        		  LB_gx_Wert.setText("1-G(x):");
	        	  }
	        	  if (CB_Grenzenauswahl.getSelectedIndex() == 4)
	        	  {
	        		  LB_gx_Wert.setText("1-G(x-1):");	
	        	  }
	        	  if (CB_Grenzenauswahl.getSelectedIndex() == 5)
	        	  {
	        		  // The interval uses xa as its lower bound, so the x label is renamed and the
	        		  // xb pair is added.
	        		  LB_xa_Wert.setText("xa:");
	        		  innerContent.add(LB_xa_Wert);
	        		  innerContent.add(LB_xb_Wert);
	        		  innerContent.add(TF_xb_Wert);
	        		  LB_gx_Wert.setText("G(xb)-G(xa-1):");
	        		  // Warns at once if the stored bounds are already in the wrong order when
	        		  // switching to the interval.
	        		  if (xa_Wert > xb_Wert)
	        		  {
	        			  new Fehlermeldung("Fehler: Der f\ufffdr xa eingegebene Wert ist gr\ufffdsser als xb");
	        		  }
	        		  innerContent.repaint();
	        	  }
	        	  else
	        	  {
	        		  // Back to a single bound: the label returns to "x:" and the xb pair is
	        		  // removed.
	        		  LB_xa_Wert.setText("x:");
	        		  innerContent.add(LB_xa_Wert);
	        		  innerContent.remove(LB_xb_Wert);
	        		  innerContent.remove(TF_xb_Wert);
	        	  }
	        }
	     }
	  });       
	  
	  // Reaktion auf Zufallauswahl
	  CB_Zufallauswahl.addItemListener(new ItemListener() 
	  {
	    		  public void itemStateChanged(ItemEvent e) 
	    		  {    
	    			  Object lastItem = e.getItem();
	    			  if (1 == e.getStateChange() ) 
	    			  { 
	    				  if(zeichenbereich!=null) 
	    				  {
	    					  zeichenbereich.Dorepaint();  
	    				  }
	    				  // LB_ZSB is added first for every kind and index 2 removes it again, so
	    				  // each kind ends with only its own range labels.
	    				  innerContent.add(LB_ZSB_Text);
	    				  innerContent.add(LB_ZSB);  
	    				  if (CB_Zufallauswahl.getSelectedIndex() == 1)
	    				  {	
	    					  innerContent.remove(LB_ZSB2);
	    					  innerContent.add(LB_ZSB); 	
	    				  }
	    				  if (CB_Zufallauswahl.getSelectedIndex() == 2)
	    				  {	
	    					  innerContent.remove(LB_ZSB);
	    					  innerContent.add(LB_ZSB2);
	    				  }
	    				  // The two-sided kind needs both range labels and the second out-of-range
	    				  // pair; the one-sided kinds drop that pair and name the single one below
	    				  // or above.
	    				  if (CB_Zufallauswahl.getSelectedIndex() == 0)
	    				  {	
	    					  LB_Kein_StreubereichText.setText("unterhalb:");
	    					  innerContent.add(LB_ZSB_Text);
	    					  innerContent.add(LB_ZSB);
	    					  innerContent.add(LB_ZSB2);
	    					  innerContent.add(LB_Kein_StreubereichText2);
	    					  innerContent.add(LB_Kein_Streubereich2);
	    				  }else
	    				  {
	    					  if (CB_Zufallauswahl.getSelectedIndex() == 1)
	    					  {
	    						  LB_Kein_StreubereichText.setText("unterhalb:");
	    					  }else
	    					  {
	    						  LB_Kein_StreubereichText.setText("oberhalb:"); 
	    						}
	    					  innerContent.remove(LB_Kein_StreubereichText2);
	    					  innerContent.remove(LB_Kein_Streubereich2);
	    				  } 	
	       		}
	         }
	  });         
	   
	 // Width 2*5 + 120 = 130 fits the column of components; in a BorderLayout West region only the
	 // preferred width is used and the height is stretched, so the 20 does not limit the height.
	 innerContent.setPreferredSize(new Dimension(left*2+width,20));      // Bestimme die Breite des inneren Containers
	 
	   // Baue die Elemente des Parameterfensters auf
	 innerContent.add(LB_Z_Wert);									//Wahrscheinlichkeitstext
	 innerContent.add(TF_Z_Wert);									//Wahrscheinlichkeits-Eingabefeld
	 innerContent.add(sl_Z_Wert);									//Wahrscheinlichkeitsslider
	 
	 innerContent.add(CB_Grenzenauswahl);							//ComboBox für Grenzenauswahl
	 innerContent.add(LB_Grenzenauswahl);							//Auswahltext
	
	 innerContent.add(LB_df_Wert);									//Text für Anzahl n
	 innerContent.add(TF_df_Wert);									//Eingabefeld für Anzahl n
	 innerContent.add(sl_df_Wert);									//Slider für Anzahl n
   
	 innerContent.add(LB_xa_Wert);									//x Eingabe
	 innerContent.add(TF_xa_Wert);
	 
	 innerContent.add(TF_gx_Wert);									//g(x) Eingabe
	 innerContent.add(LB_gx_Wert);
	 
	 innerContent.add(CB_Skalierung_auto);							// zwei Kaestchen zur Umschaltung der Skalierung
	 innerContent.add(CB_Skalierung_fix);
	 
	 innerContent.add(CB_Gx);
	 innerContent.add(CB_Zufallsstreubereich);

	 innerContent.repaint();
	} // Ende Konstruktor
	
	//-----------------------------------------------------------------
	//               Setze den Text hinter Wert ZSB                         
	//-----------------------------------------------------------------
	public void setZSB(double wert) 
	{   
	    ZSB     = wert;
	    String Beschriftung;
	    Beschriftung= df0.format(ZSB)+"<=x";
	    LB_ZSB.setText(Beschriftung);
	}
	//-----------------------------------------------------------------
	//               Setze den Text hinter Wert ZSB2                      
	//-----------------------------------------------------------------
	public void setZSB2(double wert) 
	{    
	    ZSB2     = wert;
	    String Beschriftung;
	    if(CB_Zufallauswahl.getSelectedIndex() == 2)
	    {    
	    	Beschriftung= "x<="+df0.format(ZSB2);
	    }else
	    {
	    	Beschriftung= "<="+df0.format(ZSB2);
	    }
	    LB_ZSB2.setText(Beschriftung);
	}
	//----------------------------------------------------------------
	//           Entferne die Komponenten dieses Fensters  
	//----------------------------------------------------------------
	public void delete(JFrame Fenster)  
	{    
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
		
		LB_Z_Wert 					= null;
		LB_df_Wert					= null;
		LB_xa_Wert					= null;
		LB_xb_Wert					= null;
		LB_Zufall_Wert				= null;
		
		TF_Z_Wert					= null;
		TF_df_Wert					= null;
		TF_xa_Wert					= null;
		TF_xb_Wert					= null;
		TF_Zufall_Wert				= null;
		
		sl_Z_Wert 					= null;
		sl_df_Wert					= null;
		
		// Removing innerContent from the content pane also takes along the components not removed
		// above, such as the g(x) and range labels.
		Fenster.getContentPane().remove(innerContent);
		innerContent				= null;
		
		zeichenbereich				= null;      
	}    
	
	//-----------------------------------------------------------------
	//           Setze den Streubereich        
	//-----------------------------------------------------------------
	public void setStreubereich(double wert) 
	{
	    Streubereich     = wert;       
	    String Beschriftung;
	    Beschriftung= df4.format(Streubereich);
	    LB_Streubereich.setText(Beschriftung);
	}
	   
	//---------------------------------------------------------------------------
    //           Setze den nicht Streubereich       
	//----------------------------------------------------------------------------
	public void setKein_Streubereich(double wert)  
	{    
	    Kein_Streubereich     = wert;       
	    String Beschriftung;
	    Beschriftung= df4.format(Kein_Streubereich);
	    LB_Kein_Streubereich.setText(Beschriftung); 
	}   
	     
	//------------------------------------------------------------------------------
    //          Setze den zweiten nicht Streubereich       
	//------------------------------------------------------------------------------
	public void setKein_Streubereich2(double wert)
	{    
	    Kein_Streubereich2     = wert;       
	    String Beschriftung;
	    Beschriftung= df4.format(Kein_Streubereich2);
	    LB_Kein_Streubereich2.setText(Beschriftung); 
	}
	   
	//------------------------------------------------------------------------
	//             Setzt die Wahrscheinlichkeit p       
	//------------------------------------------------------------------------
	public void setZ_Wert(double wert) 
	{    
		// Updates value, field and slider together and then asks for a repaint; for 0.25 the
		// slider goes to 250, and its listener ignores this change unless the slider has focus.
		Z_Wert     = wert;       
	    String Beschriftung;
	    Beschriftung= df2.format(Z_Wert);
	    TF_Z_Wert.setText(Beschriftung);
	    sl_Z_Wert.setValue((int) (Z_Wert*Genauigkeit));
	    if(zeichenbereich!= null) 
	    {
	    	zeichenbereich.Dorepaint();
	    }   
	}
	//-------------------------------------------------------------------------
   //             Setzt die Anzahl n       
	//-------------------------------------------------------------------------
	public void setdf_Wert(int wert) 
	{    
		// Unlike setZ_Wert this does not call Dorepaint; df0 formats n without decimals.
		df_Wert     = wert;       
	    String Beschriftung;
	    Beschriftung= df0.format(df_Wert);
	    TF_df_Wert.setText(Beschriftung);
	    sl_df_Wert.setValue(df_Wert);
	}
	//------------------------------------------------------------------------
	//             Setzt den a Wert (für Intervallgrenze)       
	//------------------------------------------------------------------------
	public void setxa_Wert(int wert) 
	{    
		// Only the value and field change; no order check against xb happens here.
		xa_Wert     = wert;       
	    String Beschriftung;
	    Beschriftung= df0.format(xa_Wert);
	    TF_xa_Wert.setText(Beschriftung);
	} 
	//--------------------------------------------------------------
	//             Setzt den b Wert (für Intervallgrenze)       
	//--------------------------------------------------------------
	public void setxb_Wert(int wert) 
	{    
		xb_Wert     = wert;       
	    String Beschriftung;
	    Beschriftung= df0.format(xb_Wert);
	    TF_xb_Wert.setText(Beschriftung);
	} 
	//--------------------------------------------------------------
	//             Setzt den g(x) Wert       
	//--------------------------------------------------------------
	public void setgx_Wert(double wert) 
	{    
		// The result is shown with four decimals; since eingabewerteEinlesen parses this field
		// back, the next Enter in any field stores the rounded value in gx_Wert.
		gx_Wert     = wert;       
	    String Beschriftung;
	    Beschriftung= df4.format(gx_Wert);
	    TF_gx_Wert.setText(Beschriftung);
	    
	}
	//--------------------------------------------------------------
	//             Setzt den Zufallswert       
	//--------------------------------------------------------------
	public void setZufall_Wert(double wert) 
	{    
		Zufall_Wert     = wert;       
	    String Beschriftung;
	    Beschriftung= df4.format(Zufall_Wert);
	    TF_Zufall_Wert.setText(Beschriftung);
	    
	}

	//--------------------------------------------------------------
	//             Gibt den Z_Wert zurück       
	//--------------------------------------------------------------
	public double getZ_Wert()
	{
	   return Z_Wert;
	}                
	//-------------------------------------------------------------- 
	//             Gibt den df_Wert zurück       
	//--------------------------------------------------------------
	public int getdf_Wert() 
	{    
		// Besides returning n, writes zero into the g(x) field when xa exceeds n, since a binomial
		// variable never exceeds n; the comma text parses back because parsing replaces ',' by
		// '.'.
		if(df_Wert<xa_Wert)
		{  TF_gx_Wert.setText("0,0000");
		}
		return df_Wert; 
	}
	//--------------------------------------------------------------
	//             Gibt den Wert fuer a zurueck       
	//--------------------------------------------------------------
	public int getxa_Wert() 
	{
		return xa_Wert; 
	}
	//--------------------------------------------------------------
	//             Gibt den Wert fuer b zurueck       
	//--------------------------------------------------------------
	public int getxb_Wert() 
	{
	   return xb_Wert; 
	}
	//--------------------------------------------------------------
	//             Gibt den g(x) Wert zurueck       
	//--------------------------------------------------------------
	public double getgx_Wert() 
	{
	   return gx_Wert; 
	}	
	//--------------------------------------------------------------
	//             Gibt den Zufallswert zurueck       
	//--------------------------------------------------------------
	public double getZufall_Wert() 
	{
	   return Zufall_Wert; 
	}
	//------------------------------------------------------------------------
	//  Setzte das Hauptfenster (damit das Parameterfenster das Neuzeichnen anstossen kann)
	//------------------------------------------------------------------------
	public void setZeichenbereich(MainBinomial z) 
	{
	     zeichenbereich    = z; 
	}
	//------------------------------------------------------------------------
	//  liefert den Zustand des Kaestchens für die automatische Skalierung
	//------------------------------------------------------------------------
	public boolean getAutoSkalierung()
	{
	  return  CB_Skalierung_auto.getState();
	}
	//------------------------------------------------------------------------
	//  beantwortet die Frage, ob Zufallsstreubereich ausgewählt wurde
	//------------------------------------------------------------------------
	public boolean getZufallsstreubereich()
	{
	  return  CB_Zufallsstreubereich.getState();
	}
	//------------------------------------------------------------------------
	//  beantwortet die Frage, ob g(x) gewählt wurde
	//------------------------------------------------------------------------
	public boolean getGx()
	{
	  return  CB_Gx.getState();
	}
	//------------------------------------------------------------------------
	//  beantwortet die Frage, welche Grenze gewählt wurde
	//------------------------------------------------------------------------
	public int getGrenzenart()
	{
	  // Returns 0 to 5 in the order of CB_GrenzenauswahlContent.
	  return  CB_Grenzenauswahl.getSelectedIndex();
	}
	//------------------------------------------------------------------------
	//  beantwortet die Frage, welche Art des Zufallsstreubereichs gewählt wurde
	//------------------------------------------------------------------------
	public int getZufallart()
	{
	  // Returns 0 for two-sided, 1 for lower and 2 for upper bound.
	  return  CB_Zufallauswahl.getSelectedIndex();
	}
	//------------------------------------------------------------------------
	//  liest den df Wert aus der Edit-Box ein
	//------------------------------------------------------------------------
	private void eingabewerteEinlesenInvers() 
	{    
	   String Hilf;
	   Hilf = TF_df_Wert.getText();    
	
	   // A decimal such as "5,5" becomes "5.5", which parseInt rejects with NumberFormatException.
	   df_Wert           = Integer.parseInt(Hilf.replace(',','.'));       
	   if(df_Wert < 1)
	   {
		   df_Wert = 1;      
		   TF_df_Wert.setText("1");
	   }
	   sl_df_Wert.setValue(df_Wert);
	} 
	//------------------------------------------------------------------------
	//  setzt, ob gerade gezogen wird
	//------------------------------------------------------------------------
	public void setIsDragging(boolean s)
	{
	 IsDragging = s;
	}
	//------------------------------------------------------------------------
	//  fügt sich selbst zum Hauptfenster hinzu
	//------------------------------------------------------------------------
	public void addToFrame(JFrame Fenster)
	{
	  // "West" is BorderLayout.WEST, so the panel sits at the left edge of the frame's content
	  // pane.
	  Fenster.getContentPane().add(innerContent,"West");
	}
	//------------------------------------------------------------------------
	//  liest alle Eingaben aus den Textfeldern ein
	//------------------------------------------------------------------------
	private void eingabewerteEinlesen() 
	{    
	  String Hilf;
	  Hilf = TF_Z_Wert.getText();    
	
	  Z_Wert           = Double.parseDouble(Hilf.replace(',','.'));
	  // Only negative p is clamped; a p above 1 stays in Z_Wert while the slider's setValue clamps
	  // its own position to 1000.
	  if(Z_Wert < 0.00) 
	  {
	      Z_Wert = 0.00;   
	      TF_Z_Wert.setText("0");
	  }
	  // For p = 0.7 the slider is set to (int)(1000*0.7) = 700; the cast truncates, so values
	  // between steps round down.
	  sl_Z_Wert.setValue((int) (Genauigkeit*Z_Wert));
	
	  Hilf = TF_df_Wert.getText();    
	  df_Wert           = Integer.parseInt(Hilf.replace(',','.'));
	  // n below 1 is raised to 1 and the field rewritten, so n never falls under the slider's
	  // lower end.
	  if(df_Wert < 1)
	  {
	      df_Wert = 1;      
	      TF_df_Wert.setText("1");
	  }
	  sl_df_Wert.setValue(df_Wert);
	
	  Hilf = TF_xa_Wert.getText();    
	  // xa and xb are taken as typed, with no range check; their order is only checked by the
	  // listeners.
	  xa_Wert           = Integer.parseInt(Hilf.replace(',','.'));
	
	  Hilf = TF_xb_Wert.getText();    
	  xb_Wert           = Integer.parseInt(Hilf.replace(',','.'));
	  
	  Hilf = TF_gx_Wert.getText();    
	  
	  // The g(x) field is an output filled by setgx_Wert, but it is parsed back like the inputs,
	  // so text typed there also ends up in gx_Wert.
	  gx_Wert           = Double.parseDouble(Hilf.replace(',','.'));
	  
	  Hilf = TF_Zufall_Wert.getText();    
	  
	  // 1-α is read without a range check.
	  Zufall_Wert           = Double.parseDouble(Hilf.replace(',','.'));
	} //  Ende eingabewerteEinlesen()
	
}
