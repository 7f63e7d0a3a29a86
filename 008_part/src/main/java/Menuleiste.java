/*
 * Builds the application's Swing menu bar and turns menu choices into calls on the plotting, data
 * and dialog classes. The constructor creates every menu and item, keeps the items other code must
 * toggle in static fields, and wires almost all of them to one shared Adapter. The Adapter sends
 * action events on by comparing the action command with each label, and it handles item events by
 * comparing the event source with the stored checkboxes and radio items. Static getters and
 * setters let other classes read checkbox states or enable items, but only after a Menuleiste has
 * been constructed, because until then the static fields are null. Each example entry first clears
 * the points and then adds a fixed series of coordinate pairs through
 * Koordinatenwerte.addNewPoint.
 */
import welrano.Punkt;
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

public class Menuleiste
{
   /**
    * Holds the bar built by the constructor; getMenuBar hands it out, and nothing in this class
    * attaches it to a frame.
    */
   private JMenuBar mbar;
   /**
    * The menus and items below are static, so every static accessor works on whichever instance
    * was constructed last; a second construction replaces them with that instance's new items.
    */
   private static JMenu menuEinstellungen,
                        menuBearbeiten,
                        menuAnsicht,
                        menuLF,
                        menuHilfe;
   /**
    * The view checkboxes under Ansicht; itemStateChanged reads their current selection rather than
    * the event's state change, so it always acts on the state after the change.
    */
   private static JCheckBoxMenuItem checkboxMenuItemRaster,
                                       checkboxMenuItemBeschriftung,
                                       checkboxMenuItemMahalanobisdistanz,
                                       checkboxMenuItemEllipse;
   
   /**
    * Look-and-feel choices, grouped in the constructor so that at most one is selected; none is
    * selected at start.
    */
   private static JRadioButtonMenuItem radioWindows,
   									   radioMetal,
   									   radioMotif;
   
   /**
    * All five of these items start disabled and are switched on only through the matching static
    * setters, e.g. setMenuPunktLoeschen(true).
    */
   private static JMenuItem menuItemPktLoeschen, 
                              menuItemPktBearbeiten,
                              menuItemMahalanobisdistanz,
                              menuItemGeneriereZufallszahlen,
							  menuItemExactValues;
   /**
    * Frame whose component tree is refreshed after a look-and-feel change and which the Beenden
    * item disposes.
    */
   private JFrame m_frame;
   /**
    * One listener shared by almost every item; as an inner class it can reach the applet field,
    * the private example loaders and setLookAndFeel.
    */
   private Adapter adapter = new Adapter();
   /**
    * While false, actionPerformed ignores every command routed through the adapter; item events
    * and the separate Beenden listener still work. Being static, the flag covers all instances at
    * once.
    */
   private static boolean eventEnabled = true;
   /**
    * Used only to resolve and open the HTML guide, so that branch requires a non-null applet with
    * an applet context.
    */
   private JApplet applet;

   /**
    * Creates the menus in the order they appear on the bar (Einstellungen, Bearbeiten, Ansicht,
    * Look&Feel, ?) and fills each one; every static field is assigned here.
    */
   public Menuleiste(JFrame frame, JApplet applet)
   {
      m_frame = frame;
      this.applet = applet;
        
      mbar = new JMenuBar();
      // The char becomes the menu's keyboard mnemonic, so these four titles can be opened with the
      // Alt key and their letter.
      menuEinstellungen = addMenuBarItem(mbar, "Einstellungen", 'E');
      menuBearbeiten = addMenuBarItem(mbar, "Bearbeiten", 'B');
      menuAnsicht = addMenuBarItem(mbar, "Ansicht", 'A');
      menuLF = addMenuBarItem(mbar, "Look&Feel", 'L');
      // The help menu is added without a mnemonic.
      menuHilfe = addMenuBarItem(mbar, "?");
       
      JMenuItem item;   
      // Items wired to the adapter are told apart only by their text, because a JMenuItem's action
      // command defaults to its label. Renaming a label without changing the matching string in
      // actionPerformed leaves the item doing nothing.
      item = addMenuItem(menuEinstellungen, "Neu", adapter); 
       
      // Submenus are filled before they are attached: Irisdaten and Studenten go into Beispiele,
      // and Beispiele goes into Einstellungen.
      JMenu menuBeispiele = new JMenu("Beispiele");
      item = addMenuItem(menuBeispiele, "Körpergröße/-gewicht", adapter); 
      item = addMenuItem(menuBeispiele, "Übungsaufgabe Kapitel 2-5", adapter); 
         
      JMenu menuIrisdaten = new JMenu("Irisdaten");
      item = addMenuItem(menuIrisdaten, "Setosa", adapter); 
      item = addMenuItem(menuIrisdaten, "Versicolor", adapter); 
      item = addMenuItem(menuIrisdaten, "Verginica", adapter); 
      menuBeispiele.add(menuIrisdaten);
         
      JMenu menuColleges = new JMenu("Studenten");
      item = addMenuItem(menuColleges, "Bewerber/Top10", adapter); 
      item = addMenuItem(menuColleges, "Bewerber/$proStudent", adapter); 
      menuBeispiele.add(menuColleges);
         
      item = addMenuItem(menuBeispiele, "Zigaretten-/Todesrate", adapter); 
      item = addMenuItem(menuBeispiele, "Achtung: Gegenbeispiel", adapter); 
         
      menuEinstellungen.add(menuBeispiele);
      menuEinstellungen.addSeparator(); 
      // The char overload resolves to KeyStroke.getKeyStroke(int, int), so the char is taken as a
      // key code. Uppercase 'P' is 80, which equals KeyEvent.VK_P and gives Ctrl+P. A lowercase
      // 'p' would be 112, the code of F1.
      item = addMenuItem(menuEinstellungen, "Achsenskalierung", 'P', adapter);
      item = addMenuItem(menuEinstellungen, "Farbeinstellungen", adapter); 
      menuEinstellungen.addSeparator(); 
      // Beenden uses the overload that adds no listener and gets its own anonymous one below, so
      // quitting is not blocked when eventEnabled is false.
      item = addMenuItem(menuEinstellungen, "Beenden", 'Q');
      // Clears all points, stops the two threads, and only then disposes the frame.
      item.addActionListener(new ActionListener() { 
         public void actionPerformed(ActionEvent evt) { 
            Koordinatenwerte.removeAll(true);
            StartStreuellipsen.stopThread();
            Koordinatensystem.stopThread();
            m_frame.dispose();}});
       
    
      // Neuer Punkt is usable from the start, unlike the point-editing items below it, which start
      // disabled.
      addMenuItem(menuBearbeiten, "Neuer Punkt", 'N', adapter); 
      menuBearbeiten.addSeparator(); 
      // Built by hand rather than with addMenuItem so that the reference can be kept in a static
      // field for setMenuPunktBearbeiten; the accelerator is given directly as VK_B.
      menuItemPktBearbeiten = new JMenuItem("Punkt bearbeiten");
      menuItemPktBearbeiten.addActionListener(adapter);
      menuItemPktBearbeiten.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.CTRL_MASK));
      menuItemPktBearbeiten.setEnabled(false);
      menuBearbeiten.add(menuItemPktBearbeiten);
      // Disabled until setMenuPunktLoeschen(true); its handler deletes whatever index
      // Koordinatenwerte reports as selected.
      menuItemPktLoeschen = new JMenuItem("Punkt löschen");
      menuItemPktLoeschen.addActionListener(adapter);
      menuItemPktLoeschen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
      menuItemPktLoeschen.setEnabled(false);
      menuBearbeiten.add(menuItemPktLoeschen);
      menuBearbeiten.addSeparator();
      // Has the same label as the Ansicht checkbox further down, but only this item delivers the
      // "Mahalanobisdistanz" action command, because the checkbox is registered as an item
      // listener only.
      menuItemMahalanobisdistanz = new JMenuItem("Mahalanobisdistanz");
      menuItemMahalanobisdistanz.addActionListener(adapter);
      menuItemMahalanobisdistanz.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
      menuItemMahalanobisdistanz.setEnabled(false);
      menuBearbeiten.add(menuItemMahalanobisdistanz);
      menuBearbeiten.addSeparator();
      item = addMenuItem(menuBearbeiten, "Zufallszahlen-Einstellungen", 'R', adapter); 
      // Generation stays unavailable until setGeneriereZufallszahlen(true) enables it.
      menuItemGeneriereZufallszahlen = new JMenuItem("Generiere Zufallszahlen");
      menuItemGeneriereZufallszahlen.addActionListener(adapter);
      menuItemGeneriereZufallszahlen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, ActionEvent.CTRL_MASK));
      menuItemGeneriereZufallszahlen.setEnabled(false);
      menuBearbeiten.add(menuItemGeneriereZufallszahlen);
      // The only item built here without an accelerator; setExactValues enables it.
      menuItemExactValues = new JMenuItem("Exakte Werte");
      menuItemExactValues.addActionListener(adapter);
      menuItemExactValues.setEnabled(false);
      menuBearbeiten.add(menuItemExactValues);
       
      // The starting selection is passed to the constructor before the listener is added, so these
      // initial states fire no item event and the drawing classes are not told about them from
      // here.
      checkboxMenuItemRaster = new JCheckBoxMenuItem("Raster", true);
      checkboxMenuItemRaster.addItemListener(adapter);
      menuAnsicht.add(checkboxMenuItemRaster);
      checkboxMenuItemBeschriftung = new JCheckBoxMenuItem("Beschriftung", true);
      checkboxMenuItemBeschriftung.addItemListener(adapter);
      menuAnsicht.add(checkboxMenuItemBeschriftung);
      // Ellipse starts checked but disabled, and setEnableEllipseState lets the user change it.
      // Mahalanobisdistanz below starts unchecked and disabled.
      checkboxMenuItemEllipse = new JCheckBoxMenuItem("Ellipse", true);
      checkboxMenuItemEllipse.setEnabled(false);
      checkboxMenuItemEllipse.addItemListener(adapter);
      menuAnsicht.add(checkboxMenuItemEllipse);
      checkboxMenuItemMahalanobisdistanz = new JCheckBoxMenuItem("Mahalanobisdistanz", false);
      checkboxMenuItemMahalanobisdistanz.setEnabled(false);
      checkboxMenuItemMahalanobisdistanz.addItemListener(adapter);
      menuAnsicht.add(checkboxMenuItemMahalanobisdistanz);
      
      // setSelected(false) runs before the listener is attached, so building the menu applies no
      // look and feel.
      radioWindows = new JRadioButtonMenuItem();
      radioWindows.setText("Windows");
      radioWindows.setSelected(false);
      radioWindows.addItemListener(adapter);
      
      radioMetal = new JRadioButtonMenuItem();
      radioMetal.setText("Metal");          
      radioMetal.setSelected(false);
      radioMetal.addItemListener(adapter);
      
      radioMotif = new JRadioButtonMenuItem();
      radioMotif.setText("Motif");
      radioMotif.setSelected(false);
      radioMotif.addItemListener(adapter);
      
      // When the user picks another item, the group first deselects the old one and then selects
      // the new one. itemStateChanged does not check the state change, so it calls setLookAndFeel
      // for both items, and the call for the newly selected item comes last.
      final ButtonGroup groupLF = new ButtonGroup();
      groupLF.add(radioWindows);
      groupLF.add(radioMetal);
      groupLF.add(radioMotif);
      
      menuLF.add(radioWindows);
      menuLF.add(radioMetal);
      menuLF.add(radioMotif);
       
      // Help entries; HTML-Anleitung needs the applet passed to the constructor.
      addMenuItem(menuHilfe, "HTML-Anleitung", adapter);
      addMenuItem(menuHilfe, "Info", adapter);
   } 
   
   /**
    * Receives action events from menu items and item events from checkboxes and radio items. The
    * two paths are independent, and only the action path checks eventEnabled.
    */
   class Adapter implements ActionListener, ItemListener
   {
      public void actionPerformed(ActionEvent e) 
      {
         // The command equals the clicked item's label; a command that matches no branch is
         // ignored.
         String command = e.getActionCommand();
         if(eventEnabled)
         {
            // Each label appears in exactly one branch, so the order of this chain does not change
            // which action runs. Neu only constructs a DlgMessageBox.
            if(command.equals("Neu"))
               new DlgMessageBox();
            else if(command.equals("Neuer Punkt"))
            {
               // Each of these branches creates a new object on every click and calls its show
               // method; no reference is kept.
               DlgNewPoint dlgNewPoint = new DlgNewPoint();
               dlgNewPoint.showDlg();
            }
            else if(command.equals("Info"))
            {
               DlgAbout dlgAbout = new DlgAbout();
               dlgAbout.showInfoDlg();
            }
            else if(command.equals("Punkt bearbeiten"))
            {
               DlgChangePoint dlgAenderePunkt = new DlgChangePoint();
               dlgAenderePunkt.showDlg();
            }
            else if(command.equals("Punkt löschen"))
            {
               // The index comes from Koordinatenwerte's own selection and goes straight back to
               // it.
               int i = Koordinatenwerte.getSelectedPoint();
               Koordinatenwerte.removePointAtPosition(i);
            }
            else if(command.equals("Achsenskalierung"))
            {
               DlgPlotter dlgPlotter = new DlgPlotter();
               dlgPlotter.showDlg();
            }
            else if(command.equals("Farbeinstellungen"))
            {
               DlgColorSchema dlgColorSchema = new DlgColorSchema();
               dlgColorSchema.showDlg();
            }
            else if(command.equals("Mahalanobisdistanz"))
            {
               DlgMahalanobisDistanz dlgMahalanobis = new DlgMahalanobisDistanz();
               dlgMahalanobis.showDlg();
            }
            else if(command.equals("Zufallszahlen-Einstellungen"))
            {
               DlgRandomPlott dlgRandom = new DlgRandomPlott();
               dlgRandom.showDlg();
            }
            else if(command.equals("Generiere Zufallszahlen"))
			{
				// Reachable only after setGeneriereZufallszahlen(true) has enabled the item.
				Koordinatenwerte.gibZufallszahlenaus();
			}
			else if(command.equals("Exakte Werte"))
			{
				// Constructing FrameExactValues is all this branch does.
				new FrameExactValues();
			}
            else if(command.equals("HTML-Anleitung"))
            {
               try
               {
                  // Resolves the guide relative to the applet's code base, one directory above it.
                  // If the URL is malformed, the exception is printed and no page is opened.
                  URL page = new URL(applet.getCodeBase(),"../anleitung_streuellipsen_komfort.htm");
                  // Asks the applet context to show the page in a new browser window named _blank.
                  applet.getAppletContext().showDocument(page, "_blank");
               }catch(MalformedURLException evt) {
                  evt.printStackTrace();
               }
            }            
            else if(command.equals("Körpergröße/-gewicht"))
            {
               // Every example branch first calls removeAll(true) and then loads its fixed data,
               // so choosing an example replaces the current points instead of adding to them.
               Koordinatenwerte.removeAll(true);
               bsp_Koerpergroesse_Gewicht();
            }
            else if(command.equals("Übungsaufgabe Kapitel 2-5"))
            {
               Koordinatenwerte.removeAll(true);
               uebunsaufgabe_kapitel2_5();
            }
            else if(command.equals("Setosa"))
            {
               Koordinatenwerte.removeAll(true);
               irisTypSetosa();
            }
            else if(command.equals("Verginica"))
            {
               Koordinatenwerte.removeAll(true);
               irisTypVerginica();
            }
            else if(command.equals("Versicolor"))
            {
               Koordinatenwerte.removeAll(true);
               irisTypVersicolor();
            }
            else if(command.equals("Bewerber/Top10"))
            {
               Koordinatenwerte.removeAll(true);
               collegeTop10();
            }
            else if(command.equals("Bewerber/$proStudent"))
            {
               Koordinatenwerte.removeAll(true);
               collegeDollarPerStudent();
            }
            else if(command.equals("Zigaretten-/Todesrate"))
            {
               Koordinatenwerte.removeAll(true);
               smokingEmaple();
            }
            else if(command.equals("Achtung: Gegenbeispiel"))
            {
               Koordinatenwerte.removeAll(true);
               bananenGegenBeispiel();
            }
         }
      }
            
      /**
       * Sends each event on by its source component. It also runs when a static setter changes a
       * state in code, because setSelected fires an item event whenever the selection actually
       * changes.
       */
      public void itemStateChanged(ItemEvent evt) {
         if(evt.getSource() == checkboxMenuItemMahalanobisdistanz) {
            boolean b = checkboxMenuItemMahalanobisdistanz.isSelected();
            // Unchecking resets the stored Mahalanobis results before the toolbar and drawing flag
            // are updated; checking does no reset.
            if(!b)
               PlottErgebnis.resetMahalanobis();
            // The toolbar element is enabled exactly when the checkbox is checked, so the two stay
            // in step.
            Toolbar.enableToolbarElementMahalanobis(b);                
            Koordinatensystem.setZeichneMahalanobisdistanz(b);
            // Each view toggle sets its flag first and ends with threadRun(true), so the flag is
            // already in place when that call runs.
            Koordinatensystem.threadRun(true);
         }
         else if(evt.getSource() == checkboxMenuItemEllipse)  {
            boolean b = checkboxMenuItemEllipse.isSelected();
            // Mirrors the checkbox onto the toolbar's ellipse element, with no reset step.
            Toolbar.enableToolbarElementEllipse(b);               
            Koordinatensystem.setZeichneEllipse(b);
            Koordinatensystem.threadRun(true);
         }
         else if(evt.getSource() == checkboxMenuItemBeschriftung) {
            // Raster and Beschriftung only set their Koordinatensystem flag; no toolbar element is
            // touched for them here.
            Koordinatensystem.setAchsenbeschriftung(checkboxMenuItemBeschriftung.isSelected());
            Koordinatensystem.threadRun(true);
         }
         else if (evt.getSource() == checkboxMenuItemRaster) {
            Koordinatensystem.setZeichneRaster(checkboxMenuItemRaster.isSelected());
            Koordinatensystem.threadRun(true);
         }
         else if(evt.getSource()==radioWindows) {
         	// Passes the Windows look-and-feel class name. Where that class cannot be loaded,
         	// setLookAndFeel prints the exception and the current look and feel stays active.
         	setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
         } 
         else if (evt.getSource()==radioMetal) {
			setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		 } 
         else if (evt.getSource()==radioMotif) {
			setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		 }           
      }
   }

   /**
    * Adds an item with a Ctrl accelerator but no listener, so the caller must attach one, as
    * Beenden does.
    */
   private JMenuItem addMenuItem (JMenu menu, String text, char shortcut) 
   {
      JMenuItem menuItem;
      menu.add(menuItem = new JMenuItem(text));
      menuItem.setAccelerator(KeyStroke.getKeyStroke(shortcut, ActionEvent.CTRL_MASK));
      return menuItem;
   }

   /**
    * Adds an item with a Ctrl accelerator and the given listener. The char is used as a key code,
    * so only uppercase letters and digits map to their own key, e.g. 'N' is 78, which is VK_N.
    */
   private JMenuItem addMenuItem(JMenu menu, String text, char shortcut, ActionListener listener) 
   {
      JMenuItem menuItem;
      menu.add(menuItem = new JMenuItem(text));
      menuItem.setAccelerator(KeyStroke.getKeyStroke(shortcut, ActionEvent.CTRL_MASK));
      menuItem.addActionListener(listener);
      return menuItem;
   }
        
   /**
    * Adds an item with the listener and no shortcut; its label doubles as the action command the
    * adapter matches.
    */
   private JMenuItem addMenuItem(JMenu menu, String text, ActionListener listener) 
   {
      JMenuItem menuItem;
      menu.add(menuItem = new JMenuItem(text));
      menuItem.addActionListener(listener);
      
      return menuItem;
   }
   
   /**
    * Adds a top-level menu with no mnemonic.
    */
   private JMenu addMenuBarItem(JMenuBar menuBar, String text)
   {
      JMenu menu = new JMenu(text);
      menuBar.add(menu);
      return menu;
   }
   
   /**
    * Adds a top-level menu; setMnemonic(char) turns a lowercase a to z into uppercase, so 'e' and
    * 'E' give the same mnemonic.
    */
   private JMenu addMenuBarItem(JMenuBar menuBar, String text, char mnemonic) 
   {
      JMenu menu = new JMenu(text);
      menuBar.add(menu);
      menu.setMnemonic(mnemonic);
      return menu;
   }
   
   /**
    * Applies the named look and feel and then redraws with whatever look and feel is active. The
    * refresh also runs when the change failed, so the display keeps the previous look.
    */
   private void setLookAndFeel(String lookAndFeelName) {
   	try  {
		UIManager.setLookAndFeel(lookAndFeelName);
	} 
   	catch (Exception e) {
		e.printStackTrace();
	}
	// Only components reachable from m_frame are refreshed here; the pop-up menus get their own
	// update in the next call.
	SwingUtilities.updateComponentTreeUI(m_frame);
	StreuellipsenFrame.setPopUpLookAndFeel();
   }
   
   /**
    * Returns the bar built in the constructor; the caller must install it on a frame or applet.
    */
   public JMenuBar getMenuBar() {
      return mbar;
   }
   
   /**
    * Reads the live checkbox. Like every static accessor here, it throws NullPointerException if
    * no Menuleiste has been constructed yet.
    */
   public static boolean getRasterState() {
      return(checkboxMenuItemRaster.isSelected());
   }
   
   /**
    * A change goes through the item listener, which passes the new value to Koordinatensystem and
    * calls threadRun(true); setting the current value again fires nothing.
    */
   public static void setRasterState(boolean state) {
      checkboxMenuItemRaster.setSelected(state);
   }
   
   public static boolean getBeschriftungState() {
      return(checkboxMenuItemBeschriftung.isSelected());
   }
   
   /**
    * Same path as setRasterState: a real change reaches setAchsenbeschriftung and threadRun
    * through the item listener.
    */
   public static void setBeschriftungState(boolean state) {
      checkboxMenuItemBeschriftung.setSelected(state);
   }
     
   public static boolean getMahalanobisdistanzState() {
      return(checkboxMenuItemMahalanobisdistanz.isSelected());
   }
   
   /**
    * Unchecking here also reaches PlottErgebnis.resetMahalanobis and the toolbar through the item
    * listener. It works even while the checkbox is disabled, because setSelected does not depend
    * on the enabled state.
    */
   public static void setMahalanobisdistanzState(boolean state) {
      checkboxMenuItemMahalanobisdistanz.setSelected(state);
   }
   
   /**
    * Changes only whether the user can click the checkbox; its selection and the drawing flag stay
    * as they are.
    */
   public static void setEnableMahalanobisdistanzState(boolean state) {
      checkboxMenuItemMahalanobisdistanz.setEnabled(state);
   }
   
   public static boolean getEllipseState() {
      return(checkboxMenuItemEllipse.isSelected());
   }
   
   /**
    * A real change updates the toolbar ellipse element and the drawing flag through the item
    * listener.
    */
   public static void setEllipseState(boolean state) {
      checkboxMenuItemEllipse.setSelected(state);
   }
   
   /**
    * Changes only whether the user can click the checkbox, not whether the ellipse is drawn.
    */
   public static void setEnableEllipseState(boolean state) {
      checkboxMenuItemEllipse.setEnabled(state);
   }
   
   /**
    * Enables the Bearbeiten entry that opens the Mahalanobis dialog; this is separate from the
    * Ansicht checkbox of the same name.
    */
   public static void setMenuMahalanobisdistanz(boolean state) {
      menuItemMahalanobisdistanz.setEnabled(state);
   }
   
   public static void setGeneriereZufallszahlen(boolean state) {
      menuItemGeneriereZufallszahlen.setEnabled(state);
   }
   
   public static void setExactValues(boolean state){
   	  menuItemExactValues.setEnabled(state);
   }

   /**
    * Enabling also makes the Ctrl+B accelerator usable from the menu.
    */
   public static void setMenuPunktBearbeiten(boolean state) {
      menuItemPktBearbeiten.setEnabled(state);
   }
 
   public static void setMenuPunktLoeschen(boolean state) {
      menuItemPktLoeschen.setEnabled(state);
   }

   /**
    * Applies to all instances because the flag is static. While it is false, view checkboxes,
    * look-and-feel items and Beenden keep working.
    */
   public static void setEventEnabled(boolean b) {
      eventEnabled = b;
   }

 // Method to set the LookAndFeel info for toggle buttons.
	public static void setRadioMetal(boolean state) {
		// Selecting through here fires the item listener, which applies Metal. Passing false while
		// Metal is selected leaves it selected, because the group changes the selection only when
		// another item is chosen.
		radioMetal.setSelected(state);
	}
	
 // Method to set the LookAndFeel info for toggle buttons.
	public static void setRadioWindows(boolean state) {
		// Selecting applies the Windows look and feel through the item listener; passing false has
		// no effect while Windows is the selected item of the group.
		radioWindows.setSelected(state);
	}
	
 // Enables or disables the Windows LookAndFeel option.
   public static void setEnableRadioWindows(boolean state) {
      // Only controls whether the user can pick Windows; a Windows look and feel that is already
      // applied stays in place.
      radioWindows.setEnabled(state);
   }

   /**
    * Loads five pairs. Like every loader here, it passes false as the third argument for all but
    * the last two points, and those two use the two-argument overload.
    */
   private void bsp_Koerpergroesse_Gewicht()
   {
      Koordinatenwerte.addNewPoint(173, 67, false);
      Koordinatenwerte.addNewPoint(181, 75, false);
      Koordinatenwerte.addNewPoint(170, 65, false);
      Koordinatenwerte.addNewPoint(179, 70);
      Koordinatenwerte.addNewPoint(177, 68);
   }
    
   /**
    * Loads five small integer pairs with the same false-then-two-argument pattern.
    */
   private void uebunsaufgabe_kapitel2_5()
   {
      Koordinatenwerte.addNewPoint(22, 54, false);
      Koordinatenwerte.addNewPoint(25, 53, false);
      Koordinatenwerte.addNewPoint(20, 56, false);
      Koordinatenwerte.addNewPoint(21, 55);
      Koordinatenwerte.addNewPoint(22, 55);
   }

   /**
    * Loads fifty pairs. Some pairs are added more than once, each by its own call; for example
    * (38, 51) appears three times.
    */
   private void irisTypSetosa()
   {
      Koordinatenwerte.addNewPoint(33, 50, false);
      Koordinatenwerte.addNewPoint(36, 46, false);
      Koordinatenwerte.addNewPoint(31, 48, false);
      Koordinatenwerte.addNewPoint(36, 49, false);
      Koordinatenwerte.addNewPoint(32, 44, false);
      Koordinatenwerte.addNewPoint(38, 51, false);
      Koordinatenwerte.addNewPoint(30, 50, false);
      Koordinatenwerte.addNewPoint(38, 51, false);
      Koordinatenwerte.addNewPoint(30, 49, false);
      Koordinatenwerte.addNewPoint(36, 50, false);
      Koordinatenwerte.addNewPoint(34, 54, false);
      Koordinatenwerte.addNewPoint(42, 55, false);
      Koordinatenwerte.addNewPoint(29, 44, false);
      Koordinatenwerte.addNewPoint(30, 48, false);
      Koordinatenwerte.addNewPoint(38, 57, false);
      Koordinatenwerte.addNewPoint(37, 51, false);
      Koordinatenwerte.addNewPoint(35, 55, false);
      Koordinatenwerte.addNewPoint(30, 44, false);
      Koordinatenwerte.addNewPoint(32, 47, false);
      Koordinatenwerte.addNewPoint(32, 50, false);
      Koordinatenwerte.addNewPoint(30, 43, false);
      Koordinatenwerte.addNewPoint(35, 51, false);
      Koordinatenwerte.addNewPoint(34, 50, false);
      Koordinatenwerte.addNewPoint(41, 52, false);
      Koordinatenwerte.addNewPoint(31, 49, false);
      Koordinatenwerte.addNewPoint(39, 54, false);
      Koordinatenwerte.addNewPoint(32, 47, false);
      Koordinatenwerte.addNewPoint(34, 51, false);
      Koordinatenwerte.addNewPoint(31, 49, false);
      Koordinatenwerte.addNewPoint(37, 54, false);
      Koordinatenwerte.addNewPoint(39, 54, false);
      Koordinatenwerte.addNewPoint(23, 45, false);
      Koordinatenwerte.addNewPoint(38, 51, false);
      Koordinatenwerte.addNewPoint(35, 52, false);
      Koordinatenwerte.addNewPoint(34, 46, false);
      Koordinatenwerte.addNewPoint(33, 51, false);
      Koordinatenwerte.addNewPoint(34, 52, false);
      Koordinatenwerte.addNewPoint(35, 50, false);
      Koordinatenwerte.addNewPoint(30, 48, false);
      Koordinatenwerte.addNewPoint(34, 48, false);
      Koordinatenwerte.addNewPoint(40, 58, false);
      Koordinatenwerte.addNewPoint(32, 46, false);
      Koordinatenwerte.addNewPoint(44, 57, false);
      Koordinatenwerte.addNewPoint(34, 52, false);
      Koordinatenwerte.addNewPoint(31, 46, false);
      Koordinatenwerte.addNewPoint(35, 50, false);
      Koordinatenwerte.addNewPoint(35, 51, false);
      Koordinatenwerte.addNewPoint(34, 48, false);
      Koordinatenwerte.addNewPoint(34, 54);
      Koordinatenwerte.addNewPoint(37, 53);
   }

   /**
    * Loads fifty pairs, including (26, 57) twice in a row.
    */
   private void irisTypVersicolor()
   {
      Koordinatenwerte.addNewPoint(28, 57, false);
      Koordinatenwerte.addNewPoint(33, 63, false);
      Koordinatenwerte.addNewPoint(32, 70, false);
      Koordinatenwerte.addNewPoint(26, 58, false);
      Koordinatenwerte.addNewPoint(23, 50, false);
      Koordinatenwerte.addNewPoint(27, 58, false);
      Koordinatenwerte.addNewPoint(29, 60, false);
      Koordinatenwerte.addNewPoint(24, 49, false);
      Koordinatenwerte.addNewPoint(27, 52, false);
      Koordinatenwerte.addNewPoint(27, 58, false);
      Koordinatenwerte.addNewPoint(30, 59, false);
      Koordinatenwerte.addNewPoint(23, 63, false);
      Koordinatenwerte.addNewPoint(25, 63, false);
      Koordinatenwerte.addNewPoint(25, 51, false);
      Koordinatenwerte.addNewPoint(29, 56, false);
      Koordinatenwerte.addNewPoint(30, 66, false);
      Koordinatenwerte.addNewPoint(30, 67, false);
      Koordinatenwerte.addNewPoint(22, 62, false);
      Koordinatenwerte.addNewPoint(30, 61, false);
      Koordinatenwerte.addNewPoint(25, 56, false);
      Koordinatenwerte.addNewPoint(32, 64, false);
      Koordinatenwerte.addNewPoint(30, 54, false);
      Koordinatenwerte.addNewPoint(31, 67, false);
      Koordinatenwerte.addNewPoint(26, 57, false);
      Koordinatenwerte.addNewPoint(26, 57, false);
      Koordinatenwerte.addNewPoint(27, 56, false);
      Koordinatenwerte.addNewPoint(34, 60, false);
      Koordinatenwerte.addNewPoint(20, 50, false);
      Koordinatenwerte.addNewPoint(29, 62, false);
      Koordinatenwerte.addNewPoint(22, 60, false);
      Koordinatenwerte.addNewPoint(28, 61, false);
      Koordinatenwerte.addNewPoint(28, 57, false);
      Koordinatenwerte.addNewPoint(31, 69, false);
      Koordinatenwerte.addNewPoint(25, 55, false);
      Koordinatenwerte.addNewPoint(28, 68, false);
      Koordinatenwerte.addNewPoint(28, 65, false);
      Koordinatenwerte.addNewPoint(32, 59, false);
      Koordinatenwerte.addNewPoint(27, 60, false);
      Koordinatenwerte.addNewPoint(28, 61, false);
      Koordinatenwerte.addNewPoint(24, 55, false);
      Koordinatenwerte.addNewPoint(26, 55, false);
      Koordinatenwerte.addNewPoint(30, 56, false);
      Koordinatenwerte.addNewPoint(30, 57, false);
      Koordinatenwerte.addNewPoint(29, 66, false);
      Koordinatenwerte.addNewPoint(24, 55, false);
      Koordinatenwerte.addNewPoint(31, 67, false);
      Koordinatenwerte.addNewPoint(30, 56, false);
      Koordinatenwerte.addNewPoint(29, 64, false);
      Koordinatenwerte.addNewPoint(29, 61);
      Koordinatenwerte.addNewPoint(23, 55);
   }
   
   /**
    * Loads fifty pairs; several occur twice, such as (31, 69) and (33, 67).
    */
   private void irisTypVerginica()
   {
      Koordinatenwerte.addNewPoint(31, 67, false);
      Koordinatenwerte.addNewPoint(31, 69, false);
      Koordinatenwerte.addNewPoint(30, 65, false);
      Koordinatenwerte.addNewPoint(27, 58, false);
      Koordinatenwerte.addNewPoint(25, 49, false);
      Koordinatenwerte.addNewPoint(25, 63, false);
      Koordinatenwerte.addNewPoint(27, 63, false);
      Koordinatenwerte.addNewPoint(28, 64, false);
      Koordinatenwerte.addNewPoint(27, 58, false);
      Koordinatenwerte.addNewPoint(31, 64, false);
      Koordinatenwerte.addNewPoint(22, 60, false);
      Koordinatenwerte.addNewPoint(32, 69, false);
      Koordinatenwerte.addNewPoint(28, 56, false);
      Koordinatenwerte.addNewPoint(25, 67, false);
      Koordinatenwerte.addNewPoint(31, 69, false);
      Koordinatenwerte.addNewPoint(36, 72, false);
      Koordinatenwerte.addNewPoint(30, 68, false);
      Koordinatenwerte.addNewPoint(28, 64, false);
      Koordinatenwerte.addNewPoint(28, 63, false);
      Koordinatenwerte.addNewPoint(32, 68, false);
      Koordinatenwerte.addNewPoint(34, 62, false);
      Koordinatenwerte.addNewPoint(33, 67, false);
      Koordinatenwerte.addNewPoint(30, 59, false);
      Koordinatenwerte.addNewPoint(32, 64, false);
      Koordinatenwerte.addNewPoint(33, 67, false);
      Koordinatenwerte.addNewPoint(32, 72, false);
      Koordinatenwerte.addNewPoint(30, 61, false);
      Koordinatenwerte.addNewPoint(30, 77, false);
      Koordinatenwerte.addNewPoint(30, 60, false);
      Koordinatenwerte.addNewPoint(32, 65, false);
      Koordinatenwerte.addNewPoint(33, 63, false);
      Koordinatenwerte.addNewPoint(30, 65, false);
      Koordinatenwerte.addNewPoint(38, 77, false);
      Koordinatenwerte.addNewPoint(30, 76, false);
      Koordinatenwerte.addNewPoint(30, 67, false);
      Koordinatenwerte.addNewPoint(38, 79, false);
      Koordinatenwerte.addNewPoint(28, 77, false);
      Koordinatenwerte.addNewPoint(26, 61, false);
      Koordinatenwerte.addNewPoint(28, 62, false);
      Koordinatenwerte.addNewPoint(34, 63, false);
      Koordinatenwerte.addNewPoint(30, 72, false);
      Koordinatenwerte.addNewPoint(30, 71, false);
      Koordinatenwerte.addNewPoint(29, 63, false);
      Koordinatenwerte.addNewPoint(26, 77, false);
      Koordinatenwerte.addNewPoint(28, 74, false);
      Koordinatenwerte.addNewPoint(29, 73, false);
      Koordinatenwerte.addNewPoint(30, 65, false);
      Koordinatenwerte.addNewPoint(27, 64, false);
      Koordinatenwerte.addNewPoint(25, 57);
      Koordinatenwerte.addNewPoint(28, 58);
   }

   /**
    * Loads twenty-five integer pairs, the only example here with that count.
    */
   private void smokingEmaple()
   {
      Koordinatenwerte.addNewPoint(77, 84, false);
      Koordinatenwerte.addNewPoint(137, 116, false);
      Koordinatenwerte.addNewPoint(117, 123, false);
      Koordinatenwerte.addNewPoint(94, 128, false);
      Koordinatenwerte.addNewPoint(116, 155, false);
      Koordinatenwerte.addNewPoint(102, 101, false);
      Koordinatenwerte.addNewPoint(111, 118, false);
      Koordinatenwerte.addNewPoint(93, 113, false);
      Koordinatenwerte.addNewPoint(88, 104, false);
      Koordinatenwerte.addNewPoint(102, 88, false);
      Koordinatenwerte.addNewPoint(91, 104, false);
      Koordinatenwerte.addNewPoint(104, 129, false);
      Koordinatenwerte.addNewPoint(107, 86, false);
      Koordinatenwerte.addNewPoint(112, 96, false);
      Koordinatenwerte.addNewPoint(113, 144, false);
      Koordinatenwerte.addNewPoint(110, 139, false);
      Koordinatenwerte.addNewPoint(125, 113, false);
      Koordinatenwerte.addNewPoint(133, 146, false);
      Koordinatenwerte.addNewPoint(115, 128, false);
      Koordinatenwerte.addNewPoint(105, 115, false);
      Koordinatenwerte.addNewPoint(87, 79, false);
      Koordinatenwerte.addNewPoint(91, 85, false);
      Koordinatenwerte.addNewPoint(100, 120, false);
      Koordinatenwerte.addNewPoint(76, 60);
      Koordinatenwerte.addNewPoint(66, 51);
   }
    
   /**
    * Loads fifty pairs whose first values follow exactly the same sequence as in
    * collegeDollarPerStudent, so those two examples differ only in their second coordinate.
    */
   private void collegeTop10()
   {
      Koordinatenwerte.addNewPoint(22, 85, false);
      Koordinatenwerte.addNewPoint(24, 78, false);
      Koordinatenwerte.addNewPoint(28, 86, false);
      Koordinatenwerte.addNewPoint(24, 78, false);
      Koordinatenwerte.addNewPoint(49, 76, false);
      Koordinatenwerte.addNewPoint(33, 79, false);
      Koordinatenwerte.addNewPoint(35, 73, false);
      Koordinatenwerte.addNewPoint(25, 65, false);
      Koordinatenwerte.addNewPoint(57, 65, false);
      Koordinatenwerte.addNewPoint(36, 77, false);
      Koordinatenwerte.addNewPoint(43, 53, false);
      Koordinatenwerte.addNewPoint(40, 75, false);
      Koordinatenwerte.addNewPoint(36, 68, false);
      Koordinatenwerte.addNewPoint(54, 64, false);
      Koordinatenwerte.addNewPoint(29, 61, false);
      Koordinatenwerte.addNewPoint(67, 65, false);
      Koordinatenwerte.addNewPoint(61, 47, false);
      Koordinatenwerte.addNewPoint(46, 52, false);
      Koordinatenwerte.addNewPoint(38, 51, false);
      Koordinatenwerte.addNewPoint(36, 58, false);
      Koordinatenwerte.addNewPoint(35, 71, false);
      Koordinatenwerte.addNewPoint(38, 61, false);
      Koordinatenwerte.addNewPoint(56, 70, false);
      Koordinatenwerte.addNewPoint(49, 54, false);
      Koordinatenwerte.addNewPoint(53, 69, false);
      Koordinatenwerte.addNewPoint(18, 90, false);
      Koordinatenwerte.addNewPoint(18, 92, false);
      Koordinatenwerte.addNewPoint(19, 90, false);
      Koordinatenwerte.addNewPoint(17, 89, false);
      Koordinatenwerte.addNewPoint(31, 98, false);
      Koordinatenwerte.addNewPoint(30, 95, false);
      Koordinatenwerte.addNewPoint(25, 91, false);
      Koordinatenwerte.addNewPoint(25, 86, false);
      Koordinatenwerte.addNewPoint(30, 85, false);
      Koordinatenwerte.addNewPoint(29, 78, false);
      Koordinatenwerte.addNewPoint(45, 74, false);
      Koordinatenwerte.addNewPoint(24, 80, false);
      Koordinatenwerte.addNewPoint(41, 87, false);
      Koordinatenwerte.addNewPoint(37, 95, false);
      Koordinatenwerte.addNewPoint(48, 69, false);
      Koordinatenwerte.addNewPoint(24, 85, false);
      Koordinatenwerte.addNewPoint(43, 96, false);
      Koordinatenwerte.addNewPoint(37, 77, false);
      Koordinatenwerte.addNewPoint(24, 79, false);
      Koordinatenwerte.addNewPoint(32, 82, false);
      Koordinatenwerte.addNewPoint(60, 71, false);
      Koordinatenwerte.addNewPoint(64, 52, false);
      Koordinatenwerte.addNewPoint(47, 77, false);
      Koordinatenwerte.addNewPoint(54, 71);
      Koordinatenwerte.addNewPoint(56, 52);
   }
   
   /**
    * Uses the same fifty first values as collegeTop10. The second values are float literals with
    * three decimals, e.g. 26.636 for the first point and 102.262 for the largest.
    */
   private void collegeDollarPerStudent()
   {
      Koordinatenwerte.addNewPoint(22, 26.636f, false);
      Koordinatenwerte.addNewPoint(24, 27.487f, false);
      Koordinatenwerte.addNewPoint(28, 23.772f, false);
      Koordinatenwerte.addNewPoint(24, 25.703f, false);
      Koordinatenwerte.addNewPoint(49, 27.879f, false);
      Koordinatenwerte.addNewPoint(33, 26.668f, false);
      Koordinatenwerte.addNewPoint(35, 19.948f, false);
      Koordinatenwerte.addNewPoint(25, 24.718f, false);
      Koordinatenwerte.addNewPoint(57, 25.271f, false);
      Koordinatenwerte.addNewPoint(36, 17.721f, false);
      Koordinatenwerte.addNewPoint(43, 20.179f, false);
      Koordinatenwerte.addNewPoint(40, 19.504f, false);
      Koordinatenwerte.addNewPoint(36, 20.377f, false);
      Koordinatenwerte.addNewPoint(54, 23.591f, false);
      Koordinatenwerte.addNewPoint(29, 17.998f, false);
      Koordinatenwerte.addNewPoint(67, 22.301f, false);
      Koordinatenwerte.addNewPoint(61, 23.358f, false);
      Koordinatenwerte.addNewPoint(46, 18.872f, false);
      Koordinatenwerte.addNewPoint(38, 20.722f, false);
      Koordinatenwerte.addNewPoint(36, 17.554f, false);
      Koordinatenwerte.addNewPoint(35, 19.418f, false);
      Koordinatenwerte.addNewPoint(38, 17.520f, false);
      Koordinatenwerte.addNewPoint(56, 18.847f, false);
      Koordinatenwerte.addNewPoint(49, 20.192f, false);
      Koordinatenwerte.addNewPoint(53, 17.653f, false);
      Koordinatenwerte.addNewPoint(18, 46.918f, false);
      Koordinatenwerte.addNewPoint(18, 61.921f, false);
      Koordinatenwerte.addNewPoint(19, 52.468f, false);
      Koordinatenwerte.addNewPoint(17, 48.123f, false);
      Koordinatenwerte.addNewPoint(31, 102.262f, false);
      Koordinatenwerte.addNewPoint(30, 56.766f, false);
      Koordinatenwerte.addNewPoint(25, 39.504f, false);
      Koordinatenwerte.addNewPoint(25, 35.804f, false);
      Koordinatenwerte.addNewPoint(30, 37.137f, false);
      Koordinatenwerte.addNewPoint(29, 45.879f, false);
      Koordinatenwerte.addNewPoint(45, 38.937f, false);
      Koordinatenwerte.addNewPoint(24, 24.201f, false);
      Koordinatenwerte.addNewPoint(41, 30.882f, false);
      Koordinatenwerte.addNewPoint(37, 23.665f, false);
      Koordinatenwerte.addNewPoint(48, 45.460f, false);
      Koordinatenwerte.addNewPoint(24, 26.730f, false);
      Koordinatenwerte.addNewPoint(43, 26.859f, false);
      Koordinatenwerte.addNewPoint(37, 19.365f, false);
      Koordinatenwerte.addNewPoint(24, 23.115f, false);
      Koordinatenwerte.addNewPoint(32, 19.684f, false);
      Koordinatenwerte.addNewPoint(60, 21.853f, false);
      Koordinatenwerte.addNewPoint(64, 33.607f, false);
      Koordinatenwerte.addNewPoint(47, 28.851f, false);
      Koordinatenwerte.addNewPoint(54, 39.883f);
      Koordinatenwerte.addNewPoint(56, 38.597f);
   }

   /**
    * Loads one hundred decimal pairs, the largest example here. Most second values lie between
    * about 1 and 5.6, while 11.15, 12, 9.45, 8.56 and 8.25 lie far above that range.
    */
   private void bananenGegenBeispiel()
   {
      Koordinatenwerte.addNewPoint(4.91f, 1.81f, false);
      Koordinatenwerte.addNewPoint(4.33f, 2.83f, false);
      Koordinatenwerte.addNewPoint(3.45f, 4.52f, false);
      Koordinatenwerte.addNewPoint(5.33f, 1.66f, false);
      Koordinatenwerte.addNewPoint(4.6f, 2.36f, false);
      Koordinatenwerte.addNewPoint(5.41f, 1.8f, false);
      Koordinatenwerte.addNewPoint(5.16f, 1.58f, false);
      Koordinatenwerte.addNewPoint(5.4f, 1.83f, false);
      Koordinatenwerte.addNewPoint(5.52f, 1.47f, false);
      Koordinatenwerte.addNewPoint(6.86f, 1.18f, false);
      Koordinatenwerte.addNewPoint(4.93f, 1.89f, false);
      Koordinatenwerte.addNewPoint(4.31f, 2.53f, false);
      Koordinatenwerte.addNewPoint(3.57f, 3.66f, false);
      Koordinatenwerte.addNewPoint(4.88f, 2.16f, false);
      Koordinatenwerte.addNewPoint(4.61f, 1.79f, false);
      Koordinatenwerte.addNewPoint(3.98f, 3.82f, false);
      Koordinatenwerte.addNewPoint(3.54f, 5.4f, false);
      Koordinatenwerte.addNewPoint(5.39f, 2.01f, false);
      Koordinatenwerte.addNewPoint(5.4f, 1.97f, false);
      Koordinatenwerte.addNewPoint(6.86f, 1.09f, false);
      Koordinatenwerte.addNewPoint(4.68f, 2.03f, false);
      Koordinatenwerte.addNewPoint(5.48f, 2.58f, false);
      Koordinatenwerte.addNewPoint(5.65f, 2.53f, false);
      Koordinatenwerte.addNewPoint(5.07f, 1.66f, false);
      Koordinatenwerte.addNewPoint(3.29f, 4.41f, false);
      Koordinatenwerte.addNewPoint(4.49f, 2.27f, false);
      Koordinatenwerte.addNewPoint(6.37f, 1.28f, false);
      Koordinatenwerte.addNewPoint(6.34f, 1.36f, false);
      Koordinatenwerte.addNewPoint(5.45f, 1.7f, false);
      Koordinatenwerte.addNewPoint(6f, 1.63f, false);
      Koordinatenwerte.addNewPoint(5.52f, 1.59f, false);
      Koordinatenwerte.addNewPoint(4.02f, 5.18f, false);
      Koordinatenwerte.addNewPoint(3.31f, 5.24f, false);
      Koordinatenwerte.addNewPoint(4.26f, 2f, false);
      Koordinatenwerte.addNewPoint(4.84f, 2.17f, false);
      Koordinatenwerte.addNewPoint(5.6f, 1.62f, false);
      Koordinatenwerte.addNewPoint(5.13f, 2.06f, false);
      Koordinatenwerte.addNewPoint(4.13f, 3.44f, false);
      Koordinatenwerte.addNewPoint(3.99f, 2.67f, false);
      Koordinatenwerte.addNewPoint(5.22f, 2.26f, false);
      Koordinatenwerte.addNewPoint(6.16f, 1.2f, false);
      Koordinatenwerte.addNewPoint(5.49f, 2.08f, false);
      Koordinatenwerte.addNewPoint(5.36f, 1.5f, false);
      Koordinatenwerte.addNewPoint(5.02f, 2.28f, false);
      Koordinatenwerte.addNewPoint(4.88f, 1.85f, false);
      Koordinatenwerte.addNewPoint(5.24f, 2.04f, false);
      Koordinatenwerte.addNewPoint(3.01f, 5.09f, false);
      Koordinatenwerte.addNewPoint(6.85f, 1.26f, false);
      Koordinatenwerte.addNewPoint(4.02f, 3.34f, false);
      Koordinatenwerte.addNewPoint(4.58f, 2.62f, false);
      Koordinatenwerte.addNewPoint(5.28f, 1.52f, false);
      Koordinatenwerte.addNewPoint(5.99f, 1.18f, false);
      Koordinatenwerte.addNewPoint(5.52f, 1.43f, false);
      Koordinatenwerte.addNewPoint(4.98f, 2.56f, false);
      Koordinatenwerte.addNewPoint(4.41f, 2.33f, false);
      Koordinatenwerte.addNewPoint(4.97f, 2.52f, false);
      Koordinatenwerte.addNewPoint(4.76f, 2.48f, false);
      Koordinatenwerte.addNewPoint(6.18f, 1.57f, false);
      Koordinatenwerte.addNewPoint(6.26f, 1.44f, false);
      Koordinatenwerte.addNewPoint(6.08f, 1.25f, false);
      Koordinatenwerte.addNewPoint(6.07f, 1.42f, false);
      Koordinatenwerte.addNewPoint(3.59f, 2.77f, false);
      Koordinatenwerte.addNewPoint(3.23f, 5.62f, false);
      Koordinatenwerte.addNewPoint(4.59f, 2.5f, false);
      Koordinatenwerte.addNewPoint(7.15f, 1.06f, false);
      Koordinatenwerte.addNewPoint(4.93f, 2.19f, false);
      Koordinatenwerte.addNewPoint(4.45f, 2.72f, false);
      Koordinatenwerte.addNewPoint(4.97f, 1.87f, false);
      Koordinatenwerte.addNewPoint(5.41f, 1.66f, false);
      Koordinatenwerte.addNewPoint(4.03f, 3.38f, false);
      Koordinatenwerte.addNewPoint(3.44f, 4.29f, false);
      Koordinatenwerte.addNewPoint(4.76f, 2.95f, false);
      Koordinatenwerte.addNewPoint(5.24f, 1.72f, false);
      Koordinatenwerte.addNewPoint(3.48f, 11.15f, false);
      Koordinatenwerte.addNewPoint(4.71f, 2.49f, false);
      Koordinatenwerte.addNewPoint(6.48f, 1.29f, false);
      Koordinatenwerte.addNewPoint(3.75f, 4.02f, false);
      Koordinatenwerte.addNewPoint(6.05f, 1.12f, false);
      Koordinatenwerte.addNewPoint(5.53f, 1.42f, false);
      Koordinatenwerte.addNewPoint(5.56f, 1.59f, false);
      Koordinatenwerte.addNewPoint(6.82f, 1.28f, false);
      Koordinatenwerte.addNewPoint(3.79f, 3.58f, false);
      Koordinatenwerte.addNewPoint(3.27f, 8.25f, false);
      Koordinatenwerte.addNewPoint(5.5f, 1.63f, false);
      Koordinatenwerte.addNewPoint(2.8f, 12f, false);
      Koordinatenwerte.addNewPoint(4.79f, 2.1f, false);
      Koordinatenwerte.addNewPoint(5.28f, 2.17f, false);
      Koordinatenwerte.addNewPoint(3.82f, 4.84f, false);
      Koordinatenwerte.addNewPoint(4.08f, 4.46f, false);
      Koordinatenwerte.addNewPoint(5.76f, 1.6f, false);
      Koordinatenwerte.addNewPoint(4.55f, 2.25f, false);
      Koordinatenwerte.addNewPoint(4.73f, 2.33f, false);
      Koordinatenwerte.addNewPoint(3.37f, 3.51f, false);
      Koordinatenwerte.addNewPoint(3.18f, 8.56f, false);
      Koordinatenwerte.addNewPoint(5.59f, 1.84f, false);
      Koordinatenwerte.addNewPoint(4.23f, 3.93f, false);
      Koordinatenwerte.addNewPoint(4.96f, 2.49f, false);
      Koordinatenwerte.addNewPoint(5.82f, 1.37f, false);
      Koordinatenwerte.addNewPoint(5.85f, 1.38f);
      Koordinatenwerte.addNewPoint(2.93f, 9.45f);
   }
}
