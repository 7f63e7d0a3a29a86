/*
 * Draws every raw value of every series as a blue point, with the series index running left to
 * right. Values sit above or below a horizontal axis through the vertical middle, which stands for
 * the mean. Mean, reihen and anzahl are read from static WerteBerechnen fields when the panel is
 * created, while numbers and the scale come from the passed object. numbers therefore needs reihen
 * rows of at least anzahl values each.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_Werte extends JPanel{
	Transformation transform = new Transformation();
	double[][] numbers;
	double mittelwert = WerteBerechnen.mittelwert;
	int reihen = WerteBerechnen.reihen; 
	int anzahl = WerteBerechnen.anzahl;
	int maxDiff;
	
	public Grafik_Werte(WerteBerechnen ber){
		this.numbers = ber.numbers;
		// The scale is an integer. For example, a standard deviation of 2.3 gives (int) 9.2 = 9,
		// so the labels read mean ± 2.25, 4.5, 6.75 and 9. Any deviation below 0.25 gives 1.
		maxDiff = Math.max(1, (int) (4*ber.standardabweichung));
	}
	
	public void paintComponent(Graphics g){
		
		g.setColor(new Color(255,255,130));
		int xWert = getWidth();
		int yWert = getHeight();
		g.fillRect(0, 0, xWert, yWert);
		g.setColor(Color.BLUE);
		for(int i = 0; i<reihen; i++){
			int x = 40+ ((i+1)*450/reihen);
			for(int j = 0; j<anzahl; j++){
				int y;
				// Both branches give yWert/2 - (value - mean) × 117 / maxDiff, that is 117 pixels
				// per maxDiff on either side.
				if (numbers[i][j]>mittelwert){
					y = (int) (yWert*0.5-(numbers[i][j]-mittelwert)*117/ maxDiff);
				}else
				    y = (int) (yWert*0.5+(mittelwert-numbers[i][j])*117/ maxDiff);
				g.fillOval(x,y, 2, 2);
			}
		}
		g.setColor(Color.black);
		g.drawLine(0+36, yWert/2, xWert, yWert/2);
		g.drawLine(0+40, 0, 40, yWert);
		g.setFont(new Font("Arial", Font.PLAIN, 10));

		// The mean label is placed at y = 129 whatever the panel height, so it lines up with the
		// middle axis only when yWert is 250.
		g.drawString(Transformation.rundeWertDoubleToString(mittelwert, 2), 4, 125+4);
		for(int i = 1; i<5;i++){
			// Grid lines step yWert/8 from the middle and are pulled 2 pixels inward per step.
			// With a height of 250, i = 4 gives lines at 8 and 242.
			int y1 = (int) (yWert*0.5-(i*0.25*yWert*0.5)+2*i);
			int y2 = (int) (yWert*0.5+(i*0.25*yWert*0.5)-2*i);
			String s1 = Transformation.rundeWertDoubleToString((mittelwert+0.25*maxDiff*i), 2);
			String s2 = Transformation.rundeWertDoubleToString((mittelwert-0.25*maxDiff*i), 2);
			g.setColor(Color.black);
			g.drawLine(0+38, y1, 0+42, y1);
			g.drawLine(0+38, y2, 0+42, y2);
			g.drawString(s1, 4, y1+4);
			g.drawString(s2, 4, y2+4);
			g.setColor(Color.lightGray);
			g.drawLine(0+42, y1, xWert, y1);
			g.drawLine(0+42, y2, xWert, y2);
		}
		g.setColor(Color.black);
		for(int i = 1; i<6;i++){
			// Ticks step a fifth of (xWert - 40), pulled 2 pixels left per step, and are labelled
			// in fifths of reihen.
			int x = (int) (0+40+(xWert-40)*i*0.2)-2*i;
			String s = Transformation.rundeWertDoubleToString((0.2)*reihen*i, 1);
			g.drawLine(x, (int) (yWert*0.5+2), x, (int) (yWert*0.5-2));
			g.drawString(s, x-20, yWert/2+14);
		}
	}
}
