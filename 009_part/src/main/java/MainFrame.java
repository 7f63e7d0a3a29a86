/*
 * Builds the program's main window. On the left, a panel shows given and computed mean, standard
 * deviation and variance above a scrollable value table. On the right, a tabbed pane has five
 * tabs, each holding a value graph and a histogram; every tab but the first also has a convergence
 * graph with a caption. All panels use null layouts with fixed bounds inside an 1100×650 area. The
 * constructor stores the applet and calls jbInit, which creates toolbar and menu bar, places every
 * component, packs the frame and shows it.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class MainFrame extends JFrame
{
	
	/**
	 * label_xpos is the left edge of the statistics labels; only the first row uses label_ypos,
	 * while the later rows are fixed at y 70 and 90.
	 */
	int     label_xpos = 10, label_ypos = 50;
	/**
	 * Kept so that jbInit can pass it to Menuleiste.
	 */
	StartApplet applet;
  
	// Variablen für das Mainframe (main)
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel main = new JPanel(); 
	/**
	 * p1 holds the statistics labels and the table at the left; p2 holds the five result tabs at
	 * the right.
	 */
	JPanel p1 = new JPanel();									// für die Wertetabelle
	JTabbedPane p2 = new JTabbedPane();							// für die Ausgabebereiche
	/**
	 * One panel per tab, each laid out with setBounds because its layout is set to null.
	 */
	JPanel pTab_werte = new JPanel(), pTab_mittelwerte = new JPanel(), pTab_varianz = new JPanel(), pTab_stdabw = new JPanel(), pTab_var_1n = new JPanel();

	// Praktische Variablen
	JPanel	werte = new Grafik(),
			mittelwerte = new Grafik(),
			varianz = new Grafik_StandardVarianz(),
			stdabw = new Grafik_StandardVarianz(),
			var_1n = new Grafik_StandardVarianz(),
			var_1nKonv = new Grafik_StandardVarianz(),
			mittelKonv = new Grafik(),
			varKonv = new Grafik_StandardVarianz(),
			stdabwKonv = new Grafik_StandardVarianz(),
			werteHistogramm = new Grafik_Histogramm(),
			mittelwerteHistogramm = new Grafik_Histogramm(),
			varianzHistogramm = new Grafik_SHistogramm(),
			varianz_1nHistogramm = new Grafik_SHistogramm(),
			stdabwHistogramm = new Grafik_SHistogramm();

	/**
	 * The labels ending in _geg and _ber start as "-" and sit under the vorgegeben and berechnet
	 * headings; jbInit gives the other labels their text.
	 */
	JLabel	label_TabWerte = new JLabel(),
			label_TabMittel = new JLabel(),
			label_TabMittelKonv = new JLabel(),
			label_TabVar = new JLabel(),
			label_TabVarKonv = new JLabel(),
			label_TabStdabKonv = new JLabel(),
			label_TabStdabw = new JLabel(),
			label_TabVar1n = new JLabel(),
			label_TabVar1nKonv = new JLabel(),
			label_TabDichteWerte = new JLabel(),
			label_TabDichteMittel = new JLabel(),
			label_TabDichteVar = new JLabel(),
			label_TabDichteVar_1n = new JLabel(),
			label_TabDichteStdabw = new JLabel(),
			label_Mittelwert = new JLabel(), label_berechnet   = new JLabel(),
			label_vorgeg   = new JLabel(),
			label_Varianz   = new JLabel(),
			label_Stdabw   = new JLabel(),
			label_mittel_ber = new JLabel( "-" ),
			label_mittel_geg = new JLabel( "-" ),
			label_var_ber = new JLabel( "-" ),
			label_var_geg = new JLabel( "-" ),
			label_stdab_ber = new JLabel( "-" ),
			label_stdab_geg = new JLabel( "-" ),
			label_wertetabelle = new JLabel(),
			label_wertetab_beschr = new JLabel();

	/**
	 * Built in jbInit with this frame and the applet, then installed as the menu bar.
	 */
	Menuleiste       menuleiste;
	TitledBorder titledBorder1;

	// ''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''
	// ''                                 Arbeitstabelle mit Werten                          ''
	DefaultTableModel DtableModel = new DefaultTableModel();
	/**
	 * A single row of seven empty strings; getColumnCount reads the width from DATA[0], so an
	 * empty DATA would fail there.
	 */
	String[][] DATA = {{ "", "", "", "", "", "", ""}};

	AbstractTableModel tableModel = new AbstractTableModel()
	{
		public int getRowCount() { return DATA.length; }		// Anzahl der Zeilen (jeweils ein Array)!
		public int getColumnCount() { return DATA[0].length; }	// Anzahl der Spalten (in der ersten Zeile!)!
		public Object getValueAt(int row, int column) { return DATA[row][column]; }
	};

	/**
	 * Takes its data from DtableModel and its headers and widths from columnModel, which maps
	 * column i to model index i.
	 */
	JTable table;

	TableColumnModel columnModel;

	// ''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''
	// ''                                     Scrolpane                                      ''
	JScrollPane ScrollPane = new JScrollPane();
	/**
	 * Used only when the screen is narrower than 1100 px, to make the fixed-size main panel
	 * scrollable.
	 */
	JScrollPane scrollMain = new JScrollPane();

	/**
	 * Created in jbInit with this frame and added at the North edge of the content pane.
	 */
	ToolBar toolbar;

  // ''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''
  // Konstruktor des Hauptfensters
  // = Öffne das Hauptfenster und lege alle Parameter fest (Titel, Größe etc.)
  	public MainFrame( StartApplet appl )
  	{
    		// Must be set before jbInit runs, because Menuleiste receives it there.
    		applet = appl;
		// Lets the frame's processEvent receive window events even when no window listener is
		// registered.
		enableEvents(WindowEvent.WINDOW_EVENT_MASK);
    		try {
      		jbInit(); // initialize windows
   		}
   		catch( Exception e ) {
     			// A failure while building is only printed; because setVisible is the last step of
     			// jbInit, the frame then stays hidden and may be half built.
     			e.printStackTrace();
   			}
  	}

  // ''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''
  //                                         jbInit
  // Methode zum Initialisieren der Fenster
  	void jbInit() throws Exception
  	{
				
				// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
				//                                    ToolBar/Menu
		toolbar = new ToolBar( this );

    		// This border, with an empty title, is shared by p1 and p2.
    		titledBorder1 = new TitledBorder("");
    		// f1 is used for ordinary labels, f2 for the table heading and f3 for the small
    		// caption below it.
    		Font f1 = new Font("Arial", Font.PLAIN, 13);
    		Font f2 = new Font("Arial", Font.BOLD, 13);
    		Font f3 = new Font("Arial", Font.BOLD, 10);
    		menuleiste = new  Menuleiste( this, applet );

		//
		// ** Wertetabellenbeschriftung
		//
		String[] header  = { "Nr.", "X1", "X2", "X3", "Xquer", "s", "s^2"};

		// Columns are built by hand: "Nr." gets 40 px and the six value columns 56 px each, so the
		// table is 40 + 6·56 = 376 px wide and fits the 380 px scroll pane.
		columnModel = new DefaultTableColumnModel();

		for( int i = 0; i < header.length; i++ )
			{
			// == compares references; it matches because both sides are the same string literal,
			// which Java interns.
			if( header[i] == "Nr." )
				{
				TableColumn col = new TableColumn( i );
				col.setHeaderValue( header[i] );
				col.setPreferredWidth( 40 );
				columnModel.addColumn( col );
				}
			else
				{
				TableColumn col = new TableColumn( i );
				col.setHeaderValue( header[i] );
				col.setPreferredWidth( 56 );
				columnModel.addColumn( col );
				}
			} // for

		tableModel.getColumnCount();

  
		table = new JTable( DtableModel, columnModel );
		// With auto-resize off, the set column widths are kept instead of being stretched to the
		// viewport.
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
	
		// +++++++++++++++++++++++++ Funktion der Oberflaeche +++++++++++++++++++++++++++++++++++
		  setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		  setEnabled(true);
		  // The size stays fixed; nothing below reacts to a resize, because every child has fixed
		  // bounds.
		  setResizable(false);
		  getContentPane().setLayout( borderLayout1);
		  setTitle("Visualisierung des Begriffs \"erwartungstreu\"");
		  setSize(new Dimension(1100, 650));
		  setState(Frame.NORMAL);
		  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		  // Centres the 1100×650 window and raises it 50 px; on a 1920×1080 screen it lands at x
		  // 410, y 165. If the screen is narrower than 1100 px, the code at the end moves the
		  // window to x 0 and a y of at least 0.
		  setLocation( (screenSize.width-getSize().width)/2, (screenSize.height-getSize().height)/2-50 );

		// ++++++++++++++++++++++ Zuerst das komplette Hintergrundfenster ++++++++++++++
		main.setLayout(null);
		// main keeps the full 1100×650 size so that pack, and scrollMain on small screens, use
		// that size.
		main.setMinimumSize(new Dimension(1100, 650));
		main.setPreferredSize(new Dimension(1100, 650));

		label_Mittelwert.setFont(f1);
		label_Mittelwert.setText("Mittelwert:");
		// The statistics rows sit at y 50, 70 and 90, below the column headings at y 25.
		label_Mittelwert.setBounds(new Rectangle(label_xpos, label_ypos, 130, 20));

		label_Stdabw.setFont(f1);
		label_Stdabw.setText("Standardabweichung:");
		label_Stdabw.setBounds(new Rectangle(label_xpos, 70, 130, 20));

		label_Varianz.setFont(f1);
		label_Varianz.setText("Varianz:");
		label_Varianz.setBounds(new Rectangle(label_xpos, 90, 130, 20));

		label_vorgeg.setFont(f1);
		label_vorgeg.setText("vorgegeben");
		// With label_xpos 10, the headings start at x 160 and 270, and the value labels below them
		// at 193 and 295.
		label_vorgeg.setBounds(new Rectangle(label_xpos+150, 25, 80, 20));
				
		label_berechnet.setFont(f1);
		label_berechnet.setText("berechnet");
		label_berechnet.setBounds(new Rectangle(label_xpos+260, 25, 80, 20));

		label_mittel_geg.setFont( f1 );
		label_mittel_geg.setBounds(new Rectangle(label_xpos+183, 50, 50, 20));
				
		label_mittel_ber.setFont( f1 );
		label_mittel_ber.setBounds(new Rectangle(label_xpos+285, 50, 50, 20));
				
		label_stdab_geg.setFont( f1 );
		label_stdab_geg.setBounds(new Rectangle(label_xpos+183, 70, 50, 20));
				
		label_stdab_ber.setFont( f1 );
		label_stdab_ber.setBounds(new Rectangle(label_xpos+285, 70, 50, 20));
				
		label_var_geg.setFont( f1 );
		label_var_geg.setBounds(new Rectangle(label_xpos+183, 90, 50, 20));
				
		label_var_ber.setFont( f1 );
		label_var_ber.setBounds(new Rectangle(label_xpos+285, 90, 50, 20));
				
		label_wertetabelle.setFont(f2);
		label_wertetabelle.setText("Wertetabelle");
		label_wertetabelle.setBounds(new Rectangle(10, 130, 370, 20));

		label_wertetab_beschr.setFont(f3);
		label_wertetab_beschr.setText("(Nr. | Werte X1-Xn | Mittelwert Xquer | Standardabweichung s | Varianz s^2)");
		// The caption lists the table columns in the same order as the header array.
		label_wertetab_beschr.setBounds(new Rectangle(10, 145, 380, 20));

		//
		// p1 = Panel mit Wertetabelle
		p1.setLayout(null);
		p1.setBorder(titledBorder1);
		p1.setMinimumSize(new Dimension(400, 640));
		p1.setPreferredSize(new Dimension(400, 640));

		ScrollPane.setBounds(new Rectangle(0, 0, 454, 404));

		// ++++++++++++++++++++ Hiermit wird der Hauptscrollbalken erstellt +++++++++++++++++++++++++++++
		scrollMain.setBorder(null);

		// Hier werden die Labels hinzugefuegt
		p1.add(label_Mittelwert);
		p1.add(label_Stdabw);
		p1.add(label_Varianz);
		p1.add(label_vorgeg);
		p1.add(label_berechnet);

		p1.add(label_mittel_ber );
		p1.add(label_mittel_geg );
		p1.add(label_var_ber );
		p1.add(label_var_geg );
		p1.add(label_stdab_ber );
		p1.add(label_stdab_geg );

		p1.add(label_wertetabelle);
		p1.add(label_wertetab_beschr);

		// ----------------------------------------------------------------------
		// "ScrollPane" fuer die Tabelle:
		// Tabelle "table" in "ScrollPane"!!!
		ScrollPane.getViewport().add( table, null );
		// Places the table under the caption at y 170; 170 + 465 = 635 stays inside p1's 640 px
		// height.
		ScrollPane.setBounds(new Rectangle(10, 170, 380, 465));
		p1.add( ScrollPane, null);
		// p1 fills the left strip from x 5 to 405.
		p1.setBounds(5, 5, 400, 640);

		// p2 = Panel mit den Ausgabedetails!!!

		// *****************************************************************
		// ************ Erstellung der Panel fuer Tab 1 - 5 ****************
		// *****************************************************************

		//
		// ----- Panel "Werte"
		//
		pTab_werte.setLayout( null );

		// Anzeigen der Gesamtwerte (als Text und als graphische Darstellung)
	  		label_TabWerte.setFont(f1);
			label_TabWerte.setText( "alle Werte" );
			label_TabWerte.setBounds( 7, 20, 200, 20 );
  		label_TabDichteWerte.setFont(f1);
			label_TabDichteWerte.setText( "Histogramm" );
			label_TabDichteWerte.setBounds( 510, 20, 150, 20 );
		
		// In each tab the value graph is 500×250 at x 7, and the histogram is 150×250 at x 510,
		// just right of the graph's edge at 507.
		werte.setBounds( 7, 45, 500, 250 );
		werteHistogramm.setBounds( 510, 45, 150, 250 );
		
		pTab_werte.add( label_TabWerte );
		pTab_werte.add( label_TabDichteWerte );
		pTab_werte.add( werte );
		pTab_werte.add( werteHistogramm );
 		
		//
		// ----- Panel "Mittelwerte"
		//
		pTab_mittelwerte.setLayout( null );

		// Anzeigen der Gesamtwerte (als Text und als graphische Darstellung)
	  		label_TabMittel.setFont(f1);
			label_TabMittel.setText( "alle Mittelwerte" );
			label_TabMittel.setBounds( 7, 20, 200, 20 );
	  		label_TabMittelKonv.setFont(f1);
			label_TabMittelKonv.setText( "Mittelwert der Mittelwerte konvergiert (erwartungstreu)" );
			// The convergence caption sits at y 315, and its graph sits below it at y 340.
			label_TabMittelKonv.setBounds( 7, 315, 630, 20 );
	 		label_TabDichteMittel.setFont(f1);
			label_TabDichteMittel.setText("Histogramm");
			label_TabDichteMittel.setBounds( 510, 20, 150, 20 );

		mittelwerteHistogramm.setBounds( 510, 45, 150, 250 );
		mittelwerte.setBounds( 7, 45, 500, 250 );
		mittelKonv.setBounds( 7, 340, 650, 250 );
		pTab_mittelwerte.add( label_TabMittel );
		pTab_mittelwerte.add( label_TabDichteMittel );
		pTab_mittelwerte.add( label_TabMittelKonv );
		pTab_mittelwerte.add( mittelwerte );
		pTab_mittelwerte.add( mittelKonv );
		pTab_mittelwerte.add( mittelwerteHistogramm );
 
		//
		// ---- Panel "Varianzen (1/(n-1))"
		//
		pTab_varianz.setLayout( null );

		// Anzeigen der Gesamtwerte (als Text und als graphische Darstellung)
	  		label_TabVar.setFont(f1);
			label_TabVar.setText( "alle Varianzen" );
			label_TabVar.setBounds( 7, 20, 200, 20 );
	  		label_TabVarKonv.setFont( f1 );
			label_TabVarKonv.setText( "Mittelwert der Varianzen konvergiert (erwartungstreu)" );
			label_TabVarKonv.setBounds( 7, 315, 630, 20 );

		// Same arrangement as the Mittelwerte tab: value graph at top left, histogram at top
		// right, convergence graph below.
		varianzHistogramm.setBounds( 510, 45, 150, 250 );
 		varianz.setBounds( 7, 45, 500, 250 );
		varKonv.setBounds( 7, 340, 650, 250 );

  		label_TabDichteVar.setFont(f1);
			label_TabDichteVar.setText( "Histogramm" );
			label_TabDichteVar.setBounds( 510, 20, 150, 20 );
		pTab_varianz.add( label_TabVar );
		pTab_varianz.add( label_TabVarKonv );
		pTab_varianz.add( label_TabDichteVar );
		pTab_varianz.add( varianz );
		pTab_varianz.add( varKonv );
		pTab_varianz.add( varianzHistogramm );
 
		//
		// ---- Panel "Varianzen (1/n)"
		//
		pTab_var_1n.setLayout( null );

		// Anzeigen der Gesamtwerte (als Text und als graphische Darstellung)
	  		label_TabVar1n.setFont( f1 );
			label_TabVar1n.setText( "alle Varianzen mit (1/n)" );
			label_TabVar1n.setBounds( 7, 20, 200, 20 );
	  		label_TabVar1nKonv.setFont( f1 );
			label_TabVar1nKonv.setText( "Mittelwert der Varianzen mit (1/n) konvergiert (nicht erwartungstreu)" );
			label_TabVar1nKonv.setBounds( 7, 315, 630, 20 );

		// The 1/n variance tab repeats that arrangement with its own panel instances.
		varianz_1nHistogramm.setBounds( 510, 45, 150, 250 );
 		var_1n.setBounds( 7, 45, 500, 250 );
		var_1nKonv.setBounds( 7, 340, 650, 250 );

  		label_TabDichteVar_1n.setFont(f1);
			label_TabDichteVar_1n.setText( "Histogramm" );
			label_TabDichteVar_1n.setBounds( 510, 20, 150, 20 );

		pTab_var_1n.add(label_TabVar1n);
		pTab_var_1n.add(label_TabVar1nKonv);
		pTab_var_1n.add(label_TabDichteVar_1n);
		pTab_var_1n.add(var_1n);
		pTab_var_1n.add(var_1nKonv);
		pTab_var_1n.add(varianz_1nHistogramm);
 
		//
		// ----- Panel "Standardabweichungen"
		//
		pTab_stdabw.setLayout( null );

		// Anzeigen der Gesamtwerte (als Text und als graphische Darstellung)
		label_TabStdabw.setFont(f1);
		label_TabStdabw.setText( "alle Standardabweichungen" );
		label_TabStdabw.setBounds( 7, 20, 300, 20 );
		label_TabStdabKonv.setFont( f1 );
		label_TabStdabKonv.setText( "Mittelwert der Standardabweichungen konvergiert (nicht erwartungstreu)" );
		label_TabStdabKonv.setBounds( 7, 315, 630, 20 );

		// The standard deviation tab uses the same coordinates again.
		stdabwHistogramm.setBounds( 510, 45, 150, 250 );
		stdabw.setBounds( 7, 45, 500, 250 );
		stdabwKonv.setBounds( 7, 340, 650, 250 );

  		label_TabDichteStdabw.setFont(f1);
		label_TabDichteStdabw.setText( "Histogramm" );
		label_TabDichteStdabw.setBounds( 510, 20, 150, 20 );
		pTab_stdabw.add( stdabw );
		pTab_stdabw.add( stdabwKonv );
		pTab_stdabw.add( label_TabStdabw );
		pTab_stdabw.add( label_TabStdabKonv );
		pTab_stdabw.add( label_TabDichteStdabw );
		pTab_stdabw.add( stdabwHistogramm );

		//
		// ++++++++++++++++++ Endlich kann der Dialog zusammengesetzt werden! ++++++++++++++++
		//

		p2.setBorder(titledBorder1);
		// p2 starts at x 415, 10 px right of p1, and ends at 415 + 680 = 1095, inside main's 1100
		// px.
		p2.setBounds( new Rectangle( 415, 5, 680, 640 ));
		// The titles are padded with spaces, which widens each tab header.
		p2.addTab("Werte                  "	, pTab_werte);
		p2.addTab("Mittelwerte            "	, pTab_mittelwerte);
		p2.addTab("Varianzen              "	, pTab_varianz);
		p2.addTab("Varianzen (1/n)        "	, pTab_var_1n);
		p2.addTab("Standardabweichungen   "	, pTab_stdabw);
		
		main.add(p2);
		main.add(p1);

		Toolkit.getDefaultToolkit().getScreenSize();

		// screenSize is the value read for centring. On narrower screens, main is put inside
		// scrollMain so that the fixed 1100 px layout can be scrolled; either way it goes into the
		// content pane's CENTER area.
		if( screenSize.width >= 1100 )
			getContentPane().add( main );		// Einfügen des Mainframes ins Hauptfenster
		else
			{
			scrollMain.getViewport().add( main, null );
			getContentPane().add( scrollMain );
			}
  					
    		// The toolbar goes at the North edge, above main or scrollMain.
    		getContentPane().add( toolbar, "North" );
    		setJMenuBar( menuleiste );
		// pack sizes the frame to main's preferred 1100×650 plus toolbar, menu bar and window
		// decorations, replacing the earlier setSize.
		pack();
		if( screenSize.width < 1100 )
			{
			// On narrow screens the packed frame is clipped to the screen, so a 1024×768 screen
			// limits it to 1024 wide, and it is moved to the left edge with a y of at least 0.
			setSize( Math.min( getWidth(), screenSize.width ), Math.min( getHeight(), screenSize.height ) );
			setLocation( 0, Math.max( 0, getY() ) );
			}
    		// Shown only after every component is added and the frame is sized.
    		setVisible( true );
	} // jbInit
}
