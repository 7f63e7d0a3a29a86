package dratalix;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

/**
 * Applet zum Starten der Applikation <code>DrataLix</code><br><br>
 * 
 * <h3>Einbinden in HTML-Code:</h3>
&lt;object <br>
  classid="java:dratalix.StartApplet.class"<br>
  archive="JavaStat.jar"<br>
  type="application/x-java-applet;version=1.5"<br>
  width="300"<br>
  height="200"<br>
  standby="Loading applet..."><br>
  
  &lt;param name="code" value="dratalix.StartApplet.class"/&gt;<br>
  &lt;param name="archive" value="JavaStat.jar"/&gt;<br>
  &lt;param name="type" value="application/x-java-applet;version=1.5"/&gt;<br>
  &lt;param name="scriptable" value="true"/&gt;<br>
  &lt;param name="standby" value="Loading applet ..."/&gt;<br>
&lt;/object&gt;<br><br>
 */
public class StartApplet extends JApplet implements ActionListener {
	
	/** Hintergrundfarbe */
	private static final Color BGCOLOR = new Color(235,238,247);
	
	/** Standardschrift für die Buttons */
	private static final Font SCHRIFT = new Font("Sans Serfi",Font.BOLD,14); 

	
	/** Fenster der Applikation */
	private JFrame app_frame = null;
	
	/** Button für den Programmstart */
	private JButton buttonStart;
	
	private AppletContext appContext;
	
	/** Bild für die Startbuttons */
	private Image img;
	
	private String helpFile;

	

	public void init() {
		
		// If the image resource is missing or cannot be read, the exception skips the rest of this
		// block. In that case the button is never added and only the background shows.
		try {
		    // Setze Kontext des Applets
		    appContext = getAppletContext();
			
			// Without a layout manager, the button appears only at the bounds set below.
			getContentPane().setLayout(null);
			// Setze nur die Hintergrundfarbe des Panels
			getContentPane().setBackground(BGCOLOR);
					
			// Setze neuen JButton
			buttonStart = new JButton();
			// Erzeuge Icon für Button und lade aus Ressourcenordner
			buttonStart.setIcon(new ImageIcon(ImageIO.read(StartApplet.class.getResource("/images/appletstart.gif"))));
			buttonStart.setHorizontalAlignment (SwingConstants.LEFT);	// Richte den Inhalt links aus
			buttonStart.setBounds (10,10,228,140);	// Setze Position, Größe ...
			buttonStart.addActionListener(this);	// setze Listener
			buttonStart.addMouseListener
			(new MouseAdapter() {
			public void mouseEntered (MouseEvent evt) {
			// The cursor is set on the applet, not on the button, and is reset when the mouse
			// leaves the button.
			setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			public void mouseExited (MouseEvent evt) {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			});
			
			// Füge Button ein
			getContentPane().add(buttonStart);
			
			
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Funktion, die bei einem Druck auf den Button zum Starten der
	 * Applikation <code>DrataLix</code> ausgeführt wird.
	 * 
	 * @param actionEvent Event, das ausgelöst wird
	 */
	public void actionPerformed(ActionEvent actionEvent) {
  		  // Each click creates and shows another window, and windows opened earlier stay open.
  		  DrataLix g = new DrataLix();
		  g.setVisible(true);
	  }
}
