/*
 * Simulates one binomial experiment and the confidence bounds that follow from it. werte_rechnen
 * fills x_mitte with the rounded binomial probabilities for counts 0..n under the input p, and
 * writes the F degrees of freedom, F values and a formatted upper bound back into the shared
 * EingabeParameter. neue_zufall then draws a random count from x_mitte and stores lower and upper
 * bounds at two levels for that count. The getters read these stored bounds, scaling them by n
 * where needed. werte_rechnen must run before neue_zufall, and neue_zufall must run before the
 * bound getters reflect a draw.
 */
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Vector;

public class CalcBinomial_50Sim 
{
	DecimalFormat df2 = new DecimalFormat("0.00");
	private int Width;
	private int Height;
	private double p_unten2; 
	private double p_oben2; 
	private double p_unten2_99; 
	private double p_oben2_99; 
	private int x2; 
	private int Rand = 50; 
	private EingabeParameter eingabeparameter = null;
	Vector <Double> x_mitte;
	private double y_max_wert;    
	private int y_max_anzahl; 
	public CalcBinomial_50Sim (EingabeParameter PE)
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

	/**
	 * Only records the drawing size; the bounds come from werte_rechnen and neue_zufall, not from
	 * here.
	 */
	public void Rechnen(int x, int y)
	{
		this.Width = x;
		this.Height = y;
		
	}
	
	/**
	 * Gives the lower bound as a count: n times the last stored lower proportion, e.g. n 20 and
	 * p_unten2 0.1 give 2.0.
	 */
	public double get_unten_max2()
	{	
		int n = eingabeparameter.get_anzahl_n();
		return n*p_unten2;
	}
	
	public double get_unten_max2_99()
	{	
		int n = eingabeparameter.get_anzahl_n();
		return n*p_unten2_99;
	}
	
	public double get_oben_max2()
	{	
		int n = eingabeparameter.get_anzahl_n();
		return n*p_oben2;
	}
	public double get_oben_max2_99()
	{	
		int n = eingabeparameter.get_anzahl_n();
		return n*p_oben2_99;
	}
	
	public double get_p()
	{	
		double p = (double)eingabeparameter.get_anzahl_p();
		return p;
	}
	public double get_p_unten2()
	{
		return p_unten2;
	}
	public double get_p_unten2_99()
	{
		return p_unten2_99;
	}
	public double get_p_oben2_99()
	{
		return p_oben2_99;
	}
	
	public double get_p_oben()
	{	
		double p = (double)eingabeparameter.get_p_oben();
		return p;
	}
	public double get_p_oben2()
	{
		return p_oben2;
	}
	/**
	 * Relative frequency of the last drawn count, e.g. x2 3 out of n 20 gives 0.15; with n 0 the
	 * double division yields NaN or Infinity instead of throwing.
	 */
	public double get_x_div_n_2()
	{	double n = (double)eingabeparameter.get_anzahl_n();
		return x2/n;
	}
	
	public void werte_rechnen()
	{
		int n = eingabeparameter.get_anzahl_n();
		int x = (int)eingabeparameter.get_anzahl_x();
		double vb = eingabeparameter.get_vb();
		double p = (double)eingabeparameter.get_anzahl_p();
		x_mitte = new Vector<Double>();
		for(int i = 0 ; i<=n ; i++)
		{
			// For large n the coefficient can become Infinity while a power underflows to 0,
			// giving NaN or Infinity; the fallback redoes the same product as a sum of logarithms.
			double x_wert = binomialCoeff(n,i)* Math.pow(p,i)* Math.pow((1-p),(n-i));
			if (Double.isNaN(x_wert) || Double.isInfinite(x_wert))
			{
				x_wert = Math.exp(logFactorial(n) - logFactorial(i) - logFactorial(n-i)
						+ i*Math.log(p) + (n-i)*Math.log(1-p));
			}
			// The exact BigDecimal of the double is rounded half up to 4 places, e.g. 0.24609375
			// becomes 0.2461, so very small probabilities are stored as 0.0.
			BigDecimal myDec =new BigDecimal(x_wert);
			myDec = myDec.setScale(4,BigDecimal.ROUND_HALF_UP);
			String res = String.valueOf(myDec);
			double x_mitte2 = Double.parseDouble(res);
			try {x_mitte.add(x_mitte2);} catch (Exception e){;}

		}
		
		// Degrees of freedom for the two F values; with x 0 the lower pair gets f2 0, and with x
		// equal to n the upper pair gets f2 0.
		double f1_unten= 2*(n-x+1);
		double f2_unten= 2*(x);
		double f1_oben= 2*(x+1);
		double f2_oben= 2*(n-x);
		String Beschriftung = null;
		eingabeparameter.set_f1_o(f1_oben);
		eingabeparameter.set_f2_o(f2_oben);
		eingabeparameter.set_f1_u(f1_unten);
		eingabeparameter.set_f2_u(f2_unten);
		
		Functions get_f_u = new Functions(f1_unten,f2_unten,vb);
		Functions get_f_o = new Functions(f1_oben,f2_oben,vb);
	
		double f_oben=get_f_o.SchreibeInvFtail();
		double f_unten=get_f_u.SchreibeInvFtail();
		Beschriftung = df2.format(f_unten);
		eingabeparameter.set_f_u(Beschriftung);
		Beschriftung = df2.format(f_oben);
		eingabeparameter.set_f_o(Beschriftung);
		
		// F-distribution form of the exact (Clopper-Pearson) bounds; with x 0 the lower bound is
		// 0, and with x equal to n the upper bound is (n+1)F/(n+1)F = 1.
		double p_oben= ((x+1)*f_oben)/((n-x)+(x+1)*f_oben);
		double p_unten= (double)x/((double)x+((n-x+1)*f_unten));
		p_unten2=p_unten;
			
		Beschriftung = df2.format(p_oben);
		eingabeparameter.set_p_o(Beschriftung);
	

	}	
	
	public void neue_zufall()
	{	
		double zufall_temp = 0;
		double zufall = gibZufallszahl(1);
		// If the rounded probabilities never add up to the draw, the count falls back to n, the
		// last index.
		int x=x_mitte.size()-1;
		// draw x by walking the cumulative binomial probabilities
		for(int i = 0; i<x_mitte.size(); i++)
		{	
			zufall_temp +=x_mitte.get(i);
			
			// Example: x_mitte [0.25, 0.5, 0.25] and draw 0.6 give sums 0.25 then 0.75, so x
			// becomes 1.
			if(zufall_temp>=zufall)
			{
					x=i; break;
			}
		}
		x2 = x;
		int n = eingabeparameter.get_anzahl_n();
		eingabeparameter.get_anzahl_p();
		eingabeparameter.get_vb();
		// The levels are fixed here rather than taken from the input; 0.975 and 0.995 are each one
		// tail of a two-sided 95% and 99% interval.
		double vb_99 = 0.995;
		double vb_95 = 0.975;
		
		double f1_unten= 2*(n-x+1);
		double f2_unten= 2*(x);
		double f1_oben= 2*(x+1);
		double f2_oben= 2*(n-x);

		
		Functions get_f_u = new Functions(f1_unten,f2_unten,vb_95);
		Functions get_f_o = new Functions(f1_oben,f2_oben,vb_95);
		Functions get_f_u_99 = new Functions(f1_unten,f2_unten,vb_99);
		Functions get_f_o_99 = new Functions(f1_oben,f2_oben,vb_99);
	
		double f_oben_99=get_f_o_99.SchreibeInvFtail();
		double f_unten_99=get_f_u_99.SchreibeInvFtail();
		double f_oben=get_f_o.SchreibeInvFtail();
		double f_unten=get_f_u.SchreibeInvFtail();
		
		double p_oben_99= ((x+1)*f_oben_99)/((n-x)+(x+1)*f_oben_99);
		double p_unten_99= (double)x/((double)x+((n-x+1)*f_unten_99));
		double p_oben= ((x+1)*f_oben)/((n-x)+(x+1)*f_oben);
		double p_unten= (double)x/((double)x+((n-x+1)*f_unten));
		p_unten2=p_unten;
		p_oben2=p_oben;
		p_unten2_99=p_unten_99;
		p_oben2_99=p_oben_99;
	}
	public int get_x2()
	{
		return x2;
	}

    /**
     * Rounds exp(ln n! − ln k! − ln (n−k)!) to the nearest whole number, e.g. n 5 and k 2 give
     * exp(ln 10), and floor(10.5) gives 10.
     */
    public double binomialCoeff(int n, int k)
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
    /**
     * Sums ln i for i from 2 to n, so both 0 and 1 give 0.0.
     */
    public double logFactorial(int n)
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
	 * Returns a value in [0, pMaximum); neue_zufall passes 1 to compare it with cumulative
	 * probabilities.
	 */
	public double gibZufallszahl(int pMaximum)
	{
		double wert;
	  	wert= Math.random()*(pMaximum);
	  	return wert;
	}

	
}
