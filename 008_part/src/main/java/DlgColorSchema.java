/*
 * Lets the user edit five plot colors of Koordinatensystem in a non-modal dialog. The colors are
 * read into local copies, one radio button picks which copy the RGB controls edit, and only OK
 * writes all five back. Each channel has a 0 to 255 slider and a text field, kept in step through
 * the single Adapter. updatePreview is the one place that parses the fields, stores the result in
 * the selected copy and paints the preview. While the dialog is open the main frame's events are
 * switched off through StreuellipsenFrame.setEventEnabled; OK and Abbrechen both switch them back
 * on and call Koordinatensystem.threadRun(true).
 */
import welrano.Punkt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog zum Aendern des Farbschemas.
 * 
 * Klasse erzeugt einen nicht-modalen Dialog zum Aendern des Farbschemas der
 * einzelnen Elemente eines Graphen/Koordinatensystems. Dabei kann fuer 
 * folgende Elemente die Farben geaendert werden:
 * <UL>
 * <LI> Hintergrund des Koordinatensystems
 * <LI> Punkte
 * <LI> Markierter Punkt
 * <LI> Ellipse
 * <LI> Mahalanobisdistanz
 * <LI> Q-res
 * </UL>
 * Es kann die Gruendfarbe wiederhergstellt werden. Beim Bestaetigen der Aenderungen,
 * werden alle Anpssungen auf das eigentliche Koordinatensystem uebertragen.
 */
public class DlgColorSchema extends JFrame {

    private static final long serialVersionUID = 1L;

    /**
     * Holds all controls. The JFrame this class extends serves only as its owner and is never made
     * visible by this class.
     */
    private JDialog dlgColorSchema;

    /**
     * One listener serves the sliders, text fields, radio buttons and buttons, dispatching on the
     * event source. It is created before getColorSettings and before any control registers it.
     */
    private Adapter adapter;

    private Font f_bold = new Font("Dialog", Font.BOLD, 12);

    private Font f_big = new Font("Dialog", Font.PLAIN, 12);

    /**
     * Slider and text field form a pair per channel. The slider range bounds what a slider can
     * hold, while the field may contain any text until updatePreview or Enter checks it.
     */
    private JSlider scrollbarRed;

    private JSlider scrollbarGreen;

    private JSlider scrollbarBlue;

    private JLabel labelRed = new JLabel();

    private JLabel labelGreen = new JLabel();

    private JLabel labelBlue = new JLabel();

    private JTextField textFieldRed = new JTextField();

    private JTextField textFieldGreen = new JTextField();

    private JTextField textFieldBlue = new JTextField();

    /**
     * Shows the color most recently accepted by updatePreview. It starts black and is synced by
     * the changeColorToRGB call at the end of the constructor.
     */
    private JPanel panelPreview = new JPanel();

    private JRadioButton radiobuttonBackground = new JRadioButton("Hintergrund");

    private JRadioButton radiobuttonPoint = new JRadioButton("Punkte");

    private JRadioButton radiobuttonActivePoint = new JRadioButton("Markierter Punkt");

    private JRadioButton radiobuttonEllipse = new JRadioButton("Ellipse");

    private JRadioButton radiobuttonMahalanobis = new JRadioButton("Mahalanobisdistanz");


    /**
     * Keeps at most one radio button selected. The selected one decides which copy updatePreview
     * writes and which copy is loaded into the controls.
     */
    private ButtonGroup groupPlottColor = new ButtonGroup();

    private JButton buttonOK = new JButton();

    private JButton buttonCancel = new JButton();

    private JButton buttonDefaultValues = new JButton();

    /**
     * Working copies of the five colors. Edits land here and reach Koordinatensystem only in
     * getValues, so abortDialog drops them simply by not writing them.
     */
    private Color colorBackground;

    private Color colorPoint;

    private Color colorActivePoint;

    private Color colorEllipse;

    private Color colorMahalanobis;


    /**
     * Set by both closing paths before the dialog is hidden, so DialogListener stops pulling it
     * back to the front. Nothing in this class resets it to false.
     */
    private boolean closing = false;

    /**
     * Konstruktor.
     * 
     * Es wird ein Dialog erzeugt, in dem die Farben der einzelnen Komponenten
     * des Koordinatensystems (z.B. die Ellipse) eingestellt werden koennen.
     */
    public DlgColorSchema() {
        // Owned by this frame and non-modal. With a null layout, every control below needs its own
        // setBounds.
        dlgColorSchema = new JDialog(this, "Farbeinstellungen", false);
        dlgColorSchema.getContentPane().setLayout(null);
        dlgColorSchema.getContentPane().setBackground(SystemColor.control);
        adapter = new Adapter();
        // Runs before any radio button is selected and before the sliders exist, so it only copies
        // the five colors. If a button were already selected here, changeColorToRGB would call
        // setValue on a slider that is still null. Keep this call ahead of the radio button setup.
        getColorSettings();

        // Eingabe der Rot-Farbwert.
        labelRed.setText("Rot:");
        labelRed.setFont(f_bold);
        labelRed.setBounds(25, 40, 50, 25);
        dlgColorSchema.getContentPane().add(labelRed);

        // Range 0 to 255, starting at 0. The slider model clamps setValue to this range, which
        // setSliderFromField relies on.
        scrollbarRed = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
        scrollbarRed.setToolTipText(
                "<html>Hier k"
                + ((char) 246)
                + "nnen Sie den Rot-Anteil<br>der neuen Farbe einstellen.</html>");
        scrollbarRed.setPaintTicks(true);
        scrollbarRed.setMajorTickSpacing(50);
        scrollbarRed.setMinorTickSpacing(10);
        scrollbarRed.setBounds(80, 40, 150, 30);
        scrollbarRed.setBackground(SystemColor.control);
        scrollbarRed.addChangeListener(adapter);
        dlgColorSchema.getContentPane().add(scrollbarRed);

        textFieldRed.setText("0");
        textFieldRed.setFont(f_big);
        textFieldRed.setToolTipText(
                "<html>Hier k"
                + ((char) 246)
                + "nnen Sie den Rot-Anteil<br>der neuen Farbe eingeben.</html>");
        textFieldRed.setBounds(250, 40, 45, 30);
        textFieldRed.addActionListener(adapter);
        textFieldRed.addFocusListener(adapter);
        dlgColorSchema.getContentPane().add(textFieldRed);

        // Eingabe der Gruen-Farbwert.
        labelGreen.setText("Gr" + ((char) 252) + "n:");
        labelGreen.setFont(f_bold);
        labelGreen.setBounds(25, 80, 50, 25);
        dlgColorSchema.getContentPane().add(labelGreen);

        scrollbarGreen = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
        scrollbarGreen.setToolTipText(
                "<html>Hier k"
                + ((char) 246)
                + "nnen Sie den Gr"
                + ((char) 252)
                + "n-Anteil<br>der neuen Farbe einstellen.</html>");
        scrollbarGreen.setPaintTicks(true);
        scrollbarGreen.setMajorTickSpacing(50);
        scrollbarGreen.setMinorTickSpacing(10);
        scrollbarGreen.setBackground(SystemColor.control);
        scrollbarGreen.setBounds(80, 80, 150, 30);
        scrollbarGreen.addChangeListener(adapter);
        dlgColorSchema.getContentPane().add(scrollbarGreen);

        textFieldGreen.setText("0");
        textFieldGreen.setFont(f_big);
        textFieldGreen.setToolTipText(
                "<html>Hier k"
                + ((char) 246)
                + "nnen Sie den Gr"
                + ((char) 252)
                + "n-Anteil<br>der neuen Farbe eingeben.</html>");
        textFieldGreen.setBounds(250, 80, 45, 30);
        textFieldGreen.addActionListener(adapter);
        textFieldGreen.addFocusListener(adapter);
        dlgColorSchema.getContentPane().add(textFieldGreen);

        // Eingabe der Blau-Farbwert.
        labelBlue.setText("Blau:");
        labelBlue.setFont(f_bold);
        labelBlue.setBounds(25, 120, 50, 25);
        dlgColorSchema.getContentPane().add(labelBlue);

        scrollbarBlue = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
        scrollbarBlue.setToolTipText(
                "<html>Hier k"
                + ((char) 246)
                + "nnen Sie den Blau-Anteil<br>der neuen Farbe einstellen.</html>");
        scrollbarBlue.setBackground(SystemColor.control);
        scrollbarBlue.setPaintTicks(true);
        scrollbarBlue.setMajorTickSpacing(50);
        scrollbarBlue.setMinorTickSpacing(10);
        scrollbarBlue.setBounds(80, 120, 150, 30);
        scrollbarBlue.addChangeListener(adapter);
        dlgColorSchema.getContentPane().add(scrollbarBlue);

        textFieldBlue.setText("0");
        textFieldBlue.setFont(f_big);
        textFieldBlue.setToolTipText(
                "<html>Hier k"
                + ((char) 246)
                + "nnen Sie den Blau-Anteil<br>der neuen Farbe eingeben.</html>");
        textFieldBlue.setBounds(250, 120, 45, 30);
        textFieldBlue.addActionListener(adapter);
        textFieldBlue.addFocusListener(adapter);
        dlgColorSchema.getContentPane().add(textFieldBlue);

        // Panel, Preview der Farbe.
        panelPreview.setBounds(320, 40, 110, 110);
        panelPreview.setBackground(Color.black);
        panelPreview.setToolTipText("Aktuell eingestellter Farbwert.");
        EtchedBorder border = new EtchedBorder(Color.black, Color.black);
        panelPreview.setBorder(border);
        dlgColorSchema.getContentPane().add(panelPreview);

        // Auswahl der Komponente fuer die die Farbaenderung vorgenommen werden soll
        JLabel labelFarbschema = new JLabel();
        labelFarbschema.setText("Farbeinstellungen f" + ((char) 252) + "r:");
        labelFarbschema.setFont(f_bold);
        dlgColorSchema.getContentPane().add(labelFarbschema);
        labelFarbschema.setBounds(25, 175, 200, 25);

        radiobuttonBackground.setFont(f_big);
        radiobuttonBackground.setBackground(SystemColor.control);
        groupPlottColor.add(radiobuttonBackground);
        // Selected before its item listener is added, so no itemStateChanged event fires during
        // construction. The changeColorToRGB call at the end of the constructor does the initial
        // load instead.
        radiobuttonBackground.setSelected(true);
        dlgColorSchema.getContentPane().add(radiobuttonBackground);
        radiobuttonBackground.setBounds(25, 210, 150, 25);
        radiobuttonBackground.addItemListener(adapter);

        radiobuttonPoint.setFont(f_big);
        radiobuttonPoint.setBackground(SystemColor.control);
        groupPlottColor.add(radiobuttonPoint);
        radiobuttonPoint.setSelected(false);
        dlgColorSchema.getContentPane().add(radiobuttonPoint);
        radiobuttonPoint.setBounds(25, 240, 150, 25);
        radiobuttonPoint.addItemListener(adapter);

        radiobuttonActivePoint.setFont(f_big);
        radiobuttonActivePoint.setBackground(SystemColor.control);
        groupPlottColor.add(radiobuttonActivePoint);
        radiobuttonActivePoint.setSelected(false);
        dlgColorSchema.getContentPane().add(radiobuttonActivePoint);
        radiobuttonActivePoint.setBounds(25, 270, 150, 25);
        radiobuttonActivePoint.addItemListener(adapter);

        radiobuttonEllipse.setFont(f_big);
        radiobuttonEllipse.setBackground(SystemColor.control);
        groupPlottColor.add(radiobuttonEllipse);
        radiobuttonEllipse.setSelected(false);
        dlgColorSchema.getContentPane().add(radiobuttonEllipse);
        radiobuttonEllipse.setBounds(25, 300, 150, 25);
        radiobuttonEllipse.addItemListener(adapter);

        radiobuttonMahalanobis.setFont(f_big);
        radiobuttonMahalanobis.setBackground(SystemColor.control);
        groupPlottColor.add(radiobuttonMahalanobis);
        radiobuttonMahalanobis.setSelected(false);
        dlgColorSchema.getContentPane().add(radiobuttonMahalanobis);
        radiobuttonMahalanobis.setBounds(25, 330, 150, 25);
        radiobuttonMahalanobis.addItemListener(adapter);


        buttonOK.setText("OK");
        buttonOK.setBackground(SystemColor.control);
        buttonOK.setMnemonic(KeyEvent.VK_O);
        buttonOK.setToolTipText("<html>Aktuelle Farbwerte<br> werden "
                + ((char) 252) + "bernommen.</html>");
        buttonOK.setFont(f_big);
        buttonOK.setActionCommand("OK");
        dlgColorSchema.getContentPane().add(buttonOK);
        buttonOK.setBounds(320, 190, 110, 30);
        buttonOK.addActionListener(adapter);

        buttonCancel.setText("Abbrechen");
        buttonCancel.setBackground(SystemColor.control);
        buttonCancel.setMnemonic(KeyEvent.VK_A);
        buttonCancel.setToolTipText("<html>Farbeinstellungen<br>werden verworfen</html>");
        buttonCancel.setFont(f_big);
        dlgColorSchema.getContentPane().add(buttonCancel);
        buttonCancel.setBounds(320, 240, 110, 30);
        buttonCancel.addActionListener(adapter);

        buttonDefaultValues.setText("Defaultwerte");
        buttonDefaultValues.setBackground(SystemColor.control);
        buttonDefaultValues.setMnemonic(KeyEvent.VK_D);
        buttonDefaultValues.setToolTipText("<html>Alle Farbwerte werden <br>auf ihre Ausgangswerte<br>"
                + "zur" + ((char) 252) + "ckgesetzt.</html>");
        buttonDefaultValues.setFont(f_big);
        dlgColorSchema.getContentPane().add(buttonDefaultValues);
        buttonDefaultValues.setBounds(320, 290, 110, 30);
        buttonDefaultValues.addActionListener(adapter);

        // Loads the background copy into fields, sliders and preview, matching the preselected
        // radio button. It needs every control to exist, so it stays last.
        changeColorToRGB(colorBackground);
        dlgColorSchema.addWindowListener(new DialogListener());
        dlgColorSchema.repaint();
    }

    /*
     * Private Methode liest die aktuellen Farben aus dem Koordinatensystem ein.
     * 
     */
    private void getColorSettings() {
        // Reads all five colors whatever is selected, then loads only the selected one into the
        // controls. When called from setDefaultValues, this replaces unsaved edits to all five
        // copies.
        colorBackground = Koordinatensystem.getBackgroundColor();
        colorPoint = Koordinatensystem.getPointColor();
        colorActivePoint = Koordinatensystem.getActivePointColor();
        colorEllipse = Koordinatensystem.getEllipseColor();
        colorMahalanobis = Koordinatensystem.getMahalanobisdistanzColor();

        if (radiobuttonBackground.isSelected()) {
            changeColorToRGB(colorBackground);
        } else if (radiobuttonPoint.isSelected()) {
            changeColorToRGB(colorPoint);
        } else if (radiobuttonActivePoint.isSelected()) {
            changeColorToRGB(colorActivePoint);
        } else if (radiobuttonEllipse.isSelected()) {
            changeColorToRGB(colorEllipse);
        } else if (radiobuttonMahalanobis.isSelected()) {
            changeColorToRGB(colorMahalanobis);
        }
    }

    /*
     * Diese Methode nimmt das eingesteller Color und aktualisiert damit alle
     * notwendigen Komponenten.
     * 
     */
    private void updatePreview() {
        // Parses all three fields together, so the stored color is built from whatever the fields
        // hold right now. Example: "255", "128", "0" with Punkte selected sets colorPoint to
        // Color(255, 128, 0) and paints the preview. If any value lies outside 0 to 255, or
        // parsing throws NumberFormatException, neither the copy nor the preview changes.
        try {
            int value1 = Transformation.parseStringToInt(textFieldRed.getText());
            int value2 = Transformation.parseStringToInt(textFieldGreen.getText());
            int value3 = Transformation.parseStringToInt(textFieldBlue.getText());

            if (value1 >= 0 && value1 <= 255 && value2 >= 0 && value2 <= 255 && value3 >= 0 && value3 <= 255) {
                Color c = new Color(value1, value2, value3);
                // Only the branch for the selected radio button writes a copy. With no button
                // selected, only the preview changes.
                if (radiobuttonBackground.isSelected()) {
                    colorBackground = c;
                } else if (radiobuttonPoint.isSelected()) {
                    colorPoint = c;
                } else if (radiobuttonActivePoint.isSelected()) {
                    colorActivePoint = c;
                } else if (radiobuttonEllipse.isSelected()) {
                    colorEllipse = c;
                } else if (radiobuttonMahalanobis.isSelected()) {
                    colorMahalanobis = c;
                }
                panelPreview.setBackground(c);
                panelPreview.repaint();
            }
        } catch (NumberFormatException ex) {
            ;
        }
    }

    /*
     * Methode wandelt einen im  Color zurueck nach RGB. Alle 
     * Komponenten werden daraufhin entsprechend aktualisiert.
     * Parameter Color Farbe
     *  
     */
    private void changeColorToRGB(Color c) {
        // The fields are set before the sliders. Each slider setValue that changes the value fires
        // stateChanged, and its updatePreview reads all three fields and stores the result in the
        // selected copy. With the fields set first, that read already sees the complete new color;
        // with the sliders first, it would mix the new red with the old green and blue.
        textFieldRed.setText(Integer.toString(c.getRed()));
        textFieldGreen.setText(Integer.toString(c.getGreen()));
        textFieldBlue.setText(Integer.toString(c.getBlue()));

        scrollbarRed.setValue(c.getRed());
        scrollbarGreen.setValue(c.getGreen());
        scrollbarBlue.setValue(c.getBlue());
        // A setValue with an unchanged value fires no change event, so this call updates the
        // preview and the copy in that case as well.
        updatePreview();
    }

    /*
     * Methode zeigt dieses Frame an. Ausserdem wird die Eventbehandlung des uebergeordneten
     * Frames gestoppt, so ist er gesperrt.
     */
    public void showDlg() {
        // The location below centres the dialog. On a 1920 by 1080 screen, x = (1920 - 470) / 2 =
        // 725 and y = (1080 - 435) / 2 = 322 after integer division.
        dlgColorSchema.setSize(470, 435);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dlgColorSchema.setLocation(
                (screenSize.width - dlgColorSchema.getSize().width) / 2,
                (screenSize.height - dlgColorSchema.getSize().height) / 2);

        dlgColorSchema.setVisible(true);
        // Events in StreuellipsenFrame stay disabled while the dialog is open. Both getValues and
        // abortDialog enable them again.
        StreuellipsenFrame.setEventEnabled(false);
        dlgColorSchema.repaint();
    }

    /*
     * Private Methode uebergiet die geaenderten Daten in  Koordinatensystem.
     */
    private void getValues() {
        // All five copies are written, including untouched ones, so OK also commits edits made
        // before the user switched radio buttons.
        Koordinatensystem.setBackgroundColor(colorBackground);
        Koordinatensystem.setPointColor(colorPoint);
        Koordinatensystem.setActivePointColor(colorActivePoint);
        Koordinatensystem.setEllipseColor(colorEllipse);
        Koordinatensystem.setMahalanobisdistanzColor(colorMahalanobis);
        // closing is set before the dialog goes away, so DialogListener no longer brings it back
        // when it loses focus.
        closing = true;
        dlgColorSchema.dispose();
        StreuellipsenFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }
    
    /*
     * Private Methode zum setzen der Standardwerte.
     *
     */
    private void setDefaultValues() {
        // The defaults are applied to Koordinatensystem itself, not just to this dialog. They are
        // then read back into all five copies and the controls. threadRun(true) is called here
        // too, without closing the dialog.
        Koordinatensystem.setDefaultColor();
        getColorSettings();
        Koordinatensystem.threadRun(true);
    }
    
    /*
     * Private Methode schliesst das den Dialog ohne aenderungen zu speichern.
     * 
     */
    private void abortDialog() {
        // Nothing is written to Koordinatensystem, so the edited copies are left behind unused.
        // closing must be set before hiding, for the same reason as in getValues.
        closing = true;
        dlgColorSchema.setVisible(false);
        StreuellipsenFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }

    /**
     * Innere Klasse Adapter uebernimmt alle Aktionen des Dialogs.
     */
    class Adapter implements ActionListener, FocusListener, ItemListener, ChangeListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Enter in a text field moves its slider, whose change event rewrites the field from
            // the slider and updates the preview. The second if chain is separate, so events from
            // the red and green fields also pass through it but match none of its sources.
            if (e.getSource() == textFieldRed) {
                setSliderFromField(scrollbarRed, textFieldRed);
            } else if (e.getSource() == textFieldGreen) {
                setSliderFromField(scrollbarGreen, textFieldGreen);
            }

            if (e.getSource() == textFieldBlue) {
                setSliderFromField(scrollbarBlue, textFieldBlue);
            } else if (e.getSource() == buttonOK) {
                getValues();
            } else if (e.getSource() == buttonCancel) {
                abortDialog();
            } else if (e.getSource() == buttonDefaultValues) {
                setDefaultValues(); // Standardwerte laden
            }
            // Runs for every action, buttons included. After Defaultwerte, it stores the freshly
            // loaded field values back into the selected copy.
            updatePreview();
        }

        private void setSliderFromField(JSlider slider, JTextField field) {
            try {
                // The slider clamps out-of-range numbers: with the slider at 100, typing 300 and
                // pressing Enter leaves 255 in both slider and field, and -5 leaves 0. If the
                // slider already sits at 255, no change event fires and the field keeps 300, which
                // updatePreview then ignores. Unparsable text leaves the slider where it was.
                slider.setValue(Transformation.parseStringToInt(field.getText()));
            } catch (NumberFormatException ex) {
                ;
            }
        }

        @Override
        public void stateChanged(ChangeEvent evt) {
            // Each slider move rewrites only its own field; updatePreview then rebuilds the color
            // from all three fields.
            if (evt.getSource() == scrollbarRed) {
                textFieldRed.setText(Integer.toString(scrollbarRed.getValue()));
            } else if (evt.getSource() == scrollbarGreen) {
                textFieldGreen.setText(Integer.toString(scrollbarGreen.getValue()));
            } else if (evt.getSource() == scrollbarBlue) {
                textFieldBlue.setText(Integer.toString(scrollbarBlue.getValue()));
            }
            updatePreview();
        }

        @Override
        public void itemStateChanged(ItemEvent evt) {
            // The event's state is not checked, so deselecting a button also loads that button's
            // color. Loading rewrites fields and sliders from the stored copy, replacing any typed
            // text that updatePreview has not yet accepted.
            if (evt.getSource() == radiobuttonBackground) {
                changeColorToRGB(colorBackground);
            } else if (evt.getSource() == radiobuttonPoint) {
                changeColorToRGB(colorPoint);
            } else if (evt.getSource() == radiobuttonActivePoint) {
                changeColorToRGB(colorActivePoint);
            } else if (evt.getSource() == radiobuttonEllipse) {
                changeColorToRGB(colorEllipse);
            } else if (evt.getSource() == radiobuttonMahalanobis) {
                changeColorToRGB(colorMahalanobis);
            }
        }

        @Override
        public void focusGained(FocusEvent e) {
            ;
        }

        @Override
        public void focusLost(FocusEvent e) {
            // A typed value takes effect when the field loses focus, without Enter. The slider is
            // not moved here and keeps its old position until the next sync.
            updatePreview();
        }
    }

    /**
     * Innere KLasse DialogListener sorgt fuer die Rueckkopplung
     * bei einer Defokusierung das Dialogs. Dabei wird der Dialog wieder in den
     * Vordergrung geholt.
     */
    class DialogListener extends WindowAdapter {

        /**
         * Defokusierungsmethode zur Rueckkopplung mittels Darstellung des Dialogs.
         * 
         * @param e {@code WindowEvent}.
         */
        @Override
        public void windowDeactivated(WindowEvent e) {
            // While closing is false, losing focus brings the dialog straight back, which keeps it
            // in front of the main frame whose events are switched off.
            if (closing == false) {
                dlgColorSchema.setVisible(true);
            }
        }
    }
}
