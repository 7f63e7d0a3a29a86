/*
 * Builds the modal "About" dialog. It is a fixed-size window, centred on the screen. Its content
 * is built once through lazy getters: a header of three centred text rows, and a body holding the
 * logo and a close button. The close button calls threadRun(true) on both graph classes; for
 * Graph_Fehler2 that notifies on its most recently constructed instance. It then hides the dialog
 * instead of disposing it.
 */
package mittelwert;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class About extends JDialog implements Runnable {

	private static final long serialVersionUID = 1L;

	private JLabel Semester;

	private JLabel Bearbeiter;

	private JLabel Thema;

	private JPanel Panel2;

	private JPanel aboutContentPane = null;

	private JPanel Panel1 = null;

	private JButton Schließen;

	private JLabel Logo_Label = null;

	public About() {
		initialize();
	}

	private void initialize() {
		// The size must be set before centring, because the centring step reads it back through
		// getSize().
		this.setSize(300, 275);
		this.setResizable(false);
		this.setModal(true);
		this.setTitle("About");
		this.setContentPane(getAboutContentPane());
		
		/* zentriert Dialog auf Bildschirm */
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: on a 1920x1080 screen the top-left corner lands at ((1920-300)/2, (1080-275)/2)
		// = (810, 402).
		setLocation((screenSize.width - getSize().width) / 2,
				(screenSize.height - getSize().height) / 2);
	}

	/**
	 * Each getter creates its component only on the first call and returns the stored one
	 * afterwards, so repeated calls never build duplicate widgets.
	 */
	private JPanel getAboutContentPane() {
		if (aboutContentPane == null) {
			aboutContentPane = new JPanel();
			aboutContentPane.setLayout(new BorderLayout());
			aboutContentPane.add(getPanel2(), BorderLayout.NORTH);
			aboutContentPane.add(getPanel1(), BorderLayout.CENTER);
			aboutContentPane.add(getPanel1(), null);
		}
		return aboutContentPane;
	}

	private JPanel getPanel2() {
		if (Panel2 == null) {

			Semester = new JLabel();
			Semester.setFont(new Font("Dialog", Font.ITALIC, 12));
			Semester.setText("HTW-Aalen E/TI SS 2006");
			Semester.setHorizontalAlignment(SwingConstants.CENTER);
			Bearbeiter = new JLabel();
			Bearbeiter.setFont(new Font("Dialog", Font.BOLD, 14));
			Bearbeiter.setText("Vergleich zweier Mittelwerte:");
			Bearbeiter.setHorizontalAlignment(SwingConstants.CENTER);
			Thema = new JLabel();
			Thema.setFont(new Font("Dialog", Font.ITALIC, 12));
			Thema.setText("Studienarbeit - Muster Max");
			Thema.setHorizontalAlignment(SwingConstants.CENTER);
			// Three rows in one column, so the labels stack in the order they are added.
			GridLayout gridLayout3 = new GridLayout();
			gridLayout3.setRows(3);
			Panel2 = new JPanel();
			Panel2.setPreferredSize(new Dimension(162, 60));
			Panel2.setLayout(gridLayout3);
			Panel2.add(Bearbeiter, null);
			Panel2.add(Thema, null);
			Panel2.add(Semester, null);

		}
		return Panel2;
	}

	private JPanel getPanel1() {
		if (Panel1 == null) {

			Logo_Label = new JLabel();
			Logo_Label.setBounds(new Rectangle(72, 27, 160, 86));
			
			try {
        		Logo_Label.setIcon(new ImageIcon(ImageIO.read(About.class.getResource("/images/logo2.png"))));
        	}
        	catch (IOException e) { 
        		// When reading fails, the stack trace is printed and the label stays without an
        		// icon, while the dialog still opens.
        		e.printStackTrace();
        	}

			Panel1 = new JPanel();
			// With a null layout, only the explicit bounds and locations decide where the logo and
			// the button appear.
			Panel1.setLayout(null);
			Panel1.setPreferredSize(new Dimension(100, 50));
			Panel1.add(getSchließen(), null);
			Panel1.add(Logo_Label, null);
		}
		return Panel1;
	}

	private JButton getSchließen() {
		if (Schließen == null) {

			Schließen = new JButton();
			Schließen.setText("Schließen");
			Schließen.setSize(new Dimension(100, 25));
			// VK_UNDEFINED gives the button no keyboard mnemonic.
			Schließen.setMnemonic(KeyEvent.VK_UNDEFINED);
			Schließen.setLocation(new Point(100, 125));
			Schließen.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("actionPerformed()");
					// If no Graph_Fehler2 was ever constructed, threadRun swallows the exception
					// raised by synchronising on the null instance.
					Graph_Fehler2.threadRun(true);
					Graph_Verteilungen.threadRun(true);
					setVisible(false);
				}
			});

		}
		return Schließen;
	}

	public void run() {
	}

}
