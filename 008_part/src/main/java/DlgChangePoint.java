
import java.awt.Color;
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
import javax.swing.JTextField;

/**
 * Dialog in der Applikation, in dem Koordinaten von bereits eingezeichneten
 * Punkten geändert werden können.
 */
public class DlgChangePoint extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * Dialog, mit dem die Koordinaten von bereits eingezeichneten Punkten
	 * verändert werden können
	 */
	private JDialog dlgChangePoint;

	/**
	 * Standard-Fonts für die Formatierung der Labels
	 */
	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);

	/**
	 * Label für x-Wert, y-Wert sowie für Statusangaben
	 */
	private JLabel labelXWert = new JLabel();
	private JLabel labelYWert = new JLabel();
	private JLabel labelStatusLabel = new JLabel();

	/**
	 * Textfields, die die alten Koordinaten des Punktes enthalten, editierbar
	 * sind und die neuen eingegebenen Werte wiedergeben
	 */
	private JTextField textFieldXWert = new JTextField();
	private JTextField textFieldYWert = new JTextField();

	/**
	 * Buttons für Ändern der Koordinaten, bzw. Abbrechen des Dialogs
	 */
	private JButton buttonChange = new JButton();
	private JButton buttonCancel = new JButton();

	/**
	 * ActionListener
	 */
	private Adapter adapter = new Adapter();

	/**
	 * Hilfsvariable, die feststellt, ob der Dialog gerade geschlossen wird
	 */
	private boolean closing = false;

	/**
	 * Konstruktor, der den Dialog-Rahmen setzen <br>
	 * Beschriftung der Labels <br>
	 * Formatierung der Labels <br>
	 * und den Dialog instanzieren <br>
	 * sowie den Layout-Manager setzen <br>
	 * und Hintergrundfarbe bestimmen <br>
	 * Actionlistener für Ändern- sowie Abbrechen-Button <br>
	 * ToolTip-Text für Change<br>
	 * sowie Text in Felder schreiben und selektieren <br>
	 *
	 */
	public DlgChangePoint() {
		this.dlgChangePoint = new JDialog(this, "Neue Werte eingeben", false);

		this.dlgChangePoint.getContentPane().setLayout(null);
		this.dlgChangePoint.getContentPane().setBackground(SystemColor.control);

		labelXWert.setText("x-Wert:");
		labelXWert.setFont(f_bold);
		this.dlgChangePoint.getContentPane().add(labelXWert);
		labelXWert.setBounds(25, 45, 60, 25);

		labelYWert.setText("y-Wert:");
		labelYWert.setFont(f_bold);
		this.dlgChangePoint.getContentPane().add(labelYWert);
		labelYWert.setBounds(25, 95, 60, 25);

		// The point index and its coordinates are read only once, at construction. A selection
		// made later is not reflected in the fields.
		int i = Koordinatenwerte.getSelectedPoint();
		float wert = Koordinatenwerte.getXValueAtPosition(i);

		// Float.toString fills the field with the current value, for example "2.5". Input is later
		// parsed by Transformation.parseStringToFloat.
		textFieldXWert.setText(Float.toString(wert));
		textFieldXWert
				.setToolTipText("<html>Hier bitte die neuen x-Koordinaten<br>des zu änder"
						+ "nden Punktes eingeben.</html>");
		textFieldXWert.setFont(f_big);
		// Selecting the whole text means typing replaces the old value once the field has focus.
		textFieldXWert.selectAll();
		this.dlgChangePoint.getContentPane().add(textFieldXWert);
		textFieldXWert.setBounds(85, 40, 60, 30);

		wert = Koordinatenwerte.getYValueAtPosition(i);
		textFieldYWert.setText(Float.toString(wert));
		textFieldYWert
				.setToolTipText("<html>Hier bitte die neuen y-Koordinaten<br>des zu änder"
						+ "nden Punktes eingeben.</html>");
		textFieldYWert.setFont(f_big);
		textFieldYWert.selectAll();
		this.dlgChangePoint.getContentPane().add(textFieldYWert);
		textFieldYWert.setBounds(85, 90, 60, 30);

		buttonChange.setBackground(SystemColor.control);
		buttonChange.setText("\u00C4ndern");
		// N is used because Abbrechen already has A as its mnemonic.
		buttonChange.setMnemonic(KeyEvent.VK_N);
		buttonChange.setFont(f_big);
		buttonChange.setToolTipText("Neue Werte übernehmen");
		dlgChangePoint.getContentPane().add(buttonChange);
		buttonChange.setBounds(180, 40, 100, 30);
		buttonChange.addActionListener(adapter);

		buttonCancel.setBackground(SystemColor.control);
		buttonCancel.setText("Abbrechen");
		buttonCancel.setMnemonic(KeyEvent.VK_A);
		buttonCancel.setFont(f_big);
		buttonCancel.setToolTipText("Änderungen verwerfen");
		this.dlgChangePoint.getContentPane().add(buttonCancel);
		buttonCancel.setBounds(180, 90, 100, 30);
		buttonCancel.addActionListener(adapter);

		labelStatusLabel.setText("Bitte neue Koordinatenwerte eingeben.");
		labelStatusLabel.setFont(f_big);
		this.dlgChangePoint.getContentPane().add(labelStatusLabel);
		labelStatusLabel.setBounds(25, 140, 250, 25);

		this.dlgChangePoint.addWindowListener(new DialogListener());
		this.dlgChangePoint.repaint();
	}

	/**
	 * public Methode, die den Dialog anzeigt <br>
	 * und Fenster-Eigenschaften setzt (size, location) <br>
	 * sowie Eventverarbeitung im Hauptfenster deaktiviert
	 *
	 */
	public void showDlg() {
		dlgChangePoint.setSize(300, 250);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlgChangePoint.setLocation(
				(screenSize.width - dlgChangePoint.getSize().width) / 2,
				(screenSize.height - dlgChangePoint.getSize().height) / 2);
		dlgChangePoint.setVisible(true);
		StreuellipsenFrame.setEventEnabled(false);

		dlgChangePoint.repaint();
	}

	/**
	 * private Methode, die den Inhalt der Felder übernimmt und umwandelt
	 */
	private void getValues() {
		String xWert = textFieldXWert.getText();
		String yWert = textFieldYWert.getText();
		try {
			// Both values are parsed before anything is stored. If either one fails, the point is
			// left unchanged.
			float x = Transformation.parseStringToFloat(xWert);
			float y = Transformation.parseStringToFloat(yWert);

			// The point is written at the index selected at this moment, which may differ from the
			// one shown in the fields.
			Koordinatenwerte.setPointAtPosition(x, y,
					Koordinatenwerte.getSelectedPoint());

			// Closing is set before hiding so that the window listener does not show the dialog
			// again.
			closing = true;
			dlgChangePoint.setVisible(false);
			StreuellipsenFrame.setEventEnabled(true);
			Koordinatensystem.threadRun(true);
		} catch (NumberFormatException error) {
			labelStatusLabel.setForeground(Color.red);
			labelStatusLabel.setText(error.getMessage());
			// On any parse error both fields are cleared and the message appears in red. The
			// dialog stays open for new input.
			textFieldXWert.setText("");
			textFieldYWert.setText("");
		} catch (IllegalArgumentException arg) {
			labelStatusLabel.setForeground(Color.red);
			labelStatusLabel.setText(arg.getMessage());
			textFieldXWert.setText("");
			textFieldYWert.setText("");
		}
	}

	/**
	 * private Methode, die den Dialog abbricht <br>
	 * und Eventverarbeitung im Hauptfenster freischaltet
	 *
	 */
	private void abortDialog() {
		// Closing is set before hiding so that the window listener does not show the dialog again.
		// The point is left unchanged.
		closing = true;
		dlgChangePoint.setVisible(false);
		StreuellipsenFrame.setEventEnabled(true);
		Koordinatensystem.threadRun(true);
	}

	/**
	 * Klasse für ActionListener
	 */
	class Adapter implements ActionListener {

		/**
		 * Bei Klick auf Ändern-Button rufe getValues auf <br>
		 * bei Klick auf Abbrechen-Button rufe abortDialog auf
		 * 
		 * @param e
		 *            ActionEvent
		 */
		public void actionPerformed(ActionEvent e) {
			// Both buttons are told apart by their source object, so their texts can change
			// freely.
			if (e.getSource() == buttonChange) {
				getValues();
			} else if (e.getSource() == buttonCancel) {
				abortDialog();
			}
		}
	}

	/**
	 * Klasse für Windowlistener
	 */
	class DialogListener extends WindowAdapter {
		/**
		 * Bei Verlust des Fokus wird Fenster wieder nach vorne geholt
		 */
		@Override
		public void windowDeactivated(WindowEvent e) {
			if (closing == false) {
				dlgChangePoint.setVisible(true);
			}
		}
	}
}
