/*
 * Draws a Swing plot panel with several layers: a shaded background, the area under a curve
 * between two bounds filled with green vertical lines, blue markers at those bounds, black axes
 * with arrowheads and tick labels, and the red curve on top. paintComponent first has SkalierungF
 * compute the layout for the current panel size, then calls the Print methods in that order so
 * later layers cover earlier ones. The mouse listeners turn a pixel x into a value through
 * getRealXWert and compare it with ParameterEingabeF.getF_Wert. A press close to that value starts
 * a drag, and drag and release events write the pointer's value back through setF_Wert. CanDrag
 * and Is_Bond are shared between the listeners and painting, and while CanDrag is true the
 * computed integral is not passed back to ParameterEingabeF.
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

public class ZeichenbereichF extends JPanel{

	
	/**
	 * Length in pixels of each axis arrowhead; PrintAchsen's fill loop runs from this value down
	 * to 0.
	 */
	private int Pfeil_laenge=12;
	/**
	 * Half-width in pixels of the arrowhead base, measured on each side of the axis.
	 */
	private int Pfeil_breite=3;
	private ParameterEingabeF parameterEingabe = null;
	/**
	 * Hit window in value units, not pixels, on each side of the F value; both mousePressed and
	 * mouseMoved reset it to 0.1.
	 */
	private double Klick_Tolleranz=0.1;
	/**
	 * Set to -1 when a drag starts with Grenzenart 0 and to 1 with Grenzenart 1; mouseDragged and
	 * mouseReleased only write F when it holds one of these two values.
	 */
	private int Is_Bond;
	/**
	 * True from a press that hits the F marker until release or exit; while true, PrintIntegral
	 * does not report the integral.
	 */
	private boolean CanDrag = false;
	private double Drag_Abstand = 0;
	private double Drag_Last = 0;
	private double Drag_Old_t;

	private SkalierungF skalierung = null;
	
	
	 /**
	  * The constructor dereferences w straight away, so it must not be null; it registers this
	  * panel with w and builds the SkalierungF from the same parameter object.
	  */
	 public ZeichenbereichF(ParameterEingabeF w) {
		 super();
		 parameterEingabe = w;
		 parameterEingabe.setZeichenbereich(this);
		 addMouseListener(new MyMouseListener());
		 addMouseMotionListener(new MyMouseMotionListener());
		 skalierung = new SkalierungF(parameterEingabe);
	 }

	 
	 /**
	  * After this call every paint or mouse handler dereferences null references, so the panel
	  * must no longer be painted or receive events.
	  */
	 public void delete() {
		 parameterEingabe = null;
		 skalierung = null;
	 }
	 
 	 public void Dorepaint() {
		repaint();
	 }
	
	/**
	 * Uses ForceRechnen with the current size instead of the Rechnen call made in paintComponent,
	 * then asks for a repaint.
	 */
	public void DoRecalc(){	
		
		skalierung.ForceRechnen(this.getWidth(), this . getHeight());
		repaint();
		
	}
	
	
	//die Paint Methode.
	protected void paintComponent(Graphics g) {
		
		Graphics2D g2d = (Graphics2D)g;
		super.paintComponent(g);
	    
		 
		
		// Must run before any Print method, because each of them reads margins, axis positions and
		// mappings from skalierung for this width and height.
		skalierung.Rechnen(this.getWidth(), this . getHeight());
		
		
		
		
		PrintBackground( g);
		
		PrintIntegral( g);
		
		PrintIntegralMarkierungen(g);
		
		PrintAchsen( g);	
		
		PrintKurve( g);
		

	}//PaintComponent
	
	
	/**
	 * For each of the two unclipped integral bounds, draws a thick vertical line when the bound
	 * falls strictly inside the band from 2*Rand to width-2*Rand. The line runs from 8 px above
	 * the curve point to 3 px below the x axis. A bound outside the band gets a small arrow at the
	 * matching edge pointing outward instead.
	 */
	private void PrintIntegralMarkierungen(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		g2d.setColor(Color.BLUE);
		
		Stroke OldStoke;
		
		OldStoke = g2d.getStroke();
		
		// These flags stop the upper bound from adding a second arrow on a side where the lower
		// bound already drew one. If one bound is off each side, both arrows are still drawn.
		boolean untererPfeilVerwendet  = false;
		boolean obererPfeilVerwendet  = false;
		
		double lauf;
		int Punkt_x, Punkt_y;
	
		// Punkt_y comes from the curve value at the bound, so markers and arrows sit relative to
		// the curve height there.
		lauf =  skalierung.getVonIntegral_Unbeschnitten();
		Punkt_x = (int)skalierung.getIntegralWertX(lauf);
		Punkt_y = (int)skalierung.getIntegralWertY(lauf);
			
			if (Punkt_x > 2 * skalierung.getRand() && Punkt_x < skalierung.getWidth() - 2 * skalierung.getRand()) {
				g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));//breitere Linie
				g.drawLine( Punkt_x, Punkt_y - 8 , Punkt_x, skalierung.getPosXAchse() + 3);
				g2d.setStroke(OldStoke);				
			} else {

				// Left arrow: a 15 px shaft at Punkt_y-9 with its tip at 2*Rand-10. With Rand 20
				// the tip is at x=30, and its two diagonals end 8 px right of the tip, 5 px above
				// and below it.
				if (Punkt_x <= 2 * skalierung.getRand()) {
			
					g.drawLine( 2 * skalierung.getRand() - 10, Punkt_y - 4 - 5, 2 * skalierung.getRand() + 5, Punkt_y - 4 - 5);
					g.drawLine( 2 * skalierung.getRand() - 10, Punkt_y - 4 - 5, 2 * skalierung.getRand() - 2, Punkt_y + 1 - 5);
					g.drawLine( 2 * skalierung.getRand() - 10, Punkt_y - 4 - 5, 2 * skalierung.getRand() - 2, Punkt_y - 9 - 5);
					 untererPfeilVerwendet  = true;	
				}	
				
				// Right arrow: the tip is at width-2*Rand+5, and the arrow sits 4 px higher than
				// the one the upper bound would draw at the same edge.
				if (Punkt_x >= skalierung.getWidth() - 2 * skalierung.getRand()) {
				
					g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() - 10, Punkt_y - 4 - 4 - 5, skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4 - 5);
					g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y + 1 - 4 - 5, skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4 - 5);
					g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y - 9 - 4 - 5, skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4 - 5);
					 obererPfeilVerwendet  = true;
					
				}					
			}
		
		
		
		lauf =  skalierung.getBisIntegral_Unbeschnitten();
		Punkt_x = (int)skalierung.getIntegralWertX(lauf);
		Punkt_y = (int)skalierung.getIntegralWertY(lauf);
		
		
		
		
		
		if (Punkt_x > 2 * skalierung.getRand() && Punkt_x < skalierung.getWidth() - 2 * skalierung.getRand()) {
			g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));//breitere Linie
			g.drawLine( Punkt_x, Punkt_y - 8 , Punkt_x, skalierung.getPosXAchse() + 3);
			g2d.setStroke(OldStoke);
		} else {

			// Drawn 5 px lower than the lower bound's arrow, and only when that side is still
			// free.
			if (Punkt_x <= 2 * skalierung.getRand() && !untererPfeilVerwendet  ) {
		
				g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4, 2 * skalierung.getRand() + 5, Punkt_y - 4);
				g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4, 2 * skalierung.getRand() - 2, Punkt_y + 1);
				g.drawLine(2 * skalierung.getRand() - 10, Punkt_y - 4, 2 * skalierung.getRand() - 2, Punkt_y - 9);
			}	
			
			if (Punkt_x >= skalierung.getWidth() - 2 * skalierung.getRand() && !obererPfeilVerwendet  ) {
			
				g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() - 10, Punkt_y - 4 - 4, skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
				g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y + 1 - 4, skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
				g.drawLine(skalierung.getWidth() - 2 * skalierung.getRand() + 5 - 8, Punkt_y - 9 - 4, skalierung.getWidth() - 2 * skalierung.getRand() + 5, Punkt_y - 4 - 4);
				
				
				
			}					
			
		
		}
		
		
			
		
		g2d.setStroke(OldStoke);		
			
		
		
	}


	/**
	 * Fills the area under the curve from getVonIntegral to getBisIntegral, both included, with
	 * one vertical line per sample down to the x axis. The sample step is 0.8 divided by the x
	 * scaling factor, for example 0.008 for a factor of 100, the same step PrintKurve uses.
	 */
	private void PrintIntegral(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		g2d.setColor(Color.GREEN);
		int Punkt_x,   Punkt_y ;
		double for_schleife_obergrenze;
		double lauf;
		
		for_schleife_obergrenze =skalierung.getBisIntegral();
		for(lauf = skalierung.getVonIntegral(); lauf <= for_schleife_obergrenze; lauf += .8/skalierung.getSkalierungs_Faktor_X() ){
			
			Punkt_x = (int)skalierung.getIntegralWertX(lauf);
			Punkt_y = (int)skalierung.getIntegralWertY(lauf);
			
			
			
			// Smaller y is higher on screen; the clamp only caps tall values at the top of the
			// axis band, and nothing limits values below the axis.
			if (Punkt_y < 2 * skalierung.getRand()) {
				Punkt_y = 2 * skalierung.getRand();	//Achsen sollen nicht überschrieben werden
			}
			g.drawLine( Punkt_x, Punkt_y , Punkt_x, skalierung.getPosXAchse() );
			
		}	
		
		double Integral = skalierung.getIntegralGesammt();
		// During a drag the integral is not pushed back; the first paint after CanDrag turns false
		// reports it again.
		if(!CanDrag) {
			parameterEingabe.setIntegral(Integral);
		}
		
		
		

	}

	/**
	 * Joins each sampled point from getVon up to, but not including, getBis to the previous one
	 * with a 3 px red stroke. The first segment runs from the start point to itself.
	 */
	private void PrintKurve(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		g2d.setColor(Color.RED);
	
		g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));//breitere Linie
		
		int Punkt_x_old = (int)skalierung.getKurvenWertX(skalierung.getVon());
		int Punkt_y_old = (int)skalierung.getKurvenWertY(skalierung.getVon());
		int Punkt_x, Punkt_y;
		
		for(double lauf = skalierung.getVon(); lauf < skalierung.getBis();  lauf += .8/skalierung.getSkalierungs_Faktor_X() ){
			Punkt_x = (int)skalierung.getKurvenWertX(lauf);
			Punkt_y = (int)skalierung.getKurvenWertY(lauf);
			
			
			// A segment is skipped if either end is at or above the top margin. With Rand 20, a
			// point at y=15 drops both segments that touch it, so the curve breaks at the top edge
			// instead of running into it.
			if(Punkt_y > skalierung.getRand() && Punkt_y_old > skalierung.getRand()){
			
				g.drawLine( Punkt_x, Punkt_y, Punkt_x_old, Punkt_y_old);
			}
					
			Punkt_x_old = Punkt_x;
			Punkt_y_old = Punkt_y;
			
		}			
	
	}
	
	private void PrintAchsen(Graphics g) {
		
		Graphics2D g2d = (Graphics2D)g;
		
		// The sign of getIfVersetzteYAchse decides where a "//" mark appears on the x axis: near
		// the left end when negative, near the right end when positive, and nowhere when zero.
		if(skalierung.getIfVersetzteYAchse() < 0){
			g2d.setColor(Color.BLACK);
			g.drawString("//", (int)(3.01 * skalierung.getRand()) , skalierung.getPosXAchse() + 5);
		}
		if(skalierung.getIfVersetzteYAchse() > 0){
			g2d.setColor(Color.BLACK);
			g.drawString("//", (int)(skalierung.getWidth() - 3.4 * skalierung.getRand()) , skalierung.getPosXAchse() + 5);
		}
		
		g2d.setColor(Color.BLACK);
		
		// The x axis spans the inner band; the y axis runs from 2*Rand down to the x axis row.
		g.drawLine( 2 * skalierung.getRand(), skalierung.getPosXAchse(), skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse());//X-Achse
		
		g.drawLine( skalierung.getPosYAchse(), 2 * skalierung.getRand(), skalierung.getPosYAchse(), skalierung.getPosXAchse());//Y Achse
		
		//Pfeile malen		
		for(int i = Pfeil_laenge; i >= 0; i--){
			// Each of the 13 passes, i from 12 to 0, draws lines from the two base corners to one
			// point along the axis line. Together they fill a solid arrowhead whose tip lies 12 px
			// beyond the axis end: above it for y, right of it for x.
			g.drawLine( skalierung.getPosYAchse() - Pfeil_breite, 2 * skalierung.getRand() , skalierung.getPosYAchse() , 2 * skalierung.getRand() + i - Pfeil_laenge );			
			g.drawLine( skalierung.getPosYAchse() + Pfeil_breite, 2 * skalierung.getRand() , skalierung.getPosYAchse() , 2 * skalierung.getRand() + i - Pfeil_laenge );
			g.drawLine( skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() - Pfeil_breite , skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge , skalierung.getPosXAchse());			
			g.drawLine( skalierung.getWidth() - 2 * skalierung.getRand(), skalierung.getPosXAchse() + Pfeil_breite , skalierung.getWidth() - 2 * skalierung.getRand() - i + Pfeil_laenge , skalierung.getPosXAchse());	
		}
		
		//Achsenbeschriftung
		Font Old_font = g.getFont();
		// The 13 pt font is used only for the axis names and then restored; tick labels are
		// measured with the panel's own font.
		Font font = new Font("Arial", Font.PLAIN, 13);
		g.setFont(font);
		
		g.drawString("F" , skalierung.getWidth() - 2 * skalierung.getRand() + 5 , skalierung.getPosXAchse() + 13);		
		g.drawString("g(F)" , skalierung.getPosYAchse() - 28 , skalierung.getRand() * 2 );	
		
		g.setFont(Old_font);

		
		//Markierungen an den Achsen	
		String Beschriftung;
		int Beschriftung_Width, Beschriftung_Height, Punkt_x_Text, Punkt_y_Text; 		
		int Punkt_x_Markierung, Punkt_y_Markierung;
				
		////X-Achsen Markierungen		
		
	////positive Markierungen	
		for(double lauf = 0; lauf <= skalierung.getTextBis(); lauf += skalierung.getBeschriftungAbstandX()){
		
			DecimalFormat df = new DecimalFormat("0.0"); 

			if(lauf>=10 ){
				df = new DecimalFormat("0"); 
			}
			
			if(lauf<=1 ){
				df = new DecimalFormat("0.00"); 

			}	
			
			if(lauf<=.1 ){
				df = new DecimalFormat("0.000"); 

			}	
			
			if(lauf==0 ){
				df = new DecimalFormat("0.0"); 

			}	
					
			Beschriftung = df.format(lauf);
			FontMetrics fm = getFontMetrics(getFont());
			Beschriftung_Width = fm.stringWidth(Beschriftung);
			Beschriftung_Height = fm.getHeight();

			// The label is centred on the tick by subtracting half its measured width;
			// DecimalFormat uses the default locale's decimal separator.
			Punkt_x_Text = (int)(skalierung.getXAchseTextX(lauf) - Beschriftung_Width / 2.0);	
			Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
			
			Punkt_x_Markierung =(int) skalierung.getXAchseTextX(lauf);			
			
			// A label and tick are drawn only if the tick lies strictly inside the plot band, so
			// values beyond either end are skipped.
			if (Punkt_x_Markierung > 2 * skalierung.getRand() && Punkt_x_Markierung < skalierung.getWidth() - 2 * skalierung.getRand()) {
		
				g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);			
				 g.drawLine(Punkt_x_Markierung, skalierung.getPosXAchse() - 2, Punkt_x_Markierung, skalierung.getPosXAchse() + 3);
				
			}
			
		}
		
	////negative Markierungen		

		for(double lauf = - skalierung.getBeschriftungAbstandX(); lauf > skalierung.getTextVon(); lauf -= skalierung.getBeschriftungAbstandX()){
		
			DecimalFormat df = new DecimalFormat("0.0"); 

			if(-lauf>=10 ){
				df = new DecimalFormat("0"); 
			}
			
			if(-lauf<=1 ){
				df = new DecimalFormat("0.00"); 

			}	
			
			if(-lauf<=.1 ){
				df = new DecimalFormat("0.000"); 

			}	
					
			Beschriftung = df.format(lauf);
			FontMetrics fm = getFontMetrics(getFont());
			Beschriftung_Width = fm.stringWidth(Beschriftung);
			Beschriftung_Height = fm.getHeight();

			Punkt_x_Text = (int)(skalierung.getXAchseTextX(lauf) - Beschriftung_Width / 2.0);	
			Punkt_y_Text = skalierung.getPosXAchse() + Beschriftung_Height;
			
			Punkt_x_Markierung =(int) skalierung.getXAchseTextX(lauf);			
			
			if (Punkt_x_Markierung > 2 * skalierung.getRand() && Punkt_x_Markierung < skalierung.getWidth() - 2 * skalierung.getRand()) {
		
				g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);			
				 g.drawLine(Punkt_x_Markierung, skalierung.getPosXAchse() - 2, Punkt_x_Markierung, skalierung.getPosXAchse() + 3);
				
			}
			
		}
			
		////Y-Achsen Markierungen		
	////positive Markierungen	
		for(double lauf = skalierung.getBeschriftungAbstandY(); lauf <= skalierung.getMaxWert()*0.95; lauf += skalierung.getBeschriftungAbstandY()){
		
			DecimalFormat df = new DecimalFormat("0.000"); 
				
			Beschriftung = df.format(lauf);
			FontMetrics fm = getFontMetrics(getFont() );
			Beschriftung_Width = fm.stringWidth(Beschriftung);
			Beschriftung_Height = fm.getHeight();

			Punkt_x_Text = skalierung.getPosYAchse() - 4 - Beschriftung_Width;	
			Punkt_y_Text =(int) (skalierung.getYAchseTextY(lauf) + Beschriftung_Height/2.0 - 2);
			
			Punkt_y_Markierung =(int) skalierung.getYAchseTextY(lauf);			
	
			g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);	
			g.drawLine(skalierung.getPosYAchse() - 3, Punkt_y_Markierung, skalierung.getPosYAchse() + 2, Punkt_y_Markierung);
			
		}	
		
	
	}
	
	
	private void PrintBackground(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		
		Color Farbe = new Color(0xffdcdc00);
		g2d.setColor(Farbe);
		
	    // The background rectangle is inset by Rand on every side, so it fills the area between
	    // the outer margins.
	    g2d.fill(new Rectangle(skalierung.getRand(),skalierung.getRand() , skalierung.getWidth() - skalierung.getRand()*2, skalierung.getHeight() - skalierung.getRand()*2));

	    g2d.setColor(Color.YELLOW);
		
	}
	
	
	
	/**
	 * Handles press, release and exit for dragging the F marker.
	 */
	class MyMouseListener extends MouseAdapter {
		
		// Für die MausEvents beim Drag&Drop der F-Markierung
	
	    public void mousePressed(MouseEvent evt) {
	    	int posX = evt.getX();
	    	int posY = evt.getY();
			// The layout is recomputed for the current size so the pixel-to-value mapping matches
			// the panel now, not the last paint.
			skalierung.Rechnen(ZeichenbereichF.this.getWidth(), ZeichenbereichF . this . getHeight());
			
			double Calculated_X_Value = skalierung.getRealXWert(posX);
			
			Klick_Tolleranz =0.1; 
			
			// Grenzenart 0 and 1 both start a drag when the press maps within 0.1 of F and differ
			// only in Is_Bond; other values never start one. With F=2, a press mapping to 1.95
			// starts a drag, but 2.15 does not.
			switch(parameterEingabe.getGrenzenart()){
				case 0 :
				if (Calculated_X_Value >= parameterEingabe.getF_Wert() - Klick_Tolleranz && Calculated_X_Value <= parameterEingabe.getF_Wert() + Klick_Tolleranz) {
					CanDrag = true;
					parameterEingabe.setIsDragging(true);
					Is_Bond=-1;

					Drag_Abstand = Calculated_X_Value;
					Drag_Last = Calculated_X_Value;
					Drag_Old_t =parameterEingabe.getF_Wert();
		    	 }
				break;
				case 1 :
					if (Calculated_X_Value >= parameterEingabe.getF_Wert() - Klick_Tolleranz && Calculated_X_Value <= parameterEingabe.getF_Wert() + Klick_Tolleranz) {
						CanDrag = true;
						parameterEingabe.setIsDragging(true);
						Is_Bond=0;
						Is_Bond=1;

						Drag_Abstand = Calculated_X_Value;
						Drag_Last = Calculated_X_Value;
						Drag_Old_t =parameterEingabe.getF_Wert();
			    	 }			
					break;
				default :
					break;
			
			}
			
			
			
			
		}   
		
	    
	    /**
	     * Leaving the panel ends the drag without reading the exit position, so F keeps the last
	     * value written by mouseDragged.
	     */
	    public void mouseExited(MouseEvent evt) {
	    	if (CanDrag) {
	    		
	    		CanDrag = false;
	    		parameterEingabe.setIsDragging(false);

	    		
			}
	    	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} 
	    
	    
	     
	    
	    
	    /**
	     * The drag flags are cleared before the final setF_Wert, so any paint that follows reports
	     * the integral again; the value written is the release position.
	     */
	    public void mouseReleased(MouseEvent evt){
			    
	    	if (CanDrag) {
				int posX = evt.getX();
		    	int posY = evt.getY();
				
				
				skalierung.Rechnen(ZeichenbereichF.this.getWidth(), ZeichenbereichF . this . getHeight());
				
				double Calculated_X_Value = skalierung.getRealXWert(posX);
				
				CanDrag = false;
				parameterEingabe.setIsDragging(false);
				
				if (Is_Bond == -1) {

					parameterEingabe.setF_Wert(Calculated_X_Value);
				}
				
				
				if(Is_Bond == 1){
					
					parameterEingabe.setF_Wert(Calculated_X_Value);
			
				}
			
				
	    	}				
				
				
		}// mouseReleased    
	    
	 
	} // inner class MyMouseListener
	
	
	
	

	
	
    /**
     * Handles hover feedback and the live update of F while dragging.
     */
    class MyMouseMotionListener extends MouseMotionAdapter {
    	
    	// Für die Mouse Events beim Drag&Drop der F-Markierung
    	
    	public void mouseMoved(MouseEvent evt) {
    		
			// Hover handling only runs while no drag is active. A resize cursor shows within the
			// same 0.1 window used by mousePressed; for other Grenzenart values the cursor is left
			// unchanged.
			if( CanDrag == false){
		    	int posX = evt.getX();
		    	int posY = evt.getY();
				
				skalierung.Rechnen(ZeichenbereichF.this.getWidth(), ZeichenbereichF . this . getHeight());				
				
				double Calculated_X_Value = skalierung.getRealXWert(posX);
				
				Klick_Tolleranz =0.1; 
			
				switch(parameterEingabe.getGrenzenart()){
				case 0 :
					if(Calculated_X_Value >= parameterEingabe.getF_Wert()-Klick_Tolleranz  && Calculated_X_Value <= parameterEingabe.getF_Wert()+Klick_Tolleranz){
						 setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
					 } else{
						 setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					}
					break;
				case 1 :
				if(Calculated_X_Value >= parameterEingabe.getF_Wert()-Klick_Tolleranz  && Calculated_X_Value <= parameterEingabe.getF_Wert()+Klick_Tolleranz){
					 setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
				 } else{
					 setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}				
				break;
				default :
				break;
				
				}
				
			}
		}
    	
    	/**
    	 * Once a drag has started, F follows the pointer on every event without any tolerance
    	 * check or limit, so it may move outside the plotted range.
    	 */
    	public void mouseDragged(MouseEvent evt) {   		
    	//Das agieren, wenn die Maus gezogen wird.	
    		
    		if (CanDrag) {
    			
		    	int posX = evt.getX();
		    	int posY = evt.getY();
				
				skalierung.Rechnen(ZeichenbereichF.this.getWidth(), ZeichenbereichF . this . getHeight());	
				
				double Calculated_X_Value = skalierung.getRealXWert(posX);
				
				
				if (Is_Bond == -1) {
					
					parameterEingabe.setF_Wert(Calculated_X_Value);
				}
				
				
				if(Is_Bond == 1){
					
					parameterEingabe.setF_Wert(Calculated_X_Value);
			
				}
			    
				
	    	}
    	}
	}//innere Klasse	
	
	
}
