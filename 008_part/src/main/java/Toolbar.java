/*
 * Builds the toolbar: it loads one icon per given path from the classpath, turns the icons into
 * HotSpot buttons on a JToolBar inside a panel, and handles their clicks in hotSpotEvent. Several
 * buttons take two consecutive icons for their two states, so 16 paths yield 10 buttons, stored in
 * order in a static vector. The static enable methods address buttons by their index in that
 * vector. A static flag set through setEventEnabled lets the rest of the program suspend all
 * button handling.
 */
import welrano.Punkt;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.InputStream;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class Toolbar implements HotSpotListener {
 
	/**
	 * These fields are static, so the static enable methods only reach the most recently built
	 * toolbar.
	 */
	private static String[] toolbarMenuElements = new String[16];

	private static ImageIcon[] icon;			
	private static Vector<HotSpot> hotSpotVector = new Vector<HotSpot>();
	private static boolean eventEnabled = true;

	Font f_big = new Font("Dialog", Font.BOLD, 12);
	private JPanel panel; 

	public JToolBar tb = new JToolBar("Toolbar");
	
	/**Construktor. Wirft ein Feld mit Strings<br>
	 * auf die Toolbar.
	 * @param elements - Elemente für die Toolbar.
	 */
	public Toolbar(String[] elements) {
		panel = new JPanel();
		// Gridlayout
		panel.setLayout(new GridLayout(1, 10));
		panel.setBackground(new Color(236,233,216));

		toolbarMenuElements = elements;
		
		try {
			
			// Each path is resolved relative to this class by getResourceAsStream, and
			// try-with-resources closes each stream after ImageIO has decoded it.
			icon = new ImageIcon[toolbarMenuElements.length];	   
			// liest vom File Images ein
			panel.getToolkit();
			for (int i = 0; i < toolbarMenuElements.length; i++) {
				try (InputStream in = Toolbar.class
						.getResourceAsStream(toolbarMenuElements[i])) {
					icon[i] = new ImageIcon(ImageIO.read(in));
				}
			}			
		}
		catch (Exception exception){  //e. g. the picture was not found
         // Any failure, such as a missing resource (ImageIO.read throws on a null stream), ends
         // the constructor before the vector is cleared and startUp runs, so no buttons are built
         // and the vector keeps whatever it held before.
         System.out.println(exception);
    	 exception.printStackTrace();
      	 return;  //the toolbar will be empty,			 
		 }
    
		 // Vector leeren
	  	 hotSpotVector.removeAllElements();
	  	 // The shared vector is emptied first so indices 0 to 9 refer to this toolbar's buttons,
	  	 // which the static enable methods rely on.
	  	 startUp(); 
	    
	  }
	       
	  /** Starte das Anlegen der Toolbar.<br>
	   * Abhängig von der Position in der Toolbar gibt es vers.
	   * Fälle zu unterscheiden.
	   * <ol start="0">
	   * <li>neu</li>
	   * <li>Achsenskalierung</li>
	   * <li>neuer Punkt</li>
	   * <li>Punkt bearbeiten</li>
	   * <li>Punkt lösche</li>
	   * <li>Mahalanobisdistanz</li>
	   * <li>Streuellipse zeichnen</li>
	   * <li>Mahalanobisdistanz zeichnen</li>
	   * <li>Zufallszahlen-Einstellungen</li>
	   * <li>Zufallszahlen generieren</li>
	   * Man findet für jeden Button die Toolbar-Schaltfläche
	   * und das Tooltip.
	   */
		private void startUp() {						
			HotSpot hs;				
			// Expects the 16-path layout: the two-state branches read a second icon with ++j, so
			// the loop skips that icon. Traced: j 0, 1, 2 give buttons 0 to 2; j 3/4, 5/6, 7/8,
			// 9/10, 11/12 give buttons 3 to 7; j 13 gives button 8; j 14/15 gives button 9. A
			// 15-pixel separator before j 2, 9 and 13 starts a new group; the others are 5 pixels.
			for (int j = 0; j < toolbarMenuElements.length; j++) {
				hs = new HotSpot(this);				 
				if (j == 0) {				  
					hs.setName("neu");
					hs.setToolTipText("Neu");
					hs.setIcon(icon[j], 1);
					hs.setEnabledByMenu(true);
					hs.setToggleButton(false);
				    tb.addSeparator(new Dimension(5,0));
				}
				else if(j == 1) {
					hs.setName("skalierung");
					hs.setToolTipText("Achsenskalierung");
					hs.setIcon(icon[j], 1);
					hs.setEnabledByMenu(true);
					hs.setToggleButton(false);					
				    tb.addSeparator(new Dimension(5,0));
				}
				else if(j == 2) {
					hs.setName("neuer_punkt");
					hs.setToolTipText("Neuer Punkt");
					hs.setIcon(icon[j], 1);
					hs.setEnabledByMenu(true);
					hs.setToggleButton(false);					
				    tb.addSeparator(new Dimension(15,0));
				}
	            else if(j == 3) {
					hs.setName("bearbeite_punkt");
					hs.setToolTipText("Punkt bearbeiten");
					hs.setIcon(icon[j], 1);
					hs.setIcon(icon[++j], 2);
					hs.setEnabledByMenu(false);
					hs.setToggleButton(false);					
				    tb.addSeparator(new Dimension(5,0));
				}				
	            else if(j == 5) {
					hs.setName("loesche_punkt");
					hs.setToolTipText("Punkt löschen");
					hs.setIcon(icon[j], 1);
					hs.setIcon(icon[++j], 2);
					hs.setEnabledByMenu(false);
					hs.setToggleButton(false);					
				    tb.addSeparator(new Dimension(5,0));
				}
	            else if(j == 7) {
					hs.setName("maha_punkt");
					hs.setToolTipText("<html><ul><li>Eingabe des Punktes <br>" +
						        "zu welchem Mahalanobisdistanz<br>berechnet werden soll.<br></li>" +
						        "<li>Größe einer zweiten Ellipse<br>" +
							    "kann vorgegeben werden.<br><li></ul></html>");
					hs.setIcon(icon[j], 1);
					hs.setIcon(icon[++j], 2);
					hs.setEnabledByMenu(false);
					hs.setToggleButton(false);								
				    tb.addSeparator(new Dimension(5,0));
				} 
	            else if(j == 9) {
					hs.setName("zeichne_ellipse");
					hs.setToolTipText("<html>Falls aktiviert, wird die Streu-<br>" +
							          "Ellipse in das Koordinaten-<br>" +
							          "system eingezeichnet.</html>");
					hs.setIcon(icon[j], 1);
					hs.setIcon(icon[++j], 2);
					hs.setEnabledByMenu(true);
					// Only the two drawing buttons are toggle buttons; hotSpotEvent reads their
					// state back through isEnabledByUser.
					hs.setToggleButton(true);					
				    tb.addSeparator(new Dimension(15,0));
				}
	            else if(j == 11) {
					hs.setName("zeichne_mahalanobisdistanz");
					hs.setToolTipText("<html>Falls aktiviert, wird die<br>" +
							          "Mahalanobisdistanz in das<br>" +
							          "Koordinatensystem eingezeichnet<br>" +
							          "und berechnet.</html>");
					hs.setIcon(icon[j], 1);
					hs.setIcon(icon[++j], 2);
					hs.setEnabledByMenu(false);
					hs.setToggleButton(true);					
				    tb.addSeparator(new Dimension(5,0));
				}									                              
			
	            else if(j == 13) {
					hs.setName("zufallszahlen");
					hs.setToolTipText("Zufallszahlen-Einstellungen");
					hs.setIcon(icon[j], 1);
					hs.setEnabledByMenu(true);
					hs.setToggleButton(false);					
				    tb.addSeparator(new Dimension(15,0));
				}
	            else if(j == 14) {
					hs.setName("generiere_zufallszahlen");
					hs.setToolTipText("Generiere Zufallszahlen");
					hs.setIcon(icon[j], 1);
					hs.setIcon(icon[++j], 2);
					hs.setEnabledByMenu(false);
					hs.setToggleButton(false);					
				    tb.addSeparator(new Dimension(5,0));
				} 
				
	            // Each button is appended to the vector right after it is added to the toolbar, so
	            // its vector position equals its order on the toolbar.
	            tb.add(hs);
	            hs.neu();
	            hotSpotVector.addElement(hs);
	        }
			tb.setBackground(new Color(236,233,216));	
	  			
			tb.setFloatable(true);
			panel.add(tb);
		}		
				
		/**
		 * Called by a HotSpot that holds this toolbar as its listener; while eventEnabled is false
		 * the click is ignored. The branch is chosen by the name set in startUp, so the names
		 * there and the strings here must match.
		 */
		public void hotSpotEvent(HotSpot hs) {				 
			if(eventEnabled) {									
				String command = hs.getName();
				
				if (command.equals("neu")) {
					new DlgMessageBox();					
				}
				else if (command.equals("skalierung")) {
					DlgPlotter dlgPlotter = new DlgPlotter();
					dlgPlotter.showDlg();
						
				}
	            else if (command.equals("neuer_punkt")) {
	                DlgNewPoint dlgNewPoint = new DlgNewPoint();						
					dlgNewPoint.showDlg();
					
	            }				
				else if (command.equals("bearbeite_punkt")) {
					// Konstruktor des DlgChangePoint		
					DlgChangePoint dlgChangePoint = new DlgChangePoint();								
					dlgChangePoint.showDlg();
				}					
	            else if (command.equals("loesche_punkt")) {
	                Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());
	            	// After the selected point is removed, the delete button disables itself;
	            	// enableToolbarElementPunktLoeschen switches it back on.
	            	hs.setEnabledByMenu(false);		
		        }
	            else if (command.equals("maha_punkt")) {	
					DlgMahalanobisDistanz dlgMaha = new DlgMahalanobisDistanz();	
					dlgMaha.showDlg();
	            }
	            else if (command.equals("zeichne_ellipse")) {	                
	                // The toggle state is pushed to both the menu bar and the coordinate system,
	                // which keeps both in step with the button, and then threadRun(true) is
	                // called.
	                boolean b = hs.isEnabledByUser();
	                Menuleiste.setEllipseState(b);
	                Koordinatensystem.setZeichneEllipse(b);
		            Koordinatensystem.threadRun(true);	            	               
	            }
				else if (command.equals("zeichne_mahalanobisdistanz")) {
	                boolean b = hs.isEnabledByUser();
	                Menuleiste.setMahalanobisdistanzState(b);
	                Koordinatensystem.setZeichneMahalanobisdistanz(b);
		            Koordinatensystem.threadRun(true);		            
				}
				else if (command.equals("zufallszahlen")) {
					DlgRandomPlott dlgRandomPlott = new DlgRandomPlott();	
					dlgRandomPlott.showDlg();	            	
	            }
	            else if (command.equals("generiere_zufallszahlen")) {
	                Koordinatenwerte.gibZufallszahlenaus();                   
	            }				
			    // Every handled click ends with hs.neu(), the same call this class makes after
			    // every change of a button's state.
			    hs.neu();
			 }
	    }

	    /**
	     * The index is the button's position in the vector, not its icon index: 3 is point edit,
	     * whose icons are paths 3 and 4. This and the following enable methods call neu() after
	     * setEnabledByMenu and throw if startUp has not filled the vector.
	     */
	    public static void enableToolbarElementPunktBearbeiten(boolean b) {
	    	HotSpot hotSpot = hotSpotVector.elementAt(3);
	    	hotSpot.setEnabledByMenu(b);
	    	hotSpot.neu();
	    		
	    }
	    
	    public static void enableToolbarElementPunktLoeschen(boolean b) {
	    	// Index 4 is the delete button (icon paths 5 and 6).
	    	HotSpot hotSpot = hotSpotVector.elementAt(4);
	    	hotSpot.setEnabledByMenu(b);
	    	hotSpot.neu();
	    		    	
	    }
	    
		
	    public static void enableToolbarElementMahalanobisMenu(boolean b) {	    	
	    	// Index 5 is the Mahalanobis input button.
	    	HotSpot hotSpot = hotSpotVector.elementAt(5);	    	
	    	hotSpot.setEnabledByMenu(b);
	    	hotSpot.neu();
	    	
	    }
	    
	    public static void enableToolbarElementEllipse(boolean b) {
	    	// Index 6 is the ellipse toggle.
	    	HotSpot hotSpot = hotSpotVector.elementAt(6);
	    	hotSpot.setEnabledByMenu(b);
	    	hotSpot.neu();
	    	 	    	
	    }
	    
	    public static void enableToolbarElementMahalanobis(boolean b) {
	    	// Index 7 is the Mahalanobis drawing toggle.
	    	HotSpot hotSpot = hotSpotVector.elementAt(7);	    	
	    	hotSpot.setEnabledByMenu(b);
	    	hotSpot.neu();
	    }
	    
	    public static void enableToolbarElementGeneriereZufallszahlen(boolean b) {
	    	// Index 9 is random generation; index 8, the settings button, has no enable method.
	    	HotSpot hotSpot = hotSpotVector.elementAt(9);	    	
	    	hotSpot.setEnabledByMenu(b);
	    	hotSpot.neu();
	    }

	    /**Hollt den Status ab, ob Event erlaubt ist.
		 * @return Wert eventEnabled
		 */
		public static boolean isEventEnabled() {
			return eventEnabled;
		}
		
		/**true um externe Events ausführen zu können,
		 * sonst false.
		 * @param b - Wert einen Wertmitgeben
		 */
		public static void setEventEnabled(boolean b) {
			// With false, hotSpotEvent skips all handling, including the neu() call.
			eventEnabled = b;
		}
		
		/**Gibt die Definition des Toolbar-Panel zurück.
		 * @return Returns the panel. 
		 */
		public JPanel getPanel() {
			return panel;
		}

}
