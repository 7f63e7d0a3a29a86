/*
 * Builds and shows an about dialog with a logo, three text lines and a close button. The
 * constructor only creates the empty non-modal dialog. showInfoDlg adds the components, centers
 * and shows the dialog, and disables events of VertrauensbereichFrame. Until the button is
 * clicked, DialogListener shows the dialog again whenever it is deactivated. The click sets the
 * closing flag, hides the dialog, re-enables those events and calls
 * Koordinatensystem.threadRun(true).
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

public class DlgInfo extends JFrame
{
    private JDialog dlgAbout;
    private Adapter adapter = new Adapter();
    /**
     * DialogListener checks this flag. Only the close button sets it, and only ever to true.
     */
    private boolean closing = false;
    
    private Font f_big = new Font("Dialog",Font.PLAIN,12);
    private Font f_thik = new Font("Dialog",Font.BOLD,12);
    
    public DlgInfo()
    {
        dlgAbout = new JDialog(this,"Info",false);
        // With an absolute layout, all positions below are pixel coordinates within the 360 by 250
        // dialog.
        dlgAbout.getContentPane().setLayout(null);
        dlgAbout.getContentPane().setBackground(SystemColor.control);
    }
    
    /**
     * Each call creates new labels and a new button and adds them to the content pane, along with
     * another window listener.
     */
    public void showInfoDlg()
    {
        JLabel labelIcon = new JLabel();
        labelIcon.setBounds(15,42,90,70);
        dlgAbout.getContentPane().add(labelIcon);
        
        // The logo is optional; without it, the label is left blank.
        if(StartApplet.getIconLogo() != null)
        {
            labelIcon.setIcon(StartApplet.getIconLogo());
        }
        
        JLabel labelZeile1 = new JLabel();
        JLabel labelZeile3 = new JLabel();
        JLabel labelZeile4 = new JLabel();
        
        labelZeile1.setText("Vertrauensbereich f\u00fcr den Mittelwert");
        labelZeile1.setFont(f_thik);
        labelZeile1.setBounds(120,48,320,15);
        dlgAbout.getContentPane().add(labelZeile1);
        
        labelZeile3.setText("Studienarbeit - Erika Musterfrau");
        labelZeile3.setFont(f_big);
        labelZeile3.setBounds(120,73,320,15);
        dlgAbout.getContentPane().add(labelZeile3);
        
        labelZeile4.setText("Hochschule Beispielstadt - E/TI (WS04/05)");
        labelZeile4.setFont(f_big);
        labelZeile4.setBounds(120,88,320,15);
        dlgAbout.getContentPane().add(labelZeile4);
        
        JButton buttonClose = new JButton();
        buttonClose.setText("Schlie\u00dfen");
        // Alt+S triggers the button, matching the first letter of its text.
        buttonClose.setMnemonic(KeyEvent.VK_S);
        buttonClose.setBackground(SystemColor.control);
        buttonClose.setFont(f_big);
        buttonClose.addActionListener(adapter);
        buttonClose.setBounds(130,140,100,25);
        buttonClose.setToolTipText("<html>Klicken Sie hier,<br>um das Dialogfenster zu schlie\u00dfen.</html>");
        dlgAbout.getContentPane().add(buttonClose);
        
        dlgAbout.setSize(360,250);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog. On a 1920 by 1080 screen its origin is ((1920-360)/2, (1080-250)/2)
        // = (780, 415).
        dlgAbout.setLocation((screenSize.width-dlgAbout.getSize().width)/2,
        (screenSize.height-dlgAbout.getSize().height)/2);
        
        dlgAbout.setVisible(true);
        // Events are disabled after showing, and the close button re-enables them.
        VertrauensbereichFrame.setEventEnabled(false);
        dlgAbout.addWindowListener(new DialogListener());
        dlgAbout.repaint();
    }
    
    class Adapter implements ActionListener
    {
        /**
         * The close button is the only component with this listener, so any action closes the
         * dialog. closing is set first so that the deactivation caused by hiding does not reopen
         * it.
         */
        public void actionPerformed(ActionEvent e)
        {
            closing = true;
            dlgAbout.setVisible(false);
            VertrauensbereichFrame.setEventEnabled(true);
            Koordinatensystem.threadRun(true);
        }
    }
    
    class DialogListener extends WindowAdapter
    {
        public void windowDeactivated(WindowEvent e)
        {
            // While the dialog is meant to stay open, any deactivation calls setVisible(true)
            // again.
            if(closing == false)
            {
                dlgAbout.setVisible(true);
            }
        }
    }
}
