/*
 * Starts the binomial confidence-interval window, either from main as a standalone program or from
 * main1 with a JApplet. Both paths fill three static icon arrays from classpath images and then
 * call Hauptprogramm. Hauptprogramm sets the Windows look and feel, builds the frame, hands it to
 * GuiManager and Fenstermenue, centers it, and registers listeners that set
 * MainBinom_50Sim.changer. Other classes read the icons by index through the static getters. They
 * switch modes through setToolbarFunktionsart and setMenueFunktionsart, which only take effect
 * once Hauptprogramm has created the two helpers.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class BinomVert {

    /**
     * Shared frame, created in Hauptprogramm and also read inside the resize listener.
     */
    private static JFrame Hauptfenster; 
    /**
     * Starts true and only main sets it false. main1 therefore runs with it true, so there is no
     * EXIT_ON_CLOSE and true is passed on to GuiManager and Fenstermenue.
     */
    private static boolean IsApplet = true; 
    private static ImageIcon iconLogo = null;
    /**
     * Indexed 0..6, 0..6 and 0..2; the getters index them directly, so they return from null
     * arrays until main or main1 has run, and an out-of-range nr throws
     * ArrayIndexOutOfBoundsException.
     */
    private static ImageIcon[] symbolPressedLogo;
    private static ImageIcon[] symbolUnPressedLogo;
    private static ImageIcon[] symbolAkPressedLogo;
    /**
     * Public and mutable; Raster_set writes it and other classes may read it directly.
     */
    public static boolean setRaster = true;

    /**
     * Both stay null until Hauptprogramm builds them, which is why the two set...Funktionsart
     * methods check for null before forwarding.
     */
    private static GuiManager guimanager = null;
    private static Fenstermenue fenstermenue = null;

    /**
     * Frame width in pixels; the height of 697 is passed next to it in Hauptprogramm.
     */
    private final static int groesseHauptfenster_X = 930;

    /**
     * Set only by main1; main leaves it null, and it is passed to Fenstermenue either way.
     */
    private static JApplet applet = null;

    public static ImageIcon getIconLogo() {
        return iconLogo;
    }

    public static ImageIcon getsymbolPressedLogo(int nr) {
        return symbolPressedLogo[nr];
    }

    public static ImageIcon getsymbolUnPressedLogo(int nr) {
        return symbolUnPressedLogo[nr];
    }

    public static ImageIcon getsymbolAkPressedLogo(int nr) {
        return symbolAkPressedLogo[nr];
    }

    /**
     * Icons are loaded before Hauptprogramm so they exist once the window and toolbar are built. A
     * missing resource makes getResource return null, ImageIO.read then throws
     * IllegalArgumentException, and startup stops.
     */
    public static void main(String[] args) throws IOException {

        IsApplet = false;

        // Array sizes must match the index assignments below; adding an icon means enlarging the
        // array first, or the store throws.
        symbolPressedLogo = new ImageIcon[7];
        symbolUnPressedLogo = new ImageIcon[7];
        symbolAkPressedLogo = new ImageIcon[3];

        symbolPressedLogo[0] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/B.gif")));
        symbolPressedLogo[1] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/95_aktiv.gif")));
        symbolPressedLogo[2] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/99_aktiv.gif")));
        symbolPressedLogo[3] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/1.gif")));
        symbolPressedLogo[4] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/2.gif")));
        symbolPressedLogo[5] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/3.gif")));
        
        symbolPressedLogo[6] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/g.png")));
        
        // Hellgraue Icons        
        symbolUnPressedLogo[0] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/Binaktiv.gif")));        
        symbolUnPressedLogo[1] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/95_inaktiv.gif")));        
        symbolUnPressedLogo[2] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/99_inaktiv.gif")));
        symbolUnPressedLogo[3] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/1_de.gif")));
        symbolUnPressedLogo[4] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/2_de.gif")));
        symbolUnPressedLogo[5] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/3_de.gif")));
        symbolUnPressedLogo[6] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/g_de.gif"))); 
        
        // Aktiver AK-Button Icons        
        symbolAkPressedLogo[0] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/1_ak.gif")));        
        symbolAkPressedLogo[1] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/2_ak.gif"))); 
        symbolAkPressedLogo[2] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/3_ak.gif"))); 
        
        
        
        Hauptprogramm();
    }
    
    /**
     * Applet entry point: loads the same icons as main, then stores the applet so Fenstermenue
     * receives it; IsApplet is left untouched here.
     */
    public void main1(JApplet jApplet) throws IOException {


        symbolPressedLogo = new ImageIcon[7];
        symbolUnPressedLogo = new ImageIcon[7];
        symbolAkPressedLogo = new ImageIcon[3];

        symbolPressedLogo[0] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/B.gif")));
        symbolPressedLogo[1] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/95_aktiv.gif")));
        symbolPressedLogo[2] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/99_aktiv.gif")));
        symbolPressedLogo[3] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/1.gif")));
        symbolPressedLogo[4] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/2.gif")));
        symbolPressedLogo[5] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/3.gif")));
        symbolPressedLogo[6] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/g.png")));
        
        // Hellgraue Icons        
        symbolUnPressedLogo[0] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/Binaktiv.gif")));        
        symbolUnPressedLogo[1] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/95_inaktiv.gif")));        
        symbolUnPressedLogo[2] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/99_inaktiv.gif")));
        symbolUnPressedLogo[3] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/1_de.gif")));
        symbolUnPressedLogo[4] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/2_de.gif")));
        symbolUnPressedLogo[5] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/3_de.gif")));
        symbolUnPressedLogo[6] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/g_de.gif"))); 
        
        // Aktiver AK-Button Icons        
        symbolAkPressedLogo[0] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/1_ak.gif")));        
        symbolAkPressedLogo[1] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/2_ak.gif"))); 
        symbolAkPressedLogo[2] = new ImageIcon(ImageIO.read(BinomVert.class.getResource("/images/3_ak.gif"))); 
        
        
        // Must come before Hauptprogramm, which passes applet into the Fenstermenue constructor.
        applet = jApplet;
        Hauptprogramm();
        
        
    }

    private static void Hauptprogramm() {
        
        // If the Windows look and feel is not available, the exception is only printed, the
        // default look and feel stays, and startup continues.
        try {
            
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        Hauptfenster = new JFrame("Vertrauensbereich für Anteile (Binomialverteilung)");
        
        // Only the standalone program ends the JVM when the frame closes; in applet mode the close
        // operation stays at JFrame's default.
        if (!IsApplet){
             Hauptfenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        }        

        // Both helpers receive the frame and the applet flag; from here on, setToolbarFunktionsart
        // and setMenueFunktionsart stop being no-ops.
        guimanager = new GuiManager(Hauptfenster, IsApplet);
        guimanager.addToFrame();
        
        fenstermenue = new Fenstermenue(Hauptfenster, IsApplet, applet);
        Hauptfenster.setSize(groesseHauptfenster_X, 697);
        
        // Centers on the default screen: with 1920x1080, xPos = 960 - 465 = 495 and yPos = 540 -
        // 348 = 192, using integer division of 697.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int xPos = (dim.width/2)-(Hauptfenster.getWidth()/2);
        int yPos = (dim.height/2)-(Hauptfenster.getHeight()/2);
        Hauptfenster.setLocation(xPos, yPos);    

        // Every resize sets the static MainBinom_50Sim.changer flag; the focusability check
        // assigns the same value, so the flag ends up true either way.
        Hauptfenster.addComponentListener(new ComponentAdapter() {
            
                        @Override
                        public void componentResized(ComponentEvent event) {
                            
                            MainBinom_50Sim.changer = true; 

                            if (!Hauptfenster.getFocusableWindowState()){
                                MainBinom_50Sim.changer = true;
                            }
                             
                        }
                    });
        
        Hauptfenster.setVisible(true);
        // Registered after the frame is shown; gaining or losing focus also sets changer to true.
        Hauptfenster.addWindowFocusListener(new WindowFocusListener(){
                    @Override
                    public void windowGainedFocus(WindowEvent e) {
                         MainBinom_50Sim.changer = true; 
                    }
                    @Override
                    public void windowLostFocus(WindowEvent e) {
                        MainBinom_50Sim.changer = true;
                    }
                });  
        
    }
    
    /**
     * Forwards the mode number to the toolbar; calls made before Hauptprogramm are silently
     * ignored.
     */
    public static void setToolbarFunktionsart(int nr){

        if (guimanager != null){
            guimanager.setFunktionsart(nr);
        }
    }
    
    /**
     * Forwards the mode number to the window menu, with the same null guard as the toolbar
     * variant.
     */
    public static void setMenueFunktionsart(int nr){
        if (fenstermenue != null){
            fenstermenue.setFunktionsart(nr);
        }
    }

    /**
     * Stores the grid flag in the public static setRaster field.
     */
    public static void Raster_set(boolean set_raster){

        setRaster = set_raster;
    }
}
