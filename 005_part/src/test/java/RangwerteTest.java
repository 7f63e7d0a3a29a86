/*
 * Exercises the Rangwerte window, which is started once from the host and reached through static
 * fields of the program. Inputs are driven in two ways: by entering text and posting the field's
 * action, or by setting slider values on the event thread. Results are read from the static values
 * in Koordinatenwerte and from the sample array in Graph_ChronoHisto. Painting is recorded to
 * check what each tab draws. Several tests put the mean, deviation or tab back at the end, because
 * the next test sees the same state.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;
import stubs.StatFunctions;

/** Rangwerte, started as the applet through the host. */
class RangwerteTest {

    /**
     * Replaced in exitClosesTheWindow, so tests read it at the moment they use it.
     */
    static SwingFrame frame;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"StartSwingApp"});
        JFrame host = window(JFrame.class, "StartSwingApp");
        edt(() -> button(host, "Applet Starten").doClick());
        frame = window(SwingFrame.class, "Rangwerte");
    }

    static void enter(JTextField f, String text) throws Exception {
        // postActionEvent fires the field's action listeners as pressing Enter would. Both steps
        // run together on the event thread.
        edt(() -> {
            f.setText(text);
            f.postActionEvent();
        });
    }

    @Test
    void mittelwertFromFieldAndSlider() throws Exception {
        enter(SwingFrame.jTextFieldMittelwert, "5");
        assertEquals(5.0, Koordinatenwerte.Mittelwert, 1e-9);
        // The slider's maximum stands for a mean of 20, and the text field is updated to match it.
        edt(() -> SwingFrame.jSliderMittelwert.setValue(SwingFrame.jSliderMittelwert.getMaximum()));
        assertEquals(20.0, Koordinatenwerte.Mittelwert, 1e-9);
        assertEquals(20.0, num(SwingFrame.jTextFieldMittelwert.getText()), 1e-9);
        // Puts the mean back to 0 for the tests that follow.
        enter(SwingFrame.jTextFieldMittelwert, "0");
    }

    @Test
    void standardabweichungFromFieldAndSlider() throws Exception {
        enter(SwingFrame.jTextFieldStabw, "2,5");
        assertEquals(2.5, Koordinatenwerte.Standartabweichung, 1e-6);
        // 9 lies above the allowed range and is clamped to 4. The slider's minimum stands for 0.2.
        enter(SwingFrame.jTextFieldStabw, "9");
        assertEquals(4.0, Koordinatenwerte.Standartabweichung, 1e-6);
        edt(() -> SwingFrame.jSliderStabw.setValue(SwingFrame.jSliderStabw.getMinimum()));
        assertEquals(0.2, Koordinatenwerte.Standartabweichung, 1e-6);
        enter(SwingFrame.jTextFieldStabw, "1");
    }

    @Test
    void nMovesTheRangwertMaximum() throws Exception {
        JSlider rang = get(frame, "jSliderRangwerte");
        enter(SwingFrame.jTextFieldMesswerte, "7");
        assertEquals(7, Koordinatenwerte.Messwerte);
        assertEquals(7, rang.getMaximum());
        assertEquals("7", ((JLabel) get(frame, "jLabelRangwertMax")).getText());
        // The sample array has one row per sample and one entry per value, so its rows take the
        // new size of 7.
        assertEquals(20, Graph_ChronoHisto.fZufallszahlenX.length);
        assertEquals(7, Graph_ChronoHisto.fZufallszahlenX[0].length);
        // Moving the value count through its slider, to 11, also moves the rank slider's maximum.
        edt(() -> SwingFrame.jSliderMesswerte.setValue(11));
        assertEquals(11, rang.getMaximum());
    }

    @Test
    void anzahlDerStichprobenFromFieldAndSlider() throws Exception {
        enter(SwingFrame.jTextFieldMessungen, "30");
        assertEquals(30, Koordinatenwerte.Messungen);
        assertEquals(30, Graph_ChronoHisto.fZufallszahlenX.length);
        edt(() -> SwingFrame.jSliderMessungen.setValue(20));
        assertEquals(20, Koordinatenwerte.Messungen);
    }

    @Test
    void rangwertFromFieldAndSlider() throws Exception {
        JSlider rang = get(frame, "jSliderRangwerte");
        enter(get(frame, "jTextFieldRangwert"), "4");
        assertEquals(4, Koordinatenwerte.Rangwert);
        // A rank of 40 lies above the maximum and is clamped to it; the maximum is the current
        // number of values.
        enter(get(frame, "jTextFieldRangwert"), "40");
        assertEquals(rang.getMaximum(), Koordinatenwerte.Rangwert);
        edt(() -> rang.setValue(2));
        assertEquals(2, Koordinatenwerte.Rangwert);
    }

    @Test
    void newSimulationDrawsNewSamples() throws Exception {
        double[][] before = Graph_ChronoHisto.fZufallszahlenX;
        edt(() -> SwingFrame.jButtonNeueSimulation.doClick());
        // A new simulation replaces the array object instead of refilling it, and it keeps one row
        // per sample.
        assertNotSame(before, Graph_ChronoHisto.fZufallszahlenX);
        assertEquals(Koordinatenwerte.Messungen, Graph_ChronoHisto.fZufallszahlenX.length);
    }

    @Test
    void firstTabMarksRankIInEverySample() throws Exception {
        edt(() -> frame.jTabbedPaneCoord.setSelectedIndex(0));
        Recorder r = paint(frame.jPanelChronoHisto);
        int marked = 0;
        for (int i = 0; i < r.texts.size(); i++) {
            // A blue "o" marks the value of the chosen rank, so one is expected in each sample
            // row.
            if ("o".equals(r.texts.get(i)) && r.textColors.get(i).equals(new java.awt.Color(0, 0, 250))) {
                marked++;
            }
        }
        assertEquals(Koordinatenwerte.Messungen, marked);
        // Every sample row is kept sorted in ascending order, which lets a position in the row
        // stand for a rank.
        for (double[] sample : Graph_ChronoHisto.fZufallszahlenX) {
            double[] sorted = sample.clone();
            Arrays.sort(sorted);
            assertArrayEquals(sorted, sample);
        }
        assertTrue(SwingFrame.jButtonNeueSimulation.isEnabled());
        assertTrue(SwingFrame.jTextFieldMittelwert.isEnabled());
    }

    @Test
    void secondTabLabelsTheRankMeanAtTheShiftedCurve() throws Exception {
        // Mean 5, deviation 1, 11 values and rank 2 determine the expected value that is checked
        // below.
        enter(SwingFrame.jTextFieldMittelwert, "5");
        enter(SwingFrame.jTextFieldStabw, "1");
        edt(() -> SwingFrame.jSliderMesswerte.setValue(11));
        edt(() -> ((JSlider) get(frame, "jSliderRangwerte")).setValue(2));
        edt(() -> frame.jTabbedPaneCoord.setSelectedIndex(1));
        Recorder r = paint(frame.jPanelVerteilung);
        List<String> t = r.texts;
        // The labels are drawn in the order rank, " ( Mittelwert", value, so the neighbours of the
        // marker text hold the rank and the value.
        int at = t.indexOf(" ( Mittelwert");
        assertEquals("2", t.get(at - 1));
        // expected value of the 2nd of 11 normal values: 5 + z((2 - 0.375) / 11.25) = 3.94
        double expected = 5 + StatFunctions.qnorm((2 - 0.375) / 11.25, false);
        assertEquals(expected, num(t.get(at + 1)), 0.05);
        // While the second tab is shown, the inputs and the simulation button are disabled.
        assertFalse(SwingFrame.jSliderMittelwert.isEnabled());
        assertFalse(SwingFrame.jTextFieldStabw.isEnabled());
        assertFalse(SwingFrame.jButtonNeueSimulation.isEnabled());
        // Returns to the first tab and paints it, then resets the mean, so later tests find the
        // window as they expect.
        edt(() -> frame.jTabbedPaneCoord.setSelectedIndex(0));
        paint(frame.jPanelChronoHisto);
        enter(SwingFrame.jTextFieldMittelwert, "0");
    }

    @Test
    void exitClosesTheWindow() throws Exception {
        SwingFrame other = frame;
        edt(() -> menu(other.getJMenuBar(), "Exit").doClick());
        // Exit disposes of the window. The host then starts a new one, and that window becomes the
        // shared frame.
        assertFalse(other.isDisplayable());
        JFrame host = window(JFrame.class, "StartSwingApp");
        edt(() -> button(host, "Applet Starten").doClick());
        frame = window(SwingFrame.class, "Rangwerte");
    }
}
