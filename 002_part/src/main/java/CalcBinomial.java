/*
 * Computes binomial probabilities, draws a random observed count, derives two-sided confidence
 * limits for a proportion, and picks bar-chart axis scaling. werte_rechnen is the central step: it
 * rebuilds x_mitte from n and p held in EingabeParameter and draws x when change is true. It then
 * uses F values from Functions to compute 95% and 99% limits, writing formatted results back to
 * EingabeParameter and keeping the 99% limits in fields. The x_mitte and *_99 getters therefore
 * need werte_rechnen first. set_y_skala must run before get_y_anzahl and get_y_skal_wert.
 */
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Vector;

public class CalcBinomial {

    /**
     * True on construction, so the first werte_rechnen draws x; werte_rechnen clears it, and later
     * calls reuse the stored x until change is set true again.
     */
    boolean change = true;

    /**
     * 99% limits from the last werte_rechnen run; 0.0 before the first run.
     */
    double p_oben_99_2;
    double p_unten_99_2;
    
    private int Width; // Breite des Panels
    private int Height; // Höhe des Panels

    /**
     * Two fixed decimals, so 0.1234 becomes "0.12" in the labels; the decimal separator follows
     * the default locale.
     */
    DecimalFormat df2 = new DecimalFormat("0.00"); // Fixe Größe bei Nachkommastellen!
    
    /**
     * Fixed margin of 50, returned by getRand and never changed in this class.
     */
    private int Rand = 50;

    private EingabeParameter eingabeparameter = null;

    Vector<Double> x_unten;
    Vector<Double> x_oben;
    /**
     * x_mitte.get(i) holds P(X=i) for i=0..n, rounded to four decimals; null until werte_rechnen
     * runs.
     */
    Vector<Double> x_mitte;

    /**
     * Written only by set_y_skala and kept unchanged when its input matches no band.
     */
    private double y_max_wert;
    private int y_max_anzahl;
    
    public CalcBinomial(EingabeParameter PE){

        this.eingabeparameter = PE;
        
    }
    
    public int getRand(){
        
            return Rand;
    }

    public int getWidth(){
        
            return Width;
    }

    public int getHeight(){
        
            return Height;
    }
    
    /**
     * Only stores the panel size; nothing is calculated here.
     */
    public void Rechnen(int x, int y) {
        
        Width = x;
        Height = y;
    }

    /**
     * Turns the lower-limit proportion from EingabeParameter into a count: n=50 and p_unten=0.2
     * give 10.0.
     */
    public double get_unten_max() {
 
        
        int n = eingabeparameter.get_anzahl_n();
        double p_unten = eingabeparameter.get_p_unten();
        
        return ((n * p_unten));        
    }

    public double get_oben_max() {
        
        int n = eingabeparameter.get_anzahl_n();
        double p_oben = eingabeparameter.get_p_oben();
        
        return ((n * p_oben));        
    }

    /**
     * Uses the field filled by werte_rechnen, so it returns 0.0 before the first run.
     */
    public double get_oben_max_99() {
        
        int n = eingabeparameter.get_anzahl_n();
         
        return ((n * p_oben_99_2));        
    }

    public double get_unten_max_99() {
        
        int n = eingabeparameter.get_anzahl_n();
        
        return ((n * p_unten_99_2));        
    }

    public double get_mitte_max() {
        
        int n = eingabeparameter.get_anzahl_n();
        double p = eingabeparameter.get_anzahl_p();
        
        return ((n * p));
    }

    public double get_p() {
        
        double p = eingabeparameter.get_anzahl_p();
        
        return (p);
    }

    public double get_p_unten() {
        
        double p = eingabeparameter.get_p_unten();
        
        return (p);
    }

    public double get_p_unten_99() {
        
        return (p_unten_99_2);
        
    }

    public double get_p_oben() {
        
        double p = eingabeparameter.get_p_oben();
        
        return (p);
    }

    public double get_p_oben_99() {
        
        return (p_oben_99_2);
    }
    
    
    /**
     * n is read as a double, so x=7 and n=20 give 0.35, while n=0 yields NaN or Infinity rather
     * than an exception.
     */
    public double get_x_div_n() {
        
        double n = eingabeparameter.get_anzahl_n();       
        double x = eingabeparameter.get_anzahl_x();
  
        return (x / n);
    }
    
    
    
    public void werte_rechnen() {
        
        int n = eingabeparameter.get_anzahl_n();
        double p = eingabeparameter.get_anzahl_p();
        double vb = eingabeparameter.get_vb();


        x_unten = new Vector<Double>();
        x_oben = new Vector<Double>();
        x_mitte = new Vector<Double>();

        for (int i = 0; i <= n; i++) { // Schleife bis n

            // P(X=i) = C(n,i)·p^i·(1-p)^(n-i); for n=2 and p=0.5 this gives 0.25, 0.5, 0.25.
            double x_wert = (binomialCoeff(n, i) * Math.pow(p, i) * Math.pow((1 - p), (n - i)));

            BigDecimal myDec = new BigDecimal(x_wert); // Konstruktoraufruf
            // Rounds half-up to four places; probabilities below 0.00005 become 0, which get_x_min
            // and get_x_max use to find the visible bars.
            myDec = myDec.setScale(4, BigDecimal.ROUND_HALF_UP);

            String res = String.valueOf(myDec);

            double x_mitte2 = Double.parseDouble(res);

            try{
                x_mitte.add(x_mitte2);
            }
            catch(Exception e){
            }
        }

        int x = 0;

        // Inverse-CDF draw: with 0.25, 0.5, 0.25 and zufall=0.6, the running sum reaches 0.75 at
        // i=1, so x=1. If rounding leaves the total below zufall, no index matches and x stays 0.
        if (change) {

            double zufall_temp = 0;

            double zufall = gibZufallszahl(1);
            
            // x zufällig nach der Binomialverteilung ziehen
            for(int i = 0; i < x_mitte.size(); i ++){

                zufall_temp += x_mitte.get(i);
                
                if (zufall_temp >= zufall){
                    
                    x = i;
                    break;
                 }
            }

            change = false;
            
            String nachkommastelle = String.valueOf(x);
            nachkommastelle.indexOf(".");

            eingabeparameter.set_x(x);
        }

        // Reads x back, so a value set on EingabeParameter elsewhere is used when no new draw
        // happened.
        x = eingabeparameter.get_anzahl_x();
        // The vb read above is overwritten: 0.975 and 0.995 are one-sided levels, giving two-sided
        // 95% and 99% intervals.
        double vb_99 = 0.995;
        vb = 0.975;
        // Degrees of freedom for the F form of the exact binomial limits: n=20 and x=5 give (32,
        // 10) for the lower limit and (12, 30) for the upper limit.
        double f1_unten = 2 * ((n - x) + 1);
        double f2_unten = 2 * (x);
        double f1_oben = 2 * (x + 1);
        double f2_oben = 2 * (n - x);

        String Beschriftung = null;

       // Stores the degrees of freedom on the shared parameter object for other classes to read.
       eingabeparameter.set_f1_o(f1_oben);
       eingabeparameter.set_f2_o(f2_oben);
       eingabeparameter.set_f1_u(f1_unten);
       eingabeparameter.set_f2_u(f2_unten);
       
       Functions get_f_u = new Functions(f1_unten, f2_unten, vb);
       Functions get_f_o = new Functions(f1_oben, f2_oben, vb);

       Functions get_f_u_99 = new Functions(f1_unten, f2_unten, vb_99);
       Functions get_f_o_99 = new Functions(f1_oben, f2_oben, vb_99);


       // Each Functions object takes (f1, f2, level), and SchreibeInvFtail returns the F value
       // used in the limit formulas below.
       double f_oben = get_f_o.SchreibeInvFtail();
       double f_unten = get_f_u.SchreibeInvFtail();
       double f_oben_99 = get_f_o_99.SchreibeInvFtail();
       double f_unten_99 = get_f_u_99.SchreibeInvFtail();

       
       Beschriftung = df2.format(f_unten);

       eingabeparameter.set_f_u(Beschriftung);

       Beschriftung = df2.format(f_oben);
       
       eingabeparameter.set_f_o(Beschriftung);

       // Vertrauensgrenzen über die F-Verteilung
       double p_oben = ((x + 1) * f_oben) / ((n - x) + ((x + 1) * f_oben));
       // The F values are doubles, so these divisions are not integer divisions. At x=0 the lower
       // limit is 0 and at x=n the upper limit is 1, provided the F values are finite and nonzero.
       double p_unten = ((x) / (x + ((n - x) + 1) * f_unten));
       double p_oben_99 = ((x + 1) * f_oben_99) / ((n - x) + ((x + 1) * f_oben_99));
       double p_unten_99 = ((x) / (x + ((n - x) + 1) * f_unten_99));

       // Only the 99% limits are kept as numbers; the 95% limits leave as formatted strings, and
       // their getters read EingabeParameter instead.
       p_unten_99_2 = p_unten_99;
       p_oben_99_2 = p_oben_99;

       Beschriftung = df2.format(p_unten);
       eingabeparameter.set_p_u(Beschriftung);
             
       Beschriftung = df2.format(p_oben);
       eingabeparameter.set_p_o(Beschriftung);
   }
  
     public Vector<Double> get_xvec_mitte(){

        return x_mitte;
     }
    
   /**
    * Largest rounded probability; because the search starts at 0, an empty vector yields 0.
    */
   public double getMax_xvec_mitte(){

    double equal = 0;
      // Größten Wert in x_mitte finden

      for (Double temp_unten : x_mitte){

         if (temp_unten > equal ){
             equal = temp_unten;
         }
      }
      
    return equal;
   }
   

    /**
     * Last index with a nonzero rounded probability. For n=10 and p=0.1, P(7)≈0.0000087 rounds to
     * 0 while P(6)≈0.00014 rounds to 0.0001, so the result is 6; if every value is zero, the
     * result is 0.
     */
    public int get_x_max() {

        for (int i = x_mitte.size() - 1; i >= 0; i--) {

            if (x_mitte.get(i) != 0) {

                return i;
            }
        }
        return 0;
    }

    public int get_x() {
        
        return eingabeparameter.get_anzahl_x();
    }
    
    /**
     * First index with a nonzero rounded probability, or 0 when there is none; mirrors get_x_max.
     */
    public int get_x_min() {

        for (int i = 0; i <= x_mitte.size() - 1; i++) {

            if (x_mitte.get(i) != 0) {

                return i;
            }
        }
        return 0;
    }
  
    /**
     * Chooses the axis top and tick count by band: 0.25 falls in (0.2, 0.3], giving 0.35 over 7
     * ticks, a step of 0.05. Values above 1.0 match no band and keep the previous scale. The
     * (0.03, 0.05] band is only reached for (0.03, 0.04], since the branch before it takes the
     * rest.
     */
    public void set_y_skala(double PWert_Max_yWert){

        double y_wert = PWert_Max_yWert;
     
        if (0.8 < y_wert && y_wert <= 1.0 ){
            
            y_max_anzahl = 7;
            y_max_wert = 1.4;
        }
        else if (0.6 < y_wert && y_wert <= 0.8 ){
            
            y_max_anzahl = 10;
            y_max_wert = 1.0;
        }
        else if (0.4 < y_wert && y_wert <= 0.6 ){
            
            y_max_anzahl = 7;
            y_max_wert = 0.7;            
        }
        else if (0.3 < y_wert && y_wert <= 0.4 ){
            
            y_max_anzahl = 10;
            y_max_wert = 0.5;            
        }
        else if (0.2 < y_wert && y_wert <= 0.3 ){
            
            y_max_anzahl = 7;
            y_max_wert = 0.35;            
        }
        else if (0.15 < y_wert && y_wert <= 0.2 ){
            
            y_max_anzahl = 6;
            y_max_wert = 0.3;            
        }        
        else if (0.13 < y_wert && y_wert <= 0.15 ){
            
            y_max_anzahl = 10;
            y_max_wert = 0.2;            
        }
        else if (0.125 < y_wert && y_wert <= 0.13 ){
            
            y_max_anzahl = 9;
            y_max_wert = 0.18;            
        }
        else if (0.103 < y_wert && y_wert <= 0.125 ){
            
            y_max_anzahl = 8;
            y_max_wert = 0.16;            
        }
        else if (0.1 < y_wert && y_wert <= 0.103 ){           
            
            y_max_anzahl = 7;
            y_max_wert = 0.14;            
        }
        else if (0.08 < y_wert && y_wert <= 0.1 ){
            
            y_max_anzahl = 6;
            y_max_wert = 0.12;            
        }
        else if (0.07 < y_wert && y_wert <= 0.08 ){
            
            y_max_anzahl = 10;
            y_max_wert = 0.1;            
        }
        else if (0.06 < y_wert && y_wert <= 0.07 ){
            
            y_max_anzahl = 9;
            y_max_wert = 0.09;            
        }
        else if (0.05 < y_wert && y_wert <= 0.06 ){
            
            y_max_anzahl = 8;
            y_max_wert = 0.08;            
        }
        else if (0.04 < y_wert && y_wert <= 0.05 ){
            
            y_max_anzahl = 7;
            y_max_wert = 0.07;            
        }
        else if (0.03 < y_wert && y_wert <= 0.05 ){
            
            y_max_anzahl = 6;
            y_max_wert = 0.06;            
        }
        else if (y_wert <= 0.03 ){
            
            y_max_anzahl = 4;
            y_max_wert = 0.04;            
        }               
    }
    
    public int get_y_anzahl(){

        return y_max_anzahl;
    }    

    public double get_y_skal_wert(){

        return y_max_wert;
    }


    /**
     * Uses exp of log-factorials, rounded to the nearest integer: C(4,2) = exp(ln 24 − 2·ln 2) =
     * 6. Results are doubles, so they are approximate for large n; negative arguments or k>n throw
     * IllegalArgumentException.
     */
    public static double binomialCoeff(int n, int k) {

        if (k >= 0 && n >= 0) {

            if (k > n) {

                throw new IllegalArgumentException("\nk is greater than n");
            }

            return Math.floor(0.5 + Math.exp(logFactorial(n) - logFactorial(k) - logFactorial(n - k)));
        } else {

            throw new IllegalArgumentException("\nn and k must be greater than or equal to zero");
        }
    }

    /**
     * Sums ln i for i=2..n, so n=0 and n=1 both give 0; a negative n throws.
     */
    public static double logFactorial(final int n) {

        if (n < 0 || n - n != 0) {

            throw new IllegalArgumentException("\nn must be a positive integer"
                    + "\nIs a Gamma funtion [Fmath.gamma(x)] more appropriate?");
        }

        double factorial = 0.0d;

        for (int i = 2; i <= n; i++) {

            factorial += Math.log(i);
        }
        return factorial;
    }


    /**
     * Returns a uniform value in [0, pMaximum); werte_rechnen calls it with 1 to draw against
     * cumulative probabilities.
     */
    public double gibZufallszahl(int pMaximum) {
    double ret;
    ret = pMaximum* Math.random();
    return ret;
  }
     
}
