/*
 * Builds the main window at a fixed 1017x725 size, centred, with a null layout. It holds a menu
 * bar, a toolbar strip and three side-by-side panels at constant bounds: value table, coordinate
 * system and result display. It then enables events in all four components, shows the window and
 * picks the Windows look and feel when that is the system one, otherwise the cross-platform one,
 * telling Menuleiste which radio item applies. ResizeAdapter recomputes panel bounds on each
 * resize and pushes the sizes into the panels' static setters. Adapter clears values and stops
 * both threads on close.
 */
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

/**
 * Klasse VertrauensbereichFrame instanziert die eigentliche Anwendung mit Menue, Toolbar,
 * Wertetabelle, Koordinatensystem und Ergebnisanzeige.
*/

public class VertrauensbereichFrame extends JFrame {
	private Koordinatensystem koordinatensystem;
	private Wertetabelle wertetabelle;
	private PlottErgebnis plottergebnis;

	private Toolbar toolbar = null;
	
	/**
	 * Pixel layout: table at x 20 and 120 wide, so it ends at 140; coordinate system at 170,
	 * ending at 770; result panel at 790. All three start at y 40, below the 35-pixel toolbar, and
	 * are 600 high.
	 */
	final int i_wertetabelle_x_start = 20;
	final int i_wertetabelle_y_start = 40;
	final int i_wertetabelle_width = 120;
	final int i_wertetabelle_height = 600;
	
	final int i_koordinatensystem_x_start = 170;
	final int i_koordinatensystem_y_start = 40;
	final int i_koordinatensystem_width = 600;
	final int i_koordinatensystem_height = 600;

	final int i_plott_x_start = 790;
	final int i_plott_y_start = 40;
	final int i_plott_width = 205;
	final int i_plott_height = 600;
	private Adapter adapter = null;
	private ResizeAdapter resizeAdapter = null;
	
	private JApplet applet;
	  
	 /**
   * Methode erzeugt das Hauptfenster und ueberwacht es per WindowAdapter bis zu seinem Schliessen.
   */
  	public VertrauensbereichFrame (String [] toolbarMenuElements, JApplet applet){
  		
  		// Listeners are created before they are registered a few lines below.
  		if (adapter == null) adapter = new Adapter();
  		if (resizeAdapter == null) resizeAdapter = new ResizeAdapter();
		setTitle("Vertrauensbereich f\u00FCr den Mittelwert");   
		getContentPane().setBackground (SystemColor.control);
		setSize(1017, 725);

		// Centring example on a 1920x1080 screen: x = (1920-1017)/2 = 451, y = (1080-725)/2 - 20 =
		// 177 - 20 = 157.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Fenster zentrieren
		setLocation(
		(screenSize.width - getSize().width) / 2,
		(screenSize.height - getSize().height) / 2 - 20); // 20 Pixel nach oben versetzt
		getContentPane().setLayout( null );
		addWindowListener(adapter);
		addComponentListener(resizeAdapter);
		
		
	// MenuLeiste
		Menuleiste menuleiste = new Menuleiste (this,applet);
		setJMenuBar (menuleiste.getMenuBar());
		
	// Toolbar
	toolbar = new Toolbar (toolbarMenuElements);
	JPanel tb=toolbar.getPanel();
	EtchedBorder border = new EtchedBorder(); // EtchedBorder einzeichnen
	tb.setBorder(border);
	// The toolbar panel spans the full screen width at height 35, so it fills the band above the
	// panels at y 40.
	tb.setBounds(1,1,screenSize.width-1,35);
	getContentPane().add(tb);
		
    // Wertetabelle initialisieren
       wertetabelle = new Wertetabelle();
       wertetabelle.setBounds(i_wertetabelle_x_start,i_wertetabelle_y_start,i_wertetabelle_width,i_wertetabelle_height);
       getContentPane().add(wertetabelle);
       
    // Koordinatensystem initialisieren
       koordinatensystem = new Koordinatensystem();
       koordinatensystem.setBounds(i_koordinatensystem_x_start,i_koordinatensystem_y_start,i_koordinatensystem_width,i_koordinatensystem_height);
       getContentPane().add(koordinatensystem);

	// Statistik- und Orientierungsanzeige initialisieren
       plottergebnis = new PlottErgebnis();
       plottergebnis.setBounds(i_plott_x_start,i_plott_y_start,i_plott_width,i_plott_height);
       getContentPane().add(plottergebnis);
       
	//EventEnabled Steuerung
       setEventEnabled(true);
       setVisible(true);
		
	//Menü anpassen
	//Look wird festgelegt
	 try {
		 String lf = UIManager.getSystemLookAndFeelClassName();
		 if (lf.equals("com.sun.java.swing.plaf.windows.WindowsLookAndFeel")) {
		 		UIManager.setLookAndFeel(lf);
		 		Menuleiste.setRadioWindows(true);
		 	}
		 else {
		 		UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		 		Menuleiste.setRadioMetal(true);
		 		Menuleiste.setEnableRadioWindows(false);
		 	}
		 }
		 catch (Exception e) {
		 e.printStackTrace();
		 }
	// Components were built before the look and feel was set. Without this refresh they would keep
	// the UI delegates they were created with.
	SwingUtilities.updateComponentTreeUI(this);
   }
   

/**
 * Innere Klasse zur Ueberwachung von Aktionen, hier das Windows schliessen
 * - Entfernen der Werte von {@linkplain Koordinatenwerte}.
 * - Stoppen der Threads von {@linkplain StartApplet} und {@linkplain Koordinatensystem}.
 * - Schliessen des Hauptfensters.
 */
class Adapter extends WindowAdapter {
   /**
    * Same shutdown order as StartApplet's adapter; dispose releases only this frame.
    */
   public void windowClosing(WindowEvent evt) {
		Koordinatenwerte.removeAll(true);
	    StartApplet.stopThread();
		Koordinatensystem.stopThread();
		dispose();
		}
	}
   
  class ResizeAdapter extends ComponentAdapter{
	   
	   public void componentResized(ComponentEvent e){
		   
		   Dimension bildschirm = Toolkit.getDefaultToolkit().getScreenSize();
		   Dimension fenster = getSize();
		   
		   int neue_breite = fenster.width;
		   int neue_hoehe = fenster.height;
		   
		   
		   int zuwachs_breite = 0;
		   int zuwachs_hoehe = 0;
		   
		   int wt_neu_x = i_wertetabelle_x_start;
		   int wt_neu_y = i_wertetabelle_y_start;
		   int wt_neu_h = i_wertetabelle_height;
		   int wt_neu_w = i_wertetabelle_width;
		   int ks_neu_x = i_koordinatensystem_x_start;
		   int ks_neu_y = i_koordinatensystem_y_start;
		   int ks_neu_h = i_koordinatensystem_height;
		   int ks_neu_w = i_koordinatensystem_width;
		   int p_neu_x = i_plott_x_start;
		   int p_neu_y = i_plott_y_start;
		   int p_neu_h = i_plott_height;
		   int p_neu_w = i_plott_width;
		   
		   // Both thresholds exceed the initial 1017x725 size, so panels grow only after the
		   // window is enlarged past them. At a height of 740 or less, everything returns to the
		   // default bounds. If the height exceeds 740 but the width is at most 1030, no bounds
		   // change and only repaint runs.
		   if (neue_hoehe > 740) {
			   zuwachs_hoehe = neue_hoehe - 740;
			   wt_neu_h = i_wertetabelle_height + zuwachs_hoehe;
			   ks_neu_h = i_koordinatensystem_height + zuwachs_hoehe;
			   p_neu_h = i_plott_height + zuwachs_hoehe;
			   if (neue_breite > 1030) {
			   		zuwachs_breite = neue_breite - 1030;
			   		// The coordinate system grows by the smaller of both gains, so it stays square.
			   		// Only the remaining width gain goes to the table.
			   		int ks_zuwachs = Math.min(zuwachs_breite, zuwachs_hoehe);
			   		ks_neu_w = i_koordinatensystem_width + ks_zuwachs;
			   		ks_neu_h = i_koordinatensystem_height + ks_zuwachs;
			   		int dummy = zuwachs_breite - ks_zuwachs;
			   		wt_neu_w = i_wertetabelle_width + dummy;
			   		ks_neu_x = i_koordinatensystem_x_start + dummy;
			   		p_neu_x = i_plott_x_start + dummy + ks_zuwachs;
			   	
			   		wertetabelle.setBounds(wt_neu_x,wt_neu_y,wt_neu_w,wt_neu_h);
					koordinatensystem.setBounds(ks_neu_x,ks_neu_y,ks_neu_w,ks_neu_h);
					plottergebnis.setBounds(p_neu_x,p_neu_y,p_neu_w,p_neu_h);
					
					Wertetabelle.setWidth(wt_neu_w);
					Wertetabelle.setHeight(wt_neu_h);
					Wertetabelle.update();
					Koordinatensystem.setWidth(ks_neu_w);
					Koordinatensystem.setHeight(ks_neu_h);
					// The spacing follows the new width, for example 660/50 - 2 = 11.
					Koordinatensystem.setAbstand1(ks_neu_w/50-2);
					Koordinatensystem.threadRun(true);
					PlottErgebnis.setWidth(p_neu_w);
					PlottErgebnis.setHeight(p_neu_h);
					PlottErgebnis.mauspositionAusgabeSetzen();	
			   }
		   }
		   
		   
		   else {
						  
		   wertetabelle.setBounds(i_wertetabelle_x_start,i_wertetabelle_y_start,i_wertetabelle_width,i_wertetabelle_height);
		   koordinatensystem.setBounds(i_koordinatensystem_x_start,i_koordinatensystem_y_start,i_koordinatensystem_width,i_koordinatensystem_height);
		   // Here the result panel sits at x 795, five pixels right of the 790 used in the
		   // constructor and in the grow branch.
		   plottergebnis.setBounds(i_plott_x_start+5,i_plott_y_start,i_plott_width,i_plott_height);
		   Koordinatensystem.setWidth(i_koordinatensystem_width);
		   Koordinatensystem.setHeight(i_koordinatensystem_height);
		   Koordinatensystem.threadRun(true);
		   Wertetabelle.setWidth(i_wertetabelle_width);
		   Wertetabelle.setHeight(i_wertetabelle_height);
		   Wertetabelle.update();
		   PlottErgebnis.setWidth(i_plott_width);
		   PlottErgebnis.setHeight(i_plott_height);
		   }
		   // Repaints the frame after either branch so moved panels do not leave stale areas.
		   repaint();
	   }
   	}
  
  
  public static void setPopUpLookAndFeel(){

  }
  
  /**
   * Propagates one flag to the four components' static setters; in Toolbar it decides whether
   * hotSpotEvent acts on a click at all.
   */
  public static void setEventEnabled(boolean b) {
	Menuleiste.setEventEnabled (b);
	Toolbar.setEventEnabled (b);
	Wertetabelle.setEventEnabled (b);
	Koordinatensystem.setEventEnabled (b);
   }
   
   
  }
