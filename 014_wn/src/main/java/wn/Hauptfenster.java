/*
 * Builds a fixed-size Swing window with four tabs: a data-entry tab, and three tabs that each hold
 * a plotting component with a column of percentage labels beside it. The data-entry tab has a
 * value table and parameter fields for seven ways of drawing random values. Widgets are created
 * once, inside null-checked getters, and the constructor starts that chain through initialize and
 * getJContentPane. The "neu berechnen" button either checks typed table values or fills the table
 * with random draws, then sorts them into the static arrays list and list2, computes statistics
 * into static fields, resets the slider and repaints the plots. Clicks on a plot are turned back
 * into a percentage and an x value, and the slider subtracts an offset from list to refill list2.
 */
package wn;
import stubs.StatFunctions;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * A JFrame whose widgets are all fields, each null until a getter builds it; after that the getter
 * returns the same instance every time. Listener bodies use widgets built by other getters, so
 * none of them may fire before getJContentPane has finished. Results are shared through public
 * static fields, which belong to the class rather than to one window, so a second Hauptfenster
 * would overwrite the first one's data and its error label.
 */
public class Hauptfenster extends JFrame {

	private static final long serialVersionUID = 1L;

	StatFunctions st = new StatFunctions();
	// Alle zu verwendenden Koordinatensysteme werden vorab
	// erzeugt.
	private wn_netz_nv graph_nv = new wn_netz_nv();
	private wn_netz_log_nv graph_log_nv = new wn_netz_log_nv();
	/**
	 * graph_u and graph_u2 are separate instances because a Swing component can have only one
	 * parent: adding the same object to the log-normal tab would remove it from the normal tab.
	 */
	private u_achse graph_u = new u_achse();
	private u_achse graph_u2 = new u_achse();
	private wn_netz_weibull graph_weibull = new wn_netz_weibull();

	/**
	 * Number of table rows used by the last recalculation; it sizes list and list2. It starts at
	 * 0, so both arrays are empty until the button first succeeds.
	 */
	public static int rows = 0;
	/**
	 * Error tally of the last recalculation. In sample mode it counts empty or unparseable cells;
	 * in simulation mode it works as a 0/1 flag. Only a value of 0 lets the shared results be
	 * rebuilt.
	 */
	public static int err_count = 0;
	/**
	 * Table values of the last successful recalculation, sorted ascending. Each success replaces
	 * it with a new array rather than resizing it in place.
	 */
	public static double[] list = new double[rows];
	/**
	 * Copy of list that the slider shifts: each entry becomes list[i] minus the slider value
	 * divided by 100. It is allocated with the same length as list every time, and the slider loop
	 * relies on that.
	 */
	public static double[] list2 = new double[rows];

	/**
	 * Parsed text of the three Weibull fields. Only the Weibull branch of the recalculation writes
	 * them, and only after every draw has parsed, so they keep older values while another
	 * distribution is in use.
	 */
	public static double T, t0, b;
	public static boolean isweibull = false;

	/**
	 * Arithmetic mean and sample standard deviation (n - 1 divisor) of the table values, and the
	 * same pair for their base-10 logarithms. All four are recomputed on each successful
	 * recalculation.
	 */
	public static double x_quer, x_quer_log, s, s_log;

	private JPanel jContentPane = null;

	private JMenuBar jJMenuBar = null;

	private JMenu fileMenu = null;

	private JMenu helpMenu = null;

	private JMenuItem AboutMenuItem = null;

	private JMenuItem fileBeenden = null;

	private JTabbedPane jTabbedPane = null;

	private JPanel jPanel_Tab1 = null;

	private JPanel jPanel_Tab2 = null;

	private JPanel jPanel_Tab3 = null;

	private JPanel jPanel_Tab4 = null;

	private JPanel jPanel_Radiopanel = null;

	private JRadioButton jRadioButton_Stichprobenwerte = null;

	private JRadioButton jRadioButton_Verteilungen = null;

	private JLabel jLabel_oder = null;

	private JPanel jPanel_Wertetabelle = null;

	private JPanel jPanel_Vorgabewerte = null;

	private JLabel jLabel_Wertetabelle = null;

	private JLabel jLabel2 = null;

	private JRadioButton button_Normalverteilung = null;

	private JRadioButton button_ueberlagerung_2NV = null;

	private JRadioButton button_Weibull = null;

	private JRadioButton button_log_NV = null;

	private JRadioButton button_Rechteck = null;

	private JRadioButton button_Dreieck = null;

	private JLabel jLabel_NV_mue = null;

	private JTextField jTextField_NV_mue = null;

	private JLabel jLabel_NV_sigma = null;

	private JTextField jTextField_NV_sigma = null;

	private JTextField jTextField_beschn_NV_Xo = null;

	private JTextField jTextField_beschn_NV_Xu = null;

	private JLabel jLabel_beschn_NV_Xo = null;

	private JLabel jLabel_beschn_NV_Xu = null;

	private JRadioButton button_beschn_NV = null;

	private JLabel jLabel_ueberl_2NV_mue2 = null;

	private JLabel jLabel_ueberl_2NV_sigma2 = null;

	private JTextField jTextField_ueberl_2NV_mue2 = null;

	private JTextField jTextField_ueberl_2NV_sigma2 = null;

	private JTextField jTextField_ueberl_2NV_p = null;

	private JLabel jLabel_ueberl_2NV_p = null;

	private JLabel jLabel_Weibull_beta = null;

	private JLabel jLabel_Weibull_T = null;

	private JLabel jLabel_Weibull_t0 = null;

	private JTextField jTextField_Weibull_beta = null;

	private JTextField jTextField_Weibull_T = null;

	private JTextField jTextField_Weibull_t0 = null;

	private JTextField jTextField_Rechteck_Xo = null;

	private JTextField jTextField_Rechteck_Xu = null;

	private JTextField jTextField_Dreieck_Xo = null;

	private JTextField jTextField_Dreieck_Xu = null;

	private JLabel jLabel_Rechteck_Xo = null;

	private JLabel jLabel_Dreieck_Xo = null;

	private JLabel jLabel_Rechteck_Xu = null;

	private JLabel jLabel_Dreieck_Xu = null;

	private JScrollPane jScrollPane_Wertetabelle = null;

	private JTable jTable_Wertetabelle = null;

	private JLabel jLabel_Anzahl_n = null;

	private JTextField jTextField_n = null;

	private JButton jButton_neuBerechnen = null;

	/**
	 * Public and static, so any class can write a message into it. getJContentPane assigns a new
	 * label each time a window is built, and its red bold text is cleared whenever an input is
	 * accepted.
	 */
	public static JLabel jLabel_Eingabefehler = null;

	private JLabel jLabel_beschn_NV_mue = null;

	private JLabel jLabel_beschn_NV_sigma = null;

	private JTextField jTextField_beschn_NV_mue = null;

	private JTextField jTextField_beschn_NV_sigma = null;

	private JLabel jLabel_log_NV_mue = null;

	private JLabel jLabel_log_NV_sigma = null;

	private JTextField jTextField_log_NV_mue = null;

	private JTextField jTextField_log_NV_sigma = null;

	private JTextField jTextField_ueberl_2NV_sigma1 = null;

	private JLabel jLabel_ueberl_2NV_sigma1 = null;

	private JTextField jTextField_ueberl_2NV_mue1 = null;

	private JLabel jLabel_ueberl_2NV_mue1 = null;

	private JLabel jLabel_L_99_95 = null;

	private JLabel jLabel_L_99_9 = null;

	private JLabel jLabel_L_99_5 = null;

	private JLabel jLabel_L_99 = null;

	private JLabel jLabel_L_95 = null;

	private JLabel jLabel_L_90 = null;

	private JLabel jLabel_L_80 = null;

	private JLabel jLabel_L_70 = null;

	private JLabel jLabel_L_60 = null;

	private JLabel jLabel_L_50 = null;

	private JLabel jLabel_L_40 = null;

	private JLabel jLabel_L_30 = null;

	private JLabel jLabel_L_20 = null;

	private JLabel jLabel_L_10 = null;

	private JLabel jLabel_L_5 = null;

	private JLabel jLabel_L_1 = null;

	private JLabel jLabel_L_0_5 = null;

	private JLabel jLabel_L_0_1 = null;

	private JLabel jLabel_L_0_05 = null;
	private JLabel jLabel2_L_99_95 = null;

	private JLabel jLabel2_L_99_9 = null;

	private JLabel jLabel2_L_99_5 = null;

	private JLabel jLabel2_L_99 = null;

	private JLabel jLabel2_L_95 = null;

	private JLabel jLabel2_L_90 = null;

	private JLabel jLabel2_L_80 = null;

	private JLabel jLabel2_L_70 = null;

	private JLabel jLabel2_L_60 = null;

	private JLabel jLabel2_L_50 = null;

	private JLabel jLabel2_L_40 = null;

	private JLabel jLabel2_L_30 = null;

	private JLabel jLabel2_L_20 = null;

	private JLabel jLabel2_L_10 = null;

	private JLabel jLabel2_L_5 = null;

	private JLabel jLabel2_L_1 = null;

	private JLabel jLabel2_L_0_5 = null;

	private JLabel jLabel2_L_0_1 = null;

	private JLabel jLabel2_L_0_05 = null;

	private JLabel jLabel_log_NV_Verteilung = null;

	private JTextField jTextField_Mauskoordinaten_nv = null;

	private JTextField jTextField_Mauskoordinaten_log_nv = null;

	private JLabel jLabel3_L_99_9 = null;

	private JLabel jLabel3_L_99 = null;

	private JLabel jLabel3_L_90 = null;

	private JLabel jLabel3_L_80 = null;

	private JLabel jLabel3_L_70 = null;

	private JLabel jLabel3_L_63_2 = null;

	private JLabel jLabel3_L_60 = null;

	private JLabel jLabel3_L_50 = null;

	private JLabel jLabel3_L_40 = null;

	private JLabel jLabel3_L_30 = null;

	private JLabel jLabel3_L_20 = null;

	private JLabel jLabel3_L_10 = null;

	private JLabel jLabel3_L_5 = null;

	private JLabel jLabel3_L_4 = null;

	private JLabel jLabel3_L_3 = null;

	private JLabel jLabel3_L_2 = null;

	private JLabel jLabel3_L_1 = null;

	private JLabel jLabel3_L_0_5 = null;

	private JLabel jLabel3_L_0_4 = null;

	private JLabel jLabel3_L_0_3 = null;

	private JLabel jLabel3_L_0_2 = null;

	private JLabel jLabel3_L_0_1 = null;

	private JSlider jSlider_weibull = null;

	private JTextField jTextField_weibull_slider = null;

	private JLabel jLabel_t0 = null;

	private JTextField jTextField_Mauskoordinaten_weibull = null;

	private JLabel jLabel_Dachzeichen = null;

	private JLabel jLabel_Anzahl_Ausfaelle = null;

	private JLabel jLabel_Pfeil = null;

	/**
	 * This is the default constructor
	 */
	public Hauptfenster() {
		// super() yields an untitled, invisible frame; initialize then sets the size, title, menu
		// and whole component tree, and the caller still has to make the window visible.
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {

		// The three net components share the origin (122, 26) on their tabs, so pixel (0, 0) in
		// each click handler is that panel point, and the label columns in the tab getters are
		// placed against the same offset.
		graph_nv.setLocation(new Point(122, 26));
		graph_nv.setSize(new Dimension(764, 721));
		// Turns a click on the normal net into a readout. The x position maps linearly onto the
		// range wn_netz_nv.anf to wn_netz_nv.end, and y is converted through pnorm into a
		// percentage. The handler only writes text and changes no data.
		graph_nv.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {

				System.out.println("mouseClicked()");

				// Pixels 5 to 709 span the whole x range: the fraction (x - 5) / 704 is scaled by
				// end - anf. For example x = 357 gives 0.5, the middle of the range; clicks left
				// of 5 or right of 709 go beyond anf or end.
				double diff = ((e.getX() - 5) / (709 - 5.0))
						* (wn_netz_nv.end - wn_netz_nv.anf);
				double a = 1000.0;
				// Adding anf gives the data value. Multiplying by 1000, rounding and dividing
				// again keeps three decimals, so 12.34567 becomes 12.346.
				double MausX = Math.round((diff + wn_netz_nv.anf) * a) / a;

				System.out.print("Y-Wert: ");
				// y = 334 is the reference row. diff is positive below it and negative above it,
				// and 100 pixels count as one unit in the pnorm argument.
				diff = (e.getY() - 334.0);

				// The sign flip makes upward clicks give positive arguments. pnorm's result is
				// multiplied by 100000, rounded and divided by 1000, which expresses it as a
				// percentage with three decimals: a result of 0.5 shows as 50.0.
				double MausY = Math.round(st.pnorm(-diff / 100.0, false)
						* 100000.0) / 1000.0;

				// replace turns every dot into a comma, so both numbers appear with decimal
				// commas; for example "50.0% bei 1.25" becomes "50,0% bei 1,25".
				jTextField_Mauskoordinaten_nv
						.setText(String.valueOf(MausY + "% bei " + MausX)
								.replace(".", ","));
			}
		});
		// Same placement and y conversion as the normal net, but the x axis here is logarithmic.
		graph_log_nv.setLocation(new Point(122, 26));
		graph_log_nv.setSize(new Dimension(764, 721));
		graph_log_nv.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {

				System.out.println("mouseClicked()");

				// Same pixel fraction as the normal net, now scaled by the total width of the log
				// axes in decades.
				double diff = ((e.getX() - 5) / (709 - 5.0))
						* wn_netz_log_nv.diff_total_log_achsen;
				double a = 1000.0;
				// 10^links is the left edge of the axis, and each decade of the fraction
				// multiplies it by 10. With links = 0 and diff_total_log_achsen = 2, x = 357 gives
				// 10^1 = 10. The result is rounded to three decimals, as on the normal net.
				double MausX = Math.round((Math.pow(10, diff) * Math.pow(10,
						wn_netz_log_nv.links))
						* a) / a;
				diff = (e.getY() - 334.0);
				double MausY = Math.round(st.pnorm(-diff / 100.0, false)
						* 100000.0) / 1000.0;
				jTextField_Mauskoordinaten_log_nv
						.setText(String.valueOf(MausY + "% bei " + MausX)
								.replace(".", ","));
			}
		});
		// The two graph_u components start further left and higher than the nets and are wider.
		// They therefore extend behind the net and its label column.
		graph_u.setSize(new Dimension(812, 690));
		graph_u.setLocation(new Point(25, 15));
		graph_u2.setSize(new Dimension(817, 690));
		graph_u2.setLocation(new Point(25, 15));
		// Same origin as the other two nets, but 7 pixels taller.
		graph_weibull.setLocation(new Point(122, 26));
		graph_weibull.setSize(new Dimension(764, 728));

		// Umrechnung der Mausposition in Ausfallanteil (stueckweise je Achsenabschnitt)
		graph_weibull.addMouseListener(new java.awt.event.MouseAdapter() {
			// Unlike the other nets, y is converted piecewise here. Each if covers one pixel band
			// of the drawn scale and interpolates inside it, on a log scale or linearly. The bands
			// do not overlap and together cover rows 17 to 663, so exactly one assignment runs for
			// those rows. Rows outside that range keep y = 0 and are reported with a fixed bound
			// text instead.
			public void mouseClicked(java.awt.event.MouseEvent e) {
				System.out.println("mouseClicked()");
				int Y = e.getY();
				double y = 0.0;

				// Lowest band: 663 maps to 0.1 and 493 to 1, one decade per 170 pixels. For
				// example Y = 578 gives 10^0.5 / 10 ≈ 0.32.
				if (Y <= 663 && Y >= 493)
					y = (Math.pow(10, ((663.0 - Y) / 170.0))) / 10.0;
				// Next decade: from 1 at row 492 up to about 9.7 at row 320, which is 173 pixels
				// of a 175-pixel decade.
				if (Y < 493 && Y >= 320)
					y = Math.pow(10, ((493.0 - Y) / 175.0));
				// This band counts from 318 rather than 320, so row 319 gives just under 10, and
				// row 263 gives 10^(55/178) × 10 ≈ 20.4.
				if (Y < 320 && Y >= 263)
					y = Math.pow(10, ((318.0 - Y) / 178.0)) * 10.0;
				// Upward from 263 the value grows from 20 towards 30 by (10^((263 - Y)/120) - 1) ×
				// 10 + 20; at Y = 228 that is about 29.6.
				if (Y < 263 && Y > 227)
					y = (Math.pow(10, ((263.0 - Y) / 120.0)) - 1.0) * 10.0
							+ 20.0;
				// From here up to row 93 the bands are linear. Each band starts at a multiple of
				// 10 and adds (pixels into the band × 2) / divisor × 5. In this band the divisor
				// 25 matches its 25 pixels, so Y = 215 gives 34.8 and Y = 202 would give 40, where
				// the next band takes over.
				if (Y <= 227 && Y >= 202)
					y = ((227.0 - Y) * 2) / 25.0 * 5 + 30;
				if (Y < 202 && Y > 179)
					y = ((202.0 - Y) * 2) / 25.0 * 5 + 40;
				if (Y <= 179 && Y > 160)
					y = ((179.0 - Y) * 2) / 22.0 * 5 + 50;
				if (Y <= 160 && Y > 136)
					y = ((160.0 - Y) * 2) / 25.0 * 5 + 60;
				if (Y <= 136 && Y > 117)
					y = ((136.0 - Y) * 2) / 21.0 * 5 + 70;
				if (Y <= 117 && Y > 92)
					y = ((117.0 - Y) * 2) / 26.0 * 5 + 80;
				// Near the top the value approaches 100 logarithmically: Y = 92 gives about 90.4
				// and Y = 45 about 98.6.
				if (Y <= 92 && Y > 44)
					y = -Math.pow(10.0, ((Y - 5.0 - 32.0) / 56.0)) + 10.0
							+ 90.0;
				// The row between the two top bands is pinned to 99.
				if (Y == 44)
					y = 99.0;
				// Top band, rows 43 up to 17: Y = 43 gives about 99.2 and Y = 17 about 99.88.
				if (Y < 44 && Y >= 17)
					y = ((Math.pow(10, ((Y - 5.0 - 9.0) / 32.0)) - 10.0) / -10.0) + 99.0;

				// x uses the same logarithmic conversion as the log-normal net, with its limits
				// read from wn_netz_weibull.
				double diff = ((e.getX() - 5) / (709 - 5.0))
						* wn_netz_weibull.diff_total_log_achsen;
				double a = 1000.0;
				// This local b hides the static field b inside the handler; it only sets the
				// two-decimal rounding of the percentage.
				double b = 100.0;
				double MausX = Math.round((Math.pow(10, diff) * Math.pow(10,
						wn_netz_weibull.links))
						* a) / a;

				// Rows above the top band and below the bottom band get a fixed bound text instead
				// of a number. The x value is still shown with comma decimals.
				if (Y < 17)
					jTextField_Mauskoordinaten_weibull.setText(String.valueOf(
							"> 99,9% bei " + MausX).replace(".", ","));
				else if (Y > 663)
					jTextField_Mauskoordinaten_weibull.setText(String.valueOf(
							"< 0,1% bei " + MausX).replace(".", ","));
				else
					jTextField_Mauskoordinaten_weibull.setText(String
							.valueOf(
									Math.round(y * b) / b + "% bei " + MausX)
							.replace(".", ","));
			}
		});
		// setSize fixes the actual 900 × 900 size; the preferred size only matters to a layout
		// manager or a pack call.
		this.setSize(900, 900);
		this.setPreferredSize(new Dimension(900, 600));
		// With resizing off, the absolute bounds used by every null-layout panel stay matched to
		// the frame.
		this.setResizable(false);
		this.setJMenuBar(getJJMenuBar());
		// getJContentPane builds the whole component tree in this call, including all four tabs,
		// so every widget exists once initialize returns.
		this.setContentPane(getJContentPane());
		this.setTitle("Wahrscheinlichkeitsnetz");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy-creation pattern shared by every getter: build and configure only while the field
		// is null, then return the cached instance. Repeated calls therefore never duplicate
		// components or listeners.
		if (jContentPane == null) {
			// The error label is created here, not in a getter of its own, and assigned to the
			// static field. Its y of 794 puts it in the strip under the tabbed pane, which ends at
			// y 783.
			jLabel_Eingabefehler = new JLabel();
			jLabel_Eingabefehler.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabel_Eingabefehler.setText("");
			jLabel_Eingabefehler.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_Eingabefehler.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Eingabefehler.setBounds(new Rectangle(245, 794, 365, 16));
			jLabel_Eingabefehler.setForeground(Color.red);
			jLabel_Anzahl_n = new JLabel();
			jLabel_Anzahl_n.setText("Stichprobenumfang n:");
			jLabel_Anzahl_n.setBounds(new Rectangle(53, 794, 137, 16));
			// Null layout: each child is placed by its own bounds, and a child that never gets a
			// size stays invisible at 0 × 0.
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			// Building the tabbed pane first runs every tab getter, so the table and parameter
			// fields already exist when the size field and the button are created.
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_Anzahl_n, null);
			jContentPane.add(getJTextField_n(), null);
			jContentPane.add(jLabel_Eingabefehler, null);
			jContentPane.add(getJButton_neuBerechnen(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			// Only the 23-pixel height takes effect; the frame's root pane stretches the menu bar
			// to the frame width.
			jJMenuBar.setPreferredSize(new Dimension(0, 23));
			jJMenuBar.add(getFileMenu());
			jJMenuBar.add(getHelpMenu());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes fileMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getFileMenu() {
		// Holds only the item built by getFileBeenden.
		if (fileMenu == null) {
			fileMenu = new JMenu();
			fileMenu.setText("Datei");
			fileMenu.add(getFileBeenden());
		}
		return fileMenu;
	}

	/**
	 * This method initializes helpMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getHelpMenu() {
		// Menu titled "?" holding only the About item.
		if (helpMenu == null) {
			helpMenu = new JMenu();
			helpMenu.setText("?");
			helpMenu.add(getAboutMenuItem());
		}
		return helpMenu;
	}

	/**
	 * This method initializes AboutMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getAboutMenuItem() {
		if (AboutMenuItem == null) {
			AboutMenuItem = new JMenuItem();
			AboutMenuItem.setText("About");
			// Each click creates and shows a new About window; earlier ones are not reused.
			AboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					About aboutDialog = new About();
					aboutDialog.setVisible(true);
				}
			});
		}
		return AboutMenuItem;
	}

	/**
	 * This method initializes fileBeenden
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getFileBeenden() {
		if (fileBeenden == null) {
			fileBeenden = new JMenuItem();
			fileBeenden.setText("Beenden");
			// Ctrl+Q is bound with onKeyRelease set to true, so the item fires when the key is
			// released rather than when it is pressed.
			fileBeenden.setAccelerator(KeyStroke.getKeyStroke(
					java.awt.event.KeyEvent.VK_Q, java.awt.Event.CTRL_MASK,
					true));
			// Logs to stdout, then closes only this frame through Frame_schliessen.
			fileBeenden.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					System.out.println("actionPerformed()");

					Frame_schliessen();
				}
			});
		}
		return fileBeenden;
	}

	/**
	 * Schliesst Frame
	 */
	private void Frame_schliessen() {

		// Hiding and then disposing releases the frame's native resources. Whether the program
		// then ends depends on the frame's default close operation and on any other open windows;
		// this method changes neither.
		this.setVisible(false);
		this.dispose();

	}

	/**
	 * This method initializes jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJTabbedPane() {
		// The tab order fixes the indices 0 to 3: data entry, normal net, log-normal net, Weibull
		// net.
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setPreferredSize(new Dimension(26, 500));
			// The tabbed pane fills the frame down to y 783; the strip below it holds the
			// sample-size field, the error label and the button.
			jTabbedPane.setBounds(new Rectangle(0, 0, 894, 783));
			jTabbedPane
					.addTab("Dateneingabe",
							null,
							getJPanel_Tab1(),
							"Eingabemaske der Stichproben oder Verteilungen");
			jTabbedPane
					.addTab("Wahrscheinlichkeitsnetz f\u00fcr NV",
							null,
							getJPanel_Tab2(),
							"Visualisierung des Wahrscheinlichkeitsnetzes f\u00fcr die Normalverteilung");
			jTabbedPane
					.addTab("Wahrscheinlichkeitsnetz f\u00fcr log-NV",
							null,
							getJPanel_Tab3(),
							"Visualisierung des Wahrscheinlichkeitsnetzes f\u00fcr die log-Normalverteilung");
			jTabbedPane
					.addTab("Weibull",
							null,
							getJPanel_Tab4(),
							"Visualisierung des Wahrscheinlichkeitsnetzes f\u00fcr die Weibull Verteilung");
		}
		return jTabbedPane;
	}

	/**
	 * This method initializes jPanel_Tab1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Tab1() {
		// Data-entry tab: the mode radio strip at the top, the value table on the left (x 0 to
		// 259) and the parameter panel on the right (from x 260).
		if (jPanel_Tab1 == null) {
			jPanel_Tab1 = new JPanel();
			jPanel_Tab1.setLayout(null);
			jPanel_Tab1.setName("Tab 1");
			jPanel_Tab1.add(getJPanel_Radiopanel(), null);
			jPanel_Tab1.add(getJPanel_Wertetabelle(), null);
			jPanel_Tab1.add(getJPanel_Vorgabewerte(), null);
		}
		return jPanel_Tab1;
	}

	/**
	 * This method initializes jPanel_Tab2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Tab2() {
		// Normal-net tab: the net component, graph_u behind it, a fixed column of percentage
		// labels at x 85, and the click readout field.
		if (jPanel_Tab2 == null) {
			jPanel_Tab2 = new JPanel();
			jPanel_Tab2.setLayout(null);
			jPanel_Tab2.setName("Tab 2");
			// In a null-layout container the component added first is painted on top, so graph_nv
			// lies above graph_u where the two overlap.
			jPanel_Tab2.add(graph_nv, null);
			jPanel_Tab2.add(graph_u, null);
			// The label y positions are placed by hand against the 26-pixel offset of graph_nv, so
			// moving the net or changing its scale means moving these labels too. For example the
			// centre of the "50" label (353 + 8 = 361) lies one pixel below 26 + 334, the
			// reference row of the click handler.
			jLabel_L_0_05 = new JLabel();
			jLabel_L_0_05.setText("  0,05");
			jLabel_L_0_05.setSize(new Dimension(31, 16));
			jLabel_L_0_05.setLocation(new Point(85, 682));
			jLabel_L_0_05.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_0_1 = new JLabel();
			jLabel_L_0_1.setText("  0,1");
			jLabel_L_0_1.setSize(new Dimension(31, 16));
			jLabel_L_0_1.setLocation(new Point(85, 661));
			jLabel_L_0_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_0_5 = new JLabel();
			jLabel_L_0_5.setText("  0,5");
			jLabel_L_0_5.setSize(new Dimension(31, 16));
			jLabel_L_0_5.setLocation(new Point(85, 610));
			jLabel_L_0_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_1 = new JLabel();
			jLabel_L_1.setText("   1");
			jLabel_L_1.setSize(new Dimension(31, 16));
			jLabel_L_1.setLocation(new Point(85, 586));
			jLabel_L_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_5 = new JLabel();
			jLabel_L_5.setText("   5");
			jLabel_L_5.setSize(new Dimension(31, 16));
			jLabel_L_5.setLocation(new Point(85, 516));
			jLabel_L_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_10 = new JLabel();
			jLabel_L_10.setText("10");
			jLabel_L_10.setSize(new Dimension(31, 16));
			jLabel_L_10.setLocation(new Point(85, 481));
			jLabel_L_10.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_20 = new JLabel();
			jLabel_L_20.setText("20");
			jLabel_L_20.setSize(new Dimension(31, 16));
			jLabel_L_20.setLocation(new Point(85, 436));
			jLabel_L_20.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_30 = new JLabel();
			jLabel_L_30.setText("30");
			jLabel_L_30.setSize(new Dimension(31, 16));
			jLabel_L_30.setLocation(new Point(85, 405));
			jLabel_L_30.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_40 = new JLabel();
			jLabel_L_40.setText("40");
			jLabel_L_40.setSize(new Dimension(31, 16));
			jLabel_L_40.setLocation(new Point(85, 378));
			jLabel_L_40.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_50 = new JLabel();
			jLabel_L_50.setText("50");
			jLabel_L_50.setSize(new Dimension(31, 16));
			jLabel_L_50.setLocation(new Point(85, 353));
			jLabel_L_50.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_60 = new JLabel();
			jLabel_L_60.setText("60");
			jLabel_L_60.setSize(new Dimension(31, 16));
			jLabel_L_60.setLocation(new Point(85, 328));
			jLabel_L_60.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_70 = new JLabel();
			jLabel_L_70.setText("70");
			jLabel_L_70.setSize(new Dimension(31, 16));
			jLabel_L_70.setLocation(new Point(85, 301));
			jLabel_L_70.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_80 = new JLabel();
			jLabel_L_80.setText("80");
			jLabel_L_80.setSize(new Dimension(31, 16));
			jLabel_L_80.setLocation(new Point(85, 268));
			jLabel_L_80.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_90 = new JLabel();
			jLabel_L_90.setText("90");
			jLabel_L_90.setSize(new Dimension(31, 16));
			jLabel_L_90.setLocation(new Point(85, 225));
			jLabel_L_90.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_95 = new JLabel();
			jLabel_L_95.setText("95");
			jLabel_L_95.setSize(new Dimension(31, 16));
			jLabel_L_95.setLocation(new Point(85, 188));
			jLabel_L_95.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_99 = new JLabel();
			jLabel_L_99.setText("99");
			jLabel_L_99.setSize(new Dimension(31, 16));
			jLabel_L_99.setLocation(new Point(85, 119));
			jLabel_L_99.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_99_5 = new JLabel();
			jLabel_L_99_5.setText("99,5");
			jLabel_L_99_5.setSize(new Dimension(31, 16));
			jLabel_L_99_5.setLocation(new Point(85, 95));
			jLabel_L_99_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_99_9 = new JLabel();
			jLabel_L_99_9.setText("99,9");
			jLabel_L_99_9.setSize(new Dimension(31, 16));
			jLabel_L_99_9.setLocation(new Point(85, 44));
			jLabel_L_99_9.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_99_95 = new JLabel();
			jLabel_L_99_95.setText("99,95");
			// The longest label needs 38 pixels; all others in this column share width 31 and x
			// 85.
			jLabel_L_99_95.setLocation(new Point(85, 24));
			jLabel_L_99_95.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_L_99_95.setSize(new Dimension(38, 16));
			jPanel_Tab2.add(jLabel_L_99_95, null);
			jPanel_Tab2.add(jLabel_L_99_9, null);
			jPanel_Tab2.add(jLabel_L_99_5, null);
			jPanel_Tab2.add(jLabel_L_99, null);
			jPanel_Tab2.add(jLabel_L_95, null);
			jPanel_Tab2.add(jLabel_L_90, null);
			jPanel_Tab2.add(jLabel_L_80, null);
			jPanel_Tab2.add(jLabel_L_70, null);
			jPanel_Tab2.add(jLabel_L_60, null);
			jPanel_Tab2.add(jLabel_L_50, null);
			jPanel_Tab2.add(jLabel_L_40, null);
			jPanel_Tab2.add(jLabel_L_30, null);
			jPanel_Tab2.add(jLabel_L_20, null);
			jPanel_Tab2.add(jLabel_L_10, null);
			jPanel_Tab2.add(jLabel_L_5, null);
			jPanel_Tab2.add(jLabel_L_1, null);
			jPanel_Tab2.add(jLabel_L_0_5, null);
			jPanel_Tab2.add(jLabel_L_0_1, null);
			jPanel_Tab2.add(jLabel_L_0_05, null);
			// The readout field sits at (620, 730) under the net; the normal-net handler in
			// initialize fills it.
			jPanel_Tab2.add(getJTextField_Mauskoordinaten_nv(), null);
		}
		return jPanel_Tab2;
	}

	/**
	 * This method initializes jPanel_Tab3
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Tab3() {
		// Same layout as the normal-net tab with its own label objects, since a label can belong
		// to only one panel.
		if (jPanel_Tab3 == null) {
			jPanel_Tab3 = new JPanel();
			jPanel_Tab3.setLayout(null);
			jPanel_Tab3.setName("Tab 3");
			jPanel_Tab3.add(graph_log_nv, null);
			jPanel_Tab3.add(graph_u2, null);
			jLabel2_L_0_05 = new JLabel();
			jLabel2_L_0_05.setText("  0,05");
			jLabel2_L_0_05.setSize(new Dimension(31, 16));
			jLabel2_L_0_05.setLocation(new Point(85, 682));
			jLabel2_L_0_05.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_0_1 = new JLabel();
			jLabel2_L_0_1.setText("  0,1");
			jLabel2_L_0_1.setSize(new Dimension(31, 16));
			jLabel2_L_0_1.setLocation(new Point(85, 661));
			jLabel2_L_0_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_0_5 = new JLabel();
			jLabel2_L_0_5.setText("  0,5");
			jLabel2_L_0_5.setSize(new Dimension(31, 16));
			jLabel2_L_0_5.setLocation(new Point(85, 610));
			jLabel2_L_0_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_1 = new JLabel();
			jLabel2_L_1.setText("   1");
			jLabel2_L_1.setSize(new Dimension(31, 16));
			jLabel2_L_1.setLocation(new Point(85, 586));
			jLabel2_L_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_5 = new JLabel();
			jLabel2_L_5.setText("   5");
			jLabel2_L_5.setSize(new Dimension(31, 16));
			jLabel2_L_5.setLocation(new Point(85, 516));
			jLabel2_L_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_10 = new JLabel();
			jLabel2_L_10.setText("10");
			jLabel2_L_10.setSize(new Dimension(31, 16));
			jLabel2_L_10.setLocation(new Point(85, 481));
			jLabel2_L_10.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_20 = new JLabel();
			jLabel2_L_20.setText("20");
			jLabel2_L_20.setSize(new Dimension(31, 16));
			jLabel2_L_20.setLocation(new Point(85, 436));
			jLabel2_L_20.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_30 = new JLabel();
			jLabel2_L_30.setText("30");
			jLabel2_L_30.setSize(new Dimension(31, 16));
			jLabel2_L_30.setLocation(new Point(85, 405));
			jLabel2_L_30.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_40 = new JLabel();
			jLabel2_L_40.setText("40");
			jLabel2_L_40.setSize(new Dimension(31, 16));
			jLabel2_L_40.setLocation(new Point(85, 378));
			jLabel2_L_40.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_50 = new JLabel();
			jLabel2_L_50.setText("50");
			jLabel2_L_50.setSize(new Dimension(31, 16));
			jLabel2_L_50.setLocation(new Point(85, 353));
			jLabel2_L_50.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_60 = new JLabel();
			jLabel2_L_60.setText("60");
			jLabel2_L_60.setSize(new Dimension(31, 16));
			jLabel2_L_60.setLocation(new Point(85, 328));
			jLabel2_L_60.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_70 = new JLabel();
			jLabel2_L_70.setText("70");
			jLabel2_L_70.setSize(new Dimension(31, 16));
			jLabel2_L_70.setLocation(new Point(85, 301));
			jLabel2_L_70.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_80 = new JLabel();
			jLabel2_L_80.setText("80");
			jLabel2_L_80.setSize(new Dimension(31, 16));
			jLabel2_L_80.setLocation(new Point(85, 268));
			jLabel2_L_80.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_90 = new JLabel();
			jLabel2_L_90.setText("90");
			jLabel2_L_90.setSize(new Dimension(31, 16));
			jLabel2_L_90.setLocation(new Point(85, 225));
			jLabel2_L_90.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_95 = new JLabel();
			jLabel2_L_95.setText("95");
			jLabel2_L_95.setSize(new Dimension(31, 16));
			jLabel2_L_95.setLocation(new Point(85, 188));
			jLabel2_L_95.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_99 = new JLabel();
			jLabel2_L_99.setText("99");
			jLabel2_L_99.setSize(new Dimension(31, 16));
			jLabel2_L_99.setLocation(new Point(85, 119));
			jLabel2_L_99.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_99_5 = new JLabel();
			jLabel2_L_99_5.setText("99,5");
			jLabel2_L_99_5.setSize(new Dimension(31, 16));
			jLabel2_L_99_5.setLocation(new Point(85, 95));
			jLabel2_L_99_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_99_9 = new JLabel();
			jLabel2_L_99_9.setText("99,9");
			jLabel2_L_99_9.setSize(new Dimension(31, 16));
			jLabel2_L_99_9.setLocation(new Point(85, 44));
			jLabel2_L_99_9.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_99_95 = new JLabel();
			jLabel2_L_99_95.setText("99,95");
			jLabel2_L_99_95.setLocation(new Point(85, 24));
			jLabel2_L_99_95.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2_L_99_95.setSize(new Dimension(38, 16));
			jPanel_Tab3.add(jLabel2_L_99_95, null);
			jPanel_Tab3.add(jLabel2_L_99_9, null);
			jPanel_Tab3.add(jLabel2_L_99_5, null);
			jPanel_Tab3.add(jLabel2_L_99, null);
			jPanel_Tab3.add(jLabel2_L_95, null);
			jPanel_Tab3.add(jLabel2_L_90, null);
			jPanel_Tab3.add(jLabel2_L_80, null);
			jPanel_Tab3.add(jLabel2_L_70, null);
			jPanel_Tab3.add(jLabel2_L_60, null);
			jPanel_Tab3.add(jLabel2_L_50, null);
			jPanel_Tab3.add(jLabel2_L_40, null);
			jPanel_Tab3.add(jLabel2_L_30, null);
			jPanel_Tab3.add(jLabel2_L_20, null);
			jPanel_Tab3.add(jLabel2_L_10, null);
			jPanel_Tab3.add(jLabel2_L_5, null);
			jPanel_Tab3.add(jLabel2_L_1, null);
			jPanel_Tab3.add(jLabel2_L_0_5, null);
			jPanel_Tab3.add(jLabel2_L_0_1, null);
			jPanel_Tab3.add(jLabel2_L_0_05, null);
			jPanel_Tab3.add(getJTextField_Mauskoordinaten_log_nv(), null);
		}
		return jPanel_Tab3;
	}

	/**
	 * This method initializes jPanel_Tab4
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Tab4() {
		// Weibull tab: the net, a label column with extra steps below 5 and a bold 63,2 entry, a
		// rotated axis title with an arrow icon, and the slider with its text field that set the
		// offset subtracted from the values.
		if (jPanel_Tab4 == null) {
			jLabel_Pfeil = new JLabel();
			// The icon is read from images/Pfeil.png beside this class on the classpath. An
			// IOException is swallowed, which leaves the label placed but without an icon.
			try {
				jLabel_Pfeil
						.setIcon(new ImageIcon(
								ImageIO.read(Hauptfenster.class.getResource("images/Pfeil.png"))));
			} catch (IOException IOE) {
			}

			jLabel_Pfeil.setLocation(new Point(45, 310));
			jLabel_Pfeil.setSize(new Dimension(13, 63));
			jLabel_Anzahl_Ausfaelle = new JLabel();
			jLabel_Anzahl_Ausfaelle.setBounds(new Rectangle(2, 366, 59, 153));
			jLabel_Anzahl_Ausfaelle.setText("Anzahl Ausf\u00e4lle in %");
			// Rotating the derived font by -90 degrees draws the text from bottom to top; the
			// tall, narrow bounds (59 × 153) leave room for the vertical run.
			AffineTransform at = new AffineTransform();
			at.rotate(Math.toRadians(-90), 50, 0);
			Font tmp = jLabel_Anzahl_Ausfaelle.getFont().deriveFont(at);
			jLabel_Anzahl_Ausfaelle.setFont(tmp);
			// The caret label overlaps the top of the t0 label at (24, 704), which puts the caret
			// over the t.
			jLabel_Dachzeichen = new JLabel();
			jLabel_Dachzeichen.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel_Dachzeichen.setSize(new Dimension(10, 16));
			jLabel_Dachzeichen.setLocation(new Point(22, 698));
			jLabel_Dachzeichen.setText("^");
			jLabel_t0 = new JLabel();
			jLabel_t0.setBounds(new Rectangle(24, 704, 19, 23));
			jLabel_t0.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel_t0.setText("<html>t<sub>0</sub>:</html>");
			jLabel3_L_0_1 = new JLabel();
			jLabel3_L_0_1.setBounds(new Rectangle(102, 681, 19, 16));
			jLabel3_L_0_1.setText("0,1");
			jLabel3_L_0_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_0_2 = new JLabel();
			jLabel3_L_0_2.setText("0,2");
			jLabel3_L_0_2.setSize(new Dimension(24, 16));
			jLabel3_L_0_2.setLocation(new Point(99, 631));
			jLabel3_L_0_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_0_3 = new JLabel();
			jLabel3_L_0_3.setText("0,3");
			jLabel3_L_0_3.setSize(new Dimension(24, 16));
			jLabel3_L_0_3.setLocation(new Point(99, 599));
			jLabel3_L_0_3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_0_4 = new JLabel();
			jLabel3_L_0_4.setBounds(new Rectangle(99, 579, 24, 16));
			jLabel3_L_0_4.setText("0,4");
			jLabel3_L_0_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_0_5 = new JLabel();
			jLabel3_L_0_5.setText("0,5");
			jLabel3_L_0_5.setSize(new Dimension(24, 16));
			jLabel3_L_0_5.setLocation(new Point(99, 562));
			jLabel3_L_0_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_1 = new JLabel();
			jLabel3_L_1.setText("1");
			jLabel3_L_1.setSize(new Dimension(24, 16));
			jLabel3_L_1.setLocation(new Point(99, 512));
			jLabel3_L_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_2 = new JLabel();
			jLabel3_L_2.setText("2");
			jLabel3_L_2.setSize(new Dimension(24, 16));
			jLabel3_L_2.setLocation(new Point(99, 460));
			jLabel3_L_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_3 = new JLabel();
			jLabel3_L_3.setText("3");
			jLabel3_L_3.setSize(new Dimension(24, 16));
			jLabel3_L_3.setLocation(new Point(99, 427));
			jLabel3_L_3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_4 = new JLabel();
			jLabel3_L_4.setBounds(new Rectangle(99, 406, 24, 16));
			jLabel3_L_4.setText("4");
			jLabel3_L_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_5 = new JLabel();
			jLabel3_L_5.setText("5");
			jLabel3_L_5.setSize(new Dimension(24, 16));
			jLabel3_L_5.setLocation(new Point(99, 391));
			jLabel3_L_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_10 = new JLabel();
			jLabel3_L_10.setText("10");
			jLabel3_L_10.setSize(new Dimension(24, 16));
			jLabel3_L_10.setLocation(new Point(99, 339));
			jLabel3_L_10.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_20 = new JLabel();
			jLabel3_L_20.setText("20");
			jLabel3_L_20.setSize(new Dimension(24, 16));
			jLabel3_L_20.setLocation(new Point(99, 282));
			jLabel3_L_20.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_30 = new JLabel();
			jLabel3_L_30.setBounds(new Rectangle(99, 245, 24, 16));
			jLabel3_L_30.setText("30");
			jLabel3_L_30.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_40 = new JLabel();
			jLabel3_L_40.setBounds(new Rectangle(99, 220, 24, 16));
			jLabel3_L_40.setText("40");
			jLabel3_L_40.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_50 = new JLabel();
			jLabel3_L_50.setBounds(new Rectangle(99, 198, 24, 16));
			jLabel3_L_50.setText("50");
			jLabel3_L_50.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_60 = new JLabel();
			jLabel3_L_60.setText("60");
			jLabel3_L_60.setSize(new Dimension(24, 16));
			jLabel3_L_60.setLocation(new Point(99, 179));
			jLabel3_L_60.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Placed at x 71, left of the other labels, and bold, so this level stands out from
			// the regular scale.
			jLabel3_L_63_2 = new JLabel();
			jLabel3_L_63_2.setText("63,2");
			jLabel3_L_63_2.setSize(new Dimension(24, 16));
			jLabel3_L_63_2.setLocation(new Point(71, 170));
			jLabel3_L_63_2.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabel3_L_70 = new JLabel();
			jLabel3_L_70.setBounds(new Rectangle(99, 154, 24, 16));
			jLabel3_L_70.setText("70");
			jLabel3_L_70.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_80 = new JLabel();
			jLabel3_L_80.setBounds(new Rectangle(99, 136, 24, 16));
			jLabel3_L_80.setText("80");
			jLabel3_L_80.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_90 = new JLabel();
			jLabel3_L_90.setText("90");
			jLabel3_L_90.setSize(new Dimension(24, 16));
			jLabel3_L_90.setLocation(new Point(99, 111));
			jLabel3_L_90.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_99 = new JLabel();
			jLabel3_L_99.setText("99");
			jLabel3_L_99.setSize(new Dimension(28, 16));
			jLabel3_L_99.setLocation(new Point(95, 55));
			jLabel3_L_99.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_99_9 = new JLabel();
			jLabel3_L_99_9.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3_L_99_9.setSize(new Dimension(29, 16));
			jLabel3_L_99_9.setLocation(new Point(94, 24));
			jLabel3_L_99_9.setText("99,9");
			// The panel is created only after all its labels; nothing uses jPanel_Tab4 before this
			// point, so the order does not matter.
			jPanel_Tab4 = new JPanel();
			jPanel_Tab4.setLayout(null);
			jPanel_Tab4.setName("Tab 4");
			jPanel_Tab4.add(graph_weibull, null);
			jPanel_Tab4.add(jLabel3_L_99_9, null);
			jPanel_Tab4.add(jLabel3_L_99, null);
			jPanel_Tab4.add(jLabel3_L_90, null);
			jPanel_Tab4.add(jLabel3_L_80, null);
			jPanel_Tab4.add(jLabel3_L_70, null);
			jPanel_Tab4.add(jLabel3_L_63_2, null);
			jPanel_Tab4.add(jLabel3_L_60, null);
			jPanel_Tab4.add(jLabel3_L_50, null);
			jPanel_Tab4.add(jLabel3_L_40, null);
			jPanel_Tab4.add(jLabel3_L_30, null);
			jPanel_Tab4.add(jLabel3_L_20, null);
			jPanel_Tab4.add(jLabel3_L_10, null);
			jPanel_Tab4.add(jLabel3_L_5, null);
			jPanel_Tab4.add(jLabel3_L_4, null);
			jPanel_Tab4.add(jLabel3_L_3, null);
			jPanel_Tab4.add(jLabel3_L_2, null);
			jPanel_Tab4.add(jLabel3_L_1, null);
			jPanel_Tab4.add(jLabel3_L_0_5, null);
			jPanel_Tab4.add(jLabel3_L_0_4, null);
			jPanel_Tab4.add(jLabel3_L_0_3, null);
			jPanel_Tab4.add(jLabel3_L_0_2, null);
			jPanel_Tab4.add(jLabel3_L_0_1, null);
			// Apart from the net's click handler, the slider and its text field are the only
			// interactive parts of this tab.
			jPanel_Tab4.add(getJSlider_weibull(), null);
			jPanel_Tab4.add(getJTextField_weibull_slider(), null);
			jPanel_Tab4.add(jLabel_t0, null);
			jPanel_Tab4.add(getJTextField_Mauskoordinaten_weibull(), null);
			jPanel_Tab4.add(jLabel_Dachzeichen, null);
			jPanel_Tab4.add(jLabel_Anzahl_Ausfaelle, null);
			jPanel_Tab4.add(jLabel_Pfeil, null);
		}
		return jPanel_Tab4;
	}

	/**
	 * This method initializes jPanel_Radiopanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Radiopanel() {
		// Holds the two mode buttons with an "oder" label between them. They are not in a
		// ButtonGroup, so their listeners keep exactly one selected by hand.
		if (jPanel_Radiopanel == null) {
			jLabel_oder = new JLabel();
			jLabel_oder.setText("oder");
			jLabel_oder.setPreferredSize(new Dimension(30, 24));
			jLabel_oder.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_oder.setBounds(new Rectangle(249, 18, 30, 24));
			jLabel_oder.setName("oder");
			jPanel_Radiopanel = new JPanel();
			jPanel_Radiopanel.setLayout(null);
			jPanel_Radiopanel.setPreferredSize(new Dimension(880, 40));
			jPanel_Radiopanel.setBounds(new Rectangle(0, 0, 889, 50));
			jPanel_Radiopanel.add(getJRadioButton_Stichprobenwerte(), null);
			jPanel_Radiopanel.add(jLabel_oder, null);
			jPanel_Radiopanel.add(getJRadioButton_Verteilungen(), null);
		}
		return jPanel_Radiopanel;
	}

	/**
	 * This method initializes jRadioButton_Stichprobenwerte
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton_Stichprobenwerte() {
		if (jRadioButton_Stichprobenwerte == null) {
			jRadioButton_Stichprobenwerte = new JRadioButton();
			jRadioButton_Stichprobenwerte.setName("Stichprobenwerte");
			jRadioButton_Stichprobenwerte
					.setHorizontalAlignment(SwingConstants.LEFT);
			jRadioButton_Stichprobenwerte
					.setHorizontalTextPosition(SwingConstants.TRAILING);
			jRadioButton_Stichprobenwerte
					.setToolTipText("Direkte Eingabe von Stichprobenwerten");
			// Starts unselected. Simulation mode is the initial one, which matches every parameter
			// field being created read-only.
			jRadioButton_Stichprobenwerte.setSelected(false);
			jRadioButton_Stichprobenwerte.setBounds(new Rectangle(24, 17, 205,
					24));
			jRadioButton_Stichprobenwerte
					.setText("Eingabe von Stichprobenwerten");
			// Switches to sample mode, where typed table values become the data. Every parameter
			// field is made read-only, and every distribution button is disabled with its labels
			// greyed. The distribution selection itself is kept, so switching back restores the
			// same choice.
			jRadioButton_Stichprobenwerte
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							// Setting both states by hand replaces a ButtonGroup. Without it,
							// clicking an already selected radio button would toggle it off.
							jRadioButton_Verteilungen.setSelected(false);
							jRadioButton_Stichprobenwerte.setSelected(true);
							// Old messages refer to the other mode, so they are cleared.
							jLabel_Eingabefehler.setText("");

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jLabel_log_NV_Verteilung.setForeground(new Color(
									153, 153, 153));
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							// With the seven distribution buttons disabled, their listeners cannot
							// make fields editable again while sample mode is active.
							button_Normalverteilung.setEnabled(false);
							button_beschn_NV.setEnabled(false);
							// button_beschn_NV has HTML text, and its foreground is set directly:
							// grey here and dark again in the other mode.
							button_beschn_NV.setForeground(new Color(153, 153,
									153));
							button_ueberlagerung_2NV.setEnabled(false);
							button_log_NV.setEnabled(false);
							jLabel_log_NV_Verteilung.setForeground(new Color(
									153, 153, 153));
							button_Weibull.setEnabled(false);
							button_Rechteck.setEnabled(false);
							button_Dreieck.setEnabled(false);

							// Throughout this class, (153, 153, 153) is the grey of inactive
							// labels and (51, 51, 51) the dark grey of active ones.
							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));
						}
					});
		}

		return jRadioButton_Stichprobenwerte;
	}

	/**
	 * This method initializes jRadioButton_Verteilungen
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton_Verteilungen() {
		if (jRadioButton_Verteilungen == null) {
			jRadioButton_Verteilungen = new JRadioButton();
			jRadioButton_Verteilungen
					.setText("Eingabe der Verteilungen (Simulation)");
			jRadioButton_Verteilungen.setPreferredSize(new Dimension(205, 24));
			jRadioButton_Verteilungen
					.setToolTipText("Erzeugt Stichprobenwerte anhand gegebener Verteilungen");
			// Simulation mode is selected at start.
			jRadioButton_Verteilungen.setSelected(true);
			jRadioButton_Verteilungen.setBounds(new Rectangle(306, 17, 246, 24));
			jRadioButton_Verteilungen.setName("Verteilungen");
			// Switches to simulation mode. Through isCellEditable, the value column can no longer
			// be typed into. All distribution buttons are enabled again, and only the fields of
			// the currently selected distribution become editable.
			jRadioButton_Verteilungen
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							// An open cell editor is stopped first, so the value typed so far goes
							// through the editor's stopCellEditing before column 1 turns
							// read-only.
							if (jTable_Wertetabelle.isEditing()) {
								jTable_Wertetabelle.getCellEditor()
										.stopCellEditing();
							}
							jRadioButton_Stichprobenwerte.setSelected(false);

							jRadioButton_Verteilungen.setSelected(true);
							jLabel_Eingabefehler.setText("");

							// Alle Radiobuttons erlauben, Textfelder der gewaehlten Verteilung freigeben
							button_Normalverteilung.setEnabled(true);
							button_beschn_NV.setEnabled(true);
							// Undoes the explicit grey set on this button in sample mode.
							button_beschn_NV.setForeground(new Color(51, 51,
									51));
							button_ueberlagerung_2NV.setEnabled(true);
							button_Weibull.setEnabled(true);
							button_log_NV.setEnabled(true);
							jLabel_log_NV_Verteilung.setForeground(new Color(
									51, 51, 51));
							button_Rechteck.setEnabled(true);
							button_Dreieck.setEnabled(true);
							// Each block checks one distribution. Only the selected one gets dark
							// labels and editable fields; the others stay grey and read-only as
							// sample mode left them. If none is selected, no field becomes
							// editable.
							if (button_Normalverteilung.isSelected()) {
								jLabel_NV_mue
										.setForeground(new Color(51, 51, 51));
								jTextField_NV_mue.setEditable(true);
								jLabel_NV_sigma.setForeground(new Color(51, 51,
										51));
								jTextField_NV_sigma.setEditable(true);
							}
							if (button_beschn_NV.isSelected()) {
								jLabel_beschn_NV_mue.setForeground(new Color(
										51, 51, 51));
								jTextField_beschn_NV_mue.setEditable(true);
								jLabel_beschn_NV_sigma.setForeground(new Color(
										51, 51, 51));
								jTextField_beschn_NV_sigma.setEditable(true);
								jLabel_beschn_NV_Xu.setForeground(new Color(51,
										51, 51));
								jTextField_beschn_NV_Xu.setEditable(true);
								jLabel_beschn_NV_Xo.setForeground(new Color(51,
										51, 51));
								jTextField_beschn_NV_Xo.setEditable(true);
							}
							if (button_ueberlagerung_2NV.isSelected()) {
								jLabel_ueberl_2NV_mue1.setForeground(new Color(
										51, 51, 51));
								jTextField_ueberl_2NV_mue1.setEditable(true);
								jLabel_ueberl_2NV_sigma1
										.setForeground(new Color(51, 51, 51));
								jTextField_ueberl_2NV_sigma1.setEditable(true);
								jLabel_ueberl_2NV_mue2.setForeground(new Color(
										51, 51, 51));
								jTextField_ueberl_2NV_mue2.setEditable(true);
								jLabel_ueberl_2NV_sigma2
										.setForeground(new Color(51, 51, 51));
								jTextField_ueberl_2NV_sigma2.setEditable(true);
								jLabel_ueberl_2NV_p.setForeground(new Color(51,
										51, 51));
								jTextField_ueberl_2NV_p.setEditable(true);
							}

							if (button_log_NV.isSelected()) {
								jLabel_log_NV_mue.setForeground(new Color(51,
										51, 51));
								jTextField_log_NV_mue.setEditable(true);
								jLabel_log_NV_sigma
										.setForeground(new Color(51, 51, 51));
								jTextField_log_NV_sigma.setEditable(true);
							}
							if (button_Weibull.isSelected()) {
								jLabel_Weibull_beta.setForeground(new Color(51,
										51, 51));
								jTextField_Weibull_beta.setEditable(true);
								jLabel_Weibull_T
										.setForeground(new Color(51, 51, 51));
								jTextField_Weibull_T.setEditable(true);
								jLabel_Weibull_t0
										.setForeground(new Color(51, 51, 51));
								jTextField_Weibull_t0.setEditable(true);
							}
							if (button_Rechteck.isSelected()) {
								jLabel_Rechteck_Xu.setForeground(new Color(51,
										51, 51));
								jTextField_Rechteck_Xu.setEditable(true);
								jLabel_Rechteck_Xo.setForeground(new Color(51,
										51, 51));
								jTextField_Rechteck_Xo.setEditable(true);
							}
							if (button_Dreieck.isSelected()) {
								jLabel_Dreieck_Xu.setForeground(new Color(51,
										51, 51));
								jTextField_Dreieck_Xu.setEditable(true);
								jLabel_Dreieck_Xo.setForeground(new Color(51,
										51, 51));
								jTextField_Dreieck_Xo.setEditable(true);

							}
						}
					});
		}
		return jRadioButton_Verteilungen;
	}

	/**
	 * This method initializes jPanel_Wertetabelle
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Wertetabelle() {
		// Left panel: a title label and the scroll pane holding the table, inside a 1-pixel grey
		// border.
		if (jPanel_Wertetabelle == null) {
			jLabel_Wertetabelle = new JLabel();
			jLabel_Wertetabelle.setText("Wertetabelle");
			jLabel_Wertetabelle.setSize(new Dimension(254, 16));
			jLabel_Wertetabelle.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Wertetabelle.setLocation(new Point(1, 1));
			jPanel_Wertetabelle = new JPanel();
			jPanel_Wertetabelle.setLayout(null);
			jPanel_Wertetabelle.setMinimumSize(new Dimension(50, 50));
			jPanel_Wertetabelle.setPreferredSize(new Dimension(440, 425));
			jPanel_Wertetabelle.setLocation(new Point(0, 51));
			jPanel_Wertetabelle.setSize(new Dimension(259, 626));
			jPanel_Wertetabelle.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			jPanel_Wertetabelle.add(jLabel_Wertetabelle, null);
			jPanel_Wertetabelle.add(getJScrollPane_Wertetabelle(), null);
		}
		return jPanel_Wertetabelle;
	}

	/**
	 * This method initializes jPanel_Vorgabewerte
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Vorgabewerte() {
		// Right panel with one row per distribution: the radio button at x 14 to 15, then label
		// and field pairs, with fields at about x 244, 324, 406, 487 and 566. All labels start
		// grey because no distribution is active yet.
		if (jPanel_Vorgabewerte == null) {
			// Sub-caption under the log-normal row; the mode listeners grey and darken it together
			// with the log-normal button.
			jLabel_log_NV_Verteilung = new JLabel();
			jLabel_log_NV_Verteilung.setBounds(new Rectangle(35, 195, 159, 16));
			jLabel_log_NV_Verteilung
					.setFont(new Font("Dialog", Font.BOLD, 10));
			jLabel_log_NV_Verteilung.setForeground(new Color(51, 51, 51));
			jLabel_log_NV_Verteilung.setText("f\u00fcr Verteilung der Logarithmen");
			jLabel_ueberl_2NV_mue1 = new JLabel();
			jLabel_ueberl_2NV_mue1.setBounds(new Rectangle(225, 139, 20, 16));
			jLabel_ueberl_2NV_mue1
					.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ueberl_2NV_mue1
					.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_ueberl_2NV_mue1.setForeground(new Color(153, 153, 153));
			// The HTML text renders the subscript indices; if the leading html tag is removed, the
			// tags show as plain characters.
			jLabel_ueberl_2NV_mue1.setText("<html>\u00b5<sub>1</sub>:</html>");
			jLabel_ueberl_2NV_sigma1 = new JLabel();
			jLabel_ueberl_2NV_sigma1.setForeground(new Color(153, 153, 153));
			jLabel_ueberl_2NV_sigma1.setText("<html>\u03c3<sub>1</sub>:</html>");
			jLabel_ueberl_2NV_sigma1.setLocation(new Point(293, 139));
			jLabel_ueberl_2NV_sigma1.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_ueberl_2NV_sigma1
					.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ueberl_2NV_sigma1.setSize(new Dimension(33, 16));
			jLabel_log_NV_sigma = new JLabel();
			jLabel_log_NV_sigma.setForeground(new Color(153, 153, 153));
			jLabel_log_NV_sigma.setText("\u03c3:");
			jLabel_log_NV_sigma.setLocation(new Point(293, 183));
			jLabel_log_NV_sigma.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_log_NV_sigma.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_log_NV_sigma.setSize(new Dimension(33, 16));
			jLabel_log_NV_mue = new JLabel();
			jLabel_log_NV_mue.setForeground(new Color(153, 153, 153));
			jLabel_log_NV_mue.setText("\u00b5:");
			jLabel_log_NV_mue.setLocation(new Point(225, 183));
			jLabel_log_NV_mue.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_log_NV_mue.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_log_NV_mue.setSize(new Dimension(20, 16));
			jLabel_beschn_NV_sigma = new JLabel();
			jLabel_beschn_NV_sigma.setForeground(new Color(153, 153, 153));
			jLabel_beschn_NV_sigma.setText("\u03c3:");
			jLabel_beschn_NV_sigma.setLocation(new Point(293, 93));
			jLabel_beschn_NV_sigma.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_beschn_NV_sigma.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_beschn_NV_sigma.setSize(new Dimension(32, 16));
			jLabel_beschn_NV_mue = new JLabel();
			jLabel_beschn_NV_mue.setForeground(new Color(153, 153, 153));
			jLabel_beschn_NV_mue.setText("\u00b5:");
			jLabel_beschn_NV_mue.setLocation(new Point(225, 94));
			jLabel_beschn_NV_mue.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_beschn_NV_mue.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_beschn_NV_mue.setSize(new Dimension(20, 16));
			jLabel_Dreieck_Xu = new JLabel();
			jLabel_Dreieck_Xu.setForeground(new Color(153, 153, 153));
			jLabel_Dreieck_Xu.setText("<html>X<sub>u</sub>:</html>");
			jLabel_Dreieck_Xu.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Dreieck_Xu.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Dreieck_Xu.setBounds(new Rectangle(225, 319, 20, 16));
			jLabel_Rechteck_Xu = new JLabel();
			jLabel_Rechteck_Xu.setForeground(new Color(153, 153, 153));
			jLabel_Rechteck_Xu.setText("<html>X<sub>u</sub>:<html>");
			jLabel_Rechteck_Xu.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Rechteck_Xu.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Rechteck_Xu.setBounds(new Rectangle(223, 274, 22, 16));
			jLabel_Dreieck_Xo = new JLabel();
			jLabel_Dreieck_Xo.setForeground(new Color(153, 153, 153));
			jLabel_Dreieck_Xo.setText("<html>X<sub>o</sub>:<html>");
			jLabel_Dreieck_Xo.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Dreieck_Xo.setLocation(new Point(293, 319));
			jLabel_Dreieck_Xo.setSize(new Dimension(33, 16));
			jLabel_Dreieck_Xo.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Rechteck_Xo = new JLabel();
			jLabel_Rechteck_Xo.setForeground(new Color(153, 153, 153));
			jLabel_Rechteck_Xo.setText("<html>X<sub>o</sub>:<html>");
			jLabel_Rechteck_Xo.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Rechteck_Xo.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Rechteck_Xo.setBounds(new Rectangle(293, 274, 33, 16));
			jLabel_Weibull_t0 = new JLabel();
			jLabel_Weibull_t0.setForeground(new Color(153, 153, 153));
			jLabel_Weibull_t0.setText("<html>t<sub>0</sub><:</html>");
			jLabel_Weibull_t0.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Weibull_t0.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Weibull_t0.setBounds(new Rectangle(374, 230, 33, 16));
			jLabel_Weibull_T = new JLabel();
			jLabel_Weibull_T.setForeground(new Color(153, 153, 153));
			jLabel_Weibull_T.setText("T:");
			jLabel_Weibull_T.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Weibull_T.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Weibull_T.setBounds(new Rectangle(293, 230, 33, 16));
			jLabel_Weibull_beta = new JLabel();
			jLabel_Weibull_beta.setForeground(new Color(153, 153, 153));
			jLabel_Weibull_beta.setText("\u03b2:");
			jLabel_Weibull_beta.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_Weibull_beta.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Weibull_beta.setBounds(new Rectangle(225, 230, 20, 16));
			jLabel_ueberl_2NV_p = new JLabel();
			jLabel_ueberl_2NV_p.setForeground(new Color(153, 153, 153));
			jLabel_ueberl_2NV_p.setText("p:");
			jLabel_ueberl_2NV_p.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ueberl_2NV_p.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_ueberl_2NV_p.setBounds(new Rectangle(536, 139, 31, 16));
			jLabel_ueberl_2NV_sigma2 = new JLabel();
			jLabel_ueberl_2NV_sigma2.setForeground(new Color(153, 153, 153));
			jLabel_ueberl_2NV_sigma2.setText("<html>\u03c3<sub>2</sub>:</html>");
			jLabel_ueberl_2NV_sigma2
					.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ueberl_2NV_sigma2
					.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_ueberl_2NV_sigma2.setBounds(new Rectangle(455, 139, 33, 16));
			jLabel_ueberl_2NV_mue2 = new JLabel();
			jLabel_ueberl_2NV_mue2.setForeground(new Color(153, 153, 153));
			jLabel_ueberl_2NV_mue2.setText("<html>\u00b5<sub>2</sub>:</html>");
			jLabel_ueberl_2NV_mue2.setLocation(new Point(374, 139));
			jLabel_ueberl_2NV_mue2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ueberl_2NV_mue2.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_ueberl_2NV_mue2.setSize(new Dimension(33, 16));
			jLabel_beschn_NV_Xu = new JLabel();
			jLabel_beschn_NV_Xu.setForeground(new Color(153, 153, 153));
			jLabel_beschn_NV_Xu.setText("<html>X<sub>u</sub>:<html>");
			jLabel_beschn_NV_Xu.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_beschn_NV_Xu.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_beschn_NV_Xu.setBounds(new Rectangle(373, 93, 34, 16));
			jLabel_beschn_NV_Xo = new JLabel();
			jLabel_beschn_NV_Xo.setForeground(new Color(153, 153, 153));
			jLabel_beschn_NV_Xo.setText("<html>X<sub>o</sub>:</html>");
			jLabel_beschn_NV_Xo.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_beschn_NV_Xo.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_beschn_NV_Xo.setBounds(new Rectangle(455, 92, 33, 16));
			jLabel_NV_sigma = new JLabel();
			jLabel_NV_sigma.setForeground(new Color(153, 153, 153));
			jLabel_NV_sigma.setText("\u03c3:");
			jLabel_NV_sigma.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_NV_sigma.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_NV_sigma.setBounds(new Rectangle(293, 48, 32, 16));
			jLabel_NV_mue = new JLabel();
			jLabel_NV_mue.setForeground(new Color(153, 153, 153));
			jLabel_NV_mue.setText("\u00b5:");
			jLabel_NV_mue.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_NV_mue.setHorizontalTextPosition(JLabel.CENTER);
			jLabel_NV_mue.setBounds(new Rectangle(224, 48, 21, 16));
			jLabel2 = new JLabel();
			jLabel2.setText("Vorgabewerte");
			jLabel2.setSize(new Dimension(635, 16));
			jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel2.setLocation(new Point(0, 1));
			// In this null-layout parent, the preferred and minimum sizes play no part in
			// placement; setBounds decides.
			jPanel_Vorgabewerte = new JPanel();
			jPanel_Vorgabewerte.setLayout(null);
			jPanel_Vorgabewerte.setMinimumSize(new Dimension(50, 50));
			jPanel_Vorgabewerte.setPreferredSize(new Dimension(440, 425));
			jPanel_Vorgabewerte.setBounds(new Rectangle(260, 51, 628, 626));
			jPanel_Vorgabewerte.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			jPanel_Vorgabewerte.add(jLabel2, null);
			jPanel_Vorgabewerte.add(getButton_Normalverteilung(), null);
			jPanel_Vorgabewerte.add(getButton_ueberlagerung_2NV(), null);
			jPanel_Vorgabewerte.add(getButton_Weibull(), null);
			jPanel_Vorgabewerte.add(getButton_log_NV(), null);
			jPanel_Vorgabewerte.add(getButton_Rechteck(), null);
			jPanel_Vorgabewerte.add(getButton_Dreieck(), null);
			jPanel_Vorgabewerte.add(jLabel_NV_mue, null);
			jPanel_Vorgabewerte.add(getJTextField_NV_mue(), null);
			jPanel_Vorgabewerte.add(jLabel_NV_sigma, null);
			jPanel_Vorgabewerte.add(getJTextField_NV_sigma(), null);
			jPanel_Vorgabewerte.add(getJTextField_beschn_NV_Xo(), null);
			jPanel_Vorgabewerte.add(getJTextField_beschn_NV_Xu(), null);
			jPanel_Vorgabewerte.add(jLabel_beschn_NV_Xo, null);
			jPanel_Vorgabewerte.add(jLabel_beschn_NV_Xu, null);
			jPanel_Vorgabewerte.add(getButton_beschn_NV(), null);
			jPanel_Vorgabewerte.add(jLabel_ueberl_2NV_mue2, null);
			jPanel_Vorgabewerte.add(jLabel_ueberl_2NV_sigma2, null);
			jPanel_Vorgabewerte.add(getJTextField_ueberl_2NV_mue2(), null);
			jPanel_Vorgabewerte.add(getJTextField_ueberl_2NV_sigma2(), null);
			jPanel_Vorgabewerte.add(getJTextField_ueberl_2NV_p(), null);
			jPanel_Vorgabewerte.add(jLabel_ueberl_2NV_p, null);
			jPanel_Vorgabewerte.add(jLabel_Weibull_beta, null);
			jPanel_Vorgabewerte.add(jLabel_Weibull_T, null);
			jPanel_Vorgabewerte.add(jLabel_Weibull_t0, null);
			jPanel_Vorgabewerte.add(getJTextField_Weibull_beta(), null);
			jPanel_Vorgabewerte.add(getJTextField_Weibull_T(), null);
			jPanel_Vorgabewerte.add(getJTextField_Weibull_t0(), null);
			jPanel_Vorgabewerte.add(getJTextField_Rechteck_Xo(), null);
			jPanel_Vorgabewerte.add(getJTextField_Rechteck_Xu(), null);
			jPanel_Vorgabewerte.add(getJTextField_Dreieck_Xo(), null);
			jPanel_Vorgabewerte.add(getJTextField_Dreieck_Xu(), null);
			jPanel_Vorgabewerte.add(jLabel_Rechteck_Xo, null);
			jPanel_Vorgabewerte.add(jLabel_Dreieck_Xo, null);
			jPanel_Vorgabewerte.add(jLabel_Rechteck_Xu, null);
			jPanel_Vorgabewerte.add(jLabel_Dreieck_Xu, null);
			jPanel_Vorgabewerte.add(jLabel_beschn_NV_mue, null);
			jPanel_Vorgabewerte.add(jLabel_beschn_NV_sigma, null);
			jPanel_Vorgabewerte.add(getJTextField_beschn_NV_mue(), null);
			jPanel_Vorgabewerte.add(getJTextField_beschn_NV_sigma(), null);
			jPanel_Vorgabewerte.add(jLabel_log_NV_mue, null);
			jPanel_Vorgabewerte.add(jLabel_log_NV_sigma, null);
			jPanel_Vorgabewerte.add(getJTextField_log_NV_mue(), null);
			jPanel_Vorgabewerte.add(getJTextField_log_NV_sigma(), null);
			jPanel_Vorgabewerte.add(getJTextField_ueberl_2NV_sigma1(), null);
			jPanel_Vorgabewerte.add(jLabel_ueberl_2NV_sigma1, null);
			jPanel_Vorgabewerte.add(getJTextField_ueberl_2NV_mue1(), null);
			jPanel_Vorgabewerte.add(jLabel_ueberl_2NV_mue1, null);
			jPanel_Vorgabewerte.add(jLabel_log_NV_Verteilung, null);
		}
		return jPanel_Vorgabewerte;
	}

	/**
	 * This method initializes button_Normalverteilung
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_Normalverteilung() {
		if (button_Normalverteilung == null) {
			button_Normalverteilung = new JRadioButton();
			button_Normalverteilung.setText("Normalverteilung:");
			button_Normalverteilung.setBounds(new Rectangle(15, 45, 125, 24));
			button_Normalverteilung.setEnabled(true);
			// All seven distribution buttons share this listener pattern: select itself, clear the
			// other six, make only its own fields editable and darken only its own labels. Adding
			// a distribution means extending all seven listeners, both mode listeners and the
			// recalculation button.
			button_Normalverteilung
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							// Selecting itself again keeps the button on when it is clicked while
							// already selected, since no ButtonGroup holds it.
							button_Normalverteilung.setSelected(true);
							button_beschn_NV.setSelected(false);
							button_ueberlagerung_2NV.setSelected(false);
							button_log_NV.setSelected(false);
							button_Weibull.setSelected(false);
							button_Rechteck.setSelected(false);
							button_Dreieck.setSelected(false);

							// Only this distribution's fields become editable. Values in the other
							// fields stay as typed but can no longer be changed.
							jTextField_NV_mue.setEditable(true);
							jTextField_NV_sigma.setEditable(true);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							jLabel_NV_mue.setForeground(new Color(51, 51, 51));
							jLabel_NV_sigma
									.setForeground(new Color(51, 51, 51));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(153, 153,
									153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));
						}
					});
		}
		return button_Normalverteilung;
	}

	/**
	 * This method initializes button_ueberlagerung_2NV
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_ueberlagerung_2NV() {
		if (button_ueberlagerung_2NV == null) {
			button_ueberlagerung_2NV = new JRadioButton();
			button_ueberlagerung_2NV.setText("\u00dcberlagerung von 2 NV:");
			button_ueberlagerung_2NV
					.setBounds(new Rectangle(15, 135, 157, 24));
			button_ueberlagerung_2NV.setEnabled(true);
			// Same pattern for the five fields read by the two-component branch of the
			// recalculation: mue1, sigma1, mue2, sigma2 and p.
			button_ueberlagerung_2NV
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							button_Normalverteilung.setSelected(false);
							button_beschn_NV.setSelected(false);
							button_ueberlagerung_2NV.setSelected(true);
							button_log_NV.setSelected(false);
							button_Weibull.setSelected(false);
							button_Rechteck.setSelected(false);
							button_Dreieck.setSelected(false);

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(true);
							jTextField_ueberl_2NV_sigma1.setEditable(true);
							jTextField_ueberl_2NV_mue2.setEditable(true);
							jTextField_ueberl_2NV_sigma2.setEditable(true);
							jTextField_ueberl_2NV_p.setEditable(true);
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(51,
									51, 51));
							jLabel_ueberl_2NV_sigma1
									.setForeground(new Color(51, 51, 51));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(51,
									51, 51));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									51, 51, 51));
							jLabel_ueberl_2NV_p
									.setForeground(new Color(51, 51, 51));
							jLabel_log_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(153, 153,
									153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));
						}
					});
		}
		return button_ueberlagerung_2NV;
	}

	/**
	 * This method initializes button_Weibull
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_Weibull() {
		if (button_Weibull == null) {
			button_Weibull = new JRadioButton();
			button_Weibull.setText("Weibullverteilung:");
			button_Weibull.setBounds(new Rectangle(15, 225, 128, 24));
			button_Weibull.setEnabled(true);
			// Same pattern for the three fields beta, T and t0 that the Weibull branch reads.
			button_Weibull
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							button_Normalverteilung.setSelected(false);
							button_beschn_NV.setSelected(false);
							button_ueberlagerung_2NV.setSelected(false);
							button_log_NV.setSelected(false);
							button_Weibull.setSelected(true);
							button_Rechteck.setSelected(false);
							button_Dreieck.setSelected(false);

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(true);
							jTextField_Weibull_T.setEditable(true);
							jTextField_Weibull_t0.setEditable(true);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(51, 51,
									51));
							jLabel_Weibull_T
									.setForeground(new Color(51, 51, 51));
							jLabel_Weibull_t0
									.setForeground(new Color(51, 51, 51));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(153, 153,
									153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));
						}
					});
		}
		return button_Weibull;
	}

	/**
	 * This method initializes button_log_NV
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_log_NV() {
		if (button_log_NV == null) {
			button_log_NV = new JRadioButton();
			button_log_NV.setText("log-Normalverteilung:");
			button_log_NV.setBounds(new Rectangle(14, 173, 146, 24));
			button_log_NV.setEnabled(true);
			// Same pattern for the two fields read by the branch that exponentiates its draws.
			button_log_NV
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							button_Normalverteilung.setSelected(false);
							button_beschn_NV.setSelected(false);
							button_ueberlagerung_2NV.setSelected(false);
							button_log_NV.setSelected(true);
							button_Weibull.setSelected(false);
							button_Rechteck.setSelected(false);
							button_Dreieck.setSelected(false);

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jTextField_log_NV_mue.setEditable(true);
							jTextField_log_NV_sigma.setEditable(true);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(51, 51,
									51));
							jLabel_log_NV_sigma.setForeground(new Color(51, 51,
									51));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(153, 153,
									153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));
						}
					});
		}
		return button_log_NV;
	}

	/**
	 * This method initializes button_Rechteck
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_Rechteck() {
		if (button_Rechteck == null) {
			button_Rechteck = new JRadioButton();
			button_Rechteck.setText("Rechteck:");
			button_Rechteck.setBounds(new Rectangle(15, 270, 82, 24));
			button_Rechteck.setEnabled(true);
			// Same pattern for the bound fields Xu and Xo of the uniform branch.
			button_Rechteck
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							button_Normalverteilung.setSelected(false);
							button_beschn_NV.setSelected(false);
							button_ueberlagerung_2NV.setSelected(false);
							button_log_NV.setSelected(false);
							button_Weibull.setSelected(false);
							button_Rechteck.setSelected(true);
							button_Dreieck.setSelected(false);

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(true);
							jTextField_Rechteck_Xo.setEditable(true);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(51, 51,
									51));
							jLabel_Rechteck_Xo.setForeground(new Color(51, 51,
									51));
							jLabel_Dreieck_Xu.setForeground(new Color(153, 153,
									153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));
						}
					});
		}
		return button_Rechteck;
	}

	/**
	 * This method initializes button_Dreieck
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_Dreieck() {
		if (button_Dreieck == null) {
			button_Dreieck = new JRadioButton();
			button_Dreieck.setText("Dreieck:");
			button_Dreieck.setEnabled(true);
			button_Dreieck.setBounds(new Rectangle(15, 315, 72, 24));
			button_Dreieck.setHorizontalAlignment(SwingConstants.LEADING);
			// Same pattern for the Xu and Xo fields of the triangular branch.
			button_Dreieck
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							button_Normalverteilung.setSelected(false);
							button_beschn_NV.setSelected(false);
							button_ueberlagerung_2NV.setSelected(false);
							button_log_NV.setSelected(false);
							button_Weibull.setSelected(false);
							button_Rechteck.setSelected(false);
							button_Dreieck.setSelected(true);

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(false);
							jTextField_beschn_NV_sigma.setEditable(false);
							jTextField_beschn_NV_Xu.setEditable(false);
							jTextField_beschn_NV_Xo.setEditable(false);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(true);
							jTextField_Dreieck_Xo.setEditable(true);

							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_beschn_NV_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(51, 51,
									51));
							jLabel_Dreieck_Xo.setForeground(new Color(51, 51,
									51));

						}
					});
		}
		return button_Dreieck;
	}

	/**
	 * This method initializes jTextField_NV_mue
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_NV_mue() {
		// Every parameter field is built read-only; only the listeners of the distribution buttons
		// and of the simulation button make them editable. In the null layout, the 24-pixel height
		// of the bounds overrides the 20-pixel preferred height.
		if (jTextField_NV_mue == null) {
			jTextField_NV_mue = new JTextField();
			jTextField_NV_mue.setPreferredSize(new Dimension(50, 20));
			jTextField_NV_mue.setEditable(false);
			jTextField_NV_mue.setBounds(new Rectangle(244, 44, 50, 24));
			jTextField_NV_mue.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_NV_mue;
	}

	/**
	 * This method initializes jTextField_NV_sigma
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_NV_sigma() {
		if (jTextField_NV_sigma == null) {
			jTextField_NV_sigma = new JTextField();
			jTextField_NV_sigma.setMinimumSize(new Dimension(20, 20));
			jTextField_NV_sigma.setEditable(false);
			jTextField_NV_sigma.setSize(new Dimension(50, 24));
			jTextField_NV_sigma.setLocation(new Point(324, 44));
			jTextField_NV_sigma.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_NV_sigma;
	}

	/**
	 * This method initializes jTextField_beschn_NV_Xo
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_beschn_NV_Xo() {
		if (jTextField_beschn_NV_Xo == null) {
			jTextField_beschn_NV_Xo = new JTextField();
			jTextField_beschn_NV_Xo.setMinimumSize(new Dimension(20, 20));
			jTextField_beschn_NV_Xo.setEditable(false);
			jTextField_beschn_NV_Xo.setSize(new Dimension(50, 24));
			jTextField_beschn_NV_Xo.setLocation(new Point(487, 89));
			jTextField_beschn_NV_Xo.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_beschn_NV_Xo;
	}

	/**
	 * This method initializes jTextField_beschn_NV_Xu
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_beschn_NV_Xu() {
		if (jTextField_beschn_NV_Xu == null) {
			jTextField_beschn_NV_Xu = new JTextField();
			jTextField_beschn_NV_Xu.setMinimumSize(new Dimension(20, 20));
			jTextField_beschn_NV_Xu.setEditable(false);
			jTextField_beschn_NV_Xu.setSize(new Dimension(50, 24));
			jTextField_beschn_NV_Xu.setLocation(new Point(406, 89));
			jTextField_beschn_NV_Xu.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_beschn_NV_Xu;
	}

	/**
	 * This method initializes button_beschn_NV
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getButton_beschn_NV() {
		if (button_beschn_NV == null) {
			button_beschn_NV = new JRadioButton();
			button_beschn_NV.setForeground(new Color(51, 51, 51));
			// The HTML text renders the subscripts in the button caption.
			button_beschn_NV.setText("<html>bei X<sub>o</sub> und X<sub>u</sub> beschnittene NV:</html>");
			button_beschn_NV.setBounds(new Rectangle(15, 90, 201, 32));
			button_beschn_NV.setEnabled(true);
			// Same pattern for the four fields mue, sigma, Xu and Xo that the bounded branch
			// reads.
			button_beschn_NV
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("actionPerformed()");

							button_Normalverteilung.setSelected(false);
							button_beschn_NV.setSelected(true);
							button_ueberlagerung_2NV.setSelected(false);
							button_log_NV.setSelected(false);
							button_Weibull.setSelected(false);
							button_Rechteck.setSelected(false);
							button_Dreieck.setSelected(false);

							jTextField_NV_mue.setEditable(false);
							jTextField_NV_sigma.setEditable(false);
							jTextField_beschn_NV_mue.setEditable(true);
							jTextField_beschn_NV_sigma.setEditable(true);
							jTextField_beschn_NV_Xu.setEditable(true);
							jTextField_beschn_NV_Xo.setEditable(true);
							jTextField_ueberl_2NV_mue1.setEditable(false);
							jTextField_ueberl_2NV_sigma1.setEditable(false);
							jTextField_ueberl_2NV_mue2.setEditable(false);
							jTextField_ueberl_2NV_sigma2.setEditable(false);
							jTextField_ueberl_2NV_p.setEditable(false);
							jTextField_log_NV_mue.setEditable(false);
							jTextField_log_NV_sigma.setEditable(false);
							jTextField_Weibull_beta.setEditable(false);
							jTextField_Weibull_T.setEditable(false);
							jTextField_Weibull_t0.setEditable(false);
							jTextField_Rechteck_Xu.setEditable(false);
							jTextField_Rechteck_Xo.setEditable(false);
							jTextField_Dreieck_Xu.setEditable(false);
							jTextField_Dreieck_Xo.setEditable(false);

							jLabel_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_NV_sigma.setForeground(new Color(153, 153,
									153));
							jLabel_beschn_NV_mue.setForeground(new Color(51,
									51, 51));
							jLabel_beschn_NV_sigma.setForeground(new Color(51,
									51, 51));
							jLabel_beschn_NV_Xu.setForeground(new Color(51, 51,
									51));
							jLabel_beschn_NV_Xo.setForeground(new Color(51, 51,
									51));
							jLabel_ueberl_2NV_mue1.setForeground(new Color(153,
									153, 153));
							jLabel_ueberl_2NV_sigma1.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_mue2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_sigma2.setForeground(new Color(
									153, 153, 153));
							jLabel_ueberl_2NV_p.setForeground(new Color(153,
									153, 153));
							jLabel_log_NV_mue.setForeground(new Color(153, 153,
									153));
							jLabel_log_NV_sigma.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_beta.setForeground(new Color(153,
									153, 153));
							jLabel_Weibull_T.setForeground(new Color(153, 153,
									153));
							jLabel_Weibull_t0.setForeground(new Color(153, 153,
									153));
							jLabel_Rechteck_Xu.setForeground(new Color(153,
									153, 153));
							jLabel_Rechteck_Xo.setForeground(new Color(153,
									153, 153));
							jLabel_Dreieck_Xu.setForeground(new Color(153, 153,
									153));
							jLabel_Dreieck_Xo.setForeground(new Color(153, 153,
									153));

						}
					});
		}
		return button_beschn_NV;
	}

	/**
	 * This method initializes jTextField_ueberl_2NV_mue2
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_ueberl_2NV_mue2() {
		if (jTextField_ueberl_2NV_mue2 == null) {
			jTextField_ueberl_2NV_mue2 = new JTextField();
			jTextField_ueberl_2NV_mue2.setMinimumSize(new Dimension(20, 20));
			jTextField_ueberl_2NV_mue2.setEditable(false);
			jTextField_ueberl_2NV_mue2.setSize(new Dimension(50, 24));
			jTextField_ueberl_2NV_mue2.setLocation(new Point(406, 135));
			jTextField_ueberl_2NV_mue2.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_ueberl_2NV_mue2;
	}

	/**
	 * This method initializes jTextField_ueberl_2NV_sigma2
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_ueberl_2NV_sigma2() {
		if (jTextField_ueberl_2NV_sigma2 == null) {
			jTextField_ueberl_2NV_sigma2 = new JTextField();
			jTextField_ueberl_2NV_sigma2.setMinimumSize(new Dimension(20, 20));
			jTextField_ueberl_2NV_sigma2.setEditable(false);
			jTextField_ueberl_2NV_sigma2.setBounds(new Rectangle(487, 135, 50,
					24));
			jTextField_ueberl_2NV_sigma2.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_ueberl_2NV_sigma2;
	}

	/**
	 * This method initializes jTextField_ueberl_2NV_p
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_ueberl_2NV_p() {
		if (jTextField_ueberl_2NV_p == null) {
			jTextField_ueberl_2NV_p = new JTextField();
			jTextField_ueberl_2NV_p.setMinimumSize(new Dimension(20, 20));
			jTextField_ueberl_2NV_p.setEditable(false);
			jTextField_ueberl_2NV_p.setBounds(new Rectangle(566, 135, 50, 24));
			jTextField_ueberl_2NV_p.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_ueberl_2NV_p;
	}

	/**
	 * This method initializes jTextField_Weibull_beta
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Weibull_beta() {
		if (jTextField_Weibull_beta == null) {
			jTextField_Weibull_beta = new JTextField();
			jTextField_Weibull_beta.setMinimumSize(new Dimension(20, 20));
			jTextField_Weibull_beta.setEditable(false);
			jTextField_Weibull_beta.setBounds(new Rectangle(244, 226, 50, 24));
			jTextField_Weibull_beta.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Weibull_beta;
	}

	/**
	 * This method initializes jTextField_Weibull_T
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Weibull_T() {
		if (jTextField_Weibull_T == null) {
			jTextField_Weibull_T = new JTextField();
			jTextField_Weibull_T.setMinimumSize(new Dimension(20, 20));
			jTextField_Weibull_T.setEditable(false);
			jTextField_Weibull_T.setBounds(new Rectangle(325, 226, 50, 24));
			jTextField_Weibull_T.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Weibull_T;
	}

	/**
	 * This method initializes jTextField_Weibull_t0
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Weibull_t0() {
		if (jTextField_Weibull_t0 == null) {
			jTextField_Weibull_t0 = new JTextField();
			jTextField_Weibull_t0.setMinimumSize(new Dimension(20, 20));
			jTextField_Weibull_t0.setEditable(false);
			jTextField_Weibull_t0.setBounds(new Rectangle(406, 225, 50, 24));
			jTextField_Weibull_t0.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Weibull_t0;
	}

	/**
	 * This method initializes jTextField_Rechteck_Xo
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Rechteck_Xo() {
		if (jTextField_Rechteck_Xo == null) {
			jTextField_Rechteck_Xo = new JTextField();
			jTextField_Rechteck_Xo.setMinimumSize(new Dimension(20, 20));
			jTextField_Rechteck_Xo.setEditable(false);
			jTextField_Rechteck_Xo.setBounds(new Rectangle(325, 270, 50, 24));
			jTextField_Rechteck_Xo.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Rechteck_Xo;
	}

	/**
	 * This method initializes jTextField_Rechteck_Xu
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Rechteck_Xu() {
		if (jTextField_Rechteck_Xu == null) {
			jTextField_Rechteck_Xu = new JTextField();
			jTextField_Rechteck_Xu.setMinimumSize(new Dimension(20, 20));
			jTextField_Rechteck_Xu.setEditable(false);
			jTextField_Rechteck_Xu.setBounds(new Rectangle(244, 270, 50, 24));
			jTextField_Rechteck_Xu.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Rechteck_Xu;
	}

	/**
	 * This method initializes jTextField_Dreieck_Xo
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Dreieck_Xo() {
		if (jTextField_Dreieck_Xo == null) {
			jTextField_Dreieck_Xo = new JTextField();
			jTextField_Dreieck_Xo.setMinimumSize(new Dimension(20, 20));
			jTextField_Dreieck_Xo.setEditable(false);
			jTextField_Dreieck_Xo.setBounds(new Rectangle(325, 315, 50, 24));
			jTextField_Dreieck_Xo.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Dreieck_Xo;
	}

	/**
	 * This method initializes jTextField_Dreieck_Xu
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Dreieck_Xu() {
		if (jTextField_Dreieck_Xu == null) {
			jTextField_Dreieck_Xu = new JTextField();
			jTextField_Dreieck_Xu.setMinimumSize(new Dimension(20, 20));
			jTextField_Dreieck_Xu.setEditable(false);
			jTextField_Dreieck_Xu.setBounds(new Rectangle(244, 315, 50, 24));
			jTextField_Dreieck_Xu.setPreferredSize(new Dimension(50, 20));
		}
		return jTextField_Dreieck_Xu;
	}

	/**
	 * This method initializes jScrollPane_Wertetabelle
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Wertetabelle() {
		if (jScrollPane_Wertetabelle == null) {
			jScrollPane_Wertetabelle = new JScrollPane();
			jScrollPane_Wertetabelle.setLocation(new Point(3, 36));
			jScrollPane_Wertetabelle.setSize(new Dimension(253, 588));
			jScrollPane_Wertetabelle.setBorder(null);
			jScrollPane_Wertetabelle.setViewportView(getJTable_Wertetabelle());
		}
		return jScrollPane_Wertetabelle;
	}

	/**
	 * This method initializes jTable_Wertetabelle
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable_Wertetabelle() {
		// Two-column table: column 0 holds row numbers 1 to n written by code, and column 1 holds
		// the values. It serves as input in sample mode, as output in simulation mode, and as the
		// display of the sorted result.
		if (jTable_Wertetabelle == null) {
			DefaultListSelectionModel defaultListSelectionModel = new DefaultListSelectionModel();
			DefaultTableModel defaultTableModel = new DefaultTableModel() {
				private static final long serialVersionUID = 1L;

				// JTable consults this before starting an edit. setValueAt calls from code bypass
				// it, which is how row numbers and generated values get into cells that report
				// themselves as read-only.
				public boolean isCellEditable(int row, int col) {
					// The single | evaluates both operands but gives the same result as ||. Column
					// 0 is never editable, and column 1 is editable only while sample mode is
					// chosen.
					if (col == 0
							| jRadioButton_Verteilungen.isSelected() == true)
						return false;
					else
						return true;
				}
			};

			defaultTableModel.addColumn("n");
			defaultTableModel.addColumn("Werte");
			// 20 rows match the default text "20" in the sample-size field.
			defaultTableModel.setRowCount(20);
			defaultTableModel.setColumnCount(2);

			jTable_Wertetabelle = new JTable();
			jTable_Wertetabelle.setName("Wertetabelle");
			jTable_Wertetabelle.setShowGrid(true);
			jTable_Wertetabelle.setCellSelectionEnabled(true);
			jTable_Wertetabelle.setRowHeight(18);
			jTable_Wertetabelle
					.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			// With auto-resize off, the preferred widths 40 and 195 stay as set; together their
			// 235 pixels fit the 253-pixel scroll pane.
			jTable_Wertetabelle.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// A DefaultTableModel reports Object.class for every column, so all cells are edited
			// through the editor given here.
			jTable_Wertetabelle.setDefaultEditor(Object.class,
					new MyTableCellEditor(new JTextField()));

			jTable_Wertetabelle.setSelectionModel(defaultListSelectionModel);
			jTable_Wertetabelle.setModel(defaultTableModel);

			jTable_Wertetabelle.getColumnModel().getColumn(0)
					.setPreferredWidth(40);
			jTable_Wertetabelle.getColumnModel().getColumn(1)
					.setPreferredWidth(195);
			jTable_Wertetabelle.setDragEnabled(true);
			// Numbering has to run after setModel so that getRowCount sees the 20 rows; rows are
			// numbered 1 to 20 as Integer objects.
			for (int i = 1; i <= jTable_Wertetabelle.getRowCount(); i++) {
				jTable_Wertetabelle.setValueAt(i, i - 1, 0);
			}

		}
		return jTable_Wertetabelle;
	}

	/**
	 * This method initializes jTextField_n
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_n() {
		// Sample-size field. Pressing Enter resizes the table at once, and the recalculation
		// button also rereads the field on every press.
		if (jTextField_n == null) {
			jTextField_n = new JTextField();
			jTextField_n.setPreferredSize(new Dimension(50, 20));
			jTextField_n.setText("20");
			jTextField_n.setBounds(new Rectangle(188, 792, 50, 20));
			jTextField_n.setMinimumSize(new Dimension(20, 20));
			// keyTyped only checks whether the current text is an integer and shows or clears the
			// message; it never touches the table.
			jTextField_n.addKeyListener(new java.awt.event.KeyListener() {
				public void keyTyped(java.awt.event.KeyEvent e) {

					try {
						@SuppressWarnings("unused")
						Integer x = Integer.valueOf(jTextField_n.getText());
						jLabel_Eingabefehler.setText("");
					} catch (NumberFormatException e1) {
						jLabel_Eingabefehler.setText("Nur ganze Zahlen eingeben");
					}
					if (jLabel_Eingabefehler.getText() == "") {
					}
				}

				public void keyReleased(java.awt.event.KeyEvent e) {
				}

				public void keyPressed(java.awt.event.KeyEvent e) {
				}
			});
			// On Enter, resizes the model to the typed count. Shrinking drops rows from the end
			// together with their values; growing appends rows whose cells are null.
			// Integer.valueOf throws NumberFormatException on non-integer text, which this
			// listener does not catch, so the table keeps its size.
			jTextField_n.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					System.out.println("actionPerformed()");

					((DefaultTableModel) jTable_Wertetabelle.getModel())
							.setRowCount((Integer.valueOf(jTextField_n.getText()))
									.intValue());
					// Renumbers column 0 so new rows get their numbers; existing rows are
					// rewritten with the same numbers.
					for (int i = 1; i <= jTable_Wertetabelle.getRowCount(); i++) {
						jTable_Wertetabelle.setValueAt(i, i - 1, 0);
					}
				}
			});
		}
		return jTextField_n;
	}

	/**
	 * This method initializes jButton_neuBerechnen
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_neuBerechnen() {
		if (jButton_neuBerechnen == null) {
			jButton_neuBerechnen = new JButton();
			jButton_neuBerechnen.setActionCommand("neu berechnen");
			// Icon from images/Aktualisieren.PNG beside this class; an IOException leaves the
			// button with text only.
			try {
				jButton_neuBerechnen
						.setIcon(new ImageIcon(
								ImageIO.read(Hauptfenster.class.getResource("images/Aktualisieren.PNG"))));
			} catch (IOException IOE) {}
			jButton_neuBerechnen.setBounds(new Rectangle(631, 786, 150, 30));
			jButton_neuBerechnen.setText("neu berechnen");
			jButton_neuBerechnen
					.addActionListener(new java.awt.event.ActionListener() {

						// Runs the whole recalculation on the event thread. It first rebuilds or
						// checks the table. Only when err_count ends at 0 does it sort the values
						// into list and list2, compute the statistics, reset the slider and
						// repaint. The row count is read from the sample-size field on every
						// press, and a non-integer there ends the handler with an exception before
						// anything else changes.
						public void actionPerformed(java.awt.event.ActionEvent e) {

							System.out.println("neu berechnen wurde aktiviert");

							// Reset so a previous failure does not block this run; each mode then
							// sets its own count.
							err_count = 0;
							// Ends an open cell edit, so the value being typed is handled by the
							// editor before the table is read.
							if (jTable_Wertetabelle.isEditing()) {
								jTable_Wertetabelle.getCellEditor()
										.stopCellEditing();
							}

							// Sample mode: the table is resized to n and each value cell is
							// checked. err_count ends as the number of empty or unparseable cells,
							// for example 2 for one empty cell plus one holding "abc".
							if (jRadioButton_Stichprobenwerte.isSelected() == true) {
							
								boolean check = true;
								Double TestDouble = 0.0;

								((DefaultTableModel) jTable_Wertetabelle
										.getModel())
										.setRowCount((Integer.valueOf(
												jTextField_n.getText()))
												.intValue());
								// Resizing comes before the check, so raising n adds empty rows
								// that count as errors, and lowering it drops rows beyond n
								// together with their values.
								for (int i = 1; i <= jTable_Wertetabelle
										.getRowCount(); i++) {
									jTable_Wertetabelle.setValueAt(i, i - 1, 0);
								}

								for (int i = 0; i < jTable_Wertetabelle
										.getRowCount(); i++) {
									check = true;

									// null means the cell was never filled, for example a row
									// appended by the resize. A cell holding any text, even empty
									// text, goes on to the parse instead.
									if (jTable_Wertetabelle.getValueAt(i, 1) == null) {
										err_count++; // Keine leere Zelle
										// zulassen
									} else {
										// Commas become dots, so "1,5" is read as 1.5; text with
										// both separators, such as "1.000,5", turns into "1.000.5"
										// and fails.
										try {
											TestDouble = new Double(
													((jTable_Wertetabelle
															.getValueAt(i, 1))
															.toString())
															.replace(",", "."));
										} catch (NumberFormatException Ex) {
											check = false;
										}
									}

									if (check == false) {
										System.out.println("ist KEINE zahl bei "
												+ (i + 1) + ".");
										err_count++;
									}

								}

								// rows is set even when err_count is not 0, but list and list2 are
								// rebuilt from it only on success.
								rows = jTable_Wertetabelle.getRowCount();
							} else {

							
								// Simulation mode: the table is resized to n, and column 1 is
								// overwritten with random draws from the selected distribution.
								jLabel_Eingabefehler.setText("");

								((DefaultTableModel) jTable_Wertetabelle
										.getModel())
										.setRowCount((Integer.valueOf(
												jTextField_n.getText()))
												.intValue());
								for (int i = 1; i <= jTable_Wertetabelle
										.getRowCount(); i++) {
									jTable_Wertetabelle.setValueAt(i, i - 1, 0);
								}
								rows = jTable_Wertetabelle.getRowCount();
								// Only a branch that fills the table clears this again; a
								// parameter that is no number leaves it at 1.
								err_count = 1;

								// One try surrounds all branches. Any parameter text that fails to
								// parse ends the branch early, possibly after some rows were
								// already overwritten, and leaves err_count at 1 so the results
								// are not rebuilt.
								try {
								// The branches are independent ifs. The button listeners keep at
								// most one distribution selected, so one branch runs, or none when
								// no distribution has been chosen.
								if (button_Normalverteilung.isSelected() == true) {

									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {
										// Each row gets qnorm of a fresh uniform number in [0, 1),
										// with mue and sigma parsed from the fields; the fields
										// are parsed again for every row.
										jTable_Wertetabelle.setValueAt(
												st.qnorm(Math.random(), false,
														(Double.valueOf(
																jTextField_NV_mue
																		.getText()
																		.replace(
																				",",
																				".")))
																.doubleValue(),
														(Double.valueOf(
																jTextField_NV_sigma
																		.getText()
																		.replace(
																				",",
																				".")))
																.doubleValue()),
												i, 1);
										// Cleared inside the loop, once the first row has been
										// written; with zero rows it stays 1.
										err_count = 0;
									}
								}
								// Bounded draws: Gxu and Gxo are the pnorm values at the two
								// bounds, and each row hands qnorm a probability drawn uniformly
								// between them. For example Gxu = 0.2 and Gxo = 0.8 with a uniform
								// number of 0.5 give the probability 0.2 + 0.6 × 0.5 = 0.5.
								if (button_beschn_NV.isSelected() == true) {
									double Gxu = st.pnorm(
											(Double.valueOf(jTextField_beschn_NV_Xu
													.getText().replace(",", ".")))
													.doubleValue(),
											false,
											(Double.valueOf(jTextField_beschn_NV_mue
													.getText().replace(",", ".")))
													.doubleValue(),
											(Double.valueOf(jTextField_beschn_NV_sigma
													.getText().replace(",", ".")))
													.doubleValue());
									double Gxo = st.pnorm(
											(Double.valueOf(jTextField_beschn_NV_Xo
													.getText().replace(",", ".")))
													.doubleValue(),
											false,
											(Double.valueOf(jTextField_beschn_NV_mue
													.getText().replace(",", ".")))
													.doubleValue(),
											(Double.valueOf(jTextField_beschn_NV_sigma
													.getText().replace(",", ".")))
													.doubleValue());
									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {
										jTable_Wertetabelle
												.setValueAt(
														st.qnorm(
																Gxu
																		+ (Gxo - Gxu)
																		* Math.random(),
																false,
																(Double.valueOf(jTextField_beschn_NV_mue
																		.getText()
																		.replace(
																				",",
																				".")))
																		.doubleValue(),
																(Double.valueOf(jTextField_beschn_NV_sigma
																		.getText()
																		.replace(
																				",",
																				".")))
																		.doubleValue()),
														i, 1);
									}
									err_count = 0;

								}

								// Two-component draws: for each row, a uniform number below p
								// picks the first mue/sigma pair, otherwise the second pair is
								// used. So p = 0.3 sends about 30 % of the rows to the first pair.
								// A p of 1 or more always picks the first pair, and a p of 0 or
								// less always picks the second.
								if (button_ueberlagerung_2NV.isSelected() == true) {
									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {

										double TempValue; 												
										if (Math.random() < Double.valueOf(jTextField_ueberl_2NV_p
												.getText().replace(",", "."))) {
											TempValue = st.qnorm(
													Math.random(),
													false,
													(Double.valueOf(jTextField_ueberl_2NV_mue1
															.getText().replace(
																	",", ".")))
															.doubleValue(),
													(Double.valueOf(jTextField_ueberl_2NV_sigma1
															.getText().replace(
																	",", ".")))
															.doubleValue());
										} else {
											TempValue = st
													.qnorm(Math.random(),
															false,
															(Double.valueOf(jTextField_ueberl_2NV_mue2
																	.getText()
																	.replace(",",
																			".")))
																	.doubleValue(),
															(Double.valueOf(jTextField_ueberl_2NV_sigma2
																	.getText()
																	.replace(",",
																			".")))
																	.doubleValue());
										}
										jTable_Wertetabelle.setValueAt(
												TempValue, i, 1);
									}
									err_count = 0;
								}
								// Each row is e raised to a qnorm draw, so every value is positive
								// unless exp underflows to 0; the log statistics later use base-10
								// logarithms of these values.
								if (button_log_NV.isSelected() == true) {
									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {
										jTable_Wertetabelle
												.setValueAt(
														Math.exp(st
																.qnorm(
																		Math.random(),
																		false,
																		(Double.valueOf(jTextField_log_NV_mue
																				.getText()
																				.replace(
																						",",
																						".")))
																				.doubleValue(),
																		(Double.valueOf(jTextField_log_NV_sigma
																				.getText()
																				.replace(
																						",",
																						".")))
																				.doubleValue())),
														i, 1);
									}
									err_count = 0;
								}
								// Each row is t0 + T × (-ln(1 - U))^(1/beta), with U uniform in
								// [0, 1). Because 1 - U lies in (0, 1], the logarithm stays
								// finite, and U = 0 gives exactly t0. For example T = 2, beta = 1,
								// t0 = 1 and U = 0.5 give 1 + 2 × 0.693 ≈ 2.386.
								if (button_Weibull.isSelected() == true) {

									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {
										jTable_Wertetabelle.setValueAt(
												(Double.valueOf(jTextField_Weibull_t0
														.getText().replace(",",
																"."))
														+ ((Double
																.valueOf(jTextField_Weibull_T
																		.getText()
																		.replace(
																				",",
																				".")))
																* Math.pow(
																		-Math.log(1.0 - Math
																				.random()),
																		(1.0 / (Double
																				.valueOf(jTextField_Weibull_beta
																						.getText()
																						.replace(
																								",",
																								"."))))))),
												i, 1);
									}
									// The static T, t0 and b are updated only after every row has
									// parsed, so a failed parse leaves their previous values.
									T = Double.parseDouble(jTextField_Weibull_T
											.getText().replace(",", "."));
									t0 = Double
											.parseDouble(jTextField_Weibull_t0
													.getText().replace(",", "."));
									b = Double.parseDouble(jTextField_Weibull_beta
											.getText().replace(",", "."));
									err_count = 0;
								}

								// Uniform draws of Xu + (Xo - Xu) × U: for example Xu = 2, Xo = 5
								// and U = 0.4 give 3.2. With Xo below Xu, the values still fall
								// between the two bounds.
								if (button_Rechteck.isSelected() == true) {
									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {
										jTable_Wertetabelle
												.setValueAt(
														Double.valueOf(jTextField_Rechteck_Xu
																.getText().replace(
																		",", "."))
																+ (Double
																		.valueOf(jTextField_Rechteck_Xo
																				.getText()
																				.replace(
																						",",
																						"."))
																		- Double
																				.valueOf(jTextField_Rechteck_Xu
																						.getText()
																						.replace(
																								",",
																								".")))
																* Math.random(),
														i, 1);
									}
									err_count = 0;
								}
								// Triangular draws: inverts the distribution function of a
								// symmetric triangle from Xu to Xo that peaks at the midpoint,
								// with one formula for each half of the uniform range.
								if (button_Dreieck.isSelected() == true) {

									for (int i = 0; i < jTable_Wertetabelle
											.getRowCount(); i++) {
										double zufallswert = Math.random();
										double TempValue;
										// Lower half is Xu + sqrt(U/2) × (Xo - Xu); with Xu = 0,
										// Xo = 10 and U = 0.02 this gives 1.
										if (zufallswert < 0.5) {
											TempValue = Double
													.valueOf(jTextField_Dreieck_Xu
															.getText().replace(
																	",", "."))
													+ Math.sqrt(zufallswert
															/ 2.0)
													* (Double
															.valueOf(jTextField_Dreieck_Xo
																	.getText()
																	.replace(
																			",",
																			".")) - Double
															.valueOf(jTextField_Dreieck_Xu
																	.getText()
																	.replace(
																			",",
																			".")));
										} else {
											// Upper half, mirrored from Xo: U = 0.5 gives 10 -
											// sqrt(0.25) × 10 = 5, the midpoint, where both halves
											// meet.
											TempValue = Double
													.valueOf(jTextField_Dreieck_Xo
															.getText().replace(
																	",", "."))
													- Math.sqrt((1.0 - zufallswert)
															/ 2.0)
													* (Double
															.valueOf(jTextField_Dreieck_Xo
																	.getText()
																	.replace(
																			",",
																			".")) - Double
															.valueOf(jTextField_Dreieck_Xu
																	.getText()
																	.replace(
																			",",
																			".")));
										}
										jTable_Wertetabelle.setValueAt(
												TempValue, i, 1);
									}
									err_count = 0;
								}
								} catch (NumberFormatException Ex) {
								}

							}
							
							// Rebuilds every shared result from column 1, which by now holds
							// either checked typed values or generated ones.
							if (err_count == 0) {
								// ++++++++++++LISTE FÜR ALLE METHODEN++++++++++++
								jLabel_Eingabefehler.setText("");
								// The table is read in row order and every cell is parsed again
								// with commas turned into dots; rows equals the row count here, so
								// the array fits.
								list = new double[rows];
								for (int i = 0; i < jTable_Wertetabelle
										.getRowCount(); i++) {
									list[i] = Double
											.parseDouble(jTable_Wertetabelle
													.getValueAt(i, 1).toString()
													.replace(",", "."));
								}
								// Sorting ascending makes list[0] the smallest value, which the
								// slider maximum relies on.
								Arrays.sort(list);
								list2 = new double[rows];
								for (int i = 0; i < jTable_Wertetabelle
										.getRowCount(); i++) {
									// Writes the sorted values back, so the table shows them in
									// ascending order, each as a Double; list2 starts as an
									// unshifted copy.
									jTable_Wertetabelle.setValueAt(list[i], i, 1);
									list2[i] = list[i];
								}
								
								System.out.print("rows: ");
								System.out.println(rows);
		
								// ++++++++++++STATISTIKER++++++++++++
								double x_summiert = 0.0;
								// n is a double, so the divisions below are floating point.
								double n = jTable_Wertetabelle.getRowCount();
								for (int i = 0; i < n; i++) {
									x_summiert = Double
											.valueOf(jTable_Wertetabelle
													.getValueAt(i, 1).toString()
													.replace(",", "."))
											+ x_summiert;
								}
								// Mean is the sum divided by n: for the values 1, 2 and 3 the sum
								// is 6 and x_quer is 2.
								x_quer = 1.0 / n * x_summiert;
								x_summiert = 0.0;
								for (int i = 0; i < n; i++) {
									x_summiert = Math.pow(Double
											.valueOf(jTable_Wertetabelle
													.getValueAt(i, 1).toString()
													.replace(",", "."))
											- x_quer, 2)
											+ x_summiert;
								}
								// Sample standard deviation with divisor n - 1: for 1, 2 and 3 the
								// squared deviations add up to 2, giving sqrt(2 / 2) = 1. With a
								// single row the divisor is 0 and s becomes NaN.
								s = Math.sqrt(1.0 / (n - 1.0) * x_summiert);
		
								// ++++++++++++ LOGARITHMUSSTICHPROBE STATISTIKER++++++++++++
								x_summiert = 0.0;
								// The same two statistics are computed for the base-10 logarithms
								// of the sorted values. A value of 0 gives -Infinity and a
								// negative value gives NaN, and either carries into x_quer_log and
								// s_log.
								for (int i = 0; i < n; i++) {
									x_summiert = x_summiert + Math.log10(list[i]);
								}
								// For 10, 100 and 1000 the logarithms are 1, 2 and 3, so
								// x_quer_log is 2 and s_log is 1.
								x_quer_log = x_summiert / n;
								x_summiert = 0.0;
								for (int i = 0; i < n; i++) {
									x_summiert = x_summiert
											+ Math.pow((Math.log10(list[i]))
													- x_quer_log, 2);
								}
								s_log = Math.sqrt(1.0 / (n - 1.0) * x_summiert);
		
								// ++++++++++++WEIBULLSCHIEBER RESET++++++++++++
								jSlider_weibull.setValue(0);
								// setValue(0) fires the slider listener only when the slider was
								// not already at 0, and range changes can fire it too. Each time
								// it rebuilds list2 as list minus the offset, which is 0 here, so
								// list2 still equals list afterwards.
								jSlider_weibull.setMinimum(0);
								// The slider works in hundredths, so its maximum is the smallest
								// value times 100, cut to an int. For example 3.456 gives 345, a
								// largest offset of 3.45, which keeps list2[0] at or above 0 when
								// the smallest value is positive. Reading list[0] requires at
								// least one row.
								jSlider_weibull
										.setMaximum((int) (list[0] * 100));
		
								// ++++++++++++REPAINT++++++++++++
								graph_nv.repaint();
								// repaint only schedules painting on the event thread, so the
								// plots draw after this handler returns.
								graph_log_nv.repaint();
								graph_u.repaint();
								graph_weibull.repaint();
								
							} else {

								// Shown for any err_count other than 0, including a parameter that
								// failed to parse in simulation mode; the previous list, list2 and
								// statistics stay as they were.
								jLabel_Eingabefehler
										.setText("Tabelle vollst\u00e4ndig mit Dezimahlzahlen ausf\u00fcllen");
							}
						}
					});
		}
		return jButton_neuBerechnen;
	}

	/**
	 * This method initializes jTextField_beschn_NV_mue
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_beschn_NV_mue() {
		if (jTextField_beschn_NV_mue == null) {
			jTextField_beschn_NV_mue = new JTextField();
			jTextField_beschn_NV_mue.setPreferredSize(new Dimension(50, 20));
			jTextField_beschn_NV_mue.setEditable(false);
			jTextField_beschn_NV_mue.setSize(new Dimension(50, 24));
			jTextField_beschn_NV_mue.setLocation(new Point(244, 89));
			jTextField_beschn_NV_mue.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_beschn_NV_mue;
	}

	/**
	 * This method initializes jTextField_beschn_NV_sigma
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_beschn_NV_sigma() {
		if (jTextField_beschn_NV_sigma == null) {
			jTextField_beschn_NV_sigma = new JTextField();
			jTextField_beschn_NV_sigma.setPreferredSize(new Dimension(50, 24));
			jTextField_beschn_NV_sigma.setEditable(false);
			jTextField_beschn_NV_sigma.setSize(new Dimension(50, 24));
			jTextField_beschn_NV_sigma.setLocation(new Point(324, 89));
			jTextField_beschn_NV_sigma.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_beschn_NV_sigma;
	}

	/**
	 * This method initializes jTextField_log_NV_mue
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_log_NV_mue() {
		if (jTextField_log_NV_mue == null) {
			jTextField_log_NV_mue = new JTextField();
			jTextField_log_NV_mue.setPreferredSize(new Dimension(50, 20));
			jTextField_log_NV_mue.setEditable(false);
			jTextField_log_NV_mue.setSize(new Dimension(50, 24));
			jTextField_log_NV_mue.setLocation(new Point(244, 179));
			jTextField_log_NV_mue.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_log_NV_mue;
	}

	/**
	 * This method initializes jTextField_log_NV_sigma
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_log_NV_sigma() {
		if (jTextField_log_NV_sigma == null) {
			jTextField_log_NV_sigma = new JTextField();
			jTextField_log_NV_sigma.setPreferredSize(new Dimension(50, 20));
			jTextField_log_NV_sigma.setEditable(false);
			jTextField_log_NV_sigma.setSize(new Dimension(50, 24));
			jTextField_log_NV_sigma.setLocation(new Point(325, 179));
			jTextField_log_NV_sigma.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_log_NV_sigma;
	}

	/**
	 * This method initializes jTextField_ueberl_2NV_sigma1
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_ueberl_2NV_sigma1() {
		if (jTextField_ueberl_2NV_sigma1 == null) {
			jTextField_ueberl_2NV_sigma1 = new JTextField();
			jTextField_ueberl_2NV_sigma1.setPreferredSize(new Dimension(50, 24));
			jTextField_ueberl_2NV_sigma1.setEditable(false);
			jTextField_ueberl_2NV_sigma1.setSize(new Dimension(50, 24));
			jTextField_ueberl_2NV_sigma1.setLocation(new Point(325, 135));
			jTextField_ueberl_2NV_sigma1.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_ueberl_2NV_sigma1;
	}

	/**
	 * This method initializes jTextField_ueberl_2NV_mue1
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_ueberl_2NV_mue1() {
		if (jTextField_ueberl_2NV_mue1 == null) {
			jTextField_ueberl_2NV_mue1 = new JTextField();
			jTextField_ueberl_2NV_mue1.setPreferredSize(new Dimension(50, 20));
			jTextField_ueberl_2NV_mue1.setEditable(false);
			jTextField_ueberl_2NV_mue1.setSize(new Dimension(50, 24));
			jTextField_ueberl_2NV_mue1.setLocation(new Point(244, 135));
			jTextField_ueberl_2NV_mue1.setMinimumSize(new Dimension(20, 20));
		}
		return jTextField_ueberl_2NV_mue1;
	}

	/**
	 * This method initializes jTextField_Mauskoordinaten_nv
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Mauskoordinaten_nv() {
		// Read-only, borderless readout filled by the normal-net click handler. All three readout
		// fields share the position (620, 730), each on its own tab.
		if (jTextField_Mauskoordinaten_nv == null) {
			jTextField_Mauskoordinaten_nv = new JTextField();
			jTextField_Mauskoordinaten_nv.setBorder(null);
			jTextField_Mauskoordinaten_nv.setSize(new Dimension(260, 20));
			jTextField_Mauskoordinaten_nv.setLocation(new Point(620, 730));
			jTextField_Mauskoordinaten_nv.setEditable(false);
		}
		return jTextField_Mauskoordinaten_nv;
	}

	/**
	 * This method initializes jTextField_Mauskoordinaten_log_nv
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Mauskoordinaten_log_nv() {
		if (jTextField_Mauskoordinaten_log_nv == null) {
			jTextField_Mauskoordinaten_log_nv = new JTextField();
			jTextField_Mauskoordinaten_log_nv.setEditable(false);
			jTextField_Mauskoordinaten_log_nv.setSize(new Dimension(217, 20));
			jTextField_Mauskoordinaten_log_nv
					.setLocation(new Point(620, 730));
			jTextField_Mauskoordinaten_log_nv.setBorder(null);
		}
		return jTextField_Mauskoordinaten_log_nv;
	}

	/**
	 * This method initializes jSlider_weibull
	 * 
	 * @return javax.swing.JSlider
	 */
	private JSlider getJSlider_weibull() {
		// The slider counts in hundredths, so a value of 150 means an offset of 1.5. It starts
		// with the range 0 to 1000, and each recalculation resets the maximum from the smallest
		// value.
		if (jSlider_weibull == null) {
			jSlider_weibull = new JSlider();
			jSlider_weibull.setBounds(new Rectangle(14, 730, 108, 16));
			jSlider_weibull.setValue(0);
			jSlider_weibull.setEnabled(true);
			jSlider_weibull.setMinimum(0);
			jSlider_weibull.setMaximum(1000);
			// On every change, shows the offset in the text field and rebuilds list2 as list minus
			// the offset, then repaints the Weibull net. list itself is never changed here.
			jSlider_weibull.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {

					// Stichprobenwerte um den eingestellten Wert t0 verschieben
					jTextField_weibull_slider
							.setText(String.valueOf(
									jSlider_weibull.getValue() / 100.0).replace(
									".", ","));
					// list and list2 always have the same length, so the loop can index list by
					// list2's length. Before the first recalculation both are empty and nothing is
					// shifted. For example a value of 150 with list[0] = 3.456 gives list2[0] =
					// 1.956.
					for (int i = 0; i < list2.length; i++) {
						list2[i] = list[i]
								- (jSlider_weibull.getValue() / 100.0);
					}
					graph_weibull.repaint();
				}
			});
		}
		return jSlider_weibull;
	}

	/**
	 * This method initializes jTextField_weibull_slider
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_weibull_slider() {
		// Typing an offset and pressing Enter moves the slider; the slider listener then writes
		// the clamped value back with a decimal comma.
		if (jTextField_weibull_slider == null) {
			jTextField_weibull_slider = new JTextField();
			jTextField_weibull_slider.setBounds(new Rectangle(46, 704, 69, 23));
			jTextField_weibull_slider.setEnabled(true);
			jTextField_weibull_slider
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The text is read with commas as dots, multiplied by 100 and cut to
							// an int, so "2,5" gives 250. JSlider clamps the value to its range:
							// "5" with a maximum of 345 ends at 345, and the field then shows
							// "3,45".
							jSlider_weibull.setValue((int) (100 * Double
									.parseDouble(jTextField_weibull_slider
											.getText().replace(",", "."))));
						}
					});
		}
		return jTextField_weibull_slider;
	}

	/**
	 * This method initializes jTextField_Mauskoordinaten_weibull
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Mauskoordinaten_weibull() {
		// Readout for the Weibull net's click handler, read-only and borderless like the other
		// two.
		if (jTextField_Mauskoordinaten_weibull == null) {
			jTextField_Mauskoordinaten_weibull = new JTextField();
			jTextField_Mauskoordinaten_weibull.setEditable(false);
			jTextField_Mauskoordinaten_weibull.setLocation(new Point(620, 730));
			jTextField_Mauskoordinaten_weibull.setSize(new Dimension(155, 20));
			jTextField_Mauskoordinaten_weibull.setBorder(null);
		}
		return jTextField_Mauskoordinaten_weibull;
	}
}
