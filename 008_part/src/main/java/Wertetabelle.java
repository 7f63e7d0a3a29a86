/*
 * Keeps a three-column table of points (number, x, y) under a bold heading, registered as a
 * listener with Koordinatenwerte so that each added, changed, deleted or cleared point is mirrored
 * into the table model. Selections and clicks flow back the other way: the inner adapter writes
 * the chosen row to Koordinatenwerte.setSelectedPoint and calls Koordinatensystem.threadRun(true),
 * and a double click opens DlgChangePoint. The label, scroll pane, size and event flag are static,
 * so update and the setters act on whichever panel was built last.
 */
import welrano.AlignmentRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;


public class Wertetabelle extends JPanel implements KoordinatenwerteListener{
    private static final long serialVersionUID = 1L;

	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	
	private static JLabel labelKoordinatenwerte;
	private JTable table;
	private static JScrollPane scrollPane;
	private DefaultTableModel tableModel;
	/**
	 * Used by the constructor and by update for the bounds; setWidth and setHeight take effect
	 * only on the next update.
	 */
	private static int width = 150;
	private static int height = 600;
	private static boolean eventEnabled = true;
	private Adapter adapter = new Adapter();
	private ListSelectionModel rowSM;
	
	public  Wertetabelle() {
		Koordinatenwerte.addNeueKoordinatenwerteListener(this);
		
		setLayout(null);
		setBackground(SystemColor.control);
		setMinimumSize(new Dimension(150, 600));
		labelKoordinatenwerte = new JLabel();
		labelKoordinatenwerte.setFont(f_bold);
		labelKoordinatenwerte.setText("Koordinatenwerte (x | y):");
		add(labelKoordinatenwerte);
		labelKoordinatenwerte.setBounds(0, 0, width, 25);

		// tableModel is still null here, so JTable builds its own default model, which the next
		// line takes back as a DefaultTableModel.
		table = new JTable(tableModel, null);
		tableModel = (DefaultTableModel) table.getModel();
		tableModel.addColumn("Nr.");
		tableModel.addColumn("x-Wert");
		tableModel.addColumn("y-Wert");
		
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setRowSelectionAllowed(true);
		table.setColumnSelectionAllowed(false);		
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setEnabled(false);
		table.addMouseListener(adapter);
		table.setBackground(Color.white);
		table.setForeground(Color.black);
		table.getTableHeader().setBackground(SystemColor.control);
		
		table.getColumn("Nr.").setMinWidth(20);
		table.getColumn("Nr.").setMaxWidth(100);
		table.getColumn("Nr.").setPreferredWidth(35);
		table.getColumn("Nr.").setCellRenderer(new AlignmentRenderer());
		table.getColumn("x-Wert").setCellRenderer(new AlignmentRenderer());
		table.getColumn("y-Wert").setCellRenderer(new AlignmentRenderer());
		
		rowSM = table.getSelectionModel();
		rowSM.addListSelectionListener(adapter);
		
		scrollPane = new JScrollPane(table);
		// The scroll pane starts 35 pixels down, below the 25-pixel label, and fills the rest:
		// with the default height of 600 it is 565 high.
		scrollPane.setBounds(0, 35, width, height - 35);		
		scrollPane.setBackground(SystemColor.control);
		scrollPane.getViewport().setBackground(SystemColor.control);		
		add(scrollPane);
	}
	
	/**
	 * Needs a constructed panel, since the label and scroll pane it resizes are created in the
	 * constructor.
	 */
	public static void update() {
		labelKoordinatenwerte.setBounds(0, 0, width, 25);
		scrollPane.setBounds(0, 35, width, height - 35);		
	}
	
	public void newPoint(float xWert, float yWert) {		
		// The number column shows the point count as Koordinatenwerte reports it when this row is
		// added.
		String index = Integer.toString(Koordinatenwerte.getSize());
		String xValue = Float.toString(xWert);
		String yValue = Float.toString(yWert);	
	    Vector<String> rowVector = new Vector<String>();
		rowVector.addElement(index);
		rowVector.addElement(xValue);
		rowVector.addElement(yValue);
		tableModel.addRow(rowVector);
		table.repaint();
		Koordinatenwerte.setSelectedPoint(-1);
	}
	
	public void changePoint(float xWert, float yWert, int pos) {
		tableModel.setValueAt(Float.toString(xWert), pos, 1);
		tableModel.setValueAt(Float.toString(yWert), pos, 2);
		Koordinatenwerte.setSelectedPoint(-1);
	}
	
	public void selectPoint(int i) {
		if (i != - 1) {
			rowSM.setSelectionInterval(i, i);
		} else {
			// With no selected point, the interval is set at getSize() instead of clearing the
			// selection.
			rowSM.setSelectionInterval(Koordinatenwerte.getSize(), Koordinatenwerte.getSize());
		}
	}
	
	public void deletePoint(int i) {
		tableModel.removeRow(i);
		// Renumbers column 0 from 1, so after row 1 of three rows is removed the remaining rows
		// read "1" and "2"; this assumes getSize() already equals the new row count.
		for (int j = 0; j < Koordinatenwerte.getSize(); j++) {
			tableModel.setValueAt(Integer.toString(j + 1), j, 0);
		}
		table.repaint();
		Koordinatenwerte.setSelectedPoint(-1);
	}
	
	public void removeAllPoints() {
		int anzahl = tableModel.getRowCount();
		// Removes from the last row down, so each index is still valid when it is removed.
		for (int i = anzahl - 1; i >= 0; i--) {
			tableModel.removeRow(i);
		}
		table.repaint();
	}
	
	public static void setWidth(int breite) {
		width = breite;
	}
	
	public static void setHeight(int hoehe) {
		height = hoehe;
	}

	public static void setEventEnabled(boolean b) {
		eventEnabled  = b;
	}
	
	public static boolean getEventEnabled() {
		return eventEnabled;
	}

	class Adapter extends MouseAdapter implements ListSelectionListener {
		
		public void valueChanged(ListSelectionEvent e) {
			// Skips the interim events sent while a selection is still being dragged.
			if(e.getValueIsAdjusting()) return;
			ListSelectionModel lsm = (ListSelectionModel) e.getSource();
			int selectedRow = lsm.getMinSelectionIndex();
			// Acts only when the row already matches the selected point, re-setting it and
			// starting the coordinate-system thread.
			if(selectedRow == Koordinatenwerte.getSelectedPoint()) {
				Koordinatenwerte.setSelectedPoint(selectedRow);
				Koordinatensystem.threadRun(true);
			}
		}
		
		public void mouseClicked(MouseEvent e) {
			// While a dialog has the frame's events disabled, clicks must not change the point.
			if (!eventEnabled) return;
			Point p = e.getPoint();
			// rowAtPoint gives -1 below the last row, which clears the selected point.
			int row = table.rowAtPoint(p);
			Koordinatenwerte.setSelectedPoint(row);			
			if (e.getClickCount() == 1) {
				Koordinatensystem.threadRun(true);
			}
			else if (e.getClickCount() > 1) {
				DlgChangePoint dlgChangePoint;
				dlgChangePoint = new DlgChangePoint();
				dlgChangePoint.showDlg();				
			}
		}
	}
}
