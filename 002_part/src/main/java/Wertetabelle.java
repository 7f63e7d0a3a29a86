/*
 * Shows simulation values as a scrollable three-column table (count, x, x/n), filled through
 * WerteListener callbacks after the constructor registers the instance with MainBinom_50Sim. Each
 * addpoints call appends one row and removeAllPoints empties the table. The static width and
 * height only take effect when update() runs. update() needs a constructed instance first, because
 * the constructor creates the shared pane.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class Wertetabelle extends JPanel implements WerteListener {

	/**
	 * Rounds to two decimals for the x / n column, so 0.456 is shown as "0.46".
	 */
	DecimalFormat df2 = new DecimalFormat("0.00");

	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);

	private String xWert[][];

	private JTable table;
	private static JScrollPane pane;
	private DefaultTableModel tableModel;
	private static int width = 50;
	private static int height = 600;
	private static boolean eventEnabled = true;
	private ListSelectionModel rowSM;

	public Wertetabelle() {
		MainBinom_50Sim.addNeueKoordinatenwerteListener(this);

		// tableModel is still null here, so JTable makes its own DefaultTableModel, which the next
		// line takes over for adding columns and rows.
		table = new JTable(tableModel, null);
		tableModel = (DefaultTableModel) table.getModel();
		tableModel.addColumn("Nr.");
		tableModel.addColumn("x");
		tableModel.addColumn("x / n");
		table.setRowSelectionAllowed(true);
		table.setColumnSelectionAllowed(false);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Disabling the table blocks editing and selection, so it only displays values.
		table.setEnabled(false);
		table.setBackground(Color.white);
		table.setForeground(Color.black);
		table.getTableHeader().setBackground(SystemColor.control);
		table.getColumn("Nr.").setMinWidth(15);
		table.getColumn("Nr.").setMaxWidth(35);
		table.getColumn("Nr.").setPreferredWidth(40);
		table.getColumn("x").setMinWidth(15);
		table.getColumn("x").setMaxWidth(42);
		table.getColumn("x").setPreferredWidth(45);
		table.getColumn("x / n").setMinWidth(15);
		table.getColumn("x / n").setMaxWidth(50);
		table.getColumn("x / n").setPreferredWidth(55);

		rowSM = table.getSelectionModel();

		pane = new JScrollPane(table);
		pane.setBackground(SystemColor.control);
		pane.getViewport().setBackground(SystemColor.control);

		JPanel panel = new JPanel();

		table.setSelectionBackground(Color.black);
		table.setSelectionForeground(Color.red);
		table.setForeground(Color.black);
		table.setBackground(Color.white);
		table.setGridColor(Color.lightGray);
		table.setBounds(0, 0, 30, 800);
		this.setBounds(0, 0, 50, 800);

		panel.add(pane);

		this.add(panel);

	}

	public static void update() {

		// Puts the pane 35 pixels down and shrinks it by the same amount; with the defaults this
		// gives 50 by 565.
		pane.setBounds(0, 35, width, (height - 35));

	}

	@Override
	public void addpoints(int number, int x, double x_div_n) {
		Vector rowVector = new Vector();
		rowVector.addElement(number);
		rowVector.addElement(x);
		rowVector.addElement(df2.format(x_div_n));
		tableModel.addRow(rowVector);
		table.repaint();
	}

	@Override
	public void removeAllPoints() {
		int anzahl = tableModel.getRowCount();
		// Removing from the last row backwards keeps the remaining indices valid while rows shift.
		for (int i = anzahl - 1; i >= 0; i--) {
			tableModel.removeRow(i);
		}
		table.repaint();

	}

	public static void setWidth(int breite) {
		Wertetabelle.width = breite;
	}

	public static void setHeight(int hoehe) {
		Wertetabelle.height = hoehe;
	}

	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}

}
