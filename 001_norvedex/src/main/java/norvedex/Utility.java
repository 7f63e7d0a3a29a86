/*
 * Gathers static helpers: Swing borders and icon placement, lookup and merge sort of Punkt vectors
 * by x, and an approximate inverse of the Student t distribution. backwardT drives the numeric
 * part. It repeatedly calls Hills_inv_t to turn a probability into t and T_p to turn t back into a
 * probability. checkneg, diddle, any2left and left2any prepare the target probability, while
 * Norm_z, T_z and Norm_p supply normal approximations.
 */
package norvedex;

import welrano.Punkt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class Utility {

  public static void setTiteledBorder(JPanel object, String title){
    object.setBorder(
      BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(Color.black,Color.lightGray), title,
        TitledBorder.RIGHT, TitledBorder.BELOW_TOP,
        new Font("Arial",Font.PLAIN,13))
    );
  }


  public static void setTiteledBorder(JPanel object){
    object.setBorder(
      BorderFactory.createEtchedBorder(
        Color.black,
        Color.lightGray)
    );
  }

  public static void drawTitel(JComponent c, ImageIcon icon, Graphics g, int width, int height){

         // Places the icon 5 pixels in from the right edge and 5 from the top.
         int x = width-icon.getIconWidth()-5;
         int y = 5;
         icon.paintIcon(c, g, x, y);
   }

   /**
    * Uses exact float comparison and returns the first matching index or -1, as getIndexOf does.
    */
   public static int sucheX(float x, Vector<Punkt> arr){//sucht x im Vektor
    for(int i = 0; i < arr.size(); i++){
      if(arr.elementAt(i).getX() == x){
        return  i;
      }
    }
    return -1;
  }

  static public double backwardT(double p, int df) {
    int tType = 1;
    boolean negative = checkneg(p,tType);
    // With tType 1, any2left returns 1 - p before negative is consulted, and left2any with i = 0
    // returns it unchanged, so p0 is 1 - p.
    double p0 = diddle(p, tType, 0, negative);
    double p1 = p0;
    double diff = 1;
    double t=0;
    // Adjusts p1 until T_p of the resulting t lies within 0.0001 of p0. Example with df 1 and p
    // 0.95: p0 is 0.05, Hills_inv_t gives cot(0.05*pi/2) ≈ 12.71, and T_p(12.71, 1) ≈ 0.05, so the
    // loop ends after one pass with t ≈ 12.71.
    while (Math.abs(diff) > 0.0001) {
      //  iterativ: p1 = p1 - (f(p1) - p0)
      t = Hills_inv_t(p1, df);
      diff = T_p(t, df) - p0;
      p1 = p1-diff;
    }
    return t;
  }

  static public boolean checkneg(double p, int tType) {
    if ((tType == 0) && (p < .5)) {
      return true;
    }
    else if ((tType == 1) && (p > .5)) {
      return true;
    }
    else {
      return false;
    }
  }

  static public double diddle(double p, int tType, int i, boolean negative) {
    double newp = any2left(p, tType, negative);
    newp = left2any(newp, i, negative);

    return newp;
  }

   /**
    * Types 0 and 1 return at once, so the negative flag only affects types 2 and 3.
    */
   static public double any2left(double p, int tType, boolean negative) {
    if (tType == 0) {
      return p;
    }
    else if (tType == 1) {
      return 1.0 - p;
    }
    else if (tType == 3) {
      p = 1.0 - p / 2;
    }
    else if (tType == 2) {
      p = p / 2 + 0.5;
    }
    if (negative) {
      p = 1.0 - p;
    }

    return p;
  }

   static public double left2any(double newp, int i, boolean negative) {
    if (i == 0) {
      return newp;
    }
    else if (i == 1) {
      return 1.0 - newp;
    }

    if (negative) {
      newp = 1.0 - newp;
    }

    if (i == 3) {
      return 2*(1 - newp);
    }
    else if (i == 2) {
      return 2 * newp - 1;
    }

    return 0;
  }

  static public double Hills_inv_t(double p, double df) {
  double PI = Math.PI;
	double t, a, b, c, d, x, y;
	// df 1 and 2 have closed forms. For df 2 and p 0.05, 2/(0.05*1.95) - 2 ≈ 18.51, so t ≈ 4.30.
	// Other df values use the series below, switching on y to a path that starts from Norm_z.
	if( df == 1.)		t = Math.cos(p*PI/2.)/Math.sin(p*PI/2.);
	else if( df == 2.)	t = Math.sqrt(2./ (p*(2-p))- 2.);
  else
	{
      a = 1. / (df - 0.5);
	  b = 48. / (a*a);
	  c = (((20700.* a/b - 98.)*a - 16.)*a + 96.36f);
	  d = ((94.5 / (b+c) -3.)/b + 1.)* Math.sqrt( a*PI/2.)* df;
	  x = d * p;
	  y = Math.pow( x, 2./df);
      if (y > 0.05f+ a)
	    {
		  x =  Norm_z(  0.5*(1-p) );
		  y = x*x;
		  if( df < 5.)	c += 0.3f*(df-4.5)*(x+ 0.6f);
		  c = (((0.05f* d*x - 5.)* x- 7)* x - 2.)* x + b+ c;
  		  y = (((((0.4f* y+ 6.3f)* y+ 36.)* y+ 94.5)/c
  			- y- 3.)/b + 1.)* x;
		  y = a* y* y;
		  if( y > 0.002f)	y = Math.exp(y)- 1.;
		  else			y = 0.5* y* y+ y;
		  t = Math.sqrt( df* y);
		}
     	else
      	{
       		y = ((1./(((df+ 6.)/(df* y)
      		- 0.089f* d- 0.822f)* (df+ 2.)* 3.)
      		+  0.5/(df+ 4.))* y
      	 	- 1.)* (df+ 1.)/
      	 	(df+ 2.)+ 1./y;
      		t = Math.sqrt( df*y);
    	}
    }
  return  t;
  }

  //The algorithm uses rational approximations.

  static public double Norm_z( double z ){

    double r;

    double a0= 2.5066282,   a1=-18.6150006,   a2= 41.3911977,   a3=-25.4410605;
    double b1= -8.4735109,  b2= 23.0833674,   b3=-21.062241,    b4=  3.1308291;
    double c0= -2.7871893,  c1= -2.2979648,   c2=  4.8501413,   c3=  2.3212128;
    double d1=  3.5438892,  d2=  1.6370678;
    double x;

    if (z > 0.42){
      double alex = 0.5 - z;
      if (alex < 0) alex = -alex;
      r  = Math.sqrt(-Math.log(alex));
      x  = (((c3*r+c2)*r+c1)*r+c0)/((d2*r+d1)*r+1);
    }
    else{
      r = z*z;
      x = z*(((a3*r+a2)*r+a1)*r+a0)/((((b4*r+b3)*r+b2)*r+b1)*r+1);
    }

    return x;
  }

   static public double T_p( double t, double df ){
  //t is student-t variate, df is degrees of freedom
    //	log is natural logarithm, atan is arctangent,
	  //	sqrt is squareroot, Norm_p calculates normal probabilities.

    double PI = Math.PI;

    double abst = Math.abs(t), tsq=t*t, z;
  	double p;

    // df 1 to 4 use exact formulas in |t|, so t and -t give the same result; e.g. df 1 and t 1
    // give 1 - 2(pi/4)/pi = 0.5.
    if ( df== 1.)		 /* Cauchy */
	    p= 1.- 2.* Math.atan(abst)/PI;
    else if( df== 2.)		 /* exact */
	    p= 1.- abst/ Math.sqrt(tsq+2.);
    else if( df== 3.)		 /* exact */
	    p= 1.- 2.*(Math.atan( abst/ Math.sqrt(3.))
		  + abst* Math.sqrt(3.)/(tsq+3.))/PI;
    else if( df== 4.)		 /* exact */
	    p= 1.- abst*(1.+2./(tsq+4.))/ Math.sqrt(tsq+4.);
    else {			/* approx */
			  z= T_z( abst, df);
    		if( df>4)	p= Norm_p(z);
	    	else			p= Norm_p(z);
    }
    return p;
  }

  //T_z is used to convert Student-t low tail probablity t to z
    static public double T_z( double t, double df  ){

    double Z8;
    double A9 = df -0.5, B9 = 48 * A9 * A9;
    double T9 = t*t/df;

    // The else branch is the first four terms of the series for ln(1 + T9), used when T9 is small:
    // A9 times (T9 - T9^2/2 + T9^3/3 - T9^4/4).
    if (T9 >= 0.04) Z8 = A9 * Math.log( 1+T9 );
    else	      Z8 = A9 * (((1.0 - T9* 0.75)* T9/3.- 0.5 )* T9 + 1.)* T9;

    double P7 =(((0.4f*Z8+3.3f)*Z8+24)*Z8 + 85.5);
    double B7 = (0.8f* Math.pow(Z8, 2) + 100. + B9);
    double z  =  (1. + (-P7/B7 + Z8 + 3.)/B9 )* Math.sqrt( Z8 );

    return z;
  }

 	//Norm_p is used to convert z into probability p

  static public double Norm_p( double z ) {

    z=Math.abs(z);

    double a1=  5.383e-6, a2=  4.88906e-5, a3= 3.80036e-5, a4=	0.0032776263;
    double a5= .0211410061,a6= .049867347;
    double p = (((((a1*z+a2)*z+a3)*z+a4)*z+a5)*z+a6)*z+1;

    // At z = 0 the polynomial is 1, so p is 1, and p falls toward 0 as |z| grows.
    p = Math.pow(p, -16);
    return p;
  }

  /**
   * Splits at size/2, sorts each half recursively and merges by ascending x. A vector of 0 or 1
   * element is returned as the same object; larger ones come back as new vectors and the input
   * keeps its order. Example: x values 3, 1, 2 split into [3] and [1, 2] and merge to 1, 2, 3.
   */
  public static Vector<Punkt> mergesort(Vector<Punkt> list) {
      int listlength = list.size();
      Vector<Punkt> sortlist = list;

      if (listlength > 1) {
          Vector<Punkt> leftlist = new Vector<Punkt>();
          Vector<Punkt> rightlist = new Vector<Punkt>();

          for (int i = 0; i < (listlength / 2); i++) {
              leftlist.addElement(list.get(i));
          }
          for (int i = leftlist.size(); i < listlength; i++) {
              rightlist.addElement(list.get(i));
          }
          sortlist = merge(mergesort(leftlist),mergesort(rightlist));
      }

      return sortlist;
  }

  private static Vector<Punkt> merge(Vector<Punkt> l, Vector<Punkt> r) {
      Vector<Punkt> mergelist = new Vector<Punkt>();
      int mlvar = 0; //mergelist variable
      int llvar = 0; //l list var
      int rlvar = 0; //r list var

      // setSize fills the vector with nulls so that set() is allowed at every index; Vector.set at
      // or past the current size throws.
      mergelist.setSize(l.size() + r.size());

      while (llvar < l.size() && rlvar < r.size()) {
          // Taking the left element on equal x keeps points with the same x in their input order.
          if (l.get(llvar).getX() <= r.get(rlvar).getX()) {
              mergelist.set(mlvar,l.get(llvar));
              llvar++;
              mlvar++;
          } else {
              mergelist.set(mlvar,r.get(rlvar));
              rlvar++;
              mlvar++;
          }
      }

      while (llvar < l.size()) {
          mergelist.set(mlvar,l.get(llvar));
          llvar++;
          mlvar++;
      }
      while (rlvar < r.size()) {
          mergelist.set(mlvar,r.get(rlvar));
          rlvar++;
          mlvar++;
      }
      return mergelist;
  }

    public static boolean contain(float x, Vector<Punkt> vect){
       for(int i = 0; i < vect.size(); i++){
             if(x == vect.get(i).getX()) return true;
       }
       return false;
    }


    public static int getIndexOf(float x, Vector<Punkt> vect){
       for(int i = 0; i < vect.size(); i++){
             if(x == vect.get(i).getX()) return i;
       }
       return -1;
    }
}
