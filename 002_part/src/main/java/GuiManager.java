/*
 * Builds the toolbar and the central drawing area of the main window, and switches between three
 * views: 1 (Entstehung Vertrauensbereich), 2 (Verteilungsfunktion mit Stichprobenergebnis) and 3
 * (50 Stichproben). The constructor creates the center panel and four buttons. addToFrame must
 * follow, because it creates the panel that the listeners hide and show, and it opens view 2.
 * Every switch hides that panel, clears the center through remouveVerteilungen, builds the new
 * area on the shared EingabeParameter, updates icons and enabled states, and passes the view
 * number to BinomVert.setMenueFunktionsart.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class GuiManager {

		//*********************************************************************
		// Ansicht der Buttons Menü               									*
		// BT_B / Bt_B = Binomialverteilung									*
		//********************************************************************** 
				
		
		//Toolbar und Buttons
		 private JToolBar toolBar 				= null;
		 private JButton 	 BT_B_Vert 				= null;
		 private JButton 	 Bt_B_VB	 				= null;
		 private JButton  	 Bt_B_50Sim 			= null;
		 private JButton	 generate_b 			= null;
		 private JPanel		 panel 						= null;
		 
		 //Fenster, dass uebergeben wird
		 private JFrame Hauptfenster									= null;	
		 /**
		  * Vertical box in the CENTER region that holds the single active drawing area.
		  */
		 private JPanel HauptFensterMitte 						= null;
	
		 //Eingabefelder und Zeichenbereiche
		 private	EingabeParameter	eingabeparameter	= null;
		 private	MainBinomial_VB	zeichenbereich1	= null;
		 private	MainBinomial 	zeichenbereich2	= null;
		 private	MainBinom_50Sim		zeichenbereich3	= null;
		 public static int number =0;
		
		public GuiManager(JFrame frame, boolean IsApplet)
		{
			Hauptfenster = frame;
			
																		/**
																		* Erzeuge Mittleres Panel des Hauptfensters
																		* item wird dem Hauptfenster im Center hinzugefuegt
																		*/																															 												
 				HauptFensterMitte = new JPanel();
 				Hauptfenster.getContentPane().add(HauptFensterMitte, BorderLayout.CENTER);
 				BoxLayout boxLayout = new BoxLayout(HauptFensterMitte, BoxLayout.Y_AXIS);
 				HauptFensterMitte.setLayout(boxLayout);
	
				/**
				* Erzeuge JButtons, auf die die Logos aus BinomVert gezeichnet werden.
				*/
				BT_B_Vert	 = new JButton(BinomVert.getsymbolAkPressedLogo(0));
				BT_B_Vert.setToolTipText("Verteilungsfunktion mit Stichprobenergebnis ");

				
				Bt_B_VB = new JButton(BinomVert.getsymbolPressedLogo(4));
				Bt_B_VB.setToolTipText("Entstehung Vertrauensbereich");

				Bt_B_50Sim = new JButton(BinomVert.getsymbolPressedLogo(5));
				Bt_B_50Sim.setToolTipText("50 Stichprobenergebnisse und Vertrauensbereiche");
				
				generate_b = new JButton(BinomVert.getsymbolPressedLogo(6));	
				generate_b.setToolTipText("Neue Zufallszahl(en) generieren");
				
				/**
	 			* Ueberwache die Buttons mit ActionListenern, und gib die Events weiter.
	 			* Buttons mit dem actionPerformed verbinden, was im Eventhandler an Befehlen stattfinden soll
	 			*/

				//Ausgabe Verteilungsfunktion
				BT_B_Vert.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
								// Hiding and reshowing the panel around the swap makes Swing
								// revalidate the layout, so the newly added drawing area is laid
								// out and painted.
								panel.setVisible(false);
								remouveVerteilungen();
					
											addB_verteil();
								
											panel.setVisible(true);
			}
		 });
		 //Ausgabe Entstehung Vertrauensbereich
		 Bt_B_VB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
								panel.setVisible(false);
								remouveVerteilungen();
							
											abbB_VB();
								
											panel.setVisible(true);
										}
									});
			/**
	 									 * Ausgabe 50 Stichprobenergebnisse und Vertrauensbereiche
	 									 */
				Bt_B_50Sim.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
								panel.setVisible(false);
								remouveVerteilungen();
					
											abbB_50Sim();
					
											panel.setVisible(true);
										}
									});		
					// Bei Klick aktualisieren
					generate_b.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent e){	
							panel.setVisible(false);
							remouveVerteilungen();
							// Rebuilds view 3 when EingabeParameter.number is 3, and view 2
							// otherwise. The button is disabled in view 1, so clicks reach only
							// these two cases.
							if(EingabeParameter.number ==3){
									abbB_50Sim();
							}
							else{
									addB_verteil();
							}
							panel.setVisible(true);
										} 
					});
				/**
				* Fuege Buttons In die ToolBar ein
				* Die itemToolBar wird oben in die Haupt-Oberflaeche eingefuegt
				*/
				toolBar = new JToolBar();
				toolBar.add(BT_B_Vert);
				toolBar.add(Bt_B_VB);
				toolBar.add(Bt_B_50Sim);
				toolBar.add(generate_b);	

			}
			/**
			* Entfernt Verteilungen damit veraendert werden kann
			*
			*/				
	    protected void remouveVerteilungen()
			{
				 
					// Removes whichever areas exist and nulls all three references, so the next
					// builder starts from an empty center panel. A repeated call changes nothing.
					if(zeichenbereich1 != null)
					{
							HauptFensterMitte.remove(zeichenbereich1);
					}
					if(zeichenbereich2 != null)
					{
							HauptFensterMitte.remove(zeichenbereich2);
					}
					if(zeichenbereich3 != null)
					{
							HauptFensterMitte.remove(zeichenbereich3);
					}
					zeichenbereich1 = null;
					zeichenbereich2 = null;
					zeichenbereich3 = null;	
			}
		//Erzeuge Centrales Panel der Buttons
		public void addToFrame()
		{	
				// Creates the panel the button listeners and setFunktionsart depend on, puts the
				// toolbar into it and opens view 2 as the start view.
				panel		= new JPanel();
				Hauptfenster.getContentPane().add(panel, BorderLayout.NORTH);
				BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.X_AXIS);
				panel.setLayout(boxLayout);
				panel.add(toolBar);
				 
				
				addB_verteil();
		}
		private void addB_verteil()
		{
				//modifiziere Icons
				BT_B_Vert.setIcon(BinomVert.getsymbolAkPressedLogo(0));
				Bt_B_VB.setIcon(BinomVert.getsymbolPressedLogo(4));
				Bt_B_50Sim.setIcon(BinomVert.getsymbolPressedLogo(5));
				
				//erzeuge BinomialVerteilungsklasse
				zeichenbereich2 = null;
				//Erzeuge eingabefelder
				if(eingabeparameter == null)
				{
						eingabeparameter = new EingabeParameter();
				}
				eingabeparameter.addToFrame(Hauptfenster);
				zeichenbereich2 = new MainBinomial(eingabeparameter);
				HauptFensterMitte.add(zeichenbereich2);

				Bt_B_VB.setEnabled(true);
				generate_b.setEnabled(true);
				BinomVert.setMenueFunktionsart(2);
		 }
		 private void abbB_VB()
		 {
				//modifiziere Icons
				BT_B_Vert.setIcon(BinomVert.getsymbolPressedLogo(3));
				Bt_B_VB.setIcon(BinomVert.getsymbolAkPressedLogo(1));
				Bt_B_50Sim.setIcon(BinomVert.getsymbolPressedLogo(5));
											
				//Erzeuge Zeichenbereich Entstehung Vertrauensbereich
				zeichenbereich1= null;
				zeichenbereich1 = new MainBinomial_VB(eingabeparameter);
				HauptFensterMitte.add(zeichenbereich1);
				
				Bt_B_VB.setEnabled(true);
				// generate_b is disabled in view 1 and shows the unpressed icon while disabled.
				generate_b.setEnabled(false);
				generate_b.setDisabledIcon(BinomVert.getsymbolUnPressedLogo(6));						
				BinomVert.setMenueFunktionsart(1);
		  }
		 private void abbB_50Sim()
		 {
				MainBinom_50Sim.changer = true;
									
				//modifiziere Icons
				BT_B_Vert.setIcon(BinomVert.getsymbolPressedLogo(3));
				Bt_B_VB.setIcon(BinomVert.getsymbolUnPressedLogo(4));
				Bt_B_50Sim.setIcon(BinomVert.getsymbolAkPressedLogo(2));
										
				//Erzeuge Zeichenbereich 50 Stichproben
				zeichenbereich1= null;
				zeichenbereich3 = new MainBinom_50Sim(eingabeparameter);
				HauptFensterMitte.add(zeichenbereich3);
				
				// In view 3 the view 1 button is disabled and shows its unpressed icon, in line
				// with the menu disabling its view 1 entry.
				Bt_B_VB.setEnabled(false);
				Bt_B_VB.setDisabledIcon(BinomVert.getsymbolUnPressedLogo(4));
				generate_b.setEnabled(true);
				BinomVert.setMenueFunktionsart(3);
								
		 }
		 
		 
		public void setFunktionsart(int nr){
	
			 		// Runs the same switch sequence as the button listeners, driven by a view
			 		// number. Other numbers print an empty line and leave the center panel empty.
			 		panel.setVisible(false);
					remouveVerteilungen();

					switch (nr) {
					case 1: abbB_VB();
						break;
					case 2: addB_verteil();
						break;
					case 3: abbB_50Sim();
						break;
					default: System.out.println("");
					}
			
					 	panel.setVisible(true);
			}
}
