/*
 * Builds the application's menu bar and routes menu commands to the dialogs, to the point store
 * Koordinatenwerte and to the drawing panels. The constructor creates the menus and keeps most
 * items in static fields, and one shared Adapter instance listens to them: actionPerformed
 * dispatches on the item's label text, itemStateChanged on the event source. The static getters
 * and setters let other classes read and change the check, radio and enable state of those items,
 * so a Menuleiste must be constructed before any of them is called, or the fields are still null.
 * Changing a checkbox through a setter runs the same itemStateChanged path as a user click.
 */
package welrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import norvedex.DlgErrorBox;
import norvedex.JPanel_KS_BQyy;
import norvedex.JPanel_KS_BQyy2;
import norvedex.JPanel_KS_Cook;
import norvedex.JPanel_KS_Hebel;
import norvedex.JPanel_KS_LOF_BQyy;
import norvedex.JPanel_KS_LOF_BQyy2;
import norvedex.JPanel_KS_LOF_Qlof;
import norvedex.JPanel_KS_LOF_Qpe;
import norvedex.JPanel_KS_Normal;
import norvedex.JPanel_KS_PRESS;
import norvedex.JPanel_KS_Qyy;
import norvedex.JPanel_KS_Residuen;

/******************************************************************************
* Diese Klasse beinhaltet die Erzeugung und die Behandlung von Menübefehlen
******************************************************************************/

public class Menuleiste
{
	/**
	 * Built once in the constructor and handed out by getMenuBar; this class never attaches it to
	 * m_frame itself.
	 */
	private JMenuBar mbar;
	
	/**
	 * Static so that the static accessors and the Adapter reach these items without an instance;
	 * each constructor call overwrites them, so they always refer to the most recently built bar.
	 */
	private static JMenu menuEinstellungen;
	private static JMenu menuBearbeiten;
	private static JMenu menuAnsicht;
	private static JMenu menuLF;
	private static JMenu menuHilfe;
	private static JCheckBoxMenuItem checkboxMenuItemRaster;
	private static JCheckBoxMenuItem checkboxMenuItemBeschriftung;
	private static JCheckBoxMenuItem checkboxMenuItemRegression;
	private static JCheckBoxMenuItem checkboxMenuItemByEyeRegression;
	private static JCheckBoxMenuItem checkboxMenuItemQrest;
	private static JRadioButtonMenuItem radioWindows;
	private static JRadioButtonMenuItem radioMetal;
	private static JRadioButtonMenuItem radioMotif;
	private static JMenuItem menuItemPktLoeschen;
	private static JMenuItem menuItemPktBearbeiten;
	/**
	 * Frame that Beenden disposes and whose component tree is refreshed after a look-and-feel
	 * switch.
	 */
	private JFrame m_frame;
	/**
	 * One listener instance serves the items; it tells commands apart by label text or event
	 * source rather than by having one listener per item.
	 */
	private Adapter adapter = new Adapter();
	/**
	 * When false, actionPerformed ignores the dialog, point-editing and example commands; the four
	 * view commands and all checkbox and radio handling still run. Changed through
	 * setEventEnabled.
	 */
	private static boolean eventEnabled = true;
	
	// Konstruktor
	public Menuleiste( JFrame frame, JApplet applet )
	{
		m_frame = frame;
		JMenuItem item;
		mbar = new JMenuBar();
	
		// Menus given a char get that letter as mnemonic; the '?' menu below is created without
		// one.
		menuDatei = addMenuBarItem(mbar, "Datei", 'D');
		menuEinstellungen = addMenuBarItem(mbar, "Einstellungen", 'E');
		menuBearbeiten = addMenuBarItem(mbar, "Bearbeiten", 'B');
		menuAnsicht = addMenuBarItem(mbar, "Ansicht", 'A');
		menuLF = addMenuBarItem(mbar, "Look&Feel", 'L');
		menuHilfe = addMenuBarItem(mbar, "?");
		
		// Menü 'Datei'
		item = addMenuItem(menuDatei, "Neu", adapter);
		
		menuDatei.addSeparator();
		// Each example item's label must match a branch in Adapter.actionPerformed, which clears
		// the current points and loads a fixed data set.
		JMenu menuBeispiele = new JMenu("Beispiele");
		item = addMenuItem(menuBeispiele, "Schichtdicke gegen Zeit", adapter);
		item = addMenuItem(menuBeispiele, "Note gegen Arbeitszeit", adapter);
		item = addMenuItem(menuBeispiele, "Ausbeute gegen Zeit", adapter);
		item = addMenuItem(menuBeispiele, "Lebensdauer gegen Leckstrom", adapter);
		item = addMenuItem(menuBeispiele, "Motortemperatur gegen Drehzahl", adapter);
		item = addMenuItem(menuBeispiele, "Beton", adapter);
		item = addMenuItem(menuBeispiele, "Beton transformiert", adapter);
		item = addMenuItem(menuBeispiele, "Bremsweg gegen Geschwindigkeit", adapter);
		menuDatei.add(menuBeispiele);
		
		menuDatei.addSeparator();
		// Ctrl+Q item built without the shared adapter, because it gets its own listener below.
		item = addMenuItem(menuDatei, "Beenden", 'Q');
		item.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent evt)
			{
				// Clears all points first, then stops the thread of StartRegression, of the main
				// plot and of each of the twelve JPanel_KS panels before disposing the frame; a
				// panel that runs its own thread must also be listed here to be stopped on exit.
				Koordinatenwerte.removeAll(true);	
				
				StartRegression.stopThread();
				Koordinatensystem.stopThread();
				
				JPanel_KS_Normal.stopThread();
				JPanel_KS_Residuen.stopThread();
				JPanel_KS_Cook.stopThread();
				JPanel_KS_Hebel.stopThread();
				JPanel_KS_Qyy.stopThread();
				JPanel_KS_BQyy.stopThread();
				JPanel_KS_BQyy2.stopThread();
				JPanel_KS_PRESS.stopThread();
				JPanel_KS_LOF_BQyy.stopThread();
				JPanel_KS_LOF_BQyy2.stopThread();
				JPanel_KS_LOF_Qpe.stopThread();	
				JPanel_KS_LOF_Qlof.stopThread();	
								
				m_frame.dispose();
			}
		});
		
		// Menü 'Einstellungen'
		item = addMenuItem(menuEinstellungen, "Achsenskalierung", 'P',  adapter);
		item = addMenuItem(menuEinstellungen, "Farbeinstellungen", adapter);
		item = addMenuItem(menuEinstellungen, "Vertrauensniveau ...", adapter);
		
		// Menü 'Bearbeiten'
		item = addMenuItem(menuBearbeiten, "Neuer Punkt", 'N', adapter);
		menuBearbeiten.addSeparator();
		// Built by hand instead of with addMenuItem so it can start disabled;
		// setEnablePunktBearbeiten switches it from outside.
		menuItemPktBearbeiten = new JMenuItem("Punkt bearbeiten");
		menuItemPktBearbeiten.addActionListener(adapter);
		menuItemPktBearbeiten.setAccelerator(KeyStroke.getKeyStroke('B', ActionEvent.CTRL_MASK ));
		menuItemPktBearbeiten.setEnabled(false);
		menuBearbeiten.add(menuItemPktBearbeiten);
		// Starts disabled like the item above; setEnablePunktLoeschen turns it on.
		menuItemPktLoeschen = new JMenuItem("Punkt löschen");
		menuItemPktLoeschen.addActionListener(adapter);
		menuItemPktLoeschen.setAccelerator(KeyStroke.getKeyStroke('X', ActionEvent.CTRL_MASK ));
		menuItemPktLoeschen.setEnabled(false);
		menuBearbeiten.add(menuItemPktLoeschen);
		menuBearbeiten.addSeparator();		
		// Grid and label toggles start checked and are placed in the Ansicht menu; their handlers
		// push the new value to the main plot and to every panel.
		checkboxMenuItemRaster = new JCheckBoxMenuItem("Raster", true);
		checkboxMenuItemRaster.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemRaster);
		checkboxMenuItemBeschriftung = new JCheckBoxMenuItem("Beschriftung", true);
		checkboxMenuItemBeschriftung.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemBeschriftung);	
	
		menuAnsicht.addSeparator();
		// Submenu whose four items switch the analysis view, setting ansFlag to 0, 1, 2 and 3 in
		// the order they are added. Normale Ansicht starts disabled and the other three enabled;
		// outside code toggles them with the setItem...EnableState methods.
		Erweitert = new JMenu("Erweiterte Ansicht");
		Erweitert.setEnabled(true);
		itemNormal = new JMenuItem("Normale Ansicht");
		itemNormal.setEnabled(false);
		itemNormal.addActionListener(adapter);
		itemRes = new JMenuItem("Residuendiagnose");
		itemRes.addActionListener(adapter);
		itemQuadrat = new JMenuItem("Quadratsummen");
		itemQuadrat.addActionListener(adapter); 
		itemLackOfFit = new JMenuItem("Lack of Fit und Pure Error");
		itemLackOfFit.addActionListener(adapter);			
		Erweitert.add(itemNormal);
		Erweitert.add(itemRes);
		Erweitert.add(itemQuadrat);
		Erweitert.add(itemLackOfFit);		
		menuAnsicht.add(Erweitert);
		
		menuAnsicht.addSeparator();		
		// The regression, by-eye, Qrest, confidence and prediction toggles all start unchecked and
		// disabled; outside code enables them through the setEnable... and set...EnableState
		// methods.
		checkboxMenuItemRegression = new JCheckBoxMenuItem("Regressionsgerade", false);
		checkboxMenuItemRegression.setEnabled(false);
		checkboxMenuItemRegression.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemRegression);
		checkboxMenuItemByEyeRegression = new JCheckBoxMenuItem("ByEyeRegressionsgerade", false);
		checkboxMenuItemByEyeRegression.setEnabled(false);
		checkboxMenuItemByEyeRegression.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemByEyeRegression);
		
		try 
		{
			// Icon for the Qrest toggle, which has no text of its own; an IOException is
			// swallowed, leaving iconLogo null so the item then shows neither icon nor label.
			InputStream in = Menuleiste.class.getResourceAsStream("/images/Label_Qrest.png");
			try
			{
				iconLogo = new ImageIcon(ImageIO.read(in));
			}
			finally
			{
				// Closes the stream even when reading throws; the null check covers a resource
				// that getResourceAsStream did not find.
				if (in != null) in.close();
			}
		} 
		catch (IOException exc) 
		{}
		checkboxMenuItemQrest = new JCheckBoxMenuItem();
		checkboxMenuItemQrest.setIcon(iconLogo);
		checkboxMenuItemQrest.setSelected(false);
		checkboxMenuItemQrest.setEnabled(false);
		checkboxMenuItemQrest.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemQrest);
		checkboxMenuItemVert = new JCheckBoxMenuItem("Vertrauensbereich", false);
		checkboxMenuItemVert.setEnabled(false);
		checkboxMenuItemVert.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemVert);
		checkboxMenuItemVorhersage = new JCheckBoxMenuItem("Vorhersagebereich", false);
		checkboxMenuItemVorhersage.setEnabled(false);
		checkboxMenuItemVorhersage.addItemListener(adapter);
		menuAnsicht.add(checkboxMenuItemVorhersage);

		// Menü 'L&F'
		radioWindows = new JRadioButtonMenuItem();
		radioWindows.setText("Windows");
		radioWindows.setSelected(false); 
		radioWindows.addItemListener(adapter);
		radioMetal = new JRadioButtonMenuItem();
		radioMetal.setText("Metal");
		radioMetal.setSelected(false); 
		radioMetal.addItemListener(adapter);
		radioMotif = new JRadioButtonMenuItem();
		radioMotif.setText("Motif");
		radioMotif.setSelected(false); 
		radioMotif.addItemListener(adapter);
		
		// Gruppiere die RadioButtons um diese in der Runtime als RadioButtons anzusehen
		ButtonGroup groupLF = new ButtonGroup();
		// The group keeps at most one item selected; choosing a new one first deselects the old
		// one, and that deselection also reaches itemStateChanged.
		groupLF.add(radioWindows);
		groupLF.add(radioMetal);
		groupLF.add(radioMotif);
		menuLF.add(radioWindows); 
		menuLF.add(radioMetal); 
		menuLF.add(radioMotif); 		
		
		// Menü 'Info'
		item = addMenuItem(menuHilfe, "Info", adapter);
	}

	private static JMenu menuDatei;
	private static JMenuItem itemNormal;
	private JMenu Erweitert;
	private static JCheckBoxMenuItem checkboxMenuItemVert;
	private static JCheckBoxMenuItem checkboxMenuItemVorhersage;
	private static JMenuItem itemRes; 
	private static JMenuItem itemQuadrat;
	private static JMenuItem itemLackOfFit;
	private ImageIcon iconLogo;

	/**
	 * View index chosen in Erweiterte Ansicht: 0 normal, 1 Residuendiagnose, 2 Quadratsummen, 3
	 * Lack of Fit; stays -1 until one of them is chosen or setAnsFlag is called.
	 */
	private static int ansFlag = -1;
	
	public static void setAnsFlag(int i) {ansFlag = i;}
	public static int getAnsFlag(){return ansFlag;}
		
	// Klasse zum Behandeln der Ereignisse
	class Adapter implements ActionListener,ItemListener 
	{
		public void actionPerformed(ActionEvent e)
		{
			// The command is the item's label text, so renaming a menu label needs the matching
			// string here, or the item does nothing.
			String command = e.getActionCommand();

			// Item's für Unterpunkt "Erweiterte Ansicht"
			if( command.equals("Normale Ansicht"))
			{	
				// These four view branches run regardless of eventEnabled; ansFlag is stored in
				// any case, but RegressionFrame.setAns is called only while the matching item is
				// enabled.
				ansFlag = 0;
				// Without braces this if guards only the setAns call that follows.
				if( itemNormal.isEnabled())
				
				RegressionFrame.setAns(ansFlag);
			}	
			else if( command.equals("Residuendiagnose"))
			{	
				ansFlag = 1;
				if( itemRes.isEnabled())
				RegressionFrame.setAns(ansFlag);
			
			}				
			else if( command.equals("Quadratsummen"))
			{	
				ansFlag = 2;
				if( itemQuadrat.isEnabled()) 
				RegressionFrame.setAns(ansFlag);
			}				
			else if( command.equals("Lack of Fit und Pure Error"))
			{
				ansFlag = 3;
				if( itemLackOfFit.isEnabled()) 
				RegressionFrame.setAns(ansFlag);
			}
			
			// Everything below is skipped while events are switched off through
			// setEventEnabled(false).
			if (eventEnabled) 
			{
				if( command.equals("Neu"))
				{
					DlgMessageBox messageBox = new DlgMessageBox();
					messageBox.showDlg();
				}
				else if( command.equals("Neuer Punkt"))
				{
					DlgNewPoint dlgNewPoint = new DlgNewPoint();
					dlgNewPoint.showDlg();
				}
				else if( command.equals("Info"))
				{
					DlgAbout dlgAbout = new DlgAbout();
					dlgAbout.showInfoDlg();
				}
				else if( command.equals("Punkt bearbeiten"))
				{
					DlgChangePoint dlgAenderePunkt = new DlgChangePoint();
					dlgAenderePunkt.showDlg();
				}
				else if( command.equals("Punkt löschen"))
				{
					// Deletes whatever index Koordinatenwerte reports as the current selection.
					int i = Koordinatenwerte.getSelectedPoint();
					Koordinatenwerte.removePointAtPosition(i);
				}
				else if( command.equals("Achsenskalierung"))
				{
					DlgPlotter dlgPlotter = new DlgPlotter();
					dlgPlotter.showDlg();
				}
				else if( command.equals("Farbeinstellungen"))
				{
					DlgColorSchema dlgColorSchema = new DlgColorSchema();
					dlgColorSchema.showDlg();
				}
				else if( command.equals("Vertrauensniveau ..."))
				{
					DlgBereich dlgNiveau = new DlgBereich();
					dlgNiveau.showDlg();
				}
				else if( command.equals("Schichtdicke gegen Zeit"))
				{
					// Each example first clears all points with removeAll(true), so its data
					// replaces the current set instead of being appended.
					Koordinatenwerte.removeAll(true);
					bsp_Schichtdicke_Zeit();
				}
				else if( command.equals("Bremsweg gegen Geschwindigkeit"))
				{
					Koordinatenwerte.removeAll(true);
					bsp_Geschwindigkeit_Bremsweg();
				}
				else if( command.equals("Note gegen Arbeitszeit"))
				{
					Koordinatenwerte.removeAll(true);
					bsp_Arbeitszeit_Note();
				}
				else if( command.equals("Ausbeute gegen Zeit"))
				{
					Koordinatenwerte.removeAll(true);
					// The label 'Ausbeute gegen Zeit' maps to this loader, whose name differs from
					// the label.
					uebunsaufgabe_kapitel2_4_4();
				}
				else if( command.equals("Lebensdauer gegen Leckstrom"))
				{
					Koordinatenwerte.removeAll(true);
					bsp_Lebensdauer_Leckstrom();
				}
				else if( command.equals("Motortemperatur gegen Drehzahl"))
				{
					Koordinatenwerte.removeAll(true);
					bsp_Motortemperatur_Drehzahl();
				}
				else if( command.equals("Beton"))
				{
					Koordinatenwerte.removeAll(true);
					bsp_Beton();
				}
				else if( command.equals("Beton transformiert"))
				{
					Koordinatenwerte.removeAll(true);
					bsp_Beton_transformiert();
				}
			}
			// Ende a) wenn (eventEnabled)
		} // Ende a) actionPerformed
		
		
		/**
		 * Dispatches on the source object and does not check getStateChange, so checking and
		 * unchecking run the same branch, which reads the new isSelected value.
		 */
		public void itemStateChanged(ItemEvent evt)
		{
			// Mirrors the box into the toolbar element and the main plot, then asks the plot
			// thread to redraw.
			if( evt.getSource() == checkboxMenuItemQrest)
			{
				boolean b = checkboxMenuItemQrest.isSelected();
				Toolbar.enableToolbarElementQrest(b);
				Koordinatensystem.setZeichneQrest(b);
				Koordinatensystem.threadRun(true);
			}
			else if( evt.getSource() == checkboxMenuItemRegression)
			{
				// The regression line is also pushed to JPanel_KS_Normal, whereas the Qrest and
				// by-eye branches change only the main plot.
				boolean b = checkboxMenuItemRegression.isSelected();
				Toolbar.enableToolbarElementRegression(b);
				Koordinatensystem.setZeichneRegression(b);
				JPanel_KS_Normal.setZeichneRegression(b);
				Koordinatensystem.threadRun(true);
			}
			else if( evt.getSource() == checkboxMenuItemByEyeRegression)
			{
				boolean b = checkboxMenuItemByEyeRegression.isSelected();
				Toolbar.enableToolbarElementByEyeRegression(b);
				Koordinatensystem.setZeichneByEyeRegression(b);
				Koordinatensystem.threadRun(true);
			}
			else if( evt.getSource() == checkboxMenuItemVert)
			{
				boolean b = checkboxMenuItemVert.isSelected();
				// Wenn 'n' < 3 dann werden keine Bereiche gezeichnet da der zu dem 
				// Zeichnen benötigte t-Wert erst ab 3 Punkten berechnet werden kann
				if( Koordinatenwerte.getSize() < 3) // sollte dann nur mit n >= 3 berechnet werden
				{
					DlgErrorBox dlgError = new DlgErrorBox(
							"Der zum Zeichnen des Vertrauensbereiches |"+
							"oder Vorhersagebereiches benötigte t-Wert kann |"+
							"erst ab 3 Punkten berechnet werden!",
							"Achtug!");
					// With fewer than three points the dialog appears only when the box was just
					// checked; setVertrauenState(false) then unchecks it, which re-enters this
					// handler with b false, finds the same size and resets again without a dialog,
					// and stops there because the item is already unchecked. Example: with two
					// points, checking the box shows the dialog and leaves box, toolbar element
					// and drawing off.
					if (b) dlgError.showDlg();	
					Toolbar.enableToolbarElementVert(false);
					setVertrauenState(false);
					Koordinatensystem.setZeichneVert(false);
				}
				else
				{
					// With three or more points the box state is passed to toolbar and plot
					// unchanged and the plot redraws.
					Toolbar.enableToolbarElementVert(b);
					Koordinatensystem.setZeichneVert(b);
					Koordinatensystem.threadRun(true);
				}
			}
			else if( evt.getSource() == checkboxMenuItemVorhersage)
			{
				// Same size rule and re-entry as the Vertrauensbereich branch, applied to the
				// prediction band.
				boolean b = checkboxMenuItemVorhersage.isSelected();
				// Wenn 'n' < 3 dann werden keine Bereiche gezeichnet da der zu dem 
				// Zeichnen benötigte t-Wert erst ab 3 Punkten berechnet werden kann
				if( Koordinatenwerte.getSize() < 3) // sollte dann nur mit n >= 3 berechnet werden
				{
					DlgErrorBox dlgError = new DlgErrorBox(
							"Der zum Zeichnen des Vertrauensbereiches |"+
							"oder Vorhersagebereiches benötigte t-Wert kann |"+
							"erst ab 3 Punkten berechnet werden!",
							"Achtug!");
					if (b) dlgError.showDlg();	
					Toolbar.enableToolbarElementVorhersage(false);
					setVorhersageState(false);
					Koordinatensystem.setZeichneVorhersage(false);
				}
				else
				{
					Toolbar.enableToolbarElementVorhersage(b);
					Koordinatensystem.setZeichneVorhersage(b);
					Koordinatensystem.threadRun(true);
				}
			}
			else if( evt.getSource() == checkboxMenuItemBeschriftung)
			{
				// Label visibility goes to the main plot and to the twelve JPanel_KS panels, each
				// followed by threadRun(true) so it redraws; a new panel must be added here and in
				// the Raster branch to follow these settings.
				Koordinatensystem.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				Koordinatensystem.threadRun(true);
				JPanel_KS_Normal.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_Normal.threadRun(true);
				JPanel_KS_Hebel.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_Hebel.threadRun(true);
				JPanel_KS_Cook.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_Cook.threadRun(true);
				JPanel_KS_Residuen.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_Residuen.threadRun(true);
				JPanel_KS_Qyy.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_Qyy.threadRun(true);
				JPanel_KS_BQyy.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_BQyy.threadRun(true);
				JPanel_KS_BQyy2.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_BQyy2.threadRun(true);
				JPanel_KS_PRESS.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_PRESS.threadRun(true);
				JPanel_KS_LOF_BQyy.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_LOF_BQyy.threadRun(true);
				JPanel_KS_LOF_BQyy2.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_LOF_BQyy2.threadRun(true);
				JPanel_KS_LOF_Qpe.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_LOF_Qpe.threadRun(true);
				JPanel_KS_LOF_Qlof.setAchsenbeschriftung(
					checkboxMenuItemBeschriftung.isSelected());
				JPanel_KS_LOF_Qlof.threadRun(true);				
			}
			else if( evt.getSource() == checkboxMenuItemRaster)
			{
				// Same fan-out as the label branch, for the grid.
				Koordinatensystem.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				Koordinatensystem.threadRun(true);
				JPanel_KS_Normal.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_Normal.threadRun(true);
				JPanel_KS_Hebel.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_Hebel.threadRun(true);
				JPanel_KS_Cook.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_Cook.threadRun(true);
				JPanel_KS_Residuen.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_Residuen.threadRun(true);
				JPanel_KS_Qyy.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_Qyy.threadRun(true);
				JPanel_KS_BQyy.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_BQyy.threadRun(true);
				JPanel_KS_BQyy2.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_BQyy2.threadRun(true);
				JPanel_KS_PRESS.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_PRESS.threadRun(true);
				JPanel_KS_LOF_BQyy.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_LOF_BQyy.threadRun(true);
				JPanel_KS_LOF_BQyy2.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_LOF_BQyy2.threadRun(true);
				JPanel_KS_LOF_Qpe.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_LOF_Qpe.threadRun(true);
				JPanel_KS_LOF_Qlof.setZeichneRaster(
					checkboxMenuItemRaster.isSelected());
				JPanel_KS_LOF_Qlof.threadRun(true);					
			}	
			// L&F Menü
			else if( evt.getSource() == radioWindows) 
			{
				// If this class is not available on the platform, setLookAndFeel prints the
				// exception and keeps the current look and feel.
				setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			}
			else if( evt.getSource() == radioMetal) 
			{
				setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			}
			else if( evt.getSource() == radioMotif) 
			{
				setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
			}
		} // Ende b) itemStateChanged
	} // Ende b) class Adapter
	
	// methoden
	private JMenuItem addMenuItem(JMenu m,String s,char c)
    {
        JMenuItem menuItem;
        m.add(menuItem=new JMenuItem(s));
        // c widens to an int key code, so it must be an uppercase letter or a digit: 'Q' is 81,
        // the value of KeyEvent.VK_Q, while 'q' would be 113, the code of VK_F2.
        menuItem.setAccelerator(KeyStroke.getKeyStroke(c,ActionEvent.CTRL_MASK));
        return menuItem;
    }

    /**
     * Same Ctrl accelerator as above, plus the listener; used for items handled by Adapter.
     */
    private JMenuItem addMenuItem(JMenu m,String s,char c,ActionListener a1)
    {
        JMenuItem menuItem;
        m.add(menuItem=new JMenuItem(s));
        menuItem.setAccelerator(KeyStroke.getKeyStroke(c,ActionEvent.CTRL_MASK));
        menuItem.addActionListener(a1);
        return menuItem;
    }

    /**
     * Listener only, no accelerator.
     */
    private JMenuItem addMenuItem(JMenu m,String s,ActionListener a1)
    {
        JMenuItem menuItem;
        m.add(menuItem=new JMenuItem(s));
        menuItem.addActionListener(a1);
        return menuItem;
    }
	
	/**
	 * Top-level menu without mnemonic, used for '?'.
	 */
	private JMenu addMenuBarItem(JMenuBar menuBar,String s)
	{
		JMenu menu=new JMenu(s);
		menuBar.add(menu);
		return menu;
	}
	
	private JMenu addMenuBarItem(JMenuBar menuBar,String s,char c)
	{
		JMenu menu=new JMenu(s);
		menuBar.add(menu);
		// setMnemonic with a char makes Alt plus that letter open the menu.
		menu.setMnemonic(c);
		return menu;
	}	
	
	// SetzeLookAndFeel
	private void setLookAndFeel(String lfN) 
	{
		try 
		{
			// Failures such as a missing class or an unsupported look and feel are only printed;
			// the tree update below still runs with whatever look and feel remains installed.
			UIManager.setLookAndFeel(lfN);
		}
		catch (Exception e) 
		{ 
			e.printStackTrace();
		}
		// Components already built keep their old UI delegates until this walks the frame's tree;
		// RegressionFrame.setPopUpLookAndFeel is called afterwards as well.
		SwingUtilities.updateComponentTreeUI( m_frame);
		RegressionFrame.setPopUpLookAndFeel();
	}
	
	public JMenuBar getMenuBar() {return mbar;}
	/**
	 * Getters read the item's selection directly; setters call setSelected, which fires
	 * itemStateChanged only when the value changes, so setRasterState(false) on a checked box
	 * redraws the main plot and every panel just as a click would.
	 */
	public static boolean getRasterState()	{return checkboxMenuItemRaster.isSelected();}
	public static void setRasterState(boolean b) {checkboxMenuItemRaster.setSelected(b);}
	public static boolean getBeschriftungState() {return checkboxMenuItemBeschriftung.isSelected();}
	public static void setBeschriftungState(boolean b) {checkboxMenuItemBeschriftung.setSelected(b);}
	public static boolean getQrestState() {return checkboxMenuItemQrest.isSelected();}
	public static void setQrestState(boolean b) {checkboxMenuItemQrest.setSelected(b);}
	/**
	 * Enable setters only grey items in or out; they fire no item event and leave the check state
	 * as it is.
	 */
	public static void setEnableQrestState(boolean b) {checkboxMenuItemQrest.setEnabled(b);}
	public static boolean getRegressionState() {return checkboxMenuItemRegression.isSelected();}
	public static void setRegressionState(boolean b) {checkboxMenuItemRegression.setSelected(b);}
	public static void setEnableRegressionState(boolean b) {checkboxMenuItemRegression.setEnabled(b);}
	public static boolean getByEyeRegressionState() {return checkboxMenuItemByEyeRegression.isSelected();}
	public static void setByEyeRegressionState(boolean b) {checkboxMenuItemByEyeRegression.setSelected(b);}
	public static void setEnableByEyeRegressionState(boolean b) {checkboxMenuItemByEyeRegression.setEnabled(b);}
	public static void setEnablePunktBearbeiten(boolean b) {menuItemPktBearbeiten.setEnabled(b);};
	public static void setEnablePunktLoeschen(boolean b) {menuItemPktLoeschen.setEnabled(b);};
	public static void setEventEnabled(boolean b) {eventEnabled = b;}
	public static void setRadioMetal(boolean b) {radioMetal.setSelected(b);}
	public static void setRadioWindows(boolean b) {radioWindows.setSelected(b);}	
	public static void setEnableRadioWindows(boolean b) {radioWindows.setEnabled(b);}
	
	// Beispiel Daten
	private void bsp_Schichtdicke_Zeit()
	{
		// In every loader the last two points use the two-argument overload and all earlier ones
		// pass false.
		Koordinatenwerte.addNewPoint(6.f,2.f,false);
		Koordinatenwerte.addNewPoint(10.f,5.f,false);
		Koordinatenwerte.addNewPoint(10.f,7.f,false);
		Koordinatenwerte.addNewPoint(18.f,11.f,false);
		Koordinatenwerte.addNewPoint(20.f,17.f);
		Koordinatenwerte.addNewPoint(20.f,12.f);
	}
	
	private void bsp_Geschwindigkeit_Bremsweg()
	{
		// Points come in pairs sharing x = 10, 20, 30 and 40, so each x has two y readings.
		Koordinatenwerte.addNewPoint(10.f,2.f,false);
		Koordinatenwerte.addNewPoint(10.f,1.f,false);
		Koordinatenwerte.addNewPoint(20.f,6.f,false);
		Koordinatenwerte.addNewPoint(20.f,8.f,false);
		Koordinatenwerte.addNewPoint(30.f,18.f,false);
		Koordinatenwerte.addNewPoint(30.f,21.f,false);
		Koordinatenwerte.addNewPoint(40.f,35.f);
		Koordinatenwerte.addNewPoint(40.f,37.f);
	}
	
	private void bsp_Arbeitszeit_Note()
	{
		// x = 0 appears twice, with y = 5 and y = 3.
		Koordinatenwerte.addNewPoint(0.f,5.f,false);
		Koordinatenwerte.addNewPoint(3.f,1.f,false);
		Koordinatenwerte.addNewPoint(1.f,2.f,false);
		Koordinatenwerte.addNewPoint(0.f,3.f);
		Koordinatenwerte.addNewPoint(6.f,1.5f);
	}
	
	// Übunsgsaufgabe aus Kapitel 2.4.4	
	private void uebunsaufgabe_kapitel2_4_4()
	{
		Koordinatenwerte.addNewPoint(3.f,1.5f,false);
		Koordinatenwerte.addNewPoint(3.f,1.f,false);
		Koordinatenwerte.addNewPoint(5.f,2.5f,false);
		Koordinatenwerte.addNewPoint(7.f,3.5f);
		Koordinatenwerte.addNewPoint(8.f,5.f);
	}	
	
	private void bsp_Lebensdauer_Leckstrom()
	{
		// Four points, the smallest example, one more than the three the confidence and prediction
		// bands need.
		Koordinatenwerte.addNewPoint(40.f,80.f,false);
		Koordinatenwerte.addNewPoint(50.f,64.f,false);
		Koordinatenwerte.addNewPoint(55.f,62.f);
		Koordinatenwerte.addNewPoint(75.f,34.f);
	}	
	
	private void bsp_Motortemperatur_Drehzahl()
	{
		Koordinatenwerte.addNewPoint(2000.f,33.f,false);
		Koordinatenwerte.addNewPoint(3000.f,41.f,false);
		Koordinatenwerte.addNewPoint(3500.f,43.f,false);
		Koordinatenwerte.addNewPoint(4000.f,52.f);
		Koordinatenwerte.addNewPoint(6000.f,71.f);
	}
	
	private void bsp_Beton()
	{
		// Five x levels 1, 2, 3, 7 and 28 with three, three, five, five and five y values, 21
		// points in all.
		Koordinatenwerte.addNewPoint(1.f,13.f, false);
		Koordinatenwerte.addNewPoint(1.f,13.3f, false);
		Koordinatenwerte.addNewPoint(1.f,11.8f, false);
		Koordinatenwerte.addNewPoint(2.f,21.9f, false);
		Koordinatenwerte.addNewPoint(2.f,24.5f, false);
		Koordinatenwerte.addNewPoint(2.f,24.7f, false);
		Koordinatenwerte.addNewPoint(3.f,29.8f, false);
		Koordinatenwerte.addNewPoint(3.f,28.0f, false);
		Koordinatenwerte.addNewPoint(3.f,24.1f, false);
		Koordinatenwerte.addNewPoint(3.f,24.2f, false);
		Koordinatenwerte.addNewPoint(3.f,26.2f, false);
		Koordinatenwerte.addNewPoint(7.f,32.4f, false);
		Koordinatenwerte.addNewPoint(7.f,30.4f, false);
		Koordinatenwerte.addNewPoint(7.f,34.5f, false);
		Koordinatenwerte.addNewPoint(7.f,33.1f, false);
		Koordinatenwerte.addNewPoint(7.f,35.7f, false);
		Koordinatenwerte.addNewPoint(28.f,41.8f, false);
		Koordinatenwerte.addNewPoint(28.f,42.8f, false);
		Koordinatenwerte.addNewPoint(28.f,40.3f, false);
		Koordinatenwerte.addNewPoint(28.f,35.7f);
		Koordinatenwerte.addNewPoint(28.f,37.3f );
	}
	
	private void bsp_Beton_transformiert()
	{
		// Same 21 points as bsp_Beton with x replaced by 1/x and y by its natural logarithm, both
		// rounded to three places: 1/7 gives 0.143, 1/28 gives 0.036, ln 13 gives 2.565 and ln
		// 21.9 gives 3.086.
		Koordinatenwerte.addNewPoint(1.f, 2.565f, false);
		Koordinatenwerte.addNewPoint(1.f, 2.588f, false);
		Koordinatenwerte.addNewPoint(1.f, 2.468f, false);
		Koordinatenwerte.addNewPoint(0.5f, 3.086f, false);
		Koordinatenwerte.addNewPoint(0.5f, 3.199f, false);
		Koordinatenwerte.addNewPoint(0.5f, 3.207f, false);
		Koordinatenwerte.addNewPoint(0.333f, 3.395f, false);
		Koordinatenwerte.addNewPoint(0.333f, 3.332f, false);
		Koordinatenwerte.addNewPoint(0.333f, 3.182f, false);
		Koordinatenwerte.addNewPoint(0.333f, 3.186f, false);
		Koordinatenwerte.addNewPoint(0.333f, 3.266f, false);
		Koordinatenwerte.addNewPoint(0.143f, 3.478f, false);
		Koordinatenwerte.addNewPoint(0.143f, 3.414f, false);
		Koordinatenwerte.addNewPoint(0.143f, 3.541f, false);
		Koordinatenwerte.addNewPoint(0.143f, 3.5f, false);
		Koordinatenwerte.addNewPoint(0.143f, 3.575f, false);
		Koordinatenwerte.addNewPoint(0.036f, 3.733f, false);
		Koordinatenwerte.addNewPoint(0.036f, 3.757f, false);
		Koordinatenwerte.addNewPoint(0.036f, 3.696f, false);
		Koordinatenwerte.addNewPoint(0.036f, 3.575f);
		Koordinatenwerte.addNewPoint(0.036f, 3.619f);
	}
	
	/**
	 * Used by the n < 3 branches to force the boxes off; like the other setters they fire
	 * itemStateChanged when the value changes.
	 */
	public static void setVertrauenState(boolean b) {checkboxMenuItemVert.setSelected(b);}
	public static void setVorhersageState(boolean b) {checkboxMenuItemVorhersage.setSelected(b);}
	public static void setVertrauenEnableState(boolean b) {checkboxMenuItemVert.setEnabled(b);}
	public static void setVorhersageEnableState(boolean b) {checkboxMenuItemVorhersage.setEnabled(b);}
	/**
	 * Enablement of the four view items; actionPerformed passes a view to RegressionFrame.setAns
	 * only while its item is enabled.
	 */
	public static void setItemNormalEnableState(boolean b) {itemNormal.setEnabled(b);}
	public static void setItemResEnableState(boolean b) {itemRes.setEnabled(b);}
	public static void setItemQuadratEnableState(boolean b) {itemQuadrat.setEnabled(b);}
	public static void setItemLackOfFitEnableState(boolean b) {itemLackOfFit.setEnabled(b);}
	
	public static boolean getItemNormalEnableState(){return itemNormal.isEnabled();}
	public static boolean getItemResEnableState(){return itemRes.isEnabled();}
	public static boolean getItemQuadratEnableState(){return itemQuadrat.isEnabled();}
	public static boolean getItemLackOfFitEnableState(){return itemLackOfFit.isEnabled();}	
	
}
