/*
 * Draws a scatter plot in a Swing panel: a grid, axes with arrowheads and tick labels, the points
 * held by Koordinatenwerte, and optionally a regression line, a hand-drawn by-eye line and, once
 * there are three or more points, squares spanning from the regression line to the horizontal
 * y-mean line. The axis bounds, steps, colours, draw flags, panel size and repaint thread are all
 * static, so every instance and every static setter share one state. On each paint, when
 * auto-scaling is on, initJPanel_KS_BQyy recomputes the bounds. nullpunktSetzen then places the
 * axis crossing, and only after that do berechnePosX/berechnePosY map data values to pixels.
 * Drawing the regression and by-eye lines also publishes slope, intercept and residual sums to
 * PlottErgebnis, and painting switches menu and toolbar entries on or off by point count. A thread
 * started by the constructor keeps requesting repaints with 50 ms pauses until stopThread clears
 * it.
 */
package norvedex;

import Jama.Matrix;

import welrano.Eigenwert;
import welrano.Koordinatenwerte;
import welrano.Menuleiste;
import welrano.PlottErgebnis;
import welrano.Toolbar;
import welrano.Transformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Koordinatensystem mit Darstellung von Qreg (Quadrate zwischen
 * Regressionsgerade und y-Mittelwert-Linie).
 */
public class JPanel_KS_BQyy extends JPanel implements Runnable {
    private static final long serialVersionUID = 1L;

    /**
     * Offscreen buffer and its Graphics, recreated on every update() call so the frame is drawn
     * off screen and then copied in one step.
     */
    private Graphics g_erw;
    private Image image = null;

    /**
     * Label font and its metrics; the metrics are used to center x labels and right-align y
     * labels.
     */
    private Font fontBeschriftung;
    private FontMetrics fmBeschriftung;

    /**
     * Static, so a colour set through any setter or reset by setDefaultColor applies to every
     * panel of this class.
     */
    private static Color colorBackground, colorWrite, colorPoint,
            colorActivePoint, colorLine, colorRegression, colorQrest,
            colorQrestFill, colorByEyeRegression, colorQyy;

    // Achsen
    private static float xMin = 0, xMax = 10, yMin = 0, yMax = 10, xStep = 3,
            yStep = 3, xNull = 0, yNull = 0;
    /**
     * Draw switches read by paintComponent on every repaint; zeichneQrest is only stored and
     * returned here.
     */
    private static boolean isAutoSkalierung = true, zeichneRegression = false,
            zeichneQrest = false, zeichneRaster = true, beschrifteAchsen = true,
            zeichneByEyeRegression = false, zeichneQyy = false,
            zeichneQreg = true;
    /**
     * Only stored and returned here; nothing in this class reads it while drawing.
     */
    private static boolean eventEnabled = true;
    /**
     * Pixel size used for the background and for every data-to-pixel mapping; initialize resets
     * both to 300 each time a panel is built.
     */
    private static int width, height;
    /**
     * Shared by all instances: each run loop checks this one field, so stopThread ends every loop.
     */
    private static volatile Thread thread;
    /* Variablen fuer 'ByEye'-Regression */
    private Eigenwert eigenWert;
    /**
     * Slope and intercept of the last by-eye line, in data units, kept after
     * zeichneByEyeRegression returns.
     */
    float fSteigung_ByEye;
    float fY_AchseByEye;
    /**
     * Pixel coordinates of the by-eye line's start and end; this class only reads them and resets
     * them to 0 while the by-eye line is switched off.
     */
    public int XByEyeAnf = 0, YByEyeAnf = 0, XByEyeEnd = 0, YByEyeEnd = 0;

    /**
     * Label image drawn by Utility.drawTitel; it stays null if reading the resource throws an
     * IOException.
     */
    private ImageIcon icon;

    // Konstruktor
    public JPanel_KS_BQyy(JApplet applet) {
        // initialize also starts the repaint thread, so painting can begin before the icon below
        // has loaded.
        initialize();
        // try-with-resources closes the stream whether or not ImageIO.read succeeds.
        try (InputStream in = JPanel_KS_BQyy.class.getResourceAsStream(
                        "/images/Label_Qreg_t.png")) {

        icon = new ImageIcon(ImageIO.read(in));
        } catch (IOException e) {

        }
    }

    /**
     * Sets size, border, font and initial axis bounds before starting the thread, because run()
     * calls repaint and painting needs the bounds and font metrics.
     */
    private void initialize() {
        width = 300;
        height = 300;
        setDefaultColor();
        setSize(new Dimension(width, height));
        Utility.setTiteledBorder(this);

        fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
        // Font metrics come from this component and must be fetched after the font is created;
        // beschrifteAchsen relies on them for label placement.
        fmBeschriftung = getFontMetrics(fontBeschriftung);

        // Seeds the axes from the current static bounds (0..10 by default) so the first frame has
        // a valid scale.
        initJPanel_KS_BQyy(xMin, xMax, yMin, yMax);
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Turns a data range into axis bounds and steps: round the range outward to whole numbers,
     * pick steps from a tenth of each span, snap the ends to step multiples, pad one step on each
     * side, and when the range spans 0, snap both ends to whole steps so 0 sits on a grid line.
     * Example with a step of 2 and data x from 0 to 10: xGo = floor(-0.5) = -1, moved down to -2;
     * xEnd = 10 already fits; padding gives -4..12; snapping keeps 12 (6 steps) and -4 (2 steps).
     */
    private static void initJPanel_KS_BQyy(float x_start, float x_end,
            float y_start, float y_end) {
        // floor/ceil widen the range to whole numbers so every data point stays inside the axes.
        float xStart = (float) Math.floor(x_start);
        float xEnde = (float) Math.ceil(x_end);
        float yStart = (float) Math.floor(y_start);
        float yEnde = (float) Math.ceil(y_end);

        // The tick spacing is derived from a tenth of the span, so the axis gets about ten
        // intervals.
        float dummy = (xEnde - xStart) / 10;

        xStep = Transformation.getSkalierungsschritte(dummy);

        dummy = (yEnde - yStart) / 10;

        yStep = Transformation.getSkalierungsschritte(dummy);

        xMin = xStart;
        xMax = xEnde;
        yMin = yStart;
        yMax = yEnde;

        // Bereiche
        // minus 0.5 wegen (int) Rundungsfehler
        float d = (float) 0.5;
        // Subtracting 0.5 before flooring moves the start one unit lower when xMin is already
        // whole, e.g. 3 becomes 2 rather than 3.
        int xGo = (int) Math.floor(xMin - d);
        int xEnd = (int) Math.ceil(xMax);
        int yGo = (int) Math.floor(yMin - d);
        int yEnd = (int) Math.ceil(yMax);

        // Wir suchen passende gerundete Intervalle so, dass wir moeglichst
        // immer eine gerade Anzahl an Kaestchen haben und um 0 herum keine
        // ungeraden Kaestchen (moeglichst also gerade nur 10 Kaestchen)

        if (xStep >= 1) {
            // The lower end steps down one unit at a time until it is a multiple of the step, and
            // the upper end steps up the same way, so both ends land on tick marks.
            while ((xGo % xStep) != 0) {
                xGo -= 1;
            }
            while ((xEnd % xStep) != 0) {
                xEnd += 1;
            }
        } else { // xStep < 1
            // For steps below 1, the ends are only pushed to even integers, e.g. a start of 1
            // becomes 0 and an end of 7 becomes 8.
            if (xGo % 2 != 0) {
                xGo -= 1;
            }
            if (xEnd % 2 != 0) {
                xEnd += 1;
            }
        }
        if (yStep >= 1) {
            while ((yGo % yStep) != 0) {
                yGo -= 1;
            }
            while ((yEnd % yStep) != 0) {
                yEnd += 1;
            }
        } else { // yStep < 1
            if (yGo % 2 != 0) {
                yGo -= 1;
            }
            if (yEnd % 2 != 0) {
                yEnd += 1;
            }
        }
        // Padding by one step on each side keeps points off the frame edge; rounding to 4 places
        // trims float noise from the step arithmetic.
        float wert;
        wert = xGo - xStep;
        xMin = Transformation.rundeWert(wert, 4);
        wert = xEnd + xStep;
        xMax = Transformation.rundeWert(wert, 4);
        xStep = Transformation.rundeWert(xStep, 4);
        wert = yGo - yStep;
        yMin = Transformation.rundeWert(wert, 4);
        wert = yEnd + yStep;
        yMax = Transformation.rundeWert(wert, 4);
        yStep = Transformation.rundeWert(yStep, 4);
        int steps;
        // 0 - Punkt muss auf Kreuzung liegen
        if (xMin < 0 && xMax > 0) {
            // Truncating max/step and -min/step toward zero makes both ends whole multiples of the
            // step, so 0 falls on a grid crossing. Example: xMax 12.5 with step 2 gives 6 steps,
            // so xMax becomes 12.
            steps = (int) (xMax / xStep);
            xMax = steps * xStep;
            steps = (int) ((-1 * xMin) / xStep);
            xMin = -steps * xStep;
        }
        if (yMin < 0 && yMax > 0) {
            steps = (int) (yMax / yStep);
            yMax = steps * yStep;
            steps = (int) ((-1 * yMin) / yStep);
            yMin = -steps * yStep;
        }
        // dieser Fall ist nicht gut
        if (xMin == 0)
            xMin = xMin - xStep;
        // A lower bound of exactly 0 is moved one step down for both axes, so an axis at 0 is not
        // drawn on the panel's edge.
        if (yMin == 0)
            yMin = yMin - yStep;
    }

    // ----------------------------------------------------------------------------------
    public static void setDefaultColor() {
        // Restores the built-in colours; because the colour fields are static, this also resets
        // colours for every other panel of this class.
        colorBackground = Color.lightGray;
        colorPoint = Color.blue;
        colorLine = Color.white;
        colorWrite = Color.black;
        colorRegression = Color.red;
        colorActivePoint = Color.magenta;
        colorQrest = Color.magenta;
        colorQrestFill = new Color(255, 255, 130);
        colorByEyeRegression = new Color(0, 150, 80);
        colorQyy = Color.black;
    }

    // Zeichnen
    @Override
    public void paintComponent(Graphics g) {
        // Painting order matters: scale and origin first, because grid, axes, labels and all pixel
        // mapping read the static bounds; later layers are drawn over earlier ones.
        super.paintComponent(g);

        // These local xMin/xMax hide the static axis bounds and hold the data's x extent from
        // Koordinatenwerte, not the axis range.
        float Y_Achsenabschnitt, Steigung, yMittel, xMin, xMax;
        int x1, y1, x2, y2;
        // The rectangle is filled with colorBackground only over the static width×height; any area
        // of the panel outside that shows the gray component background.
        this.setBackground(Color.gray);
        g.setColor(colorBackground);
        g.fillRect(0, 0, width, height);

        // With auto-scaling on, this overwrites any bounds set through setAchsenGrenzen or
        // setSkalierung(...) on every repaint.
        setSkalierung();
        nullpunktSetzen();

        if (zeichneRaster)
            zeichneRaster(g);
        zeichneAchsen(g);
        if (beschrifteAchsen)
            beschrifteAchsen(g);

        // Menu states follow the point count: with 1 point, regression, by-eye and Qrest are
        // disabled; with 2, regression and by-eye are enabled; from 3, Qrest is enabled too.
        if (Koordinatenwerte.getSize() > 0) {
            zeichnePunkte(g);
            // Menueeintraege explizit deaktiviert, solange nur 1 Punkt
            // eingegeben ist
            Menuleiste.setEnableRegressionState(false);
            Menuleiste.setEnableByEyeRegressionState(false);
            Menuleiste.setEnableQrestState(false);
        }
        if (Koordinatenwerte.getSize() > 1) {
            Menuleiste.setEnableRegressionState(true);
            Menuleiste.setEnableByEyeRegressionState(true);
            Menuleiste.setEnableQrestState(false);
            // Zeichne gewichtete Regressionsgerade
            eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
            // The intercept comes from Koordinatenwerte and the slope from the eigenvalue solution
            // of the covariance matrix; zeichneRegression and zeichneQreg both draw with this
            // pair.
            Y_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
            Steigung = eigenWert.getSteigung();
            xMin = Koordinatenwerte.getXMin();
            xMax = Koordinatenwerte.getXMax();
            yMittel = Koordinatenwerte.getY_Mittelwert();
            if (zeichneRegression) {
                eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
                zeichneRegression(Y_Achsenabschnitt, Steigung, xMin, xMax, g,
                        colorRegression);
            }
            // The by-eye endpoints are pixel coordinates, passed on unchanged to
            // zeichneByEyeRegression.
            x1 = XByEyeAnf;
            y1 = YByEyeAnf;
            x2 = XByEyeEnd;
            y2 = YByEyeEnd;
            if (zeichneByEyeRegression)
                zeichneByEyeRegression(xMin, xMax, x1, y1, x2, y2, g,
                        colorByEyeRegression);
            // Clearing the endpoints while by-eye is off means that switching it back on starts
            // from a zero-length line, which zeichneByEyeRegression draws nothing for and
            // publishes nothing from.
            if (!zeichneByEyeRegression) {
                XByEyeAnf = 0;
                YByEyeAnf = 0;
                XByEyeEnd = 0;
                YByEyeEnd = 0;
            }
            // qRest nur fuer mindestens 3 Punkte sinnvoll
            if (Koordinatenwerte.getSize() > 2) {
                // While Qreg is shown, the Qrest menu state and toolbar element and the other
                // panel's Qyy and Qrest flags are cleared on every repaint, so only one squares
                // view is active at a time.
                Menuleiste.setEnableQrestState(true);
                // Qreg squares are drawn only with at least three points and the zeichneQreg flag
                // set.
                if (zeichneQreg) {
                    if (zeichneQreg || zeichneQyy) {
                        Menuleiste.setQrestState(false);
                        Toolbar.enableToolbarElementQrest(false);
                        JPanel_KS_Normal.setZeichneQyy(false);
                        // Konsistenzregeln:
                        // - es kann grundsaetzlich nur eine Qrest()-Darstellung
                        // geben
                        // - im Modus Qreg()/Qyy() Ansicht werden keine Quadrate
                        // gezeichnet
                        JPanel_KS_Normal.setZeichneQrest(false);
                    }
                    // Layering: squares and mean line first, then the regression line over them,
                    // then the points again so nothing covers them.
                    zeichneQreg(Y_Achsenabschnitt, Steigung, xMin, xMax,
                            yMittel, g, colorQyy, colorQrest, colorQrestFill);
                    // Regressionsgerade immer ueber qreg() und qyy()
                    // zeichnen:
                    zeichneRegression(Y_Achsenabschnitt, Steigung, xMin, xMax,
                            g, colorRegression);
                    zeichnePunkte(g); // nochmal ueber qreg()/qyy()
                }
            }
        }
        /* Einblenden des Labels Qreg(t) */
        Utility.drawTitel(this, icon, g, width, height);
    }

    // ----------------------------------------------------------------------------------
    private void nullpunktSetzen() {
        // Chooses the value where the other axis is drawn: 0 when the range includes 0, otherwise
        // one step inside the range. Example: x from 2 to 14 with step 2 puts the y-axis at x = 4.
        // A range ending exactly at 0 keeps the reset value 0.
        xNull = 0;
        yNull = 0;
        if (xMin <= 0 && xMax > 0)
            xNull = 0;
        else if (xMin >= 0 && xMax > 0)
            xNull = xMin + xStep;
        else if (xMin <= 0 && xMax < 0)
            xNull = xMax - xStep;
        if (yMin <= 0 && yMax > 0)
            yNull = 0;
        else if (yMin >= 0 && yMax > 0)
            yNull = yMin + yStep;
        else if (yMin <= 0 && yMax < 0)
            yNull = yMax - yStep;
    }

    // ----------------------------------------------------------------------------------
    private void setSkalierung() {
        // Without auto-scaling, the static bounds stay as last set, by setAchsenGrenzen or the
        // static setSkalierung.
        if (isAutoSkalierung) {

            float xStart, xEnde, yStart, yEnde;

            // With no points, a default 0..10 range is scaled so the empty plot still gets a grid.
            if (Koordinatenwerte.isEmpty()) {
                xStart = 0;
                xEnde = 10;
                yStart = 0;
                yEnde = 10;
            } else {
                xStart = Koordinatenwerte.getXMin();
                xEnde = Koordinatenwerte.getXMax();
                yStart = Koordinatenwerte.getYMin();
                yEnde = Koordinatenwerte.getYMax();
            }

            // The data's min and max go through the same rounding and padding as any manual range.
            initJPanel_KS_BQyy(xStart, xEnde, yStart, yEnde);
        }
    }

    // ----------------------------------------------------------------------------------
    private void zeichnePunkte(Graphics g2) {
        int posX, posY;
        float wertX, wertY;

        // Points are drawn in list order; a later point covers an earlier one at the same pixel.
        for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
            wertX = Koordinatenwerte.getXValueAtPosition(i);
            wertY = Koordinatenwerte.getYValueAtPosition(i);
            posX = berechnePosX(wertX);
            posY = berechnePosY(wertY);
            g2.setColor(colorPoint);
            // A 7×7 oval offset by 3 pixels is centered on the point's pixel.
            g2.fillOval(posX - 3, posY - 3, 7, 7);
        }
        // -1 means no point is selected; otherwise that point is drawn again on top in the active
        // colour.
        int s = Koordinatenwerte.getSelectedPoint();
        if (s != -1) {
            wertX = Koordinatenwerte.getXValueAtPosition(s);
            wertY = Koordinatenwerte.getYValueAtPosition(s);
            posX = berechnePosX(wertX);
            posY = berechnePosY(wertY);
            g2.setColor(colorActivePoint);
            g2.fillOval(posX - 3, posY - 3, 7, 7);
        }
    }

    // ----------------------------------------------------------------------------------
    @Override
    public void update(Graphics g) {
        // Double buffering: the whole frame is rendered into a new offscreen image and then
        // copied, so the visible panel never shows a half-drawn frame.
        g.clearRect(0, 0, width, height);
        image = createImage(width, height);
        g_erw = image.getGraphics();
        paintComponent(g_erw);
        g.drawImage(image, 0, 0, this);
    }

    // ----------------------------------------------------------------------------------
    private void beschrifteAchsen(Graphics g2) {
        // Labels every tick except the one at the axis crossing, rounded to one more decimal place
        // than the step has.
        g2.setColor(colorWrite);
        g2.setFont(fontBeschriftung);
        int schriftHoehe = fmBeschriftung.getHeight();
        int schriftAscent = fmBeschriftung.getAscent();
        int schriftBreite = 0;
        int iXStellen, iYStellen;

        String s = "";
        float lauf = 0.0f;
        iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
        iYStellen = Transformation.getAnzahlDezimalstellen(yStep);

        // The loop condition rounds to 5 places so accumulated float error cannot sneak one extra
        // label in at xMax, e.g. a sum of 11.99999 against an xMax of 12 stops the loop.
        for (lauf = xMin + xStep; Transformation.rundeWert(lauf, 5) < xMax; lauf = lauf
                + xStep) {
            // x-Achse
            if (lauf != xNull) {
                s = String
                        .valueOf(Transformation.rundeWert(lauf, iXStellen + 1));
                // Achtung: die BERECHNUNG von X_STELLEN wird durch manche
                // Werte so gestreut, dass es zu Problemen mit der Position
                // bei der Zeichenausgabe (+/-2 Pixel) fuehrt.
                schriftBreite = fmBeschriftung.stringWidth(s);
                // x labels are centered on their tick and placed one font height below the x-axis.
                g2.drawString(s, berechnePosX(lauf) - schriftBreite / 2,
                        berechnePosY(yNull) + schriftHoehe);
            }
        }
        for (lauf = yMin + yStep; Transformation.rundeWert(lauf, 5) < yMax; lauf = lauf
                + yStep) {
            // y-Achse
            if (lauf != yNull) {
                s = String
                        .valueOf(Transformation.rundeWert(lauf, iYStellen + 1));
                schriftBreite = fmBeschriftung.stringWidth(s);
                // y labels are right-aligned 2 pixels left of the y-axis; subtracting half the
                // height and adding the ascent centers the text vertically on the tick.
                g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2,
                        berechnePosY(lauf) - schriftHoehe / 2 + schriftAscent);
            }
        }
    }

    // ----------------------------------------------------------------------------------
    public void zeichneRaster(Graphics g2) {
        // Horizontal lines run over the full range, including the border lines at yMin and yMax;
        // vertical lines are drawn only strictly inside xMin..xMax.
        float lauf;
        g2.setColor(colorLine);
        for (lauf = yMin; lauf <= yMax; lauf += yStep)
            g2.drawLine(berechnePosX(xMin), berechnePosY(lauf),
                    berechnePosX(xMax), berechnePosY(lauf));

        // Starting at xMin + xStep and stopping before xMax skips the left and right border lines.
        for (lauf = xMin + xStep; lauf < xMax; lauf += xStep)
            g2.drawLine(berechnePosX(lauf), berechnePosY(yMin),
                    berechnePosX(lauf), berechnePosY(yMax));
    }

    // ----------------------------------------------------------------------------------
    private void zeichneAchsen(Graphics g2) {
        // Achsen
        g2.setColor(Color.black);
        // The x-axis is drawn at yNull's pixel row, inset 5 pixels at both ends; the two short
        // lines that follow form an arrowhead at xMax, 10 pixels long and 2 pixels to either side.
        g2.drawLine(berechnePosX(xMin) + 5, berechnePosY(yNull), berechnePosX(xMax) - 5,
                berechnePosY(yNull));
        g2.drawLine(berechnePosX(xMax), berechnePosY(yNull),
                berechnePosX(xMax) - 10, berechnePosY(yNull) - 2);
        g2.drawLine(berechnePosX(xMax), berechnePosY(yNull),
                berechnePosX(xMax) - 10, berechnePosY(yNull) + 2);

        // The y-axis spans the full height at xNull; the arrowhead points up at yMax, which maps
        // to pixel row 0.
        g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull),
                berechnePosY(yMin));
        g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2,
                berechnePosY(yMax) + 10);
        g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2,
                berechnePosY(yMax) + 10);
    }

    // Hole x-Position
    private int berechnePosX(float xWert) {
        // Linear map with xMax at pixel width and xMin at pixel 0. Example: bounds -4..12, width
        // 300, scale 18.75: x = 0 gives 300 - (int)(225 - 0) = 75.
        int xPosition;
        xPosition = (width - (int) ((width / (xMax - xMin) * xMax)
                - (width / (xMax - xMin) * xWert)));
        return xPosition;
    }

    // Hole y-Position
    private int berechnePosY(float yWert) {
        int yPosition;
        // The y mapping is flipped so yMax lands on row 0 and yMin on row height, because screen
        // rows grow downward.
        yPosition = ((int) ((height / (yMax - yMin) * yMax)
                - (height / (yMax - yMin) * yWert)));
        return yPosition;
    }

    // Hole x-Wert
    private double berechneWertX(int posX) {
        // Inverse of berechnePosX: xMax - (width - posX) / scale. Example: pixel 75 with bounds
        // -4..12 and width 300 gives (75 - 300 + 225) / 18.75 = 0.
        return -(((width - (berechneSkalierungX() * xMax)) - posX)
                / berechneSkalierungX());
    }

    // Hole y-Wert
    private double berechneWertY(int posY) {
        // Inverse of berechnePosY: (scale·yMax - posY) / scale, so row 0 gives yMax.
        return ((berechneSkalierungY() * yMax) - posY) / berechneSkalierungY();
    }

    // Skalierung x-Wert
    private double berechneSkalierungX() {
        double temp;
        // Pixels per data unit along x.
        temp = (width / (xMax - xMin));
        return temp;
    }

    // Skalierung y-Wert
    private double berechneSkalierungY() {
        double temp;
        // Pixels per data unit along y.
        temp = (height / (yMax - yMin));
        return temp;
    }

    // ----------------------------------------------------------------------------------
    public static float getXMin() {
        return xMin;
    }

    public static float getXMax() {
        return xMax;
    }

    public static float getXStep() {
        return xStep;
    }

    public static float getYMin() {
        return yMin;
    }

    public static float getYMax() {
        return yMax;
    }

    public static float getYStep() {
        return yStep;
    }

    // ----------------------------------------------------------------------------------
    public static void setAchsenGrenzen(float xStart, float xEnde, float yStart,
            float yEnde, float xSchritt, float ySchritt) {

        // Only the final assignments below take effect: a start of exactly 0 becomes -1, the other
        // values are stored as given, and none are rounded. With auto-scaling on, the next paint
        // overwrites them.
        xMin = xStart - xStep;
        xMax = xEnde + xStep;
        xStep = xSchritt;
        yMin = yStart - yStep;
        yMax = yEnde + yStep;
        yStep = ySchritt;

        if (xStart == 0)
            xMin = -1;
        else
            xMin = xStart;
        if (yStart == 0)
            yMin = -1;
        else
            yMin = yStart;
        xMax = xEnde;
        yMax = yEnde;
        xStep = xSchritt;
        yStep = ySchritt;
    }

    // ----------------------------------------------------------------------------------
    public static void setSkalierung(float xStart, float xEnde, float yStart,
            float yEnde) {
        // Runs the full rounding and padding on the given range, so the axes end up wider than the
        // arguments; with auto-scaling on, the next paint recomputes them from the data.
        initJPanel_KS_BQyy(xStart, xEnde, yStart, yEnde);
    }

    // ----------------------------------------------------------------------------------
    public static void setAutoSkalierung(boolean b) {
        // When false, paintComponent keeps the current static bounds instead of fitting them to
        // the data.
        isAutoSkalierung = b;
    }

    public static boolean getAutoSkalierung() {
        return isAutoSkalierung;
    }

    // ----------------------------------------------------------------------------------
    public static void setBackgroundColor(Color c) {
        // Colour setters change static fields; the new colour appears from the next repaint on, in
        // every panel of this class.
        colorBackground = c;
    }

    public static void setPointColor(Color c) {
        colorPoint = c;
    }

    public static void setActivePointColor(Color c) {
        colorActivePoint = c;
    }

    public static void setRegressionColor(Color c) {
        colorRegression = c;
    }

    public static void setByEyeRegressionColor(Color c) {
        colorByEyeRegression = c;
    }

    public static void setQyyColor(Color c) {
        colorQyy = c;
    }

    public static void setQrestColor(Color c) {
        colorQrest = c;
    }

    // Color Quadrate
    public static void setQrestColorFill(Color c) {
        colorQrestFill = c;
    }

    public static Color getBackgroundColor() {
        return colorBackground;
    }

    public static Color getPointColor() {
        return colorPoint;
    }

    public static Color getActivePointColor() {
        return colorActivePoint;
    }

    public static Color getRegressionColor() {
        return colorRegression;
    }

    public static Color getByEyeRegressionColor() {
        return colorByEyeRegression;
    }

    public static Color getQyyColor() {
        return colorQyy;
    }

    // Color
    public static Color getQrestColor() {
        return colorQrest;
    }

    public static Color getQrestFillColor() {
        return colorQrestFill;
    }

    // ----------------------------------------------------------------------------------
    public static void setZeichneRaster(boolean b) {
        // Flag setters take effect on the next repaint, which the background thread requests with
        // 50 ms pauses.
        zeichneRaster = b;
    }

    public static void setAchsenbeschriftung(boolean b) {
        beschrifteAchsen = b;
    }

    public static void setZeichneRegression(boolean b) {
        zeichneRegression = b;
    }

    public static void setZeichneByEyeRegression(boolean b) {
        zeichneByEyeRegression = b;
    }

    public static void setZeichneQyy(boolean b) {
        zeichneQyy = b;
    }

    public static void setZeichneQreg(boolean b) {
        zeichneQreg = b;
    }

    public static void setZeichneQrest(boolean b) {
        zeichneQrest = b;
    }

    public static boolean getZeichneRegression() {
        return zeichneRegression;
    }

    public static boolean getZeichneByEyeRegression() {
        return zeichneByEyeRegression;
    }

    public static boolean getZeichneQyy() {
        return zeichneQyy;
    }

    public static boolean getZeichneQreg() {
        return zeichneQreg;
    }

    public static boolean getZeichneQrest() {
        return zeichneQrest;
    }

    // gewichtete Regressionsgerade verwenden
    public void zeichneRegression(float yachse, float steigung, float xmin,
            float xmax, Graphics g2, Color regressionColor) {
        float XMin, XMax, dx;
        float YMin, YMax; // Endpunkte Regressionsgerade in Koordinaten
        int regressionXMin, regressionYMin, regressionXMax, regressionYMax; // Endpunktkoordinaten
                                                                            // in
                                                                            // Pixels
        float fY_Achsenabschnitt; // nuetzlich zum Speichern

        // The line is extended beyond the data by a tenth of its x span on each side. Example:
        // data x from 2 to 8 gives dx 0.6 and a line from 1.4 to 8.6.
        dx = (xmax - xmin) / 10;
        XMin = xmin - dx;
        XMax = xmax + dx;

        YMin = steigung * XMin;
        YMin += yachse;
        YMax = steigung * XMax;
        YMax += yachse;

        /* Rechnung Y(-Achse) <- X(-Achse), weil in Graph gemalt Y hoch/runter. */
        regressionXMin = berechnePosX(XMin);
        // Endpoints are converted to pixels with the current axis mapping, so the static bounds
        // must already be set for this repaint.
        regressionXMax = berechnePosX(XMax);
        regressionYMin = berechnePosY(YMin);
        regressionYMax = berechnePosY(YMax);
        // The pixel endpoints are handed to Koordinatenwerte on every draw, so they always match
        // the current scale.
        Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax,regressionYMin, regressionYMax);
        g2.setColor(regressionColor);
        // drei Linien: breit genug fuer Qrest()-Grafik
        g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
        g2.drawLine(regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax + 1);
        g2.drawLine(regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax - 1);

        // Publishing results reads fresh data from Koordinatenwerte instead of using the
        // parameters, so PlottErgebnis always reflects the current points.
        Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix(); // aktuelle
                                                                          // Daten
                                                                          // von
                                                                          // Koordinatenwerte
        PlottErgebnis.setMittelwertX(mittelwertMatrix);
        PlottErgebnis.setMittelwertY(mittelwertMatrix);

        Matrix kovarianzMatrix = Koordinatenwerte.getKovarianzMatrix(); // aktuelle
                                                                        // Daten
                                                                        // von
                                                                        // Koordinatenwerte
        PlottErgebnis.setQxxMatrix(kovarianzMatrix);
        PlottErgebnis.setQxyMatrix(kovarianzMatrix);
        PlottErgebnis.setQyyMatrix(kovarianzMatrix);

        fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
        PlottErgebnis.setY_Achsenabschnitt(fY_Achsenabschnitt);
        PlottErgebnis.setBestimmtheitsmaß(kovarianzMatrix);
        PlottErgebnis.setQrest_Qreg(kovarianzMatrix);
        // The published slope is recomputed from the covariance matrix, the same source
        // paintComponent uses for the drawn slope.
        Eigenwert eigenwert = new Eigenwert(kovarianzMatrix);
        float fSteigung = eigenwert.getSteigung();
        PlottErgebnis.setSteigung(fSteigung);
    }

    // zeichneByEyeRegression()
    private void zeichneByEyeRegression(float xmin, float xmax, int xanf,
            int yanf, int xend, int yend, Graphics g2, Color byeyeregressionColor) {
        float Xanf, Xend, Yanf, Yend; // Werte in Graph-Koordinaten
        float dx, dy; // dummies
        // Works in pixels for drawing, then converts to data units to get the line's slope,
        // intercept and squared residual sum.
        g2.setColor(byeyeregressionColor);

        /*
         * Die Linie wird nur gezeichnet, wenn der Endpunkt positive
         * Bildschirm-Koordinaten hat.
         */
        if (xend > 0 && yend > 0) {
            g2.drawLine(xanf, yanf, xend, yend);
            g2.drawLine(xanf, yanf + 1, xend, yend + 1);
            g2.drawLine(xanf, yanf - 1, xend, yend - 1);
        }

        /* zur Weiterverarbeitung in User-Koordinaten "uebersetzen". */
        Xanf = (float) berechneWertX(xanf);
        // Pixel endpoints are mapped back into data units so slope and residuals can be compared
        // with the data values.
        Yanf = (float) berechneWertY(yanf);

        Xend = (float) berechneWertX(xend);
        Yend = (float) berechneWertY(yend);

        // A vertical line gives dx = 0 with a nonzero dy, and float division then yields an
        // infinite slope rather than an exception.
        dx = Xend - Xanf;
        dy = Yend - Yanf;
        // When both endpoints coincide, for example all reset to 0, dx and dy are 0, and no
        // by-eye results are published.
        if (dx == 0 && dy == 0)
            return;
        // Slope and intercept come from the two endpoints. Example: (0, 1) and (2, 5) give slope 2
        // and intercept 1 - 2·0 = 1.
        fSteigung_ByEye = dy / dx;
        PlottErgebnis.setSteigung_ByEye(fSteigung_ByEye);
        float zwischen = fSteigung_ByEye * Xanf;
        fY_AchseByEye = Yanf - zwischen;
        PlottErgebnis.setY_AchseByEye(fY_AchseByEye);
        double qrest = 0.0;
        double w;
        float xi, yi, ygi;
        // Sums squared vertical distances from every point to the by-eye line. Example with slope
        // 2 and intercept 1: the point (1, 4) has fitted value 3, so it adds 1.
        for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
            w = 0.0;
            xi = Koordinatenwerte.getXValueAtPosition(i);
            yi = Koordinatenwerte.getYValueAtPosition(i);
            ygi = fSteigung_ByEye * xi;
            ygi += fY_AchseByEye;
            // The branch takes the absolute difference; squaring it next would give the same sum
            // either way.
            if (ygi > yi) {
                w = ygi - yi;
            } else {
                w = yi - ygi;
            }
            qrest += w * w;
        }
        // Only the sum is published; it is recomputed from all points on every repaint.
        PlottErgebnis.setQrest_ByEye(qrest);
    }

    private void zeichneQreg(float yachse, float steigung, float xmin,float xmax, 
    		float ymittel, Graphics g2, Color qyyColor,
            Color qrestColor, Color qrestfillColor) {
        // Int variables are pixel positions; the float xmin/xmax/ymittel parameters are data
        // values.
        int posxi, posygi, XMin, XMax, yMittel, dx, Dx;
        int posYi, w, h, xMin, xMax;
        float xi, ygi;

        /* Breite Horizontale Mittel-Gerade berechnen */
        XMin = berechnePosX(xmin);
        // The mean line's pixel row is the shared edge of every square.
        yMittel = berechnePosY(ymittel);
        XMax = berechnePosX(xmax);
        // The mean line is extended by a tenth of the data's pixel width on each side; integer
        // division rounds that margin down, e.g. a 123-pixel span gives 12.
        dx = XMax - XMin;
        Dx = dx / 10;
        xMin = XMin - Dx;
        xMax = XMax + Dx;

        // hier vorher gefaerbt, damit nachher ueber die Rechtecke der
        // Rand gezeichnet wird.
        for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
            // Each point's x is mapped to its fitted value on the regression line, not to its own
            // y.
            xi = Koordinatenwerte.getXValueAtPosition(i);
            ygi = steigung * xi;
            ygi += yachse;

            posxi = berechnePosX(xi);
            posygi = berechnePosY(ygi);

            // A square's side is the pixel distance between the fitted value and the mean line,
            // and its top is the higher of the two on screen. Example: fitted row 120 and mean row
            // 150 give a 30-pixel square from row 120 to 150.
            if (posygi > yMittel) {
                w = posygi - yMittel;
                h = w;
                posYi = yMittel;
            } else {
                w = yMittel - posygi;
                h = w;
                posYi = posygi;
            }

            // Fuellfarbe der Quadrate
            g2.setColor(qrestfillColor);
            // Squares extend to the right from the point's x pixel, and their sides are equal in
            // pixels, not in data units.
            g2.fillRect(posxi, posYi, w, h);
        }

        // Outlines are drawn in a second pass so that a later square's fill cannot cover an
        // earlier square's border.
        for (int k = 0; k < Koordinatenwerte.getSize(); k++) {

            xi = Koordinatenwerte.getXValueAtPosition(k);
            ygi = steigung * xi;
            ygi += yachse;

            posxi = berechnePosX(xi);
            posygi = berechnePosY(ygi);

            if (posygi > yMittel) {
                w = posygi - yMittel;
                h = w;
                posYi = yMittel;
            } else {
                w = yMittel - posygi;
                h = w;
                posYi = posygi;
            }
            g2.setColor(qrestColor);
            g2.drawRect(posxi, posYi, w, h);
            // The second rectangle, shifted one pixel up and left, thickens each outline.
            g2.drawRect(posxi - 1, posYi - 1, w, h);
        }
        g2.setColor(qyyColor); // Farbe der y-Mittel-Linie

        // groesser, um Verdeckung durch andere Linien zu verhindern:
        g2.drawLine(xMin, yMittel, xMax, yMittel);
        g2.drawLine(xMin, yMittel - 1, xMax, yMittel - 1);
        g2.drawLine(xMin, yMittel + 1, xMax, yMittel + 1);

    }

    // ----------------------------------------------------------------------------------
    @Override
    public void run() {
        // The loop requests a repaint about every 50 ms until stopThread clears the thread
        // reference.
        while (thread != null) {
            // Repaints are requested before and after each pause; the loop ends only after
            // stopThread has cleared the static field and the current pass is finished.
            repaint();
            try {
                // An interrupt only cuts the pause short; the loop carries on.
                Thread.sleep(50);
            } catch (InterruptedException ex) {
            }
            repaint();
            // Notifies any code waiting on the thread object after each pass.
            threadRun(false);
        }
    }

    // ----------------------------------------------------------------------------------
    public static synchronized void threadRun(boolean b) {
        // Only false triggers a notify; true does nothing. The thread is read into a local so a
        // concurrent stopThread cannot null it between the check and the synchronized block.
        if (!b)
            try {
                Thread t = thread;
                if (t != null)
                    synchronized (t) {
                        t.notify();
                    }
            } catch (Exception io) {
            }
        ;
    }

    // ----------------------------------------------------------------------------------
    public static void stopThread() {
        // Clearing the shared field ends every run loop of this class after its current pass;
        // nothing is interrupted.
        try {
            thread = null;
        } catch (Exception io) {
        }
        ;
    }

    // ----------------------------------------------------------------------------------
    public static void setWidth(int i) {
        // Only the static drawing size changes; the panel's own Swing size is left as it is, and a
        // new panel resets the value to 300.
        width = i;
    }

    public static void setHeight(int i) {
        height = i;
    }

    // ----------------------------------------------------------------------------------
    public static void setEventEnabled(boolean b) {
        // Only stored here; drawing does not read it.
        eventEnabled = b;
    }

    public static boolean getEventEnabled() {
        return eventEnabled;
    }
}
