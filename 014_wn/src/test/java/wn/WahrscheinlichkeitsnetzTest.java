/*
 * Drives the probability-net applet through the applet host: sample values are typed into the
 * value table through its cell editor, or random values are drawn from one of seven distributions,
 * and "neu berechnen" works them out. The results land in static fields of Hauptfenster: the
 * sorted values in list, the means and deviations (plain and of the log10 values), the Weibull
 * parameters, and the text of the error label. Painting the net panels into a Recorder shows where
 * the points are drawn, and synthetic mouse clicks on a net are read back from its coordinate text
 * field as a percentage and a value. Every test shares one frame and its table, so each sets the
 * mode and n it needs first.
 */
package wn;

import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.time.Duration;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** Wahrscheinlichkeitsnetz, started as the applet through the host. */
class WahrscheinlichkeitsnetzTest {

    static Hauptfenster frame;
    static JTable table;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"wn.startWahrscheinlichkeitsnetz"});
        JFrame host = window(JFrame.class, "wn.startWahrscheinlichkeitsnetz");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(Hauptfenster.class, "Wahrscheinlichkeitsnetz");
        table = get(frame, "jTable_Wertetabelle");
    }

    /**
     * Only sets the text: no action event fires, so the value is read when "neu berechnen" runs.
     */
    static void text(String field, String value) throws Exception {
        JTextField f = get(frame, field);
        edt(() -> f.setText(value));
    }

    static void enter(String field, String value) throws Exception {
        JTextField f = get(frame, field);
        edt(() -> {
            f.setText(value);
            f.postActionEvent();
        });
    }

    /** Types the values into the table through its cell editor, then recomputes. */
    static void sample(String... values) throws Exception {
        // Sample mode first, then n with an action event, which resizes the table to one row per
        // value.
        edt(() -> ((JRadioButton) get(frame, "jRadioButton_Stichprobenwerte")).doClick());
        enter("jTextField_n", String.valueOf(values.length));
        assertEquals(values.length, table.getRowCount());
        for (int i = 0; i < values.length; i++) {
            int row = i;
            edt(() -> {
                // Clearing column 1 first keeps a value from an earlier test out of a row left
                // null here.
                table.setValueAt(null, row, 1);
                if (values[row] != null) {
                    // Editing through editCellAt and stopCellEditing goes through the table's cell
                    // editor, as typing would, so the typed text is what the cell stores.
                    assertTrue(table.editCellAt(row, 1));
                    ((JTextField) table.getEditorComponent()).setText(values[row]);
                    table.getCellEditor().stopCellEditing();
                }
            });
        }
        edt(() -> button(frame, "neu berechnen").doClick());
    }

    /**
     * The error label is static and empty when the last calculation succeeded.
     */
    static String error() {
        return Hauptfenster.jLabel_Eingabefehler.getText();
    }

    static void mouse(Component c, int x, int y) throws Exception {
        // A single left click at (x, y) in the component's own coordinates.
        edt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    @Test
    void sampleValuesGiveSortedValuesMeansAndDeviations() throws Exception {
        sample("3", "1,5", "2", "5", "4");
        assertEquals("", error());
        // list holds the values sorted in ascending order, and the table is rewritten in that
        // order.
        assertArrayEquals(new double[] {1.5, 2, 3, 4, 5}, Hauptfenster.list);
        assertEquals(1.5, num(table.getValueAt(0, 1).toString()));
        // 3 + 1.5 + 2 + 5 + 4 = 15.5, and 15.5 / 5 = 3.1.
        assertEquals(3.1, Hauptfenster.x_quer, 1e-9);
        // squares of the deviations: 2.56 + 1.21 + 0.01 + 0.81 + 3.61 = 8.2
        assertEquals(Math.sqrt(8.2 / 4), Hauptfenster.s, 1e-9);
        double[] logs = {Math.log10(1.5), Math.log10(2), Math.log10(3), Math.log10(4), Math.log10(5)};
        double mean = Arrays.stream(logs).average().getAsDouble();
        assertEquals(mean, Hauptfenster.x_quer_log, 1e-9);
        double ss = Arrays.stream(logs).map(l -> (l - mean) * (l - mean)).sum();
        // Like s, the log deviation divides by n - 1 = 4.
        assertEquals(Math.sqrt(ss / 4), Hauptfenster.s_log, 1e-9);
    }

    @Test
    void incompleteTableIsRefused() throws Exception {
        // A null leaves that row empty, and "x" is not a number; both give the same message.
        sample("1", null, "2");
        assertEquals("Tabelle vollst\u00e4ndig mit Dezimahlzahlen ausf\u00fcllen", error());
        sample("1", "x", "2");
        assertTrue(error().startsWith("Tabelle vollst"));
        // n raised without Enter: the new rows are empty
        sample("1", "2");
        // Setting n without an action event does not resize the table at once; "neu berechnen"
        // adds the rows and finds them empty.
        text("jTextField_n", "4");
        edt(() -> button(frame, "neu berechnen").doClick());
        assertEquals(4, table.getRowCount());
        assertTrue(error().startsWith("Tabelle vollst"));
    }

    @Test
    void logarithmOfValuesUpToZero() throws Exception {
        sample("0", "1", "2");
        // The error is checked after painting: the net that takes logarithms sets it when a value
        // is zero or below, and a net whose values are all positive leaves it empty.
        paint((Component) get(frame, "graph_log_nv"));
        assertEquals("Logarithmus nicht berechenbar", error());
        sample("1", "2", "3");
        paint((Component) get(frame, "graph_weibull"));
        assertEquals("", error());
        sample("-1", "2", "3");
        paint((Component) get(frame, "graph_weibull"));
        assertEquals("Logarithmus nicht berechenbar", error());
    }

    @Test
    void simulationFromEachDistribution() throws Exception {
        text("jTextField_NV_mue", "10");
        text("jTextField_NV_sigma", "2");
        text("jTextField_beschn_NV_mue", "10");
        text("jTextField_beschn_NV_sigma", "2");
        text("jTextField_beschn_NV_Xu", "9");
        text("jTextField_beschn_NV_Xo", "11");
        text("jTextField_ueberl_2NV_mue1", "5");
        text("jTextField_ueberl_2NV_sigma1", "1");
        text("jTextField_ueberl_2NV_mue2", "20");
        text("jTextField_ueberl_2NV_sigma2", "1");
        text("jTextField_ueberl_2NV_p", "0,5");
        text("jTextField_log_NV_mue", "1");
        text("jTextField_log_NV_sigma", "0,5");
        text("jTextField_Weibull_beta", "2");
        text("jTextField_Weibull_T", "3");
        text("jTextField_Weibull_t0", "1");
        text("jTextField_Rechteck_Xu", "2");
        text("jTextField_Rechteck_Xo", "4");
        text("jTextField_Dreieck_Xu", "2");
        text("jTextField_Dreieck_Xo", "4");
        edt(() -> ((JRadioButton) get(frame, "jRadioButton_Verteilungen")).doClick());
        enter("jTextField_n", "50");
        // Allowed range per button in the order of the list below: the normal and the mixed
        // distribution are unbounded, the cut normal stays within 9 to 11, log-normal values are
        // at least 0, Weibull values are at least t0 = 1, and the rectangle and triangle stay
        // within 2 to 4.
        double[][] ranges = {{-1e9, 1e9}, {9, 11}, {-1e9, 1e9}, {0, 1e9}, {1, 1e9}, {2, 4}, {2, 4}};
        String[] buttons = {"button_Normalverteilung", "button_beschn_NV", "button_ueberlagerung_2NV",
            "button_log_NV", "button_Weibull", "button_Rechteck", "button_Dreieck"};
        for (int k = 0; k < buttons.length; k++) {
            JRadioButton b = get(frame, buttons[k]);
            edt(b::doClick);
            edt(() -> button(frame, "neu berechnen").doClick());
            assertEquals("", error(), buttons[k]);
            assertEquals(50, Hauptfenster.list.length);
            for (double v : Hauptfenster.list) {
                assertTrue(v >= ranges[k][0] && v <= ranges[k][1], buttons[k] + " " + v);
            }
        }
        // The Weibull fields are stored as the values T = 3, t0 = 1 and b = 2 typed above.
        assertEquals(3.0, Hauptfenster.T);
        assertEquals(1.0, Hauptfenster.t0);
        assertEquals(2.0, Hauptfenster.b);
        double[] mix = Hauptfenster.list;
        edt(() -> ((JRadioButton) get(frame, "button_ueberlagerung_2NV")).doClick());
        edt(() -> button(frame, "neu berechnen").doClick());
        mix = Hauptfenster.list;
        // With means 5 and 20, sigma 1 and p = 0.5, the sorted 50 values are expected to hold at
        // least one from each part, so they lie on both sides of 12.
        assertTrue(mix[0] < 12 && mix[49] > 12);
        // An empty distribution parameter is refused with the same message as an incomplete table.
        text("jTextField_ueberl_2NV_mue1", "");
        edt(() -> button(frame, "neu berechnen").doClick());
        assertTrue(error().startsWith("Tabelle vollst"));
    }

    @Test
    void normalNetPlotsThePointsAndTheLineAndReadsClicks() throws Exception {
        sample("3", "1,5", "2", "5", "4");
        Component net = get(frame, "graph_nv");
        Recorder r = paint(net);
        // One oval per sample value.
        assertEquals(5, r.ovals.size());
        // the lowest point: Benard rank 0.7/5.4 = 12.96 %, plotted at 331 - 100 * z(0.1296)
        double z = stubs.StatFunctions.qnorm(0.7 / 5.4, false);
        // 331 is the row of 50 %, and each unit of the standard normal quantile takes 100 pixels
        // upward.
        assertTrue(r.ovals.stream().anyMatch(o -> o[1] == 331 - (int) Math.round(100 * z)));
        // A click at row 334 reads 50,0 %, and x = 352 past the left margin of 5 hits the middle
        // of the axis from anf to end, shown to three decimals with a comma.
        mouse(net, 5 + 352, 334);
        double middle = (wn_netz_nv.anf + wn_netz_nv.end) / 2;
        assertEquals("50,0% bei " + String.valueOf(Math.round(middle * 1000) / 1000.0).replace(".", ","),
                ((JTextField) get(frame, "jTextField_Mauskoordinaten_nv")).getText());
        Component log = get(frame, "graph_log_nv");
        assertEquals(5, paint(log).ovals.size());
        mouse(log, 5, 234);
        // 84,134 % is the standard normal probability one standard deviation above the middle.
        assertTrue(((JTextField) get(frame, "jTextField_Mauskoordinaten_log_nv")).getText().startsWith("84,134% bei "));
        // equal values leave no range for the axis steps; the net is drawn all the same
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
            sample("2", "2", "2");
            assertEquals(3, paint(net).ovals.size());
        });
    }

    @Test
    void weibullNetPlotsTheFortyToFiftyBandOnItsGrid() throws Exception {
        sample("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        Component net = get(frame, "graph_weibull");
        Recorder r = paint(net);
        // rank 5 of 10: (4.7 / 10.4) = 45.19 %, on the 40-50 % band that starts at row 202
        int y = 202 - (int) Math.round(5 * (4.7 / 10.4 * 100 - 40) / 2.0);
        // the 6 px dot is centred on its row
        assertTrue(r.ovals.stream().anyMatch(o -> o[1] + o[3] / 2 == y), "row " + y);
        // the four tab titles fit in one row, so the readouts below them are not cut
        assertEquals(1, ((JTabbedPane) get(frame, "jTabbedPane")).getTabRunCount());
        // Row 197 is 5 pixels above 202, and 5 pixels at 2.5 pixels per percent add 2 % to the
        // band's 40 %, giving 42,0 %.
        mouse(net, 5, 197);
        assertTrue(((JTextField) get(frame, "jTextField_Mauskoordinaten_weibull")).getText().startsWith("42,0% bei "));
        // A click near the top, above the net's highest percentage, reads "> 99,9%".
        mouse(net, 5, 10);
        assertTrue(((JTextField) get(frame, "jTextField_Mauskoordinaten_weibull")).getText().startsWith("> 99,9% bei "));
    }

    @Test
    void t0SliderAndFieldShiftTheValues() throws Exception {
        sample("1", "2", "3");
        JSlider slider = get(frame, "jSlider_weibull");
        assertEquals(100, slider.getMaximum());
        enter("jTextField_weibull_slider", "0,5");
        // The slider counts in hundredths up to 100, so t0 = 0.5 sits at 50, and list2 holds each
        // value minus t0: 1 - 0.5 = 0.5.
        assertEquals(50, slider.getValue());
        assertArrayEquals(new double[] {0.5, 1.5, 2.5}, Hauptfenster.list2, 1e-9);
        // Moving the slider to 20 writes 0,2 into the field and shifts every value by 0.2.
        edt(() -> slider.setValue(20));
        assertEquals("0,2", ((JTextField) get(frame, "jTextField_weibull_slider")).getText());
        assertArrayEquals(new double[] {0.8, 1.8, 2.8}, Hauptfenster.list2, 1e-9);
    }

    @Test
    void aboutAndBeenden() throws Exception {
        later(() -> menu(frame.getJMenuBar(), "About").doClick());
        JDialog about = window(JDialog.class, "About");
        edt(() -> button(about, "Schlie").doClick());
        waitFor(() -> !about.isShowing());
        // Beenden hides the frame, and it is shown again afterwards so the frame is visible once
        // more.
        edt(() -> menu(frame.getJMenuBar(), "Beenden").doClick());
        assertFalse(frame.isShowing());
        edt(() -> frame.setVisible(true));
    }
}
