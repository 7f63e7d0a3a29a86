import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

public class JEvopDurchfuehrung extends JPanel {	
	private JPanel pdurchfuehrung;	// Panel für den Frame für die Versuchsdurchführung
	/**
	 * The static panel and table are shared, so neu and neuzeichnen act on the last instance
	 * built. Calling them before any constructor fails.
	 */
	private static JPanel pdurch;	// Panel für Table
	private static JTable tdurch;	// Table für Versuchsdurchführung
	public JEvopDurchfuehrung() {
		pdurchfuehrung= new JPanel();	// Panel für den Frame 
		// With no layout manager, pdurch keeps zero size until neuzeichnen sets its bounds.
		pdurchfuehrung.setLayout(null);	// kein Layoutmanager
		pdurch= new JPanel();	// Panel für Table
		pdurch.setLayout(new BorderLayout());	// Layoutmanager BorderLayout
		pdurch.setBorder(new BevelBorder(BevelBorder.LOWERED));	// Rand um Panel pdurch erzeugen
								
		// daten-Array für Table
		Object[][] daten={{"1","",""},{"2","",""},{"3","",""},{"4","",""},{"5","",""}};	
		String[] spaltenNamen= {"Vers.Nr","Einspr.","Nachdr."};	// Tabellen-Überschriften
		
		tdurch= new JTable(daten,spaltenNamen);	// JTable Objekt mit Überschriften erzeugen
		tdurch.getTableHeader().setFont(new Font("Dialog",Font.PLAIN,12));	// Schriftart für Überschriften
	    // The values are strings with a decimal comma. Row 0 is the centre, and rows 1 to 4 are
	    // the corners, in the same order as the bars in JEvop3D.
	    tdurch.setValueAt("32,5",0,1);	// Standartwerte für Einspritzen setzen
	    tdurch.setValueAt("30",1,1);						
	    tdurch.setValueAt("35",2,1);
	    tdurch.setValueAt("35",3,1);
	    tdurch.setValueAt("30",4,1);
	    tdurch.setValueAt("325",0,2);	// Standartwerte für Nachdruck setzen
	    tdurch.setValueAt("300",1,2);
	    tdurch.setValueAt("350",2,2);
	    tdurch.setValueAt("300",3,2);
	    tdurch.setValueAt("350",4,2); 
	    pdurch.add(tdurch,BorderLayout.CENTER);	// Table in zentrieren
	    pdurch.add(tdurch.getTableHeader(),BorderLayout.NORTH);	// Überschriften anzeigen (NORTH)
	    pdurchfuehrung.add(pdurch);	// In Panel anzeigen
	}	// Ende Konstruktor public JEvopDurchfuehrung
	
	public static void neu(String e_min, String e_max,String n_min, String n_max, String e_mittel, String n_mittel) {
		// Übernahme Tabellenwerte
		tdurch.setValueAt(e_mittel,0,1);
		tdurch.setValueAt(e_min,1,1);
		tdurch.setValueAt(e_max,2,1);
		tdurch.setValueAt(e_max,3,1);
		tdurch.setValueAt(e_min,4,1);
		tdurch.setValueAt(n_mittel,0,2);
		tdurch.setValueAt(n_min,1,2);
		tdurch.setValueAt(n_max,2,2);
		tdurch.setValueAt(n_min,3,2);
		tdurch.setValueAt(n_max,4,2);
	}
	public JPanel getPanel() {			
		return pdurchfuehrung;	// Panel zurückgeben
	}
	public static void neuzeichnen() {
		// Height is five rows plus the table's offset below the header plus 2. For example, 16*5 +
		// 18 + 2 = 100.
		pdurch.setBounds(0,0,187,tdurch.getRowHeight()*5+tdurch.getY()+2);
		pdurch.repaint();
	}
}
