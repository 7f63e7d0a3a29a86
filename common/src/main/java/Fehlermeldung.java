import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Fehlermeldung: modales Fenster, welches einen<BR>
 * übergebenen Meldungstext mit einem Schließen-Button anzeigt.<BR>
 * Die Fensterbreite richtet sich nach der Länge des Textes.
 */
public class Fehlermeldung extends JDialog {
	/** Delarierung des Fehlerfesters */
	private JDialog d = null;
	
	/** initialisierung des ActionListeners*/
	private Adapter adapter = new Adapter();

	/** Auf False gesetzte boolean Variable, erst auf True wenn der Schließen-Button
	* geklickt wurde.
	*/
	private boolean closing = false;
	
	/**Schriftart des Buttons im Fehlerfester */
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);
	/**
	 * Der String Meldungstext wird an das Fehlerfenster<BR>
	 * zur anzeige übergeben.
	 */
	private String Meldungstext;
	
	/**
	 * Erzeuge neues Fehlerfenster,
	 * welches dann anzuzeigen ist
	 * @param Text zur Meldung, welche in das Fenster unter den Namen Meldungstext<BR>
	 * abgespeichert wird.
	 */
	public Fehlermeldung(String Text) {
		// The dialog is built and shown during construction. Because it is modal, the constructor
		// returns only after it is hidden.
		Meldungstext = Text;
		show_it();
	}
	
	/**
	 * Wichtige Methode welche das Fenster konstruiert mit Textfeld und Button.
	 */
	public void show_it() {
		// The dialog is modal (true) and its owner is this Fehlermeldung object.
		d = new JDialog(this,"Info", true);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		int xPos = dim.width / 2 - d.getWidth() / 2;
		int yPos = dim.height / 2 - d.getHeight() / 2;
		d.setLocation(xPos, yPos);


		d.getContentPane().setLayout(null);
		JLabel text = new JLabel(Meldungstext);
		d.getContentPane().add(text);
		FontMetrics fm = getFontMetrics(text.getFont());
		// The window width follows the text width in the label's font. For example, a 200-pixel
		// text gives frameWidth 250 and a label width of 240.
		int Beschriftung_Width   = fm.stringWidth(Meldungstext);
		int frameWidth = 50 + Beschriftung_Width; // 50 breite Abstand

		text.setBounds(20, 10, frameWidth - 10, 50);

		d.setSize(frameWidth, 150);
		// Button wird erzeugt, angezeigt und mit ActionListener versehen
		JButton buttonClose = new JButton();
		buttonClose.setText("Schlie\ufffden");
		buttonClose.setMnemonic(KeyEvent.VK_S);
		buttonClose.setBackground(SystemColor.control);
		buttonClose.setFont(f_big);
		buttonClose.addActionListener(adapter);
		// The 100-pixel button is centered horizontally. With frameWidth 250, x = (250 - 5 - 100)
		// / 2 = 72.
		buttonClose.setBounds((frameWidth - 5 - 100)/2, 50, 100, 25);
		buttonClose.setToolTipText("<html>Klicken Sie hier,<br>um das Dialogfenster<br>zu schlie\ufffden.</html>");
		d.getContentPane().add(buttonClose);
		// Because the dialog is modal, this call returns only after the dialog is hidden. The
		// listener and repaint run after that.
		d.setVisible(true);
		d.addWindowListener(new DialogListener());
		d.repaint();
	}

	/** ActionListener-Klasse für das Klicken des Schließen-Buttons im Fehlerfenster.
	 */
	class Adapter implements ActionListener {
		/** Beim Klick auf Schließen ...*/
		public void actionPerformed(ActionEvent e) {
			closing = true;//... wird das Fehlerfester geschlossen
			d.setVisible(false);
		}
	}
	
	/**
	 * WindowListener des Fehlerfensters; reagiert nicht auf das Deaktivieren.
	 */
	class DialogListener extends WindowAdapter {
		public void windowDeactivated(final WindowEvent e) {
		}
	}
}
