/*
 * Listener forwarding every item-state change of the Motif radio item to Menuleiste, which then
 * installs the Motif look and feel.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Menuleiste_radioMotif_itemAdapter implements ItemListener {
  Menuleiste adaptee;

  Menuleiste_radioMotif_itemAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.radioMotif_itemStateChanged(e);
  }
}
