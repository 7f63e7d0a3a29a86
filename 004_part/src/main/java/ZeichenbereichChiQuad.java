/*
 * Plots a density curve labelled χ² on a Swing panel, hatches the area under it between two bounds
 * and draws axes with ticks and labels. It lets the user drag one boundary value with the mouse.
 * All screen geometry comes from a SkalierungChiQuad built on the shared ParameterEingabeChiQuad.
 * Every paint and every mouse handler first calls Rechnen with the current panel size, so that
 * object is ready before any coordinate is read. A press near the Z value starts a drag, each drag
 * event writes the pointer's x value back through setZ_Wert, and release or leaving the panel ends
 * it.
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

public class ZeichenbereichChiQuad extends JPanel 
{
	/**
	 * Length in pixels of the filled arrowheads at the axis ends; PrintAchsen draws Pfeil_laenge +
	 * 1 lines per half arrow.
	 */
	private int Pfeil_laenge = 12;
	/**
	 * Half-width in pixels of each axis arrowhead, so with 3 the arrowhead base is 6 pixels wide.
	 */
	private int Pfeil_breite = 3;
	private ParameterEingabeChiQuad parameterEingabe = null;
	/**
	 * Tolerance in x-value units, not pixels, around the Z value. A press within it starts a drag,
	 * and hovering within it shows the resize cursor. Both handlers reset it to 0.1 before using
	 * it, so a new value set here alone does not persist.
	 */
	private double Klick_Tolleranz = 0.1;
	/**
	 * Set on press to -1 when Grenzenart is 0 and to 1 when it is 1. Release and drag act only for
	 * these two values, and both then call setZ_Wert.
	 */
	private int Is_Bond;
	/**
	 * True from a press near the boundary until release or exit. While it is set, PrintIntegral
	 * does not push the integral to the input, and mouseMoved leaves the cursor alone.
	 */
	private boolean CanDrag = false;
	/**
	 * Set at press to the clicked x value, as is Drag_Last; Drag_Old_t keeps the Z value from
	 * before the drag.
	 */
	private double Drag_Abstand = 0;
	private double Drag_Last = 0;
	private double Drag_Old_t;
	
	private SkalierungChiQuad skalierung = null;
	
	/**
	 * The panel registers itself with the input before the scaling object is created from the same
	 * input, so both read one set of parameters. skalierung must exist before any paint or mouse
	 * event, since all of them dereference it.
	 */
	public ZeichenbereichChiQuad(ParameterEingabeChiQuad eingabe)
    {
       parameterEingabe = eingabe;  // Damit jederzeit auf die Parameter zugegriffen werden kann.
       parameterEingabe.setZeichenbereich(this);   // Eingabe merkt sich Zeichenbereich Objekt
       addMouseListener(new MyMouseListener());    // starten Listener für Eingaben an diesem Bereich
       addMouseMotionListener(new MyMouseMotionListener());
       
       skalierung = new SkalierungChiQuad(parameterEingabe);
               
     }   // end constructor
	
	/**
	 * After this call the panel must not be painted or receive mouse events, because every drawing
	 * method and handler dereferences both fields.
	 */
	public void delete()
	{
		parameterEingabe = null;
		skalierung = null;
	}
	
	
	/**
	 * Only schedules a repaint; the scaling is recomputed only if Rechnen in paintComponent
	 * decides it is needed.
	 */
	public void Dorepaint()
    { //  Erneuert nur Bildschirmansicht
      repaint();
    }
	/**
	 * Unlike Dorepaint, this recomputes the scaling unconditionally for the current size before
	 * repainting, so parameter changes take effect even when the panel size is unchanged.
	 */
	public void DoRecalc()
    { //    Zwingt Berechnung der Darstellung (bei geg Fenstergrösse)
      //    und Neuzeichnen
      skalierung.ForceRechnen(getWidth(),getHeight());  
      repaint();
    }
	/**
	 * The drawing order sets what covers what: the background first, then the green hatch over it,
	 * then the boundary marks and axes, and the red curve last so it stays on top.
	 */
	protected void paintComponent(Graphics g)
    {
     Graphics2D g2d=(Graphics2D) g;
     super.paintComponent(g);            // löscht den Hintergrund
     
     skalierung.Rechnen(getWidth(),getHeight());  // führt Neuberechnungen der Erkenntnisse aus Graphikgrößen durch
															//  falls nötig.
      
   // Reihenfolge der Aufrufe bestimmt die Überdeckung
      PrintBackground(g);                // großes Rechteck als Hintergrundbild
      PrintIntegral(g);                  // das Integral (grün)
      
      PrintIntegralMarkierungen(g);
      PrintAchsen(g);                    // Achsen, Labeltext und Achsenlabelstriche
      PrintKurve(g);                     // die Dichtekurve (rot)
      
  
    }//end paintComponent

	  /**
	   * Draws the integration bounds from the unclipped limits. A bound inside the visible band
	   * becomes a thick blue vertical line. A bound outside the band becomes an arrow at the left
	   * or right edge instead. The two flags stop the second bound from drawing another arrow at
	   * an edge the first already used.
	   */
	  private void PrintIntegralMarkierungen(Graphics g)
	  {
		 Graphics2D g2d=(Graphics2D) g;
	      g2d.setColor(Color.BLUE);
          Stroke OldStoke = g2d.getStroke();
          boolean untererPfeilVerwendet = false;
          boolean obererPfeilVerwendet = false;
          
       // untere Grenze:
          double lauf = skalierung.getVonIntegral_Unbeschnitten();
          int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
          int Punkt_y = (int) skalierung.getIntegralWertY(lauf);
        
          // Visible band is strictly between 2*Rand and width - 2*Rand; e.g. with Rand 10 and
          // width 400 a line is drawn only for 20 < x < 380.
          if (Punkt_x > 2* skalierung.getRand() && Punkt_x < skalierung.getWidth() - 2* skalierung.getRand())
          {
        	  g2d.setStroke(new BasicStroke (3,BasicStroke.CAP_ROUND,BasicStroke.JOIN_MITER));
    	 	  // The line runs from 8 pixels above the curve point down to 3 pixels below the x
    	 	  // axis, using the 3-pixel round stroke.
    	 	  g.drawLine(Punkt_x,Punkt_y-8,Punkt_x,skalierung.getPosXAchse()+3);
    	 	  g2d.setStroke(OldStoke);
          }
          else
          {    // Beschneidelinie nicht sichtbar, stattdessen Pfeil am Rand
        	  if (Punkt_x <= 2* skalierung.getRand())
        	  {
        		  // Pfeil wird um 5 nach oben versetzt gezeichnet
        		  
        		  g.drawLine(2* skalierung.getRand()-10,Punkt_y-4-5,2* skalierung.getRand()+5,Punkt_y-4-5);
    		 	  g.drawLine(2* skalierung.getRand()-10,Punkt_y-4-5,2* skalierung.getRand()-2,Punkt_y+1-5);
    		 	  g.drawLine(2* skalierung.getRand()-10,Punkt_y-4-5,2* skalierung.getRand()-2,Punkt_y-9-5);
    		 	  untererPfeilVerwendet = true;
        	  }
        	  if (Punkt_x >= skalierung.getWidth() - 2* skalierung.getRand())
        	  {
        		  // Right-pointing arrow with its tip at width - 2*Rand + 5. It is raised a
        		  // further 4 pixels, and the barbs start 8 pixels back from the tip.
        		  g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand()-10,Punkt_y-4-4-5,skalierung.getWidth() - 2 * skalierung.getRand()+5,Punkt_y-4-4-5);
    		 	  g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand()+5-8,Punkt_y+1-4-5,skalierung.getWidth() - 2 * skalierung.getRand()+5,Punkt_y-4-4-5);
    		 	  g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand()+5-8,Punkt_y-9-4-5,skalierung.getWidth() - 2 * skalierung.getRand()+5,Punkt_y-4-4-5);
    		 	  obererPfeilVerwendet = true;
        	  }
          } // abgeschnittene Linie
          
          
          
       // obere Grenze: 
          lauf = skalierung.getBisIntegral_Unbeschnitten();
          Punkt_x = (int) skalierung.getIntegralWertX(lauf);
          Punkt_y = (int) skalierung.getIntegralWertY(lauf);
          if (Punkt_x > 2 * skalierung.getRand() && Punkt_x < skalierung.getWidth() - 2* skalierung.getRand())
          {
        	  g2d.setStroke(new BasicStroke (3,BasicStroke.CAP_ROUND,BasicStroke.JOIN_MITER));
    	 	  g.drawLine(Punkt_x,Punkt_y-8,Punkt_x,skalierung.getPosXAchse()+3);
    	 	  g2d.setStroke(OldStoke);
          }
          else
          {
        	  // Beschneidelinie nicht sichtbar, Pfeil nur falls dort noch keiner gezeichnet wurde
        	  if (Punkt_x <= 2 * skalierung.getRand())
        	  {
        	      // If both bounds lie left of the band, the arrow for the lower bound was already
        	      // drawn, so only one arrow appears.
        	      if(untererPfeilVerwendet == false) {        		  
        		  g.drawLine(2* skalierung.getRand()-10,Punkt_y-4,2* skalierung.getRand()+5,Punkt_y-4);
    		 	  g.drawLine(2* skalierung.getRand()-10,Punkt_y-4,2* skalierung.getRand()-2,Punkt_y+1);
    		 	  g.drawLine(2* skalierung.getRand()-10,Punkt_y-4,2* skalierung.getRand()-2,Punkt_y-9);
        	      }
        	  }
        	  if (Punkt_x >= skalierung.getWidth() - 2 * skalierung.getRand())
        	  {
        		  if(obererPfeilVerwendet == false){
  	        		  g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand()-10,Punkt_y-4-4,skalierung.getWidth() - 2 * skalierung.getRand()+5,Punkt_y-4-4);
  	    		 	  g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand()+5-8,Punkt_y+1-4,skalierung.getWidth() - 2 * skalierung.getRand()+5,Punkt_y-4-4);
  	    		 	  g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand()+5-8,Punkt_y-9-4,skalierung.getWidth() - 2 * skalierung.getRand()+5,Punkt_y-4-4);
        		  }
        	  }     	  
          }    
          
       //original Strich der Linie wieder herstellen
          g2d.setStroke(OldStoke);  
	  }

	  /**
	   * Hatches the area under the curve with vertical green lines from getVonIntegral to
	   * getBisIntegral. The step is 0.8 / SkalierungsFaktorX x units, which is about 0.8 pixels,
	   * so neighbouring lines leave no gaps. For example, at 50 pixels per unit the step is 0.016.
	   */
	  private void PrintIntegral(Graphics g)
	  { // falls neu berechnet wird, muss der Integralwert neu abgelegt werden
		 Graphics2D g2d=(Graphics2D) g;
	      g2d.setColor(Color.GREEN); // die Fläche wird nicht ausgefüllt, sondern mit vertikaler Strichelung gezeichnet
	      
          double for_schleife_obergrenze = skalierung.getBisIntegral();
          for (double lauf= skalierung.getVonIntegral();lauf<=for_schleife_obergrenze;lauf += 0.8/skalierung.getSkalierungs_Faktor_X()) 
           //  Schrittweite von etwa 0.8 Pixel
          { 
        	int Punkt_x = (int) skalierung.getIntegralWertX(lauf);
        	int Punkt_y = (int) skalierung.getIntegralWertY(lauf); 
        	// Screen y grows downward, so a curve value above the top margin gives a small y. It
        	// is clamped so the hatch starts at the margin.
        	if (Punkt_y < 2* skalierung.getRand()) // oberhalb des Zeichenbereichs
        	{
        		Punkt_y = 2* skalierung.getRand();  // es wird dann einfach eine Linie ab dem Rand gezeichnet
        	}
        	g.drawLine(Punkt_x,Punkt_y,Punkt_x,skalierung.getPosXAchse());  // Linie nach unten bis zur x-Achse
          }
         
          double Integral = skalierung.getIntegralGesammt();
       
          // Integralwert an die Eingabe weitergeben (nicht während des Ziehens)
          
          if (Math.abs(Integral*100-parameterEingabe.getIntegral()) > 0.000001  && CanDrag == false)
           {
          	  // Only sent when 100 times the new value differs from getIntegral by more than 1e-6,
          	  // so an unchanged value is not set again on every repaint. It is not sent at all
          	  // while a drag is running.
          	  parameterEingabe.setIntegral(Integral);
           }
	  }// end PrintIntegral
	  
	 /**
	  * Builds the curve from short straight segments at the same 0.8-pixel step as the hatch. The
	  * loop stops before getBis, so the last segment ends at the last step below it.
	  */
	 private void PrintKurve(Graphics g) 
	  {
		  Graphics2D g2d=(Graphics2D) g;
	      g2d.setColor(Color.RED);
	            
	      g2d.setStroke(new BasicStroke (3,BasicStroke.CAP_ROUND,BasicStroke.JOIN_MITER));
	      int Punkt_x_old = (int) skalierung.getKurvenWertX(skalierung.getVon());
	  	  int Punkt_y_old = (int)skalierung.getKurvenWertY(skalierung.getVon());
	      
	      // die Kurve wird aus kurzen geraden Linien zusammengesetzt
	      for(double lauf = skalierung.getVon();lauf < skalierung.getBis();lauf += 0.8/skalierung.getSkalierungs_Faktor_X())
	      {
	        	  int Punkt_x = (int) skalierung.getKurvenWertX(lauf);
	        	  int Punkt_y = (int)skalierung.getKurvenWertY(lauf);
					 // A segment is drawn only when both of its endpoints lie below the top margin
					 // Rand; any segment touching the clipped top region is skipped.
					 if(Punkt_y > skalierung.getRand() )
					 {
						 if(Punkt_y_old > skalierung.getRand() ) 
 						    {
							    g.drawLine(Punkt_x ,Punkt_y , Punkt_x_old, Punkt_y_old);
 						    }
					 }
					 // The previous point is updated even when a segment is skipped, so drawing
					 // resumes from the first point that is back inside.
					 Punkt_x_old = Punkt_x;
					 Punkt_y_old = Punkt_y;
	      }
	      
	  }// end PrintKurve
	 
	 /**
	  * The sign of getIfVersetzteYAchse chooses the edge for the "//" shortened-axis mark:
	  * negative means left and positive means right.
	  */
	 private void PrintAchsen(Graphics g)
	  {
		 Graphics2D g2d=(Graphics2D) g;
			  if(skalierung.getIfVersetzteYAchse() < 0) // dann muss am linken Rand ein // als Zeichen der verkürzten Darstellung gezeichnet werden
			  {
					g2d.setColor(Color.BLACK);
					g.drawString("//",(int)(3.01 * skalierung.getRand()),skalierung.getPosXAchse()+5);  //direkt linksaussen
			  }
			  if(skalierung.getIfVersetzteYAchse() > 0) // dann muss am rechten Rand ein // als Zeichen der verkürzten Darstellung gezeichnet werden
			  {
					g2d.setColor(Color.BLACK);
					g.drawString("//",(int)(skalierung.getWidth() - 3.4 * skalierung.getRand()),skalierung.getPosXAchse()+5);  //direkt rechtsaussen
			  }
			       
//      Achsen  ein großes Kreuz
          g2d.setColor(Color.BLACK);  
	      // The x axis spans 2*Rand to width - 2*Rand at getPosXAchse. The y axis runs from 2*Rand
	      // down to the x axis at getPosYAchse.
	      g.drawLine(2*skalierung.getRand(),skalierung.getPosXAchse(),skalierung.getWidth()-2*skalierung.getRand(),skalierung.getPosXAchse());
	      g.drawLine(skalierung.getPosYAchse(),2*skalierung.getRand(),skalierung.getPosYAchse(),skalierung.getPosXAchse());
//      Pfeilspitzen an beiden Achsen
	      for (int i = Pfeil_laenge; i >= 0; i--)
	        {
	     	  // Each pass draws a line from a base corner to a point on the axis tip. With length
	     	  // 12 and width 3, the thirteen lines fill a triangle 6 pixels wide and 12 pixels
	     	  // tall beyond each axis end.
	     	  g.drawLine(skalierung.getPosYAchse()-Pfeil_breite,2*skalierung.getRand(),skalierung.getPosYAchse(),2*skalierung.getRand() + i - Pfeil_laenge);//oben links
	     	  g.drawLine(skalierung.getPosYAchse()+Pfeil_breite,2*skalierung.getRand(),skalierung.getPosYAchse(),2*skalierung.getRand() + i - Pfeil_laenge);// oben rechts
	     	  g.drawLine(skalierung.getWidth()-2*skalierung.getRand(),skalierung.getPosXAchse()-Pfeil_breite,skalierung.getWidth()-2*skalierung.getRand()-i + Pfeil_laenge,skalierung.getPosXAchse());// rechts oben
	     	  g.drawLine(skalierung.getWidth()-2*skalierung.getRand(),skalierung.getPosXAchse()+Pfeil_breite,skalierung.getWidth()-2*skalierung.getRand()-i + Pfeil_laenge,skalierung.getPosXAchse());// rechts unten
	        }
//      Achsenbeschriftung
	    // neuer Font für Beschriftung
	      Font Old_font = g.getFont();
	      // This font is used only for the two axis names and is restored at once. The tick labels
	      // therefore use the previous font.
	      Font font = new Font("Arial", Font.PLAIN, 13);
	      g.setFont(font);
	     
	      // The x axis name is placed 5 pixels past the arrow tip and 13 pixels below the axis;
	      // the y axis name sits 28 pixels left of the y axis at the top margin.
	      g.drawString("\u03c7\u00b2",skalierung.getWidth() - 2 * skalierung.getRand() + 5, skalierung.getPosXAchse() + 13);
	      g.drawString("g(\u03c7\u00b2)",skalierung.getPosYAchse()-28,skalierung.getRand() * 2);
	     
	    g.setFont(Old_font);

//      XAchse positive side
	      for (double lauf=0;lauf <= skalierung.getTextBis();lauf += skalierung.getBeschriftungAbstandX())
	       {
		 	  // Later checks override earlier ones. For example, 12 gives "12", 2.5 gives "2.5",
		 	  // 0.5 gives "0.50", 0.05 gives "0.050" and 0 gives "0.0".
		 	  DecimalFormat df = new DecimalFormat ("0.0");
		 	  if (lauf >= 10)  {df = new DecimalFormat ("0");}
		 	  if (lauf <= 1)   {df = new DecimalFormat ("0.00");}
		 	  if (lauf <= 0.1) {df = new DecimalFormat ("0.000");}
		 	  if (lauf == 0) {df = new DecimalFormat ("0.0");}
		 	  

		 	  String Beschriftung = df.format(lauf);
		 	  // Metrics come from the component's font, not from the Graphics font. They are used
		 	  // to centre each label under its tick.
		 	  FontMetrics fm = getFontMetrics(getFont()); 
		 	  int Beschriftung_Width  = fm.stringWidth(Beschriftung);
		 	  int Beschriftung_Height = fm.getHeight();
		      int Punkt_x_Text = (int) (skalierung.getXAchseTextX(lauf) - Beschriftung_Width/2.0);
		      int Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
		    
		      int Punkt_x_Markierung = (int) skalierung.getXAchseTextX(lauf); 
		      
		      // Ticks and labels are drawn only inside the same band as the boundary lines, so
		      // labels outside it are skipped.
		      if (Punkt_x_Markierung > 2* skalierung.getRand() && Punkt_x_Markierung < skalierung.getWidth() - 2* skalierung.getRand())
		      {
       		    g.drawString(Beschriftung,Punkt_x_Text,Punkt_y_Text);
		 		g.drawLine(Punkt_x_Markierung,skalierung.getPosXAchse()-2,Punkt_x_Markierung,skalierung.getPosXAchse()+3);
		      }	
	     } // x positiv
//      XAchse negative side
	      for (double lauf= - skalierung.getBeschriftungAbstandX();lauf > skalierung.getTextVon();lauf -= skalierung.getBeschriftungAbstandX())
	       {
		 	  // The loop starts one step below zero and stops before getTextVon, so zero is
		 	  // labelled only by the positive loop. For that reason the format depends only on the
		 	  // magnitude here.
		 	  DecimalFormat df = new DecimalFormat ("0.0");
		 	  if (-lauf >= 10)  {df = new DecimalFormat ("0");
     
		 	  }
		 	  if (-lauf <= 1)   {df = new DecimalFormat ("0.00");}
		 	  if (-lauf <= 0.1) {df = new DecimalFormat ("0.000");}
		 	  
		 	  String Beschriftung = df.format(lauf);
		 	  FontMetrics fm = getFontMetrics(getFont()); // liefert die Maße des Beschriftungstextes
		 	  int Beschriftung_Width  = fm.stringWidth(Beschriftung);
		 	  int Beschriftung_Height = fm.getHeight();
		      // X- Position des Punktes, ab dem unsere Beschriftungszeile gesetzt wird
		 	  int Punkt_x_Text = (int) (skalierung.getXAchseTextX(lauf) - Beschriftung_Width/2.0); // Text wird mittig unter der Markierung gesetzt
		      // Y- Position der Grundlinie unterhalb der Achse
		      int Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
		      int Punkt_x_Markierung = (int) skalierung.getXAchseTextX(lauf);
		      
		      if (Punkt_x_Markierung > 2* skalierung.getRand() && Punkt_x_Markierung < skalierung.getWidth() - 2* skalierung.getRand())
		      {
	            g.drawString(Beschriftung,Punkt_x_Text,Punkt_y_Text);
		 		g.drawLine(Punkt_x_Markierung,skalierung.getPosXAchse()-2,Punkt_x_Markierung,skalierung.getPosXAchse()+3);
		      }	
	     } // x negativ
//    YAchse
	      for (double lauf= skalierung.getBeschriftungAbstandY();lauf <= skalierung.getMaxWert() * 0.95;lauf += skalierung.getBeschriftungAbstandY())
	       {
		 	  // Y labels always use three decimals. The ticks stop at 95% of getMaxWert, and
		 	  // unlike the x ticks no band check is applied.
		 	  DecimalFormat df = new DecimalFormat ("0.000"); // df.format(lauf) rundet

		 	  String Beschriftung = df.format(lauf);
		 	  FontMetrics fm = getFontMetrics(getFont());
		 	  int Beschriftung_Width  = fm.stringWidth(Beschriftung); // Breite des Textes in Pixeln
		 	  int Beschriftung_Height = fm.getHeight(); // Höhe des Textes in Pixeln
		      // The label ends 4 pixels left of the y axis, so labels of any width are
		      // right-aligned.
		      int Punkt_x_Text = skalierung.getPosYAchse()-4 - Beschriftung_Width; // rechtsbündig
		      int Punkt_y_Text = (int) (skalierung.getYAchseTextY(lauf) + Beschriftung_Height/2.0 - 2); // Text vertikal mittig zur Markierung
		      int Punkt_y_Markierung = (int) skalierung.getYAchseTextY(lauf);
		    

		     	  g.drawString(Beschriftung,Punkt_x_Text,Punkt_y_Text);
               

		 		g.drawLine(skalierung.getPosYAchse()-3,Punkt_y_Markierung,skalierung.getPosYAchse()+2,Punkt_y_Markierung);
		      
		      	
	     }// AchsenschleifeYPositivScala
	     
	  }
	 /**
	  * Fills a rectangle inset by Rand on every side. The colour set at the end is replaced by the
	  * next drawing step before anything else is drawn.
	  */
	 private void PrintBackground(Graphics g)
	  {
		 Graphics2D g2d=(Graphics2D) g;
		 Color Farbe =  new Color(0xDCDC00);      // Gelb
		 g2d.setColor(Farbe); 
		 
			// Hintergrundfläche innerhalb des Randes zeichnen
			g2d.fill(new Rectangle(skalierung.getRand(),skalierung.getRand(),skalierung.getWidth() - skalierung.getRand() * 2, skalierung.getHeight() - skalierung.getRand() * 2));
		      
	      g2d.setColor(Color.YELLOW);      
	  }//end print bckgroundScreenImage
	 
	 ////////////////MOUSELISTENER/////////////////////////////////////////////////////////////////////
	  class MyMouseListener extends MouseAdapter
	  {

		  /**
		   * A press starts a drag only if its x value lies within ±Klick_Tolleranz of getZ_Wert,
		   * e.g. within 1.9 to 2.1 for a Z value of 2.0. Other presses change nothing.
		   */
		  public void mousePressed(MouseEvent evt) 
	      {
		   int posX = evt.getX();
		   int posY = evt.getY();
		 		 
		   skalierung.Rechnen(getWidth(),getHeight());  // muss jedesmal aufgerufen sein, damit die Variablen 
													             // für unsere Darstellung bereit stehen
		   
                     double Calculated_X_Value = skalierung.getRealXWert(posX);
		  	Klick_Tolleranz = 0.1; 
		  	    			
		  	 // Only Grenzenart 0 and 1 can start a drag; any other value leaves the panel without
		  	 // drag state.
		  	 switch(parameterEingabe.getGrenzenart()){
		  	 case 0:
		  		 
		  		 if (Calculated_X_Value >= parameterEingabe.getZ_Wert() - Klick_Tolleranz
		 				 && Calculated_X_Value <= parameterEingabe.getZ_Wert() + Klick_Tolleranz)
		 		 {
		 				  CanDrag = true;
		 				  parameterEingabe.setIsDragging(true);
		 				  Is_Bond = -1;
		 				  Drag_Abstand = Calculated_X_Value;
		 				  Drag_Last = Calculated_X_Value;
		 				  Drag_Old_t = parameterEingabe.getZ_Wert();
		 		 }
		 	 break;
		  	 case 1:
		  		 if (Calculated_X_Value >= parameterEingabe.getZ_Wert() - Klick_Tolleranz
				 && Calculated_X_Value <= parameterEingabe.getZ_Wert() + Klick_Tolleranz)
		  		 {
		 			CanDrag = true;
		 			parameterEingabe.setIsDragging(true);
		 			Is_Bond = 0;
		 			Is_Bond = 1;
		 			Drag_Abstand = Calculated_X_Value;
		 			Drag_Last = Calculated_X_Value;
		 			Drag_Old_t = parameterEingabe.getZ_Wert(); 
		  		 }
		     break;
		  	 }
	      }
		  
	      
		  
	      /**
	       * Leaving the panel cancels the drag without applying the exit position, so the last
	       * value set by mouseDragged remains.
	       */
	      public void mouseExited(MouseEvent evt) 
	      {
	    	if (CanDrag == true)
	    	{
	    		CanDrag = false;
	    		parameterEingabe.setIsDragging(false);
	 		}	
	    	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	      }

		  /**
		   * CanDrag is cleared before the final setZ_Wert, so the next PrintIntegral is allowed to
		   * pass the integral to the input again.
		   */
		  public void mouseReleased(MouseEvent evt) 
	      {
		   if (CanDrag == true)
		   {
		    int posX = evt.getX();
            int posY = evt.getY();
	 		 
	 		   skalierung.Rechnen(getWidth(),getHeight());  // muss jedesmal aufgerufen sein, damit die Variablen 
			                                                             // für unsere Darstellung bereit stehen
           double Calculated_X_Value = skalierung.getRealXWert(posX);
		 	  CanDrag = false;
		 	 parameterEingabe.setIsDragging(false);
 		 	 
		 	 if (Is_Bond == -1)
 				{
 		 		parameterEingabe.setZ_Wert(Calculated_X_Value);
 				
 				}
 			 else
 			    if (Is_Bond == 1)
 			     {
 			      parameterEingabe.setZ_Wert(Calculated_X_Value);
 			     }
		 
		      
		   }
	     }
	      
	  } // MyMouseListener
	    
	  class MyMouseMotionListener extends MouseMotionAdapter

	  {

		  /**
		   * Hover feedback only: outside a drag, the same tolerance test as in mousePressed
		   * switches between the resize and default cursor.
		   */
		  public void mouseMoved(MouseEvent evt) 
	      {
          if(CanDrag == false)
          {
           int posX = evt.getX();
           int posY = evt.getY(); 
	       skalierung.Rechnen(getWidth(),getHeight());  // muss jedesmal aufgerufen sein, damit die Variablen bereit stehen
		   double Calculated_X_Value = skalierung.getRealXWert(posX);
           Klick_Tolleranz = 0.1; 
           
           switch(parameterEingabe.getGrenzenart()){
   		  	 case 0:
   		  		 
   		  		 if (Calculated_X_Value >= parameterEingabe.getZ_Wert() - Klick_Tolleranz
   		 				 && Calculated_X_Value <= parameterEingabe.getZ_Wert() + Klick_Tolleranz)
   		 		 {
   		 			 setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
   		 		 
   		 		 }else
   		 			 setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   		 	 break;
   		  	 case 1:
   		  		 if (Calculated_X_Value >= parameterEingabe.getZ_Wert() - Klick_Tolleranz
   				 && Calculated_X_Value <= parameterEingabe.getZ_Wert() + Klick_Tolleranz)
   		 		{
   		 			 setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
   		 			 
   		 			
   		 		}else
   		 			 setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   		 	 break;
   		  	 }
           

          }
          
          
	      }
	     
		  
		  /**
		   * Every drag event sets the Z value to the pointer's x value, so the boundary follows
		   * the mouse. This code does not clamp the value to the visible range.
		   */
		  public void mouseDragged(MouseEvent evt) 
	      {
          if(CanDrag == true)
          {
           int posX = evt.getX();
           int posY = evt.getY();
           skalierung.Rechnen(getWidth(),getHeight());  // muss jedesmal aufgerufen sein, damit die Variablen bereit stehen
           double Calculated_X_Value = skalierung.getRealXWert(posX);
           //  während des Ziehens wird der Wert laufend aktualisiert
          
           if (Is_Bond == -1)
 				{
        	   parameterEingabe.setZ_Wert(Calculated_X_Value);
 				
 				}
 			 else
 			    if (Is_Bond == 1)
 			     {
 			    	parameterEingabe.setZ_Wert(Calculated_X_Value);
 			     }
        	   
           
           
          }   
	     }

	
	  } // MyMouseMotionListener

}
