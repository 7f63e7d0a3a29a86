import stubs.StatFunctions;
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

// panel to draw the gauss-function and painting the parameters
public class ZeichenbereichGauss extends JPanel {
    
        // Length of the arrows-Ends of the axis
    private int Pfeil_laenge = 12;
    /**
     * Half the width of an arrowhead in pixels; with Pfeil_laenge 12 each head is 12 px long and 6
     * px wide.
     */
    private int Pfeil_breite = 3;
    
        // Reference to the Form
    private ParameterEingabeGauss parameterEingabe = null;
    
        // tolerance for clicks-perecent of the standard-Deviation
    private double Klick_Tolleranz = 0.10;
    
        // 0 = in Center; -1 = boundLeft; +1 = boundRight
    private int Is_Bond;
    
        // control the draggin
    private boolean CanDrag = false;
    /**
     * Press value and running value of the dragged x position; both are set in mousePressed.
     */
    private double Drag_Abstand = 0.0;
    private double Drag_Last = 0.0;
    /**
     * Limits at press time, the base of the translation on release.
     */
    private double Drag_Old_untergrenze;
    private double Drag_Old_obergrenze;
    
        // the class for calculations
    private SkalierungGauss skalierung = null;
    
        // true if normaled
    private boolean IsNormaled = false;
    
    
    
    /**
     * Creates new ZeichenbereichGauss
     * @param w - reference to the form for access
     * @param isNormaled - change to if normaling
     */
    public ZeichenbereichGauss(ParameterEingabeGauss w, boolean isNormaled) {
        
            // get the control of the paintarea in the form
        parameterEingabe = w;
        // Registers before skalierung exists, so until the constructor ends, a call back into
        // DoRecalc or a paint would find it null.
        parameterEingabe.setZeichenbereich(this);
        
        IsNormaled = isNormaled;
        
        addMouseListener(new MyMouseListener());
        addMouseMotionListener(new MyMouseMotionListener());
        
        // Created after IsNormaled is assigned, because that value is passed in.
        skalierung = new SkalierungGauss(parameterEingabe, IsNormaled);
    }
    
    /* 
     =======================================================================================
     "Public" Subroutinen
     =======================================================================================
     */
    
    // releases the references to the form and the scaling
    public void delete() {
        // After this, paintComponent and every mouse handler dereference null, so call it only
        // once the panel no longer paints or receives events.
        parameterEingabe = null;
        skalierung = null;
    }
    
    /**
     * repaints the painting panel
     */
    public void Dorepaint() {
        repaint();
    }
    
    public void DoRecalc() {
        
            // want to calculate new scales - must be forced
        skalierung.ForceRechnen(this.getWidth(), this.getHeight());
        
            // repaint after new scaling
        repaint();
    }
    
    /* 
     =======================================================================================
     Painting Subroutinen
     =======================================================================================
     */
    
    /**
     * Before repainting -  update the scaling
     * @param g graphics-object to draw
     */
    protected void paintComponent(Graphics g)
    {
        Graphics2D g2d = (Graphics2D )g;
        super.paintComponent(g);
        
            // needed variables for paint
        skalierung.Rechnen(this.getWidth(), this.getHeight());
        
            // cals paint routines one bye one
        PrintBackground(g);
        // The drawing order is the layering: fill over the background, limit marks and axes over
        // the fill, and the red curve last on top. PrintIntegral may also write the integral back
        // to the form.
        PrintIntegral(g);
        PrintIntegralMarkierungen(g);
        PrintAchsen(g);
        PrintGaussKurve(g);
        
        if (IsNormaled) {
            g2d.setColor(Color.darkGray);
            // g2d and g are the same object, so the colour set on g2d applies here. With Rand 20
            // the text starts at (30, 40).
            g.drawString("standardisiert:", 3 * skalierung.getRand() / 2, 2 * skalierung.getRand());
        }
    }
    
    /**
     * Paint the limits of the integral
     * @param g graphics-object to draw
     */
    private void PrintIntegralMarkierungen(Graphics g) {
        Graphics2D g2d = (Graphics2D )g;
        
            // Set color
        g2d.setColor(Color.BLUE);
        // Saved so the 3 px limit stroke is put back; the axes drawn next would otherwise use it.
        Stroke OldStoke = g2d.getStroke();
        
            // remember which arrows are already painted
        boolean untererPfeilVerwendet = false;
        // Each side gets at most one infinity arrow. When both limits lie off the left edge, the
        // lower limit draws the arrow and the upper one skips it; the right side works the same
        // way.
        boolean obererPfeilVerwendet = false;
        
            /* 
             =======================================================================================
             Untergrenze
             =======================================================================================
             */
        
        double lauf = skalierung.getVonIntegral_Unbeschnitten();
        // Visibility is judged by the pixel x of this limit. A limit exactly on the 2*Rand
        // boundary counts as outside and gets an arrow instead of a line.
        int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
        int Punkt_y = (int) skalierung.getIntegralWertY(lauf);
        
            // if within the visible region draw Integral
        if (Punkt_x >  2 * skalierung.getRand() &&
            (Punkt_x < skalierung.getWidth() - 2 * skalierung.getRand())) {
                
                // thick line for the limit
            g2d.setStroke(new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
                
                // verticle Line
            g.drawLine(Punkt_x, Punkt_y - 8, Punkt_x, skalierung.getPosXAchse() + 3);
            
                // reset stroke
            g2d.setStroke(OldStoke);
            
        } else {
                // if not visible
            
                // if to the left of the scale
            if (Punkt_x <= 2 * skalierung.getRand()) {
                
                    // paint arrow of unendlichlichkeit
                g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4,
                           2 * skalierung.getRand() + 5, Punkt_y - 4);
                // The head lines run from the tip at 2*Rand-10 back 8 px and 5 px up or down; the
                // shaft reaches to 2*Rand+5.
                g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4,
                           2 * skalierung.getRand() - 2, Punkt_y + 1);
                g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4,
                           2 * skalierung.getRand() - 2, Punkt_y - 9);
                    
                    // is to left = left arrow is used
                untererPfeilVerwendet = true;
            }
            
                // if to the right of the scale
            if (Punkt_x >= skalierung.getWidth() - 2 * skalierung.getRand()) {
                
                    // paint arrow of unendlichlichkeit
                g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() - 10, Punkt_y - 4 - 4,
                           skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
                // The right arrow is drawn 4 px higher than the left one (shaft at Punkt_y-8). Its
                // tip is at width-2*Rand+5, with the head 8 px back from it.
                g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y + 1 - 4,
                           skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
                g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y - 9 - 4,
                           skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
                
                    // is to right = right arrow is used
                obererPfeilVerwendet = true;
            }
        }
        
            /* 
             =======================================================================================
             Obergrenze
             =======================================================================================
             */
        
        lauf = skalierung.getBisIntegral_Unbeschnitten();
        Punkt_x = (int) skalierung.getIntegralWertX(lauf);
        Punkt_y = (int) skalierung.getIntegralWertY(lauf);
        
            // if within the visible region draw Integral
        if (Punkt_x >  2 * skalierung.getRand() &&
            (Punkt_x < skalierung.getWidth() - 2 * skalierung.getRand())) {
                
                // thick line for the limit
            g2d.setStroke(new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
                
            // Runs from 8 px above the curve point down to 3 px below the x-axis, since screen y
            // grows downward.
            g.drawLine(Punkt_x, Punkt_y - 8, Punkt_x, skalierung.getPosXAchse() + 3);
            
                // reset stroke
            g2d.setStroke(OldStoke);
            
        } else {
                // if not visible
            
                // if to the left of the scale
            if (Punkt_x <= 2 * skalierung.getRand() && !untererPfeilVerwendet) {
                
                    // paint arrow of unendlichlichkeit
                g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4,
                           2 * skalierung.getRand() + 5, Punkt_y - 4);
                g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4,
                           2 * skalierung.getRand() - 2, Punkt_y + 1);
                g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4,
                           2 * skalierung.getRand() - 2, Punkt_y - 9);
                
            }
            
                // if to the right of the scale
            if (Punkt_x >= skalierung.getWidth() - 2 * skalierung.getRand() && !obererPfeilVerwendet) {
                
                    // paint arrow of unendlichlichkeit
                g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() - 10, Punkt_y - 4 -4,
                           skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 -4);
                g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y + 1 - 4,
                           skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
                g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y - 9 - 4,
                           skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
                
            }
        }
        
        
            // reset the painting tool
        g2d.setStroke(OldStoke);
    }
    
    
    /**
     * private routine to paint the integral
     * @param g graphics-objekt
     */
    private void PrintIntegral(Graphics g) {
        Graphics2D g2d = (Graphics2D )g;
        
            // set the color of the line
        g2d.setColor(Color.GREEN);
        
        double lauf = 0.0;
        // The upper limit is inclusive here. With a scale factor of 0 the step becomes infinite
        // and the loop stops after one line.
        double for_schleife_obergrenze = skalierung.getBisIntegral();
        
            // start at the border of the visible region
        lauf = skalierung.getVonIntegral();
        
            // Counting loop
        while (lauf <= for_schleife_obergrenze) {  // run through the X-Axis
                        
                        // Calculated paintX value
            int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
            
                        // calculated paintY value with same position as seen before
            int Punkt_y = (int) skalierung.getIntegralWertY(lauf);
            
                        // draw the line
            g.drawLine(Punkt_x, Punkt_y, Punkt_x, skalierung.getPosXAchse());
            
                        // identation used for density of drawlines
            lauf = lauf + 0.8 / skalierung.getSkalierungs_Faktor_X();
        }
        
        
            // verify if the integral is right set
        new StatFunctions();
        
            // assign to integral the value between the normaled limits
        double Integral_oben = StatFunctions.pnorm(parameterEingabe.getObergrenze(),
                                                   false,
                                                   parameterEingabe.getRealMittelwert(),
                                                   parameterEingabe.getStandardabweichung());
        
        double Integral_unten = StatFunctions.pnorm(parameterEingabe.getUntergrenze(),
                                                    false,
                                                    parameterEingabe.getRealMittelwert(),
                                                    parameterEingabe.getStandardabweichung());
        
        // Difference of pnorm at the upper and the lower limit. The form's value is compared
        // against this times 100, e.g. 0.6827 against 68.27. It is written back only when it
        // differs by more than 1e-6 and no drag is running, so painting itself can update the
        // form.
        double Integral_bereich = Integral_oben - Integral_unten;
        
            // tolerance used
            // if not in tolerance and not dragging
        if (Math.abs(Integral_bereich * 100 - parameterEingabe.getIntegral()) > 0.000001  && !CanDrag) {
            
                // calculated value
            parameterEingabe.setIntegral(Integral_bereich);
        }
    }
    
    /**
     * painting the gauss-curve
     * @param g graphics-object to render to
     */
    private void PrintGaussKurve(Graphics g) {
        Graphics2D g2d = (Graphics2D )g;
        
            // set the vars before draw
        g2d.setColor(Color.RED);
        // This stroke is not restored, so anything that draws lines after PrintGaussKurve in
        // paintComponent inherits the 3 px width.
        g2d.setStroke(new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
        
            // Laufvariable to run through the x axis
        double lauf = skalierung.getVon();
        
            // variable to feed calculated values to
        int Punkt_x;
        int Punkt_y;
        
        // Each step is 0.8 divided by the X scale factor, so a factor of 50 gives 0.016 per point.
        // Unlike the integral loop, getBis itself is excluded.
        while (lauf < skalierung.getBis()) {
                
                // get the positions
            Punkt_x = (int) skalierung.getGaussWertX(lauf);
            Punkt_y = (int) skalierung.getGaussWertY(lauf);
                
            if (Punkt_y > 0) {
                // A zero-length line with the 3 px round-capped stroke draws a dot, so the curve
                // is a row of dots. Points at or above the panel top (y <= 0) are skipped.
                g.drawLine(Punkt_x, Punkt_y, Punkt_x, Punkt_y);
            }
                        // fetch the next value
            lauf = lauf + 0.8 / skalierung.getSkalierungs_Faktor_X();
        }
        
    }
    
    
    /**
     * painting the scales
     * @param g object to render to
     */
    private void PrintAchsen(Graphics g) {
        Graphics2D g2d = (Graphics2D )g;
        
            // set the vars before drawing
        int Punkt_x_Markierung, Punkt_y_Markierung;
        int Punkt_x_Text, Punkt_y_Text;

        // A negative value puts a "//" mark near the left end of the x-axis at 3.01*Rand, and a
        // positive one near the right end at width-3.4*Rand; zero draws none. With Rand 20 that is
        // x 60, or width-68.
        if (skalierung.getIfVersetzteYAchse() < 0) {
            g2d.setColor(Color.BLACK);
            g.drawString("//", (int) (3.01 * skalierung.getRand()), skalierung.getPosXAchse() + 5);
        }
        
        if (skalierung.getIfVersetzteYAchse() > 0) {
            g2d.setColor(Color.BLACK);
            g.drawString("//", (int) (skalierung.getWidth() - 3.4 * skalierung.getRand()), skalierung.getPosXAchse() + 5);
        }
        
            // set color for axis
        g2d.setColor(Color.BLACK);
        // The x-axis runs from 2*Rand to width-2*Rand at getPosXAchse, and the y-axis from 2*Rand
        // down to the x-axis.
        g.drawLine(2 * skalierung.getRand(), skalierung.getPosXAchse(),
                   skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse());
        g.drawLine(skalierung.getPosYAchse(), 2 * skalierung.getRand(),
                   skalierung.getPosYAchse(), skalierung.getPosXAchse());
        
            // painting the arrows
        for (int i = Pfeil_laenge; i >= 0; i--) {
            // Each pass draws two lines from the base corners to one point on the axis. As i goes
            // from 12 to 0 that point moves from 2*Rand to 2*Rand-12, filling a head 12 px long
            // and 6 px wide beyond the axis end. The x-axis head below does the same to the right,
            // reaching width-2*Rand+12.
            g.drawLine(skalierung.getPosYAchse() - Pfeil_breite, 2 * skalierung.getRand(),
                       skalierung.getPosYAchse(), 2 * skalierung.getRand() + i - Pfeil_laenge);
            g.drawLine(skalierung.getPosYAchse() + Pfeil_breite, 2 * skalierung.getRand(),
                       skalierung.getPosYAchse(), 2 * skalierung.getRand() + i - Pfeil_laenge);
            
            g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() - Pfeil_breite,
                       skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge, skalierung.getPosXAchse());
            g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() + Pfeil_breite,
                       skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge, skalierung.getPosXAchse());
        }
        
            // Painting the axis labels
        Font Old_font = g.getFont();
        
        // Style 0 is Font.PLAIN. The old font is put back after the two axis names, so the tick
        // labels use the previous font.
        Font font = new Font("Arial", 0, 13);
        g.setFont(font);
        
        if (IsNormaled) {
            g.drawString("u", skalierung.getWidth() - 2 * skalierung.getRand() + 5, skalierung.getPosXAchse() + 13);
        } else {
            g.drawString("x", skalierung.getWidth() - 2 * skalierung.getRand() + 5, skalierung.getPosXAchse() + 13);
        }
        
        if (IsNormaled) {
            g.drawString("g(u)", skalierung.getPosYAchse() - 28, 2 * skalierung.getRand());
        } else {
            g.drawString("g(x)", skalierung.getPosYAchse() - 28, 2 * skalierung.getRand());
        }
        
            // reset the font
        g.setFont(Old_font);
        
            /* 
             =======================================================================================
             Graduierung an x-Achse nach rechts
             =======================================================================================
             */
            // Laufvariable reset
            // start at O * scaleRegion to right
        double lauf = 0;
        
            // Laufvariable is smaler than maximum visible Region?
        while (lauf <= skalierung.getTextBis()) {
            
                // formating the Text
            DecimalFormat df = new DecimalFormat("0.0");
            
            // Later tests override earlier ones, so their order matters: a step of 10 or more
            // gives "0", between 1 and 10 "0.0", above 0.1 up to 1 "0.00", and 0.1 or less
            // "0.000". With a step of 0.5, 1.5 prints as "1.50". The step must be positive or this
            // loop never ends.
            if (skalierung.getBeschriftungAbstandX() >= 10) {
                df = new DecimalFormat("0");
            }
            
            if (skalierung.getBeschriftungAbstandX() <= 1) {
                df = new DecimalFormat("0.00");
            }
            
            if (skalierung.getBeschriftungAbstandX() <= .1) {
                df = new DecimalFormat("0.000");
            }
            
            String Beschriftung = df.format(lauf);
            FontMetrics fm = getFontMetrics(getFont());
            int Beschriftung_Width = fm.stringWidth(Beschriftung);
            int Beschriftung_Height = fm.getHeight();
            
            
            // Centres the label on its tick, so an 18 px wide label starts 9 px left of the tick.
            // The baseline sits one font height below the axis.
            Punkt_x_Text = (int) (skalierung.getXAchseTextX(lauf) - Beschriftung_Width / 2.0);
            Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
            
                // get the position for drawing of the small line
            Punkt_x_Markierung = (int) skalierung.getXAchseTextX(lauf);
            
                // if within drawing boarders paint
            if (Punkt_x_Markierung > 2 * skalierung.getRand() && Punkt_x_Markierung < skalierung.getWidth() - 2 * skalierung.getRand()) {
                    // formating the Text
                g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
                
                    // drawing the small limiting line to the x-axis
                g.drawLine(Punkt_x_Markierung, skalierung.getPosXAchse() - 2, Punkt_x_Markierung, skalierung.getPosXAchse() + 3);
            }
            
                // get step-value
            lauf = lauf + skalierung.getBeschriftungAbstandX();
        }
        
            /* 
             =======================================================================================
             Graduierung an x-Achse nach links
             =======================================================================================
             */
            // Laufvariable reset
            // start at one step to the left of 0
        lauf = -skalierung.getBeschriftungAbstandX();
        
            // Laufvariable is greater than minimum visible Region?
        while (lauf > skalierung.getTextVon()) {
            
                // formating the Text
            DecimalFormat df = new DecimalFormat("0.0");
            
            // Same format choice as in the right-hand loop. This loop starts one step left of 0,
            // so 0 is labelled only by the loop above.
            if (skalierung.getBeschriftungAbstandX() >= 10) {
                df = new DecimalFormat("0");
            }
            
            if (skalierung.getBeschriftungAbstandX() <= 1) {
                df = new DecimalFormat("0.00");
            }
            
            if (skalierung.getBeschriftungAbstandX() <= .1) {
                df = new DecimalFormat("0.000");
            }
            
            String Beschriftung = df.format(lauf);
            FontMetrics fm = getFontMetrics(getFont());
            
            int Beschriftung_Width = fm.stringWidth(Beschriftung);
            int Beschriftung_Height = fm.getHeight();
            
            
            Punkt_x_Text = (int) (skalierung.getXAchseTextX(lauf) - Beschriftung_Width / 2.0);
            Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
            
                // get the position for drawing of the small line
            Punkt_x_Markierung = (int) skalierung.getXAchseTextX(lauf);
            
                // if within drawing boarders paint
            if (Punkt_x_Markierung > 2 * skalierung.getRand() && Punkt_x_Markierung < skalierung.getWidth() - 2 * skalierung.getRand()) {
                    // formating the Text
                g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
                
                    // drawing the small limiting line to the x-axis
                g.drawLine(Punkt_x_Markierung, skalierung.getPosXAchse() - 2, Punkt_x_Markierung, skalierung.getPosXAchse() + 3);
            }
            
                // get step-value
            lauf = lauf - skalierung.getBeschriftungAbstandX();
        }
        
            /* 
             =======================================================================================
             Graduierung an y-Achse 
             =======================================================================================
             */
            // Laufvariable reset
            // start one step above the x-axis
        lauf = skalierung.getBeschriftungAbstandY();
        
            // Laufvariable is smaler than maximum visible Region?
        while (lauf <= skalierung.getMaxWert() * 0.95) {
            
                // formating the Text
            DecimalFormat df = new DecimalFormat("0.000");
            // Labels start one step above the axis and stop at 95% of getMaxWert. The step must be
            // positive for the loop to end.
            String Beschriftung = df.format(lauf);
            FontMetrics fm = getFontMetrics(getFont());
            int Beschriftung_Width = fm.stringWidth(Beschriftung);
            int Beschriftung_Height = fm.getHeight();
            
            // Right-aligns the label 4 px left of the y-axis. A baseline at tick + height/2 - 2
            // puts a 16 px high label's baseline 6 px below the tick.
            Punkt_x_Text = skalierung.getPosYAchse() - 4 - Beschriftung_Width;
            Punkt_y_Text = (int) (skalierung.getYAchseTextY(lauf) + Beschriftung_Height / 2.0 - 2);
            
                // get the position for drawing of the small line
            Punkt_y_Markierung = (int) skalierung.getYAchseTextY(lauf);
            
                // formating the Text
            g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
            
                // drawing the small limiting line to the y-axis
            g.drawLine(skalierung.getPosYAchse() - 3, Punkt_y_Markierung, skalierung.getPosYAchse() + 2, Punkt_y_Markierung);
            
            lauf = lauf + skalierung.getBeschriftungAbstandY();
        }
    }
    
    /**
     * painting the background for better looking
     * @param g graphhics-object to render to
     */
    private void PrintBackground(Graphics g) {
        Graphics2D g2d = (Graphics2D )g;
        
        Color Farbe = new Color(0xdcdc00);
        g2d.setColor(Farbe);
        
        // Inset by Rand on every side, so a 400x300 area with Rand 20 fills (20, 20, 360, 260).
        g2d.fill(new Rectangle(skalierung.getRand(), skalierung.getRand(),
                               skalierung.getWidth() - skalierung.getRand() * 2,
                               skalierung.getHeight() - skalierung.getRand() * 2));
        
        g2d.setColor(Color.YELLOW);
    }
    
    
    /* 
     =======================================================================================
     MyMouseListener
     =======================================================================================
     */
    class MyMouseListener extends MouseAdapter {
        
        public void mousePressed(MouseEvent evt) {
            int posX = evt.getX();      // x-position of the mouse
            evt.getY();
            
            
                // update the scaling
            skalierung.Rechnen(getWidth(), getHeight());
            
            // Scaling is recomputed first so the pixel is mapped with the current size. The hit
            // area runs from Untergrenze - tol to Obergrenze + tol, where tol is 10% of the
            // standard deviation; a deviation of 2 gives 0.2.
            double Calculated_X_Value = skalierung.getRealXWert(posX);
            
                // calculate dragging tolerance
            
            Klick_Tolleranz = 0.10 * parameterEingabe.getStandardabweichung();
            
                // if withing the drag-range
            if (Calculated_X_Value >= parameterEingabe.getUntergrenze() - Klick_Tolleranz &&
                Calculated_X_Value <= parameterEingabe.getObergrenze() + Klick_Tolleranz ) {
                    // start dragging
                CanDrag = true;
                parameterEingabe.setIsDragging(true);
                
                    // default
                Is_Bond = 0;
                
                    // if within lower border? yes-> Is_Bond = -1
                if (Calculated_X_Value <= parameterEingabe.getUntergrenze() + Klick_Tolleranz) {
                    Is_Bond = -1;
                }
                
                    // if within upper border? yes-> Is_Bond = +1
                if (Calculated_X_Value >= parameterEingabe.getObergrenze() - Klick_Tolleranz) {
                    // This check runs after the lower-limit check, so the upper limit wins when
                    // the range is narrower than twice the tolerance. With limits 1.0 and 1.3 and
                    // a tolerance of 0.2, a press at 1.15 grabs the upper limit.
                    Is_Bond = 1;
                }
                
                // With Art "bis" or "ab" one limit is infinite (±9E99), so only the finite limit
                // may be dragged, not the whole area.
                if (Is_Bond == 0 && (parameterEingabe.getUntergrenze() <= -9E99 || parameterEingabe.getObergrenze() >= 9E99)) {
                    CanDrag = false;
                    parameterEingabe.setIsDragging(false);
                }
                
                // Drag_Abstand keeps the press value for the final translation on release, and
                // Drag_Last is the reference for the stepwise moves in mouseDragged.
                Drag_Abstand = Calculated_X_Value;
                Drag_Last = Calculated_X_Value;
                
                Drag_Old_untergrenze = parameterEingabe.getUntergrenze();
                Drag_Old_obergrenze = parameterEingabe.getObergrenze();
            }
        }
        // used to detect if the mouse leaves drawing-Panel
        // in this case stop dragging
        public void mouseExited(MouseEvent evt) {
            // Leaving the panel ends the drag without applying the pointer position, so the limits
            // keep the values set by the last drag event.
            if (CanDrag) {
                CanDrag = false;
                parameterEingabe.setIsDragging(false);
            }
            
            
            
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        
        public void mouseReleased(MouseEvent evt) {
            if (CanDrag) {
                // CanDrag is cleared before the limits are set, so paints from here on no longer
                // skip the integral write-back in PrintIntegral.
                CanDrag = false;
                parameterEingabe.setIsDragging(false);
                
                int posX = evt.getX();      // x-position of the mouse
                evt.getY();
                
                    // update the scaling
                skalierung.Rechnen(getWidth(), getHeight());
                
                double Calculated_X_Value = skalierung.getRealXWert(posX);
                
                    // #### Untergrenze ####
                    // if bound was dragged
                if (Is_Bond == -1) {
                    parameterEingabe.setUntergrenze(Calculated_X_Value);
                }
                
                    // #### Obergrenze ####
                    // if bound was dragged
                if (Is_Bond == 1) {
                    parameterEingabe.setObergrenze(Calculated_X_Value);
                }
                
                    // is center dragged
                    // Translation
                if (Is_Bond == 0) {
                    // The final translation is computed from the limits saved at press, not from
                    // the stepwise moves: limits 1 and 3, pressed at 2 and released at 2.5, give
                    // 1.5 and 3.5.
                    parameterEingabe.setUntergrenze(Drag_Old_untergrenze - Drag_Abstand + Calculated_X_Value);
                    parameterEingabe.setObergrenze(Drag_Old_obergrenze - Drag_Abstand + Calculated_X_Value);
                }
            }
        }
    }
    
    
    /* 
     =======================================================================================
     MyMouseMotionListener
     =======================================================================================
     */
    class MyMouseMotionListener extends MouseMotionAdapter {
        
            // on mouse move
        public void mouseMoved(MouseEvent evt) {
            // Cursor feedback is given only while no drag runs. The lower test comes first here,
            // unlike in mousePressed, but both limits show the same resize cursor, so the result
            // is the same.
            if (!CanDrag) {
                int posX = evt.getX();      // x-position of the mouse
                evt.getY();
                
                    // update the scaling
                skalierung.Rechnen(getWidth(), getHeight());
                
                double Calculated_X_Value = skalierung.getRealXWert(posX);
                
                    // calculate dragging tolerance
                Klick_Tolleranz = 0.10 * parameterEingabe.getStandardabweichung();
                
                    // if withing the drag-range
                if (Calculated_X_Value >= parameterEingabe.getUntergrenze() - Klick_Tolleranz &&
                    Calculated_X_Value <= parameterEingabe.getObergrenze() + Klick_Tolleranz) {
                        
                        // if within lower border? yes
                    if (Calculated_X_Value <= parameterEingabe.getUntergrenze() + Klick_Tolleranz) {
                            // use resize cursor
                        setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
                        
                    } else {
                            // if within upper border? yes
                        if (Calculated_X_Value >= parameterEingabe.getObergrenze() - Klick_Tolleranz) {
                                // use resize cursor
                            setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
                        } else {
                                // use move cursor
                            setCursor(new Cursor(Cursor.MOVE_CURSOR));
                        }
                    }
                } else {
                        // use normal cursor
                    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            }
        }
        
            // on mouse drag
        public void mouseDragged(MouseEvent evt) {
            if (CanDrag) {
                int posX = evt.getX();      // x-position of the mouse
                evt.getY();
                
                    // update the scaling
                skalierung.Rechnen(getWidth(), getHeight());
                
                double Calculated_X_Value = skalierung.getRealXWert(posX);
                
                    // #### Untergrenze ####
                    // if bound was dragged
                if (Is_Bond == -1) {
                    parameterEingabe.setUntergrenze(Calculated_X_Value);
                }
                
                    // #### Obergrenze ####
                    // if bound was dragged
                if (Is_Bond == 1) {
                    parameterEingabe.setObergrenze(Calculated_X_Value);
                }
                
                    // is center dragged
                    // Translation
                if (Is_Bond == 0) {
                    // Passes the step since the previous drag event, last minus current, so moving
                    // from 2.0 to 2.3 passes -0.3. Drag_Last is then advanced so that the next
                    // event passes only its own step.
                    parameterEingabe.MoveBereich(Drag_Last - Calculated_X_Value);
                    
                    Drag_Last = Calculated_X_Value;
                }
            }
        }
    }
}
