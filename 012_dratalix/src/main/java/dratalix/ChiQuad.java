package dratalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import org.apache.commons.math.MathException;
import org.apache.commons.math.distribution.ChiSquaredDistribution;
import org.apache.commons.math.distribution.DistributionFactory;
import org.apache.commons.math.distribution.NormalDistribution;

/**
 * Draws three stacked charts: an s chart with 50 simulated samples, the intervention probability
 * over sigma, and the density of s for sigma0 and the current sigma. New random samples are drawn
 * on every paint, so the dots change on each repaint or resize.
 */
public class ChiQuad extends Component implements ComponentListener{
	private int frameWidth;
	private int frameHeight;
	private double M;
	private int F;
	private int N;
	private double mw;
	private double mw0;
	private double sigma;
	private double sigma0;
	private static final DistributionFactory distributionFactory = DistributionFactory.newInstance();
	private static final Font BESCHRIFTUNG = new Font("Arial",Font.BOLD, 16);
	private static final Font BESCHRIFTUNG2 = new Font("Arial",Font.PLAIN, 10);
	
	public ChiQuad(double m0, double m, double sig0, double sig, int n) {
		addComponentListener(this);
		mw=m;
		mw0=m0;
		sigma=sig;
		sigma0=sig0;
		// F is the degrees of freedom. n must be at least 2 so that F is positive, since the
		// limits divide by F.
		F=n-1;
		N=n;
		this.setVisible(true);
	}
	
	/** Quantilfunktion der Normalverteilung */
	public static double normInv(double prob, double mean, double dev) throws MathException {
		NormalDistribution normalDistribution = distributionFactory.createNormalDistribution(mean, dev);
		return normalDistribution.inverseCumulativeProbability(prob);
	}
	
	/** Quantilfunktion der Chiquadratverteilung */
	public static double chiInv(double probability, double degrees) throws MathException {
	  ChiSquaredDistribution chi2Distribution = distributionFactory.createChiSquareDistribution(degrees);
	  return chi2Distribution.inverseCumulativeProbability(probability);
	}
	
	/** Verteilungsfunktion der Chiquadratverteilung */
	public static double chiVertK(double xvalue, double degrees) throws MathException {
		  ChiSquaredDistribution chi2Distribution = distributionFactory.createChiSquareDistribution(degrees);
		  return chi2Distribution.cumulativeProbability(xvalue);
	}
	
	/** Gammafunktion an der Stelle ZweiMalAttribut/2 */	
	public double Gamma(int ZweiMalAttribut) {
		if(ZweiMalAttribut==0) {
			return 0.0;
		}
		else if(ZweiMalAttribut==1) {
			return Math.sqrt(Math.PI);
		}
		else if(ZweiMalAttribut==2) {
			return 1.0;
		}
		else if(ZweiMalAttribut%2==0) {
			return Fakultaet((ZweiMalAttribut-2)/2);
		}
		else {
			return Spezial((ZweiMalAttribut-1)/2)*Math.sqrt(Math.PI);
		}
	}
	
	/**
	 * Returns (1*3*...*(2n-1)) / 2^n. Example: n=2 gives 3/4.
	 */
	private double Spezial(int n) {
		int l;
		double mul=1.0;
		for(l=1;l<=2*n-1;l+=2) 
			mul*=l;
		return mul/(Math.pow(2.0,n));
	}
	
	/**
	 * Recursive factorial; negative n yields 0.0.
	 */
	private double Fakultaet(int n) {
		if(n<0)
			return 0.0;
		else if(n==0)
			return 1.0;
		else if(n==1)
			return 1.0;
		else if(n==2)
			return 2.0;
		return n*Fakultaet(n-1);
	}
	
	public void paint(Graphics g) {
		// Curves and fills are drawn first so that the axes, labels and limit lines land on top.
		// Funktion2 follows Funktion3 so its red connector into the third chart is not covered by
		// the blue fill.
		super.paint(g);
		frameWidth=this.getWidth();
		frameHeight=this.getHeight();
		zeichneFunktion1(g);
		zeichneFunktion3(g);
		zeichneFunktion2(g);
		zeichneKoordinatenSystem(g);
		zeichneBeschriftung(g);
		zeichneGrenzen(g);
	}
	
	private void zeichneKoordinatenSystem(Graphics g) {
		/* variables for the three coordinate systems */
		double xmin=frameWidth/10;
		double xmax=frameWidth-frameWidth/20;
		double ymin=frameHeight/3-frameHeight/20;
		double ymin2=frameHeight/1.5-frameHeight/20;
		double ymin3=frameHeight-frameHeight/15-20;
		double ymax=frameHeight/30;
		double ymax2=frameHeight/3+frameHeight/30;
		double ymax3=frameHeight/1.5+frameHeight/30;
		int i,j;
		/* variables for the labeling of the coordinate axis */
		String stringValue;
		int xvar;
		int yvar;
		double TicLengthHalf=4;
		
		g.setColor(Color.black);
		/* first coordinate system */
		// x axis
		g.fillRect((int)xmin,(int)ymin-1,(int)(xmax-xmin),3);
		// y axis
		g.fillRect((int)xmin-1,(int)ymax,3,(int)(ymin-ymax));
		// labeling and tics
		for(i=0; i<=11;i++) {
			stringValue=String.valueOf(i*5);
			// The first chart spans 55 units on x with a tic every 5; the samples occupy positions
			// 1 to 50.
			xvar=(int)(xmin+5*i*((xmax-xmin)/55.0));
			g.drawLine(xvar,(int)ymin-(int)TicLengthHalf,xvar,(int)ymin+(int)TicLengthHalf);
			g.drawString(stringValue,xvar,(int)ymin+20);
		}
		for(j=0; j<=10;j++) {
			stringValue=String.valueOf(j);
			yvar=(int)(ymin-j*((ymin-ymax)/10.0));
			g.drawLine((int)xmin-(int)TicLengthHalf,yvar,(int)xmin+(int)TicLengthHalf,yvar);
			g.drawString(stringValue,(int)xmin-20,yvar);
		}
		
		/* second coordinate system */
		// x axis
		g.fillRect((int)xmin,(int)ymin2-1,(int)(xmax-xmin),3);
		// y axis
		g.fillRect((int)xmin-1,(int)ymax2,3,(int)(ymin2-ymax2));
		// labeling and tics
		for(i=0; i<=10;i++) {
			stringValue=String.valueOf(i);
			xvar=(int)(xmin+i*((xmax-xmin)/10.0));
			g.drawLine(xvar,(int)ymin2-(int)TicLengthHalf,xvar,(int)ymin2+(int)TicLengthHalf);
			g.drawString(stringValue,xvar,(int)ymin2+20);
		}
		for(j=0; j<=100;j+=10) {
			stringValue=String.valueOf(j);
			yvar=(int)(ymin2-j*((ymin2-ymax2)/100.0));
			g.drawLine((int)xmin-(int)TicLengthHalf,yvar,(int)xmin+(int)TicLengthHalf,yvar);
			g.drawString(stringValue+"%",(int)xmin-40,yvar);
		}
		
		/* third coordinate system */
		// x axis
		g.fillRect((int)xmin,(int)ymin3-1,(int)(xmax-xmin),3);
		// y axis
		g.fillRect((int)xmin-1,(int)ymax3,3,(int)(ymin3-ymax3));
		// labeling and tics
		for(i=0; i<=10;i++) {
			stringValue=String.valueOf(i);
			xvar=(int)(xmin+i*((xmax-xmin)/10.0));
			g.drawLine(xvar,(int)ymin3-(int)TicLengthHalf,xvar,(int)ymin3+(int)TicLengthHalf);
			g.drawString(stringValue,xvar,(int)ymin3+15);
		}
		for(j=0; j<=5;j++) {
			stringValue=String.valueOf(j);
			yvar=(int)(ymin3-j*((ymin3-ymax3)/5.0));
			g.drawLine((int)xmin-(int)TicLengthHalf,yvar,(int)xmin+(int)TicLengthHalf,yvar);
			g.drawString(stringValue,(int)xmin-20,yvar);
		}
	}
	
	private void zeichneBeschriftung(Graphics g) {
		g.setFont(BESCHRIFTUNG);
		double xmin=frameWidth/10;
		double xmax=frameWidth-frameWidth/20;
		double ymin=frameHeight/3-frameHeight/20;
		double ymin2=frameHeight/1.5-frameHeight/20;
		double ymin3=frameHeight-frameHeight/20-20;
		double ymax=frameHeight/30;
		double ymax2=frameHeight/3+frameHeight/30;
		double ymax3=frameHeight/1.5+frameHeight/30;
		
		g.setColor(Color.black);
		/* first */
		g.drawString("s - Karte",10,20);
		g.drawString("s",(int)xmin/10,(int)ymin/2);
		g.drawString("Nummer der Stichprobe",(int)(xmax-xmin)/2,(int)(ymin+1.2*ymax));
		/* second */
		g.drawString("P",8,(int)(ymin2-ymin/2.0));
		g.setFont(BESCHRIFTUNG2);
		g.drawString("E",15,(int)(ymin2+2.0-ymin/2.0));
		g.setFont(BESCHRIFTUNG);
		g.drawString("σ: Aktuelle Standardabweichung",(int)(xmax-xmin)/2,(int)(ymin2+1.2*ymax));
		/* third */
		g.drawString("f(s)",(int)xmin/10,(int)(ymin3-ymin/2.0));
		g.drawString("s-Stichprobenstandardabweichungen",(int)((xmax-xmin)/2.5),(int)(ymin3+ymax*0.5));	
	}
	
	private int calcX1(double xValue) {
		//variables for first coordinate system
		double xmin=frameWidth/10;
		double xmax=frameWidth-frameWidth/20;
		int xPosition;
		xPosition=(int)(xmin+xValue*((xmax-xmin)/55.0));
		return xPosition;
	}
	
	private int calcY1(double yValue) {
		//variables for first coordinate system
		double ymin=frameHeight/3-frameHeight/20;
		double ymax=frameHeight/30;
		int yPosition;
		yPosition=(int)(ymin-yValue*((ymin-ymax)/10.0));
		return yPosition;
	}
	
	private void zeichneFunktion1(Graphics g) {
		try {
			
		//variables for the first coordinate system
		int xmin=frameWidth/10;
		int xmax=frameWidth-frameWidth/20;
		int ymin=frameHeight/3-frameHeight/20;
		int ymax=frameHeight/30;
		// for pos
		int i,k;
		// for all randoms
		int j;
		//random(0-1)
		double[] rand;
		//mean value of a sample
		double ynorm;
		//value for the determination of ynorm
		double yhilf;
		//second hilf
		double yhilf2;
		//value for the determination of ychi
		double yran;
		//second ran
		double yran2;
		//chivalue of a sample
		double ychi;
		
		/* drawing of the sigma-interval */
		//draw of the OEG
		g.setColor(Color.red);
		// Action limits are sqrt(chi-square quantile / F) * sigma0 at 0.5% and 99.5%. Example: F=4
		// gives about 0.228*sigma0 and 1.93*sigma0.
		double OEG = Math.sqrt(chiInv(0.005,F)/F)*sigma0;  
		double UEG = Math.sqrt(chiInv(0.995,F)/F)*sigma0; 
		g.drawLine(xmin, calcY1(OEG), xmax, calcY1(OEG));
		g.drawLine(xmin, calcY1(UEG), xmax, calcY1(UEG));
		//draw of the OWG
		g.setColor(Color.green);
		// The warning limits use the same formula at 2.5% and 97.5%.
		double OWG = Math.sqrt(chiInv(0.025,F)/F)*sigma0; 
		double UWG = Math.sqrt(chiInv(0.975,F)/F)*sigma0; 
		g.drawLine(xmin, calcY1(OWG), xmax, calcY1(OWG));
		g.drawLine(xmin, calcY1(UWG), xmax, calcY1(UWG));
		//draw of the meansample
		g.setColor(Color.blue);
		// This center line approximates the expected sample standard deviation. Example: F=4 gives
		// (1 - 1/17)*sigma0, about 0.941*sigma0.
		M=(1-(1.0/(4*F+1)))*sigma0;
		g.drawLine(xmin, calcY1(M), xmax, calcY1(M));
		
		
		/* theoretical calculation of the sample */
		g.setColor(Color.black);
		//pos becomes i in each sample
		for(k=1;k<=50;k++) {
			i=k;
			//calculation of the meansample
			yran=0;
			yran2=0;
			// The uniforms are kept so the second pass rebuilds the same normal values from them.
			rand=new double[N];
			for(j=1;j<=N;j++) {
						// Inverse transform sampling: each uniform value is mapped through the
						// normal quantile with mean mw and deviation sigma.
						rand[j-1]=Math.random();
			yhilf=normInv(rand[j-1],mw, sigma);
			yran+=yhilf;
			}
			ynorm=yran/N;
			//calculation of the valuesample
			for(j=1;j<=N;j++) {
				yhilf2=((normInv(rand[j-1],mw, sigma))-ynorm)*((normInv(rand[j-1],mw, sigma))-ynorm);
				yran2+=yhilf2;
			}
			//chivalue is ychi
			ychi=Math.sqrt(yran2/(F));
			//print it
			g.fillRect(calcX1(i)-2,calcY1(ychi)-2,5,5); 
			}
					
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private int calcY2(double yValue) {
		//variables for second coordinate system
		double ymin2=frameHeight/1.5-frameHeight/20;
		double ymax2=frameHeight/3+frameHeight/30;
		int yPosition;
		yPosition=(int)(ymin2-yValue*((ymin2-ymax2)/100.0));
		return yPosition;
	}
	
	private int calcX2(double xValue) {
		//variables for second coordinate system
		double xmin=frameWidth/10;
		double xmax=frameWidth-frameWidth/20;
		int xPosition;
		xPosition=(int)(xmin+xValue*((xmax-xmin)/10.0));
		return xPosition;
	}
	
	private void zeichneFunktion2(Graphics g) {
		try{ 
			/* Eingriffswahrscheinlichkeit in Abhaengigkeit von sigma */
			g.setColor(Color.green);
			// second coordinate system- functionvalues
			// yhilf has the last function value, xhilf the last x
			double xhilf;
			// set the values 
			xhilf=0; 
			double yhilf;
			// The two terms always add up to 1, so the curve starts at (0, 100%).
			yhilf=(chiVertK(xhilf,F)+(1.0-chiVertK(xhilf,F)))*100.0;
			double ypos;
			double yhilf2;
			// Berechne oberen und unteren Eingriffsgrenzwert
			double OEG = Math.sqrt(chiInv(0.005,F)/F)*sigma0;  
			double UEG = Math.sqrt(chiInv(0.995,F)/F)*sigma0;  
			double hilf1;
			double hilf2;
			// Eingriffswahrscheinlichkeit beim aktuellen sigma
			hilf1=F/(sigma*sigma)*OEG*OEG;
			hilf2=F/(sigma*sigma)*UEG*UEG;
			yhilf2=(pchisq(hilf1,F)+1-pchisq(hilf2,F))*100.0;   
			// The loop starts at 0.1, not 0, because pchisq rejects q <= 0 and i=0 would divide by
			// zero.
			for(double i=0.1; i<=10; i+=0.1) {
				hilf1=F/(i*i)*OEG*OEG;
				hilf2=F/(i*i)*UEG*UEG;
				ypos =(pchisq(hilf1,F)+1-pchisq(hilf2,F))*100.0;  
				g.drawLine(calcX2(xhilf),calcY2(yhilf),calcX2(i),calcY2(ypos));
				xhilf=i;
				yhilf=ypos;
			}
			/* Point for the original sample */
			g.setColor(Color.red);
			g.fillRect(calcX2(sigma)-3,calcY2(yhilf2)-3,7,7);
			// Charts two and three share the same x scale, so this vertical line marks the current
			// sigma in both.
			g.drawLine(calcX2(sigma),calcY2(yhilf2),calcX3(sigma),calcY3(0.0));
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private int calcY3(double yValue) {
		//variables for third coordinate system
		double ymin3=frameHeight-frameHeight/15-20;
		double ymax3=frameHeight/1.5+frameHeight/30;
		int yPosition;
		yPosition=(int)(ymin3-yValue*((ymin3-ymax3)/5.0));
		return yPosition;
	}
	
	private int calcX3(double xValue) {
		//variables for third coordinate system
		double xmin=frameWidth/10;
		double xmax=frameWidth-frameWidth/20;
		int xPosition;
		xPosition=(int)(xmin+xValue*((xmax-xmin)/10.0));
		return xPosition;	
	}
	
	private void zeichneFunktion3(Graphics g) {
		//variables for third coordinate system
		double xmin=frameWidth/10;
		double xmax=frameWidth-frameWidth/20;
		double xwidth=xmax-xmin;

		//functionvalue
		double ypos;
		double ypos2;
		double xpos;

		// last functionvalues 
		double xhilf; 
		double yhilf;
		double yhilf2;

		//variables for the functionvalues
		double A;
		double B;
		
		//variable for intervall
		double i;
		
		xhilf=0;
		yhilf=0;
		yhilf2=0;
		try {
			A=F/(sigma0*sigma0);
			B=F/(sigma*sigma);
			
			double OEG = Math.sqrt(chiInv(0.005,F)/F)*sigma0;  
			double UEG = Math.sqrt(chiInv(0.995,F)/F)*sigma0; 
			
			/* draw the two functions */
			for(i=0;i<=10;i+=0.01) {
				xpos=i;
				// Density of s with F = N-1 degrees of freedom: 2*(F/(2σ²))^(F/2) / Γ(F/2) *
				// exp(-F s²/(2σ²)) * s^(F-1), with A = F/σ0² and B = F/σ². Green uses sigma0, red
				// uses the current sigma.
				ypos=2*Math.pow(A/2,F/2.0)/(Gamma(F))*Math.exp(-A*i*i/2)*Math.pow(i,F-1.0);
				ypos2=2*Math.pow(B/2,F/2.0)/(Gamma(F))*Math.exp(-B*i*i/2)*Math.pow(i,F-1.0);
				// Outside the action limits, the area under the current-sigma density is filled
				// blue as thin bars from the previous x to this x, showing the intervention
				// probability.
				if(i<=OEG ||  i>=(UEG)) {
					g.setColor(Color.blue);
					g.fillRect(calcX3(xhilf),calcY3(yhilf2),calcX3(xpos)-calcX3(xhilf),calcY3(0)-calcY3(yhilf2));
					g.setColor(Color.red);
					g.drawLine(calcX3(xhilf),calcY3(yhilf2),calcX3(xpos),calcY3(ypos2));
					g.setColor(Color.green);
					g.drawLine(calcX3(xhilf),calcY3(yhilf),calcX3(xpos),calcY3(ypos));
				} else {
					g.setColor(Color.red);
					g.drawLine(calcX3(xhilf),calcY3(yhilf2),calcX3(xpos),calcY3(ypos2));
					g.setColor(Color.green);
					g.drawLine(calcX3(xhilf),calcY3(yhilf),calcX3(xpos),calcY3(ypos));
				}
				xhilf=xpos;
				yhilf=ypos;
				yhilf2=ypos2;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
}
		
	
	private void zeichneGrenzen(Graphics g) {
		try {
			g.setColor(Color.red);
			// Berechne oberen und unteren Eingriffsgrenzwert
			double OEG = Math.sqrt(chiInv(0.005,F)/F)*sigma0;  
			double UEG = Math.sqrt(chiInv(0.995,F)/F)*sigma0;  
			g.drawLine(calcX3(OEG),calcY3(0.0),calcX3(OEG),calcY3(5.0));
			g.drawLine(calcX3(UEG),calcY3(0.0),calcX3(UEG),calcY3(5.0));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only requests a repaint; all computation happens in paint.
	 */
	public void Berechne() {
		repaint();		
	}
	
	public void Berechne(double m0, double m, double sig0, double sig, int n) {
		mw=m;
		mw0=m0;
		sigma=sig;
		sigma0=sig0;
		F=n-1;
		N=n;
		Berechne();
	}
	
	public void componentResized(ComponentEvent arg0) {
		// paint reads the size again, so this mainly triggers the redraw.
		frameWidth=this.getWidth();
		frameHeight=this.getHeight();
		Berechne();
	}

	public void componentMoved(ComponentEvent arg0) {
		
	}

	public void componentShown(ComponentEvent arg0) {
		
	}

	public void componentHidden(ComponentEvent arg0) {
		
	}

	/**
	 * Berechnung der Verteilungsfunktion einer Chi^2-Verteilung
	 * ueber eine Kettenbruchentwicklung
	 * 
	 * @param q : Quantil
	 * @param df : Freiheitsgrade
	 * @return Verteilungsfunktion
	 */
	private double pchisq(double q, double df) {
		// Tiefe der Kettenbruchentwicklung
		int n = 5;		
		double df2 = 0.5*df;
		double q2 = 0.5 * q;
					
		double tk;	 		// Glied des Kettenbruchs
		double CFL; 		// Laufanteil der Kettenbruchentwicklung
		double CFU;		
		double prob;		// Wahrscheinlichkeit

		// Both arguments must be positive; otherwise the logarithms below are undefined.
		if( q <= 0 || df <= 0 )
			throw new IllegalArgumentException( "Illegal argument "+q+" or "+df+" for qnorm(p)." );

		// Uses a fixed depth of 5, evaluated from k=n down to 2. The lower-tail continued fraction
		// is used for q < df and the upper-tail one otherwise.
		if( q < df ) {		// unterer Bereich   (X/2 < df/2)
			tk = q2*(1-n-df2)/(df2+2*n-1+n*q2/(df2+2*n));		// Berechnung von tk fuer k = n		
			for( int k = n-1; k > 1; k-- ) {					// Berechnung von tk (ueber die Rekursionsformel) fuer k = n-1 bis k=2
				tk = q2*(1-k-df2)/(df2+2*k-1+k*q2/(df2+2*k+tk));
			}
			CFL = 1 - q2/(df2+1+q2/(df2+2+tk));					// Berechnung des unteren Laufanteils
			// Computes q2^df2 * e^(-q2) / Γ(df2+1) / CFL, evaluated in logs to avoid overflow.
			prob = Math.exp( df2*Math.log(q2) - q2 - lnfgamma(df2+1) - Math.log(CFL) ); // Verteilungsfunktion fuer  x < freiheitsgrad
		} 
		else {				// oberer Bereich (X/2 >= df/2)
			tk = (n-df2)/(q2+n);								// Berechnung von tk fuer k = n		
			for( int k = n-1; k > 1; k-- ) {					// Berechnung von tk (ueber die Rekursionsformel) fuer k = n-1 bis k=2
				tk = (k-df2)/(q2+k/(1+tk));
			}
			CFU = 1 + (1-df2)/(q2+1/(1+tk));					// Berechnung des oberen Laufanteils
			prob = 1 - Math.exp( (df2-1)*Math.log(q2) - q2 - lnfgamma(df2) - Math.log(CFU) ); // Verteilungsfunktion fuer x >= freiheitsgrad
		}
		return prob;
	}
	

	/**
	 * Logarithmus der Gammafunktion (Lanczos-Naeherung)
	 * 
	 * @param c Argument
	 * @return ln(Gamma(c))
	 */
	private static double lnfgamma( double c ) {

		double tmp,ser;
		
		final double[] cof = {
				76.18009172947146, -86.50532032941678, 24.01409824083091,
				-1.231739572450155, 0.1208650973866179e-2, -0.5395239384953e-5 };

		final double stp = 2.5066282746310007; // Wurzel aus 2*pi
		
		double x = c;
		double y = (double) c;

		tmp = x + 5.5 - (x + 0.5) * Math.log(x + 5.5);			
		ser = 1.000000000190015;
		for( int j = 0; j <= 5; j++) {
			ser += cof[j]/++y;
		}
		return Math.log(stp*ser/x) - tmp;

	}
}
