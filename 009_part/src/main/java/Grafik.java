/*
 * Paints an empty chart: pale-yellow background, x-axis at mid-height, y-axis at x 40, four grey
 * grid lines with ticks on each side, five x ticks.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik extends JPanel
{
	public void paintComponent(Graphics g)
	{


		g.setColor(new Color(255, 255, 130));

		int xWert = this.getWidth();
		int yWert = this.getHeight();

		g.fillRect(0, 0, xWert, yWert);//grafikflaeche erzeugen

		g.setColor(Color.black);
		g.drawLine(36, yWert / 2, xWert, yWert / 2);//x-Achse

		g.drawLine(40, 0, 40, yWert);//y-Achse

		for (int i = 1; i < 5; i++)//Skala
		{
			// Quarter steps of half the height, pulled 2i pixels toward the middle: height 400
			// gives 152 and 248 for i = 1, 8 and 392 for i = 4.
			int y1 = (int) (yWert * 0.5 - i * 0.25 * yWert * 0.5 + 2 * i);
			int y2 = (int) (yWert * 0.5 + i * 0.25 * yWert * 0.5 - 2 * i);

			g.setColor(Color.black);
			g.drawLine(38, y1, 42, y1);//obere y-Skala
			g.drawLine(38, y2, 42, y2);//untere y-Skala

			g.setColor(Color.lightGray);
			g.drawLine(42, y1, xWert, y1);//obere y-Skala Raster
			g.drawLine(42, y2, xWert, y2);//untere y-Skala Raster
		}
		g.setColor(Color.black);

		for (int i = 1; i < 6; i++)
		{
			int x = (int) (40 + (xWert - 40) * i * 0.2) - 2 * i;
			g.drawLine(x, (int) (yWert * 0.5 + 2), x, (int) (yWert * 0.5 - 2));//x-Skala
		}
	}
}
