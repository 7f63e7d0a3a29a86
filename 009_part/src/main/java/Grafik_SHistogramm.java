/*
 * Paints only an empty frame for a sideways histogram: a yellow background, a baseline at y=230, a
 * vertical axis at x=140, eight grey grid lines and four tick marks left of the axis, with no data
 * or labels.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_SHistogramm extends JPanel{

	public Grafik_SHistogramm(){
	}
	public void paintComponent(Graphics g){
			
			g.setColor(new Color(255,255,130));
	        int xWert = this.getWidth();
	        int yWert = this.getHeight();
	        g.fillRect(0, 0, xWert, yWert);

			g.setColor(Color.black);									// horizontale Achse malen
			
			g.drawLine(2,230,xWert,230);
			
			g.drawLine(140,0,140,yWert);

			//Hilfslinien zeichnen
			//y Achse
			
			for(int i = 1; i < 9; i++){
				
				// The step is 221/8 plus one pixel per line, so the eighth line lands at y=17.
				int y1 = (int) (230 - i*0.125*221 + i);
				
				g.setColor(Color.black);
				
				g.drawLine(138, y1, 142, y1);
				
				g.setColor(Color.lightGray);
				
				g.drawLine(2, y1, xWert-12, y1);
			}
			
			g.setColor(Color.black);
			
			for (int i=1; i<5; i++){															// Markierungen auf der horizontalen Achse
				
				int x = (int) (140 - (xWert - 15) * i * 0.25  + i);
				
				g.drawLine(x,232,x,228);
			}
	}
}
