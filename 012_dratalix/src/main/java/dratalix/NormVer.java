/*
 * Draws three stacked charts in one AWT component for a normal-distribution quality control
 * setting. The top chart is a sample-mean control chart with simulated points, the middle one
 * gives the chance of a mean falling outside the 99.5% limits as a function of the true mean, and
 * the bottom one shows the sampling densities of the mean. The target parameters (mw0, sigma0),
 * the actual ones (mw, sigma) and the sample size N sit in fields set by the constructor or
 * Berechne. paint reads them with the current size, and each zeichne method maps values to pixels
 * through its panel's calcX/calcY pair. Every resize or Berechne call repaints everything and
 * draws fresh random samples.
 */
package dratalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import org.apache.commons.math.MathException;
import org.apache.commons.math.distribution.DistributionFactory;
import org.apache.commons.math.distribution.NormalDistribution;

public class NormVer extends Component implements ComponentListener{
/**
 * Pixel size of the component, refreshed in paint and on resize; every calc helper derives its
 * panel bounds from these.
 */
private int Rahmenbreite, Rahmenhoehe;
/**
 * Shared by all instances to build the normal distributions used by normInv and normVertK.
 */
private static final DistributionFactory distributionFactory = DistributionFactory.newInstance();
//Schriftart
private static final Font BESCHRIFTUNG = new Font("Arial",Font.BOLD,16);
 private static final Font BESCHRIFTUNG2 = new Font("Arial",Font.PLAIN,10);
		
//Größen
private int N;
 private double mw;
 private double mw0, sigma, sigma0;
 /**
  * Two-sided standard normal quantiles: 1.96 leaves 2.5% in each tail (green lines), 2.576 leaves
  * 0.5% (red lines).
  */
 private double U975 = 1.96, U995 = 2.576;
 
 public NormVer(double m0, double m, double sig0, double sig, int n){
		super();
		this.addComponentListener(this);
		mw = m;
		mw0 = m0;
		sigma = sig;
		sigma0 = sig0;
		N = n;
		this.setVisible(true);
	}
/**
 * Inverse normal CDF; fed a uniform Math.random() value in zeichneFunktion1, it yields a normally
 * distributed draw.
 */
public static double normInv(double wahrsch, double my, double sigma) throws MathException
{
	NormalDistribution f;
	double erg;
	
	f = distributionFactory.createNormalDistribution(my,sigma);
	
	
	erg = f.inverseCumulativeProbability(wahrsch);
	
	return erg;
}

/**
 * Closed-form normal density; unlike the library calls it throws nothing, so zeichneFunktion3
 * needs no try block.
 */
public static double normVert(double x, double my, double sigma){
	
	return 1/(sigma*Math.sqrt(2*Math.PI)) * Math.exp(-(x-my)*(x-my)/(2*sigma*sigma));
	
}

/**
 * Normal CDF via commons-math, which can throw MathException; that is why zeichneFunktion2 wraps
 * its work in try.
 */
public static double normVertK(double x, double my, double sigma) throws MathException{
	NormalDistribution f;
	double erg;
	f = distributionFactory.createNormalDistribution(my,sigma);
	erg = f.cumulativeProbability(x);
	return erg;
}

//überschreibt paint
public void paint(Graphics g){
	//Component malen
	super.paint(g);		

	// Read the size here too, so layout is right even if no resize event came before the first
	// paint.
	Rahmenbreite = this.getWidth();
	Rahmenhoehe = this.getHeight();
	//zeichne Stichproben
	zeichneFunktion1(g);
	// Curves are drawn before the axes and labels, so those lie on top.
	zeichneFunktion3(g);
	zeichneFunktion2(g);
	zeichneGrenzen(g);
	zeichneKoordinatenSystem(g);
	zeichneBeschriftung(g);


}

private void zeichneKoordinatenSystem(Graphics g){
	double xMin1, xMax1, yMin1, yMin2, yMin3, yMax1, yMax2, yMax3;
	// Integer division truncates before widening: width 600 gives xMin1 60 and xMax1 570.
	xMin1 = Rahmenbreite/10;
	xMax1 = Rahmenbreite - Rahmenbreite/20 ;
	yMin1 = Rahmenhoehe/3 - Rahmenhoehe/20 ;
	yMin2 = Rahmenhoehe/1.5 - Rahmenhoehe/20 ;
	yMin3 = Rahmenhoehe - Rahmenhoehe/15 - 20;
	yMax1 = Rahmenhoehe/30;
	yMax2 = Rahmenhoehe/3 + Rahmenhoehe/30 ;
	yMax3 = Rahmenhoehe/1.5 + Rahmenhoehe/30 ;
	
	
	g.setColor(Color.black);
	g.fillRect((int)xMin1, (int)yMin1-1, (int)(xMax1 - xMin1), 3); 
	g.fillRect((int)xMin1-1, (int)yMax1, 3, (int)(yMin1 - yMax1)); 

	// Twelve ticks label 0 to 55 in steps of 5, matching calcX1's 55-unit span; at width 600 a
	// step of 5 is about 46 pixels.
	for(int i=0; i<=11;i++){
		String s = String.valueOf(i*5);
		int xvar =(int) (xMin1+5*i*((xMax1-xMin1)/55.0) );
		g.drawLine(xvar, (int)(yMin1)-4, xvar, (int)(yMin1)+4);
		g.drawString(s, xvar, (int)(yMin1)+20); 
	}
		
	// Ticks 0 to 9 on the 0 to 10 scale of calcY1.
	for(int j=0; j<10; j++){
		String a =String.valueOf(j);
		int yvar =(int) (yMin1-j*((yMin1-yMax1)/10.0) );
		g.drawLine((int)(xMin1)-4,yvar,(int)(xMin1)+4,yvar);
		g.drawString(a,(int)(xMin1)-20,yvar);
	}
	
	g.fillRect((int)xMin1, (int)yMin2-1, (int)(xMax1 - xMin1), 3); 
	g.fillRect((int)xMin1-1, (int)yMax2, 3, (int)(yMin2 - yMax2)); 

	for(int i=0; i<10;i++){
		String s = String.valueOf(i);
		int xvar =(int) (xMin1+i*((xMax1-xMin1)/10.0) );
		g.drawLine(xvar, (int)(yMin2)-4, xvar, (int)(yMin2)+4);
		g.drawString(s, xvar, (int)(yMin2)+20); 
	}
		
	// Percent ticks 0 to 100, matching calcY2's scale.
	for(int j=0; j<=100; j+=10){
		String a =String.valueOf(j);
		int yvar =(int) (yMin2-j*((yMin2-yMax2)/100.0) );
		g.drawLine((int)(xMin1)-4,yvar,(int)(xMin1)+4,yvar);
		g.drawString(a+"%",(int)(xMin1)-40,yvar);	
		} 
	g.fillRect((int)xMin1, (int)yMin3-1, (int)(xMax1 - xMin1), 3); 
	g.fillRect((int)xMin1-1, (int)yMax3, 3, (int)(yMin3 - yMax3)); 

	for(int i=0; i<10;i++){
		String s = String.valueOf(i);
		int xvar =(int) (xMin1+i*((xMax1-xMin1)/10.0) );
		g.drawLine(xvar, (int)(yMin3)-4, xvar, (int)(yMin3)+4);
		g.drawString(s, xvar, (int)(yMin3)+15); 
	}
		
	// Ticks 0 to 5, matching calcY3's density scale.
	for(int j=0; j<=5; j++){
		String a =String.valueOf(j);
		int yvar =(int) (yMin3-j*((yMin3-yMax3)/5.0) );
		g.drawLine((int)(xMin1)-4,yvar,(int)(xMin1)+4,yvar);
		g.drawString(a,(int)(xMin1)-20,yvar);
	}
	
}

//zeichne Beschriftungen
private void zeichneBeschriftung(Graphics g){
	g.setFont(BESCHRIFTUNG);
	double xMin1, xMax1, yMin1, yMin2, yMin3, yMax1, yMax2, yMax3;
	// Recomputes the same bounds as the axes so labels sit relative to each panel.
	xMin1 = Rahmenbreite/10;
	xMax1 = Rahmenbreite - Rahmenbreite/20 ;
	yMin1 = Rahmenhoehe/3 - Rahmenhoehe/20 ;
	yMin2 = Rahmenhoehe/1.5 - Rahmenhoehe/20 ;
	yMin3 = Rahmenhoehe - Rahmenhoehe/20-20 ;
	yMax1 = Rahmenhoehe/30;
	yMax2 = Rahmenhoehe/3 + Rahmenhoehe/30;
	yMax3 = Rahmenhoehe/1.5 + Rahmenhoehe/30;
	g.setColor(Color.black);
	g.drawString("x - Karte",10,20);
	g.drawString("_",10,6);
	g.drawString("x",10,(int)yMin1/2);
	g.drawString("_",10,(int)yMin1/2-14);
	g.drawString("Nummer der Stichprobe",(int)(xMax1-xMin1)/2,(int)(yMin1 + 1.2*yMax1));
	g.drawString("P", 8, (int)(yMin2 - yMin1/2.0));
	g.setFont(BESCHRIFTUNG2);
	g.drawString("E", 15, (int)(yMin2 + 2.0 - yMin1/2.0));
	g.setFont(BESCHRIFTUNG);
	g.drawString("µ -Aktueller Mittelwert",(int)(xMax1 - xMin1)/2, (int)(yMin2 + 1.2*yMax1));
	g.drawString("g(x)",10,(int)(yMin3 - yMin1/2.0));
	g.drawString("  _", 16, (int)(yMin3 - yMin1/2.0 - 15.0));
	g.drawString("x -Mittelwerte",(int)((xMax1 - xMin1)/2.0),(int)(yMin3 + yMax1*0.5));
	g.drawString("_",(int)((xMax1 - xMin1)/2.0),(int)(yMin3 - 14.0 + yMax1*0.5));

}

/**
 * Maps sample number 0..55 onto the plot width: at width 600, x = 50 gives 60 + 50·510/55 ≈ 523.
 */
private int calcX1(double x){
	double XMin, XMax;
	int Xret;
	XMin = Rahmenbreite/10; 
	XMax = Rahmenbreite - Rahmenbreite/20;

	Xret = (int)(XMin + x*((XMax-XMin)/55.0));
	 
	return Xret;
}

/**
 * Maps 0..10 upward onto the top panel: at height 600, YMin is 170 and YMax 20, so y = 5 gives 95.
 */
private int calcY1(double y){
	double YMin, YMax;
	int Yret;
	YMin = Rahmenhoehe/3 - Rahmenhoehe/20; 
	YMax = Rahmenhoehe/30; 

	Yret = (int)(YMin - y*((YMin-YMax)/10.0) );
	
	return Yret;
}

private void zeichneFunktion1(Graphics g){
	
	try{
	int XMin, XMax, YMin, YMax;
	XMin = Rahmenbreite/10;
	XMax = Rahmenbreite - Rahmenbreite/20 ;
	YMin = Rahmenhoehe/3 - Rahmenhoehe/20 ;
	YMax = Rahmenhoehe/30;
	
	double xran, yhilf, yran;
	g.setColor(Color.red);

	// Red limits at mw0 ± 2.576·sigma0/√N; with mw0 5, sigma0 1 and N 4 they are 6.288 and 3.712,
	// and the green ones 5 ± 0.98.
	double OEG = mw0 + U995*(sigma0/Math.sqrt(N));
	double UEG = mw0 - U995*(sigma0/Math.sqrt(N));
	g.drawLine(XMin, calcY1(OEG), XMax, calcY1(OEG));
	g.drawLine(XMin, calcY1(UEG), XMax, calcY1(UEG));
	
	g.setColor(Color.green);
	
	OEG = mw0 + U975*(sigma0/Math.sqrt(N));
	UEG = mw0 - U975*(sigma0/Math.sqrt(N));
	g.drawLine(XMin, calcY1(OEG), XMax, calcY1(OEG));
	g.drawLine(XMin, calcY1(UEG), XMax, calcY1(UEG));

	g.setColor(Color.blue);
	g.drawLine(XMin, calcY1(mw0), XMax, calcY1(mw0));

	g.setColor(Color.black);
	// Fifty points, each the mean of N draws from the actual mean and sigma. With N of zero the
	// limits become infinite and 0/0 gives NaN.
	for(int i=1; i<=50; i++){
		xran = i;
		yran = 0;
		for(int j=1; j<=N; j++){
			yhilf = normInv( Math.random() , mw, sigma);
			yran += yhilf;
		}
		g.fillRect(calcX1(xran)-2 , calcY1( yran/N )-2, 5, 5);
	}

	} catch(Exception e){
		// An exception stops the remaining points; those already drawn stay.
		e.printStackTrace();
	}

}

/**
 * Maps 0..100 percent upward onto the middle panel.
 */
private int calcY2(double y){
	double YMin, YMax;
	int Yret;
	YMin = Rahmenhoehe/1.5 - Rahmenhoehe/20; 
	YMax = Rahmenhoehe/3 + Rahmenhoehe/30; 
	
	Yret = (int) (YMin - y*((YMin-YMax)/100.0) );
	
	return Yret;
}


private int calcX2(double x){
	double XMin, XMax;
	int Xret;
	XMin = Rahmenbreite/10; 
	XMax = Rahmenbreite - Rahmenbreite/20;

	Xret = (int)(XMin + x*((XMax-XMin)/10.0));
	
	return Xret;
}

private void zeichneFunktion2(Graphics g){
	try{
	// Only the 99.5% limits enter the middle chart.
	double OEG = mw0 + U995*(sigma0/Math.sqrt(N));
	double UEG = mw0 - U995*(sigma0/Math.sqrt(N));
	g.setColor(Color.green);
	double xhilf=0, yhilf, ypos;
	// 1 + Φ(UEG) − Φ(OEG) is the chance of falling below UEG plus above OEG. At true mean 0 with
	// mw0 5 and a standard error of 0.5 this is nearly 100%, so the curve starts at the top.
	yhilf = 100*(1.0 + normVertK(UEG, 0, sigma0/Math.sqrt(N)) - normVertK(OEG, 0, sigma0/Math.sqrt(N)));
	// Same probability under the actual mean and sigma, plotted as the red marker at mw.
	double yhilf2 = 100*(1.0 + normVertK(UEG, mw, sigma/Math.sqrt(N)) - normVertK(OEG, mw, sigma/Math.sqrt(N)));
	// Curve over true means 0.1 to 10 with the target sigma, each segment joining the previous
	// point to the current one.
	for(double i=0.1; i<=10; i+=0.1){
		ypos = 100.0*(1.0 + normVertK(UEG, i, sigma0/Math.sqrt(N)) - normVertK(OEG, i, sigma0/Math.sqrt(N)));
		g.drawLine(calcX2(xhilf), calcY2(yhilf), calcX2(i), calcY2(ypos));
		xhilf = i;
		yhilf = ypos;
	}
	
	g.setColor(Color.red);
	g.fillRect( calcX2(mw)-3, calcY2(yhilf2)-3 , 7, 7);
	// calcX2 and calcX3 share one formula, so this line runs straight down from the marker to the
	// bottom panel's zero line.
	g.drawLine(calcX2(mw), calcY2(yhilf2), calcX3(mw), calcY3(0));
		
	
	} catch(Exception e){
		e.printStackTrace();
	}
}

/**
 * Maps density 0..5 upward onto the bottom panel.
 */
private int calcY3(double y){
	double YMin, YMax;
	int Yret;
	YMin = Rahmenhoehe - Rahmenhoehe/15 - 20; 
	YMax = Rahmenhoehe/1.5 + Rahmenhoehe/30; 

	Yret = (int)(YMin - y*((YMin-YMax)/5.0) );

	return Yret;
}


private int calcX3(double x){
	double XMin, XMax;
	int Xret;
	XMin = Rahmenbreite/10; 
	XMax = Rahmenbreite - Rahmenbreite/20;
	
	Xret = (int)(XMin + x*((XMax-XMin)/10.0) );
	
	return Xret;
}

private void zeichneFunktion3(Graphics g){
	// The previous point starts at x = 0 so the first segment has a left end.
	double xhilf=0, yhilf, yhilf2, ypos, ypos2;
	yhilf = normVert(xhilf,mw0,sigma0/Math.sqrt(N));
	yhilf2= normVert(xhilf,mw,sigma/Math.sqrt(N));

	double OEG = mw0 + U995*(sigma0/Math.sqrt(N));
	double UEG = mw0 - U995*(sigma0/Math.sqrt(N));

	// Steps of 0.01 give about 1000 segments; both curves use the standard error of the mean. With
	// a standard error of 0.5 the peak is about 0.8.
	for(double i=0.01; i<=10; i+=0.01){
		ypos = normVert(i, mw0, sigma0/Math.sqrt(N));
		ypos2= normVert(i, mw , sigma/Math.sqrt(N));
		

			// Outside the limits, strips under the actual-mean density are filled blue. They mark
			// the area that yhilf2 in zeichneFunktion2 turns into a percentage.
			if( i > OEG || i < UEG){
				g.setColor(Color.blue);
				g.fillRect(calcX3(xhilf), calcY3(yhilf2), calcX3(i)- calcX3(xhilf), calcY3(0) - calcY3(ypos2));
				g.setColor(Color.red);
				g.drawLine(calcX3(xhilf), calcY3(yhilf2), calcX3(i), calcY3(ypos2));
				g.setColor(Color.green);
				g.drawLine(calcX3(xhilf), calcY3(yhilf), calcX3(i), calcY3(ypos));

			} else{
				g.setColor(Color.red);
				g.drawLine(calcX3(xhilf), calcY3(yhilf2), calcX3(i), calcY3(ypos2));
				g.setColor(Color.green);
				g.drawLine(calcX3(xhilf), calcY3(yhilf), calcX3(i), calcY3(ypos));
			}
			
		xhilf = i;
		yhilf = ypos;
		yhilf2= ypos2;
	}		
	

	
}

/**
 * Vertical red lines at the 99.5% limits, spanning the bottom panel's full 0..5 height.
 */
private void zeichneGrenzen(Graphics g){
	
	g.setColor(Color.red);
	double OEG = mw0 + U995*(sigma0/Math.sqrt(N));
	double UEG = mw0 - U995*(sigma0/Math.sqrt(N));
	
	g.drawLine(calcX3(OEG), calcY3(0.0), calcX3(OEG), calcY3(5.0) );
	g.drawLine(calcX3(UEG), calcY3(0), calcX3(UEG), calcY3(5.0) );
	
	
}


 
//löst ein Neuzeichnen aus
   public void Berechne(){
	// repaint only schedules a redraw, so paint runs later with whatever the fields hold then.
	repaint();  
   } 
 
   /**
    * Stores all five parameters unchecked before repainting; N must be positive for finite limits.
    */
   public void Berechne(double m0, double m, double sig0, double sig, int n){
		mw = m;
		mw0 = m0;
		sigma = sig;
		sigma0 = sig0;
		N = n;
		this.Berechne();
   }
   
   /**
    * Keeps the size fields current, then redraws for the new size.
    */
   public void componentResized(ComponentEvent e){
		Rahmenbreite = this.getWidth();
		Rahmenhoehe = this.getHeight();
		this.Berechne();
	}

	/**
	 * The other component events need no action.
	 */
	public void componentMoved(ComponentEvent e){}
	public void componentShown(ComponentEvent e){}
	public void componentHidden(ComponentEvent e){}
}
