/*
 * Applet that shows a single start button with a picture behind its label; clicking the button
 * opens a SwingFrame built with the image folder path. init builds the content pane once. Any
 * exception during setup, such as a missing image, is shown in a message dialog and printed to the
 * console instead of leaving the applet. Each click creates and shows a new frame and replaces the
 * reference in app_frame; the earlier frame is not disposed here.
 */
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class StartSwingApp extends JApplet implements ActionListener {
	private static final long serialVersionUID = 4000550514095889858L;

	/**
	 * The leading slash makes Class.getResource resolve from the classpath root rather than from
	 * this class's package.
	 */
	private static final String IMAGEFOLDER = "/images/";
	private static final String HELPFILE = "../html/dummy.htm";

	private static final Color BGCOLOR = new Color(255, 255, 255);
	private static final Font SCHRIFT = new Font("Sans Serif", Font.BOLD, 14);
	private AppletContext appContext;
	private String imageBase;
	private String helpFile;
	private JFrame app_frame = null;
	private JButton buttonStart;

	@Override
	public void init() {
		try {
			imageBase = IMAGEFOLDER;
			helpFile = HELPFILE;
			appContext = this.getAppletContext();
			getContentPane().setLayout(new BorderLayout());
			getContentPane().setBackground(BGCOLOR);

			buttonStart = new JButton("Applet Starten");
			buttonStart.setEnabled(true);
			// A missing image makes getResource return null, and ImageIO.read then throws
			// IllegalArgumentException, which ends up in the dialog below.
			buttonStart.setIcon(new ImageIcon(ImageIO.read(StartSwingApp.class.getResource(imageBase + "Rangwerte_Verteilung.PNG"))));
			buttonStart.setLayout(new BorderLayout()); // Innerhalb dieses Buttons nun ein Borderlayout im Buttonlayout
			buttonStart.setIconTextGap(-150); // Negativer Abstand legt den Text über das Icon
			buttonStart.setBackground(BGCOLOR);
			buttonStart.setFont(new Font("Arial", 1, 20));
			buttonStart.setContentAreaFilled(true);
			buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
			buttonStart.setBounds(1, 1, 200, 160);
			buttonStart.addActionListener(this);
			// Mouseoverhandler
			buttonStart.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseEntered(MouseEvent evt) {
					// setCursor is called on the applet itself, so the hand cursor applies to the
					// applet area while the pointer is over the button.
					setCursor(new Cursor(Cursor.HAND_CURSOR));
				}

				@Override
				public void mouseExited(MouseEvent evt) {
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			});

			// Added without a constraint, the button goes into the CENTER region of the
			// BorderLayout and is stretched to fill the pane.
			getContentPane().add(buttonStart);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e + ": " + e.getStackTrace()[0]);
			e.printStackTrace();
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// imageBase is passed on so the new frame uses the same image folder path as the button
		// icon.
		app_frame = new SwingFrame(imageBase);
		app_frame.setVisible(true);
	}
}
