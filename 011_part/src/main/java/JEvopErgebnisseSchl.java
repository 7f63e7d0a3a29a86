/*
 * Builds a results panel of absolutely placed parts and lets static methods fill it with measured
 * runs. The constructor sets up the titled panel with these parts: a 5x6 table with a trial-number
 * column and five run columns, effect and width labels in three rows, a 5x2 table of means and
 * standard deviations, and a small green square. The tables, their panels and the value labels are
 * static, so every static method works on the parts of the most recently constructed instance.
 * Calling any of those methods before the first construction throws a NullPointerException. The
 * usual sequence is neu() to clear, one neuerDurchlaufN call per run N to fill column N and
 * refresh the summary, pruefeN to read back the first cell of a run, and neuzeichnen to size the
 * tables once the layout has run.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

public class JEvopErgebnisseSchl extends JPanel {

	// Hauptpanel
	private JPanel pergs = new JPanel();

	// Panels
	private static JPanel ptable3;
	/**
	 * The panels holding the two tables are static so that neuzeichnen can size them; each new
	 * instance replaces them.
	 */
	private static JPanel ptable4;

	// Tabellen
	private static JTable tgroßs;
	/**
	 * Shared by all static methods; a new instance replaces the tables, so earlier instances stop
	 * receiving updates.
	 */
	private static JTable tkleins;

	// Beschriftungen
	private JLabel l11;
	private JLabel l12;
	private JLabel l13;
	private JLabel l17;
	/**
	 * The value labels are static and start empty; the neuerDurchlauf methods fill them and neu()
	 * empties them again.
	 */
	private static JLabel l14;
	private static JLabel l15;
	private static JLabel l16;
	private static JLabel l18;
	private static JLabel l19;
	private static JLabel l20;

	// Grünes Kontrollkästchen
	private static JPanel p2;

	// Zuletzt ausgelesene erste Werte der Durchläufe
	public static Object pruefes11;
	/**
	 * The pruefe fields are written only by the matching pruefeN method and keep the cell value
	 * read last, not a live view of the table.
	 */
	public static Object pruefes21;
	public static Object pruefes31;
	public static Object pruefes41;
	public static Object pruefes51;

	/**
	 * The content panel uses a null layout, so every child needs explicit bounds; the two table
	 * panels get theirs only in neuzeichnen, and until then they have zero size and do not show.
	 */
	public JEvopErgebnisseSchl() {
		pergs.setLayout(null);

		// Titel setzen
		pergs.setBorder(BorderFactory.createTitledBorder("Versuchsergebnisse: Schlagzähigkeit"));

		// ---------------------------------------------------------------------------------------------------------------
		// große Tabelle
		// ---------------------------------------------------------------------------------------------------------------

		// Panel in dem die Tabelle liegen soll
		ptable3 = new JPanel();
		ptable3.setLayout(new BorderLayout());
		ptable3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pergs.add(ptable3);

		// Grüne Farbe definieren
		Color gruen = new Color(0, 150, 0);

		// grünes Kontrollkästchen
		p2 = new JPanel();
		// A fixed 10x10 pixel square placed by absolute coordinates near the lower right corner of
		// the small table's area.
		p2.setBounds(547, 189, 10, 10);
		p2.setBackground(gruen);
		pergs.add(p2);

		// Daten für Tabelle definieren
		Object[][] daten1 = { { "1", "", "", "", "", "" }, { "2", "", "", "", "", "" }, { "3", "", "", "", "", "" },
				{ "4", "", "", "", "", "" }, { "5", "", "", "", "", "" } };

		// Spaltenbezeichungen für Tabelle definieren
		String[] spaltenNamen1 = { "Vers.Nr", "Durchlauf1", "Durchlauf2", "Durchlauf3", "Durchlauf4", "Durchlauf5" };

		// Tabelle erstellen
		tgroßs = new JTable(daten1, spaltenNamen1);
		// Header font is set separately because the header is a component of its own and does not
		// take the table's font.
		tgroßs.getTableHeader().setFont(new Font("Dialog", Font.PLAIN, 12));

		ptable3.add(tgroßs, BorderLayout.CENTER);
		// Without a JScrollPane a JTable does not show its header, so the header is added to the
		// top of the border layout by hand.
		ptable3.add(tgroßs.getTableHeader(), BorderLayout.NORTH);

		// ---------------------------------------------------------------------------------------------------------------
		// Beschriftungen unterhalb der großen Tabelle
		// ---------------------------------------------------------------------------------------------------------------

		l11 = new JLabel("Effekt Einspritzgeschwindigkeit:");
		// The three text labels sit in rows 20 pixels apart (y 140, 160, 180); value labels at x
		// 203 and x 375 use the same rows so each value lines up with its text.
		l11.setBounds(7, 140, 195, 20);
		pergs.add(l11);

		l12 = new JLabel("Effekt Nachdruck:");
		l12.setBounds(7, 160, 195, 20);
		pergs.add(l12);

		l13 = new JLabel("Effekt Wechselwirkung:");
		l13.setBounds(7, 180, 195, 20);
		pergs.add(l13);

		// Placeholder for the injection speed effect value, filled as text by the neuerDurchlauf
		// methods.
		l14 = new JLabel("");
		l14.setBounds(203, 140, 53, 20);
		pergs.add(l14);

		l15 = new JLabel("");
		l15.setBounds(203, 160, 53, 20);
		pergs.add(l15);

		l16 = new JLabel("");
		l16.setBounds(203, 180, 53, 20);
		pergs.add(l16);

		// Heading for the width column; its three value labels below all receive the same width
		// value.
		l17 = new JLabel("Breite des 95%-Vertrauensbereichs");
		l17.setBounds(295, 120, 230, 20);
		pergs.add(l17);

		l18 = new JLabel("");
		l18.setBounds(375, 140, 53, 20);
		pergs.add(l18);

		l19 = new JLabel("");
		l19.setBounds(375, 160, 53, 20);
		pergs.add(l19);

		l20 = new JLabel("");
		l20.setBounds(375, 180, 53, 20);
		pergs.add(l20);

		// ---------------------------------------------------------------------------------------------------------------
		// kleine Tabelle
		// ---------------------------------------------------------------------------------------------------------------
		// Panel in dem die Tabelle liegen soll
		ptable4 = new JPanel();
		// Same structure as the large table panel: a bevelled border layout holding table and
		// header, with bounds set later in neuzeichnen.
		ptable4.setLayout(new BorderLayout());
		ptable4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pergs.add(ptable4);
		// Daten für Tabelle definieren
		Object[][] daten2 = { { "", "" }, { "", "" }, { "", "" }, { "", "" }, { "", "" } };

		// Spaltenbezeichungen für Tabelle definieren
		String[] spaltenNamen2 = { "Mittelwert", "Standabw." };

		// Tabelle erstellen
		tkleins = new JTable(daten2, spaltenNamen2);
		// The small table has no row-number column; its rows line up with the five trial rows of
		// the large table only by position.
		tkleins.getTableHeader().setFont(new Font("Dialog", Font.PLAIN, 12));

		ptable4.add(tkleins, BorderLayout.CENTER);
		ptable4.add(tkleins.getTableHeader(), BorderLayout.NORTH);
	}

	// ***************************************************************************************************************
	// **** Alle Methoden, die die Ergebnisse der Schlagzähigkeit anzeigen *******
	// ***************************************************************************************************************

	// ***************************************************************************************************************
	// **** Neu ****
	// ***************************************************************************************************************

	// Bereinigt die Ergebnisseite für einen "Neu" - Durchlauf
	public static void neu() {

		// Einzeldurchläufe
		for (int zaehl1 = 0; zaehl1 <= 4; zaehl1++) {
			// Column 0 holds the fixed trial numbers "1" to "5", so clearing starts at column 1
			// and empties only the five run columns.
			for (int zaehl2 = 1; zaehl2 <= 5; zaehl2++) {
				tgroßs.setValueAt("", zaehl1, zaehl2);
			}
		}

		// Mittelwerte und Standardabweichungen
		for (int zaehl5 = 0; zaehl5 <= 4; zaehl5++) {
			for (int zaehl6 = 0; zaehl6 <= 1; zaehl6++) {
				// Both columns of all five rows are emptied, so means and deviations disappear
				// until the next run is shown.
				tkleins.setValueAt("", zaehl5, zaehl6);
			}
		}

		// Labels darunter
		l14.setText("");
		// Only the texts are cleared; foreground colors stay as set by the last run until the next
		// neuerDurchlauf call sets them again.
		l15.setText("");
		l16.setText("");
		l18.setText("");
		l19.setText("");
		l20.setText("");
	}

	// ***************************************************************************************************************
	// **** Methoden, um die dargestellten Werte zu erzeugen ****
	// ***************************************************************************************************************

	// Darstellung eines ersten Durchlaufs
	public static void neuerDurchlauf1(
			// Einzeldurchläufe
			double ds11, double ds12, double ds13, double ds14, double ds15,

			// Mittelwerte
			double dsmittel1, double dsmittel2, double dsmittel3, double dsmittel4, double dsmittel5,

			// Standardabweichungen
			double dsstand1, double dsstand2, double dsstand3, double dsstand4, double dsstand5,

			// Effekte
			double dseff_e, double dseff_n, double dseff_w,

			// Breite
			double dsbreite) {

		// Formate definieren
		DecimalFormat df1 = new DecimalFormat("00.00");
		// df1 forces at least two integer and two decimal digits (5.678 gives "05.68"), df2 two
		// integer and three decimal digits (12.3456 gives "12.346"), df3 one integer and three
		// decimal digits (0.1234 gives "0.123").
		DecimalFormat df2 = new DecimalFormat("00.000");
		DecimalFormat df3 = new DecimalFormat("0.000");

		// Werte übertragen
		// Einzeldurchläufe
		tgroßs.setValueAt(df1.format(ds11), 0, 1);
		// Run 1 fills column 1 of the large table, one measured value per trial row 0 to 4.
		tgroßs.setValueAt(df1.format(ds12), 1, 1);
		tgroßs.setValueAt(df1.format(ds13), 2, 1);
		tgroßs.setValueAt(df1.format(ds14), 3, 1);
		tgroßs.setValueAt(df1.format(ds15), 4, 1);

		// Mittelwerte
		tkleins.setValueAt(df2.format(dsmittel1), 0, 0);
		// The mean column is fully overwritten with the values passed in, so it always shows the
		// figures of the latest call.
		tkleins.setValueAt(df2.format(dsmittel2), 1, 0);
		tkleins.setValueAt(df2.format(dsmittel3), 2, 0);
		tkleins.setValueAt(df2.format(dsmittel4), 3, 0);
		tkleins.setValueAt(df2.format(dsmittel5), 4, 0);

		// Standardabweichungen
		tkleins.setValueAt("NaN", 0, 1);
		// After the first run the deviation column shows the literal text "NaN" in all five rows
		// instead of the passed deviation values.
		tkleins.setValueAt("NaN", 1, 1);
		tkleins.setValueAt("NaN", 2, 1);
		tkleins.setValueAt("NaN", 3, 1);
		tkleins.setValueAt("NaN", 4, 1);

		// Effekte
		// Effekt Einspritzgeschwindigkeit
		l14.setForeground(Color.black);
		// Run 1 always uses black and makes no comparison, which also clears any red left from an
		// earlier series.
		l14.setText(df3.format(dseff_e));

		// Effekt Nachdruck
		l15.setForeground(Color.black);
		l15.setText(df3.format(dseff_n));

		// Effekt Wechselwirkung
		l16.setForeground(Color.black);
		l16.setText(df3.format(dseff_w));

		// Breite des 95%igen Vertrauensintervalls
		l18.setText("NaN");
		// The width labels also show "NaN" after run 1, matching the deviation column.
		l19.setText("NaN");
		l20.setText("NaN");
	}

	// Darstellung eines zweiten Durchlaufs
	public static void neuerDurchlauf2(
			// Einzeldurchläufe
			double ds21, double ds22, double ds23, double ds24, double ds25,

			// Mittelwerte
			double dsmittel1, double dsmittel2, double dsmittel3, double dsmittel4, double dsmittel5,

			// Standardabweichungen
			double dsstand1, double dsstand2, double dsstand3, double dsstand4, double dsstand5,

			// Effekte
			double dseff_e, double dseff_n, double dseff_w,

			// Breite
			double dsbreite) {

		// Formate definieren
		DecimalFormat df1 = new DecimalFormat("00.00");
		DecimalFormat df2 = new DecimalFormat("00.000");
		DecimalFormat df3 = new DecimalFormat("0.000");

		// Werte übertragen
		// Einzeldurchläufe
		tgroßs.setValueAt(df1.format(ds21), 0, 2);
		// Run 2 fills column 2; column 1 keeps the values from run 1 unless neu() cleared them.
		tgroßs.setValueAt(df1.format(ds22), 1, 2);
		tgroßs.setValueAt(df1.format(ds23), 2, 2);
		tgroßs.setValueAt(df1.format(ds24), 3, 2);
		tgroßs.setValueAt(df1.format(ds25), 4, 2);

		// Mittelwerte
		tkleins.setValueAt(df2.format(dsmittel1), 0, 0);
		tkleins.setValueAt(df2.format(dsmittel2), 1, 0);
		tkleins.setValueAt(df2.format(dsmittel3), 2, 0);
		tkleins.setValueAt(df2.format(dsmittel4), 3, 0);
		tkleins.setValueAt(df2.format(dsmittel5), 4, 0);

		// Standardabweichungen
		tkleins.setValueAt(df3.format(dsstand1), 0, 1);
		// From run 2 on the deviation column shows real values formatted with df3, replacing the
		// "NaN" text.
		tkleins.setValueAt(df3.format(dsstand2), 1, 1);
		tkleins.setValueAt(df3.format(dsstand3), 2, 1);
		tkleins.setValueAt(df3.format(dsstand4), 3, 1);
		tkleins.setValueAt(df3.format(dsstand5), 4, 1);

		// Effekte
		// Effekt Einspritzgeschwindigkeit
		if (Math.abs(dseff_e) > dsbreite) {
			// An effect is red when its absolute value is strictly greater than the width; for
			// example, an effect of -0.8 with width 0.5 gives 0.8 > 0.5 and turns red, while an
			// effect exactly equal to the width stays black.
			l14.setForeground(Color.red);
		} else {
			l14.setForeground(Color.black);
		}
		// The text is set after the color, so label content and color always come from the same
		// call.
		l14.setText(df3.format(dseff_e));

		// Effekt Nachdruck
		if (Math.abs(dseff_n) > dsbreite) {
			l15.setForeground(Color.red);
		} else {
			l15.setForeground(Color.black);
		}
		// Same rule for the holding pressure effect, compared with the same single width.
		l15.setText(df3.format(dseff_n));

		// Effekt Wechselwirkung
		if (Math.abs(dseff_w) > dsbreite) {
			l16.setForeground(Color.red);
		} else {
			l16.setForeground(Color.black);
		}
		// Same rule for the interaction effect; all three effects share one width, so one
		// threshold decides all three colors.
		l16.setText(df3.format(dseff_w));

		// Breite des 95%igen Vertrauensintervalls
		l18.setText(df3.format(dsbreite));
		// One width value is shown in all three rows, next to each of the three effects.
		l19.setText(df3.format(dsbreite));
		l20.setText(df3.format(dsbreite));
	}

	// Darstellung eines dritten Durchlaufs
	public static void neuerDurchlauf3(
			// Einzeldurchläufe
			double ds31, double ds32, double ds33, double ds34, double ds35,

			// Mittelwerte
			double dsmittel1, double dsmittel2, double dsmittel3, double dsmittel4, double dsmittel5,

			// Standardabweichungen
			double dsstand1, double dsstand2, double dsstand3, double dsstand4, double dsstand5,

			// Effekte
			double dseff_e, double dseff_n, double dseff_w,

			// Breite
			double dsbreite) {

		// Formate definieren
		DecimalFormat df1 = new DecimalFormat("00.00");
		DecimalFormat df2 = new DecimalFormat("00.000");
		DecimalFormat df3 = new DecimalFormat("0.000");

		// Werte übertragen
		// Einzeldurchläufe
		tgroßs.setValueAt(df1.format(ds31), 0, 3);
		// Run 3 writes column 3; apart from the column index the steps are the same as for run 2.
		tgroßs.setValueAt(df1.format(ds32), 1, 3);
		tgroßs.setValueAt(df1.format(ds33), 2, 3);
		tgroßs.setValueAt(df1.format(ds34), 3, 3);
		tgroßs.setValueAt(df1.format(ds35), 4, 3);

		// Mittelwerte
		tkleins.setValueAt(df2.format(dsmittel1), 0, 0);
		tkleins.setValueAt(df2.format(dsmittel2), 1, 0);
		tkleins.setValueAt(df2.format(dsmittel3), 2, 0);
		tkleins.setValueAt(df2.format(dsmittel4), 3, 0);
		tkleins.setValueAt(df2.format(dsmittel5), 4, 0);

		// Standardabweichungen
		tkleins.setValueAt(df3.format(dsstand1), 0, 1);
		tkleins.setValueAt(df3.format(dsstand2), 1, 1);
		tkleins.setValueAt(df3.format(dsstand3), 2, 1);
		tkleins.setValueAt(df3.format(dsstand4), 3, 1);
		tkleins.setValueAt(df3.format(dsstand5), 4, 1);

		// Effekte
		// Effekt Einspritzgeschwindigkeit
		if (Math.abs(dseff_e) > dsbreite) {
			// Same red-over-width test as in run 2, so a label can switch back from red to black
			// when a later width grows.
			l14.setForeground(Color.red);
		} else {
			l14.setForeground(Color.black);
		}
		l14.setText(df3.format(dseff_e));

		// Effekt Nachdruck
		if (Math.abs(dseff_n) > dsbreite) {
			l15.setForeground(Color.red);
		} else {
			l15.setForeground(Color.black);
		}
		l15.setText(df3.format(dseff_n));

		// Effekt Wechselwirkung
		if (Math.abs(dseff_w) > dsbreite) {
			l16.setForeground(Color.red);
		} else {
			l16.setForeground(Color.black);
		}
		l16.setText(df3.format(dseff_w));

		// Breite des 95%igen Vertrauensintervalls
		l18.setText(df3.format(dsbreite));
		l19.setText(df3.format(dsbreite));
		l20.setText(df3.format(dsbreite));
	}

	// Darstellung eines vierten Durchlaufs
	public static void neuerDurchlauf4(
			// Einzeldurchläufe
			double ds41, double ds42, double ds43, double ds44, double ds45,

			// Mittelwerte
			double dsmittel1, double dsmittel2, double dsmittel3, double dsmittel4, double dsmittel5,

			// Standardabweichungen
			double dsstand1, double dsstand2, double dsstand3, double dsstand4, double dsstand5,

			// Effekte
			double dseff_e, double dseff_n, double dseff_w,

			// Breite
			double dsbreite) {

		// Formate definieren
		DecimalFormat df1 = new DecimalFormat("00.00");
		DecimalFormat df2 = new DecimalFormat("00.000");
		DecimalFormat df3 = new DecimalFormat("0.000");

		// Werte übertragen
		// Einzeldurchläufe
		tgroßs.setValueAt(df1.format(ds41), 0, 4);
		// Run 4 writes column 4 and otherwise behaves like runs 2 and 3.
		tgroßs.setValueAt(df1.format(ds42), 1, 4);
		tgroßs.setValueAt(df1.format(ds43), 2, 4);
		tgroßs.setValueAt(df1.format(ds44), 3, 4);
		tgroßs.setValueAt(df1.format(ds45), 4, 4);

		// Mittelwerte
		tkleins.setValueAt(df2.format(dsmittel1), 0, 0);
		tkleins.setValueAt(df2.format(dsmittel2), 1, 0);
		tkleins.setValueAt(df2.format(dsmittel3), 2, 0);
		tkleins.setValueAt(df2.format(dsmittel4), 3, 0);
		tkleins.setValueAt(df2.format(dsmittel5), 4, 0);

		// Standardabweichungen
		tkleins.setValueAt(df3.format(dsstand1), 0, 1);
		tkleins.setValueAt(df3.format(dsstand2), 1, 1);
		tkleins.setValueAt(df3.format(dsstand3), 2, 1);
		tkleins.setValueAt(df3.format(dsstand4), 3, 1);
		tkleins.setValueAt(df3.format(dsstand5), 4, 1);

		// Effekte
		// Effekt Einspritzgeschwindigkeit
		if (Math.abs(dseff_e) > dsbreite) {
			// Red marks an effect whose absolute value exceeds the current width; the comparison
			// uses only this call's values.
			l14.setForeground(Color.red);
		} else {
			l14.setForeground(Color.black);
		}
		l14.setText(df3.format(dseff_e));

		// Effekt Nachdruck
		if (Math.abs(dseff_n) > dsbreite) {
			l15.setForeground(Color.red);
		} else {
			l15.setForeground(Color.black);
		}
		l15.setText(df3.format(dseff_n));

		// Effekt Wechselwirkung
		if (Math.abs(dseff_w) > dsbreite) {
			l16.setForeground(Color.red);
		} else {
			l16.setForeground(Color.black);
		}
		l16.setText(df3.format(dseff_w));

		// Breite des 95%igen Vertrauensintervalls
		l18.setText(df3.format(dsbreite));
		l19.setText(df3.format(dsbreite));
		l20.setText(df3.format(dsbreite));
	}

	// Darstellung eines fünften Durchlaufs
	public static void neuerDurchlauf5(
			// Einzeldurchläufe
			double ds51, double ds52, double ds53, double ds54, double ds55,

			// Mittelwerte
			double dsmittel1, double dsmittel2, double dsmittel3, double dsmittel4, double dsmittel5,

			// Standardabweichungen
			double dsstand1, double dsstand2, double dsstand3, double dsstand4, double dsstand5,

			// Effekte
			double dseff_e, double dseff_n, double dseff_w,

			// Breite
			double dsbreite) {

		// Formate definieren
		DecimalFormat df1 = new DecimalFormat("00.00");
		DecimalFormat df2 = new DecimalFormat("00.000");
		DecimalFormat df3 = new DecimalFormat("0.000");

		// Werte übertragen
		// Einzeldurchläufe
		tgroßs.setValueAt(df1.format(ds51), 0, 5);
		// Run 5 writes the last run column, column 5; the large table has no further columns.
		tgroßs.setValueAt(df1.format(ds52), 1, 5);
		tgroßs.setValueAt(df1.format(ds53), 2, 5);
		tgroßs.setValueAt(df1.format(ds54), 3, 5);
		tgroßs.setValueAt(df1.format(ds55), 4, 5);

		// Mittelwerte
		tkleins.setValueAt(df2.format(dsmittel1), 0, 0);
		tkleins.setValueAt(df2.format(dsmittel2), 1, 0);
		tkleins.setValueAt(df2.format(dsmittel3), 2, 0);
		tkleins.setValueAt(df2.format(dsmittel4), 3, 0);
		tkleins.setValueAt(df2.format(dsmittel5), 4, 0);

		// Standardabweichungen
		tkleins.setValueAt(df3.format(dsstand1), 0, 1);
		tkleins.setValueAt(df3.format(dsstand2), 1, 1);
		tkleins.setValueAt(df3.format(dsstand3), 2, 1);
		tkleins.setValueAt(df3.format(dsstand4), 3, 1);
		tkleins.setValueAt(df3.format(dsstand5), 4, 1);

		// Effekte
		// Effekt Einspritzgeschwindigkeit
		if (Math.abs(dseff_e) > dsbreite) {
			// Same comparison as in the earlier runs, applied to the final figures.
			l14.setForeground(Color.red);
		} else {
			l14.setForeground(Color.black);
		}
		l14.setText(df3.format(dseff_e));

		// Effekt Nachdruck
		if (Math.abs(dseff_n) > dsbreite) {
			l15.setForeground(Color.red);
		} else {
			l15.setForeground(Color.black);
		}
		l15.setText(df3.format(dseff_n));

		// Effekt Wechselwirkung
		if (Math.abs(dseff_w) > dsbreite) {
			l16.setForeground(Color.red);
		} else {
			l16.setForeground(Color.black);
		}
		l16.setText(df3.format(dseff_w));

		// Breite des 95%igen Vertrauensintervalls
		l18.setText(df3.format(dsbreite));
		// Summary labels and the small table now hold the values of run 5, overwriting those of
		// run 4.
		l19.setText(df3.format(dsbreite));
		l20.setText(df3.format(dsbreite));
	}

	// ***************************************************************************************************************
	// **** Prüfmethoden für die Durchläufe ****
	// ***************************************************************************************************************

	// Liefert den ersten Wert von Durchlauf 1
	public static Object pruefe1() {
		// Reads row 0 of run column 1 and caches it in the static field; the result is "" after
		// construction or neu() and a formatted string once run 1 is shown.
		pruefes11 = tgroßs.getValueAt(0, 1);
		return pruefes11;
	}

	// Liefert den ersten Wert von Durchlauf 2
	public static Object pruefe2() {
		// Same check for run column 2; a non-empty value means run 2 has been shown since the last
		// clearing.
		pruefes21 = tgroßs.getValueAt(0, 2);
		return pruefes21;
	}

	// Liefert den ersten Wert von Durchlauf 3
	public static Object pruefe3() {
		// Same check for run column 3.
		pruefes31 = tgroßs.getValueAt(0, 3);
		return pruefes31;
	}

	// Liefert den ersten Wert von Durchlauf 4
	public static Object pruefe4() {
		// Same check for run column 4.
		pruefes41 = tgroßs.getValueAt(0, 4);
		return pruefes41;
	}

	// Liefert den ersten Wert von Durchlauf 5
	public static Object pruefe5() {
		// Same check for run column 5, the last run column.
		pruefes51 = tgroßs.getValueAt(0, 5);
		return pruefes51;
	}

	// ***************************************************************************************************************
	// **** Diverses ****
	// ***************************************************************************************************************

	public JPanel getPanel() {
		// Returns the inner content panel, not this object; callers must place this panel, since
		// the shown code adds no children to the instance itself.
		return pergs;
	}

	// Legt die Größe der Tabellen nach Größe der Textdarstellung fest
	public static void neuzeichnen() {
		// Height is five row heights plus the table's y offset inside its panel, which is the
		// header height after layout, plus 2 pixels; with rows of 16 and the table at y 18 this
		// gives 16*5+18+2 = 100. Before the first layout the offset is 0 and the panel comes out
		// too short to show the header.
		ptable3.setBounds(7, 18, 408, tgroßs.getRowHeight() * 5 + tgroßs.getY() + 2);
		// Repaint is requested so the new bounds show without waiting for another event.
		ptable3.repaint();

		// The small table sits at x 422, right of the large table, which ends at 7+408 = 415, and
		// uses the same height rule.
		ptable4.setBounds(422, 18, 136, tkleins.getRowHeight() * 5 + tkleins.getY() + 2);
		ptable4.repaint();

	}
}
