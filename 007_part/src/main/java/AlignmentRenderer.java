/*
 * Renders each table cell as the default renderer does, then right-aligns it if any column class
 * of the table can be created with a no-argument constructor.
 */
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class AlignmentRenderer extends DefaultTableCellRenderer
{
    private static int RIGHT = SwingConstants.RIGHT;
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        Object obj = null;
        TableColumn tblColumn = null;
        
        // The loop ignores the row and column being painted. It tries every column's class, so one
        // class that can be created right-aligns all cells, and nothing here sets the alignment
        // back.
        for(int i = 0; i < table.getColumnCount(); i++)
        {
            tblColumn = table.getColumnModel().getColumn(i);
            try
            {   
                // A class without an accessible no-argument constructor throws here and is
                // skipped. For example, a String column succeeds and an Integer column does not.
                obj = table.getColumnClass(i).newInstance();
                if(obj != null)
                {
                    setHorizontalAlignment(RIGHT);
                }
            }
            catch(InstantiationException ie) { }
            catch(IllegalAccessException iae) { }
        }
        return this;
    }
}
