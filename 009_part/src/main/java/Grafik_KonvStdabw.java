/*
 * Plots a series of non-negative spreads as a blue polyline over a baseline fixed at y=230, with
 * eight labelled grid lines an eighth of maxDiff apart, five labelled ticks along the series
 * length and a red horizontal line at the value passed as sqrtn. The constructor rounds twice
 * minDiff up to a multiple of four, as the mean plot does.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_KonvStdabw extends JPanel{
	
	Transformation transform = new Transformation();
	
	double werte[];
	double mittel;
	int reihen;
	double maxDiff;
	double asymptote;
	
	public Grafik_KonvStdabw(double werte[], double mittelw , int reihen, double sqrtn, double minDiff){
		
		mittel = mittelw;
		this.werte = werte;
		this.reihen = reihen;
		this.asymptote = sqrtn;
		this.maxDiff = getSkalierung(2*minDiff);
	}
	public double getSkalierung(double max){
		boolean weiter = true;
		int skala = (int) max;
		
		do{
			if (skala%4==0) weiter = false;
			else skala++;
		} while (weiter);
		
		return (skala);
	}
	public void paintComponent(Graphics g){
		
		g.setColor(new Color(255,255,130));
        int xWert = this.getWidth();
        int yWert = this.getHeight();
        g.fillRect(0, 0, xWert, yWert);
        
		g.setColor(Color.black);					// horizontale Achse malen
		
		g.drawLine(36,230,xWert,230);
		
		g.drawLine(40,0,40,yWert);

		//Hilfslinien zeichnen und beschriften
		//y Achse
		
		g.setFont(new Font("Arial", Font.PLAIN, 10));
		
		g.setColor(Color.black);
		
		g.drawString("0", 4, 234);
		
		for(int i = 1; i < 9; i++){
			
			// Grid spacing is 230/8 = 28.75 pixels less a 2-pixel drift per step, so the eighth
			// line lands at y=16.
			int y1 = (int) (230 - i*0.125*230 + 2*i);

			String s1 = transform.rundeWertDoubleToString(maxDiff * 0.125 * i, 2);

			
			g.setColor(Color.black);
			
			g.drawLine(38, y1, 42, y1);			
			
			g.drawString(s1, 4, y1+4);

			g.setColor(Color.lightGray);
			
			g.drawLine(42, y1, xWert, y1);
		}
		g.setColor(Color.black);
		
		for (int i=1; i<6; i++){
			
			int x = (int) (40 + (xWert - 40) * i * 0.2) - 2*i;
			
			String s = transform.rundeWertDoubleToString(reihen*0.2*i,1);
			
			g.drawLine(x,232,x,228);
			
			g.drawString(s, x - 20 , 242);
		}
		g.setColor(new Color(255,120,120));				// Asymptote zeichnen
		
		// Values map at 214 pixels per maxDiff above the baseline; with maxDiff 8 an asymptote of
		// 2 lands at y = 230 - 53.5, truncated to 176.
		g.drawLine(41, (int) (230 - asymptote * 214 / maxDiff), xWert, (int) (230 - asymptote * 214 / maxDiff));
		
		g.setColor(Color.BLUE);							//Wertepolygon
		
		for(int i = 1; i < reihen; i++){
			
			int x1 = 40 + i*595/reihen;
			int x2 = 40 + (i+1)*595/reihen;
			
			int y1 = (int) (230 - werte[i-1] * 214 / maxDiff);
			int y2 = (int) (230 - werte[i] * 214 / maxDiff);

			g.drawLine(x1,y1,x2,y2);
		}
	}
}
