import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Klasse Toolbar Enthaellt die wesentlichen Methoden zur Erstellung der 
 * eigentlichen Toolbar. Ueberwachung der Veraenderung des Bereichs der 
 * Symbolleiste sowie Symbole fuer Koordinatensystem, Skalierung,
 * Zufallszahlen und Vertrauensbereiche.
 */



public class Toolbar implements HotSpotListener
	{
	/**
	* Element speichert die Pfade der Bilder.
	*/
	private static String[] toolbarMenuElements = new String[16]; 
	
	/**
	* Element enthaelt die Bilder der Toolbar.
	*/
	private static ImageIcon[] icon ;
	
	/**
	* Element speichert die Elemente der Toolbar.
	*/
	private static Vector<HotSpot> hotSpotVector = new Vector<HotSpot>();
	
	/**
	* Element speichert Boolescher Wert zur Sperrung.
	*/
	private static boolean eventEnabled = true; //Sperre bei HotSpotEvent
	
	/**
	 * Schriftart
	 */
	Font f_big = new Font("Dialog", Font.BOLD, 12);
	
	/**
	 * Panel der Toolbar
	 */
	private JPanel  panel;
	
	/**
	 *  JToolBar zur Darstellung
	 */	
	public  JToolBar		tb = new JToolBar("Toolbar");
	
	
	/**
	* Methode zur graphischen Darstellung des Symbolleiste. 
	*/
	
	public Toolbar(String [] elements)
	{
		// One row. The toolbar itself is added as a single cell.
		panel=new JPanel();
		panel.setLayout( new GridLayout(1,6));
		panel.setBackground (new Color(236,233,216));
		
		// The paths and icons are static, so a new Toolbar replaces those of any earlier one.
		toolbarMenuElements = elements;
		
		
		try {
			
			icon = new ImageIcon[toolbarMenuElements.length];
			
			// One unreadable image aborts the constructor before startUp. The toolbar then stays
			// empty and hotSpotVector keeps its old contents.
			for(int i=0;i<toolbarMenuElements.length;i++)
				icon[i] = new ImageIcon(ImageIO.read(Toolbar.class.getResource(toolbarMenuElements[i])));
				 			
				}
				 			
		catch (Exception exception)
		{
			System.out.println (exception);
			exception.printStackTrace();
			return;
		}
		// hotSpotVector is static. Clearing it before startUp makes indexes 3, 4 and 5 in the
		// enableToolbarElement methods refer to this toolbar's buttons.
		hotSpotVector.removeAllElements();
		startUp();
	}
	
	
	private void startUp()
	{
		HotSpot hs = null;
		// Nine images give six buttons. The images at 3/4, 5/6 and 7/8 are pairs (icon state 1 and
		// 2), and the second of each pair is consumed by ++j. The vector order is: 0 neu, 1
		// skalierung, 2 zufallszahlen, 3 generiere_zufallszahlen, 4 Bereich, 5
		// 50_Vertrauensbereiche.
		for (int j = 0; j < toolbarMenuElements.length; j++)
		{
			hs = new HotSpot(this);

			if (j == 0)								//*** Koordinatenkreuz neu! ***
			{
				hs.setName ("neu");
				hs.setToolTipText("Neu");
				hs.setIcon(icon[j], 1);
				hs.setEnabledByMenu(true);
				hs.setToggleButton(false);

				tb.addSeparator( new java.awt.Dimension(5,0));
			}
			else if (j == 1)							//*** Einstellungen zur Skalierung ***
			{
				hs.setName ("skalierung");	
				hs.setToolTipText ("Achsenskalierung");
				hs.setIcon(icon[j],1);
				hs.setEnabledByMenu(true);
				hs.setToggleButton(false);
				
				tb.addSeparator( new java.awt.Dimension(5,0));
			}
			else if (j == 2)						//*** Einstellungen zum RandomNumberGenerator ***
			{
				hs.setName ("zufallszahlen");	
				hs.setToolTipText ("Zufallszahlen-Einstellungen");
				hs.setIcon(icon[j],1);
				hs.setEnabledByMenu(true);
				hs.setToggleButton(false);
				
				tb.addSeparator( new java.awt.Dimension(15,0));
			}
			else if (j == 3)							//*** Random Zahlen generieren ***
			{
				hs.setName("generiere_zufallszahlen");	
				hs.setToolTipText("Generiere Zufallszahlen");
				hs.setIcon(icon[j],1);
				// ++j takes image 4 as the second icon, so the next pass starts at j = 5. This is
				// why there is no j == 4 or j == 6 branch.
				hs.setIcon(icon[++j],2);
				hs.setEnabledByMenu(false);
				hs.setToggleButton(false);
				
				tb.addSeparator( new java.awt.Dimension(5,0));
			}
			else if (j == 5)						// *** Bereich einzeichnen ***
			{
				hs.setName ("Bereich");	
				hs.setToolTipText ("<html>Falls aktiviert, werden 95%- und 99%-Ver-<br>trauensbereich in das Koordinaten-<br>system eingezeichnet.</html>");
				hs.setIcon(icon[j],1);
				hs.setIcon(icon[++j],2);
				hs.setEnabledByMenu(false);
				hs.setToggleButton(true);
				
				tb.addSeparator( new java.awt.Dimension(15,0));
				}
			else if (j == 7)					// *** 50 Vertrauensbereiche ***
				{
				hs.setName ("50_Vertrauensbereiche");	
				hs.setToolTipText ("<html>Simulation von <br> 50 Vertrauensbereichen.</html>");
				hs.setIcon(icon[j],1);
				hs.setIcon(icon[++j],2);
				hs.setEnabledByMenu(false);
				hs.setToggleButton(true);
				
				tb.addSeparator( new java.awt.Dimension(15,0));
				}

			// The order of adding fixes the vector indexes used by the static enable methods.
			tb.add (hs);
			hs.neu ();							// fuehrt hier zur Activierung des entsprechenden Button.
			hotSpotVector.addElement(hs);

		}
		tb.setBackground (new Color(236,233,216));
		tb.setFloatable(true);
		panel.add(tb);
	}
	
	
	
	public void hotSpotEvent (HotSpot hs)
		{
		// While events are disabled, clicks are ignored completely, including the trailing
		// hs.neu().
		if (eventEnabled)
		{
			// Commands are matched by the names set in startUp. Renaming one there needs the same
			// change here.
			String command = hs.getName(); 		// new Command -> String
			if (command.equals("neu"))
			{		// Clear Screen (Koordinatensystem)
				new DlgClear();
			}
			else if (command.equals("skalierung")) // Skalierung !
			{
				DlgScale dlgPlotter = new DlgScale();	
				dlgPlotter.showDlg();
			}
			
			else if (command.equals("Bereich"))				// Zeichne Bereiche-Einstellung fuer Koordinatensystem
			{
				// The toggle state is mirrored into the menu and the coordinate system before the
				// redraw is requested.
				boolean b = hs.isEnabledByUser();
				Menuleiste.setBereichState (b);
				Koordinatensystem.setZeichneBereich (b);
				Koordinatensystem.threadRun(true);
			}
			else if (command.equals("50_Vertrauensbereiche"))		// zeichne 50_Vertrauensbereiche
			{
				boolean b = hs.isEnabledByUser();
				Menuleiste.set50_SimulationState (b);
				Koordinatensystem.setZeichne50_Verbereich (b);
				Koordinatensystem.threadRun(true);
			}
			else if (command.equals("zufallszahlen")) // RandomZahlen Einstellung
			{
				DlgRandomGenerator dlgRandomPlott = new DlgRandomGenerator();	 
				dlgRandomPlott.showDlg();
			}
			else if (command.equals("generiere_zufallszahlen"))		// Generiere Zufallszahlen
			{
				Koordinatenwerte.gibZufallszahlenaus();	
			}
			
			hs.neu ();
		
			}
 		
		}
	
	
	public static void enableToolbarElementBereich (boolean b)						// Diese Methode sperrt/entsperrt den Eintrag zum Bereich einzeichenen.
	{
	HotSpot hotSpot = null;
	System.out.println("hsv.sz = "+hotSpotVector.size());
	// Index 4 is the "Bereich" button, given the order built in startUp. elementAt throws
	// ArrayIndexOutOfBoundsException if startUp never ran.
	hotSpot = hotSpotVector.elementAt(4);
	hotSpot.setEnabledByMenu (b);
	hotSpot.neu ();
	
	}
	
	public static void enableToolbarElement50_Verbereich (boolean b)				// Diese Methode sperrt/entsperrt die Simulation von 50Vertrauensbereichen.
	{
	HotSpot hotSpot = null;
	// Index 5 is the "50_Vertrauensbereiche" button.
	hotSpot = hotSpotVector.elementAt(5);
	hotSpot.setEnabledByMenu (b);
	hotSpot.neu ();
	
	}
	
	public static void enableToolbarElementGeneriereZufallszahlen (boolean b)			// Zum Generieren von Zufallszahlen.
	{
	HotSpot hotSpot = null;
	// Index 3 is the "generiere_zufallszahlen" button.
	hotSpot = hotSpotVector.elementAt(3);
	hotSpot.setEnabledByMenu (b);
	hotSpot.neu ();
	}
	
	
	public static boolean isEventEnabled ()
	{
		return eventEnabled;
	}
	
	public static void setEventEnabled (boolean b)
	{
		eventEnabled = b;
	}
	
	public JPanel getPanel  ()
	{
		return panel;
	}

 
}
