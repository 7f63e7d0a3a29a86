import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/* Folgende Aktionen sind ab hier vorhanden:
* 
* 		setZeichenbereich(MainBinomial z)
*		addToFrame(JFrame Fenster)
*		get_anzahl_n()
*		get_anzahl_x()
*		get_anzahl_p()
*		get_vb()
*		get_p_unten()
*		get_p_oben()
*		set_f1_o(double f1_o)
*		set_f2_o(double f2_o)
*		set_f_u(String f_u)
*		set_f_o(String f_o)
*		set_f1_u(double f1_u)
*		set_f2_u(double f2_u)
*		set_p_o(String p_o)
*		set_p_u(String p_u)
*		set_x(double x)
*		delete(JFrame Fenster)
*		enable_components()
*		disable_components()
*		disable_x()
*		enable_x()
*		enable_vb_components()
*		disable_vb_components()
*		eingabewerteEinlesen()
*/

public class EingabeParameter 
{	
	private Wertetabelle wertetabelle;
	
	// Referenzen
	private MainBinomial_VB zeichenbereich1 = null;
	private MainBinom_50Sim zeichenbereich3= null;
	private MainBinomial zeichenbereich2 = null;	
	
	//für welche funktion ist die EingabeParameter-Klasse bestimmt
	// 1 --> Binomial_Vertrauens_Bereich / 2 --> Binomial / 3 --> 50-Sim
	public static int number = 0;
	
	// Genauigkeit für Slider p
	private double Genauigkeit = 1000.0;
	
	// Formatierung
	DecimalFormat df0 = new DecimalFormat("0");
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df3 = new DecimalFormat("0.000");
	DecimalFormat df4 = new DecimalFormat("0.0000");
	
	// Darstellungsbereich --> Label	
	private JLabel anzahl_n = null;
	private JLabel anzahl_x = null;
	private JLabel anzahl_p = null;
	private JLabel f1_unten = null;
	private JLabel f2_unten = null;
	private JLabel f1_oben = null;
	private JLabel f2_oben = null;
	private JLabel f_unten = null;
	private JLabel f_oben = null;
	private JLabel p_unten = null;
	private JLabel p_oben = null;
	private JLabel error_label = null;	
	private JLabel vb = null;
	private String error = null;
	private JButton b_95 = null;
	private JButton b_99 = null;
	
	// Darstellungsbereich --> TextFelder
	private JTextField t_anzahl_n = null;
	private JTextField t_anzahl_x = null;
	
	private JTextField t_anzahl_p = null;
	private JTextField t_vb = null;
	private JTextField t_f1_unten = null;
	private JTextField t_f2_unten = null;
	private JTextField t_f1_oben = null;
	private JTextField t_f2_oben = null;
	private JTextField t_f_unten = null;
	private JTextField t_f_oben = null;
	private JTextField t_p_unten = null;
	private JTextField t_p_oben = null;
	
	// Darstellungsbereich --> innerContent
	private JPanel innerContent = null;
	
	// Darstellungsbereich --> Slider fuer die Anzahl der Wuerfe und P-Wert
	private JSlider sl_anzahl;
	private JSlider sl_p_Wert=null;

	// Parameter.
	private int i_anzahl_n = 200;
	private int i_anzahl_x = 0;
	//p für binomial
	private double d_anzahl_p = 0.5;
	// p für binomialvb
	private double d_vb = 0.975;

	/**
	 * Builds the whole input panel with n = 200, x = 0, p = 0.50 and vb = 0.975. It wires the
	 * listeners that redraw the drawing area chosen through the setZeichenbereich methods.
	 */
	public EingabeParameter() 
	{
		// Panel erzeugen
		innerContent = new JPanel();
		// With no layout manager every component needs explicit setBounds, or it stays invisible
		// at size zero.
		innerContent.setLayout(null);

		// Parameter --> Anzahl n
		String Beschriftung = df0.format(i_anzahl_n);
		t_anzahl_n = new JTextField (Beschriftung,10);

		//Parameter --> Anzahl x
		Beschriftung = df0.format(i_anzahl_x);
		t_anzahl_x = new JTextField (Beschriftung,10);

		//Parameter --> Anzahl p
		Beschriftung = df2.format(d_anzahl_p);
		t_anzahl_p = new JTextField (Beschriftung,10);

		//Parameter --> Vertrauensbereich
		Beschriftung = df3.format(d_vb);
		t_vb = new JTextField(Beschriftung,10);

		t_f1_unten = new JTextField ("",10);
		t_f2_unten = new JTextField ("",10);
		t_f1_oben = new JTextField ("",10);
		t_f2_oben = new JTextField ("",10);
		t_f_oben = new JTextField ("",10);
		t_f_unten = new JTextField ("",10);
		t_p_oben = new JTextField ("",10);
		t_p_unten = new JTextField ("",10);

		//Texte --> Anzahl n,x,p
		anzahl_n = new JLabel("Anzahl n: ");
		anzahl_x = new JLabel("x: ");
		anzahl_p = new JLabel("p : ");

		// Beschriftungen --> die verschiedenen f-Grenzen, p-Grenzen
		f1_unten = new JLabel("f1 Untergrenze");
		f2_unten = new JLabel("f2 Untergrenze");
		f_unten = new JLabel("F Untergrenze");
		p_unten = new JLabel("P Untergrenze");

		f1_oben = new JLabel("f1 Obergrenze");
		f2_oben = new JLabel("f2 Obergrenze");
		f_oben = new JLabel("F Obergrenze");
		p_oben = new JLabel("P Obergrenze");
		vb = new JLabel("Vertrauensbereich in %");
		error_label = new JLabel("");
		error_label.setForeground(new Color(255, 0, 0));

		// Slidergestaltung
		//Breiten und Hoehenvariablen fuer das Layout
		int left = 5;
		int width = 120;
		int height = 21;
		int abstand = 20;
		// Starting one step above 7 makes the first "top+=abstand" put the first row at y = 7. The
		// next rows follow at 27, 47, 67 and so on.
		int top = 7-abstand;

		// der Slider wird mit einem minimumWert von 1 und einem maximumWert von 500 und dem Anfangswert i_anzahl_n gesetzt
		sl_anzahl = new JSlider(1, 500,  i_anzahl_n);
		// der Slider wird mit einem minimumWert von 0 und einem maximumWert von 1000 und dem Anfangswert Genauigkeit*d_anzahl_p gesetzt  
		sl_p_Wert= new JSlider (0,1000,  (int) (Genauigkeit*d_anzahl_p));

		// Vertrauensbereich -> dieser Button wird standardmäßig gedrückt
		b_95 = new JButton(BinomVert.getsymbolPressedLogo(1));

		b_99 = new JButton(BinomVert.getsymbolUnPressedLogo(2));
		
		b_95.setToolTipText("95% Vertrauensbereich");
		b_99.setToolTipText("99% Vertrauensbereich");

		// Positionierung auf dem Panel

		anzahl_n.setBounds(left, top+=abstand, width, height);
		t_anzahl_n.setBounds(left, top+=abstand, width, height);
		sl_anzahl.setBounds(left, top+=abstand, width, height);
		anzahl_p.setBounds(left, top+=abstand, width, height);
		t_anzahl_p.setBounds(left, top+=abstand, width, height);
		// The p slider runs 0..1000 and holds p times Genauigkeit, so p = 0.5 sits at 500 and p =
		// 0.987 at 987.
		sl_p_Wert.setBounds(left,top+=abstand,width,height);
		anzahl_x.setBounds(left,top+=abstand,width,height);
		t_anzahl_x.setBounds(left,top+=abstand,width,height);
		// t_vb is never shown but still holds the confidence value. b_95 and b_99 write into it,
		// and eingabewerteEinlesen reads it into d_vb.
		t_vb.setVisible(false);
		vb.setBounds(left,top+=2*abstand, width, height);
		b_95.setBounds(left+10, top+=abstand, 20,20);
		b_99.setBounds(left+50, top, 20,20);        

		// These bounds hold only until format() runs, which places error_label again by mode.
		error_label.setBounds(7, 200,100, 50);

		f1_unten.setBounds(left,top+=1*abstand,width,height);
		t_f1_unten.setBounds(left,top+=abstand,width,height);
		f2_unten.setBounds(left,top+=abstand,width,height);
		t_f2_unten.setBounds(left,top+=abstand,width,height);
		f_unten.setBounds(left,top+=abstand,width,height);
		t_f_unten.setBounds(left,top+=abstand,width,height);
		p_unten.setBounds(left,top+=abstand,width,height);
		t_p_unten.setBounds(left,top+=abstand,width,height);

		f1_oben.setBounds(left,top+=3*abstand,width,height);
		t_f1_oben.setBounds(left,top+=abstand,width,height);
		f2_oben.setBounds(left,top+=abstand,width,height);
		t_f2_oben.setBounds(left,top+=abstand,width,height);
		f_oben.setBounds(left,top+=abstand,width,height);
		t_f_oben.setBounds(left,top+=abstand,width,height);
		p_oben.setBounds(left,top+=abstand,width,height);
		t_p_oben.setBounds(left,top+=abstand,width,height);

		wertetabelle = new Wertetabelle();	

		innerContent.repaint();

		// ActionListener hinzufuegen
		
		t_anzahl_n.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Set before any validation, so it stays set even when the input is rejected
				// below.
				MainBinom_50Sim.changer = true;
				
				eingabewerteEinlesen();

				// error is "" after a successful read and "Keine Zahl!!!" when n or p did not
				// parse.
				if(error != "")
				{ // nur das error-Label setzen im Falle eines NumberFormatException-Fehlers
					error_label.setText(error);
				}
				else
				{
					// die slider aktualisieren
					set_slider_n();

					// die entsprechenden Werte n,x einlesen
					int n = get_anzahl_n();
					int x = get_anzahl_x();

					// Texte setzen
					if (n > 0 && n <= 1000)
					{
						// Reached only for 1 <= n <= 1000. The slider tops out at 500, so
						// set_slider_n above leaves it at 500 for larger n.
						error_label.setText("");

						// das TextField t_anzahl_n muss den Fokus haben, damit das Neuzeichnen ausgelöst wird
						if(!t_anzahl_n.hasFocus())
							return;

						// Only number 2 redraws the binomial view; every other value, 1 included,
						// goes to the 50-sim branch.
						if(number == 2)
						{// Binomial
							if (zeichenbereich2 != null)
								zeichenbereich2.Dorepaint2(x);							
						}
						else
						{//50-sim
							if (zeichenbereich3 != null)
								zeichenbereich3.Dorepaint();
						}
					}
					else{
						error_label.setFont(new Font( "Arial", Font.PLAIN, 11));
						error_label.setText("<html><body>n muss zwischen 0 und 1000 liegen !</body></html>");
					}
				}
			}
		});

		// ActionListener hinzufuegen
		
		t_anzahl_p.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				MainBinom_50Sim.changer = true;
				
				double p_alt = get_anzahl_p();

				// Werte einlesen; im Falle einer NumberFormatException wird nur der Fehlertext gesetzt
				eingabewerteEinlesen();

				if(error != "")
				{
					error_label.setText(error);
				}
				else
				{
					// die slider aktualisieren
					set_slider_p();

					// die entsprechenden Werte n,x,p einlesen
					get_anzahl_n();
					int x = get_anzahl_x();
					double p =get_anzahl_p();


					// Texte setzen
					
					if (p <=0 || p > 1)
					{
						// Accepted p is 0 < p <= 1, so 0 itself is rejected.
						d_anzahl_p = p_alt;
						t_anzahl_p.setText(df2.format(p_alt));
						set_slider_p();
						error_label.setFont(new Font( "Arial", Font.PLAIN, 11));
						error_label.setText("<html><body>p muss zwischen 0 und 1 liegen</body></html>");
						}					
					else{
						error_label.setText("");


						// set_slider_p above fires the slider listener too; the focus checks make
						// sure only the component the user touched triggers a redraw.
						if(!t_anzahl_p.hasFocus())
							return;

						eingabewerteEinlesen();

						if(number == 2)
						{
							if (zeichenbereich2 != null)
								zeichenbereich2.Dorepaint2(x);
						}
						else
						{//50-sim
							if (zeichenbereich3 != null)
								zeichenbereich3.Dorepaint();
						}
					}
				}
			}
		});

		// ChangeListener wird fuer den Slider gesetzt, damit der p-Wert im Textfeld gesetzt wird
		// und neu gezeichnet wird
		
		sl_p_Wert.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				MainBinom_50Sim.changer = true;
				
				// setValue from set_slider_p also reaches this listener. Without the focus check a
				// typed p would be re-truncated and redrawn a second time.
				if(!sl_p_Wert.hasFocus())
					return;
			
				int x = get_anzahl_x();

				// Zahlenwert vom Slider einlesen
				d_anzahl_p =  sl_p_Wert.getValue()/Genauigkeit;

				// Zahl auf zwei Nachkommastellen abschneiden
				double i_anzahl_p_hilf =(int) (sl_p_Wert.getValue()*100/(int) Genauigkeit);

				// Cuts p to two decimals without rounding. For example, slider 987 gives 0.987,
				// then 987 * 100 / 1000 = 98 in integer arithmetic, so p = 0.98.
				d_anzahl_p = i_anzahl_p_hilf/100;
				
				// Formatter fuer die Beschriftung verwenden
				String Beschriftung = df2.format(d_anzahl_p);

				// Zahlenwert im Textfeld aktualisieren
				t_anzahl_p.setText(Beschriftung);

				//einlesen der Zahlenwerte nach aktualisierung des p-Wertes
				
				eingabewerteEinlesen();
		
				double p =get_anzahl_p();

				if (p <=0 || p > 1)
				{
					// p can only fail here when the slider is at 0, since 0.00 falls outside 0 < p
					// <= 1.
					error_label.setFont(new Font( "Arial", Font.PLAIN, 11));
					error_label.setText("<html><body>p muss zwischen 0 und 1 liegen</body></html>");					
					
					}					
				else{
					error_label.setText("");	
					
					// x-Wert Aktualisierung und Neuzeichenaufruf fuer Binomalverteilung	
					
					if (number == 2)
					{if (zeichenbereich2 != null)
						zeichenbereich2.Dorepaint2(x);}
					else
					{if (zeichenbereich3 != null)
						zeichenbereich3.Dorepaint();}	
				}						
			}
		});
		
		// dieser Button setzt den Vertrauensbereich auf 99% (Wert 0,995)
		b_99.addActionListener(new ActionListener()
		{
			// im actionPerformed wird der Button mit Bild des gedrückten Buttons,
			// der andere Button wird mit dem blassen Logo gesetzt,
			// der Vertrauensbereich, welcher gesetzt werden soll mit dem Wert 0,995
			// und es wird noch ein neuzeichenaufruf für die Klasse Binomial_Vertrauens_Bereich erzeugt 
			public void actionPerformed(ActionEvent e)
			{
				// Exactly one of the two buttons shows the pressed icon; icon 1 belongs to b_95
				// and icon 2 to b_99.
				b_99.setIcon(BinomVert.getsymbolPressedLogo(2));
				b_95.setIcon(BinomVert.getsymbolUnPressedLogo(1));
				// 0.995 is 1 - 0.01/2, the upper bound of a two-sided 99% range. The comma form is
				// turned into a dot by eingabewerteEinlesen.
				t_vb.setText("0,995");
				// Einlesen der Werte
				eingabewerteEinlesen();
				if (zeichenbereich1 != null)
					zeichenbereich1.Dorepaint();
			}
		});
		
		// dieser Button setzt den Vertrauensbereich auf 0.975

		b_95.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				b_95.setIcon(BinomVert.getsymbolPressedLogo(1));
				b_99.setIcon(BinomVert.getsymbolUnPressedLogo(2));
				// 0.975 is 1 - 0.05/2, the two-sided 95% value that is also the starting d_vb.
				t_vb.setText("0,975");
				// Einlesen der Werte
				eingabewerteEinlesen();
				if (zeichenbereich1 != null)
					zeichenbereich1.Dorepaint();  
			}
		});

		// ChangeListener wird fuer den Slider gesetzt, damit die Anzahl der Wuerfe im Textfeld gesetzt wird
		// und die Anzahl der gewollten Wuerfe uebergeben werden
		sl_anzahl.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				MainBinom_50Sim.changer = true;
				// die internen Parameter aktualisieren
				// --> notwendig für nachfolgende Funktionen

				eingabewerteEinlesen();

				get_anzahl_n();
				int x = get_anzahl_x();

				error_label.setText("");

				//diese function wird nur ausgeführt, wenn der Slider beweg wird!!!
				// und nicht z.b. beim Verändern der x-Werte
				if(!sl_anzahl.hasFocus())
					return;

				// The values read above came from the text field; this replaces n with the slider
				// position before the field is rewritten to match.
				i_anzahl_n=sl_anzahl.getValue();

				// Formatter fuer die Beschriftung verwenden
				String Beschriftung = df0.format(i_anzahl_n);
				// Zahlenwert im Textfeld aktualisieren
				t_anzahl_n.setText(Beschriftung);

				if(number == 2)
				{// Binomial
					if (zeichenbereich2 != null)
						zeichenbereich2.Dorepaint2(x);						
				}
				else
				{
					if (zeichenbereich3 != null)
						zeichenbereich3.Dorepaint();
				}

			}
		});

		// Figuren dem Panel hinzufuegen
		innerContent.setPreferredSize(new Dimension(left * 2 + width, 20));		
		innerContent.add(anzahl_n);
		innerContent.add(t_anzahl_n);
		innerContent.add(anzahl_x);
		innerContent.add(t_anzahl_x);
		innerContent.add(anzahl_p);
		innerContent.add(t_anzahl_p);
		innerContent.add(t_vb);

		innerContent.add(error_label);

		innerContent.add(p_oben);
		innerContent.add(f_oben);
		innerContent.add(f1_oben);
		innerContent.add(f2_oben);
		innerContent.add(t_p_oben);
		innerContent.add(t_f_oben);
		innerContent.add(t_f1_oben);
		innerContent.add(t_f2_oben);

		innerContent.add(p_unten);
		innerContent.add(f_unten);
		innerContent.add(f1_unten);
		innerContent.add(f2_unten);
		innerContent.add(t_p_unten);
		innerContent.add(t_f_unten);
		innerContent.add(t_f1_unten);
		innerContent.add(t_f2_unten);
		
		innerContent.add(sl_anzahl);
		innerContent.add(b_95);
		innerContent.add(b_99);
		innerContent.add(vb);
		innerContent.add(sl_p_Wert);

	}
	
	// die Slider aktualisieren

	private void set_slider_p()
	{
		// The cast truncates, so p = 0.3337 puts the slider at 333.
		sl_p_Wert.setValue( (int) (Genauigkeit*get_anzahl_p()));		
	}

	private void set_slider_n()
	{
		// The slider range is 1..500; a larger n leaves the slider at 500 while i_anzahl_n keeps
		// the typed value.
		sl_anzahl.setValue( get_anzahl_n());
	}	

	//diese function setzt den Wert der Parameter vorbereitet auf die Hauptklassen

	private void eingabewerteEinlesen()
	{		
		//da die eingabewerteEinlesen() öfters aufgerufen wird
		// muss hier immer der error-Text gelöscht werden
		error = "";

		//risikobehaftete Funktionen unter try-catch
		try {
			// Parameter einlesen
			String temp = t_anzahl_n.getText();
			// n must be plain integer text; after the comma swap "200,0" becomes "200.0" and is
			// rejected. If n fails, p is not read and keeps its previous value.
			i_anzahl_n = Integer.parseInt(temp.replace(",", "."));

			String temp4 = t_anzahl_p.getText();
			// The comma swap lets both "0,5" and "0.5" parse. This matters because DecimalFormat
			// formats with the default locale, which may write a comma.
			d_anzahl_p= Double.parseDouble(temp4.replace(",", "."));

		} 	catch (NumberFormatException e) {
			System.out.println(e.toString());
			error= "Keine Zahl!!!";
		}

		// für einlesen von x bzw. Vertrauensbereich ist keine Prüfung notwendig, weil diese auf
		//disabled gesetzte Textfelder sind ...
		//  Parameter einlesen
		String temp2 = t_anzahl_x.getText();
		// x and vb are read outside the try, so a NumberFormatException here reaches the listener
		// that called this method.
		i_anzahl_x = Integer.parseInt(temp2.replace(",", "."));

		String temp3 = t_vb.getText();
		d_vb= Double.parseDouble(temp3.replace(",", "."));

	}

	// diese 3 Methoden setzen jeweils die Referenzen, wobei abhängig davon gesetzt wird, welche der
	// Hauptklassen nun ausgewählt wurde
	
	// welche Klasse -> Binomial, 50-Sim oder Binomial_VB
	public void setZeichenbereich(MainBinomial z)
	{number = 2;
		// number is static, so every instance shares it and the last setZeichenbereich call
		// decides the mode.
		zeichenbereich2 = z;
	}
	
	public void setZeichenbereich_50Sim(MainBinom_50Sim z)
	{number = 3;
		zeichenbereich3 = z;
	}
	
	public void setZeichenbereichBinomial_VB(MainBinomial_VB z)
	{number = 1;
		zeichenbereich1 = z;
	}

	// Panel dem Fenster hinzufuegen
	
	public void addToFrame(JFrame Fenster)
	{
		// In WEST only the preferred width counts: 2 * 5 + 120 = 130 pixels; the height of 20 is
		// stretched to the frame.
		Fenster.getContentPane().add(innerContent, BorderLayout.WEST);
		innerContent.repaint();
	}
	
	public int get_anzahl_n()
	{
		return i_anzahl_n;
	}

	public int get_anzahl_x()
	{
		return i_anzahl_x;
	}
	
	public double get_anzahl_p()
	{
		return d_anzahl_p;
	}

	public double get_p_unten(){
		// Throws NumberFormatException while the field is empty, as it is after construction until
		// set_p_u fills it.
		String temp= t_p_unten.getText();
		temp= temp.replace(",", ".");
		return Double.parseDouble(temp);
	}
	
	public double get_p_oben(){
		String temp= t_p_oben.getText();
		temp= temp.replace(",", ".");
		return Double.parseDouble(temp);
	}
	
	public double get_vb()
	{
		return  d_vb;
	}

	// diese Methoden setzen die Werte des rechten Bereichs, d.h. der f-Werte

	public void set_f1_o(double f1_o)
	{
		// df0 rounds to a whole number, so 12.6 shows as "13".
		t_f1_oben.setText(df0.format(f1_o));
	}
	
	public void set_f2_o(double f2_o)
	{
		t_f2_oben.setText(df0.format(f2_o));
	}
	
	public void set_f1_u(double f1_u)
	{
		t_f1_unten.setText(df0.format(f1_u));
	}
	
	public void set_f2_u(double f2_u)
	{
		t_f2_unten.setText(df0.format(f2_u));
	}
	
	public void set_f_u(String f_u)
	{
		t_f_unten.setText(String.valueOf(f_u));
	}
	
	public void set_f_o(String f_o)
	{
		t_f_oben.setText(String.valueOf(f_o));
	}

	public void set_p_o(String p_o)
	{
		t_p_oben.setText(String.valueOf(p_o));
	}	

	public void set_p_u(String p_u)
	{
		t_p_unten.setText(p_u); 
	}	

	public void set_x(double x)
	{
		String nachkommastelle = String.valueOf(x);

		int zahl = nachkommastelle.indexOf(".");

		// x must be finite; the text before the '.' is used, so 12.0 shows as 12 and -3.7 as -3.
		String zufall_neu = nachkommastelle.substring(0, zahl);

		int x_int=Integer.parseInt(zufall_neu);
		t_anzahl_x.setText(zufall_neu);
		i_anzahl_x= x_int;
	}	

	public void delete(JFrame Fenster)
	{
		// After this call innerContent and sl_anzahl are null, so this instance must not be used
		// again.
		innerContent.remove(t_anzahl_n);
		innerContent.remove(t_anzahl_x);

		innerContent.remove(t_f1_oben);
		innerContent.remove(t_f1_unten);
		innerContent.remove(t_f2_oben);
		innerContent.remove(t_f2_unten);

		innerContent.remove(sl_anzahl);


		sl_anzahl = null;
		
		Fenster.getContentPane().remove(innerContent);
		innerContent = null;

		// Referenzen
		zeichenbereich1 = null;
	}	

	// Komponenten verstecken

	public void disable_components()
	{
		// slider versteckt
		sl_anzahl.setVisible(false);
		t_anzahl_n.setVisible(false);
		anzahl_n.setVisible(false);

		// versteckt
		t_anzahl_p.setVisible(false);

		//sl_p_wert versteckt
		sl_p_Wert.setVisible(false);
		anzahl_p.setVisible(false);
		
		t_anzahl_x.setVisible(false);
		anzahl_x.setVisible(false);
	}

	public void enable_components()
	{
		// slider-->sichtbar
		sl_anzahl.setVisible(true);
		t_anzahl_n.setVisible(true);
		anzahl_n.setVisible(true);

		// sichtbar
		t_anzahl_p.setVisible(true);
		
		//sl_p_wert sichtbar
		sl_p_Wert.setVisible(true);
		anzahl_p.setVisible(true);
		
		t_anzahl_x.setVisible(true);
		anzahl_x.setVisible(true);
		
		t_anzahl_n.setEnabled(true);
		t_anzahl_p.setEnabled(true);
		t_anzahl_x.setEnabled(false);
		// Black disabled text keeps the read-only x value readable instead of greyed out.
		t_anzahl_x.setDisabledTextColor(Color.BLACK); // Farbe schwarz
	}	

	public void disable_vb_components ()
	{
		// schaltet alle Eingabekomponeten des Vertrauensbereichs (wird z.b. nur bei Binomial 1) benötigt
		//aus
		
		b_95.setVisible(false);
		b_99.setVisible(false);
		
		anzahl_n.setVisible(true);
		anzahl_x.setVisible(true);
		anzahl_p.setVisible(true);
		
		f1_unten.setVisible(false);
		f2_unten.setVisible(false);
		f1_oben.setVisible(false);
		f2_oben.setVisible(false);
		f_unten.setVisible(false);
		f_oben.setVisible(false);
		p_unten.setVisible(false);
		p_oben.setVisible(false);

		error_label.setVisible(true);
		vb.setVisible(false);
		t_f1_unten.setVisible(false);
		t_f2_unten.setVisible(false);
		t_f1_oben.setVisible(false);
		t_f2_oben.setVisible(false);
		t_f_unten.setVisible(false);
		t_f_oben.setVisible(false);
		t_p_unten.setVisible(false);
		t_p_oben.setVisible(false);	
	}
	
	/*Für die Klasse Binom_Vertrauensbereich*/
	public void enable_vb_components ()
	{
		// diese Methode schaltet alle Eingabekomponeten des Vertrauensbereichs (wird z.b. nur bei Binomial 1) benötigt
		// ein
		anzahl_n.setVisible(true);
		anzahl_x.setVisible(true);
		anzahl_p.setVisible(true);

		t_anzahl_p.setVisible(true);

		// Textfield n (anzahl_n)-->Not-Editable - grau 
		t_anzahl_n.setVisible(true);
		t_anzahl_n.setEnabled(false);
		t_anzahl_n.setDisabledTextColor(Color.BLACK);

		t_anzahl_p.setEnabled(false);
		t_anzahl_p.setDisabledTextColor(Color.BLACK);
		
		t_anzahl_x.setEnabled(false);

		b_95.setVisible(true);
		b_99.setVisible(true);
		
		f1_unten.setVisible(true);
		f2_unten.setVisible(true);
		f1_oben.setVisible(true);
		f2_oben.setVisible(true);
		f_unten.setVisible(true);
		f_oben.setVisible(true);
		p_unten.setVisible(true);
		p_oben.setVisible(true);

		// Label 
		error_label.setVisible(true);
		vb.setVisible(true);
		t_f1_unten.setVisible(true);
		t_f2_unten.setVisible(true);
		t_f1_oben.setVisible(true);
		t_f2_oben.setVisible(true);
		t_f_unten.setVisible(true);
		t_f_oben.setVisible(true);
		t_p_unten.setVisible(true);
		t_p_oben.setVisible(true);	
	}

	/*Für die Klasse Binomial */
	public void disable_x()
	{	//wird aufgerufen beim Durchführen der Erwartungsrechnung, da hier
		// das Textfeld zur Bestimmung vom x nicht vorhanden sein darf
		t_anzahl_x.setEnabled(false);
		t_anzahl_x.setVisible(false);
		anzahl_x.setVisible(false);
	}
	
	public void enable_x()
	{// wird eingeschaltet, wenn das Fenster zur Bestimmung der Wahrscheinlichkeiten benötigt wird
		t_anzahl_x.setVisible(true);
		anzahl_x.setVisible(true);
	}
	
	public void format(){
		//Breiten und Hoehenvariablen fuer das Layout
		int left = 5;
		int width = 120;
		int height = 21;
		int abstand = 20;
		int top = 7-abstand;	

		anzahl_n.setBounds(left, top+=abstand, width, height);

		t_anzahl_n.setBounds(left, top+=abstand, width, height);

		// In mode 1 the two slider rows are skipped, so everything below moves up by 2 * abstand =
		// 40 pixels.
		if (number == 2 || number == 3){ sl_anzahl.setBounds(left, top+=abstand, width, height);}

		anzahl_p.setBounds(left, top+=abstand, width, height);
		t_anzahl_p.setBounds(left, top+=abstand, width, height);

		if (number == 2 || number == 3 ){sl_p_Wert.setBounds(left,top+=abstand,width,height);}

		anzahl_x.setBounds(left,top+=abstand,width,height);
		t_anzahl_x.setBounds(left,top+=abstand,width,height);

		t_vb.setVisible(false);
		vb.setBounds(left,top+=2*abstand, width, height);
		b_95.setBounds(left+10, top+=abstand, 20,20);
		b_99.setBounds(left+50, top, 20,20);        

		// In every mode the bounds set at the end of this method replace these.
		error_label.setBounds(left, top+=2*abstand, width, height);

		f1_unten.setBounds(left,top+=1*abstand,width,height);
		t_f1_unten.setBounds(left,top+=abstand,width,height);
		f2_unten.setBounds(left,top+=abstand,width,height);
		t_f2_unten.setBounds(left,top+=abstand,width,height);
		f_unten.setBounds(left,top+=abstand,width,height);
		t_f_unten.setBounds(left,top+=abstand,width,height);
		p_unten.setBounds(left,top+=abstand,width,height);
		t_p_unten.setBounds(left,top+=abstand,width,height);

		f1_oben.setBounds(left,top+=3*abstand,width,height);
		t_f1_oben.setBounds(left,top+=abstand,width,height);
		f2_oben.setBounds(left,top+=abstand,width,height);
		t_f2_oben.setBounds(left,top+=abstand,width,height);
		f_oben.setBounds(left,top+=abstand,width,height);
		t_f_oben.setBounds(left,top+=abstand,width,height);
		p_oben.setBounds(left,top+=abstand,width,height);
		t_p_oben.setBounds(left,top+=abstand,width,height);
		
		if(number==3){
			// Mode 3 puts the label higher at y = 120; other modes use y = 170.
			error_label.setBounds(7,120, 100, 50);
		}else
		{ error_label.setBounds(7,170, 100, 50);}

		wertetabelle.setBounds(left, 150, 475, 800);

		// Only mode 3 shows the value table; removing it in other modes also covers a panel that
		// showed it before.
		if(number == 3) innerContent.add(wertetabelle);
		else innerContent.remove(wertetabelle);

		innerContent.repaint();	
	}
}
