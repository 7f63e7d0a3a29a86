/*
 * Listener forwarding every item-state change of the Metal radio item to Menuleiste, which then
 * installs the Metal look and feel.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Menuleiste_radioMetal_itemAdapter implements ItemListener {
  Menuleiste adaptee;

  Menuleiste_radioMetal_itemAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.radioMetal_itemStateChanged(e);
  }
}
