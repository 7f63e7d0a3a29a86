package welrano;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Klasse, die den Dialog für das Einstellen der Konfidenzbereiche enthält
 */
public class DlgBereich extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Dialog, in den die Bereiche per JRadiobuttons eingetragen werden können
	 */
	private JDialog dlgBereich;
	/**
	 * Actionlistener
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
	 * Radiobuttons für die einzelnen Vertrauensniveaus
	 */
	private JRadioButton bereich95 = new JRadioButton();
	private JRadioButton bereich90 = new JRadioButton();
	private JRadioButton bereich999 = new JRadioButton();
	private JRadioButton bereich99 = new JRadioButton();
	/**
	 * Sicherstellen, dass jeweils immer nur eines der Radiobuttons gewählt sein
	 * kann
	 */
	private ButtonGroup gr = new ButtonGroup();

	/**
	 * Label, in das evtl. Fehler geschrieben werden
	 */
	private JLabel labelStatusLabel = new JLabel();

	/**
	 * zwei Buttons
	 */
	private JButton buttonOK = new JButton();
	private JButton buttonCancel = new JButton();

	/**
	 * Konstruktor, der den Dialog-Rahmen setzen <br>
	 * Radiobuttons und Ok- sowie Abbrechen-Button mit Parameter füllen <br>
	 * und Radiobuttons einer ButtonGroup zuweisen <br>
	 * Actionlistener für Ok- sowie Abbrechen-Button <br>
	 * und den Dialog instanzieren <br>
	 * sowie den Layout-Manager setzen <br>
	 * und Hintergrundfarbe bestimmen <br>
	 *
	 */
	public DlgBereich() {
		// The dialog is non-modal. The main window is kept from reacting through
		// RegressionFrame.setEventEnabled(false) in showDlg.
		this.dlgBereich = new JDialog(this, "Vertrauensniveau einstellen",
				false);

		this.dlgBereich.getContentPane().setLayout(null);
		this.dlgBereich.getContentPane().setBackground(SystemColor.control);

		bereich90.setBounds(30, 30, 85, 17);
		bereich90.setText("90 %");
		bereich95.setBounds(30, 62, 85, 17);
		bereich95.setText("95 %");
		bereich99.setBounds(30, 94, 85, 17);
		bereich99.setText("99 %");
		bereich999.setBounds(30, 126, 85, 17);
		bereich999.setText("99.9 %");
		// The group allows at most one selected level. Until setValues matches the stored value,
		// none is selected.
		gr.add(bereich90);
		gr.add(bereich95);
		gr.add(bereich99);
		gr.add(bereich999);
		this.dlgBereich.getContentPane().add(bereich90);
		this.dlgBereich.getContentPane().add(bereich95);
		this.dlgBereich.getContentPane().add(bereich99);
		this.dlgBereich.getContentPane().add(bereich999);

		buttonOK.setText("Setzen");
		buttonOK.setFont(f_big);
		buttonOK.setMnemonic(KeyEvent.VK_O);
		buttonOK.setBackground(SystemColor.control);
		buttonOK.setActionCommand("OK");
		this.dlgBereich.getContentPane().add(buttonOK);
		buttonOK.setBounds(120, 30, 100, 30);
		buttonOK.addActionListener(adapter);

		buttonCancel.setText("Abbrechen");
		buttonCancel.setFont(f_big);
		buttonCancel.setMnemonic(KeyEvent.VK_A);
		buttonCancel.setBackground(SystemColor.control);
		this.dlgBereich.getContentPane().add(buttonCancel);
		buttonCancel.setBounds(120, 90, 100, 30);
		buttonCancel.addActionListener(adapter);

		labelStatusLabel.setText("Bitte Bereich ausw\u00E4hlen!");
		labelStatusLabel.setFont(f_big);
		this.dlgBereich.getContentPane().add(labelStatusLabel);
		labelStatusLabel.setBounds(25, 140, 200, 25);

		this.dlgBereich.addWindowListener(new DialogListener());
		// This runs only once, here in the constructor. The preselection therefore shows the level
		// stored at construction, not when showDlg is called later.
		this.setValues();
		this.dlgBereich.repaint();
	}

	/**
	 * öffentliche Methode, die die Fenster-Größe und Position festlegt <br>
	 * sowie den Dialog anzeigt <br>
	 * und Eventverarbeitung für das Hauptfenster deaktiviert
	 *
	 */
	public void showDlg() {
		dlgBereich.setSize(250, 250);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog on the screen. For example, a 1280x1024 screen and a 250x250 dialog
		// give (515, 387).
		dlgBereich.setLocation(
				(screenSize.width - dlgBereich.getSize().width) / 2,
				(screenSize.height - dlgBereich.getSize().height) / 2);
		dlgBereich.setVisible(true);
		RegressionFrame.setEventEnabled(false);
		dlgBereich.repaint();
	}

	/**
	 * private Methode, die den Radiobuttons aktuelle Parameter übergibt<br>
	 * damit beim Öffnen des Dialogs der aktuelle bereich vorbelegt wird
	 *
	 */
	private void setValues() {
		float temp = Koordinatenwerte.getBereich();
		// Exact float comparison. It matches only when the stored value is one of these same float
		// literals; any other value leaves no button selected.
		if (temp == 0.9f) {
			bereich90.setSelected(true);
		}
		if (temp == 0.95f) {
			bereich95.setSelected(true);
		}
		if (temp == 0.99f) {
			bereich99.setSelected(true);
		}
		if (temp == 0.999f) {
			bereich999.setSelected(true);
		}
	}

	/**
	 * private Methode, die nach Klick auf Ok-Button den gewählten Wert des
	 * entsprechenden Radiobuttons für den bereich speichert<br>
	 * dann wird Dialog geschlossen <br>
	 * Hauptfenster reagiert danach wieder auf Events und zeichnet evtl. neu
	 *
	 */
	private void getValues() {
		// The button group lets at most one branch run. With nothing selected, no value is stored
		// and the dialog stays open.
		if (bereich95.isSelected()) {
			Koordinatenwerte.setBereich(0.95f);
			// updateBereiche is called only after the new level has been stored.
			Koordinatenwerte.updateBereiche();
			// Closing is set before hiding so that the window listener does not show the dialog
			// again.
			closing = true;
			dlgBereich.setVisible(false);
			RegressionFrame.setEventEnabled(true);
			Koordinatensystem.threadRun(true);
		}

		if (bereich99.isSelected()) {
			Koordinatenwerte.setBereich(0.99f);
			Koordinatenwerte.updateBereiche();
			closing = true;
			dlgBereich.setVisible(false);
			RegressionFrame.setEventEnabled(true);
			Koordinatensystem.threadRun(true);
		}

		if (bereich999.isSelected()) {
			Koordinatenwerte.setBereich(0.999f);
			Koordinatenwerte.updateBereiche();
			closing = true;
			dlgBereich.setVisible(false);
			RegressionFrame.setEventEnabled(true);
			Koordinatensystem.threadRun(true);
		}

		if (bereich90.isSelected()) {
			Koordinatenwerte.setBereich(0.9f);
			Koordinatenwerte.updateBereiche();
			closing = true;
			dlgBereich.setVisible(false);
			RegressionFrame.setEventEnabled(true);
			Koordinatensystem.threadRun(true);
		}

	}

	/**
	 * private Methode, die Dialog abbricht, d.h. <br>
	 * beendet und Hauptfenster wieder auf Events reagieren lässt
	 *
	 */
	private void abortDialog() {
		// Closing is set before hiding so that the window listener does not show the dialog again.
		// The stored level is left unchanged.
		closing = true;
		dlgBereich.setVisible(false);
		RegressionFrame.setEventEnabled(true);
		Koordinatensystem.threadRun(true);
	}

	/**
	 * Klasse für den ActionListener
	 */
	class Adapter implements ActionListener {

		/**
		 * Bei Klick auf Ok-Button übernehmen des Bereichs, bei Klick auf
		 * Abbrechen-Button Dialog abbrechen
		 * 
		 * @param e
		 *            ActionEvent
		 */
		public void actionPerformed(ActionEvent e) {
			// OK is recognised by its source. Cancel is recognised by its action command, which
			// defaults to the button text "Abbrechen", so changing that text stops cancelling from
			// working.
			if (e.getSource() == buttonOK) {
				getValues();
			} else if (e.getActionCommand().equals("Abbrechen")) {
				abortDialog();
			}
		}
	}

	/**
	 * Klasse, die den WindowListener enthält
	 */
	class DialogListener extends WindowAdapter {
		/**
		 * Bei Verlust des Fokus wird Fenster wieder nach vorne geholt
		 */
		@Override
		public void windowDeactivated(WindowEvent e) {
			if (closing == false) {
				dlgBereich.setVisible(true);
			}
		}
	}
}
