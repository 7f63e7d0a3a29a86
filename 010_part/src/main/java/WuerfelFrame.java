/*
 * Builds and runs the main window of a dice-rolling simulation: a menu bar, a toolbar, a
 * Koordinatensystem chart panel and a StatusPanel, all sharing one WuerfelConfig instance. Every
 * menu item, toolbar button and check box reports to this frame. The frame changes fields of the
 * shared config, then calls coordSys.UpdateConfig or coordSys.Wuerfeln, stores the returned value
 * in config.wuerfeGesamt, and ends with statView.UpdateText so the status text shows the new
 * state. The toolbar's show/hide buttons only flip the matching check box menu items, whose item
 * events write the config, so menu and toolbar never disagree. Layout is absolute and is
 * recomputed on every resize with an 800x600 minimum.
 */
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * The frame is its own action, item and component listener, and each handler picks its branch by
 * comparing the event source against the stored component references by identity.
 */
public class WuerfelFrame extends JFrame implements ActionListener, ItemListener, ComponentListener {

	private static final long serialVersionUID = -6773414076822094844L;
	
	/**
	 * Each options array lines up index for index with the menu item array built from it, which is
	 * how actionPerformed maps a clicked item back to its value. The first element also serves as
	 * the lower bound for the toolbar decrement buttons.
	 */
	private static final int[] anzahlWuerfelOPTIONS = {1,2,3,4,5,6,7,8,9,10,20,30,40,50,75,100}; 
	private static final int[] anzahlSeitenOPTIONS = {2,4,6,8,10,12,14,16,18,20};
	/**
	 * Choices for config.wuerfe, the number of throws made per click on the roll action.
	 */
	private static final int[] wuerfeOPTIONS = {10,100,1000,10000,100000};
	private static final String TITLE = "Zentraler Grenzwertsatz";
	
	private AppletContext appContext;
	/**
	 * Passed only to AboutDlg; the toolbar icons are loaded from the classpath instead.
	 */
	private String imageBase;
	/**
	 * Must be an absolute URL string, because new URL rejects anything else with an exception that
	 * the help branch catches and prints.
	 */
	private String helpFile;
	
	private JMenuBar menuBar;
	private JMenu actionJM;
	private JMenu configJM;
	private JMenu helpJM;
	private JMenu viewJM;
	private JMenu lookandfeelJM;
	private JMenu nValueJM;
	private JMenu mValueJM;
	private JMenu simconfJM;
	
	private JMenuItem wuerfelnJMI;
	private JMenuItem resetJMI;
	private JMenuItem endJMI;
	private JMenuItem extconfJMI;
	private JMenuItem htmlhelpJMI;
	private JMenuItem aboutJMI;
	private JMenuItem[] nValuesJMI;
	private JMenuItem[] mValuesJMI;
	private JMenuItem[] wuerfeJMI;
	private JCheckBoxMenuItem zeigeNVJCBMI;
	private JCheckBoxMenuItem zeigeSimJCBMI;
	private JCheckBoxMenuItem zeigeThJCBMI;
	private JCheckBoxMenuItem sumWuerfeJCBMI;
	private JRadioButtonMenuItem systemlnfJRBMI;
	/**
	 * Indexed like config.lookandfeelInfo, so config.lookandfeelnr selects an entry directly; a
	 * negative lookandfeelnr stands for the separate System item.
	 */
	private JRadioButtonMenuItem[] lookandfeelJRBMI;
	
	private JToolBar toolBar;
	private JButton wuerfelnJB;
	private JButton resetJB;
	private JButton zeigeNVJB;
	private JButton zeigeThJB;
	private JButton zeigeSimJB;
	private JButton nincJB;
	private JButton ndecJB;
	private JButton mincJB;
	private JButton mdecJB;
	private JButton extconfJB;
	private JButton aboutJB;
	
	private StatusPanel statView;
	
	private JPanel coordPanel;
	private Koordinatensystem coordSys;
	
	private WuerfelConfig config;
	
	/**
	 * The config is created before initGUI because building the menu reads its flags and
	 * look-and-feel list.
	 */
	public WuerfelFrame(final String imagePath, final String helpPath, final AppletContext ac) {
		this.config = new WuerfelConfig();
		this.imageBase = imagePath;
		this.helpFile = helpPath;
		this.appContext = ac;
		this.initGUI();
	}
	
	/**
	 * Menu and toolbar are built first because the layout code below adds the already-built
	 * toolBar and the look-and-feel radio items must already exist. Each block catches and prints
	 * its exceptions, so a failure leaves a partly built window rather than aborting construction.
	 */
	private void initGUI() {
		this.initMenu();
		this.initToolbar();
		
		try {
			if(this.config.lookandfeelnr >= 0) {
				this.lookandfeelJRBMI[this.config.lookandfeelnr].setSelected(true);
			} else {
				this.systemlnfJRBMI.setSelected(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			this.setSize(800, 600);
			this.addComponentListener(this);
			this.setTitle(TITLE);
			// With a null layout nothing is positioned automatically, so every child gets explicit
			// bounds here and again in componentResized.
			this.getContentPane().setLayout(null);
			this.getContentPane().add(this.toolBar);
			this.toolBar.setBounds(0, 0, 800, 30);
			this.toolBar.setFloatable(false);
			this.coordPanel = new JPanel();
			this.getContentPane().add(this.coordPanel);
			// These bounds equal what componentResized computes for 800x600: width-200 = 600 and
			// height-120 = 480; likewise the status panel's x of 610 is 800-190.
			this.coordPanel.setBounds(5,40, 600, 480);
			this.coordPanel.setBorder(BorderFactory.createTitledBorder(""));
			this.coordPanel.setLayout(new BorderLayout());
			this.coordSys = new Koordinatensystem(this.config);
			this.coordPanel.add(this.coordSys);
			this.statView = new StatusPanel();
			this.getContentPane().add(this.statView);
			this.statView.setBounds(610, 40, 180, 480);
			this.statView.setBorder(BorderFactory.createTitledBorder("Aktueller Status"));
			this.statView.setBackground(this.getContentPane().getBackground());
			this.statView.UpdateText(this.config);
			// Applied only after all children exist, because Refresh walks the whole component
			// tree and touches statView.
			this.SetLookAndFeel();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Centres the window, e.g. a 1920x1080 screen gives (1920-800)/2 = 560 and
			// (1080-600)/2 = 240.
			this.setLocation((screenSize.width - this.getSize().width) / 2, (screenSize.height - this.getSize().height) / 2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every item registers this frame as its listener. Check box and radio items get their initial
	 * state from config before their item listener is added, so building the menu fires no item
	 * events and does not run SetLookAndFeel before statView exists.
	 */
	private void initMenu() {
		try {
			this.menuBar = new JMenuBar();
			this.setJMenuBar(this.menuBar);
			this.actionJM = new JMenu();
			this.menuBar.add(this.actionJM);
			this.actionJM.setText("Aktion");
			this.wuerfelnJMI = new JMenuItem();
			this.actionJM.add(this.wuerfelnJMI);
			this.wuerfelnJMI.setText("W\u00FCrfeln");
			// Accelerators here use no modifier, so the plain key (W, A, 1, 2, 3, X, H) triggers
			// the item.
			this.wuerfelnJMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, 0));
			this.wuerfelnJMI.addActionListener(this);
			this.resetJMI = new JMenuItem();
			this.actionJM.add(this.resetJMI);
			this.resetJMI.setText("Aufsum. W\u00FCrfe l\u00F6schen");
			this.resetJMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, 0));
			this.resetJMI.addActionListener(this);
			this.actionJM.addSeparator();
			this.endJMI = new JMenuItem();
			this.actionJM.add(this.endJMI);
			this.endJMI.setText("Beenden");
			this.endJMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.ALT_MASK));
			this.endJMI.addActionListener(this);
			this.configJM = new JMenu();
			this.menuBar.add(this.configJM);
			this.configJM.setText("Einstellungen");
			this.nValueJM = new JMenu();
			this.configJM.add(this.nValueJM);
			this.nValueJM.setText("Anzahl W\u00FCrfel");
			int max = anzahlWuerfelOPTIONS.length;
			int temp;
			this.nValuesJMI = new JMenuItem[max];
			// The loop index is the array index later matched in actionPerformed, so items must
			// stay in the same order as anzahlWuerfelOPTIONS.
			for(temp = 0; temp < max; temp++){
				this.nValuesJMI[temp] = new JMenuItem();
				this.nValueJM.add(this.nValuesJMI[temp]);
				this.nValuesJMI[temp].setText(String.valueOf(anzahlWuerfelOPTIONS[temp])+" W\u00FCrfel");
				this.nValuesJMI[temp].addActionListener(this);
			}
			this.mValueJM = new JMenu();
			this.configJM.add(this.mValueJM);
			this.mValueJM.setText("Anzahl Seiten");
			max = anzahlSeitenOPTIONS.length;
			this.mValuesJMI = new JMenuItem[max];
			for(temp = 0; temp < max; temp++){
				this.mValuesJMI[temp] = new JMenuItem();
				this.mValueJM.add(this.mValuesJMI[temp]);
				this.mValuesJMI[temp].setText(String.valueOf(anzahlSeitenOPTIONS[temp])+" Seiten");
				this.mValuesJMI[temp].addActionListener(this);
			}
			this.simconfJM = new JMenu();
			this.configJM.add(this.simconfJM);
			this.simconfJM.setText("Simulation");
			max = wuerfeOPTIONS.length;
			this.wuerfeJMI = new JMenuItem[max];
			for(temp = 0; temp < max; temp++){
				this.wuerfeJMI[temp] = new JMenuItem();
				this.simconfJM.add(this.wuerfeJMI[temp]);
				this.wuerfeJMI[temp].setText(String.valueOf(wuerfeOPTIONS[temp])+" W\u00FCrfe");
				this.wuerfeJMI[temp].addActionListener(this);
			}
			this.simconfJM.addSeparator();
			this.sumWuerfeJCBMI = new JCheckBoxMenuItem();
			this.simconfJM.add(this.sumWuerfeJCBMI);
			this.sumWuerfeJCBMI.setText("W\u00FCrfe aufsummieren");
			this.sumWuerfeJCBMI.setSelected(this.config.wuerfeAufsummieren);
			this.sumWuerfeJCBMI.addItemListener(this);
			this.configJM.addSeparator();
			this.viewJM = new JMenu();
			this.configJM.add(this.viewJM);
			this.viewJM.setText("Zeigen");
			this.zeigeThJCBMI = new JCheckBoxMenuItem();
			this.viewJM.add(this.zeigeThJCBMI);
			this.zeigeThJCBMI.setText("Theoretisch (Wahrscheinlichkeit)");
			this.zeigeThJCBMI.setSelected(this.config.zeigeTh);
			this.zeigeThJCBMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, 0));
			this.zeigeThJCBMI.addItemListener(this);
			this.zeigeNVJCBMI = new JCheckBoxMenuItem();
			this.viewJM.add(this.zeigeNVJCBMI);
			this.zeigeNVJCBMI.setText("N\u00E4herung Normalverteilung");
			this.zeigeNVJCBMI.setSelected(this.config.zeigeNV);
			this.zeigeNVJCBMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, 0));
			this.zeigeNVJCBMI.addItemListener(this);
			this.zeigeSimJCBMI = new JCheckBoxMenuItem();
			this.viewJM.add(this.zeigeSimJCBMI);
			this.zeigeSimJCBMI.setText("W\u00FCrfelergebnis (rel. H\u00E4ufigkeit)");
			this.zeigeSimJCBMI.setSelected(this.config.zeigeSim);
			this.zeigeSimJCBMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, 0));
			this.zeigeSimJCBMI.addItemListener(this);
			this.lookandfeelJM = new JMenu();
			this.configJM.add(this.lookandfeelJM);
			this.lookandfeelJM.setText("Look & Feel");
			// One ButtonGroup holds the System item and all named look-and-feel items, so exactly
			// one of them stays selected.
			ButtonGroup bg = new ButtonGroup();
			this.systemlnfJRBMI = new JRadioButtonMenuItem();
			this.lookandfeelJM.add(this.systemlnfJRBMI);
			bg.add(this.systemlnfJRBMI);
			this.systemlnfJRBMI.setText("System");
			this.systemlnfJRBMI.setSelected(this.config.lookandfeelnr < 0);
			this.systemlnfJRBMI.setAccelerator(KeyStroke.getKeyStroke(
					KeyEvent.VK_1, KeyEvent.CTRL_MASK));
			this.systemlnfJRBMI.addItemListener(this);
			max = this.config.lookandfeelInfo.length;
			this.lookandfeelJRBMI = new JRadioButtonMenuItem[max];
			for(temp = 0; temp < max; temp++) {
				this.lookandfeelJRBMI[temp] = new JRadioButtonMenuItem();
				this.lookandfeelJM.add(this.lookandfeelJRBMI[temp]);
				bg.add(this.lookandfeelJRBMI[temp]);
				this.lookandfeelJRBMI[temp].setText(
						this.config.lookandfeelInfo[temp].getName());
				this.lookandfeelJRBMI[temp].setSelected(this.config.lookandfeelnr==temp);
				// Only the first eight entries get a shortcut: temp+2 gives single digits '2' to
				// '9', so toCharArray()[0] is that digit. The char widens to int and selects the
				// key-code overload, and digit characters have the same codes as VK_2 to VK_9, so
				// temp 0 becomes Ctrl+2. Ctrl+1 is already taken by System.
				if(temp < 8)
					this.lookandfeelJRBMI[temp].setAccelerator(KeyStroke.getKeyStroke(
							String.valueOf(temp+2).toCharArray()[0], KeyEvent.CTRL_MASK));
				this.lookandfeelJRBMI[temp].addItemListener(this);
			}
			this.configJM.addSeparator();
			this.extconfJMI = new JMenuItem();
			this.configJM.add(this.extconfJMI);
			this.extconfJMI.setText("Erweitert...");
			this.extconfJMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, 0));
			this.extconfJMI.addActionListener(this);
			this.helpJM = new JMenu();
			this.menuBar.add(this.helpJM);
			this.helpJM.setText("?");
			this.htmlhelpJMI = new JMenuItem();
			this.helpJM.add(this.htmlhelpJMI);
			this.htmlhelpJMI.setText("HTML-Hilfe");
			this.htmlhelpJMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, 0));
			this.htmlhelpJMI.addActionListener(this);
			this.helpJM.addSeparator();
			this.aboutJMI = new JMenuItem();
			this.helpJM.add(this.aboutJMI);
			this.aboutJMI.setText("\u00DCber...");
			this.aboutJMI.addActionListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Icons are read from /images/ on the classpath. If a resource is missing, getResource yields
	 * null and ImageIO.read throws; the single catch then ends the method, so that button and
	 * every button after it are never created or added.
	 */
	private void initToolbar() {
		try {
			this.toolBar = new JToolBar();
			this.wuerfelnJB = new JButton();
			this.wuerfelnJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/wuerfeln.png"))));
			this.wuerfelnJB.setToolTipText("W\u00FCrfeln");
			// Toolbar buttons do not take keyboard focus when clicked.
			this.wuerfelnJB.setFocusable(false);
			this.toolBar.add(this.wuerfelnJB);
			this.wuerfelnJB.addActionListener(this);
			this.resetJB = new JButton();
			this.resetJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/reset.png"))));
			this.resetJB.setToolTipText("Aufsummierte W\u00FCrfe l\u00F6schen");
			this.resetJB.setFocusable(false);
			this.toolBar.add(this.resetJB);
			this.resetJB.addActionListener(this);
			this.toolBar.addSeparator();
			this.ndecJB = new JButton();
			this.ndecJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/ndec.png"))));
			this.ndecJB.setToolTipText("Anzahl W\u00FCrfel erniedrigen: Mit weniger W\u00FCrfeln werfen");
			this.ndecJB.setFocusable(false);
			this.toolBar.add(this.ndecJB);
			this.ndecJB.addActionListener(this);
			this.nincJB = new JButton();
			this.nincJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/ninc.png"))));
			this.nincJB.setToolTipText("Anzahl W\u00FCrfel erh\u00F6hen: Mit mehr W\u00FCrfeln werfen");
			this.nincJB.setFocusable(false);
			this.toolBar.add(this.nincJB);
			this.nincJB.addActionListener(this);
			this.mdecJB = new JButton();
			this.mdecJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/mdec.png"))));
			this.mdecJB.setToolTipText("Anzahl Seiten erniedrigen: Zwei Seiten entspricht einer M\u00FCnze");
			this.mdecJB.setFocusable(false);
			this.toolBar.add(this.mdecJB);
			this.mdecJB.addActionListener(this);
			this.mincJB = new JButton();
			this.mincJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/minc.png"))));
			this.mincJB.setToolTipText("Anzahl Seiten erh\u00F6hen: Ann\u00E4herung an Kugel");
			this.mincJB.setFocusable(false);
			this.toolBar.add(this.mincJB);
			this.mincJB.addActionListener(this);
			this.toolBar.addSeparator();
			this.zeigeThJB = new JButton();
			this.zeigeThJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/zeigeth.png"))));
			this.zeigeThJB.setToolTipText("Theoretisch (Wahrscheinlichkeit) anzeigen an/aus");
			this.zeigeThJB.setFocusable(false);
			this.toolBar.add(this.zeigeThJB);
			this.zeigeThJB.addActionListener(this);
			this.zeigeNVJB = new JButton();
			this.zeigeNVJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/zeigenv.png"))));
			this.zeigeNVJB.setToolTipText("N\u00E4herung Normalverteilung anzeigen an/aus");
			this.zeigeNVJB.setFocusable(false);
			this.toolBar.add(this.zeigeNVJB);
			this.zeigeNVJB.addActionListener(this);
			this.zeigeSimJB = new JButton();
			this.zeigeSimJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/zeigesim.png"))));
			this.zeigeSimJB.setToolTipText("W\u00FCrfelergebnis (rel. H\u00E4ufigkeit) anzeigen an/aus");
			this.zeigeSimJB.setFocusable(false);
			this.toolBar.add(this.zeigeSimJB);
			this.zeigeSimJB.addActionListener(this);
			this.toolBar.addSeparator();
			this.extconfJB = new JButton();
			this.extconfJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/config.png"))));
			this.extconfJB.setToolTipText("Erweiterte Einstellungen \u00F6ffnen");
			this.extconfJB.setFocusable(false);
			this.toolBar.add(this.extconfJB);
			this.extconfJB.addActionListener(this);
			this.toolBar.addSeparator();
			this.aboutJB = new JButton();
			this.aboutJB.setIcon(new ImageIcon(ImageIO.read(
					WuerfelFrame.class.getResource("/images/about.jpg"))));
			this.aboutJB.setToolTipText("\u00DCber...");
			this.aboutJB.setFocusable(false);
			this.toolBar.add(this.aboutJB);
			this.aboutJB.addActionListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * If the look and feel cannot be set, the exception is printed and the current look stays, but
	 * the component tree is still refreshed.
	 */
	private void SetLookAndFeel() {
		try {
			UIManager.setLookAndFeel(this.config.getLookAndFeelClassName());
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		this.Refresh();
	}
	
	/**
	 * The background is copied again after the tree update because the new look and feel may
	 * change the content pane's colour, and the status panel should match it.
	 */
	private void Refresh() {
		SwingUtilities.updateComponentTreeUI(this);
		this.statView.setBackground(this.getContentPane().getBackground());
	}

	/**
	 * Count changes go through coordSys.UpdateConfig, and its return value replaces
	 * config.wuerfeGesamt. Changing the throws per click ignores that return value, so the running
	 * total survives it.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == this.wuerfelnJMI || source == this.wuerfelnJB) {
			// Without accumulation, the same call the reset action uses, Wuerfeln(-1), runs first,
			// so each click shows only the new batch. With accumulation the new throws add to the
			// earlier ones.
			if(!this.config.wuerfeAufsummieren) {
				this.coordSys.Wuerfeln(-1);
			}
			// Turning the check box on fires itemStateChanged, which sets config.zeigeSim and
			// updates coordSys before the throws are made.
			if(!this.zeigeSimJCBMI.isSelected()) {
				this.zeigeSimJCBMI.setSelected(true);
			}
			this.config.wuerfeGesamt = this.coordSys.Wuerfeln(this.config.wuerfe);
			this.statView.UpdateText(this.config);
		} else if (source == this.resetJMI || source == this.resetJB) {
			this.config.wuerfeGesamt = this.coordSys.Wuerfeln(-1);
			this.statView.UpdateText(this.config);
		} else if (source == this.endJMI) {
			// Ends the window the same way the close button does under DISPOSE_ON_CLOSE.
			this.setVisible(false);
			this.dispose();
		} else if (source == this.extconfJMI || source == this.extconfJB) {
			// After the dialog closes, the code reads back config values it may have changed. Each
			// differing check box is set to match, and that change fires itemStateChanged, which
			// also updates the chart and status text.
			ExtendedConfigDlg dlg = new ExtendedConfigDlg(this, this.config);
			dlg.setVisible(true);
			dlg.dispose();
			if(this.sumWuerfeJCBMI.isSelected() != this.config.wuerfeAufsummieren)
				this.sumWuerfeJCBMI.setSelected(this.config.wuerfeAufsummieren);
			if(this.zeigeNVJCBMI.isSelected() != this.config.zeigeNV)
				this.zeigeNVJCBMI.setSelected(this.config.zeigeNV);
			if(this.zeigeSimJCBMI.isSelected() != this.config.zeigeSim)
				this.zeigeSimJCBMI.setSelected(this.config.zeigeSim);
			if(this.zeigeThJCBMI.isSelected() != this.config.zeigeTh)
				this.zeigeThJCBMI.setSelected(this.config.zeigeTh);
			// Re-selecting the radio item that matches config.lookandfeelnr fires its item event
			// only if the selection actually changes, and that event applies the look through
			// SetLookAndFeel.
			if(this.config.lookandfeelnr >= 0) {
				this.lookandfeelJRBMI[this.config.lookandfeelnr].setSelected(true);
			} else {
				this.systemlnfJRBMI.setSelected(true);
			}
			// A final UpdateConfig picks up any count changes the dialog made that the check box
			// events did not cover.
			this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
			this.statView.UpdateText(this.config);
		} else if (source == this.htmlhelpJMI) {
			try {
				// The help page opens through the applet context in a new browser window named by
				// the "_blank" target.
				this.appContext.showDocument(new URL(this.helpFile), "_blank");
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else if (source == this.aboutJMI || source == this.aboutJB) {
			AboutDlg dlg = new AboutDlg(this, this.imageBase);
			dlg.setVisible(true);
			dlg.dispose();
		} else if (source == this.nincJB) {
			// The toolbar steps go by one, up to 200 dice and 40 sides, past the largest menu
			// options (100 and 20), and down to the first menu option (1 die, 2 sides). Stepping
			// from 6 sides gives 7, a value the menu does not offer.
			if(this.config.anzahlWuerfel < 200) {
				this.config.anzahlWuerfel++;
				this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
				this.statView.UpdateText(this.config);
			}
		} else if (source == this.ndecJB) {
			if(this.config.anzahlWuerfel > anzahlWuerfelOPTIONS[0]) {
				this.config.anzahlWuerfel--;
				this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
				this.statView.UpdateText(this.config);
			}
		} else if (source == this.mincJB) {
			if(this.config.anzahlSeiten < 40) {
				this.config.anzahlSeiten++;
				this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
				this.statView.UpdateText(this.config);
			}
		} else if (source == this.mdecJB) {
			if(this.config.anzahlSeiten > anzahlSeitenOPTIONS[0]) {
				this.config.anzahlSeiten--;
				this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
				this.statView.UpdateText(this.config);
			}
		} else if (source == this.zeigeNVJB) {
			// These buttons only flip the check box; the resulting item event writes config and
			// redraws.
			this.zeigeNVJCBMI.setSelected(!this.zeigeNVJCBMI.isSelected());
		} else if (source == this.zeigeThJB) {
			this.zeigeThJCBMI.setSelected(!this.zeigeThJCBMI.isSelected());
		} else if (source == this.zeigeSimJB) {
			this.zeigeSimJCBMI.setSelected(!this.zeigeSimJCBMI.isSelected());
		} else {
			// Any source not matched above is looked up in the three generated item arrays. A
			// source matches at most one item, but every loop still scans to its end.
			int temp,max;
			max = anzahlWuerfelOPTIONS.length;
			for(temp = 0; temp < max; temp++){
				if (source == this.nValuesJMI[temp]){
					this.config.anzahlWuerfel = anzahlWuerfelOPTIONS[temp];
					this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
					this.statView.UpdateText(this.config);
				}
			}
			max = anzahlSeitenOPTIONS.length;
			for(temp = 0; temp < max; temp++){
				if (source == this.mValuesJMI[temp]){
					this.config.anzahlSeiten = anzahlSeitenOPTIONS[temp];
					this.config.wuerfeGesamt = this.coordSys.UpdateConfig(this.config);
					this.statView.UpdateText(this.config);
				}
			}
			max = wuerfeOPTIONS.length;
			for(temp = 0; temp < max; temp++){
				if (source == this.wuerfeJMI[temp]){
					this.config.wuerfe = wuerfeOPTIONS[temp];
					// The return value is not stored, so config.wuerfeGesamt keeps its current
					// total when only the throws per click change.
					this.coordSys.UpdateConfig(this.config);
					this.statView.UpdateText(this.config);
				}
			}
		}
	}

	/**
	 * Check boxes are read through isSelected rather than the event's state, so selection and
	 * deselection are handled by the same assignment.
	 */
	public void itemStateChanged(ItemEvent event) {
		Object source = event.getSource();
		if (source == this.sumWuerfeJCBMI) {
			// The accumulation flag is only read on the next roll, so no redraw is needed here.
			this.config.wuerfeAufsummieren = this.sumWuerfeJCBMI.isSelected();
		} else if (source == this.zeigeNVJCBMI) {
			this.config.zeigeNV = this.zeigeNVJCBMI.isSelected();
			this.coordSys.UpdateConfig(this.config);
			this.statView.UpdateText(this.config);
		} else if (source == this.zeigeSimJCBMI) {
			this.config.zeigeSim = this.zeigeSimJCBMI.isSelected();
			this.coordSys.UpdateConfig(this.config);
			this.statView.UpdateText(this.config);
		} else if (source == this.zeigeThJCBMI) {
			this.config.zeigeTh = this.zeigeThJCBMI.isSelected();
			this.coordSys.UpdateConfig(this.config);
			this.statView.UpdateText(this.config);
		} else if (source == this.systemlnfJRBMI) {
			// -1 is the value that initGUI and the extended-settings branch treat as meaning the
			// System item.
			this.config.lookandfeelnr = -1;
			this.SetLookAndFeel();
		} else {
			int max = this.config.lookandfeelInfo.length;
			int temp;
			for(temp = 0; temp < max; temp++){
				if (source == this.lookandfeelJRBMI[temp]){
					this.config.lookandfeelnr = temp;
					this.SetLookAndFeel();
				}
			}
		}
	}

	/**
	 * Below 800x600 the frame is enlarged, but this pass still lays out with the smaller measured
	 * size; setSize triggers another resize event, which lays out again at 800x600. At 1000x700
	 * the chart gets 800x580 at (5,40) and the status panel starts at x=810, leaving a 10 px right
	 * margin.
	 */
	public void componentResized(ComponentEvent e) {
		int width = this.getWidth(),height = this.getHeight();
		if(width < 800 || height < 600)
			this.setSize(800,600); 
		this.toolBar.setBounds(0, 0, width, 30);
		this.coordPanel.setBounds(5,40, width-200, height-120);
		this.statView.setBounds(width-190, 40, 180, height-120);
		this.Refresh();
	}
	
	/**
	 * These callbacks are left empty; they exist only because ComponentListener requires them.
	 */
	public void componentMoved(ComponentEvent e) {}
	
	public void componentShown(ComponentEvent e) {}
	
	public void componentHidden(ComponentEvent e) {}

}
