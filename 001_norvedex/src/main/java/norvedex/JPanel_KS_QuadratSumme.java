/*
 * Arranges four 300-pixel plot panels in a 2x2 grid inside a 600x600 area: Qyy at top left, BQyy
 * at top right, BQyy2 at bottom left and the PRESS panel at bottom right. Creating the PRESS panel
 * also resets its static size to 300x300 and starts its repaint thread.
 */
package norvedex;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JApplet;
import javax.swing.JPanel;

public class JPanel_KS_QuadratSumme extends JPanel	{

	private static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance reports the last size set through setWidth/setHeight.
	 */
	private static int width, height;

	
	private static boolean eventEnabled = true;
	
	private JPanel_KS_Qyy paneQyy;
	private JPanel_KS_BQyy paneBQyy;
	private JPanel_KS_BQyy2 paneBQyy2;
	private JPanel_KS_PRESS panePress;


	/**
	 * These read the bounds during construction, before any bounds have been set.
	 */
	final int posX = this.getBounds ().x;
	final int posY = this.getBounds ().y;
	
	final int paneQyy_height = 300;
	final int paneQyy_width = 300;
	final int paneQyy_X = 0;
	final int paneQyy_Y = 0;
	final int paneBQyy_height = 300;
	final int paneBQyy_width = 300;
	final int paneBQyy_X = 300;
	final int paneBQyy_Y = 0;
	
	
	final int paneBQyy2_height = 300;
	final int paneBQyy2_width = 300;
	final int paneBQyy2_X = 0;
	final int paneBQyy2_Y = 300;
	

	final int panePress_height = 300;
	final int panePress_width = 300;
	final int panePress_X = 300;
	final int panePress_Y = 300;
	
	public JPanel_KS_QuadratSumme(JApplet applet)	{		
		
		// Sets the shared size reported by getWidth/getHeight before the child panels are created.
		setWidth (600);
		setHeight (600);
		
		
		paneQyy = new JPanel_KS_Qyy(applet);
		paneQyy.setBounds(paneQyy_X, paneQyy_Y,
					paneQyy_width, paneQyy_height);
		this.add(paneQyy);
		
			paneBQyy = new JPanel_KS_BQyy(applet);
			paneBQyy.setBounds(paneBQyy_X, paneBQyy_Y,
					paneBQyy_width, paneBQyy_height);
			paneBQyy.setBackground(Color.green);
			this.add(paneBQyy);
			
			paneBQyy2 = new JPanel_KS_BQyy2(applet);
			paneBQyy2.setBounds(paneBQyy2_X, paneBQyy2_Y,
					paneBQyy2_width, paneBQyy2_height);
			paneBQyy2.setBackground(Color.red);
			this.add(paneBQyy2);
			
			panePress = new JPanel_KS_PRESS(applet);
			panePress.setBounds(panePress_X, panePress_Y,
					panePress_width, panePress_height);
			panePress.setBackground(Color.orange);
			this.add(panePress);

		
		this.setMinimumSize (new Dimension (600, 600));
		
		this.setBackground (Color.white);
		
		
	}

	
	public static void setHeight (int i)   {height = i; }
	public static void setWidth (int i)    {width  = i; }
	
	/**
	 * Overrides the component's own size queries with the static values, so layout and painting
	 * see 600x600 whatever size the container gives this panel.
	 */
	public int getHeight () {return height; }
	public int getWidth  () {return width;  }
	
	

	public static void setEventEnabled (boolean b) {eventEnabled = b;}
	public boolean getEvantEnabled () {return eventEnabled;}
	
}
