import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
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
 * Infofenster mit allen wichtigen Infos 
 * zum Programm.
 * Öffnet wenn im Menü auf Info geklickt wird.<BR>
 * Set sich aus vier Zeilen zusammen plus 
 * entsprechende Leerzeile dazwischen.
 */
public class DlgAbout extends JFrame {
	/** Delarierung des Infofesters */
	private JDialog dlgAbout;
	
	/** initialisierung des ActionListeners*/
	private Adapter adapter = new Adapter();

	/** Auf False gesetzte boolean Variable, erst auf True wenn der Schließen-Button
	* geklickt wurde. Solange sie False ist, wird das Infofenster beim Deaktivieren
	* wieder angezeigt.
	*/
	private boolean closing = false;
	
	/**Schriftart des Textes im Infofester */
	private Font f_big = new Font("Dialog",Font.PLAIN,12);

	/**
	* Erzeuge neues Infofenster,
	* welches als Vaterfenster diesen Frame besitzt.
	*/
	public DlgAbout() {
		// This invisible frame is only the owner. The dialog is non-modal (false), so the main
		// window stays usable.
		dlgAbout = new JDialog(this,"Info",false);
  		// The null layout makes the setBounds positions below take effect.
  		dlgAbout.getContentPane().setLayout(null);
		dlgAbout.getContentPane().setBackground(SystemColor.control);
	}
	
	/**
	* Dlgabout
	* Info-Fenster anzeigen,
	* wenn im gleichnamigen Menü ein Klick darauf erfolgt
	*/
	public void showInfoDlg() {
		// The labels and button are added on every call. Each Info click creates a new DlgAbout,
		// so each instance is filled once.
		JLabel labelIcon = new JLabel();
		labelIcon.setBounds(12,45,75,54);
		dlgAbout.getContentPane().add(labelIcon);
		JLabel labelZeile1 = new JLabel();
		JLabel labelZeile2 = new JLabel();
		JLabel labelZeile3 = new JLabel();
		JLabel labelZeile4 = new JLabel();

		labelZeile1.setText("Visualisierung von Verteilungdichte");
		labelZeile1.setFont(f_big);
		labelZeile1.setBounds(90,40,320,15);
		dlgAbout.getContentPane().add(labelZeile1);

		labelZeile2.setText("und Zufallsstreubereich");
		labelZeile2.setFont(f_big);
		labelZeile2.setBounds(115,55,320,15);
		dlgAbout.getContentPane().add(labelZeile2);

		labelZeile3.setText("Studienarbeit - Max Mustermann");
		labelZeile3.setFont(f_big);
		labelZeile3.setBounds(90,80,320,15);
		dlgAbout.getContentPane().add(labelZeile3);

		labelZeile4.setText("Hochschule Musterstadt - IN (SS 2005)");
		labelZeile4.setFont(f_big);
		labelZeile4.setBounds(115,95,320,15);
		dlgAbout.getContentPane().add(labelZeile4);

		// Button wird erzeugt, angezeigt und mit ActionListener versehen
		JButton buttonClose = new JButton();
		buttonClose.setText("Schlie\ufffden");
		buttonClose.setMnemonic(KeyEvent.VK_S);
		buttonClose.setBackground(SystemColor.control);
		buttonClose.setFont(f_big);
		buttonClose.addActionListener(adapter);
		buttonClose.setBounds(130,140,100,25);
		buttonClose.setToolTipText("<html>Klicken Sie hier,<br>um das Dialogfenster zu schlie\ufffden.</html>");
		dlgAbout.getContentPane().add(buttonClose);

		dlgAbout.setSize(360,250);
		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// The dialog is centered. For example, a 1280x1024 screen gives (1280 - 360) / 2 = 460 and
		// (1024 - 250) / 2 = 387.
		dlgAbout.setLocation((screenSize.width - dlgAbout.getSize().width) / 2, (screenSize.height - dlgAbout.getSize().height) / 2);

		dlgAbout.setVisible(true);
		dlgAbout.addWindowListener(new DialogListener());
		dlgAbout.repaint();
	}
	
	/**
	 * ActionListener-Klasse für das Klicken des Schließen-Buttons im Infofenster.
	 */
	class Adapter implements ActionListener {
		/** Beim Klick auf Schließen ...*/
		public void actionPerformed(ActionEvent e) {
			// closing is set before hiding, because hiding deactivates the dialog and the listener
			// would otherwise show it again.
			closing = true;//... wird das Infofester geschlossen
			dlgAbout.setVisible(false);
		}
	}
	
	/**
	 * Zeigt das Infofenster beim Deaktivieren wieder an,<BR>
	 * solange es nicht über den Schließen-Button geschlossen wurde.
	 */
	class DialogListener extends WindowAdapter {
		public void windowDeactivated(final WindowEvent e) {
			// Until the close button is used, any loss of focus shows the dialog again, which
			// keeps it in front.
			if (!closing) {
				dlgAbout.setVisible(true);
			}
		}
	}
}
