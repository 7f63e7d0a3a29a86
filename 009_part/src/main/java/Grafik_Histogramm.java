/*
 * Paints the histogram chart: pale-yellow background, x-axis at mid-height, y-axis at x 140 with
 * four ticks and grey grid lines each side, four x ticks.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_Histogramm extends JPanel
{

	public void paintComponent(Graphics g)
	{


		g.setColor(new Color(255, 255, 130));

		int xWert = this.getWidth();
		int yWert = this.getHeight();

		g.fillRect(0, 0, xWert, yWert);//grafikflaeche erzeugen

		g.setColor(Color.black);

		g.drawLine(2, yWert / 2, xWert, yWert / 2);//x-Achse

		g.drawLine(140, 0, 140, yWert);//y-Achse

		for (int i = 1; i < 5; i++)//Skala
		{
			int y1 = (int) (yWert * 0.5 - i * 0.25 * yWert * 0.5 + 2 * i);
			int y2 = (int) (yWert * 0.5 + i * 0.25 * yWert * 0.5 - 2 * i);

			g.setColor(Color.black);
			g.drawLine(138, y1, 142, y1);//obere y-Skala
			g.drawLine(138, y2, 142, y2);//untere y-Skala

			g.setColor(Color.lightGray);
			g.drawLine(2, y1, xWert - 12, y1);//obere y-Skala Raster
			g.drawLine(2, y2, xWert - 12, y2);//untere y-Skala Raster
		}

		g.setColor(Color.black);

		for (int i = 1; i < 5; i++)
		{
			// Each tick lies a quarter of (width − 15) further left, plus i pixels; width 415 puts
			// the first at 140 − 100 + 1 = 41.
			int x = (int) (140 - (xWert - 15) * i * 0.25 + i);
			g.drawLine(x, (int) (yWert * 0.5 + 2), x, (int) (yWert * 0.5 - 2));//x-Skala
		}
	}

}
