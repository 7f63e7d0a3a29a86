/*
 * Collects the point for the Mahalanobis distance and the distance of a second ellipse through a
 * non-modal dialog, and writes them into the static settings of Koordinatenwerte,
 * Koordinatensystem, Menuleiste and Toolbar. The constructor builds every component at fixed pixel
 * bounds and seeds the field texts and checkbox states from the current static values. showDlg
 * centres and shows the dialog and disables events on StreuellipsenFrame. The OK button runs
 * getValues and the Abbrechen button runs abortDialog, and both call
 * Koordinatensystem.threadRun(true). The closing flag, read by DialogListener, makes the dialog
 * reappear whenever it is deactivated, until OK succeeds or the dialog is cancelled.
 */
import welrano.Punkt;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Class to get x- and y-value from the input dialog for Mahalanobisdistance
 */
public class DlgMahalanobisDistanz extends JFrame {
	
	/**
	 * Created non-modal, so Swing does not block the owner frame; showDlg blocks the frame itself
	 * through StreuellipsenFrame.setEventEnabled(false).
	 */
	private JDialog dlgMahalanobisdistanz;		// dialog window for Mahalanobisdistance
	private Adapter adapter = new Adapter(); 	// instance of adapter
	/**
	 * Set to true only by a successful OK or by cancel, and never cleared in this class, so from
	 * then on DialogListener stops re-showing the dialog.
	 */
	private boolean closing = false; 			// helping variable
	
	// font
	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);

	// dialog components
	private JLabel labelTitel = new JLabel();
	private JLabel labelXWert = new JLabel("x-Wert:");
	private JLabel labelYWert = new JLabel("y-Wert:");
	private JLabel labelStreuEllipse = new JLabel();
	private JLabel labelZweiteEllipse = new JLabel();
	private JLabel labelStatusLabel = new JLabel("");

	private JTextField textFieldxWert = new JTextField();
	private JTextField textFieldyWert = new JTextField();
	private JTextField textFieldZweiteEllipse = new JTextField();

	private JCheckBox checkboxZeichneZweiteEllipse = new JCheckBox();
	private JCheckBox checkboxZeichneMahaPunkt = new JCheckBox();
	
	private JButton buttonOK = new JButton("OK");
	private JButton buttonCancel = new JButton("Abbrechen");
	
	/**
	 * Standard Constructor
	 */
	public DlgMahalanobisDistanz() {
		
		dlgMahalanobisdistanz = new JDialog(this, "Mahalanobisdistanz - Punkteingabe", false);
		// With a null layout each component is sized only by its setBounds call; a component added
		// without bounds has zero size and is not visible.
		dlgMahalanobisdistanz.getContentPane().setLayout(null);
		dlgMahalanobisdistanz.getContentPane().setBackground(SystemColor.control);
		
		labelTitel.setText("Punkt für Mahalanobisdistanz:"); 
		labelTitel.setFont(f_bold);
		dlgMahalanobisdistanz.getContentPane().add(labelTitel);
		labelTitel.setBounds(25, 30, 210, 20);
		
		labelXWert.setEnabled(Koordinatensystem.getZeichneMahalanobisdistanz());
		labelXWert.setFont(f_bold);
		dlgMahalanobisdistanz.getContentPane().add(labelXWert);
		labelXWert.setBounds(25, 65, 50, 25);
		
		textFieldxWert.setEnabled(Koordinatensystem.getZeichneMahalanobisdistanz());
		textFieldxWert.setFont(f_big);
		textFieldxWert.setToolTipText("<html>x-Koordinaten des Punktes eingeben," +
				"<br>zu welchem Mahalanobisdistanz berechnet werden soll.<html>");
		// Shows the stored coordinate as Float.toString gives it, for example 1.5f becomes "1.5",
		// which the parser reads back on OK.
		textFieldxWert.setText(Float.toString(Koordinatenwerte.getMahaPointXValue()));
		dlgMahalanobisdistanz.getContentPane().add(textFieldxWert);
		textFieldxWert.setBounds(85, 60, 45, 30);
		
		labelYWert.setEnabled(Koordinatensystem.getZeichneMahalanobisdistanz());
		labelYWert.setFont(f_big);
		dlgMahalanobisdistanz.getContentPane().add(labelYWert);
		labelYWert.setBounds(25, 105, 50, 25);
		
		textFieldyWert.setEnabled(Koordinatensystem.getZeichneMahalanobisdistanz());
		textFieldyWert.setText(Float.toString(Koordinatenwerte.getMahaPointYValue()));
		textFieldyWert.setFont(f_big);
		textFieldyWert.setToolTipText("<html>y-Koordinaten des Punktes eingeben," +
				"<br>zu welchem Mahalanobisdistanz berechnet werden soll.<html>");
		dlgMahalanobisdistanz.getContentPane().add(textFieldyWert);
		textFieldyWert.setBounds(85, 100, 45, 30);

		checkboxZeichneMahaPunkt.setText("einzeichnen");
		checkboxZeichneMahaPunkt.setFont(f_bold);
		checkboxZeichneMahaPunkt.setToolTipText("<html>Aktivieren, falls Mahalanobisdistanz" +
					"<br>zu einem vorgegebenen Punkt berechnet werden soll.</html>");
		checkboxZeichneMahaPunkt.setBackground(SystemColor.control);
		checkboxZeichneMahaPunkt.setSelected(Koordinatensystem.getZeichneMahalanobisdistanz());
		dlgMahalanobisdistanz.getContentPane().add(checkboxZeichneMahaPunkt);
		checkboxZeichneMahaPunkt.setBounds(175, 100, 125, 30);
		// Keeps the four x/y widgets enabled exactly while the checkbox is selected; getValues
		// reads the x/y fields only in that state.
		checkboxZeichneMahaPunkt.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				if(checkboxZeichneMahaPunkt.isSelected()) {
					labelXWert.setEnabled(true);
					labelYWert.setEnabled(true);
					textFieldxWert.setEnabled(true);
					textFieldyWert.setEnabled(true);
				}
				else {
					labelXWert.setEnabled(false);
					labelYWert.setEnabled(false);
					textFieldxWert.setEnabled(false);
					textFieldyWert.setEnabled(false);
				}
			}
		});

		labelStreuEllipse.setText("Größe der Streuellipse:"); 
		labelStreuEllipse.setFont(f_bold);
		dlgMahalanobisdistanz.getContentPane().add(labelStreuEllipse);
		labelStreuEllipse.setBounds(25, 150, 260, 20);
		
		labelZweiteEllipse.setEnabled(Koordinatensystem.getZeichneZweiteEllipse());
		labelZweiteEllipse.setText("2. Ellipse im Abstand d:");
		labelZweiteEllipse.setFont(f_bold);
		dlgMahalanobisdistanz.getContentPane().add(labelZweiteEllipse);
		labelZweiteEllipse.setBounds(25, 180, 150, 25);
		
		textFieldZweiteEllipse.setEnabled(Koordinatensystem.getZeichneZweiteEllipse());
		textFieldZweiteEllipse.setText(Float.toString(Koordinatenwerte.getAbstandZweiterEllipse()));
		textFieldZweiteEllipse.setFont(f_big);
		textFieldZweiteEllipse.setToolTipText("<html>Abstand der zweite Ellipse<br>" + 
				"zum Schwerpunkt der Ellipse eingeben.</html>");
		dlgMahalanobisdistanz.getContentPane().add(textFieldZweiteEllipse);
		textFieldZweiteEllipse.setBounds(175, 175, 40, 30);
		

		checkboxZeichneZweiteEllipse.setText("einzeichnen");
		checkboxZeichneZweiteEllipse.setFont(f_bold);
		checkboxZeichneZweiteEllipse.setToolTipText("<html>Aktivieren, falls eine" +
				"<br>zweite Ellipse eingezeichnet werden soll.</html>");
		checkboxZeichneZweiteEllipse.setBackground(SystemColor.control);
		checkboxZeichneZweiteEllipse.setSelected(Koordinatensystem.getZeichneZweiteEllipse());
		dlgMahalanobisdistanz.getContentPane().add(checkboxZeichneZweiteEllipse);
		checkboxZeichneZweiteEllipse.setBounds(175, 210, 125, 30);
		checkboxZeichneZweiteEllipse.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				if(checkboxZeichneZweiteEllipse.isSelected()) {
					textFieldZweiteEllipse.setEnabled(true); 
					labelZweiteEllipse.setEnabled(true);
				}
				else {
					textFieldZweiteEllipse.setEnabled(false); 
					labelZweiteEllipse.setEnabled(false);
				}
			}
		});
		
		labelStatusLabel.setText("");
		dlgMahalanobisdistanz.getContentPane().add(labelStatusLabel);
		labelStatusLabel.setBounds(25, 240, 250, 25);
		
		buttonOK.setText("OK");
		buttonOK.setFont(f_big);
		buttonOK.setToolTipText("Einstellungen übernehmen");
		buttonOK.setBackground(SystemColor.control);
		dlgMahalanobisdistanz.getContentPane().add(buttonOK);
		buttonOK.setBounds(55, 275, 100, 25);
		buttonOK.addActionListener(adapter);

		buttonCancel.setText("Abbrechen");
		buttonCancel.setFont(f_big);
		buttonCancel.setToolTipText("Änderungen verwerfen");
		buttonCancel.setBackground(SystemColor.control);
		dlgMahalanobisdistanz.getContentPane().add(buttonCancel);
		buttonCancel.setBounds(175, 275, 100, 25);
		buttonCancel.addActionListener(adapter);
		
		dlgMahalanobisdistanz.addWindowListener(new DialogListener());
		dlgMahalanobisdistanz.repaint();
		
	}//constructor

	/** 
	 * Method showDlg() - displays dialog for input regarding the Mahalanobisdistance from a (x,y)-point
	 * 	to the ellipse.
	 */
	public void showDlg() {
		
		dlgMahalanobisdistanz.setSize(325, 375);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog with integer division; for example, a 1920x1080 screen and a 325x375
		// dialog give (1595/2, 705/2) = (797, 352).
		dlgMahalanobisdistanz.setLocation((screenSize.width - dlgMahalanobisdistanz.getSize().width)/2,
											(screenSize.height - dlgMahalanobisdistanz.getSize().height)/2);
		dlgMahalanobisdistanz.setVisible(true);
		// Frame events stay off until getValues succeeds or abortDialog runs, and both turn them
		// back on.
		StreuellipsenFrame.setEventEnabled(false);
		dlgMahalanobisdistanz.repaint();
	}
	
	/**
	 * Method getValues() - gets input from the dialog window out of the JTextFields.
	 */
	private void getValues() {

		String s_xWert = textFieldxWert.getText();
		String s_yWert = textFieldyWert.getText();
		String s_standardAbweichung = textFieldZweiteEllipse.getText();
		float fAbstandZweiterEllipse = 0;

		try {
			if(checkboxZeichneMahaPunkt.isSelected() == true) {
				// transform string to float value
				float x = Transformation.parseStringToFloat(s_xWert);
				float y = Transformation.parseStringToFloat(s_yWert);
				// set value
				Koordinatenwerte.setMahaPointXValue(x);
				Koordinatenwerte.setMahaPointYValue(y);
				// The menu state, the drawing flag and the toolbar element are switched together
				// so that all three show the same state.
				Menuleiste.setMahalanobisdistanzState(true);
				Koordinatensystem.setZeichneMahalanobisdistanz(true);
				Toolbar.enableToolbarElementMahalanobis(true);
			}
			else {
				Menuleiste.setMahalanobisdistanzState(false);
				Koordinatensystem.setZeichneMahalanobisdistanz(false);
				Toolbar.enableToolbarElementMahalanobis(false);;
			}
			if(checkboxZeichneZweiteEllipse.isSelected() == true) {
				// if checkbox is checked, get values
				fAbstandZweiterEllipse = Transformation.parseStringToFloat(s_standardAbweichung);
				if(fAbstandZweiterEllipse >= 0) {
					Koordinatenwerte.setAbstandZweiterEllipse(fAbstandZweiterEllipse);
			        Koordinatensystem.setZeichneZweiteEllipse(true);
				}
			}
			else {
				// checkbox not checked, second ellipse is not drawn
				Koordinatensystem.setZeichneZweiteEllipse(false);
			}
			if(fAbstandZweiterEllipse >= 0){
				// input could be transformed into float, close dialog and continue the program
				closing = true;
				// closing is set first, so the windowDeactivated event caused by hiding does not
				// show the dialog again.
				dlgMahalanobisdistanz.setVisible(false);
				StreuellipsenFrame.setEventEnabled(true);
			}
			else {
				labelStatusLabel.setForeground(Color.red);
				labelStatusLabel.setText("2. Abstand >= 0 !");
			}
		} catch (NumberFormatException error) {
			// show the error in the status label, input is ignored
			labelStatusLabel.setForeground(Color.red);
			// On a parse error the dialog stays open and keeps the typed text, so the user can
			// correct it. If only the second-ellipse text fails to parse, the point settings
			// written above stay applied.
			labelStatusLabel.setText(error.getMessage());
		}
		catch (IllegalArgumentException arg) {
			// show the error in the status label, input is ignored
			labelStatusLabel.setForeground(Color.red);
			labelStatusLabel.setText(arg.getMessage());
		}
		
		// Runs after every OK press, including presses whose input was rejected while the dialog
		// stays open.
		Koordinatensystem.threadRun(true);
		
	}//getValues()
	
	/**
	 * Method abortDialog() - Canceling the dialog by pressing the button, closing the dialog
	 * -window.
	 */
	private void abortDialog() {
		
		// Cancel writes no settings. The fields keep any typed text, because showDlg does not
		// reload them from Koordinatenwerte.
		closing = true;
		dlgMahalanobisdistanz.setVisible(false);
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
		 * @param e - (in) ActionEvent
		 */
		public void actionPerformed(ActionEvent e) {
			// "OK" comes from the button text; no explicit action command is set on either button.
			if(e.getActionCommand().equals("OK")) {
				getValues();
			}
			else if(e.getActionCommand().equals("Abbrechen")) {
				abortDialog();
			}
		}//actionPerformed(e)
		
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
			// Whenever the dialog loses focus before OK succeeds or cancel is pressed, it is made
			// visible again, which keeps it in front while frame events are disabled.
			if(!closing) {
			    dlgMahalanobisdistanz.setVisible(true);
			}
		}//windowDeactivated()
		
	}//class DialogListener


}//class DlgMahalanobisDistanz
