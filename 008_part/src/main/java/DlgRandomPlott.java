/*
 * Builds and runs an input dialog for random-number parameters: mean and standard deviation for x
 * and y, a correlation coefficient in [-1, 1] and a count. The constructor lays out labels, text
 * fields and two buttons on a JDialog and prefills the fields from Koordinatenwerte. showDlg
 * centers and shows the dialog and disables events on StreuellipsenFrame. The shared Adapter sends
 * OK to getValues, which parses and checks the input, stores it in Koordinatenwerte, enables
 * random-number drawing in menu, toolbar and popup menu, then hides the dialog. Abbrechen goes to
 * abortDialog. The closing flag, set by both paths, tells DialogListener to stop reopening the
 * dialog when it loses activation.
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

/**Dialog zur Eingabe von Zufallszahlen-Parametern.
 *
 */
public class DlgRandomPlott extends JFrame {
	
	/**
	 * The dialog actually shown; this JFrame serves only as its owner.
	 */
	private JDialog randomPlottDlg;				//Dialog	
    Font f_bold 					= new Font("Dialog", Font.BOLD, 12);
    Font f_big 						= new Font("Dialog", Font.PLAIN, 12);
  
    private JLabel		labelRandom					= new JLabel("Vorgabewerte:");
    private JLabel		labelMittelwertX			= new JLabel("Mittelwert  x:");
    private JLabel		labelStandardabweichungX	= new JLabel("Standardabweichung  x:");
    private JLabel		labelMittelwertY			= new JLabel("Mittelwert  y:");
    private JLabel		labelStandardabweichungY	= new JLabel("Standardabweichung  y:");
    private JLabel		labelKorrelationkoeffizient	= new JLabel("Korrelationskoeffizient [-1...1]:");
    private JLabel		labelAnzahl					= new JLabel("Anzahl der Zufallswerte:");
    private JLabel		labelStatusLabel			= new JLabel("");
    
    private JTextField	textFieldMittelwertX			= new JTextField();
    private JTextField	textFieldStandardabweichungX	= new JTextField();
    private JTextField	textFieldMittelwertY			= new JTextField();
    private JTextField	textFieldStandardabweichungY	= new JTextField();
    private JTextField	textFieldKorrelationskoeffizient= new JTextField();
    private JTextField	textFieldAnzahl					= new JTextField();
    
    private JButton		buttonOK		= new JButton("OK");
    private JButton		buttonCancel	= new JButton("Abbrechen");
    /**
     * One listener serves both buttons; it tells them apart by their action command.
     */
    private Adapter		adapter = new Adapter();;
    
    /**
     * Stays false until OK succeeds or Abbrechen is pressed; while false, DialogListener shows the
     * dialog again whenever it is deactivated. Nothing in this class resets it to false.
     */
    private boolean closing = false;
    
    
	/**Konstruktor.
	 * 
	 */
	public DlgRandomPlott() {   	
		// Not modal, so modal behavior is imitated by disabling StreuellipsenFrame events in
		// showDlg and by DialogListener reopening the window.
		randomPlottDlg = new JDialog(this, "Zufallszahlen-Einstellungen", false);	//!modal

		// With a null layout every component needs explicit setBounds, or it is drawn with zero
		// size.
		randomPlottDlg.getContentPane().setLayout(null);
 		randomPlottDlg.getContentPane().setBackground(SystemColor.control); 
 
        Font f_big 				= new Font("Helvetica", Font.PLAIN, 12);
        Font f_bold 			= new Font("Helvetica", Font.BOLD, 12);
        
        //Überschrift: "Vorgabewerte:"
        labelRandom.setFont(f_bold);
        randomPlottDlg.getContentPane().add(labelRandom);
        labelRandom.setBounds(25, 30, 180, 25);
        
        //"Mittelwert  x:"
        labelMittelwertX.setFont(f_bold);
        // Right-aligned labels end at x = 205 (25 + 180), just left of the fields at x = 220. Each
        // row is 40 pixels lower, and each field sits 5 pixels above its label.
        labelMittelwertX.setHorizontalAlignment(JLabel.RIGHT);
        randomPlottDlg.getContentPane().add(labelMittelwertX);
        labelMittelwertX.setBounds(25, 85, 180, 30);
        
        //Textfeld für den Default-Wert des x-Mittelwerts
        textFieldMittelwertX.setText(Float.toString(Koordinatenwerte.getMittelwertX()));
        textFieldMittelwertX.setFont(f_big);
        // Selects the prefilled value so that typing can replace it.
        textFieldMittelwertX.selectAll();
        randomPlottDlg.getContentPane().add(textFieldMittelwertX);
        textFieldMittelwertX.setBounds(220, 80, 50, 30);
        
        //"Standardabweichung  x:"
        labelStandardabweichungX.setFont(f_bold);
        labelStandardabweichungX.setHorizontalAlignment(JLabel.RIGHT);
        randomPlottDlg.getContentPane().add(labelStandardabweichungX);
        labelStandardabweichungX.setBounds(25, 125, 180, 30);
        
        //Textfeld für den Default-Wert der x-Standardabweichung
        textFieldStandardabweichungX.setText(Float.toString(Koordinatenwerte.getStandardabweichungX()));
        textFieldStandardabweichungX.setFont(f_big);
        textFieldStandardabweichungX.selectAll();
        randomPlottDlg.getContentPane().add(textFieldStandardabweichungX);
        textFieldStandardabweichungX.setBounds(220, 120, 50, 30);
        
        //"Mittelwert  y:"
        labelMittelwertY.setFont(f_bold);
        labelMittelwertY.setHorizontalAlignment(JLabel.RIGHT);
        randomPlottDlg.getContentPane().add(labelMittelwertY);
        labelMittelwertY.setBounds(25, 165, 180, 30);
        
        //Textfeld für den Default-Wert des y-Mittelwerts
        textFieldMittelwertY.setText(Float.toString(Koordinatenwerte.getMittelwertY()));
        textFieldMittelwertY.setFont(f_big);
        textFieldMittelwertY.selectAll();
        randomPlottDlg.getContentPane().add(textFieldMittelwertY);
        textFieldMittelwertY.setBounds(220, 160, 50, 30);
        
        //"Standardabweichung  y:"
        labelStandardabweichungY.setFont(f_bold);
        labelStandardabweichungY.setHorizontalAlignment(JLabel.RIGHT);
        randomPlottDlg.getContentPane().add(labelStandardabweichungY);
        labelStandardabweichungY.setBounds(25, 205, 180, 30);
        
        //Textfeld für den Default-Wert der y-Standardabweichung
        textFieldStandardabweichungY.setText(Float.toString(Koordinatenwerte.getStandardabweichungY()));
        textFieldStandardabweichungY.setFont(f_big);
        textFieldStandardabweichungY.selectAll();
        randomPlottDlg.getContentPane().add(textFieldStandardabweichungY);
        textFieldStandardabweichungY.setBounds(220, 200, 50, 30);
        
        //"Korrelationskoeffizient:"
        labelKorrelationkoeffizient.setFont(f_bold);
        labelKorrelationkoeffizient.setHorizontalAlignment(JLabel.RIGHT);
        randomPlottDlg.getContentPane().add(labelKorrelationkoeffizient);
        // The longer label starts further left and is wider, so its right edge stays at 5 + 200 =
        // 205, aligned with the other labels.
        labelKorrelationkoeffizient.setBounds(5, 245, 200, 30);
        
        //Textfeld für den Default-Wert des Korrelationsfaktors
        textFieldKorrelationskoeffizient.setText(Float.toString(Koordinatenwerte.getKorrelationskoeffizient()));
        textFieldKorrelationskoeffizient.setFont(f_big);
        textFieldKorrelationskoeffizient.selectAll();
        randomPlottDlg.getContentPane().add(textFieldKorrelationskoeffizient);
        textFieldKorrelationskoeffizient.setBounds(220, 240, 50, 30);
        
        //"Anzahl der Zufallswerte:"
        labelAnzahl.setFont(f_bold);
        labelAnzahl.setHorizontalAlignment(JLabel.RIGHT);
        randomPlottDlg.getContentPane().add(labelAnzahl);
        labelAnzahl.setBounds(25, 285, 180, 30);
        
        //Textfeld für den Default-Wert der Anzahl der Zufallszahlen
        textFieldAnzahl.setText(Integer.toString(Koordinatenwerte.getAnzahlZufallszahlen()));
        textFieldAnzahl.setFont(f_big);
        textFieldAnzahl.selectAll();
        randomPlottDlg.getContentPane().add(textFieldAnzahl);
        textFieldAnzahl.setBounds(220, 280, 50, 30);
        
        //Fehlermeldung
        labelStatusLabel.setText("");	//Fehlermeldung
        labelStatusLabel.setFont(f_big);
        randomPlottDlg.getContentPane().add(labelStatusLabel);
        labelStatusLabel.setBounds(25, 330, 400, 25);
        
        // The button text is also its action command, which Adapter compares with "OK". Changing
        // this text without setting an action command would stop the button from working.
        buttonOK.setText("OK");
        buttonOK.setFont(f_big);
        buttonOK.setToolTipText("<html>Mit diesen Einstellungen<br>Zufallszahlen generieren</html>");
        buttonOK.setBackground(SystemColor.control);	//Button-Farbe
		// Alt+O triggers OK, and Alt+A triggers Abbrechen.
		buttonOK.setMnemonic(KeyEvent.VK_O);   
        randomPlottDlg.getContentPane().add(buttonOK);
        buttonOK.setBounds(80, 380, 100, 30);
        buttonOK.addActionListener(adapter);    
        
        buttonCancel.setText("Abbrechen");
        buttonCancel.setFont(f_big);
        buttonCancel.setBackground(SystemColor.control);	//Button-Farbe
		buttonCancel.setMnemonic(KeyEvent.VK_A);   
        buttonCancel.setToolTipText("<html>Einstellungen<br>verwerfen</html>");
        randomPlottDlg.getContentPane().add(buttonCancel);
        buttonCancel.setBounds(200, 380, 100, 30);
        buttonCancel.addActionListener(adapter);     

		// Installs the listener that reopens the dialog until closing is true.
		randomPlottDlg.addWindowListener(new DialogListener());
		randomPlottDlg.repaint();
     }
    
    /**Zeigt Dialog an.
     * 
     */
    public void showDlg() {
    	// Integer centering: on a 1920x1080 screen the 375x500 dialog goes to ((1920 - 375) / 2,
    	// (1080 - 500) / 2) = (772, 290).
    	randomPlottDlg.setSize(375, 500);
		//Dialog zentrieren
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
		randomPlottDlg.setLocation((screenSize.width - randomPlottDlg.getSize().width) / 2, 
								 (screenSize.height - randomPlottDlg.getSize().height) / 2);	 		
		randomPlottDlg.setVisible(true);
		
		// Disabled after the dialog is shown. Only getValues, on valid input, and abortDialog
		// enable events again.
		StreuellipsenFrame.setEventEnabled(false);
		randomPlottDlg.repaint();
    }
    
    /**Liest die Vorgabewerte aus dem Dialog und übergibt die Werte den Koordinatenwerten.
     * 
     */
    private void getValues() {
		// All six fields are read before any parsing, so each attempt checks the complete current
		// input.
		String sMittelwertX 			= textFieldMittelwertX.getText();
		String sStandardabweichungX 	= textFieldStandardabweichungX.getText();
		String sMittelwertY 			= textFieldMittelwertY.getText();
		String sStandardabweichungY 	= textFieldStandardabweichungY.getText();
		String sKorrelationsfaktor 		= textFieldKorrelationskoeffizient.getText();
		String sAnzahlZufallszahlen 	= textFieldAnzahl.getText();

		// If any value fails to parse, nothing is stored. The exception message appears in the
		// status label, and the dialog stays open with closing still false.
		try {	//über Exception abfangen, ob Eingabe eine gültige Zahl ist
			float fMittelwertX 			= Transformation.parseStringToFloat(sMittelwertX);
			float fStandardabweichungX 	= Transformation.parseStringToFloat(sStandardabweichungX);
			float fMittelwertY 			= Transformation.parseStringToFloat(sMittelwertY);
			float fStandardabweichungY 	= Transformation.parseStringToFloat(sStandardabweichungY);
			float fKorrelationskoeffizient = Transformation.parseStringToFloat(sKorrelationsfaktor);
			int iAnzahlZufallszahlen 	   = Transformation.parseStringToInt(sAnzahlZufallszahlen);
			
			//Prüfung
			if (fStandardabweichungX <= 0) {
				labelStatusLabel.setForeground(Color.red);
				labelStatusLabel.setText("Standardabweichung x darf nicht <= 0 sein");
				textFieldStandardabweichungX.setText("");
			}
			else if (fStandardabweichungY <= 0) {
				labelStatusLabel.setForeground(Color.red);
				labelStatusLabel.setText("Standardabweichung y darf nicht <= 0 sein");
				textFieldStandardabweichungY.setText("");
			}
 			else if ((fKorrelationskoeffizient < -1.0) || (fKorrelationskoeffizient> 1.0)) {
				textFieldKorrelationskoeffizient.setText("");
				labelStatusLabel.setForeground(Color.red);
 				labelStatusLabel.setText("Korrelationsfaktor nicht im Intervall [-1,1]!");
			}			
 			else if ((iAnzahlZufallszahlen < 0) || (iAnzahlZufallszahlen> 10000)) {
				textFieldAnzahl.setText("");
				labelStatusLabel.setForeground(Color.red);
 				labelStatusLabel.setText("Anzahl Zufallszahlen müssen >= 0 und <= 10.000 sein");
			}
			else {
				//soll zum ersten Mal gezeichnet werden?
				if (Koordinatensystem.isZeichneZufallszahlen() == false) {
					// Runs only when random-number drawing is not yet active. Later confirmations
					// keep the existing content.
					Koordinatenwerte.removeAll(true);	//löscht die grafi. Elem.
				}				
				
				//Werte für das Koordinatensystem setzen
				Koordinatenwerte.setMittelwertX(fMittelwertX);
				// All values are stored before gibZufallszahlenaus is called further down.
				Koordinatenwerte.setMittelwertY(fMittelwertY);
				Koordinatenwerte.setStandardabweichungX(fStandardabweichungX);
				Koordinatenwerte.setStandardabweichungY(fStandardabweichungY);
				Koordinatenwerte.setKorrelationskoeffizient(fKorrelationskoeffizient);
				Koordinatenwerte.setAnzahlZufallszahlen(iAnzahlZufallszahlen);
				// Set before the dialog is hidden, so that a deactivation caused by hiding it does
				// not make DialogListener show it again.
				closing = true;
				
				// Matches the disable in showDlg. Toolbar, popup menu and both menu entries are
				// then switched to random-number mode together.
				StreuellipsenFrame.setEventEnabled(true);
				Koordinatensystem.setZeichneZufallszahlen(true);
				Toolbar.enableToolbarElementGeneriereZufallszahlen(true);
				StreuellipsenFrame.setPopMenuGeneriereZufallszahlen(true);
				Menuleiste.setGeneriereZufallszahlen(true);		//Menüeintrag "Generiere Zufallszahlen" auf 'checked' setzen
				Menuleiste.setExactValues(true);			//Menüeintrag "Verwende exakte Werte" auf 'checked' setzen

				Koordinatenwerte.gibZufallszahlenaus(); 
				randomPlottDlg.setVisible(false);
			}
		}
		catch (NumberFormatException error) {
			labelStatusLabel.setForeground(Color.red);
			labelStatusLabel.setText(error.getMessage());
		}
		catch (IllegalArgumentException arg) {
			labelStatusLabel.setForeground(Color.red);
			labelStatusLabel.setText(arg.getMessage());		
		}
	}
    
    /**
     * Leaves every value in Koordinatenwerte unchanged. closing is set before hiding for the same
     * reason as in getValues.
     */
    private void abortDialog() {
    	closing = true;
		randomPlottDlg.setVisible(false);	    
		StreuellipsenFrame.setEventEnabled(true);
		// Also calls threadRun(true) on Koordinatensystem, which the OK path does not do.
		Koordinatensystem.threadRun(true);
    }

    /**Interpretiert Klicken im Dialog ('OK', 'Abbrechen').
     * 
     */
	class Adapter implements ActionListener {
		/**
		 * A JButton without an explicit action command reports its text, so "OK" and "Abbrechen"
		 * must match the button labels exactly.
		 */
		public void actionPerformed(ActionEvent e) {
			 if (e.getActionCommand().equals("OK"))
				 getValues();
			 else if (e.getActionCommand().equals("Abbrechen"))
				 abortDialog();
		}
	}

	/**Interpretiert Darstellung bzw. Beenden des Dialogs.
	 *
	 */
	class DialogListener extends WindowAdapter {		
		/**Veranlasst Anzeigen des Dialogs, solange 
		 * dieser nicht über 'Abbrechen' bzw. mit gültigen
		 * Werten über 'OK' geschlossen wurde.
		 */ 
		public void windowDeactivated(WindowEvent e) {
			// Fires whenever the dialog loses activation, for example when the user clicks the
			// main window. Showing it again keeps the input on screen until it is confirmed or
			// cancelled.
			if (closing == false) {
				randomPlottDlg.setVisible(true);
			}
		}		
	}
}
