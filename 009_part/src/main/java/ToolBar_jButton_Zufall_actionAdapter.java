/*
 * Listener forwarding the toolbar's Zufall button action to ToolBar's handler, which calls
 * ActionAusfuehren.zufallszahlenErzeugen.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolBar_jButton_Zufall_actionAdapter implements ActionListener {
  ToolBar adaptee;

  ToolBar_jButton_Zufall_actionAdapter(ToolBar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_Zufall_actionPerformed(e);
  }
}
