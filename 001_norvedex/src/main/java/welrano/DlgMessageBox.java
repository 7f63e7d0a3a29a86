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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Anzeige eines Fragedialogs zum zurueckzusetzen des Applets.
 * 
 * Das Applet wird in den Ausgangszustand versetzt, wenn der Benutzer "Ja" waehlt.
 */
public class DlgMessageBox extends JFrame {
	private static final long serialVersionUID = 1L;

	private JDialog dlgMessageBox;

    private Adapter adapter = new Adapter();

    private Font f_big = new Font("Dialog", Font.PLAIN, 12);

    private JButton buttonYes;

    private JButton buttonNo;

    private boolean closing = false;

    /**
     * Konstruktor.
     * 
     * Es wird ein nicht-modaler Dialog erzeugt, der den Benutzer fragt, ob alle
     * Daten geloescht und alle Einstellungen zurueckgesetzt werden sollen.
     */
    public DlgMessageBox() {
        // The dialog is non-modal and owned by this frame. The frame itself is never made visible.
        dlgMessageBox = new JDialog(this, ("Hinweis"), false);
        dlgMessageBox.getContentPane().setLayout(null);
        dlgMessageBox.getContentPane().setBackground(SystemColor.control);
        // The content is built once, in the constructor. Each call to showMessageBox adds another
        // set of labels and buttons to the content pane.
        showMessageBox();
    }

    /**
     * Methode erzeugt die Eingabeelemente um dem Benutzer einen hinweis zu geben.
     * 
     */
    public void showMessageBox() {
        JLabel labelIcon = new JLabel();
        labelIcon.setBounds(15, 50, 75, 54);
        dlgMessageBox.getContentPane().add(labelIcon);

        // Without an alert icon, the label stays empty but still takes up its place on the left.
        if (StartRegression.getIconAlert() != null) {
            labelIcon.setIcon(StartRegression.getIconAlert());
        }

        JLabel labelZeile1 = new JLabel();
        JLabel labelZeile2 = new JLabel();
        labelZeile1.setText("Sollen wirklich alle Daten gel" + ((char) 246)
                + "scht und");
        labelZeile1.setFont(f_big);
        labelZeile1.setBounds(100, 50, 300, 15);
        dlgMessageBox.getContentPane().add(labelZeile1);

        labelZeile2.setText("alle Einstellungen zur" + ((char) 252) + "ckgesetzt werden?");
        labelZeile2.setFont(f_big);
        labelZeile2.setBounds(100, 70, 300, 15);
        dlgMessageBox.getContentPane().add(labelZeile2);

        buttonYes = new JButton("Ja");
        buttonYes.setFont(f_big);
        buttonYes.setMnemonic(KeyEvent.VK_J);
        buttonYes.setBackground(SystemColor.control);
        buttonYes.addActionListener(adapter);
        buttonYes.setBounds(110, 110, 80, 25);
        dlgMessageBox.getContentPane().add(buttonYes);

        buttonNo = new JButton("Nein");
        buttonNo.setFont(f_big);
        buttonNo.setMnemonic(KeyEvent.VK_N);
        buttonNo.setBackground(SystemColor.control);
        buttonNo.addActionListener(adapter);
        buttonNo.setBounds(220, 110, 80, 25);
        dlgMessageBox.getContentPane().add(buttonNo);

        dlgMessageBox.setSize(400, 220);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centered on the screen. For example, a 1920x1080 screen gives the location
        // ((1920-400)/2, (1080-220)/2) = (760, 430).
        dlgMessageBox.setLocation(
                (screenSize.width - dlgMessageBox.getSize().width) / 2,
                (screenSize.height - dlgMessageBox.getSize().height) / 2);

    }

    /**
     * Methode bewirkt das Zuruecksetzen des Applets.
     * 
     */
    private void resetApplet() {
        Koordinatenwerte.removeAll(true);
        // closing has to be true before the dialog is hidden, so that DialogListener does not show
        // it again.
        closing = true;
        dlgMessageBox.setVisible(false);
        // This enables again the RegressionFrame events that showDlg disabled.
        RegressionFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }

    /**
     * Methode bewirkt das Schliessen des Dialogs zum Zuruecksetzen des Applets.
     * 
     */
    private void abortMessageBox() {
        closing = true;
        dlgMessageBox.setVisible(false);
        RegressionFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }
    
    
    /**
     * Innere Klasse des Adapters fu die Behandlung der Messagebox.
     */
    class Adapter implements ActionListener {

        /**
         * Behandlung der Buttons {@code Ja} und {@code Nein}.
         * Button {@code Ja} - Setzt Applet zurueck.
         * Button {@code Nein} - Schliesst Dialog.
         * @param e {@code Actionevent}.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == buttonYes) {
                resetApplet();
            } else if (e.getSource() == buttonNo) {
                abortMessageBox();
            }
        }
    }

    /**
     * Innere KLasse DialogListener sorgt fuer die Rueckkopplung
     * bei einer Defokusierung das Dialogs. Dabei wird der Dialog wieder in den
     * Vordergrung geholt.
     */
    class DialogListener extends WindowAdapter {

        /**
         * Defokusierungsmethode zur Rueckkopplung mittels Darstellung der Messagebox.
         * @param e {@code WindowEvent}.
         */
        public void windowDeactivated(WindowEvent e) {
            // While no button has been pressed, losing focus brings the message box back to the
            // front.
            if (closing == false) {
                dlgMessageBox.setVisible(true);
            }
        }
    }
    /**
     * Methode, die zum Anzeigen des Dialogs verwendet wird.
     */
    public void showDlg() {
        dlgMessageBox.setVisible(true);
        // RegressionFrame stays without events until Ja or Nein is pressed.
        RegressionFrame.setEventEnabled(false);
        dlgMessageBox.addWindowListener(new DialogListener());
        dlgMessageBox.repaint();
    }
}
