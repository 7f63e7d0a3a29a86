
/*
 * Lets the user view and change the axis scaling held statically by Koordinatensystem, either
 * automatic or manual with x and y minimum, maximum and step. The constructor builds a modeless
 * JDialog owned by this frame and pre-fills every control from Koordinatensystem, and showDlg
 * centres it, shows it and switches off StreuellipsenFrame events. The OK button leads through
 * Adapter to getValues, which parses and checks the six fields, writes them back, hides the
 * dialog, re-enables events and calls threadRun(true). The Cancel button runs the same teardown
 * without writing anything. The closing flag, shared with DialogListener, keeps the dialog in
 * front until one of these two paths sets it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * <p/>
 * Dieser Dialog wird zur Eingabe und Anzeige neuer Skalierungswerten verwendet
 */

public class DlgPlotter extends JFrame {
    private static final long serialVersionUID = 1L;
    /**
     * The dialog that holds every control; this frame serves only as its owner.
     */
    private JDialog dlgPlotter;
    /**
     * Bold font for labels and radio buttons; f_big below is the plain font of the same size, used
     * for fields, status text and buttons.
     */
    Font f_bold = new Font("Dialog", Font.BOLD, 12);
    Font f_big = new Font("Dialog", Font.PLAIN, 12);
    private JRadioButton radiobuttonAutoskalierung = new JRadioButton("automatisch");
    private JRadioButton radiobuttonManuelskalierung = new JRadioButton("manuell");
    /**
     * Makes the two radio buttons mutually exclusive; the constructor selects one of them and the
     * other gets the complement, so exactly one starts selected.
     */
    private ButtonGroup groupSkalierung = new ButtonGroup();

    //Swing
    private JLabel labelSkalierung = new JLabel();
    private JLabel labelXMin = new JLabel("x-Min:");
    private JLabel labelXMax = new JLabel("x-Max:");
    private JLabel labelYMin = new JLabel("y-Min:");
    private JLabel labelYMax = new JLabel("y-Max:");
    private JLabel labelXStep = new JLabel("x-Step:");
    private JLabel labelYStep = new JLabel("y-Step:");
    /**
     * Shows parse and range errors in red; it starts empty and is only written on failure.
     */
    private JLabel labelStatusLabel = new JLabel("");
    private JTextField textFieldxMin = new JTextField();
    private JTextField textFieldxMax = new JTextField();
    private JTextField textFieldxStep = new JTextField();
    private JTextField textFieldyMin = new JTextField();
    private JTextField textFieldyMax = new JTextField();
    private JTextField textFieldyStep = new JTextField();
    private JButton buttonOK = new JButton("OK");
    private JButton buttonCancel = new JButton("Abbrechen");

    //Event Handling
    private Adapter adapter = new Adapter();

    /**
     * Flag zum Schliessen des Dialog-Fensters
     */
    private boolean closing;

    /**
     * Standard-Konstruktor
     */
    public DlgPlotter() {
        // The third argument false makes the dialog modeless, so the owner is not blocked; showDlg
        // instead disables StreuellipsenFrame events. With a null layout every component needs its
        // own setBounds call, or it is laid out with zero size and stays invisible.
        dlgPlotter = new JDialog(this, "Achsenskalierung", false);
        dlgPlotter.getContentPane().setLayout(null);
        dlgPlotter.getContentPane().setBackground(SystemColor.control);

        labelSkalierung.setText("Skalierung:");
        labelSkalierung.setFont(f_bold);
        dlgPlotter.getContentPane().add(labelSkalierung);
        labelSkalierung.setBounds(25, 30, 75, 25);

        radiobuttonAutoskalierung.setFont(f_bold);
        groupSkalierung.add(radiobuttonAutoskalierung);
        radiobuttonAutoskalierung.setToolTipText("<html>Aktivieren, falls Skalierung<br>automatisch erfolgen soll");
        // The scaling mode is read once, here; showDlg does not refresh it, so later changes in
        // Koordinatensystem only appear in a newly built dialog.
        radiobuttonAutoskalierung.setSelected(Koordinatensystem.getAutoSkalierung());
        radiobuttonAutoskalierung.setBackground(SystemColor.control);
        dlgPlotter.getContentPane().add(radiobuttonAutoskalierung);
        radiobuttonAutoskalierung.setBounds(25, 65, 110, 25);
        radiobuttonAutoskalierung.addItemListener(adapter);


        radiobuttonManuelskalierung.setFont(f_bold);
        groupSkalierung.add(radiobuttonManuelskalierung);
        radiobuttonManuelskalierung.setToolTipText("<html>Aktivieren, falls Skalierung<br>manuell erfolgen soll");
        radiobuttonManuelskalierung.setBackground(SystemColor.control);
        radiobuttonManuelskalierung.setSelected(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(radiobuttonManuelskalierung);
        radiobuttonManuelskalierung.setBounds(140, 65, 100, 25);
        radiobuttonManuelskalierung.addItemListener(adapter);

        labelXMin.setFont(f_bold);
        // Labels and fields start enabled only in manual mode, the same rule that
        // Adapter.itemStateChanged applies when the mode is switched.
        labelXMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(labelXMin);
        labelXMin.setBounds(25, 105, 45, 25);

        textFieldxMin.setFont(f_big);
        textFieldxMin.setToolTipText("<html>Untere Grenze der<br>x-Achse eingeben.");
        textFieldxMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
        // Float.toString writes a limit of 10f as "10.0", a form that getValues parses back.
        textFieldxMin.setText(Float.toString(Koordinatensystem.getXMin()));
        dlgPlotter.getContentPane().add(textFieldxMin);
        textFieldxMin.setBounds(75, 100, 50, 30);

        labelXMax.setFont(f_bold);
        labelXMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(labelXMax);
        labelXMax.setBounds(25, 145, 45, 25);

        textFieldxMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
        textFieldxMax.setText(Float.toString(Koordinatensystem.getXMax()));
        textFieldxMax.setFont(f_big);
        textFieldxMax.setToolTipText("<html>Obere Grenze der<br>x-Achse eingeben.");
        dlgPlotter.getContentPane().add(textFieldxMax);
        textFieldxMax.setBounds(75, 140, 50, 30);

        labelXStep.setFont(f_bold);
        labelXStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(labelXStep);
        labelXStep.setBounds(25, 180, 45, 25);

        textFieldxStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
        textFieldxStep.setText(Float.toString(Koordinatensystem.getXStep()));
        textFieldxStep.setFont(f_big);
        textFieldxStep.setToolTipText("<html>Skalierungsschrittweite der<br>x-Achse eingeben.");
        dlgPlotter.getContentPane().add(textFieldxStep);
        textFieldxStep.setBounds(75, 175, 50, 30);

        labelYMin.setFont(f_bold);
        labelYMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(labelYMin);
        labelYMin.setBounds(140, 105, 45, 25);

        textFieldyMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
        textFieldyMin.setText(Float.toString(Koordinatensystem.getYMin()));
        textFieldyMin.setFont(f_big);
        textFieldyMin.setToolTipText("<html>Untere Grenze der<br>y-Achse eingeben.");
        dlgPlotter.getContentPane().add(textFieldyMin);
        textFieldyMin.setBounds(190, 100, 50, 30);

        labelYMax.setFont(f_bold);
        labelYMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(labelYMax);
        labelYMax.setBounds(140, 145, 45, 25);

        textFieldyMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
        textFieldyMax.setText(Float.toString(Koordinatensystem.getYMax()));
        textFieldyMax.setFont(f_big);
        textFieldyMax.setToolTipText("<html>Obere Grenze der<br>y-Achse eingeben.");
        dlgPlotter.getContentPane().add(textFieldyMax);
        textFieldyMax.setBounds(190, 140, 50, 30);

        labelYStep.setFont(f_bold);
        labelYStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
        dlgPlotter.getContentPane().add(labelYStep);
        labelYStep.setBounds(140, 180, 45, 25);

        textFieldyStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
        textFieldyStep.setText(Float.toString(Koordinatensystem.getYStep()));
        textFieldyStep.setFont(f_big);
        textFieldyStep.setToolTipText("<html>Skalierungsschrittweite der<br>y-Achse eingeben.");
        dlgPlotter.getContentPane().add(textFieldyStep);
        textFieldyStep.setBounds(190, 175, 50, 30);

        labelStatusLabel.setText("");
        labelStatusLabel.setFont(f_big);
        dlgPlotter.getContentPane().add(labelStatusLabel);
        labelStatusLabel.setBounds(25, 220, 250, 25);

        // A JButton's action command defaults to its text, so "OK" here and "Abbrechen" below are
        // the strings actionPerformed compares; changing a button text without changing that
        // method breaks dispatch.
        buttonOK.setText("OK");
        buttonOK.setFont(f_big);
        buttonOK.setToolTipText("<html>Einstellungen<br>\u00fcbernehmen</html>");
        buttonOK.setMnemonic(KeyEvent.VK_O);
        buttonOK.setBackground(SystemColor.control);
        dlgPlotter.getContentPane().add(buttonOK);
        buttonOK.setBounds(25, 260, 100, 30);
        buttonOK.addActionListener(adapter);

        buttonCancel.setText("Abbrechen");
        buttonCancel.setFont(f_big);
        buttonCancel.setToolTipText("<html>Einstellungen<br>verwerfen</html>");
        buttonCancel.setMnemonic(KeyEvent.VK_A);
        buttonCancel.setBackground(SystemColor.control);
        dlgPlotter.getContentPane().add(buttonCancel);
        buttonCancel.setBounds(140, 260, 100, 30);
        buttonCancel.addActionListener(adapter);

        // Needed by the closing-flag scheme, which keeps the modeless dialog in front of its
        // owner.
        dlgPlotter.addWindowListener(new DialogListener());
        dlgPlotter.repaint();
    }

    /**
     * Methode, um den Dialog anzuzeigen
     */
    public void showDlg() {
        // Centring example: on a 1920x1080 screen the dialog goes to ((1920-280)/2, (1080-370)/2)
        // = (820, 355).
        dlgPlotter.setSize(280, 370);
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dlgPlotter.setLocation((screenSize.width - dlgPlotter.getSize().width) / 2,
                (screenSize.height - dlgPlotter.getSize().height) / 2);
        dlgPlotter.setVisible(true);
        // Events are switched off after showing and are switched back on only in getValues on
        // success or in abortDialog.
        StreuellipsenFrame.setEventEnabled(false);
        dlgPlotter.repaint();
    }

    /**
     * Ausfuehrung beim Klicken auf den OK-Button
     */
    private void getValues() {
        // In automatic mode a blank field is replaced by the current limit. In manual mode a blank
        // field is passed to the parser unchanged.
        String s_xMin = valueOrCurrent(textFieldxMin.getText(), Koordinatensystem.getXMin());
        String s_xMax = valueOrCurrent(textFieldxMax.getText(), Koordinatensystem.getXMax());
        String s_xStep = valueOrCurrent(textFieldxStep.getText(), Koordinatensystem.getXStep());
        String s_yMin = valueOrCurrent(textFieldyMin.getText(), Koordinatensystem.getYMin());
        String s_yMax = valueOrCurrent(textFieldyMax.getText(), Koordinatensystem.getYMax());
        String s_yStep = valueOrCurrent(textFieldyStep.getText(), Koordinatensystem.getYStep());

        try {
            //convert all entered values (Strings) to float
            //throws NumberFormatException if a string does not contain a float value
            float xMin = Transformation.parseStringToFloat(s_xMin);
            float xMax = Transformation.parseStringToFloat(s_xMax);
            float xStep = Transformation.parseStringToFloat(s_xStep);
            float yMin = Transformation.parseStringToFloat(s_yMin);
            float yMax = Transformation.parseStringToFloat(s_yMax);
            float yStep = Transformation.parseStringToFloat(s_yStep);

            // The comparison is strict, so equal bounds such as xMin = xMax = 5 are rejected and
            // the dialog stays open. The step values are not compared here and go on as entered.
            if (!(xMin < xMax && yMin < yMax)) {
                labelStatusLabel.setForeground(Color.red);
                labelStatusLabel.setText("xMin<xMax und yMin<yMax !!!");
            } else {
                // The mode is written before the limits. Note that setAchsenGrenzen takes both
                // minima and maxima first and the two steps last.
                Koordinatensystem.setAutoSkalierung(radiobuttonAutoskalierung.isSelected());
                Koordinatensystem.setAchsenGrenzen(xMin, xMax, yMin, yMax, xStep, yStep);

                // The flag must be set before hiding, because hiding deactivates the window and
                // DialogListener would otherwise make it visible again at once.
                closing = true;
                dlgPlotter.setVisible(false);
                StreuellipsenFrame.setEventEnabled(true);
                // Called with true on both close paths, right after events are re-enabled.
                Koordinatensystem.threadRun(true);
            }
        } catch (NumberFormatException error) {
            labelStatusLabel.setForeground(Color.red);
            labelStatusLabel.setText(error.getMessage());
            textFieldxMin.setText("");
            textFieldxMax.setText("");
            textFieldxStep.setText("");
            textFieldyMin.setText("");
            textFieldyMax.setText("");
            textFieldyStep.setText("");
        } catch (IllegalArgumentException arg) {
            labelStatusLabel.setForeground(Color.red);
            labelStatusLabel.setText(arg.getMessage());
            textFieldxMin.setText("");
            textFieldxMax.setText("");
            textFieldxStep.setText("");
            textFieldyMin.setText("");
            textFieldyMax.setText("");
            textFieldyStep.setText("");
        }
    }

    /**
     * Bei automatischer Skalierung wird ein leeres Feld durch den aktuellen Grenzwert ersetzt
     */
    private String valueOrCurrent(String s, float current) {
        // Example: with automatic selected, a field holding "  " yields Float.toString(current).
        // With manual selected, "  " is returned as it is.
        if (radiobuttonAutoskalierung.isSelected() && s.trim().isEmpty())
            return Float.toString(current);
        return s;
    }

    /**
     * Dialog geschlossen, aber keine Werte werden uebernommen !
     */
    private void abortDialog() {
        // Nothing is written to Koordinatensystem, but the dialog is only hidden, so edited text
        // and the chosen radio button stay in the widgets for the next showDlg.
        closing = true;
        dlgPlotter.setVisible(false);
        StreuellipsenFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }

    /**
     * Inner-Class fuer das Event-Handling der Buttons des Dialogs
     */
    class Adapter implements ActionListener, ItemListener {

        /**
         * Dispatches on the action command, which is the button text set in the constructor.
         */
        public void actionPerformed(ActionEvent e) {
            if (e.getActionCommand().equals("OK"))
                getValues();
            else if (e.getActionCommand().equals("Abbrechen"))
                abortDialog();
        }

        /**
         * Only the event source is checked, not whether the item was selected or deselected. A
         * deselection therefore runs the branch of its own button, and the enabled state left
         * behind is the one from whichever event arrives last.
         */
        public void itemStateChanged(ItemEvent evt) {
            if (evt.getSource() == radiobuttonAutoskalierung) {
                labelXMin.setEnabled(false);
                labelXMax.setEnabled(false);
                labelXStep.setEnabled(false);
                textFieldxMin.setEnabled(false);
                textFieldxMax.setEnabled(false);
                textFieldxStep.setEnabled(false);
                labelYMin.setEnabled(false);
                labelYMax.setEnabled(false);
                labelYStep.setEnabled(false);
                textFieldyMin.setEnabled(false);
                textFieldyMax.setEnabled(false);
                textFieldyStep.setEnabled(false);
            } else if (evt.getSource() == radiobuttonManuelskalierung) {
                labelXMin.setEnabled(true);
                labelXMax.setEnabled(true);
                labelXStep.setEnabled(true);
                textFieldxMin.setEnabled(true);
                // Selecting the existing text means typing into a newly enabled field replaces the
                // old value instead of appending to it.
                textFieldxMin.selectAll();
                textFieldxMax.setEnabled(true);
                textFieldxMax.selectAll();
                textFieldxStep.setEnabled(true);
                textFieldxStep.selectAll();
                labelYMin.setEnabled(true);
                labelYMax.setEnabled(true);
                labelYStep.setEnabled(true);
                textFieldyMin.setEnabled(true);
                textFieldyMin.selectAll();
                textFieldyMax.setEnabled(true);
                textFieldyMax.selectAll();
                textFieldyStep.setEnabled(true);
                textFieldyStep.selectAll();
            }
        }
    }

    /**
     * Inner-Class fuer das Event-Handling neuer Dialog
     */
    class DialogListener extends WindowAdapter {

        /**
         * Fires when the dialog loses activation, for example when the main frame is clicked.
         * Calling setVisible(true) on the dialog, which is still visible, brings it back to the
         * front until closing is set.
         */
        public void windowDeactivated(WindowEvent e) {
            if (!closing)
                dlgPlotter.setVisible(true);
        }
   }
}
