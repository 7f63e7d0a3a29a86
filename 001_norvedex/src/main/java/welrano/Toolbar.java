/*
 * Builds a Swing toolbar of HotSpot buttons from a list of icon resource paths, and routes each
 * button press to the menu bar, the plot panels and the dialogs. The constructor loads every icon,
 * then startUp turns the icons into hotspots in a fixed order and stores them in a static vector.
 * hotSpotEvent is the HotSpotListener callback: it first handles the four mutually exclusive view
 * buttons, then, only while the static eventEnabled flag is set, opens dialogs or switches drawing
 * options. The static enable and set methods reach buttons by their fixed vector position, so a
 * Toolbar must have been built before they are called.
 */
package welrano;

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

import norvedex.DlgErrorBox;
import norvedex.JPanel_KS_Normal;

public class Toolbar implements HotSpotListener {

    public JToolBar tb = new JToolBar("Toolbar"); 
    Font f_big = new Font("Dialog", Font.BOLD, 12);

    private static String[] toolbarMenuElements;
    /**
     * Holds the hotspots in creation order; positions 0 to 13 are what the static enable and set
     * methods address, so this order and the one in startUp must stay in step. Being static, it is
     * shared by all instances and emptied by each constructor.
     */
    private static Vector<HotSpot> hotSpotVector = new Vector<HotSpot> ();
	/**
	 * One loaded icon per resource path, at the same index as in toolbarMenuElements.
	 */
	private static ImageIcon[] icon;
	private JPanel panel;
	/**
	 * When false, hotSpotEvent still switches the four view buttons but ignores every other
	 * button.
	 */
	private static boolean eventEnabled = true;

    public Toolbar (String[] toolbarMenu)  {
		panel = new JPanel();
        panel.setLayout(new GridLayout(1,10));
        panel.setBackground(new Color(236, 233, 216));

		// Toolbar-Elemente (Icon-Ressourcen) übernehmen
		toolbarMenuElements = toolbarMenu;

		int i = -1;
		try {
			icon = new ImageIcon[toolbarMenuElements.length];
			for (i = 0; i < toolbarMenuElements.length; i++)  	{    
				// The stream is closed after each read; a missing resource or unreadable image
				// throws and lands in the catch below.
				try (InputStream in = Toolbar.class.getResourceAsStream(toolbarMenuElements[i])) {
					icon[i] = new ImageIcon(ImageIO.read(in));
				}
			}
		}
		catch (Exception e) {
			// On any load failure the constructor returns before clearing the vector or calling
			// startUp, so the toolbar stays empty and the static vector keeps its previous
			// hotspots.
			System.out.println(e);
			e.printStackTrace();
			return;
		}

		// Cleared before startUp so that a second Toolbar does not append behind the first one's
		// hotspots and shift the fixed positions.
		hotSpotVector.removeAllElements();
		startUp();

    }

	/**
	 * Icons 0 to 2 each make a one-icon button; from index 3 on, each button takes two consecutive
	 * icons, passed with 1 and 2, via icon[++j], so the loop advances by two. The full layout
	 * needs 25 paths and yields 14 hotspots: e.g. icons 7 and 8 become hotspot 5, the regression
	 * line.
	 */
	private void startUp() {

		HotSpot hs;        

		for (int j = 0; j < toolbarMenuElements.length; j++)  	{    
		
			hs = new HotSpot(this);        
			if (j == 0) {
				hs.setName("neu");
				hs.setToolTipText("Neu");
				hs.setIcon(icon[j], 1);
				hs.setEnabledByUser(true);
				hs.setToggleButton(false);	
				// A separator goes in before each button; the 15-pixel ones set apart the groups
				// starting at neuer_punkt, vertrauen and erw1.
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 1) {
				hs.setName("skalierung");
				hs.setToolTipText("Achsenskalierung");
				hs.setIcon(icon[j], 1);
				hs.setEnabledByUser(true);
				hs.setToggleButton(false);	 
				tb.addSeparator(new Dimension(5,0));
			}			
			else if (j == 2) {
				hs.setName("neuer_punkt");
				hs.setToolTipText("Neuer Punkt");
				hs.setIcon(icon[j], 1);
				hs.setEnabledByUser(true);
				hs.setToggleButton(false);		
				tb.addSeparator(new Dimension(15,0));
			}				
			else if (j == 3){
				hs.setName("bearbeite_punkt");
				hs.setToolTipText("Punkt bearbeiten");
				hs.setIcon(icon[j], 1);				
				// Consumes the next icon as well, so the following iteration starts at 5.
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(false);
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 5){
				hs.setName("loesche_punkt");
				hs.setToolTipText("Punkt löschen");
				hs.setIcon(icon[j], 1);	
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(false);
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 7){
				hs.setName("zeichne_Regressionsgerade");
				hs.setToolTipText("Optimale Regressionsgerade anzeigen");
				hs.setIcon(icon[j], 1);				
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser (false);
				// From here on setToggleButton gets true; for these buttons hotSpotEvent reads
				// isEnabledByUser as the new on/off value.
				hs.setToggleButton  (true);
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 9){
				hs.setName("zeichne_ByEye_Gerade");
				hs.setToolTipText("By Eye Gerade einzeichnen");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 11){
				hs.setName("zeichne_Qrest");
				hs.setToolTipText("Quadratische Abweichungen von Gerade");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 13) {
				hs.setName("vertrauen");
				hs.setToolTipText("Vertrauensbereich");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);
				tb.addSeparator(new Dimension(15,0));
			}
			else if (j == 15) {
				hs.setName("vorhersage");
				hs.setToolTipText("Vorhersagebereich");
				hs.setIcon(icon[j], 1);				
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 17) {
				hs.setName("erw1");
				hs.setToolTipText("Residuendiagnose");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);
				tb.addSeparator(new Dimension(15,0));	
			}
			else if (j == 19) {
				hs.setName("erw2");
				hs.setToolTipText("Darstellung verschiedener Quadratsummen");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);	
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 21) {
				hs.setName("erw3");
				hs.setToolTipText("Lack of Fit und Pure Error");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				hs.setEnabledByUser(false);
				hs.setToggleButton(true);	
				tb.addSeparator(new Dimension(5,0));
			}
			else if (j == 23) {
				hs.setName("norm");
				hs.setToolTipText("Regression");
				hs.setIcon(icon[j], 1);
				hs.setIcon(icon[++j], 2);
				// norm is the only one of the four view buttons enabled at start.
				hs.setEnabledByUser(true);
				hs.setToggleButton(true);	
				tb.addSeparator(new Dimension(5,0));
			}		
			
			// Added to the toolbar and to the vector in the same order, so toolbar position and
			// vector index agree.
			tb.add(hs);
			hs.neu();
			hotSpotVector.addElement(hs);
		}
		
	    tb.setBackground(new Color(236, 233, 216));
	    tb.setFloatable(true);	    
	    panel.add(tb);
	}	
	
    /**
     * Dispatch is by the hotspot's name, so the names set in startUp must match the strings here.
     * The first chain runs regardless of eventEnabled; the second only when it is set.
     */
    public void hotSpotEvent(HotSpot hs) {
		 String command = hs.getName();
		 // The four view buttons act like a radio group: when the matching menu item reports
		 // enabled, all four menu items are enabled, only the pressed button is enabled and the
		 // other three disabled, and RegressionFrame gets the view number 0 to 3. E.g. pressing
		 // erw2 enables hotspot 11 and disables 10, 12 and 13.
		 if (command.equals("norm")) {
			int ansFlag = 0;
			if (Menuleiste.getItemNormalEnableState()){
				Menuleiste.setItemNormalEnableState(true);
				enableToolbarElementNorm(true);
				Menuleiste.setItemResEnableState(true);
				enableToolbarElementErw1(false);
				Menuleiste.setItemQuadratEnableState(true);
				enableToolbarElementErw2(false);
				Menuleiste.setItemLackOfFitEnableState(true);
				enableToolbarElementErw3(false);
				RegressionFrame.setAns(ansFlag);

		 	}
		 }	
		 else if (command.equals("erw1")){
			 int ansFlag = 1;
			if (Menuleiste.getItemResEnableState()){
				Menuleiste.setItemNormalEnableState(true);
				enableToolbarElementNorm(false);
				Menuleiste.setItemResEnableState(true);
				enableToolbarElementErw1(true);
				Menuleiste.setItemQuadratEnableState(true);
				enableToolbarElementErw2(false);
				Menuleiste.setItemLackOfFitEnableState(true);
				enableToolbarElementErw3(false);
				RegressionFrame.setAns(ansFlag);
		 	}
		 }
		 else if (command.equals("erw2")){
			 int ansFlag = 2;
			if (Menuleiste.getItemQuadratEnableState()){
				Menuleiste.setItemNormalEnableState(true);
				enableToolbarElementNorm(false);
				Menuleiste.setItemResEnableState(true);
				enableToolbarElementErw1(false);
				Menuleiste.setItemQuadratEnableState(true);
				enableToolbarElementErw2(true);
				Menuleiste.setItemLackOfFitEnableState(true);
				enableToolbarElementErw3(false);
				RegressionFrame.setAns(ansFlag);
				
		 }
	 }
		 else if (command.equals("erw3")){
			 int ansFlag = 3;
			if (Menuleiste.getItemLackOfFitEnableState()){
				Menuleiste.setItemNormalEnableState(true);
				enableToolbarElementNorm(false);
				Menuleiste.setItemResEnableState(true);
				enableToolbarElementErw1(false);
				Menuleiste.setItemQuadratEnableState(true);
				enableToolbarElementErw2(false);
				Menuleiste.setItemLackOfFitEnableState(true);
				enableToolbarElementErw3(true);
				RegressionFrame.setAns(ansFlag);
				
		 }
	 }

		 if (eventEnabled) {
		
			if (command.equals("neu")){			
				DlgMessageBox messageBox = new DlgMessageBox();
				messageBox.showDlg();
			}
			else if (command.equals("skalierung")){
				DlgPlotter dlgPlotter = new DlgPlotter();
				dlgPlotter.showDlg();
			}
			else if (command.equals("neuer_punkt")){
				DlgNewPoint dlgNewPoint = new DlgNewPoint();
				dlgNewPoint.showDlg();
			}
			else if (command.equals("bearbeite_punkt")){
				DlgChangePoint dlgChangePoint = new DlgChangePoint();
				dlgChangePoint.showDlg();
			}
			else if (command.equals("loesche_punkt")){
				// Deletes the point currently selected in Koordinatenwerte, then disables this
				// button until enableToolbarElementPunktLoeschen turns it back on.
				Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());
				hs.setEnabledByUser(false);
			}
			else if (command.equals("zeichne_Regressionsgerade")){
				// The button's state after the click becomes the new drawing flag; it is pushed to
				// the menu and both plot panels, and threadRun(true) is called on each to redraw.
				boolean b = hs.isEnabledByUser();
				Menuleiste.setRegressionState(b);		
				Koordinatensystem.setZeichneRegression(b);
				JPanel_KS_Normal.setZeichneRegression(b);
				Koordinatensystem.threadRun(true);
				JPanel_KS_Normal.threadRun(true);
			}
			else if (command.equals("zeichne_Qrest")){
				boolean b = hs.isEnabledByUser();
				Menuleiste.setQrestState(b);
				Koordinatensystem.setZeichneQrest(b);		
				Koordinatensystem.threadRun(true);
			}
			else if (command.equals("zeichne_ByEye_Gerade")){
				boolean b = hs.isEnabledByUser();
				Menuleiste.setByEyeRegressionState(b);
				Koordinatensystem.setZeichneByEyeRegression(b);	
				Koordinatensystem.threadRun(true);
			}
			else if (command.equals("vertrauen")){			
				boolean b = hs.isEnabledByUser();
				// With fewer than 3 points, e.g. 2, the error dialog is shown and the button, menu
				// item and drawing flag are forced off, whatever b was.
				if (Koordinatenwerte.getSize() < 3) {	
					 DlgErrorBox dlgError = new DlgErrorBox("Der zum Zeichnen des Vertrauensbereiches |oder Vorhersagebereiches benötigte t-Wert kann |erst ab 3 Punkten berechnet werden!","Achtug!");	
					 dlgError.showDlg();
					 
					 Toolbar.enableToolbarElementVert(false);
					 Menuleiste.setVertrauenState(false);
					 Koordinatensystem.setZeichneVert(false);
				}
				else {
					Menuleiste.setVertrauenState(b);
					Koordinatensystem.setZeichneVert(b);	
					Koordinatensystem.threadRun(true); 
				}
			}
			else if (command.equals("vorhersage")){
				boolean b = hs.isEnabledByUser();
				// Same 3-point check as for vertrauen, applied to the prediction band.
				if (Koordinatenwerte.getSize() < 3) {			
					 DlgErrorBox dlgError = new DlgErrorBox("Der zum Zeichnen des Vertrauensbereiches |oder Vorhersagebereiches benötigte t-Wert kann |erst ab 3 Punkten berechnet werden!","Achtug!");	
					 dlgError.showDlg();
					 
					 enableToolbarElementVorhersage(false);
					 Menuleiste.setVorhersageState(false);
					 Koordinatensystem.setZeichneVorhersage(false);
				} else {
					Menuleiste.setVorhersageState(b);
					Koordinatensystem.setZeichneVorhersage(b);
					Koordinatensystem.threadRun(true);
				}
			}									
			hs.neu();	// HotSpot aktualisieren
		}
    } 

  	/**
  	 * Each enable method sets the user-enabled state of one hotspot by its fixed vector position
  	 * and calls neu on it; position 3 is bearbeite_punkt. An index beyond the vector's size, e.g.
  	 * before any constructor ran, throws ArrayIndexOutOfBoundsException.
  	 */
  	public static void enableToolbarElementPunktBearbeiten(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(3);	
	    hotSpot.setEnabledByUser(flag);
		hotSpot.neu();
    }

	public static void enableToolbarElementPunktLoeschen(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(4);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }

	public static void enableToolbarElementRegression(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(5);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }

	public static void enableToolbarElementByEyeRegression(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(6);	
	    hotSpot.setEnabledByUser(flag);
		hotSpot.neu();    
    }

	public static void enableToolbarElementQrest(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(7);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }
  
  	public static boolean isEventEnabled() {
		return eventEnabled;
	}

	/**
	 * Static, so it switches event handling for every toolbar instance at once.
	 */
	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}

	/**
	 * Returns the panel holding tb, which startUp adds once the icons have loaded.
	 */
	public JPanel getPanel() {
		return panel;
	}
	
	
	public static void enableToolbarElementVert(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(8);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
	}
	
	public static void enableToolbarElementVorhersage(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(9);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
	}
	
	public static void enableToolbarElementNorm(boolean flag){
		// Position 13 is norm, the last hotspot, although this method is declared before those for
		// positions 10 to 12.
		HotSpot hotSpot = hotSpotVector.elementAt(13);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }
	public static void enableToolbarElementErw1(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(10);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }
		
	
	public static void enableToolbarElementErw2(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(11);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }
		
	
	public static void enableToolbarElementErw3(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(12);	
	    hotSpot.setEnabledByUser(flag);
	    hotSpot.neu();    
    }
	

	
	


  	/**
  	 * The set methods change toggle mode rather than enabled state, for positions 5 to 9, from the
  	 * regression line through the prediction band.
  	 */
  	public static void setToolbarElementRegression(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(5);	
	    hotSpot.setToggleButton(flag);
	    hotSpot.neu();    
    }

	public static void setToolbarElementByEyeRegression(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(6);	
	    hotSpot.setToggleButton(flag);
	    hotSpot.neu();    
    }

	public static void setToolbarElementQrest(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(7);	
	    hotSpot.setToggleButton(flag);
	    hotSpot.neu();    
    }
  	public static void setToolbarElementVert(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(8);	
	    hotSpot.setToggleButton(flag);
	    hotSpot.neu();    
    }
  	public static void setToolbarElementVorhersage(boolean flag){
		HotSpot hotSpot = hotSpotVector.elementAt(9);	
	    hotSpot.setToggleButton(flag);
	    hotSpot.neu();    
    }
}
