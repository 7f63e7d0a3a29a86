/*
 * Drives the discrete-distributions program, started through main, and reaches ToolBar's fields by
 * name through the static toolbar field. Each test picks a distribution through the menu, which
 * builds a new input panel and drawing. The test then types into fields, picks combo box entries
 * and AWT check boxes, and waits for the drawing to write its results into labels and fields.
 * Shown numbers are compared with the decimal comma turned into a point. The expected interval
 * probability for the binomial case comes from a summing helper.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Diskrete Verteilungen, started through main. */
class DiskreteVerteilungenTest {

    /**
     * Set once; the frame holds the tool bar, the input panel and the drawing.
     */
    static JFrame frame;

    @BeforeAll
    static void start() throws Exception {
        edt(() -> DiskreteVerteilungen.main(new String[0]));
        frame = window(JFrame.class, "Diskrete Verteilungen");
    }

    static Object toolbar() throws Exception {
        return get(DiskreteVerteilungen.class, "toolbar");
    }

    /**
     * The panel is fetched after the menu click, since switching builds a fresh panel and the one
     * before is removed.
     */
    static Object binomial() throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Binomialverteilung").doClick());
        return get(toolbar(), "parameterEingabeBin");
    }

    static Object poisson() throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Poissonverteilung").doClick());
        return get(toolbar(), "parameterEingabeP");
    }

    static String text(Object panel, String name) throws Exception {
        Object c = get(panel, name);
        // Results sit in labels or in text fields, and both are read alike.
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    /** Waits until the drawing, repainted, has written the expected text. */
    static void shows(Object panel, String name, String expected) throws Exception {
        // The drawing is the ToolBar field that matches the panel's type. The display writes a
        // decimal comma, turned into a point before the text is compared.
        Object drawing = get(toolbar(), panel instanceof ParameterEingabeBin ? "zeichenbereichBin" : "zeichenbereichP");
        edt(((java.awt.Component) drawing)::repaint);
        waitFor(() -> text(panel, name).replace(',', '.').equals(expected));
    }

    static void select(Object panel, String name, int index) throws Exception {
        JComboBox<?> box = get(panel, name);
        // Setting the index notifies the box's listeners as a user choice would.
        edt(() -> box.setSelectedIndex(index));
    }

    /** A click on an AWT check box: its state changes and its item listeners hear of it. */
    static void check(Object panel, String name) throws Exception {
        Checkbox box = get(panel, name);
        edt(() -> {
            // setSelectedCheckbox changes the group's state without firing item events, so each
            // listener is called by hand with a SELECTED event.
            box.getCheckboxGroup().setSelectedCheckbox(box);
            for (ItemListener l : box.getItemListeners()) {
                l.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
            }
        });
    }

    @Test
    void toolbarAndMenuSwitchTheDistribution() throws Exception {
        JCheckBoxMenuItem b = get(get(DiskreteVerteilungen.class, "fenstermenue"), "item_b");
        JCheckBoxMenuItem p = get(get(DiskreteVerteilungen.class, "fenstermenue"), "item_p");
        // After switching to Poisson only the Poisson fields are set, and the Binomial ones are
        // null.
        edt(() -> tip(frame, "Poissonverteilung").doClick());
        assertNotNull(get(toolbar(), "parameterEingabeP"));
        assertNull(get(toolbar(), "parameterEingabeBin"));
        assertTrue(p.getState());
        assertFalse(b.getState());
        edt(() -> tip(frame, "Binomialverteilung").doClick());
        assertNotNull(get(toolbar(), "zeichenbereichBin"));
        assertTrue(b.getState());
        assertFalse(p.getState());
        poisson();
        assertNotNull(get(toolbar(), "zeichenbereichP"));
        // tool bar, input panel and drawing area
        assertEquals(3, frame.getContentPane().getComponentCount());
    }

    @Test
    void binomialProbabilitiesForEachArt() throws Exception {
        Object in = binomial();
        // Enters p with a decimal comma, then n and x. For n = 50 and p = 0.5, P(X = 25) = 0.1123.
        type(get(in, "TF_Z_Wert"), "0,5");
        type(get(in, "TF_df_Wert"), "50");
        type(get(in, "TF_xa_Wert"), "25");
        shows(in, "TF_gx_Wert", "0.1123");
        // G(25) = 0.5561, G(24) = 0.4439 for n = 50, p = 0.5
        String[] expected = {"0.1123", "0.5561", "0.4439", "0.4439", "0.5561"};
        // The five values fit P(X = 25), G(25), G(24) and, by the symmetry of p = 0.5, 1 - G(25) =
        // 0.4439 and 1 - G(24) = 0.5561.
        for (int art = 0; art < 5; art++) {
            select(in, "CB_Grenzenauswahl", art);
            shows(in, "TF_gx_Wert", expected[art]);
        }
        // Entry 5 takes a range from xa to xb. The expected text is formatted with Locale.ROOT, so
        // it has a point.
        select(in, "CB_Grenzenauswahl", 5);
        type(get(in, "TF_xa_Wert"), "20");
        type(get(in, "TF_xb_Wert"), "30");
        // P(20 <= X <= 30) = G(30) - G(19)
        shows(in, "TF_gx_Wert", String.format(java.util.Locale.ROOT, "%.4f", binomial(50, 0.5, 30) - binomial(50, 0.5, 19)));
    }

    /**
     * Cumulative binomial G(x). c is built up as C(n, k) by multiplying by (n - k + i)/i for i =
     * 1..k; for n = 4 and k = 2 that gives 3, then 6. Each term adds c p^k (1 - p)^(n - k), and
     * for x < 0 the sum stays 0.
     */
    static double binomial(int n, double p, int x) {
        double sum = 0;
        for (int k = 0; k <= x; k++) {
            double c = 1;
            for (int i = 1; i <= k; i++) {
                c = c * (n - k + i) / i;
            }
            sum += c * Math.pow(p, k) * Math.pow(1 - p, n - k);
        }
        return sum;
    }

    @Test
    void binomialSlidersSetPAndN() throws Exception {
        Object in = binomial();
        JSlider p = get(in, "sl_Z_Wert");
        JSlider n = get(in, "sl_df_Wert");
        focus(p);
        // The p slider works in thousandths, and 305 shows as 0.30.
        edt(() -> p.setValue(305));
        assertEquals(0.30, num(text(in, "TF_Z_Wert")), 1e-9);
        focus(n);
        // The n slider sets both the field text and the value getdf_Wert returns.
        edt(() -> n.setValue(20));
        assertEquals("20", text(in, "TF_df_Wert"));
        assertEquals(20, ((ParameterEingabeBin) in).getdf_Wert());
    }

    @Test
    void binomialRandomRange() throws Exception {
        Object in = binomial();
        type(get(in, "TF_Z_Wert"), "0,5");
        type(get(in, "TF_df_Wert"), "50");
        // For n = 50, p = 0.5 and 95 %, the two-sided range is 18 to 32 and holds 0.9672. Entries
        // 1 and 2 give the one-sided bounds 19 and 31.
        check(in, "CB_Zufallsstreubereich");
        type(get(in, "TF_Zufall_Wert"), "0,95");
        shows(in, "LB_ZSB", "18<=x");
        shows(in, "LB_ZSB2", "<=32");
        shows(in, "LB_Streubereich", "0.9672");
        select(in, "CB_Zufallauswahl", 1);
        shows(in, "LB_ZSB", "19<=x");
        select(in, "CB_Zufallauswahl", 2);
        shows(in, "LB_ZSB2", "x<=31");
        // P(X = 0) = 0.81 alone exceeds 0.5, so the range ends at bar 0
        type(get(in, "TF_Z_Wert"), "0,1");
        type(get(in, "TF_df_Wert"), "2");
        type(get(in, "TF_Zufall_Wert"), "0,5");
        shows(in, "LB_ZSB2", "x<=0");
        // Choosing g(x) in the same check box group turns the random range off.
        check(in, "CB_Gx");
        assertFalse(((ParameterEingabeBin) in).getZufallsstreubereich());
    }

    @Test
    void poissonProbabilitiesAndRandomRange() throws Exception {
        Object in = poisson();
        type(get(in, "TF_df_Wert"), "50");
        type(get(in, "TF_xa_Wert"), "50");
        // P(X = 50) for mu = 50: e^-50 50^50 / 50! = 0.0563
        shows(in, "TF_gx_Wert", "0.0563");
        type(get(in, "TF_xa_Wert"), "1");
        select(in, "CB_Grenzenauswahl", 5);
        check(in, "CB_Zufallsstreubereich");
        type(get(in, "TF_Zufall_Wert"), "0,95");
        // For mu = 50 at 95 % the two-sided range is 37 to 64, and the one-sided bounds are 39 and
        // 62.
        shows(in, "LB_ZSB", "37<=x");
        shows(in, "LB_ZSB2", "<=64");
        select(in, "CB_Zufallauswahl", 1);
        shows(in, "LB_ZSB", "39<=x");
        select(in, "CB_Zufallauswahl", 2);
        shows(in, "LB_ZSB2", "x<=62");
        // back from g(x) with the upper bound: one outside area, above
        check(in, "CB_Gx");
        check(in, "CB_Zufallsstreubereich");
        assertEquals("oberhalb:", text(in, "LB_Kein_StreubereichText"));
        // The second outside-area label is taken off the panel, so it has no parent.
        assertNull(((JLabel) get(in, "LB_Kein_StreubereichText2")).getParent());
        // P(X = 0) = 0.368 for mu = 1 alone exceeds 0.3, so the range ends at bar 0
        type(get(in, "TF_df_Wert"), "1");
        type(get(in, "TF_Zufall_Wert"), "0,3");
        shows(in, "LB_ZSB2", "x<=0");
        check(in, "CB_Gx");
        // the interval entry keeps its xb field
        assertNotNull(((JTextField) get(in, "TF_xb_Wert")).getParent());
        // Back to entry 0 for later tests.
        select(in, "CB_Grenzenauswahl", 0);
    }

    @Test
    void autoAndFixedScaling() throws Exception {
        Object in = binomial();
        // The drawing's skalierung holds the x factor. Fixed scaling must keep it when n goes from
        // 50 to 20, and auto scaling must change it after a repaint.
        Object calc = get(get(toolbar(), "zeichenbereichBin"), "skalierung");
        type(get(in, "TF_df_Wert"), "50");
        shows(in, "TF_df_Wert", "50");
        check(in, "CB_Skalierung_fix");
        double fixed = (double) call(calc, "getSkalierungs_Faktor_X");
        type(get(in, "TF_df_Wert"), "20");
        shows(in, "TF_df_Wert", "20");
        settle();
        assertEquals(fixed, (double) call(calc, "getSkalierungs_Faktor_X"));
        check(in, "CB_Skalierung_auto");
        edt(((java.awt.Component) get(toolbar(), "zeichenbereichBin"))::repaint);
        waitFor(() -> (double) call(calc, "getSkalierungs_Faktor_X") != fixed);
    }

    @Test
    void xaGreaterThanXbIsAnError() throws Exception {
        Object in = binomial();
        select(in, "CB_Grenzenauswahl", 5);
        type(get(in, "TF_xa_Wert"), "10");
        JTextField xb = get(in, "TF_xb_Wert");
        focus(xb);
        // The bad xb goes through later rather than edt, and the test then looks for the error
        // dialog by its label text. xa = 10 above xb = 5 must raise that dialog.
        later(() -> {
            xb.setText("5");
            xb.postActionEvent();
        });
        JDialog error = window(JDialog.class, d -> !all(d, JLabel.class, l -> l.getText() != null && l.getText().contains("ist gr")).isEmpty());
        // The dialog is closed by its button, the test waits until it is hidden, and the entry is
        // set back to 0.
        edt(() -> find(error, javax.swing.JButton.class).doClick());
        waitFor(() -> !error.isShowing());
        select(in, "CB_Grenzenauswahl", 0);
    }

    @Test
    void infoShowsTheAboutDialog() throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Info").doClick());
        JDialog info = window(JDialog.class, "Info");
        // The about dialog must carry this label text.
        assertFalse(all(info, JLabel.class, l -> "und Zufallsstreubereich".equals(l.getText())).isEmpty());
    }
}
