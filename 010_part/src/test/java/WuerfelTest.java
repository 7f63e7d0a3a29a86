/*
 * Drives the dice program for the central limit theorem through its Swing interface after starting
 * it from the host window. The frame's private config and coordinate system are read out and
 * checked after menu and toolbar actions, with toolbar buttons found by their tooltips. Before
 * each test the setup is set back to two dice with six sides, so theoretical values, simulated
 * throws, the dice and side limits, the display switches, the settings dialog, help and closing
 * can be checked from the same start.
 */
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;


import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.AppletHost;

/** Zentraler Grenzwertsatz, started as the applet through the host. */
class WuerfelTest {

    static WuerfelFrame frame;
    static WuerfelConfig config;
    static Koordinatensystem coord;

    @BeforeAll
    static void start() throws Exception {
        AppletHost.main(new String[] {"StartApplet", "codebase=applet/"});
        JFrame host = window(JFrame.class, "StartApplet");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(WuerfelFrame.class, "Zentraler Grenzwertsatz");
        // Private fields of the frame, read out so the tests can check the state the actions
        // change.
        config = get(frame, "config");
        coord = get(frame, "coordSys");
    }

    @BeforeEach
    void twoDiceSixSides() throws Exception {
        // Every test starts from two six-sided dice.
        edt(() -> menu(frame.getJMenuBar(), "2 Würfel").doClick());
        edt(() -> menu(frame.getJMenuBar(), "6 Seiten").doClick());
    }

    static Wertetabelle table() throws Exception {
        return get(coord, "werteTabelle");
    }

    @Test
    void theoreticalDistributionOfTwoDice() throws Exception {
        assertEquals(2, coord.anzahlWuerfel);
        assertEquals(6, coord.anzahlSeiten);
        // Of 36 outcomes, 6 sum to 7 and 1 sums to 12.
        assertEquals(6.0 / 36, table().TheoretischeVerteilung(7), 1e-12);
        assertEquals(1.0 / 36, table().TheoretischeVerteilung(12), 1e-12);
        // These match the average of two dice: one die has mean 3.5 and variance 35/12, which
        // halves to 35/24 for two.
        assertEquals(3.5, config.mittelwert());
        assertEquals(Math.sqrt(35.0 / 24), config.standardabweichung(), 1e-12);
    }

    @Test
    void wuerfelnSumsUpAndResetClears() throws Exception {
        // Clears the running total and sets 1000 throws before throwing.
        edt(() -> menu(frame.getJMenuBar(), "Aufsum. Würfe löschen").doClick());
        edt(() -> menu(frame.getJMenuBar(), "1000 Würfe").doClick());
        edt(() -> menu(frame.getJMenuBar(), "Würfeln").doClick());
        assertEquals(1000, config.wuerfeGesamt);
        // Throwing must switch on the display of the simulation.
        assertTrue(((JCheckBoxMenuItem) get(frame, "zeigeSimJCBMI")).isSelected());
        double sum = 0;
        // The relative frequencies of the sums 2 to 12 must add up to 1.
        for (int i = 2; i <= 12; i++) {
            sum += table().SimulationsVerteilung(i);
        }
        assertEquals(1.0, sum, 1e-9);
        // The simulated share of 7 is random, so 0.06 of slack around 6/36 is allowed.
        assertEquals(6.0 / 36, table().SimulationsVerteilung(7), 0.06);
        // With summing on, a second throw adds up to 2000; with it off, the next throw replaces
        // the total with 1000; back on, the clear button sets 0.
        edt(() -> tip(frame, "Würfeln").doClick());
        assertEquals(2000, config.wuerfeGesamt);
        edt(() -> menu(frame.getJMenuBar(), "Würfe aufsummieren").doClick());
        edt(() -> tip(frame, "Würfeln").doClick());
        assertEquals(1000, config.wuerfeGesamt);
        edt(() -> menu(frame.getJMenuBar(), "Würfe aufsummieren").doClick());
        edt(() -> tip(frame, "Aufsummierte").doClick());
        assertEquals(0, config.wuerfeGesamt);
    }

    @Test
    void toolbarStepsDiceAndSidesWithinTheirLimits() throws Exception {
        // One more die gives 3, and three steps down must stop at 1.
        edt(() -> tip(frame, "Anzahl Würfel erhöhen").doClick());
        assertEquals(3, coord.anzahlWuerfel);
        edt(() -> tip(frame, "Anzahl Würfel erniedrigen").doClick());
        edt(() -> tip(frame, "Anzahl Würfel erniedrigen").doClick());
        edt(() -> tip(frame, "Anzahl Würfel erniedrigen").doClick());
        assertEquals(1, coord.anzahlWuerfel);
        // Five steps down from 6 sides must stop at 2.
        edt(() -> tip(frame, "Anzahl Seiten erniedrigen").doClick());
        edt(() -> tip(frame, "Anzahl Seiten erniedrigen").doClick());
        edt(() -> tip(frame, "Anzahl Seiten erniedrigen").doClick());
        edt(() -> tip(frame, "Anzahl Seiten erniedrigen").doClick());
        edt(() -> tip(frame, "Anzahl Seiten erniedrigen").doClick());
        assertEquals(2, coord.anzahlSeiten);
        // Set straight on the config to reach 40 sides without 34 clicks; one more step up must
        // keep 40.
        config.anzahlSeiten = 40;
        edt(() -> tip(frame, "Anzahl Seiten erhöhen").doClick());
        assertEquals(40, config.anzahlSeiten);
    }

    @Test
    void displayTogglesFromToolbarAndMenu() throws Exception {
        // Each switch is flipped by toolbar then by menu, and the coordinate system must follow
        // both times.
        boolean th = config.zeigeTh;
        edt(() -> tip(frame, "Theoretisch").doClick());
        assertEquals(!th, coord.zeigeTh);
        edt(() -> menu(frame.getJMenuBar(), "Theoretisch").doClick());
        assertEquals(th, coord.zeigeTh);
        boolean nv = config.zeigeNV;
        edt(() -> tip(frame, "Näherung Normalverteilung").doClick());
        assertEquals(!nv, coord.zeigeNV);
        edt(() -> menu(frame.getJMenuBar(), "Näherung Normalverteilung").doClick());
        assertEquals(nv, coord.zeigeNV);
        boolean sim = config.zeigeSim;
        edt(() -> tip(frame, "Würfelergebnis").doClick());
        assertEquals(!sim, coord.zeigeSim);
        edt(() -> menu(frame.getJMenuBar(), "Würfelergebnis").doClick());
        assertEquals(sim, coord.zeigeSim);
    }

    @Test
    void lookAndFeelMenu() throws Exception {
        JRadioButtonMenuItem metal = (JRadioButtonMenuItem) menu(frame.getJMenuBar(), "Metal");
        edt(metal::doClick);
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Metal"));
    }

    @Test
    void extendedSettingsKeepTheirLimits() throws Exception {
        later(() -> menu(frame.getJMenuBar(), "Erweitert").doClick());
        JDialog dlg = window(JDialog.class, "Einstellungen");
        // 500 dice, 99 sides and 200000 throws are typed, each followed by a key release sent
        // straight to the field; the values kept must be 200, 40 and 100000, and the coordinate
        // system must take the new dice count.
        java.util.List<JAlphanumericTextField> fields = all(dlg, JAlphanumericTextField.class, f -> true);
        edt(() -> {
            String[] typed = {"500", "99", "200000"};
            for (int i = 0; i < 3; i++) {
                fields.get(i).setText(typed[i]);
                fields.get(i).keyReleased(new java.awt.event.KeyEvent(fields.get(i), java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_0, '0'));
            }
            button(dlg, "OK").doClick();
        });
        waitFor(() -> !dlg.isShowing());
        settle();
        assertEquals(200, config.anzahlWuerfel);
        assertEquals(40, config.anzahlSeiten);
        assertEquals(100000, config.wuerfe);
        assertEquals(200, coord.anzahlWuerfel);
    }

    @Test
    void htmlHelpAndAbout() throws Exception {
        String printed = printed(() -> {
            menu(frame.getJMenuBar(), "HTML-Hilfe").doClick();
        });
        // The printed output must contain the page path, and the opened page must mention the
        // theorem.
        assertTrue(printed.contains("html/Anleitung_Grenzwertsatz.htm"));
        JFrame page = window(JFrame.class, "Anleitung_Grenzwertsatz.htm");
        assertTrue(find(page, JEditorPane.class).getText().contains("Grenzwertsatz"));
        // The about dialog is opened from the toolbar and then from the menu; each is only hidden.
        later(() -> tip(frame, "Über...").doClick());
        JDialog about = window(JDialog.class, "Über...");
        edt(() -> about.setVisible(false));
        later(() -> menu(frame.getJMenuBar(), "Über...").doClick());
        JDialog again = window(JDialog.class, "Über...");
        edt(() -> again.setVisible(false));
    }

    @Test
    void beendenClosesTheWindow() throws Exception {
        WuerfelFrame old = frame;
        // "Beenden" must dispose the frame; a new one is started, and config and coordinate system
        // are read again because the old ones belong to the closed frame.
        edt(() -> menu(old.getJMenuBar(), "Beenden").doClick());
        assertFalse(old.isDisplayable());
        JFrame host = window(JFrame.class, "StartApplet");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(WuerfelFrame.class, w -> w != old);
        config = get(frame, "config");
        coord = get(frame, "coordSys");
    }
}
