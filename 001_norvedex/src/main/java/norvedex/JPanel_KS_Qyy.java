/*
 * Draws a scatter plot of the shared point set held by Koordinatenwerte and, when enabled and
 * there are more than two points, a thick horizontal line at the mean of y with a square for each
 * point whose side is that point's vertical pixel distance from the line. Each paint recomputes
 * the axis range while auto scaling is on, places the axes, then draws grid, axes, labels, points,
 * squares and mean line in that order. Data is mapped to pixels by berechnePosX/berechnePosY and
 * back by berechneWertX/berechneWertY. Scale, colors, flags, size and the repaint thread are
 * static, so every instance shares them. Mouse handlers select, add, move, delete and edit points
 * in Koordinatenwerte, and a background thread repaints about every 50 ms.
 */
package norvedex;

import Jama.Matrix;

import welrano.DlgChangePoint;
import welrano.Eigenwert;
import welrano.Koordinatenwerte;
import welrano.Menuleiste;
import welrano.PlottErgebnis;
import welrano.RegressionFrame;
import welrano.Toolbar;
import welrano.Transformation;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JPanel_KS_Qyy extends JPanel implements Runnable {

    private static final long serialVersionUID = 1L;

    /**
     * Graphics of the off-screen image that update paints into before copying it to the screen in
     * one step.
     */
    private Graphics g_erw;
    private Image image = null;

    private Font fontBeschriftung;
    private FontMetrics fmBeschriftung;

    /**
     * Colors are static, so a color set through the static setters applies to every panel of this
     * class; setDefaultColor, run from each constructor, resets all of them.
     */
    private static Color colorBackground;

    private static Color colorWrite;

    private static Color colorPoint;

    private static Color colorActivePoint;

    private static Color colorLine;

    private static Color colorRegression;

    private static Color colorQrest;

    private static Color colorQrestFill;

    private static Color colorByEyeRegression;

    private static Color colorQyy;



    /**
     * Visible data range and grid step of both axes, shared by all instances; while
     * isAutoSkalierung is true, paintComponent recomputes them from the data on every paint, so
     * values set from outside persist only with auto scaling off.
     */
    private static float xMin = 0;

    private static float xMax = 10;

    private static float yMin = 0;

    private static float yMax = 10;

    private static float xStep = 3;

    private static float yStep = 3;


    /**
     * Data coordinates where the axes cross, set by nullpunktSetzen on every paint; label loops
     * skip the tick that equals them.
     */
    private static float xNull = 0;

    private static float yNull = 0;


    /**
     * Pixel coordinates of the start and end of a line dragged with the mouse in by-eye mode;
     * mousePressed sets the start and zeroes the end, mouseDragged keeps updating the end.
     */
    public int XByEyeAnf = 0;

    public int YByEyeAnf = 0;

    public int XByEyeEnd = 0;

    public int YByEyeEnd = 0;


    private static boolean isAutoSkalierung = true;

    private static boolean zeichneRegression = false;

    private static boolean zeichneQrest = false;

    private static boolean zeichneRaster = true;

    private static boolean beschrifteAchsen = true;

    private static boolean zeichneByEyeRegression = false;

    private static boolean zeichneQyy = true;

    private static boolean zeichneQreg = false;

    /**
     * When false, the mouse handlers neither select, add, move, delete nor edit points, show no
     * popup and report no mouse position.
     */
    private static boolean eventEnabled = true;

    /**
     * Drawing size in pixels, static and shared; initialize resets both to 300, setWidth and
     * setHeight change them, and all pixel mapping divides it by the data range.
     */
    private static int width;

    private static int height;

    /**
     * The one repaint thread for all instances; run keeps looping only while this field still
     * refers to the running thread.
     */
    private static Thread thread;

    float fSteigung_ByEye = 0;

    float fY_AchseByEye = 0;

    private ImageIcon icon = null;


    /**
     * Loads the title icon from the classpath after initialization; an I/O failure while reading
     * it is rethrown unchecked, so construction fails.
     */
    public JPanel_KS_Qyy(JApplet applet) {
        initialize();
        try (InputStream in = Menuleiste.class.getResourceAsStream("/images/Label_Qyy_t.png")) {
            icon = new ImageIcon(ImageIO.read(in));
        } catch (IOException exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }

    }

    /**
     * Uses a default 0..10 range for the first scale, then attaches the mouse handlers and starts
     * the repaint thread; because thread is static, starting a new panel replaces the thread of
     * any earlier one.
     */
    private void initialize() {
        width = 300;
        height = 300;
        setDefaultColor();
        this.setSize(new Dimension(300, 300));
        Utility.setTiteledBorder(this,"");
        fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
        fmBeschriftung = getFontMetrics(fontBeschriftung);
        initJPanel_KS_Qyy(xMin, xMax, yMin, yMax);
        addMouseListener(new MyMouseListener());
        addMouseMotionListener(new MyMouseMotionListener());
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Turns a data range into a padded grid range: bounds are floored and ceiled, the step comes
     * from a tenth of the span, the ends are moved outward to step multiples (or to even numbers
     * when the step is below 1), and one extra step is added on each side. For a step of 2 and
     * data 0..10: xGo = floor(-0.5) = -1, moved to -2; xEnd = 10; the range becomes -4..12.
     */
    private static void initJPanel_KS_Qyy(float xStart, float xEnde, float yStart, float yEnde) {
        float fXStart = (float) Math.floor(xStart);
        float fXEnde = (float) Math.ceil(xEnde);
        float fYStart = (float) Math.floor(yStart);
        float fYEnde = (float) Math.ceil(yEnde);
        float dummy = (fXEnde - fXStart) / 10;
        xStep = Transformation.getSkalierungsschritte(dummy);
        dummy = (fYEnde - fYStart) / 10;
        yStep = Transformation.getSkalierungsschritte(dummy);
        xMin = fXStart;
        xMax = fXEnde;
        yMin = fYStart;
        yMax = fYEnde;
        // The half unit subtracted before flooring gives the lower end at least half a unit of
        // room below the smallest value.
        float d = 0.5f;
        int xGo = (int) Math.floor(xMin - d);
        int xEnd = (int) Math.ceil(xMax);
        int yGo = (int) Math.floor(yMin - d);
        int yEnd = (int) Math.ceil(yMax);
        if (xStep >= 1) {
            while (xGo % xStep != 0) {
                xGo--;
            }
            while (xEnd % xStep != 0) {
                xEnd++;
            }
        } else {
            if (xGo % 2 != 0) {
                xGo--;
            }
            if (xEnd % 2 != 0) {
                xEnd++;
            }
        }
        if (yStep >= 1) {
            while (yGo % yStep != 0) {
                yGo--;
            }
            while (yEnd % yStep != 0) {
                yEnd++;
            }
        } else {
            if (yGo % 2 != 0) {
                yGo--;
            }
            if (yEnd % 2 != 0) {
                yEnd++;
            }
        }
        xMin = Transformation.rundeWert(xGo - xStep, 4);
        xMax = Transformation.rundeWert(xEnd + xStep, 4);
        xStep = Transformation.rundeWert(xStep, 4);
        yMin = Transformation.rundeWert(yGo - yStep, 4);
        yMax = Transformation.rundeWert(yEnd + yStep, 4);
        yStep = Transformation.rundeWert(yStep, 4);
        // A range that crosses zero is trimmed to whole steps counted from zero, so grid lines and
        // ticks fall exactly on 0; with -4..12 and step 2 this gives 6 and 2 steps, range
        // unchanged.
        if (xMin < 0 && xMax > 0) {
            int steps = (int) (xMax / xStep);
            xMax = steps * xStep;
            steps = (int) (-1 * xMin / xStep);
            xMin = -steps * xStep;
        }
        if (yMin < 0 && yMax > 0) {
            int steps = (int) (yMax / yStep);
            yMax = steps * yStep;
            steps = (int) (-yMin / yStep);
            yMin = -steps * yStep;
        }
        // An exact zero lower bound is pushed down one step so there is a grid cell left of or
        // below the axis.
        if (xMin == 0) {
            xMin -= xStep;
        }
        if (yMin == 0) {
            yMin -= yStep;
        }
    }

    public static void setDefaultColor() {
        colorBackground = new Color(255, 255, 130);
        colorPoint = Color.blue;
        colorLine = Color.lightGray;
        colorWrite = Color.black;
        colorRegression = Color.red;
        colorActivePoint = Color.magenta;
        colorQrest = Color.magenta;
        colorQrestFill = Color.lightGray;

        colorByEyeRegression = new Color(0, 150, 80);
        colorQyy = Color.black;
    }

    /**
     * Order matters: later drawing covers earlier, so grid and axes lie under the points, and
     * points are drawn again after the squares and mean line so they stay visible.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        setBackground(Color.gray);
        g.setColor(colorBackground);
        g.fillRect(0, 0, width, height);
        setSkalierung();
        nullpunktSetzen();
        if (zeichneRaster) {
            zeichneRaster(g);
        }
        zeichneAchsen(g);
        if (beschrifteAchsen) {
            beschrifteAchsen(g);
        }
        // With any points the regression, by-eye and Qrest menu entries are disabled; from three
        // points on the Qrest entry is enabled again.
        if (Koordinatenwerte.getSize() > 0) {
            this.zeichnePunkte(g);
            Menuleiste.setEnableRegressionState(false);
            Menuleiste.setEnableByEyeRegressionState(false);
            Menuleiste.setEnableQrestState(false);
        }
        if (Koordinatenwerte.getSize() > 2) {
            float xMin = Koordinatenwerte.getXMin();
            float xMax = Koordinatenwerte.getXMax();
            float yMittel = Koordinatenwerte.getY_Mittelwert();

            Menuleiste.setEnableQrestState(true);

            if (zeichneQyy) {
                // While this view shows the mean line, the Qrest menu state and toolbar element
                // are cleared and the Qrest and Qreg flags of JPanel_KS_Normal are turned off.
                if ((zeichneQreg) || (zeichneQrest)) {
                    Menuleiste.setQrestState(false);
                    Toolbar.enableToolbarElementQrest(false);
                    JPanel_KS_Normal.setZeichneQrest(false);
                    JPanel_KS_Normal.setZeichneQreg(false);
                }
                zeichneQyy(xMin, xMax, yMittel, g, colorQyy);
                zeichnePunkte(g);
            }
        }
        Utility.drawTitel(this, icon, g, width, height);
    }

    /**
     * Places each axis at 0 when zero lies in the range; otherwise it sits one step inside the
     * nearer edge, e.g. range 2..12 with step 2 puts the y-axis at x = 4.
     */
    private void nullpunktSetzen() {
        xNull = 0;
        yNull = 0;
        if (xMin <= 0 && xMax > 0) {
            xNull = 0;
        } else if (xMin >= 0 && xMax > 0) {
            xNull = xMin + xStep;
        } else if (xMin <= 0 && xMax < 0) {
            xNull = xMax - xStep;
        }
        if (yMin <= 0 && yMax > 0) {
            yNull = 0;
        } else if (yMin >= 0 && yMax > 0) {
            yNull = yMin + yStep;
        } else if (yMin <= 0 && yMax < 0) {
            yNull = yMax - yStep;
        }
    }

    /**
     * Only with auto scaling on: fits the range to the data's extremes, or to 0..10 when there are
     * no points.
     */
    private void setSkalierung() {
        if (isAutoSkalierung) {
            float xStart;
            float xEnde;
            float yStart;
            float yEnde;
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
            initJPanel_KS_Qyy(xStart, xEnde, yStart, yEnde);
        }
    }

    /**
     * Each point is a 7-pixel disc centered on its mapped position; the selected point, if any, is
     * painted again in the active color on top.
     */
    private void zeichnePunkte(Graphics g2) {
        for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
            float wertX = Koordinatenwerte.getXValueAtPosition(i);
            float wertY = Koordinatenwerte.getYValueAtPosition(i);
            int posX = berechnePosX(wertX);
            int posY = berechnePosY(wertY);
            g2.setColor(colorPoint);
            g2.fillOval(posX - 3, posY - 3, 7, 7);
        }

        int s = Koordinatenwerte.getSelectedPoint();

        if (s != -1) {
            float wertX = Koordinatenwerte.getXValueAtPosition(s);
            float wertY = Koordinatenwerte.getYValueAtPosition(s);
            int posX = berechnePosX(wertX);
            int posY = berechnePosY(wertY);
            g2.setColor(colorActivePoint);
            g2.fillOval(posX - 3, posY - 3, 7, 7);
        }
    }

    /**
     * Builds a fresh off-screen image of the current size on each call, paints the whole component
     * into it and copies it to the screen.
     */
    public void update(Graphics g) {
        g.clearRect(0, 0, width, height);
        image = createImage(width, height);
        g_erw = image.getGraphics();
        paintComponent(g_erw);
        g.drawImage(image, 0, 0, this);
    }

    /**
     * Ticks run from one step past the minimum up to, but not including, the maximum; the loop
     * bound is rounded to 5 places so float drift from repeated addition does not add or drop the
     * last tick. Labels show one more decimal place than the step has; x labels are centered below
     * the x-axis, y labels right-aligned left of the y-axis and vertically centered on their grid
     * line.
     */
    private void beschrifteAchsen(Graphics g2) {
        g2.setColor(colorWrite);
        g2.setFont(fontBeschriftung);
        int schriftHoehe = fmBeschriftung.getHeight();
        int schriftAscent = fmBeschriftung.getAscent();
        int schriftBreite = 0;
        String s = "";
        float lauf = 0;
        int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
        int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);
        for (lauf = xMin + xStep; Transformation.rundeWert(lauf, 5) < xMax; lauf = lauf + xStep) {
            if (lauf != xNull) {
                s = String.valueOf(Transformation.rundeWert(lauf, iXStellen + 1));
                schriftBreite = fmBeschriftung.stringWidth(s);
                g2.drawString(s, berechnePosX(lauf) - schriftBreite / 2, berechnePosY(yNull) + schriftHoehe);
            }
        }
        for (lauf = yMin + yStep; Transformation.rundeWert(lauf, 5) < yMax; lauf = lauf + yStep) {
            if (lauf != yNull) {
                s = String.valueOf(Transformation.rundeWert(lauf, iYStellen + 1));
                schriftBreite = fmBeschriftung.stringWidth(s);
                g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2, berechnePosY(lauf) - schriftHoehe / 2 + schriftAscent);
            }
        }
    }

    /**
     * Horizontal lines span yMin through yMax inclusive; vertical lines are only the interior
     * ones, skipping both x edges.
     */
    public void zeichneRaster(Graphics g2) {
        g2.setColor(colorLine);
        float lauf;
        for (lauf = yMin; lauf <= yMax; lauf = lauf + yStep) {
            g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax), berechnePosY(lauf));
        }
        for (lauf = xMin + xStep; lauf < xMax; lauf = lauf + xStep) {
            g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf), berechnePosY(yMax));
        }
    }

    /**
     * The x-axis is inset 5 pixels at each end and gets an arrowhead at xMax of two strokes 10
     * pixels back and 2 pixels to either side; the y-axis spans the full height with the same
     * arrowhead at yMax.
     */
    private void zeichneAchsen(Graphics g2) {
        g2.setColor(Color.black);
        g2.drawLine(berechnePosX(xMin) + 5, berechnePosY(yNull), berechnePosX(xMax) - 5, berechnePosY(yNull));
        g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10, berechnePosY(yNull) - 2);
        g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10, berechnePosY(yNull) + 2);
        g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull), berechnePosY(yMin));
        g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2, berechnePosY(yMax) + 10);
        g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2, berechnePosY(yMax) + 10);
    }

    /**
     * Equals width - s*(xMax - x) with s = width/(xMax - xMin), so xMax maps to the right edge and
     * xMin to 0; for width 300 and range -4..12, x = 0 gives 300 - 75 = 225.
     */
    private int berechnePosX(float xWert) {
        int xPosition = width - (int) (width / (xMax - xMin) * xMax - (width / (xMax - xMin) * xWert));
        return xPosition;
    }

    /**
     * Equals s*(yMax - y) with s = height/(yMax - yMin), so yMax maps to the top row and yMin to
     * height, making y grow upward on screen.
     */
    private int berechnePosY(float yWert) {
        int yPosition = (int) ((height / (yMax - yMin) * yMax) - (height / (yMax - yMin) * yWert));
        return yPosition;
    }

    /**
     * Inverse of berechnePosX, algebraically xMax + (posX - width)/s; posX = width returns xMax.
     */
    private double berechneWertX(int posX) {
        return -(width - berechneSkalierungX() * xMax - posX) / berechneSkalierungX();
    }

    /**
     * Inverse of berechnePosY; posY = 0 returns yMax.
     */
    private double berechneWertY(int posY) {
        return (berechneSkalierungY() * yMax - posY) / berechneSkalierungY();
    }

    private double berechneSkalierungX() {
        double temp;
        temp = width / (xMax - xMin);
        return temp;
    }

    private double berechneSkalierungY() {
        double temp;
        temp = height / (yMax - yMin);
        return temp;
    }

    public static double getXMin() {
        return xMin;
    }

    public static double getXMax() {
        return xMax;
    }

    public static double getXStep() {
        return xStep;
    }

    public static double getYMin() {
        return yMin;
    }

    public static double getYMax() {
        return yMax;
    }

    public static double getYStep() {
        return yStep;
    }

    /**
     * Net effect: x and y minimum become the given start, or -1 when the start is exactly 0, while
     * maximum and step are taken as given with no padding or rounding.
     */
    public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt) {
        xMin = xStart - xStep;
        xMax = xEnde + xStep;
        xStep = xSchritt;
        yMin = yStart - yStep;
        yMax = yEnde + yStep;
        yStep = ySchritt;
        if (xStart == 0) {
            xMin = -1;
        } else {
            xMin = xStart;
        }
        if (yStart == 0) {
            yMin = -1;
        } else {
            yMin = yStart;
        }
        xMax = xEnde;
        yMax = yEnde;
        xStep = xSchritt;
        yStep = ySchritt;
    }

    /**
     * Applies the same padding and rounding as auto scaling to a given range; a later paint with
     * auto scaling on replaces it.
     */
    public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {
        initJPanel_KS_Qyy(xStart, xEnde, yStart, yEnde);
    }

    public static void setAutoSkalierung(boolean auto) {
        isAutoSkalierung = auto;
    }

    public static boolean getAutoSkalierung() {
        return isAutoSkalierung;
    }

    public static void setBackgroundColor(Color c) {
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

    public static Color getQrestColor() {
        return colorQrest;
    }

    public static Color getQrestFillColor() {
        return colorQrestFill;
    }

    public static void setZeichneRaster(boolean b) {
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

    /**
     * Draws the line y = steigung*x + yachse from a tenth of the x span before xmin to a tenth
     * after xmax, three pixels thick, and stores its pixel end points in Koordinatenwerte. It then
     * publishes means, Qxx/Qxy/Qyy, intercept, Bestimmtheitsmaß and Qrest/Qreg from the covariance
     * matrix to PlottErgebnis, and a slope taken from Eigenwert, not from the steigung argument.
     */
    public void zeichneRegression(float yachse, float steigung, float xmin, float xmax, Graphics g2, Color regressionColor) {

        float dx = (xmax - xmin) / 10;
        float XMin = xmin - dx;
        float XMax = xmax + dx;


        float YMin = steigung * XMin;
        YMin += yachse;
        float YMax = steigung * XMax;
        YMax += yachse;

        int regressionXMin = berechnePosX(XMin);
        int regressionXMax = berechnePosX(XMax);
        int regressionYMin = berechnePosY(YMin);
        int regressionYMax = berechnePosY(YMax);

        Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax, regressionYMin, regressionYMax);


        g2.setColor(regressionColor);

        g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
        g2.drawLine(regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax + 1);
        g2.drawLine(regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax - 1);



        Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();
        PlottErgebnis.setMittelwertX(mittelwertMatrix);
        PlottErgebnis.setMittelwertY(mittelwertMatrix);


        Matrix kovarianzMatrix = Koordinatenwerte.getKovarianzMatrix();
        PlottErgebnis.setQxxMatrix(kovarianzMatrix);
        PlottErgebnis.setQxyMatrix(kovarianzMatrix);
        PlottErgebnis.setQyyMatrix(kovarianzMatrix);

        float fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
        PlottErgebnis.setY_Achsenabschnitt(fY_Achsenabschnitt);


        PlottErgebnis.setBestimmtheitsmaß(kovarianzMatrix);
        PlottErgebnis.setQrest_Qreg(kovarianzMatrix);


        Eigenwert eigenwert = new Eigenwert(kovarianzMatrix);

        float fSteigung = eigenwert.getSteigung();
        PlottErgebnis.setSteigung(fSteigung);

    }

    /**
     * The ends are extended by a tenth of the pixel width of the data range, e.g. pixels 40..260
     * give dx = 220, Dx = 22 and a line from 18 to 282.
     */
    private void zeichneQyy(float xmin, float xmax, float ymittel, Graphics g2, Color qyyColor) {
        int XMin = berechnePosX(xmin);
        int yMittel = berechnePosY(ymittel);
        int XMax = berechnePosX(xmax);
        int dx = XMax - XMin;
        int Dx = dx / 10;

        int xMin = XMin - Dx;
        int xMax = XMax + Dx;


        // With slope 0 and the mean as intercept, each square drawn by zeichneQrest has the
        // point's deviation from the mean as its side.
        int Steigung = 0;

        zeichneQrest(ymittel, Steigung, g2, colorQrest, colorQrestFill);


        // The line is drawn after the squares so it stays on top; three one-pixel rows make it
        // three pixels thick.
        g2.setColor(qyyColor);

        g2.drawLine(xMin, yMittel, xMax, yMittel);
        g2.drawLine(xMin, yMittel - 1, xMax, yMittel - 1);
        g2.drawLine(xMin, yMittel + 1, xMax, yMittel + 1);

    }

    /**
     * Each square's side is the vertical pixel distance between a point and the line at that x;
     * its left edge is at the point and its top at the higher of the two pixels, so it extends to
     * the right. The side matches the data deviation in x units only when both axes share a pixel
     * scale.
     */
    private void zeichneQrest(float yachse, float steigung, Graphics g2, Color qrestColor, Color qrestfillColor) {
        for (int i = 0; i < Koordinatenwerte.getSize(); i++) {

            float xi = Koordinatenwerte.getXValueAtPosition(i);

            float yi = Koordinatenwerte.getYValueAtPosition(i);


            float ygi = steigung * xi;

            ygi += yachse;



            int posxi = berechnePosX(xi);
            int posyi = berechnePosY(yi);
            int posygi = berechnePosY(ygi);
            int w, h, posYi;
            if (posygi > posyi) {
                w = posygi - posyi;
                h = w;
                posYi = posyi;
            } else {
                w = posyi - posygi;
                h = w;
                posYi = posygi;
            }


            g2.setColor(qrestfillColor);
            g2.fillRect(posxi, posYi, w, h);

        }

        // Outlines are drawn in a second pass so no later fill covers an earlier outline; each is
        // drawn twice, offset by one pixel, for double thickness.
        for (int k = 0; k < Koordinatenwerte.getSize(); k++) {

            float xi = Koordinatenwerte.getXValueAtPosition(k);
            float yi = Koordinatenwerte.getYValueAtPosition(k);
            float ygi = steigung * xi;
            ygi += yachse;

            int posxi = berechnePosX(xi);
            int posyi = berechnePosY(yi);
            int posygi = berechnePosY(ygi);
            int w, h, posYi;
            if (posygi > posyi) {
                w = posygi - posyi;
                h = w;
                posYi = posyi;
            } else {
                w = posyi - posygi;
                h = w;
                posYi = posygi;
            }


            g2.setColor(qrestColor);
            g2.drawRect(posxi, posYi, w, h);
            g2.drawRect(posxi - 1, posYi - 1, w, h);

        }
    }

    /**
     * Set by mouseDragged once a drag starts on a hit point, and consumed by mouseReleased to move
     * or delete that point.
     */
    private boolean was_dragged = false;

    /**
     * True only when the last press hit a point; without it dragging on empty space does not mark
     * a drag.
     */
    private boolean canBeDragged = false;

    public class MyMouseListener extends MouseAdapter {

        /**
         * Hit test uses an 8x8 box around each point's center; if boxes overlap, the last matching
         * index wins because the loop does not stop early.
         */
        public void mousePressed(MouseEvent evt) {
            Point clickedPosition = evt.getPoint();
            int posX = evt.getX();
            int posY = evt.getY();
            int i = 0;
            boolean gefunden = false;
            int position = -1;

            canBeDragged = false;
            while (i < Koordinatenwerte.getSize()) {
                float wertX = Koordinatenwerte.getXValueAtPosition(i);
                float wertY = Koordinatenwerte.getYValueAtPosition(i);
                Rectangle rect = new Rectangle(berechnePosX(wertX) - 4, berechnePosY(wertY) - 4, 8, 8);
                if (rect.contains(clickedPosition)) {
                    if (eventEnabled) {
                        gefunden = true;
                        position = i;
                    }
                }
                i++;
            }
            if (gefunden) {
                Koordinatenwerte.setSelectedPoint(position);
                canBeDragged = true;
            }
            // In by-eye mode a press starts a new hand-drawn line instead of keeping a selection.
            if (zeichneByEyeRegression && eventEnabled) {
                Koordinatenwerte.setSelectedPoint(-1);
                XByEyeAnf = posX;
                YByEyeAnf = posY;
                XByEyeEnd = 0;
                YByEyeEnd = 0;
            }
            // A left double click on empty space adds a point at the clicked data position,
            // rounded to one decimal more than the step has. A single press that is neither this
            // nor a right click clears any stale drag flag.
            if (SwingUtilities.isLeftMouseButton(evt) && !gefunden && eventEnabled && evt.getClickCount() > 1) {
                Koordinatenwerte
                        .addNewPoint((float) Transformation.rundeWert(berechneWertX(posX), Transformation.getAnzahlDezimalstellen(xStep) + 1),
                                (float) Transformation.rundeWert(berechneWertY(posY), Transformation.getAnzahlDezimalstellen(yStep) + 1));
                Koordinatenwerte.setSelectedPoint(-1);
            }
            else if (SwingUtilities.isRightMouseButton(evt) && eventEnabled) {
                RegressionFrame.popmenu.show(JPanel_KS_Qyy.this, evt.getX(), evt.getY());
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
            else {
                was_dragged = false;
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
            repaint();
        }

        public void mouseExited(MouseEvent evt) {
            PlottErgebnis.setMousePosition("");
        }

        /**
         * After a drag of the selected point, releasing inside the drawing area moves it to the
         * release position, while releasing outside deletes it; the selection is cleared either
         * way.
         */
        public void mouseReleased(MouseEvent evt) {
            int posX = evt.getX();
            int posY = evt.getY();
            if (was_dragged && eventEnabled && Koordinatenwerte.getSelectedPoint() != -1) {
                was_dragged = false;
                Rectangle rectKoordinatensystem = new Rectangle(0, 0, width, height);
                if (rectKoordinatensystem.contains(evt.getPoint())) {
                    Koordinatenwerte.setPointAtPosition((float) Transformation
                            .rundeWert(berechneWertX(posX), Transformation.getAnzahlDezimalstellen(xStep) + 1), (float) Transformation.rundeWert(
                            berechneWertY(posY), Transformation.getAnzahlDezimalstellen(yStep) + 1), Koordinatenwerte.getSelectedPoint());
                }
                else {
                    Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());
                }
                Koordinatenwerte.setSelectedPoint(-1);
            }
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            repaint();
        }

        /**
         * A double click on a point reaches here still selected, since both presses select it and
         * no drag happened, so the edit dialog opens for it.
         */
        public void mouseClicked(MouseEvent evt) {
            if (Koordinatenwerte.getSelectedPoint() != -1 && eventEnabled && evt.getClickCount() > 1) {
                DlgChangePoint dlgChangePoint = new DlgChangePoint();
                dlgChangePoint.showDlg();
            }
        }

    }

    class MyMouseMotionListener extends MouseMotionAdapter {

        /**
         * Reports the data coordinates under the cursor as "(x | y)", rounded like new points;
         * mouseExited clears it.
         */
        public void mouseMoved(MouseEvent evt) {
            int posX = evt.getX();
            int posY = evt.getY();
            if (eventEnabled) {
                PlottErgebnis.setMousePosition("(" + Transformation.rundeWert(berechneWertX(posX), Transformation.getAnzahlDezimalstellen(xStep) + 1)
                        + " | " + Transformation.rundeWert(berechneWertY(posY), Transformation.getAnzahlDezimalstellen(yStep) + 1) + ")");
            }
        }

        /**
         * Each drag event repaints so the by-eye line follows the cursor.
         */
        public void mouseDragged(MouseEvent evt) {
            if (canBeDragged && eventEnabled) {
                setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
                was_dragged = true;
            }
            if (zeichneByEyeRegression && eventEnabled) {
XByEyeEnd = evt.getX();
                YByEyeEnd = evt.getY();
            }
            repaint();
        }
    }


    public void run() {
        // Repaints about every 50 ms while this is the current repaint thread, so changes made
        // through the static setters or to Koordinatenwerte appear without an explicit repaint.
        // The loop ends after stopThread or when a newer panel replaces the thread. An interrupt
        // only shortens the pause.
        while (thread == Thread.currentThread()) {
            this.repaint();
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException ex) {
            }
            this.repaint();
            threadRun(false);
        }
    }

    /**
     * With false, calls notify on the repaint thread object and swallows any exception; with true
     * it does nothing.
     */
    public static synchronized void threadRun(boolean b) {
        if (!b) {
            try {
                thread.notify();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clearing the shared field makes the run loop of any panel's thread exit at its next check.
     */
    public static void stopThread() {
        try {
            thread = null;
        } catch (Exception e) {
        }
    }

    /**
     * Static, so it resizes the drawing area of every instance; the next paint uses it.
     */
    public static void setWidth(int i) {
        width = i;
    }

    public static void setHeight(int i) {
        height = i;
    }

    public static void setEventEnabled(boolean b) {
        eventEnabled = b;
    }

}
