/*
 * Draws a pseudo-3D bar chart of five test points on a floor grid labelled injection speed by
 * holding pressure, with a red verzug_mittel bar and a green schl_mittel bar at each point. The
 * constructor copies the means, axis labels and the grid and label switches from JEvopWerte once.
 * paintComponent reads only those copies, so the panel shows the values present when it was built.
 * Each array index is tied to one fixed corner or to the centre of the grid.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

class JEvop3D extends JPanel {
	/**
	 * Only indices 0 to 4 are read, so the array from JEvopWerte needs at least five entries.
	 */
	private double[] verzug_mittel= new double[6];
	public int ivmittel1;
	public int ivmittel2;
	public int ivmittel3;
	public int ivmittel4;
	public int ivmittel5;
	private double[] schl_mittel= new double[6];
	public int ismittel1;
	public int ismittel2;
	public int ismittel3;
	public int ismittel4;
	public int ismittel5;
	public boolean praster;
	public boolean pbeschriftung;
	private String[] vorgabestring= new String[6];
	public String pe_min;
	public String pe_max;
	public String pn_min;
	public String pn_max;
	public String pe_mittel;
	public String pn_mittel;
	public double dvmittel1;
	public double dvmittel2;
	public double dvmittel3;
	public double dvmittel4;
	public double dvmittel5;
	public double dsmittel1;
	public double dsmittel2;
	public double dsmittel3;
	public double dsmittel4;
	public double dsmittel5;
	public JEvop3D() {
		// Getter aus JEvopwerte
		verzug_mittel= JEvopWerte.getVerzug_mittel();
		// Scaling by 10000 turns a mean into a bar height in pixels, truncated toward zero: 0.0125
		// gives 125. A negative mean gives a negative height, and that bar is drawn below its base
		// line.
		ivmittel1= (int) (verzug_mittel[0]*10000);
		ivmittel2= (int) (verzug_mittel[1]*10000);
		ivmittel3= (int) (verzug_mittel[2]*10000);
		ivmittel4= (int) (verzug_mittel[3]*10000);
		ivmittel5= (int) (verzug_mittel[4]*10000);
		dvmittel1= verzug_mittel[0];
		dvmittel2= verzug_mittel[1];
		dvmittel3= verzug_mittel[2];
		dvmittel4= verzug_mittel[3];
		dvmittel5= verzug_mittel[4];
		schl_mittel= JEvopWerte.getSchl_mittel();
		// Here the factor is 10, so a mean of 12.34 gives a 123-pixel bar.
		ismittel1= (int) (schl_mittel[0]*10);
		ismittel2= (int) (schl_mittel[1]*10);
		ismittel3= (int) (schl_mittel[2]*10);
		ismittel4= (int) (schl_mittel[3]*10);
		ismittel5= (int) (schl_mittel[4]*10);
		dsmittel1= schl_mittel[0];
		dsmittel2= schl_mittel[1];
		dsmittel3= schl_mittel[2];
		dsmittel4= schl_mittel[3];
		dsmittel5= schl_mittel[4];
		// Needs at least six entries, in the order of the six fields below. They are drawn only
		// when pbeschriftung is set.
		vorgabestring= JEvopWerte.getVorgabeString();
		pe_min= vorgabestring[0];
		pe_max= vorgabestring[1];
		pn_min= vorgabestring[2];
		pn_max= vorgabestring[3];
		pe_mittel= vorgabestring[4];
		pn_mittel= vorgabestring[5];
		praster= JEvopWerte.getRaster();
		pbeschriftung= JEvopWerte.getBeschriftung();
	}
		/**
		 * Shapes are drawn in a fixed order so later ones cover earlier ones, and the bars come
		 * last. All coordinates are fixed pixels.
		 */
		public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Color gruen = new Color(0,150,0);
		Color hellgrau = new Color(200,200,200);
		g.setColor(Color.black);
		g.setFont(new Font("Dialog", Font.BOLD, 12));
		g.drawString("Einspritzgeschwindigkeit (mm/sec)",160,515);
		g.drawString("Nachdruck",450,469);
		g.drawString("(bar)",450,482);
		g.setColor(Color.red);
		g.fillRect(8, 8, 10, 10);
		g.setColor(gruen);
		g.fillRect(8, 23, 10, 10);
		g.setColor(Color.black);
		g.drawRect(5,5,70,30);
		g.setFont(new Font("Dialog", Font.BOLD, 12));
		g.drawString("Verzug",23,16);
		g.drawString("Schlagz.",23,31);
		// Deckelseite
		int[] x12Coords = new int[] {5,105,105,5};
		int[] y12Coords = new int[] {483,383,43,143};
		g.setColor(hellgrau);
		g.fillPolygon(x12Coords, y12Coords,4);
		// Seitenwand rechts
		int[] x13Coords = new int[] {105,105,455,455};
		int[] y13Coords = new int[] {383,43,43,383};
		g.setColor(hellgrau);
		g.fillPolygon(x13Coords, y13Coords,4);
		// Seitenlinien Deckel
		g.setColor(Color.black);
		g.drawLine(105,383,105,43);
		g.drawLine(455,383,455,43);
		g.drawLine(5,483,5,143);
		// Deckelraster
		for(int painty1=43;painty1<=363;painty1=painty1+20) {
			g.drawLine(105,painty1,455,painty1);
		} 
		for(int painty2=43;painty2<=363;painty2=painty2+20) {
			g.drawLine(5,painty2+100,105,painty2);
		} 
		// Unterseite grau
		int[] x1Coords = new int[] {105,455,355,5};
		int[] y1Coords = new int[] {383,383,483,483};
		g.setColor(Color.gray);
		g.fillPolygon(x1Coords, y1Coords,4);
		// Rasterlinien
		if(praster) {
			g.setColor(hellgrau);
			g.drawLine(60,483,160,383);
			g.drawLine(180,483,280,383);
			g.drawLine(300,483,400,383);		
		}
		// kleine (Minimal-)Linien
		g.setColor(Color.black);
		g.drawLine(60,483,60,488);
		g.drawLine(180,483,180,488);
		g.drawLine(300,483,300,488);
		if(praster) {
			g.setColor(hellgrau);
			g.drawLine(85,403,435,403);
			g.drawLine(55,433,405,433);
			g.drawLine(25,463,375,463);			
		}
		// kleine (Minimal-)Linien
		g.setColor(Color.black);
		g.drawLine(435,403,440,403);
		g.drawLine(405,433,410,433);
		g.drawLine(375,463,380,463);
		// Konturlinien
		int[] x14Coords = new int[] {105,455,355,5};
		int[] y14Coords = new int[] {383,383,483,483};
		g.setColor(Color.black);
		g.drawPolygon(x14Coords, y14Coords,4);
		if(pbeschriftung) {
			g.drawString(pe_min,50,500);
			g.drawString(pe_mittel,170,500);
			g.drawString(pe_max,290,500);
			g.drawString(pn_min,385,469);
			g.drawString(pn_mittel,415,439);
			g.drawString(pn_max,445,409);
		}
		// Balken Verzug (rot) und Schlagzähigkeit (grün)
		// 1
		int[] x2Coords = new int[] {70,80,80,70};
		int[] y2Coords = new int[] {463,463,463-ivmittel2,463-ivmittel2};
		g.setColor(Color.red);
		g.fillPolygon(x2Coords, y2Coords,4);
		// 2
		int[] x3Coords = new int[] {80,90,90,80};
		int[] y3Coords = new int[] {463,463,463-ismittel2,463-ismittel2};
		g.setColor(gruen);
		g.fillPolygon(x3Coords, y3Coords,4);
		// 3
		int[] x4Coords = new int[] {310,320,320,310};
		int[] y4Coords = new int[] {463,463,463-ivmittel4,463-ivmittel4};
		g.setColor(Color.red);
		g.fillPolygon(x4Coords, y4Coords,4);
		// 4
		int[] x5Coords = new int[] {320,330,330,320};
		int[] y5Coords = new int[] {463,463,463-ismittel4,463-ismittel4};
		g.setColor(gruen);
		g.fillPolygon(x5Coords, y5Coords,4);		
		// 5
		int[] x6Coords = new int[] {370,380,380,370};
		int[] y6Coords = new int[] {403,403,403-ivmittel3,403-ivmittel3};
		g.setColor(Color.red);
		g.fillPolygon(x6Coords, y6Coords,4);
		// 6
		int[] x7Coords = new int[] {380,390,390,380};
		int[] y7Coords = new int[] {403,403,403-ismittel3,403-ismittel3};
		g.setColor(gruen);
		g.fillPolygon(x7Coords, y7Coords,4);
		// 7
		int[] x8Coords = new int[] {130,140,140,130};
		int[] y8Coords = new int[] {403,403,403-ivmittel5,403-ivmittel5};
		g.setColor(Color.red);
		g.fillPolygon(x8Coords, y8Coords,4);
		// 8
		int[] x9Coords = new int[] {140,150,150,140};
		int[] y9Coords = new int[] {403,403,403-ismittel5,403-ismittel5};
		g.setColor(gruen);
		g.fillPolygon(x9Coords, y9Coords,4);		
		// 9
		int[] x10Coords = new int[] {220,230,230,220};
		int[] y10Coords = new int[] {433,433,433-ivmittel1,433-ivmittel1};
		g.setColor(Color.red);
		g.fillPolygon(x10Coords, y10Coords,4);
		// 10
		int[] x11Coords = new int[] {230,240,240,230};
		int[] y11Coords = new int[] {433,433,433-ismittel1,433-ismittel1};
		g.setColor(gruen);
		g.fillPolygon(x11Coords, y11Coords,4);		
	}
}
