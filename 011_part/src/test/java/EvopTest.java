/*
 * Drives the EVOP applet window through the applet host and checks its menus, toolbar and dialogs
 * against the static state of the result and value classes. start runs once: it launches the host,
 * presses the host's start button, and keeps the resulting frame, menu bar and toolbar in static
 * fields that every test shares. Before each test the two result tables and the two calculation
 * classes are cleared on the event thread, so each test begins with an empty series. Most tests
 * also read JEvopMenu's eventEnabled flag, which they expect to be false while a warning or info
 * dialog is shown and true again once it has been answered.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** EVOP, started as the applet through the host. */
class EvopTest {

    static JEvopFenster frame;
    static JMenuBar bar;
    static JEvopToolbar toolbar;

    @BeforeAll
    static void start() throws Exception {
        // The first argument is the applet class, and the host frame is then looked up by that
        // same class name as its title.
        AppletHost.main(new String[] {"JEvopStart", "codebase=applet/"});
        JFrame host = window(JFrame.class, "JEvopStart");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(JEvopFenster.class, "Evop");
        bar = frame.getJMenuBar();
        // The toolbar is read by its field name, and its buttons later by names such as btoolbar1
        // to btoolbar3.
        toolbar = get(frame, "toolbar");
    }

    @BeforeEach
    void newSeries() throws Exception {
        // Without this reset, runs from one test would still be in the tables when the next test
        // counts columns or compares cells with the empty string.
        edt(() -> {
            JEvopErgebnisseVerz.neu();
            JEvopErgebnisseSchl.neu();
            JEvopBerechnungVerz.reset();
            JEvopBerechnungSchl.reset();
        });
    }

    /**
     * Matches both the exact title and a label containing the text fragment, so two dialogs that
     * share a title, such as the different "Warnung!" ones, are told apart.
     */
    static JDialog dialog(String title, String text) throws Exception {
        return window(JDialog.class, d -> title.equals(d.getTitle())
                && !all(d, JLabel.class, l -> l.getText() != null && l.getText().contains(text)).isEmpty());
    }

    static boolean menuEnabled() throws Exception {
        return get(JEvopMenu.class, "eventEnabled");
    }

    /**
     * Table of measured runs: row r is one of the five settings and column k is run k, which is
     * empty until that run has been made.
     */
    static JTable runs() throws Exception {
        return get(JEvopErgebnisseVerz.class, "tgroßv");
    }

    /**
     * Statistics table with the same five rows: column 0 holds each row's mean over the runs and
     * column 1 its standard deviation.
     */
    static JTable stats() throws Exception {
        return get(JEvopErgebnisseVerz.class, "tkleinv");
    }

    @Test
    void newAsksAndYesClearsTheResults() throws Exception {
        // btoolbar3 adds one run, which fills column 1, so the warning that follows has data to
        // protect.
        click(get(toolbar, "btoolbar3"));
        assertNotEquals("", runs().getValueAt(0, 1));
        edt(() -> menu(bar, "Neu").doClick());
        JDialog warning = dialog("Warnung!", "Daten gel");
        assertFalse(menuEnabled());
        click(button(warning, "Nein"));
        assertFalse(warning.isShowing());
        assertTrue(menuEnabled());
        assertNotEquals("", runs().getValueAt(0, 1));

        // btoolbar1 raises the same warning as the "Neu" menu item; this time "Ja" clears column 1
        // again.
        click(get(toolbar, "btoolbar1"));
        JDialog again = dialog("Warnung!", "Daten gel");
        click(button(again, "Ja"));
        assertTrue(menuEnabled());
        assertEquals("", runs().getValueAt(0, 1));
    }

    @Test
    void closedNewWarningComesBack() throws Exception {
        edt(() -> menu(bar, "Neu").doClick());
        JDialog warning = dialog("Warnung!", "Daten gel");
        // Hiding the warning and then firing windowDeactivated on its own listeners stands in for
        // the user clicking away from it; the test expects the listener to show it again.
        edt(() -> {
            warning.setVisible(false);
            for (java.awt.event.WindowListener l : warning.getWindowListeners()) {
                l.windowDeactivated(new WindowEvent(warning, WindowEvent.WINDOW_DEACTIVATED));
            }
        });
        assertTrue(warning.isShowing());
        click(button(warning, "Nein"));
        assertTrue(menuEnabled());
    }

    @Test
    void stepValuesAreChecked() throws Exception {
        // Each row is one bad input for the four fields, paired by index with the message fragment
        // below: a negative value, a pair whose first value is larger than its second, and zeros.
        String[][] bad = {{"-1", "5", "1", "2"}, {"5", "4", "2", "3"}, {"0", "0", "1", "1"}};
        String[] messages = {"nur Werte gr", "max-Wert", "ßer 0 und"};
        for (int i = 0; i < 3; i++) {
            edt(() -> menu(bar, "Stufenwerte").doClick());
            JDialog input = dialog("Werteeingabe", "Nachdruck");
            fill(input, bad[i]);
            click(button(input, "OK"));
            JDialog warning = dialog("Evop", messages[i]);
            click(button(warning, "OK"));
            // After the error message has been confirmed, the first field is expected to be empty,
            // ready for a new entry.
            assertEquals("", all(input, JTextField.class, f -> true).get(0).getText());
            click(button(input, "Abbrechen"));
            assertTrue(menuEnabled());
        }
        click(get(toolbar, "btoolbar2"));
        JDialog input = dialog("Werteeingabe", "Nachdruck");
        fill(input, new String[] {"20", "40", "100", "200"});
        click(button(input, "OK"));
        // Beyond the four entered values, the stored array holds the midpoints of the two pairs:
        // (20 + 40) / 2 = 30 and (100 + 200) / 2 = 150.
        assertArrayEquals(new double[] {20, 40, 100, 200, 30, 150}, JEvopWerte.getVorgabeDouble());
        assertTrue(menuEnabled());
        // A null dialog makes fill answer a "Neu" warning with "Ja" rather than fill in fields.
        fill(null, null);
    }

    /**
     * Has two modes: with a dialog it writes the first four text fields in order, and with null it
     * starts a new series through the "Neu" menu item.
     */
    static void fill(JDialog input, String[] values) throws Exception {
        if (input == null) {
            edt(() -> menu(bar, "Neu").doClick());
            click(button(dialog("Warnung!", "Daten gel"), "Ja"));
            return;
        }
        java.util.List<JTextField> fields = all(input, JTextField.class, f -> true);
        edt(() -> {
            for (int i = 0; i < 4; i++) {
                fields.get(i).setText(values[i]);
            }
        });
    }

    @Test
    void fiveRunsThenTheWarning() throws Exception {
        // Run k fills column k, so after five runs every column from 1 to 5 has a value in row 0.
        for (int run = 1; run <= 5; run++) {
            edt(() -> menu(bar, "Neuer Durchlauf").doClick());
            assertNotEquals("", runs().getValueAt(0, run));
        }
        // A sixth run finds the series full and asks first; "Ja" starts a new series, so column 1
        // is empty again afterwards.
        edt(() -> menu(bar, "Neuer Durchlauf").doClick());
        JDialog warning = dialog("Warnung!", "Durchlauf vollst");
        click(button(warning, "Ja"));
        assertEquals("", runs().getValueAt(0, 1));
        assertTrue(menuEnabled());
    }

    @Test
    void resultsAfterTwoRuns() throws Exception {
        click(get(toolbar, "btoolbar3"));
        click(get(toolbar, "btoolbar3"));
        double[] mean = new double[5];
        double[] sd = new double[5];
        // With two runs a and b, the sample deviation with n - 1 = 1 is sqrt(((a - b) / 2)^2 * 2)
        // = |a - b| / sqrt(2).
        for (int r = 0; r < 5; r++) {
            double a = num((String) runs().getValueAt(r, 1));
            double b = num((String) runs().getValueAt(r, 2));
            mean[r] = (a + b) / 2;
            sd[r] = Math.abs(a - b) / Math.sqrt(2);
            assertEquals(mean[r], num((String) stats().getValueAt(r, 0)), 1e-5);
            assertEquals(sd[r], num((String) stats().getValueAt(r, 1)), 1e-5);
        }
        // effects use the settings 2..5; the width is t(0.975; 5) * pooled sd / sqrt(2)
        double e = (mean[2] + mean[3] - mean[1] - mean[4]) / 2;
        double n = (mean[2] + mean[4] - mean[1] - mean[3]) / 2;
        double w = (mean[1] + mean[2] - mean[3] - mean[4]) / 2;
        double pooled = 0;
        for (double s : sd) {
            pooled += s * s;
        }
        // The pooled variance is the mean of the five row variances; dividing by 2 turns it into
        // the variance of a mean of two runs, and 2.5706 is the t quantile for 5 * (2 - 1) = 5
        // degrees of freedom.
        double width = Math.sqrt(pooled / 5 / 2) * 2.5706;
        assertEquals(e, num(((JLabel) get(JEvopErgebnisseVerz.class, "l4")).getText()), 2e-5);
        assertEquals(n, num(((JLabel) get(JEvopErgebnisseVerz.class, "l5")).getText()), 2e-5);
        assertEquals(w, num(((JLabel) get(JEvopErgebnisseVerz.class, "l6")).getText()), 2e-5);
        assertEquals(width, num(((JLabel) get(JEvopErgebnisseVerz.class, "l8")).getText()), 2e-5);
    }

    @Test
    void viewMenu() throws Exception {
        // The diagram flag is false for the 3D view and true for 2D, while Raster and Beschriftung
        // flip on each click, so a second click restores the starting value.
        edt(() -> menu(bar, "3D Diagramm").doClick());
        assertFalse(JEvopWerte.getDiagrammart());
        edt(() -> menu(bar, "2D Diagramm").doClick());
        assertTrue(JEvopWerte.getDiagrammart());
        edt(() -> menu(bar, "Raster").doClick());
        assertFalse(JEvopWerte.getRaster());
        edt(() -> menu(bar, "Raster").doClick());
        assertTrue(JEvopWerte.getRaster());
        edt(() -> menu(bar, "Beschriftung").doClick());
        assertFalse(JEvopWerte.getBeschriftung());
        edt(() -> menu(bar, "Beschriftung").doClick());
        assertTrue(JEvopWerte.getBeschriftung());
    }

    @Test
    void lookAndFeel() throws Exception {
        edt(() -> menu(bar, "Metal").doClick());
        assertTrue(JEvopWerte.getMetal());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Metal"));
        edt(() -> menu(bar, "Motif").doClick());
        assertTrue(JEvopWerte.getMotif());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Motif"));
        edt(() -> menu(bar, "Windows").doClick());
        assertTrue(JEvopWerte.getWindows());
        // Choosing Windows sets its own flag and clears the Motif flag set just before.
        assertFalse(JEvopWerte.getMotif());
    }

    @Test
    void guideAndInfo() throws Exception {
        // The guide item is expected to print its address rather than open it, so the captured
        // output is checked for the page path.
        String printed = printed(() -> {
            menu(bar, "Anleitung zum Applet").doClick();
        });
        assertTrue(printed.contains("/classes/Anleitung_evop.htm"));
        assertNotNull(JEvopStart.class.getResource("/Anleitung_evop.htm"));
        edt(() -> menu(bar, "Info über Evop").doClick());
        JDialog info = window(JDialog.class, "Info über EVOP");
        // Like the warnings, the info dialog holds the menu disabled until it is closed with OK.
        assertFalse(menuEnabled());
        click(button(info, "OK"));
        assertFalse(info.isShowing());
        assertTrue(menuEnabled());
    }
}
