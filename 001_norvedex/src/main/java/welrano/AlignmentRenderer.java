package welrano;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer für die Ausgabe in der Tabelle. Er richtet die in der Tabelle
 * enthaltenen Objekte rechtsbündig aus.
 */
public class AlignmentRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = 1L;
    private static int RIGHT = SwingConstants.RIGHT;

    /**
     * Überschriebene Methode, die intern aufgerufen wird. Es werden die
     * Alignments der in der Tabelle befindlichen Objekte auf rechtsbündig
     * festgelegt.
     * 
     * @param table
     *            anzuzeigende Tabelle
     * @param value
     *            enthaltene Objekte
     * @param isSelected
     *            Objekt ausgewählt?
     * @param hasFocus
     *            Objekt fokussiert?
     * @param row
     *            Zeile der Tabelle
     * @param column
     *            Spalte der Tabelle
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column)
    {
	// The superclass call applies the value, colours and focus border for this cell. The same
	// renderer component is then returned for every cell.
	super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
		row, column);
	Object obj = null;
	// Alignment is set to right as soon as any column class can be instantiated. Nothing here
	// resets it, so it stays in effect for every later cell this renderer paints.
	for (int i = 0; i < table.getColumnCount(); i++)
	{
	    try
	    {
		// Column classes without an accessible no-argument constructor throw here and are skipped.
		obj = table.getColumnClass(i).newInstance();
		if (obj != null)
		{
		    setHorizontalAlignment(RIGHT);
		}
	    } catch (InstantiationException ie)
	    {
		continue;
	    } catch (IllegalAccessException iae)
	    {
		continue;
	    }
	}
	return this;
    }
}
