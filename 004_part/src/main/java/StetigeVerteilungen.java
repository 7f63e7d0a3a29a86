/*
 * Loads the toolbar icons and logo, keeps the host applet, and builds the main window that hosts
 * the distribution views. main1 fills the static icon arrays and then calls Haupt_Prgorgamm, which
 * sets the look and feel, creates the frame, ToolBar and Fenstermenue, sizes and centres the
 * window, ties resizing to toolbar repaints, starts a repaint thread and shows the frame. All
 * state is static and shared through the getters and the two set…Funktionsart methods. Those
 * methods ignore calls made before the toolbar or menu exists.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class StetigeVerteilungen
{
    private static JFrame Hauptfenster;
    private static Zufallsstreubereich.RepaintThread thread;
    /**
     * Starts true, so the frame gets no EXIT_ON_CLOSE and ToolBar and Fenstermenue are built in
     * applet mode.
     */
    private static boolean IsApplet = true;
    private static ImageIcon iconLogo = null;
    private static ImageIcon[] symbolPressedLogo;
    private static ImageIcon[] symbolUnPressedLogo;
    private static ToolBar toolbar = null;
    private static Fenstermenue fenstermenue = null;
    /**
     * Window width in pixels; the height of 622 is passed directly to setSize.
     */
    private static final int groesseHauptfenster_X = 830;
    private static JApplet applet =  null;

    /**
     * Liefert iconLogo.
     *
     * @return iconLogo
     */
    public static ImageIcon getIconLogo() {
      return iconLogo;
    }

    /**
     * Liefert symbolPressedLogo.
     *
     * @return symbolPressedLogo
     */
    public static ImageIcon getsymbolPressedLogo(int nr) {
      // Valid indices are 0 to 3, in the order normal, t, chi-square, F; before main1 has run the
      // array is null and this throws.
      return symbolPressedLogo[nr];
    }

    /**
     * Liefert symbolUnPressedLogo.
     *
     * @return symbolUnPressedLogo
     */
    public static ImageIcon getsymbolUnPressedLogo(int nr) {
      return symbolUnPressedLogo[nr];
    }

    /**
     * main1
     *
     * @param hostApplet JApplet
     */
    public static void main1(JApplet hostApplet) {


        // Each distribution gets one icon for its selected state and one for its unselected state.
        symbolPressedLogo = new ImageIcon[4];
        symbolUnPressedLogo = new ImageIcon[4];
        Zufallsstreubereich oObj = new Zufallsstreubereich();
        // The class only serves as the anchor for getResource, so the image paths resolve relative
        // to its location.
        java.lang.Class oClass = oObj.getClass();
        // If an image cannot be found, getResource yields null and the ImageIcon constructor
        // throws, so main1 aborts before any window exists.
        symbolPressedLogo[0] = new ImageIcon(oClass.getResource(
                "images/G.gif"));
        symbolUnPressedLogo[0] = new ImageIcon(oClass.getResource(
                "images/Ginaktiv.gif"));
        symbolPressedLogo[1] = new ImageIcon(oClass.getResource(
                "images/T.gif"));
        symbolUnPressedLogo[1] = new ImageIcon(oClass.getResource(
                "images/Tinaktiv.gif"));
        symbolPressedLogo[2] = new ImageIcon(oClass.getResource(
                "images/C.gif"));
        symbolUnPressedLogo[2] = new ImageIcon(oClass.getResource(
                "images/Cinaktiv.gif"));
        symbolPressedLogo[3] = new ImageIcon(oClass.getResource(
                "images/F.gif"));
        symbolUnPressedLogo[3] = new ImageIcon(oClass.getResource(
                "images/Finaktiv.gif"));
        iconLogo = new ImageIcon(oClass.getResource("images/logo.gif"));

        // Stored before the window is built because Fenstermenue receives it in Haupt_Prgorgamm.
        applet = hostApplet;
        Haupt_Prgorgamm();
  }


  private static void Haupt_Prgorgamm() {
    try {
      // Any failure, for example on a platform without this look and feel, is only printed, and
      // the default look and feel stays in effect.
      UIManager.setLookAndFeel(
              "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    } catch (Exception e) {
        e.printStackTrace();
    }

    Hauptfenster = new JFrame("Stetige Verteilungen - Visualisierung von Wahrscheinlichkeit und Zufallsstreubereich");
    if(!IsApplet) {
      Hauptfenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    // The ToolBar constructor adds the centre panel; addToFrame then adds the north panel and
    // shows the normal distribution.
    toolbar = new ToolBar( Hauptfenster, IsApplet);
    toolbar.addToFrame();
    fenstermenue = new Fenstermenue( Hauptfenster, IsApplet, applet);

    //Größe der Anwendung:
    Hauptfenster.setSize( groesseHauptfenster_X, 622 );

    // Fenster in die Bildschirmmitte verschieben
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Example: on a 1920×1080 screen, x = 960 − 415 = 545 and y = 540 − 311 = 229.
    int xPos = (dim.width / 2) - (Hauptfenster.getWidth() / 2);
    int yPos = (dim.height / 2) - (Hauptfenster.getHeight() / 2);

    Hauptfenster.setLocation(xPos, yPos);

    Hauptfenster.addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(ComponentEvent event) {
        if(event.getID() == ComponentEvent.COMPONENT_RESIZED) {
          // Resizing can happen before the toolbar field is set, hence the null check.
          if(toolbar != null)
            toolbar.doRepaint();
        }
      }
    } );

    thread = new Zufallsstreubereich.RepaintThread();
    thread.start();

    Hauptfenster.setVisible(true);  //Fenster sichtbar machen
  }


  /**
   * Index mapping follows ToolBar.setFunktionsart: 1 t, 2 chi-square, 3 F, any other value normal.
   */
  public static void setToolbarFunktionsart(int nr)
  {
    if(toolbar != null)
        toolbar.setFunktionsart(nr);
}

public static void setMenueFunktionsart(int nr)
{
    if(fenstermenue != null)
        fenstermenue.setFunktionsart(nr);
}


    /**
     * Repaint-ThreadKlasse
     * Immer wieder wird gecheckt, ob das Hauptfenster angezeigt wird
     */
    static
    class RepaintThread
            extends Thread {
        public RepaintThread() {
        }

        public void run() {
            // Repaints the toolbar's drawing areas, then waits a minute; once the main window is
            // hidden, the thread held in the static field is interrupted.
            while (!isInterrupted()) {
                if(toolbar != null)
                    toolbar.doRepaint();
                try {
                    Thread.sleep(60000); // eine Minute warten, bevor nachgeschaut wird
                    if (Hauptfenster.isVisible() == false) {
                        thread.interrupt();
                    }
                } catch (InterruptedException exp) {
                    thread.interrupt();
                }

            }
        }
    }
}
