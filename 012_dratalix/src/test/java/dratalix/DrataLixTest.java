/*
 * Drives the Shewhart control-chart applet through the applet host and checks its three chart
 * panels: the x-bar panel normV, the S panel ChiQ and the jump panel RandFunkt. The frame's
 * toolbar buttons and menu items switch which panel is visible, and the text fields (confirmed
 * with an action event) and sliders set the panels' parameters, which the tests read back by field
 * name. Painting a panel into a Recorder exposes its lines, fills, ovals and texts, so the tests
 * can check control limits and the shaded area against numbers computed by hand.
 */
package dratalix;

import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** Shewhart-Regelkarte, started as the applet through the host. */
class DrataLixTest {

    /**
     * Shared by all tests, found once by the frame title after the host's start button is pressed.
     */
    static DrataLix frame;
    static NormVer normV;
    static ChiQuad chiQ;
    static RandG rand;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"dratalix.StartApplet"});
        JFrame host = window(JFrame.class, "dratalix.StartApplet");
        // The host frame is expected to hold a single button, so it is found by type rather than
        // by its label.
        edt(() -> find(host, JButton.class).doClick());
        frame = window(DrataLix.class, "Shewhart-Regelkarte");
        normV = get(frame, "normV");
        chiQ = get(frame, "ChiQ");
        rand = get(frame, "RandFunkt");
    }

    /**
     * postActionEvent fires the field's action listeners as Enter would; setText alone does not
     * make the frame read the value.
     */
    static void enter(String field, String text) throws Exception {
        JTextField f = get(frame, field);
        edt(() -> {
            f.setText(text);
            f.postActionEvent();
        });
    }

    /**
     * Exactly one of the three panels may be visible, and the jBer button appears only with the
     * jump panel.
     */
    static void view(Component shown) throws Exception {
        assertEquals(shown == normV, normV.isVisible());
        assertEquals(shown == chiQ, chiQ.isVisible());
        assertEquals(shown == rand, rand.isVisible());
        assertEquals(shown == rand, ((JButton) get(frame, "jBer")).isVisible());
    }

    @Test
    void mainOpensTheWindow() throws Exception {
        edt(() -> DrataLix.main(new String[0]));
        // The new window is told apart from the applet's frame by identity, and closing it with
        // "Beenden" must leave the shared frame in place.
        DrataLix other = window(DrataLix.class, w -> w != frame);
        edt(() -> menu(other.getJMenuBar(), "Beenden").doClick());
        assertFalse(other.isDisplayable());
    }

    @Test
    void viewsFromToolbarAndMenu() throws Exception {
        edt(() -> button(frame, "S - Karte").doClick());
        view(chiQ);
        edt(() -> button(frame, "Sprung in Fertigung").doClick());
        view(rand);
        edt(() -> button(frame, " - Karte").doClick());
        view(normV);
        edt(() -> menu(frame.getJMenuBar(), "S - Karte").doClick());
        view(chiQ);
        edt(() -> menu(frame.getJMenuBar(), "Sprung in Fertigung").doClick());
        view(rand);
        edt(() -> menu(frame.getJMenuBar(), "   - Karte").doClick());
        view(normV);
    }

    @Test
    void sprungstelleRecomputes() throws Exception {
        // Changing the line or fill count or any drawn text counts as the jump panel having drawn
        // something new after jBer.
        edt(() -> button(frame, "Sprung in Fertigung").doClick());
        Recorder before = paint(rand);
        edt(() -> ((JButton) get(frame, "jBer")).doClick());
        Recorder after = paint(rand);
        assertNotEquals(before.lines.size() + ":" + before.fills.size() + before.texts,
                after.lines.size() + ":" + after.fills.size() + after.texts);
        // Switches back to the x-bar panel so the frame shows normV again.
        edt(() -> button(frame, " - Karte").doClick());
    }

    @Test
    void fieldsAndSlidersSetTheParameters() throws Exception {
        // A comma is accepted as the decimal separator, so "6,5" is stored as 6.5.
        enter("jT1", "6,5");
        assertEquals(6.5, (double) get(normV, "mw0"), 1e-9);
        enter("jT2", "7");
        assertEquals(7.0, (double) get(normV, "mw"), 1e-9);
        enter("jT3", "1.5");
        assertEquals(1.5, (double) get(normV, "sigma0"), 1e-9);
        enter("jT4", "2");
        assertEquals(2.0, (double) get(chiQ, "sigma"), 1e-9);
        enter("jT5", "50");
        // An N above the allowed range is reduced to 40, and the field is rewritten to show the
        // value actually used.
        assertEquals(40, (int) get(normV, "N"));
        assertEquals("40", ((JTextField) get(frame, "jT5")).getText());
        // The mean slider counts in hundredths, so slider value 500 means 5.0, which is then
        // written back into jT1.
        edt(() -> ((JSlider) get(frame, "jSl1")).setValue(500));
        assertEquals(5.0, (double) get(normV, "mw0"), 1e-9);
        assertEquals("5.0", ((JTextField) get(frame, "jT1")).getText());
        edt(() -> ((JSlider) get(frame, "jSl2")).setValue(500));
        edt(() -> ((JSlider) get(frame, "jSl3")).setValue(100));
        edt(() -> ((JSlider) get(frame, "jSl4")).setValue(100));
        edt(() -> ((JSlider) get(frame, "jSl5")).setValue(4));
        assertEquals(4, (int) get(chiQ, "N"));
        // jSl5 sets the sample size of the S panel directly, while jSl3 at 100 gives a sigma0 of
        // 1.0 on the jump panel, again in hundredths.
        assertEquals(1.0, (double) get(rand, "sigma0"), 1e-9);
    }

    @Test
    void xBarLimitsAreMu0PlusMinusQuantileTimesSigmaOverRootN() throws Exception {
        // With mean 5, sigma 1 and N = 4, sigma over root N is 0.5, which gives the four limits
        // checked below.
        enter("jT1", "5");
        enter("jT3", "1");
        enter("jT5", "4");
        Recorder r = paint(normV);
        // 99 %: 5 +- 2.576 * 1 / 2 = 3.712 and 6.288; 95 %: 5 +- 1.96 / 2 = 4.02 and 5.98
        for (double limit : new double[] {6.288, 3.712, 5.98, 4.02}) {
            // calcY1 maps a chart value to its pixel row, so each limit must appear as a line on
            // that row.
            int y = call(normV, "calcY1", limit);
            // A line counts as a limit only if it is horizontal (both ends on row y) and longer
            // than 100 pixels, which leaves out short tick marks.
            assertTrue(r.lines.stream().anyMatch(l -> l[1] == y && l[3] == y && l[2] - l[0] > 100), "limit " + limit);
        }
    }

    @Test
    void sChartAreaOutsideTheLimitsIsOnePercentAtSigma0() throws Exception {
        enter("jT3", "1");
        enter("jT4", "1");
        enter("jT5", "3");
        java.awt.Rectangle bounds = chiQ.getBounds();
        // The huge bounds give each 0.01-wide bar enough pixels that rounding the rectangles to
        // whole pixels hardly changes the summed area; the finally block restores the size so
        // later paints are unaffected.
        edt(() -> chiQ.setBounds(0, 0, 60000, 600000));
        try {
            Recorder r = paint(chiQ);
            double area = 0;
            for (int i = 0; i < r.fills.size(); i++) {
                if (Color.blue.equals(r.fillColors.get(i))) {
                    // Only blue fills are the area outside the limits; width times height adds
                    // each bar's area in pixels.
                    area += (double) r.fills.get(i)[2] * r.fills.get(i)[3];
                }
            }
            // Pixels per chart unit on each axis; the y difference is taken top minus bottom
            // because pixel rows grow downward.
            int unitX = (int) call(chiQ, "calcX3", 1.0) - (int) call(chiQ, "calcX3", 0.0);
            int unitY = (int) call(chiQ, "calcY3", 0.0) - (int) call(chiQ, "calcY3", 1.0);
            // the exact area is 1 %; the bars are left sums in steps of 0.01 (0.92 %)
            assertEquals(0.01, area / unitX / unitY, 0.001);
        } finally {
            edt(() -> chiQ.setBounds(bounds));
        }
    }

    @Test
    void info() throws Exception {
        // The menu click is queued with later, and the test then looks for the dialog and waits
        // until pressing its only button has hidden it.
        later(() -> menu(frame.getJMenuBar(), "Info").doClick());
        JDialog info = window(JDialog.class, "Info");
        edt(() -> find(info, JButton.class).doClick());
        waitFor(() -> !info.isShowing());
    }
}
