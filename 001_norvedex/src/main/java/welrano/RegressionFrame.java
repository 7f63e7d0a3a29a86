/*
 * Builds the main window of a linear-regression visualisation: a value table on the left, a
 * coordinate area in the middle and a result panel on the right, placed by absolute bounds under a
 * menu bar and toolbar. The coordinate area holds four panels stacked on identical bounds, and
 * setAns picks the one visible panel for the chosen mode and sets matching menu and toolbar
 * states. Components sit in static fields, so the static helpers act on the newest frame and need
 * one to exist. A resize listener recomputes bounds and pushes sizes into the panels' static
 * setters, and closing clears data, stops threads and disposes.
 */
package welrano;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import norvedex.JPanel_KS_BQyy;
import norvedex.JPanel_KS_BQyy2;
import norvedex.JPanel_KS_Cook;
import norvedex.JPanel_KS_Erw;
import norvedex.JPanel_KS_Hebel;
import norvedex.JPanel_KS_LOF;
import norvedex.JPanel_KS_LOF_BQyy;
import norvedex.JPanel_KS_LOF_BQyy2;
import norvedex.JPanel_KS_LOF_Qlof;
import norvedex.JPanel_KS_LOF_Qpe;
import norvedex.JPanel_KS_Normal;
import norvedex.JPanel_KS_PRESS;
import norvedex.JPanel_KS_QuadratSumme;
import norvedex.JPanel_KS_Qyy;
import norvedex.JPanel_KS_Residuen;

/**
 * Each construction overwrites the static component fields, so static callers afterwards always
 * affect the most recently built frame.
 */
public class RegressionFrame
    extends JFrame
{
    private static final long serialVersionUID = 1L;
    /**
     * Main plot panel, static so setAns can show or hide it. It shares the bounds 170,40,600,600
     * with the three analysis panels stacked over it.
     */
    private static Koordinatensystem koordinatensystem;
    /**
     * Value table on the left; static like the plot panel, and setAns leaves it visible in every
     * mode.
     */
    private static Wertetabelle wertetabelle;
    /**
     * Result panel on the right; the resize handler sets its bounds directly and also passes its
     * size to PlottErgebnis's static setters.
     */
    private PlottErgebnis plottergebnis;
    /**
     * Toolbar built from the element names handed to the constructor; only its panel goes into the
     * content pane.
     */
    private Toolbar toolbar = null;

    // Default-Position und -Größe der Komponenten
    final int i_wertetabelle_x_start = 5;
    /**
     * Default top edge and size of the value table. The constructor repeats these numbers as
     * literals, so a change here alone only shows up after a resize.
     */
    final int i_wertetabelle_y_start = 40;
    final int i_wertetabelle_width = 150;
    final int i_wertetabelle_height = 600;
    /**
     * Default bounds of the coordinate area, used for the plot panel and all three analysis
     * panels, so the four always overlap exactly.
     */
    final int i_koordinatensystem_x_start = 170;
    final int i_koordinatensystem_y_start = 40;
    final int i_koordinatensystem_width = 600;
    final int i_koordinatensystem_height = 600;
    /**
     * Default bounds of the result panel, 20 pixels to the right of the coordinate area's right
     * edge (170 + 600 = 770).
     */
    final int i_plott_x_start = 790;
    final int i_plott_y_start = 40;
    final int i_plott_width = 205;
    final int i_plott_height = 600;

    /**
     *  Konstructor.
     */
    public RegressionFrame(String[] labelIcons, String[] toolbarMenuElements,
        JApplet applet)
    {
        // The constructor creates the listeners and popup, sizes and centres the frame, and places
        // toolbar, table, plot, three analysis panels and result panel by absolute bounds. It then
        // shows the frame, applies the current mode and a look and feel, and fills the popup menu
        // last. The instance listener fields are still null here, so the first two checks always
        // create them. popmenu and popupAdapter are static, so only the first frame creates them
        // and later frames reuse them.
        if (adapter == null)
            adapter = new Adapter();
        if (resizeAdapter == null)
            resizeAdapter = new ResizeAdapter();
        if (popmenu == null)
            popmenu = new JPopupMenu();
        if (popupAdapter == null)
            popupAdapter = new PopUpAdapter();

        setTitle("Visualisierung zur linearen Regression");
        Container cp = getContentPane();
        cp.setBackground(SystemColor.control);
        // Start size 1017 x 725 stays under the resize handler's thresholds of 1030 x 740, so at
        // this size the handler chooses the default layout.
        setSize(1017, 725);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the frame and lifts it 20 pixels. On a 1280 x 1024 screen this gives x = (1280 -
        // 1017) / 2 = 131 and y = (1024 - 725) / 2 - 20 = 129.
        setLocation( (screenSize.width - getSize().width) / 2,
            (screenSize.height - getSize().height) / 2 - 20);
        // With a null layout, every child below needs explicit setBounds, and nothing moves on
        // resize unless ResizeAdapter moves it.
        cp.setLayout(null);
        addWindowListener(adapter);
        addComponentListener(resizeAdapter);
        // Menu-Leiste ins Container einbauen:
        Menuleiste menuleiste = new Menuleiste(this, applet);
        // Menuleiste receives the frame and the applet; only its JMenuBar is installed on the
        // frame.
        setJMenuBar(menuleiste.getMenuBar());
        // Toolbar
        toolbar = new Toolbar(toolbarMenuElements);
        JPanel tb = toolbar.getPanel();
        EtchedBorder border = new EtchedBorder();
        tb.setBorder(border);
        // The toolbar spans the screen width minus one, not the frame width, so it needs no
        // resizing when the window grows. Its height of 35 fills the strip above y = 40, where the
        // other components start.
        tb.setBounds(1, 1, screenSize.width - 1, 35);
        cp.add(tb);
        wertetabelle = new Wertetabelle();
        // Uses the same numbers as the i_wertetabelle_* defaults.
        wertetabelle.setBounds(5, 40, 150, 600);
        cp.add(wertetabelle);
        koordinatensystem = new Koordinatensystem();
        // The plot panel and the three analysis panels below all get 170,40,600,600 and lie on top
        // of each other. setAns at the end of the constructor decides which one shows.
        koordinatensystem.setBounds(170, 40, 600, 600);
        cp.add(koordinatensystem);
        KS_Erw = new JPanel_KS_Erw(applet);
        // Each analysis panel gets a null layout so the resize handler can place its first four
        // children as quadrants by hand.
        KS_Erw.setLayout(null);
        KS_Erw.setBounds(170, 40, 600, 600);
        cp.add(KS_Erw);
        KS_Erw_2 = new JPanel_KS_QuadratSumme(applet);
        KS_Erw_2.setLayout(null);
        KS_Erw_2.setBounds(170, 40, 600, 600);
        // Only the two later analysis panels are given a white background here; KS_Erw keeps its
        // own.
        KS_Erw_2.setBackground(Color.white);

        cp.add(KS_Erw_2);
        KS_Erw_3 = new JPanel_KS_LOF(applet);
        KS_Erw_3.setLayout(null);
        KS_Erw_3.setBounds(170, 40, 600, 600);
        KS_Erw_3.setBackground(Color.white);
        cp.add(KS_Erw_3);
        // Result panel built with the icon labels passed to the constructor.
        plottergebnis = new PlottErgebnis(labelIcons);
        plottergebnis.setBounds(790, 40, 205, 600);
        cp.add(plottergebnis);
        // Enables event handling in every collaborator before the frame becomes visible.
        setEventEnabled(true);
        // The frame is shown before setAns and the look-and-feel switch, so the UI update below
        // acts on components that are already on screen.
        setVisible(true);
        // Applies the mode flag stored by Menuleiste, which hides all but one of the stacked
        // centre panels.
        setAns(Menuleiste.getAnsFlag());
        // Look & Feel setzen
        try {
            // If the platform default is the Windows look and feel, it is applied and its menu
            // radio button checked. On any other platform the cross-platform look and feel is
            // used, its radio button checked and the Windows option disabled.
            String lf = UIManager.getSystemLookAndFeelClassName();
            if (lf.equals("com.sun.java.swing.plaf.windows.WindowsLookAndFeel")) {
                UIManager.setLookAndFeel(lf);
                Menuleiste.setRadioWindows(true);
            }
            else {
                UIManager.setLookAndFeel(UIManager.
                                         getCrossPlatformLookAndFeelClassName());
                Menuleiste.setRadioMetal(true);
                Menuleiste.setEnableRadioWindows(false);
            }
        }
        catch (Exception e) {
            // A failing look-and-feel switch is only printed, and the frame stays with whatever
            // look and feel was active.
            e.printStackTrace();
        }
        // Re-applies UI delegates to the already built component tree so the new look and feel
        // takes effect on it.
        SwingUtilities.updateComponentTreeUI(this);
        // PopUpMenu initialisieren:
        popmenu.removeAll();
        // The popup is static and shared between frames, so it is emptied first. The shared
        // listener is then detached from any items held in this frame's entry array, and the null
        // check skips slots not yet filled.
        for (int i = 0; i < entry.length; i++)
        {
            if (entry[i] != null)
                entry[i].removeActionListener(popupAdapter);
        }
        // Item texts also serve as action commands, and PopUpAdapter compares them literally, so
        // any text change here must be mirrored there. Slots 0 to 5 of entry receive the six items
        // in menu order.
        popmenu.add(entry[0] = new JMenuItem("Neu"));
        popmenu.addSeparator();
        popmenu.add(entry[1] = new JMenuItem("Neuer Punkt"));
        popmenu.addSeparator();
        popmenu.add(entry[2] = menuItemPktBearbeiten = new JMenuItem(
            "Punkt bearbeiten"));
        // Editing and deleting start disabled; setPopMenuPunktBearbeiten and
        // setPopMenuPunktLoeschen switch them on from outside.
        menuItemPktBearbeiten.setEnabled(false);
        popmenu.add(entry[3] = menuItemPktLoeschen = new JMenuItem(
            "Punkt löschen"));
        menuItemPktLoeschen.setEnabled(false);
        popmenu.addSeparator();
        popmenu.add(entry[4] = new JMenuItem("Achsenskalierung"));
        popmenu.addSeparator();
        popmenu.add(entry[5] = new JMenuItem("Vertrauensniveau ..."));
        getContentPane().add(popmenu);
        // Every slot of entry is filled by now, so all six items get the shared listener without a
        // null check.
        for (int i = 0; i < entry.length; i++)
            entry[i].addActionListener(popupAdapter);
    }

    /**
     * Close handler. In order, it clears all coordinate values, calls the static stopThread of the
     * plot panel, the regression starter and each listed analysis panel, then disposes the frame.
     */
    class Adapter
        extends WindowAdapter
    {
        /** Tritt ein, wenn das Fenster geschlossen wird.
        Alle Threads werden gestoppt.
        Dabei muss immer die 'stopThread()'-Methode der jeweiligen Thread-Klasse
        aufgerufen werden. Nur so wird auch der dazugehörige Thread gestoppt. */
        public void windowClosing(WindowEvent evt) {
            // alle Werte löschen
            Koordinatenwerte.removeAll(true);

// ---------------------------- threads stoppen: -----------------------------

            // StartRegression
            StartRegression.stopThread();
            // Koordinatensystem
            Koordinatensystem.stopThread();
            // JPanel_KS_Normal
            JPanel_KS_Normal.stopThread();
            // JPanel_KS_Residuen
            JPanel_KS_Residuen.stopThread();
            // JPanel_KS_Hebel
            JPanel_KS_Hebel.stopThread();
            // JPanel_KS_Cook
            JPanel_KS_Cook.stopThread();
            // JPanel_Qyy
            JPanel_KS_Qyy.stopThread();
            // JPanel_KS_BQyy
            JPanel_KS_BQyy.stopThread();
            // JPanel_KS_BQyy2
            JPanel_KS_BQyy2.stopThread();
            // JPanel_KS_PRESS
            JPanel_KS_PRESS.stopThread();
            // JPanel_KS_LOF_BQyy
            JPanel_KS_LOF_BQyy.stopThread();
            // JPanel_KS_LOF_BQyy2
            JPanel_KS_LOF_BQyy2.stopThread();
            // JPanel_KS_LOF_Qpe
            JPanel_KS_LOF_Qpe.stopThread();
            // JPanel_KS_LOF_Qlof
            JPanel_KS_LOF_Qlof.stopThread();

            // Fenster schließen
            dispose();
        }
    }

    /**
     * Resize handler. The layout grows only when the window is taller than 740 and wider than
     * 1030; at a height of 740 or less, everything returns to its default bounds. When the height
     * exceeds 740 but the width does not exceed 1030, no bounds or sizes are applied and only
     * repaint runs. Besides setting bounds, it passes the sizes to each panel class's static
     * setters and calls threadRun(true) on most of them.
     */
    class ResizeAdapter
        extends ComponentAdapter
    {
        /** Tritt ein, wenn die Fenstergröße geändert wird. */
        public void componentResized(ComponentEvent e) {
            // The local values start at the default layout, and the branches below add the growth
            // to them.
            Dimension fensterSize = getSize();
            int width, height;
            // zuwachs der fensterbreite:
            int zuwachs_breite = 0;
            int zuwachs_hoehe = 0;

            width = fensterSize.width;
            height = fensterSize.height;

            // die default-werte für die einzelnen komponenten
            // Wertetabelle
            int wertetabelle_height = 600;
            int wertetabelle_width = 150;

            // Koordinatensystem
            int koordinatensystem_x_start = 170;
            int koordinatensystem_height = 600;
            int koordinatensystem_width = 600;

            // Plotterergebnis
            int plott_x_start = 790;
            final int plott_y_start = 40;
            int plott_height = 600;
            final int plott_width = 205;

            if (height > 740) {
                // Example: a 1230 x 840 window gives a height growth of 100, so the table, the
                // plot area and the result panel all become 700 high.
                zuwachs_hoehe = height - 740; // fenster höhe

                // und jetzt in die komponente
                // Wertetabelle
                wertetabelle_height += zuwachs_hoehe;

                // Koordinatensystem
                koordinatensystem_height += zuwachs_hoehe;

                // Plotterergebnis
                plott_height += zuwachs_hoehe;
                if (width > 1030) {
                    zuwachs_breite = width - 1030; // fensterbreite
                    // Width growth is capped at height growth, so the plot area never gets wider
                    // than it is high. In the 1230 x 840 example the width growth is 200 and the
                    // cap keeps 100.
                    zuwachs_hoehe = Math.min(zuwachs_hoehe, zuwachs_breite);

                    // und jetzt in die komponente
                    // Koordinatensystem
                    koordinatensystem_width += zuwachs_hoehe; // nun hat
                    //Koordinatensystem höchstens die gleiche breite wie hoehe

                    int dummy = zuwachs_breite - zuwachs_hoehe; // verschiebt
                    //den abstand
                    // Wertetabelle
                    wertetabelle_width += dummy;
                    // Koordinatensystem
                    koordinatensystem_x_start += dummy;
                    // Plotterergebnis
                    plott_x_start += dummy;
                    // The result panel also moves by the plot area's own growth so it stays 20
                    // pixels to its right. Example: 790 + 100 + 100 = 990 = 270 + 700 + 20, and
                    // 990 + 205 = 1195 fits inside the 1230-wide window.
                    plott_x_start += zuwachs_hoehe;

                    //-------------------------------------------------------------------------------
                    // alle Objektgrößen setzen:
                    // Wertetabelle
                    wertetabelle.setBounds(i_wertetabelle_x_start,
                                           i_wertetabelle_y_start,
                                           wertetabelle_width,
                                           wertetabelle_height);
                    // Koordinatensystem
                    koordinatensystem.setBounds(koordinatensystem_x_start,
                                                i_koordinatensystem_y_start,
                                                koordinatensystem_width,
                                                koordinatensystem_height);
                    // KS_Erw: Koordinatensystem Erw
                    KS_Erw.setBounds(koordinatensystem_x_start,
                                     i_koordinatensystem_y_start,
                                     koordinatensystem_width,
                                     koordinatensystem_height);
                    // The first four children of each analysis panel form a 2 x 2 grid of
                    // half-size quadrants, with indices 0 to 3 at top-left, top-right, bottom-left
                    // and bottom-right. Each panel needs at least four children or getComponent
                    // throws. Odd sizes lose a pixel: a width of 701 gives quadrants 350 wide
                    // starting at 0 and 350.
                    KS_Erw.getComponent(0).setBounds(0, 0,
                                                     koordinatensystem_width / 2,
                                                     koordinatensystem_height /
                                                     2);
                    KS_Erw.getComponent(1).setBounds(koordinatensystem_width /
                                                     2, 0,
                                                     koordinatensystem_width / 2,
                                                     koordinatensystem_height /
                                                     2);
                    KS_Erw.getComponent(2).setBounds(0,
                                                     koordinatensystem_height /
                                                     2,
                                                     koordinatensystem_width / 2,
                                                     koordinatensystem_height /
                                                     2);
                    KS_Erw.getComponent(3).setBounds(koordinatensystem_width /
                                                     2,
                                                     koordinatensystem_height /
                                                     2,
                                                     koordinatensystem_width / 2,
                                                     koordinatensystem_height /
                                                     2);
                    // KS_Erw_2: 2 quadrat summe
                    KS_Erw_2.setBounds(koordinatensystem_x_start,
                                       i_koordinatensystem_y_start,
                                       koordinatensystem_width,
                                       koordinatensystem_height);
                    // KS_Erw_2 gets the same quadrant grid at the same size.
                    KS_Erw_2.getComponent(0).setBounds(0, 0,
                                                       koordinatensystem_width /
                                                       2,
                                                       koordinatensystem_height /
                                                       2);
                    KS_Erw_2.getComponent(1).setBounds(koordinatensystem_width /
                        2, 0,
                        koordinatensystem_width / 2,
                        koordinatensystem_height / 2);
                    KS_Erw_2.getComponent(2).setBounds(0,
                        koordinatensystem_height / 2,
                        koordinatensystem_width / 2,
                        koordinatensystem_height / 2);
                    KS_Erw_2.getComponent(3).setBounds(koordinatensystem_width /
                        2,
                        koordinatensystem_height / 2,
                        koordinatensystem_width / 2,
                        koordinatensystem_height / 2);
                    // KS_Erw_3: 3 lack of fit
                    KS_Erw_3.setBounds(koordinatensystem_x_start,
                                       i_koordinatensystem_y_start,
                                       koordinatensystem_width,
                                       koordinatensystem_height);
                    // KS_Erw_3, the panel shown in the lack-of-fit mode, gets the same grid.
                    KS_Erw_3.getComponent(0).setBounds(0, 0,
                                                       koordinatensystem_width /
                                                       2,
                                                       koordinatensystem_height /
                                                       2);
                    KS_Erw_3.getComponent(1).setBounds(koordinatensystem_width /
                        2, 0,
                        koordinatensystem_width / 2,
                        koordinatensystem_height / 2);
                    KS_Erw_3.getComponent(2).setBounds(0,
                        koordinatensystem_height / 2,
                        koordinatensystem_width / 2,
                        koordinatensystem_height / 2);
                    KS_Erw_3.getComponent(3).setBounds(koordinatensystem_width /
                        2,
                        koordinatensystem_height / 2,
                        koordinatensystem_width / 2,
                        koordinatensystem_height / 2);
                    // Plotergebnis
                    plottergebnis.setBounds(plott_x_start, plott_y_start,
                                            plott_width, plott_height);

                    //-----------------------------------------------------------------------
                    // alle Objektgrößen auf die neuen Werte setzen:
                    // Wertetabelle
                    Wertetabelle.setWidth(wertetabelle_width);
                    // Besides the bounds, each class receives its size through static setters and
                    // is then redrawn: update for the table, threadRun(true) for the drawing
                    // panels.
                    Wertetabelle.setHeight(wertetabelle_height);
                    Wertetabelle.update();
                    // Koordinatensystem
                    Koordinatensystem.setWidth(koordinatensystem_width);
                    Koordinatensystem.setHeight(koordinatensystem_height);
                    Koordinatensystem.threadRun(true);
                    // Koordinatensystem Erw
                    JPanel_KS_Erw.setWidth(koordinatensystem_width);
                    JPanel_KS_Erw.setHeight(koordinatensystem_height);
                    JPanel_KS_Erw.threadRun(true);
                    // JPanel_KS_Normal
                    JPanel_KS_Normal.setWidth(koordinatensystem_width / 2);
                    // Quadrant panels get half the area's width and height, matching the child
                    // bounds set above.
                    JPanel_KS_Normal.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_Normal.threadRun(true);
                    // JPanel_KS_Cook
                    JPanel_KS_Cook.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_Cook.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_Cook.threadRun(true);
                    // JPanel_KS_Hebel
                    JPanel_KS_Hebel.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_Hebel.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_Hebel.threadRun(true);
                    // JPanel_KS_Residuen
                    JPanel_KS_Residuen.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_Residuen.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_Residuen.threadRun(true);
                    // JPanel_KS_QuadratSumme
                    JPanel_KS_QuadratSumme.setWidth(koordinatensystem_width);
                    // The two container panels, JPanel_KS_QuadratSumme here and JPanel_KS_LOF
                    // below, receive the full size and, unlike the quadrant panels, get no
                    // threadRun call.
                    JPanel_KS_QuadratSumme.setHeight(koordinatensystem_height);
                    // JPanel_KS_Qyy
                    JPanel_KS_Qyy.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_Qyy.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_Qyy.threadRun(true);
                    // JPanel_KS_BQyy
                    JPanel_KS_BQyy.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_BQyy.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_BQyy.threadRun(true);
                    // JPanel_KS_BQyy2
                    JPanel_KS_BQyy2.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_BQyy2.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_BQyy2.threadRun(true);
                    // JPanel_KS_PRESS
                    JPanel_KS_PRESS.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_PRESS.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_PRESS.threadRun(true);
                    // JPanel_KS_LOF
                    JPanel_KS_LOF.setWidth(koordinatensystem_width);
                    JPanel_KS_LOF.setHeight(koordinatensystem_height);
                    // JPanel_KS_LOF_BQyy
                    JPanel_KS_LOF_BQyy.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_LOF_BQyy.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_LOF_BQyy.threadRun(true);
                    // JPanel_KS_LOF_BQyy2
                    JPanel_KS_LOF_BQyy2.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_LOF_BQyy2.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_LOF_BQyy2.threadRun(true);
                    // JPanel_KS_LOF_Qpe
                    JPanel_KS_LOF_Qpe.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_LOF_Qpe.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_LOF_Qpe.threadRun(true);
                    // JPanel_KS_LOF_Qlof
                    JPanel_KS_LOF_Qlof.setWidth(koordinatensystem_width / 2);
                    JPanel_KS_LOF_Qlof.setHeight(koordinatensystem_height / 2);
                    JPanel_KS_LOF_Qlof.threadRun(true);
                    // Plotergebnis
                    PlottErgebnis.setWidth(plott_width);
                    PlottErgebnis.setHeight(plott_height);
                    PlottErgebnis.mauspositionAusgabeSetzen();
                }
            }
            else {
                // Wertetabelle
                wertetabelle.setBounds(i_wertetabelle_x_start,
                                       i_wertetabelle_y_start, wertetabelle_width,
                                       wertetabelle_height);
                // Koordinatensystem
                koordinatensystem.setBounds(i_koordinatensystem_x_start,
                                            i_koordinatensystem_y_start,
                                            koordinatensystem_width,
                                            koordinatensystem_height);
                // KS_Erw: Koordinatensystem Erw
                KS_Erw.setBounds(i_koordinatensystem_x_start,
                                 i_koordinatensystem_y_start,
                                 koordinatensystem_width,
                                 koordinatensystem_height);
                // In the default branch every size is back at its start value, so the quadrants
                // are fixed 300 x 300 halves of the 600 x 600 area.
                KS_Erw.getComponent(0).setBounds(0, 0, 300, 300);
                KS_Erw.getComponent(1).setBounds(300, 0, 300, 300);
                KS_Erw.getComponent(2).setBounds(0, 300, 300, 300);
                KS_Erw.getComponent(3).setBounds(300, 300, 300, 300);
                // KS_Erw_2: 2 qsumme
                KS_Erw_2.setBounds(i_koordinatensystem_x_start,
                                   i_koordinatensystem_y_start,
                                   koordinatensystem_width,
                                   koordinatensystem_height);
                KS_Erw_2.getComponent(0).setBounds(0, 0, 300, 300);
                KS_Erw_2.getComponent(1).setBounds(300, 0, 300, 300);
                KS_Erw_2.getComponent(2).setBounds(0, 300, 300, 300);
                KS_Erw_2.getComponent(3).setBounds(300, 300, 300, 300);
                // KS_Erw_3: 3 lackoffit
                KS_Erw_3.setBounds(i_koordinatensystem_x_start,
                                   i_koordinatensystem_y_start,
                                   koordinatensystem_width,
                                   koordinatensystem_height);
                KS_Erw_3.getComponent(0).setBounds(0, 0, 300, 300);
                KS_Erw_3.getComponent(1).setBounds(300, 0, 300, 300);
                KS_Erw_3.getComponent(2).setBounds(0, 300, 300, 300);
                KS_Erw_3.getComponent(3).setBounds(300, 300, 300, 300);
                // Plotergebnis
                plottergebnis.setBounds(plott_x_start, plott_y_start,
                                        plott_width, plott_height);

                // Koordinatensystem
                Koordinatensystem.setWidth(koordinatensystem_width);
                // Same static size setters and redraw calls as in the grow branch, now with
                // default values; here the table is updated last.
                Koordinatensystem.setHeight(koordinatensystem_height);
                Koordinatensystem.threadRun(true);
                // Koordinatensystem Erw
                JPanel_KS_Erw.setWidth(koordinatensystem_width);
                JPanel_KS_Erw.setHeight(koordinatensystem_height);
                JPanel_KS_Erw.threadRun(true);
                // JPanel_KS_Normal
                JPanel_KS_Normal.setWidth(koordinatensystem_width / 2);
                JPanel_KS_Normal.setHeight(koordinatensystem_height / 2);
                JPanel_KS_Normal.threadRun(true);
                // JPanel_KS_Cook
                JPanel_KS_Cook.setWidth(koordinatensystem_width / 2);
                JPanel_KS_Cook.setHeight(koordinatensystem_height / 2);
                JPanel_KS_Cook.threadRun(true);
                // JPanel_KS_Hebel
                JPanel_KS_Hebel.setWidth(koordinatensystem_width / 2);
                JPanel_KS_Hebel.setHeight(koordinatensystem_height / 2);
                JPanel_KS_Hebel.threadRun(true);
                // JPanel_KS_Residuen
                JPanel_KS_Residuen.setWidth(koordinatensystem_width / 2);
                JPanel_KS_Residuen.setHeight(koordinatensystem_height / 2);
                JPanel_KS_Residuen.threadRun(true);
                // JPanel_KS_QuadratSumme
                JPanel_KS_QuadratSumme.setWidth(koordinatensystem_width);
                JPanel_KS_QuadratSumme.setHeight(koordinatensystem_height);
                // JPanel_KS_Qyy
                JPanel_KS_Qyy.setWidth(koordinatensystem_width / 2);
                JPanel_KS_Qyy.setHeight(koordinatensystem_height / 2);
                JPanel_KS_Qyy.threadRun(true);
                // JPanel_KS_BQyy
                JPanel_KS_BQyy.setWidth(koordinatensystem_width / 2);
                JPanel_KS_BQyy.setHeight(koordinatensystem_height / 2);
                JPanel_KS_BQyy.threadRun(true);
                // JPanel_KS_BQyy2
                JPanel_KS_BQyy2.setWidth(koordinatensystem_width / 2);
                JPanel_KS_BQyy2.setHeight(koordinatensystem_height / 2);
                JPanel_KS_BQyy2.threadRun(true);
                // JPanel_KS_PRESS
                JPanel_KS_PRESS.setWidth(koordinatensystem_width / 2);
                JPanel_KS_PRESS.setHeight(koordinatensystem_height / 2);
                JPanel_KS_PRESS.threadRun(true);
                // JPanel_KS_LOF
                JPanel_KS_LOF.setWidth(koordinatensystem_width);
                JPanel_KS_LOF.setHeight(koordinatensystem_height);
                // JPanel_KS_LOF_BQyy
                JPanel_KS_LOF_BQyy.setWidth(koordinatensystem_width / 2);
                JPanel_KS_LOF_BQyy.setHeight(koordinatensystem_height / 2);
                JPanel_KS_LOF_BQyy.threadRun(true);
                // JPanel_KS_LOF_BQyy2
                JPanel_KS_LOF_BQyy2.setWidth(koordinatensystem_width / 2);
                JPanel_KS_LOF_BQyy2.setHeight(koordinatensystem_height / 2);
                JPanel_KS_LOF_BQyy2.threadRun(true);
                // JPanel_KS_LOF_Qpe
                JPanel_KS_LOF_Qpe.setWidth(koordinatensystem_width / 2);
                JPanel_KS_LOF_Qpe.setHeight(koordinatensystem_height / 2);
                JPanel_KS_LOF_Qpe.threadRun(true);
                // JPanel_KS_LOF_Qlof
                JPanel_KS_LOF_Qlof.setWidth(koordinatensystem_width / 2);
                JPanel_KS_LOF_Qlof.setHeight(koordinatensystem_height / 2);
                JPanel_KS_LOF_Qlof.threadRun(true);
                // Wertetabelle
                Wertetabelle.setWidth(wertetabelle_width);
                Wertetabelle.setHeight(wertetabelle_height);
                Wertetabelle.update();
                // Plotergebnis
                PlottErgebnis.setWidth(plott_width);
                PlottErgebnis.setHeight(plott_height);
            }
            // Repaints the whole frame in every case, including when the branches applied no size.
            repaint();
        }
    }

    // PopUp-Menü und Adapter:
    public static JPopupMenu popmenu = null;

    /**
     * Listener shared by all popup items. It is static, so every frame uses the instance the first
     * constructor created.
     */
    private static PopUpAdapter popupAdapter = null;
    /**
     * The six popup items, in menu order.
     */
    private JMenuItem[] entry = new JMenuItem[6];
    private Adapter adapter = null;
    private ResizeAdapter resizeAdapter = null;
    /**
     * Static handles to the delete and edit items, so other classes can toggle them through the
     * static setters below; they stay null until a frame is built.
     */
    private static JMenuItem menuItemPktLoeschen;
    private static JMenuItem menuItemPktBearbeiten;
    /**
     * Static handles to the three analysis panels stacked over the plot area; setAns and the
     * resize handler reach them through these fields.
     */
    private static JPanel_KS_Erw KS_Erw;
    private static JPanel_KS_QuadratSumme KS_Erw_2;
    private static JPanel_KS_LOF KS_Erw_3;

    /**
     * Setzt den Enabled-Status des entsprechenden Menueintrags im PopUp-Menü.
     * @param b Der Enabled-Status
     */
    public static void setPopMenuPunktBearbeiten(boolean b) {
        // Throws a NullPointerException if called before any frame is constructed, because the
        // item is only created in the constructor.
        menuItemPktBearbeiten.setEnabled(b);
    }

    /**
     * Setzt den Enabled-Status des entsprechenden Menueintrags im PopUp-Menü.
     * @param b Der Enabled-Status
     */
    public static void setPopMenuPunktLoeschen(boolean b) {
        // Toggles the delete entry, whose action removes the selected point at once, without a
        // dialog.
        menuItemPktLoeschen.setEnabled(b);
    }

    /**
     * Updatet das PopUp-Menu.
     */
    public static void setPopUpLookAndFeel() {
        // Only repaints the shared popup; it does not call updateComponentTreeUI or change any UI
        // delegate.
        popmenu.repaint();
    }

    /**
     * Verarbeitet die Auswahl eines Eintrags im PopUp-Menü und öffnet
     * den zugehörigen Dialog.
     */
    class PopUpAdapter
        implements ActionListener
    {
        /**
         * Dispatches on the item text, not on the source object, and a command matching none of
         * the six texts does nothing. Each dialog is created anew on every click and opened with
         * showDlg.
         */
        public void actionPerformed(ActionEvent evt) {
            // Welches PopUp-Menu-Item wurde geklickt?
            String command = evt.getActionCommand(); // Text des Menu-Items

            // Neu:
            if (command.equals("Neu")) {
                DlgMessageBox messageBox = new DlgMessageBox();
                messageBox.showDlg();

                // Neuer Punkt:
            }
            else if (command.equals("Neuer Punkt")) {
                DlgNewPoint dlgNewPoint = new DlgNewPoint();
                dlgNewPoint.showDlg();

                // Punkt bearbeiten:
            }
            else if (command.equals("Punkt bearbeiten")) {
                DlgChangePoint dlgChangePoint = new DlgChangePoint();
                dlgChangePoint.showDlg();

                // Punkt löschen:
            }
            else if (command.equals("Punkt löschen")) {
                // Deletes at the position returned by getSelectedPoint. The item is only enabled
                // after setPopMenuPunktLoeschen(true) has been called.
                Koordinatenwerte.removePointAtPosition(Koordinatenwerte.
                    getSelectedPoint());

                // Achsenskalierung:
            }
            else if (command.equals("Achsenskalierung")) {
                DlgPlotter dlgPlotter = new DlgPlotter();
                dlgPlotter.showDlg();

                // Vertrauensniveau ...
            }
            else if (command.equals("Vertrauensniveau ...")) {
                DlgBereich dlgBereich = new DlgBereich();
                dlgBereich.showDlg();
            }
        }
    }

    /** Setzt den EventEnabled-Status des Fensters und seiner Klassen. */
    public static void setEventEnabled(boolean b) {
        // Forwards the same flag to the static setter of each class listed: menu bar, toolbar,
        // table, plot panel and the analysis panels. The constructor calls it with true before
        // showing the frame.
        Menuleiste.setEventEnabled(b);
        Toolbar.setEventEnabled(b);
        Wertetabelle.setEventEnabled(b);
        Koordinatensystem.setEventEnabled(b);
        JPanel_KS_Erw.setEventEnabled(b);
        JPanel_KS_QuadratSumme.setEventEnabled(b);
        JPanel_KS_LOF.setEventEnabled(b);
        JPanel_KS_Normal.setEventEnabled(b);
        JPanel_KS_Residuen.setEventEnabled(b);
        JPanel_KS_Cook.setEventEnabled(b);
        JPanel_KS_Hebel.setEventEnabled(b);
        JPanel_KS_PRESS.setEventEnabled(b);
        JPanel_KS_Qyy.setEventEnabled(b);
        JPanel_KS_BQyy.setEventEnabled(b);
        JPanel_KS_BQyy2.setEventEnabled(b);
        JPanel_KS_LOF_BQyy.setEventEnabled(b);
        JPanel_KS_LOF_BQyy2.setEventEnabled(b);
        JPanel_KS_LOF_Qpe.setEventEnabled(b);
        JPanel_KS_LOF_Qlof.setEventEnabled(b);
    }

    /** Setzt die für die Modelle AnsFlag x relevanten Status der einzelnen
     * Menüeinträge, Toolbarbuttons und Komponenten.
     * @param ansFlag              */
    public static void setAns(int ansFlag) {
        // Switches the window to the mode in ansFlag: 0 plain regression, 1 regression analysis, 2
        // variance analysis, 3 lack of fit; any other value behaves like 0. Each mode resets the
        // result values, sets toolbar and menu states, and makes exactly one of the four stacked
        // centre panels visible while the table stays visible. It needs a constructed frame,
        // because it uses the static component fields.
        switch (ansFlag) {
            // lineare Regression
            case 0:
                PlottErgebnis.resetWerte();

                // By-eye drawing is switched off in both the plot and the menu before the toolbar
                // reads the flag back.
                Koordinatensystem.setZeichneByEyeRegression(false);
                Menuleiste.setByEyeRegressionState(false);
                // bearbeiten-menu
                if (Koordinatensystem.getZeichneByEyeRegression())
                    Toolbar.enableToolbarElementByEyeRegression(true);
                else
                    Toolbar.enableToolbarElementByEyeRegression(false);
                Toolbar.setToolbarElementByEyeRegression(true);
                // The other drawing toggles follow the same pattern: the enabled state copies the
                // matching Koordinatensystem flag, then set...(true) is applied to the element.
                if (Koordinatensystem.getZeichneQrest())
                    Toolbar.enableToolbarElementQrest(true);
                else
                    Toolbar.enableToolbarElementQrest(false);

                Toolbar.setToolbarElementQrest(true);
                if (Koordinatensystem.getZeichneRegression())
                    Toolbar.enableToolbarElementRegression(true);
                else
                    Toolbar.enableToolbarElementRegression(false);

                Toolbar.setToolbarElementRegression(true);
                if (Koordinatensystem.getZeichneVert())
                    Toolbar.enableToolbarElementVert(true);
                else
                    Toolbar.enableToolbarElementVert(false);
                Toolbar.setToolbarElementVert(true);

                if (Koordinatensystem.getZeichneVorhersage())
                    Toolbar.enableToolbarElementVorhersage(true);
                else
                    Toolbar.enableToolbarElementVorhersage(false);

                Toolbar.setToolbarElementVorhersage(true);
                // analyse-menu
                Menuleiste.setItemNormalEnableState(false);
                // Menu item and toolbar element for each view are set in pairs. In every mode, the
                // active view's pair has its menu item disabled and its toolbar element enabled,
                // and the other views' pairs are set the other way round.
                Toolbar.enableToolbarElementNorm(true);
                Menuleiste.setItemResEnableState(true);
                Toolbar.enableToolbarElementErw1(false);
                Menuleiste.setItemQuadratEnableState(true);
                Toolbar.enableToolbarElementErw2(false);
                Menuleiste.setItemLackOfFitEnableState(true);
                Toolbar.enableToolbarElementErw3(false);

                // The four centre panels share bounds, so hiding the three analysis panels leaves
                // the plain plot panel as the one visible there.
                KS_Erw.setVisible(false);
                KS_Erw_2.setVisible(false);
                KS_Erw_3.setVisible(false);

                koordinatensystem.setVisible(true);
                wertetabelle.setVisible(true);

                break;

                // Analyse - Regression
            case 1:
                // Regression-analysis mode disables every drawing toggle except the regression
                // line, whose enabled state still follows the plot's flag.
                PlottErgebnis.resetWerte();

                // buttons
                Toolbar.enableToolbarElementByEyeRegression(false);
                Toolbar.setToolbarElementByEyeRegression(false);

                Toolbar.enableToolbarElementQrest(false);
                Toolbar.setToolbarElementQrest(false);
                if (Koordinatensystem.getZeichneRegression())
                    Toolbar.enableToolbarElementRegression(true);
                else
                    Toolbar.enableToolbarElementRegression(false);
                Toolbar.setToolbarElementRegression(true);

                Toolbar.enableToolbarElementVert(false);
                Toolbar.setToolbarElementVert(false);
                Toolbar.enableToolbarElementVorhersage(false);
                Toolbar.setToolbarElementVorhersage(false);
                // menu-toogle:
                Menuleiste.setItemNormalEnableState(true);

                Toolbar.enableToolbarElementNorm(false);
                Menuleiste.setItemResEnableState(false);
                Toolbar.enableToolbarElementErw1(true);
                Menuleiste.setItemQuadratEnableState(true);

                Toolbar.enableToolbarElementErw2(false);
                Menuleiste.setItemLackOfFitEnableState(true);

                Toolbar.enableToolbarElementErw3(false);

                KS_Erw_2.setVisible(false);
                KS_Erw_3.setVisible(false);
                KS_Erw.setVisible(true);
                // The plain plot panel is hidden here, and KS_Erw with its four quadrant panels
                // takes its place.
                koordinatensystem.setVisible(false);

                wertetabelle.setVisible(true);
                break;

                // Analyse - Varianzanalyse
            case 2:
                // Variance-analysis mode disables every drawing toggle and sets each to false.
                PlottErgebnis.resetWerte();

                // buttons
                Toolbar.enableToolbarElementByEyeRegression(false);
                Toolbar.setToolbarElementByEyeRegression(false);

                Toolbar.enableToolbarElementQrest(false);
                Toolbar.setToolbarElementQrest(false);

                Toolbar.enableToolbarElementRegression(false);
                Toolbar.setToolbarElementRegression(false);
                Toolbar.enableToolbarElementVert(false);
                Toolbar.setToolbarElementVert(false);
                Toolbar.enableToolbarElementVorhersage(false);
                Toolbar.setToolbarElementVorhersage(false);
                // menu-toogle:
                Menuleiste.setItemNormalEnableState(true);
                Toolbar.enableToolbarElementNorm(false);
                Menuleiste.setItemResEnableState(true);
                Toolbar.enableToolbarElementErw1(false);
                Menuleiste.setItemQuadratEnableState(false);
                Toolbar.enableToolbarElementErw2(true);
                Menuleiste.setItemLackOfFitEnableState(true);
                Toolbar.enableToolbarElementErw3(false);

                KS_Erw.setVisible(false);
                KS_Erw_3.setVisible(false);
                koordinatensystem.setVisible(false);
                KS_Erw_2.setVisible(true);

                wertetabelle.setVisible(true);
                break;

                // AnalyseLackOfFit
            case 3:
                // Lack-of-fit mode treats the toolbar like mode 2 but also switches off by-eye
                // drawing in the plot. The menu's by-eye state is left as it is, unlike in mode 0
                // and the default.
                PlottErgebnis.resetWerte();

                // buttons
                Koordinatensystem.setZeichneByEyeRegression(false);
                Toolbar.enableToolbarElementByEyeRegression(false);
                Toolbar.setToolbarElementByEyeRegression(false);

                Toolbar.enableToolbarElementQrest(false);
                Toolbar.setToolbarElementQrest(false);
                Toolbar.enableToolbarElementRegression(false);
                Toolbar.setToolbarElementRegression(false);

                Toolbar.enableToolbarElementVert(false);
                Toolbar.setToolbarElementVert(false);
                Toolbar.enableToolbarElementVorhersage(false);
                Toolbar.setToolbarElementVorhersage(false);
                // menu-toogle:
                Menuleiste.setItemNormalEnableState(true);
                Toolbar.enableToolbarElementNorm(false);
                Menuleiste.setItemResEnableState(true);
                Toolbar.enableToolbarElementErw1(false);
                Menuleiste.setItemQuadratEnableState(true);
                Toolbar.enableToolbarElementErw2(false);
                Menuleiste.setItemLackOfFitEnableState(false);
                Toolbar.enableToolbarElementErw3(true);

                KS_Erw.setVisible(false);
                KS_Erw_2.setVisible(false);
                koordinatensystem.setVisible(false);
                KS_Erw_3.setVisible(true);

                wertetabelle.setVisible(true);
                break;

                // erweiterter Default-Modus
            default:
                // Any other flag value repeats mode 0 step for step.
                PlottErgebnis.resetWerte();

                // alle anderen Modi, erstmal Default wie in der lin. Regression
                // buttons
                Koordinatensystem.setZeichneByEyeRegression(false);
                Menuleiste.setByEyeRegressionState(false);
                if (Koordinatensystem.getZeichneByEyeRegression())
                    Toolbar.enableToolbarElementByEyeRegression(true);
                else
                    Toolbar.enableToolbarElementByEyeRegression(false);
                Toolbar.setToolbarElementByEyeRegression(true);
                if (Koordinatensystem.getZeichneQrest())
                    Toolbar.enableToolbarElementQrest(true);
                else
                    Toolbar.enableToolbarElementQrest(false);
                Toolbar.setToolbarElementQrest(true);
                if (Koordinatensystem.getZeichneRegression())
                    Toolbar.enableToolbarElementRegression(true);
                else
                    Toolbar.enableToolbarElementRegression(false);
                Toolbar.setToolbarElementRegression(true);
                if (Koordinatensystem.getZeichneVert())
                    Toolbar.enableToolbarElementVert(true);
                else
                    Toolbar.enableToolbarElementVert(false);
                Toolbar.setToolbarElementVert(true);
                if (Koordinatensystem.getZeichneVorhersage())
                    Toolbar.enableToolbarElementVorhersage(true);
                else
                    Toolbar.enableToolbarElementVorhersage(false);
                Toolbar.setToolbarElementVorhersage(true);
                // menu-toogle:
                Menuleiste.setItemNormalEnableState(false);
                Toolbar.enableToolbarElementNorm(true);
                Menuleiste.setItemResEnableState(true);
                Toolbar.enableToolbarElementErw1(false);
                Menuleiste.setItemQuadratEnableState(true);
                Toolbar.enableToolbarElementErw2(false);
                Menuleiste.setItemLackOfFitEnableState(true);
                Toolbar.enableToolbarElementErw3(false);

                KS_Erw.setVisible(false);
                KS_Erw_2.setVisible(false);
                KS_Erw_3.setVisible(false);
                koordinatensystem.setVisible(true);
                wertetabelle.setVisible(true);

                break;
        }
    }
}
