/*
 * Computes the exact binomial confidence interval for an observed count x out of n, together with
 * the three distributions drawn against it. werte_rechnen reads n, x, p and the level vb from the
 * shared EingabeParameter. It derives F degrees of freedom and F values through Functions, turns
 * them into lower and upper proportions, and writes all of these back as formatted text. It then
 * fills x_mitte, x_unten and x_oben with rounded probabilities for counts 0..n under p, the lower
 * bound and the upper bound. The vector getters, maxima, x range and y scale support the drawing
 * and need werte_rechnen to have run first. get_unten_max and get_oben_max read their bounds
 * through EingabeParameter's getters instead.
 */
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Vector;

public class CalcBinomial_VB 
{
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df3 = new DecimalFormat("0.000");
	private int Width;    
	private int Height; 
	private int Rand = 50; 
	private EingabeParameter eingabeparameter = null;
	Vector <Double> x_unten;
	Vector <Double> x_oben;
	Vector <Double> x_mitte;
	/**
	 * Copy of the input level from the last werte_rechnen call, returned by get_vb.
	 */
	double vb; 
	private double y_max_wert;    
	private int y_max_anzahl;    
	public CalcBinomial_VB (EingabeParameter PE)
	{
		this.eingabeparameter = PE;
	}
	
	public int getRand()
	{
		return Rand;
	}
	public int getWidth()
	{
		return Width;
	}
	public int getHeight()
	{
		return Height;
	}
	
	public void Rechnen(int x, int y)
	{
		this.Width = x;
		this.Height = y;
		
	}
	
	/**
	 * Bound as a count, e.g. n 50 and lower proportion 0.12 give 6.0.
	 */
	public double get_unten_max()
	{	
		int n = eingabeparameter.get_anzahl_n();
		double p_unten = eingabeparameter.get_p_unten();
		return n*p_unten;
	}
	public double get_oben_max()
	{	
		int n = eingabeparameter.get_anzahl_n();
		double p_oben = eingabeparameter.get_p_oben();
		return n*p_oben;
	}
	
	public void werte_rechnen()
	{
		double p = (double)eingabeparameter.get_anzahl_p();
		int n = eingabeparameter.get_anzahl_n();
		int x = (int)eingabeparameter.get_anzahl_x();
		vb = eingabeparameter.get_vb();
		// Casting to double before the arithmetic keeps the same values as the int form used
		// elsewhere.
		double f1_unten= 2*((double)n-x+1);
		double f2_unten= 2*(double)x;
		double f1_oben= 2*((double)x+1);
		double f2_oben= 2*((double)n-x);
		String Beschriftung = null;
		eingabeparameter.set_f1_o(f1_oben);
		eingabeparameter.set_f2_o(f2_oben);
		eingabeparameter.set_f1_u(f1_unten);
		eingabeparameter.set_f2_u(f2_unten);
		
		Functions get_f_u = new Functions(f1_unten,f2_unten,vb);
		Functions get_f_o = new Functions(f1_oben,f2_oben,vb);
		
		double f_oben=get_f_o.SchreibeInvFtail();
		double f_unten=get_f_u.SchreibeInvFtail();
		// Formats with three decimals here, e.g. 1.23456 becomes 1.235.
		Beschriftung = df3.format(f_unten);
		eingabeparameter.set_f_u(Beschriftung);
		Beschriftung = df3.format(f_oben);
		eingabeparameter.set_f_o(Beschriftung);
		
		// Same exact-interval formulas as in the simulation: x 0 gives a lower bound of 0, and x
		// equal to n gives an upper bound of 1.
		double p_oben= ((x+1)*f_oben)/((n-x)+(x+1)*f_oben);
		double p_unten= (double)x/((double)x+((n-x+1)*f_unten));
		Beschriftung = df3.format(p_unten);
		eingabeparameter.set_p_u(Beschriftung);
		Beschriftung = df3.format(p_oben);
		eingabeparameter.set_p_o(Beschriftung);
		
		// New vectors on each call, so repeated calls never mix values from earlier inputs.
		x_unten = new Vector<Double>();
		x_oben = new Vector<Double>();
		x_mitte = new Vector<Double>();
		
		for(int i = 0 ; i<=n ; i++)
		{
			double x_wert = binomialWert(n,i,p);
			BigDecimal myDec =new BigDecimal(x_wert);
			myDec = myDec.setScale(4,BigDecimal.ROUND_HALF_UP);
			String res = String.valueOf(myDec);
			double x_mitte2 = Double.parseDouble(res);
			try {x_mitte.add(x_mitte2);} catch (Exception e){System.out.println(e.toString());}
		}
		
		// Both vectors get one entry per count, so index i in x_unten and x_oben always refers to
		// the same count.
		for(int i = 0 ; i<=n ; i++)
		{
			double x_wert = binomialWert(n,i,p_unten);
			double x_wert2 = binomialWert(n,i,p_oben);
			BigDecimal myDec =new BigDecimal(x_wert);
			BigDecimal myDec2 =new BigDecimal(x_wert2);
			myDec = myDec.setScale(4,BigDecimal.ROUND_HALF_UP);
			myDec2 = myDec2.setScale(4,BigDecimal.ROUND_HALF_UP);
			String res = String.valueOf(myDec);
			String res2 = String.valueOf(myDec2);
			double xtu = Double.parseDouble(res);
			double xto = Double.parseDouble(res2);
			try {x_unten.add(xtu);x_oben.add(xto);} catch (Exception e){System.out.println(e.toString());}
		}

	}	
	
	public Vector<Double> get_xvec_unten()
	{
	return x_unten;	
	}
	public Vector<Double> get_xvec_oben()
	{
	return x_oben;	
	}
	
	/**
	 * Starts from 0, so an empty vector returns 0; throws if werte_rechnen has not yet created the
	 * vector.
	 */
	public double getMax_xvec_unten()
	{
		double equal = 0;
		for (Double temp_unten : x_unten){
				if(temp_unten>equal){equal = temp_unten;}
		}
		return equal;	
	}
	public double getMax_xvec_oben()
	{
		double equal = 0;
		for (Double temp_oben : x_oben){
				if(temp_oben>equal){equal = temp_oben;}
		}
		return equal;	
	}
	public double getMax_xvec_mitte()
	{
		double equal = 0;
		for (Double temp_unten : x_mitte){
				if(temp_unten>equal){equal = temp_unten;}
		}
		return equal;	
	}
	
	
	public double get_mitte_max()
	{	
		int n = eingabeparameter.get_anzahl_n();
		double p = eingabeparameter.get_anzahl_p();
		return n*p;
	}
	
	/**
	 * Highest count whose rounded probability is not 0.0, which limits the drawn range on the
	 * right; returns 0 if every entry rounds to 0.
	 */
	public int get_x_max()
	{	
		for(int i=x_mitte.size()-1; i>=0; i--)
		{
			if(x_mitte.get(i)!=0)
				{return i;}
		}
		return 0;
	}
	/**
	 * Lowest count whose rounded probability is not 0.0; returns 0 both when that count is 0 and
	 * when every entry is 0.
	 */
	public int get_x_min()
	{	
		for(int i=0; i<=x_mitte.size()-1; i++)
		{
			if(x_mitte.get(i)!=0)
				{return i;}
		}
		return 0;
	}
	
	
	
	public int get_x()
	{	
		return eingabeparameter.get_anzahl_x();
	}
	/**
	 * Observed proportion, e.g. x 7 of n 20 gives 0.35; n 0 yields NaN or Infinity.
	 */
	public double get_x_div_n()
	{	
		double n = (double)eingabeparameter.get_anzahl_n();
		double x = (double)eingabeparameter.get_anzahl_x();
		return x/n;
	}
	
	/**
	 * Picks the axis top and tick count for the largest probability, e.g. 0.25 falls in (0.2, 0.3]
	 * and gives 7 ticks up to 0.35; values above 1.0 or NaN match no branch and keep the previous
	 * settings.
	 */
	public void set_y_skala(double y_wert2 )
	{	double y_wert = y_wert2;
	

	     if (0.8 < y_wert  && y_wert <= 1.0)
		    {y_max_anzahl= 7;
		  	 y_max_wert = 1.4; }
	     else if (0.6 < y_wert  && y_wert <= 0.8)
		    {y_max_anzahl= 10;
		     y_max_wert = 1.0;  }
	     else if (0.4 < y_wert  && y_wert <= 0.6)
		    {y_max_anzahl= 7;
		  	 y_max_wert = 0.7; }
	     else if (0.3 < y_wert&& y_wert <= 0.4)
		    {y_max_anzahl= 10;
		  	 y_max_wert = 0.5; }
	     else if (0.2 < y_wert  && y_wert <= 0.3)
		    {y_max_anzahl= 7;
		  	 y_max_wert = 0.35; }
	     else if (0.15 < y_wert  && y_wert <= 0.2)
		    {y_max_anzahl= 6;
		  	 y_max_wert = 0.3;    }
	     else if (0.13 < y_wert  && y_wert <= 0.15)
		    {y_max_anzahl= 10;
		  	 y_max_wert = 0.2; }
	     else if (0.125 < y_wert  && y_wert <= 0.13)
		    {y_max_anzahl= 9;
		  	 y_max_wert = 0.18; }
	     else if ( 0.103 < y_wert  && y_wert <= 0.125)
		    {y_max_anzahl= 8;
		  	 y_max_wert = 0.16;    }
	     else if (0.1 < y_wert  && y_wert <= 0.103)
		    {y_max_anzahl= 7;
		  	 y_max_wert = 0.14;   }
	     else if (0.08 < y_wert  && y_wert <= 0.1)
		    {y_max_anzahl= 6;
		  	 y_max_wert = 0.12;   }
	     else if (0.07 < y_wert  && y_wert <= 0.08)
		    {y_max_anzahl= 10;
		  	 y_max_wert = 0.10;    }
	     else if (0.06 < y_wert  && y_wert <= 0.07)
		    {y_max_anzahl= 9;
		  	 y_max_wert = 0.09; }
	     else if (0.05 < y_wert  && y_wert <= 0.06)
		    {y_max_anzahl= 8;
		  	 y_max_wert = 0.08;   }
	     else if (0.04 < y_wert  && y_wert <= 0.05)
		    {y_max_anzahl= 7;
		  	 y_max_wert = 0.07;    }
	     else if (0.03 < y_wert  && y_wert <= 0.04)
		    {y_max_anzahl= 6;
		  	 y_max_wert = 0.06;    }
	     else if (y_wert <= 0.03)
		    {y_max_anzahl= 4;
		  	 y_max_wert = 0.04;    }
	}
	
	public int get_y_anzahl ()
	{
		return y_max_anzahl;
	}
	public double get_y_skal_wert()
	{
		return y_max_wert;
	}
	public double get_p()
	{
		double p = (double)eingabeparameter.get_anzahl_p();
		return p;
	}
	public double get_p_unten()
	{
		double p = (double)eingabeparameter.get_p_unten();
		return p;
	}
	public double get_p_oben()
	{
		double p = (double)eingabeparameter.get_p_oben();
		return p;
	}
	public double get_vb()
	{return vb;}
	
    /**
     * Rounds the factorial quotient from logarithms to the nearest whole number; negative
     * arguments or k greater than n throw IllegalArgumentException.
     */
    public static double binomialCoeff(int n, int k)
    {
        if ((k < 0) || (n < 0))
            throw new IllegalArgumentException
                ("\nn and k must be greater than or equal to zero");
        if (k > n)
            throw new IllegalArgumentException("\nk is greater than n");
        return Math.floor
            (0.5 +
             Math.exp(logFactorial(n) -
                      logFactorial(k) -
                             logFactorial(n-k)));
    }
    public static double logFactorial(int n)
    {
        if ((n < 0) || ((n - (int)n)  != 0))
            throw new IllegalArgumentException
                ("\nn must be a positive integer" +
                 "\nIs a Gamma funtion [Fmath.gamma(x)]"+
                 " more appropriate?");
        double f = 0.0;
        for(int i = 2; i <= n; i++) f += Math.log(i);
        return f;
    }

    /**
     * Binomial probability computed as exp of a log sum, which avoids the overflow of multiplying
     * a large coefficient by tiny powers.
     */
    private static double binomialWert(int n, int i, double p)
    {
        double log = logFactorial(n) - logFactorial(i) - logFactorial(n-i);
        // Skipping the p term at i 0 and the 1−p term at i n keeps 0·ln 0 (NaN) out of the sum, so
        // p 0 gives 1 at i 0 and 0 for every other count.
        if (i > 0) log += i*Math.log(p);
        if (n > i) log += (n-i)*Math.log(1-p);
        return Math.exp(log);
    }
	
	
	
}
