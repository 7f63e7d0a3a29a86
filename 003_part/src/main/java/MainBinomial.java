/*
 * Draws a binomial probability bar chart on a Swing panel, colours the bars that fall in a chosen
 * range, and writes that range's probability back to the parameter object. Each paint first has
 * the CalcBinomial instance recompute its scaling for the current panel size. It then fills the
 * background, draws the axes with arrows and y labels, and finally draws one vertical line per
 * value. Positions, heights and margins come from CalcBinomial, while the mode, limits and results
 * pass through the shared ParameterEingabeBin, which also receives this panel as its drawing area.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;

import javax.swing.JPanel;

public class MainBinomial extends JPanel 
{

    /**
     * Length in pixels from an arrow's base to its tip, for both axis arrows.
     */
    private int Pfeil_laenge = 12;
    /**
     * Half the width of an arrow's base, measured across the axis.
     */
    private int Pfeil_breite = 5; 
    
    private ParameterEingabeBin parameterEingabe = null;
    private CalcBinomial skalierung = null;
    private int anzahl_werte;
    
    static boolean fehleranzeige = true;
        
    public MainBinomial(ParameterEingabeBin eingabe) // Konstruktor
    {
        super();        
        
        // The argument must not be null. The panel is handed to it before CalcBinomial is built,
        // so the scaling object is created from an input object that already knows its drawing
        // area.
        parameterEingabe = eingabe;
        parameterEingabe.setZeichenbereich(this);
        
        skalierung = new CalcBinomial(parameterEingabe);
    }
    
  /**
   * After this, painting or DoRecalc would dereference null fields, so it must be the last call
   * made on the panel.
   */
  public void delete()  
  {
    parameterEingabe = null;
    skalierung = null;
  }
  
  public void Dorepaint()
  {
    repaint();  
  }
  
  /**
   * Uses ForceRechnen with the current size, whereas a plain paint only goes through Rechnen, and
   * then schedules the repaint.
   */
  public void DoRecalc()
  {
    skalierung.ForceRechnen(getWidth(), getHeight());  
    repaint();
  }
  
  protected void paintComponent(Graphics g) // Zeichnen
  {
    Graphics2D g2d = (Graphics2D) g;
    // The parent clears the panel first, so the previous chart does not show through.
    super.paintComponent(g); // paint parent's background
        
    // Scaling is refreshed before any drawing, so every getter used below reflects the current
    // width and height.
    skalierung.Rechnen(getWidth(), getHeight());
    
	// Background first, then axes, then bars, so that later layers paint over earlier ones.
	PrintBackground(g);

	PrintAchsen(g);

	PrintDiagramm(g);      
  
  }
  
	private void PrintDiagramm(Graphics g)
	{    
		Graphics2D g2d = (Graphics2D) g;
      
		g2d.setColor(Color.RED);
      
		// Bars are 3-pixel round-capped strokes; the colour is reset for each value inside the
		// loop.
		g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
			    
		int grenzart = parameterEingabe.getGrenzenart();
      
		// The random-spread mode runs only when it is selected and gx is not. Otherwise the limit
		// mode in the else branch colours the bars from grenzart.
		if(parameterEingabe.getZufallsstreubereich() && !parameterEingabe.getGx()) 
		{
			int zufallart = parameterEingabe.getZufallart();      
			double zufall_gesamt = 0;
			double zufall_old = 0;
			double zufall_genau = 0;
			int zaehler = 0;
			int sk_zaehler = 0;
			int anzahl_dargestellter_werte = 0;
			boolean ausgabe = true;
			double z_untergrenze = 0;
			double z_obergrenze = 0;
			
			// lauf runs in whole steps from getVon() to getdf_Wert() inclusive. zufall_gesamt
			// accumulates bar probabilities in that order, so each case sees a running sum.
			for(double lauf = skalierung.getVon();lauf <= parameterEingabe.getdf_Wert() ;lauf += 1)
			{
				switch (zufallart) 
				{
					case 0:  
						zufall_gesamt += skalierung.getBalkenWertYReal(lauf);
            
						// Two-sided range: with Zufall_Wert 0.9, a bar is green while the running
						// sum, including the bar, lies between 0.05 and 0.95.
						if((zufall_gesamt >= (1.0 - parameterEingabe.getZufall_Wert())/2) && (zufall_gesamt <= (1.0 - parameterEingabe.getZufall_Wert())/2 + parameterEingabe.getZufall_Wert()))
						{
							g2d.setColor(Color.GREEN);        
							zaehler = 1;
							// Only the first green bar records the lower end. z_untergrenze is the
							// probability of all bars before it, that is, the sum minus the
							// current bar.
							if(ausgabe)  { parameterEingabe.setZSB(lauf); z_untergrenze = zufall_gesamt - skalierung.getBalkenWertYReal(lauf); }
							ausgabe = false;
							zufall_old = zufall_gesamt;
						}
						else
						{
							// The first bar after the green run is also drawn green and becomes
							// the upper end. zaehler then becomes 2, so every later bar stays red.
							// z_obergrenze is the probability beyond that bar.
							if(zaehler == 1)
							{ g2d.setColor(Color.GREEN); zaehler++; parameterEingabe.setZSB2(lauf); z_obergrenze = 1.0 - zufall_gesamt; }
							else { g2d.setColor(Color.RED); }
						}
						
						// Written on every step, so the values left after the loop are the final
						// ones. The spread is 1 minus both tails. If no bar ever enters the
						// window, both tails stay 0 and the spread is 1.0.
						parameterEingabe.setStreubereich(1.0 - z_untergrenze - z_obergrenze);
						parameterEingabe.setKein_Streubereich(z_untergrenze);
						parameterEingabe.setKein_Streubereich2(z_obergrenze);
						break;
					case 1:
						zufall_gesamt += skalierung.getBalkenWertYReal(lauf);
            
						// Upper range: bars are green once the running sum reaches 1 minus
						// Zufall_Wert. With 0.9 that is the first bar where the sum reaches 0.1,
						// and every bar after it.
						if(zufall_gesamt >= 1.0 - parameterEingabe.getZufall_Wert())
						{
							// zufall_old holds the sum before this bar, so this test passes only
							// at the first green bar. It records the probability from that bar
							// upward and its position.
							if((1.0 - zufall_old > parameterEingabe.getZufall_Wert()))
							{ 
								double untergrenze = 1.0 - zufall_old;
								parameterEingabe.setStreubereich(untergrenze);
								parameterEingabe.setKein_Streubereich(1.0 - untergrenze);
								parameterEingabe.setZSB(lauf); 
							}          
							g2d.setColor(Color.GREEN);  
						}          
						else
						  g2d.setColor(Color.RED);  
						zufall_old = zufall_gesamt;
						
						break;
					case 2: 
						// From lauf 1 on, zufall_gesamt lags one bar and holds the sum of bars
						// below lauf. At lauf 0 it is still zero.
						if(lauf == 1) zufall_gesamt += skalierung.getBalkenWertYReal(lauf - 1);
						else if(lauf >= 2) zufall_gesamt += skalierung.getBalkenWertYReal(lauf - 1);
            
						// Lower range: bars are green while the probability below them stays at or
						// under Zufall_Wert.
						if(zufall_gesamt <= parameterEingabe.getZufall_Wert())
						{  
							// True for exactly one bar, the one whose own probability pushes the
							// sum past Zufall_Wert. It is the last green bar, and its inclusive
							// sum becomes the recorded spread.
							if((zufall_gesamt + skalierung.getBalkenWertYReal(lauf) > parameterEingabe.getZufall_Wert())) 
							{  
							  double obergrenze = zufall_gesamt + skalierung.getBalkenWertYReal(lauf);
							  parameterEingabe.setStreubereich(obergrenze);
							  parameterEingabe.setKein_Streubereich(1.0 - obergrenze);
							  parameterEingabe.setZSB2(lauf); 
							}
							g2d.setColor(Color.GREEN);
						}
						else
							g2d.setColor(Color.RED);
						zufall_old = zufall_gesamt;
						break;
				}
                  
				// sk_zaehler counts bars too small to draw. Subtracting it from lauf shifts later
				// bars left, so no gaps appear. For example, if bars 0 and 1 are skipped, bar 2 is
				// placed where bar 0 would be.
				if(skalierung.getBalkenWertYReal(lauf) <= 0.0001) sk_zaehler++; 
       
				if((skalierung.getBalkenWertYReal(lauf) > 0.0001))
				{
          
					int Punkt_x = (int)skalierung.getDiagrammWertX(lauf - sk_zaehler) + 20;
					int Punkt_y = (int)skalierung.getBalkenWertY(lauf);
					      
					// Bars outside the x range 0 to 650 are skipped, as are bars under 0.0001.
					// Tops above y 20 are clamped, and every line ends on y 480.
					if((skalierung.getBalkenWertYReal(lauf) > 0.0001) && (Punkt_x >= 0) && Punkt_x <= 650)
					{
						if(Punkt_y < 20) Punkt_y = 20;
					    g.drawLine(Punkt_x, Punkt_y, Punkt_x, 480);
						DecimalFormat df = new DecimalFormat("0");                      
						String Beschriftung = df.format(lauf);
						FontMetrics fm = getFontMetrics(getFont());
						int Beschriftung_Width = fm.stringWidth(Beschriftung);
						int Beschriftung_Height = fm.getHeight();
						//Displayed unterhalb der x-Achse
						int Punkt_x_Text = Punkt_x - 9;
						int Punkt_y_Text = 480 + 15;
						int Punkt_x_Markierung = Punkt_x;
						 
						// The bar itself was already drawn in green. Only its label switches to
						// black, while red bars keep red labels.
						if(g2d.getColor() == Color.GREEN) g2d.setColor(Color.BLACK);
						// Wertemarkierung
						if((Punkt_x_Markierung > 2 * skalierung.getRand()) && (Punkt_x_Markierung < skalierung.getWidth() - 2 * skalierung.getRand()))
						{   
							// Label step by largest value: every 2nd value up to 149, then every
							// 3rd, 4th and 5th beyond 149, 249 and 499. For example, with df 200
							// only 0, 3, 6 and so on are labelled.
							int zahlenausgabe = 2;
            
							if(parameterEingabe.getdf_Wert() > 70) zahlenausgabe = 2;
							if(parameterEingabe.getdf_Wert() > 149) zahlenausgabe = 3;
							if(parameterEingabe.getdf_Wert() > 249) zahlenausgabe = 4;
							if(parameterEingabe.getdf_Wert() > 499) zahlenausgabe = 5;
               
							// Leading spaces pad one- and two-digit numbers so that short labels
							// sit closer under their bar; the x position is 9 pixels left of the
							// bar.
							if(lauf % zahlenausgabe == 0)
							{
								if(lauf < 10) g.drawString("  " + Beschriftung, Punkt_x_Text, Punkt_y_Text);
							
								if(lauf >= 10 && lauf < 100)
									g.drawString(" " + Beschriftung, Punkt_x_Text, Punkt_y_Text);
							
								if(lauf >= 100)
									g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
							}
						}
						anzahl_dargestellter_werte++;
					}
          
				}
			}
		}
		else
		{    
			// Limit mode, with its own skip counter and the same drawing rules as the
			// random-spread branch.
			int sk_zaehler = 0;
			int anzahl_dargestellter_werte = 0;

			for(double lauf = skalierung.getVon();lauf <= parameterEingabe.getdf_Wert() ;lauf += 1)
			{
				// Each case colours the bars matching a condition on xa (and xb) and stores the
				// matching probability as gx. Any other grenzart leaves every bar red.
				switch(grenzart)
				{
					case 0:
					  // Case 0 is the point probability P(X = xa), which is just the bar at xa.
					  if(lauf == parameterEingabe.getxa_Wert())
						{ 
							g2d.setColor(Color.GREEN); 
							parameterEingabe.setgx_Wert(skalierung.getBalkenWertYReal(lauf));        
						}
						else
							g2d.setColor(Color.RED);
						break;            
            
					case 1:
						if(lauf <= parameterEingabe.getxa_Wert())
						{
							g2d.setColor(Color.GREEN);
							double gx_gesamt = 0; 
			
							// P(X <= xa) is the sum of bars 0 to xa. It is recomputed for each
							// green bar but always gives the same value, and it is only stored if
							// at least one such bar is iterated.
							for(int i = parameterEingabe.getxa_Wert(); i >= 0; i--)
								gx_gesamt += skalierung.getBalkenWertYReal(i);

							parameterEingabe.setgx_Wert(gx_gesamt);
						}
						else
							g2d.setColor(Color.RED);
						break;

					case 2:
						if(lauf < parameterEingabe.getxa_Wert())
						{
							g2d.setColor(Color.GREEN);
							double gx_gesamt = 0; 
			
							// P(X < xa) stops one bar earlier, at xa - 1.
							for(int i = parameterEingabe.getxa_Wert() - 1; i >= 0; i--)
								gx_gesamt += skalierung.getBalkenWertYReal(i);
              
							parameterEingabe.setgx_Wert(gx_gesamt);
						}
						else
							g2d.setColor(Color.RED);
               
						break;
              
					case 3:     
						if(lauf > parameterEingabe.getxa_Wert())
						{
							g2d.setColor(Color.GREEN);
							double gx_gesamt = 0; 
			
							for(int i = parameterEingabe.getxa_Wert(); i >= 0; i--)
								gx_gesamt += skalierung.getBalkenWertYReal(i);

							// P(X > xa) is the complement of P(X <= xa).
							parameterEingabe.setgx_Wert(1.0 - gx_gesamt);
						}
						else
							g2d.setColor(Color.RED);                
						break;
              
					case 4:              
						if(lauf >= parameterEingabe.getxa_Wert())
						{
							g2d.setColor(Color.GREEN);
							double gx_gesamt = 0; 
			
							for(int i = parameterEingabe.getxa_Wert() - 1; i >= 0; i--)
								gx_gesamt += skalierung.getBalkenWertYReal(i);

							// P(X >= xa) is the complement of P(X < xa).
							parameterEingabe.setgx_Wert(1.0 - gx_gesamt);
						}
						else
							g2d.setColor(Color.RED); 
               
						break;
              
					case 5:  
						if(lauf >= parameterEingabe.getxa_Wert() && lauf <= parameterEingabe.getxb_Wert())
						{
							g2d.setColor(Color.GREEN);
			
							double gx_gesamt_b = 0;
							double gx_gesamt_a = 0;
			
							for(int i = parameterEingabe.getxb_Wert(); i >= 0; i--)
								gx_gesamt_b += skalierung.getBalkenWertYReal(i);

							for(int i = parameterEingabe.getxa_Wert() - 1; i >= 0; i--)
								gx_gesamt_a += skalierung.getBalkenWertYReal(i);
                     
							// P(xa <= X <= xb) is the sum up to xb minus the sum below xa. For
							// example, with xa 2 and xb 4 this leaves bars 2, 3 and 4.
							parameterEingabe.setgx_Wert(gx_gesamt_b - gx_gesamt_a);
						}
						else
							g2d.setColor(Color.RED);                
						
						break;
					default: break;              
				}
      
				// Punkt ist das obere Ende des Balkens
				int Punkt_x = (int)skalierung.getDiagrammWertX(lauf - sk_zaehler) + 20;
				// The pixel y of the bar's top, converted by CalcBinomial from the bar's
				// probability.
				int Punkt_y = (int)skalierung.getBalkenWertY(lauf);
               
				// Counted after Punkt_x is computed. This does not change drawn bars, because a
				// counted bar is never drawn.
				if(skalierung.getBalkenWertYReal(lauf) <= 0.0001)  sk_zaehler++; 
               
				if((skalierung.getBalkenWertYReal(lauf) > 0.0001) && (Punkt_x >= 0) && Punkt_x <= 650)
				{
					if(Punkt_y < 20) Punkt_y = 20;
					g.drawLine(Punkt_x, Punkt_y, Punkt_x, 480);
					DecimalFormat df = new DecimalFormat("0");                      
					String Beschriftung = df.format(lauf);
					FontMetrics fm = getFontMetrics(getFont());
					int Beschriftung_Width = fm.stringWidth(Beschriftung);
					int Beschriftung_Height = fm.getHeight();
					//Displayed unterhalb der x-Achse
					int Punkt_x_Text = Punkt_x - 9;
					int Punkt_y_Text = 480 + 15;
					int Punkt_x_Markierung = Punkt_x;
					
					if(g2d.getColor() == Color.GREEN) g2d.setColor(Color.BLACK);
					
					// Wertemarkierung
					if((Punkt_x_Markierung > 2 * skalierung.getRand()) && (Punkt_x_Markierung < skalierung.getWidth() - 2 * skalierung.getRand()))
					{                              
						int zahlenausgabe = 2;
            
						if(parameterEingabe.getdf_Wert() > 70) zahlenausgabe = 2;
						if(parameterEingabe.getdf_Wert() > 149) zahlenausgabe = 3;
						if(parameterEingabe.getdf_Wert() > 249) zahlenausgabe = 4;
						if(parameterEingabe.getdf_Wert() > 499) zahlenausgabe = 5;
               
						if(lauf % zahlenausgabe == 0)
						{
							if(lauf < 10) g.drawString("  " + Beschriftung, Punkt_x_Text, Punkt_y_Text);
							
							if(lauf >= 10 && lauf < 100)
								g.drawString(" " + Beschriftung, Punkt_x_Text, Punkt_y_Text);
							
							if(lauf >= 100)
								g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
						}
					}
               
					anzahl_dargestellter_werte++;
				}
      
			}
		}       
	}
  
	private void PrintAchsen(Graphics g)  // Zeichnen der Achsen
	{
    Graphics2D g2d = (Graphics2D) g;

    g2d.setColor(Color.BLACK);
		
		// zeichnen der XAchse
    g.drawLine(2 * skalierung.getRand(), skalierung.getPosXAchse(), skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse());
    // A second line offset by one pixel makes the x axis two pixels thick; the y axis below is
    // thickened the same way.
    g.drawLine(2 * skalierung.getRand() + 1, skalierung.getPosXAchse() + 1, skalierung.getWidth() - 2 * skalierung.getRand() + 1, skalierung.getPosXAchse() + 1);

    // zeichnen der YAchse
    g.drawLine(skalierung.getPosYAchse(), 2 * skalierung.getRand(), skalierung.getPosYAchse(), skalierung.getPosXAchse());
    g.drawLine(skalierung.getPosYAchse() - 1, 2 * skalierung.getRand() - 1, skalierung.getPosYAchse() - 1, skalierung.getPosXAchse() - 1);
    
    // zeichnen der Pfeile
    for(int i = Pfeil_laenge; i >= 0; i--)
    {
      // Pfeil für YAchse
      g.drawLine(skalierung.getPosYAchse() - Pfeil_breite, 2 * skalierung.getRand() , skalierung.getPosYAchse(), 2 * skalierung.getRand() + i - Pfeil_laenge);
      // Lines fan from both base corners to tips moving from the axis end out to Pfeil_laenge past
      // it, filling a solid triangle. The y arrow points up from 2 * rand, and the x arrow points
      // right from width - 2 * rand.
      g.drawLine(skalierung.getPosYAchse() + Pfeil_breite, 2 * skalierung.getRand(), skalierung.getPosYAchse(), 2 * skalierung.getRand() + i - Pfeil_laenge);
      // Pfeil für XAchse
      g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() - Pfeil_breite, skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge, skalierung.getPosXAchse());
      g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() + Pfeil_breite, skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge, skalierung.getPosXAchse());
    }
		
    // Ausgabe der AchsenNamen
		
		Font Old_font = g.getFont();
		// The axis names use a fixed 14 point font, which is restored afterwards so that the value
		// labels use the panel's font.
		Font font = new Font("Arial", Font.PLAIN, 14);    	
		g.setFont(font);
		
		// Ausgabe x-Achse
    g.drawString("x", skalierung.getWidth() - 2 * skalierung.getRand() + 5, skalierung.getPosXAchse() + 13);
		
		// Ausgabe y-Achse
    g.drawString("g(x)", skalierung.getPosYAchse() - 28, skalierung.getRand() * 2);
		
		g.setFont(Old_font);
			
    double lauf;  
   
    // Beschriftung der XAchse (Positionen werden nur berechnet, nicht gezeichnet)
    for(lauf = 0; lauf <= skalierung.getTextBis(); lauf += skalierung.getBeschriftungAbstandX())
    {
      // Beschriftungstext
      DecimalFormat df = new DecimalFormat("0");                      
      String Beschriftung = df.format(lauf);
      FontMetrics fm = getFontMetrics(getFont());
	int Beschriftung_Width = fm.stringWidth(Beschriftung);
	int Beschriftung_Height = fm.getHeight();
      //Displayed unterhalb der x-Achse
      int Punkt_x_Text = (int)(skalierung.getXAchseTextX(lauf) - Beschriftung_Width / 2.0) + 20;
      int Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
      int Punkt_x_Markierung = (int)skalierung.getXAchseTextX(lauf) + 20;
    }
    
    // Beschriftung der YAchse
    double beschriftungsfaktorY = skalierung.getBeschriftungshoeheY();
 
    // y labels start one step above zero, so zero gets no label. They stop at 95 percent of the
    // scaled maximum, which keeps the top label clear of the arrow.
    for(lauf = skalierung.getBeschriftungAbstandY(); lauf <= skalierung.getMaxWert() * 0.95 * beschriftungsfaktorY; lauf += skalierung.getBeschriftungAbstandY())
    {
      // Beschriftungstext
      DecimalFormat df = new DecimalFormat("0.000");                      
      String Beschriftung = df.format(lauf);
      FontMetrics fm = getFontMetrics(getFont());

      int Beschriftung_Width = fm.stringWidth(Beschriftung);
      int Beschriftung_Height = fm.getHeight();
      // Displayed links von der y-Achse
      int Punkt_x_Text = skalierung.getPosYAchse() - 4 - Beschriftung_Width;
      // Labels are right-aligned 4 pixels left of the axis and vertically centred on the tick,
      // using half the font height minus 2.
      int Punkt_y_Text = (int)(skalierung.getYAchseTextY(lauf) + Beschriftung_Height / 2.0 - 2);
      int Punkt_y_Markierung = (int)skalierung.getYAchseTextY(lauf);
		
		g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);
        // The tick runs from 3 pixels left to 2 pixels right of the y axis.
        g.drawLine(skalierung.getPosYAchse() - 3, Punkt_y_Markierung, skalierung.getPosYAchse() + 2, Punkt_y_Markierung);
    }
    
	}
  
	private void PrintBackground(Graphics g)
	{    
		Graphics2D g2d = (Graphics2D) g;
		Color Farbe = new Color(0xDCDC00);
		g2d.setColor(Farbe);
		// Fills the panel inset by rand on every side, so a rand-wide margin keeps the cleared
		// parent background.
		g2d.fill(new Rectangle(skalierung.getRand(), skalierung.getRand(), skalierung.getWidth() - skalierung.getRand() * 2, skalierung.getHeight() - skalierung.getRand() * 2));
    
 
		g2d.setColor(Color.YELLOW);
  	}
}
