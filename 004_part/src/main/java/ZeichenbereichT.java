/*
 * Draws a function g(t) in a Swing panel with a green integral area, blue markers for the integral
 * limits and labelled axes, and lets the user drag a limit with the mouse. All pixel positions
 * come from a SkalierungT built from the ParameterEingabeT window. paintComponent refreshes that
 * scaling for the current panel size and then calls the draw methods in a fixed order, so later
 * layers overlap earlier ones. The two inner listeners share the drag fields of the panel. A press
 * near a limit starts a drag, drag events and the release write the new t to ParameterEingabeT,
 * and leaving the panel ends the drag.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DecimalFormat;

import javax.swing.JPanel;

public class ZeichenbereichT extends JPanel {
  private int Pfeil_laenge = 12;    // Länge der Koordinatenachsenpfeile
  private int Pfeil_breite = 3;       // Breite der Koordinatenachsenpfeile
  private ParameterEingabeT parameterEingabe = null;  // Referenz auf das "Parameterfenster"
  /**
   * Half-width, in t units, of the window around a limit in which a press starts a drag or a move
   * shows the resize cursor; both listeners reset it to 0.1 before testing.
   */
  private double Klick_Tolleranz = 0.1;
  /**
   * Which marker a drag holds: -1 for the one at t in Grenzenart 0 or at -|t| otherwise, 1 for the
   * one in Grenzenart 1 or at +|t|; both values write the pointer's t straight to T_Wert.
   */
  private int Is_Bond;
  /**
   * True from a press that hits a marker until release or exit; while set, mouseMoved leaves the
   * cursor alone and PrintIntegral does not push the integral value to the input window.
   */
  private boolean CanDrag = false;
  /**
   * Recorded at each drag start: the pointer's t at press (Drag_Abstand, Drag_Last) and T_Wert
   * before the drag (Drag_Old_t).
   */
  private double Drag_Abstand = 0;
  private double Drag_Last = 0;
  private double Drag_Old_t;

  private SkalierungT skalierung = null;   // Hilfsklasse um Koordinaten umzurechenen

  /**
   * Constructor
   * @param w Eine Referenz auf die ParameterEingabeT Klasse um Parameter zu übernehmen
   */
  public ZeichenbereichT(ParameterEingabeT w) {
    // Registers this panel with the input window and attaches both listeners; skalierung is built
    // last from the same window.
    parameterEingabe = w;
    parameterEingabe.setZeichenbereich(this); // parameterEingabe diese Instanz bekannt machen
    addMouseListener(new MyMouseListener());
    addMouseMotionListener(new MyMouseMotionListener());
    skalierung = new SkalierungT(parameterEingabe);
  }

  /**
   * Nullt die Referenzen auf die parameterEingabe und die skalierung.
   */
  public void delete() {
    // After this call paintComponent and the listeners can no longer run, since they dereference
    // both fields.
    parameterEingabe = null;
    skalierung = null;
  }


  /**
   * Methode die ein Repaint anstoßen kann
   *
   */
  public void Dorepaint() {
    repaint();
  }

  /**
   * Recalculation verursacht immer ein Repaint
   */
  public void DoRecalc() {
    // Unlike paintComponent, which calls Rechnen, this calls ForceRechnen with the current size
    // and then schedules a repaint.
    skalierung.ForceRechnen(getWidth(), getHeight());
    repaint();
  }

  // Eigentliche Zeichen-Method
  protected void paintComponent(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;

    // Rechnen runs with the current panel size on every paint, so the margin, axis positions and
    // scale factors used by the draw methods below match the present size.
    super.paintComponent(g);
    skalierung.Rechnen(getWidth(), getHeight());

    // Nacheinander verschiedene Zeichenmethoden aufrufen:

    PrintBackground(g);               // Hintergrund
    // The integral is filled before the markers, axes and curve so those stay visible on top of
    // the green area.
    PrintIntegral(g);                     // Integral in Grün
    PrintIntegralMarkierungen(g);  // "Bis" und "Von"-Linien
    PrintAchsen(g);                     // Koordinatenachsen
    PrintKurve(g);                       // Kurven
  }

  private void PrintIntegralMarkierungen(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;

    g2d.setColor(Color.BLUE);
    Stroke OldStoke = g2d.getStroke();
    boolean untererPfeilVerwendet = false;
    boolean obererPfeilVerwendet = false;

    {
      // Lower limit: the unclipped value still gets a position outside the visible range, and that
      // position decides between a vertical line and an edge arrow.
      double lauf = skalierung.getVonIntegral_Unbeschnitten();
      // Linie unten Zeichnen

      int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
      int Punkt_y = (int) skalierung.getIntegralWertY(lauf);

      // The plot area spans from 2*Rand to width-2*Rand; a limit strictly inside gets a 3 px line
      // from 8 px above its curve point to 3 px below the x axis.
      if (Punkt_x > 2 * skalierung.getRand() && Punkt_x < (skalierung.getWidth() - (2 * skalierung.getRand()))) {
        g2d.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
        g.drawLine(Punkt_x, Punkt_y - 8, Punkt_x, skalierung.getPosXAchse() + 3);
        g2d.setStroke(OldStoke);
      } else {
        // Left of the plot area: a 15 px arrow pointing left with its tip at 2*Rand-10, drawn 5 px
        // higher than the upper limit would draw it; the flag stops the upper limit from drawing a
        // second arrow on this side.
        if (Punkt_x <= 2 * skalierung.getRand()) {
          g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4 - 5, 2 * skalierung.getRand() + 5, Punkt_y - 4 - 5);
          g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4 - 5, 2 * skalierung.getRand() - 2, Punkt_y + 1 - 5);
          g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4 - 5, 2 * skalierung.getRand() - 2, Punkt_y - 9 - 5);
          untererPfeilVerwendet = true;
        }
        // Right of the plot area: the same arrow mirrored, its tip at width-2*Rand+5, again 5 px
        // higher than the upper limit's version and flagged.
        if (Punkt_x >= (skalierung.getWidth() - (2 * skalierung.getRand()))) {
          g.drawLine((skalierung.getWidth() - (2 * skalierung.getRand()) - 10), Punkt_y - 4 - 4 - 5, (skalierung.getWidth() - (2 * skalierung.getRand()) + 5), Punkt_y - 4 - 4 - 5);
          g.drawLine((skalierung.getWidth() - (2 * skalierung.getRand()) + 5 - 8), Punkt_y + 1 - 4 - 5, ((skalierung.getWidth() - (2 * skalierung.getRand()) + 5)), Punkt_y - 4 - 4 - 5);
          g.drawLine((skalierung.getWidth() - (2 * skalierung.getRand()) + 5 - 8), Punkt_y - 9 - 4 - 5, ((skalierung.getWidth() - (2 * skalierung.getRand()) + 5)), Punkt_y - 4 - 4 - 5);
          obererPfeilVerwendet = true;
        }
      }
    }

    {
      // Upper limit: same layout as above, but an edge arrow is skipped when the lower limit
      // already drew one on that side.
      double lauf = skalierung.getBisIntegral_Unbeschnitten();
      // Linie oben Zeichnen

      int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
      int Punkt_y = (int) skalierung.getIntegralWertY(lauf);

      if (Punkt_x > 2 * skalierung.getRand() && Punkt_x < (skalierung.getWidth() - (2 * skalierung.getRand()))) {
        g2d.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
        g.drawLine(Punkt_x, Punkt_y - 8, Punkt_x, skalierung.getPosXAchse() + 3);
        g2d.setStroke(OldStoke);
      } else {
        if (Punkt_x <= 2 * skalierung.getRand() && (!untererPfeilVerwendet)) {
          g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4, 2 * skalierung.getRand() + 5, Punkt_y - 4);
          g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4, 2 * skalierung.getRand() - 2, Punkt_y + 1);
          g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4, 2 * skalierung.getRand() - 2, Punkt_y - 9);
        }
        if (Punkt_x >= (skalierung.getWidth() - (2 * skalierung.getRand())) && (!obererPfeilVerwendet)) {
          g.drawLine((skalierung.getWidth() - (2 * skalierung.getRand()) - 10), Punkt_y - 4 - 4, (skalierung.getWidth() - (2 * skalierung.getRand()) + 5), Punkt_y - 4 - 4);
          g.drawLine((skalierung.getWidth() - (2 * skalierung.getRand()) + 5 - 8), Punkt_y + 1 - 4, ((skalierung.getWidth() - (2 * skalierung.getRand()) + 5)), Punkt_y - 4 - 4);
          g.drawLine((skalierung.getWidth() - (2 * skalierung.getRand()) + 5 - 8), Punkt_y - 9 - 4, ((skalierung.getWidth() - (2 * skalierung.getRand()) + 5)), Punkt_y - 4 - 4);
        }
      }
    }

    g2d.setStroke(OldStoke);
  }

  private void PrintIntegral(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;

    g2d.setColor(Color.GREEN);

    // Green columns run from the lower to the upper limit inclusive, each a vertical line between
    // the curve point and the x axis.
    double for_schleife_obergrenze = skalierung.getBisIntegral();

    // The step is 0.8 divided by the x scale factor; with a factor of 100 the step is 0.008 in t
    // units, and pixel positions are truncated to int.
    for (double lauf = skalierung.getVonIntegral(); lauf <= for_schleife_obergrenze; lauf = lauf + 0.8 / skalierung.getSkalierungs_Faktor_X()) {

      int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
      int Punkt_y = (int) skalierung.getIntegralWertY(lauf);

      g.drawLine(Punkt_x, Punkt_y, Punkt_x, skalierung.getPosXAchse());
    }

    double Integral = skalierung.getIntegralGesammt();
    // The total integral, times 100, is compared with the window's value within 1e-6, so
    // setIntegral is called only on a change and never during a drag.
    if (java.lang.Math.abs(Integral * 100 - parameterEingabe.getIntegral()) > 1e-6) {
      if (!CanDrag) {
        parameterEingabe.setIntegral(Integral);
      }
    }
  }

  private void PrintKurve(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;

    g2d.setColor(Color.RED);

    // Thick red segments join consecutive samples from getVon to getBis, using the same step as
    // the integral.
    g2d.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));

    int Punkt_x_old = (int) skalierung.getKurvenWertX(skalierung.getVon());
    int Punkt_y_old = (int) skalierung.getKurvenWertY(skalierung.getVon());

    for (double lauf = skalierung.getVon(); lauf < skalierung.getBis(); lauf = lauf + 0.8 / skalierung.getSkalierungs_Faktor_X()) {

      int Punkt_x = (int) skalierung.getKurvenWertX(lauf);
      int Punkt_y = (int) skalierung.getKurvenWertY(lauf);

      // A segment is skipped when either end has a screen y not greater than Rand, which cuts off
      // values that leave the plot at the top.
      if (Punkt_y > skalierung.getRand() && Punkt_y_old > skalierung.getRand())
        g.drawLine(Punkt_x, Punkt_y, Punkt_x_old, Punkt_y_old);
      Punkt_x_old = Punkt_x;
      Punkt_y_old = Punkt_y;
    }
  }

  private void PrintAchsen(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;

    // A nonzero result from getIfVersetzteYAchse draws a "//" break mark on the x axis: negative
    // near the left end, positive near the right end.
    if (skalierung.getIfVersetzteYAchse() < 0) {
      g2d.setColor(Color.BLACK);
      g.drawString("//", (int) (3.01 * skalierung.getRand()), skalierung.getPosXAchse() + 5);
    }
    if (skalierung.getIfVersetzteYAchse() > 0) {
      g2d.setColor(Color.BLACK);
      g.drawString("//", (int) (skalierung.getWidth() - (3.4 * skalierung.getRand())), skalierung.getPosXAchse() + 5);
    }

    g2d.setColor(Color.BLACK);
    // Koordinatenachsen Zeichnen
    g.drawLine(2 * skalierung.getRand(), skalierung.getPosXAchse(), skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse());
    // The y axis runs only from the top of the plot area down to the x axis, so only positive g(t)
    // has an axis.
    g.drawLine(skalierung.getPosYAchse(), 2 * skalierung.getRand(), skalierung.getPosYAchse(), skalierung.getPosXAchse());
// Pfeile der Koordinatenachsen Zeichnen
    for (int i = Pfeil_laenge; i >= 0; i--) {

      // For i from 12 down to 0, lines fan from two base points 3 px beside the axis end to tip
      // points moving out to 12 px past the end, which fills a solid arrowhead on each axis.
      g.drawLine(skalierung.getPosYAchse() - Pfeil_breite, 2 * skalierung.getRand(), skalierung.getPosYAchse(), 2 * skalierung.getRand() + i - Pfeil_laenge);
      g.drawLine(skalierung.getPosYAchse() + Pfeil_breite, 2 * skalierung.getRand(), skalierung.getPosYAchse(), 2 * skalierung.getRand() + i - Pfeil_laenge);
      g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() - Pfeil_breite, skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge, skalierung.getPosXAchse());
      g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() + Pfeil_breite, skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge, skalierung.getPosXAchse());
    }

    Font Old_font = g.getFont();
    // Axis names use Arial 13; the previous font is restored so the numeric labels below are drawn
    // in the font that was set before.
    Font font = new Font("Arial", Font.PLAIN, 13);
    g.setFont(font);

    g.drawString("t", skalierung.getWidth() - (2 * skalierung.getRand()) + 5, skalierung.getPosXAchse() + 13);
    g.drawString("g(t)", skalierung.getPosYAchse() - 28, skalierung.getRand() * 2);

    g.setFont(Old_font);

// Beschriftung der X-Achse: ==========================================================================================

    for (double lauf = 0; lauf <= skalierung.getTextBis(); lauf = lauf + skalierung.getBeschriftungAbstandX()) {

      // Decimals depend on the size: 12 gives "12", 2.5 gives "2.5", 0.5 gives "0.50", 0.05 gives
      // "0.050", and exactly 0 gives "0.0"; the separator follows the default locale.
      DecimalFormat df = new DecimalFormat("0.0");
      if (lauf >= 10)
        df = new DecimalFormat("0");
      if (lauf <= 1)
        df = new DecimalFormat("0.00");
      if (lauf <= 0.1)
        df = new DecimalFormat("0.000");
      if (lauf == 0.0)
        df = new DecimalFormat("0.0");

      String Beschriftung = df.format(lauf);

      // Text is measured with the panel's own font, and the label is centred on its tick one line
      // height below the x axis.
      FontMetrics fm = getFontMetrics(getFont());
      int Beschriftung_Width = fm.stringWidth(Beschriftung);
      int Beschriftung_Height = fm.getHeight();

      int Punkt_x_Text = (int) (skalierung.getXAchseTextX(lauf) - (Beschriftung_Width / 2.0));
      int Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;

      int Punkt_x_Markierung = (int) skalierung.getXAchseTextX(lauf);

      // Ticks and labels are drawn only strictly inside the plot area.
      if (Punkt_x_Markierung > 2 * skalierung.getRand() && Punkt_x_Markierung < (skalierung.getWidth() - (2 * skalierung.getRand()))) {
        g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
        g.drawLine(Punkt_x_Markierung, skalierung.getPosXAchse() - 2, Punkt_x_Markierung, skalierung.getPosXAchse() + 3); // Striche für die X-Achse malen, rechte Seite
      }
    }

// Beschriftung der -X-Achse: ===========================================================================================

    for (double lauf = -skalierung.getBeschriftungAbstandX(); lauf > skalierung.getTextVon(); lauf = lauf - skalierung.getBeschriftungAbstandX()) {

      // Negative ticks start one step left of zero and stop before getTextVon; the format is
      // chosen from the magnitude, so -0.5 prints as "-0.50".
      DecimalFormat df = new DecimalFormat("0.0");
      if (-lauf >= 10)
        df = new DecimalFormat("0");
      if (-lauf <= 1)
        df = new DecimalFormat("0.00");
      if (-lauf <= 0.1)
        df = new DecimalFormat("0.000");
      String Beschriftung = df.format(lauf);

      FontMetrics fm = getFontMetrics(getFont());
      int Beschriftung_Width = fm.stringWidth(Beschriftung);
      int Beschriftung_Height = fm.getHeight();

      int Punkt_x_Text = (int) (skalierung.getXAchseTextX(lauf) - (Beschriftung_Width / 2.0));
      int Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;

      int Punkt_x_Markierung = (int) skalierung.getXAchseTextX(lauf);

      if (Punkt_x_Markierung > 2 * skalierung.getRand() && Punkt_x_Markierung < (skalierung.getWidth() - (2 * skalierung.getRand()))) {
        g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
        g.drawLine(Punkt_x_Markierung, skalierung.getPosXAchse() - 2, Punkt_x_Markierung, skalierung.getPosXAchse() + 3); // Striche für die X-Achse malen, linke Seite
      }
    }

// Beschriftung der Positiven Y-Achse: ================================================================================
    for (double lauf = skalierung.getBeschriftungAbstandY(); lauf <= skalierung.getMaxWert()* 0.95; lauf = lauf + skalierung.getBeschriftungAbstandY()) {

      // Positive y ticks run from one step up to 95 % of the maximum value, always with three
      // decimals; each label is right-aligned 4 px left of the y axis and vertically centred on
      // its tick.
      DecimalFormat df = new DecimalFormat("0.000");
      String Beschriftung = df.format(lauf);

      FontMetrics fm = getFontMetrics(getFont());
      int Beschriftung_Width = fm.stringWidth(Beschriftung);
      int Beschriftung_Height = fm.getHeight();

      int Punkt_x_Text = skalierung.getPosYAchse() - 4 - Beschriftung_Width;
      int Punkt_y_Text = (int) ((skalierung.getYAchseTextY(lauf) + (Beschriftung_Height / 2.0)) - 2);

      int Punkt_y_Markierung = (int) skalierung.getYAchseTextY(lauf);

      g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
      g.drawLine(skalierung.getPosYAchse() - 3, Punkt_y_Markierung, skalierung.getPosYAchse() + 2, Punkt_y_Markierung); // Striche für die Y-Achse malen, positiver Y-Wert
    }

  }

  private void PrintBackground(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;

// Hintergrund Zeichnen
    Color Farbe = new Color(0xFFDCDC00);
    // The background fills the area inset by Rand on each side of the width and height held by
    // skalierung; the plot area used elsewhere lies a further Rand inside.
    g2d.setColor(Farbe);
    g2d.fill(new Rectangle(skalierung.getRand(), skalierung.getRand(), skalierung.getWidth() - skalierung.getRand() * 2, skalierung.getHeight() - skalierung.getRand() * 2));
    g2d.setColor(Color.YELLOW);
  }


    /**
     * Starts a drag on press, applies the final position on release, and ends the drag when the
     * pointer leaves the panel.
     */
    class MyMouseListener extends MouseAdapter {

    public void mousePressed(MouseEvent evt) {
      int posX = evt.getX();
      int posY = evt.getY();

      // Rechnen runs first because converting the pixel x to t depends on the current panel size.
      skalierung.Rechnen(getWidth(), getHeight());
      double Calculated_X_Value = skalierung.getRealXWert(posX);

      Klick_Tolleranz = 0.1;

      // Grenzenart 0 and 1 test one window around T_Wert; any other value tests two windows,
      // around -|t| and +|t|. Example: with t = 2, a press at t = 2.07 lies inside [1.9, 2.1] and
      // starts a drag.
      switch (parameterEingabe.getGrenzenart()) {
        case 0: {
          if (Calculated_X_Value >= parameterEingabe.getT_Wert() - Klick_Tolleranz && Calculated_X_Value <= parameterEingabe.getT_Wert() + Klick_Tolleranz) {
            CanDrag = true;
            parameterEingabe.setIsDragging(true);
            Is_Bond = -1;
            Drag_Abstand = Calculated_X_Value;
            Drag_Last = Calculated_X_Value;
            Drag_Old_t = parameterEingabe.getT_Wert();
          }
          break;
        }
        case 1: {
          if (Calculated_X_Value >= parameterEingabe.getT_Wert() - Klick_Tolleranz && Calculated_X_Value <= parameterEingabe.getT_Wert() + Klick_Tolleranz) {
            CanDrag = true;
            parameterEingabe.setIsDragging(true);
            Is_Bond = 0;
            Is_Bond = 1;
            Drag_Abstand = Calculated_X_Value;
            Drag_Last = Calculated_X_Value;
            Drag_Old_t = parameterEingabe.getT_Wert();
          }
          break;
        }
        default: {
          if (Calculated_X_Value >= -java.lang.Math.abs(parameterEingabe.getT_Wert()) - Klick_Tolleranz && Calculated_X_Value <= -java.lang.Math.abs(parameterEingabe.getT_Wert()) + Klick_Tolleranz) {
            CanDrag = true;
            parameterEingabe.setIsDragging(true);
            Is_Bond = -1;
            Drag_Abstand = Calculated_X_Value;
            Drag_Last = Calculated_X_Value;
            Drag_Old_t = parameterEingabe.getT_Wert();
          }
          // When |t| is 0.1 or less the two windows overlap, and this second test wins, leaving
          // Is_Bond at 1.
          if (Calculated_X_Value >= java.lang.Math.abs(parameterEingabe.getT_Wert()) - Klick_Tolleranz && Calculated_X_Value <= java.lang.Math.abs(parameterEingabe.getT_Wert()) + Klick_Tolleranz) {
            CanDrag = true;
            parameterEingabe.setIsDragging(true);
            Is_Bond = 1;
            Drag_Abstand = Calculated_X_Value;
            Drag_Last = Calculated_X_Value;
            Drag_Old_t = parameterEingabe.getT_Wert();
          }
        }
      }
    }

    public void mouseExited(MouseEvent evt) {
      // Leaving the panel ends a drag without a final write, so T_Wert keeps the value from the
      // last drag event; the cursor is reset in any case.
      if (CanDrag != false) {
        CanDrag = false;
        parameterEingabe.setIsDragging(false);
      }
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void mouseReleased(MouseEvent evt) {
      if (CanDrag) {
        int posX = evt.getX();
        int posY = evt.getY();
        skalierung.Rechnen(getWidth(), getHeight());
        double Calculated_X_Value = skalierung.getRealXWert(posX);
        // The flag is cleared before the final setT_Wert, so from its next run on PrintIntegral
        // again passes the integral to the input window.
        CanDrag = false;
        parameterEingabe.setIsDragging(false);

        if (Is_Bond == -1) {
          parameterEingabe.setT_Wert(Calculated_X_Value);
        }
        if (Is_Bond == 1) {
          parameterEingabe.setT_Wert(Calculated_X_Value);
        }
      }
    }

  }

  /**
   * Gives hover feedback and moves the held limit while the button is down.
   */
  class MyMouseMotionListener extends MouseMotionAdapter {

    public void mouseMoved(MouseEvent evt) {
      // During a drag the cursor is left as it is; otherwise the same windows as in mousePressed
      // choose between the resize and the default cursor, so the cursor shows where a press would
      // grab a limit.
      if (CanDrag == true) { /* Drag  */}
      else {
        int posX = evt.getX();
        int posY = evt.getY();
        skalierung.Rechnen(getWidth(), getHeight());
        double Calculated_X_Value = skalierung.getRealXWert(posX);

        Klick_Tolleranz = 0.1;

        switch (parameterEingabe.getGrenzenart()) {
          case 0: {
            if (Calculated_X_Value >= parameterEingabe.getT_Wert() - Klick_Tolleranz && Calculated_X_Value <= parameterEingabe.getT_Wert() + Klick_Tolleranz) {
              setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
            } else
              setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            break;
          }
          case 1: {
            if (Calculated_X_Value >= parameterEingabe.getT_Wert() - Klick_Tolleranz && Calculated_X_Value <= parameterEingabe.getT_Wert() + Klick_Tolleranz) {
              setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
            } else
              setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            break;
          }
          default: {
            if (Calculated_X_Value >= -java.lang.Math.abs(parameterEingabe.getT_Wert()) - Klick_Tolleranz && Calculated_X_Value <= -java.lang.Math.abs(parameterEingabe.getT_Wert()) + Klick_Tolleranz) {
              setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
            } else {
              if (Calculated_X_Value >= Math.abs(parameterEingabe.getT_Wert()) - Klick_Tolleranz && Calculated_X_Value <= java.lang.Math.abs(parameterEingabe.getT_Wert()) + Klick_Tolleranz) {
                setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
              } else
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            }
          }
        }
      }
    }

    /**
     * Each drag event writes the pointer's t to T_Wert, so the limit follows the mouse; drags that
     * did not start with a press on a marker are ignored.
     */
    public void mouseDragged(MouseEvent evt) {
      if (CanDrag == true) { /* Drag  */

        int posX = evt.getX();
        int posY = evt.getY();
        skalierung.Rechnen(getWidth(), getHeight());
        double Calculated_X_Value = skalierung.getRealXWert(posX);

        if (Is_Bond == -1) {
          parameterEingabe.setT_Wert(Calculated_X_Value );

        }
        if (Is_Bond == 1) {
          parameterEingabe.setT_Wert(Calculated_X_Value );

        }
      }
    }
  }

}
