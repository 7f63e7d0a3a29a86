package norvedex;

import welrano.Koordinatenwerte;
import welrano.Transformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel, auf dem die Cookdistanzen der Punkte in einem Koordinatensystem gezeichnet werden.
 */
public class JPanel_KS_Cook extends JPanel implements Runnable
{
  /**
   * Every axis setting, colour, size and the thread below are static, so all instances share them
   * and each new instance overwrites them.
   */
  private static final long   serialVersionUID          = -241880449931181248L;

  private Graphics            g_erw;
  private Image               image                     = null;

  // Beschriftung auf den Achsen
  private Font                fontBeschriftung;
  private FontMetrics         fmBeschriftung;

  // Standardfarben
  private static Color        colorBackground;
  private static Color        colorWrite;
  private static Color        colorPoint;
  private static Color        colorActivePoint;
  private static Color        colorLine;

  // Achsteneinstellungen
  private static float        dXMin                     = 0.0f;
  private static float        dXMax                     = 10.0f;
  private static float        dYMin                     = 0.0f;
  private static float        dYMax                     = 1.0f;
  private static float        dXStep                    = 1.0f;
  private static float        dYStep                    = 1.0f;
  private static float        dXNull                    = 0.0f;
  private static float        dYNull                    = 0.0f;

  private static boolean      isAutoSkalierung          = true;
  private static boolean      zeichneRaster             = true;
  private static boolean      beschrifteAchsen          = true;

  private static boolean      eventEnabled              = true;


  private static int          width;
  private static int          height;

  private static Thread       thread;

  float                       fSteigung_ByEye;
  float                       fY_AchseByEye;

  /** Erzeugt ein Object. Durch Aufruf des Contructors ein Object vom Typ JPanel_KS_Cook. */
  public JPanel_KS_Cook()
  {
    this.initialize();
  }

  /** Initialisierung */
  private void initialize()
  {
    // The drawing size is static, so constructing any instance resets it to 300 x 300 for every
    // instance.
    width = 300;
    height = 300;

    setDefaultColor();

    this.setMinimumSize(new Dimension(300, 300));

    Utility.setTiteledBorder(this, "Cookdistanz");

    this.fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
    // Uses the metrics of this fixed font, so label sizes do not depend on the font of the
    // Graphics passed in.
    this.fmBeschriftung = this.getFontMetrics(this.fontBeschriftung);

    // Initialize der Achseinteilung und der Koordinatenwerte
    initJPanel_KS_Cook(dXMin, dXMax, dYMin, dYMax);

    // Thread
    thread = new Thread(this);
    // Each instance starts its own repaint loop; the static field keeps only the most recent
    // thread.
    thread.start();
  }

  /**
   * Widens the requested range to whole numbers, aligns it to the step and adds one step of margin
   * on each side. Example: with a step of 2, a range from 4 to 9 gives xGo 3, then 2, and xEnd 10;
   * the margin turns this into -2 to 12 once a minimum of 0 is pushed down one step.
   */
  private static void initJPanel_KS_Cook(float dXStart, float dXEnde, float dYStart, float dYEnde)
  {
    float fXStart = (float) Math.floor(dXStart);
    float fXEnde = (float) Math.ceil(dXEnde);
    float fYStart = (float) Math.floor(dYStart);
    float fYEnde = (float) Math.ceil(dYEnde);

    // Genaue Berechnung der Skalierung
    float dummy = (fXEnde - fXStart) / 10.0f;
    dXStep = Transformation.getSkalierungsschritte(dummy);

    dummy = (fYEnde - fYStart) / 10.0f;
    dYStep = Transformation.getSkalierungsschritte(dummy);

    // Zuweisung aus übergebenen Werten.
    dXMin = fXStart;
    dXMax = fXEnde;
    dYMin = fYStart;
    dYMax = fYEnde;

    // Genauere Berechnung für die Position der Achsen
    int xGo, xEnd, yGo, yEnd;
    // Shifting the start half a unit left ensures the first point is not drawn on the left border.
    float dummyMinX = 0.5f;

    xGo = (int) Math.floor(dXMin - dummyMinX);
    xEnd = (int) Math.ceil(dXMax);
    yGo = (int) Math.floor(dYMin);
    yEnd = (int) Math.ceil(dYMax);

    if (dXStep >= 1)
    {
      // Walks down to the nearest multiple of the step so grid lines fall on round values.
      while (xGo % dXStep != 0)
        xGo--;
      while (xEnd % dXStep != 0)
        xEnd++;
    }
    else
    {
      if (xGo % 2 != 0) // Dann Wert gerade machen.
        xGo--;
      if (xEnd % 2 != 0) // Dann Wert gerade machen.
        xEnd++;
    }

    if (dYStep >= 1)
    {
      while (yGo % dYStep != 0)
        yGo--;
      while (yEnd % dYStep != 0)
        yEnd++;
    }
    else
    {
      if (yGo % 2 != 0) // Dann Wert gerade machen.
        yGo--;
      if (yEnd % 2 != 0) // Dann Wert gerade machen.
        yEnd++;
    }

    // Adds one step on each side so points at the extremes are not drawn on the border.
    dXMin = Transformation.rundeWert(xGo - dXStep, 4);
    dXMax = Transformation.rundeWert(xEnd + dXStep, 4);
    dXStep = Transformation.rundeWert(dXStep, 4);
    dYMin = Transformation.rundeWert(yGo - dYStep, 4);
    dYMax = Transformation.rundeWert(yEnd + dYStep, 4);
    dYStep = Transformation.rundeWert(dYStep, 4);

    // Bei X-Achse die Werte evtl. aufrunden, dass der Nullpunkt und die negativen Koordinatenwerte nicht zu klein
    // sind.
    if (dXMin < 0 && dXMax > 0)
    {
      // Truncating to whole steps keeps zero on a grid line when the range spans zero.
      int steps = (int) (dXMax / dXStep);
      dXMax = steps * dXStep;
      steps = (int) ((-1 * dXMin / dXStep));
      dXMin = -steps * dXStep;
    }

    // Bei Y-Achse die Werte evtl. aufrunden, dass der Nullpunkt und die negativen Koordinatenwerte nicht zu klein
    // sind.
    if (dYMin < 0 && dYMax > 0)
    {
      int steps = (int) (dYMax / dYStep);
      dYMax = steps * dYStep;
      steps = (int) ((-dYMin / dYStep));
      dYMin = -steps * dYStep;
    }

    // Überprüfung, ob die Minimum Werte bei 0 liegen.
    if (dXMin == 0)
      dXMin -= dXStep;
    if (dYMin == 0)
      dYMin -= dYStep;
  }

  /** Setzt die Platzhalter für die Farben. */
  public static void setDefaultColor()
  {
    colorBackground = Color.lightGray;
    colorPoint = Color.blue;
    colorLine = Color.white;
    colorWrite = Color.black;
    colorActivePoint = Color.magenta;
  }

  // ####################################################################################################
  // Malen der Graphiken und Pixel

  @Override
  public void paintComponent(Graphics g)
  {
        super.paintComponent(g);

    // Hintergrund erstellen
    this.setBackground(Color.gray);
    g.setColor(colorBackground);
    // Fills only width x height, the static size, not the component's current bounds.
    g.fillRect(0, 0, width, height);

    // Order matters: the ranges must be set before nullpunktSetzen, and the zero positions before
    // the grid, axes and labels use them.
    setSkalierung();

    nullpunktSetzen();

    // Raster erstellen
    if (zeichneRaster)
      zeichneRaster(g);

    // Achsen erstellen
    zeichneAchsen(g);
    if (beschrifteAchsen)
      beschrifteAchsen(g);

    // Points are only drawn when more than 3 values are in the list.
    if (Koordinatenwerte.getSize() > 3)
    {
      // Punkteanzeigen
      zeichnePunkte(g);
    }
  }

  /**
   * Berechnet die Position des Nullpunktes/X-Wertes (dXNull) und des Nullpunktes/Y-Wertes (dYNull).
   */
  private void nullpunktSetzen()
  {
    // X-Wert setzen
    dXNull = 0;

    if ((dXMin <= 0) && (dXMax > 0))
      dXNull = 0;
    else if ((dXMin >= 0) && (dXMax > 0))
      dXNull = dXMin + dXStep;
    else if ((dXMin <= 0) && (dXMax < 0))
      dXNull = dXMax - dXStep;

    // Y-Wert setzen
    dYNull = 0;

    if ((dYMin <= 0) && (dYMax > 0))
      dYNull = 0;
    else if ((dYMin >= 0) && (dYMax > 0))
      dYNull = dYMin + dYStep;
    else if ((dYMin <= 0) && (dYMax < 0))
      dYNull = dYMax - dYStep;
  }

  /**
   * Setzt die Skalierung auf dem Koordinatensystem. 1. Fall: Anzeige ist auf automatischer Skalierung a) Liste ist leer -> X 0 bis 10, Y 0 bis 1 b) Liste hat Werte -> So
   * gewählt, dass alle Werte ins KS passen. 2. Fall: Anzeige ist auf manueller Skalierung -> Dann keine Änderung der Skalierung.
   */
  private void setSkalierung()
  {
    if (this.isAutoSkalierung == true)
    {
      // Auto-Skalierung verwenden -> 1. Fall

      float dXStart, dXEnde, dYStart, dYEnde;

      // An empty list still yields a usable frame of 0 to 10 by 0 to 1, which initJPanel_KS_Cook
      // then widens.
      if (Koordinatenwerte.isEmpty() == true)
      {
        dXStart = 0;
        dXEnde = 10;
        dYStart = 0;
        dYEnde = 1;
      }
      else
      {
        dXStart = Cookwerte.getXMin();
        dXEnde = Cookwerte.getXMax();
        dYStart = Cookwerte.getYMin();
        dYEnde = Cookwerte.getYMax();
      }
      // Initialisierung der Achsen auf die übergebenen Parameter.
      initJPanel_KS_Cook(dXStart, dXEnde, dYStart, dYEnde);
    }
  }

  /** Zeichnet die Punkte der Liste auf das Koordinatensystem. */
  private void zeichnePunkte(Graphics g)
  {
    for (int i = 0; i < Koordinatenwerte.getSize(); i++)
    {
      float wertX = Cookwerte.getXValueAtPosition(i);
      float wertY = Cookwerte.getYValueAtPosition(i);

      int posX = berechnePosX(wertX);
      int posY = berechnePosY(wertY);

      g.setColor(colorPoint);
      // A 7 x 7 dot centred on the point.
      g.fillOval(posX - 3, posY - 3, 7, 7);
    }

    // -1 means no point is selected. The selected point is drawn after the loop so it covers its
    // normal dot.
    int s = Cookwerte.getSelectedPoint();
    if (s != -1)
    {
      float wertX = Cookwerte.getXValueAtPosition(s);
      float wertY = Cookwerte.getYValueAtPosition(s);

      int posX = berechnePosX(wertX);
      int posY = berechnePosY(wertY);

      g.setColor(colorActivePoint);
      g.fillOval(posX - 3, posY - 3, 7, 7);
    }
  }

  /** Hier werden nun Graphiken gemalt. */
  @Override
  public void update(Graphics g)
  {
    g.clearRect(0, 0, width, height);

    // Paints into a new off-screen image of the static size each time, then copies it to the
    // screen in one step.
    image = createImage(width, height); // Bild anlegen
    g_erw = image.getGraphics(); // Grafiken darauf zeichnen

    this.paintComponent(g_erw);

    g.drawImage(image, 0, 0, this);
  }

  // ####################################################################################################
  // zeichneBeschriftung

  /** Zeichnet die Beschriftung des Koordinatensystems, also X und Y Achse. */
  private void beschrifteAchsen(Graphics g)
  {
    g.setColor(colorWrite);
    g.setFont(fontBeschriftung);

    int sHoehe = fmBeschriftung.getHeight();
    int sAscent = fmBeschriftung.getAscent();
    int sBreite = 0;
    String s = "";

    float lauf = 0;

    // Für Achsenbeschriftung
    int iXStellen = Transformation.getAnzahlDezimalstellen(dXStep);
    int iYStellen = Transformation.getAnzahlDezimalstellen(dYStep);

    // X-Achse beschriften.

    lauf = dXMin + dXStep;

    // The sum is passed through rundeWert so float drift from repeated addition does not change
    // the number of ticks near dXMax.
    while (Transformation.rundeWert(lauf, 5) < dXMax)
    {
      // The value where the Y axis crosses is left unlabelled so the label does not collide with
      // that axis.
      if (lauf == dXNull)
      { // Nicht beschriften, weil Y-Achse den Nullpunktwert hat.
      }
      else
      {
        s = String.valueOf(Transformation.rundeWert(lauf, iXStellen + 1));

        sBreite = fmBeschriftung.stringWidth(s);
        // Centred under the tick, one text height below the X axis.
        g.drawString(s, berechnePosX(lauf) - sBreite / 2, berechnePosY(dYNull) + sHoehe);
      }
      lauf += dXStep;
    }

    // Y-Achse beschriften.
    lauf = dYMin + dYStep;

    while (Transformation.rundeWert(lauf, 5) < dYMax)
    {
      if (lauf == dYNull)
      { // Nicht beschriften, weil X-Achse den Nullpunktwert hat.
      }
      else
      {
        s = String.valueOf(Transformation.rundeWert(lauf, iYStellen + 1));

        sBreite = fmBeschriftung.stringWidth(s);
        // Right-aligned 2 px left of the Y axis and vertically centred on the tick.
        g.drawString(s, berechnePosX(dXNull) - sBreite - 2, berechnePosY(lauf) - (sHoehe / 2) + sAscent);
      }
      lauf += dYStep;
    }
  }

  // ####################################################################################################
  // zeichneAchse

  /** Zeichnet die Raster, bei automatischer und manueller Skalierung. */
  public void zeichneRaster(Graphics g)
  {
    g.setColor(colorLine);

    // Zeilen malen
    float lauf = dYMin;
    // Horizontal lines include both borders; vertical lines below skip them.
    while (lauf <= dYMax)
    {
      g.drawLine(berechnePosX(dXMin), berechnePosY(lauf), berechnePosX(dXMax), berechnePosY(lauf));
      lauf += dYStep;
    }

    // Spalten malen

    lauf = dXMin + dXStep;

    while (lauf < dXMax)
    {
      g.drawLine(berechnePosX(lauf), berechnePosY(dYMin), berechnePosX(lauf), berechnePosY(dYMax));

      lauf += dXStep;
    }
  }

  /** Zeichnet die Achsen, bei automatischer und manueller Skalierung. */
  private void zeichneAchsen(Graphics g)
  {
    g.setColor(Color.black);

    // X-Achse
    g.drawLine(this.berechnePosX(dXMin), this.berechnePosY(dYNull), this.berechnePosX(dXMax), this.berechnePosY(dYNull));
    // Arrowhead 10 px long and 2 px to each side.
    g.drawLine(this.berechnePosX(dXMax), this.berechnePosY(dYNull), this.berechnePosX(dXMax) - 10, this.berechnePosY(dYNull) - 2);
    g.drawLine(this.berechnePosX(dXMax), this.berechnePosY(dYNull), this.berechnePosX(dXMax) - 10, this.berechnePosY(dYNull) + 2);

    // Y-Achse
    g.drawLine(this.berechnePosX(dXNull), this.berechnePosY(dYMax), this.berechnePosX(dXNull), this.berechnePosY(dYMin));
    g.drawLine(this.berechnePosX(dXNull), this.berechnePosY(dYMax), this.berechnePosX(dXNull) - 2, this.berechnePosY(dYMax) + 10);
    g.drawLine(this.berechnePosX(dXNull), this.berechnePosY(dYMax), this.berechnePosX(dXNull) + 2, this.berechnePosY(dYMax) + 10);
  }

  // ####################################################################################################
  // berechnePosition

  /** Berechnet die Position für die Zeichenflächen, somit die Position in KS. */
  private int berechnePosX(float xWert)
  {
    int xPosition = width - (int) ((width / (dXMax - dXMin)) * dXMax - (width / (dXMax - dXMin)) * (xWert));

    return xPosition;
  }

  /** Berechnet die Position für die Zeichenflächen, in dem die eigenen Koordinaten ermittelt werden. */
  private int berechnePosY(float yWert)
  {
    int yPosition = (int) ((height / (dYMax - dYMin)) * dYMax - (height / (dYMax - dYMin)) * yWert);

    return yPosition;
  }

  public static double getXMin()
  {
    return dXMin;
  }

  public static double getXMax()
  {
    return dXMax;
  }

  public static double getXStep()
  {
    return dXStep;
  }

  public static double getYMin()
  {
    return dYMin;
  }

  public static double getYMax()
  {
    return dYMax;
  }

  public static double getYStep()
  {
    return dYStep;
  }

  // ####################################################################################################
  // Setter

  public static void setWidth(int iWidth)
  {
    width = iWidth;
  }

  public static void setHeight(int iHeight)
  {
    height = iHeight;
  }

  /**
   * A start of 0 becomes -1 so the axis at zero is not drawn on the border; all other values are
   * used as given, without the step alignment of initJPanel_KS_Cook.
   */
  public static void setAchsenGrenzen(float dXstart, float dXende, float dYstart, float dYende, float dXab, float dYab)
  {
    dXMin = dXstart - dXStep;
    dXMax = dXende + dXStep;
    dXStep = dXab;
    dYMin = dYstart - dYStep;
    dYMax = dYende + dYStep;
    dYStep = dYab;

    if (dXstart == 0)
      dXMin = -1;
    else
      dXMin = dXstart;
    if (dYstart == 0)
      dYMin = -1;
    else
      dYMin = dYstart;

    dXMax = dXende;
    dYMax = dYende;
    dXStep = dXab;
    dYStep = dYab;
  }

  public static void setSkalierung(float dXStart, float dXEnde, float dYStart, float dYEnde)
  {
    // Initialisiere der Achseinteilung und der Koordinatenwerte mit den übergebenen Parameter.
    initJPanel_KS_Cook(dXStart, dXEnde, dYStart, dYEnde);

  }

  public static void setAutoSkalierung(boolean b)
  {
    isAutoSkalierung = b;
  }

  public static boolean getAutoSkalierung()
  {
    return isAutoSkalierung;
  }

  public static void setBackgroundColor(Color c)
  {
    colorBackground = c;
  }

  public static void setPointColor(Color c)
  {
    colorPoint = c;
  }

  public static void setActivePointColor(Color c)
  {
    colorActivePoint = c;
  }

  // ####################################################################################################

  public static Color getBackgroundColor()
  {
    return colorBackground;
  }

  public static Color getPointColor()
  {
    return colorPoint;
  }

  public static Color getActivePointColor()
  {
    return colorActivePoint;
  }

  public static void setZeichneRaster(boolean b)
  {
    zeichneRaster = b;
  }

  public static void setAchsenbeschriftung(boolean b)
  {
    beschrifteAchsen = b;
  }

  // ####################################################################################################

  @Override
  public void run()
  {
    // Requests two repaints per 50 ms cycle until stopThread is called or a newer panel
    // replaces the thread.
    while (thread == Thread.currentThread())
    {
      this.repaint();
      try
      {
        Thread.sleep(50);
      }
      catch (InterruptedException e)
      {
      }

      repaint();
      threadRun(false);
    }
  }

  public static synchronized void threadRun(boolean b)
  {
    // Only acts when b is false; calls with true do nothing.
    if (b == false)
    {
      try
      {
        thread.notify();
      }
      catch (Exception e)
      {
      }
    }
  }

  public static void stopThread()
  {
    try
    {
      thread = null;
    }
    catch (Exception e)
    {
    }
  }

  // ####################################################################################################

  public static void setEventEnabled(boolean b)
  {
    eventEnabled = b;
  }

  public static boolean getEventEnabled()
  {
    return eventEnabled;
  }
}
