/*
 * Starts and holds the main window, either as a standalone program through main or from the applet
 * through main1, and keeps all shared state in static fields. Both entry points load four
 * pressed/unpressed icon pairs and the logo, then call Haupt_Prgorgamm, which builds the frame,
 * toolbar and menu, centres the window and starts a thread that repaints the toolbar once a minute
 * until the window is hidden. setToolbarFunktionsart and setMenueFunktionsart pass the chosen
 * distribution between menu and toolbar.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class Zufallsstreubereich {

  //--------------------------------------------------
  
  private static JFrame Hauptfenster;               // Klassenvariable Hauptfenster
  private static RepaintThread thread;              // Klassenvariable thread
  /**
   * Starts as true, so main1 leaves it true and only main sets it to false; window closing and the
   * quit menu item depend on it.
   */
  private static boolean  IsApplet = true;      // Klassenvariable/Schalter ob Applet oder aus Programm
  private static ImageIcon  iconLogo = null;        // Icon

  private static ImageIcon[] symbolPressedLogo;
  private static ImageIcon[] symbolUnPressedLogo;

  /**
   * Both stay null until Haupt_Prgorgamm runs; the relay methods check for null, so earlier calls
   * are ignored.
   */
  private static ToolBar   toolbar = null;       // Klassenvariable Zeiger auf Toolbar-Objekt
  private static Fenstermenue fenstermenue = null;

  //---------------------------------------------------------------------------------
  private static final int groesseHauptfenster_X = 830;
  /**
   * Only main1 sets this; in standalone mode it stays null and the menu leaves out the HTML help
   * that needs it.
   */
  private static JApplet applet = null;

  public static ImageIcon getIconLogo()
   {
      return iconLogo;
   }


  /**
   * nr must be 0 to 3; a larger index throws ArrayIndexOutOfBoundsException, and a call before
   * main or main1 throws NullPointerException because the arrays do not exist yet.
   */
  public static ImageIcon getsymbolPressedLogo(int nr) 
  {

    return symbolPressedLogo[nr];
  }
  public static ImageIcon getsymbolUnPressedLogo(int nr) throws java.lang.NullPointerException
  {
    return symbolUnPressedLogo[nr];
  }

  public static void main(String[] args) 
  {
    // Has to be set before Haupt_Prgorgamm so the frame exits the JVM on close and the quit item
    // calls System.exit.
    IsApplet=false;

    symbolPressedLogo = new ImageIcon[4];
    symbolUnPressedLogo = new ImageIcon[4];
    Zufallsstreubereich obj = new Zufallsstreubereich();
    final Class cls = obj.getClass();

    symbolPressedLogo[0] = new ImageIcon(cls.getResource("images/G.gif"));
    symbolUnPressedLogo[0] = new ImageIcon(cls.getResource("images/Ginaktiv.gif"));
    symbolPressedLogo[1] = new ImageIcon(cls.getResource("images/T.gif"));
    symbolUnPressedLogo[1] = new ImageIcon(cls.getResource("images/Tinaktiv.gif"));
    symbolPressedLogo[2] = new ImageIcon(cls.getResource("images/C.gif"));
    symbolUnPressedLogo[2] = new ImageIcon(cls.getResource("images/Cinaktiv.gif"));
    symbolPressedLogo[3] = new ImageIcon(cls.getResource("images/F.gif"));
    symbolUnPressedLogo[3] = new ImageIcon(cls.getResource("images/Finaktiv.gif"));

    iconLogo = new ImageIcon("images/logo.gif");
    iconLogo = new ImageIcon(cls.getResource("images/logo.gif"));



    



    Haupt_Prgorgamm();                            // hier wird unser Hauptprogramm aufgerufen

  } // end main

  public static void main1(final JApplet theApplet)
  {
    
    symbolPressedLogo = new ImageIcon[4];
    symbolUnPressedLogo = new ImageIcon[4];
    Zufallsstreubereich obj = new Zufallsstreubereich();
    final Class cls = obj.getClass();

    symbolPressedLogo[0] = new ImageIcon(cls.getResource("images/G.gif"));
    symbolUnPressedLogo[0] = new ImageIcon(cls.getResource("images/Ginaktiv.gif"));
    symbolPressedLogo[1] = new ImageIcon(cls.getResource("images/T.gif"));
    symbolUnPressedLogo[1] = new ImageIcon(cls.getResource("images/Tinaktiv.gif"));
    symbolPressedLogo[2] = new ImageIcon(cls.getResource("images/C.gif"));
    symbolUnPressedLogo[2] = new ImageIcon(cls.getResource("images/Cinaktiv.gif"));
    symbolPressedLogo[3] = new ImageIcon(cls.getResource("images/F.gif"));
    symbolUnPressedLogo[3] = new ImageIcon(cls.getResource("images/Finaktiv.gif"));

    iconLogo = new ImageIcon(cls.getResource("images/logo.gif"));

    applet = theApplet;

    Haupt_Prgorgamm();                            // hier wird unser Hauptprogramm aufgerufen


  }
  //--------------------------------------------------
  // aufzurufender Programmteil: Hauptfenster aufbauen und anzeigen
  private static void Haupt_Prgorgamm()
  {
    // If the Windows look and feel cannot be loaded, the exception is only printed and Swing keeps
    // its current look and feel.
    try { UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"); }
     catch (Exception e) { e.printStackTrace();}

    Hauptfenster = new JFrame("Stetige Verteilungen - Visualisierung von Wahrscheinlichkeit und Zufallsstreubereich");
    // In applet mode the frame keeps JFrame's default HIDE_ON_CLOSE, so closing only hides it.
    if(!IsApplet)                      // falls kein Applet, sondern Programm
    { Hauptfenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); } // --> Schließen des Hauptfensters beendet das Programm

    // The toolbar is built before the menu; the menu's listeners forward choices to it through
    // setToolbarFunktionsart.
    toolbar = new ToolBar(Hauptfenster,IsApplet);
    toolbar.addToFrame();
                              //                                       Frame              JApplet
    fenstermenue = new Fenstermenue(Hauptfenster,IsApplet,applet);  // Erstellen des Anwendungs-Menues

     Hauptfenster.setSize(groesseHauptfenster_X, 622);

     Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
     // Centres the 830 by 622 window: on a 1920 by 1080 screen xPos is 960 - 415 = 545 and yPos is
     // 540 - 311 = 229.
     int xPos = (dim.width / 2) - (Hauptfenster.getWidth() / 2);
     int yPos = (dim.height / 2) - (Hauptfenster.getHeight() / 2);

     Hauptfenster.setLocation(xPos, yPos);

     Hauptfenster.addComponentListener(
                                        new ComponentAdapter()
                                        {
                                         public void componentResized(ComponentEvent event)
                                          {
                                            // Repaints the toolbar right after a resize instead of
                                            // waiting for the next periodic repaint.
                                            if(event.getID() == ComponentEvent.COMPONENT_RESIZED )
                                            if(toolbar != null) toolbar.doRepaint();
                                          }
                                        }
                                        );


    // The visibility check comes only after the first 60-second sleep, so starting the thread
    // before setVisible does not end it at once.
    thread = new RepaintThread();                 // Objekt der Klasse RepaintThread wird erzeugt (thread)
    thread.start();                                  // thread wird gestartet
    Hauptfenster.setVisible(true);
  }


  public static void setToolbarFunktionsart(int nr)
  {
    // nr is passed on unchanged from the menu listeners.
    if(toolbar != null) toolbar.setFunktionsart(nr);
  }
  public static void setMenueFunktionsart(int nr)
  {
    if(fenstermenue != null) fenstermenue.setFunktionsart(nr);
  }

  //--------------------------------------------------
  // thread for periodic redraw of the toolbar,
  // stops when the main window is no longer visible

  static class RepaintThread extends Thread                 // Klasse für Repaint Thread : thread
  {
    public void run()
    {
      // Each pass repaints the toolbar, sleeps 60 seconds and then sets the interrupt flag if the
      // main window is hidden, which ends the loop. It reads the static fields, so after another
      // start it follows the newest window and toolbar.
      while (!isInterrupted())                           // falls thread nicht unterbrochen wird
      {
        if(toolbar != null) toolbar.doRepaint();
        try
        {
          thread.sleep(1000*60);                       // thread 60 * 1000 Millisekunden schlafen lassen

          if (!Hauptfenster.isVisible()) interrupt();
        }
        catch (InterruptedException e)               // bei Interrupt thread unterbrechen
        {
          // sleep clears the interrupt flag when it throws, so the flag is set again on this
          // thread, which ends the loop.
          interrupt();
        }
      }
    }
  }

}
