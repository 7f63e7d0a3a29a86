/*
 * Drives the confidence-interval applet for proportions through its Swing interface, after
 * starting it once through the applet host. Tests reach inner parts by field name: the input panel
 * comes from guimanager, the centre panel from HauptFensterMitte and the view check boxes from
 * fenstermenue. They switch views by tool tip and menu item and type into the input fields. They
 * then read back the parsed values, sliders, error label and drawn results. @BeforeEach returns to
 * the distribution view, and tests that change n or p end by setting them back to 200 and 0.5.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;


import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** Vertrauensbereich für Anteile, started as the applet through the host. */
class BinomVertTest {

    static JFrame frame;
    /**
     * Set once in start: the parameter panel that every test types into and reads.
     */
    static EingabeParameter input;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"Start_applet"});
        JFrame host = window(JFrame.class, "Start_applet");
        edt(() -> button(host, "Applet starten").doClick());
        // The applet window is looked up only after Applet starten has been clicked in the host
        // window.
        frame = window(JFrame.class, "Vertrauensbereich für Anteile");
        input = get(get(BinomVert.class, "guimanager"), "eingabeparameter");
    }

    @BeforeEach
    void distributionView() throws Exception {
        // Each test starts from the distribution view, whatever view the previous test left.
        edt(() -> item("item_b").doClick());
    }

    static JPanel centre() throws Exception {
        JPanel mitte = get(get(BinomVert.class, "guimanager"), "HauptFensterMitte");
        // The view on show is the first child of the centre panel, and its class tells which view
        // it is.
        return (JPanel) mitte.getComponent(0);
    }

    static JCheckBoxMenuItem item(String name) throws Exception {
        return get(get(BinomVert.class, "fenstermenue"), name);
    }

    static void enter(String field, String text) throws Exception {
        JTextField f = get(input, field);
        edt(() -> {
            // setText alone fires no action. postActionEvent makes the field's listener read and
            // check the text, as Enter would.
            f.setText(text);
            f.postActionEvent();
        });
    }

    static String text(String field) throws Exception {
        return ((JTextField) get(input, field)).getText();
    }

    @Test
    void viewsFromToolbarAndMenu() throws Exception {
        assertTrue(centre() instanceof MainBinomial);
        // The tool button is found by its tool tip. Switching also moves the menu check mark from
        // item_b to item_p.
        edt(() -> tip(frame, "Entstehung Vertrauensbereich").doClick());
        assertTrue(centre() instanceof MainBinomial_VB);
        assertTrue(item("item_p").getState());
        assertFalse(item("item_b").getState());
        // its shortcut is not the one that ends the program
        assertNotEquals(menu(frame.getJMenuBar(), "Beenden").getAccelerator(), item("item_p").getAccelerator());

        // In the simulation view the interval button and item_p are disabled, and the table fills
        // to 50 rows.
        edt(() -> tip(frame, "50 Stichprobenergebnisse").doClick());
        assertTrue(centre() instanceof MainBinom_50Sim);
        assertFalse(tip(frame, "Entstehung Vertrauensbereich").isEnabled());
        assertTrue(item("item_s").getState());
        assertFalse(item("item_p").isEnabled());
        DefaultTableModel table = get(get(input, "wertetabelle"), "tableModel");
        waitFor(() -> table.getRowCount() == 50);
        // a later repaint shows the drawing again: its background at the top left corner
        JPanel sim = centre();
        // rand + 2 on both axes lies just inside the margin. After painting into an off-screen
        // image, the background colour must show there.
        int rand = (int) call(get(sim, "skalierung"), "getRand");
        java.awt.image.BufferedImage shown = new java.awt.image.BufferedImage(sim.getWidth(), sim.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        edt(() -> sim.paint(shown.getGraphics()));
        assertEquals(new java.awt.Color(255, 255, 130).getRGB(), shown.getRGB(rand + 2, rand + 2));

        // Going back to item_b enables item_p again.
        edt(() -> item("item_b").doClick());
        assertTrue(centre() instanceof MainBinomial);
        edt(() -> item("item_p").doClick());
        assertTrue(centre() instanceof MainBinomial_VB);
        edt(() -> item("item_s").doClick());
        assertTrue(centre() instanceof MainBinom_50Sim);
        edt(() -> item("item_b").doClick());
        assertTrue(centre() instanceof MainBinomial);
        assertTrue(item("item_p").isEnabled());
    }

    @Test
    void newRandomNumbersDrawAnotherSample() throws Exception {
        JPanel before = centre();
        // A new random number must put a new MainBinomial in the centre. The drawn count x then
        // lies between 0 and n.
        edt(() -> tip(frame, "Neue Zufallszahl").doClick());
        assertNotSame(before, centre());
        assertTrue(centre() instanceof MainBinomial);
        settle();
        int x = input.get_anzahl_x();
        assertTrue(x >= 0 && x <= input.get_anzahl_n());
    }

    @Test
    void nFieldAcceptsOneToThousand() throws Exception {
        // An accepted n sets the value and the slider, and clears the error label.
        enter("t_anzahl_n", "300");
        assertEquals(300, input.get_anzahl_n());
        assertEquals(300, ((JSlider) get(input, "sl_anzahl")).getValue());
        assertEquals("", ((JLabel) get(input, "error_label")).getText());
        // 1001 is out of range and text is not a number, and each gets its own error message.
        enter("t_anzahl_n", "1001");
        assertTrue(((JLabel) get(input, "error_label")).getText().contains("n muss zwischen 0 und 1000"));
        enter("t_anzahl_n", "abc");
        assertEquals("Keine Zahl!!!", ((JLabel) get(input, "error_label")).getText());
        enter("t_anzahl_n", "200");
    }

    @Test
    void pFieldAcceptsZeroToOne() throws Exception {
        // A decimal comma is accepted. The p slider works in thousandths, so 0.3 sits at 300.
        enter("t_anzahl_p", "0,3");
        assertEquals(0.3, input.get_anzahl_p(), 1e-9);
        assertEquals(300, ((JSlider) get(input, "sl_p_Wert")).getValue());
        // 0 is rejected, and the earlier p of 0.3 is kept.
        enter("t_anzahl_p", "0");
        assertTrue(((JLabel) get(input, "error_label")).getText().contains("p muss zwischen 0 und 1"));
        assertEquals(0.3, input.get_anzahl_p(), 1e-9);
        enter("t_anzahl_p", "0.5");
    }

    @Test
    void slidersSetTheFields() throws Exception {
        JSlider n = get(input, "sl_anzahl");
        JSlider p = get(input, "sl_p_Wert");
        // Each slider gets focus, and the test waits until it has it, before its value is set.
        edt(() -> frame.toFront());
        edt(() -> n.requestFocus());
        waitFor(n::hasFocus);
        edt(() -> n.setValue(120));
        assertEquals("120", text("t_anzahl_n"));
        edt(() -> p.requestFocus());
        waitFor(p::hasFocus);
        edt(() -> p.setValue(987));
        // 987 thousandths show as 0.98, cut to two places rather than rounded to 0.99; 290 gives
        // 0.29.
        assertEquals(0.98, num(text("t_anzahl_p")), 1e-9);
        assertEquals(0.98, input.get_anzahl_p(), 1e-9);
        edt(() -> p.setValue(290));
        assertEquals(0.29, input.get_anzahl_p(), 1e-9);
        enter("t_anzahl_n", "200");
        enter("t_anzahl_p", "0.5");
    }

    @Test
    void confidenceBoundsAt95And99Percent() throws Exception {
        enter("t_anzahl_n", "200");
        edt(() -> tip(frame, "Entstehung Vertrauensbereich").doClick());
        ((JTextField) get(input, "t_anzahl_x")).setText("100");
        // x = 100 of n = 200 gives the estimate 0.5, and the 95 % bounds 0.429 and 0.571 lie
        // symmetric around it.
        edt(() -> tip(frame, "95% Vertrauensbereich").doClick());
        // The bound fields fill only after the click is handled, hence the wait. The 1e-9
        // tolerance means the shown text must be exactly 0.429.
        waitFor(() -> Math.abs(num(text("t_p_unten")) - 0.429) < 1e-9);
        assertEquals(0.571, num(text("t_p_oben")), 1e-9);
        edt(() -> tip(frame, "99% Vertrauensbereich").doClick());
        // Clopper-Pearson at 99%: 0.407 and 0.593 (0.41 and 0.59 to two places)
        waitFor(() -> Math.abs(num(text("t_p_unten")) - 0.407) < 1e-9);
        assertEquals(0.593, num(text("t_p_oben")), 1e-9);
        // Back to 95 % and the distribution view for later tests.
        edt(() -> tip(frame, "95% Vertrauensbereich").doClick());
        edt(() -> item("item_b").doClick());
    }


    @Test
    void rasterMenuSwitchesTheGrid() throws Exception {
        JCheckBoxMenuItem raster = item("item_raster");
        // Two clicks turn the static grid flag off and then on again, leaving it on.
        edt(raster::doClick);
        assertFalse(BinomVert.setRaster);
        edt(raster::doClick);
        assertTrue(BinomVert.setRaster);
    }

    @Test
    void infoOpensTheAboutWindow() throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Info").doClick());
        javax.swing.JDialog about = window(javax.swing.JDialog.class, "Info");
        assertTrue(find(about, JLabel.class, l -> "Vertrauensbereich für Anteile".equals(l.getText())).isShowing());
        // Schließen must hide the about window.
        edt(() -> button(about, "Schließen").doClick());
        assertFalse(about.isShowing());
    }

    @Test
    void helpAndExercisesOpenTheirPages() throws Exception {
        // printed collects what the two menu actions print, and each action names the page it
        // opens.
        String printed = printed(() -> {
            menu(frame.getJMenuBar(), "Hilfe zum Applet").doClick();
            menu(frame.getJMenuBar(), "Übungen").doClick();
        });
        assertTrue(printed.contains("Bedienungsanleitung.htm"));
        assertTrue(printed.contains("Uebungen.htm"));
        // The exercises page opens in its own frame, titled with the file name and showing the
        // page text.
        JFrame page = window(JFrame.class, "Uebungen.htm");
        assertTrue(find(page, JEditorPane.class).getText().contains("Vertrauensbereich"));
        // The manual must be on the class path as a resource.
        assertNotNull(BinomVert.class.getResource("/Bedienungsanleitung.htm"));
    }
}
