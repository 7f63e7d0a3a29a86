/*
 * Collects the x and y coordinates of one new point in a modeless dialog owned by this frame.
 * showDlg centres and shows the dialog and calls RegressionFrame.setEventEnabled(false). OK goes
 * to getValues, which parses both fields and passes the pair to Koordinatenwerte.addNewPoint;
 * cancel goes to abortDialog. Both exits set closing, hide the dialog, call
 * RegressionFrame.setEventEnabled(true) and Koordinatensystem.threadRun(true). DialogListener
 * re-shows the dialog while closing is false.
 */
package welrano;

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
 * <p/>
 * Dieser Dialog wird zur Eingabe eines neuen Punktes angezeigt
 */

public class DlgNewPoint extends JFrame {

    private static final long serialVersionUID = 1L;
    private JDialog dlgNewPoint;

    //Event Handling
    private Adapter adapter = new Adapter();

    /**
     * Flag zum Schliessen des Dialog-Fensters
     */
    private boolean closing = false;
    private Font f_bold = new Font("Dialog", Font.BOLD, 12);
    private Font f_big = new Font("Dialog", Font.PLAIN, 12);

    //Swing
    private JLabel labelXWert = new JLabel();
    private JLabel labelYWert = new JLabel();
    private JLabel labelStatusLabel = new JLabel();
    private JTextField textFieldXWert = new JTextField();
    private JTextField textFieldYWert = new JTextField();
    private JButton buttonOK = new JButton();
    private JButton buttonCancel = new JButton();

    /**
     * Standard-Konstruktor
     */
    public DlgNewPoint() {
        dlgNewPoint = new JDialog(this, "Werteeingabe", false);
        // With a null layout, each component appears only at the bounds its setBounds call gives
        // it; a component added without bounds keeps a zero size.
        dlgNewPoint.getContentPane().setLayout(null);
        dlgNewPoint.getContentPane().setBackground(SystemColor.control);

        labelXWert.setText("x-Wert:");
        labelXWert.setFont(f_bold);
        dlgNewPoint.getContentPane().add(labelXWert);
        labelXWert.setBounds(25, 45, 60, 25);

        labelYWert.setText("y-Wert:");
        labelYWert.setFont(f_bold);
        dlgNewPoint.getContentPane().add(labelYWert);
        labelYWert.setBounds(25, 95, 60, 25);

        textFieldXWert.setText("");
        textFieldXWert.setFont(f_big);
        textFieldXWert.setToolTipText("<html>x-Koordinate des<br>neuen Punktes eingeben.</html>");
        dlgNewPoint.getContentPane().add(textFieldXWert);
        textFieldXWert.setBounds(85, 40, 60, 30);

        textFieldYWert.setText("");
        textFieldYWert.setFont(f_big);
        textFieldYWert.setToolTipText("<html>y-Koordinate des<br>neuen Punktes eingeben.</html>");
        dlgNewPoint.getContentPane().add(textFieldYWert);
        textFieldYWert.setBounds(85, 90, 60, 30);

        buttonOK.setText("OK");
        buttonOK.setFont(f_big);
        buttonOK.setMnemonic(KeyEvent.VK_O);
        buttonOK.setToolTipText("Punkt hinzuf\u00fcgen");
        buttonOK.setBackground(SystemColor.control);
        buttonOK.setActionCommand("OK");
        dlgNewPoint.getContentPane().add(buttonOK);
        buttonOK.setBounds(180, 40, 100, 30);
        buttonOK.addActionListener(adapter);

        // No action command is set on this button, so its command falls back to the text
        // "Abbrechen", which is the string Adapter compares against; changing the label would cut
        // the cancel button off from abortDialog.
        buttonCancel.setText("Abbrechen");
        buttonCancel.setFont(f_big);
        buttonCancel.setToolTipText("Eingabe verwerfen");
        buttonCancel.setMnemonic(KeyEvent.VK_A);
        buttonCancel.setBackground(SystemColor.control);
        dlgNewPoint.getContentPane().add(buttonCancel);
        buttonCancel.setBounds(180, 90, 100, 30);
        buttonCancel.addActionListener(adapter);

        labelStatusLabel.setText("Bitte Koordinatenwerte eingeben.");
        labelStatusLabel.setFont(f_big);
        dlgNewPoint.getContentPane().add(labelStatusLabel);
        labelStatusLabel.setBounds(25, 140, 250, 25);

        dlgNewPoint.addWindowListener(new DialogListener());
        dlgNewPoint.repaint();
    }

    /**
     * Methode, um den Dialog anzuzeigen
     */
    public void showDlg() {
        // The size is set before centring because the location is computed from getSize; e.g. on a
        // 1920×1080 screen the 300×250 dialog lands at ((1920−300)/2, (1080−250)/2) = (810, 415).
        dlgNewPoint.setSize(300, 250);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dlgNewPoint.setLocation((screenSize.width - dlgNewPoint.getSize().width) / 2,
                (screenSize.height - dlgNewPoint.getSize().height) / 2);
        dlgNewPoint.setVisible(true);
        RegressionFrame.setEventEnabled(false);
        dlgNewPoint.repaint();
    }

    /**
     * Einlesen der eingegebenen Daten und speichern in der Datenstruktur
     */
    private void getValues() {
        // Both fields are parsed before anything is stored, so a bad y value leaves the point list
        // unchanged even when x was valid.
        String xWert = textFieldXWert.getText();
        String yWert = textFieldYWert.getText();

        try {
            float x = Transformation.parseStringToFloat(xWert);
            float y = Transformation.parseStringToFloat(yWert);

            // The dialog closes only after addNewPoint returns normally; if it throws an
            // IllegalArgumentException, the dialog stays open and shows the message.
            Koordinatenwerte.addNewPoint(x, y);

            closing = true;
            dlgNewPoint.setVisible(false);
            RegressionFrame.setEventEnabled(true);
            Koordinatensystem.threadRun(true);
        } catch (NumberFormatException error) {
            // NumberFormatException extends IllegalArgumentException, so this catch must come
            // first. Both handlers show the message in red and clear both fields, so one bad value
            // also discards the other.
            labelStatusLabel.setForeground(Color.red);
            labelStatusLabel.setText(error.getMessage());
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
     * Dialog geschlossen, aber keine Werte werden uebernommen !
     */
    private void abortDialog() {
        // This is the same exit sequence as a successful getValues, without the store. Neither
        // path clears the fields or resets the status label, so the next showDlg shows them as
        // they were left.
        closing = true;
        dlgNewPoint.setVisible(false);
        RegressionFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }

    /**
     * Inner-Class fuer das Event-Handling der Buttons des Dialogs
     */
    class Adapter implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            if ((e.getSource() == buttonOK))
                getValues();
            else if (e.getActionCommand().equals("Abbrechen"))
                abortDialog();
        }
    }

    /**
     * Inner-Class fuer das Event-Handling neuer Punkt
     */
    class DialogListener extends WindowAdapter {

        public void windowDeactivated(WindowEvent e) {
            // While closing is false, losing activation calls setVisible(true) again. closing
            // starts false and this class never sets it back to false, so after the first exit
            // this no longer happens.
            if (!closing)
                dlgNewPoint.setVisible(true);
        }
    }
}
