import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Klasse JEvopStart...startet das Evop-Versuchs-Applet.
 */
public class JEvopStart extends JApplet
{

	private JButton bEvopstart;

	public static JFrame fEvopframe;
	/**
	 * Filled in init with three resource paths in the order New, Edit, Simu. JEvopToolbar reads
	 * them back by index 0 to 2, so this order must stay.
	 */
	private String sEvoptoolbarimages[] = new String[3];

	private Adapter aEvopadapter = new Adapter();

	/**
	 * These are static so the dialogs can fetch the icons through getLogo and getWarning without
	 * holding the applet. They stay null until init has read them.
	 */
	private static ImageIcon iEvopimageicon1 = null;
	private static ImageIcon iEvopimageicon2 = null;

	private java.awt.Color bgcolor;

	private boolean diagrammart = true;
	private boolean raster = true;
	private boolean beschriftung = true;

	/**
	 * The string and double defaults describe the same values and are always handed to
	 * JEvopWarnung2 and JEvopWerte together, so keep both sets in step when a default changes.
	 */
	private String e_min = "30.0";
	private String e_max = "35.0";
	private String n_min = "300.0";
	private String n_max = "350.0";
	private String e_mittel = "32.5";
	private String n_mittel = "325";

	private double de_min = 30.0;
	private double de_max = 35.0;
	private double dn_min = 300.0;
	private double dn_max = 350.0;
	private double de_mittel = 32.5;
	private double dn_mittel = 325.0;

	private JPanel	pdiagramm;						//Diagramm-Panel

	/**
	 * Methode 'init'...initialisiert das Applet.
	 */
	public void init()
	  {
		  // No layout manager is used, so every component added to the content pane needs explicit
		  // bounds.
		  bgcolor = new java.awt.Color(255, 255, 255);
		  getContentPane().setBackground(bgcolor);
		  getContentPane().setLayout(null);			//kein Layoutmanager

		  //Namen der Bilder für Button in Toolbar
	      sEvoptoolbarimages[0] = "/images/New24.gif";
	      sEvoptoolbarimages[1] = "/images/Edit24.gif";
	      sEvoptoolbarimages[2] = "/images/Simu.gif";

	      JEvopWerte.setIcons(sEvoptoolbarimages);

	      JEvopWerte.setApplet(this);

	      // Only an IOException is caught. In that case the icons stay null and the start button
	      // shows its text without an image.
	      try	{
	    	 iEvopimageicon1 = new ImageIcon(ImageIO.read(JEvopStart.class.getResource("/images/evopicon_info.GIF")));
	    	 iEvopimageicon2 = new ImageIcon(ImageIO.read(JEvopStart.class.getResource("/images/achtung.gif")));
		  }
	      catch (IOException e)	{
	    	 e.printStackTrace();
		  }

//Button "Evop starten"
	      bEvopstart = new JButton("Applet starten", iEvopimageicon1);
	      bEvopstart.setToolTipText("Evop starten");
	      bEvopstart.setBackground(bgcolor);
	      bEvopstart.setFont(new Font("Sans Serif",Font.BOLD, 14));
	      bEvopstart.setHorizontalAlignment(SwingConstants.LEFT);
	      bEvopstart.setIconTextGap(20);
	      bEvopstart.addActionListener(aEvopadapter);
	      // This is needed because the content pane has no layout manager; without bounds the
	      // button would have zero size.
	      bEvopstart.setBounds(10, 10, 250, 100);


//solange die Maus über dem Evop-Button steht, wird der Hand-Cursor angezeigt
	      bEvopstart.addMouseListener(new MouseAdapter()
	    	{
	    	  public void mouseEntered(MouseEvent evt)
	    	   {
	    		  //Cursor des Applets wird verändert
	    		  setCursor(new Cursor(Cursor.HAND_CURSOR));
	    	   }

	    	  public void mouseExited(MouseEvent evt)
	    	   {
	    		  setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    	   }
	    	});

	      getContentPane().add(bEvopstart);
	  }

	/**
	 * Methode 'start' ... wird vom Applet-Viewer ausgeführt, nachdem "init" ausgeführt wurde.
	 * Die Verzögerung ist möglich, da z.B. ein Benutzer auf eine andere
	 * Webseite wechseln kann, damit kehrt er zu der ursprünglichen
	 * Webseite zurück und das Applet wird neu gestartet. "Init" führt nur beim ersten Laden
	 * der Webseite aus.
	 */
	public void start()
	{

	}

	/**
	 * Methode 'stop"...wird beim Wechsel der Webseite ausgeführt. Hier
	 * kann z.B. eine Animation beendet werden. Ist kein Stop notwendig,
	 * kann die Methode leer bleiben.
	 */
	public void stop()
	{

	}

	/**
	 * Methode 'destroy'...wird ausgeführt nachdem "stop" zur Beendigung des
	 * Applets ausgeführt wurde.
	 */
	public void destroy()
	{

	}


//--------------------------------------------------------------------------------
//
// Adapter-Klasse, die alle Ereignisse behandelt
//
// ------------------------------------------------------------------------------

	class Adapter extends WindowAdapter implements ActionListener
	{

//beim Schliessen des Fensters werden alle Werte zurückgesetzt

		public void windowClosing(WindowEvent evt)
		{
			//alle Vorgabewerte wieder auf die default-Werte stellen

			if(evt.getWindow() != fEvopframe)
			 {
				evt.getWindow().dispose();
				return;
			 }

			e_min = "30.0";
			// Closing the frame restores the defaults, so the next frame opened from the start
			// button begins from the initial values. JEvopWerte is updated before the panels and
			// results are refreshed.
			e_max = "35.0";
			n_min = "300.0";
			n_max = "350.0";
			e_mittel = "32.5";
			n_mittel = "325.0";

			de_min = 30.0;
			de_max = 35.0;
			dn_min = 300.0;
			dn_max = 350.0;
			de_mittel = 32.5;
			dn_mittel = 325.0;

	    	JEvopWerte.setVorgabeString(e_min, e_max, n_min, n_max, e_mittel, n_mittel);

	    	JEvopWerte.setVorgabeDouble(de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel);

	    	JEvopVorgabe.neu(e_min, e_max, n_min, n_max);

	    	JEvopDurchfuehrung.neu(e_min, e_max, n_min, n_max, e_mittel, n_mittel);

	    	JEvopErgebnisseVerz.neu();

	    	JEvopErgebnisseSchl.neu();

	    	JEvopBerechnungVerz.reset();

	    	JEvopBerechnungSchl.reset();

			// This is null only if the start button was never pressed.
			if(fEvopframe != null)
			 {
				fEvopframe.dispose();
			 }
		}

//wenn einer der Buttons gedrückt wird

		public void actionPerformed(ActionEvent evt)
		{
			if( evt.getSource() == bEvopstart) {
				//Vorgabedaten an JEvopWerte übergeben
		      	JEvopWerte.setVorgabeString(e_min, e_max, n_min, n_max, e_mittel, n_mittel);
		      	JEvopWerte.setVorgabeDouble(de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel);
		      	JEvopWerte.setDiagrammart(diagrammart);
		      	JEvopWerte.setRaster(raster);
		      	JEvopWerte.setBeschriftung(beschriftung);

				// Each click creates a new frame and overwrites the static reference, so getwnd
				// returns only the latest frame. The adapter is registered so that closing this
				// frame runs the reset in windowClosing.
				fEvopframe = new JEvopFenster();
				fEvopframe.addWindowListener(aEvopadapter);
				//Diagramm instanziieren
				pdiagramm = new JEvopDiagramm(fEvopframe);
			}
		}
	}


//--------------------------------------------------------------------------------
//
// Zugriffsmethoden
//
// ------------------------------------------------------------------------------
	public static JFrame getwnd()
	{
		// Returns null until the start button has been pressed once.
		return fEvopframe;
	}

	public static ImageIcon getLogo()
	{
		return iEvopimageicon1;
	}

	public static ImageIcon getWarning()
	{
		return iEvopimageicon2;
	}
}
