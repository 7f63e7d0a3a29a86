/*
 * Shows a modal info dialog over the given frame with a bold title line, two plain text lines and
 * a close button, each placed at fixed pixel positions. The constructor builds the layout once,
 * and clicking the button only hides the dialog, so the same instance can be shown again.
 */
package dratalix;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Dialogfenster "Info" der Anwendung.
 */
public class AboutDlg extends JDialog implements ActionListener {
	private ImageIcon iconLogo;
	private JLabel appletLabel;
	private JLabel nameLabel;
	private JLabel semesterLabel;
	private JLabel iconLabel;
	private JButton CloseButton;
	
	private final static String TITEL = "Shewhart-Regelkarte";
	private final static String ENTWICKLER = "Max Mustermann";
	private final static String SEMESTER = "SS2006";
	private static final Font f_big = new Font("Dialog",Font.PLAIN,12); 
	private static final Font f_thik = new Font("Dialog",Font.BOLD,12);
	
	public AboutDlg(JFrame frame) {
		// The third argument true makes the dialog modal, so showing it blocks the caller until
		// the button hides it.
		super(frame, "Info", true);
		initGUI();
	}
	
	private void initGUI() {
		try {
			// With a null layout every component needs explicit setBounds; one left without bounds
			// has zero size and stays invisible.
			getContentPane().setLayout(null);
			{
				appletLabel = new JLabel();
				appletLabel.setFont(f_thik);
				appletLabel.setText(TITEL);
				appletLabel.setBounds(120, 48, 320, 15);
				getContentPane().add(appletLabel);
			}
			{
				nameLabel = new JLabel();
				nameLabel.setFont(f_big);
				nameLabel.setText("Studienarbeit - Max Mustermann");
				nameLabel.setBounds(120, 73, 320, 15);
				getContentPane().add(nameLabel);
			}
			{
				semesterLabel = new JLabel();
				semesterLabel.setFont(f_big);
				semesterLabel.setText("Hochschule Aalen - (SS2006)");
				semesterLabel.setBounds(120, 88, 320, 15);
				getContentPane().add(semesterLabel);
			}
			{
				CloseButton = new JButton();
				CloseButton.setText("Schließen");
				CloseButton.setFocusable(false);
				CloseButton.setFont(f_big);
				CloseButton.addActionListener(this);
				CloseButton.setBounds(130, 120, 100, 25);
				CloseButton.setToolTipText("Hier klicken, um das Dialogfenster zu schließen.");
				getContentPane().add(CloseButton);
			}
			
			// The size must be set before centering because getSize reads it; on a 1280x1024
			// screen the dialog lands at (465, 392).
			this.setSize(350, 240);
			this.setResizable(false);
			
			// Dialog zentrieren
			Dimension dlgSize = this.getSize();
			Dimension frmSize = Toolkit.getDefaultToolkit().getScreenSize();
			this.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);
		} catch (Exception e) {
			// An exception here is only printed, and the dialog then shows just the components
			// added so far.
			e.printStackTrace();
		}
	}
	
	/**
	 * Hides rather than disposes, so this instance and its components stay reusable.
	 */
	public void actionPerformed(ActionEvent evt) {
		this.setVisible(false);
	}
	
}
