/*
 * Listener forwarding the toolbar's Neu button action to ToolBar's handler, which calls
 * ActionAusfuehren.neu.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolBar_jButton_Neu_actionAdapter implements ActionListener {
  ToolBar adaptee;

  ToolBar_jButton_Neu_actionAdapter(ToolBar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_Neu_actionPerformed(e);
  }
}
