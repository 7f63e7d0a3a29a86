import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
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
import javax.swing.SwingConstants;

/**
 *Hauptklasse (Applet) des Programmes Streuellipsen
 */
public class StartStreuellipsen extends JApplet implements Runnable {

	private JFrame m_frame;
	boolean threadSuspended;
	private static Thread thread;
	private JButton buttonStart;
	private String[] toolbarMenuElements = new String[16];
	private Adapter adapter = new Adapter();
	private static Toolkit toolkit;
	private static ImageIcon iconLogo = null;
	private static ImageIcon iconAlert = null;
	private Color bgcolor;
	private JApplet applet;
	private static StartStreuellipsen instance;
	private volatile boolean keepRunning = true;

	/**
	 * Initialisiert das Applet
	 */
	public void init() {
		// Red, Green and Blue must be applet parameters holding integers from 0 to 255. A missing
		// or non-numeric value makes parseInt throw NumberFormatException, and an out-of-range
		// value makes Color throw IllegalArgumentException.
		String red = getParameter("Red");
		String green = getParameter("Green");
		String blue = getParameter("Blue");

		// Erstelle ein Background Color mit RBG-Werten aus HTML Datei
		bgcolor = new Color(Integer.parseInt(red), Integer.parseInt(green), Integer.parseInt(blue));

		// Seitenpanel einfügen
		getContentPane().setLayout(null);
		getContentPane().setBackground(bgcolor);

		// Toolbaricons laden
		toolbarMenuElements[0] = "neu_aktiv.gif";
		toolbarMenuElements[1] = "achsenskalierung.gif";
		toolbarMenuElements[2] = "punkt_neu_aktiv.gif";
		toolbarMenuElements[3] = "punkt_bearbeiten_aktiv.gif";
		toolbarMenuElements[4] = "punkt_bearbeiten_inaktiv.gif";
		toolbarMenuElements[5] = "loesche_punkt_aktiv.gif";
		toolbarMenuElements[6] = "loesche_punkt_inaktiv.gif";
		toolbarMenuElements[7] = "mahapunkt_aktiv.gif";
		toolbarMenuElements[8] = "mahapunkt_inaktiv.gif";
		toolbarMenuElements[9] = "ellipse_aktiv.gif";
		toolbarMenuElements[10] = "ellipse_inaktiv.gif";
		toolbarMenuElements[11] = "mahalanobis_aktiv.gif";
		toolbarMenuElements[12] = "mahalanobis_inaktiv.gif";
		toolbarMenuElements[13] = "random.gif";
		toolbarMenuElements[14] = "generate_aktiv.gif";
		toolbarMenuElements[15] = "generate_inaktiv.gif";

		for (int i = 0; i < toolbarMenuElements.length; i++) {
			// The prefix turns each name into an absolute classpath resource path under /images.
			toolbarMenuElements[i] = "/images/" + toolbarMenuElements[i];
		}

		// Logo und Alert-Icon einlesen
		try {
			// Only IOException is caught. In that case the icons stay null, the start button has
			// no icon, and both getters return null.
			iconLogo = new ImageIcon(ImageIO.read(StartStreuellipsen.class.getResource("/images/logo.gif")));
			iconAlert = new ImageIcon(ImageIO.read(StartStreuellipsen.class.getResource("/images/achtung.gif")));
		} catch (IOException e) {
		}

		applet = this;
		// instance lets the static stopThread reach keepRunning. applet is the value passed to the
		// frame.
		instance = this;

		// Erstelle Button "Applet starten"
		buttonStart = new JButton("Applet starten", iconLogo);
		buttonStart.setBackground(bgcolor);
		buttonStart.setFont(new Font("Sans Serif", Font.BOLD, 14));
		buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
		buttonStart.setIconTextGap(20);
		buttonStart.addActionListener(adapter);
		buttonStart.setBounds(10, 10, 250, 100);
		buttonStart.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			public void mouseExited(MouseEvent evt) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		});
		getContentPane().add(buttonStart);

		// Thread initialisieren
		thread = new Thread(this);
	}

	/**
	 * Keine Aktion beim Start des Applets
	 */
	public void start() {
	}

	/**
	 * Stoppt das Applet
	 */
	public void stop() {
		this.stopThread();
	}

	/**
	 * Läuft ununterbrochen und startet die Methode threadRun()
	 */
	public void run() {
		// Schleife läuft solange, bis keepRunning auf False gesetzt wird
		do {
			// threadRun wird aufgerufen
			Koordinatensystem.threadRun(true);
			try {
				// Sleeps 10 seconds between threadRun calls. The interrupt from stopThread ends
				// the sleep early, and the loop then reads keepRunning and exits. Because this is
				// a do-while, threadRun runs at least once after the thread starts.
				thread.sleep(10000);
			} catch (InterruptedException ex) {
			}
		} while (keepRunning);
	}

	/**
	 * Stoppt den Thread
	 */
	public static void stopThread() {
		if (instance != null) {
			// keepRunning is volatile, so the worker thread sees this write on its next loop
			// check.
			instance.keepRunning = false;
		}
		if (thread != null) {
			thread.interrupt();
		}
	}

	/**
	 * Liefert das Attribut iconAlert
	 * 
	 * @return Das Alert-Icon
	 */
	public static ImageIcon getIconAlert() {
		return iconAlert;
	}

	/**
	 * Liefert das Attribut iconLogo
	 * 
	 * @return Das Logo-Icon
	 */
	public static ImageIcon getIconLogo() {
		return iconLogo;
	}

	class Adapter extends WindowAdapter implements ActionListener {
		// Reagiert auf Schliessen des Programms
		public void windowClosing(WindowEvent evt) {
			// On closing, the coordinates are removed and both threads are stopped before the
			// frame is disposed.
			Koordinatenwerte.removeAll(true);
			stopThread();
			Koordinatensystem.stopThread();
			if (m_frame != null)
				m_frame.dispose();
		}

		// Reagiert auf Klick auf den Button "Applet starten"
		public void actionPerformed(ActionEvent evt) {
			if (evt.getSource() == buttonStart) {
				m_frame = new StreuellipsenFrame(toolbarMenuElements, applet);
				try {
					// A Thread can be started only once, so a new one is created when the previous
					// loop has ended.
					keepRunning = true;
					if (!thread.isAlive()) {
						thread = new Thread(StartStreuellipsen.this);
						thread.start();
					}
				} catch (Exception io) {
				}
			}
		}
	}
}
