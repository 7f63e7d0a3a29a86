/*
 * Shows a small non-modal dialog owned by an invisible frame, either as a yes/no question about
 * deleting all data (no-argument constructor) or as a one-button notice with a caller-given text.
 * Constructors only build the dialog; showDlg makes it visible, disables RegressionFrame events
 * and adds a listener that re-shows the dialog whenever it loses focus. A button press clears the
 * closing guard's way out: closing is set, the dialog hides, events are re-enabled and
 * Koordinatensystem.threadRun(true) is called, with the Yes button first clearing
 * Koordinatenwerte.
 */
package norvedex;

import welrano.Koordinatensystem;
import welrano.Koordinatenwerte;
import welrano.RegressionFrame;
import welrano.StartRegression;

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
import javax.swing.JTextArea;

public class DlgErrorBox extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * The frame itself only serves as the dialog's owner; all content is placed on this dialog.
	 */
	private JDialog dlgErrorBox;
	private Adapter adapter = new Adapter();
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);	
	private JButton buttonYes;
	private JButton buttonNo;
	private JButton buttonOk;
	/**
	 * Set before hiding so DialogListener stops putting the dialog back on screen.
	 */
	private boolean closing = false;

	public DlgErrorBox() {
		// false makes the dialog non-modal; blocking is imitated by disabling RegressionFrame
		// events and by DialogListener re-showing the dialog.
		dlgErrorBox = new JDialog(this, "Hinweis", false);
		// Null layout means every component's setBounds gives its absolute pixel position.
		dlgErrorBox.getContentPane().setLayout(null);
		dlgErrorBox.getContentPane().setBackground(SystemColor.control);
		// Builds the content only; nothing appears until showDlg is called.
		showMessageBox();
	}
	
	public DlgErrorBox(String msg, String title) {
		dlgErrorBox = new JDialog(this, title, false);
		dlgErrorBox.getContentPane().setLayout(null);
		dlgErrorBox.getContentPane().setBackground(SystemColor.control);
		showMessageBox(msg);
	}
	
	public void showMessageBox() {
		JLabel labelIcon = new JLabel();
		labelIcon.setBounds(15, 50, 75, 54);
		dlgErrorBox.getContentPane().add(labelIcon);
		// The icon label is added either way; without an alert icon it stays an empty 75 by 54
		// area.
		if (StartRegression.getIconAlert() != null) {
			labelIcon.setIcon(StartRegression.getIconAlert());
		}
		JLabel labelZeile1 = new JLabel();
		JLabel labelZeile2 = new JLabel();
		labelZeile1.setText("Sollen wirklich alle Daten gel\u00f6scht und");
		labelZeile1.setFont(f_big);
		labelZeile1.setBounds(100, 50, 300, 15);
		dlgErrorBox.getContentPane().add(labelZeile1);
		labelZeile2.setText("alle Einstellungen zur\u00fcckgesetzt werden?");
		labelZeile2.setFont(f_big);
		labelZeile2.setBounds(100, 70, 300, 15);
		dlgErrorBox.getContentPane().add(labelZeile2);
		buttonYes = new JButton("Ja");
		buttonYes.setFont(f_big);		
		buttonYes.setMnemonic(KeyEvent.VK_J);
		buttonYes.setBackground(SystemColor.control);
		buttonYes.addActionListener(adapter);
		buttonYes.setBounds(110, 110, 80, 25);
		dlgErrorBox.getContentPane().add(buttonYes);		
		buttonNo = new JButton("Nein");
		buttonNo.setFont(f_big);		
		buttonNo.setMnemonic(KeyEvent.VK_N);		
		buttonNo.setBackground(SystemColor.control);		
		buttonNo.addActionListener(adapter);
		buttonNo.setBounds(220, 110, 80, 25);
		dlgErrorBox.getContentPane().add(buttonNo);	
		dlgErrorBox.setSize(400, 220);
		// Centres the 400 by 220 dialog: on a 1920 by 1080 screen it lands at (760, 430).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlgErrorBox.setLocation((screenSize.width - dlgErrorBox.getSize().width) / 2,
			(screenSize.height - dlgErrorBox.getSize().height) / 2);
	}

	public void showMessageBox(String msg) {
		JLabel labelIcon = new JLabel();
		labelIcon.setBounds(15, 50, 75, 54);
		dlgErrorBox.getContentPane().add(labelIcon);
		if (StartRegression.getIconAlert() != null) {
			labelIcon.setIcon(StartRegression.getIconAlert());
		}
		// Each "|" becomes a line break, so "Fehler|Bitte erneut" shows on two lines in the text
		// area.
		msg = msg.replace("|", "\n");
		// setBounds below fixes the visible size at 300 by 50, overriding the 2 rows by 5 columns
		// given here.
		JTextArea labelZeile1 = new JTextArea(msg, 2, 5);
		labelZeile1.setFont(f_big);
		labelZeile1.setBackground(SystemColor.control);
		labelZeile1.setBounds(100, 50, 300, 50);
		dlgErrorBox.getContentPane().add(labelZeile1);
		buttonOk = new JButton("OK");
		buttonOk.setFont(f_big);		
		buttonOk.setMnemonic(KeyEvent.VK_N);		
		buttonOk.setBackground(SystemColor.control);		
		buttonOk.addActionListener(adapter);
		buttonOk.setBounds(220, 110, 80, 25);
		dlgErrorBox.getContentPane().add(buttonOk);	
		dlgErrorBox.setSize(400, 220);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlgErrorBox.setLocation((screenSize.width - dlgErrorBox.getSize().width) / 2,
			(screenSize.height - dlgErrorBox.getSize().height) / 2);
	}

	/**
	 * Data is cleared before the views are told to run, so the next drawing sees no points.
	 */
	private void resetApplet() {
		Koordinatenwerte.removeAll(true);
		closing = true;
		dlgErrorBox.setVisible(false);
		RegressionFrame.setEventEnabled(true);
		Koordinatensystem.threadRun(true);
	}

	/**
	 * Same closing order as resetApplet, minus the data reset: flag, hide, re-enable events, run.
	 */
	private void abortMessageBox() {
		closing = true;
		dlgErrorBox.setVisible(false);
		RegressionFrame.setEventEnabled(true);
		Koordinatensystem.threadRun(true);
	}

	class Adapter implements ActionListener {

		/**
		 * Buttons are matched by identity; in each variant only the buttons that were built can
		 * match, the others stay null.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == buttonYes) {
				resetApplet();
			} else if (e.getSource() == buttonNo) {
				abortMessageBox();
			} else if (e.getSource() == buttonOk) {
				abortMessageBox();
			}
		}
	}

	class DialogListener extends WindowAdapter {
		
		/**
		 * Hiding also deactivates the window, which is why closing must already be true when the
		 * buttons hide it.
		 */
		public void windowDeactivated(WindowEvent e) {
			if (!closing)
				dlgErrorBox.setVisible(true);
		}
	}
	
	/**
	 * Each call adds another DialogListener, so the dialog is meant to be shown once per instance.
	 */
	public void showDlg() {		
		dlgErrorBox.setVisible(true);
		RegressionFrame.setEventEnabled(false);
		dlgErrorBox.addWindowListener(new DialogListener());
		dlgErrorBox.repaint();
	}	
}
