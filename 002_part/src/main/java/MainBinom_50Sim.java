/*
 * Draws 50 repeated binomial experiments as stacked rows: each row has a 95% and a 99% confidence
 * interval from CalcBinomial_50Sim and a marker at the observed relative frequency, drawn against
 * a vertical reference line at p. paintComponent draws into an off-screen image only while the
 * static flag changer is true. It then calls PrintBackground, PrintDiagramm and PrintAchsen in
 * that order, and PrintDiagramm clears changer after passing the 50 results to the static
 * WerteListener. Later repaints copy the stored image, so the same results stay visible until
 * changer is set again.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JPanel;

public class MainBinom_50Sim extends JPanel {

    /**
     * Raw count x of each of the 50 experiments, stored in row order j = 0..49 and refilled on
     * every new drawing.
     */
    private Vector werte_x = new Vector();
    /**
     * Ratio x/n for each experiment, with the same indexing as werte_x.
     */
    private Vector werte_x_n = new Vector();
    /**
     * Static and shared by all instances; it must be registered through
     * addNeueKoordinatenwerteListener before the first drawing with changer true, because
     * PrintDiagramm calls it unconditionally.
     */
    private static WerteListener wertelistener;
    DecimalFormat df2 = new DecimalFormat ("0.00");
    DecimalFormat df1 = new DecimalFormat ("0.0");
    private FontMetrics fmBeschriftung;
    private Font fontBeschriftung;
    private CalcBinomial_50Sim skalierung = null;
    private int anzahl_werte;
    private EingabeParameter eingabeparameter = null;
    /**
     * Public and static, so any caller can request a fresh set of experiments by setting it to
     * true before a repaint; one flag serves every instance.
     */
    public static boolean changer = false;
    /** The last drawing; every repaint shows it. */
    private BufferedImage bild = null;

    /**
     * Registers this panel with the parameter object and sets up that object's input components
     * before building the calculator that depends on it.
     */
    public MainBinom_50Sim( EingabeParameter w ) {

        eingabeparameter = w;
        eingabeparameter.setZeichenbereich_50Sim(this);
        eingabeparameter.format();
        eingabeparameter.enable_components();
        eingabeparameter.disable_vb_components();
        eingabeparameter.disable_x();
        skalierung = new CalcBinomial_50Sim(eingabeparameter);

    }

    /**
     * Only schedules a repaint; it produces new experiments only if changer was set to true
     * beforehand, otherwise the stored image is shown again.
     */
    public void Dorepaint(  ) {
        repaint();
    }

    @Override
    protected void paintComponent(Graphics fenster) {

        // Drawing happens only while changer is true, and PrintDiagramm sets it back to false, so
        // each true value produces exactly one new set of 50 experiments. Later repaints show the
        // drawing kept in bild.
        if(changer){
        // The size is clamped to at least 1 because BufferedImage rejects zero width or height,
        // which a panel has before layout.
        bild = new BufferedImage(Math.max(1, getWidth()), Math.max(1, getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics g = bild.createGraphics();
        Graphics2D g2d = (Graphics2D)g;
        // Clears the image with the panel's background before the layers are drawn.
        super.paintComponent(g);
        // Updates the calculator with the current panel size before its values are computed, so
        // getRand, getWidth and getHeight match this drawing.
        skalierung.Rechnen(getWidth(),getHeight());

        skalierung.werte_rechnen();

        PrintBackground(g);
        PrintDiagramm(g);
        PrintAchsen(g);
        g.dispose();
        }
        super.paintComponent(fenster);
        // Runs on every repaint, including those where changer is false, so the last simulation
        // persists across resizes and exposures.
        if (bild != null) fenster.drawImage(bild, 0, 0, null);
    }

    private void PrintBackground(Graphics g){
        Graphics2D g2d = (Graphics2D)g;
        Color Farbe = new Color(255, 255, 130);
        g2d.setColor(Farbe);
        // Fills the area inside the margin getRand on all four sides with a pale yellow.
        g2d.fill(new Rectangle(skalierung.getRand(),skalierung.getRand(),
                skalierung.getWidth()-skalierung.getRand()*2,skalierung.getHeight()-skalierung.getRand()*2));
        g2d.setColor(Color.YELLOW);

    }

    private void PrintAchsen(Graphics g){

        Graphics2D g2d = (Graphics2D)g;
        fontBeschriftung = new Font("Dialog", Font.BOLD, 11);
        fmBeschriftung = getFontMetrics(fontBeschriftung);
        g.setFont(fontBeschriftung);  // setzen der Schriftart
        g.setColor(Color.black);

        // xMin-30 and yMax+30 fall back to the plain margin, so the axis spans from the left
        // margin to 30 px before the right one.
        int xMin = skalierung.getRand() + 30;
        int xMax = skalierung.getWidth() - skalierung.getRand() - 30;
        int yMin = skalierung.getRand() + 30;
        int yMax = skalierung.getHeight() - skalierung.getRand() - 30;

        // x-Achse
        g2d.drawLine(xMin-30,yMax+30,xMax,yMax+30);
        // The axis is two pixels thick, at rows yMax+30 and yMax+31.
        g2d.drawLine(xMin-30,yMax+31,xMax,yMax+31);
        // The arrowhead is drawn as horizontal strokes that get shorter farther from the axis (5,
        // 3 and 1 px), which forms a small triangle.
        g2d.drawLine(xMax,yMax+30+1,xMax+5,yMax+1+30);
        g2d.drawLine(xMax,yMax+30,xMax+5,yMax+30);
        g2d.drawLine(xMax,yMax-1+30,xMax+3,yMax-1+30);
        g2d.drawLine(xMax,yMax+2+30,xMax+3,yMax+2+30);
        g2d.drawLine(xMax,yMax-2+30,xMax+1,yMax-2+30);
        g2d.drawLine(xMax,yMax+3+30,xMax+1,yMax+3+30);
    }

    private void PrintDiagramm(Graphics g){
        int xMin = skalierung.getRand() + 30;
        int xMax = skalierung.getWidth() - skalierung.getRand() - 30;
        // The extra 99 sets the top of the plot: yMin-120 equals getRand()+9, and the grid and p
        // line are drawn up to that row.
        int yMin = skalierung.getRand() + 30+99;
        int yMax = skalierung.getHeight() - skalierung.getRand() - 30 ;
        Graphics2D g2d = (Graphics2D)g;

        g2d.setColor(Color.black);
        fontBeschriftung = new Font("Dialog", Font.BOLD, 11);
        fmBeschriftung = getFontMetrics(fontBeschriftung);
        g2d.setFont(fontBeschriftung);  // setzen der Schriftart

        int diff = xMax - xMin;


        double p = skalierung.get_p();
        int pix_int_x =0;
        double pix_double_x = 0;

        //Intervallstriche und Beschriftung
        for (int i = 0; i <= 10; i++){
            // Tick i sits at i tenths of the plot width; with diff = 500, tick 3 lands 150 px
            // right of xMin.
            double einser = i*0.1*diff;
            double eins = einser;
            pix_double_x = eins;
            pix_int_x = new Double(pix_double_x).intValue(); //umrechnen für Po1
            //Striche
            g2d.setColor(Color.lightGray);
            if (BinomVert.setRaster){ //wenn Raster gewählt wurde
                g2d.drawLine(xMin+pix_int_x, yMax+30,xMin+pix_int_x, yMin-120);
            }
            g2d.setColor(Color.black);
            //Beschriftung
            if (Math.abs(p - i*0.1) > 0.04){  //nicht zu nah am Referenzwert p
                g2d.drawLine(xMin+pix_int_x, yMax+30,xMin+pix_int_x, yMax+35);
                g2d.drawLine(xMin+pix_int_x+1, yMax+30,xMin+pix_int_x+1, yMax+35);
                g2d.drawString(df1.format(i*0.1), xMin+pix_int_x-4, yMax+50);
            }
        }
        //Referenzwert p
        double p_skal = skalierung.get_p()*diff;
        // Truncating p*diff gives p's pixel offset; with p = 0.32 and diff = 500 the line is at
        // xMin+160.
        pix_int_x = new Double(p_skal).intValue(); //umrechnen
        g2d.setColor(Color.black);
        g2d.drawLine(xMin+pix_int_x, yMax+35,xMin+pix_int_x, yMin-120);
        g2d.drawLine(xMin+pix_int_x+1, yMax+35,xMin+pix_int_x+1, yMin-120);
        g2d.drawString(df2.format(p), xMin+pix_int_x-4, yMax+50);

    //50 Zufallsexperimente

        werte_x.clear(); //vector leeren
        werte_x_n.clear();
        // Clears the listener before the new points are added, so it only ever holds the current
        // 50 results.
        wertelistener.removeAllPoints();  //wertelistener loeschen

        for (int j = 0; j < 50; j++){

            skalierung.neue_zufall();

            int y_m = yMax+30;
            int y_mi = yMin-120;
            // hoehe is height - 2*getRand() - 9; it is divided by 50 in integer arithmetic, so
            // with height 600 and margin 20 it becomes 551/50 = 11 px per row.
            int hoehe = yMax+30 - (yMin-120);
            anzahl_werte = 50;
            double oben = hoehe/anzahl_werte; //Zeilenabstand
            double y_schritte = j*oben;
            int y_schritt = new Double(y_schritte).intValue();

            g2d.setColor(Color.lightGray);
            // Rows are counted from the bottom, so the label 50-j matches the count the listener
            // gets for that row: j = 5 is labelled 45.
            if (j%5 == 0 && j != 0){ //alle 5 schritte bis zu 50 x ausser 0
                if (BinomVert.setRaster){ //wenn Raster gewählt wurde
                    g2d.drawLine(xMin, yMax+25-y_schritt,xMax, yMax+25-y_schritt);}
                g2d.setColor(Color.DARK_GRAY);
                if (BinomVert.setRaster){ //wenn Raster gewählt wurde
                    g2d.drawString(String.valueOf(50-j), xMin-15, yMax+25-y_schritt-2);
                    g2d.drawString("Nr.", xMin-15, yMin-110);}
            }

			//95% Vertrauen
            double diff_max_unten = skalierung.get_p_unten2(); //p unter
            pix_double_x = diff_max_unten*diff; //umrechnen für Po1
            int pix_double_x_int = new Double(pix_double_x).intValue(); //umrechnen

            diff_max_unten = skalierung.get_p_oben2(); //p ober umrechnen
            pix_double_x = diff_max_unten*diff;
            pix_int_x = new Double(pix_double_x).intValue(); //umrechnen

            // An interval is red when it misses p, either entirely below it (upper bound < p) or
            // entirely above it (lower bound > p); the message is drawn at the same spot each
            // time.
            if ((skalierung.get_p_oben2() < skalierung.get_p()) || (skalierung.get_p_unten2() > skalierung.get_p())){
                //Farbe
                g2d.setColor(new Color(255, 0, 0));
                //Linie oben
                g2d.drawLine(xMin + pix_int_x, yMax+26 - y_schritt,xMin + pix_double_x_int, yMax+26 - y_schritt);
                //Linie unten
                g2d.drawLine(xMin + pix_int_x, yMax+25 - y_schritt,xMin + pix_double_x_int, yMax+25 - y_schritt);
                //Beschriftung
                g2d.drawString("p au\u00dferhalb des Vertrauensbereiches", xMin+350, yMax+63);
            }else{   //p innerhalb des Intervalles
                //Farbe
                g2d.setColor(new Color(138, 43, 226)); //lila
                //Linie oben
                g2d.drawLine(xMin + pix_int_x, yMax+26 - y_schritt,xMin + pix_double_x_int, yMax+26 - y_schritt);
                //Linie unten
                g2d.drawLine(xMin + pix_int_x, yMax+25 - y_schritt,xMin + pix_double_x_int, yMax+25 - y_schritt);
            }


			//99% Vertrauen
            diff_max_unten = skalierung.get_p_unten2_99(); //p unter
            pix_double_x = diff_max_unten*diff; //umrechnen
            pix_double_x_int = new Double(pix_double_x).intValue(); //umrechnen

            diff_max_unten = skalierung.get_p_oben2_99(); //p ober umrechnen
            pix_double_x = diff_max_unten*diff;
            pix_int_x = new Double(pix_double_x).intValue(); //umrechnen

            // The 99% bounds use the same test, drawn on rows yMax+23 and yMax+24 just above the
            // 95% pair at +25 and +26.
            if ((skalierung.get_p_oben2_99() < skalierung.get_p()) || (skalierung.get_p_unten2_99() > skalierung.get_p())){
                //Farbe
                g2d.setColor(new Color(255, 0, 0));
                //Linie oben
                g2d.drawLine(xMin + pix_int_x, yMax+23 - y_schritt,xMin + pix_double_x_int, yMax+23 - y_schritt);
                //Linie unten
                g2d.drawLine(xMin + pix_int_x, yMax+24 - y_schritt,xMin + pix_double_x_int, yMax+24 - y_schritt);
                //Beschriftung
                g2d.drawString("p au\u00dferhalb des Vertrauensbereiches", xMin+350, yMax+63);
            }else{   //p innerhalb des Intervalles
                //Farbe
                g2d.setColor(new Color(0, 206, 220));
                //Linie oben
                g2d.drawLine(xMin + pix_int_x, yMax+23 - y_schritt,xMin + pix_double_x_int, yMax+23 - y_schritt);
                //Linie unten
                g2d.drawLine(xMin + pix_int_x, yMax+24 - y_schritt,xMin + pix_double_x_int, yMax+24 - y_schritt);
            }
			
            //Punkte
            int x = skalierung.get_x2();
            // The marker position comes from the calculator's own ratio, while the stored ratio
            // below is x divided by the n from the input parameters.
            diff_max_unten = skalierung.get_x_div_n_2(); //umrechnen für Po1
            pix_double_x = diff_max_unten*diff; //Skalierung
            pix_int_x = new Double(pix_double_x).intValue(); //umrechnen

			//Breite 2, Hoehe 6
            int n = eingabeparameter.get_anzahl_n();
            // The 2 px wide, 6 px tall marker spans rows +22 to +28, so it crosses both interval
            // lines.
            g2d.setColor(Color.blue);
            //Linie links
            g2d.drawLine(xMin + pix_int_x, yMax+22 - y_schritt,xMin + pix_int_x, yMax+28 - y_schritt);
            //Linie rechts
            g2d.drawLine(xMin + pix_int_x + 1, yMax+22 - y_schritt,xMin + pix_int_x + 1, yMax+28 - y_schritt);

			//50 Werte abspeichern
            double xdn = Double.valueOf(x) / Double.valueOf(n);
            werte_x.add(x);
            werte_x_n.add(xdn);

        }

		// Legende
        g2d.setColor(new Color(138, 43, 226));
        g2d.drawLine(xMin-20, yMax+58,xMin-15, yMax+58);
        g2d.drawLine(xMin-20, yMax+59,xMin-15, yMax+59);
        g2d.drawString("95%-Vertrauensbereiche", xMin-10, yMax+63);

        g2d.setColor(new Color(0, 206, 220));
        g2d.drawLine(xMin+140, yMax+58,xMin+145, yMax+58);
        g2d.drawLine(xMin+140, yMax+59,xMin+145, yMax+59);
        g2d.drawString("99%-Vertrauensbereiche", xMin+150, yMax+63);


        //Zufällige X-Werte an den wertelistener übergeben

        int count = 1;
        // Walking backwards gives the top row (j = 49) number 1 and the bottom row number 50;
        // toString and parse turn the raw Vector elements back into int and double.
        for (int i = 49; i >= 0; i--){
            wertelistener.addpoints( count, Integer.parseInt( werte_x.get(i).toString() ), Double.parseDouble( werte_x_n.get(i).toString() ) );
            count++;
        }
        // Clearing the flag here limits each request to one simulation; repaints that follow only
        // show bild.
        changer = false;
    }

    /**
     * Replaces any earlier listener; the field is static, so one listener serves all instances.
     */
    public static void addNeueKoordinatenwerteListener(WerteListener wl) {
		wertelistener = wl;
	}

}
