/*
 * Integer entry field that handles its own key and focus events. Each key release parses the text
 * into lastValidInt, and keeps the old value when parsing fails. Up and Down step that value
 * within minInt and maxInt. Enter and losing focus clamp it and rewrite the text. getInt clamps
 * when read, so callers always get an in-range number even while the typed text is outside the
 * range.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/** Textfeld für Ganzzahlen innerhalb fester Grenzen; Pfeiltasten erhöhen bzw. verringern den Wert. */
public class JAlphanumericTextField extends JTextField implements KeyListener, FocusListener {
   private static final long serialVersionUID = -7328168239454921791L;
   
   private int minInt = 0;
   private int maxInt = Integer.MAX_VALUE;
   /**
    * Can hold a typed number outside the bounds until fixInput runs; with bounds 0 and 10, typing
    * 25 stores 25 while getInt returns 10.
    */
   private int lastValidInt;
   public JAlphanumericTextField(int startValue) {
      this.addKeyListener(this);
      this.addFocusListener(this);
      this.lastValidInt = startValue;
      this.setText(Integer.valueOf(lastValidInt).toString());
   }
   
   /**
    * The bounds are set after this(startValue), so a start value outside them stays displayed
    * unclamped until Enter or focus loss.
    */
   public JAlphanumericTextField(int startValue, int minValue, int maxValue){
      this(startValue);
      this.minInt=minValue;
      this.maxInt=maxValue;
   }
   
   /** der gültige Wert */
   public int getInt() {
      return Math.max(minInt, Math.min(maxInt,lastValidInt));
   }
   
   private void fixInput() {
      lastValidInt = Math.max(minInt, Math.min(maxInt,lastValidInt));
      this.setText(Integer.valueOf(lastValidInt).toString());
   }
   
   @Override
   public void keyTyped(KeyEvent event) {   }
   
   @Override
   public void keyPressed(KeyEvent event) {
      int key = event.getKeyCode();
      
      if(key == KeyEvent.VK_UP) {
         // If lastValidInt is already above maxInt, Up does nothing, while Down lowers it one step
         // at a time.
         if(lastValidInt < maxInt) { lastValidInt++; this.setText(Integer.valueOf(lastValidInt).toString()); }
         
      } else if(key == KeyEvent.VK_DOWN) {
         if(lastValidInt > minInt) { lastValidInt--; this.setText(Integer.valueOf(lastValidInt).toString()); }
         
      } else if(key == KeyEvent.VK_ENTER) {
         fixInput();
      }
   }   
   @Override
   public void keyReleased(KeyEvent event) {
      try {
         // Empty text, letters or a number beyond int range throw, and lastValidInt then keeps the
         // last parsable number.
         lastValidInt = Integer.valueOf(this.getText());
      } catch (Exception e) {
   }   }
   
   @Override
   public void focusGained(FocusEvent event) {
      // Selecting the whole text on focus lets the next keystroke replace the old number.
      this.setSelectionStart(0);
      this.setSelectionEnd(this.getText().length());
   }   
   @Override
   public void focusLost(FocusEvent event) {
      fixInput();
   }
}
