/*
 * Draws a chart of dice-sum distributions: a histogram of simulated relative frequencies, a
 * stepped outline of the exact probabilities and a sampled normal curve, over axes labelled in
 * percent and in mean pip count. UpdateConfig takes a WuerfelConfig. When the dice or side count
 * changes, it resets the Wertetabelle, rescales the axes and lets FullRefresh convert the table
 * values into pixel arrays through calcPosX and calcPosY. Wuerfeln adds throws and rebuilds only
 * the histogram array. paint only reads these cached arrays, and componentResized rebuilds them
 * for the new size.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class Koordinatensystem extends Component implements ComponentListener
{
    private static final long serialVersionUID = -4931841547334862744L;
	
	private static final Font BESCHRIFTUNG = new Font("Arial", Font.PLAIN, 12);
	private static final Color ACHSENFARBE = Color.black;
	private static final Color SIMFARBEI = Color.green;
	private static final Color SIMFARBEO = new Color(0,100,0);
	private static final Color THFARBE = Color.red;
	private static final Color NVFARBE = Color.black;
	
	private int frameWidth;
	private int frameHeight;
	
	/**
	 * World bounds of the plot: calcPosX maps xMin..xMax onto 0..frameWidth, and calcPosY maps
	 * yMax..yMin onto 0..frameHeight.
	 */
	private double xMin;
	private double xMax;
	private double yMin;
	private double yMax;
	private double xStep;
	private double yStep;
	
	private int[] xListThVert;
	private int[] yListThVert;
	private int[] xListNVert;
	private int[] yListNVert;
	private int[] xListSimVert;
	private int[] yListSimVert;
	
	private Wertetabelle werteTabelle;
	
	/**
	 * The counts start at -1, so the first UpdateConfig call takes the recalc path unless the
	 * config itself holds -1.
	 */
	public int anzahlWuerfel=-1;
	public int anzahlSeiten=-1;
	private double mittelwert;
	private double standardabweichung;
	
	public boolean zeigeNV;
	public boolean zeigeTh;
	public boolean zeigeSim;
	
	
	/**
	 * Baut Zeichenobjekt auf, berechnet Werte, zeige NICHTS an
	 * @param nconfig WuerfelConfig-Objekt
	 */
	public Koordinatensystem(WuerfelConfig nconfig)
	{
		// Registering itself means each resize calls FullRefresh, which rebuilds the pixel arrays
		// for the new size.
		addComponentListener(this);
		werteTabelle = new Wertetabelle();
		
		UpdateConfig(nconfig);
	}
	
	
	/**
	 * Zeichnet Koordinatensystem und Kurven
	 */
	public void paint(Graphics g) 
	{	
		// Drawing order sets the layering: the bars go first, then the two curves over them, then
		// the axes and labels on top.
		if (zeigeSim)
			drawHistogram(xListSimVert, yListSimVert, SIMFARBEI, SIMFARBEO, g);
		
		if (zeigeTh)
		{
			g.setColor(THFARBE);
			drawPolylineFat(xListThVert, yListThVert, 2, g);
		}
		if (zeigeNV)
		{
			g.setColor(NVFARBE);
			drawPolylineFat(xListNVert, yListNVert, 2, g);
		}
		
		zeichneKoordinatenSystem(g);
		zeichneBeschriftung(g);
		
	}
	
	
	/**
	 * führt Simulation durch
	 * @param wuerfe Anzahl Würfe
	 * @return Anzahl gewürfelter insgesamt
	 */
	public long Wuerfeln(int wuerfe)
	{
		
		// A negative count clears the simulation instead of throwing. In both cases the histogram
		// array is rebuilt and the running total is returned.
		if (wuerfe>=0)
			werteTabelle.Wuerfeln(wuerfe);
		else werteTabelle.ResetSim();
		UpdateSimTable();
		repaint();
		return werteTabelle.getWuerfeGesamt();
	}
	

	/**
	 * Arrays mit Field-Variablen updaten, neuzeichnen
	 * @return Anzahl bisher gepürfelter
	 */
	public long UpdateConfig(WuerfelConfig nconfig)
	{
		// A recalc is needed only when the dice or side count changes, because only those alter
		// table sizes and axis scaling. A repaint is also needed when curve visibility is toggled.
		boolean recalc=((anzahlWuerfel!=nconfig.anzahlWuerfel)||(anzahlSeiten!=nconfig.anzahlSeiten));
		boolean repaint=((zeigeNV!=nconfig.zeigeNV)||(zeigeSim!=nconfig.zeigeSim)||(zeigeTh!=nconfig.zeigeTh)||recalc);

		anzahlWuerfel=nconfig.anzahlWuerfel;
		anzahlSeiten=nconfig.anzahlSeiten;
		mittelwert=nconfig.mittelwert();
		standardabweichung=nconfig.standardabweichung();
				
		zeigeNV=nconfig.zeigeNV;
		zeigeSim=nconfig.zeigeSim;
		zeigeTh=nconfig.zeigeTh;
						
		if (recalc)
		{
			// Order matters: Reset sets the table's mean and deviation, UpdateWertebereich reads
			// NormalVerteilung(mittelwert) for the y bounds, and FullRefresh needs those bounds to
			// map values to pixels.
			werteTabelle.Reset(nconfig);
			UpdateWertebereich();
			FullRefresh();
		}
		
		if (repaint)
			repaint();
		return werteTabelle.getWuerfeGesamt();
	}
	
	
	/**
	 * füllt simulationstabelle mit Daten
	 */
	private void UpdateSimTable()
	{
		int n=anzahlWuerfel;
		int m=anzahlSeiten;
		
		// Sums run from n to m*n, giving (m-1)*n+1 bar heights, plus one extra x edge for the
		// right side of the last bar.
		xListSimVert = new int[(m-1)*n+2];
		yListSimVert = new int[(m-1)*n+1];
		
		
		for (int i=n;i<=m*n;i++)
		{
			// Sum i is placed at mean pip i/n, with its bar spanning (i-0.5)/n to (i+0.5)/n. For
			// example, n=2 and m=6 give sums 2..12, 11 heights and 12 edges from 0.75 to 6.25.
			xListSimVert[i-n]=calcPosX((double)(2*i-1)/(2*n));
			yListSimVert[i-n]=calcPosY(werteTabelle.SimulationsVerteilung(i));
		}
		
		
		xListSimVert[(m-1)*n+1]=calcPosX((double)(2*m*n+1)/(2*n));
	}
	
	
	/**
	 * füllt theoretische Tabelle mit Eckpunkten
	 */
	private void UpdateThTable()
	{
		int n=anzahlWuerfel;
		int m=anzahlSeiten;
		
		// The loop runs (m-1)*n+2 times and stores two points each time, hence 2*(m-1)*n+4
		// entries.
		xListThVert = new int[2*(m-1)*n+4];
		yListThVert = new int[2*(m-1)*n+4];
		
		for (int i=n;i<=m*n+1;i++)
		{
			// At each bar edge the outline rises vertically from P(i-1) to P(i).
			// TheoretischeVerteilung returns 0 for n-1 and for m*n+1, so the step line starts and
			// ends on the baseline.
			xListThVert[2*(i-n)]=calcPosX((double)(2*i-1)/(2*n));
			xListThVert[2*(i-n)+1]=xListThVert[2*(i-n)];
			yListThVert[2*(i-n)]=calcPosY(werteTabelle.TheoretischeVerteilung(i-1));
			yListThVert[2*(i-n)+1]=calcPosY(werteTabelle.TheoretischeVerteilung(i));
		}
		
	}
	
	
	/**
	 * füllt normalverteilungstabell mit koordinaten
	 */
	private void UpdateNVTable()
	{
		
		double xStart=0;
		double xEnde=anzahlSeiten+1;
		
		
		// Takes one sample per pixel column between x=0 and x=m+1. Before the component has a
		// width, length is 0, so a single point is stored and the step is set to 1 instead of
		// dividing by zero.
		int length=calcPosX(xEnde)-calcPosX(xStart);
		double step;
		if (length>0) step=(xEnde-xStart)/length; else step=1;
		
		
		xListNVert = new int[length+1];
		yListNVert = new int[length+1];
		
		for (int i=0; i<=length; i++)
		{
			double xTemp=xStart+i*step;
			xListNVert[i] = calcPosX(xTemp);
			yListNVert[i] = calcPosY(werteTabelle.NormalVerteilung(xTemp)); 
		}
		
	}
	
	
	/**
	 * Achsenskalierung aufgrund Würfelanzahl und Seitenzahl
	 */
	private void UpdateWertebereich()
	{
		
		// Adds a 5% margin on the left and 10% on the right of 0..m+1. For example, m=6 gives
		// -0.35..7.7 with xStep 0.805, which is raised to 1; m=40 gives -2.05..45.1 with xStep
		// floor(4.715)=4.
		xMin=-(anzahlSeiten+1)*0.05;
		xMax=(anzahlSeiten+1)*1.1;
		
		yMin=-0.1*werteTabelle.NormalVerteilung(mittelwert);
		yMax=1.5*werteTabelle.NormalVerteilung(mittelwert);
		
		xStep=(xMax-xMin)/10;
		if (xStep==0) xStep=1; else if (xStep>1) xStep=Math.floor(xStep); else if (xStep<1) xStep=1;
		
		// Converts the y range to percent units and rounds up to a 1-2-5 step. For example, n=1
		// and m=6 give a peak of about 0.2336, yMax 0.350 and a range of 0.374; times 15 that is
		// 5.6, so yStep is 10 and the labels read 10%, 20%, 30%.
		yStep=(yMax-yMin)*15;
		
		if (yStep==0) yStep=1; else if (yStep<0.1) yStep=0.1; else if (yStep<0.2) yStep=0.2; else if (yStep<0.5) yStep=0.5;
		else if (yStep<1) yStep=1; else if (yStep<2) yStep=2; else if (yStep<5) yStep=5;
		else if (yStep<10) yStep=10; else if (yStep>10) yStep=20;
		
		
	}
	
	private void FullRefresh() 
	{
		// Caches the size because calcPosX and calcPosY read these fields rather than the live
		// component size.
		frameWidth = getWidth();
		frameHeight = getHeight();
		
		UpdateThTable();
		UpdateNVTable();
		UpdateSimTable();

	}

	private int calcPosX(double xValue) 
	{
		int xPosition;
		
		// Measures the distance from the right edge and truncates it. For example, width 600 with
		// xMin -0.35 and xMax 7.7 gives 600/8.05*7.7 = 573.9, truncated to 573, so x=0 lands at
		// pixel 27.
		xPosition=frameWidth-(int)(frameWidth/(xMax-xMin)*xMax-frameWidth/(xMax-xMin)*xValue);
		
		return xPosition;
	}
	
	private int calcPosY(double yValue) 
	{	
		int yPosition;
		
		// Screen y grows downward, so yMax maps to 0 and yMin maps to frameHeight.
		yPosition=(int)(frameHeight/(yMax-yMin)*yMax-frameHeight/(yMax-yMin)*yValue);
		
		return yPosition;
	}
	
	
	private void zeichneKoordinatenSystem(Graphics g) 
	{	
		// Arrowheads are 20 pixels long and 10 wide, and each axis shaft stops where its arrowhead
		// begins.
		int pfeilHeight = 5;
		int pfeilWidth = 20;

		int cxMin = calcPosX(xMin);
		int cxMax = calcPosX(xMax)-pfeilWidth;
		int cyMin = calcPosY(yMin);
		int cyMax = calcPosY(yMax)+pfeilWidth;
		
		int[] XPfeilX = {
				calcPosX(xMax)-pfeilWidth,
				calcPosX(xMax)-pfeilWidth,
				calcPosX(xMax)
				};
		int[] XPfeilY = {
				calcPosY(0)+pfeilHeight,
				calcPosY(0)-pfeilHeight,
				calcPosY(0)
				};
		int[] YPfeilX = {
				calcPosX(0)+pfeilHeight,
				calcPosX(0)-pfeilHeight,
				calcPosX(0)
				};
		int[] YPfeilY = {
				calcPosY(yMax)+pfeilWidth,
				calcPosY(yMax)+pfeilWidth,
				calcPosY(yMax)
				};
		
		
		g.setColor(ACHSENFARBE);
		g.fillRect(cxMin,calcPosY(0)-1, cxMax-cxMin, 3);
		g.fillPolygon(XPfeilX, XPfeilY, 3);
		g.fillRect(calcPosX(0)-1, cyMax, 3, cyMin-cyMax);
		g.fillPolygon(YPfeilX, YPfeilY, 3);
	}
	
	private void zeichneBeschriftung(Graphics g)
	{
		g.setColor(ACHSENFARBE);
		g.setFont(BESCHRIFTUNG);
		String stringValue;
		int stringShift;
		FontMetrics fm = getFontMetrics(BESCHRIFTUNG);
		
		// temp counts in percent up to 95% of yMax, and each tick sits at temp/100. Labels are
		// truncated to one decimal, and 0 gets no label.
		for (double temp=0.00; temp<=95*yMax; temp+=yStep)
		{
			if (temp==0) {}
			else
			{
				stringValue = String.valueOf((int)(10*(temp))/10d);
				g.drawLine(calcPosX(0)+3, calcPosY(temp/100), calcPosX(0)-3, calcPosY(temp/100));
				g.drawString(stringValue+"%",calcPosX(0)+5,calcPosY(temp/100)+4);
			}
		}
		for (double temp=0.00; temp<=0.95*xMax; temp+=xStep)
		{
			stringValue = String.valueOf(temp);
			stringShift = fm.stringWidth(stringValue)/2;
			g.drawLine(calcPosX(temp),calcPosY(0)+3, calcPosX(temp),calcPosY(0)-3);
			g.drawString(stringValue, calcPosX(temp)-stringShift, calcPosY(0)+14);
		}

		stringValue = "Wahrscheinlichkeit bzw. relative Häufigkeit";
		g.drawString(stringValue, calcPosX(0)+8, calcPosY(yMax)+10);
		
		stringValue = "Mittlere Augenzahl";
		stringShift = 10+fm.stringWidth(stringValue);
		g.drawString(stringValue, calcPosX(xMax)-stringShift, calcPosY(0)+26);
		
	}


	/**
	 * Approximates a thick line by stamping filled circles of radius size at each one-pixel step
	 * along the longer axis, solving the line equation for the other coordinate. The end point
	 * itself is left to the next segment, and equal end points draw a single dot.
	 */
	private void drawLineFat(int x1, int y1, int x2, int y2, int size, Graphics g)
	{
		if (x2==x1 && y2==y1)
		{
			g.fillOval(x1-size,y1-size,2*size,2*size);
		}
		else
		if (Math.abs(x2-x1)>=Math.abs(y2-y1))
		{
			double m=(double)(y2-y1)/(x2-x1);
			double c=-m*(x1)+y1;
			// Math.signum returns a double, and the compound assignment casts the result back to
			// int, so x moves exactly one pixel toward x2.
			for (int x=x1;x!=x2;x+=Math.signum(x2-x1))
			{
				int y=(int)(Math.round(m*x+c)); 
				g.fillOval(x-size,y-size,2*size,2*size);
			}
		}
		else
		{
			double m=(double)(x2-x1)/(y2-y1);
			double c=-m*(y1)+x1;
			for (int y=y1; y!=y2; y+=Math.signum(y2-y1))
			{
				int x=(int)(Math.round(m*y+c)); 
				g.fillOval(x-size,y-size,2*size,2*size);
			}
		}
	}
	
	private void drawPolylineFat(int[] xPoints, int[] yPoints, int size, Graphics g)
	{
		int length = Math.min(xPoints.length,yPoints.length);
		
		if (length>1)
		{
		for (int temp=0; temp<length-1; temp++)
			drawLineFat(xPoints[temp],yPoints[temp],xPoints[temp+1],yPoints[temp+1],size,g);
		}
		else
			drawLineFat(xPoints[0],yPoints[0],xPoints[0],yPoints[0],size,g);
	}
	
	private void drawHistogram(int[] xPoints, int[] yPoints,Color fill,Color outline, Graphics g)
	{
		int length = xPoints.length;
		int y0=calcPosY(0.0);
		// Bars are drawn only when there is exactly one more edge than heights. Each bar is filled
		// from its top down to the pixel of y=0, then outlined in the darker colour.
		if (xPoints.length==yPoints.length+1)
			for (int temp=0; temp<length-1; temp++)
			{
				g.setColor(fill);
				g.fillRect(xPoints[temp], yPoints[temp], xPoints[temp+1]-xPoints[temp], y0-yPoints[temp]);
				g.setColor(outline);
				g.drawRect(xPoints[temp], yPoints[temp], xPoints[temp+1]-xPoints[temp], y0-yPoints[temp]);
			}
	}


	public void componentResized(ComponentEvent event) 
	{
		this.FullRefresh();
		
	}
	public void componentMoved(ComponentEvent event) {}
	public void componentShown(ComponentEvent event) {}
	public void componentHidden(ComponentEvent event) {}

}
