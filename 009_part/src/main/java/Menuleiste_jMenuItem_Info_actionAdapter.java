/*
 * Listener that forwards the Info menu item's action event to Menuleiste's handler, which shows
 * the Info dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Menuleiste_jMenuItem_Info_actionAdapter implements ActionListener {
  Menuleiste adaptee;

  Menuleiste_jMenuItem_Info_actionAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem_Info_actionPerformed(e);
  }
}
