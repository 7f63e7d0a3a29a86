/*
 * Sets up the start page of an applet: init reads the Red, Green and Blue applet parameters as the
 * background colour, loads a logo from the classpath and places one start button. Hovering the
 * button switches to a hand cursor. A click goes through the inner Adapter, which builds a new
 * Zufallsstreubereich and hands it this applet via main1.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Dieses Applet ist die Startklasse für das Programm Zufallsstreubereich.
 *
 */
public class StartZufallsstreubereich extends JApplet
{
    private Zufallsstreubereich zufallsstreubereich;
    private JButton buttonStart;
    private static ImageIcon iconLogo		= null;
    private Adapter adapter   		= new Adapter();
    private Color bgcolor;
    private JApplet applet = null;
									
    /**
     * Initialisiert das Applet und legt den Startknopf an.
     */
    public void init()
    {	
	try
	{
	    applet = this;
	    String red    	= getParameter("Red");
	    String green  	= getParameter("Green");
	    String blue   	= getParameter("Blue");
	    // A missing or non-numeric parameter makes parseInt throw, and a value outside 0–255 makes
	    // Color throw. Either lands in the Throwable catch, so no button is added.
	    bgcolor			= new Color(Integer.parseInt(red),Integer.parseInt(green),Integer.parseInt(blue));			
	    // The null layout lets the setBounds call below place the button at fixed pixel
	    // coordinates.
	    getContentPane().setLayout(null);
	    getContentPane().setBackground(bgcolor);
	    new StartZufallsstreubereich();
            // iconLogo is static, so getIconLogo returns null until this load succeeds.
            iconLogo			= new ImageIcon(ImageIO.read(StartZufallsstreubereich.class.getResource("images/logo.gif")));
	    buttonStart		= new JButton("Applet starten ",iconLogo);
	    buttonStart.setBackground(bgcolor);
	    buttonStart.setFont(new Font("Sans Serif",Font.BOLD,14));
	    buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
	    buttonStart.setIconTextGap(20);
	    buttonStart.addActionListener( adapter);
	    buttonStart.setBounds(10,10,250,100);									
	    buttonStart.addMouseListener(new MouseAdapter() 
	    {
		public void mouseEntered(MouseEvent evt) 
		{ 
		    setCursor(new Cursor(Cursor.HAND_CURSOR)); 
		}
		public void mouseExited(MouseEvent evt) 
		{ 
		    setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
		}
	    });
	    getContentPane().add(buttonStart);	
	}
	catch ( Throwable t )
	{
	    // Only the top stack frame is shown, not the exception message.
	    JOptionPane.showMessageDialog(this, t.getStackTrace()[0]);	    
	}	
    }
		
    public static ImageIcon getIconLogo()
    {
	return iconLogo;
    }
		
    public static ImageIcon [] getsymbolPressedLogo()
    {
	return null;
    }
    public static ImageIcon [] getsymbolUnPressedLogo()
    {
	return null;
    }
		
															
    public void start()
    {
    }
		
    public void stop()
    {
    }	
		
    /**
     * Only actionPerformed does work, and the instance is registered on buttonStart alone.
     */
    class Adapter extends WindowAdapter implements ActionListener
    {
	public void windowClosing(WindowEvent evt)
	{	
			
	}
	public void actionPerformed(ActionEvent evt)
	{
	    if (evt.getSource()==buttonStart)				
	    {		
		// Each click creates a fresh Zufallsstreubereich and replaces the field.
		zufallsstreubereich = new Zufallsstreubereich();
		try
		{		    
		    zufallsstreubereich.main1(applet);

		}
		catch(IOException e)
		{
		    JOptionPane.showMessageDialog(applet, e.toString());
		}
	    }	    
	}
    }
}
