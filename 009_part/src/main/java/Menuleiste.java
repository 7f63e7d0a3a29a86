/*
 * Builds the application's menu bar with the Datei, Look & Feel and ? menus, and routes each
 * item's event back to a handler method here through one small adapter object per item. The
 * handlers pass random-number work to an ActionAusfuehren bound to the main frame, close that
 * frame, show a centred modal Info dialog, switch the Swing look and feel for the frame, or open
 * an HTML help page through the applet's context. The frame and applet given to the constructor
 * are kept for these handlers. saveWerte separately keeps string forms of four result values.
 */
import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class Menuleiste extends JMenuBar {

  /**
   * Frame that the handlers dispose, centre the Info dialog on, and refresh after a look-and-feel
   * change.
   */
  MainFrame main;
  /**
   * Supplies the code base and the applet context used to open the help page.
   */
  StartApplet applet;
  ActionAusfuehren action;
  
  public Menuleiste(MainFrame main, StartApplet applet) {
    
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    this.applet = applet;
    this.main = main;
    action = new ActionAusfuehren(main);
    try {
      // A failure while building is only printed, which leaves the bar holding whatever menus were
      // added before it.
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * These field initialisers run before the constructor body, so jbInit already finds every
   * component created.
   */
  JMenu jMenu_Datei = new JMenu();
  JMenuItem jMenuItem_Neu = new JMenuItem();
  JMenuItem jMenuItem_Beenden = new JMenuItem();
  JMenuItem jMenuItem_Zufallszahlen = new JMenuItem();
  JMenu jMenu_Hilfe = new JMenu();
  JMenuItem jMenuItem_Info = new JMenuItem();
  JMenu jMenu_LookFeel = new JMenu();
  JRadioButtonMenuItem radioWindows = new JRadioButtonMenuItem();
  JRadioButtonMenuItem radioMetal = new JRadioButtonMenuItem();
  JRadioButtonMenuItem radioMotif = new JRadioButtonMenuItem();

  /**
   * String forms written by saveWerte; they stay null until it is called.
   */
  String mittelwert;
  String stdabw;
  String reihen;
  String anzahl;

  Transformation transform = new Transformation();  
  JMenuItem jMenuItem_Hilfe = new JMenuItem();
  
  void jbInit() throws Exception {
        
    Font font1 = new Font("Arial", Font.PLAIN, 13);
    
    jMenu_Datei.setFont(font1);
    jMenu_Datei.setText("Datei");
    
    // Starts disabled and jbInit never enables it, so the item and its Ctrl+N shortcut stay
    // inactive until it is enabled.
    jMenuItem_Neu.setEnabled(false);
    jMenuItem_Neu.setFont(font1);
    jMenuItem_Neu.setText("Neue Zufallszahlen erzeugen ");
    jMenuItem_Neu.addActionListener(new 
        Menuleiste_jMenuItem_Neu_actionAdapter(this));
    jMenuItem_Neu.setAccelerator(KeyStroke.
        getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
        
    jMenuItem_Beenden.setFont(font1);
    jMenuItem_Beenden.setText("Beenden");
    jMenuItem_Beenden.addActionListener(new 
        Menuleiste_jMenuItem_Beenden_actionAdapter(this));
        
    jMenuItem_Zufallszahlen.setFont(font1);
    jMenuItem_Zufallszahlen.setText("Vorgabewerte für Zufallszahlen ");
    jMenuItem_Zufallszahlen.addActionListener(new 
        Menuleiste_jMenuItem_Zufallszahlen_actionAdapter(this));
    jMenuItem_Zufallszahlen.setAccelerator(KeyStroke.
        getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
        
    jMenu_Hilfe.setFont(font1);
    jMenu_Hilfe.setText("?");
    
    jMenuItem_Info.setFont(font1);
    jMenuItem_Info.setText("Info");
    jMenuItem_Info.addActionListener(new 
        Menuleiste_jMenuItem_Info_actionAdapter(this));
        
    jMenu_LookFeel.setFont(font1);
    jMenu_LookFeel.setText("Look & Feel");
    
    radioWindows.setFont(font1);
    // Selected before any listener is attached, so the initial selection fires no item event and
    // changes no look and feel.
    radioWindows.setSelected(true);
    radioWindows.setText("Windows");
    radioWindows.addItemListener(new 
        Menuleiste_radioWindows_itemAdapter(this));
        
    radioMetal.setFont(font1);
    radioMetal.setText("Metal");
    radioMetal.addItemListener(new 
        Menuleiste_radioMetal_itemAdapter(this));
        
    radioMotif.setFont(font1);
    radioMotif.setText("Motif");
    radioMotif.addItemListener(new 
        Menuleiste_radioMotif_itemAdapter(this));
        
    // Grouping the three radio items keeps exactly one of them selected at a time.
    ButtonGroup groupLF = new ButtonGroup();
    
    jMenuItem_Hilfe.setText("HTML - Hilfe");
    jMenuItem_Hilfe.setAccelerator(KeyStroke.
        getKeyStroke(KeyEvent.VK_H, ActionEvent.CTRL_MASK));
    jMenuItem_Hilfe.addActionListener(new 
        Menuleiste_jMenuItem_Hilfe_actionAdapter(this));
    
    groupLF.add(radioWindows);
    groupLF.add(radioMetal);
    groupLF.add(radioMotif);
    
    add(jMenu_Datei);
    add(jMenu_LookFeel);
    add(jMenu_Hilfe);
    
    jMenu_Datei.add(jMenuItem_Neu);
    jMenu_Datei.add(jMenuItem_Zufallszahlen);
    jMenu_Datei.addSeparator();
    jMenu_Datei.add(jMenuItem_Beenden);
    
    jMenu_LookFeel.add(radioWindows);
    jMenu_LookFeel.add(radioMetal);
    jMenu_LookFeel.add(radioMotif);

    jMenu_Hilfe.add(jMenuItem_Info);
    jMenu_Hilfe.add(jMenuItem_Hilfe);
    
  }

  public void saveWerte(int reihen, int zahlen, double mittelwert, double stdabw) {
    
    // The counts and the two statistics are stored as text through Transformation, with the
    // doubles passed 2 as the rounding argument.
    this.reihen = transform.rundeWertIntToString(reihen);
    this.anzahl = transform.rundeWertIntToString(zahlen);
    this.mittelwert = transform.rundeWertDoubleToString(mittelwert, 2);
    this.stdabw = transform.rundeWertDoubleToString(stdabw, 2);
    
  }
  
  void jMenuItem_Beenden_actionPerformed(ActionEvent e) {
    // Only the main frame is disposed; the applet itself is not stopped.
    main.dispose();
  }

  void jMenuItem_Info_actionPerformed(ActionEvent e) {
    
    Info_Dialog dlg = new Info_Dialog(main);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = main.getSize();
    // This is a screen position centred on the frame and shifted 50 px right. A frame of 800x600
    // at the screen origin and a dialog of 300x200 give (300, 200).
    dlg.setLocation(
        main.getX() + (frmSize.width - dlgSize.width) / 2 + 50,
        main.getY() + (frmSize.height - dlgSize.height) / 2);
    // Because the dialog is modal, setVisible blocks this event handler until the dialog is
    // closed.
    dlg.setModal(true);
    dlg.pack();
    dlg.setVisible(true);
    
  }

  void jMenuItem_Zufallszahlen_actionPerformed(ActionEvent e) {
    action.zufallszahlenErzeugen();
  }

  void jMenuItem_Neu_actionPerformed(ActionEvent e) {
    action.neu();
  }

  /**
   * Installs the named look and feel, then re-applies the UI to every component under the main
   * frame. If installation fails, the error is printed and the refresh runs with the previous look
   * and feel.
   */
  private void setLookAndFeel(String lfN) {
    
    try{
      UIManager.setLookAndFeel(lfN);
    }
    catch (Exception e){ e.printStackTrace(); }
    SwingUtilities.updateComponentTreeUI(main); 
    
  }

  /**
   * Item events also arrive on deselection, and none of the three handlers checks the event's
   * state. A switch therefore applies the old item's look and feel before the new one.
   */
  void radioWindows_itemStateChanged(ItemEvent e) {
    setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
  }

  void radioMetal_itemStateChanged(ItemEvent e) {
    setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
  }
  void radioMotif_itemStateChanged(ItemEvent e) {
    setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
  }

  void jMenuItem_Hilfe_actionPerformed(ActionEvent e) {
    
    try {
      // The page path is resolved against the applet's code base and shown in a new browser window
      // through the _blank target; a malformed URL is only printed.
      URL page = new URL(applet.getCodeBase(), 
          "Applet_erwartungtreu/anleitung_erwartungstreu.htm");
      applet.getAppletContext().showDocument(page, "_blank");
    }
    catch(MalformedURLException evt) {
      evt.printStackTrace();
    }
  
  }

}
