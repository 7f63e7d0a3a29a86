/*
 * Drives the Streuellipsen program end to end through its Swing interface. The host window starts
 * the applet once, and every test then acts through menus, dialogs, table clicks, named hot spots
 * and synthetic mouse events, checking the static state held by Koordinatenwerte and
 * Koordinatensystem. That state and the frame live across all tests, so a reset before each test
 * removes all points and re-enables events, which keeps the tests from depending on each other.
 * Actions that touch components run through edt, and dialogs are looked up by their titles.
 */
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

import stubs.AppletHost;

/** Streuellipsen, started as the applet through the host. */
class StreuellipsenTest {

    /**
     * Set once in start and shared by every test.
     */
    static StreuellipsenFrame frame;

    @BeforeAll
    static void start() throws Exception {
        // The host gets the applet class name, a codebase and three colour values; the main frame
        // only exists after the host's start button is clicked.
        AppletHost.main(new String[] {"StartStreuellipsen", "codebase=applet/", "Red=235", "Green=238", "Blue=247"});
        JFrame host = window(JFrame.class, "StartStreuellipsen");
        edt(() -> button(host, "Applet starten").doClick());
        // Looked up by its window title once the start click has run.
        frame = window(StreuellipsenFrame.class, "Visualisierung von Streuellipsen");
    }

    @BeforeEach
    void empty() throws Exception {
        // Static points and the static event flag outlive each test, so both are reset here before
        // the next test runs.
        edt(() -> {
            Koordinatenwerte.removeAll(true);
            StreuellipsenFrame.setEventEnabled(true);
        });
    }

    static JMenuBar bar() {
        return frame.getJMenuBar();
    }

    static void fill(JDialog d, String... values) throws Exception {
        // Values go into the text fields in the order all returns them, so each caller's values
        // must follow the dialog's field order; extra fields keep their text, and more values than
        // fields would throw.
        java.util.List<JTextField> fields = all(d, JTextField.class, f -> true);
        edt(() -> {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
        });
    }

    static void point(String x, String y) throws Exception {
        // Each point is entered as a user would, through the "Neuer Punkt" dialog, so the table
        // gets its row through the listener path.
        edt(() -> menu(bar(), "Neuer Punkt").doClick());
        JDialog d = window(JDialog.class, "Werteeingabe");
        fill(d, x, y);
        edt(() -> button(d, "OK").doClick());
    }

    /**
     * Points (1,1), (2,3), (3,2), (4,5), whose centroid is (2.5, 2.75).
     */
    static void fourPoints() throws Exception {
        point("1", "1");
        point("2", "3");
        point("3", "2");
        point("4", "5");
    }

    /** Waits until the results panel shows the value in the label. */
    static void shows(String name, double expected) throws Exception {
        JLabel l = get(PlottErgebnis.class, name);
        // The absolute value is compared, so the sign of a shown value is not checked; waiting
        // covers a label that is filled after the action returns.
        waitFor(() -> !l.getText().isEmpty() && Math.abs(Math.abs(num(l.getText())) - expected) < 1e-3);
    }

    static JTable table() {
        return find(frame, JTable.class);
    }

    static HotSpot hotSpot(String name) {
        return find(frame, HotSpot.class, h -> name.equals(h.getName()));
    }


    @Test
    void resultsOfFourPointsWorkedOutByHand() throws Exception {
        // x deviations are −1.5, −0.5, 0.5, 1.5 and y deviations −1.75, 0.25, −0.75, 2.25, giving
        // the sums 5, 5.5 and 8.75 that are divided by 3 below.
        fourPoints();
        assertEquals(4, table().getRowCount());
        // covariance with n - 1: 5/3, 5.5/3, 8.75/3; eigenvalues 4.2286 and 0.3547; half axes their roots
        shows("labelSchwerpunktX", 2.5);
        shows("labelSchwerpunktY", 2.75);
        shows("labelKvMa11", 5 / 3.0);
        shows("labelKvMa12", 5.5 / 3);
        shows("labelKvMa21", 5.5 / 3);
        shows("labelKvMa22", 8.75 / 3);
        // Trace 13.75/3 = 4.5833 and determinant (5·8.75 − 5.5²)/9 = 1.5 give 2.2917 ± √(2.2917² −
        // 1.5) = 2.2917 ± 1.9369.
        shows("labelEigenWert1", 4.2286);
        shows("labelEigenWert2", 0.3547);
        shows("labelHalbAchseA", 2.0564);
        shows("labelHalbAchseB", 0.5956);
        // For 4.2286 the eigenvector has y/x = (4.2286 − 5/3)/(5.5/3) = 1.3974; normalised this is
        // (0.5819, 0.8132).
        shows("labelEigenVekor1Y", 0.8132);
        shows("labelEigenVekor1X", 0.5819);
    }

    @Test
    void tableSelectsEditsAndClearsTheSelectionOnDelete() throws Exception {
        fourPoints();
        // One click on row 1 selects point 1; the two-click call after it opens the change dialog
        // through the table's mouse handler.
        clickRow(table(), 1, 1);
        assertEquals(1, Koordinatenwerte.getSelectedPoint());
        clickRow(table(), 1, 2);
        JDialog change = window(JDialog.class, "Neue Werte eingeben");
        // With the change dialog open, a click on row 3 is expected to leave point 1 selected, so
        // the edit below still goes to point 1.
        clickRow(table(), 3, 1);
        assertEquals(1, Koordinatenwerte.getSelectedPoint());
        fill(change, "2", "4");
        edt(() -> button(change, "Ändern").doClick());
        // Point 1 was (2, 3) and now has y = 4.
        assertEquals(4f, Koordinatenwerte.getYValueAtPosition(1));
        clickRow(table(), 0, 1);
        // Deleting the selected row 0 must shrink both the points and the table to 3 and clear the
        // selection to −1, which also disables "Punkt bearbeiten".
        edt(() -> menu(bar(), "Punkt löschen").doClick());
        assertEquals(3, Koordinatenwerte.getSize());
        assertEquals(3, table().getRowCount());
        assertEquals(-1, Koordinatenwerte.getSelectedPoint());
        assertFalse(menu(bar(), "Punkt bearbeiten").isEnabled());
    }

    @Test
    void examplesAndNeu() throws Exception {
        String[] examples = {"Körpergröße/-gewicht", "Übungsaufgabe Kapitel 2-5", "Setosa", "Versicolor", "Verginica",
            "Bewerber/Top10", "Bewerber/$proStudent", "Zigaretten-/Todesrate", "Achtung: Gegenbeispiel"};
        // After each example the row count must equal the number of points, which shows the table
        // stays in step when one example set follows another.
        for (String example : examples) {
            edt(() -> menu(bar(), example).doClick());
            assertTrue(Koordinatenwerte.getSize() > 2, example);
            assertEquals(Koordinatenwerte.getSize(), table().getRowCount());
        }
        // "Neu" asks first in a "Hinweis" dialog; the points are removed only after "Ja".
        edt(() -> menu(bar(), "Neu").doClick());
        JDialog q = window(JDialog.class, "Hinweis");
        edt(() -> button(q, "Ja").doClick());
        assertEquals(0, Koordinatenwerte.getSize());
    }

    @Test
    void axisScalingAndColours() throws Exception {
        // The hot spot is found by its component name.
        click(hotSpot("skalierung"));
        JDialog d = window(JDialog.class, "Achsenskalierung");
        edt(() -> find(d, JRadioButton.class, r -> "manuell".equals(r.getText())).doClick());
        // Six values in field order for manual scaling; the fifth, 8, must come back from getYMax.
        fill(d, "-5", "5", "1", "-2", "8", "2");
        edt(() -> button(d, "OK").doClick());
        assertFalse(Koordinatensystem.getAutoSkalierung());
        assertEquals(8f, Koordinatensystem.getYMax());
        edt(() -> menu(bar(), "Achsenskalierung").doClick());
        JDialog again = window(JDialog.class, "Achsenskalierung");
        // Switching back to automatic must set the flag again.
        edt(() -> find(again, JRadioButton.class, r -> "automatisch".equals(r.getText())).doClick());
        edt(() -> button(again, "OK").doClick());
        assertTrue(Koordinatensystem.getAutoSkalierung());

        Color standard = Koordinatensystem.getEllipseColor();
        edt(() -> menu(bar(), "Farbeinstellungen").doClick());
        JDialog c = window(JDialog.class, "Farbeinstellungen");
        edt(() -> find(c, JRadioButton.class, r -> "Ellipse".equals(r.getText())).doClick());
        java.util.List<JTextField> rgb = all(c, JTextField.class, f -> true);
        edt(() -> {
            // postActionEvent fires each field's action listeners, as pressing Enter would, so the
            // dialog takes the typed value.
            for (JTextField f : rgb) {
                f.setText("20");
                f.postActionEvent();
            }
        });
        edt(() -> button(c, "OK").doClick());
        assertEquals(new Color(20, 20, 20), Koordinatensystem.getEllipseColor());
        edt(() -> menu(bar(), "Farbeinstellungen").doClick());
        JDialog c2 = window(JDialog.class, "Farbeinstellungen");
        // "Defaultwerte" must restore the colour read before the change.
        edt(() -> button(c2, "Defaultwerte").doClick());
        edt(() -> button(c2, "OK").doClick());
        assertEquals(standard, Koordinatensystem.getEllipseColor());
    }

    @Test
    void randomNumbersWithTheirChecksAndExactValues() throws Exception {
        edt(() -> menu(bar(), "Zufallszahlen-Einstellungen").doClick());
        JDialog d = window(JDialog.class, "Zufallszahlen-Einstellungen");
        // Each row differs from an accepted input; after OK the dialog must still show. Decimals
        // use a comma.
        String[][] bad = {{"0", "0", "0", "1", "0,5", "10"}, {"0", "1", "0", "0", "0,5", "10"}, {"0", "1", "0", "1", "0,5", "10001"}};
        for (String[] values : bad) {
            fill(d, values);
            edt(() -> button(d, "OK").doClick());
            assertTrue(d.isShowing());
        }
        // Accepted input; the exact covariance checked below is built from the 2, 3 and 0,5 given
        // here.
        fill(d, "10", "2", "20", "3", "0,5", "50");
        edt(() -> button(d, "OK").doClick());
        assertFalse(d.isShowing());
        edt(() -> menu(bar(), "Generiere Zufallszahlen").doClick());
        assertEquals(50, Koordinatenwerte.getSize());
        // Generating again from the hot spot keeps the count at 50, so the new set replaces the
        // old one.
        click(hotSpot("generiere_zufallszahlen"));
        assertEquals(50, Koordinatenwerte.getSize());
        edt(() -> menu(bar(), "Exakte Werte").doClick());
        JFrame exact = window(JFrame.class, "Exakte Werte");
        assertNotNull(Koordinatenwerte.getExactKovarianzmatrix());
        // exact covariance: 4, 0.5 * 2 * 3 = 3, 9
        assertEquals(3.0, Koordinatenwerte.getExactKovarianzmatrix().get(0, 1), 1e-6);
        edt(exact::dispose);
    }

    @Test
    void mahalanobisDistanceAndDraggingItsPoint() throws Exception {
        fourPoints();
        edt(() -> menu(bar(), "Mahalanobisdistanz").doClick());
        JDialog d = window(JDialog.class, "Mahalanobisdistanz - Punkteingabe");
        // A Mahalanobis point at the centroid (2.5, 2.75) must give distance 0.
        fill(d, "2,5", "2,75", "2");
        edt(() -> {
            javax.swing.JCheckBox draw = find(d, javax.swing.JCheckBox.class);
            if (!draw.isSelected()) {
                draw.doClick();
            }
            button(d, "OK").doClick();
        });
        assertEquals(0f, Koordinatenwerte.getMahalanobisdistanz(), 1e-6);
        assertTrue(Koordinatensystem.getZeichneMahalanobisdistanz());
        Koordinatensystem ks = find(frame, Koordinatensystem.class);
        clickRow(table(), 0, 1);
        assertEquals(0, Koordinatenwerte.getSelectedPoint());
        // The screen position of the Mahalanobis point, from the panel's own conversion methods.
        int x = call(ks, "berechnePosX", 2.5f);
        int y = call(ks, "berechnePosY", 2.75f);
        // Although point 0 is selected, a drag that starts on the Mahalanobis point must move that
        // point and leave point 0 at x = 1.
        mouse(ks, MouseEvent.MOUSE_PRESSED, x, y, 1);
        mouse(ks, MouseEvent.MOUSE_DRAGGED, x + 30, y, 1);
        mouse(ks, MouseEvent.MOUSE_RELEASED, x + 30, y, 1);
        assertEquals(1f, Koordinatenwerte.getXValueAtPosition(0));
        assertTrue(Koordinatenwerte.getMahaPointXValue() > 2.5f);
    }

    static void mouse(Component c, int id, int x, int y, int clicks) throws Exception {
        // A left-button event with the given click count, sent straight to the component on the
        // event thread.
        edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, MouseEvent.BUTTON1)));
    }

    @Test
    void mouseAddsMovesAndDropsPoints() throws Exception {
        Koordinatensystem ks = find(frame, Koordinatensystem.class);
        // A double press and release on empty space adds a point.
        mouse(ks, MouseEvent.MOUSE_PRESSED, 200, 200, 2);
        mouse(ks, MouseEvent.MOUSE_RELEASED, 200, 200, 2);
        assertEquals(1, Koordinatenwerte.getSize());
        int x = call(ks, "berechnePosX", Koordinatenwerte.getXValueAtPosition(0));
        int y = call(ks, "berechnePosY", Koordinatenwerte.getYValueAtPosition(0));
        mouse(ks, MouseEvent.MOUSE_PRESSED, x, y, 1);
        mouse(ks, MouseEvent.MOUSE_DRAGGED, x + 40, y, 1);
        mouse(ks, MouseEvent.MOUSE_RELEASED, x + 40, y, 1);
        // Screen to value to screen goes through floats, so a 3-pixel tolerance is allowed.
        assertEquals(x + 40, (int) call(ks, "berechnePosX", Koordinatenwerte.getXValueAtPosition(0)), 3);
        int moved = call(ks, "berechnePosX", Koordinatenwerte.getXValueAtPosition(0));
        mouse(ks, MouseEvent.MOUSE_PRESSED, moved, y, 1);
        mouse(ks, MouseEvent.MOUSE_DRAGGED, moved, y, 1);
        // Releasing at x = −50, left of the panel, must remove the dragged point.
        mouse(ks, MouseEvent.MOUSE_RELEASED, -50, y, 1);
        assertEquals(0, Koordinatenwerte.getSize());
    }

    @Test
    void viewMenuToolbarAndPopup() throws Exception {
        fourPoints();
        JCheckBoxMenuItem ellipse = (JCheckBoxMenuItem) menu(bar(), "Ellipse");
        // Toggling once by menu and once by hot spot must restore the start value, and the menu
        // check box must follow the hot spot change.
        boolean e = Koordinatensystem.getZeichneEllipse();
        edt(ellipse::doClick);
        assertEquals(!e, Koordinatensystem.getZeichneEllipse());
        click(hotSpot("zeichne_ellipse"));
        assertEquals(e, Koordinatensystem.getZeichneEllipse());
        assertEquals(e, ellipse.isSelected());
        // Each of these is clicked twice so the display ends as it started.
        edt(() -> menu(bar(), "Raster").doClick());
        edt(() -> menu(bar(), "Raster").doClick());
        edt(() -> menu(bar(), "Beschriftung").doClick());
        edt(() -> menu(bar(), "Beschriftung").doClick());
        click(hotSpot("neuer_punkt"));
        JDialog d = window(JDialog.class, "Werteeingabe");
        fill(d, "5", "5");
        edt(() -> button(d, "OK").doClick());
        assertEquals(5, Koordinatenwerte.getSize());
        Koordinatensystem ks = find(frame, Koordinatensystem.class);
        // A right-button press with the popup flag set must show the frame's static popup menu.
        edt(() -> ks.dispatchEvent(new MouseEvent(ks, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 100, 100, 1, true, MouseEvent.BUTTON3)));
        assertTrue(StreuellipsenFrame.popmenu.isVisible());
        edt(() -> StreuellipsenFrame.popmenu.setVisible(false));
        edt(() -> menu(bar(), "Metal").doClick());
        assertTrue(UIManager.getLookAndFeel().getClass().getName().contains("Metal"));
    }

    @Test
    void guideAndInfo() throws Exception {
        // The text printed while the menu action runs must contain the guide's path.
        String printed = printed(() -> {
            menu(bar(), "HTML-Anleitung").doClick();
        });
        assertTrue(printed.contains("/classes/anleitung_streuellipsen_komfort.htm"));
        edt(() -> menu(bar(), "Info").doClick());
        JDialog info = window(JDialog.class, "Info");
        assertFalse(all(info, JLabel.class, l -> "Visualisierung von Streuellipsen".equals(l.getText())).isEmpty());
        // Closes the Info dialog with the first button found in it.
        edt(() -> find(info, JButton.class).doClick());
    }
}
