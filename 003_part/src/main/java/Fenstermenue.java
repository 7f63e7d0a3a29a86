import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/** 
 * Erzeugt das Menü im Hauptfenster <BR>
 * und reagiert auf das Klicken der Menüitems<BR>
 */
public class Fenstermenue {
	/** Angezeigter Buttonname im Menü, mit ActionListener.*/
	private JCheckBoxMenuItem item_p;
	/** Angezeigter Buttonname im Menü, mit ActionListener.*/
	private JCheckBoxMenuItem item_b;
	/** aufrufendes Applet, falls als Applet gestartet.*/
	private JApplet applet = null;

	/**
	 * Konstruktor: Zusammen mit Toolbar ist die Funktion<BR>
	 * von Menüpunkten bzw. Buttons einzustellen.
	 * @param Fenster Das Hauptfenster in dem diese Menueleiste stehen soll.
	 * @param IsApplet Flag dass ein applet die Grundlage der Anwendung ist.
	 * @param newApplet Aufrufendes Applet
	 */
	public Fenstermenue(final JFrame Fenster, final boolean IsApplet, JApplet newApplet) {

		applet = newApplet;

		JMenuBar mbar = new JMenuBar();

		// An underscore marks the mnemonic and is removed from the label, so "_Datei" shows
		// "Datei" with mnemonic 'D'. "?" has no mnemonic.
		JMenu menuDatei = addMenuBarItem(mbar, "_Datei");
		JMenu menuFunktionen = addMenuBarItem(mbar, "_Verteilungsfunktionen");
		JMenu menuHilfe = addMenuBarItem(mbar, "?");

		//----------------------------------------------------
		// MAIN - MENU, Datei
		//----------------------------------------------------

		JMenuItem item = addMenuItem(menuDatei, "_Beenden",	'E');// Text im Item
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { // Reaktion auf klicken
				// The application ends the JVM. An applet only hides the frame, which also lets
				// the RepaintThread end.
				if (!IsApplet) {
					System.exit(0);
				} else {
					Fenster.setVisible(false);
				}
			}
		});
		//----------------------------------------------------
		// MAIN - MENU, Verteilungsfunktionen
		//----------------------------------------------------

		item_b = addMenuItem1(menuFunktionen, "_Binomialverteilung", 'B');

		item_b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { // Reaktion auf klicken
				// Both states are set explicitly so exactly one entry is checked. The toolbar then
				// switches to function 0, Binomial.
				item_b	.setState(true);
				item_p		 	 .setState(false);
				DiskreteVerteilungen.setToolbarFunktionsart(0);
			}
		});
		item_p = addMenuItem1(menuFunktionen, "_Poissonverteilung", 'P');
		item_p.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { // Reaktion auf klicken
				item_b.setState(false);
				item_p	 	.setState(true);
				DiskreteVerteilungen.setToolbarFunktionsart(1);
			}
		});

		//----------------------------------------------------
		// MAIN - MENU, Hilfe
		//----------------------------------------------------

		if(IsApplet) {
			// HTML help exists only for the applet, because it needs the applet's code base and
			// context. applet is null when run as an application.
			item = addMenuItem(menuHilfe, "_HTML-Hilfe",
													 'H');
			item.addActionListener(new ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						try
							{
								// The help page is resolved relative to the applet's code base and
								// opened in a new browser window.
								URL page = new URL(applet.getCodeBase(), "./anleitung.htm");
								applet.getAppletContext().showDocument(page, "_blank");
							}
						catch (MalformedURLException evt1)
							{
								evt1.printStackTrace();
							}
					}
				});
		}
		// Each Info click creates a new DlgAbout with its own dialog.
		addMenuItem(menuHilfe, "Info", actionShowAbout);

		//----------------------------------------------------
		// Hinzufügen
		//----------------------------------------------------

		Fenster.setJMenuBar(mbar);
		// Binomial is the initial selection, matching function index 0.
		item_b.setState(true);
	}

	/**
	 * Die MD setzt den Haken bei dem Menüpunkt, der zur
	 * übergebenen Funktionsnummer gehört; alle anderen werden
	 * abgewählt.
	 * @param nr index 0 für setState true bei b 1 für setState true bei p.
	 */
	public void setFunktionsart(int nr) {

		// Both entries are cleared first. An nr other than 0 or 1 leaves neither checked.
		item_b.setState(false);
		item_p.setState(false);
		switch (nr) {
		case 0:
			{
				item_b.setState(true);
				break;
			}
		case 1:
			{
				item_p.setState(true);
				break;
			}			
		}
	}

	/**
	 * Implementiert ActionListener.
	 * Als Reaktion auf den Klick auf Info wird die Fenster-Klasse
	 * DlgAbout erzeugt und das Info-Fenster
	 * mit dem Aufruf der MD showInfoDlg angezeigt.
	 */
	ActionListener actionShowAbout = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DlgAbout dlgabout = new DlgAbout();
				dlgabout.showInfoDlg();
			}
		};

	/**
	 * Implementiert ActionListener.<BR>
	 * Leerer ActionListener, wird in keinem Menüpunkt benutzt.
	 */
	ActionListener actionProcCmd = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
				{
				}
		};

	/**
	 * Methode zum hinzufügen des Menues.<BR>
	 * Ein Unterstrich im Namen markiert den Buchstaben für die Mnemonic<BR>
	 * und wird aus dem angezeigten Namen entfernt.
	 * @param menuBar Rahmen in welchen das Menü eingebaut wird.
	 * @param s Name des Menues
	 * @return das neue Menü
	 */
	public static JMenu addMenuBarItem(final JMenuBar menuBar, String s)
		{
			JMenu menu;
			// Only the first underscore counts. An underscore as the last character makes charAt
			// throw StringIndexOutOfBoundsException.
			if (s.indexOf("_") > -1)
				{
					int pos = s.indexOf("_");
					char c = s.charAt(pos+1);
					StringBuffer sb = new StringBuffer(s);
					sb.delete(pos, pos+1);           
					menu = new JMenu(sb.toString());
					menu.setMnemonic(c);
				}
			else { 
				menu = new JMenu(s);
			}
			menuBar.add(menu);
			return menu;
		}

	/**
	 * Methode zum verarbeiten der Mnemonic des Menus
	 * @param s Name des Menüpunkts, ggf. mit Unterstrich vor dem Mnemonic-Buchstaben
	 * @return Liefert den neuen Menüpunkt mit Mnemonic
	 */
	private static JMenuItem processMnemonic(String s)
		{
			if (s.indexOf("_") > -1) {
				int pos = s.indexOf("_");
				char c = s.charAt(pos+1);
				StringBuffer sb = new StringBuffer(s);
				sb.delete(pos, pos+1);
				return new JMenuItem(sb.toString(),c);
			}
			return new JMenuItem(s);
		}

	/**
	 * Methode zum verarbeiten des Namens der CheckBox des Menues
	 * @param s Name des CheckBox-Buttons, ein Unterstrich wird entfernt
	 * @return Liefert den neuen CheckBox-Menüpunkt (ohne Mnemonic)
	 */
	private static JCheckBoxMenuItem processMnemonic1(String s)
		{
			if (s.indexOf("_") > -1) {
				int pos = s.indexOf("_");
				s.charAt(pos+1);
				StringBuffer sb = new StringBuffer(s);
				sb.delete(pos, pos+1);
				return new JCheckBoxMenuItem(sb.toString());
			}
			return new JCheckBoxMenuItem(s);
		}

	/**
	 * Bestandteil.
	 * @param m Menü, in das der Menüpunkt eingefügt wird
	 * @param s Name des Menüpunkts
	 * @param keyChar Taste für das Tastenkürzel mit Strg, '\0' für keins
	 * @param al ActionListener des Menüpunkts oder null
	 * @return Einen neuen Menüpunkt mit Mnemonic, Tastenkürzel<BR>
	 * und ActionListener.<BR>
	 * Beginnt der Name mit "-", wird stattdessen ein Separator<BR>
	 * eingefügt und null geliefert.
	 */

public static JMenuItem addMenuItem(final JMenu m, String s, final char keyChar,
												final ActionListener al)
{
	// A separator returns null, so callers must not use the result for names that start with "-".
	if (s.startsWith("-")) { // set "-" for separators
		m.addSeparator();
		return null;
	}
	final JMenuItem menuItem = processMnemonic(s);
	m.add(menuItem);
	// '\0' means no accelerator. The overloads without keyChar pass it.
	if (keyChar != '\0')
		{
			// The char is widened to an int key code. Uppercase letters match the VK_ codes (for
			// example 'E' is 69, VK_E), and lowercase letters would not.
			menuItem.setAccelerator(KeyStroke.getKeyStroke(keyChar,
			InputEvent.CTRL_MASK));
		}
		if (al != null) {
		menuItem.addActionListener(al);
		}
		return menuItem;
	}
	
	/**
	 * Bestandteil. Analog zu addMenuItem für die CheckBoxen.
	 * @param m Menü, in das der Menüpunkt eingefügt wird
	 * @param s Name des Menüpunkts
	 * @param keyChar Taste für das Tastenkürzel mit Strg, '\0' für keins
	 * @param al ActionListener des Menüpunkts oder null
	 * @return Einen neuen Checkbox-Menüpunkt mit Tastenkürzel<BR>
	 * und ActionListener.<BR>
	 * Beginnt der Name mit "-", wird stattdessen ein Separator<BR>
	 * eingefügt und null geliefert.
 	 */
	
	public static JCheckBoxMenuItem addMenuItem1(final JMenu m, String s, final char keyChar,
												final ActionListener al)
	{
		if (s.startsWith("-")) { // set "-" for separators
			m.addSeparator();
			return null;
		}
		final JCheckBoxMenuItem menuItem = processMnemonic1(s);
		m.add(menuItem);
		if (keyChar != '\0')
			{
				menuItem.setAccelerator(KeyStroke.getKeyStroke(keyChar,
				InputEvent.CTRL_MASK));
			}
		if (al != null) {
			menuItem.addActionListener(al);
		}
		return menuItem;
	}

	/**
	 * Bestandteil.<BR>
	 * @param m Menü
	 * @param s Name des Menüpunkts
	 * @param c Taste für das Tastenkürzel
	 * @return addMenuItem ohne ActionListener<BR>
	 */

	public static JMenuItem addMenuItem(final JMenu m, final String s, final char c)
		{
			return addMenuItem(m, s, c, null);
		}

	/**
	 * Bestandteil.<BR>
	 * Analog zu addMenuItem für CheckBox-Menüpunkte.
	 * @param m Menü
	 * @param s Name des Menüpunkts
	 * @param c Taste für das Tastenkürzel
	 * @return addMenuItem1 ohne ActionListener<BR>
	 */
	
	public static JCheckBoxMenuItem addMenuItem1(final JMenu m, final String s, final char c)
		{
			return addMenuItem1(m, s, c, null);
		}

	/**
	 * Bestandteil.
	 * @param m Menü
	 * @param s Name des Menüpunkts
	 * @return addMenuItem ohne keyChar und ActionListener
	 */
	public static JMenuItem addMenuItem(final JMenu m, String s)
		{
			return addMenuItem(m, s, '\0', null);
		}

	/**
	 * Bestandteil.<BR>
	 * @param m Menü
	 * @param s Name des Menüpunkts
	 * @param al ActionListener des Menüpunkts
	 * @return addMenuItem ohne keyChar
	 */
	
	public static JMenuItem addMenuItem(final JMenu m, String s,
	final ActionListener al)
		{
			return addMenuItem(m, s, '\0', al);
		}
}
