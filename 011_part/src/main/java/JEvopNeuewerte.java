/*
 * Shows a small modal-like input window for minimum and maximum values of two quantities, checks
 * them when OK is clicked, and on success hands them on to the rest of the program. The
 * constructor builds the window, switches off JEvopFenster's event flag and adds one shared mouse
 * listener to both buttons. A click on OK parses the four fields, computes the midpoints and
 * either distributes the values or opens one of three warning dialogs. While a warning is open the
 * main buttons are ignored; its OK clears the fields and returns control. A window listener
 * re-shows whichever dialog is flagged as foreground when it loses focus.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class JEvopNeuewerte extends JDialog{
	
	/**
	 * The class is itself a JDialog, but all visible content lives in these separately created
	 * dialogs.
	 */
	private JDialog dneuewerte, dwarn1, dwarn2, dwarn3;
	private ImageIcon i1;
	private JLabel l21, l22, l23, l24, l25, l26, l27;
	private JTextField t1, t2, t3, t4;
	private JButton b1, b2, b3, b4, b5;
	private eineMaus maus;
	/**
	 * Raw field texts plus the midpoints as text; the text forms are what get passed on to other
	 * classes.
	 */
	private String e_min, e_max, n_min, n_max, e_mittel, n_mittel;
	private double de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel;
	/**
	 * Gates the Abbrechen and OK buttons; it is false while a warning dialog is open.
	 */
	private boolean eventEnabled = true;
	/**
	 * Foreground flags read by einWindow; the click handling keeps at most one of these true at a
	 * time.
	 */
	private boolean imVordergrund = true;
	private boolean imVordergrundwarn1 = false;
	private boolean imVordergrundwarn2 = false;
	private boolean imVordergrundwarn3 = false;
	private Point point;
	private int xKoord, yKoord;
	private JPanel pdiagramm;

	
	public JEvopNeuewerte(){
		dneuewerte = new JDialog();											// Hauptfenster
		dneuewerte.getContentPane().setLayout(null);
		dneuewerte.setTitle("Werteeingabe");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The offsets of 187 and 100 are about half of the 373x200 window size, so the window's
		// centre lands near the screen centre.
		dneuewerte.setLocation((screenSize.width-getSize().width)/2 - 187, (screenSize.height-getSize().height)/2 - 100);	// Position im Zentrum
		dneuewerte.setSize(373, 200);													// Größe des Fensters
		dneuewerte.setResizable(false);
		dneuewerte.setVisible(true);
																	// Beschriftungen und Textfelder
		l21 = new JLabel("Einspritzgeschwindigkeit (mm/sec):");		// Zeile 1
		l21.setBounds(10, 35, 209, 23);
		dneuewerte.getContentPane().add(l21);
		
		l22 = new JLabel("Nachdruck (bar):");						// Zeile 2
		l22.setBounds(10, 65, 209, 23);
		dneuewerte.getContentPane().add(l22);
															
		l23 = new JLabel("min");									// Spalte 1
		l23.setBounds(220, 10, 70, 23);
		l23.setHorizontalAlignment(SwingConstants.CENTER);
		dneuewerte.getContentPane().add(l23);
															
		l24 = new JLabel("max");									// Spalte 2
		l24.setBounds(293, 10, 70, 23);
		l24.setHorizontalAlignment(SwingConstants.CENTER);
		dneuewerte.getContentPane().add(l24);
															
		t1 = new JTextField();										// Textfeld
		t1.setBounds(220, 35, 65, 23);
		dneuewerte.getContentPane().add(t1);

		t2 = new JTextField();										// Textfeld
		t2.setBounds(293, 35, 65, 23);
		dneuewerte.getContentPane().add(t2);

		t3 = new JTextField();										// Textfeld
		t3.setBounds(220, 65, 65, 23);
		dneuewerte.getContentPane().add(t3);

		t4 = new JTextField();										// Textfeld
		t4.setBounds(293, 65, 65, 23);
		dneuewerte.getContentPane().add(t4);
														
		b1 = new JButton("Abbrechen");								// BUTTON Abbrechen
		b1.setToolTipText("Werte beibehalten");
		// The buttons get 29 pixels of height under Motif instead of 23, presumably to fit that
		// look's taller buttons; the same rule is used for every button here.
		if (!JEvopWerte.getMotif())
			b1.setBounds(140, 109, 105, 23);
		else
			b1.setBounds(140, 109, 105, 29);
		dneuewerte.getContentPane().add(b1);
		// One listener instance serves all buttons, including those of the warning dialogs, and
		// tells them apart by event source.
		maus = new eineMaus();
		b1.addMouseListener(maus);					
		
		b2 = new JButton("OK");										// BUTTON OK
		b2.setToolTipText("neue Werte übernehmen");
		if (!JEvopWerte.getMotif())
			b2.setBounds(253, 109, 105, 23);
		else
			b2.setBounds(253, 109, 105, 29);
		dneuewerte.getContentPane().add(b2);
		b2.addMouseListener(maus);
																	// Fenster IMMER im Vordergrund
		dneuewerte.addWindowListener(new einWindow());
		// JEvopFenster's event flag stays off until this window is cancelled or closed after valid
		// input.
		JEvopFenster.setEventEnabled(false);
		dneuewerte.setVisible(true);
		dneuewerte.repaint();
	}
	
	/**
	 * Handles every button click and builds the three warning dialogs.
	 */
	public class eineMaus extends MouseAdapter{						// Klasse MAUS
		
		public void mouseClicked(MouseEvent event){
			// Cancel keeps the stored values and only restores JEvopFenster's event flag before
			// closing.
			if(event.getSource() == b1 && eventEnabled){ 			// BUTTON 1 - Abbrechen
				imVordergrund = false;
				JEvopFenster.setEventEnabled(true);
				dneuewerte.dispose();
			}
			if(event.getSource() == b2 && eventEnabled){			// BUTTON 2 - OK
				e_min = t1.getText();
				e_max = t2.getText();
				n_min = t3.getText();
				n_max = t4.getText();
				// Empty or non-numeric text sets all four values to 0, so nothing is stored and
				// the third warning opens.
				try {
					de_min = Double.valueOf(e_min).doubleValue();		// Strings als Doubles
					de_max = Double.valueOf(e_max).doubleValue();
					dn_min = Double.valueOf(n_min).doubleValue();
					dn_max = Double.valueOf(n_max).doubleValue();
				} catch (NumberFormatException ex) {
					de_min = 0;
					de_max = 0;
					dn_min = 0;
					dn_max = 0;
				}
				// Midpoints are computed before validation. Example: 10 and 30 give 20.0, stored
				// as the string "20.0".
				de_mittel = (de_min + de_max) / 2;
				dn_mittel = (dn_min + dn_max) / 2;
				e_mittel = String.valueOf(de_mittel);
				n_mittel = String.valueOf(dn_mittel);
				// Valid input needs all four values above zero and each max strictly above its
				// min. Example: 10/30 and 100/200 pass.
				if (de_min > 0 && de_max > 0 && dn_min > 0 && dn_max > 0 &&  de_max > de_min && dn_max > dn_min){
					JEvopWerte.setVorgabeString(e_min, e_max, n_min, n_max, e_mittel, n_mittel);	// Eingabewerte der Werte-Klasse übergeben
					JEvopWerte.setVorgabeDouble(de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel);
					// Order matters: JEvopWerte is updated first, then the dependent classes get
					// the new strings, result and calculation state is reset, and finally a new
					// diagram is built.
					JEvopVorgabe.neu(e_min, e_max, n_min, n_max);									// neue Werte an die Vorgabe übergeben
					JEvopDurchfuehrung.neu(e_min, e_max, n_min, n_max, e_mittel, n_mittel);
					JEvopErgebnisseVerz.neu();
					JEvopErgebnisseSchl.neu();
					JEvopBerechnungVerz.reset();
					JEvopBerechnungSchl.reset();
					pdiagramm = new JEvopDiagramm(JEvopStart.getwnd());
					imVordergrund = false;
					JEvopFenster.setEventEnabled(true);
					dneuewerte.dispose();
				}else if (de_max > de_min && dn_max > dn_min){										// 1. Warnung
					imVordergrund = false;
					setEventEnabled(false);
					imVordergrundwarn1 = true;
					warnung1();
					System.out.println("1");
				}else if (de_min > 0 && de_max > 0 && dn_min > 0 && dn_max > 0 ){	// 2. Warnung
					imVordergrund = false;
					setEventEnabled(false);
					imVordergrundwarn2 = true;
					warnung2();
					System.out.println("2");
				}
				else{																				// 3. Warnung
					imVordergrund = false;
					setEventEnabled(false);
					imVordergrundwarn3 = true;
					warnung3();
					System.out.println("3");
				}
			}
			// The warning buttons are not gated by eventEnabled; each one clears all four fields,
			// so the user re-enters every value.
			if(event.getSource() == b3){ 			// Warnung 1 - OK
				imVordergrundwarn1 = false;
				imVordergrund = true;
				setEventEnabled(true);
				t1.setText("");				// Textfelder leeren
				t2.setText("");
				t3.setText("");
				t4.setText("");
				dwarn1.dispose();
			}
			if(event.getSource() == b4){			// Warnung 2 - OK
				imVordergrundwarn2 = false;
				imVordergrund = true;
				setEventEnabled(true);
				t1.setText("");				// Textfelder leeren
				t2.setText("");
				t3.setText("");
				t4.setText("");
				dwarn2.dispose();
			}
			if(event.getSource() == b5){			// Warnung 3 - OK
				imVordergrundwarn3 = false;
				imVordergrund = true;
				setEventEnabled(true);
				t1.setText("");				// Textfelder leeren
				t2.setText("");
				t3.setText("");
				t4.setText("");
				dwarn3.dispose();
			}
		}
		
		/**
		 * Each warning dialog is placed 55 and 11 pixels inside the main window's current position
		 * and gets its own einWindow so it is re-shown on deactivation.
		 */
		public void warnung1(){
			dwarn1 = new JDialog();									// Hauptfenster Warnung 1
			dwarn1.getContentPane().setLayout(null);
			dwarn1.setTitle("Evop");
			point = dneuewerte.getLocation();
			xKoord = (int)point.getX();							// Position setzen
			yKoord = (int)point.getY();				
			dwarn1.setLocation(xKoord + 55, yKoord + 11);
			dwarn1.setSize(263, 178);
			dwarn1.setResizable(false);
			dwarn1.setVisible(true);
			dwarn1.addWindowListener(new einWindow());
			
			// The icon and label fields are shared by all three warnings and are overwritten each
			// time one is built.
			i1 = JEvopStart.getWarning();							// Warn-Icon
			l25 = new JLabel(i1);
			l25.setBounds(10, 25, 48, 48);	
			dwarn1.getContentPane().add(l25);
													// Text
			l26 = new JLabel("Bitte nur Werte gr" + (char)0x00F6 + "ßer 0!");	// Zeile 1
			l26.setBounds(68, 20, 280, 23);
			dwarn1.getContentPane().add(l26);
			
			b3 = new JButton("OK");									// BUTTON OK
			if (!JEvopWerte.getMotif())
				b3.setBounds(79, 87, 105, 23);
			else
				b3.setBounds(79, 87, 105, 29);
			dwarn1.getContentPane().add(b3);
			b3.addMouseListener(maus);							// Fenster mit maus hören
		}
		
		public void warnung2(){
			dwarn2 = new JDialog();									// Hauptfenster Warnung 2
			dwarn2.getContentPane().setLayout(null);
			dwarn2.setTitle("Evop");
			point = dneuewerte.getLocation();
			xKoord = (int)point.getX();							// Position setzen
			yKoord = (int)point.getY();				
			dwarn2.setLocation(xKoord + 55, yKoord + 11);
			dwarn2.setSize(263, 178);
			dwarn2.setResizable(false);
			dwarn2.setVisible(true);
			dwarn2.addWindowListener(new einWindow());
			
			i1 = JEvopStart.getWarning();							// Warn-Icon
			l25 = new JLabel(i1);
			l25.setBounds(10, 25, 48, 48);	
			dwarn2.getContentPane().add(l25);
														// Text
			l26 = new JLabel("Bitte max-Wert(e)");				// Zeile 1
			l26.setBounds(68, 20, 280, 23);
			dwarn2.getContentPane().add(l26);
			
			l27 = new JLabel("gr" + (char)0x00F6 + "ßer min-Wert(e)");	// Zeile 2
			l27.setBounds(68, 43, 280, 23);
			dwarn2.getContentPane().add(l27);
			
			b4 = new JButton("OK");									// BUTTON OK
			if (!JEvopWerte.getMotif())
				b4.setBounds(79, 87, 105, 23);
			else
				b4.setBounds(79, 87, 105, 29);
			dwarn2.getContentPane().add(b4);
			b4.addMouseListener(maus);							// Fenster mit maus hören
		}
		
		public void warnung3(){
			dwarn3 = new JDialog();									// Hauptfenster Warnung 3
			dwarn3.getContentPane().setLayout(null);
			dwarn3.setTitle("Evop");
			point = dneuewerte.getLocation();
			xKoord = (int)point.getX();							// Position setzen
			yKoord = (int)point.getY();				
			dwarn3.setLocation(xKoord + 55, yKoord + 11);
			dwarn3.setSize(263, 178);
			dwarn3.setResizable(false);
			dwarn3.setVisible(true);
			dwarn3.addWindowListener(new einWindow());
			
			i1 = JEvopStart.getWarning();							// Warn-Icon
			l25 = new JLabel(i1);
			l25.setBounds(10, 25, 48, 48);	
			dwarn3.getContentPane().add(l25);
											// Text
			l26 = new JLabel("Bitte nur Werte gr" + (char)0x00F6 + "ßer 0 und");			// Zeile 1
			l26.setBounds(68, 20, 185, 23);
			dwarn3.getContentPane().add(l26);
			
			l27 = new JLabel("max-Wert(e) gr" + (char)0x00F6 + "ßer min-Wert(e)");	// Zeile 2
			l27.setBounds(68, 43, 185, 23);
			dwarn3.getContentPane().add(l27);
			
			b5 = new JButton("OK");									// BUTTON OK
			if (!JEvopWerte.getMotif())
				b5.setBounds(79, 87, 105, 23);
			else
				b5.setBounds(79, 87, 105, 29);
			dwarn3.getContentPane().add(b5);
			b5.addMouseListener(maus);							// Fenster mit maus hören
		}
				
		/**
		 * Sets the outer class's eventEnabled field, which the Abbrechen and OK branches check.
		 */
		public void setEventEnabled(boolean b){eventEnabled = b;}
	
	}
	
	/**
	 * Returns the visible input window, not this outer JDialog.
	 */
	public JDialog getDialog(){
		return dneuewerte;
	}
			
	/**
	 * Keeps the flagged dialog on top by making it visible again whenever any dialog carrying this
	 * listener is deactivated.
	 */
	class einWindow extends WindowAdapter{
		public void windowDeactivated(WindowEvent e) {
		    if(imVordergrund)
		    	dneuewerte.setVisible(true);
		    if(imVordergrundwarn1)
		    	dwarn1.setVisible(true);
		    if(imVordergrundwarn2)
		    	dwarn2.setVisible(true);
		    if(imVordergrundwarn3)
		    	dwarn3.setVisible(true);
		     }
	}
    
}
