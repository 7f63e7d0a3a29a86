/*
 * Drives the erwartungstreu program through its Swing interface after starting it from the host
 * window. Most tests enter mean, standard deviation, sample count and numbers per sample in the
 * modal input dialog, then check the error text, the enabled state of "Neu", the table of samples
 * with their mean, standard deviation and variance, the labels and the five plot tabs. Others
 * cover new numbers, look and feel, the info dialog, the help page and closing the frame, after
 * which frame points to a newly started one.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;


import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** erwartungstreu, started as the applet through the host. */
class ErwartungstreuTest {

    /**
     * Replaced by beendenClosesTheWindow, so tests that run after it use the new frame.
     */
    static MainFrame frame;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"StartApplet", "rot=235", "gruen=238", "blau=247"});
        JFrame host = window(JFrame.class, "StartApplet");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(MainFrame.class, "erwartungstreu");
    }

    /** Opens the input dialog (menu or toolbar), types the values and presses OK. */
    static JDialog input(boolean toolbar, String mittel, String stdabw, String reihen, String zahlen) throws Exception {
        if (toolbar) {
            // The input dialog is modal, so the click is queued with later instead of run in
            // place, where it would block until the dialog closes.
            later(() -> frame.toolbar.jButton_Zufall.doClick());
        } else {
            later(() -> menu(frame.getJMenuBar(), "Vorgabewerte").doClick());
        }
        Eingabe_Dialog dlg = window(Eingabe_Dialog.class, "Vorgabewerte für Zufallszahlen");
        edt(() -> {
            dlg.jTextField_Mittelwert.setText(mittel);
            dlg.jTextField_Stdabw.setText(stdabw);
            dlg.jTextField_Reihen.setText(reihen);
            dlg.jTextField_Zahlen.setText(zahlen);
            // OK is pressed in the same event-thread step that sets the four fields.
            dlg.jButton_OK.doClick();
        });
        settle();
        return dlg;
    }

    static String error(JDialog dlg) {
        return ((Eingabe_Dialog) dlg).jLabel_Fehler.getText();
    }

    @Test
    void inputChecksAndNewOnlyAfterAcceptedValues() throws Exception {
        // Each bad row pairs with the message fragment at the same index; even indexes open the
        // dialog from the toolbar, odd ones from the menu.
        String[][] bad = {{"0", "1", "10001", "5"}, {"0", "1", "0", "5"}, {"0", "1", "5", "21"}, {"0", "1", "5", "1"},
            {"0", "101", "5", "5"}, {"0", "0,5", "5", "5"}, {"1001", "1", "5", "5"}, {"a", "1", "5", "5"}, {"100000", "1", "5", "5"}};
        String[] messages = {"höchstens 10.000", "mindestens 1 Stichprobe", "höchstens 20 Zahlen", "mindestens 2 Zahlen",
            "<= 100", "> 1", "Betrag des Mittelwerts", "Bitte alle Felder", "Bitte alle Felder"};
        for (int i = 0; i < bad.length; i++) {
            JDialog dlg = input(i % 2 == 0, bad[i][0], bad[i][1], bad[i][2], bad[i][3]);
            assertTrue(error(dlg).contains(messages[i]), error(dlg));
            assertTrue(dlg.isShowing());
            assertFalse(frame.menuleiste.jMenuItem_Neu.isEnabled());
            assertFalse(frame.toolbar.jButton_Neu.isEnabled());
            // Cancel closes the dialog before the next bad row opens a new one.
            edt(() -> ((Eingabe_Dialog) dlg).jButton_Abbruch.doClick());
            waitFor(() -> !dlg.isShowing());
        }
        // Accepted input: mean 10, standard deviation 2, 5 samples of 4 numbers each; only now
        // must "Neu" be enabled.
        JDialog ok = input(false, "10", "2", "5", "4");
        assertFalse(ok.isShowing());
        assertTrue(frame.menuleiste.jMenuItem_Neu.isEnabled());
        assertTrue(frame.toolbar.jButton_Neu.isEnabled());
    }

    @Test
    void tableAndLabelsAfterTheInput() throws Exception {
        input(true, "10", "2", "5", "4");
        assertEquals(5, frame.table.getRowCount());
        // Columns: sample number, four values, mean, standard deviation, variance.
        assertEquals(8, frame.table.getColumnCount());
        double all = 0;
        for (int r = 0; r < 5; r++) {
            double sum = 0;
            double[] x = new double[4];
            for (int j = 0; j < 4; j++) {
                x[j] = num((String) frame.table.getValueAt(r, j + 1));
                sum += x[j];
            }
            double mean = sum / 4;
            double ss = 0;
            for (double v : x) {
                ss += (v - mean) * (v - mean);
            }
            assertEquals(String.valueOf(r + 1), frame.table.getValueAt(r, 0));
            assertEquals(mean, num((String) frame.table.getValueAt(r, 5)), 2e-3);
            // The standard deviation uses n − 1, so with 4 numbers the squared deviations are
            // divided by 3.
            assertEquals(Math.sqrt(ss / 3), num((String) frame.table.getValueAt(r, 6)), 2e-3);
            // the shown values are rounded to 3 places, so the variance from them may be 0.005 off
            assertEquals(ss / 3, num((String) frame.table.getValueAt(r, 7)), 1e-2);
            all += mean;
        }
        assertEquals("10.0", frame.label_mittel_geg.getText());
        // The given variance is the square of the given standard deviation, 2² = 4.
        assertEquals("4.0", frame.label_var_geg.getText());
        assertEquals("2.0", frame.label_stdab_geg.getText());
        // The overall mean is the average of the five row means.
        assertEquals(all / 5, num(frame.label_mittel_ber.getText()), 2e-3);
        // the five tabs: 1/n variances converge to (n-1)/n * 4 = 3, s to c4(4) * 2 = 1.843
        assertTrue(frame.label_TabMittelKonv.getText().contains("Vorgabe = 10.0"));
        assertTrue(frame.label_TabVarKonv.getText().contains("Vorgabe = 4.0"));
        // the variance plot draws its reference line at that value, sigma^2 = 4
        assertEquals(4.0, (double) get(get(frame, "varKonv"), "mittel"), 1e-9);
        // For n = 4 the 1/n variance tends to 3/4 · 4 = 3.
        assertTrue(frame.label_TabVar1nKonv.getText().contains("gegen 3.0"));
        assertTrue(frame.label_TabStdabKonv.getText().contains("gegen 1.843"));
        // Each tab is selected and painted so its drawing code runs.
        for (int tab = 0; tab < 5; tab++) {
            int t = tab;
            edt(() -> frame.p2.setSelectedIndex(t));
            paint(frame.p2.getComponentAt(t));
        }
    }

    @Test
    void newRandomNumbersFromMenuAndToolbar() throws Exception {
        input(false, "10", "2", "5", "4");
        Object first = frame.table.getValueAt(0, 1);
        edt(() -> menu(frame.getJMenuBar(), "Neue Zufallszahlen").doClick());
        // New numbers must change the first value while keeping 5 rows.
        assertNotEquals(first, frame.table.getValueAt(0, 1));
        assertEquals(5, frame.table.getRowCount());
        Object second = frame.table.getValueAt(0, 1);
        edt(() -> frame.toolbar.jButton_Neu.doClick());
        assertNotEquals(second, frame.table.getValueAt(0, 1));
    }

    @Test
    void lookAndFeel() throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Metal").doClick());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Metal"));
        edt(() -> menu(frame.getJMenuBar(), "Motif").doClick());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Motif"));
    }

    @Test
    void infoShowsLogoAndTitle() throws Exception {
        later(() -> menu(frame.getJMenuBar(), "Info").doClick());
        Info_Dialog info = window(Info_Dialog.class, "Info");
        // Info_Dialog makes the panel at least 400 wide.
        assertTrue(info.getWidth() >= 400);
        assertNotNull(find(info, JLabel.class, l -> l.getIcon() != null).getIcon());
        // The title label holds the main window's title as given by getTitle.
        JLabel title = find(info, JLabel.class, l -> "Visualisierung des Begriffs \"erwartungstreu\"".equals(l.getText()));
        // the whole title shows
        assertTrue(title.getWidth() >= title.getPreferredSize().width);
        edt(() -> button(info, "OK").doClick());
        waitFor(() -> !info.isShowing());
    }

    @Test
    void htmlHelpOpensThePage() throws Exception {
        String printed = printed(() -> {
            // The printed output must contain the page path, and a frame named after the page file
            // must open.
            menu(frame.getJMenuBar(), "HTML - Hilfe").doClick();
        });
        assertTrue(printed.contains("Applet_erwartungtreu/anleitung_erwartungstreu.htm"));
        window(JFrame.class, "anleitung_erwartungstreu.htm");
    }

    @Test
    void beendenClosesTheWindow() throws Exception {
        MainFrame old = frame;
        edt(() -> menu(old.getJMenuBar(), "Beenden").doClick());
        // "Beenden" must dispose the frame; the host stays, so a new frame is started and stored
        // for later tests.
        assertFalse(old.isDisplayable());
        JFrame host = window(JFrame.class, "StartApplet");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(MainFrame.class, w -> w != old);
    }
}
