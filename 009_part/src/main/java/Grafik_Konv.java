/*
 * Plots a series of values as a blue polyline around a given mean, on a yellow panel with a
 * centred horizontal axis, a left axis at x=40, labelled grid lines a quarter of maxDiff apart and
 * labelled ticks along the series length. The constructor stores the data and rounds twice the
 * given spread up to a multiple of four with getSkalierung, and paintComponent reads only those
 * fields.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_Konv extends JPanel{
	
	Transformation transform = new Transformation();
	
	double werte[];
	double mittel;
	int reihen;
	double maxDiff;
	
	public Grafik_Konv(double werte[], double mittelw , int reihen, double minDiff){
		
		mittel = mittelw;
		this.werte = werte;
		this.reihen = reihen;
		this.maxDiff = getSkalierung(2*minDiff);
	}
	/**
	 * Truncates max to an int, then counts up to the next multiple of four; for example 2*3.3 =
	 * 6.6 gives 6, then 7, then 8.
	 */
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
		
		g.drawLine(36,(yWert/2),xWert,(yWert/2));
		
		g.drawLine(40,0,40,yWert);

		//Hilfslinien zeichnen und beschriften
		//y Achse
		
		g.setFont(new Font("Arial", Font.PLAIN, 10));
		
		g.drawString(""+ transform.rundeWertDoubleToString(mittel,2), 4, 129);
		
		for(int i = 1; i < 5; i++){
			
			int y1 = (int) (yWert*0.5 - i*0.25*yWert*0.5 + 2*i);
			int y2 = (int) (yWert*0.5 + i * 0.25 * yWert * 0.5  -  2*i);
			
			String s1 = transform.rundeWertDoubleToString(mittel + maxDiff * 0.25 * i, 2);
			String s2 = transform.rundeWertDoubleToString(mittel - maxDiff * 0.25 * i, 2);
			
			g.setColor(Color.black);
			
			g.drawLine(38, y1, 42, y1);
			g.drawLine(38, y2, 42, y2);
			
			g.drawString(s1, 4, y1+4);
			g.drawString(s2, 4, y2+4);
			
			g.setColor(Color.lightGray);
			
			g.drawLine(42, y1, xWert, y1);
			g.drawLine(42, y2, xWert, y2);
		}
		
		g.setColor(Color.black);
		//horizontale Achse skalieren
		//x Achse
		
		for (int i=1; i<6; i++){
			
			int x = (int) (40 + (xWert - 40) * i * 0.2) - 2*i;
			
			String s = transform.rundeWertDoubleToString(reihen*0.2*i,1);
			
			g.drawLine(x,(int) (yWert*0.5 + 2),x,(int) (yWert*0.5 - 2));
			
			g.drawString(s, x - 20 , yWert / 2 + 14);
		}
		
		g.setColor(Color.BLUE);
		
		// Each step joins werte[i-1] to werte[i]. x uses integer division over a fixed 595 pixels,
		// so with reihen = 100 the first segment runs from x=45 to x=51. y uses a fixed 117 pixels
		// per maxDiff whatever the panel height.
		for(int i = 1; i < reihen; i++){
			
			int x1 = 40 + i*595/reihen;
			int x2 = 40 + (i+1)*595/reihen;
			
			int y1;
			int y2;
			
			// Both branches give the same pixel value, since adding mittel - w equals subtracting
			// w - mittel.
			if (werte[i] > mittel){
				y1 = (int) (yWert*0.5 - (werte[i-1] - mittel)*117/maxDiff);
				y2 = (int) (yWert*0.5 - (werte[i] - mittel)*117/maxDiff);
			}else{
				y1 = (int) (yWert*0.5 + (mittel - werte[i-1])*117/maxDiff);
				y2 = (int) (yWert*0.5 + (mittel - werte[i])*117/maxDiff);
			}
			g.drawLine(x1,y1,x2,y2);
		}
	}
}
