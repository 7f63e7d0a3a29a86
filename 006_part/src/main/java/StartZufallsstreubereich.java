/*
 * Applet entry point that shows one logo button and, on a click, opens the main program window
 * through Zufallsstreubereich.main1. init reads the background colour from the Red, Green and Blue
 * applet parameters, loads the logo and places the button by absolute bounds; the inner Adapter
 * handles the click.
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

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.SwingConstants;

//----------------------------------------
// StartZufallsstreubereich
//
// Applet-Variante
//----------------------------------------

public class StartZufallsstreubereich extends JApplet{

    private  Zufallsstreubereich zufallsstreubereich;
    private  JButton buttonStart;
    private  static ImageIcon iconLogo = null;
    private  Adapter adapter = new Adapter();
    private  Color bgcolor;

    private  JApplet applet = null;

   //--------------------------------------------------
	public void init() 
	{ 
		applet = this;
      String red   = this.getParameter("Red");
      String green = this.getParameter("Green");
      String blue  = this.getParameter("Blue");

      // Each parameter must be a decimal integer: a missing or non-numeric value makes parseInt
      // throw NumberFormatException, and a value outside 0 to 255 makes the Color constructor
      // throw IllegalArgumentException, so init stops before the button exists.
      bgcolor = new Color(Integer.parseInt(red),Integer.parseInt(green),Integer.parseInt(blue));
	  // With the null layout the button appears only because setBounds gives it position 10,10 and
	  // size 250 by 100.
	  getContentPane().setLayout(null);
	  getContentPane().setBackground(bgcolor);


      // The instance only supplies the Class whose getResource resolves images/logo.gif relative
      // to this class on the class path.
      StartZufallsstreubereich obj = new StartZufallsstreubereich();
      final Class cls = obj.getClass();

      iconLogo = new ImageIcon(cls.getResource("images/logo.gif"));


      buttonStart = new JButton("Applet starten ",iconLogo);
      buttonStart.setBackground(bgcolor);
      buttonStart.setFont(new Font("Sans Serfi", Font.BOLD, 14));
		buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
      buttonStart.setIconTextGap(20);          // Abstand zwischen dem Icon und dem Text
      buttonStart.addActionListener(adapter);

		buttonStart.setBounds(10,10,250,100);

      buttonStart.addMouseListener(
                                    new MouseAdapter()   // ermöglicht mit der Maus über den Button zu fahren
		                              {                    // und dann während der Maus über dem Button ist den Cursor anzeigen
		                                public void mouseEntered(MouseEvent evt)
		                                {
                                        // setCursor here is the applet's own method, reached
                                        // through the enclosing instance.
                                        setCursor(new Cursor(Cursor.HAND_CURSOR));
		                                }
		                                public void mouseExited(MouseEvent evt)
		                                {
                                        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		                                }
													}
						             		    );

      getContentPane().add(buttonStart);
   }
   /**
    * Returns the logo loaded by init, or null before init has run.
    */
   public static ImageIcon getIconLogo()
   {
      return iconLogo;
   }

   public static ImageIcon[] getsymbolPressedLogo()
   {
      return null;
   }

   public static ImageIcon[] getsymbolUnPressedLogo()
   {
      return null;
   }


   public void start() {}        
   public void stop() {}

   class Adapter extends WindowAdapter implements ActionListener
   {
       /**
        * Closing a window does nothing here; in this class the adapter is registered only as the
        * button's ActionListener.
        */
       public void windowClosing (WindowEvent evt) {}
       public void actionPerformed (ActionEvent evt)
      {
        if (evt.getSource()== buttonStart)
        {
          // Each click runs main1 again, which builds a new main window and starts another repaint
          // thread; passing the applet lets that window's menu open the HTML help.
          zufallsstreubereich = new Zufallsstreubereich();
          Zufallsstreubereich.main1(applet);
        }
      }
   }
}
