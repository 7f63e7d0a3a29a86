/*
 * Drives the applet that compares two means through the applet host and checks that each input
 * control writes the public static fields of Koordinatenwerte. Text fields confirmed with an
 * action event and sliders both set the mean difference, sigma and n, and values out of range are
 * limited and written back to the field. The tests then check the critical bounds, the beta curve
 * via Fehler_2, the simulated samples kept in Graph_Verteilungen, and the menu flags. All tests
 * share one Hauptfenster and the static fields, so a value one test sets stays set for the next.
 */
package mittelwert;

import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** Mittelwertvergleich, started as the applet through the host. */
class MittelwertTest {

    static Hauptfenster frame;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"mittelwert.StartMittelwert"});
        JFrame host = window(JFrame.class, "StartMittelwert");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(Hauptfenster.class, "Vergleich von zwei Mittelwerten");
    }

    /**
     * As in the other applets, postActionEvent runs the field's action listener as Enter would.
     */
    static void enter(String field, String text) throws Exception {
        JTextField f = get(frame, field);
        edt(() -> {
            f.setText(text);
            f.postActionEvent();
        });
    }

    @Test
    void deltaMuFromFieldAndSlider() throws Exception {
        enter("Text_deltamue", "3,5");
        // The slider counts in hundredths, so 3.5 appears as 350.
        assertEquals(350, ((JSlider) get(frame, "Slider_deltamue")).getValue());
        assertEquals(3.5f, Koordinatenwerte.Mittelwertunterschied, 1e-6);
        // The ratio field shows the difference divided by sigma, and 3.5 / 1.75 means sigma stands
        // at 2 at this point.
        assertEquals(1.75, num(((JTextField) get(frame, "Text_bruchmuesigma")).getText()), 1e-9);
        enter("Text_deltamue", "12");
        // 12 is above the range, so the field is rewritten as 10.
        assertEquals(10.0, num(((JTextField) get(frame, "Text_deltamue")).getText()), 1e-9);
        edt(() -> ((JSlider) get(frame, "Slider_deltamue")).setValue(500));
        assertEquals(5f, Koordinatenwerte.Mittelwertunterschied, 1e-6);
    }

    @Test
    void sigmaFromFieldAndSlider() throws Exception {
        enter("Text_sigma", "2.5");
        assertEquals(2.5f, Koordinatenwerte.Standartabweichung, 1e-6);
        enter("Text_sigma", "0,5");
        // 0.5 is below the range and is raised to 1.0.
        assertEquals(1.0, num(((JTextField) get(frame, "Text_sigma")).getText()), 1e-9);
        edt(() -> ((JSlider) get(frame, "Slider_sigma")).setValue(200));
        assertEquals(2f, Koordinatenwerte.Standartabweichung, 1e-6);
    }

    @Test
    void nFromFieldAndSlider() throws Exception {
        enter("Text_n", "10");
        assertEquals(10, Koordinatenwerte.Stichprobenumfang);
        enter("Text_n", "50");
        // n = 50 is limited to 30, and the field shows the value used.
        assertEquals(30, Koordinatenwerte.Stichprobenumfang);
        assertEquals("30", ((JTextField) get(frame, "Text_n")).getText());
        // Unlike the two float sliders, the n slider holds the sample size itself without scaling.
        edt(() -> ((JSlider) get(frame, "Slider_n")).setValue(16));
        assertEquals(16, Koordinatenwerte.Stichprobenumfang);
    }

    @Test
    void confidenceLevelButtons() throws Exception {
        String[] names = {"Vertrauensbereich_1", "Vertrauensbereich_2", "Vertrauensbereich_3", "Vertrauensbereich_4"};
        // The four buttons map in order to 99.9 %, 99 %, 95 % and 90 %.
        float[] levels = {0.999f, 0.99f, 0.95f, 0.9f};
        for (int i = 0; i < 4; i++) {
            JRadioButton b = get(frame, names[i]);
            edt(b::doClick);
            assertEquals(levels[i], Koordinatenwerte.Vertrauensniveau, 1e-6);
            for (int j = 0; j < 4; j++) {
                // The buttons act as a group: after each click only the clicked one is selected.
                assertEquals(i == j, ((JRadioButton) get(frame, names[j])).isSelected());
            }
        }
    }

    @Test
    void criticalValuesAndBetaCurve() throws Exception {
        // n = 16, sigma = 2: df = 30, t(0.975; 30) = 2.0423, bound = t * sigma * sqrt(2/n) = 1.4441
        enter("Text_n", "16");
        enter("Text_sigma", "2");
        assertEquals(1.4441, Koordinatenwerte.getObergrenze_95(0, 0), 1e-4);
        assertEquals(-1.4441, Koordinatenwerte.getUntergrenze_95(0, 0), 1e-4);
        // level 90 %: beta(1) = P(T30 < t(0.95; 30) - 1/2 * sqrt(8)) = P(T30 < 0.2831) = 0.6105
        edt(() -> ((JRadioButton) get(frame, "Vertrauensbereich_4")).doClick());
        // Fehler_2 is called with the mean difference 1.0; in the comment above, 1/2 is that
        // difference over sigma 2, and sqrt(8) is sqrt(n / 2) for n = 16.
        double beta = call(frame.coord2, "Fehler_2", 1.0, 1);
        assertEquals(0.6105, beta, 1e-4);
        // A negative difference is expected to give a beta of exactly 0.
        assertEquals(0.0, (double) call(frame.coord2, "Fehler_2", -1.0, 1));
    }

    /**
     * Sample variance with divisor n - 1, the same one the pooled deviation below is checked
     * against; one value gives 0 / 0 and an empty array makes getAsDouble throw.
     */
    static double variance(double[] x) {
        double mean = java.util.Arrays.stream(x).average().getAsDouble();
        return java.util.Arrays.stream(x).map(v -> (v - mean) * (v - mean)).sum() / (x.length - 1);
    }

    @Test
    void viewsAndNewSimulation() throws Exception {
        JButton simulieren = get(frame, "Simulieren");
        // The sample view sets umschalter, shows the Simulieren button and disables the level
        // buttons; the Verteilungen view at the end reverses all three.
        edt(() -> button(frame, "Stichprobenergebnisse").doClick());
        assertTrue(Koordinatenwerte.umschalter);
        assertTrue(simulieren.isVisible());
        assertFalse(((JRadioButton) get(frame, "Vertrauensbereich_1")).isEnabled());
        // Cloned so the old numbers survive even if the simulation refills the same array in
        // place.
        double[] before = ((double[]) get(Graph_Verteilungen.class, "fZufallszahlenX_1")).clone();
        edt(simulieren::doClick);
        double[] after = get(Graph_Verteilungen.class, "fZufallszahlenX_1");
        // A simulation produces 20 intervals, one per row of the two sample arrays below.
        assertEquals(20, after.length);
        assertFalse(java.util.Arrays.equals(before, after));
        // each interval uses the pooled deviation sqrt((s1^2 + s2^2) / 2) of its two samples
        double[][] first = get(Graph_Verteilungen.class, "fZufallszahlenX_Null");
        double[][] second = get(Graph_Verteilungen.class, "fZufallszahlenX_20");
        double[] pooled = get(Graph_Verteilungen.class, "sigmaZufall_Gesamt");
        for (int i = 0; i < 20; i++) {
            double v1 = variance(first[i]);
            double v2 = variance(second[i]);
            assertEquals(Math.sqrt((v1 + v2) / 2), pooled[i], 1e-9);
        }
        edt(() -> button(frame, "Verteilungen").doClick());
        assertFalse(Koordinatenwerte.umschalter);
        assertFalse(simulieren.isVisible());
        assertTrue(((JRadioButton) get(frame, "Vertrauensbereich_1")).isEnabled());
    }

    @Test
    void viewMenu() throws Exception {
        // Raster flips zeichneRaster each time; the other two items flip visibility flags on the
        // graphs, so clicking each twice restores them.
        JCheckBoxMenuItem raster = (JCheckBoxMenuItem) menu(frame.getJMenuBar(), "Raster");
        edt(raster::doClick);
        assertTrue(Koordinatenwerte.zeichneRaster);
        edt(raster::doClick);
        assertFalse(Koordinatenwerte.zeichneRaster);
        edt(() -> menu(frame.getJMenuBar(), "Verteilung der Einzelwerte").doClick());
        assertFalse(frame.coord1_1.visible_norm);
        edt(() -> menu(frame.getJMenuBar(), "Bezugs-Pfeile").doClick());
        assertFalse(frame.coord2.visible_pfeil);
        edt(() -> menu(frame.getJMenuBar(), "Verteilung der Einzelwerte").doClick());
        edt(() -> menu(frame.getJMenuBar(), "Bezugs-Pfeile").doClick());
        assertTrue(frame.coord1_1.visible_norm);
        assertTrue(frame.coord2.visible_pfeil);
    }

    @Test
    void aboutAndExit() throws Exception {
        later(() -> menu(frame.getJMenuBar(), "About").doClick());
        // The About window is found by its type, since the test does not fix its title.
        Window about = window(Window.class, w -> w instanceof About);
        edt(() -> button((java.awt.Container) about, "Schließen").doClick());
        waitFor(() -> !about.isShowing());
        // Exit disposes the main frame, which isDisplayable then reports.
        edt(() -> menu(frame.getJMenuBar(), "Exit").doClick());
        assertFalse(frame.isDisplayable());
    }
}
