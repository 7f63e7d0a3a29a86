/*
 * Builds a window's whole menu bar in the constructor and wires each entry to its action: closing,
 * choosing one of three views, toggling the grid, opening help and exercise documents, and showing
 * an info dialog. The three view entries act as one exclusive choice numbered 1 (Entstehung
 * Vertrauensbereich), 2 (Verteilungsfunktion) and 3 (50 Stichproben). A click checks its entry and
 * hands the number to BinomVert.setToolbarFunktionsart, while setFunktionsart takes a number from
 * outside and updates the checks. Static helpers turn labels into menus and items: an underscore
 * marks the mnemonic letter, a leading '-' yields a separator, and a nonzero key char adds a Ctrl
 * accelerator.
 */
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class Fenstermenue{

	private JCheckBoxMenuItem	item_p;				// Menueeintrag Entstehung Vertrauensbereich (global damit abgefragt werden kann)
	private JCheckBoxMenuItem	item_b;				// Menueeintrag Verteilungsfunktion (global damit abgefragt werden kann)
	private JCheckBoxMenuItem	item_s;				// Menueeintrag 50 Stichprobenergebnisse (global damit abgefragt werden kann)
	private JCheckBoxMenuItem	item_raster;		// Menueeintrag Raster (global damit abgefragt werden kann)
	

					/**
					 * Read only by the help listeners that are added in applet mode, to resolve
					 * pages against the code base and show them through the applet context.
					 */
					private JApplet applet	= null;
					private boolean raster_state = true;  

	/*
	 	* Erzeugt die gesamte Menueleiste auf einmal 
	 */
	public Fenstermenue(final JFrame Fenster, final boolean IsApplet, JApplet appletRef)
	{

		// Referenz JApplet merken
					applet = appletRef;


		// Menus appear left to right in call order. "_Datei" shows as "Datei" with mnemonic D,
		// while "Ansicht" and "?" get no mnemonic.
		JMenuBar mbar = new JMenuBar();
		JMenu menuDatei      = addMenuBarItem(mbar, "_Datei");
		JMenu menuFunktionen = addMenuBarItem(mbar, "_Grafikauswahl") ;
		JMenu menuAnsicht    = addMenuBarItem(mbar, "Ansicht") ;
		JMenu menuHilfe      = addMenuBarItem(mbar, "?");

		// 'E' becomes the Ctrl+E accelerator. Only a standalone application ends the JVM; in
		// applet mode the frame is just hidden.
		JMenuItem item = addMenuItem(menuDatei, "_Beenden", 'E');
		item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) { 
				// Beenden je nach Modus als Applet / Applikation
				if (!IsApplet)
					System.exit(0);
    			
				else
					Fenster.setVisible(false);	
			}
		});
		
		// JCheckBoxMenuItem has no grouping, so each view listener unchecks the other two entries
		// itself. A click on an already checked entry toggles it off, and setState(true) checks it
		// again.
		item_b = addMenuItem1(menuFunktionen, "Verteilungsfunktion und Stichprobenergebnis", 'V');
		item_b.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				item_b.setState(true);
				 item_p.setEnabled(true);
				 item_p.setState(false);
				item_s.setState(false);
				BinomVert.setToolbarFunktionsart(2);
			}
		});

		item_p = addMenuItem1(menuFunktionen, "Entstehung Vertrauensbereich", 'P');
		item_p.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				item_b.setState(false);
				item_s.setState(false);
				item_p.setState(true);
			BinomVert.setToolbarFunktionsart(1);
				
									}
		});
		
			item_s = addMenuItem1(menuFunktionen, "50 Stichprobenergebnisse und Vertrauensbereiche", 'S');
		item_s.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				  item_p.setState(false);
				item_b.setState(false);
				// Disabling item_p in view 3 matches case 3 of setFunktionsart, so view 1 cannot
				// be picked from the menu until view 2 enables it again.
				item_p.setEnabled(false);
				item_s.setState(true);
					BinomVert.setToolbarFunktionsart(3);
			}
		});
			
			
		// Swing toggles the checkbox before this listener runs, so getState() already holds the
		// new grid setting.
		item_raster = addMenuItem1(menuAnsicht, "Raster anzeigen", 'R');
		item_raster.setState(true);
		item_raster.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
			
				if(item_raster.getState() != true){
					System.out.println("in If == false drin "+item_raster.getState());
					BinomVert.Raster_set(false);
					// Passes the current view number from EingabeParameter.number back to
					// BinomVert, the same call the view entries make, without changing the
					// selected view.
					BinomVert.setToolbarFunktionsart(EingabeParameter.number);
				} 
				else{
					System.out.println("in else == true drin "+item_raster.getState());
					BinomVert.Raster_set(true);
					BinomVert.setToolbarFunktionsart(EingabeParameter.number);
				}
					
			}
		});
			
		// In applet mode the help entries open HTML pages next to the code base; as an application
		// they open local PDF files with the desktop's default application.
		if (IsApplet) 
		{
			// menueitem_help in Abhängigkeit vom IsApplet einbinden
			JMenuItem item_help = addMenuItem(menuHilfe, "_Hilfe zum Applet", 'H');
			item_help.addActionListener(new ActionListener()
			{ 
					public void actionPerformed(ActionEvent e) {
							// The page name is resolved relative to getCodeBase(), and "_blank"
							// requests a new browser window. A malformed URL is only printed, so
							// the click has no visible effect.
							try 
							{
								// Zielseite Dokument zuweisen
								URL page = new URL(applet.getCodeBase(),
													"Bedienungsanleitung.htm");
									// Neues Browserfenster "_blank" öffnen
										applet.getAppletContext().showDocument(page, "_blank");
														System.out.println("Bedienung");
							}
							catch (MalformedURLException evt) 
							{
								evt.printStackTrace();
								System.out.println(evt.toString());
							} 
						
					}
			}); 
		
			
			JMenuItem item_ueb = addMenuItem(menuHilfe, "_Übungen", 'U');
			item_ueb.addActionListener(new ActionListener()
			{
					public void actionPerformed(ActionEvent e) 
					{
							try 
							{
								URL page2 = new URL(applet.getCodeBase(),
													"Uebungen.htm");
										// "_blank" öffnet neues Browserfenster
								applet.getAppletContext().showDocument(page2, "_blank");
											System.out.println("Übung");
							}
							catch (MalformedURLException evt) 
							{
								evt.printStackTrace();
								System.out.println(evt.toString());
							}
					}
			}); 	
				
		}
		// als Applikation: PDF-Dateien lokal öffnen
		else
		{

			JMenuItem item_help = addMenuItem(menuHilfe, "_Hilfe zum Applet", 'H');
			item_help.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					// Using AWT's Desktop class
						File file = new File("Anleitung_Vertrauensbereich.pdf");
					// The relative path resolves against the process working directory. An
					// IOException, for example when no application is associated with PDF files,
					// is only printed.
					try {
						Desktop.getDesktop().open(file);
					} catch (IOException evt) {						
						evt.printStackTrace();
					}
					
					
				}
			}); 
		
			JMenuItem item_ueb = addMenuItem(menuHilfe, "_Übungen", 'U');
			item_ueb.addActionListener(new ActionListener()
			{

					public void actionPerformed(ActionEvent e) 
					{
							// Using AWT's Desktop class
							File file = new File("Uebungen.pdf");
						try {
							Desktop.getDesktop().open(file);
						} catch (IOException evt) {						
							evt.printStackTrace();
						}
							
					}
			
			}); 
			}

		item = addMenuItem(menuHilfe, "_Info", 'I');
		item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				DlgAbout dlgabout = new DlgAbout();
				dlgabout.showInfoDlg();			
									}
		});
		// The bar is attached once all entries exist. Checking item_b afterwards makes view 2 the
		// initial menu selection.
		Fenster.setJMenuBar(mbar);
		item_b.setState(true);
		
}

	/**
		* Methode selektiert Menüeintrag
		*/

	public void setFunktionsart(int nr){
		// Clears all three checks first, so numbers 1 to 3 leave exactly one entry checked. Any
		// other number leaves none checked. Cases 2 and 3 also set whether item_p is enabled; case
		// 1 leaves that unchanged.
		item_b.setState(false);
		item_p.setState(false);
		item_s.setState(false);
		
		switch (nr) {
		case 1: item_p.setState(true);
			break;
		case 2: item_b.setState(true); item_p.setEnabled(true);
			break;
		case 3: item_s.setState(true); item_p.setEnabled(false);
			break;
	
		}
		
	}

	ActionListener actionShowAbout = new ActionListener(){
		// an action listener for the "About" menu item
		public void actionPerformed(ActionEvent e){
			DlgAbout dlgabout = new DlgAbout();
			dlgabout.showInfoDlg();			
		}
		};
			

		// routines to add different kinds of menu items
		public static JMenu addMenuBarItem(JMenuBar menuBar, String s){
			JMenu menu;
			// Only the first underscore counts: it is deleted and the character after it becomes
			// the mnemonic. For example, "_Grafikauswahl" gives the label "Grafikauswahl" and
			// mnemonic G. An underscore as the last character makes charAt throw
			// StringIndexOutOfBoundsException.
			if (s.indexOf("_") > -1){
				int pos = s.indexOf("_");
				char c = s.charAt(pos + 1);
				StringBuffer sb = new StringBuffer(s).delete(pos, pos + 1);
				menu = new JMenu(sb.toString());
				menu.setMnemonic(c);
			}
			else menu = new JMenu(s);
			menuBar.add(menu);
			return menu;
		}

		private static JMenuItem processMnemonic(String s){
			if (s.indexOf("_") > -1){
				int pos = s.indexOf("_");
				char c = s.charAt(pos + 1);
				StringBuffer sb = new StringBuffer(s).delete(pos, pos + 1);
				return new JMenuItem(sb.toString(), c);
			}
			else return new JMenuItem(s);
		}

		public static JMenuItem addMenuItem(JMenu m, String s, char keyChar,
			ActionListener al){
			// A label starting with '-' only adds a separator and returns null, so the caller then
			// has no item to attach listeners to.
			if (s.startsWith("-")) {
			m.addSeparator();
			return null;
			}
			JMenuItem menuItem = processMnemonic(s);
			m.add(menuItem);
			// The char is widened to an int key code, so an uppercase letter such as 'E' names the
			// matching letter key and yields Ctrl+E. (char)0 means no accelerator.
			if (keyChar != 0) menuItem.setAccelerator
			(KeyStroke.getKeyStroke(keyChar, java.awt.Event.CTRL_MASK));
			if (al != null) menuItem.addActionListener(al);
			return menuItem;
		}
		//Checkbox wird erzeugt
		private static JCheckBoxMenuItem processMnemonic1(String s){
			if (s.indexOf("_") > -1){
				int pos = s.indexOf("_");
				char c = s.charAt(pos + 1);
				StringBuffer sb = new StringBuffer(s).delete(pos, pos + 1);
				
				return new JCheckBoxMenuItem(sb.toString());
			}
			else return new JCheckBoxMenuItem(s);
		}

		public static JCheckBoxMenuItem addMenuItem1(JMenu m, String s, char keyChar,
			ActionListener al){
			if (s.startsWith("-")) {
			m.addSeparator();
			return null;
			}
			JCheckBoxMenuItem menuItem = processMnemonic1(s);
			m.add(menuItem);
			if (keyChar != 0) menuItem.setAccelerator
			(KeyStroke.getKeyStroke(keyChar, java.awt.Event.CTRL_MASK));
			if (al != null) menuItem.addActionListener(al);
			return menuItem;

		}
	

		public static JMenuItem addMenuItem(JMenu m, String s, char c){
			return addMenuItem(m, s, c, null);
		}
		public static JCheckBoxMenuItem addMenuItem1(JMenu m, String s, char c){
			return addMenuItem1(m, s, c, null);
		}

		public static JMenuItem addMenuItem(JMenu m, String s ){
			return addMenuItem(m, s, (char)0, null);
		}

		public static JMenuItem addMenuItem(JMenu m, String s, 
			ActionListener al){
			return addMenuItem(m, s, (char)0, al);
		}

		}
