import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * DiskreteVerteilungen - Hauptprogramm 
 * Diesem wird mit der Methode main<BR>
 * das Hauptfenster mit seinen<BR>
 * Komponenten zugeordnet.<BR>
 * In der Methode Hauptprogramm<BR>
 * wird das Erscheinungsbild des<BR>
 * Programms festgelegt.<BR>
 * Weiterhin sorgt der RepaintThread&nbsp;-&nbsp;siehe dort<BR>
 * für ein regelmäßiges Neuzeichnen.
 */
public class DiskreteVerteilungen {
	private static JFrame Hauptfenster;
	private static RepaintThread thread;


	/**
	 * Stays true unless main sets it to false, so the applet path through main1 keeps it. It
	 * decides whether closing the window or choosing Beenden ends the JVM or only hides the frame.
	 */
	private static boolean IsApplet = true;

	/** beinhaltet das logo welches in der Icon-Bar vorne steht. */
	private static  ImageIcon iconLogo = null;
	/**
	 * Index 0 is Binomial and 1 is Poisson. Both arrays are created only in main or main1, so the
	 * getters throw NullPointerException before that.
	 */
	private static ImageIcon[] symbolPressedLogo;
	private static ImageIcon[] symbolUnPressedLogo;
	
	private static ToolBar toolbar  = null;
	private static Fenstermenue fenstermenue = null;
	/**
	 * The height 622 is repeated at both setSize calls. The resize listener forces this size back,
	 * so change both places together.
	 */
	private final static int groesseHauptfenster_X = 830;

	private static JApplet applet = null;

	/**
	 * @return Liefert das logo auf der Icon-Bar vorne
	 */
	public static ImageIcon getIconLogo() {
		return iconLogo;
	}

	/**
	 * @return Liefert das aktive Symbol passend zur Funktion.
	 * @param nr ist die FunktionIndex von 0 bis 1:
	 * 0 Binomial 1 Poisson
	 */
	public static ImageIcon getsymbolPressedLogo(int nr) {
		// An nr outside 0 to 1 throws ArrayIndexOutOfBoundsException. An entry is null if its
		// image could not be read.
		return symbolPressedLogo[nr];
	}

	/**
	 * @return Liefert das inaktive Symbol passend zur Funktion.
	 * @param nr ist die FunktionIndex von 0 bis 1:
	 * 0 Binomial 1 Poisson
	 */
	public static ImageIcon getsymbolUnPressedLogo(int nr) {
		return symbolUnPressedLogo[nr];
	}

	/**
	 * Die Methode main enthält das Hauptprogramm für die<BR>
	 * Ausführung als Anwendung, wenn sie aus dem Java Interpreter<BR>
	 * aufgerufen wird. Sie lädt die Symbole und das Logo<BR>
	 * und startet dann die Methode Hauptprogramm.<BR>
	 * Auch wird hier festgelegt, daß es eine Hauptanwendung ist<BR>
	 * <B><I>IsApplet = false;</I></B>
	 * @param args Keine Argumente bei Aufruf von DisVert
	 */
	public static void main(String[] args) {
		IsApplet = false;


		symbolPressedLogo = new ImageIcon[2];
		symbolUnPressedLogo = new ImageIcon[2];

		// Symbole und das Logo in der Iconleiste
		try {
			// All five images are read in one try block. An IOException leaves the remaining
			// entries null, and the program still starts.
			symbolPressedLogo[0]	 = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/B.gif")));	
			symbolUnPressedLogo[0] = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/Binaktiv.gif")));
			symbolPressedLogo[1] 	  = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/P.gif")));
			symbolUnPressedLogo[1] = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/Pinaktiv.gif")));
			iconLogo = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource
																					("images/logo.gif")));
		} catch(IOException IOE) {
		}
		Hauptprogramm();
	}

	/**
	 * Die Methode main1 enthält das Hauptprogramm für die<BR>
	 * Ausführung als Applet. Macht mehr oder weniger das gleiche 
	 * wie main, nur mit dem Unterschied daß hier<BR>
	 * <B><I>IsApplet</I></B> unverändert <B><I>true</I></B> bleibt<BR>
	 * und das aufrufende Applet gespeichert wird.
	 * @param newApplet Aurufendes Applet.
	 */
	public void main1(JApplet newApplet) {
		symbolPressedLogo = new ImageIcon[2];
		symbolUnPressedLogo = new ImageIcon[2];

		// Symbole und das Logo in der Iconleiste
		try {
			symbolPressedLogo[0]	 = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/B.gif")));	
			symbolUnPressedLogo[0] = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/Binaktiv.gif")));
			symbolPressedLogo[1] 	  = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/P.gif")));
			symbolUnPressedLogo[1] = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource(
																					"images/Pinaktiv.gif")));
			iconLogo = new ImageIcon(javax.imageio.ImageIO.read(DiskreteVerteilungen.class.getResource
																					("images/logo.gif")));
		} catch(IOException IOE) {
		}
		// The applet is stored before Hauptprogramm because the Fenstermenue built there needs it
		// for the help page.
		applet = newApplet;
		Hauptprogramm();
	}
	
	/**
	 * Die Methode enthält Anweisungen, welche sowohl in main,<BR>
	 * als auch in main1 durchgeführt werden. Solche wie:<BR>
	 * Festlegung des Erscheinungsbildes, Erzeugung des Hauptfensters,<BR>
	 * sowie Festlegung aller wichtigen Komponenten, wie Toolbar<BR>
	 * und Menü. Danach wird die Grösse des Hauptfensters festgelegt,<BR>
	 * ihm ein ComponentListener zugeordnet<BR>
	 * und der RepaintThread in Gang gesetzt.
	 */
	private static void Hauptprogramm() {
		try {
			// If the Windows look and feel cannot be set, the stack trace is printed and the
			// default look and feel stays.
			UIManager.setLookAndFeel(
				"com.sun.java.swing.plaf.windows."
					+ "WindowsLookAndFeel");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Hauptfenster = new 	JFrame("Diskrete Verteilungen - Visualisierung von Verteilungsdichte und Zufallsstreubereich");

		// An applet must not end the JVM, so only the application gets EXIT_ON_CLOSE.
		if (!IsApplet) {
			Hauptfenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);		
		}
		toolbar	= new ToolBar(Hauptfenster,IsApplet);
		toolbar.addToFrame();
		fenstermenue = new Fenstermenue(Hauptfenster, IsApplet, applet);

		Hauptfenster.setSize(groesseHauptfenster_X,622); // Grösse des Hauptfensters
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// This centers the window on the screen. For example, a 1280x1024 screen gives x = 640 -
		// 415 = 225 and y = 512 - 311 = 201.
		int xPos = dim.width / 2 - Hauptfenster.getWidth() / 2;
		int yPos = dim.height / 2 - Hauptfenster.getHeight() / 2;
		Hauptfenster.setLocation(xPos, yPos);

		// Auf Größenänderungen reagieren: feste Grösse beibehalten
		Hauptfenster.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent event)
				{
					// Every user resize is undone at once. After that the toolbar is repainted.
					Hauptfenster.setSize(groesseHauptfenster_X,622);
					if (event.getID() == ComponentEvent.COMPONENT_RESIZED)
						{
							if (toolbar != null) {
								toolbar.doRepaint();
							}
						}
				}
		});

		// Statt Maus-Repaint - Neuzeichnen jede Minute:

		thread = new RepaintThread();
		// The thread starts before the window is visible. This is harmless because visibility is
		// first checked only after the first one-minute sleep.
		thread.start();

		// Hauptfeser visuell machen
		Hauptfenster.setVisible(true);
	}
	
	/**
	 * Repaints the toolbar once a minute until the main window is no longer visible.
	 */
	static class RepaintThread extends Thread{
		/**
		 * In der run-Methode wird das Hauptfenster(Icon-bar und seine Anzeige)
		 * in regelmäßigen Zeitintervallen aktualisiert.<BR>	
		 * Diese läuft solange das Hauptfenster auf dem Desktop sichtbar ist.<BR>
		 * Dann wird der Thread unterrochen.
		 */
		public void run()
			{
				while (!isInterrupted())  //  noch nicht unterbrochen
					{
						if (toolbar != null) {
							toolbar.doRepaint();
						}
						try
							{
								sleep(1000*60);	// alle 1 Minuten
								// Visibility is checked only after each sleep, so the loop ends up
								// to a minute after the window is hidden.
								if (!Hauptfenster.isVisible()) {	//Beenden-Voraussetzung
									thread.interrupt();
								}
							}
						catch(InterruptedException e) { // if Unterbrochen then.
							// Catching InterruptedException clears the interrupt flag. Setting it
							// again ends the loop.
							thread.interrupt();
						}
					}
			}
	}
	
	/**
	 * Aufgabe <I>setToolbarFunktionsart(int nr)</I>.<BR>
	 * ist das neu Darstellen aller Elemente<BR>
	 * mit Hilfe der MD <I>setFunktionsart(nr)</I> in der Klasse<BR>
	 * Toolbar.
	 * @param nr Der Funktionsindex 
	 */
	public static void setToolbarFunktionsart(int nr) {
		// Without the null check, calls made before Hauptprogramm has created the toolbar would
		// throw NullPointerException; with it they do nothing.
		if (toolbar != null) {
			toolbar.setFunktionsart(nr);
		}
	}

	/**
	 * Aufgabe <I>setMenueFunktionsart(int nr)</I>.<BR>
	 * ist das neu Darstellen aller Elemente<BR>
	 * mit Hilfe der MD <I>setFunktionsart(nr)</I> in der Klasse<BR>
	 * Fenstermenue.
	 * @param nr Der Funktionsindex 
	 */
	public static void setMenueFunktionsart(int nr) {
		if (fenstermenue != null) {
			fenstermenue.setFunktionsart(nr);
		}
	}
} // Ende von DiskreteVerteilungen
