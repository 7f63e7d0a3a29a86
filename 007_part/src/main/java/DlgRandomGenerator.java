/*
 * Collects the mean, standard deviation and count for random values, checks them, and on success
 * stores them in Koordinatenwerte and starts the output. The constructor builds all components and
 * fills the fields from Koordinatenwerte once. showDlg centers and shows the dialog and disables
 * VertrauensbereichFrame events. OK runs getValues, which either shows an error in the status
 * label and keeps the dialog open, or sets the closing flag, re-enables events, switches random
 * drawing on in Koordinatensystem, Toolbar and Menuleiste, and hides the dialog. Cancel closes the
 * dialog and calls Koordinatensystem.threadRun(true).
 */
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
import javax.swing.SwingConstants;

public class DlgRandomGenerator extends JFrame
{
    private JDialog randomGeneratorDlg;
    
    Font f_bold = new Font("Dialog",Font.BOLD,12);
    Font f_big = new Font("Dialog",Font.PLAIN,12);
    
    private JLabel labelRandom = new JLabel("Vorgabewerte:");
    private JLabel labelMittelwertX = new JLabel("Mittelwert Grundgesamtheit  \u00b5:");
    private JLabel labelStandardabweichungX = new JLabel("Standardabweichung Grund.  \u03c3:");
    private JLabel labelAnzahl = new JLabel("Anzahl der Zufallswerte  n:");
    /**
     * Shows validation errors in red. It stays empty until the first failed OK.
     */
    private JLabel labelStatusLabel = new JLabel("");
    
    private JTextField textFieldMittelwertX = new JTextField();
    private JTextField textFieldStandardabweichungX = new JTextField();
    private JTextField textFieldAnzahl = new JTextField();
    private JButton buttonOK = new JButton("OK");
    private JButton buttonCancel = new JButton("Abbrechen");
    private Adapter adapter = new Adapter();
    /**
     * Becomes true on a successful OK or on cancel, so DialogListener lets the dialog hide.
     */
    private boolean closing = false;
    
    public DlgRandomGenerator()
    {
        randomGeneratorDlg = new JDialog(this,"Zufallszahlen-Einstellungen",false);
        // With a null layout, all bounds below are absolute pixels in the 375 by 400 dialog sized
        // in showDlg.
        randomGeneratorDlg.getContentPane().setLayout(null);
        randomGeneratorDlg.getContentPane().setBackground(SystemColor.control);
        
        labelRandom.setFont(f_bold);
        randomGeneratorDlg.getContentPane().add(labelRandom);
        labelRandom.setBounds(25,30,180,25);
        
        labelMittelwertX.setFont(f_bold);
        labelMittelwertX.setHorizontalAlignment(SwingConstants.RIGHT);
        randomGeneratorDlg.getContentPane().add(labelMittelwertX);
        labelMittelwertX.setBounds(25,85,180,30);
        // The stored values are read only here. The fields therefore show the settings from
        // construction time, not from each showDlg call.
        textFieldMittelwertX.setText(Float.toString(Koordinatenwerte.getMittelwertX()));
        textFieldMittelwertX.setFont(f_big);
        textFieldMittelwertX.selectAll();
        randomGeneratorDlg.getContentPane().add(textFieldMittelwertX);
        textFieldMittelwertX.setBounds(220,80,50,30);
        
        labelStandardabweichungX.setFont(f_bold);
        labelStandardabweichungX.setHorizontalAlignment(SwingConstants.RIGHT);
        randomGeneratorDlg.getContentPane().add(labelStandardabweichungX);
        labelStandardabweichungX.setBounds(25,125,180,30);
        textFieldStandardabweichungX.setText((Float.toString(Koordinatenwerte.getStandardabweichungX())));
        textFieldStandardabweichungX.setFont(f_big);
        textFieldStandardabweichungX.selectAll();
        randomGeneratorDlg.getContentPane().add(textFieldStandardabweichungX);
        textFieldStandardabweichungX.setBounds(220,120,50,30);
        
        labelAnzahl.setFont(f_bold);
        labelAnzahl.setHorizontalAlignment(SwingConstants.RIGHT);
        randomGeneratorDlg.getContentPane().add(labelAnzahl);
        labelAnzahl.setBounds(25,185,180,30);
        textFieldAnzahl.setText((Integer.toString(Koordinatenwerte.getAnzahlZufallszahlen())));
        textFieldAnzahl.setFont(f_big);
        textFieldAnzahl.selectAll();
        randomGeneratorDlg.getContentPane().add(textFieldAnzahl);
        textFieldAnzahl.setBounds(220,180,50,30);
        
        labelStatusLabel.setText("");
        labelStatusLabel.setFont(f_big);
        randomGeneratorDlg.getContentPane().add(labelStatusLabel);
        labelStatusLabel.setBounds(25,250,400,25);
        
        // Adapter compares the action command against this text. With no command set, a JButton's
        // command is its text, so renaming "OK" or "Abbrechen" stops the dispatch.
        buttonOK.setText("OK");
        buttonOK.setFont(f_big);
        buttonOK.setToolTipText("<html>Mit diesen Einstellungen<br>Zufallszahlen generieren</html>");
        buttonOK.setBackground(SystemColor.control);
        buttonOK.setMnemonic(KeyEvent.VK_O);
        randomGeneratorDlg.getContentPane().add(buttonOK);
        buttonOK.setBounds(80,300,100,30);
        buttonOK.addActionListener(adapter);
        
        buttonCancel.setText("Abbrechen");
        buttonCancel.setFont(f_big);
        buttonCancel.setBackground(SystemColor.control);
        buttonCancel.setMnemonic(KeyEvent.VK_A);
        buttonCancel.setToolTipText("<html>Einstellungen<br>verwerfen</html>");
        randomGeneratorDlg.getContentPane().add(buttonCancel);
        buttonCancel.setBounds(200,300,100,30);
        buttonCancel.addActionListener(adapter);
        
        // Registered once here, since all components are built in the constructor.
        randomGeneratorDlg.addWindowListener(new DialogListener());
        randomGeneratorDlg.repaint();
    }
    
    public void showDlg()
    {
        randomGeneratorDlg.setSize(375,400);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        randomGeneratorDlg.setLocation((screenSize.width-randomGeneratorDlg.getSize().width)/2,
        (screenSize.height-randomGeneratorDlg.getSize().height)/2);
        // Events are disabled after showing. A successful getValues and abortDialog turn them back
        // on.
        randomGeneratorDlg.setVisible(true);
        VertrauensbereichFrame.setEventEnabled(false);
        randomGeneratorDlg.repaint();
    }
    
    /**
     * Any invalid input leaves closing false and the dialog open.
     */
    private void getValues()
    {
        String sMittelwertX = textFieldMittelwertX.getText();
        String sStandardabweichungX = textFieldStandardabweichungX.getText();
        String sAnzahlZufallszahlen = textFieldAnzahl.getText();
        
        try
        {
            float fMittelwertX = Transformation.parseStringToFloat(sMittelwertX);
            float fStandardabweichungX = Transformation.parseStringToFloat(sStandardabweichungX);
            int iAnzahlZufallszahlen = Transformation.parseStringToInt(sAnzahlZufallszahlen);
            
            // The checks run in order, standard deviation first and then the count. Only the first
            // failing check is reported, and only the field at fault is cleared. For example, "0"
            // or "-1.5" for the deviation fails here.
            if(fStandardabweichungX <= 0)
            {
                labelStatusLabel.setForeground(Color.red);
                labelStatusLabel.setText("Standardabweichung darf nicht <= 0 sein");
                textFieldStandardabweichungX.setText("");
            }
            else if(iAnzahlZufallszahlen < 2 || iAnzahlZufallszahlen > 10000)
            {
                // Reached for counts outside 2 to 10000 inclusive. For example, 1 and 10001 land
                // here, while 2 and 10000 pass on.
                textFieldAnzahl.setText("");
                labelStatusLabel.setForeground(Color.red);
                // A result of -1 from parseStringToInt gets the integer message. Any other value
                // out of range gets the range message.
                if(iAnzahlZufallszahlen == -1)
                {
                    labelStatusLabel.setText("Anzahl Zufallszahlen muss Integer >= 2 sein");
                }
                else
                {
                    labelStatusLabel.setText("Anzahl Zufallszahlen m\u00fcssen >= 2 und <= 10.000 sein");
                }
            }
            else
            {
                if(iAnzahlZufallszahlen == -1)
                {
                    labelStatusLabel.setForeground(Color.red);
                    labelStatusLabel.setText(" Zufallszahlen m\u00fcssen");
                    textFieldStandardabweichungX.setText("");
                }
                else
                {
                    // If random values are not being drawn yet, all stored data is cleared first.
                    // If they already are, the new settings apply without clearing.
                    if(!Koordinatensystem.isZeichneZufallszahlen())
                    {
                        Koordinatenwerte.removeAll(true);
                    }
                    Koordinatenwerte.setMittelwertX(fMittelwertX);
                    Koordinatenwerte.setStandardabweichungX(fStandardabweichungX);
                    Koordinatenwerte.setAnzahlZufallszahlen(iAnzahlZufallszahlen);
                    
                    // closing is set well before the hide at the end so DialogListener does not
                    // reopen the dialog. Unlike cancel, this path does not call threadRun.
                    closing = true;
                    VertrauensbereichFrame.setEventEnabled(true);
                    Koordinatensystem.setZeichneZufallszahlen(true);
                    Toolbar.enableToolbarElementGeneriereZufallszahlen(true);
                    Menuleiste.setGeneriereZufallszahlen(true);
                    
                    // Runs after the drawing flags are switched on and before the dialog hides.
                    Koordinatenwerte.gibZufallszahlenaus();
                    
                    randomGeneratorDlg.setVisible(false);
                }
            }
        }
        catch(NumberFormatException error)
        {
            // NumberFormatException is a subclass of IllegalArgumentException, so it must be
            // caught first; swapping the two catch blocks would not compile. Its message is shown
            // as is.
            labelStatusLabel.setForeground(Color.red);
            labelStatusLabel.setText(error.getMessage());
        }
        catch(IllegalArgumentException arg)
        {
            // Any other IllegalArgumentException from the try block shows its message, and the
            // entered values stay in the fields.
            labelStatusLabel.setForeground(Color.red);
            labelStatusLabel.setText(arg.getMessage());
        }
    }
    
    private void abortDialog()
    {
        // The stored settings stay unchanged. closing is set before hiding so DialogListener lets
        // the dialog go.
        closing = true;
        randomGeneratorDlg.setVisible(false);
        VertrauensbereichFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }
    
    class Adapter implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Dispatch works by action command, which here is the button text.
            if(e.getActionCommand().equals("OK"))
            {
                getValues();
            }
            else if(e.getActionCommand().equals("Abbrechen"))
            {
                abortDialog();
            }
        }
    }
    
    class DialogListener extends WindowAdapter
    {
        public void windowDeactivated(WindowEvent e)
        {
            if(closing == false)
            {
                // Shows the dialog again on each deactivation until closing is true, which stands
                // in for modality.
                randomGeneratorDlg.setVisible(true);
            }
        }
    }
}
