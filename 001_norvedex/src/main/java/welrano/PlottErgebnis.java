/*
 * Lists regression statistics in two columns of a fixed-size panel: caption labels, several of
 * them images loaded in the constructor, on the left at x 10, and value labels on the right at x
 * 125, one row every 25 pixels. The value labels are static, so the static setters can fill them
 * from anywhere without a reference to the panel; each formats its number through Transformation
 * and writes it into its label. Being static, these labels keep their text across instances and
 * can sit in only one panel at a time, the one built last.
 */
package welrano;

import Jama.Matrix;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Ergebnisanzeige:
 * Auf dieser Fläche werden alle statistischen Daten angezigt zB: Qxx, Qxy, Qyy...
 * Außerdem wird hier auch die aktuelle Mausposition angezeigt. Also auch indirekt 
 * der aktuelle Cursor( X und Y - Achse ). Zur Methode selbst:
 * Für jede anzuzeigende Größe wird ein JLabel definert, außerdem wird für jeden einzelnen
 * Eintrag noch ein weiteres JLabel definiert mit Ausgabe der Berechneten Daten. 
 * Gesetzt werden diese Daten über die statischen Setter. 
 * 
 */
public class PlottErgebnis extends JPanel {
	private static final long serialVersionUID = 1L;
	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);
	
	private JLabel labelRegression = new JLabel();
	private JLabel labelX_Mittel;
	private JLabel labelY_Mittel;
	private JLabel labelQxx;
	private JLabel labelQyy;
	private JLabel labelQxy;
	private JLabel labelSteigung = new JLabel();
	private JLabel labelY_Achsenabschnitt = new JLabel();
	private JLabel labelY_Achsenabschnitt1 =  new JLabel();
	private JLabel labelBestimmtheitsmaß = new JLabel();
	private JLabel labelQrest;
	private JLabel labelQregression;
	private JLabel labelByEye = new JLabel();
	private JLabel labelQrest_ByEye = new JLabel();
	private JLabel labelSteigung_ByEye = new JLabel();
	private JLabel labelY_AchseByEye = new JLabel();
	private JLabel labelY_AchseByEye1 = new JLabel();
	
	/**
	 * Images loaded from the constructor's paths in the same order; the layout picks them by fixed
	 * index: 0 Qyy, 1 Qxy, 2 Qxx, 3 Qrest for both the regression and ByEye rows, 4 Qreg, 5 lack
	 * of fit, 6 pure error, 8 y mean, 9 x mean.
	 */
	private ImageIcon[] icon;
	
    private JLabel labelNiveau = new JLabel();
    private static JLabel labeljNiveau = new JLabel();
    private JLabel labelTwert;
    private static JLabel labeljTWert = new JLabel();
    private JLabel labelPureError;
    private static JLabel labeljPureError = new JLabel();
    private static JLabel labeljPress = new JLabel();
    private JLabel labelPress; 
    private JLabel labelLackOfFit;
    private static JLabel labeljLackOfFit = new JLabel();
	/**
	 * Static size values read by getWidth, getHeight and the mouse-position row; they are set only
	 * through setWidth and setHeight, never from the panel's real bounds.
	 */
	private static int width = 205;
	private static int height = 600;
	private static JLabel labeljX_Mittel = new JLabel(); //Ausgabe der entsprechenden Daten in die Label()
	private static JLabel labeljY_Mittel = new JLabel();
	private static JLabel labeljQxx   = new JLabel();
	private static JLabel labeljQyy = new JLabel();
	private static JLabel labeljQxy = new JLabel();
	private static JLabel labeljSteigung = new JLabel();
	private static JLabel labeljY_Achsenabschnitt = new JLabel();
	private static JLabel labeljBestimmtheitsmaß = new JLabel();
	private static JLabel labeljQrest = new JLabel();
	private static JLabel labeljQreg = new JLabel();
	private static JLabel labeljQrest_ByEye = new JLabel();
	private static JLabel labeljSteigung_ByEye = new JLabel();
	private static JLabel labeljY_AchseByEye = new JLabel();
	private static JLabel labelMousePosition = new JLabel();
	/**
	 * Resource paths of the most recent constructor call, shared by every instance.
	 */
	private static String[] labelIcons;
	
	/**
     * Konstruktor
     */
		public PlottErgebnis(String[] elements) {
			PlottErgebnis.labelIcons = new String[elements.length];
				// Keeps a reference to the caller's array itself.
				PlottErgebnis.labelIcons = elements;	
		      // Needs at least ten paths, because the layout below reads icon[9]. An IOException
		      // leaves a null entry and that caption shows only its text. A missing resource gives
		      // a null stream, on which ImageIO.read throws IllegalArgumentException; the outer
		      // catch prints it and returns before any label is added, leaving an empty panel.
		      try{
		         	icon = new ImageIcon[PlottErgebnis.labelIcons.length];
		         	for (int i=0; i<PlottErgebnis.labelIcons.length; i++) {
			         	try (InputStream iconStream = PlottErgebnis.class.getResourceAsStream(PlottErgebnis.labelIcons[i])) {
			         		icon[i] = new ImageIcon( ImageIO.read( iconStream));
						} catch (IOException IOE) {
							continue;
						}
		         	}
		      }catch(Exception exception){
		         System.out.println(exception);
		         exception.printStackTrace();
		         return;
		        }  
//		      Werte zurücksetzen
              resetWerte();
		      
//		      Anzeige aller geziechneten Labels/JLabels
		      
	setLayout(null);
    // With the null layout set above, every child is placed by setBounds, so a new row needs free
    // coordinates chosen by hand, 25 pixels below the previous one.
    setBackground(SystemColor.control);
    // Matches the default width and height fields, 205 by 600.
    setMinimumSize(new Dimension(205, 600));
////////////////////////////Grundsätzliches Ausehen des Rahmens/////////////////////////////////////////    
    EtchedBorder border = new EtchedBorder();
    setBorder(border);
////////////////////////////////////////////////////////////////////////////////////////////    
//-----------------------------------------------------------------------------
////////////Bereich Zur Darstellung Ergebnis der Optimalen  Geraden/////////////   
//-----------------------------------------------------------------------------

//############ Labels im einzelnen bauen############//
//    -Ergebnis der Optimalen Geraden
//         -Bestimmtheitsmaß
//         -Steigung
//         -Y-Achsenabschnitt
//         -X-Mittel
//         -Y-Mittel
//         -Qxx
//         -Qyy
//         -Qxy
//         -Qrest
//         -Qregression
//############################################//               

//-----------------------------------------------------------------------------
// Labelbereich Ergebnis der Optimalen Geraden - Regression 
//-----------------------------------------------------------------------------
    labelRegression.setText("Werte der Optimalen Geraden");
 	labelRegression.setFont(f_bold);
 	add(labelRegression);
 	labelRegression.setBounds(10, 5, 199, 41);
    
//  ------XMittel-----	 -----X_Mittel-----
 	labelX_Mittel = new JLabel(icon[9],SwingConstants.LEFT);
 	add(labelX_Mittel);
 	labelX_Mittel.setBounds(10, 35, 90, 25);
 	
 	labeljX_Mittel.setFont(f_big);
	labeljX_Mittel.setHorizontalAlignment(SwingConstants.LEFT);
	add(labeljX_Mittel);
	labeljX_Mittel.setBounds(125, 35, 68, 25);
//  ------YMittel------
	labelY_Mittel = new JLabel(icon[8],SwingConstants.LEFT);
 	add(labelY_Mittel);
 	labelY_Mittel.setBounds(10, 60, 90, 25);
	labeljY_Mittel.setFont(f_big);
	labeljY_Mittel.setHorizontalAlignment(SwingConstants.LEFT);
	add(labeljY_Mittel);
	labeljY_Mittel.setBounds(125, 60, 68, 25);
 //-----Qxx-----
 	labelQxx =  new JLabel(icon[2],SwingConstants.LEFT);
	// Q captions combine an image with the text " :" to its right.
	labelQxx.setText(" :");
	add(labelQxx);
	labelQxx.setBounds(10, 85, 90, 25);

	labeljQxx.setFont(f_big);
 	labeljQxx.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljQxx);
 	labeljQxx.setBounds(125, 85, 68, 25);
 //-----Qxy-----
 	labelQxy =  new JLabel(icon[1],SwingConstants.LEFT);
	labelQxy.setText(" :");
	add(labelQxy);
	labelQxy.setBounds(10, 110, 90, 25);
	
	
	labeljQxy.setFont(f_big);
	labeljQxy.setHorizontalAlignment(SwingConstants.LEFT);
	add(labeljQxy);
	labeljQxy.setBounds(125, 110, 68, 25);
 //------Qyy------
 	labelQyy =  new JLabel(icon[0],SwingConstants.LEFT);
	labelQyy.setText(" :");
	add(labelQyy);
	labelQyy.setBounds(10, 135, 90, 25);
	
	labeljQyy.setFont(f_big);
	labeljQyy.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljQyy);
 	labeljQyy.setBounds(125, 135, 68, 25);
 //-----Qreg-----
 	labelQregression = new JLabel(icon[4],SwingConstants.LEFT);
	labelQregression.setText(" :");
	add(labelQregression);
	labelQregression.setBounds(10, 160, 90, 25);
	
	labeljQreg.setFont(f_big);
 	labeljQreg.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljQreg);
 	labeljQreg.setBounds(125, 160, 68, 25);
 //-----Qrest-----
	labelQrest =  new JLabel(icon[3],SwingConstants.LEFT);
	labelQrest.setText(" :");
	add(labelQrest);
	labelQrest.setBounds(10, 185, 90, 25);
		
	
	labeljQrest.setFont(f_big);
 	labeljQrest.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljQrest);
 	labeljQrest.setBounds(125, 185, 68, 25);
 	
 //  --------B--------	--------B--------
 	labelBestimmtheitsmaß.setHorizontalAlignment(SwingConstants.LEFT);
	labelBestimmtheitsmaß.setText("B:");
	labelBestimmtheitsmaß.setFont(f_big);
 	add(labelBestimmtheitsmaß);
 	labelBestimmtheitsmaß.setBounds(10, 210, 90, 25);
 	
 	labeljBestimmtheitsmaß.setFont(f_big);
	labeljBestimmtheitsmaß.setHorizontalAlignment(SwingConstants.LEFT);
	add(labeljBestimmtheitsmaß);
	labeljBestimmtheitsmaß.setBounds(125, 210, 88, 25);
	
 //  -----Steigung-----	 -----Steigung-----
 	labelSteigung.setHorizontalAlignment(SwingConstants.LEFT);
	labelSteigung.setText("Steigung:");
	labelSteigung.setFont(f_big);
 	add(labelSteigung);
 	labelSteigung.setBounds(10, 235, 90, 25);
	
 	labeljSteigung.setFont(f_big);
 	labeljSteigung.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljSteigung);
 	labeljSteigung.setBounds(125, 235, 68, 25);
 	
 //  -----Y-Ach---	 -----Y-Ach---
 	labelY_Achsenabschnitt.setHorizontalAlignment(SwingConstants.LEFT);
 	// The intercept caption is split over two labels, this one only 10 pixels high at y 260 and
 	// overlapping the second at y 265, whose row the value label shares.
 	labelY_Achsenabschnitt.setText("Y-Achsen-");
 	labelY_Achsenabschnitt.setFont(f_big);
 	add(labelY_Achsenabschnitt);
 	labelY_Achsenabschnitt.setBounds(10, 260, 100, 10);

 	labelY_Achsenabschnitt1.setHorizontalAlignment(SwingConstants.LEFT);
 	labelY_Achsenabschnitt1.setText("abschnitt:");
 	labelY_Achsenabschnitt1.setFont(f_big);
 	add(labelY_Achsenabschnitt1);
 	labelY_Achsenabschnitt1.setBounds(10, 265, 100, 25);
 	
	labeljY_Achsenabschnitt.setFont(f_big);
	labeljY_Achsenabschnitt.setHorizontalAlignment(SwingConstants.LEFT);
	add(labeljY_Achsenabschnitt);
	labeljY_Achsenabschnitt.setBounds(125, 265, 88, 25);
	

 //  -----PRESS----   -----PRESS---- 
 	labelPress =  new JLabel();
	labelPress.setText("PRESS :");
	add(labelPress);
	labelPress.setBounds(10, 290, 100, 25);
	
	
	labeljPress.setFont(f_big);
 	labeljPress.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljPress);
 	labeljPress.setBounds(125, 290, 68, 25);
 	
 	
 //  ----PureError----   ----PureError---- 	
 	labelPureError =  new JLabel();
	// This label is built empty and gets icon[6] afterwards, which has the same effect as passing
	// it to the constructor.
	labelPureError.setIcon(icon[6]);
	labelPureError.setText(" :");
	add(labelPureError);
	labelPureError.setBounds(10, 315, 100, 25);
	

	labeljPureError.setFont(f_big);
 	labeljPureError.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljPureError);
 	labeljPureError.setBounds(125, 315, 68, 25);
 	
 		
 //  ----LackOfFit----  ----LackOfFit---- 		
 	labelLackOfFit =  new JLabel(icon[5],SwingConstants.LEFT);
 	labelLackOfFit.setText(" :");
 	add(labelLackOfFit);
 	labelLackOfFit.setBounds(10, 340, 100, 25);
	
	
     labeljLackOfFit.setFont(f_big);
 	labeljLackOfFit.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljLackOfFit);
 	labeljLackOfFit.setBounds(125, 340, 68, 25);
 	
 //  ----Vertrauensniveau----   ----Vertrauensniveau----   	
 	labelNiveau.setHorizontalAlignment(SwingConstants.LEFT);
	labelNiveau.setText("Vertrauensniveau:");
	labelNiveau.setFont(f_big);
 	add(labelNiveau);
 	labelNiveau.setBounds(10, 365, 100, 25);
	
 	labeljNiveau.setFont(f_big);
 	labeljNiveau.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljNiveau);
 	labeljNiveau.setBounds(125, 365, 68, 25);
 	
 //   ----TWert----   ----TWert----   	

 	labelTwert =  new JLabel();
	labelTwert.setText("t-Wert :");
	add(labelTwert);
	labelTwert.setBounds(10, 390, 100, 25);	
	
	
     labeljTWert.setFont(f_big);
 	labeljTWert.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljTWert);
 	labeljTWert.setBounds(125, 390, 68, 25);
//----------------------------------------------------------------------------- 	

////////////Bereich Zur Darstellung Ergebnis der Regression 'ByEye'/////////////
 	labelByEye.setText("Werte der Regression 'ByEye'");
 	labelByEye.setFont(f_bold);
 	add(labelByEye);
 	labelByEye.setBounds(10, 420, 199, 31);
 
////-----Qrest_ByEye-----
 	 
 	labelQrest_ByEye =  new JLabel(icon[3],SwingConstants.LEFT);
	add(labelQrest_ByEye);
	labelQrest_ByEye.setBounds(10, 450, 90, 25);
	
	
	labeljQrest_ByEye.setFont(f_big);
	labeljQrest_ByEye.setHorizontalAlignment(SwingConstants.LEFT);
	add(labeljQrest_ByEye);
	labeljQrest_ByEye.setBounds(125, 450, 68, 25);
//	 -----Steigung-----	 ---------Steigung-----------------
  	labelSteigung_ByEye.setHorizontalAlignment(SwingConstants.LEFT);
  	labelSteigung_ByEye.setText("Steigung:");
  	labelSteigung_ByEye.setFont(f_big);
  	add(labelSteigung_ByEye);
  	labelSteigung_ByEye.setBounds(10, 475, 90, 25);

  	
  	labeljSteigung_ByEye.setFont(f_big);
  	labeljSteigung_ByEye.setHorizontalAlignment(SwingConstants.LEFT);
  	add(labeljSteigung_ByEye);
  	labeljSteigung_ByEye.setBounds(125, 475, 68, 25);
  	
//-----Y-Achsenschnittpunkt----------- -----Y-Achsenschnittpunkt-----------------
  	labelY_AchseByEye.setHorizontalAlignment(SwingConstants.LEFT);
  	labelY_AchseByEye.setText("Y-Achsen-");
  	labelY_AchseByEye.setFont(f_big);
  	add(labelY_AchseByEye);
  	labelY_AchseByEye.setBounds(10, 500, 100, 10);
  	
  	labelY_AchseByEye1.setHorizontalAlignment(SwingConstants.LEFT);
  	labelY_AchseByEye1.setText("abschnitt:");
  	labelY_AchseByEye1.setFont(f_big);
  	add(labelY_AchseByEye1);
  	labelY_AchseByEye1.setBounds(10, 505, 100, 25);
  	
 	labeljY_AchseByEye.setFont(f_big);
 	labeljY_AchseByEye.setHorizontalAlignment(SwingConstants.LEFT);
 	add(labeljY_AchseByEye);
 	labeljY_AchseByEye.setBounds(125, 505, 68, 25);
  	
  	
//////Bereich Zur Darstellung der Aktuellen Mausposition bzw. des Cursor///////	
    labelMousePosition.setFont(f_big);
    // With the default height 600 this row sits at y 575; mauspositionAusgabeSetzen repeats the
    // placement after setHeight changes height.
    labelMousePosition.setBounds(10, height-25, 180, 20);
    add(labelMousePosition);
  
		}
		/**
		 * 
		 * Positioniert die Ausgabe der Mausposition am unteren Rand
		 */
				public static void mauspositionAusgabeSetzen() {
					// Only moves the label, so call it after setHeight; for example, height 400
					// puts the row at y 375.
					labelMousePosition.setBounds(10, height-25, 180, 20);
				}
		
		
		/**
		 * Reads qxx from cell (0,0) of the 2x2 matrix, and a null matrix leaves the old text. Each
		 * setter formats its value with the digit count Transformation.getAnzahl returns for that
		 * value.
		 */
		public static void setQxxMatrix(Matrix kovarianzMatrix) {
			if(kovarianzMatrix != null) {
				double qxx = kovarianzMatrix.get(0,0);
				labeljQxx.setText( Transformation.rundeWertDoubleToString(qxx, Transformation.getAnzahl(qxx)));
				}
		}

		/**
		 * Reads qxy from cell (0,1); cell (1,0) is not used.
		 */
		public static void setQxyMatrix(Matrix kovarianzMatrix) {
			if(kovarianzMatrix != null) {
				double qxy = kovarianzMatrix.get(0,1);
				labeljQxy.setText( Transformation.rundeWertDoubleToString(qxy, Transformation.getAnzahl(qxy))); 	
				}
		}

		/**
		 * Reads qyy from cell (1,1).
		 */
		public static void setQyyMatrix(Matrix kovarianzMatrix) {
			if(kovarianzMatrix != null) {
				double qyy = kovarianzMatrix.get(1,1);
				labeljQyy.setText( Transformation.rundeWertDoubleToString(qyy, Transformation.getAnzahl(qyy))); 		
				}
		}

   	  /**
   	   * The mean matrix is a column with x in row 0 and y in row 1, which setMittelwertY reads at
   	   * (1,0).
   	   */
   	  public static void setMittelwertX(Matrix mittelwertMatrix) {
   		  if(mittelwertMatrix != null) {
				double xm = mittelwertMatrix.get(0,0);
				labeljX_Mittel.setText( Transformation.rundeWertDoubleToString(xm, Transformation.getAnzahl(xm))); 	
				}
   	  }  	

   	  public static void setMittelwertY(Matrix mittelwertMatrix) {
   		  if(mittelwertMatrix != null) {
				double ym = mittelwertMatrix.get(1,0);
				labeljY_Mittel.setText( Transformation.rundeWertDoubleToString(ym, Transformation.getAnzahl(ym))); 		
				}
   	  }  	

   	  /**
   	   * Plain-double setters have no null check and format whatever they get.
   	   */
   	  public static void setSteigung(double steigung) {
   		  labeljSteigung.setText( Transformation.rundeWertDoubleToString(steigung, Transformation.getAnzahl(steigung)));
   	  } 	
  	
   	  public static void setY_Achsenabschnitt(double yAchsenabschnitt) {
   		  labeljY_Achsenabschnitt.setText( Transformation.rundeWertDoubleToString(yAchsenabschnitt, Transformation.getAnzahl(yAchsenabschnitt))); 
   	  } 	
  	
   		  /**
   		   * Computes qxy² / (qxx·qyy); with qxx 4, qyy 9, qxy 5 that is 25 / 36 ≈ 0.694. If qxx or
   		   * qyy is zero, the double division gives Infinity or NaN and throws nothing.
   		   */
   		  public static void setBestimmtheitsmaß(Matrix kovarianzMatrix) {
   			if(kovarianzMatrix != null) {
				double qxx = kovarianzMatrix.get(0,0), qxy = kovarianzMatrix.get(0,1), qyy = kovarianzMatrix.get(1,1);
				double bestimmtheitsmass = (qxy * qxy) / (qxx * qyy);
				labeljBestimmtheitsmaß.setText( Transformation.rundeWertDoubleToString(bestimmtheitsmass, Transformation.getAnzahl(bestimmtheitsmass))); 
			}
   		  }
		  	

   		  /**
   		   * The slope qxy/qxx gives qrest = qyy − qxy²/qxx, and qreg is the remainder of qyy. With
   		   * qxx 4, qxy 6, qyy 10: slope 1.5, qrest 10 − 9 = 1, qreg 9.
   		   */
   		  public static void setQrest_Qreg(Matrix kovarianzMatrix) {
   			if(kovarianzMatrix != null) {
				double qxx = kovarianzMatrix.get(0,0), qxy = kovarianzMatrix.get(0,1), qyy = kovarianzMatrix.get(1,1);
				double Steigung = qxy / qxx;
				double qrest = qyy - qxy * Steigung;
				double qreg = qyy - qrest;
				labeljQrest.setText( Transformation.rundeWertDoubleToString(qrest, Transformation.getAnzahl(qrest))); 
				labeljQreg.setText( Transformation.rundeWertDoubleToString(qreg, Transformation.getAnzahl(qreg)));
			}
   	}

   	  /**
   	   * ByEye values arrive already computed by the caller; only formatting happens here.
   	   */
   	  public static void setQrest_ByEye(double qrestByEye) {
   		  labeljQrest_ByEye.setText( Transformation.rundeWertDoubleToString(qrestByEye, Transformation.getAnzahl(qrestByEye)));
   	  }
		  	

   	  public static void setSteigung_ByEye(double steigungByEye) {
   		  labeljSteigung_ByEye.setText( Transformation.rundeWertDoubleToString(steigungByEye, Transformation.getAnzahl(steigungByEye))); 
   	  }
   	  
		  	

   	  public static void setY_AchseByEye(double yAchseByEye) {
   		  labeljY_AchseByEye.setText( Transformation.rundeWertDoubleToString(yAchseByEye, Transformation.getAnzahl(yAchseByEye))); 
   	  }

   	  /**
   	   * Changes no label of this panel; it only passes false to Menuleiste.setQrestState and
   	   * Koordinatensystem.setZeichneQrest.
   	   */
   	  public static void xresetQrest() {
   		  Menuleiste.setQrestState(false);
   		  Koordinatensystem.setZeichneQrest(false);
   	  }

   	  /**
		 * 
		 * alle Werte Zurücksetzen
		 */
	  public static void resetWerte() {
		  // Blanks every value label except the mouse position. The constructor calls this first
		  // because the static labels would otherwise still show the text of an earlier instance.
		  labeljX_Mittel.setText("");
		  labeljY_Mittel.setText("");
		  labeljQxx.setText("");
		  labeljQyy.setText("");
		  labeljQxy.setText("");
		  labeljSteigung.setText("");
		  labeljY_Achsenabschnitt.setText("");
		  labeljBestimmtheitsmaß.setText("");
		  labeljQrest.setText("");
		  labeljQreg.setText("");
		  labeljQrest_ByEye.setText("");
		  labeljSteigung_ByEye.setText("");
		  labeljY_AchseByEye.setText("");
		  labeljPress.setText("");
		  labeljPureError.setText("");
		  labeljLackOfFit.setText("");
		  labeljTWert.setText("");
		  labeljNiveau.setText("");
	  }
	/**
	 * Ausgabe der Mausposition!
	 */		
   	  public static void setMousePosition(String s) {
       // Shows the text exactly as given, with no formatting.
       labelMousePosition.setText(s);	
   	  }
   	  
   	  
   	  /**
	   * Setzt die Breite des Plottfensters PlottErgebnis.
	   */
	    public static void setWidth(int breite) {
	  	  // Changes only the static value; nothing is laid out again here.
	  	  PlottErgebnis.width = breite;
	  	}

	      /**
	       * Overrides JComponent.getWidth to return the static field instead of the real size, so
	       * Swing code asking this panel for its width gets that value.
	       */
	      public int getWidth() {
	    	  return PlottErgebnis.width;
	    	}
	      
	      /**
		   * Diese Methode wird zum setzen der Höhe benötigt! 
		   */
		    public static void setHeight(int hoehe) {
		  	  // Also moves the mouse-position row once mauspositionAusgabeSetzen runs after it.
		  	  PlottErgebnis.height = hoehe;
		  	}

		      /**
		       * Like getWidth, returns the static value, not the laid-out height.
		       */
		      public int getHeight() {
		    	  return PlottErgebnis.height;
		    	}  

		  	  /**
		  	   * Formats like the other value setters, using the digit count getAnzahl returns for
		  	   * the value.
		  	   */
		  	  public static void setPress(double press) {
		  		labeljPress.setText( Transformation.rundeWertDoubleToString(press, Transformation.getAnzahl(press))); 
		  	  	}

			  	public static void setPureError(double pureError) {
			  		labeljPureError.setText( Transformation.rundeWertDoubleToString(pureError, Transformation.getAnzahl(pureError))); 
			  	}

		  			/**
		  			 * Methode zum setzen von "Reiner Fehlquadratsumme" als Text
		  			 */
				  	public static void setPureError(String pureError) {
				  		// Writes the caller's text unformatted, unlike the double overload above.
				  		labeljPureError.setText( pureError); 
				  	}		  	

				  	/**
				  	 * The lack-of-fit value comes from the caller; no statistics are computed
				  	 * here.
				  	 */
				  	public static void setLackOfFit(double lackOfFit) {
				  		labeljLackOfFit.setText( Transformation.rundeWertDoubleToString(lackOfFit, Transformation.getAnzahl(lackOfFit))); 
				  	}
		  //======tWert=========
				  	public static void setTWert(double tWert) {
				  		labeljTWert.setText( Transformation.rundeWertDoubleToString(tWert, Transformation.getAnzahl(tWert)));
				  	}
				  //===========vertrauensniveau===========
				  	public static void setNiveau(double niveau) {
				  		// Turns a fraction into a percentage: 0.95 becomes 95.0, is formatted, and
				  		// gets " %" appended.
				  		niveau = (niveau *100);
				  		labeljNiveau.setText( Transformation.rundeWertDoubleToString(niveau, Transformation.getAnzahl(niveau))+" %");} 

}
