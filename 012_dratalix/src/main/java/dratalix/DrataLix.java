/*
 * Builds a Swing window with a parameter column on the left, a toolbar and menu on top, and a
 * drawing area holding three stacked components, of which one is visible at a time. Five sliders,
 * each paired with a text field, set the values a, b, c and d (slider value divided by 100) and e1
 * (taken directly). Any change updates both controls and passes all five values to Berechne on the
 * three drawing components. Toolbar buttons and the Optionen menu items choose which drawing
 * component is shown, and only the third view shows the jBer button, which triggers Berechne2. A
 * component listener re-lays out everything by hand because the content pane has no layout
 * manager.
 */
package dratalix;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 * Shewhart-Regelkarte mit X quer-Karte, S-Karte und Sprung in der Fertigung.
 */
public class DrataLix extends JFrame
  implements ActionListener, ComponentListener, ChangeListener {
  
  // --- Variablen ---
  private JToolBar jTBar;                // Demobuttons
  /**
   * Xquer, jS and jXquerS mirror the menu items jStichprobenX, jAbweichungS and jXS;
   * actionPerformed gives each pair the same visibility switch.
   */
  private JButton jS, jXquerS;  
  private JButton Xquer;
  
  private JLabel jLabel1,jLabel2,jLabel3, jLabel4, jLabel5;  // Eingabelabels
  private JPanel jGraphicPanel;                    // Panels
  private JPanel jPan;
  
  private JButton jBer;                 // Button Neuberechnung
  
  /**
   * The sliders hold integers. For the first four, the double in a to d is the slider value
   * divided by k, so slider 500 means 5.0.
   */
  private JSlider jSl1,jSl2,jSl3,jSl4,jSl5;   // Slider (Schieberegler)
  private JTextField jT1,jT2,jT3,jT4,jT5;             // Eingabefenster

  private JLabel label1;
  /**
   * The three drawing components share one position inside jGraphicPanel, and each view switch in
   * actionPerformed sets exactly one of them visible.
   */
  private NormVer normV;                  
  private ChiQuad ChiQ;                 
  private RandG RandFunkt;
  
  private JMenu            jMenu1, jMenu2, jMenu3;            // Menüs
  private JMenuBar         jMenuBar1;                         // Menüleiste
  private JMenuItem        jBeenden;                          // Menü Punkt
  private JMenuItem        jStichprobenX, jAbweichungS, jXS;  // Submenüs von Menü
  private JMenuItem        Info;
  

  // --- Konstanten ---
  private static final String TITLE = "Shewhart-Regelkarte";
  
  // --  Umschalter---
  boolean x = true;                // Umschalter Stichproben
  boolean s = false;               // Umschalter Abweichung Streuung
  boolean xs = false;              // Umschalter Streuungsgrenzen &xquer;

  // --- Updates ---
 
  double a,b,c,d;     // Mittelwerte und Standardabweichungen
  /**
   * k turns slider integers into doubles (value / k), and k1 turns typed doubles back into slider
   * integers (value * k1).
   */
  double k = 100.0;   // Faktor
  /**
   * Only k1 is initialised here. a1 to d1 start at 0 and are set just before being written to a
   * slider, while e1 holds n without scaling.
   */
  int a1,b1,c1,d1,e1,y1,x1,k1 = 100;
  
  // --- Konstruktor ---
  public DrataLix() {
    // initGUI must run before setVisible so the frame appears with all controls already placed.
    initGUI();
    setVisible(true);
  }

  // ---------------------------------------------------------------------
  // ----------------    Methoden    ------------------------
  // ---------------------------------------------------------------------
    

  private void initGUI() {
    // initMenu catches its own exceptions, so a failure while building the menu does not stop the
    // rest of the window from being built.
    initMenu(); // Menue
    try {
      // Closing the window only disposes this frame, just as Datei > Beenden does.
      setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      setSize(750, 930);
      addComponentListener(this);
      setTitle(TITLE);
      
      // Demo-Buttons
      jTBar = new JToolBar();
      Xquer = new JButton();
      jS = new JButton();
      jXquerS = new JButton();

      // Panels
      jPan = new JPanel();
      jGraphicPanel = new JPanel();
      
      // With no layout manager, every component needs explicit bounds, both here and again in
      // componentResized.
      getContentPane().setLayout(null);
      getContentPane().add(jTBar);
      jTBar.setBounds(0, 0, 750, 30);

      // --- Xquer
      try (InputStream in = DrataLix.class.getResourceAsStream("/images/xquer.GIF")) {
        // If the image resource is absent, the stream is null and ImageIO.read throws
        // IllegalArgumentException. The catch at the end then skips every later step, so the
        // sliders and drawing components are never built.
        Xquer.setIcon(new ImageIcon(ImageIO.read(in)));
      }
      Xquer.setText(" - Karte");
      jTBar.add(Xquer);
      Xquer.addActionListener(this);
      
      // --- S
      jS.setText("S - Karte");
      jTBar.add(jS);
      jS.addActionListener(this);
      
      // --- Sprung in Fertigung
      jXquerS.setText("Sprung in Fertigung");
      jTBar.add(jXquerS);
      jXquerS.addActionListener(this);
      
      // Panel für Eingaben ganz links
      getContentPane().add(jPan);
      jPan.setBounds(0, 30, 150, 900);
      jPan.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      jPan.setLayout(null);
      
      //---- Mittelwert Master (Vorgabemittelwert!!) ----------
      // Mittelwert Master
      jSl1 = new JSlider(1, 1000, 500);
      jSl1.setPreferredSize(new Dimension(120, 16));
      // Label für mü0
      jLabel1 = new JLabel();
      // a must be read from the slider here because the drawing components below are constructed
      // with it; slider 500 gives 500 / 100.0 = 5.0.
      a = jSl1.getValue()/k;
      // Eingabefeld für mü0
      jT1 = new JTextField(""+a);
      
      // Aktionen
      jSl1.addChangeListener(this);
      jT1.addActionListener(this);
      
      // ------------------ mu
      // Slider für mU 
      jSl2 = new JSlider(1, 1000, 500);
      jSl2.setPreferredSize(new Dimension(120, 16));
      // Label für mü
      jLabel2 = new JLabel();
      b = jSl2.getValue()/k;
      // Eingabefeld für mü
      jT2 = new JTextField(""+b);
      
      // Aktionen
      jSl2.addChangeListener(this);
      jT2.addActionListener(this);
      

      // ------------------ sig0  
      // Slider für sü0
      jSl3 = new JSlider(50, 490, 100);
      jSl3.setPreferredSize(new Dimension(120,16));
      // Label für sü0
      jLabel3 = new JLabel();
      // The sigma sliders run from 50 to 490, so c and d range from 0.5 to 4.9 and start at 1.0.
      c = jSl3.getValue()/k;
      // Eingabefeld für sü0
      jT3 = new JTextField(""+c);

      // Aktionen
      jSl3.addChangeListener(this);
      jT3.addActionListener(this);
      
      // ------------------ sig
      // Slider für sü
      jSl4 = new JSlider(50, 490, 100);
      jSl4.setPreferredSize(new Dimension(120,16));
      // Label für sü
      jLabel4 = new JLabel();
      d = jSl4.getValue()/k;
      // Eingabefeld für sü
      jT4 = new JTextField(""+d);
      
      // Aktionen
      jSl4.addChangeListener(this);
      jT4.addActionListener(this);
      
      // ----- n
      // Slider für Stichprobenumfang n
      jSl5 = new JSlider(3, 40, 10);
      // n is used unscaled; its slider allows 3 to 40 and starts at 10.
      jSl5.setPreferredSize(new Dimension(120,16));
      // Stichprobenumfang aus dem Slider
      e1 = jSl5.getValue();
      // Eingabefeld für Stichprobenumfang
      jT5 = new JTextField(""+e1);
      jLabel5 = new JLabel();
       
      // Aktionen
      jSl5.addChangeListener(this);
      jT5.addActionListener(this);
      
      jLabel1.setText("\u00b50");    // Beschriftungen der Labels
      jLabel2.setText("\u00b5");
      jLabel3.setText("\u03c30");
      jLabel4.setText("\u03c3");
      jLabel5.setText("n");
      
      jPan.add(jLabel1); // einzelne Bestandteile (Eingabeteile)
      jPan.add(jT1);     // hinzufuegen (Panel)
      jPan.add(jSl1);
      jLabel1.setBounds(10,20,120,20);
      jT1.setBounds(10,42,120,20);
      jSl1.setBounds(10,64,120,20);
      
      jPan.add(jLabel2);
      jPan.add(jT2);
      jPan.add(jSl2);
      jLabel2.setBounds(10,84,120,20);
      jT2.setBounds(10,106,120,20);
      jSl2.setBounds(10,128,120,20);
      
      jPan.add(jLabel3);
      jPan.add(jT3);
      jPan.add(jSl3);
      jLabel3.setBounds(10,148,120,20);
      jT3.setBounds(10,170,120,20);
      jSl3.setBounds(10,192,120,20);
      
      jPan.add(jLabel4);
      jPan.add(jT4);
      jPan.add(jSl4);
      jLabel4.setBounds(10,212,120,20);
      jT4.setBounds(10,234,120,20);
      jSl4.setBounds(10,256,120,20);

      jPan.add(jLabel5);
      jPan.add(jT5);
      jPan.add(jSl5);
      jLabel5.setBounds(10,276,120,20);
      jT5.setBounds(10,298,120,20);
      jSl5.setBounds(10,320,120,20);

      // Neuberechnungsknopf
      jBer = new JButton();
      jBer.setText("Sprungstelle:");
      jBer.setBounds(10,362,120,40);
      jPan.add(jBer);
      jBer.addActionListener(this);
      // jBer starts hidden and is shown only in the Sprung in Fertigung view, where it calls
      // Berechne2 on RandFunkt.
      jBer.setVisible(false); // zunächst unsichtbar

      // Hauptpanel für Grafik ganz rechts
      getContentPane().add(jGraphicPanel);
      jGraphicPanel.setBounds(150, 30, 600, 900);
      jGraphicPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      jGraphicPanel.setLayout(null);
           
      // Graphik-Konstruktoren:
      // normal verteilte Kästen (sichtbar)
      normV = new NormVer (a, b, c, d, e1); 
      // Each drawing component is 40 pixels shorter than jGraphicPanel (860 against 900), and
      // componentResized keeps that gap with hg - 70 against hg - 30.
      normV.setBounds(0, 0, 600, 860);
      jGraphicPanel.add(normV);
      normV.setVisible(true);

      // Chi-Quadrat-verteilte Kästen (unsichtbar)
      ChiQ = new ChiQuad(a,b,c,d,e1);
      ChiQ.setBounds(0, 0, 600, 860);
      jGraphicPanel.add(ChiQ);
      ChiQ.setVisible(false);  // Normalverteilung zunächst sichtbar
      
      // Graphikobjekt für Randverteilungen als Polygone
      RandFunkt = new RandG(a,b,c,d,e1);
      RandFunkt.setBounds(0, 0, 600, 860);
      jGraphicPanel.add(RandFunkt);
      RandFunkt.setVisible(false);  // Normalverteilung zunächst sichtbar
      
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  private void initMenu() {
    try {
      jMenuBar1 = new JMenuBar();
      jMenu1 = new JMenu();
      jBeenden = new JMenuItem();
      jMenu2 = new JMenu();
      jStichprobenX = new JMenuItem();
      jAbweichungS = new JMenuItem();
      jXS = new JMenuItem();
      jMenu3 = new JMenu();
      Info = new JMenuItem();
    
      // Datei
      jMenu1.setText("Datei");
      
      jBeenden.setText("Beenden");
      jMenu1.add(jBeenden);
      jMenuBar1.add(jMenu1);
      jBeenden.addActionListener(this);
     
      //Optionen
      jMenu2.setText("Optionen");
      // A missing icon resource throws here, and the catch then skips the remaining menu items,
      // the Hilfe menu and setJMenuBar, so the frame gets no menu bar.
      try (InputStream in = DrataLix.class.getResourceAsStream("/images/xquer.GIF")) {
        jStichprobenX.setIcon(new ImageIcon(ImageIO.read(in)));
      }
      jStichprobenX.setText("   - Karte");
      jAbweichungS.setText("S - Karte");
      jXS.setText("Sprung in Fertigung");
      jMenu2.add(jStichprobenX);
      jStichprobenX.addActionListener(this);
      jMenu2.add(jAbweichungS);
      jAbweichungS.addActionListener(this);
      jMenu2.add(jXS);
      jXS.addActionListener(this);
      jMenuBar1.add(jMenu2);
    
      // Hilfe
      jMenu3.setText("Hilfe");
      Info.setText("Info");
      jMenu3.add(Info);
      jMenuBar1.add(jMenu3);
      setJMenuBar(jMenuBar1);
      Info.addActionListener(this);
    
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  // Button-Overriding  
  @Override
  public void actionPerformed(ActionEvent ae) {
    // Every button, menu item and text field routes here. Sources are compared by identity, and an
    // event from any other source does nothing.
    Object source = ae.getSource();
    if (source == jBeenden) {    
    	dispose();  // beenden
    } else if (source ==jStichprobenX) {
      // Switching views only changes visibility; no recalculation is needed because all three
      // components receive every Berechne call.
      normV.setVisible(true);
      ChiQ.setVisible(false);
      RandFunkt.setVisible(false);
      jBer.setVisible(false);
    } else if (source == jAbweichungS ) {
      normV.setVisible(false);
      ChiQ.setVisible(true); 
      RandFunkt.setVisible(false);
      jBer.setVisible(false);
    } else if (source == Info) {
      AboutDlg dlg = new AboutDlg(this);
      dlg.setVisible(true);
      dlg.dispose();
    } else if (source == jXS) {
      normV.setVisible(false);
      ChiQ.setVisible(false);
      RandFunkt.setVisible(true);
      jBer.setVisible(true);
    } else if (source == jT1) {    
      // Eingabefeld »mu0«
      String s1 = jT1.getText();
      // A comma is accepted as the decimal separator, so "5,25" becomes 5.25. Text that is still
      // not a number throws NumberFormatException out of this handler before a or the slider
      // changes.
      a = Double.parseDouble(s1.replace(',', '.'));
      a1 = (int)(a * k1);  
      // When the value actually changes, setValue fires stateChanged, which recomputes a from the
      // slider and rewrites jT1, so the Berechne calls run twice. The slider clamps its range:
      // typing 20 gives a1 = 2000, the slider stops at 1000 and a becomes 10.0. Truncation also
      // applies: 5.257 gives 525 and then 5.25, unless the slider already held 525, in which case
      // a keeps 5.257.
      jSl1.setValue(a1);
      normV.Berechne(a, b, c, d, e1);
      ChiQ.Berechne(a, b, c, d, e1); 
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if (source == jT2) {    
      // Eingabefeld »mu«
      String s2 = jT2.getText();
      b = Double.parseDouble(s2.replace(',', '.'));
      b1 = (int)(b * k1);  
      jSl2.setValue(b1);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if (source == jT3) {
      // Eingabefeld »sig0«
      String s3 = jT3.getText();
      // This follows the same path as jT1. Out-of-range values are clamped through the slider: 0.2
      // gives c1 = 20, the slider stops at 50, and c becomes 0.5.
      c = Double.parseDouble(s3.replace(',', '.'));
      c1 = (int)(c * k1);  
      jSl3.setValue(c1);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if (source == jT4) {
      // Eingabefeld »sig«
      String s4 = jT4.getText();
      d = Double.parseDouble(s4.replace(',', '.'));
      d1 = (int)(d * k1);  
      jSl4.setValue(d1);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if (source == jT5) {    
      // Eingabe von »n« 
      String s5 = jT5.getText();
      // n is parsed as an integer without comma handling, so "10,0" or "10.5" throws
      // NumberFormatException. Values outside 3 to 40 are clamped by the slider, whose change
      // event then rewrites e1.
      e1 = Integer.parseInt(s5);
      jSl5.setValue(e1);
      normV.Berechne(a, b, c, d, e1);
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if (source == Xquer) {
      // The toolbar buttons repeat the three view switches of the Optionen menu.
      normV.setVisible(true);
      ChiQ.setVisible(false);
      RandFunkt.setVisible(false);
      jBer.setVisible(false);
    } else if (source ==jS) {
      normV.setVisible(false);
      ChiQ.setVisible(true);
      RandFunkt.setVisible(false);
      jBer.setVisible(false);
      
    } else if (source == jXquerS) {
      normV.setVisible(false);
      ChiQ.setVisible(false);
      RandFunkt.setVisible(true);
      jBer.setVisible(true);
    // Nachberechnung und grafische Neudarstellung
    } else if (source == jBer) {    
      // Berechne2 is reached only through jBer, which is visible only while RandFunkt is shown.
      RandFunkt.Berechne2(a, b, c, d, e1);
    }
  }

  // Slider-Overriding
  @Override
  public void stateChanged(ChangeEvent cse) {
    Object source = cse.getSource();
    if ( source==jSl1 ) {    // Slider »mu0«
      // Each slider event stores its value and passes all five current values to all three drawing
      // components, including the hidden ones, so every view stays current.
      a = jSl1.getValue()/k;
      // setText does not fire the field's ActionListener, which reacts only to Enter, so this does
      // not loop back into actionPerformed. A slider value of 525 shows as "5.25".
      jT1.setText(""+a);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if ( source==jSl2 ) {    // Slider »mu«
      b = jSl2.getValue()/k;
      jT2.setText(""+b);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if ( source==jSl3 ) {   // Slider »sig0« 
      c = jSl3.getValue()/k;
      jT3.setText(""+c);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if ( source==jSl4 ) {     // Slider »sig« 
      d = jSl4.getValue() / k;
      jT4.setText(""+d);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    } else if ( source==jSl5 ) {    // Slider »n«
      // n is copied from the slider without scaling.
      e1 = jSl5.getValue();
      jT5.setText(""+e1);
      normV.Berechne(a, b, c, d, e1); 
      ChiQ.Berechne(a, b, c, d, e1);
      RandFunkt.Berechne(a, b, c, d, e1);
    }  
  }
  // ---------------------------------------------------------------------------
  
  
  // Component-Overriding !!!
  @Override
  public void componentResized(ComponentEvent cse) {
    int wid,hg;
    // Sizes come from the frame's outer width and height. For a 1000 x 800 frame, the toolbar is
    // 1000 wide, jGraphicPanel is 850 x 770, and the drawing components are 850 x 730.
    wid = getWidth();
    hg  = getHeight();
    jTBar.setBounds(0, 0, wid, 30);
    jPan.setBounds(0,30,150,hg);
    jGraphicPanel.setBounds(150,30, wid-150, hg-30);
    normV.setBounds(0, 0, wid - 150,hg - 70);
    ChiQ.setBounds(0, 0, wid - 150, hg - 70);
    RandFunkt.setBounds(0, 0, wid - 150, hg - 70);
    // Re-installs the look-and-feel delegates of every component in the frame, then revalidates
    // and repaints it with the new bounds.
    SwingUtilities.updateComponentTreeUI(this);
  }

  /**
   * Moving, showing and hiding need no relayout, so these listener methods are empty.
   */
  @Override
  public void componentMoved(ComponentEvent arg0) { }

  @Override
  public void componentShown(ComponentEvent arg0) {	}
  
  @Override
  public void componentHidden(ComponentEvent arg0) { }





// ---------------------------------------------------------------------------
  // --------------------------  MAIN  METHODE  --------------------------------
  public static void main(String[] args) {
    // Constructing the frame is enough, because the constructor builds and shows it.
    new DrataLix();
  }  
}
