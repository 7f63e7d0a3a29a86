/*
 * Shows a small non-modal information dialog with fixed text lines and a close button, placed by
 * hand in a null layout and centered on the screen. The frame itself serves only as the dialog's
 * owner. A shared closing flag links the two listeners: DialogListener puts the dialog back on
 * screen whenever it loses focus, until the button's Adapter or the window's close control sets
 * closing.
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

public class DlgAbout extends JFrame{
	
	private JDialog dlgAbout;
	private Adapter adapter = new Adapter();
	private boolean closing = false;
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);
		
	public DlgAbout(){
		// Non-modal, so the rest of the program keeps running while the dialog is open.
		dlgAbout = new JDialog(this,"Info",false);
		// With no layout manager, every component must get its position and size through
		// setBounds.
		dlgAbout.getContentPane().setLayout(null);
		dlgAbout.getContentPane().setBackground(SystemColor.control);
		
		
		
		}
	
	/**
	 * Every call adds a new set of labels, a new button and another DialogListener to the same
	 * dialog.
	 */
	public void showInfoDlg()
	{			
		
		JLabel labelIcon = new JLabel();
		labelIcon.setBounds(12, 45, 75, 54);
		dlgAbout.getContentPane().add(labelIcon);
		
		JLabel labelZeile1 = new JLabel();
		JLabel labelZeile2 = new JLabel();
		JLabel labelZeile3 = new JLabel();
		JLabel labelZeile4 = new JLabel();
				
		labelZeile1.setText("Vertrauensbereich für Anteile");
		labelZeile1.setFont(f_big);
		labelZeile1.setBounds(90, 40, 320, 15);
		dlgAbout.getContentPane().add(labelZeile1);
		
		labelZeile2.setText("(Binomialverteilung)");
		labelZeile2.setFont(f_big);
		labelZeile2.setBounds(115, 55, 320, 15);
		dlgAbout.getContentPane().add(labelZeile2);
		
		labelZeile3.setText("Studienarbeit - Max Mustermann");
		labelZeile3.setFont(f_big);
		labelZeile3.setBounds(90, 80, 320, 15);
		dlgAbout.getContentPane().add(labelZeile3);
		
		labelZeile4.setText("HTW Aalen - Informatik (WS 07/08)");
		labelZeile4.setFont(f_big);
		labelZeile4.setBounds(115, 95, 320, 15);
		dlgAbout.getContentPane().add(labelZeile4);
		
		JButton buttonClose = new JButton();
		buttonClose.setText("Schließen");
		buttonClose.setMnemonic(KeyEvent.VK_S);
		buttonClose.setBackground(SystemColor.control);
		buttonClose.setFont(f_big);
		buttonClose.addActionListener(adapter);
		buttonClose.setBounds(130, 140, 100, 25);
		buttonClose.setToolTipText("<html>Klicken Sie hier,<br>um das Dialogfenster zu schließen.</html>");
		dlgAbout.getContentPane().add(buttonClose);
		
		
		
		
		
		dlgAbout.setSize(360,250);
				
		 // Centers the dialog, e.g. a 1920×1080 screen and a 360×250 dialog give (780, 415).
		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	     dlgAbout.setLocation((screenSize.width - (dlgAbout.getSize().width)) / 2, (screenSize.height - dlgAbout.getSize().height) / 2);
	     
	     dlgAbout.setVisible(true);
		 
	     dlgAbout.addWindowListener( new DialogListener() );
	     dlgAbout.repaint();
	}
	
	 
	class Adapter implements ActionListener{
		public void actionPerformed(ActionEvent e){
			// Setting closing before hiding means the deactivation event caused by hiding does not
			// show the dialog again.
			closing = true;
			dlgAbout.setVisible(false);
		}
	}
	
	
	/**
	 * Reacts to the dialog's window events; JDialog hides on close by default, so windowClosing
	 * only needs to set the flag.
	 */
	class DialogListener extends WindowAdapter{
		/**
		 * Keeps the dialog showing whenever it loses focus. This stops once the close button or the
		 * title bar close button has set closing, because closing is never reset.
		 */
		public void windowDeactivated( WindowEvent e ){
			if (!closing)
				dlgAbout.setVisible(true);
		}
		
		public void windowClosing( WindowEvent e ){
			closing = true;
		}
	}
	
	
}
