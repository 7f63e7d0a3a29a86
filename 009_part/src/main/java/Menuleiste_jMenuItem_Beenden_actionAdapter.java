/*
 * Listener that forwards the Beenden menu item's action event to Menuleiste's handler, which
 * disposes the main frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Menuleiste_jMenuItem_Beenden_actionAdapter implements ActionListener {
  Menuleiste adaptee;

  Menuleiste_jMenuItem_Beenden_actionAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem_Beenden_actionPerformed(e);
  }
}
