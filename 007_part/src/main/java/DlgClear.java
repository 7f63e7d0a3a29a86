/*
 * Shows a non-modal dialog that asks for confirmation before all data is cleared, and it opens as
 * soon as the object is built. While the dialog is up, events of VertrauensbereichFrame are
 * disabled, and a deactivation listener keeps showing it again, so it behaves like a modal box.
 * "Ja" first clears Koordinatenwerte and then runs the same closing steps as "Nein": set the
 * closing flag, hide the dialog, re-enable events and call Koordinatensystem.threadRun(true).
 */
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

public class DlgClear extends JFrame
{
    private JDialog dlgMessageBox;
    /**
     * One listener serves both buttons and tells them apart by event source.
     */
    private Adapter adapter = new Adapter();
    
    private Font f_bold = new Font("Dialog",Font.BOLD,12);
    private Font f_big = new Font("Dialog",Font.PLAIN,12);
    
    private JButton buttonYes, buttonNo;
    /**
     * While this is false, any deactivation shows the dialog again. Each closing path sets it just
     * before hiding so the dialog can go.
     */
    private boolean closing = false;
    
    public DlgClear()
    {
        // The dialog is non-modal, so blocking is done by hand through the event switch and
        // DialogListener.
        dlgMessageBox = new JDialog(this,"Hinweis",false);
        // With a null layout, every component below is placed with absolute pixel bounds inside
        // the 400 by 220 dialog.
        dlgMessageBox.getContentPane().setLayout(null);
        dlgMessageBox.getContentPane().setBackground(SystemColor.control);
        showMessageBox();
    }
    
    public void showMessageBox()
    {
        JLabel labelIcon = new JLabel();
        labelIcon.setBounds(25,50,75,54);
        dlgMessageBox.getContentPane().add(labelIcon);
        
        // Without an alert icon, the label stays empty but still takes its area to the left of the
        // text.
        if(StartApplet.getIconAlert() != null)
        {
            labelIcon.setIcon(StartApplet.getIconAlert());
        }
        
        JLabel labelZeile1 = new JLabel();
        JLabel labelZeile2 = new JLabel();
        labelZeile1.setText("Sollen wirklich alle Daten gel\u00f6scht und");
        labelZeile1.setFont(f_big);
        labelZeile1.setBounds(100,50,300,15);
        dlgMessageBox.getContentPane().add(labelZeile1);
        
        labelZeile2.setText("alle Einstellungen zur\u00fcckgesetzt werden?");
        labelZeile2.setFont(f_big);
        labelZeile2.setBounds(100,70,300,15);
        dlgMessageBox.getContentPane().add(labelZeile2);
        
        buttonYes = new JButton("Ja");
        buttonYes.setFont(f_big);
        // Alt+J and Alt+N trigger the buttons, matching the first letters of "Ja" and "Nein".
        buttonYes.setMnemonic(KeyEvent.VK_J);
        buttonYes.setBackground(SystemColor.control);
        buttonYes.addActionListener(adapter);
        buttonYes.setBounds(110,110,80,25);
        dlgMessageBox.getContentPane().add(buttonYes);
        
        buttonNo = new JButton("Nein");
        buttonNo.setFont(f_big);
        buttonNo.setMnemonic(KeyEvent.VK_N);
        buttonNo.setBackground(SystemColor.control);
        buttonNo.addActionListener(adapter);
        buttonNo.setBounds(220,110,80,25);
        dlgMessageBox.getContentPane().add(buttonNo);
        
        dlgMessageBox.setSize(400,220);
        // Centers the dialog on the screen. On a 1280 by 1024 screen its origin is ((1280-400)/2,
        // (1024-220)/2) = (440, 402).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dlgMessageBox.setLocation((screenSize.width-dlgMessageBox.getSize().width)/2,
        (screenSize.height-dlgMessageBox.getSize().height)/2);
        
        dlgMessageBox.setVisible(true);
        // Events are disabled after showing, and both closing paths turn them back on.
        VertrauensbereichFrame.setEventEnabled(false);
        dlgMessageBox.addWindowListener(new DialogListener());
        dlgMessageBox.repaint();
    }
    
    private void resetApplet()
    {
        // Data is cleared before the closing steps, so it is already empty when threadRun is
        // called.
        Koordinatenwerte.removeAll(true);
        
        // closing must be true before setVisible(false), because hiding deactivates the dialog and
        // DialogListener would otherwise show it again.
        closing = true;
        dlgMessageBox.setVisible(false);
        VertrauensbereichFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }
    
    private void abortMessageBox()
    {
        closing = true;
        dlgMessageBox.setVisible(false);
        VertrauensbereichFrame.setEventEnabled(true);
        Koordinatensystem.threadRun(true);
    }
    
    class Adapter implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if(e.getSource() == buttonYes)
            {
                resetApplet();
            }
            else if(e.getSource() == buttonNo)
            {
                abortMessageBox();
            }
        }
    }
    
    class DialogListener extends WindowAdapter
    {
        /**
         * Runs whenever the dialog loses activation, for example on a click in another window, and
         * calls setVisible(true) again until a button has set closing.
         */
        public void windowDeactivated(WindowEvent e) 
        {
            if(closing == false)
            {
                dlgMessageBox.setVisible(true);
            }
        }
    }
}
