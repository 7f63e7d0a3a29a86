/*
 * Builds a modeless Swing dialog, owned by this frame, for choosing automatic or manual axis
 * scaling and entering x and y minimum, maximum and step values. The constructor presets the radio
 * buttons and the six fields from Koordinatensystem, enabling fields and labels only for manual
 * scaling. showDlg centres the dialog and switches off VertrauensbereichFrame events. OK validates
 * and writes the values back, Cancel discards them, and both set closing, hide the dialog,
 * re-enable those events and call Koordinatensystem.threadRun(true). Until closing is set, a
 * window listener shows the dialog again whenever it is deactivated.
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

/**Klasse fuer Dialog zum Einstellen der Achsenskalierung.
 */
public class DlgScale extends JFrame {

  // dlg-Frame
  private JDialog dlgScale;

  // Schriftarten
  Font f_bold = new Font("Dialog", Font.BOLD, 12);
  Font f_big = new Font("Dialog", Font.PLAIN, 12);

  // Objekte
  private JRadioButton radiobuttonAutoskalierung = new JRadioButton("automatisch");
  private JRadioButton radiobuttonManuelskalierung = new JRadioButton("manuell");
  /**
   * Grouping the two radio buttons makes selecting one deselect the other, so both can raise item
   * events; itemStateChanged branches on the event source alone.
   */
  private ButtonGroup groupSkalierung = new ButtonGroup();
  private JLabel labelSkalierung = new JLabel();
  private JLabel labelXMin = new JLabel("x-Min:");
  private JLabel labelXMax = new JLabel("x-Max:");
  private JLabel labelYMin = new JLabel("y-Min:");
  private JLabel labelYMax = new JLabel("y-Max:");
  private JLabel labelXStep = new JLabel("x-Step:");
  private JLabel labelYStep = new JLabel("y-Step:");
  private JLabel labelStatusLabel = new JLabel("");
  private JTextField textFieldxMin = new JTextField();   // Zahleneingabe
  private JTextField textFieldxMax = new JTextField();   // Zahleneingabe
  private JTextField textFieldxStep = new JTextField();   // Zahleneingabe
  private JTextField textFieldyMin = new JTextField();   // Zahleneingabe
  private JTextField textFieldyMax = new JTextField();   // Zahleneingabe
  private JTextField textFieldyStep = new JTextField();   // Zahleneingabe

  // Controls
  private JButton buttonOK = new JButton("OK");   // Starte Neuberechnung
  private JButton buttonCancel = new JButton("Abbrechen");

  /**
   * One shared listener instance serves the OK and Cancel buttons as well as both radio buttons.
   */
  private Adapter adapter = new Adapter();

  // Variablen
  private boolean closing;   // true, wenn geschlossen werden soll


  /** Konstruktor.
   Da eigentlich eine Dialog-Box aufgerufen werden soll, als Parent den Frame uebergeben.
   */
  public DlgScale()
  {
    // Dialog
    dlgScale = new JDialog(this, "Achsenskalierung", false);
    // With no layout manager, every component is placed only by its setBounds call below; a
    // component added without bounds keeps a zero size and stays invisible.
    dlgScale.getContentPane().setLayout(null);
    dlgScale.getContentPane().setBackground(SystemColor.control);

    // Lable
    labelSkalierung.setText("Skalierung:");
    labelSkalierung.setFont(f_bold);
    dlgScale.getContentPane().add(labelSkalierung);
    labelSkalierung.setBounds(25,30,75,25);

    // Radiobutton
    radiobuttonAutoskalierung.setFont(f_bold);
    groupSkalierung.add(radiobuttonAutoskalierung);
    radiobuttonAutoskalierung.setToolTipText("<html>Aktivieren, falls Skalierung<br>automatisch erfolgen soll");
    // The initial selection is set before addItemListener, so no handler runs for it; that is why
    // every label and field below sets its enabled state explicitly.
    radiobuttonAutoskalierung.setSelected(Koordinatensystem.getAutoSkalierung());
    radiobuttonAutoskalierung.setBackground(SystemColor.control);
    dlgScale.getContentPane().add(radiobuttonAutoskalierung);
    radiobuttonAutoskalierung.setBounds(25,65,110,25);
    radiobuttonAutoskalierung.addItemListener(adapter);

    radiobuttonManuelskalierung.setFont(f_bold);
    groupSkalierung.add(radiobuttonManuelskalierung);
    radiobuttonManuelskalierung.setToolTipText("<html>Aktivieren, falls Skalierung<br>manuell erfolgen soll");
    radiobuttonManuelskalierung.setBackground(SystemColor.control);
    // Negating the same flag guarantees exactly one of the two buttons starts selected.
    radiobuttonManuelskalierung.setSelected(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(radiobuttonManuelskalierung);
    radiobuttonManuelskalierung.setBounds(140,65,100,25);
    radiobuttonManuelskalierung.addItemListener(adapter);

    // assoziierte Textfelder
    labelXMin.setFont(f_bold);
    // Each coordinate label and field is enabled only when manual scaling is active, matching what
    // itemStateChanged does later.
    labelXMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(labelXMin);
    labelXMin.setBounds(25,105,45,25);

    textFieldxMin.setFont(f_big);
    textFieldxMin.setToolTipText("<html>Untere Grenze der<br>x-Achse eingeben.");
    textFieldxMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
    // The current limit is shown as Float.toString text, for example 0.0 becomes "0.0", which
    // getValues parses back through Transformation.parseStringToFloat.
    textFieldxMin.setText(Float.toString(Koordinatensystem.getXMin()));
    dlgScale.getContentPane().add(textFieldxMin);
    textFieldxMin.setBounds(75,100,50,30);

    labelXMax.setFont(f_bold);
    labelXMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(labelXMax);
    labelXMax.setBounds(25,145,45,25);

    textFieldxMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
    textFieldxMax.setText(Float.toString(Koordinatensystem.getXMax()));
    textFieldxMax.setFont(f_big);
    textFieldxMax.setToolTipText("<html>Obere Grenze der<br>x-Achse eingeben.");
    dlgScale.getContentPane().add(textFieldxMax);
    textFieldxMax.setBounds(75,140,50,30);

    labelXStep.setFont(f_bold);
    labelXStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(labelXStep);
    labelXStep.setBounds(25,180,45,25);

    textFieldxStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
    textFieldxStep.setText(Float.toString(Koordinatensystem.getXStep()));
    textFieldxStep.setFont(f_big);
    textFieldxStep.setToolTipText("<html>Skalierungsschrittweite der<br>x-Achse eingeben.");
    dlgScale.getContentPane().add(textFieldxStep);
    textFieldxStep.setBounds(75,175,50,30);

    labelYMin.setFont(f_bold);
    labelYMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(labelYMin);
    labelYMin.setBounds(140,105,45,25);

    textFieldyMin.setEnabled(!Koordinatensystem.getAutoSkalierung());
    textFieldyMin.setText(Float.toString(Koordinatensystem.getYMin()));
    textFieldyMin.setFont(f_big);
    textFieldyMin.setToolTipText("<html>Untere Grenze der<br>y-Achse eingeben.");
    dlgScale.getContentPane().add(textFieldyMin);
    textFieldyMin.setBounds(190,100,50,30);

    labelYMax.setFont(f_bold);
    labelYMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(labelYMax);
    labelYMax.setBounds(140,145,45,25);

    textFieldyMax.setEnabled(!Koordinatensystem.getAutoSkalierung());
    textFieldyMax.setText(Float.toString(Koordinatensystem.getYMax()));
    textFieldyMax.setFont(f_big);
    textFieldyMax.setToolTipText("<html>Obere Grenze der<br>y-Achse eingeben.");
    dlgScale.getContentPane().add(textFieldyMax);
    textFieldyMax.setBounds(190,140,50,30);

    labelYStep.setFont(f_bold);
    labelYStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
    dlgScale.getContentPane().add(labelYStep);
    labelYStep.setBounds(140,180,45,25);

    textFieldyStep.setEnabled(!Koordinatensystem.getAutoSkalierung());
    textFieldyStep.setText(Float.toString(Koordinatensystem.getYStep()));
    textFieldyStep.setFont(f_big);
    textFieldyStep.setToolTipText("<html>Skalierungsschrittweite der<br>y-Achse eingeben.");
    dlgScale.getContentPane().add(textFieldyStep);
    textFieldyStep.setBounds(190,175,50,30);

    // Statuszeile
    labelStatusLabel.setText("");
    labelStatusLabel.setFont(f_big);
    dlgScale.getContentPane().add(labelStatusLabel);
    labelStatusLabel.setBounds(25,220,250,25);

    // Controls
    buttonOK.setText("OK");
    buttonOK.setFont(f_big);
    buttonOK.setToolTipText("<html>Einstellungen<br>\u00fcbernehmen</html>");
    // Alt+O triggers OK; Cancel below uses Alt+A.
    buttonOK.setMnemonic(KeyEvent.VK_O);
    buttonOK.setBackground(SystemColor.control);
    dlgScale.getContentPane().add(buttonOK);
    buttonOK.setBounds(25,260,100,30);
    // No action command is set, so it defaults to the button text "OK", which actionPerformed
    // compares against.
    buttonOK.addActionListener(adapter);

    buttonCancel.setText("Abbrechen");
    buttonCancel.setFont(f_big);
    buttonCancel.setToolTipText("<html>Einstellungen<br>verwerfen</html>");
    buttonCancel.setMnemonic(KeyEvent.VK_A);
    buttonCancel.setBackground(SystemColor.control);
    dlgScale.getContentPane().add(buttonCancel);
    buttonCancel.setBounds(140,260,100,30);
    // Likewise the action command here is "Abbrechen"; changing a button's text without changing
    // actionPerformed leaves the button without effect.
    buttonCancel.addActionListener(adapter);

    // Listener
    dlgScale.addWindowListener(new DialogListener());

    dlgScale.repaint();
  }


 /** Dialog anzeigen.
  */
 public void showDlg()
 {
   // The size must be set before the location is computed, because centring reads getSize. With a
   // 1920x1080 screen the 280x370 dialog lands at (820, 355).
   dlgScale.setSize(280,370);
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   dlgScale.setLocation((screenSize.width - dlgScale.getSize().width)/2,
                        (screenSize.height - dlgScale.getSize().height)/2);
   // The dialog was created modeless, so this returns at once and the rest of the method runs
   // while it is showing.
   dlgScale.setVisible(true);
   // Events in VertrauensbereichFrame stay disabled for as long as the dialog is open; both
   // closing paths, getValues on success and abortDialog, turn them back on.
   VertrauensbereichFrame.setEventEnabled(false);   // Listener deaktivieren
   dlgScale.repaint();
 }

 /** Holt Daten ein, setzt sie in Koordinatensystem und disposed Dialog, wenn alles ok ist.
  */
 private void getValues()
 {
   // All six fields are read and parsed even when automatic scaling is selected, since disabled
   // fields still hold their text.
   String s_xMin = textFieldxMin.getText();
   String s_xMax = textFieldxMax.getText();
   String s_xStep = textFieldxStep.getText();
   String s_yMin = textFieldyMin.getText();
   String s_yMax = textFieldyMax.getText();
   String s_yStep = textFieldyStep.getText();

   try
   {
     // Every value is parsed before any is used, so one bad field aborts the whole update and
     // nothing reaches Koordinatensystem.
     float xMin = Transformation.parseStringToFloat(s_xMin);
     float xMax = Transformation.parseStringToFloat(s_xMax);
     float xStep = Transformation.parseStringToFloat(s_xStep);
     float yMin = Transformation.parseStringToFloat(s_yMin);
     float yMax = Transformation.parseStringToFloat(s_yMax);
     float yStep = Transformation.parseStringToFloat(s_yStep);

     // Limits must be strictly increasing; equal bounds such as xMin = 5 and xMax = 5 are rejected
     // here. Step sizes are passed on without a check in this method.
     if (!(xMin<xMax && yMin<yMax))
     {
       labelStatusLabel.setForeground(Color.red);
       labelStatusLabel.setText("xMin<xMax und yMin<yMax !!!");
     }
     else
     {
       // nun alle Werte in Koordinatensystem setzen:
       Koordinatensystem.setAutoSkalierung(radiobuttonAutoskalierung.isSelected());
       // The manual limits are stored in both modes, together with the chosen scaling flag set
       // just before.
       Koordinatensystem.setAchsenGrenzen(xMin, xMax, yMin, yMax, xStep, yStep);
       // closing must be true before the dialog is hidden, otherwise windowDeactivated would make
       // it visible again.
       closing = true;
       dlgScale.setVisible(false);
       VertrauensbereichFrame.setEventEnabled(true);   // reaktiviere Listener
       Koordinatensystem.threadRun(true);
     }
   }
   catch ( NumberFormatException error )
   {
     // NumberFormatException is a subclass of IllegalArgumentException, so this catch must come
     // first to be reachable. The parser's message is shown and all six fields are emptied,
     // including any that were valid.
     labelStatusLabel.setForeground(Color.red);
     labelStatusLabel.setText(error.getMessage());
     // bereits eingegebene Zahlen entfernen
     textFieldxMin.setText("");
     textFieldxMax.setText("");
     textFieldxStep.setText("");
     textFieldyMin.setText("");
     textFieldyMax.setText("");
     textFieldyStep.setText("");
   }
   catch (IllegalArgumentException arg)
   {
     // Catches other IllegalArgumentExceptions raised by the parsing or by setAchsenGrenzen, with
     // the same message display and clearing of all fields.
     labelStatusLabel.setForeground(Color.red);
     labelStatusLabel.setText(arg.getMessage());
     // bereits eingegebene Zahlen entfernen
     textFieldxMin.setText("");
     textFieldxMax.setText("");
     textFieldxStep.setText("");
     textFieldyMin.setText("");
     textFieldyMax.setText("");
     textFieldyStep.setText("");
   }
 }

 /** Dialog ohne Uebernahme aller Werte schliessen
 */
 private void abortDialog()
 {
   // Same close sequence as a successful OK, minus the writing of values: closing first so the
   // listener does not re-show the dialog, then events back on and the thread restarted.
   closing = true;
   dlgScale.setVisible(false);
   VertrauensbereichFrame.setEventEnabled(true);   // reaktiviere Listener
   Koordinatensystem.threadRun(true);
 }

  /**Innere Klasse Adapter verarbeitet alle Ereignisse, die innerhalb der
   * Componenten auftreten.
   */
  class Adapter implements ActionListener, ItemListener {

    /**
     * Dispatch relies on the action command strings equalling the button texts; any other command
     * is ignored.
     */
    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals("OK")) {
        getValues();
      }
      else if (e.getActionCommand().equals("Abbrechen")) {
        abortDialog();
      }
    }

    public void itemStateChanged(ItemEvent evt) {
      if (evt.getSource() == radiobuttonAutoskalierung) {
        // Selecting automatic scaling, or deselecting it, disables all six fields and their
        // labels. This branch runs whenever this button raises an item event, whether it was
        // selected or deselected.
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
      }
      else if (evt.getSource() == radiobuttonManuelskalierung) {
        // Re-enables all coordinate inputs and selects each field's existing text so it can be
        // overwritten.
        labelXMin.setEnabled(true);
        labelXMax.setEnabled(true);
        labelXStep.setEnabled(true);
        textFieldxMin.setEnabled(true);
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


  /** Innere Klasse fuer Frame-Listener.
   */
  class DialogListener extends WindowAdapter
  {
    /** Reaktiviere Dialog, falls nicht gedisposed wird.
     */
    public void windowDeactivated(WindowEvent e)
    {
      // Any loss of activation, such as a click on the main window, brings the dialog back until
      // one of the two close paths has set closing.
      if (!closing)
        dlgScale.setVisible(true);
    }
  }
}
