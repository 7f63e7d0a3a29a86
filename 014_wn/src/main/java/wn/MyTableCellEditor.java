package wn;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Editor of the value table: it edits a cell in the given text field and hands back the typed
 * text as it is. "neu berechnen" checks the cells (comma or point) and counts the bad ones.
 */
public class MyTableCellEditor extends DefaultCellEditor {

	public MyTableCellEditor(JTextField textField) {
		super(textField);
	}
}
