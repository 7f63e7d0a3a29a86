/*
 * Table cell renderer that first applies the default rendering and then switches itself to
 * right-aligned text. Since one renderer object serves many cells, the alignment stays set once it
 * has been made.
 */
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class Rechtsbufcndig extends DefaultTableCellRenderer {

  private static int RIGHT = SwingConstants.RIGHT;
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

      // ruft die Methode des übergeordneten Rendereres auf        
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row ,column);
      
      Object obj = null;
      TableColumn tblColumn = null;
      
      // Tries to instantiate each column's class with its no-argument constructor. Any success
      // turns on right alignment, and classes that cannot be instantiated are silently skipped.
      for(int i = 0; i < table.getColumnCount(); i++)
      {
          tblColumn = table.getColumnModel().getColumn(i);
          try
          {
              obj = table.getColumnClass(i).newInstance();
              if(obj != null)
              {
                  // Ausrichtung von Text nach rechts einschalten        
                  this.setHorizontalAlignment(RIGHT);
                  
              }
          }
          catch (InstantiationException ie) {}
          catch(IllegalAccessException iae) {}
      }
      
      return this;
  
  }

}
