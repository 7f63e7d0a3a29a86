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
 * Class to ask if all data has to be deleted and all settings reset, or not.
 */
public class DlgMessageBox extends JFrame {
	
	// dialog components
	private JDialog dlgMessageBox;							// dialog window for the question
	private Adapter adapter = new Adapter(); 				// Adapter
	// fonts
	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);

	// components
	private JButton buttonYes;
	private JButton buttonNo;
	private boolean closing = false; /* helping variable */

	/**
	 * Constructor DlgMessageBox - standard constructor
	 */
	public DlgMessageBox() {
		
		// creating dialog dlgMessageBox
		dlgMessageBox = new JDialog(this, "Hinweis", false);
		dlgMessageBox.getContentPane().setLayout(null);
		dlgMessageBox.getContentPane().setBackground(SystemColor.control);
		
		// Building and showing happen in the constructor, so creating an instance immediately
		// shows the question.
		showMessageBox();
	}//constructor
	
	/**
	 * Each call adds a fresh set of labels, buttons and another DialogListener to the same content
	 * pane.
	 */
	public void showMessageBox() {

		JLabel labelIcon = new JLabel();
		labelIcon.setBounds(15, 50, 75, 54);
		dlgMessageBox.getContentPane().add(labelIcon);
		// The label is added even without an icon, so the text column at x 100 keeps its place.
		if (StartStreuellipsen.getIconAlert() != null) {
			labelIcon.setIcon(StartStreuellipsen.getIconAlert());
		}

		
		JLabel labelZeile1 = new JLabel();
		JLabel labelZeile2 = new JLabel();
		labelZeile1.setText("Sollen wirklich alle Daten gelöscht und");
		labelZeile1.setFont(f_big);
		labelZeile1.setBounds(100, 50, 300, 15);
		dlgMessageBox.getContentPane().add(labelZeile1);
		labelZeile2.setText("alle Einstellungen zurückgesetzt werden?");
		labelZeile2.setFont(f_big);
		labelZeile2.setBounds(100, 70, 300, 15);
		dlgMessageBox.getContentPane().add(labelZeile2);

		buttonYes = new JButton("Ja");
		buttonYes.setFont(f_big);
		// Alt+J triggers "Ja"; 396 pairs Alt+N with "Nein".
		buttonYes.setMnemonic(KeyEvent.VK_J); /* Mnemonic defined */
		buttonYes.setBackground(SystemColor.control);
		buttonYes.addActionListener(adapter);
		buttonYes.setBounds(110, 110, 80, 25);
		dlgMessageBox.getContentPane().add(buttonYes);

		buttonNo = new JButton("Nein");
		buttonNo.setFont(f_big);
		buttonNo.setMnemonic(KeyEvent.VK_N); /* Mnemonic defined */
		buttonNo.setBackground(SystemColor.control);
		buttonNo.addActionListener(adapter);
		buttonNo.setBounds(220, 110, 80, 25);
		dlgMessageBox.getContentPane().add(buttonNo);

		
		// Centred with integer division. A 1920x1080 screen gives a location of (760, 430).
		dlgMessageBox.setSize(400, 220);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlgMessageBox.setLocation((screenSize.width - dlgMessageBox.getSize().width)/2,
											(screenSize.height - dlgMessageBox.getSize().height)/2);
		dlgMessageBox.setVisible(true);
		StreuellipsenFrame.setEventEnabled(false);

		// Added after setVisible(true). The dialog is modeless, so the call returns before the
		// listener is in place.
		dlgMessageBox.addWindowListener(new DialogListener());
		dlgMessageBox.repaint();
	}//showMessageBox
	
	/**
	 * Method resetApplet() - Afterwards all data and all settings are reset.
	 */
	private void resetApplet() {
		
		// all calculated and user defined values and points will be removed
		Koordinatenwerte.removeAll(true);
		
		// Set only after removeAll, so the dialog stays open if the reset throws.
		closing = true;
		dlgMessageBox.setVisible(false);
		StreuellipsenFrame.setEventEnabled(true);
	    Koordinatensystem.threadRun(true); // start thread
	    
	}//resetApplet()
	
	/**
	 * Method abortMessageBox() - Cancel the pop-up question.
	 */
	private void abortMessageBox() {
		
		closing = true;
		dlgMessageBox.setVisible(false);
		StreuellipsenFrame.setEventEnabled(true);
	    Koordinatensystem.threadRun(true);
		
	}//abortMessageBox()

	/*** - Inner classes - ***/
	
	/**
	 * - Inner class Adapter -
	 */
	class Adapter implements ActionListener {

		/**
		 * Method actionPerformed() - Reaction to the event of pressing the mouse button.
		 * 
		 * @param e - (in) ActionEvent object
		 */
		public void actionPerformed(ActionEvent e) {
			// Dispatch compares the event source with the button fields, so the button texts can
			// change without affecting which action runs.
			if(e.getSource() == buttonYes) {
				resetApplet();
			}
			else if(e.getSource() == buttonNo) {
				abortMessageBox();
			}
		}//actionPerformed()
		
	}//class Adapter
	
	/**
	 * - Inner class DialogListener -
	 * - Keeps the dialog visible on a windowDeactivated event unless it was closed
	 * 	by one of the buttons.
	 */
	class DialogListener extends WindowAdapter {
		
		/**
		 * Method windowDeactivated() - reacting to the event windowDeactivated(): the window
		 * 	is shown again if it was not closed by one of the buttons.
		 * 
		 * @param e - (in) WindowsEvent
		 */
		public void windowDeactivated(WindowEvent e) {
			if(!closing) {
			    dlgMessageBox.setVisible(true);
			}
		}//windowDeactivated()
		
	}//class DialogListener

}//class DlgMessageBox
