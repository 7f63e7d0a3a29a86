/*
 * Builds a modal settings dialog whose two tabs are filled from the WuerfelConfig object handed to
 * the constructor, and writes the edited values back into that same object when OK is pressed. The
 * constructor stores the config before calling initGUI, because every control reads its starting
 * value from it. Cancel only hides the dialog and leaves the config as it was. Because the changes
 * land directly in the passed object, the owner sees them there once the dialog has been hidden.
 * All panels use absolute positioning instead of a layout manager.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * Stellt einen Dialog fuer erweiterte Einstellungen zu Verfuegung
 */

public class ExtendedConfigDlg extends JDialog implements ActionListener {

	private static final long serialVersionUID = -1369757824597563288L;

	private JTabbedPane ConfigJTP;
	private JPanel MathConfigPanel;
	private JPanel ViewConfigPanel;
	private JPanel WuerfelPanel, SimPanel;
	private JPanel ZeigenPanel;
	private JPanel LookAndFeelPanel;
    
    private JLabel anzWuerfelLabel, anzSeitenLabel, anzWuerfeLabel, lnfLabel;
    private JAlphanumericTextField anzWuerfelJATF, anzSeitenJATF, anzWuerfeJATF;
    private JCheckBox sumWuerfeCBox, zeigeSimCBox, zeigeThCBox, zeigeNVCBox;
    private JComboBox lnfJCB;
    
    private JButton OKButton, CancelButton;
    
    /**
     * Shared with the owner rather than copied, so OK changes the caller's object in place.
     */
    private WuerfelConfig config;
    
    public ExtendedConfigDlg(JFrame owner, WuerfelConfig nconfig){
        super(owner, "Einstellungen", true);
        
        // Must be assigned before initGUI runs, since initGUI reads config for every initial
        // value. With a null config, the first access throws inside initGUI, its catch prints the
        // trace, and the dialog stays without controls from that point on.
        config = nconfig;
        
        initGUI();
        
        // Also keeps the dialog fixed in size if initGUI left through its catch before reaching
        // its own setResizable call.
        setResizable(false);
    }
    
    private void initGUI()
    {
        try
        {
            // With a null layout, a component only appears if it gets explicit bounds via
            // setBounds; without them it has zero size. The same applies to each nested panel
            // below.
            getContentPane().setLayout(null);
            
            MathConfigPanel = new JPanel();
            MathConfigPanel.setLayout(null);
            WuerfelPanel = new JPanel(); MathConfigPanel.add(WuerfelPanel);
            	WuerfelPanel.setBounds(5, 10, 285, 90);
            	WuerfelPanel.setBorder(BorderFactory.createTitledBorder("Würfel"));
                WuerfelPanel.setLayout(null);
        		// Each numeric field is built from the current config value, a fixed number (1 for
        		// dice, 2 for sides, 1 for throws) and the matching MAX field of config. How these
        		// limits are enforced is decided inside JAlphanumericTextField.
        		anzWuerfelJATF = new JAlphanumericTextField(config.anzahlWuerfel , 1, config.anzahlWuerfelMAX);
        	    WuerfelPanel.add(anzWuerfelJATF);
        	    anzWuerfelJATF.setBounds(220, 30, 40, 20);
        	    anzWuerfelJATF.setHorizontalAlignment(SwingConstants.TRAILING);
        	    anzSeitenJATF =  new JAlphanumericTextField(config.anzahlSeiten , 2, config.anzahlSeitenMAX);
        	    WuerfelPanel.add(anzSeitenJATF);
        	    anzSeitenJATF.setBounds(220, 60, 40, 20);
        	    anzSeitenJATF.setHorizontalAlignment(SwingConstants.TRAILING);
        	    anzWuerfelLabel = new JLabel();
        	    WuerfelPanel.add(anzWuerfelLabel);
        	    anzWuerfelLabel.setText("Anzahl Würfel");
        	    anzWuerfelLabel.setBounds(20, 30, 180, 20);
        	    anzSeitenLabel = new JLabel();
        	    WuerfelPanel.add(anzSeitenLabel);
        	    anzSeitenLabel.setText("Anzahl Seiten eines Würfels");
        	    anzSeitenLabel.setBounds(20, 60, 180, 20);
        	
        	SimPanel = new JPanel(); MathConfigPanel.add(SimPanel);
        		SimPanel.setBounds(5, 110, 285, 90);
        		SimPanel.setBorder(BorderFactory.createTitledBorder("Simulation"));
        		SimPanel.setLayout(null);
        		anzWuerfeJATF = new JAlphanumericTextField(config.wuerfe, 1, config.wuerfeMAX);
        	    SimPanel.add(anzWuerfeJATF);
        	    anzWuerfeJATF.setBounds(200, 30, 60, 20);
        	    anzWuerfeJATF.setHorizontalAlignment(SwingConstants.TRAILING);
                sumWuerfeCBox = new JCheckBox();
                SimPanel.add(sumWuerfeCBox);
                sumWuerfeCBox.setText("Würfe aufsummieren");
                // The check boxes start from the current config flags, so pressing OK without
                // changes writes the same values back.
                sumWuerfeCBox.setSelected(config.wuerfeAufsummieren);
                sumWuerfeCBox.setBounds(20, 60, 160, 20);
                sumWuerfeCBox.setHorizontalTextPosition(SwingConstants.LEADING);
                sumWuerfeCBox.setHorizontalAlignment(SwingConstants.TRAILING);
        	    anzWuerfeLabel = new JLabel();
        	    SimPanel.add(anzWuerfeLabel);
        	    anzWuerfeLabel.setText("Anzahl Würfe pro Durchlauf");
        	    anzWuerfeLabel.setBounds(20, 30, 180, 20);
        	
            ViewConfigPanel = new JPanel();
            ViewConfigPanel.setLayout(null);
            ZeigenPanel = new JPanel(); ViewConfigPanel.add(ZeigenPanel);
            	ZeigenPanel.setBounds(5, 10, 285, 100);
            	ZeigenPanel.setBorder(BorderFactory.createTitledBorder("Zeigen"));
                ZeigenPanel.setLayout(null);
                zeigeThCBox = new JCheckBox();
                ZeigenPanel.add(zeigeThCBox);
                zeigeThCBox.setText("Theoretisch (Wahrscheinlichkeit)");
                zeigeThCBox.setSelected(config.zeigeTh);
                zeigeThCBox.setBounds(20, 20, 220, 20);
                zeigeThCBox.setHorizontalTextPosition(SwingConstants.LEADING);
                zeigeThCBox.setHorizontalAlignment(SwingConstants.TRAILING);
                zeigeNVCBox = new JCheckBox();
                ZeigenPanel.add(zeigeNVCBox);
                zeigeNVCBox.setText("Näherung Normalverteilung");
                zeigeNVCBox.setSelected(config.zeigeNV);
                zeigeNVCBox.setBounds(20, 45, 220, 20);
                zeigeNVCBox.setHorizontalTextPosition(SwingConstants.LEADING);
                zeigeNVCBox.setHorizontalAlignment(SwingConstants.TRAILING);
                zeigeSimCBox = new JCheckBox();
                ZeigenPanel.add(zeigeSimCBox);
                zeigeSimCBox.setText("Würfelergebnis (rel. Häufigkeit)");
                zeigeSimCBox.setSelected(config.zeigeSim);
                zeigeSimCBox.setBounds(20, 70, 220, 20);
                zeigeSimCBox.setHorizontalTextPosition(SwingConstants.LEADING);
                zeigeSimCBox.setHorizontalAlignment(SwingConstants.TRAILING);
            LookAndFeelPanel = new JPanel(); ViewConfigPanel.add(LookAndFeelPanel);
            	LookAndFeelPanel.setBounds(5, 120, 285, 80);
            	LookAndFeelPanel.setBorder(BorderFactory.createTitledBorder("Look & Feel"));
                LookAndFeelPanel.setLayout(null);
                // The combo list is one entry longer than lookandfeelInfo, because index 0 is
                // reserved for "System". Entry i+1 therefore holds lookandfeelInfo[i]; with three
                // installed look and feels the array has four names.
                int max = config.lookandfeelInfo.length;
        		String[] lnfNames = new String[max+1];
        		lnfNames[0] = "System";
        		for ( int temp=0; temp < max; temp++ ) {
        			lnfNames[temp+1] = config.lookandfeelInfo[temp].getName();
                }
                ComboBoxModel lnfInfoModel = new DefaultComboBoxModel(lnfNames);
                lnfJCB = new JComboBox(lnfInfoModel);
                LookAndFeelPanel.add(lnfJCB);
                lnfJCB.setBounds(170, 30, 80, 20);
                // Maps the stored number to a combo index: any negative lookandfeelnr selects
                // "System" at 0, and lookandfeelnr 2 selects index 3. The value must be below
                // lookandfeelInfo.length. Otherwise setSelectedIndex throws, the rest of initGUI
                // is skipped, and the tabs and buttons are never added.
                if (config.lookandfeelnr >= 0)
                    lnfJCB.setSelectedIndex(config.lookandfeelnr+1);
                else
                    lnfJCB.setSelectedIndex(0);
                lnfLabel = new JLabel();
                LookAndFeelPanel.add(lnfLabel);
                lnfLabel.setText("Look & Feel auswählen:");
                lnfLabel.setBounds(20, 30, 180, 20);
            // The tab pane is added only after both tab panels are fully built.
            ConfigJTP = new JTabbedPane();
            getContentPane().add(ConfigJTP);
            ConfigJTP.setBounds(2, 0, 300, 250);
            ConfigJTP.addTab("Mathematik",MathConfigPanel);
            ConfigJTP.addTab("Anzeige",ViewConfigPanel);
            OKButton = new JButton();
            getContentPane().add(OKButton);
            OKButton.setText("OK");
            OKButton.setToolTipText("Eingaben übernehmen und Dialog schließen.");
            OKButton.setBounds(20, 270, 60, 30);
            OKButton.addActionListener(this);
            CancelButton = new JButton();
            getContentPane().add(CancelButton);
            CancelButton.setText("Abbruch");
            CancelButton.setToolTipText("Eingaben verwerfen und Dialog schließen.");
            CancelButton.setBounds(100, 270, 100, 30);
            CancelButton.addActionListener(this);
            
            // The buttons sit at y=270 below the 250-pixel-high tab pane, so this height leaves
            // room for them and the window border.
            setSize(310, 350);
            setResizable(false);
            
            // Zentrierung des Dialogs auf dem Bildschirm beeinflussen
            // und diese mittig plazieren
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the dialog using its size as set above. For a 1280x1024 screen and a 310x350
            // dialog this gives the position (485, 337).
            setLocation( (screenSize.width - getSize().width) / 2,
                    (screenSize.height - getSize().height) / 2);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Behandelt das Drücken des OK- bzw. Abbruch-Buttons: bei OK werden die
     * Eingaben in die Konfiguration übernommen, danach wird der Dialog geschlossen.
     */
    public void actionPerformed(ActionEvent e) {

        // Both buttons share this listener, so the event source tells them apart by reference
        // comparison.
        if (e.getSource() == OKButton) {
            // Einstellungen übernehmen (in das Objekt config)
            try {
                // The fields are copied one after another. If one getInt call throws, the values
                // assigned before it stay in config, the later ones keep their old values, and the
                // dialog still closes below.
                config.anzahlWuerfel = anzWuerfelJATF.getInt();
                config.anzahlSeiten = anzSeitenJATF.getInt();
                config.wuerfe = anzWuerfeJATF.getInt();
                config.wuerfeAufsummieren = sumWuerfeCBox.isSelected();
                config.zeigeSim = zeigeSimCBox.isSelected();
                config.zeigeTh = zeigeThCBox.isSelected();
                config.zeigeNV = zeigeNVCBox.isSelected();
                // This reverses the mapping used in initGUI: combo index 0 ("System") is stored as
                // -1, and index 3 is stored as 2.
                config.lookandfeelnr = lnfJCB.getSelectedIndex()-1;
            } catch (Exception f) {
                f.printStackTrace();
            }
            // Hiding the dialog ends the modal display in both the OK and the Cancel case; the
            // dialog object and its controls stay alive.
            setVisible(false);
        } else if (e.getSource() == CancelButton)
            setVisible(false);
    }
}
