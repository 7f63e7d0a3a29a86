/*
 * Builds the main window of the scatter-ellipse program: a frame with no layout manager that
 * places a toolbar strip, a value table, a coordinate system and a result panel side by side at
 * fixed pixel bounds, and wires up the menu bar and a right-click popup menu. The popup menu and
 * four of its items are static, so other classes can switch entries on or off through the static
 * setters without a frame reference, but only once a frame has been constructed. A resize listener
 * stretches the three panels once the window grows past its start size. Closing the window clears
 * Koordinatenwerte and stops two background threads before disposing the frame.
 */
import welrano.Punkt;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

public class StreuellipsenFrame extends JFrame
{
  /**
   * The three content panels are kept as fields so the resize listener can move and resize them
   * after construction.
   */
  private Koordinatensystem koordinatensystem;
  private Wertetabelle wertetabelle;
  private PlottErgebnis plottergebnis;
  private Toolbar toolbar = null;

  /**
   * Start bounds (x, y, width, height) of the three panels, laid out left to right below the
   * 35-pixel toolbar. The resize listener copies them as the base it adds growth to, and its else
   * branch repeats the same numbers as literals, so a change here must be mirrored there.
   */
  final int i_wertetabelle_x_start      = 5;
  final int i_wertetabelle_y_start      = 40;
  final int i_wertetabelle_width        = 150;
  final int i_wertetabelle_height       = 600;
  final int i_koordinatensystem_x_start = 170; 
  final int i_koordinatensystem_y_start = 40;
  final int i_koordinatensystem_width   = 600;
  final int i_koordinatensystem_height  = 600;    
  final int i_plott_x_start             = 790; 
  final int i_plott_y_start             = 40;
  final int i_plott_width               = 205;
  final int i_plott_height              = 600;
  
  /**
   * Static and shared by every frame, so the popup setters and setPopUpLookAndFeel can reach it
   * from anywhere; each constructor empties and refills it.
   */
  public static JPopupMenu popmenu = null;
  private static PopUpAdapter popupAdapter = null;
  /**
   * Holds the eight popup items in menu order so the listener can be attached to each one in a
   * single loop once the menu is filled.
   */
  private JMenuItem[] entry = new JMenuItem[8]; 
  private Adapter adapter = null;
  private ResizeAdapter resizeAdapter = null;
  
  /**
   * Static handles to the popup items whose enabled state changes at run time; they stay null
   * until the first frame is constructed and are replaced by each later frame.
   */
  private static JMenuItem menuItemPktLoeschen;
  private static JMenuItem menuItemPktBearbeiten;
  private static JMenuItem menuItemMahalanobisdistanz;
  private static JMenuItem menuItemGeneriereZufallszahlen;
  
  private JApplet applet;
  
  public StreuellipsenFrame(String[] toolbarMenuElements, JApplet applet)
  {
  super();
  // adapter and resizeAdapter are instance fields that start as null, so they are created for
  // every frame, while the static popmenu and popupAdapter are created only once and reused by
  // later frames.
  if (adapter == null) {
          adapter = new Adapter();
      }

      if (resizeAdapter == null) {
          resizeAdapter = new ResizeAdapter();
      }

      if (popmenu == null) {
          popmenu = new JPopupMenu();
      }

      if (popupAdapter == null) {
          popupAdapter = new PopUpAdapter();
      }

      // setzt den Titel des Frames
      setTitle("Visualisierung von Streuellipsen");

      // background color of the container
      getContentPane().setBackground(SystemColor.control);
      
      // setze die Größe des Frames
      setSize(1017, 725);
      
      // Zentrierung auf dem Screen
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centres the 1017x725 frame and lifts it 20 pixels; on a 1920x1080 screen x = (1920-1017)/2
      // = 451 and y = (1080-725)/2-20 = 177-20 = 157.
      setLocation((screenSize.width - getSize().width) / 2,
		                  (screenSize.height - getSize().height) / 2-20);

      // No layout manager
      getContentPane().setLayout(null);
       
      // EventQueue für das schliessen des Frames
      addWindowListener(adapter);

      //EventQueue für das Ändern der Größe des Frames
  	  addComponentListener(resizeAdapter);	
  	  
  	  // Erzeuge Menüleiste
      Menuleiste menuleiste = new Menuleiste(this, applet);
      setJMenuBar(menuleiste.getMenuBar());

      // Erzeugt Toolbar
      toolbar = new Toolbar(toolbarMenuElements);
      JPanel tb = toolbar.getPanel();
      // border in die Toolbar übernehmen
      EtchedBorder border = new EtchedBorder();
      tb.setBorder(border);
      // setze das Panel über die gesamte Bildschirmbreite
      tb.setBounds(1, 1, screenSize.width-1, 35);
      // The toolbar strip is sized to the screen width rather than the frame width, so it spans
      // the frame at any window width; its 35-pixel height is why the panels start at y = 40.
      getContentPane().add(tb);
      
      // Anordnung der einzelnen Komponentern von links nach rechts
      
      // Tabelle zur Anzeigeder der Koordinaten
      wertetabelle = new Wertetabelle(); 
      
      // setze die Komponente
      wertetabelle.setBounds(i_wertetabelle_x_start, i_wertetabelle_y_start, 
      		                   i_wertetabelle_width, i_wertetabelle_height);
      getContentPane().add(wertetabelle);
      
      // Koordinatensystem
      koordinatensystem = new Koordinatensystem();
      koordinatensystem.setBounds(i_koordinatensystem_x_start, 
      		                      i_koordinatensystem_y_start,
		                              i_koordinatensystem_width, 
		                              i_koordinatensystem_height);
      getContentPane().add(koordinatensystem);
      
      // Anzeige des Wertes eines Koordinatenpunktes und der Distanz von zwei Punkten
      plottergebnis = new PlottErgebnis();
      plottergebnis.setBounds(i_plott_x_start, i_plott_y_start, 
		                          i_plott_width, i_plott_height);
      getContentPane().add(plottergebnis);
      
      // Schaltet alle externen Ereignisse ein
      setEventEnabled(true);
      
      // Setzt das gezeichnete Fenster sichtbar
      setVisible(true);
       
      // LookAndFeel und update des UI
      try {
          // Windows-L&F falls System-L&F, sonst Cross-Platform-L&F ("Metal")
          String classname = UIManager.getSystemLookAndFeelClassName();
          // The Windows look and feel is applied only when it is the platform's system look and
          // feel; otherwise Metal is used and the menu's Windows radio item is also disabled.
          if (classname.equals("com.sun.java.swing.plaf.windows.WindowsLookAndFeel")) {
              UIManager.setLookAndFeel(classname);
              Menuleiste.setRadioWindows(true);
          } else {
              UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
              Menuleiste.setRadioMetal(true);
              Menuleiste.setEnableRadioWindows(false);
          }
      }
      catch (Exception e) {
          // A failure here is only printed; the frame keeps whatever look and feel was active.
          e.printStackTrace();
      }
      // The frame is already visible, with its components built under the previous look and feel,
      // so the whole component tree is refreshed.
      SwingUtilities.updateComponentTreeUI(this);
  
      // Popup-Menue
      popmenu.removeAll();
      // The static popup may still hold items from an earlier frame, so it is emptied before being
      // rebuilt, and the shared listener is detached from any entry already present.
      for(int i = 0; i < entry.length; i++){
              if(entry[i] != null){
                      entry[i].removeActionListener(popupAdapter);
              }
      }		
      
      // spaeter abfangen über ActionListener
      popmenu.add(entry[0] = new JMenuItem("Neu"));
      popmenu.addSeparator();
      popmenu.add(entry[1] = new JMenuItem("Neuer Punkt"));
      popmenu.addSeparator();            
      menuItemPktBearbeiten =  new JMenuItem("Punkt bearbeiten");
      menuItemPktBearbeiten.setEnabled(false);
      popmenu.add(entry[2] = menuItemPktBearbeiten);
      menuItemPktLoeschen =  new JMenuItem("Punkt löschen");
      menuItemPktLoeschen.setEnabled(false);
      popmenu.add(entry[3] = menuItemPktLoeschen);
      popmenu.addSeparator();            
      menuItemMahalanobisdistanz =  new JMenuItem("Mahalanobisdistanz");
      menuItemMahalanobisdistanz.setEnabled(true);
      popmenu.add(entry[4] = menuItemMahalanobisdistanz);
      popmenu.addSeparator();
      popmenu.add(entry[5] = new JMenuItem("Zufallszahlen-Einstellungen"));
      menuItemGeneriereZufallszahlen = new JMenuItem("Generiere Zufallszahlen");
      menuItemGeneriereZufallszahlen.setEnabled(false);
      popmenu.add(entry[6] = menuItemGeneriereZufallszahlen);
      popmenu.addSeparator();
      popmenu.add(entry[7] = new JMenuItem("Achsenskalierung"));
      getContentPane().add(popmenu);
      
      // Runs only after all eight slots are filled above, so no slot is null here.
      for(int i = 0; i < entry.length; i++){
              entry[i].addActionListener(popupAdapter);
      }
  }
  
  class Adapter extends WindowAdapter 
  {
    /**
     * Clears all coordinate values first, then stops the random-data thread and the
     * coordinate-system thread, and disposes the frame only after both stop calls.
     */
    public void windowClosing(WindowEvent evt) 
    {
      // gibt alle Ressourcen frei
      Koordinatenwerte.removeAll(true);

      // stoppt die Thread für die zufällige Daterzeugung
      StartStreuellipsen.stopThread();
      
      // stoppe Thread(eventuell blockiert)
      Koordinatensystem.stopThread();
      
      // ende des Programms
      dispose();
    }
  }; // class Adapter
  
  /**
   * Implementiert ein Adapter, werden Metthodenmrümpfe, die das Ereignis einer
   * Fenstergrößenänderung behandeln. 
   */
  class ResizeAdapter extends ComponentAdapter {  	
  	/**
  	 * Recomputes the panel bounds from the start values on every resize. Height above 740 adds the
  	 * excess to all three heights. Width above 1030 then gives the coordinate system the same
  	 * amount in width, so it stays square. Example for a 1100x800 window: height growth 60, width
  	 * growth 70, all heights 660, coordinate system 660 wide, dummy = 70-60 = 10, table width 160,
  	 * coordinate system x 180, result panel x 790+10+60 = 860.
  	 */
  	public void componentResized(ComponentEvent e) {
  	    Toolkit.getDefaultToolkit().getScreenSize();
  	    
        Dimension fensterSize = StreuellipsenFrame.this.getSize();  	
  	    int width  = fensterSize.width;
        int height = fensterSize.height;
        
        int zuwachs_breite = 0;
        int zuwachs_hoehe = 0;

        // Größe des anfänglichen Koordinatensystems        
        // Anordnung der einzelnen Komponentern (diese Startwerte sind veränderbar)
        int wertetabelle_x_start = i_wertetabelle_x_start;
        int wertetabelle_y_start = i_wertetabelle_y_start; 
        int wertetabelle_height  = i_wertetabelle_height;
        int wertetabelle_width   = i_wertetabelle_width;
  	    int koordinatensystem_x_start = i_koordinatensystem_x_start;
  	    int koordinatensystem_y_start = i_koordinatensystem_y_start;
  	    int koordinatensystem_height  = i_koordinatensystem_height;
  	    int koordinatensystem_width   = i_koordinatensystem_width;  	    
        int plott_x_start             = i_plott_x_start; 
        int plott_y_start             = i_plott_y_start;
        int plott_height              = i_plott_height;
        int plott_width               = i_plott_width;

        // Vergrößerung nur bei einer Fensterhöhe über 740
        if (height > 740) {
      	    // bei dem Wert 600ff handelt es sich um die Koordinatenwerte 
  	        // Koordinatensystem, dass als Ausgangspunkt diente
            zuwachs_hoehe = height-740;   	                    	    	
  	        wertetabelle_height = wertetabelle_height + zuwachs_hoehe;
  	        koordinatensystem_height = koordinatensystem_height + zuwachs_hoehe;                    
  	        plott_height = plott_height + zuwachs_hoehe; 	 

            // Neupositionierung nur bei einer Fensterbreite über 1030
            if (width > 1030) {
              // The computed bounds and static sizes are applied only in this branch; a window
              // taller than 740 but not wider than 1030 leaves the panels where they were.
              zuwachs_breite = width-1030;

              // der Zuwachs in der Höhe wird zu gleichen Teilen in die
              // Breite und in die Länge verteilt.
              koordinatensystem_width  =  koordinatensystem_width+zuwachs_hoehe;                     	          
            
              // noch bei der Breite und beim Startpunkt in x zugeben,
              // nachdem das Koordinatensystem in der Höhe mit dem Zuwachs
              // der Höhe angereichert wurde
              int dummy = zuwachs_breite-zuwachs_hoehe;  	  
              // dummy is the width growth left over after the coordinate system took
              // zuwachs_hoehe. The result panel moves by both parts, which keeps the original
              // 20-pixel gap to the right of the enlarged coordinate system.
              wertetabelle_width = wertetabelle_width+dummy;
              koordinatensystem_x_start = koordinatensystem_x_start+dummy;
              plott_x_start = plott_x_start+dummy+zuwachs_hoehe;
  	  
              // Positioniere alle Elemente 
              wertetabelle.setBounds(wertetabelle_x_start, 
             	    wertetabelle_y_start, wertetabelle_width, 
             	    wertetabelle_height);
  	          koordinatensystem.setBounds(koordinatensystem_x_start, 
                  koordinatensystem_y_start, koordinatensystem_width, 
           	      koordinatensystem_height);
              plottergebnis.setBounds(plott_x_start,plott_y_start, 
                    plott_width,plott_height);

              // setzte Größe der einzelnen Elemente und abbilden
              // des Koordinatensystems
              Wertetabelle.setWidth(wertetabelle_width);
              Wertetabelle.setHeight(wertetabelle_height);
              Wertetabelle.update();
              Koordinatensystem.setWidth(koordinatensystem_width);
              Koordinatensystem.setHeight(koordinatensystem_height);
              Koordinatensystem.threadRun(true);    
              PlottErgebnis.setWidth(plott_width);
              PlottErgebnis.setHeight(plott_height);
              PlottErgebnis.mauspositionAusgabeSetzen();  
            }                      
        }
        else {
        	// keine Größenänderung - es wird die Ausgangsgröße 
        	// verwendet
            wertetabelle.setBounds(5, 40, 150, 600);
            // Restores the start layout with literal values equal to the i_ constants; the static
            // sizes are reset to 600x600, 150x600 and 205x600 as well.
            koordinatensystem.setBounds(170, 40, 600, 600);
            plottergebnis.setBounds(790, 40, 205, 600);
            Koordinatensystem.setWidth(600);
            Koordinatensystem.setHeight(600);
            Koordinatensystem.threadRun(true);
            Wertetabelle.setWidth(150);
            Wertetabelle.setHeight(600);
            Wertetabelle.update();
            PlottErgebnis.setWidth(205);
            PlottErgebnis.setHeight(600);
        }	
       
      // das Koordinatensystem neu zeichnen.
      StreuellipsenFrame.this.repaint();              
  	}    	
  }; // class ResizeAdapter
  
  /**
   * Acts on the item created by the most recent frame and throws a NullPointerException if no
   * frame has been built yet; the same holds for the three setters below.
   */
  public static void setPopMenuMaha(boolean b) {
      menuItemMahalanobisdistanz.setEnabled(b);
  }
  
  public static void setPopMenuPunktBearbeiten(boolean b) {
      menuItemPktBearbeiten.setEnabled(b);
  }
  
  public static void setPopMenuPunktLoeschen(boolean b) {
      menuItemPktLoeschen.setEnabled(b);
  }
  
  public static void setPopMenuGeneriereZufallszahlen(boolean b) {
      menuItemGeneriereZufallszahlen.setEnabled(b);
  }
  
  public static void setPopUpLookAndFeel() {
      popmenu.repaint();
  }
  
  /**
   * Switches event handling for the menu bar, toolbar, value table and coordinate system together
   * through their static flags; the toolbar, for one, ignores every click while its flag is false.
   */
  public static void setEventEnabled(boolean b) {
      Menuleiste.setEventEnabled(b);
      Toolbar.setEventEnabled(b);
      Wertetabelle.setEventEnabled(b);
      Koordinatensystem.setEventEnabled(b);
  }
    
  /**
   * PopUpAdapter in Klasse um direkten Zugriff auf entry zuhaben
   *
   */
  class PopUpAdapter implements ActionListener
  {
      /**
       * Dispatches on the clicked item's action command, which is its label; the branches open the
       * same dialogs and call the same Koordinatenwerte methods as the toolbar's hotSpotEvent.
       */
      public void actionPerformed(ActionEvent evt) {
                  String command = evt.getActionCommand();
                  if (command.equals("Neu")) {
                          new DlgMessageBox();                                                                                                                                               
                  }
                  else if (command.equals("Neuer Punkt")) {
                          // Konstruktor der DlgNewPoint
                          DlgNewPoint dlgNewPoint = new DlgNewPoint();                           
                          dlgNewPoint.showDlg();
                  }
                  else if (command.equals("Punkt bearbeiten")) {
                          // Konstruktor des DlgChangePoint
                          DlgChangePoint dlgChangePoint = new DlgChangePoint();                          									                          
                          dlgChangePoint.showDlg();
                  }    
                  else if (command.equals("Punkt löschen")) {
                          // löscht den ausgewählten Punkt                                               
                          Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());
                  }                                                                 
                  else if (command.equals("Mahalanobisdistanz")) {
                      // Konstruktor des DlgMahalanobisDistanz
                      DlgMahalanobisDistanz dlgMahalanobisdistanz = new DlgMahalanobisDistanz();								
                      dlgMahalanobisdistanz.showDlg();

                  } 
                  else if (command.equals("Zufallszahlen-Einstellungen")) {
                          // Konstruktor des DialogRandomPlott Dialogs
                          DlgRandomPlott dlgRandomPlott = new DlgRandomPlott();
                          dlgRandomPlott.showDlg();
                  }                  
                  else if (command.equals("Generiere Zufallszahlen")) {
                          Koordinatenwerte.gibZufallszahlenaus();
                  }                  
                  else if (command.equals("Achsenskalierung")) {
                          // Konstruktor zur Festlegung der Skalierung
                          DlgPlotter dlgPlotter = new DlgPlotter();
                          dlgPlotter.showDlg();
                  }
      }

  }; // class PopUpAdapter

} // class StreuellipsenFrame
