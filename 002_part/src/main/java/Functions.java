/*
 * Computes quantiles of the F distribution, and binomial coefficients, numerically. An instance
 * holds numerator and denominator degrees of freedom and a probability. SchreibeInvFtail turns
 * that probability into an upper-tail target and calls invf, which brackets and bisects on ftail.
 * ftail picks one of two evaluations of series for the upper tail and clamps results outside
 * (0,1); series in turn uses logamma for its leading factor. binomialCoeff and logFactorial are
 * static and stand apart from that chain.
 */
import java.math.BigDecimal;

public class Functions{

	//Konstanten
				double 	SQRTI2PI	= 0.3989422804014327;
      double 	HL2PI 		= 0.9189385332046728;
  	long 		UNENDLICH	= 1000000000;
  	double 	ARGMIN 		= 6.0; 
  	double 	SMALL 		= 0.00000000001;

    double 	S2          = 0.1;	
  	//Untergrenze des Exponenten in series()
    double 	EXPMIN  	= -30;	
		double 	STARTFRACTION = 20;
  	/**
  	 * Caps the doubling or halving steps and, separately, the bisection steps in invf.
  	 */
  	double	ITERMAX		= 100;
  	/**
  	 * Relative stopping width for the bisection: it ends once oben - unten <= EPSILON * mitte.
  	 */
  	double	EPSILON		= 0.0001;
  	
	double f1;
	double f2;
	double vb;
	
	public Functions(double t_f1, double t_f2, double t_p){
		f1 = t_f1;
		f2 = t_f2;
		vb = t_p;
	}
//*****************************************************************************************************************
//   Invertierte Verteilung (F-Verteilung)
//*****************************************************************************************************************
public double SchreibeInvFtail()
{
		double	dfn = f1;
		double  dfd = f2;
		double  alpha = vb;
		
		double	Ftailfeld;
		double 	F;
		double 	fres;
		
		
		// The target upper tail is 1 - vb, so the returned F satisfies P(X <= F) = vb. For
		// example, vb = 0.95 searches for P(X > F) = 0.05.
		Ftailfeld =  1.0-alpha;
		F = invf(Ftailfeld, dfn, dfd);
		fres = F;
		
		BigDecimal myDec = new BigDecimal(F);
		myDec = myDec.setScale(2,BigDecimal.ROUND_HALF_UP);

		String result = String.valueOf(myDec);	

		return F;
} 
//*****************************************************************************************************************
//    Invertierte Verteilungsfunktion von F
//*****************************************************************************************************************
	private double invf(double tailProb, double df1, double df2){
	
			double	oben, unten, p;
			double	iter;
			double	mitte;
			
			//Parameter
			double		alpha = tailProb;
			double		dfn   = df1;
			double		dfd   = df2;
			
			p = 0;
			
			// Parameter ueberpruefen
			if(alpha < 0 || alpha > 1 || dfn < 0 || dfd < 0 ) return -1;
			
			
			// This first brackets the root. If the tail at 1 exceeds alpha the upper bound doubles
			// from 1 until the tail drops to alpha; otherwise the lower bound halves from 1. If
			// ITERMAX steps do not bracket the root, the last bound is returned unrefined.
			if( ftail(1.0, dfn, dfd) > alpha ) {
				// suche aufwaerts bis P(X>Wert) <= Alpha 
				unten = 0.5;
				// Example: unten starts at 0.5, so oben takes the values 1, 2, 4, 8, ... If the
				// tail first falls to alpha or below at 8, the bracket becomes unten = 4, oben =
				// 8.
				for( oben = unten, iter = 0; iter < ITERMAX; iter++  ) {
					 oben *= 2;
					 p  = ftail(oben,dfn, dfd);
					 if( p > alpha ) {
							unten = oben;
					 } else {
							break;
					 }
				}
				if( p > alpha )  return (oben);
			} else {
				// suche von 1.0 abwaerts bis P(X>Wert) >= Alpha 
				oben = 2.0;
				// Downward mirror: the tested points are 1, 0.5, 0.25, ... The last point with a
				// tail below alpha stays in oben, and the first with a tail of at least alpha
				// becomes unten.
				for( unten = oben, iter = 0; iter < ITERMAX; iter++  ){
					 unten /= 2;
					 p  = ftail(unten,dfn, dfd);
					 if( p < alpha )  oben = unten;
				   else {
							break;
					 }
				}
				if( p < alpha ) return (unten);
			}
			// Einschachteln des Intervalls durch Halbierung bis P(X>Wert) = Alpha 
			mitte = (oben + unten)/2.0;
			// The upper tail falls as F grows, so a tail below alpha puts mitte above the quantile
			// and it becomes the new upper bound. Each step halves the bracket until its width is
			// at most EPSILON times the midpoint; near F = 3 that is 0.0003. An exact hit returns
			// at once.
			for( iter = 0; iter < ITERMAX; iter++ ){
				if( oben -unten > EPSILON * mitte ){
					mitte = (oben + unten)/2;
					p = ftail(mitte, dfn, dfd);
					if( p < alpha ) oben = mitte;
					else if( p > alpha) unten = mitte;
					else    {
						return mitte;
					}
				}
				else    	return mitte;
			}

return mitte;
}
//*****************************************************************************************************************
//    Obere Verteilungsfunktion P(X>F) der F-Verteilung
//*****************************************************************************************************************
										public double ftail(double fValue, double df1, double df2)
										{
											double p, retval;
											double	F, dfn, dfd;
							
								// For F below 0.00001, or non-positive degrees of freedom, no
								// series is evaluated. p keeps 1.0, and the clamp below then
								// chooses the result from F alone.
								p = 1.0;
								retval = 1.0;	
												
											//Parameter
											F   = fValue;
											dfn = df1;
											dfd = df2;
										
											// Parameter pruefen
											if (F < 0.00001 || (dfn <= 0) || (dfd <= 0)) {
												   System.out.println("");						   
											} else {
    																
														//Summe obere Reihe
    																if(F*dfn >= dfd
    						                		|| F > 1.0 + 20.0/dfn + 10.0/Math.sqrt(dfn))
        															p = series(F, dfn, dfd);
    																else
    						         				{	   // Summe untere Reihe
        																// Complement rule: the tail of F(dfn, dfd) at F
        																// equals one minus the tail of F(dfd, dfn) at 1/F.
        																// Example: dfn = 4, dfd = 20, F = 2 gives 8 < 20 and
        																// 2 < 1 + 5 + 5 = 11, so series(0.5, 20, 4) is used.
        																p = series(1.0/F, dfd, dfn);
        																p = 1.0 - p;
    																}
											}
														retval = p;
												
													// Catches the -1 marker from series (directly as p
													// <= 0, or as 2 after 1 - p), rejected input, and
													// rounding past the bounds. p is then replaced by 0,
													// 0.5 or 1, depending on whether F is above, at or
													// below 1.
													if (p >= 1.0 || p <= 0.0) {
													if (F > 1.0 ) {
														retval = 0.0;
													} else if (F == 1.0) {
														retval = 0.5;
													} else {
														retval = 1.0;
													}
											}
									return(retval);
										}
//*****************************************************************************************************************
//    Summe ueber Reihe 
//*****************************************************************************************************************
										public double series(double fVal, double dfnVal, double dfdVal)
										{
										   double c, er, s, t, n, t1;
											 double F;
											 double dfn, dfd;
								
											 // Parameter einlesen
											 F   = fVal;
	 										 dfn = dfnVal / 2;
	 										 dfd = dfdVal / 2;
									
											 //    x-Wert des Regularisierten Betafunktion berechnen.
											 double x = (dfd) / (dfd + dfn * F);
	 										 
											 // c is the log of the leading factor Gamma(a+b) /
											 // (Gamma(a) Gamma(b+1)) * x^b * (1-x)^a, where a and
											 // b are half of dfnVal and dfdVal. If c falls below
											 // EXPMIN, -1 is returned, which ftail's clamp
											 // replaces.
											 c = logamma(dfn + dfd) - logamma(dfn) -logamma(dfd+1.0) + dfd * Math.log(x) + dfn * Math.log(1.0 - x);
					             if (c < EXPMIN)
											      return (-1.0);
											
											 n = 0;
											 // From here the variables hold a + b and b + 1, the
											 // bases of the term ratio (a+b+n) x / (b+1+n).
											 dfn += dfd;
			 								 dfd += 1.0;
			 								 c = Math.exp(c);
			 								 // A term t adds t*c to the result, so requiring t <=
			 								 // er limits each remaining contribution to SMALL. The
			 								 // loop also continues while the terms are still
			 								 // growing.
			 								 er = SMALL/c;
			 								 t = dfn*x/dfd;
			 								 s = 1.0 + t;
			 								 t1 = 0.0;
			 								 // Reihenglieder aufsummieren, bis sie klein genug sind und abnehmen
			 								 while            (t > er || t > t1)
			 								 {
												  n++;
												  t1 = t;
												  t *= (dfn+n)*x/(dfd+n);
												  s += t;
			                  }
											  double retval = s*c;
											  return retval;										  
										 } 					 					 							     					 								 
//*****************************************************************************************************************                              
//    Ln von Gamma allgemeine                                                                                   
//*****************************************************************************************************************                              
									public double logamma(double z){                                                              	
											double 	a, g;
											double 	i, n;
											
											a = z;
											// Arguments below ARGMIN are shifted up by n whole
											// steps so the asymptotic formula runs at a larger
											// argument. For example, z = 2.5 gives n =
											// floor(3.5001) = 3 and a = 5.5.
											n = Math.floor(ARGMIN-a+0.0001);
	 										if(n > 0.)    a += n;
	 										g = 1.0 / (a * a);    
	 										g = (1.0 - g * (0.03333333333333333
													       -   g * (0.009523809523809525
													       -   g * (0.007142857142857143
                 								       -   g/99.0)))) / (12.0 * a);
	 										g += (a - 0.5) * Math.log(a) - a + HL2PI;
	 										// Undoes the shift using ln Gamma(a) = ln Gamma(a+1) -
	 										// ln a. For z = 2.5 it subtracts ln 4.5, ln 3.5 and ln
	 										// 2.5, going from ln Gamma(5.5) to ln Gamma(2.5).
	 										for(i = 0.0; i < n; i++)
	 										{
													a -= 1.0;
													g -= Math.log(a);                 
	 										}
	 										return  g;
									}
//*****************************************************************************************************************
//    Binomialkoeffizient
//*****************************************************************************************************************								

	public static double binomialCoeff(int n, int k)
    {
        // Negative arguments, or k > n, throw before any computation. Otherwise the log-factorial
        // difference is exponentiated and rounded to the nearest integer by floor(0.5 + x). For
        // example, n = 5, k = 2 gives exp(ln 120 - ln 2 - ln 6), which is about 10, returned as
        // 10.0. Results beyond the double range become Infinity.
        if (k<0 || n<0)
            throw new IllegalArgumentException("\n"
                + "n and k must be greater than or equal to zero");
        else if (k>n)
            throw new IllegalArgumentException("\n"
                + "k is greater than n");
        else

            // do binomial calculation as exp(ln(n!/(k!(n - k)!)))
        return Math.floor(0.5 + (Math.exp(logFactorial(n) - logFactorial(k) 
            - logFactorial(n - k))));
    }

	public static double logFactorial(int n)
    {
        if (n < 0 || (n - n) != 0)
        throw new IllegalArgumentException("\n"
            + "n must be a positive integer\n"
            + "Is a Gamma funtion [Fmath.gamma(x)] more appropriate?");

        // Sums ln i for i = 2..n, so 0 and 1 both give 0.0, and n = 4 gives ln 24.
        double f = 0.0;
        for (int i=2; i <= n; i++)
            f += Math.log(i);

    return f;
    }
}
