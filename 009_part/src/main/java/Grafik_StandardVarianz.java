/*
 * Paints an empty frame for a plot over the series: a yellow background, a baseline at y=230
 * labelled 0, a left axis at x=40, eight grey grid lines and five unlabelled ticks spaced by
 * fifths of the width.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_StandardVarianz extends JPanel{
	
	public Grafik_StandardVarianz(){
	}
	public void paintComponent(Graphics g){
		
		g.setColor(new Color(255,255,130));
        int xWert = this.getWidth();
        int yWert = this.getHeight();
        g.fillRect(0, 0, xWert, yWert);
        
		g.setColor(Color.black);					
		
		g.drawLine(36,230,xWert,230);
		
		g.drawLine(40,0,40,yWert);

		g.setFont(new Font("Arial", Font.PLAIN, 10));
		
		g.drawString("0", 4, 235);
		
		for(int i = 1; i < 9; i++){
			
			int y1 = (int) (230 - i*0.125*221 + i);
			g.setColor(Color.black);
			
			g.drawLine(38, y1, 42, y1);
			
			g.setColor(Color.lightGray);
			
			g.drawLine(42, y1, xWert, y1);
		}
		
		g.setColor(Color.black);
		//horizontale Achse skalieren
		
		for (int i=1; i<6; i++){
			
			// Tick i sits i fifths of the width past the axis at x=40, less 2i pixels.
			int x = (int) (40 + (xWert - 40) * i * 0.2) - 2*i;
			g.drawLine(x,232,x,228);
		}	
	}
}
