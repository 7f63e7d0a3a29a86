/*
 * Builds the main window's menu bar with a file menu, a menu of four distribution check items and
 * a help menu, and keeps the ticked distribution in step with the toolbar. Choosing a check item
 * ticks it, clears the other three and passes its number (0 normal, 1 t, 2 chi-square, 3 F) to
 * Zufallsstreubereich.setToolbarFunktionsart. The reverse path comes in through setFunktionsart.
 * The static helpers turn an underscore in a label into a mnemonic, add an optional Ctrl
 * accelerator and listener, and return the new item.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class Fenstermenue
{
  /**
   * The four check items form an exclusive group only by hand: each listener and setFunktionsart
   * tick exactly one of them, so a new distribution has to be added in all these places.
   */
  private JCheckBoxMenuItem item_t;        // Item-Objekt: Menueeintrag t-Verteilung
  private JCheckBoxMenuItem item_n;        // Item-Objekt: Menueeintrag Normalverteilung
  private JCheckBoxMenuItem item_c;        // Item-Objekt: Menueeintrag Chi-Quadrat-Verteilung
  private JCheckBoxMenuItem item_f;        // Item-Objekt: Menueeintrag F-Verteilung

  /**
   * Only the HTML help action reads this, to resolve the help page against the applet's code base;
   * that entry is created only in applet mode.
   */
  private JApplet applet = null;           // Referenz auf das JApplet, aus dem das Programm gestartet wurde

  //------------------------------------------------------------------------

  public Fenstermenue(JFrame Fenster, boolean IsApplet, JApplet theApplet)
  {                                                    // Konstruktor: Objekt Fenstermenue konstruieren
    applet = theApplet;

    // Menuezeile konstruieren

    JMenuBar mbar = new JMenuBar();                  // Erzeugen des Objektes "mbar"

    // '_Datei' becomes the menu 'Datei' with mnemonic D; '?' has no underscore, so the help menu
    // gets no mnemonic.
    JMenu menuDatei = addMenuBarItem(mbar,"_Datei");  // Methodenaufruf
    JMenu menuFunktionen = addMenuBarItem(mbar,"_Verteilungsfunktionen"); // Methodenaufruf
    JMenu menuHilfe = addMenuBarItem(mbar,"?");

    JMenuItem item;                                  // Item-Objekt: Menueeintrag

    // Datei

    item = addMenuItem(menuDatei,"_Beenden",'B');              // "addMenuItem" ist Methode innerhalb der Klasse "Fenstermenue"
    // Quitting ends the JVM only for the standalone program; in an applet it just hides the frame.
    item.addActionListener (                         // Auswahl von "Beenden"
                           new ActionListener()
                          {
                            public void actionPerformed(ActionEvent e) 
                            {
                              if (!IsApplet)      // falls kein Applet, sondern Programm
                              {                                // --> Beenden des Programms
                                System.exit(0);
                              }
                              else       // falls Applet
                              {                                // --> verstecken des Hauptfensters
                                Fenster.setVisible(false);
                              }
                            }
                          }

                           );

    // Funktionen

    item_n = addMenuItem1(menuFunktionen,"_Normalverteilung",'N');               
    // This listener reads item_f, item_c and item_t, which are assigned further down; that works
    // because it runs only on a click, after the constructor has finished. setState fires no
    // ActionEvent, so clearing the other items does not run their listeners.
    item_n.addActionListener(
                           new ActionListener()
                          {
                            public void actionPerformed(ActionEvent e)
                            {
                              item_n.setState(true);
                              item_f.setState(false);
                              item_c.setState(false);
                              item_t.setState(false);
                              Zufallsstreubereich.setToolbarFunktionsart(0);
                            }
                          } 
                           );

    item_t = addMenuItem1(menuFunktionen,"_t-Verteilung",'T');               // "addMenuItem1" ist Methode innerhalb der Klasse "Fenstermenue"
    item_t.addActionListener (
                           new ActionListener()
                          {
                            public void actionPerformed(ActionEvent e) 
                            {
                              item_n.setState(false);
                              item_f.setState(false);
                              item_c.setState(false);
                              item_t.setState(true);
                              Zufallsstreubereich.setToolbarFunktionsart(1);
                            }
                          }

                           );


    item_c= addMenuItem1(menuFunktionen,"_Chi-Quadrat-Verteilung",'C');                
    item_c.addActionListener(
                           new ActionListener()
                          {
                            public void actionPerformed(ActionEvent e)
                            {
                              item_n.setState(false);
                              item_f.setState(false);
                              item_c.setState(true);
                              item_t.setState(false);
                              Zufallsstreubereich.setToolbarFunktionsart(2);
                            }
                          } 
                           );


    item_f = addMenuItem1(menuFunktionen,"_F-Verteilung",'F');               
    item_f.addActionListener(
                           new ActionListener()
                          {
                            public void actionPerformed(ActionEvent e)
                            {
                              item_n.setState(false);
                              item_f.setState(true);
                              item_c.setState(false);
                              item_t.setState(false);
                              Zufallsstreubereich.setToolbarFunktionsart(3);
                            }
                          } 
                           );


    // ? - Hilfe

    if (IsApplet)  // nur wenn es sich um ein Applet handelt erscheint
    {              // der Menupunkt "HTML-Hilfe"
      // The handler needs applet.getCodeBase(), so the entry exists only for applets;
      // anleitung.htm is resolved next to the applet code and opened in a new browser window
      // ('_blank'). A malformed URL is only printed.
      item = addMenuItem(menuHilfe,"_HTML-Hilfe",'H');
      item.addActionListener (                         // Auswahl von "HTML-Hilfe"
                           new ActionListener()
                          {
                            public void actionPerformed(ActionEvent e) 
                            {
                              try {
                                    URL page = new URL(applet.getCodeBase(), "./anleitung.htm");
                                    applet.getAppletContext().showDocument(page,"_blank"); 
                                  }
                              catch (MalformedURLException e1) 
                                  {
                                    e1.printStackTrace();
                                  }
                            }
                          }

                         );
    }

    // actionShowAbout is an instance field, and field initializers run before the constructor
    // body, so it is already set here; keyChar 0 means this entry gets no accelerator.
    addMenuItem (menuHilfe,"\u00dcber dieses Applet",actionShowAbout);

    // alles in das Hauptfenster einbetten

    Fenster.setJMenuBar(mbar);

    // Ticks the normal distribution at start without notifying the toolbar, since setState fires
    // no action.
    item_n.setState(true);
  }

  /**
   * Clears all four items and ticks the one for nr; any nr outside 0 to 3 leaves none ticked. It
   * does not call back into the toolbar, so syncing from the toolbar cannot loop.
   */
  public void setFunktionsart(int nr)
  {
    item_n.setState(false);
    item_f.setState(false);
    item_c.setState(false);
    item_t.setState(false);
    switch(nr)
    {
      case 0 : item_n.setState(true);
               break;
      case 1 : item_t.setState(true);
               break;
      case 2 : item_c.setState(true);
               break;
      case 3 : item_f.setState(true);
               break;
    }
  }

  // Action Handler für "Über dieses Applet"
  ActionListener actionShowAbout = new ActionListener() 
                                   {
                                     public void actionPerformed(ActionEvent e) 
                                     {
                                       // A new dialog object is built on every selection.
                                       DlgAbout dlgabout = new DlgAbout();
                                       dlgabout.showInfoDlg();

                                     }
                                   };

  // Dummy-Action Handler ohne Reaktion
  ActionListener actionProcCmd = new ActionListener() 
                                 {
                                   public void actionPerformed(ActionEvent e) 
                                   {
                                   }
                                 };

  // Hilfsroutinen, die bei der Konstruktion der Menueeintraege verwendet werden

  // fuegt einen neuen Eintrag in die Menueleiste ein, liefert das eingefuegte Menue-Objekt
  public static JMenu addMenuBarItem(JMenuBar menuBar, String s) 
  {
	int pos;
    char c;
    StringBuffer sb;
    JMenu menu;

    // Only the first underscore counts: it is removed and the next character becomes the mnemonic,
    // e.g. '_Verteilungsfunktionen' gives label 'Verteilungsfunktionen' and mnemonic V. An
    // underscore as the last character makes charAt throw StringIndexOutOfBoundsException.
    if (s.indexOf("_") > -1)
     {
      pos = s.indexOf("_");
      c = s.charAt(pos+1);
      sb = new StringBuffer(s).delete(pos,pos+1);
      menu = new JMenu(sb.toString());
      menu.setMnemonic(c); 
     }
    else menu = new JMenu(s);
    menuBar.add(menu);
    return menu;
  }

  //------------------------------------------------------------------------

  private static JMenuItem processMnemonic(String s) 
   {
    // Same underscore rule as addMenuBarItem; the mnemonic is handed to the JMenuItem constructor.
    char c;
    int pos;
    StringBuffer sb;

    if (s.indexOf("_") > -1)
     {
      pos = s.indexOf("_");
      c = s.charAt(pos+1);
      sb = new StringBuffer(s).delete(pos,pos+1);
      return new JMenuItem(sb.toString(),c);   
     }
    else return new JMenuItem(s);
   }

   public static JMenuItem addMenuItem(JMenu m, String s, char keyChar, ActionListener al) 
   {
    // A label starting with '-' adds a separator and returns null, so callers that attach
    // listeners to the result must not pass such a label.
    if (s.startsWith("-")) 
    {       
      m.addSeparator();
      return null;
    }

    JMenuItem menuItem = processMnemonic(s);

    m.add(menuItem);
    // The char widens to an int key code, so an uppercase letter such as 'B' matches its VK
    // constant and gives Ctrl+B.
    if (keyChar != 0)
      menuItem.setAccelerator(
        KeyStroke.getKeyStroke(keyChar, java.awt.Event.CTRL_MASK));

    if (al != null)
      menuItem.addActionListener(al);

    return menuItem;
  }


private static JCheckBoxMenuItem processMnemonic1(String s) 
{
    // Check-box variant of processMnemonic: the item is built from the stripped label and the
    // mnemonic is set afterwards.
    char c;
    int pos;
    StringBuffer sb;

    if (s.indexOf("_") > -1)
     {
      pos = s.indexOf("_");
      c = s.charAt(pos+1);
      sb = new StringBuffer(s).delete(pos,pos+1);
      JCheckBoxMenuItem item = new JCheckBoxMenuItem(sb.toString());
      item.setMnemonic(c);
      return item;
     }
    else return new JCheckBoxMenuItem(s);
}

  public static JCheckBoxMenuItem addMenuItem1(JMenu m, String s, char keyChar, ActionListener al)
  {
    // Same separator, accelerator and listener handling as addMenuItem, but the item is a
    // JCheckBoxMenuItem so it can show a tick.
    if (s.startsWith("-")) 
    {       
      m.addSeparator();
      return null;
    }

    JCheckBoxMenuItem menuItem = processMnemonic1(s);

    m.add(menuItem);
    if (keyChar != 0)
      menuItem.setAccelerator(
        KeyStroke.getKeyStroke(keyChar, java.awt.Event.CTRL_MASK));

    if (al != null)
      menuItem.addActionListener(al);

    return menuItem;
  }

public static JMenuItem addMenuItem(JMenu m, String s, char c)
  {
    // The short overloads pass null for the listener and (char)0 where no key is given, which
    // skips the accelerator.
    return addMenuItem(m, s, c, null);
  }
   
  public static JCheckBoxMenuItem addMenuItem1(JMenu m, String s, char c)
  {
    return addMenuItem1(m, s, c, null);
  }

   public static JMenuItem addMenuItem(JMenu m, String s)
   {
    return addMenuItem(m, s, (char)0, null);
  }
   
  public static JMenuItem addMenuItem(JMenu m, String s, ActionListener al)
  {
    return addMenuItem(m, s, (char)0, al);
  }

}
