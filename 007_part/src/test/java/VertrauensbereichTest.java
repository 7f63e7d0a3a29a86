/*
 * Tests the confidence-interval window, which is launched through the host's start button and
 * shared by the tests. The last test instead starts the program through main. Helpers fill the
 * random-number settings dialog, find toolbar HotSpots by component name and read results from
 * static labels of PlottErgebnis. The tests that need data first set mean 5, deviation 2 and 10
 * values and then generate them, so every checked result can be recomputed from the generated
 * numbers. The order annotation only pins mainOpensTheWindow to the end, because a second window
 * replaces the program's static toolbar and menu state.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;


import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import stubs.AppletHost;

/** Vertrauensbereich, started as the applet through the host (and last through main). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VertrauensbereichTest {

    static VertrauensbereichFrame frame;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"StartApplet", "codebase=applet/"});
        JFrame host = window(JFrame.class, "StartApplet");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(VertrauensbereichFrame.class, "Vertrauensbereich");
    }

    static JMenuBar bar() {
        return frame.getJMenuBar();
    }

    static HotSpot hotSpot(String name) {
        // HotSpots are matched by their component name, such as neu or Bereich.
        return find(frame, HotSpot.class, h -> name.equals(h.getName()));
    }

    static void settings(String mu, String sigma, String n) throws Exception {
        edt(() -> menu(bar(), "Zufallszahlen-Einstellungen").doClick());
        JDialog d = window(JDialog.class, "Zufallszahlen-Einstellungen");
        // The dialog's text fields are used in component order: mean, deviation, count.
        java.util.List<JTextField> f = all(d, JTextField.class, x -> true);
        edt(() -> {
            f.get(0).setText(mu);
            f.get(1).setText(sigma);
            f.get(2).setText(n);
            // OK is clicked in the same event-thread task, after all three fields have been
            // filled.
            button(d, "OK").doClick();
        });
    }

    static double label(String name) throws Exception {
        // The result labels are static fields of PlottErgebnis and hold their numbers as text.
        return num(((JLabel) get(PlottErgebnis.class, name)).getText());
    }

    @Test
    void randomNumberSettingsAndTheirChecks() throws Exception {
        // A deviation of 0 is refused, and the dialog stays open and shows the reason.
        settings("5", "0", "10");
        JDialog d = window(JDialog.class, "Zufallszahlen-Einstellungen");
        assertTrue(find(d, JLabel.class, l -> l.getText().startsWith("Standardabweichung darf nicht")).isShowing());
        java.util.List<JTextField> f = all(d, JTextField.class, x -> true);
        edt(() -> {
            f.get(1).setText("2");
            // A count of 1 lies below the allowed range of 2 to 10,000.
            f.get(2).setText("1");
            button(d, "OK").doClick();
        });
        assertTrue(find(d, JLabel.class, l -> l.getText().contains(">= 2 und <= 10.000")).isShowing());
        edt(() -> {
            // 10001 is just over the limit, so OK leaves the dialog open.
            f.get(2).setText("10001");
            button(d, "OK").doClick();
        });
        assertTrue(d.isShowing());
        edt(() -> {
            f.get(2).setText("10");
            button(d, "OK").doClick();
        });
        assertFalse(d.isShowing());
        // Only the valid entry is stored: the mean and deviation as floats, the count as an int.
        assertEquals(5f, Koordinatenwerte.getMittelwertX());
        assertEquals(2f, Koordinatenwerte.getStandardabweichungX());
        assertEquals(10, Koordinatenwerte.getAnzahlZufallszahlen());
    }

    @Test
    void generatedValuesTableAndIntervals() throws Exception {
        settings("5", "2", "10");
        edt(() -> menu(bar(), "Generiere Zufallszahlen").doClick());
        JTable table = find(frame, JTable.class);
        // Waits until the table shows one row for each generated value.
        waitFor(() -> table.getRowCount() == 10);
        double sum = 0;
        double[] x = new double[10];
        for (int i = 0; i < 10; i++) {
            x[i] = Koordinatenwerte.getZufallszahl_i(i);
            sum += x[i];
        }
        double mean = sum / 10;
        double ss = 0;
        for (double v : x) {
            ss += (v - mean) * (v - mean);
        }
        // Sample deviation with the divisor n − 1 = 9, the same number the program shows as
        // degrees of freedom.
        double s = Math.sqrt(ss / 9);
        double m = mean;
        JLabel shown = get(PlottErgebnis.class, "labelAusMittelwert");
        // The test waits until the mean label shows the computed mean, and only then reads the
        // other labels.
        waitFor(() -> !shown.getText().isEmpty() && Math.abs(num(shown.getText()) - m) < 1e-2);
        assertEquals(s, label("labelAusStandardabweichung"), 1e-2);
        assertEquals(9, label("labelAusFreiheitsgrad"));
        assertEquals(10, label("labelAusUmfang"));
        // t(0.975; 9) = 2.2622, t(0.995; 9) = 3.2498
        assertEquals(mean - 2.2622 * s / Math.sqrt(10), label("labelAus_95_Xunten"), 1e-2);
        assertEquals(mean + 2.2622 * s / Math.sqrt(10), label("labelAus_95_Xoben"), 1e-2);
        assertEquals(mean - 3.2498 * s / Math.sqrt(10), label("labelAus_99_Xunten"), 1e-2);
        assertEquals(mean + 3.2498 * s / Math.sqrt(10), label("labelAus_99_Xoben"), 1e-2);
        // The toolbar button generates a new set, so the first value is expected to change.
        click(hotSpot("generiere_zufallszahlen"));
        assertNotEquals(x[0], Koordinatenwerte.getZufallszahl_i(0));
    }

    @Test
    void bandsFromMenuAndToolbarInStep() throws Exception {
        settings("5", "2", "10");
        edt(() -> menu(bar(), "Generiere Zufallszahlen").doClick());
        JCheckBoxMenuItem bereich = (JCheckBoxMenuItem) menu(bar(), "Vertrauensbereiche");
        boolean before = bereich.isSelected();
        // A toolbar click flips both the menu check box and the HotSpot's own state.
        click(hotSpot("Bereich"));
        assertEquals(!before, bereich.isSelected());
        assertEquals(!before, hotSpot("Bereich").isEnabledByUser());
        // The menu item flips the state back, and the HotSpot follows it, so the two stay in step.
        edt(bereich::doClick);
        assertEquals(before, hotSpot("Bereich").isEnabledByUser());
        JCheckBoxMenuItem fifty = (JCheckBoxMenuItem) menu(bar(), "Simulation von 50 VB");
        boolean sim = fifty.isSelected();
        // The simulation of 50 intervals is checked the same way: toolbar first, then the menu.
        click(hotSpot("50_Vertrauensbereiche"));
        assertEquals(!sim, fifty.isSelected());
        edt(fifty::doClick);
        assertEquals(sim, hotSpot("50_Vertrauensbereiche").isEnabledByUser());
    }

    @Test
    void newAsksAndClears() throws Exception {
        settings("5", "2", "10");
        edt(() -> menu(bar(), "Generiere Zufallszahlen").doClick());
        // New asks before it clears anything; answering No keeps all 10 values.
        click(hotSpot("neu"));
        JDialog q = window(JDialog.class, "Hinweis");
        edt(() -> button(q, "Nein").doClick());
        assertEquals(10, Koordinatenwerte.getSize());
        edt(() -> menu(bar(), "Neu").doClick());
        JDialog again = window(JDialog.class, "Hinweis");
        // This time New is reached through the menu, and answering Yes empties the values.
        edt(() -> button(again, "Ja").doClick());
        assertEquals(0, Koordinatenwerte.getSize());
    }

    @Test
    void axisScalingManualAndAuto() throws Exception {
        click(hotSpot("skalierung"));
        JDialog d = window(JDialog.class, "Achsenskalierung");
        // Manual mode is chosen before the six limit fields are filled.
        edt(() -> find(d, JRadioButton.class, r -> "manuell".equals(r.getText())).doClick());
        java.util.List<JTextField> f = all(d, JTextField.class, x -> true);
        // The second field is the x maximum, which is read back as 20 below.
        String[] v = {"0", "20", "2", "-1", "10", "1"};
        edt(() -> {
            for (int i = 0; i < 6; i++) {
                f.get(i).setText(v[i]);
            }
            button(d, "OK").doClick();
        });
        assertFalse(Koordinatensystem.getAutoSkalierung());
        assertEquals(20f, Koordinatensystem.getXMax());
        // Reopening the dialog through the menu and choosing automatic turns auto-scaling back on.
        edt(() -> menu(bar(), "Achsenskalierung").doClick());
        JDialog again = window(JDialog.class, "Achsenskalierung");
        edt(() -> find(again, JRadioButton.class, r -> "automatisch".equals(r.getText())).doClick());
        edt(() -> button(again, "OK").doClick());
        assertTrue(Koordinatensystem.getAutoSkalierung());
    }

    @Test
    void viewMenuAndLookAndFeel() throws Exception {
        JCheckBoxMenuItem raster = (JCheckBoxMenuItem) menu(bar(), "Raster");
        boolean r = raster.isSelected();
        // Each view toggle is clicked twice: the static flag is checked in between, and the second
        // click restores it.
        edt(raster::doClick);
        assertEquals(!r, (boolean) get(Koordinatensystem.class, "zeichneRaster"));
        edt(raster::doClick);
        JCheckBoxMenuItem beschriftung = (JCheckBoxMenuItem) menu(bar(), "Beschriftung");
        boolean b = beschriftung.isSelected();
        edt(beschriftung::doClick);
        assertEquals(!b, (boolean) get(Koordinatensystem.class, "beschrifteAchsen"));
        edt(beschriftung::doClick);
        // The Metal item replaces the look and feel held by UIManager for the whole program.
        edt(() -> menu(bar(), "Metal").doClick());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Metal"));
    }

    @Test
    void htmlGuideAndInfo() throws Exception {
        String printed = printed(() -> {
            // The printed output must name the guide file under /classes.
            menu(bar(), "HTML-Anleitung").doClick();
        });
        assertTrue(printed.contains("/classes/AnleitungVertrauensbereich.html"));
        window(JFrame.class, "AnleitungVertrauensbereich.html");
        edt(() -> menu(bar(), "Info").doClick());
        JDialog info = window(JDialog.class, "Info");
        // The info box is closed with its button, so it is no longer open when later windows are
        // looked up.
        edt(() -> find(info, JButton.class).doClick());
    }

    /** Last: a new window replaces the program's static toolbar and menu state. */
    @Test
    @Order(Integer.MAX_VALUE)
    void mainOpensTheWindow() throws Exception {
        // main is called on the event thread and must open a window other than the shared frame.
        edt(() -> StartApplet.main(new String[0]));
        VertrauensbereichFrame application = window(VertrauensbereichFrame.class, w -> w != frame);
        // no applet, so no code base for the HTML guide
        assertThrows(AssertionError.class, () -> menu(application.getJMenuBar(), "HTML-Anleitung"));
    }
}
