package norvedex;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Mit diesem JPanel werden die Graphen gezeichnet.
 * Es hat die Größe 600 x 600 Pixel
 * und besteht aus vier Panels mit je 300 x 300 Pixel.
 */
public class JPanel_KS_LOF extends JPanel {

	/**Serialnummer*/
	private static final long serialVersionUID = 1L;
	
	/** Breite des Panels */
	private static int width;
	
	/** Hoehe des Panels */
	private static int height;
	
	/** wenn true: ist Aktiv, das heißt Pushbuttons, Messpunkte veränderbar */
	private static boolean eventEnabled = true;
	
	//Panels mit den Graphen
	private JPanel_KS_LOF_BQyy paneLOF_BQyy;
	private JPanel_KS_LOF_BQyy2 paneLOF_BQyy2;
	private JPanel_KS_LOF_Qlof paneLOF_Qlof;
	private JPanel_KS_LOF_Qpe paneLOF_Qpe;
	
	/**
	 * Evaluated during field initialisation, before the constructor body runs, when the bounds are
	 * still all zero. Both values are therefore 0.
	 */
	final int posX = this.getBounds().x;
	final int posY = this.getBounds().y;
	
	//Position und Größe der einzelnen Panels
	final int paneLOF_BQyy_height = 300;
	final int paneLOF_BQyy_width = 300;
	final int paneLOF_BQyy_X = 0;
	final int paneLOF_BQyy_Y = 0;
	final int paneLOF_BQyy2_height = 300;
	final int paneLOF_BQyy2_width = 300;
	final int paneLOF_BQyy2_X = 300;
	final int paneLOF_BQyy2_Y = 0;
	final int paneLOF_Qpe_height = 300;
	final int paneLOF_Qpe_width = 300;
	final int paneLOF_Qpe_X = 300;
	final int paneLOF_Qpe_Y = 300;
	final int paneLOF_Qlof_height = 300;
	final int paneLOF_Qlof_width = 300;
	final int paneLOF_Qlof_X = 0;
	final int paneLOF_Qlof_Y = 300;
	
	/**
	 * Constructor.
	 * Initialisiert alle Komponenten innerhalb des JApplets.
	 * 
	 * @param applet JApplet
	 */
	public JPanel_KS_LOF(JApplet applet) {

		//Setze Breite
		this.setWidth(600);

		//Setze Höhe
		this.setHeight(600);

		//Setze das Rectangle für Panel BQyy
		paneLOF_BQyy = new JPanel_KS_LOF_BQyy(applet);
		// Each child receives a fixed 300 x 300 cell from the constants above.
		paneLOF_BQyy.setBounds(paneLOF_BQyy_X, paneLOF_BQyy_Y, paneLOF_BQyy_width, paneLOF_BQyy_height);
		this.add(paneLOF_BQyy);

		//Setze das Rectangle für Panel BQyy2
		paneLOF_BQyy2 = new JPanel_KS_LOF_BQyy2(applet);
		paneLOF_BQyy2.setBounds(paneLOF_BQyy2_X, paneLOF_BQyy2_Y, paneLOF_BQyy2_width, paneLOF_BQyy2_height);
		this.add(paneLOF_BQyy2);

		//Setze das Rectangle für Panel Qlof
		paneLOF_Qlof = new JPanel_KS_LOF_Qlof(applet);
		paneLOF_Qlof.setBounds(paneLOF_Qlof_X, paneLOF_Qlof_Y, paneLOF_Qlof_width, paneLOF_Qlof_height);
		this.add(paneLOF_Qlof);

		//Setze das Rectangle für Panel Qpe
		paneLOF_Qpe = new JPanel_KS_LOF_Qpe(applet);
		paneLOF_Qpe.setBounds(paneLOF_Qpe_X, paneLOF_Qpe_Y, paneLOF_Qpe_width, paneLOF_Qpe_height);
		this.add(paneLOF_Qpe);

		//Setze die MinimumSize zur Erkennung, daß dies die normale Größe des JPanels ist
		setMinimumSize(new Dimension(600, 600));

		setBackground(Color.white);
		
	}
	
	/** 
	 * Diese Methode setzt die Panelhöhe
	 * 
	 * @param i int Panelhöhe
	 */
	public static void setHeight(int i) {
		
		height = i;
		
	}
	
	/** 
	 * Diese Methode setzt die Panelbreite
	 * 
	 * @param i int Panelbreite
	 */
	public static void setWidth(int i) {
		
		width = i;
		
	}
	
	/** 
	 * Diese Methode liefert die Panelhöhe
	 * 
	 * @return int Panelhöhe
	 */
	public int getHeight() {
		
		// Overrides JComponent.getHeight with the static value set in the constructor (600), not
		// the actual component height. getWidth below does the same.
		return height;
		
	}
	
	/** 
	 * Diese Methode liefert die Panelbreite
	 * 
	 * @return int Panelbreite
	 */
	public int getWidth() {
		
		return width;
		
	}
	
	/** 
	 * Setze, wenn true: ist Aktiv, das heißt Pushbuttons, Messpunkte veränderbar,
	 * ansonsten inaktiv 
	 * 
	 * @param b boolean
	 */
	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}

	/** 
	 * 
	 * @return true, wenn eventEnabled, ansonsten <code>false</code>. 
	 */
	public boolean getEvantEnabled() {
		return eventEnabled;
	}
	
}
