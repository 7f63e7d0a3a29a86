/*
 * Drives the continuous-distribution window end to end. The host frame launches the applet once
 * for the whole class, and the tests share that one window. Each test picks a distribution through
 * the menu, types into that distribution's parameter panel and reads back the fields the program
 * recalculated. Panels and drawings are reached by reflection into the static toolbar of
 * Zufallsstreubereich, so a panel is only there while its distribution is selected. State carries
 * over from test to test, so tests type every input they rely on, and several put the bound mode
 * back with select(in, 0).
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** Stetige Verteilungen, started as the applet through the host. */
class StetigeVerteilungenTest {

    static JFrame frame;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"StartZufallsstreubereich", "Red=235", "Green=238", "Blue=247"});
        JFrame host = window(JFrame.class, "StartZufallsstreubereich");
        edt(() -> button(host, "Applet starten").doClick());
        // The window every test works on is looked up by its title only after the host's start
        // button has been pressed.
        frame = window(JFrame.class, "Stetige Verteilungen");
    }

    static Object toolbar() throws Exception {
        // get on a Class reads the static field, so each call returns the toolbar the program
        // holds at that moment.
        return get(Zufallsstreubereich.class, "toolbar");
    }

    static Object view(String menuItem, String field) throws Exception {
        // Clicking the menu item first is what makes the wanted panel exist. The switching test
        // shows that the panels of the other distributions read as null.
        edt(() -> menu(frame.getJMenuBar(), menuItem).doClick());
        return get(toolbar(), field);
    }

    static String text(Object panel, String name) throws Exception {
        return ((JTextField) get(panel, name)).getText();
    }

    static double value(Object panel, String name) throws Exception {
        return num(text(panel, name));
    }

    static void select(Object panel, int index) throws Exception {
        // In the Gauss panel, indexes 0, 1 and 2 are the two-sided, upper-limit-only and
        // lower-limit-only modes. In the t panel, 0 gives the positive quantile and 1 the mirrored
        // one.
        JComboBox<?> box = get(panel, "CB_Grenzenauswahl");
        edt(() -> box.setSelectedIndex(index));
    }

    static void check(Object panel, String name) throws Exception {
        Checkbox box = get(panel, name);
        edt(() -> {
            // setSelectedCheckbox changes the group without sending an ItemEvent. The listeners
            // are therefore called by hand with a SELECTED event, so the panel reacts as it would
            // to a user click.
            box.getCheckboxGroup().setSelectedCheckbox(box);
            for (ItemListener l : box.getItemListeners()) {
                l.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
            }
        });
    }

    /** The message box that shows the given text, once it is open. */
    static JDialog box(String text) throws Exception {
        // A dialog matches when any of its labels contains the text; labels whose text is null are
        // skipped.
        return window(JDialog.class, d -> !all(d, JLabel.class, l -> l.getText() != null && l.getText().contains(text)).isEmpty());
    }

    /** Closes the message box that shows the given text. */
    static void message(String text) throws Exception {
        JDialog box = box(text);
        // The test clicks the box's button and then waits until the box no longer shows, so the
        // next step sees the state after the box has gone.
        edt(() -> find(box, javax.swing.JButton.class).doClick());
        waitFor(() -> !box.isShowing());
    }

    @Test
    void toolbarAndMenuSwitchTheDistribution() throws Exception {
        Object menu = get(Zufallsstreubereich.class, "fenstermenue");
        String[] tips = {"Normalverteilung", "t-Verteilung", "Chi-Quadrat-Verteilung", "F-Verteilung"};
        String[] items = {"item_n", "item_t", "item_c", "item_f"};
        String[] inputs = {"parameterEingabe", "parameterEingabeT", "parameterEingabeChiQuad", "parameterEingabeF"};
        // Runs from the F distribution down to the normal one, each time through the toolbar
        // button found by its tooltip, so every button is used once.
        for (int i = 3; i >= 0; i--) {
            int k = i;
            edt(() -> tip(frame, tips[k]).doClick());
            for (int j = 0; j < 4; j++) {
                // Exactly one menu check box and one input panel match the distribution just
                // chosen; the other three panels are null.
                assertEquals(j == k, ((JCheckBoxMenuItem) get(menu, items[j])).getState());
                assertEquals(j == k, get(toolbar(), inputs[j]) != null);
            }
            // The menu item of the next distribution, wrapping from index 3 to 0, must also create
            // its panel. The last pass therefore leaves the t distribution selected.
            edt(() -> ((JCheckBoxMenuItem) get(menu, items[(k + 1) % 4])).doClick());
            assertNotNull(get(toolbar(), inputs[(k + 1) % 4]));
        }
    }

    @Test
    void gaussBoundsFromTheIntegral() throws Exception {
        Object in = view("Normalverteilung", "parameterEingabe");
        // At this point the mean is 0 and the deviation 1, so the two-sided 95% bounds are ±1.96.
        type(get(in, "TF_Integral"), "0,95");
        assertEquals(-1.96, value(in, "TF_Untergrenze"), 1e-9);
        assertEquals(1.96, value(in, "TF_Obergrenze"), 1e-9);
        type(get(in, "TF_Mittelwert"), "10");
        type(get(in, "TF_Standardabweichung"), "2");
        assertEquals(10.0, ((ParameterEingabeGauss) in).getMittelwert(), 1e-9);
        // The integral is entered again so the bounds come from the new parameters: 10 − 1.96 × 2
        // = 6.08 and 10 + 1.96 × 2 = 13.92.
        type(get(in, "TF_Integral"), "0,95");
        assertEquals(6.08, value(in, "TF_Untergrenze"), 1e-9);
        assertEquals(13.92, value(in, "TF_Obergrenze"), 1e-9);
        select(in, 1);
        type(get(in, "TF_Integral"), "0,95");
        // bis: mu + 1.645 sigma
        assertEquals(13.29, value(in, "TF_Obergrenze"), 1e-9);
        select(in, 2);
        type(get(in, "TF_Integral"), "0,95");
        // Lower limit only: 10 − 1.645 × 2 = 6.71.
        assertEquals(6.71, value(in, "TF_Untergrenze"), 1e-9);
        // Switches back to two-sided before the 100% case; this also leaves the mode the other
        // tests expect.
        select(in, 0);
        JTextField integral = get(in, "TF_Integral");
        // The entry goes through later rather than edt because the action opens a modal message
        // box, which the test then has to find and close itself.
        focus(integral);
        later(() -> {
            integral.setText("1");
            integral.postActionEvent();
        });
        message("100%");
        settle();
        // An integral of 1 is refused with the 100% message, and the field is set to 0.999
        // instead.
        assertEquals(0.999, value(in, "TF_Integral"), 1e-9);
    }

    @Test
    void gaussIntegralFollowsTypedBounds() throws Exception {
        Object in = view("Normalverteilung", "parameterEingabe");
        type(get(in, "TF_Mittelwert"), "0");
        type(get(in, "TF_Standardabweichung"), "1");
        type(get(in, "TF_Untergrenze"), "-1");
        type(get(in, "TF_Obergrenze"), "1");
        // P(-1 < Z < 1) = 0.6827, written back when the drawing is painted
        edt(frame::repaint);
        waitFor(() -> Math.abs(value(in, "TF_Integral") - 0.6827) < 1e-4);
    }

    static int pixel(Object drawing, double x) throws Exception {
        Object scale = get(drawing, "skalierung");
        Component c = (Component) drawing;
        // Rechnen is called with the drawing's current size, so that getRealXWert maps the pixels
        // of this layout to x values.
        call(scale, "Rechnen", c.getWidth(), c.getHeight());
        // Scans left to right and returns the first column whose x is at least the target, for
        // example the first column at or right of x = 1.0. An x beyond the right edge fails the
        // test.
        for (int px = 0; px < c.getWidth(); px++) {
            if ((double) call(scale, "getRealXWert", px) >= x) {
                return px;
            }
        }
        throw new AssertionError("x out of the drawing");
    }

    static void mouse(Component c, int id, int x) throws Exception {
        // The event sits at mid height with one click and button 1; the tests vary only the x
        // position.
        edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, c.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
    }

    @Test
    void draggingABoundAndTheArea() throws Exception {
        Object in = view("Normalverteilung", "parameterEingabe");
        type(get(in, "TF_Mittelwert"), "0");
        type(get(in, "TF_Standardabweichung"), "1");
        type(get(in, "TF_Untergrenze"), "-1");
        type(get(in, "TF_Obergrenze"), "1");
        Component drawing = get(toolbar(), "zeichenbereich1");
        // Pressing on the upper bound at 1.0 and releasing at 2.0 moves that bound to about 2,
        // while the lower bound stays exactly at −1.
        mouse(drawing, MouseEvent.MOUSE_PRESSED, pixel(drawing, 1.0));
        mouse(drawing, MouseEvent.MOUSE_DRAGGED, pixel(drawing, 1.5));
        mouse(drawing, MouseEvent.MOUSE_RELEASED, pixel(drawing, 2.0));
        assertEquals(2.0, value(in, "TF_Obergrenze"), 0.05);
        assertEquals(-1.0, value(in, "TF_Untergrenze"), 1e-9);
        // A press at 0.5 lies inside the area between −1 and 2. Releasing at 1.5 shifts the whole
        // area by +1.0, to the bounds 0 and 3.
        mouse(drawing, MouseEvent.MOUSE_PRESSED, pixel(drawing, 0.5));
        mouse(drawing, MouseEvent.MOUSE_RELEASED, pixel(drawing, 1.5));
        assertEquals(0.0, value(in, "TF_Untergrenze"), 0.05);
        assertEquals(3.0, value(in, "TF_Obergrenze"), 0.05);
        // bis: the lower limit is infinite, so a press beside the upper one moves nothing
        select(in, 1);
        String upper = text(in, "TF_Obergrenze");
        mouse(drawing, MouseEvent.MOUSE_PRESSED, pixel(drawing, 1.0));
        mouse(drawing, MouseEvent.MOUSE_RELEASED, pixel(drawing, 2.0));
        assertEquals(0.0, value(in, "TF_Untergrenze"), 0.05);
        assertEquals(upper, text(in, "TF_Obergrenze"));
        // In this mode a press on the upper bound at 3.0 still drags it, here to 2.5.
        mouse(drawing, MouseEvent.MOUSE_PRESSED, pixel(drawing, 3.0));
        mouse(drawing, MouseEvent.MOUSE_RELEASED, pixel(drawing, 2.5));
        assertEquals(2.5, value(in, "TF_Obergrenze"), 0.05);
        // Restores the two-sided mode for the other tests.
        select(in, 0);
    }

    @Test
    void autoAndFixedScaling() throws Exception {
        Object in = view("Normalverteilung", "parameterEingabe");
        // check calls the item listener, and that listener is what changes the flag read through
        // getAutoSkalierung.
        check(in, "CB_Skalierung_fix");
        assertFalse(((ParameterEingabeGauss) in).getAutoSkalierung());
        check(in, "CB_Skalierung_auto");
        assertTrue(((ParameterEingabeGauss) in).getAutoSkalierung());
    }

    @Test
    void tQuantileFromTheIntegral() throws Exception {
        Object in = view("t-Verteilung", "parameterEingabeT");
        // The degrees of freedom are entered before the integral, so the quantile below is
        // computed for df 2.
        type(get(in, "TF_df_Wert"), "2");
        select(in, 0);
        type(get(in, "TF_Integral"), "0,95");
        // t(0.95; 2) = 2.920
        assertEquals(2.92, value(in, "TF_T_Wert"), 0.005);
        // Mode 1 gives the mirrored quantile, −2.92, for the same 95%.
        select(in, 1);
        type(get(in, "TF_Integral"), "0,95");
        assertEquals(-2.92, value(in, "TF_T_Wert"), 0.005);
        // A t value of 0 splits the symmetric distribution in half, so after the repaint the
        // integral reads 0.5.
        type(get(in, "TF_T_Wert"), "0");
        edt(frame::repaint);
        waitFor(() -> Math.abs(value(in, "TF_Integral") - 0.5) < 1e-3);
    }

    @Test
    void chiSquareQuantileAndTheHundredPercentMessage() throws Exception {
        Object in = view("Chi-Quadrat-Verteilung", "parameterEingabeChiQuad");
        // The scaling check boxes must be placed inside the innerContent container of the
        // chi-square panel.
        assertTrue(((java.awt.Container) get(in, "innerContent")).isAncestorOf((Component) get(in, "CB_Skalierung_fix")));
        type(get(in, "TF_df_Wert"), "4");
        select(in, 0);
        type(get(in, "TF_Integral"), "0,95");
        // 9.4877 is the one-sided 95% quantile for 4 degrees of freedom.
        assertEquals(9.4877, value(in, "TF_Z_Wert"), 1e-3);
        JTextField integral = get(in, "TF_Integral");
        focus(integral);
        later(() -> {
            integral.setText("1");
            integral.postActionEvent();
        });
        message("100%");
        settle();
        // chi2(0.999; 4) = 18.4668
        assertEquals(0.999, value(in, "TF_Integral"), 1e-9);
        // The quantile is recalculated for the corrected 0.999, and it is checked within 0.01.
        assertEquals(18.4668, value(in, "TF_Z_Wert"), 1e-2);
    }

    @Test
    void fQuantileAndTooLargeDegreesOfFreedom() throws Exception {
        Object in = view("F-Verteilung", "parameterEingabeF");
        type(get(in, "TF_df1_Wert"), "2");
        type(get(in, "TF_df2_Wert"), "3");
        select(in, 0);
        type(get(in, "TF_Integral"), "0,95");
        // F(0.95; 2, 3) = 9.552
        assertEquals(9.552, value(in, "TF_F_Wert"), 5e-3);
        // df1 is typed while df2 is still 3. Only the entry of 200 that follows is awaited with
        // the limit box.
        type(get(in, "TF_df1_Wert"), "250");
        JTextField df2 = get(in, "TF_df2_Wert");
        // Posted with later for the same reason as the 100% entry above.
        focus(df2);
        later(() -> {
            df2.setText("200");
            df2.postActionEvent();
        });
        // Gamma((250 + 200) / 2) overflows: the larger df is set to 100
        box("Eingabegrenzen");
        // the box opens after the chart's paint, not from inside it
        edt(() -> assertFalse(java.util.Arrays.stream(new Throwable().getStackTrace()).anyMatch(e -> e.getMethodName().equals("paintComponent"))));
        // A modal dialog runs a nested event loop on the thread that opened it. Had the box been
        // shown from inside paintComponent, the check above would have found that method on its
        // stack.
        message("Eingabegrenzen");
        settle();
        // df1 is reduced to 100, while df2 keeps the 200 that was typed.
        assertEquals("100", text(in, "TF_df1_Wert"));
        assertEquals("200", text(in, "TF_df2_Wert"));
    }

    @Test
    void htmlHelpAndAbout() throws Exception {
        // printed collects what the action writes out; the help file's location must appear there
        // in either of the two spellings accepted below.
        String printed = printed(() -> {
            menu(frame.getJMenuBar(), "HTML-Hilfe").doClick();
        });
        assertTrue(printed.contains("/classes/./anleitung.htm") || printed.contains("/classes/anleitung.htm"));
        // A frame titled after the help file must open.
        window(JFrame.class, "anleitung.htm");
        edt(() -> menu(frame.getJMenuBar(), "Über dieses Applet").doClick());
        JDialog info = window(JDialog.class, "Info");
        // The about dialog is recognised by one of its label lines.
        assertFalse(all(info, JLabel.class, l -> "und Zufallsstreubereich".equals(l.getText())).isEmpty());
    }
}
