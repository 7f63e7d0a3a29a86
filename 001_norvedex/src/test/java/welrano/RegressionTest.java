/*
 * Drives the linear regression applet end to end through its Swing interface. The frame is started
 * once through the applet host, and every test then works on that shared static frame: it clicks
 * menus, tool bar hot spots, dialogs and table rows, or sends raw mouse events. It then checks the
 * state held in Koordinatenwerte, Koordinatensystem, Menuleiste and the result labels. Points
 * enter through the same dialog path a user takes, via point and fourPoints. Because frame and
 * model are shared, @BeforeEach empties the point list first, and several tests put a view or
 * setting back before they end.
 */
package welrano;

import static org.junit.jupiter.api.Assertions.*;
import static stubs.Gui.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import norvedex.JPanel_KS_Normal;
import norvedex.LOFWerte;
import stubs.AppletHost;

/** Regression (welrano + norvedex), started as the applet through the host. */
class RegressionTest {

    /**
     * Set once in start and shared by every test, so anything a test leaves changed is seen by the
     * next.
     */
    static RegressionFrame frame;

    @BeforeAll
    static void start() throws Exception {
        // The host gets the applet class by name. Its window carries that name as title and has a
        // start button, and the regression frame is looked up by its title only after that button
        // has been clicked.
        AppletHost.main(new String[] {"welrano.StartRegression"});
        JFrame host = window(JFrame.class, "welrano.StartRegression");
        edt(() -> button(host, "Applet starten").doClick());
        frame = window(RegressionFrame.class, "Visualisierung zur linearen Regression");
    }

    @BeforeEach
    void empty() throws Exception {
        // Empties the point list and turns events back on, so points or a switched-off event state
        // left by one test do not reach the next.
        edt(() -> {
            Koordinatenwerte.removeAll(true);
            RegressionFrame.setEventEnabled(true);
        });
    }

    static JDialog dialog(String title) throws Exception {
        return window(JDialog.class, title);
    }

    /**
     * The i-th value goes into the i-th text field in the order all returns them. More values than
     * fields throws from get, and fewer leaves the remaining fields untouched.
     */
    static void fill(JDialog d, String... values) throws Exception {
        java.util.List<JTextField> fields = all(d, JTextField.class, f -> true);
        edt(() -> {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
        });
    }

    /**
     * Adds a point the way a user does: menu item, value dialog, OK. The x value goes into the
     * first field and y into the second.
     */
    static void point(String x, String y) throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Neuer Punkt").doClick());
        JDialog d = dialog("Werteeingabe");
        fill(d, x, y);
        edt(() -> button(d, "OK").doClick());
    }

    static void fourPoints() throws Exception {
        point("1", "1");
        point("2", "3");
        point("3", "2");
        point("4", "5");
    }

    /** The result label's number, once the drawing that writes it has run. */
    static double label(String name) throws Exception {
        // The label is looked up by name on PlottErgebnis. It stays empty until drawing fills it,
        // hence the wait before num parses the shown text.
        JLabel label = get(PlottErgebnis.class, name);
        waitFor(() -> !label.getText().isEmpty());
        return num(label.getText());
    }

    static void view(String item) throws Exception {
        // Menu 3 of the menu bar is the one holding the view items, and the item is matched by its
        // exact text.
        edt(() -> find(frame.getJMenuBar().getMenu(3).getPopupMenu(), javax.swing.JMenuItem.class, m -> item.equals(m.getText())).doClick());
    }

    static HotSpot hotSpot(String name) throws Exception {
        return (HotSpot) find(frame, HotSpot.class, h -> name.equals(h.getName()));
    }

    static JTable table() throws Exception {
        // The first JTable found in the frame, the one listing the points.
        return find(frame, JTable.class);
    }


    @Test
    void resultsOfFourPointsWorkedOutByHand() throws Exception {
        fourPoints();
        // Each point added through the dialog becomes one table row.
        assertEquals(4, table().getRowCount());
        view("Lack of Fit und Pure Error");
        // x 1..4, y 1 3 2 5: Qxx 5, Qxy 5.5, Qyy 8.75, b = 1.1, a = 0, Qreg = 6.05, Qrest = 2.7
        assertEquals(2.5, label("labeljX_Mittel"), 1e-6);
        // With x mean 2.5 and y mean 2.75, Qxx = 2.25+0.25+0.25+2.25 = 5 and Qxy =
        // 2.625-0.125-0.375+3.375 = 5.5. So b = 5.5/5 and a = 2.75 - 1.1*2.5.
        assertEquals(2.75, label("labeljY_Mittel"), 1e-6);
        assertEquals(5.0, label("labeljQxx"), 1e-6);
        assertEquals(5.5, label("labeljQxy"), 1e-6);
        assertEquals(8.75, label("labeljQyy"), 1e-6);
        // Qreg = b*Qxy = 1.1*5.5, and Qrest = Qyy - Qreg = 8.75 - 6.05. Both use a looser
        // tolerance than the sums.
        assertEquals(6.05, label("labeljQreg"), 1e-3);
        assertEquals(2.7, label("labeljQrest"), 1e-3);
        assertEquals(1.1, label("labeljSteigung"), 1e-3);
        assertEquals(0.0, label("labeljY_Achsenabschnitt"), 1e-3);
        // PRESS is read in this view. With fitted values 1.1 2.2 3.3 4.4 and h = 1/4 +
        // (x-2.5)^2/5, the deleted residuals -0.333, 1.143, -1.857 and 2.0 square to
        // 0.111+1.306+3.449+4 = 8.866.
        view("Quadratsummen");
        // PRESS: residuals -0.1 0.8 -1.3 0.6 over 1 - h with h 0.7 0.3 0.3 0.7
        assertEquals(8.866, label("labeljPress"), 2e-3);
        // Back to the normal view, so later tests start there.
        view("Normale Ansicht");
    }

    @Test
    void examplesLoadAndNeuClears() throws Exception {
        // Every example in the examples submenu is loaded in turn. Each must bring more than two
        // points and one table row per point.
        String[] examples = {"Schichtdicke gegen Zeit", "Note gegen Arbeitszeit", "Ausbeute gegen Zeit",
            "Lebensdauer gegen Leckstrom", "Motortemperatur gegen Drehzahl", "Beton", "Beton transformiert",
            "Bremsweg gegen Geschwindigkeit"};
        for (String example : examples) {
            // The first submenu inside the first menu is taken as the examples menu.
            javax.swing.JMenu beispiele = find(frame.getJMenuBar().getMenu(0).getPopupMenu(), javax.swing.JMenu.class);
            edt(() -> find(beispiele.getPopupMenu(), javax.swing.JMenuItem.class, i -> example.equals(i.getText())).doClick());
            assertTrue(Koordinatenwerte.getSize() > 2, example);
            assertEquals(Koordinatenwerte.getSize(), table().getRowCount());
        }
        // Regressionsgerade is enabled once points are loaded, and the wait avoids checking before
        // that update. After Neu and Ja the list is empty and the item is disabled again.
        waitFor(() -> menu(frame.getJMenuBar(), "Regressionsgerade").isEnabled());
        edt(() -> menu(frame.getJMenuBar(), "Neu").doClick());
        // Neu asks for confirmation in a Hinweis dialog, and the points are cleared through its Ja
        // button.
        JDialog question = dialog("Hinweis");
        edt(() -> button(question, "Ja").doClick());
        assertEquals(0, Koordinatenwerte.getSize());
        assertFalse(menu(frame.getJMenuBar(), "Regressionsgerade").isEnabled());
    }

    @Test
    void lackOfFitIsQrestLessPureError() throws Exception {
        javax.swing.JMenu beispiele = find(frame.getJMenuBar().getMenu(0).getPopupMenu(), javax.swing.JMenu.class);
        edt(() -> find(beispiele.getPopupMenu(), javax.swing.JMenuItem.class, i -> "Ausbeute gegen Zeit".equals(i.getText())).doClick());
        // x = 3 3 5 7 8: four groups, the last with one point
        assertEquals(4, ((java.util.Vector<?>) get(LOFWerte.class, "gruppenMittel")).size());
        // The first check ties the three labels together whatever their values. The second pins
        // the number: 0.469 - 0.125 = 0.344 to three places.
        view("Lack of Fit und Pure Error");
        // Qrest 0.469 less pure error 0.125
        assertEquals(label("labeljQrest") - label("labeljPureError"), label("labeljLackOfFit"), 2e-3);
        assertEquals(0.344, label("labeljLackOfFit"), 1e-3);
        view("Normale Ansicht");
    }

    @Test
    void editAndDeleteAPoint() throws Exception {
        fourPoints();
        // Clicking row 1, the point (2, 3), must make the model report point 1 as selected, so
        // edit and delete act on that row.
        clickRow(table(), 1, 1);
        assertEquals(1, Koordinatenwerte.getSelectedPoint());
        edt(() -> menu(frame.getJMenuBar(), "Punkt bearbeiten").doClick());
        JDialog change = dialog("Neue Werte eingeben");
        // The change dialog takes new x then y; here only y changes, from 3 to 4.
        fill(change, "2", "4");
        edt(() -> button(change, "Ändern").doClick());
        assertEquals(4f, Koordinatenwerte.getYValueAtPosition(1));
        // Row 0 is selected before the delete, so four points become three.
        clickRow(table(), 0, 1);
        edt(() -> menu(frame.getJMenuBar(), "Punkt löschen").doClick());
        assertEquals(3, Koordinatenwerte.getSize());
    }

    @Test
    void tableIgnoresClicksWhileTheEditDialogIsOpen() throws Exception {
        fourPoints();
        clickRow(table(), 0, 1);
        edt(() -> menu(frame.getJMenuBar(), "Punkt bearbeiten").doClick());
        JDialog change = dialog("Neue Werte eingeben");
        // A click on row 2 while the edit dialog is open must not move the selection. Ändern
        // therefore still writes into point 0, and point 2 keeps y = 2.
        clickRow(table(), 2, 1);
        assertEquals(0, Koordinatenwerte.getSelectedPoint());
        fill(change, "1", "9");
        edt(() -> button(change, "Ändern").doClick());
        assertEquals(9f, Koordinatenwerte.getYValueAtPosition(0));
        assertEquals(2f, Koordinatenwerte.getYValueAtPosition(2));
    }

    @Test
    void axisScalingManualAndAuto() throws Exception {
        edt(() -> menu(frame.getJMenuBar(), "Achsenskalierung").doClick());
        JDialog d = dialog("Achsenskalierung");
        edt(() -> find(d, JRadioButton.class, r -> "manuell".equals(r.getText())).doClick());
        // As the asserts show, the first field is the x minimum and the fifth the y maximum.
        fill(d, "-5", "5", "1", "-2", "8", "2");
        edt(() -> button(d, "OK").doClick());
        assertFalse(Koordinatensystem.getAutoSkalierung());
        assertEquals(-5f, Koordinatensystem.getXMin());
        assertEquals(8f, Koordinatensystem.getYMax());
        // The skalierung hot spot opens the same dialog, and choosing automatisch puts auto
        // scaling back for later tests.
        click(hotSpot("skalierung"));
        JDialog again = dialog("Achsenskalierung");
        edt(() -> find(again, JRadioButton.class, r -> "automatisch".equals(r.getText())).doClick());
        edt(() -> button(again, "OK").doClick());
        assertTrue(Koordinatensystem.getAutoSkalierung());
    }

    @Test
    void colourSettingsAndDefaults() throws Exception {
        // Read before any change, so the defaults button can be checked against it.
        Color standard = Koordinatensystem.getBackgroundColor();
        edt(() -> menu(frame.getJMenuBar(), "Farbeinstellungen").doClick());
        JDialog d = dialog("Farbeinstellungen");
        edt(() -> find(d, JRadioButton.class, r -> "Hintergrund".equals(r.getText())).doClick());
        java.util.List<JTextField> rgb = all(d, JTextField.class, f -> true);
        edt(() -> {
            for (JTextField f : rgb) {
                f.setText("10");
                // Each field gets an action event after its text is set, as Enter would give,
                // before OK is pressed.
                f.postActionEvent();
            }
        });
        edt(() -> button(d, "OK").doClick());
        assertEquals(new Color(10, 10, 10), Koordinatensystem.getBackgroundColor());
        edt(() -> menu(frame.getJMenuBar(), "Farbeinstellungen").doClick());
        JDialog again = dialog("Farbeinstellungen");
        // Defaultwerte and then OK must restore the colour read at the start.
        edt(() -> button(again, "Defaultwerte").doClick());
        edt(() -> button(again, "OK").doClick());
        assertEquals(standard, Koordinatensystem.getBackgroundColor());
    }

    @Test
    void confidenceLevelAndItsTValue() throws Exception {
        fourPoints();
        String[] levels = {"90 %", "95 %", "99 %", "99.9 %"};
        float[] values = {0.9f, 0.95f, 0.99f, 0.999f};
        // t(1 - alpha/2; n - 2 = 2)
        double[] t = {2.920, 4.303, 9.925, 31.599};
        // k is an effectively final copy of i, needed for use inside the lambdas.
        for (int i = 0; i < 4; i++) {
            int k = i;
            edt(() -> menu(frame.getJMenuBar(), "Vertrauensniveau").doClick());
            JDialog d = dialog("Vertrauensniveau einstellen");
            edt(() -> find(d, JRadioButton.class, r -> levels[k].equals(r.getText())).doClick());
            edt(() -> button(d, "Setzen").doClick());
            // Each radio label maps to its fraction in getBereich. The t value follows for the
            // four points entered.
            assertEquals(values[k], Koordinatenwerte.getBereich());
            assertEquals(t[k], Koordinatenwerte.getTwert(), 2e-3);
        }
        // Back to 95 %, so later tests run with that level.
        edt(() -> menu(frame.getJMenuBar(), "Vertrauensniveau").doClick());
        JDialog d = dialog("Vertrauensniveau einstellen");
        edt(() -> find(d, JRadioButton.class, r -> "95 %".equals(r.getText())).doClick());
        edt(() -> button(d, "Setzen").doClick());
    }

    @Test
    void viewMenuDrawingToggles() throws Exception {
        // The check box stays disabled until there are enough points, hence the wait after two
        // points. One click switches the flag on in both Koordinatensystem and JPanel_KS_Normal,
        // and a second click switches it off.
        JCheckBoxMenuItem regression = (JCheckBoxMenuItem) menu(frame.getJMenuBar(), "Regressionsgerade");
        point("1", "1");
        point("2", "3");
        waitFor(regression::isEnabled);
        edt(regression::doClick);
        assertTrue(Koordinatensystem.getZeichneRegression());
        assertTrue(JPanel_KS_Normal.getZeichneRegression());
        edt(regression::doClick);
        assertFalse(JPanel_KS_Normal.getZeichneRegression());
        edt(() -> menu(frame.getJMenuBar(), "ByEyeRegressionsgerade").doClick());
        assertTrue(Koordinatensystem.getZeichneByEyeRegression());
        edt(() -> menu(frame.getJMenuBar(), "ByEyeRegressionsgerade").doClick());
        // The raster state is not assumed: the test checks only that a click flips it, then clicks
        // again to restore it. Beschriftung is clicked twice for the same reason.
        boolean raster = ((JCheckBoxMenuItem) menu(frame.getJMenuBar(), "Raster")).isSelected();
        edt(() -> menu(frame.getJMenuBar(), "Raster").doClick());
        assertNotEquals(raster, ((JCheckBoxMenuItem) menu(frame.getJMenuBar(), "Raster")).isSelected());
        edt(() -> menu(frame.getJMenuBar(), "Raster").doClick());
        edt(() -> menu(frame.getJMenuBar(), "Beschriftung").doClick());
        edt(() -> menu(frame.getJMenuBar(), "Beschriftung").doClick());
    }

    @Test
    void bandsNeedThreePoints() throws Exception {
        // Three points enable the bands. Deleting rows 2 and then 1 leaves one point, too few for
        // them.
        point("1", "1");
        point("2", "3");
        point("3", "2");
        waitFor(() -> menu(frame.getJMenuBar(), "Vorhersagebereich").isEnabled());
        clickRow(table(), 2, 1);
        edt(() -> menu(frame.getJMenuBar(), "Punkt löschen").doClick());
        clickRow(table(), 1, 1);
        edt(() -> menu(frame.getJMenuBar(), "Punkt löschen").doClick());
        assertEquals(1, Koordinatenwerte.getSize());
        javax.swing.JMenuItem vi = menu(frame.getJMenuBar(), "Vorhersagebereich");
        // With one point the click must open the Achtug! dialog and leave both the flag and the
        // check box off.
        edt(() -> menu(frame.getJMenuBar(), "Vorhersagebereich").doClick());
        dialog("Achtug!");
        assertFalse(Koordinatensystem.getZeichneVorhersage());
        assertFalse(((JCheckBoxMenuItem) menu(frame.getJMenuBar(), "Vorhersagebereich")).isSelected());
        // The warning is closed by finding any showing dialog with that title and clicking its
        // first button.
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog && "Achtug!".equals(((JDialog) w).getTitle())) {
                edt(() -> find((JDialog) w, JButton.class).doClick());
            }
        }
        // Adding two points back gives three again, after which both bands switch on.
        point("2", "3");
        point("3", "2");
        edt(() -> menu(frame.getJMenuBar(), "Vorhersagebereich").doClick());
        assertTrue(Koordinatensystem.getZeichneVorhersage());
        edt(() -> menu(frame.getJMenuBar(), "Vertrauensbereich").doClick());
        assertTrue(Koordinatensystem.getZeichneVert());
        assertEquals(3, Koordinatenwerte.getSize());
    }

    @Test
    void extendedViewsFromMenuAndToolbar() throws Exception {
        fourPoints();
        String[] items = {"Residuendiagnose", "Quadratsummen", "Lack of Fit und Pure Error", "Normale Ansicht"};
        // getAnsFlag for each item in turn: 1, 2, 3, then 0 for the normal view.
        int[] flags = {1, 2, 3, 0};
        for (int i = 0; i < 4; i++) {
            int k = i;
            edt(() -> find(frame.getJMenuBar().getMenu(3).getPopupMenu(), javax.swing.JMenuItem.class, m -> items[k].equals(m.getText())).doClick());
            assertEquals(flags[k], Menuleiste.getAnsFlag());
        }
        // The erw2 and norm hot spots are clicked with no check on the result.
        click(hotSpot("erw2"));
        click(hotSpot("norm"));
    }

    @Test
    void toolbarButtons() throws Exception {
        // The neuer_punkt hot spot opens the same Werteeingabe dialog as the menu.
        click(hotSpot("neuer_punkt"));
        JDialog d = dialog("Werteeingabe");
        fill(d, "1", "2");
        edt(() -> button(d, "OK").doClick());
        point("2", "3");
        point("4", "3");
        assertEquals(3, Koordinatenwerte.getSize());
        click(hotSpot("zeichne_Regressionsgerade"));
        assertTrue(Koordinatensystem.getZeichneRegression());
        assertTrue(((JCheckBoxMenuItem) menu(frame.getJMenuBar(), "Regressionsgerade")).isSelected());
        click(hotSpot("zeichne_Regressionsgerade"));
        // Each band hot spot's state is read before its click, and the click must give the
        // opposite flag, so the test holds whichever way it starts.
        boolean vert = hotSpot("vertrauen").isEnabledByUser();
        click(hotSpot("vertrauen"));
        assertEquals(!vert, Koordinatensystem.getZeichneVert());
        boolean vor = hotSpot("vorhersage").isEnabledByUser();
        click(hotSpot("vorhersage"));
        assertEquals(!vor, Koordinatensystem.getZeichneVorhersage());
        // With row 0 selected, the delete hot spot leaves two of three points. The neu hot spot
        // clears only after the Hinweis dialog's Ja.
        clickRow(table(), 0, 1);
        click(hotSpot("loesche_punkt"));
        assertEquals(2, Koordinatenwerte.getSize());
        click(hotSpot("neu"));
        edt(() -> button(dialog("Hinweis"), "Ja").doClick());
        assertEquals(0, Koordinatenwerte.getSize());
    }

    static void mouse(Component c, int id, int x, int y, int clicks, int modifiers) throws Exception {
        // The event is a popup trigger only for a press with the right-button mask. That mask also
        // picks BUTTON3, and any other mask BUTTON1. The timestamp is 0, and the event goes
        // straight to the component.
        edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, modifiers, x, y, clicks, id == MouseEvent.MOUSE_PRESSED && modifiers == InputEvent.BUTTON3_DOWN_MASK, modifiers == InputEvent.BUTTON3_DOWN_MASK ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1)));
    }

    @Test
    void mouseAddsMovesAndDropsPoints() throws Exception {
        Koordinatensystem ks = find(frame, Koordinatensystem.class);
        int b1 = InputEvent.BUTTON1_DOWN_MASK;
        // A double press and release at (200, 200) adds one point there.
        mouse(ks, MouseEvent.MOUSE_PRESSED, 200, 200, 2, b1);
        mouse(ks, MouseEvent.MOUSE_RELEASED, 200, 200, 2, b1);
        assertEquals(1, Koordinatenwerte.getSize());
        // berechnePosX and berechnePosY, reached through call, turn the point's values back into
        // pixels, so the next press hits the point.
        int x = call(ks, "berechnePosX", Koordinatenwerte.getXValueAtPosition(0));
        int y = call(ks, "berechnePosY", Koordinatenwerte.getYValueAtPosition(0));
        mouse(ks, MouseEvent.MOUSE_PRESSED, x, y, 1, b1);
        assertEquals(0, Koordinatenwerte.getSelectedPoint());
        // Dragging 40 pixels right and releasing moves the point. The trip from pixel to float
        // value and back may be up to 3 pixels off.
        mouse(ks, MouseEvent.MOUSE_DRAGGED, x + 40, y, 1, b1);
        mouse(ks, MouseEvent.MOUSE_RELEASED, x + 40, y, 1, b1);
        assertEquals(1, Koordinatenwerte.getSize());
        int moved = call(ks, "berechnePosX", Koordinatenwerte.getXValueAtPosition(0));
        assertEquals(x + 40, moved, 3);
        mouse(ks, MouseEvent.MOUSE_PRESSED, moved, y, 1, b1);
        mouse(ks, MouseEvent.MOUSE_DRAGGED, moved, y, 1, b1);
        // Releasing at x = -50, left of the component, removes the dragged point.
        mouse(ks, MouseEvent.MOUSE_RELEASED, -50, y, 1, b1);
        assertEquals(0, Koordinatenwerte.getSize());
    }

    @Test
    void popupMenu() throws Exception {
        Koordinatensystem ks = find(frame, Koordinatensystem.class);
        // A right press at (100, 100) is a popup trigger and must show the frame's popup menu,
        // whose Neuer Punkt works like the menu bar's.
        mouse(ks, MouseEvent.MOUSE_PRESSED, 100, 100, 1, InputEvent.BUTTON3_DOWN_MASK);
        assertTrue(RegressionFrame.popmenu.isVisible());
        edt(() -> menu(RegressionFrame.popmenu, "Neuer Punkt").doClick());
        JDialog d = dialog("Werteeingabe");
        fill(d, "3", "3");
        edt(() -> button(d, "OK").doClick());
        assertEquals(1, Koordinatenwerte.getSize());
        // Hidden at the end, since the popup belongs to the shared frame.
        edt(() -> RegressionFrame.popmenu.setVisible(false));
    }

    @Test
    void lookAndFeelAndInfo() throws Exception {
        // The Metal item must make the Metal look and feel the current one.
        edt(() -> menu(frame.getJMenuBar(), "Metal").doClick());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Metal"));
        edt(() -> menu(frame.getJMenuBar(), "Info").doClick());
        JDialog info = dialog("Info");
        assertFalse(all(info, JLabel.class, l -> "Visualisierung von Regressionsgeraden".equals(l.getText())).isEmpty());
        // The Info dialog is closed through its first button.
        edt(() -> find(info, JButton.class).doClick());
    }
}
