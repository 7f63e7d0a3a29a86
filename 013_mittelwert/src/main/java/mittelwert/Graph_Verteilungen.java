/*
 * Draws on a fixed 857×465 panel either a plot of distributions or a simulation of twenty pairs of
 * random samples, depending on Koordinatenwerte.umschalter. In distribution mode each paint builds
 * four curves with one sample per pixel column: normal densities at 0 and at
 * Koordinatenwerte.Mittelwertunterschied, and two scaled ft curves at 0 and shifted by it. It then
 * shades areas bounded by the critical value from StatFunctions.qt and marks that value with
 * yellow lines. In simulation mode it shows, for the sample pairs made by gibZufallszahlenaus,
 * each difference of means and its 95% and 99% intervals, coloured by whether they reach 0 and Δµ.
 * All placement goes through calcPosX and calcPosY over static axis bounds, while a background
 * thread keeps calling repaint until removeNotify stops it.
 */
package mittelwert;
import stubs.RandomNumberGenerator;
import stubs.StatFunctions;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class Graph_Verteilungen extends JPanel
  implements Runnable
{
  private static final long serialVersionUID = -8029634734071358144L;

  /**
   * When false, paint skips the two blue normal curves and Zeichne_Legende skips their legend
   * entry; simulation mode ignores it.
   */
  public boolean visible_norm = true;
  /**
   * Axis bounds are static, so every instance maps through the same range and setAchsenGrenzen on
   * one panel changes all of them; the defaults give an x range of 30 and a y range of 0.812.
   */
  private static float xMin = -10.0F; private static float xMax = 20.0F; private static float yMin = -0.112F; private static float yMax = 0.7F;
  private static float xStep = 2.0F; private static float yStep = 0.1F;
  private static float xNull = 0.0F; private static float yNull = 0.0F;

  /**
   * Fixed drawing size set in the constructor; mapping, sampling and the offscreen image use it
   * rather than the component's actual size.
   */
  public int width;

  public int height;

  private Font fontBeschriftung;

  private FontMetrics fmBeschriftung;

  public Graphics g;

  /**
   * Pixel coordinates of the four curves, one entry per column, rebuilt on every distribution-mode
   * paint; the shading methods index yWerte_3 and yWerte_4 by pixel column.
   */
  private int[] xWerte_1;

  private int[] yWerte_1;

  private int[] xWerte_2;

  private int[] yWerte_2;

  private int[] xWerte_3;

  private int[] yWerte_3;

  private int[] xWerte_4;

  private int[] yWerte_4;

  /**
   * Static simulation data from gibZufallszahlenaus, shared by all instances: per-row means of the
   * two groups, 20 rows each.
   */
  private static double[] fZufallszahlenX_1;

  private static double[] fZufallszahlenX_2;

  /**
   * Raw samples, 20 rows of Stichprobenumfang values each, for the group drawn with
   * Mittelwertunterschied (X_20) and with 0 (X_Null).
   */
  private static double[][] fZufallszahlenX_20;

  private static double[][] fZufallszahlenX_Null;

  private static double[] sigmaZufallszahlen_1;

  private static double[] sigmaZufallszahlen_2;

  /**
   * Per-row difference of means and pooled deviation; of the simulation data, only these two
   * arrays are read by the drawing methods.
   */
  private static double[] differenzZufall_Gesamt;

  private static double[] sigmaZufall_Gesamt;

  private T_Formel t_verteilung_1 = new T_Formel();

  private Image image = null;

  /**
   * Most recently started loop thread, static and so shared by all instances.
   */
  private static Thread thread;

  /**
   * Last constructed panel; threadRun synchronizes on it.
   */
  private static Graph_Verteilungen instance;

  private volatile boolean keepRunning = true;

  /**
   * The only thread allowed to keep looping in run; a thread that finds another value here leaves
   * after its current sleep.
   */
  private volatile Thread repaintThread;

  public Graph_Verteilungen() {
    instance = this;
    this.fontBeschriftung = new Font("Dialog", 1, 12);

    this.fmBeschriftung = getFontMetrics(this.fontBeschriftung);

    this.width = 857;
    this.height = 465;

    // Runs before gibZufallszahlenaus, which sizes and fills its arrays from Stichprobenumfang,
    // Standartabweichung and Mittelwertunterschied.
    Koordinatenwerte.zurücksetzen();

    gibZufallszahlenaus();

    // keepRunning is already true here, so the first addNotify does not start a second thread.
    thread = new Thread(this);
    repaintThread = thread;
    thread.start();
  }

  /**
   * Restarts the loop only after removeNotify cleared keepRunning; the new thread becomes
   * repaintThread, so a previous one still sleeping exits on its next check.
   */
  @Override
  public void addNotify() {
    super.addNotify();
    if (!keepRunning) {
      keepRunning = true;
      repaintThread = new Thread(this);
      thread = repaintThread;
      repaintThread.start();
    }
  }

  /**
   * The interrupt cuts the 100 ms sleep short, so the loop sees the cleared flag at once.
   */
  @Override
  public void removeNotify() {
    keepRunning = false;
    Thread t = repaintThread;
    if (t != null) {
      t.interrupt();
    }
    super.removeNotify();
  }

  /**
   * Renders into a fresh offscreen image of width×height, then copies it to the screen in one
   * drawImage. createImage returns null while the component is not displayable, so this needs a
   * displayed panel.
   */
  public void update(Graphics g)
  {
    this.image = createImage(this.width, this.height);
    Graphics offscreen = this.image.getGraphics();

    paint(offscreen);
    offscreen.dispose();

    g.drawImage(this.image, 0, 0, this);
  }

  public void paint(Graphics g)
  {
    // Fixed RGB background, reused below for the gap between the two black rules.
    Color Hintergrund = new Color(-2302976);
    g.setColor(Hintergrund);
    g.fillRect(0, 0, this.width, this.height);

    if (Koordinatenwerte.zeichneRaster) ZeichneRaster(g);


    // Two 2-pixel black rules with a 2-pixel background gap along the bottom, under the legend
    // whose baseline is height - 15.
    g.setColor(Color.BLACK);
    g.drawLine(0, this.height - 9, this.width, this.height - 9);
    g.drawLine(0, this.height - 8, this.width, this.height - 8);
    g.setColor(Hintergrund);
    g.drawLine(0, this.height - 7, this.width, this.height - 7);
    g.drawLine(0, this.height - 6, this.width, this.height - 6);
    g.setColor(Color.BLACK);
    g.drawLine(0, this.height - 5, this.width, this.height - 5);
    g.drawLine(0, this.height - 4, this.width, this.height - 4);

    g.setColor(Color.BLACK);
    // The Δµ marker is split so rows height - 26 to height - 12 stay free and the line does not
    // cross the legend text.
    g.drawLine(calcPosX(Koordinatenwerte.Mittelwertunterschied), this.height - 26, calcPosX(Koordinatenwerte.Mittelwertunterschied), 10);
    g.drawLine(calcPosX(Koordinatenwerte.Mittelwertunterschied), this.height, calcPosX(Koordinatenwerte.Mittelwertunterschied), this.height - 12);
    g.drawString("Δµ", calcPosX(Koordinatenwerte.Mittelwertunterschied) + 5, 15);

    // In simulation mode the curve arrays are not rebuilt, so they keep whatever the last
    // distribution paint stored.
    if (Koordinatenwerte.umschalter)
    {
      ZeichneVertrauen_95_99(g);
      ZeichneMittelwert(g);
    }
    else {
      // These must run before the shading calls, which read yWerte_3 and yWerte_4; recomputing
      // each paint picks up any change in Koordinatenwerte.
      Berechne_1(0.0F);
      Berechne_2(Koordinatenwerte.Mittelwertunterschied);
      Berechne_3(0.0F);
      Berechne_4(Koordinatenwerte.Mittelwertunterschied);
      // The order sets layering: the light-blue area under the shifted curve first, the yellow
      // tails over it, then the critical lines and the curves on top.
      schraffiere_Fehler(g);
      schraffiere_Vertr(g);
      Zeichne_Vertrauen(g);

      if (this.visible_norm) {
        g.setColor(Color.BLUE);
        drawPolylineFat(this.xWerte_1, this.yWerte_1, 1, g);
        drawPolylineFat(this.xWerte_2, this.yWerte_2, 1, g);
      }
      g.setColor(Color.DARK_GRAY);
      drawPolylineFat(this.xWerte_3, this.yWerte_3, 1, g);
      g.setColor(Color.RED);
      drawPolylineFat(this.xWerte_4, this.yWerte_4, 1, g);

    }

    // Legend, axes and labels come last so they lie over curves and fills in both modes.
    Zeichne_Legende(g);
    g.setColor(Color.black);
    ZeichneKoordinatensystem(g);
    beschrifteAchsen(g);
  }

  /**
   * Each axis is three adjacent one-pixel lines, and each arrowhead is a fan of six lines reaching
   * 15 pixels back from the tip. The y-axis runs from 10 pixels below the top bound to 30 above
   * the bottom bound.
   */
  private void ZeichneKoordinatensystem(Graphics g)
  {
    g.drawLine(calcPosX(xMin), calcPosY(yNull), calcPosX(xMax), calcPosY(yNull));
    g.drawLine(calcPosX(xMin), calcPosY(yNull) + 1, calcPosX(xMax), calcPosY(yNull) + 1);
    g.drawLine(calcPosX(xMin), calcPosY(yNull) - 1, calcPosX(xMax), calcPosY(yNull) - 1);

    g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) - 4);
    g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) - 3);
    g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) - 2);
    g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) + 4);
    g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) + 3);
    g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) + 2);

    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull), calcPosY(yMin) - 30);
    g.drawLine(calcPosX(xNull) - 1, calcPosY(yMax) + 10, calcPosX(xNull) - 1, calcPosY(yMin) - 30);
    g.drawLine(calcPosX(xNull) + 1, calcPosY(yMax) + 10, calcPosX(xNull) + 1, calcPosY(yMin) - 30);

    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull) - 4, calcPosY(yMax) + 25);
    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull) - 3, calcPosY(yMax) + 25);
    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull) - 2, calcPosY(yMax) + 25);
    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull) + 4, calcPosY(yMax) + 25);
    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull) + 3, calcPosY(yMax) + 25);
    g.drawLine(calcPosX(xNull), calcPosY(yMax) + 10, calcPosX(xNull) + 2, calcPosY(yMax) + 25);
  }

  /**
   * The tick loops sum a float step by step, so the value is passed through rundeWert before each
   * bound test. With xStep 2 and bounds -10 to 20, labels are 2 to 18 and -2 to -8; 0 and both
   * bounds get none.
   */
  private void beschrifteAchsen(Graphics g)
  {
    g.setColor(Color.BLACK);
    g.setFont(this.fontBeschriftung);
    int schriftHoehe = this.fmBeschriftung.getHeight();
    int schriftAscent = this.fmBeschriftung.getAscent();
    int schriftBreite = 0;
    String s = "";

    float lauf = 0.0F;
    int iXStellen = Koordinatenwerte.getAnzahlDezimalstellen(xStep);
    int iYStellen = Koordinatenwerte.getAnzahlDezimalstellen(yStep);

    g.drawString("x", this.width - 15, this.height - 35);

    for (lauf = xStep; Koordinatenwerte.rundeWert(lauf, 5) < xMax; lauf += xStep) {
      s = String.valueOf(Koordinatenwerte.rundeWert(lauf, iXStellen + 1));
      schriftBreite = this.fmBeschriftung.stringWidth(s);
      // Positive labels stop once their left edge reaches width - 45, keeping clear of the
      // arrowhead and the "x" at width - 15.
      if (calcPosX(lauf) - schriftBreite / 2 < this.width - 45)
        g.drawString(s, calcPosX(lauf) - schriftBreite / 2, calcPosY(yNull) + schriftHoehe);
    }
    for (lauf = -xStep; Koordinatenwerte.rundeWert(lauf, 5) > xMin; lauf -= xStep) {
      s = String.valueOf(Koordinatenwerte.rundeWert(lauf, iXStellen + 1));
      schriftBreite = this.fmBeschriftung.stringWidth(s);
      if (calcPosX(lauf) - schriftBreite / 2 > 0) {
        g.drawString(s, calcPosX(lauf) - schriftBreite / 2, calcPosY(yNull) + schriftHoehe);
      }
    }

    // Y labels appear only in distribution mode. They end below yMax - yStep, sit right-aligned 2
    // pixels left of the y-axis, and are centred on their tick by subtracting half the text height
    // and adding the ascent.
    if (!Koordinatenwerte.umschalter)
      for (lauf = yStep; Koordinatenwerte.rundeWert(lauf, 5) < yMax - yStep; lauf += yStep)
        if (lauf != yNull) {
          s = String.valueOf(Koordinatenwerte.rundeWert(lauf, iYStellen + 1));
          schriftBreite = this.fmBeschriftung.stringWidth(s);
          g.drawString(s, calcPosX(xNull) - schriftBreite - 2, calcPosY(lauf) - schriftHoehe / 2 + schriftAscent);
        }
  }

  /**
   * Samples one x per pixel column, spaced (xMax - xMin) / width apart, e.g. 30 / 857 ≈ 0.035. By
   * calcPosX's formula sample temp maps back to about column temp, which is why the shading code
   * can use array index as column.
   */
  public void Berechne_1(float verschiebung)
  {
    double yValue = 0.0D;
    this.xWerte_1 = new int[this.width];
    this.yWerte_1 = new int[this.width];
    for (int temp = 0; temp < this.width; temp++) {
      double xValue = xMin + temp * ((xMax - xMin) / this.width);
      yValue = Normalverteilung(xValue, 0.0F);
      // Clamping keeps off-range values within one unit of the bounds. For example, any density
      // above yMax + 1 = 1.7 maps to about row -572 instead of a far larger int.
      this.xWerte_1[temp] = calcPosX(Math.min(Math.max(xValue, xMin - 1.0F), xMax + 1.0F));
      this.yWerte_1[temp] = calcPosY(Math.min(Math.max(yValue, yMin - 1.0F), yMax + 1.0F));
    }
  }

  /**
   * Same sampling as Berechne_1, with the normal density centred at verschiebung.
   */
  public void Berechne_2(float verschiebung)
  {
    double yValue = 0.0D;
    this.xWerte_2 = new int[this.width];
    this.yWerte_2 = new int[this.width];
    for (int temp = 0; temp < this.width; temp++) {
      double xValue = xMin + temp * ((xMax - xMin) / this.width);
      yValue = Normalverteilung(xValue, verschiebung);
      this.xWerte_2[temp] = calcPosX(Math.min(Math.max(xValue, xMin - 1.0F), xMax + 1.0F));
      this.yWerte_2[temp] = calcPosY(Math.min(Math.max(yValue, yMin - 1.0F), yMax + 1.0F));
    }
  }

  /**
   * Same sampling, with the scaled ft curve from T_Verteilung at its unshifted position.
   */
  public void Berechne_3(float verschiebung)
  {
    double yValue = 0.0D;
    this.xWerte_3 = new int[this.width];
    this.yWerte_3 = new int[this.width];
    for (int temp = 0; temp < this.width; temp++) {
      double xValue = xMin + temp * ((xMax - xMin) / this.width);
      yValue = T_Verteilung(xValue);
      this.xWerte_3[temp] = calcPosX(Math.min(Math.max(xValue, xMin - 1.0F), xMax + 1.0F));
      this.yWerte_3[temp] = calcPosY(Math.min(Math.max(yValue, yMin - 1.0F), yMax + 1.0F));
    }
  }

  public void Berechne_4(float verschiebung)
  {
    double yValue = 0.0D;
    this.xWerte_4 = new int[this.width];
    this.yWerte_4 = new int[this.width];
    for (int temp = 0; temp < this.width; temp++) {
      double xValue = xMin + temp * ((xMax - xMin) / this.width);
      // Subtracting verschiebung from the argument moves the curve right by that amount, e.g. a
      // feature at x = 0 in Berechne_3 lands at x = 3 when verschiebung is 3.
      yValue = T_Verteilung(xValue - verschiebung);
      this.xWerte_4[temp] = calcPosX(Math.min(Math.max(xValue, xMin - 1.0F), xMax + 1.0F));
      this.yWerte_4[temp] = calcPosY(Math.min(Math.max(yValue, yMin - 1.0F), yMax + 1.0F));
    }
  }

  /**
   * Draws 2-pixel yellow lines at ±x, from 3 pixels above the x-axis up to yMax minus one
   * fifteenth of the y range. With the defaults that is 0.7 - 0.054 ≈ 0.646, about row 31.
   */
  private void Zeichne_Vertrauen(Graphics g)
  {
    // The first argument is Vertrauensniveau plus half its remainder to 1, so 0.95 gives 0.975.
    // The second is 2 * (Stichprobenumfang - 1), so a size of 10 gives 18.
    double t = StatFunctions.qt(Koordinatenwerte.Vertrauensniveau + (1.0F - Koordinatenwerte.Vertrauensniveau) / 2.0F, 2 * (Koordinatenwerte.Stichprobenumfang - 1), true);
    double x = Koordinatenwerte.skaliere_x(t);
    g.setColor(Color.YELLOW);
    g.drawLine(calcPosX(x), calcPosY(0.0D) - 3, calcPosX(x), calcPosY(yMax - (yMax - yMin) / 15.0F));
    g.drawLine(calcPosX(x) + 1, calcPosY(0.0D) - 3, calcPosX(x) + 1, calcPosY(yMax - (yMax - yMin) / 15.0F));
    g.setColor(Color.YELLOW);
    g.drawLine(calcPosX(-x), calcPosY(0.0D) - 3, calcPosX(-x), calcPosY(yMax - (yMax - yMin) / 15.0F));
    g.drawLine(calcPosX(-x) - 1, calcPosY(0.0D) - 3, calcPosX(-x) - 1, calcPosY(yMax - (yMax - yMin) / 15.0F));
  }

  /**
   * Text positions are fixed pixel offsets along the bottom strip. In simulation mode the colours
   * match those chosen in ZeichneVertrauen_95_99 and ZeichneMittelwert.
   */
  private void Zeichne_Legende(Graphics g) {
    g.setFont(new Font("Dialog", 1, 12));

    if (Koordinatenwerte.umschalter)
    {
      g.setColor(Color.WHITE);
      g.drawString("Differenz der Mittelwerte", 10, this.height - 15);
      g.setColor(Color.BLUE);

      g.drawString("95%-Vertrauensbereich", 160, this.height - 15);
      g.setColor(Color.RED);

      g.drawString("99%-Vertrauensbereich", 310, this.height - 15);
      g.setColor(Color.GRAY);

      g.drawString("Δµ nicht enthalten", 455, this.height - 15);
      g.setColor(Color.YELLOW);

      g.drawString("Fehler 2. Art", 572, this.height - 15);
      g.setColor(Color.CYAN);

      g.drawString("Fehler 2. Art und Δµ nicht enthalten", 650, this.height - 15);
    }
    else
    {
      g.setColor(Color.RED);
      g.drawString("Verteilung der Differenz der Stichprobenmittelwerte", 10, this.height - 15);
      g.setColor(Color.DARK_GRAY);

      g.drawString("Verteilung, falls kein Unterschied", 380, this.height - 15);
      if (this.visible_norm) {
        g.setColor(Color.BLUE);

        g.drawString("Normalverteilung der Einzelwerte", 658, this.height - 15);
      }
    }
  }

  /**
   * Normal density with mean verschiebung and standard deviation Standartabweichung; the constant
   * is 2π. With a deviation of 1 the peak at x = verschiebung is 1 / √(2π) ≈ 0.399.
   */
  private double Normalverteilung(double x, float verschiebung)
  {
    return Math.pow(Math.sqrt(6.283185307179586D) * Koordinatenwerte.Standartabweichung, -1.0D) * Math.exp(-(Math.pow(x - verschiebung, 2.0D) / (2.0D * Math.pow(Koordinatenwerte.Standartabweichung, 2.0D))));
  }

  /**
   * Evaluates ft at skaliere_t(x) and multiplies by √(n / 2) / σ, e.g. n = 10 and σ = 2 give √5 /
   * 2 ≈ 1.118.
   */
  private double T_Verteilung(double x)
  {
    return this.t_verteilung_1.ft(Koordinatenwerte.skaliere_t(x)) * Math.sqrt(Koordinatenwerte.Stichprobenumfang / 2.0D) * (1.0F / Koordinatenwerte.Standartabweichung);
  }

  /**
   * Linear map with xMin at column 0 and xMax at column width. With the defaults, x = 0 gives 857
   * - (int)(571.3) = 286.
   */
  private int calcPosX(double xValue)
  {
    int xPosition = this.width - (int)(this.width / (xMax - xMin) * xMax - this.width / (xMax - xMin) * xValue);
    return xPosition;
  }

  /**
   * Linear map with yMax at row 0 and yMin at row height. With the defaults, y = 0 gives (int)(465
   * · 0.7 / 0.812) = 400.
   */
  private int calcPosY(double yValue)
  {
    int yPosition = (int)(this.height / (yMax - yMin) * yMax - this.height / (yMax - yMin) * yValue);
    return yPosition;
  }

  /**
   * Steps one pixel at a time along the longer axis and rounds the other, so steep and flat
   * segments both leave no gaps. Each dot is a filled circle of diameter 2 * size. From (0,0) to
   * (4,2), m = 0.5 gives dots at y = 0, 1, 1, 2 for x = 0 to 3. The loop stops before x2, so the
   * end point is left to the next segment's first dot.
   */
  private void drawLineFat(int x1, int y1, int x2, int y2, int size, Graphics g) {
    if ((x2 == x1) && (y2 == y1)) {
      g.fillOval(x1 - size, y1 - size, 2 * size, 2 * size);
    } else if (Math.abs(x2 - x1) >= Math.abs(y2 - y1)) {
      double m = (double)(y2 - y1) / (x2 - x1);
      double c = -(m * x1) + y1;
      for (int x = x1; x != x2; x = (int)(x + Math.signum(x2 - x1))) {
        int y = (int)Math.round(m * x + c);
        g.fillOval(x - size, y - size, 2 * size, 2 * size);
      }
    } else {
      double m = (double)(x2 - x1) / (y2 - y1);
      double c = -(m * y1) + x1;
      for (int y = y1; y != y2; y = (int)(y + Math.signum(y2 - y1))) {
        int x = (int)Math.round(m * y + c);
        g.fillOval(x - size, y - size, 2 * size, 2 * size);
      }
    }
  }

  /**
   * Uses the shorter array's length. One point gives a single dot, and empty input draws nothing.
   */
  private void drawPolylineFat(int[] xPoints, int[] yPoints, int size, Graphics g) {
    int length = Math.min(xPoints.length, yPoints.length);
    if (length > 1) {
      for (int temp = 0; temp < length - 1; temp++) {
        drawLineFat(xPoints[temp], yPoints[temp], xPoints[(temp + 1)], yPoints[(temp + 1)], size, g);
      }
    }
    else if (length > 0)
      drawLineFat(xPoints[0], yPoints[0], xPoints[0], yPoints[0], size, g);
  }

  /**
   * Horizontal lines start at yMin itself, so with the defaults they fall at -0.112, -0.012, 0.088
   * and so on up to 0.688. Vertical lines skip both x bounds.
   */
  public void ZeichneRaster(Graphics g2)
  {
    g2.setColor(Color.LIGHT_GRAY);
    float lauf = yMin;
    while (lauf <= yMax) {
      g2.drawLine(calcPosX(xMin), calcPosY(lauf), calcPosX(xMax), calcPosY(lauf));
      lauf += yStep;
    }
    lauf = xMin + xStep;
    while (lauf < xMax) {
      g2.drawLine(calcPosX(lauf), calcPosY(yMin), calcPosX(lauf), calcPosY(yMax));
      lauf += xStep;
    }
  }

  /**
   * A start of exactly 0 is replaced by -1, e.g. (0, 10, 0, 1, 1, 0.1) sets xMin and yMin to -1.
   * The values are static, so they apply to every instance.
   */
  public void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt)
  {
    if (xStart == 0.0F) xMin = -1.0F; else
      xMin = xStart;
    if (yStart == 0.0F) yMin = -1.0F; else
      yMin = yStart;
    xMax = xEnde;
    yMax = yEnde;
    xStep = xSchritt;
    yStep = ySchritt;
  }

  /**
   * Fills yellow columns between the x-axis and curve 3 outside ±x. It indexes yWerte_3 by column,
   * so calcPosX(-x) and calcPosX(x) + 1 must stay within 0 to width.
   */
  private void schraffiere_Vertr(Graphics g)
  {
    double t = StatFunctions.qt(Koordinatenwerte.Vertrauensniveau + (1.0F - Koordinatenwerte.Vertrauensniveau) / 2.0F, 2 * (Koordinatenwerte.Stichprobenumfang - 1), true);
    double x = Koordinatenwerte.skaliere_x(t);
    g.setColor(Color.YELLOW);
    for (int i = 0; i < calcPosX(-x); i++) {
      g.drawLine(i, calcPosY(0.0D) - 1, i, this.yWerte_3[i] + 1);
    }
    for (int i = calcPosX(x) + 1; i < this.width; i++)
      g.drawLine(i, calcPosY(0.0D) - 1, i, this.yWerte_3[i]);
  }

  /**
   * Fills the columns left of the upper critical line between the x-axis and the shifted curve 4,
   * in a fixed RGB colour.
   */
  private void schraffiere_Fehler(Graphics g)
  {
    double t = StatFunctions.qt(Koordinatenwerte.Vertrauensniveau + (1.0F - Koordinatenwerte.Vertrauensniveau) / 2.0F, 2 * (Koordinatenwerte.Stichprobenumfang - 1), true);
    double x = Koordinatenwerte.skaliere_x(t);
    Color Hintergrund = new Color(11184895);
    g.setColor(Hintergrund);

    for (int i = 0; i < calcPosX(x); i++)
      g.drawLine(i, calcPosY(0.0D) - 1, i, this.yWerte_4[i] + 1);
  }

  /**
   * Same expression as T_Verteilung(0.0), computed inline.
   */
  public double berechne_max() {
    double max = this.t_verteilung_1.ft(Koordinatenwerte.skaliere_t(0.0D)) * Math.sqrt(Koordinatenwerte.Stichprobenumfang / 2.0D) * (1.0F / Koordinatenwerte.Standartabweichung);
    return max;
  }

  /**
   * Makes 20 pairs of samples with Stichprobenumfang values each: one group with 0 and one with
   * Mittelwertunterschied as nextGaussian's first argument, both with Standartabweichung as the
   * second. Each call replaces all eight static arrays, so both the dots and the intervals change.
   */
  public void gibZufallszahlenaus()
  {
    fZufallszahlenX_1 = new double[20];
    fZufallszahlenX_2 = new double[20];
    fZufallszahlenX_20 = new double[20][Koordinatenwerte.Stichprobenumfang];
    fZufallszahlenX_Null = new double[20][Koordinatenwerte.Stichprobenumfang];
    sigmaZufallszahlen_1 = new double[20];
    sigmaZufallszahlen_2 = new double[20];
    differenzZufall_Gesamt = new double[20];
    sigmaZufall_Gesamt = new double[20];

    RandomNumberGenerator r_x = new RandomNumberGenerator();

    double Summe1 = 0.0D;
    double Summe2 = 0.0D;
    double wert1 = 0.0D;
    double wert2 = 0.0D;

    for (int i = 0; i < 20; i++) {
      for (int j = 0; j < Koordinatenwerte.Stichprobenumfang; j++) {
        // The float cast rounds each draw before it is stored and summed.
        fZufallszahlenX_Null[i][j] = ((float)r_x.nextGaussian(0.0D, Koordinatenwerte.Standartabweichung));
        Summe1 += fZufallszahlenX_Null[i][j];
      }
      fZufallszahlenX_1[i] = (Summe1 / Koordinatenwerte.Stichprobenumfang);
      // The sum is reset per row; without it each mean would include all earlier rows.
      Summe1 = 0.0D;
    }

    for (int i = 0; i < 20; i++)
    {
      for (int j = 0; j < Koordinatenwerte.Stichprobenumfang; j++) {
        fZufallszahlenX_20[i][j] = ((float)r_x.nextGaussian(Koordinatenwerte.Mittelwertunterschied, Koordinatenwerte.Standartabweichung));
        Summe2 += fZufallszahlenX_20[i][j];
      }
      fZufallszahlenX_2[i] = (Summe2 / Koordinatenwerte.Stichprobenumfang);
      Summe2 = 0.0D;
    }

    for (int i = 0; i < 20; i++) {
      for (int j = 0; j < Koordinatenwerte.Stichprobenumfang; j++) {
        wert1 += Math.pow(fZufallszahlenX_Null[i][j] - fZufallszahlenX_1[i], 2.0D);
      }
      // Sample deviation with divisor n - 1. With Stichprobenumfang 1 this becomes 0.0 / 0, which
      // gives NaN.
      sigmaZufallszahlen_1[i] = Math.sqrt(wert1 / (Koordinatenwerte.Stichprobenumfang - 1));
      wert1 = 0.0D;
    }

    for (int i = 0; i < 20; i++) {
      for (int j = 0; j < Koordinatenwerte.Stichprobenumfang; j++) {
        wert2 += Math.pow(fZufallszahlenX_20[i][j] - fZufallszahlenX_2[i], 2.0D);
      }
      sigmaZufallszahlen_2[i] = Math.sqrt(wert2 / (Koordinatenwerte.Stichprobenumfang - 1));
      wert2 = 0.0D;
    }

    for (int i = 0; i < 20; i++) {
      differenzZufall_Gesamt[i] = (fZufallszahlenX_2[i] - fZufallszahlenX_1[i]);
      // Pooled deviation as the root of the mean of both variances, e.g. 1.8 and 2.2 give √((3.24
      // + 4.84) / 2) ≈ 2.01.
      sigmaZufall_Gesamt[i] = Math.sqrt((Math.pow(sigmaZufallszahlen_1[i], 2.0D) + Math.pow(sigmaZufallszahlen_2[i], 2.0D)) / 2.0D);
    }
  }

  /**
   * Row i sits 19·i pixels above the x-axis. With axis row 400, rows run from 381 up to 20, and
   * each mean is a white 7×7 square centred on it.
   */
  private void ZeichneMittelwert(Graphics g)
  {
    for (int i = 1; i <= 20; i++) {
      double wertX = differenzZufall_Gesamt[(i - 1)];

      int posX = calcPosX(wertX);
      int posY = calcPosY(yNull) - i * 19;
      g.setColor(Color.WHITE);
      g.fillRect(posX - 3, posY - 3, 7, 7);
    }
  }

  /**
   * Later tests overwrite earlier colours. The base is red for 99% and blue for 95%, then gray if
   * the interval misses Δµ, cyan if its lower bound is below 0, and yellow if it is below 0 and
   * its upper bound is above Δµ. Example: bounds -0.5 to 3 with Δµ 5 turn gray, then cyan, and
   * stay cyan.
   */
  private void ZeichneVertrauen_95_99(Graphics g)
  {
    for (int i = 1; i <= 20; i++)
    {
      g.setColor(Color.RED);

      if ((Koordinatenwerte.getUntergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) > Koordinatenwerte.Mittelwertunterschied) || (Koordinatenwerte.getObergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) < Koordinatenwerte.Mittelwertunterschied))
      {
        g.setColor(Color.GRAY);
      }

      if (Koordinatenwerte.getUntergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) < 0.0F)
      {
        g.setColor(Color.CYAN);
      }

      if ((Koordinatenwerte.getUntergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) < 0.0F) && (Koordinatenwerte.getObergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) > Koordinatenwerte.Mittelwertunterschied))
      {
        g.setColor(Color.YELLOW);
      }

      // The 99% interval is drawn 1 and 2 pixels below the row, and the 95% interval 1 and 2
      // pixels above it, so both stay visible.
      g.drawLine(calcPosX(Koordinatenwerte.getUntergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 + 1, calcPosX(Koordinatenwerte.getObergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 + 1);

      g.drawLine(calcPosX(Koordinatenwerte.getUntergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 + 2, calcPosX(Koordinatenwerte.getObergrenze_99((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 + 2);

      g.setColor(Color.BLUE);

      if ((Koordinatenwerte.getUntergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) > Koordinatenwerte.Mittelwertunterschied) || (Koordinatenwerte.getObergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) < Koordinatenwerte.Mittelwertunterschied))
      {
        g.setColor(Color.GRAY);
      }

      if (Koordinatenwerte.getUntergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) < 0.0F)
      {
        g.setColor(Color.CYAN);
      }

      if ((Koordinatenwerte.getUntergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) < 0.0F) && (Koordinatenwerte.getObergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)]) > Koordinatenwerte.Mittelwertunterschied))
      {
        g.setColor(Color.YELLOW);
      }

      g.drawLine(calcPosX(Koordinatenwerte.getUntergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 - 1, calcPosX(Koordinatenwerte.getObergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 - 1);

      g.drawLine(calcPosX(Koordinatenwerte.getUntergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 - 2, calcPosX(Koordinatenwerte.getObergrenze_95((float)sigmaZufall_Gesamt[(i - 1)], (float)differenzZufall_Gesamt[(i - 1)])), calcPosY(yNull) - i * 19 - 2);
    }
  }

  /**
   * The do-while repaints at least once. The thread check lets a thread replaced in addNotify exit
   * even while keepRunning is true.
   */
  public void run()
  {
    do
    {
      repaint();

      // An interrupt is swallowed, so only keepRunning, cleared in removeNotify, or a newer repaint
      // thread ends the loop. That field is volatile so a write from another thread is seen here.
      // The loop repaints about ten times per second.
      try { Thread.sleep(100L); } catch (InterruptedException ex)
      {
      }
    }while (this.keepRunning && Thread.currentThread() == repaintThread);
  }

  /**
   * Wakes one thread waiting on the last constructed panel's monitor. Any exception, such as a
   * NullPointerException before any panel exists, is swallowed.
   */
  public static void threadRun(boolean b)
  {
    if (b) {
      try {
        synchronized (instance) {
          instance.notify();
        }
      }
      catch (Exception io)
      {
      }
    }
  }
}
