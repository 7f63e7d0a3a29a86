import welrano.Punkt;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Tabelle, die die Koordinatenwerte anzeigt.
 */
public class Wertetabelle extends JPanel implements KoordinatenwerteListener  {

     private Font f_bold = new Font("Dialog", Font.BOLD, 12);
     private Font f_big = new Font("Dialog", Font.PLAIN, 12);

     /**
      * The label and scroll pane are static, so a new instance replaces them and update() only
      * resizes the most recently built panel.
      */
     private static JLabel labelKoordinatenwerte;

     private String[][] xWert;

     private JTable table;
     private static JScrollPane scrollPane;
     private DefaultTableModel tableModel;

     private static int width=120;
     private static int height=600;

     private static boolean eventEnabled = true;
     private ListSelectionModel rowSM;

    /**
     * Konstruktor.
     */
    public Wertetabelle() {

        //Listener hinzufügen
        Koordinatenwerte.addNeueKoordinatenwerteListener(this);

        // Without a layout manager, children keep the bounds set here and only change through
        // update().
        setLayout(null);
        setBackground(SystemColor.control);
        setMinimumSize(new Dimension(120, 600));

        //Stellt die Überschrift der Koordinatenwerte dar.
        labelKoordinatenwerte = new JLabel();
        labelKoordinatenwerte.setFont(f_bold);
        labelKoordinatenwerte.setText("Koordinatenwert x :");
        add(labelKoordinatenwerte);
        labelKoordinatenwerte.setBounds(0, 0, width, 30);

        //Stellt Werte der Koordinaten in einer Tabelle dar.
        //tableModel ist hier noch null, daher erzeugt JTable ein eigenes Modell.
        table = new JTable(tableModel, null);

        //Erzeuge Tabellen-Titel
        tableModel = (DefaultTableModel) table.getModel();
        // The columns must exist before getColumn looks them up by name, as it throws
        // IllegalArgumentException for an unknown identifier.
        tableModel.addColumn("Nr.");
        tableModel.addColumn("x-Wert");

        //Alle Spalten passen sich der verfügbaren Breite an.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // A disabled table ignores mouse and keyboard input, so the user cannot select or edit
        // rows.
        table.setEnabled(false);

        //Setze Farbe für die Tabelle
        table.setBackground(Color.white);
        table.setForeground(Color.black);
        table.getTableHeader().setBackground(SystemColor.control);

        //setze Spaltengröße
        table.getColumn("Nr.").setMinWidth(20);
        table.getColumn("Nr.").setMaxWidth(100);
        table.getColumn("Nr.").setPreferredWidth(35);

        // Cell Renderer setzen
        table.getColumn("Nr.").setCellRenderer(new AlignmentRenderer());
        table.getColumn("x-Wert").setCellRenderer(new AlignmentRenderer());

        rowSM = table.getSelectionModel();

        scrollPane = new JScrollPane(table);
        scrollPane.setBounds(0, 35, width, height-35);
        scrollPane.setBackground(SystemColor.control);
        scrollPane.getViewport().setBackground(SystemColor.control);

        add(scrollPane);

    }

    /**
     * Call after setWidth or setHeight to apply the new size. With a height of 600 the scroll pane
     * starts at 35 and is 565 high.
     */
    public static void update() {

        labelKoordinatenwerte.setBounds(0, 0, width, 25);
        scrollPane.setBounds(0, 35, width, height-35);

    }

    /**
     * Wenn ein neuer Punkt hinzukommt,
     * wird dieser hier in die Tabelle eingetragen.
     */
    @Override
    public void newPoint(float xWert, float yWert) {
        String index = Integer.toString(Koordinatenwerte.getSize());
        String x = Float.toString(xWert);
        String y = Float.toString(yWert);

        Vector<String> rowVector = new Vector<>();
        rowVector.addElement(index);
        rowVector.addElement(x);
        rowVector.addElement(y);

        // The model has only two columns, so DefaultTableModel cuts the row to that size and the y
        // value is not shown.
        tableModel.addRow(rowVector);
        table.repaint();
    }

    /**
     * Wenn die Koordinaten gelöscht werden,
     * werden alle Werte gelöscht.
     */
    @Override
    public void removeAllPoints() {
        int anzahl = tableModel.getRowCount();

        //Lösche alle Zeilen der Tabelle
        for(int i=anzahl-1; i >= 0; i--) {
            tableModel.removeRow(i);
        }
        table.repaint();

    }

    //Setter

     public  static void setWidth(int breite) {
        width = breite;
    }

    public  static void setHeight(int hoehe) {
        height = hoehe;
    }

    public static void setEventEnabled(boolean b) {
        eventEnabled = b;
    }

}
