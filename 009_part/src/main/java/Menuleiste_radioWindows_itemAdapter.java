/*
 * Listener forwarding every item-state change of the Windows radio item to Menuleiste, which then
 * installs the Windows look and feel.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Menuleiste_radioWindows_itemAdapter implements ItemListener {
  Menuleiste adaptee;

  Menuleiste_radioWindows_itemAdapter(Menuleiste adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.radioWindows_itemStateChanged(e);
  }
}
