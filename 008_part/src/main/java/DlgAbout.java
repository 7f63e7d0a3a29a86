
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Ein Dialog innerhalb der Applikation, der einige Informationen über das
 * Programm enthält: Logo und Titel.
 */
public class DlgAbout extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Dialog, der die Informationen enthält
	 */
	private JDialog dlgAbout;
	/**
	 * ActionListener
	 */
	private Adapter adapter = new Adapter();
	/**
	 * Hilfsvariable, die feststellt, ob der Dialog gerade geschlossen wird
	 */
	private boolean closing = false;

	/**
	 * Standard-Font für die Labels
	 */
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);

	/**
	 * Konstruktor, der den Dialog-Rahmen setzen <br>
	 * und den Dialog instanzieren <br>
	 * sowie den Layout-Manager setzen <br>
	 * und Hintergrundfarbe bestimmen <br>
	 *
	 */
	public DlgAbout() {
		// The dialog is non-modal. The main window is blocked through
		// StreuellipsenFrame.setEventEnabled instead.
		this.dlgAbout = new JDialog(this, "Info", false);

		this.dlgAbout.getContentPane().setLayout(null);
		this.dlgAbout.getContentPane().setBackground(SystemColor.control);
	}

	/**
	 * Methode, die den Dialog mit Inhalt füllt, falls Inhalte vorhanden sind (z.B.
	 * Icons)<br>
	 * sowie Dialog anzeigen<br>
	 * und Location und Size des Dialogs festlegen<br>
	 * abschließend wird Eventverarbeitung für Hauptfenster deaktiviert<br>
	 *
	 */
	public void showInfoDlg() {

		// labelIcon anlegen und zum Dialog hinzufügen
		JLabel labelIcon = new JLabel();
		labelIcon.setBounds(12, 45, 75, 54);
		dlgAbout.getContentPane().add(labelIcon);
		// Without a logo the label stays empty but keeps its place in the null layout.
		if (StartStreuellipsen.getIconLogo() != null) {
			labelIcon.setIcon(StartStreuellipsen.getIconLogo());
		}

		// Texte für Dialog
		JLabel labelZeile1 = new JLabel();

		labelZeile1.setText("Visualisierung von Streuellipsen");
		labelZeile1.setFont(f_big);
		labelZeile1.setBounds(120, 10, 320, 15);
		dlgAbout.getContentPane().add(labelZeile1);

		// Schließen-Button
		JButton buttonClose = new JButton();
		buttonClose.setText("Schlie\u00DFen");
		buttonClose.setMnemonic(KeyEvent.VK_S);
		buttonClose.setBackground(SystemColor.control);
		buttonClose.setFont(f_big);
		buttonClose.addActionListener(adapter);
		buttonClose.setBounds(130, 155, 100, 25);
		buttonClose
				.setToolTipText("<html>Klicken Sie hier,<br>um das Dialogfenster zu schließen.</html>");
		dlgAbout.getContentPane().add(buttonClose);

		// Fenster-Eigenschaften
		dlgAbout.setSize(360, 250);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog on the screen. For example, a 1280x1024 screen and a 360x250 dialog
		// give (460, 387).
		dlgAbout.setLocation((screenSize.width - dlgAbout.getSize().width) / 2,
				(screenSize.height - dlgAbout.getSize().height) / 2);

		// Dialog visible machen
		dlgAbout.setVisible(true);
		// Event-Abarbeitung im Hauptfenster nicht zulassen
		StreuellipsenFrame.setEventEnabled(false);

		// This listener is added after the dialog is shown. It brings the dialog back whenever it
		// loses focus, until closing is set.
		dlgAbout.addWindowListener(new DialogListener());
		dlgAbout.repaint();
	}

	/**
	 * Klasse, die den WindowListener enthält
	 *
	 */
	class DialogListener extends WindowAdapter {
		/**
		 * Bei Verlieren des Fokus wird Fenster wieder nach vorne geholt
		 */
		@Override
		public void windowDeactivated(WindowEvent e) {
			if (closing == false) {
				dlgAbout.setVisible(true);
			}
		}
	}

	/**
	 * Klasse für den ActionListener
	 */
	class Adapter implements ActionListener {
		/**
		 * Beim Klick auf "Schließen" wird der Dialog geschlossen<br>
		 * Hauptfenster reagiert danach wieder auf Events und zeichnet evtl. neu
		 * 
		 * @param e
		 *            ActionEvent
		 */
		public void actionPerformed(ActionEvent e) {
			// Closing must be set before hiding. Otherwise a deactivation during hiding would make
			// the window listener show the dialog again.
			closing = true;
			dlgAbout.setVisible(false);
			// Lets the main window react to events again, then calls
			// Koordinatensystem.threadRun(true).
			StreuellipsenFrame.setEventEnabled(true);
			Koordinatensystem.threadRun(true);
		}
	}

}
