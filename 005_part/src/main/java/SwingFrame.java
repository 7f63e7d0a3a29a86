/*
 * Builds the window for a normal-distribution sampling simulation: a left settings column of
 * paired sliders and text fields for mean, standard deviation, sample size n, number of samples
 * and rank i, and a right tabbed pane with two graph panels. Each slider's change listener
 * rewrites its text field, parses that text back into a static field of Koordinatenwerte and,
 * except for the rank, makes the Graph_ChronoHisto panel call gibZufallszahlenaus. Pressing Enter
 * in a text field only sets the slider, so the same listener path runs. Several getters read
 * another widget's current value, so they must run in a fixed order, and most widgets sit in
 * static fields shared across instances.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Handles its own window and component events, so the frame object is also the listener passed to
 * addWindowListener.
 */
public class SwingFrame extends JFrame 
	implements WindowListener, ComponentListener {
	/**
	 * Mean bounds in whole units; the slider works in these times sigma_genau, so -20..20 becomes
	 * -2000..2000 and the default 0 stays 0.
	 */
	private static final int MAXVALUEMittelwert  =   20;
	private static final int MINVALUEMittelwert  =  -20;
	private static final int DEFVALUEMittelwert  =    0;
	
	/**
	 * Standard deviation in tenths: the slider range is value*sigma_genau/10, so 2..40 gives
	 * 20..400 and the default 10 gives 100, shown as 0.20 to 4.00 and 1.00.
	 */
	private static final int MAXVALUEStabw 		 =   40;	//Stabw = Standardabweichung
	private static final int MINVALUEStabw       =    2;
	private static final int DEFVALUEStabw       =   10;
	
	/**
	 * Sample size n, used unscaled as slider range 1..20 with default 11; the current n also
	 * becomes the rank slider's maximum.
	 */
	private static final int MAXVALUEMesswerte   =  20;	//Messwerte = Stichprobenumfang n
	private static final int MINVALUEMesswerte   =   1;
	private static final int DEFVALUEMesswerte   =  11;
	
	/**
	 * Number of samples, used unscaled as slider range 7..50 with default 20.
	 */
	private static final int MAXVALUEMessungen	 =  50;	//Messungen = Anzahl der Stichproben
	private static final int MINVALUEMessungen	 =   7;
	private static final int DEFVALUEMessungen	 =  20;
	
	/**
	 * The rank slider takes its minimum 1 and default 2 from here and its maximum from the current
	 * n instead.
	 */
	private static final int MAXVALUERangwerte	 =  20;
	private static final int MINVALUERangwerte	 =   1;
	private static final int DEFVALUERangwerte	 =   2;
	
	private static final String IMAGEFOLDER = "/images/";
	private String imageBase;
	
	public      int mue_genau		= 100;
	/**
	 * Scale between slider integers and displayed decimals for mean and standard deviation: a
	 * slider value of 1550 is shown as 15.50, giving two decimal places.
	 */
	public      int sigma_genau		= 100;
	
	/**
	 * Declared as char, so it holds 0 to 65535 and can never be negative; the mean listeners
	 * compare it against the mean bounds.
	 */
	public char Mittelwert;
	public int Stabw;
	public int Messungen;
	public int Messwerte;
	
	private Vector components = new Vector();
	
	/**
	 * These formats follow the default locale, so a German locale prints a decimal comma; every
	 * parse below therefore replaces ',' with '.' first.
	 */
	DecimalFormat df0 = new DecimalFormat("0");
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df4 = new DecimalFormat("0.0000");
	
	private static final long   serialVersionUID = 1L;
	private JSplitPane          jSplitPane = null;
	
	public  JTabbedPane         jTabbedPaneCoord = null;  
	/**
	 * Static but rebuilt with fresh labels on every getJPanelEinstellungen call, while the static
	 * sliders it adds are reused.
	 */
	public static JPanel        jPanelEinstellungen = null;
	public JLabel               jLabel;
	public JLabel               jLabelMittelwert;
	
	/**
	 * Static like most slider, field and button fields here, so all SwingFrame instances share
	 * them; the null checks in the getters mean only the first frame builds them, and their
	 * listeners stay bound to that frame's graph panel.
	 */
	public static JSlider					jSliderMittelwert     = null;
	public static JTextField				jTextFieldMittelwert     = null;
	private JLabel              jLabelStabw;
	
	public static JSlider					jSliderStabw     = null;
	public static JTextField				jTextFieldStabw     = null;
	private JLabel              jLabelMesswerte;

	public static JSlider					jSliderMesswerte     = null;
	public static JTextField        jTextFieldMesswerte     = null;
	private JLabel              jLabelMessungen;

	public static JSlider					jSliderMessungen     = null;
	public static JTextField        jTextFieldMessungen     = null;
	
	public static JButton           jButtonNeueSimulation     = null;
	
	private JMenuBar            jJMenuBar = null;
	private JMenu               jMenu = null;
	private JMenuItem           jMenuItem = null;
	private JLabel              jLabelMittelwertMax;
	private JLabel              jLabelMittelwertMin;
	private JLabel              jLabelStabwMax;
	private JLabel              jLabelStabwMin;
	private JLabel              jLabelMesswerteMax;
	private JLabel              jLabelMesswerteMin;
	private JLabel              jLabelMessungenMax;
	private JLabel              jLabelMessungenMin;	
	private JMenu               jMenu1 = null;
	private JMenuItem           jMenuItem1 = null;

	/**
	 * Unlike the other controls, the rank slider and field are per instance.
	 */
	private JSlider					jSliderRangwerte     = null;
	private JTextField				jTextFieldRangwert     = null;

	private JLabel              jLabelRangwertMin;
	private JLabel              jLabelRangwertMax;
	private JLabel              jLabelRangwerte;
	private JLabel              jLabelRangw;
	/**
	 * Created by the field initializers, so both graph panels exist before initialize() runs and
	 * before any slider listener can call into them.
	 */
	public  Graph_ChronoHisto   jPanelChronoHisto = new Graph_ChronoHisto();
	public  Graph_Verteilung		jPanelVerteilung = new Graph_Verteilung();
	
	/**
	 * Shows and sizes the frame, builds all content through initialize(), registers for window
	 * events and finally calls Koordinatenwerte.zurücksetzen().
	 */
	public SwingFrame(String imagePath) {
		super();
		this.dispose();
		this.setVisible(true);
		this.setSize(new Dimension(880, 630));
		// initialize() replaces this value with the root pane's string plus IMAGEFOLDER.
		this.imageBase = imagePath;	
		this.initialize();
		addWindowListener(this);
		// No slider listener fires during construction because each getter sets the value before
		// adding its listener, so at startup Koordinatenwerte holds whatever this reset leaves,
		// not values pushed from the sliders.
		Koordinatenwerte.zurücksetzen();
    	
	}
	
	/**
	 * Pins the size at 880x630 with resizing off, installs the menu bar and split pane through
	 * their getters, then shows, validates and refreshes the frame.
	 */
	private void initialize() {
		this.imageBase = this.getRootPane() + IMAGEFOLDER; 
    this.setMinimumSize(new Dimension(880, 630));
    this.setPreferredSize(new Dimension(880, 630));
    this.setResizable(false);
    this.setJMenuBar(getJJMenuBar());
    // getJSplitPane builds the graph tabs first and then the settings column.
    this.setContentPane(getJSplitPane()); 
		this.setTitle("Rangwerte");
    this.setVisible(true);
    this.validate();
    double status = jTabbedPaneCoord.getSelectedIndex();
    this.Refresh();
	}


	/**
	 * Hides and disposes the frame without calling System.exit, the same two steps as
	 * Frame_schliessen.
	 */
	protected void exit() {
		this.setVisible(false);
		this.dispose();
	}	

	public void windowOpened(WindowEvent we) {
	}

	/**
	 * The title-bar close goes through exit(), since JFrame's default close operation would only
	 * hide the window.
	 */
	public void windowClosing(WindowEvent we) {
		this.exit();	
	}
	
	public void windowClosed(WindowEvent we) {
	}

	/**
	 * Each activation re-applies the look and feel to the whole component tree.
	 */
	public void windowActivated(WindowEvent we) {
		this.Refresh();
	}

	public void windowDeactivated(WindowEvent we) {
	}
	
	public void windowIconified(WindowEvent we) {
	}
	
	public void windowDeiconified(WindowEvent we) {
	}
	/**
	 * Right side holds the graph tabs and left side the settings; setEnabled(false) stops the user
	 * from dragging the 15-pixel divider.
	 */
	private JSplitPane getJSplitPane() {
		if(jSplitPane == null) {
			jSplitPane = new JSplitPane();
			jSplitPane.setContinuousLayout(false);
			jSplitPane.setDividerSize(15);
			jSplitPane.setPreferredSize(new Dimension(1100, 600));
			jSplitPane.setEnabled(false);
			jSplitPane.setRightComponent(getJTabbedPaneCoord());
			jSplitPane.setLeftComponent(getJPanelEinstellungen());
		}
		return jSplitPane;
	}

	/**
	 * Tab 0 is the sample-results and histogram panel and tab 1 the distribution panel, both the
	 * instances from the field initializers.
	 */
	private JTabbedPane getJTabbedPaneCoord() {
			if (jTabbedPaneCoord == null) {
				jTabbedPaneCoord = new JTabbedPane();
				jTabbedPaneCoord.setPreferredSize(new Dimension(500, 600));
				jTabbedPaneCoord.setName("");
				jTabbedPaneCoord.addTab("Stichprobenergebnisse + Histogramm", null, getJPanelChronoHisto(), null);
				jTabbedPaneCoord.addTab("Verteilung x(i)", null, getJPanelVerteilung(), null);
		}
			return jTabbedPaneCoord;
	}
	
  /**
   * Unlike the other getters, this one recreates every label and the panel on each call.
   */
  private JPanel getJPanelEinstellungen() {
		  jLabelRangw = new JLabel();
		  jLabelRangw.setText("");
		  jLabelRangwerte = new JLabel();
		  jLabelRangwerte.setText("Rangwert i");
		  jLabelRangwerte.setBackground(Color.gray);
		  jLabelRangwerte.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		  jLabelRangwerte.setPreferredSize(new Dimension(220, 20));
		  jLabelRangwerte.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelRangwerte.setFont(new Font("Dialog", Font.BOLD, 12));
		  // The min and max labels are literal text that must change along with the constants: 1
		  // and 11 for rank (11 being the default n), 7 and 50, 1 and 20, -20 and 20, and 4 for
		  // 40/10.
		  jLabelRangwertMax = new JLabel();
		  jLabelRangwertMax.setText("11");
		  jLabelRangwertMax.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelRangwertMax.setPreferredSize(new Dimension(50, 20));
		  jLabelRangwertMin = new JLabel();
		  jLabelRangwertMin.setText("1");
		  jLabelRangwertMin.setPreferredSize(new Dimension(50, 20));
		  jLabelRangwertMin.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMessungenMin = new JLabel();
		  jLabelMessungenMin.setText("7");
		  jLabelMessungenMin.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMessungenMin.setPreferredSize(new Dimension(50, 20));
		  jLabelMessungenMax = new JLabel();
		  jLabelMessungenMax.setText("50");
		  jLabelMessungenMax.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMessungenMax.setPreferredSize(new Dimension(50, 20));
		  jLabelMesswerteMin = new JLabel();
		  jLabelMesswerteMin.setText("1");
		  jLabelMesswerteMin.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMesswerteMin.setPreferredSize(new Dimension(50, 20));
		  jLabelMesswerteMax = new JLabel();
		  jLabelMesswerteMax.setText("20");
		  jLabelMesswerteMax.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMesswerteMax.setPreferredSize(new Dimension(50, 20));
		  jLabelStabwMin = new JLabel();
		  // Gives 1.0*2/10 = 0.2, printed as 0.20 or 0,20 depending on the locale.
		  jLabelStabwMin.setText(df2.format(1.0*MINVALUEStabw/10));
		  jLabelStabwMin.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelStabwMin.setPreferredSize(new Dimension(50, 20));
		  jLabelStabwMax = new JLabel();
		  jLabelStabwMax.setText("4");
		  jLabelStabwMax.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelStabwMax.setPreferredSize(new Dimension(50, 20));
		  jLabelMittelwertMin = new JLabel();
		  jLabelMittelwertMin.setText("-20");
		  jLabelMittelwertMin.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMittelwertMin.setPreferredSize(new Dimension(50, 20));
		  jLabelMittelwertMax = new JLabel();
		  jLabelMittelwertMax.setText("20");
		  jLabelMittelwertMax.setPreferredSize(new Dimension(50, 20));
		  jLabelMittelwertMax.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMessungen = new JLabel();
		  jLabelMessungen.setText("Anzahl der Stichproben");
		  jLabelMessungen.setPreferredSize(new Dimension(220, 20));
		  jLabelMessungen.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMessungen.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		  jLabelMesswerte = new JLabel();
		  jLabelMesswerte.setText("Stichprobenumfang n");
		  jLabelMesswerte.setPreferredSize(new Dimension(220, 20));
		  jLabelMesswerte.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMesswerte.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		  jLabelStabw = new JLabel();
		  jLabelStabw.setText("Standardabweichung");
		  jLabelStabw.setPreferredSize(new Dimension(220, 20));
		  jLabelStabw.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelStabw.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		  jLabelMittelwert = new JLabel();
		  jLabelMittelwert.setText("Mittelwert der Normalverteilung");
		  jLabelMittelwert.setFont(new Font("Dialog", Font.BOLD, 12));
		  jLabelMittelwert.setPreferredSize(new Dimension(220, 20));
		  jLabelMittelwert.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabelMittelwert.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		  jLabel = new JLabel();
		  jLabel.setText("Einstellungen");
		  jLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		  jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		  jLabel.setPreferredSize(new Dimension(220, 100));
		  jLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		  jLabel.setBackground(Color.gray);
		  jLabel.setFont(new Font("Dialog", Font.BOLD, 24));
		  jPanelEinstellungen = new JPanel();
		  // FlowLayout wraps at the panel width; at 220, each 220-wide label, slider or button
		  // takes its own row, while a min label, text field and max label fit together
		  // (5+50+5+100+5+50 stays within 220 minus two 5-pixel gaps).
		  jPanelEinstellungen.setLayout(new FlowLayout());
		  jPanelEinstellungen.setPreferredSize(new Dimension(220, 20));
		  jPanelEinstellungen.setBorder(BorderFactory.createCompoundBorder(null, null));
		  jPanelEinstellungen.setEnabled(true);
		  jPanelEinstellungen.add(jLabel, null);
		  jPanelEinstellungen.add(jLabelMittelwert, null);
		  // Each slider must be added before its text field, because the mean and deviation fields
		  // read their slider's value for their first text.
		  jPanelEinstellungen.add(getJSliderMittelwert(), null);
		  jPanelEinstellungen.add(jLabelMittelwertMin, null);
		  jPanelEinstellungen.add(getJTextFieldMittelwert(), null);
		  jPanelEinstellungen.add(jLabelMittelwertMax, null);
		  jPanelEinstellungen.add(jLabelStabw, null);
		  jPanelEinstellungen.add(getJSliderStabw(), null);
		  jPanelEinstellungen.add(jLabelStabwMin, null);
		  jPanelEinstellungen.add(getJTextFieldStabw(), null);
		  jPanelEinstellungen.add(jLabelStabwMax, null);
			jPanelEinstellungen.add(jLabelMesswerte, null);
			jPanelEinstellungen.add(getJSliderMesswerte(), null);
			jPanelEinstellungen.add(jLabelMesswerteMin, null);
			jPanelEinstellungen.add(getJTextFieldMesswerte(), null);
			jPanelEinstellungen.add(jLabelMesswerteMax, null);
			jPanelEinstellungen.add(jLabelMessungen, null);
			jPanelEinstellungen.add(getJSliderMessungen(), null);
			jPanelEinstellungen.add(jLabelMessungenMin, null);
			jPanelEinstellungen.add(getJTextFieldMessungen(), null);
			jPanelEinstellungen.add(jLabelMessungenMax, null);
			jPanelEinstellungen.add(jLabelRangwerte, null);
			// Must follow the n text field, because the rank slider parses its maximum from that
			// field's text with Integer.parseInt.
			jPanelEinstellungen.add(getJSliderRangwerte(), null);
			jPanelEinstellungen.add(jLabelRangwertMin, null);
			jPanelEinstellungen.add(getJTextFieldRangwert(), null);
			jPanelEinstellungen.add(jLabelRangwertMax, null);
			jPanelEinstellungen.add(getJButtonNeueSimulation(), null);
			jPanelEinstellungen.add(jLabelRangw, null);
		return jPanelEinstellungen;
	}	

	/**
	 * Returns the panel created by the field initializer, the same object getJPanelChronoHisto
	 * returns.
	 */
	JPanel getjPanelChronologie() {
      if (jPanelChronoHisto == null) {
  		      jPanelChronoHisto.setLayout(new GridBagLayout());
      }
      return jPanelChronoHisto;
	}	

	/**
	 * Range -2000..2000 in hundredths; the listener writes value/100 to the text field, parses it
	 * into Koordinatenwerte.Mittelwert and calls gibZufallszahlenaus. Example: value -735 shows
	 * -7.35 and stores -7.35f.
	 */
	private JSlider getJSliderMittelwert() {
		if (jSliderMittelwert == null) {
			jSliderMittelwert = new JSlider();
    	jSliderMittelwert.setMaximum(MAXVALUEMittelwert*sigma_genau);
      jSliderMittelwert.setMinimum(MINVALUEMittelwert*sigma_genau);
      jSliderMittelwert.setPreferredSize(new Dimension(220,16));
      // Set before the listener is attached, so no event fires while jTextFieldMittelwert is still
      // null.
      jSliderMittelwert.setValue(DEFVALUEMittelwert*sigma_genau);
      jSliderMittelwert.addChangeListener(new javax.swing.event.ChangeListener() { 
	    	public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
      		if (Mittelwert > MAXVALUEMittelwert) {
    				}
    			// Mittelwert is a char and at least 0, so this test always holds and the text is
    			// always rewritten.
    			if (Mittelwert >= MINVALUEMittelwert) {
				    	jTextFieldMittelwert.setText(df2.format(1.0*jSliderMittelwert.getValue()/sigma_genau));
      		}
      		// Parses the text just written rather than the slider, so the stored mean carries
      		// exactly the two decimals shown.
      		Koordinatenwerte.Mittelwert = Float.parseFloat(jTextFieldMittelwert.getText().replace(",", "."));
      		jPanelChronoHisto.gibZufallszahlenaus();
      	}
    	});
		}
		return jSliderMittelwert;
	}

	private JTextField getJTextFieldMittelwert() {
		if (jTextFieldMittelwert == null) {
			jTextFieldMittelwert = new JTextField();
			// Needs jSliderMittelwert to exist already; with the default 0 this shows 0.00.
			jTextFieldMittelwert.setText(df2.format(1.0*jSliderMittelwert.getValue()/sigma_genau));
			jTextFieldMittelwert.setPreferredSize(new Dimension(100, 20));
			jTextFieldMittelwert.setHorizontalAlignment(SwingConstants.CENTER);
			// Enter scales the typed number by 100, truncates to int and sets the slider, whose
			// model clamps to -2000..2000; if the value changed, the slider listener stores it and
			// regenerates. Example: 25 gives 2500, clamped to 2000, shown as 20.00. Non-numeric
			// text makes parseFloat throw NumberFormatException and leaves the slider unchanged.
			jTextFieldMittelwert.addActionListener(new java.awt.event.ActionListener() { 
					public void actionPerformed(java.awt.event.ActionEvent e) {    
						System.out.println("actionPerformed()");
						jSliderMittelwert.setValue((int)(sigma_genau*(Float.parseFloat(jTextFieldMittelwert.getText().replace(",", ".")))));
						if (Mittelwert > MAXVALUEMittelwert) {
						}
						if (Mittelwert >= MINVALUEMittelwert) {
							// Rewrites the text in canonical form even when no change event fired,
							// e.g. 0.004 over a slider at 0 becomes 0.00.
							jTextFieldMittelwert.setText(df2.format(1.0*jSliderMittelwert.getValue()/sigma_genau));
						}
					}
				});
		}
		return jTextFieldMittelwert;
	}
	
	/**
	 * Range 20..400, default 100, shown divided by 100; the listener follows the mean slider
	 * without the char checks and stores into Koordinatenwerte.Standartabweichung.
	 */
	private JSlider getJSliderStabw() {
		if (jSliderStabw == null) {
			jSliderStabw = new JSlider();
    	jSliderStabw.setMaximum((MAXVALUEStabw*sigma_genau/10));
      jSliderStabw.setMinimum((MINVALUEStabw*sigma_genau/10));
      jSliderStabw.setPreferredSize(new Dimension(220,16));
      jSliderStabw.setValue((DEFVALUEStabw*sigma_genau/10));
      jSliderStabw.addChangeListener(new javax.swing.event.ChangeListener() { 
	    public void stateChanged(javax.swing.event.ChangeEvent e) {
					System.out.println("stateChanged()");
				    jTextFieldStabw.setText(df2.format(1.0*jSliderStabw.getValue()/sigma_genau));
      		Koordinatenwerte.Standartabweichung = Float.parseFloat(jTextFieldStabw.getText().replace(",", "."));
      		jPanelChronoHisto.gibZufallszahlenaus();
       	}
    	});
		}
		return jSliderStabw;
	}

	private JTextField getJTextFieldStabw() {
		if (jTextFieldStabw == null) {
			jTextFieldStabw = new JTextField();
			jTextFieldStabw.setPreferredSize(new Dimension(100,20));
			jTextFieldStabw.setText(df2.format(1.0*jSliderStabw.getValue()/sigma_genau));
			jTextFieldStabw.setHorizontalAlignment(SwingConstants.CENTER);
			// Example: typing 1.5 gives 150, shown as 1.50; typing 0.1 gives 10, clamped to the
			// minimum 20 and shown as 0.20.
			jTextFieldStabw.addActionListener(new java.awt.event.ActionListener() { 
					public void actionPerformed(java.awt.event.ActionEvent e) {    
						System.out.println("actionPerformed()");
						jSliderStabw.setValue((int)(sigma_genau*(Float.parseFloat(jTextFieldStabw.getText().replace(",", ".")))));
						jTextFieldStabw.setText((df2.format(1.0*jSliderStabw.getValue()/sigma_genau)));
					}
				});
		}
		return jTextFieldStabw;
	}

	private JSlider getJSliderMesswerte() {
      if (jSliderMesswerte == null) {
  		      jSliderMesswerte = new JSlider();
        	jSliderMesswerte.setMaximum(MAXVALUEMesswerte);
        	jSliderMesswerte.setMinimum(MINVALUEMesswerte);
            jSliderMesswerte.setPreferredSize(new Dimension(220,16));
            jSliderMesswerte.setValue(DEFVALUEMesswerte);
            jSliderMesswerte.addChangeListener(new javax.swing.event.ChangeListener() { 
    public void stateChanged(javax.swing.event.ChangeEvent e) {
    			System.out.println("stateChanged()");
    			// Written with df0 so the following Integer.parseInt calls see a plain integer.
    			jTextFieldMesswerte.setText(df0.format(jSliderMesswerte.getValue()));
    			Koordinatenwerte.Messwerte = Integer.parseInt(jTextFieldMesswerte.getText().replace(",", "."));
    			// Runs before the rank maximum is lowered, so during this call
    			// Koordinatenwerte.Rangwert may still exceed the new n.
    			jPanelChronoHisto.gibZufallszahlenaus();
    			// Lowering the maximum pulls the rank value down too, e.g. n going from 11 to 3
    			// with rank 5 moves the rank to 3 and fires the rank listener.
    			jSliderRangwerte.setMaximum(Integer.parseInt(jTextFieldMesswerte.getText()));
				jLabelRangwertMax.setText(jTextFieldMesswerte.getText());
  		    }
        	});
      }
      return jSliderMesswerte;
	}

	private JTextField getJTextFieldMesswerte() {
		if (jTextFieldMesswerte == null) {
		    // Receives the default, minimum and maximum of n; its text must parse as an integer
		    // when getJSliderRangwerte runs.
		    jTextFieldMesswerte = new JAlphanumericTextField(DEFVALUEMesswerte, MINVALUEMesswerte, MAXVALUEMesswerte);
		    jTextFieldMesswerte.setPreferredSize(new Dimension(100,20));
		    jTextFieldMesswerte.setHorizontalAlignment(SwingConstants.CENTER);
		    jTextFieldMesswerte.addActionListener(new java.awt.event.ActionListener() { 
      public void actionPerformed(java.awt.event.ActionEvent e) {    
        				System.out.println("actionPerformed()");
	  		            // The float parse and int cast truncate, so 7.9 sets n to 7; out-of-range
	  		            // values are clamped to 1..20.
	  		            jSliderMesswerte.setValue((int)(Float.parseFloat(jTextFieldMesswerte.getText().replace(",", "."))));
	  		            // Leaves the two-decimal form, such as 11.00, until the next slider change
	  		            // rewrites it as an integer.
	  		            jTextFieldMesswerte.setText((df2.format(1.0*jSliderMesswerte.getValue())));
  				        }
  			    });
		}
		return jTextFieldMesswerte;
	}

	/**
	 * Same pattern for the number of samples, range 7..50, default 20, stored in
	 * Koordinatenwerte.Messungen; it does not touch the rank slider.
	 */
	private JSlider getJSliderMessungen() {
      if (jSliderMessungen == null) {
  		      jSliderMessungen = new JSlider();
        	jSliderMessungen.setMaximum(MAXVALUEMessungen);
        	jSliderMessungen.setMinimum(MINVALUEMessungen);
            jSliderMessungen.setPreferredSize(new Dimension(220,16));
            jSliderMessungen.setValue(DEFVALUEMessungen);
            jSliderMessungen.addChangeListener(new javax.swing.event.ChangeListener() { 
    public void stateChanged(javax.swing.event.ChangeEvent e) {
    			System.out.println("stateChanged()");
    			jTextFieldMessungen.setText(df0.format(jSliderMessungen.getValue()));
    			Koordinatenwerte.Messungen = Integer.parseInt(jTextFieldMessungen.getText().replace(",", "."));
    			jPanelChronoHisto.gibZufallszahlenaus();
  		    }
        	});
      }
      return jSliderMessungen;
	}

	private JTextField getJTextFieldMessungen() {
		if (jTextFieldMessungen == null) {
		    jTextFieldMessungen = new JAlphanumericTextField(DEFVALUEMessungen, MINVALUEMessungen, MAXVALUEMessungen);
		    jTextFieldMessungen.setPreferredSize(new Dimension(100,20));
		    jTextFieldMessungen.setHorizontalAlignment(SwingConstants.CENTER);
		    jTextFieldMessungen.addActionListener(new java.awt.event.ActionListener() { 
      public void actionPerformed(java.awt.event.ActionEvent e) {    
        				System.out.println("actionPerformed()");
	  		            // The slider model clamps out-of-range input, so 3 becomes 7 and 80
	  		            // becomes 50.
	  		            jSliderMessungen.setValue((int)(Float.parseFloat(jTextFieldMessungen.getText().replace(",", "."))));
	  		            jTextFieldMessungen.setText((df2.format(1.0*jSliderMessungen.getValue())));
  				        }
  			    });
		}
		return jTextFieldMessungen;
	}

	/**
	 * Calls gibZufallszahlenaus on the histogram panel without changing any setting.
	 */
	private JButton getJButtonNeueSimulation() {
		if (jButtonNeueSimulation == null) {
			jButtonNeueSimulation = new JButton();
			jButtonNeueSimulation.setText("Neue Simulation");
			jButtonNeueSimulation.setPreferredSize(new Dimension(220,50));
			jButtonNeueSimulation.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					System.out.println("actionPerformed()");
    			jPanelChronoHisto.gibZufallszahlenaus();
				}
			});
		}
		return jButtonNeueSimulation;
	}

	private JMenuBar getJJMenuBar() {
		if(jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu());
		}
		return jJMenuBar;
	}

	private JMenu getJMenu() {
		if (jMenu == null) {
			jMenu = new JMenu();
			jMenu.setText("Datei");
			jMenu.add(getJMenuItem());
		}
        return jMenu;
	}

	/**
	 * Alt+Q triggers the same hide-and-dispose path as closing the window.
	 */
	private JMenuItem getJMenuItem() {
		if (jMenuItem == null) {
			jMenuItem = new JMenuItem();
			jMenuItem.setText("Exit");
			jMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.ALT_MASK));
			jMenuItem.addActionListener(new java.awt.event.ActionListener() { 
    		public void actionPerformed(java.awt.event.ActionEvent e) {    
    			Frame_schliessen();
    		}
    	});
		}
		return jMenuItem;
	}

	/**
	 * Returns the initializer's panel, which becomes the first tab.
	 */
	private JPanel getJPanelChronoHisto() {
      if (jPanelChronoHisto == null) {
  		      jPanelChronoHisto.setLayout(new GridBagLayout());
      }
      return jPanelChronoHisto;
	}
	
	//Frame schließen
	private void Frame_schliessen() {
		this.setVisible(false);
		this.dispose();
	}
	
	
	/**
	 * Range 1..n with n parsed from the n text field at build time, default 2; the listener only
	 * stores Koordinatenwerte.Rangwert and does not call gibZufallszahlenaus.
	 */
	private JSlider getJSliderRangwerte() {
      if (jSliderRangwerte == null) {
  		      jSliderRangwerte = new JSlider();
        	jSliderRangwerte.setMaximum(Integer.parseInt(jTextFieldMesswerte.getText()));
        	jSliderRangwerte.setMinimum(MINVALUERangwerte);
            jSliderRangwerte.setPreferredSize(new Dimension(220,16));
            // If n were 1, the model would clamp this 2 down to 1.
            jSliderRangwerte.setValue(DEFVALUERangwerte);
            jSliderRangwerte.addChangeListener(new javax.swing.event.ChangeListener() { 
    public void stateChanged(javax.swing.event.ChangeEvent e) {
    			System.out.println("stateChanged()");
    			jTextFieldRangwert.setText(df0.format(jSliderRangwerte.getValue()));
    			Koordinatenwerte.Rangwert = Integer.parseInt(jTextFieldRangwert.getText().replace(",", "."));
  		    }
        	});
      }
      return jSliderRangwerte;
	}

	private JTextField getJTextFieldRangwert() {
		if (jTextFieldRangwert == null) {
		    jTextFieldRangwert = new JTextField();
		    jTextFieldRangwert.setPreferredSize(new Dimension(100,20));
			// Matches DEFVALUERangwerte, since no event fills this field at startup.
			jTextFieldRangwert.setText("2");
		    jTextFieldRangwert.setHorizontalAlignment(SwingConstants.CENTER);
		    jTextFieldRangwert.addActionListener(new java.awt.event.ActionListener() { 
		    	public void actionPerformed(java.awt.event.ActionEvent e) {    
		            System.out.println("actionPerformed()");
			  		        // Enter sets the slider, clamped to 1..n, so 15 with n = 11 becomes 11
			  		        // and the text then shows 11.00.
			  		        jSliderRangwerte.setValue((int)(Float.parseFloat(jTextFieldRangwert.getText().replace(",", "."))));
			  		        jTextFieldRangwert.setText((df2.format(1.0*jSliderRangwerte.getValue())));
			  		      }
			  		    });
		}
		return jTextFieldRangwert;
	}
	/**
	 * Returns the initializer's panel, which becomes the second tab.
	 */
	private JPanel getJPanelVerteilung() {
		if (jPanelVerteilung == null) {
			jPanelVerteilung.setLayout(new GridBagLayout());
			jPanelVerteilung.setName("Verteilung x(i)");
		}
		return jPanelVerteilung;
	}
	
	/**
	 * SwingUtilities.updateComponentTreeUI calls updateUI on every component under the frame,
	 * re-installing the current look-and-feel delegates.
	 */
	private void Refresh() {
		SwingUtilities.updateComponentTreeUI(this);
	}


	/**
	 * Snaps back to 800x600 when either side is too small, resetting both dimensions: 1000x500
	 * becomes 800x600. These handlers run only if the frame is registered as a component listener;
	 * the constructor registers it only for window events.
	 */
	public void componentResized(ComponentEvent event) {
		int width  = getWidth();
		int height = getHeight();
		if (width < 800 || height < 600) {
			this.setSize(800,600);
		}
		this.Refresh();
	}

	/**
	 * Moving, showing or hiding each trigger a full Refresh() of the component tree.
	 */
	public void componentMoved(ComponentEvent event) {
		this.Refresh();
	}

	public void componentShown(ComponentEvent event) {
		this.Refresh();
	}

	public void componentHidden(ComponentEvent event) {
		this.Refresh();
	}
	
}
