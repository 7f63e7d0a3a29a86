/*
 * Opens a Swing window that visualizes continuous distributions, either standalone through main or
 * from a host applet through main1. Both entry points load four pressed/unpressed symbol icon
 * pairs and a logo from class-relative resources into static fields, then call Haupt_Prgorgamm.
 * That method builds the frame, toolbar and window menu, centers the frame and starts a background
 * repaint thread. Other classes read the icons through the static getters and forward a function
 * mode to the toolbar or menu through the two setters. The toolbar is repainted on every resize
 * and every 60 seconds until the window is hidden.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class Zufallsstreubereich {

  // deklarationen :

  private static JFrame          Hauptfenster;
  private static RepaintThread   thread;
  /**
   * Defaults to true and only main clears it, so a main1 start stays in applet mode; the flag is
   * handed to ToolBar and Fenstermenue and decides whether closing the frame exits the JVM.
   */
  private static boolean         IsApplet = true;
  private static ImageIcon       iconLogo = null;

  /**
   * Indexed 0 to 3 in the order G, T, C, F; before main or main1 runs both arrays are null, so the
   * getters throw NullPointerException, and an index outside 0..3 throws
   * ArrayIndexOutOfBoundsException.
   */
  private static ImageIcon []    symbolPressedLogo;
  private static ImageIcon []    symbolUnPressedLogo;

  private static ToolBar         toolbar = null;
  private static Fenstermenue    fenstermenue = null;

  /**
   * Frame width in pixels; the height is derived as three quarters with integer division, 830 * 3
   * / 4 = 622.
   */
  private static final int       groesseHauptfenster_X = 830;

  private static JApplet         applet = null;

  // deklarationen Ende ------------------------------------------------------------------------

  public static ImageIcon getIconLogo () {
    return iconLogo;
  }

  public static ImageIcon getsymbolPressedLogo (int nr) {
    return symbolPressedLogo[nr];
  }

  public static ImageIcon getsymbolUnPressedLogo (int nr)
                                                                   throws NullPointerException {
    return symbolUnPressedLogo[nr];
  }


  // Hauptprogramm

  public static void main(String[] args) throws IOException {
      IsApplet = false;

      symbolPressedLogo = new ImageIcon [4];
      symbolUnPressedLogo = new ImageIcon [4];

      // The instance only supplies getClass(), so each "images/..." path resolves relative to this
      // class; a missing file makes getResource return null, and ImageIO.read then throws
      // IllegalArgumentException.
      Zufallsstreubereich oObj = new Zufallsstreubereich ();

      symbolPressedLogo[0] = new ImageIcon (
                           ImageIO.read (oObj.getClass ().getResource
                           ("images/G.gif")) );

      symbolUnPressedLogo[0] = new ImageIcon (
                    ImageIO.read (oObj.getClass ().getResource
                      ("images/Ginaktiv.gif")) );

      symbolPressedLogo[1] = new ImageIcon (
                           ImageIO.read (oObj.getClass ().getResource
                           ("images/T.gif")) );

      symbolUnPressedLogo[1] = new ImageIcon (
                              ImageIO.read (oObj.getClass ().getResource
                                ("images/Tinaktiv.gif")) );

      symbolPressedLogo[2] = new ImageIcon (
                             ImageIO.read (oObj.getClass ().getResource
                             ("images/C.gif")) );

      symbolUnPressedLogo[2] = new ImageIcon (
                          ImageIO.read (oObj.getClass ().getResource
                            ("images/Cinaktiv.gif")) );

      symbolPressedLogo[3] = new ImageIcon (
                           ImageIO.read (oObj.getClass ().getResource
                           ("images/F.gif")) );

      symbolUnPressedLogo[3] = new ImageIcon (
                    ImageIO.read (oObj.getClass ().getResource
                      ("images/Finaktiv.gif")) );

     iconLogo = new ImageIcon (ImageIO.read (oObj.getClass ().getResource
                          ("images/logo.gif")) );

     Haupt_Prgorgamm ();
  }
  
  
  public static void main1(JApplet hostApplet) throws IOException {
	      
	      symbolPressedLogo = new ImageIcon [4];
	      symbolUnPressedLogo = new ImageIcon [4];

	      Zufallsstreubereich oObj = new Zufallsstreubereich ();

	      symbolPressedLogo[0] = new ImageIcon (
	                           ImageIO.read (oObj.getClass ().getResource
	                           ("images/G.gif")) );

	      symbolUnPressedLogo[0] = new ImageIcon (
	                    ImageIO.read (oObj.getClass ().getResource
	                      ("images/Ginaktiv.gif")) );

	      symbolPressedLogo[1] = new ImageIcon (
	                           ImageIO.read (oObj.getClass ().getResource
	                           ("images/T.gif")) );

	      symbolUnPressedLogo[1] = new ImageIcon (
	                              ImageIO.read (oObj.getClass ().getResource
	                                ("images/Tinaktiv.gif")) );

	      symbolPressedLogo[2] = new ImageIcon (
	                             ImageIO.read (oObj.getClass ().getResource
	                             ("images/C.gif")) );

	      symbolUnPressedLogo[2] = new ImageIcon (
	                          ImageIO.read (oObj.getClass ().getResource
	                            ("images/Cinaktiv.gif")) );

	      symbolPressedLogo[3] = new ImageIcon (
	                           ImageIO.read (oObj.getClass ().getResource
	                           ("images/F.gif")) );

	      symbolUnPressedLogo[3] = new ImageIcon (
	                    ImageIO.read (oObj.getClass ().getResource
	                      ("images/Finaktiv.gif")) );

	     iconLogo = new ImageIcon (ImageIO.read (oObj.getClass ().getResource
	                          ("images/logo.gif")) );
	      // Stored before the window is built so Fenstermenue receives the host applet; a
	      // standalone start leaves it null.
	      applet = hostApplet;
	    
	  
	     Haupt_Prgorgamm ();
  }

  private static void Haupt_Prgorgamm () {
      try {
        // Set before any component exists so the frame, toolbar and menu all pick it up; if the
        // class cannot be loaded, the trace is printed and the default look stays.
        UIManager.setLookAndFeel ("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
      }
      catch (Exception e) {
        e.printStackTrace ();
      }

    Hauptfenster = new JFrame ("Stetige Verteilungen - Visualisierung von " +
                               "Wahrscheinlichkeit und Zufallsstreubereich");

    // In applet mode the JFrame default of hiding on close applies, which is what lets
    // RepaintThread see an invisible window and stop.
    if (IsApplet == false)
      Hauptfenster.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);

    toolbar = new ToolBar (Hauptfenster, IsApplet);
    toolbar.addToFrame ();

    fenstermenue = new Fenstermenue (Hauptfenster, IsApplet, applet);

    Hauptfenster.setSize (groesseHauptfenster_X,
                    groesseHauptfenster_X * 3 / 4);

    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

    int     xPos = 0, yPos = 0;
    // Centers the frame: on a 1920x1080 screen, xPos = 960 - 415 = 545 and yPos = 540 - 311 = 229;
    // a screen smaller than the frame gives negative coordinates.
    if( dim != null ) {
      xPos = dim.width / 2 - Hauptfenster.getWidth() / 2;
      yPos = dim.height / 2 - Hauptfenster.getHeight() / 2;
    }

    Hauptfenster.setLocation(xPos, yPos);

    Hauptfenster.addComponentListener(new ComponentAdapter() {
      public void componentResized( ComponentEvent event ) {
        if( event.getID() == ComponentEvent.COMPONENT_RESIZED ) {
          if( toolbar != null )
            toolbar.doRepaint();
        }
      }
    });

    // Visibility is first checked only after a 60-second sleep, so starting the thread before
    // setVisible does not end it early.
    thread = new RepaintThread();
    thread.start();

    Hauptfenster.setVisible (true);                // Hauptf. anzeigen
  }

  /**
   * Calls before the window is built are silently ignored because the toolbar is still null.
   */
  public static void setToolbarFunktionsart (int nr) {
    if (toolbar != null)
      toolbar.setFunktionsart (nr);
  }

  public static void setMenueFunktionsart (int nr) {
    if (fenstermenue != null)
      fenstermenue.setFunktionsart (nr);
  }

  /**
   * Repaints the toolbar once right away and then after each 60-second sleep, until the frame is
   * hidden or the thread is interrupted.
   */
  static class RepaintThread extends Thread {

    public void run() {
      while(true) {

        // Every exit path passes through here: both branches below set the interrupt flag, and the
        // next round returns without repainting.
        if( isInterrupted() )
  return;

        if( toolbar != null )
          toolbar.doRepaint();                        // Zeichenfläche neuzeichnen

        try {
          sleep(60000);               // 60 Sekunden warten...

          // A hidden frame stops the thread with a delay of up to 60 seconds after hiding.
          if (Hauptfenster.isVisible() == false)
            interrupt();

        }
        catch( InterruptedException e ) {
            // sleep clears the interrupt flag when it throws, so the flag is set again here for
            // the check at the top of the loop.
            interrupt();
        }
      }
    }
  }
}
