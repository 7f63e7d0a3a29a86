/*
 * Listener forwarding the Zufallszahlen menu item's action event to Menuleiste's handler, which
 * calls ActionAusfuehren.zufallszahlenErzeugen.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Menuleiste_jMenuItem_Zufallszahlen_actionAdapter implements ActionListener {
  Menuleiste adaptee;

  Menuleiste_jMenuItem_Zufallszahlen_actionAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem_Zufallszahlen_actionPerformed(e);
  }
}
