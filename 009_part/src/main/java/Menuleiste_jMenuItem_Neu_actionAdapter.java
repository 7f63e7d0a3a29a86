/*
 * Listener forwarding the Neu menu item's action event to Menuleiste's handler, which calls
 * ActionAusfuehren.neu.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Menuleiste_jMenuItem_Neu_actionAdapter implements ActionListener {
  Menuleiste adaptee;

  Menuleiste_jMenuItem_Neu_actionAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem_Neu_actionPerformed(e);
  }
}
