/*
 * Draws each row mean as a small blue dot around the overall mean, on the same centred axis layout
 * as the convergence plot. All data comes from static fields of WerteBerechnen, read when the
 * panel is built, so the scalar fields keep the values present at construction.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_Mittelwerte extends JPanel{
	
	Transformation transform = new Transformation();
	
	double numbers[][];
	/**
	 * Field initialisers run before the constructor body, so WerteBerechnen must be filled before
	 * this panel is created.
	 */
	double mittelwerte[] = WerteBerechnen.mittelwerte;
	double mittelwert = WerteBerechnen.mittelwert;
	int reihen = WerteBerechnen.reihen;
	int anzahl = WerteBerechnen.anzahl;
	
	double maxDiff;
		
	public Grafik_Mittelwerte(WerteBerechnen ber){
		
		numbers = WerteBerechnen.numbers;			// hole die Zufallswerte
		
		// Four standard deviations, truncated to an int, at least 1, before being stored.
		maxDiff = Math.max(1, (int) (4 * WerteBerechnen.standardabweichung));		// Skalierung: 4 Sigma
	}
	public void paintComponent(Graphics g){
		
		g.setColor(new Color(255,255,130));
        int xWert = this.getWidth();
        int yWert = this.getHeight();
        g.fillRect(0, 0, xWert, yWert);
        
        g.setColor(Color.BLUE);					// Mittelwerte einzeichnen
		
        // Dots are spread over a fixed 450 pixels with integer division, while the tick labels
        // below use the full panel width; with reihen = 100 the first dot sits at x=44.
        for (int i = 0; i < reihen; i++){

        	int x = 40 + (i+1)*450/reihen;
        	int y;
        	
			// Both branches give the same y, 117 pixels per maxDiff from the centre line; with
			// maxDiff 10 a mean 5 above the overall mean sits about 58 pixels higher.
			if (mittelwerte[i] > mittelwert){						
				y = (int) (yWert * 0.5 - ( mittelwerte[i] - mittelwert) * 117 / maxDiff);}
			else {
				y = (int) (yWert * 0.5 + (mittelwert - mittelwerte[i]) * 117 / maxDiff);
			}							
			g.fillOval(x,y,2,2);
        }
		
		// The axes and grid are painted after the dots, so they cover any dot on the same pixels.
		g.setColor(Color.black);					// horizontale Achse malen
		
		g.drawLine(36,(yWert/2),xWert,(yWert/2));
		
		g.drawLine(40,0,40,yWert);

		//Hilfslinien zeichnen und beschriften
		//y Achse
		
		g.setFont(new Font("Arial", Font.PLAIN, 10));
		
		g.drawString(""+transform.rundeWertDoubleToString(mittelwert,2), 4, 129);
		
		for(int i = 1; i < 5; i++){
			
			int y1 = (int) (yWert*0.5 - i*0.25*yWert*0.5 + 2*i);
			int y2 = (int) (yWert*0.5 + i * 0.25 * yWert * 0.5  -  2*i);
			
			String s1 = transform.rundeWertDoubleToString(mittelwert + maxDiff * 0.25 * i, 2);
			String s2 = transform.rundeWertDoubleToString(mittelwert - maxDiff * 0.25 * i, 2);
			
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
	}
}
