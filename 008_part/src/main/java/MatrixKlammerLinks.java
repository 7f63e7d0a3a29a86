import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Icon 10 x 65 with the closing bracket "]" of a matrix; it stands right of the matrix entries.
 */
public class MatrixKlammerLinks implements Icon {

	public void paintIcon(Component c, Graphics g, int x, int y) {
		g.setColor(Color.black);
		g.drawLine(x + 7, y, x + 7, y + 64);
		g.drawLine(x + 1, y, x + 7, y);
		g.drawLine(x + 1, y + 64, x + 7, y + 64);
	}

	public int getIconWidth() {
		return 10;
	}

	public int getIconHeight() {
		return 65;
	}
}
