/*
 * Builds the main window for comparing two means: a left control column with sliders and text
 * fields for Δµ, σ and n, a read-only Δµ/σ ratio field and four confidence-level radio buttons,
 * and a right area with a button bar over two graph panels. Each control writes its value into
 * static fields of Koordinatenwerte. Slider changes also ask coord1_1 to regenerate through
 * gibZufallszahlenaus, and σ and n changes first reset its axis limits. Text fields and sliders
 * stay in sync both ways: Enter in a field sets the slider, and a slider change rewrites the
 * field. Every component is built lazily by a getter that creates it once and then returns the
 * cached instance, so build order matters where one getter reads another component's value.
 */
package mittelwert;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Hauptfenster extends JFrame {
	private static final long serialVersionUID = -6325636530579168803L;
	/** Allgemein: */
	DecimalFormat df0 = new DecimalFormat("0");	// z.B. für n
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df4 = new DecimalFormat("0.0000");
	
	// grundsätzlich stecken im Wert des Sliders 2 Nachkommastellen; 
	// Die Sliderbreite ist der Einfachheit halber in Pixel angegeben (150px)
	public int mue_genau		= 100;	
	/**
	 * Together with mue_genau above, this is the scale between slider integers and real values:
	 * slider value 250 means 2.50, so the sliders move in hundredths. The factors also set the
	 * slider maxima, 10 × 100 for Δµ and 3 × 100 for σ.
	 */
	public int sigma_genau	= 100;
	
	/** MainFenster: */
	public Graph_Verteilungen	coord1_1	= new Graph_Verteilungen();
	/**
	 * Lower graph panel, placed directly under coord1_1 (y 495 = 30 + 465); this file only
	 * switches its visible_pfeil flag.
	 */
	public Graph_Fehler2				coord2 					= new Graph_Fehler2(); 

	/**
	 * Each component field below starts null and is filled on the first call of its getter, which
	 * returns the same instance afterwards.
	 */
	private JMenuBar jJMenuBar = null;
	private JMenu fileMenu = null;
	private JMenu helpMenu = null;
	private JMenuItem exitMenuItem = null;
	private JMenuItem aboutMenuItem = null;
	private JPanel Panel_regel = null;
	private JSlider Slider_deltamue = null;
	private JSlider Slider_sigma = null;
	private JSlider Slider_n = null;
	private JTextField Text_deltamue = null;
	private JTextField Text_sigma = null;
	private JTextField Text_n = null;
	private JLabel Stadartabweichung = null;
	private JLabel Label_n = null;
	private JLabel Mittelwert = null;
	private JLabel Vertrauensbereich = null;
	private JLabel Bruch = null;
	private JPanel Radiopanel = null;
	private JRadioButton Vertrauensbereich_1 = null;
	private JRadioButton Vertrauensbereich_2 = null;
	private JRadioButton Vertrauensbereich_3 = null;
	private JRadioButton Vertrauensbereich_4 = null;
	private JTextField Text_bruchmuesigma = null;
	private JPanel Panel_Graph = null;
	private JPanel Panel = null;
	private JPanel Steuerung = null;
	private JButton Verteilung_1 = null;
	private JButton Verteilung_2 = null;
	private JMenu Ansicht = null;
	private JCheckBoxMenuItem Raster = null;
	private JCheckBoxMenuItem Normalverteilung = null;
	private JButton Simulieren = null;
	private JCheckBoxMenuItem Bezugspfeil = null;
	
	
	/**
	 * This is the default constructor
	 */
	public Hauptfenster() {
		super();
		this.setSize(new Dimension(1024, 768));
		// setSize runs first because setLocationRelativeTo(null) centres the window using its
		// current size.
		this.setLocationRelativeTo(null);
		initialize();
		init();
		this.setVisible(true);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
		// One row, so the components added to coord2 are placed side by side.
		GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		
		coord1_1.setLayout(new GridBagLayout());			
			// Panel_Graph uses a null layout, so these bounds are final; y 30 leaves room for the
			// 30-pixel Steuerung bar.
			coord1_1.setLocation(new Point(0, 30));
			coord1_1.setSize(new Dimension(857, 465));
			// The third and fourth arguments follow the same -max/5 and max + max/4 rule the σ and
			// n listeners use: -0.112 and 0.700 both fit a maximum of 0.56, and Aufteilung would
			// pick step 0.1 for that value as well.
			coord1_1.setAchsenGrenzen(-10.000f, 20.000f, -0.112f, 0.700f, 2.000f, 0.1f);
				
			
		coord2.setLayout(gridLayout);
		coord2.setPreferredSize(new Dimension(100, 200));
		coord2.setSize(new Dimension(857, 200));
		coord2.setLocation(new Point(0, 495));
		
		this.setResizable(true);
		this.setEnabled(true);
		this.setTitle("Vergleich von zwei Mittelwerten");

		// This FlowLayout wrapper only lasts until init, which sets the same cached Panel as the
		// content pane directly.
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new FlowLayout());
		contentPane.add(getPanel());
		
		this.setContentPane(contentPane);
		// Menu
		this.setJMenuBar(getJJMenuBar());
	}
	
	/**
	 * Must run after initialize, since getPanel and getJJMenuBar return the instances built there.
	 * DISPOSE_ON_CLOSE releases only this frame when its window is closed and does not call
	 * System.exit.
	 */
	private void init(){
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setJMenuBar(getJJMenuBar());
    this.setContentPane(getPanel());
		this.setTitle("Vergleich von zwei Mittelwerten");
	}
	
	/** Buttons, Text-Felder für Benutzer-Eingabe und Labels
	 * 
	 * @return */
	private JPanel getPanel_regel() {
		// Null layout: every child has its own location and size, in a column with labels and
		// fields at x 10 and sliders at x 5, from y 15 down to the radio row at y 400.
		if (Panel_regel == null) {
			Bruch = new JLabel();
			Bruch.setText("Verhältnis Δµ / σ :");
			Bruch.setSize(new Dimension(140, 20));
			Bruch.setLocation(new Point(10, 215));
			Vertrauensbereich = new JLabel();
			Vertrauensbereich.setText("Vertrauensniveau [%]:");
			Vertrauensbereich.setLocation(new Point(10, 375));
			Vertrauensbereich.setSize(new Dimension(140, 20));
			Mittelwert = new JLabel();
			Mittelwert.setText("Mittelwertunterschied Δµ:");
			Mittelwert.setLocation(new Point(10, 15));
			Mittelwert.setFont(new Font("Dialog", Font.BOLD, 12));
			Mittelwert.setSize(new Dimension(150, 20));
			Label_n = new JLabel();
			Label_n.setText("Stichprobenumfang n:");
			Label_n.setSize(new Dimension(140, 20));
			Label_n.setLocation(new Point(10, 275));
			Stadartabweichung = new JLabel();
			Stadartabweichung.setFont(new Font("Dialog", Font.BOLD, 12));
			Stadartabweichung.setLocation(new Point(10, 115));
			Stadartabweichung.setSize(new Dimension(140, 20));
			Stadartabweichung.setText("Standardabweichung σ:");
			
			
			Panel_regel = new JPanel();
			Panel_regel.setLayout(null);
			// BorderLayout.WEST uses only the preferred width of 161 and stretches the height, so
			// the height 0 has no effect.
			Panel_regel.setPreferredSize(new Dimension(161, 0));
			Panel_regel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			Panel_regel.setBackground(new Color(238, 238, 238));
			// The sliders are added before the text fields because getText_deltamue,
			// getText_sigma, getText_n and getText_bruchmuesigma read slider values while they are
			// built; calling one of them first would hit a null slider.
			Panel_regel.add(getSlider_deltamue(), null);
			Panel_regel.add(getSlider_sigma(), null);
			Panel_regel.add(getSlider_n(), null);
			Panel_regel.add(getText_deltamue(), null);
			Panel_regel.add(getText_sigma(), null);
			Panel_regel.add(getText_n(), null);
			Panel_regel.add(getText_bruchmuesigma(), null);
			Panel_regel.add(Stadartabweichung, null);
			Panel_regel.add(Label_n, null);
			Panel_regel.add(Mittelwert, null);
			Panel_regel.add(Vertrauensbereich, null);
			Panel_regel.add(Bruch, null);
			Panel_regel.add(getRadiopanel(), null);
			// Swing removes a component from its parent before adding it again, so this second
			// round leaves each control in the panel exactly once.
			Panel_regel.add(getSlider_deltamue(), null);
			Panel_regel.add(getSlider_sigma(), null);
			Panel_regel.add(getSlider_n(), null);
			Panel_regel.add(getText_deltamue(), null);
			Panel_regel.add(getText_sigma(), null);
			Panel_regel.add(getText_n(), null);
			Panel_regel.add(Stadartabweichung, null);
			Panel_regel.add(Label_n, null);
			Panel_regel.add(Mittelwert, null);
			Panel_regel.add(Vertrauensbereich, null);
			Panel_regel.add(Bruch, null);
			Panel_regel.add(getText_bruchmuesigma(), null);
			Panel_regel.add(getRadiopanel(), null);
		}
		return Panel_regel;
	}
	
	/** Slider: Mittelwertunterschied
	 * 
	 * @return */
	private JSlider getSlider_deltamue() {
		if (Slider_deltamue == null) {
			Slider_deltamue = new JSlider();
			Slider_deltamue.setLocation(new Point(5, 60));
			// Range 0 to 1000 means Δµ from 0.00 to 10.00; the start value 500 means 5.00.
			Slider_deltamue.setMaximum(10*mue_genau);
			Slider_deltamue.setMinimum(0);
			Slider_deltamue.setValue(500);
			Slider_deltamue.setSize(new Dimension(150, 50));
			// Fires on each value change, from dragging or from setValue in the Text_deltamue
			// listener. With σ slider 200 and this slider at 500, the field shows 5.00 (with the
			// locale's decimal sign) and the ratio field shows 5.00 / 2.00 = 2.50.
			Slider_deltamue.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					Text_deltamue.setText( df2.format(1.0*Slider_deltamue.getValue()/mue_genau ) );
					Text_bruchmuesigma.setText( df2.format((1.0*Slider_deltamue.getValue()/mue_genau) / (1.0*Slider_sigma.getValue()/sigma_genau) ) );
					// The value is parsed back from the formatted text, so the model holds the
					// same two-decimal number that is shown; the comma is replaced because df2 may
					// use the locale's decimal comma, which Float.parseFloat rejects.
					Koordinatenwerte.Mittelwertunterschied 	= Float.parseFloat(Text_deltamue.getText().replace(",", "."));

					// Unlike the σ and n listeners, a Δµ change leaves the axis limits as they are
					// and only regenerates.
					coord1_1.gibZufallszahlenaus();
				}
			});
		}
		return Slider_deltamue;
	}
	
	/** Slider: sigma
	 * 
	 * @return */
	private JSlider getSlider_sigma() {
		if (Slider_sigma == null) {
			Slider_sigma = new JSlider();
			Slider_sigma.setLocation(new Point(5, 160));
			Slider_sigma.setMaximum(3*sigma_genau);
			// Range 100 to 300 means σ from 1.00 to 3.00, start 2.00; the minimum of 1.00 keeps
			// the divisor of the ratio field above zero.
			Slider_sigma.setMinimum(100);
			Slider_sigma.setValue(200);
			Slider_sigma.setSize(new Dimension(150, 50));
			Slider_sigma.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					Text_sigma.setText( df2.format(1.0*Slider_sigma.getValue()/sigma_genau ) );
					Text_bruchmuesigma.setText( df2.format((1.0*Slider_deltamue.getValue()/mue_genau) / (1.0*Slider_sigma.getValue()/sigma_genau) ) );
					Koordinatenwerte.Standartabweichung 	= Float.parseFloat(Text_sigma.getText().replace(",", "."));

					// σ is stored before berechne_max is called. The y range runs from -max/5 to
					// max + max/4 with the step from Aufteilung; for example a maximum of 0.4
					// gives -0.08 to 0.5 with step 0.05, while x stays -10 to 20 with step 2.
					coord1_1.setAchsenGrenzen(-10.000f, 20.000f,(float)-(coord1_1.berechne_max()/5.0),(float)((coord1_1.berechne_max()+coord1_1.berechne_max()/4.0)),2.000f, Aufteilung());
					coord1_1.gibZufallszahlenaus();
				}
			});
		}
		return Slider_sigma;
	}

	/** Stichprobenumfangs-Slider: n
	 * 
	 * @return */
	private JSlider getSlider_n() {
		if (Slider_n == null) {
			Slider_n = new JSlider();
			Slider_n.setLocation(new Point(5, 320));
			// Sample size from 2 to 30, starting at 16.
			Slider_n.setMaximum(30);
			Slider_n.setMinimum(2);
			Slider_n.setValue(16);
			Slider_n.setSize(new Dimension(150, 50));
			Slider_n.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					Text_n.setText( df0.format(Slider_n.getValue() ) );
					// df0 writes whole numbers without grouping, so Integer.parseInt reads the
					// text back unchanged.
					Koordinatenwerte.Stichprobenumfang 	= Integer.parseInt(Text_n.getText());
					
					// Same axis rule as in the σ listener, computed after the new n is stored.
					coord1_1.setAchsenGrenzen(-10.000f, 20.000f,(float)-(coord1_1.berechne_max()/5.0),(float)((coord1_1.berechne_max()+coord1_1.berechne_max()/4.0)),2.000f, Aufteilung());
					coord1_1.gibZufallszahlenaus();
				}
			});
		}
		return Slider_n;
	}
	
	/** Mittelwertunterschied-Feld
	 * 
	 * @return */
	private JTextField getText_deltamue() {
		if (Text_deltamue == null) {
			Text_deltamue = new JTextField();
			Text_deltamue.setLocation(new Point(10, 40));
			// Reads Slider_deltamue, so getSlider_deltamue must have run before this getter.
			Text_deltamue.setText( df2.format(1.0*Slider_deltamue.getValue()/mue_genau) );
			Text_deltamue.setFont(new Font("Dialog", Font.BOLD, 12));
			Text_deltamue.setHorizontalAlignment(SwingConstants.RIGHT);
			Text_deltamue.setSize(new Dimension(140, 20));
			// Runs when Enter is pressed in the field. Text that is not a number makes
			// Float.parseFloat throw, and the slider stays as it was.
			Text_deltamue.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()");
					// Scales by 100 and truncates toward zero: "1,239" becomes 123.9 and then 123,
					// or 1.23; JSlider clamps to 0 to 1000, so "12" ends at 1000. If the value
					// changed, the slider's own listener then updates the model and graph.
					Slider_deltamue.setValue( (int)(mue_genau*Float.parseFloat(Text_deltamue.getText().replace(",", "."))) );
					// Rewrites the field from the slider, so it shows the clamped and truncated
					// value even when the slider value was unchanged and its listener did not
					// fire.
					Text_deltamue.setText( df2.format(1.00*Slider_deltamue.getValue()/mue_genau) );
				}
			});
		}
		return Text_deltamue;
	}
	
	/** Standardabweichung-Feld
	 * 
	 * @return */
	private JTextField getText_sigma() {
		if (Text_sigma == null) {
			Text_sigma = new JTextField();
			Text_sigma.setLocation(new Point(10, 140));
			Text_sigma.setFont(new Font("Dialog", Font.BOLD, 12));
			// Reads Slider_sigma, so getSlider_sigma must have run first.
			Text_sigma.setText(df2.format(1.0*Slider_sigma.getValue()/sigma_genau));
			Text_sigma.setHorizontalAlignment(SwingConstants.RIGHT);
			Text_sigma.setSize(new Dimension(140, 20));
			Text_sigma.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()");
					// Same scaling as for Δµ, but clamped to 100 to 300: "0,5" gives 50, which
					// becomes 100 and is shown as 1.00.
					Slider_sigma.setValue( (int)(sigma_genau*Float.parseFloat(Text_sigma.getText().replace(",", ".")) ) );
					Text_sigma.setText(df2.format(1.00*Slider_sigma.getValue()/sigma_genau));
				}
			});
		}
		return Text_sigma;
	}
	
	/** Stichprobenumfang-Feld
	 * 
	 * @return */
	private JTextField getText_n() {
		if (Text_n == null) {
			Text_n = new JTextField();
			Text_n.setLocation(new Point(10, 300));
			Text_n.setFont(new Font("Dialog", Font.BOLD, 12));
			Text_n.setText(df0.format(Slider_n.getValue()));
			Text_n.setHorizontalAlignment(SwingConstants.RIGHT);
			Text_n.setSize(new Dimension(140, 20));
			// Integer.parseInt rejects decimal input such as 2,5 and throws, so the slider keeps
			// its value.
			Text_n.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()");
					// JSlider clamps the value to 2..30. The field is then rewritten from the
					// slider, so it shows the clamped value even when the slider did not change.
					Slider_n.setValue( Integer.parseInt(Text_n.getText()) );
					Text_n.setText( df0.format(Slider_n.getValue()) );
				}
			});
		}
		return Text_n;
	}
	
	/** Radio-Panel
	 * 
	 * @return */
	private JPanel getRadiopanel() {
		if (Radiopanel == null) {
			// One row of four cells in a 140-pixel panel, 35 pixels per button.
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			Radiopanel = new JPanel();
			Radiopanel.setLocation(new Point(10, 400));
			Radiopanel.setSize(new Dimension(140, 35));
			Radiopanel.setLayout(gridLayout);
			Radiopanel.add(getVertrauensbereich_1(), null);
			Radiopanel.add(getVertrauensbereich_2(), null);
			Radiopanel.add(getVertrauensbereich_3(), null);
			Radiopanel.add(getVertrauensbereich_4(), null);
			// The four buttons are already in the panel; adding them again moves each one to the
			// end, so the order and count stay the same.
			Radiopanel.add(getVertrauensbereich_1(), null);
			Radiopanel.add(getVertrauensbereich_2(), null);
			Radiopanel.add(getVertrauensbereich_3(), null);
			Radiopanel.add(getVertrauensbereich_4(), null);
		}
		return Radiopanel;
	}

	/** Radio 1
	 * 
	 * @return */
	private JRadioButton getVertrauensbereich_1() {
		if (Vertrauensbereich_1 == null) {
			Vertrauensbereich_1 = new JRadioButton();
			Vertrauensbereich_1.setText("99,9");
			Vertrauensbereich_1.setHorizontalAlignment(SwingConstants.LEFT);
			Vertrauensbereich_1.setHorizontalTextPosition(SwingConstants.CENTER);
			Vertrauensbereich_1.setMnemonic(KeyEvent.VK_UNDEFINED);
			Vertrauensbereich_1.setVerticalAlignment(SwingConstants.CENTER);
			Vertrauensbereich_1.setVerticalTextPosition(SwingConstants.BOTTOM);
			Vertrauensbereich_1.setPreferredSize(new Dimension(41, 41));
			Vertrauensbereich_1.setFont(new Font("Dialog", Font.BOLD, 12));
			// The buttons are not in a ButtonGroup, so each listener keeps them exclusive by hand.
			// ChangeListener also fires on rollover and press, which is why only a selected state
			// acts. Clearing the other three fires their listeners too, but those do nothing
			// because their buttons are not selected.
			Vertrauensbereich_1.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					
					if ( Vertrauensbereich_1.isSelected() ){
						Vertrauensbereich_2.setSelected(false);
						Vertrauensbereich_3.setSelected(false);
						Vertrauensbereich_4.setSelected(false);
						Koordinatenwerte.Vertrauensniveau = 0.999f;
						}
				} 
			});
		}
		return Vertrauensbereich_1;
	}
	
	/** Radio 2
	 * 
	 * @return */
	private JRadioButton getVertrauensbereich_2() {
		if (Vertrauensbereich_2 == null) {
			Vertrauensbereich_2 = new JRadioButton();
			Vertrauensbereich_2.setText("99");
			Vertrauensbereich_2.setVerticalTextPosition(SwingConstants.BOTTOM);
			Vertrauensbereich_2.setHorizontalTextPosition(SwingConstants.CENTER);
			// Same pattern as button 1, storing 0.99 when this button becomes selected.
			Vertrauensbereich_2.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					
					if ( Vertrauensbereich_2.isSelected() ){
						Vertrauensbereich_1.setSelected(false);
						Vertrauensbereich_3.setSelected(false);
						Vertrauensbereich_4.setSelected(false);
						Koordinatenwerte.Vertrauensniveau = 0.99f;
						}
				}
			});
		}
		return Vertrauensbereich_2;
	}
	
	/** Radio 3
	 * 
	 * @return */
	private JRadioButton getVertrauensbereich_3() {
		if (Vertrauensbereich_3 == null) {
			Vertrauensbereich_3 = new JRadioButton();
			Vertrauensbereich_3.setVerticalTextPosition(SwingConstants.BOTTOM);
			Vertrauensbereich_3.setHorizontalTextPosition(SwingConstants.CENTER);
			Vertrauensbereich_3.setText("95");
			// Same pattern as button 1, storing 0.95 when this button becomes selected.
			Vertrauensbereich_3.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					
					if ( Vertrauensbereich_3.isSelected() ){
						Vertrauensbereich_1.setSelected(false);
						Vertrauensbereich_2.setSelected(false);
						Vertrauensbereich_4.setSelected(false);
						Koordinatenwerte.Vertrauensniveau = 0.95f;
						}
				}
			});
		}
		return Vertrauensbereich_3;
	}
	
	/** Radio 4
	 * 
	 * @return */
	private JRadioButton getVertrauensbereich_4() {
		if (Vertrauensbereich_4 == null) {
			Vertrauensbereich_4 = new JRadioButton();
			Vertrauensbereich_4.setHorizontalTextPosition(SwingConstants.CENTER);
			Vertrauensbereich_4.setVerticalTextPosition(SwingConstants.BOTTOM);
			Vertrauensbereich_4.setPreferredSize(new Dimension(31, 40));
			Vertrauensbereich_4.setText("90");
			// Selected before the listener is attached, so this file does not write 0.90 at
			// start-up; Koordinatenwerte.Vertrauensniveau keeps its own initial value until a
			// radio button is clicked.
			Vertrauensbereich_4.setSelected(true);
			Vertrauensbereich_4.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
					
					if ( Vertrauensbereich_4.isSelected() ){
						Vertrauensbereich_1.setSelected(false);
						Vertrauensbereich_2.setSelected(false);
						Vertrauensbereich_3.setSelected(false);
						Koordinatenwerte.Vertrauensniveau = 0.90f;
						}
				}
			});
		}
		return Vertrauensbereich_4;
	}
	
	/** Bruch-Feld: Δµ / σ
	 * 
	 * @return */
	private JTextField getText_bruchmuesigma() {
		if (Text_bruchmuesigma == null) {
			Text_bruchmuesigma = new JTextField();
			// Read-only: only the Δµ and σ slider listeners write the ratio.
			Text_bruchmuesigma.setEditable(false);
			// Needs both sliders already built; with the start values 500 and 200 it shows 5 / 2 =
			// 2.50.
			Text_bruchmuesigma.setText( df2.format( (1.0*(Slider_deltamue.getValue()/mue_genau) / (Slider_sigma.getValue()/sigma_genau ))) );
			Text_bruchmuesigma.setFont(new Font("Dialog", Font.BOLD, 12));
			Text_bruchmuesigma.setBackground(Color.white);
			Text_bruchmuesigma.setForeground(Color.black);
			Text_bruchmuesigma.setLocation(new Point(10, 240));
			Text_bruchmuesigma.setSize(new Dimension(140, 20));
			Text_bruchmuesigma.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return Text_bruchmuesigma;
	}
	
	/** Panel: Graphen und Steuerungsleiste
	 * 
	 * @return */
	private JPanel getPanel_Graph() {
		if (Panel_Graph == null) {
			Panel_Graph = new JPanel();
			// Null layout: Steuerung, coord1_1 and coord2 are stacked at y 0, 30 and 495 by their
			// own bounds.
			Panel_Graph.setLayout(null);
			Panel_Graph.setBackground(new Color(220, 220, 0));
			// Preferred size only matters to the BorderLayout of Panel; the children keep their
			// fixed bounds.
			Panel_Graph.setPreferredSize(new Dimension(900, 900));
			Panel_Graph.add(getSteuerung(), null);
			Panel_Graph.add(coord1_1, null);
			Panel_Graph.add(coord2, null);
		}
		return Panel_Graph;
	}
	
	/** Menu-Bar (oben)
	 * 
	 * @return */
	private JMenuBar getJJMenuBar() {
		// Menu order from left to right: Datei, Ansicht, ?.
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getFileMenu());
			jJMenuBar.add(getAnsicht());
			jJMenuBar.add(getHelpMenu());
		}
		return jJMenuBar;
	}
	
	/**
	 * This method initializes jMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getFileMenu() {
		if (fileMenu == null) {
			fileMenu = new JMenu();
			fileMenu.setText("Datei");
			fileMenu.add(getExitMenuItem());
		}
		return fileMenu;
	}

	/**
	 * This method initializes jMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getHelpMenu() {
		if (helpMenu == null) {
			helpMenu = new JMenu();
			helpMenu.setText("?");
			helpMenu.add(getAboutMenuItem());
		}
		return helpMenu;
	}

	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getExitMenuItem() {
		if (exitMenuItem == null) {
			exitMenuItem = new JMenuItem();
			exitMenuItem.setText("Exit");
			// Alt+Q triggers Exit even while the menu is closed.
			exitMenuItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Q, java.awt.event.InputEvent.ALT_MASK));
			exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Frame_schliessen();
				}
			});
		}
		return exitMenuItem;
	}

	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getAboutMenuItem() {
		if (aboutMenuItem == null) {
			aboutMenuItem = new JMenuItem();
			aboutMenuItem.setText("About");
			aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Passes false to the static threadRun of both graph classes before opening
					// the dialog; nothing in this file passes true again.
					Graph_Fehler2.threadRun(false);
					Graph_Verteilungen.threadRun(false);
					About aboutDialog = new About();
					aboutDialog.setVisible(true);
				}
			});
		}
		return aboutMenuItem;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanel() {
		if (Panel == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			Panel = new JPanel();
			// Controls go to WEST at their preferred width, and the graph area takes the remaining
			// CENTER space.
			Panel.setLayout(new BorderLayout());
			Panel.add(getPanel_regel(),BorderLayout.WEST);
			Panel.add(getPanel_Graph(),BorderLayout.CENTER);
			}
		return Panel;
	}

	/** "Steuerungsleiste" über den Graphen
	 * 
	 * @return */
	private JPanel getSteuerung() {
		if (Steuerung == null) {
			Steuerung = new JPanel();
			Steuerung.setLayout(null);
			Steuerung.setPreferredSize(new Dimension(600, 30));
			Steuerung.setBackground(new Color(220, 220, 0));
			Steuerung.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			// Panel_Graph has a null layout, so these bounds place the bar and the preferred size
			// is not used; the three buttons sit at x 10, 170 and 330, each 150 wide with 10-pixel
			// gaps.
			Steuerung.setBounds(new Rectangle(0, 0, 900, 30));
			Steuerung.add(getVerteilung_1(), null);
			Steuerung.add(getVerteilung_2(), null);
			Steuerung.add(getSimulieren(), null);
		}
		return Steuerung;
	}
	
	/** Button: Verteilungen
	 * 
	 * @return */
	private JButton getVerteilung_1() {
		if (Verteilung_1 == null) {
			Verteilung_1 = new JButton();
			Verteilung_1.setLocation(new Point(10, 5));
			Verteilung_1.setText("Verteilungen");
			Verteilung_1.setFont(new Font("Dialog", Font.BOLD, 10));
			Verteilung_1.setMnemonic(KeyEvent.VK_UNDEFINED);
			Verteilung_1.setSize(new Dimension(150, 20));
			// Switches back to distribution mode: umschalter false, Simulieren hidden, and the
			// controls that Verteilung_2 disables are enabled again.
			Verteilung_1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()");
					Simulieren.setVisible(false);
					Koordinatenwerte.umschalter = false;
					
					Normalverteilung.setEnabled(true);
					Vertrauensbereich_1.setEnabled(true);
					Vertrauensbereich_2.setEnabled(true);
					Vertrauensbereich_3.setEnabled(true);
					Vertrauensbereich_4.setEnabled(true);
				}
			});
		}
		return Verteilung_1;
	}

	/** Button: Stichprobenergebnisse
	 * 
	 * @return */
	private JButton getVerteilung_2() {
		if (Verteilung_2 == null) {
			Verteilung_2 = new JButton();
			Verteilung_2.setLocation(new Point(170, 5));
			Verteilung_2.setMnemonic(KeyEvent.VK_UNDEFINED);
			Verteilung_2.setText("Stichprobenergebnisse");
			Verteilung_2.setToolTipText("Simulation von 20 Stichproben");
			Verteilung_2.setFont(new Font("Dialog", Font.BOLD, 10));
			Verteilung_2.setSize(new Dimension(150, 20));
			// Switches to sample mode: umschalter true and Simulieren shown, while the Einzelwerte
			// menu item and all four confidence buttons are disabled so they cannot be changed in
			// this mode.
			Verteilung_2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()");
					Koordinatenwerte.umschalter = true;
					Simulieren.setVisible(true);
					
					Normalverteilung.setEnabled(false);
					Vertrauensbereich_1.setEnabled(false);
					Vertrauensbereich_2.setEnabled(false);
					Vertrauensbereich_3.setEnabled(false);
					Vertrauensbereich_4.setEnabled(false);
				}
			});
		}
		return Verteilung_2;
	}
	
	/** Menu "Ansicht":
	 * 		  Raster
	 * 		  Normalverteilungen
	 * 		  Bezugs-Pfeile
	 * 
	 * @return */
	private JMenu getAnsicht() {
		// Each check item carries an Alt accelerator: R for Raster, N for Einzelwerte, P for
		// Bezugs-Pfeile.
		if (Ansicht == null) {
			Ansicht = new JMenu();
			Ansicht.setText("Ansicht");
			Ansicht.add(getRaster());
			Ansicht.add(getNormalverteilung());
			Ansicht.add(getBezugspfeil());
		}
		return Ansicht;
	}
	
	/** Checkbox: Raster
	 * 
	 * @return */
	private JCheckBoxMenuItem getRaster() {
		if (Raster == null) {
			Raster = new JCheckBoxMenuItem();
			Raster.setText("Raster");
			Raster.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, java.awt.event.InputEvent.ALT_MASK));
			// Starts unchecked and fires only when the user toggles it, so zeichneRaster is
			// written only after the first toggle.
			Raster.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					System.out.println("itemStateChanged()");
					if (Raster.isSelected() ) {
						Koordinatenwerte.zeichneRaster = true;
					} else {
						Koordinatenwerte.zeichneRaster = false;
					}
				}
			});
		}
		return Raster;
	}
	
	/** Checkbox: "Normalverteilung"
	 * 
	 * @return */
	private JCheckBoxMenuItem getNormalverteilung() {
		if (Normalverteilung == null) {
			Normalverteilung = new JCheckBoxMenuItem();
			Normalverteilung.setText("Verteilung der Einzelwerte");
			// Checked before the listener is attached, so visible_norm is not written at start-up.
			Normalverteilung.setSelected(true);
			Normalverteilung.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, java.awt.event.InputEvent.ALT_MASK));
			Normalverteilung.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					System.out.println("itemStateChanged()");
					if (Normalverteilung.isSelected() ) {
						coord1_1.visible_norm = true;
					} else {
						coord1_1.visible_norm = false;
					}
				}
			});
		}
		return Normalverteilung;
	}
	
	/**
	 * Picks the y-axis step from berechne_max: up to 0.4 gives 0.05, up to 0.8 gives 0.1, up to
	 * 3.0 gives 0.2, and zero, negative or larger maxima keep 1.0. Each upper bound belongs to the
	 * lower band, so exactly 0.4 gives 0.05 and 0.5 gives 0.1.
	 */
	private float Aufteilung(){
		float x = 1.0f;
		
		double obergrenze = coord1_1.berechne_max();

		if ( obergrenze > 0.0 && obergrenze <= 0.4) {
			x = 0.05f;
		}	

		if ( obergrenze > 0.4 && obergrenze <= 0.8) {
			x = 0.1f;
		}	

		if ( obergrenze > 0.8 && obergrenze <= 3.0) {
			x = 0.2f;
		}	
		return x;
	}
			
	/** Button: Simulieren
	 * 
	 * @return */
	private JButton getSimulieren() {
		if (Simulieren == null) {
			Simulieren = new JButton();
			// Hidden until Verteilung_2 shows it.
			Simulieren.setVisible(false);
			// try-with-resources closes the stream; on an IOException the error is logged and the
			// button keeps its text without an icon.
			try (InputStream in = Hauptfenster.class.getResourceAsStream("/images/Aktualisieren.PNG")) {
				Simulieren.setIcon(new ImageIcon(ImageIO.read(in)));
			} catch (IOException ex) {
				Logger.getLogger(Hauptfenster.class.getName()).log(Level.SEVERE, null, ex);
			}
			Simulieren.setLocation(new Point(330, 5));
			Simulieren.setText("neue Simulation");
			Simulieren.setFont(new Font("Dialog", Font.BOLD, 10));
			Simulieren.setMnemonic(KeyEvent.VK_UNDEFINED);
			Simulieren.setSize(new Dimension(150, 20));
			Simulieren.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()");
					
					// Only regenerates; the axis limits stay as the last σ or n change left them.
					coord1_1.gibZufallszahlenaus();	
				}
			});
		}
		return Simulieren;
	}


	/**
	 * Hides, then disposes, which frees the frame's native resources just as DISPOSE_ON_CLOSE does
	 * when the window is closed.
	 */
	private void Frame_schliessen() {
		this.setVisible(false);
		this.dispose();
	}
	
	/** Checkbox: Bezugs-Pfeile
	 * 
	 * @return */
	private JCheckBoxMenuItem getBezugspfeil() {
		if (Bezugspfeil == null) {
			Bezugspfeil = new JCheckBoxMenuItem();
			Bezugspfeil.setText("Bezugs-Pfeile");
			// Checked before the listener is attached, so coord2.visible_pfeil is not written at
			// start-up and only follows the menu after the first toggle.
			Bezugspfeil.setSelected(true);
			Bezugspfeil.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, java.awt.event.InputEvent.ALT_MASK));
			Bezugspfeil.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					System.out.println("itemStateChanged()");
					if (Bezugspfeil.isSelected() ) {
						coord2.visible_pfeil = true;
					} else {
						coord2.visible_pfeil = false;
					}
				}
			});
		}
		return Bezugspfeil;
	}
	
}
