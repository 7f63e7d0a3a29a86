/*
 * Builds the menu bar and wires each item to the program's static modules. The settings menu opens
 * a JEvopWarnung2 or resets all stored values to fixed defaults and closes the frame. The edit
 * menu opens dialogs, the view menu switches diagram type, grid and labels, and the look-and-feel
 * menu changes the Swing look and feel. Every handler first checks the static eventEnabled flag,
 * set through setEventEnabled. While it is false, the radio and check items are put back to the
 * selection recorded in diagrammart, raster, beschriftung and lf, so a blocked click leaves no
 * visible change. A changed setting is written to the local field and to JEvopWerte, and the
 * diagram is redrawn by constructing a new JEvopDiagramm on the frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class JEvopMenu {
	
	private JEvopInfo info;
	private JEvopNeuewerte neuewerte;
	private JEvopBerechnungVerz berechnungverz;
	private JEvopBerechnungSchl berechnungschl;
	private JEvopWarnung2 warnung2;
	
	private JFrame fEvopframe;
	/**
	 * Shared by all instances and read at the start of every handler and in setLookAndFeel; false
	 * turns each action into a no-op apart from restoring the item selection.
	 */
	private static boolean eventEnabled=true;
	
	/**
	 * true means the 2D diagram and false the 3D one; it starts from JEvopWerte and the view
	 * handlers keep both in step.
	 */
	private boolean diagrammart;
	private boolean raster;
	private boolean beschriftung;
	/**
	 * Records the active look and feel as "win", "met" or "mot"; blocked clicks restore the radio
	 * items from it, and any value other than "win" or "met" selects the Motif item.
	 */
	private String lf = "win";
	private double de_min,de_max,dn_min,dn_max,de_mittel,dn_mittel;
	private String e_min,e_max, n_min,n_max,e_mittel,n_mittel;
	
	private JMenuBar menubar;
	private static JMenu menuEinstellungen, menuBearbeiten,menuAnsicht,menuLF,menuHilfe;
	private JMenuItem ItemNeu,ItemBeenden,ItemBearbeiten1,ItemBearbeiten2,ItemAnleitung,ItemInfo;
	private JRadioButtonMenuItem Item2D,Item3D,ItemWin,ItemMet,ItemMot;
	private JCheckBoxMenuItem ItemRaster,ItemBeschriftung;
	private JPanel pdiagramm;

	//Konstruktor
public JEvopMenu(JFrame frame){
// The Beenden handler disposes this frame only when it is not null; the other handlers use it
// directly.
fEvopframe=frame;

diagrammart = JEvopWerte.getDiagrammart();		// Auslesen der Werte des Funktionsschalter
raster = JEvopWerte.getRaster();
beschriftung =JEvopWerte.getBeschriftung();

menubar=new JMenuBar();				// Nun folgt der Aufbau des Menus: JMenu für die
									// einzelnen Untermenüs, JMenuItem für die einzelnen Auswahlfelder

menuEinstellungen = new JMenu("Einstellungen");		// Menu 'Einstellungen anlegen
menuEinstellungen.setMnemonic('E');
menubar.add(menuEinstellungen);

menuBearbeiten = new JMenu("Bearbeiten");				// Menu 'Bearbeiten' anlegen
menuBearbeiten.setMnemonic('B');
menubar.add(menuBearbeiten);

menuAnsicht= new JMenu("Ansicht");					// Menu 'Ansicht' anlegen
menuAnsicht.setMnemonic('A');
menubar.add(menuAnsicht);

menuLF= new JMenu("Look&Feel");					// Menu 'Look&Feel' anlegen
menuLF.setMnemonic('L');
menubar.add(menuLF);

menuHilfe= new JMenu("?");						// Menu 'Hilfe' anlegen
menuHilfe.setMnemonic('?');
menubar.add(menuHilfe);

ItemNeu= new JMenuItem("Neu");					// Untermenu 'neu' in Menu Einstellungen anlegen
menuEinstellungen.add(ItemNeu);
ItemNeu.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		// Creating the JEvopWarnung2 is the whole action here; no stored value changes in this
		// handler.
		if(eventEnabled==true){
		warnung2=new JEvopWarnung2();
		}
	}
});
menuEinstellungen.addSeparator();

ItemBeenden= new JMenuItem("Beenden");			// Untermenu 'Beenden' in Menu Einstellungen anlegen
menuEinstellungen.add(ItemBeenden);
ItemBeenden.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		// Defaults are E from 30.0 to 35.0 and N from 300.0 to 350.0, each middle being the
		// midpoint, e.g. (30.0+35.0)/2 = 32.5 and (300.0+350.0)/2 = 325.0; the string and double
		// forms are kept equal because JEvopWerte stores both.
		e_min="30.0";
        e_max="35.0";
        n_min="300.0";
        n_max="350.0";
        e_mittel="32.5";
        n_mittel="325.0";
        de_min=30.0;
        de_max=35.0;
        dn_min=300.0;
        dn_max=350.0;
        de_mittel=32.5;
        dn_mittel=325.0;

		JEvopWerte.setVorgabeString(e_min,e_max,n_min,n_max,e_mittel,n_mittel);
		JEvopWerte.setVorgabeDouble(de_min,de_max,dn_min,dn_max,de_mittel,dn_mittel);			

		// Only after the stored values are replaced are the input, run and both result modules
		// reinitialised and both calculations reset, so each picks up the new bounds before the
		// frame is closed.
		JEvopVorgabe.neu(e_min,e_max,n_min,n_max);
		JEvopDurchfuehrung.neu(e_min,e_max,n_min,n_max,e_mittel,n_mittel);
		JEvopErgebnisseVerz.neu();
		JEvopErgebnisseSchl.neu();
		JEvopBerechnungVerz.reset();
		JEvopBerechnungSchl.reset();
		
		if(fEvopframe!=null){
		fEvopframe.dispose();
		}
		}
	}
});

ItemBearbeiten1= new JMenuItem("Stufenwerte verändern");	// Untermenu 'Stufenwerte verändern' anlegen
menuBearbeiten.add(ItemBearbeiten1);
ItemBearbeiten1.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		neuewerte=new JEvopNeuewerte();
		}
	}
});

ItemBearbeiten2= new JMenuItem("Neuer Durchlauf");		// Untermenu 'Neuer Durchlauf' anlegen
menuBearbeiten.add(ItemBearbeiten2);
ItemBearbeiten2.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		// Each allowed click builds fresh calculation objects for both variants.
		berechnungschl=new JEvopBerechnungSchl();
        berechnungverz=new JEvopBerechnungVerz();
		}
	}
});

	Item2D= new JRadioButtonMenuItem("2D Diagramm",true);	// Untermenu '2D Diagramm' anlegen
	menuAnsicht.add(Item2D);
	Item2D.addActionListener( new ActionListener() {
		 public void actionPerformed(ActionEvent evt) {
		 	if(eventEnabled==true){
		// Clicking 2D while 2D is already shown only selects the items again, since a click on a
		// selected radio item with no button group would clear it; only a real change stores the
		// setting and rebuilds the diagram.
		if(diagrammart==true){
		Item2D.setSelected(true);
		Item3D.setSelected(false);
		} else{
		Item2D.setSelected(true);
		Item3D.setSelected(false);
		diagrammart=true;
		JEvopWerte.setDiagrammart(true);
		pdiagramm=new JEvopDiagramm(fEvopframe);
		}
		} else {
		if(diagrammart==true){
		Item2D.setSelected(true);
		Item3D.setSelected(false);
		} else{
		Item2D.setSelected(false);
		Item3D.setSelected(true);				
		}
		}
	}
});
Item3D= new JRadioButtonMenuItem("3D Diagramm",false);		// Untermenu '3D Diagramm' anlegen
menuAnsicht.add(Item3D);
// Mirror of the 2D handler, with diagrammart false standing for 3D.
Item3D.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		if(diagrammart==false){
		Item2D.setSelected(false);
		Item3D.setSelected(true);
		} else {
		Item2D.setSelected(false);
		Item3D.setSelected(true);
		diagrammart=false;
		JEvopWerte.setDiagrammart(false);
		pdiagramm=new JEvopDiagramm(fEvopframe);
		}
		} else {
		if(diagrammart==true){
		Item2D.setSelected(true);
		Item3D.setSelected(false);
		} else{
		Item2D.setSelected(false);
		Item3D.setSelected(true);				
		}
		}
	}
});
menuAnsicht.addSeparator();

	ItemRaster= new JCheckBoxMenuItem("Raster",true);		// Untermenu 'Raster' anlegen
	menuAnsicht.add(ItemRaster);
	
	ItemRaster.addActionListener( new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
			if(eventEnabled==true){
			// The check item has already toggled itself, so the field is flipped to follow it and
			// the diagram is rebuilt with the new value.
			if(raster){
			raster=false;
			JEvopWerte.setRaster(false);
			pdiagramm=new JEvopDiagramm(fEvopframe);
			}
			else{
			raster=true;
			JEvopWerte.setRaster(true);
			pdiagramm=new JEvopDiagramm(fEvopframe);
			}
			} else {
			// Blocked: the toggle the click made is undone by restoring the item from raster.
			if(raster){
			ItemRaster.setSelected(true);
			}
			else 
			ItemRaster.setSelected(false);
			}
			}
	});

ItemBeschriftung= new JCheckBoxMenuItem("Beschriftung",true);		// Untermenu 'Beschriftung' anlegen
menuAnsicht.add(ItemBeschriftung);
// Same toggle-or-restore scheme as the grid item, applied to the labels setting.
ItemBeschriftung.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
					if(beschriftung){
					beschriftung=false;
					JEvopWerte.setBeschriftung(false);
					pdiagramm=new JEvopDiagramm(fEvopframe);
					}
					else{
					beschriftung=true;
					JEvopWerte.setBeschriftung(true);
					pdiagramm=new JEvopDiagramm(fEvopframe);
					}
		} else {
					if(beschriftung){
					ItemBeschriftung.setSelected(true);
					}
					else 
					ItemBeschriftung.setSelected(false);
					}
	}
});

ItemWin= new JRadioButtonMenuItem("Windows",true);		// Untermenu 'Windows' anlegen
menuLF.add(ItemWin);
ItemWin.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		// The frame size depends on the look and feel and on the scrollbar setting: 1108 by 649
		// without it, screen width by 669 with it; Metal uses 653/673 and Motif 665/685.
		if(JEvopWerte.getScrollbar()==false){
		fEvopframe.setSize(1108,649);
		}
		else{
		fEvopframe.setSize(JEvopWerte.getScreensize().width,669);
		}
		// After the look and feel is set, the results and run modules are redrawn, exactly one of
		// the three JEvopWerte flags is set true, and lf is updated last for later blocked clicks.
		setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		ItemWin.setSelected(true);
		ItemMet.setSelected(false);
		ItemMot.setSelected(false);
		JEvopErgebnisseVerz.neuzeichnen();
		JEvopErgebnisseSchl.neuzeichnen();
		JEvopDurchfuehrung.neuzeichnen();	

		JEvopWerte.setMotif(false);
		JEvopWerte.setWindows(true);
		JEvopWerte.setMetal(false);
		
		fEvopframe.repaint();
		lf = "win";
		} else{
		// Blocked: all three items are reset from lf, so the clicked item loses the selection it
		// just gained.
		if(lf.equals("win")){
		ItemWin.setSelected(true);
		ItemMet.setSelected(false);
		ItemMot.setSelected(false);	
		} else {
		if(lf.equals("met")){
		ItemWin.setSelected(false);
		ItemMet.setSelected(true);
		ItemMot.setSelected(false);	
		}else{
		ItemWin.setSelected(false);
		ItemMet.setSelected(false);
		ItemMot.setSelected(true);	
		}}}
	}
});

ItemMet= new JRadioButtonMenuItem("Metal",false);		// Untermenu 'Metal' anlegen
menuLF.add(ItemMet);
// Same steps as the Windows item, with its own frame heights and flags.
ItemMet.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		if(JEvopWerte.getScrollbar()==false){
		fEvopframe.setSize(1108,653);
		}
		else{
		fEvopframe.setSize(JEvopWerte.getScreensize().width,673);
		}
		setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		ItemWin.setSelected(false);
		ItemMet.setSelected(true);
		ItemMot.setSelected(false);	
		JEvopErgebnisseVerz.neuzeichnen();
		JEvopErgebnisseSchl.neuzeichnen();
		JEvopDurchfuehrung.neuzeichnen();	

		JEvopWerte.setMotif(false);
		JEvopWerte.setWindows(false);
		JEvopWerte.setMetal(true);
		
		fEvopframe.repaint();	
		lf = "met";
		} else{
		if(lf.equals("win")){
		ItemWin.setSelected(true);
		ItemMet.setSelected(false);
		ItemMot.setSelected(false);	
		} else {
		if(lf.equals("met")){
		ItemWin.setSelected(false);
		ItemMet.setSelected(true);
		ItemMot.setSelected(false);	
		}else {
		ItemWin.setSelected(false);
		ItemMet.setSelected(false);
		ItemMot.setSelected(true);		
		}}}
	}
});

ItemMot= new JRadioButtonMenuItem("Motif",false);		// Untermenu 'Motif' anlegen
menuLF.add(ItemMot);
// Same steps again; setMotif(true) here also changes the button height in the info dialog.
ItemMot.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		if(JEvopWerte.getScrollbar()==false){
		fEvopframe.setSize(1108,665);
		}
		else{
		fEvopframe.setSize(JEvopWerte.getScreensize().width,685);
		}
		setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		ItemWin.setSelected(false);
		ItemMet.setSelected(false);
		ItemMot.setSelected(true);	
		JEvopErgebnisseVerz.neuzeichnen();
		JEvopErgebnisseSchl.neuzeichnen();
		JEvopDurchfuehrung.neuzeichnen();	

		JEvopWerte.setMotif(true);
		JEvopWerte.setWindows(false);
		JEvopWerte.setMetal(false);
		
		fEvopframe.repaint();
		lf = "mot";
		} else{
		if(lf.equals("win")){
		ItemWin.setSelected(true);
		ItemMet.setSelected(false);
		ItemMot.setSelected(false);	
		} else {
		if(lf.equals("met")){
		ItemWin.setSelected(false);
		ItemMet.setSelected(true);
		ItemMot.setSelected(false);	
		}else {
		ItemWin.setSelected(false);
		ItemMet.setSelected(false);
		ItemMot.setSelected(true);		
		}}}
	}
});

ItemAnleitung= new JMenuItem("Anleitung zum Applet (HTML)");		// Untermenu 'Anleitung' anlegen
menuHilfe.add(ItemAnleitung);
ItemAnleitung.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		if(eventEnabled==true){
		try{
        // Bilden der URL
        JApplet applet = JEvopWerte.getApplet();
        // The guide is resolved one directory above the applet code base and opened in a new
        // browser window; a malformed URL is swallowed and nothing opens.
        URL HtmlURL = new URL(applet.getCodeBase(), "../Anleitung_evop.htm");
        applet.getAppletContext().showDocument(HtmlURL, "_blank");
		System.out.println(HtmlURL);
		}
		catch(MalformedURLException e) {
        }
		}
	}
});
menuHilfe.addSeparator();

ItemInfo= new JMenuItem("Info über Evop ...");			// Untermenu 'Info' anlegen
menuHilfe.add(ItemInfo);
ItemInfo.addActionListener( new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
		// Each allowed click opens a new info dialog.
		if(eventEnabled==true){
		info=new JEvopInfo();
		}
	}
});
}

/**
 * Applies the given look-and-feel class name, then updates the frame's whole component tree so
 * existing components take the new UI; it does nothing while events are disabled. Any of the four
 * UIManager failures is swallowed, so the previous look and feel stays and the tree is still
 * updated.
 */
private void setLookAndFeel(String lfN)
  {
   if(eventEnabled==true){
   try
    {
     UIManager.setLookAndFeel(lfN);
    }
   catch (ClassNotFoundException e) 
    {
    } 
   catch (InstantiationException e)
    {
    }
   catch (IllegalAccessException e)
    {
    }
   catch (UnsupportedLookAndFeelException e)
    {
    }
   SwingUtilities.updateComponentTreeUI(fEvopframe);
   }
  }
  
  public JMenuBar getMenuBar() {
  		return menubar;}
  
/**
 * Static, so one call blocks or unblocks the handlers of every JEvopMenu at once; only the flag
 * changes, not any item selection.
 */
public static void setEventEnabled(boolean b){
       eventEnabled=b;}
}
