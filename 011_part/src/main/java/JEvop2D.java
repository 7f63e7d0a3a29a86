/*
 * Draws a chart of a two-factor process window in a Swing panel. The constructor copies limits,
 * mean results, effects and display flags once from JEvopWerte's static getters into fields, and
 * paintComponent reads only those copies, so a later change in JEvopWerte appears only if the
 * public fields are reassigned or a new panel is built. Each repaint draws a legend, three-pixel
 * axes, an optional grid and tick labels, and five blue points at the corners and centre of the
 * limit rectangle. Each point gets a red Verzug value above it and a green Schlagzähigkeit value
 * below it. Red and green arrows from the centre show the improvement directions.
 */
import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JPanel;

class JEvop2D extends JPanel
{
	/**
	 * Order as read in the constructor: e minimum, e maximum, n minimum, n maximum, e mean, n
	 * mean.
	 */
	private double[] vorgabedouble = new double[6];
	
	public double pde_min;
	public double pde_max;
	public double pdn_min;
	public double pdn_max;
	public double pde_mittel;
	public double pdn_mittel;
	/**
	 * Only the first five entries are copied into dvmittel1 to dvmittel5, one per plotted point.
	 */
	private double[] verzug_mittel = new double[6];
	public double dvmittel1;
	public double dvmittel2;
	public double dvmittel3;
	public double dvmittel4;
	public double dvmittel5;
	private double[] schl_mittel = new double[6];
	public double dsmittel1;
	public double dsmittel2;
	public double dsmittel3;
	public double dsmittel4;
	public double dsmittel5;
	public boolean praster;
	public boolean pbeschriftung;
	
	/**
	 * Pixel scaling is recomputed on every repaint from the current limit fields.
	 */
	private int xstart;
	private int xende;
	private int xendestart;
	private int schrittweitex;
	private int ystart;
	private int yende;
	private int yendestart;
	private int schrittweitey;
	
	private Color hellgrau;
	
	/**
	 * Entry 0 is the effect along e and entry 1 along n; the arrow direction is built from these
	 * two.
	 */
	private double[] verzug_eff = new double[3];
	public double dveff_e;
	public double dveff_n;
	public double dveff_w;
	private double[] schl_eff = new double[3];
	public double dseff_e;
	public double dseff_n;
	public double dseff_w;
	/**
	 * An arrow is drawn only when the absolute value of an e or n effect exceeds this width.
	 */
	public double dvbreite;
	public double dsbreite;
	
	/**
	 * Pixel offsets from the centre point to the arrow tip, 50 pixels long after normalisation.
	 */
	private int verbesserungvx;
	private int verbesserungvy;
	private int verbesserungsx;
	private int verbesserungsy;
	private int pfeil_x_start_v;
	private int pfeil_x_ende_v;
	private int pfeil_y_start_v;
	private int pfeil_y_ende_v;
	private int pfeil_x_start_s;
	private int pfeil_x_ende_s;
	private int pfeil_y_start_s;
	private int pfeil_y_ende_s;
	
    public JEvop2D ()
    {
      	// Limits, means, flags, effects and widths are all snapshotted here; paintComponent never
      	// calls JEvopWerte for them, except for the look-and-feel checks.
      	vorgabedouble = JEvopWerte.getVorgabeDouble();
      	pde_min = vorgabedouble[0];
      	pde_max = vorgabedouble[1];
      	pdn_min = vorgabedouble[2];
      	pdn_max = vorgabedouble[3];
      	pde_mittel = vorgabedouble[4];
      	pdn_mittel = vorgabedouble[5];
      	verzug_mittel = JEvopWerte.getVerzug_mittel();
      	dvmittel1 = verzug_mittel[0];
      	dvmittel2 = verzug_mittel[1];
      	dvmittel3 = verzug_mittel[2];
      	dvmittel4 = verzug_mittel[3];
      	dvmittel5 = verzug_mittel[4];
      	schl_mittel = JEvopWerte.getSchl_mittel();
      	dsmittel1 = schl_mittel[0];
      	dsmittel2 = schl_mittel[1];
      	dsmittel3 = schl_mittel[2];
      	dsmittel4 = schl_mittel[3];
      	dsmittel5 = schl_mittel[4];
      	praster = JEvopWerte.getRaster();
      	pbeschriftung = JEvopWerte.getBeschriftung();
      	verzug_eff = JEvopWerte.getVerzug_eff();
      	dveff_e = verzug_eff[0];
      	dveff_n = verzug_eff[1];
      	dveff_w = verzug_eff[2];
      	schl_eff = JEvopWerte.getSchl_eff();
      	dseff_e = schl_eff[0];
      	dseff_n = schl_eff[1];
      	dseff_w = schl_eff[2];
      	dvbreite = JEvopWerte.getVerzug_breite();
      	dsbreite = JEvopWerte.getSchl_breite();
    }
    
	public void paintComponent(java.awt.Graphics g)
	{
		super.paintComponent(g);
		// df0 prints Verzug with five decimals, e.g. 0.0123 as 0.01230; df00 forces two integer
		// digits, e.g. 8.5 as 08.500.
		DecimalFormat df0 = new DecimalFormat("0.00000");
		DecimalFormat df00 = new DecimalFormat("00.000");
		//Diagramm_zeichnen
		g.setFont(new java.awt.Font("Dialog",java.awt.Font.BOLD,11));
		Color gruen=new Color(0,150,0);
		//Legende_1
		g.setColor(Color.red);
		// The legend arrow is a 32-pixel line ending in a filled triangle whose tip is at x=112.
		g.drawLine(80,15,112,15);
		
		int [] xp1 = {112,102,102};
		int [] yp1 = {15,12,18};
		g.fillPolygon(xp1,yp1,3);
		g.drawString(":  Richtung der Verbesserung Verzug : Vorgabe < 0,02; optimal < 0,01",117,20);
		//Legende_2
		g.setColor(gruen);
		g.drawLine(80,30,112,30);
		
		int [] xp2 = {112,102,102};
		int [] yp2 = {30,27,33};
		g.fillPolygon(xp2,yp2,3);
		g.drawString(":  Richtung der Verbesserung Schlagzähigkeit : Vorgabe > 8; optimal > 10",117,35);
		//Box_legende
		g.setColor(Color.black);
		g.drawRect(75,5,441,35);
		
		//Achsen_und_Beschriftung
		g.setFont(new java.awt.Font("Dialog",java.awt.Font.BOLD,12));
		g.setColor(Color.black);
		// Three offset lines per axis give each axis a thickness of three pixels; both axes meet
		// near (40,481).
		g.drawLine (40,481,489,481);
		g.drawLine (39,482,489,482);
		g.drawLine (38,483,489,483);
		g.drawLine (40,481,40,32);
		g.drawLine (39,482,39,32);
		g.drawLine (38,483,38,32);
		// Four-point polygons form the arrowheads at the right end of the x axis and the top of
		// the y axis.
		int [] xp3 = {489,474,474,489};
		int [] yp3 = {481,477,487,483};
		g.fillPolygon(xp3,yp3,4);
		int [] xp4 = {38,34,44,40};
		int [] yp4 = {33,48,48,33};
		g.fillPolygon(xp4,yp4,4);
		g.drawString("Einspritzgeschwindigkeit (mm/sec)",310,515);
		g.drawString("Nachdruck",7,16);
		g.drawString("(bar)",26,28);
		
   		//x_Achse
   		xstart=(int)pde_min-5;
   		// The x axis runs 5 units past each e limit. schrittweitex is whole pixels per unit over
   		// 425 pixels: e limits 20 and 40 give 15 to 45, a range of 30 and 425/30 = 14. pde_max
   		// must exceed pde_min - 10 or the divisor is zero.
   		xende=(int)pde_max+5;
   		xendestart=xende-xstart;
   		schrittweitex=425/xendestart;
    	//y_Achse
    	ystart=(int)pdn_min-50;
   		// The y axis adds 50 bar on each side and counts in steps of 10 bar. n limits 300 and 500
   		// give 250 to 550, 30 steps and 425/30 = 14 pixels per step.
   		yende=(int)pdn_max+50;
   		yendestart=(yende-ystart)/10;
   		schrittweitey=425/yendestart;   		
   		//Raster
    	if (praster==true)
      	{
      		// The grey depends on the active look-and-feel flag. If none is set, hellgrau keeps
      		// its value from an earlier paint.
      		if (JEvopWerte.getWindows()==true)
      		{hellgrau=new Color(200,200,200);}
      		else if(JEvopWerte.getMetal()==true)
      		{hellgrau=new Color(240,240,240);}
      		else if(JEvopWerte.getMotif()==true)
      		{hellgrau=new Color(230,230,230);}
   			g.setColor(hellgrau);
   			// Vertical grid lines are placed at each x unit from the axis up to x=465, and
   			// horizontal lines at each 10-bar step up to y=56.
   			for	(int i=40+schrittweitex;i<=465;i=i+schrittweitex)
    		{
    			g.drawLine(i,480,i,47);
    		}
    		for (int j=481-schrittweitey;j>=56;j=j-schrittweitey)
    		{
    			g.drawLine(41,j,473,j);
    		}	
      	}
    	//Beschriftung
    	if (pbeschriftung==true)
    	{
    		g.setColor(Color.black);
       		// Labels are placed every 5 units on x and every 5 steps (50 bar) on y, matching the
       		// 5-unit and 50-bar margins.
       		for	(int i=0;i<=xendestart;i=i+5)
      		{
    			g.drawString(String.valueOf(xstart+i),35+i*schrittweitex,500);
    		}
    		for (int i=0;i<=yendestart;i=i+5)
    		{
    			g.drawString(String.valueOf(ystart+i*10),10,485-i*schrittweitey);
    		}
   		}
   			
   			
    	//Anzeige_Eckpunkte
    	g.setColor(Color.blue);
    	// The minimum e limit sits 5 steps right of x=40 and the minimum n limit 5 steps above
    	// y=485. Each 8×8 oval is offset by (-4,-8), so the given point is its bottom centre. The
    	// maximum corners add the truncated e span times schrittweitex, and the n span divided by
    	// 10 times schrittweitey.
    	g.fillOval((40+5*schrittweitex)-4,(485-5*schrittweitey)-8,8,8);
	 	g.fillOval((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex))-4,(485-5*schrittweitey)-8,8,8);
	 	g.fillOval((40+5*schrittweitex)-4,(485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8,8,8);
	 	g.fillOval((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex))-4,(485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8,8,8);
	 	// The centre point is half the difference between the two corner ovals plus the lower-left
	 	// one, on each axis.
	 	g.fillOval(((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex)-4,((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8,8,8);
   		//Anzeige_Verzug
   		g.setColor(Color.red);
	    // Verzug labels use the oval's top edge as baseline, so they sit above the points. Entry 1
	    // goes to the centre, 2 to (min e, min n), 3 to (max e, max n), 4 to (max e, min n) and 5
	    // to (min e, max n).
	    g.drawString(df0.format(dvmittel1),((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex)-4,((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))-8);
	    g.drawString(df0.format(dvmittel2),(40+5*schrittweitex)-4,(485-5*schrittweitey)-8);
	    g.drawString(df0.format(dvmittel3),(40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex))-4,(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))-8);
	    g.drawString(df0.format(dvmittel4),(40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex))-4,(485-5*schrittweitey)-8);
	    g.drawString(df0.format(dvmittel5),(40+5*schrittweitex)-4,(485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8);
   		//Anzeige_Schlagzaehigkeit
   		g.setColor(gruen);
	    // The same points with baseline 10 pixels below the base y put Schlagzähigkeit under each
	    // point.
	    g.drawString(df00.format(dsmittel1),((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex)-4,((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))+10);
	    g.drawString(df00.format(dsmittel2),(40+5*schrittweitex)-4,(485-5*schrittweitey)+10);
	    g.drawString(df00.format(dsmittel3),(40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex))-4,(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))+10);
	    g.drawString(df00.format(dsmittel4),(40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex))-4,(485-5*schrittweitey)+10);
	    g.drawString(df00.format(dsmittel5),(40+5*schrittweitex)-4,(485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey)+10));
		
		//Anzeige_Pfeil_Verzug
		g.setColor(Color.red);
		// The condition is true when either effect exceeds the width, so an arrow can point purely
		// along one axis.
		if (Math.abs(dveff_e)>dvbreite||Math.abs(dveff_n)>dvbreite) 
		{			
			// The effect vector is normalised and scaled to 50 pixels. e is negated so the arrow
			// points against rising Verzug. n is not negated, because screen y grows downward. For
			// example, effects e=0.003 and n=-0.004 have length 0.005 and give -30 and -40, so the
			// arrow points left and up.
			verbesserungvx=(int)Math.round((-2*dveff_e/(Math.sqrt(Math.pow(dveff_e,2)+Math.pow(dveff_n,2))))*25);
	   		verbesserungvy=(int)Math.round((2*dveff_n/(Math.sqrt(Math.pow(dveff_e,2)+Math.pow(dveff_n,2))))*25);
			// The arrow starts at the centre of the middle oval: the oval's left edge +4 and its
			// top edge +4.
			pfeil_x_start_v=((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex);
   			pfeil_x_ende_v=((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex)+verbesserungvx;
	   		pfeil_y_start_v=((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))-4;
            pfeil_y_ende_v=((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))-4+verbesserungvy;
            g.drawLine(pfeil_x_start_v,pfeil_y_start_v,pfeil_x_ende_v,pfeil_y_ende_v);
            // atan2 of the tip direction (y flipped to upward) gives the angle. The two barb
            // points lie 10 pixels back from the tip at ±0.25 rad, and the filled triangle forms
            // the head.
            int [] xp5 =
            {pfeil_x_ende_v,
    		(int)(Math.round(((float)(pfeil_x_ende_v)-(10*Math.cos((float) Math.atan2((pfeil_y_start_v-pfeil_y_ende_v),(pfeil_x_ende_v-pfeil_x_start_v))+0.25f)))  )),
    		(int)(Math.round(((float)(pfeil_x_ende_v)-(10*Math.cos((float) Math.atan2((pfeil_y_start_v-pfeil_y_ende_v),(pfeil_x_ende_v-pfeil_x_start_v))-0.25f)))  ))};       	
	   		int [] yp5 =
	   		{pfeil_y_ende_v,
	   		(int)(Math.round(((float)(pfeil_y_ende_v)+(10*Math.sin((float) Math.atan2((pfeil_y_start_v-pfeil_y_ende_v),(pfeil_x_ende_v-pfeil_x_start_v))+0.25f)))  )),
	   		(int)(Math.round(((float)(pfeil_y_ende_v)+(10*Math.sin((float) Math.atan2((pfeil_y_start_v-pfeil_y_ende_v),(pfeil_x_ende_v-pfeil_x_start_v))-0.25f)))  ))};
	    	g.fillPolygon(xp5,yp5,3);
			
		}
		//Anzeige_Pfeil_Schlagzaehigkeit
		g.setColor(gruen);
		// The same test and construction are used for Schlagzähigkeit with its own width.
		if (Math.abs(dseff_e)>dsbreite||Math.abs(dseff_n)>dsbreite) 
		{
			// Here x keeps its sign and n is negated, so the green arrow points toward rising
			// Schlagzähigkeit.
			verbesserungsx=(int)Math.round((2*dseff_e/(Math.sqrt(Math.pow(dseff_e,2)+Math.pow(dseff_n,2))))*25);
	   		verbesserungsy=(int)Math.round((-2*dseff_n/(Math.sqrt(Math.pow(dseff_e,2)+Math.pow(dseff_n,2))))*25);
			pfeil_x_start_s=((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex);
   			pfeil_x_ende_s=((40+5*schrittweitex+(((int)(pde_max-pde_min))*schrittweitex)-4-((40+5*schrittweitex)-4))/2)+(40+5*schrittweitex)+verbesserungsx;
			pfeil_y_start_s=((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))-4;
            pfeil_y_ende_s=((((485-5*schrittweitey)-8)-((485-5*schrittweitey-(int)(((pdn_max-pdn_min)/10)*schrittweitey))-8))/2)+(485-5*schrittweitey)-((int)(((pdn_max-pdn_min)/10)*schrittweitey))-4+verbesserungsy;
            g.drawLine(pfeil_x_start_s,pfeil_y_start_s,pfeil_x_ende_s,pfeil_y_ende_s);
            // The arrowhead geometry is the same as for the red arrow: the tip plus two barbs 10
            // pixels back at ±0.25 rad.
            int [] xp6 =
            {pfeil_x_ende_s,
    		(int)(Math.round(((float)(pfeil_x_ende_s)-(10*Math.cos((float) Math.atan2((pfeil_y_start_s-pfeil_y_ende_s),(pfeil_x_ende_s-pfeil_x_start_s))+0.25f)))  )),
    		(int)(Math.round(((float)(pfeil_x_ende_s)-(10*Math.cos((float) Math.atan2((pfeil_y_start_s-pfeil_y_ende_s),(pfeil_x_ende_s-pfeil_x_start_s))-0.25f)))  ))};       	
	   		int [] yp6 =
	   		{pfeil_y_ende_s,
	   		(int)(Math.round(((float)(pfeil_y_ende_s)+(10*Math.sin((float) Math.atan2((pfeil_y_start_s-pfeil_y_ende_s),(pfeil_x_ende_s-pfeil_x_start_s))+0.25f)))  )),
	   		(int)(Math.round(((float)(pfeil_y_ende_s)+(10*Math.sin((float) Math.atan2((pfeil_y_start_s-pfeil_y_ende_s),(pfeil_x_ende_s-pfeil_x_start_s))-0.25f)))  ))};
	    	g.fillPolygon(xp6,yp6,3);			
		}
	    		
	}
}
