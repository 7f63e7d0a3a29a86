/*
 * Shows a fixed-size modal info dialog with a three-line title block above a logo and a close
 * button. The constructor runs initialize, which sizes, titles and centers the window and installs
 * the content pane. The content pane, both panels and the button are built by getters that create
 * each part once while its field is still null and return the same object afterwards. The button
 * only hides the dialog, so a caller holding it can show it again without rebuilding it.
 */
package wn;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Ein Info-fenster mit dem Logo, einer kurzen Info und dem
 * Button "Schließen". Mit dem Button "Schließen" wird das Fenster geschlossen.
 */

public class About extends JDialog implements Runnable{

	private static final long serialVersionUID = 1L;
	private JLabel Semester;
	private JLabel Bearbeiter;
	private JLabel Thema;
	private JPanel Panel2;
	private JPanel aboutContentPane = null;
	private JPanel Panel1 = null;
	private JButton Schliessen;
	private JLabel Logo_Label = null;

	/**
	 * This method initializes
	 */
	public About() {
		super();
		initialize();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(300, 275);
		this.setResizable(false);	// nicht verstellbar
		this.setModal(true);	// Elternfenster zur Zeit blockiert
		this.setTitle("About");
		this.setContentPane(getAboutContentPane());
		// Zentrieren
		Dimension screenSize = 
			Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division centers the window; on a 1280 x 1024 screen the 300 x 275 dialog lands
		// at (490, 374).
		this.setLocation(((screenSize.width-this.getSize().width)/2),
				((screenSize.height-this.getSize().height)/2));
	}

	/**
	 * This method initializes aboutContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAboutContentPane() {
		if (aboutContentPane == null) {

			aboutContentPane = new JPanel();
			// BorderLayout gives the title panel its preferred 60 pixel height at the top and lets
			// the logo panel fill the rest.
			aboutContentPane.setLayout(new BorderLayout());
			aboutContentPane.add(getPanel2(), BorderLayout.NORTH);
			aboutContentPane.add(getPanel1(), BorderLayout.CENTER);
			aboutContentPane.add(getPanel1(), null);
		}
		return aboutContentPane;
	}
	/**
	 * This method initializes Panel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanel2() {
		if (Panel2 == null) {
			Semester = new JLabel();
			Semester.setFont(new Font("Dialog", Font.ITALIC, 12));
			Semester.setText("HTW-Aalen E/TI WS 2006/07");
			Semester.setHorizontalAlignment(SwingConstants.CENTER);
			Bearbeiter = new JLabel();
			Bearbeiter.setFont(new Font("Dialog", Font.BOLD, 14));
			Bearbeiter.setText("Wahrscheinlichkeitsnetz");
			Bearbeiter.setHorizontalAlignment(SwingConstants.CENTER);
			Thema = new JLabel();
			Thema.setFont(new Font("Dialog", Font.ITALIC, 12));
			Thema.setText("Studienarbeit - Max Mustermann");
			Thema.setHorizontalAlignment(SwingConstants.CENTER);
			// With three rows and the default of zero columns, GridLayout stacks the three labels
			// in one column of equal-height cells, in the order they are added.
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
	/**
	 * This method initializes Panel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanel1() {
		if (Panel1 == null) {
			Logo_Label = new JLabel();
			// Panel1 has no layout manager, so the logo and the button keep these absolute bounds;
			// the 293 pixel width spans almost the whole dialog.
			Logo_Label.setBounds(new Rectangle(0, 23, 293, 86));
			Logo_Label.setHorizontalAlignment(SwingConstants.CENTER);
			Logo_Label.setHorizontalTextPosition(SwingConstants.CENTER);
			try {
				// The path is relative to this class's package, so the image is looked up beside
				// the class on the classpath; if reading throws an IOException, the label stays
				// without an icon.
				Logo_Label
				.setIcon(new ImageIcon(
				 ImageIO.read(About.class
					.getResource("images/WN_screen_klein.jpg"))));
			} catch (IOException IOE) {
			}
			Panel1 = new JPanel();
			Panel1.setLayout(null);
			Panel1.setPreferredSize(new Dimension(100, 50));
			Panel1.add(getSchliessen(), null);
			Panel1.add(Logo_Label, null);
		}
		return Panel1;
	}

	/**
	 * This method initializes Schliessen	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getSchliessen() {
		if (Schliessen == null) {
			Schliessen = new JButton();
			Schliessen.setText("Schließen");
			Schliessen.setSize(new Dimension(102, 25));
			Schliessen.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
			// At x = 96 the 102 pixel button sits near the middle of the 300 pixel dialog, below
			// the logo, which ends at y = 109.
			Schliessen.setLocation(new Point(96, 138));
			Schliessen.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					System.out.println("actionPerformed()");
					// Hiding keeps the dialog's components intact, and for a modal dialog it also
					// returns control to the code that showed it.
					About.this.setVisible(false);
				}
			});
		}
		return Schliessen;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
	}

}
