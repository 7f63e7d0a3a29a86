/*
 * Builds the browser entry point. init lays out one start button with the logo icon. A press opens
 * a VertrauensbereichFrame with the toolbar image paths and starts a background thread that calls
 * Koordinatensystem.threadRun(true) every 10 seconds until keepRunning is cleared. main opens the
 * same frame directly with a null applet and never starts that thread. The thread, instance and
 * icons are static so that stopThread and the icon getters can be reached from other classes,
 * which needs init to have run first.
 */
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
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

/**
 * Klasse steuert den ersten Start der Vertrauensbereichapplikation innerhalb 
 * eines Webbrowsers
 */
public class StartApplet extends JApplet implements Runnable {
	private JFrame m_frame;
	/**
	 * Created in init but started only by the first button press. A Thread can be started just
	 * once, so any later start call throws IllegalThreadStateException, which actionPerformed
	 * swallows.
	 */
	private static Thread thread;
	private JButton buttonStart;
	/**
	 * Holds nine image names that init turns into classpath paths; the array is passed on to each
	 * VertrauensbereichFrame and from there to the toolbar.
	 */
	private String[] toolbarMenuElements = new String[9];
	private Adapter adapter = new Adapter();
	private static Toolkit toolkit;
	private static ImageIcon iconLogo = null;
	private static ImageIcon iconAlert = null;
	private Color bgcolor;
	private JApplet applet;
	/**
	 * Volatile because stopThread writes it from another thread while run reads it as its loop
	 * condition.
	 */
	private volatile boolean keepRunning = true;
	/**
	 * Set in init so that the static stopThread can reach this instance's keepRunning flag.
	 */
	private static StartApplet instance;
	
	
	/**
	 * Methode erzeugt ein neues VertrauensbereichFrame beim Start als
	 * eigenstaendige Anwendung.
	 */
	public static void main(String[] args){
		final String toolbarMenuElements [] = new String[9];
		toolbarMenuElements[0] = "Neu2.png";
		toolbarMenuElements[1] = "achsenskalierung.png";
		toolbarMenuElements[2] = "Random1.png";
		toolbarMenuElements[3] = "Random4.png";
		toolbarMenuElements[4] = "Random5.png";
		toolbarMenuElements[5] = "vertrauensbereiche.png";
		toolbarMenuElements[6] = "vertrauensbereiche1.png";
		toolbarMenuElements[7] = "verbereiche.png";
		toolbarMenuElements[8] = "verbereicheGrau.png";
	
		// Prefixing gives absolute resource paths, for example "Neu2.png" becomes
		// "/images/Neu2.png".
		for(int i=0;i<toolbarMenuElements.length;i++)
			toolbarMenuElements[i] = "/images/"+toolbarMenuElements[i];
	
		new VertrauensbereichFrame(toolbarMenuElements,null);
		}

	/**
	 * Methode wird beim Aufruf einer html-Seite gestartet 
	 */
	public void init () {
		instance = this;
		getContentPane().setLayout( null );
		getContentPane().setBackground( Color.white );

		toolbarMenuElements[0] = "Neu2.png";
		toolbarMenuElements[1] = "achsenskalierung.png";
		toolbarMenuElements[2] = "Random1.png";
		toolbarMenuElements[3] = "Random4.png";
		toolbarMenuElements[4] = "Random5.png";
		toolbarMenuElements[5] = "vertrauensbereiche.png";
		toolbarMenuElements[6] = "vertrauensbereiche1.png";
		toolbarMenuElements[7] = "verbereiche.png";
		toolbarMenuElements[8] = "verbereicheGrau.png";
	
		for(int i=0;i<toolbarMenuElements.length;i++)
			toolbarMenuElements[i] = "/images/"+toolbarMenuElements[i];
	
		// Try-with-resources closes both streams. If an IOException is thrown, the icons not yet
		// assigned keep their previous value, which is null on the first load.
		try (InputStream logoIn = StartApplet.class.getResourceAsStream("/images/logo.png");
				InputStream alertIn = StartApplet.class.getResourceAsStream("/images/warning.png")) {
				iconLogo = new ImageIcon(ImageIO.read(logoIn));
				iconAlert = new ImageIcon(ImageIO.read(alertIn));
			}
		catch (IOException io) {}
		

		applet = this;
		buttonStart = new JButton("Applet starten",iconLogo);
		buttonStart.setBackground (bgcolor);
		buttonStart.setFont (new Font("Sans Serfi", Font.BOLD, 14));
		buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
		buttonStart.setIconTextGap(20);
		buttonStart.addActionListener (adapter);
		// Absolute bounds are needed because the content pane has a null layout.
		buttonStart.setBounds (10, 10, 250, 100);
		
		//Fuege Cursor zum Button hinzu mit Entferung auf Ursprungscursor
		buttonStart.addMouseListener(new MouseAdapter()
		{
			// Sets the cursor on the applet itself, so it shows the hand only while the pointer is
			// over the button.
			public void mouseEntered(MouseEvent evt)
			{
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			public void mouseExited(MouseEvent evt)
			{
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		});
		
		getContentPane().add(buttonStart);
		
		// Only created here; starting is left to actionPerformed so the loop runs only once a
		// frame exists.
		thread = new Thread(this);
	}

	public void start (){
	}
	
	public void stop (){
		stopThread();
	}
	
	
	
	/**
	 * The do-while makes at least one threadRun call. An interrupt from stopThread ends the
	 * 10-second sleep early, so the loop re-checks keepRunning at once instead of waiting out the
	 * pause.
	 */
	public void run(){
		do {
		Koordinatensystem.threadRun(true);
		try {
			Thread.sleep(10000);
			}
		catch (InterruptedException inte) {}
		}
		while (keepRunning);
	}


	public static void stopThread(){
		try {
		// The flag is cleared before the interrupt so that the woken loop sees false and exits.
		// Any exception here is ignored.
		instance.keepRunning = false;
		thread.interrupt();
		}
		catch (Exception io) {}
	}
	
	public static ImageIcon getIconAlert(){
		return iconAlert;
		}
	public static ImageIcon getIconLogo(){
		return iconLogo;
		}
	
	/**
	 * Innere Klasse zur Ueberwachung von Aktionen:
	 * - Start der Anwendung ueber den Button.
	 * - Beim Schliessen: Werte von {@linkplain Koordinatenwerte} entfernen,
	 *   Threads von Applet und {@linkplain Koordinatensystem} stoppen und
	 *   Hauptfenster schliessen.
	 */
	class Adapter extends WindowAdapter implements ActionListener
	{
		public void windowClosing(WindowEvent evt)
		{
			// Clears the stored values, stops this class's thread and the Koordinatensystem
			// thread, then disposes the frame if one was opened.
			Koordinatenwerte.removeAll(true);
			stopThread();
			Koordinatensystem.stopThread();
			if (m_frame != null) {
				m_frame.dispose();
			}
		}
		
		public void actionPerformed (ActionEvent evt){
			if (evt.getSource()==buttonStart){
				// Each press creates a new frame, and m_frame then refers only to the newest one.
				m_frame = new VertrauensbereichFrame(toolbarMenuElements,applet);
				try {
					thread.start();
				}
				catch (Exception io) {}
			}
		}
	}
	
	
}
