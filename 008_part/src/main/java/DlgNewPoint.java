import welrano.Punkt;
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
 * Class to get x- and y-value from the input dialog
 */
public class DlgNewPoint extends JFrame {
	
	// dialog components
	private JDialog dlgNewPoint;							// dialog window for two possible inputs: x- and y- values
	private Adapter adapter = new Adapter(); 			// Adapter-instance
	/**
	 * Set to true before hiding, so DialogListener does not show the dialog again. It is reset
	 * in showDlg, so the re-show holds each time the dialog is opened.
	 */
	private boolean closing = false; 					// helping variable
	// fonts
	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);
	
	// instances of components
	private JLabel labelXWert = new JLabel();			// simple label for x-Value
	private JLabel labelYWert = new JLabel();			// simple label for y-Value
	
	private JLabel labelStatusLabel = new JLabel(); 	// label for showing the status infos
	
	private JTextField textFieldXWert = new JTextField();	// text field for x-Value
	private JTextField textFieldYWert = new JTextField();	// text field for y-Value
	
	private JButton buttonOK = new JButton(); 			// simple button for ok
	private JButton buttonCancel = new JButton(); 		// button for cancel
	
	/**
	 * Constructor DlgNewPoint - Standard constructor.
	 */
	public DlgNewPoint() {
		
		// creating dialog dlgNewPoint
		dlgNewPoint = new JDialog(this, "Werteeingabe", false);
		dlgNewPoint.getContentPane().setLayout(null);
		dlgNewPoint.getContentPane().setBackground(SystemColor.control);
		
		// adding labels and buttons
		labelXWert.setText("x-Wert:"); // Single x-value
		labelXWert.setFont(f_bold);
		dlgNewPoint.getContentPane().add(labelXWert);
		labelXWert.setBounds(25, 45, 60, 25);
		
		labelYWert.setText("y-Wert:"); // Single y-value
		labelYWert.setFont(f_bold);
		dlgNewPoint.getContentPane().add(labelYWert);
		labelYWert.setBounds(25, 95, 60, 25);
		
		textFieldXWert.setText(""); // Single x-value
		textFieldXWert.setFont(f_big);
		textFieldXWert.setToolTipText("<html>x-Koordinate des<br>neuen Punktes eingeben.</html>");
		dlgNewPoint.getContentPane().add(textFieldXWert);
		textFieldXWert.setBounds(85, 40, 60, 30);
		
		textFieldYWert.setText(""); // Single y-value
		textFieldYWert.setFont(f_big);
		textFieldYWert.setToolTipText("<html>y-Koordinate des<br>neuen Punktes eingeben.</html>");
		dlgNewPoint.getContentPane().add(textFieldYWert);
		textFieldYWert.setBounds(85, 90, 60, 30);
		
		buttonOK.setText("OK");
		buttonOK.setFont(f_big);
		buttonOK.setMnemonic(KeyEvent.VK_O); /* Mnemonic defined */
		buttonOK.setToolTipText("Punkt hinzufügen");
		buttonOK.setBackground(SystemColor.control);
		// Set explicitly, but the OK branch at 670 tests the source, not this command.
		buttonOK.setActionCommand("OK");
		dlgNewPoint.getContentPane().add(buttonOK);
		buttonOK.setBounds(180, 40, 100, 30);
		buttonOK.addActionListener(adapter);
		
		buttonCancel.setText("Abbrechen");
		buttonCancel.setFont(f_big);
		buttonCancel.setToolTipText("Eingabe verwerfen");
		buttonCancel.setMnemonic(KeyEvent.VK_A); /* Mnemonic defined */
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
		
	}//constructor
	
	/**
	 * Method showDlg() - Displays dialog.
	 */
	public void showDlg() {
		
		// Centred with integer division. A 1920x1080 screen gives a location of (810, 415).
		dlgNewPoint.setSize(300, 250);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlgNewPoint.setLocation((screenSize.width - dlgNewPoint.getSize().width)/2,
											(screenSize.height - dlgNewPoint.getSize().height)/2);
		// Fields and the status label are not reset here. After an error, the red message and the
		// cleared fields remain until the next input.
		closing = false;
		dlgNewPoint.setVisible(true);
		StreuellipsenFrame.setEventEnabled(false);
		
		dlgNewPoint.repaint();
	}//showDlg
	
	/**
	 * Method getValues() - Gets input from the dialog. If the input could not be made to a 
	 * 	float, the error is shown in red in the status label and the input fields are cleared.
	 */
	private void getValues() {
		
		// inner variables
		String xWert = textFieldXWert.getText();
		String yWert = textFieldYWert.getText();
		
		try {
			// transform string to float value
			float x = Transformation.parseStringToFloat(xWert);
			// Both values are parsed before addNewPoint, so one invalid field adds no point at
			// all.
			float y = Transformation.parseStringToFloat(yWert);
			// set value
			Koordinatenwerte.addNewPoint(x, y);
			/* Close dialog and continue the program */
			closing = true;
			dlgNewPoint.setVisible(false);
			StreuellipsenFrame.setEventEnabled(true);
		    // Unlike the cancel path, this runs only after a successful add. An error keeps the
		    // dialog open without restarting the thread.
		    Koordinatensystem.threadRun(true);
		} catch (NumberFormatException error) {
			// show the error in the status label, input is ignored
			labelStatusLabel.setForeground(Color.red);
			labelStatusLabel.setText(error.getMessage());
			// Both fields are cleared even when only one failed to parse, so the user re-enters
			// the whole point.
			textFieldXWert.setText("");
			textFieldYWert.setText("");
		}
		catch (IllegalArgumentException arg) {
			// show the error in the status label, input is ignored
			labelStatusLabel.setForeground(Color.red);
			// NumberFormatException is a subclass of IllegalArgumentException and is caught above
			// first; this branch handles other rejections, such as those from addNewPoint.
			labelStatusLabel.setText(arg.getMessage());
			textFieldXWert.setText("");
			textFieldYWert.setText("");
		}
		
	}//getValues()
	
	/**
	 * Method abortDialog() - Cancel the dialog by pressing the button, closing the dialog-
	 * window.
	 */
	private void abortDialog() {
		
		/* Dialog can be closed as pressed "Abbrechen" */
		closing = true;
		dlgNewPoint.setVisible(false);
		StreuellipsenFrame.setEventEnabled(true);
	    Koordinatensystem.threadRun(true);
	}//abortDialog()

	/*** - Inner classes - ***/
	
	/**
	 * - Inner class Adapter -
	 */
	class Adapter implements ActionListener { 
		
		/**
		 * Method actionPerformed() - Reaction to the event of pressing the mouse button.
		 * 
		 * @param e - ActionEvent
		 */
		public void actionPerformed(ActionEvent e) {
			// OK is matched by source, but cancel still relies on its action command, which
			// defaults to the text "Abbrechen". Changing that text breaks cancel.
			if(e.getSource() == buttonOK) {
				getValues();
			}
			else if(e.getActionCommand().equals("Abbrechen")) {
				abortDialog();
			}
		}//actionPerformed()
		
	}//class Adapter
	
	/**
	 * - Inner class DialogListener -
	 * - Keeps the dialog visible on a windowDeactivated event unless it was closed
	 * 	by OK or cancel.
	 */
	class DialogListener extends WindowAdapter {
		
		/**
		 * Method windowDeactivated() - reacting to the event windowDeactivated(): the window
		 * 	is shown again if it was not closed by OK or cancel.
		 * 
		 * @param e - WindowsEvent
		 */
		public void windowDeactivated(WindowEvent e) {
			if(!closing) {
			    dlgNewPoint.setVisible(true);
			}
		}//windowDeactivated()
		
	}//class DialogListener

}//class DlgNewPoint
