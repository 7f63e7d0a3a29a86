/*
 * Applet that shows a single start button and, when the button is clicked, opens the main
 * application frame, passing itself so the frame can reach its icons. init loads three icons,
 * reads the colour parameters rot, gruen and blau, then builds the button. Because the button uses
 * iconLogo and the colour, these must be read before jbInit. A static thread field is created on
 * start and cleared on stop.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.UIManager;

public class StartApplet extends JApplet implements Runnable {
  
  private boolean isStandalone = false;
  JButton startButton;
    
  MainFrame mainFrame;
  
  // Get a parameter value
  public String getParameter(String key, String def)
  {
    // When standalone, values come from system properties; otherwise they come from applet
    // parameters, falling back to def if absent.
    return isStandalone ? System.getProperty(key, def)
          :(getParameter(key) != null ?getParameter(key) : def);
  }
  
  private static Thread thread;
  
  // Initialize the applet
  
  ImageIcon iconLogo;
  ImageIcon iconVorgabewerte;
  ImageIcon iconNeu;
  
  int rot;
  int blau;
  int grün;
  
  public void init() {
    
    try {
      iconLogo = new ImageIcon(ImageIO.read(StartApplet.class.getResource("images/logo.png")));
      iconVorgabewerte = new ImageIcon(ImageIO.read(StartApplet.class.getResource("images/vorgabewerte.png")));
      iconNeu = new ImageIcon(ImageIO.read(StartApplet.class.getResource("images/neu.png")));
    }
    catch(IOException IOE) {} 
    
    try {
      // A missing parameter yields 0; a non-numeric one is printed, and the component stays 0.
      rot = Integer.parseInt(getParameter("rot", "0"));
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    
    try {
      grün = Integer.parseInt(getParameter("gruen", "0"));
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try {
      blau = Integer.parseInt(getParameter("blau", "0"));
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  // Component initialization
  private void jbInit() throws Exception {
    
    // A failing look-and-feel switch is ignored, and the default stays in place.
    try{ UIManager.setLookAndFeel(
        "com.sun.java.swing.plaf.windows.WindowsLookAndFeel"); }
    catch (Exception e){}
            
    startButton = new JButton("Applet starten", iconLogo); 
    // Color throws IllegalArgumentException for components outside 0-255; init catches it, and the
    // button is then never added.
    Color farbe = new Color(rot, grün, blau);
    startButton.setBackground(farbe);
    startButton.setFont(new Font("Dialog", 1, 14));
    startButton.setBounds(10, 10, 250, 100);
    startButton.setForeground(Color.black);
    startButton.setBorder(null);
    startButton.setActionCommand("startButton");
    startButton.setIconTextGap(20);
    startButton.addMouseListener(new 
        Applet2_startButton_mouseAdapter(this));
    startButton.addActionListener(new
        Applet_startButton_ActionAdapter(this));
        
    setSize(new Dimension(250, 100));
    getContentPane().add( startButton, BorderLayout.CENTER);
        
  }

  public void start() {
    
    // Because the field is static, only one thread is created across calls; stopThread clears it
    // so the next start makes a new one.
    if (thread == null) {
      thread = new Thread(this);
      thread.start();
    }
    
  }
  
  public void stop() {
    stopThread();
  }
  
  public void destroy() {}
    
  public void run() {}
  
  public static void stopThread() {
    
    try {
      if (thread != null) thread = null;
    }
    catch (Exception io){}
    
  }
 
  public String getAppletInfo() {
    return "Applet-Information";
  }
  
  public String[][] getParameterInfo() {
    
    String[][] pinfo =
        {
        {"rot", "int", ""},
        {"gruen", "int", ""},
        {"blau", "int", ""},  
    };
    return pinfo;
  }

  void startButton_mouseEntered(MouseEvent e) {
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

    void startButton_mouseExited(MouseEvent e) {
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
    
  void startButton_actionPerformed(ActionEvent e) {  
      
    mainFrame = new MainFrame(this);
    // Moves the frame to the screen's top-left corner only when it is wider than the screen.
    if(mainFrame.getWidth() > 
      Toolkit.getDefaultToolkit().getScreenSize().getWidth()) 
      mainFrame.setLocation(0, 0);
          
    // Any exception from this call is swallowed.
    try { thread.start(); }
    catch (Exception io) {}
  
  }

  public void windowClosing(WindowEvent evt) {
    stopThread();
    if(mainFrame != null) mainFrame.dispose();
  }

}
