import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The menu items are static so that other classes can read and set their state through the static
 * accessors. A second instance would replace them.
 */
public class Menuleiste {
	private JMenuBar mbar;
	
	private static JMenu menuAnsicht;
	private static JMenu menuBearbeiten;
	private static JMenu menuEinstellungen;
	private static JMenu menuLF;
	private static JMenu menuHilfe;
	// Aktionen der Buttons, Checkbox, RadioButtons
	private static JCheckBoxMenuItem checkboxMenuItemRaster;
	private static JCheckBoxMenuItem checkboxMenuItemBeschriftung;
	private static JCheckBoxMenuItem checkboxMenuItemBereich;
	private static JCheckBoxMenuItem checkboxMenuItem50_Simulation;
	private static JRadioButtonMenuItem radioWindows;
	private static JRadioButtonMenuItem radioMetal; 
	private static JRadioButtonMenuItem radioMotif; 
	private static JMenuItem menuItemGeneriereZufallszahlen;
	
	private JFrame m_frame;
	private Adapter adapter = new Adapter();
	/**
	 * Bei manchen Befehlen soll beim Aufruf durch das Programm
	 * keine mit den Menubuttons verbundene Funktion aufgerufen
	 * werden.
	 */
	private static boolean eventEnabled = true;
	/**
	 * Applet für Zugriff auf Methoden und für Anzeige der HTML-Datei
	 */
	private JApplet applet;
	
	public Menuleiste(JFrame frame, JApplet applet) {
          m_frame = frame;
          this.applet = applet;
          mbar = new JMenuBar();
          // Menus appear in the bar in the order they are added here.
          menuEinstellungen = addMenuBarItem(mbar, "Einstellungen" , 'E');
          menuBearbeiten = addMenuBarItem(mbar, "Bearbeiten" , 'B');
          menuAnsicht = addMenuBarItem(mbar, "Ansicht" , 'A');
          menuLF = addMenuBarItem(mbar, "Look&Feel" , 'L');
          menuHilfe = addMenuBarItem(mbar, "?");
                   
          // Erstellen der Menueintraege fuer die Einstellungen
          JMenuItem item = addMenuItem(menuEinstellungen, "Neu", adapter);
          menuEinstellungen.addSeparator();
          item = addMenuItem(menuEinstellungen, "Achsenskalierung", 'P', adapter);
          menuEinstellungen.addSeparator();
          // "Beenden" has its own listener rather than the adapter, so eventEnabled never blocks
          // it.
          item = addMenuItem(menuEinstellungen, "Beenden", 'Q');
          item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
              // Alle Koordinatenwerte werden gelöscht
              Koordinatenwerte.removeAll(true);
              // Threads von Applet und Koordinatensystem werden beendet
              StartApplet.stopThread();
              // The threads are stopped only after removeAll(true), whose redraw request still
              // needs a running drawing thread.
              Koordinatensystem.stopThread();
              m_frame.dispose();
            }
          });
          
          // Bearbeiten Menu
          menuBearbeiten.addSeparator();
          item = addMenuItem(menuBearbeiten, "Zufallszahlen-Einstellungen", 'R', adapter);
          menuBearbeiten.addSeparator();
          // This item is built by hand because it must start disabled and keep a static reference
          // for setGeneriereZufallszahlen. Its text is also the command the adapter matches.
          menuItemGeneriereZufallszahlen = new JMenuItem("Generiere Zufallszahlen");
          menuItemGeneriereZufallszahlen.addActionListener(adapter);
          menuItemGeneriereZufallszahlen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, ActionEvent.CTRL_MASK));
          menuItemGeneriereZufallszahlen.setEnabled(false);
          menuBearbeiten.add(menuItemGeneriereZufallszahlen);
            
          // Menue-Eintrag "Raster" als Checkbox erstellen
          // (damit Häkchen sichtbar) und in das Menue der
          // Menueleiste einbauen
     	  checkboxMenuItemRaster = new JCheckBoxMenuItem("Raster", true);
          checkboxMenuItemRaster.addItemListener(adapter);
          menuAnsicht.add(checkboxMenuItemRaster);
            
          // Menue-Eintrag "Beschriftung" als Checkbox erstellen
          // (damit Häkchen sichtbar) und in das Menue der
          // Menueleiste einbauen
          checkboxMenuItemBeschriftung = new JCheckBoxMenuItem("Beschriftung", true);
          checkboxMenuItemBeschriftung.addItemListener(adapter);
          menuAnsicht.add(checkboxMenuItemBeschriftung);
            
          // Menue-Eintrag "Bereich" als Checkbox erstellen
          // (damit Häkchen sichtbar) und in das Menue der
          // Menueleiste einbauen
          checkboxMenuItemBereich = new JCheckBoxMenuItem("Vertrauensbereiche", false);
          checkboxMenuItemBereich.setEnabled(true);
          checkboxMenuItemBereich.addItemListener(adapter);
          menuAnsicht.add(checkboxMenuItemBereich);
          
          // Menue-Eintrag "Simulation" als Checkbox erstellen
          // (damit Häkchen sichtbar) und in das Menue der
          // Menueleiste einbauen
          checkboxMenuItem50_Simulation = new JCheckBoxMenuItem("Simulation von 50 VB", false);
          checkboxMenuItem50_Simulation.setEnabled(true);
          checkboxMenuItem50_Simulation.addItemListener(adapter);
          menuAnsicht.add(checkboxMenuItem50_Simulation);
            
            // Menue-Eintrag zum Setzen des Windows LFs
            radioWindows = new JRadioButtonMenuItem();
            radioWindows.setText("Windows");
            radioWindows.setSelected(false);
            radioWindows.addItemListener(adapter);
            
            // Menue-Eintrag zum Setzen des Metal LFs
            radioMetal = new JRadioButtonMenuItem();
            radioMetal.setText("Metal");
            radioMetal.setSelected(false);
            radioMetal.addItemListener(adapter);
            // Menue-Eintrag zum Setzen des Motif LFs
            radioMotif = new JRadioButtonMenuItem();
            radioMotif.setText("Motif");
            radioMotif.setSelected(false);
            radioMotif.addItemListener(adapter);
            // ButtonGroup anlegen (damit nur ein Look&Feel
            // ausgewaehlt werden kann) und in das Menue der
            // Menueleiste einbauen
            ButtonGroup groupLF = new ButtonGroup();
            groupLF.add(radioWindows);
            groupLF.add(radioMetal);
            groupLF.add(radioMotif);
            menuLF.add(radioWindows);
            menuLF.add(radioMetal);
            menuLF.add(radioMotif);
            
            // Menue-Eintrag fuer die Start HTML-Seite, nur im Applet: er braucht dessen Codebase
            if (applet != null)
                addMenuItem(menuHilfe, "HTML-Anleitung",adapter);
                        
            // Menue-Eintrag zum Anzeigen der Info Box
            addMenuItem(menuHilfe, "Info", adapter);
	}

	class Adapter implements ActionListener, ItemListener {
          public void actionPerformed(ActionEvent e) {
        	// Commands are the item texts, so renaming a menu entry without changing the matching
        	// string here silently stops its action.
        	String command = e.getActionCommand();
        	// eventEnabled gates only these commands. Checkbox and radio changes in
        	// itemStateChanged always run.
        	if (eventEnabled) {
              // Menue-Eintrag "Neu" hat Kommando "Neu"
              if (command.equals("Neu")) {
            	// Erstellen der Dialogbox fuer Neu
            	new DlgClear();
            	// Menue-Eintrag "Info" hat Kommando "Info"
              } else if (command.equals("Info")) {
                // Erstellen der Dialogbox fuer die Info
            	DlgInfo dlgAbout = new DlgInfo();
                dlgAbout.showInfoDlg();
                // Menue-Eintrag "Achsenskalierung" hat Kommando "Achsenskalierung"
              } else if (command.equals("Achsenskalierung")) {
                // Erstellen der Dialogbox fuer den Plotter
            	DlgScale dlgPlotter = new DlgScale();
             	dlgPlotter.showDlg();
              // Erstellen der Dialogbox fuer den Zufallszahlengenerator
              } else if (command.equals("Zufallszahlen-Einstellungen")) {
            	DlgRandomGenerator dlgRandom = new DlgRandomGenerator();
            	dlgRandom.showDlg();
              } else if (command.equals("Generiere Zufallszahlen")) {
                // Zufallszahlen werden erzeugt und gezeichnet
              	Koordinatenwerte.gibZufallszahlenaus();
              } else if (command.equals("HTML-Anleitung")) {
        	    // The manual is resolved one directory above the applet codebase and opened in a
        	    // new browser window. A malformed URL is only printed.
        	    try {
                  // URL für die neue Seite relativ zur Codebase erstellen
      	          URL page = new URL(applet.getCodeBase(), "../AnleitungVertrauensbereich.html");
                  // neue Seite anzeigen
                  applet.getAppletContext().showDocument(page, "_blank");
                } catch (MalformedURLException evt) {
                  evt.printStackTrace();
                }
              }
        	}
          }
          /**
           * This also fires when the static setters change a checkbox, so removeAll(true) updates
           * toolbar and drawing through here.
           */
          public void itemStateChanged(ItemEvent evt) {
        	if (evt.getSource() == checkboxMenuItemBereich) {
              // Zustand des Menueeintrags "Bereich" holen 
              boolean b = checkboxMenuItemBereich.isSelected();
              // Button "bereichCheckBox" ebenfalls setzen
              // oder löschen
              Toolbar.enableToolbarElementBereich(b);
              // Bereichsdarstellung
              Koordinatensystem.setZeichneBereich(b);
              Koordinatensystem.threadRun(true);
            } else if (evt.getSource() == checkboxMenuItem50_Simulation) {
              // Zustand des Menueeintrags "50er Simulation" holen 
              boolean b = checkboxMenuItem50_Simulation.isSelected();
              // The toolbar element mirrors this checkbox, so both stay in the same state.
              Toolbar.enableToolbarElement50_Verbereich(b);
              // 50 Vertrauensbereiche
              Koordinatensystem.setZeichne50_Verbereich(b);
              Koordinatensystem.threadRun(true);
            } else if (evt.getSource() == checkboxMenuItemBeschriftung) {
              // Beschriftung anzeigen Ja/Nein
              Koordinatensystem.setAchsenbeschriftung(
                  checkboxMenuItemBeschriftung.isSelected());
              // Koordinatensystem erneuern
              Koordinatensystem.threadRun(true);
            } else if (evt.getSource() == checkboxMenuItemRaster) {
              // Im Koordinatensystem das Raster anzeigen oder nicht...
              Koordinatensystem.setZeichneRaster(
                  checkboxMenuItemRaster.isSelected());
              // Koordinatensystem erneuern
              Koordinatensystem.threadRun(true);
            } else if (evt.getSource() == radioWindows) {
              // Look&Feel aendern
              // -----------------
              setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            } else if (evt.getSource() == radioMetal) {
      	      // Look&Feel aendern
      	      // -----------------
              setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
            } else if (evt.getSource() == radioMotif) {
              // Look&Feel aendern
              // -----------------
              setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
            }
          }
        }
	
	
	// Hilfsmethode zum Erzeugen eines Menueleisteneintrags   
	private JMenuItem addMenuItem(JMenu menu, String text, char mnemonic) {
	      JMenuItem menuItem;
	      // KeyStroke.getKeyStroke receives the char widened to an int key code, which equals the
	      // VK_ constant only for uppercase letters and digits. A lowercase letter would map to a
	      // different key.
	      menu.add(menuItem = new JMenuItem(text));
	      menuItem.setAccelerator(KeyStroke.getKeyStroke(
	                          mnemonic, ActionEvent.CTRL_MASK));
	      return menuItem;
	}

	// Hilfsmethode zum Erzeugen eines Menueleisteneintrags. Beim Auswaehlen des 
	// Menueintrags wird die angegebene ActionListener Instanz informiert             
	private JMenuItem addMenuItem(JMenu menu, String text, char mnemonic,
	                                ActionListener actionListener) {
		JMenuItem menuItem;
		menu.add(menuItem = new JMenuItem(text));
		// Despite the parameter name, this sets a Ctrl accelerator, not a mnemonic.
		// "Achsenskalierung" becomes Ctrl+P and "Zufallszahlen-Einstellungen" becomes Ctrl+R.
		menuItem.setAccelerator(KeyStroke.getKeyStroke(
                  	                    mnemonic, ActionEvent.CTRL_MASK));
		menuItem.addActionListener(actionListener);
		return menuItem;
	}

	// Hilfsmethode zum Erzeugen eines Menueleisteneintrags. Beim Auswaehlen des 
	// Menueintrags wird die angegebene ActionListener Instanz informiert               
	private JMenuItem addMenuItem(JMenu menu, String text,
                                ActionListener actionListener) {
		JMenuItem menuItem;
		menu.add(menuItem = new JMenuItem(text));            
		menuItem.addActionListener(actionListener);
		return menuItem;
	}
     
	// Hilfsmethode zum Erzeugen eines MenubarItems
	private JMenu addMenuBarItem(JMenuBar menuBar, String text) {
		JMenu menu = new JMenu(text);
		menuBar.add(menu);
		return menu;
	}
       
	// Hilfsmethode zum Erzeugen eines MenubarItems
	private JMenu addMenuBarItem(JMenuBar menuBar, String text, char mnemonic) {
		JMenu menu = new JMenu(text);
		menuBar.add(menu);
		// Unlike addMenuItem, this sets a real mnemonic on the menu.
		menu.setMnemonic(mnemonic);
		return menu;
	}
	
    /**
     * Setzt das übergebene LookAndFeel
     * 
     * @param lookAndFeelName
     * Stringbezeichnung für den Lookandfeeldnamen eintragen.
     *  
     */
    private void setLookAndFeel(String lookAndFeelName) {
      // Versuche das (UIManager von) LookAndFeel der
      // JFrame zu aendern
      try {
        // If the change fails, the trace is printed and the component tree is still refreshed with
        // the current look and feel.
        UIManager.setLookAndFeel(lookAndFeelName);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Aktualisiere die gesamte Componenten-Struktur
      //   von "frame" und allen Unterkomponenten mit dem
      //   neuen LookAndFeel
      SwingUtilities.updateComponentTreeUI(m_frame);
      // Alle Popups aktualisieren
      VertrauensbereichFrame.setPopUpLookAndFeel();
    }
     
    public JMenuBar getMenuBar() {
    	return mbar;
    }
    
    /**
	 * Liest den Status für den Button "Raster" sichtbar oder nicht sichtbar
	 * 
	 * @return Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static boolean getRasterState() {
		// All static accessors need the constructor to have run first, because the items are
		// created only there.
		return checkboxMenuItemRaster.isSelected();
	}
    
	/**
	 * Setzt den Status für den Button "Raster" sichtbar oder nicht sichtbar
	 * 
	 * @param state
	 * Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static void setRasterState(boolean state) {
		checkboxMenuItemRaster.setSelected(state);
	}
	
	/**
	 * Liest den Status für den Button "Beschriftung" sichtbar oder nicht sichtbar
	 * 
	 * @return Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static boolean getBeschriftungState() {
		return checkboxMenuItemBeschriftung.isSelected();
	}

	/**
	 * Setzt den Status für den Button "Beschriftung" sichtbar oder nicht sichtbar
	 * 
	 * @param state
	 * Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static void setBeschriftungState(boolean state) {
		checkboxMenuItemBeschriftung.setSelected(state);
	}

	/**
	 * Liest den Status für den Button "Bereich" sichtbar oder nicht sichtbar
	 * 
	 * @return Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static boolean getBereichState() {
		return checkboxMenuItemBereich.isSelected();
	}

	/**
	 * Setzt den Status für den Button "Bereich" sichtbar oder nicht sichtbar
	 * 
	 * @param state
	 * Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static void setBereichState(boolean state) {
		checkboxMenuItemBereich.setSelected(state);
	}

	/**
	 * Liest den Status für den Button "50 Simulation" sichtbar oder nicht sichtbar
	 * 
	 * @return Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static boolean get50_SimulationState() {
		// Koordinatenwerte reads this to choose between 50-sample means and single draws, and to
		// suppress listener updates.
		return checkboxMenuItem50_Simulation.isSelected();
	}
	
	/**
	 * Setzt den Status für den Button "50 Simulation" sichtbar oder nicht sichtbar
	 * 
	 * @param state
	 * Zustand ist gedrückt oder nicht gedrückt
	 * 
	 */
	public static void set50_SimulationState(boolean state) {
		// Changing the state fires itemStateChanged, which syncs the toolbar and the drawing.
		checkboxMenuItem50_Simulation.setSelected(state);
	}

	/**
	 * Status für das Auswahlfeld "Bereich" setzen
	 * 
	 * @param state
	 * Auswahlfeld aktiviert oder deaktiviert
	 * 
	 */
	public static void setEnableBereichState(boolean state) {
	  checkboxMenuItemBereich.setEnabled(state);
	}

	/**
	 * Status für das Auswahlfeld "50 Simulation" setzen
	 * 
	 * @param state
	 * Auswahlfeld aktiviert oder deaktiviert
	 * 
	 */
	public static void setEnable50_VerbereichState(boolean state) {
	  checkboxMenuItem50_Simulation.setEnabled(state);
	}

	/**
	 * Status für die Zufallsgenerierung setzen
	 * 
	 * @param state
	 * Menueeintrag aktiviert oder deaktiviert
	 * 
	 */
	public static void setGeneriereZufallszahlen(boolean state) {
	  // removeAll(true) disables this item again until it is re-enabled.
	  menuItemGeneriereZufallszahlen.setEnabled(state);
	}

	/**
	 * Freigabe der Eventauslösung
	 * 
	 * @param b
	 * boolscher Wert true setzt Event und false löst keine Events aus
	 * 
	 */
	public static void setEventEnabled(boolean b) {
	  // false blocks only actionPerformed commands, not item events.
	  eventEnabled = b;
	}

    public static void setRadioMetal(boolean state) {
      radioMetal.setSelected(state);
    }

    public static void setRadioWindows(boolean state) {
      radioWindows.setSelected(state);
    }

    public static void setEnableRadioWindows(boolean state) {
      radioWindows.setEnabled(state);
    }
}
