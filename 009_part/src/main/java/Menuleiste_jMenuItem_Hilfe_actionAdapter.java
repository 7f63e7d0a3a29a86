/*
 * Listener that forwards the help menu item's action event to Menuleiste's handler, which opens
 * the HTML help page.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Menuleiste_jMenuItem_Hilfe_actionAdapter implements ActionListener {
  Menuleiste adaptee;

  Menuleiste_jMenuItem_Hilfe_actionAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem_Hilfe_actionPerformed(e);
  }
}
