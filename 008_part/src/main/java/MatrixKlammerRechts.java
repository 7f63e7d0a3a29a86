import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Icon 10 x 65 with the opening bracket "[" of a matrix; it stands left of the matrix entries.
 */
public class MatrixKlammerRechts implements Icon {

	public void paintIcon(Component c, Graphics g, int x, int y) {
		g.setColor(Color.black);
		g.drawLine(x + 2, y, x + 2, y + 64);
		g.drawLine(x + 2, y, x + 8, y);
		g.drawLine(x + 2, y + 64, x + 8, y + 64);
	}

	public int getIconWidth() {
		return 10;
	}

	public int getIconHeight() {
		return 65;
	}
}
