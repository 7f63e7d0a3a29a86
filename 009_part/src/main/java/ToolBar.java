/*
 * Toolbar with two fixed-size icon buttons, left-aligned by a FlowLayout, that trigger the same
 * new-numbers and default-values actions as the menu. Icons are taken from the applet referenced
 * by the main frame, so that applet's init must have loaded them first. The new-numbers button
 * starts disabled.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class ToolBar extends JToolBar {

  JButton jButton_Zufall = new JButton();
  JButton jButton_Neu = new JButton();
  MainFrame main;
  StartApplet applet;
  ActionAusfuehren action;
  
  public ToolBar(MainFrame main) {
    this.main = main;
    // Own ActionAusfuehren instance, separate from the menu bar's.
    action = new ActionAusfuehren(main);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    
    setLayout(new FlowLayout(FlowLayout.LEFT));
    
    jButton_Zufall.setBorder(BorderFactory.createRaisedBevelBorder());
    // Equal maximum, minimum and preferred sizes keep the button at 35x35 whatever space the
    // layout offers.
    jButton_Zufall.setMaximumSize(new Dimension(35, 35));
    jButton_Zufall.setMinimumSize(new Dimension(35, 35));
    jButton_Zufall.setPreferredSize(new Dimension(35, 35));
    jButton_Zufall.setToolTipText("Vorgabewerte für Zufallszahlen ");
    jButton_Zufall.setIcon(main.applet.iconVorgabewerte);
    jButton_Zufall.addActionListener(new 
        ToolBar_jButton_Zufall_actionAdapter(this));
    
    jButton_Neu.setEnabled(false);
    jButton_Neu.setBorder(BorderFactory.createRaisedBevelBorder());
    jButton_Neu.setMaximumSize(new Dimension(35, 35));
    jButton_Neu.setMinimumSize(new Dimension(35, 35));
    jButton_Neu.setPreferredSize(new Dimension(35, 35));
    jButton_Neu.setToolTipText("Neue Zufallszahlen erzeugen");
    jButton_Neu.setIcon(main.applet.iconNeu);
    jButton_Neu.addActionListener(new 
        ToolBar_jButton_Neu_actionAdapter(this));
    
    setOrientation(SwingConstants.HORIZONTAL);
    setBackground(SystemColor.control);
    setOpaque(true);
    
    // Added first, so the new-numbers button sits to the left of the default-values button.
    add(jButton_Neu);
    add(jButton_Zufall);
    
  }

  void jButton_Neu_actionPerformed(ActionEvent e) {
    action.neu();
  }

  void jButton_Zufall_actionPerformed(ActionEvent e) {
    action.zufallszahlenErzeugen();
  }

}
