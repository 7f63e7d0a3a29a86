/*
 * Draws one variance per series as a blue point, with the series index running left to right and
 * the variance rising above a baseline at y=230. A red horizontal line marks the given reference
 * variance. The constructor fixes the vertical scale once from max. paintComponent redraws
 * everything from the stored fields on each repaint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_Varianz extends JPanel{
	Transformation transform = new Transformation();
	double[] varianzen;
	double varianz;
	int reihen,anzahl; 
	double maxDiff; 
	
	public Grafik_Varianz(double varianz, double[] varianzen, int anzahl, int reihen, double max){
		this.varianz = varianz;
		this.varianzen = varianzen;
		this.reihen = reihen;
		this.anzahl = anzahl;
		maxDiff =  getSkalierung(max);
	}
	
	// rounds the axis maximum up to the next multiple of 4
	public double getSkalierung(double max){
		boolean weiter = true;
		// The value is truncated before it is rounded up: max 9.7 gives 9, then 10, 11 and 12, so
		// 12 is returned. A value that is already a multiple, such as 8.0, stays 8.
		int skala = (int) max;
		do{
			if(skala%4==0){
				weiter = false;
			}
			else{
				skala++;
			}
		}
		while(weiter);
		
		return (double) skala;
	}
	
	public void paintComponent(Graphics g){
		g.setColor(new Color(255,255,130));
		int xWert = getWidth();
		int yWert = getHeight();
		g.fillRect(0, 0, xWert, yWert);
		g.setColor(Color.BLUE);
		for(int i = 0; i<reihen; i++){
			// The product is taken before the integer division, so with reihen 45 the points step
			// exactly 10 pixels, from 50 to 490.
			int x = 40+ ((i+1)*450/reihen);
			// A variance equal to maxDiff lands 212 pixels above the baseline. For example, 6 with
			// maxDiff 12 gives y = 230 - 106 = 124.
			int y = (int) (230 - varianzen[i]*212/ maxDiff);
			g.fillOval(x,y, 2, 2);
		}
		g.setColor(Color.black);
		g.drawLine(0+36, 230, xWert, 230);
		g.drawLine(0+40, 0, 40, yWert);
		g.setFont(new Font("Arial", Font.PLAIN, 10));
		g.drawString("0", 4, 235);
		for(int i = 1; i<9;i++){
			// With i = 8 this gives 230 - 221 + 8 = 17, and the label there reads maxDiff.
			int y1 = (int) (230-(i*0.125*221)+i);
			String s1 = Transformation.rundeWertDoubleToString((0.125*maxDiff*i), 2);
			g.setColor(Color.black);
			g.drawLine(0+38, y1, 0+42, y1);
			g.drawString(s1, 4, y1+4);
			g.setColor(Color.lightGray);
			g.drawLine(0+42, y1, xWert, y1);
		}
		g.setColor(Color.black);
		for(int i = 1; i<6;i++){
			int x = (int) (0+40+(xWert-40)*i*0.2)-2*i;
			String s = Transformation.rundeWertDoubleToString((0.2)*reihen*i, 1);
			g.drawLine(x, 232, x, 228);
			g.drawString(s, x-20, 230+13);
		}
		g.setColor(new Color(255,120,120));
		// Uses the same 212 pixels per maxDiff, with a base of 229. For example, varianz 3 with
		// maxDiff 12 gives y = 229 - 53 = 176.
		g.drawLine(0+41, (int) (229-(varianz*212*Math.pow(maxDiff, -1))), xWert, (int) (229-( varianz*212* Math.pow(maxDiff, -1))));
	}
}
