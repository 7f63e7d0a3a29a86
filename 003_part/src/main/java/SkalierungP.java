import stubs.StatFunctions;
/** Diese Klasse enthält die Skalierungsdaten und Berechnet die Parameter für die einzelnen Punkte der Kurve
 * und der Integralfläche und der jeweiligen Achsenbeschriftungen
 */
public class SkalierungP
{
  private int Width, Height;                          // Größe des Graphikbildes
  private int Rand=20;                                // Rand um den Graphen

  private double Breite=4.0;
  private double von,bis;                             // x-Wert ganz links und rechts
  private double bereich_werte;
  private int bereich_grafik_X,bereich_grafik_Y;
  private double Skalierungs_Faktor_X,Skalierungs_Faktor_Y,Achen_Verschiebung_X, Max_Wert;
  private double maximum=0;
  private double z_wert,df_wert;
  private int Offset_X, Offset_Y;

  private ParameterEingabeP  parameterEingabeP       =null;
  private ChiQuad_Formel     ChiQuad_formel        =null;

  public SkalierungP(ParameterEingabeP PE)
  { parameterEingabeP = PE;
    Skalierungs_Faktor_X=0.0;
    Skalierungs_Faktor_Y=0.0;
    ChiQuad_formel = new ChiQuad_Formel();
  } // Konstruktor



  /**************************************************************
   * das Rechnen muß immer mindestens einmal ausgeführt werden, sobald sich Daten
   * im Hintergrund geändert haben so das sich die Bereiche auch geändert haben.
   */
  public void ForceRechnen(int x,int y)
  {
   Skalierungs_Faktor_X=0.0;
   Skalierungs_Faktor_Y=0.0;
   Rechnen(x,y);
  }

  /**************************************************************
   * diese Funktion erledigt alle Rechenoperationen.
   * Achtung es wird nur so oft gerechnet wie nötig um die Geschwindigkeit
   * beim Graphik zeichnen und wahren der Skalierung zu bewahren.
   ****************************************************************/
  public void Rechnen(int x,int y)
  { Width=x;
    Height=y;
    // Leaves 4*Rand, which is 80 px with Rand 20, for the margins and labels.
    bereich_grafik_X=Width-Rand*4;
    bereich_grafik_Y=Height-Rand*4;

    z_wert  = parameterEingabeP.getZ_Wert();
    df_wert = parameterEingabeP.getdf_Wert();

    ChiQuad_formel.WerteSetzen(10);


   // Nur wenn der Y Skalierungsfaktor Null ist oder explizit die Skalierung gefragt ist
   // muss neu gerechnet werden.
   if( ((Skalierungs_Faktor_Y==0.0) ) || (parameterEingabeP.getAutoSkalierung()))
   {
    // This provisional range from 250 (or df+1 when df > 10) up to 1000 only sets the step width
    // for the peak search. The final range is set further down.
    bis = 1000;

    von = 250;
    if( df_wert > 10)
    {
      von = df_wert + 1;
    }
    // Der Achsenbeginn ist mittig vom x-Bereich
    Achen_Verschiebung_X=-((bis-von)/2+von);

    bereich_werte=bis-von;
    Skalierungs_Faktor_X=bereich_grafik_X/bereich_werte;

    // Das Maximum des Integralgraphen und seine Stelle berechen
    double Max_Wert_Argument = 0.0;
    double l = von;
    double dieser = ChiQuad_formel.ft(l);
    Max_Wert       = 0.0;
	// Walks right from von in steps of one screen pixel (1/Skalierungs_Faktor_X, set just above)
	// for as long as the density keeps rising. It stops at the first sample below the running
	// maximum, so Max_Wert_Argument is the peak to within one pixel. If the curve only falls from
	// von, the peak is von itself.
	while(Max_Wert <= dieser)
    {
      dieser = ChiQuad_formel.ft(l);
      if(dieser > Max_Wert)
	 {
	   Max_Wert = dieser;
	   Max_Wert_Argument = l;
      }
      l     += 1.0 / getSkalierungs_Faktor_X();
    }
    // ein klein wenig addiere auf die Dichte damit eine obere Spitze da ist
    Max_Wert *= 1.05;
    double speicher = Max_Wert;
    // Hier wird dafür gesorgt das auch bei einem ähnlich dicht an der Grenze liegenden Wert wie 0.025
    // alles Richtig berechnent und gezeichnet wird. Der Wert 0.125 wird sozusagen genötigt :-)
    if(Max_Wert <= 0.01)       Max_Wert = 0.15;
    if(Max_Wert <= 0.025)      Max_Wert = 0.125;
    if(Max_Wert <= 0.05)       Max_Wert = 0.1;
    if(Max_Wert <= 0.075)      Max_Wert = 0.075;

    // der Y-Skalierungsfaktor ergibt sich aus der Achsenhöhe geteilt durch den Maximum Wert
    Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 4;
    if(df_wert >= 5){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.75;}
    if(df_wert >= 6){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.6;}
    if(df_wert >= 7){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.5;}
    if(df_wert >= 8){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.33;}
    if(df_wert >= 9){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.23;}
    if(df_wert >= 10){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.2;}
    if(df_wert >= 10.0001){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 2.3;}
    if(df_wert >= 11){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 2.3;}
    if(df_wert >= 12.8){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.6;}
    if(df_wert >= 15){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.5;}
    if(df_wert >= 16){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.18;}
    if(df_wert >= 17){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.1;}
    if(df_wert >= 18){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 1.1;}
    if(df_wert >= 19){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.9;}
    if(df_wert >= 20){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.86;}
    if(df_wert >= 25){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.76;}
    if(df_wert >= 30){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.7;}
    if(df_wert >= 35){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.64;}
    if(df_wert >= 40){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.6;}
    if(df_wert >= 45){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.57;}
    if(df_wert >= 50){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.54;}
    if(df_wert >= 55){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.51;}
    if(df_wert >= 60){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.49;}
    if(df_wert >= 65){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.47;}
    if(df_wert >= 70){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.45;}
    if(df_wert >= 75){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.43;}
    if(df_wert >= 80){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.41;}
    if(df_wert >= 85){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.4;}
    if(df_wert >= 90){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.39;}
    if(df_wert >= 95){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.38;}
    if(df_wert >= 100){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.37;}
    if(df_wert >= 125){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.33;}
    if(df_wert >= 150){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.3;}
    if(df_wert >= 175){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.28;}
    if(df_wert >= 200){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.26;}
    if(df_wert >= 225){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.24;}
    if(df_wert >= 250){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.22;}
    if(df_wert >= 275){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.2;}
    if(df_wert >= 300){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.2;}
    if(df_wert >= 350){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.19;}
    if(df_wert >= 400){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.17;}
    if(df_wert >= 600){Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert / 0.15;}


    // Nachdem man den Y Skalierungsfaktor hast muss man auch den X Skalierungsfaktor berechnen
    // Der Offset der x-Achse und die Menge des zur Verfügungses x-Bereiches werden daher nochmal neu berechnet
    // um der Kurve/dem Wert und dem Integral x -W-ert 0 die passende Ausdehnung zu geben.
    // nun wird der Bereich für die X-Achse auf die neuen Wert hin angepast
    bis=Max_Wert_Argument * 1.03;
    von=0;

    // Der Achsenbeginn ist mittig vom x-Bereich
    Achen_Verschiebung_X=-((bis-von)/2+von);

    bereich_werte=bis-von;
    Skalierungs_Faktor_X=bereich_grafik_X/bereich_werte;

  } // Rechnen nur, wenn überhaupt nötig
 // The offsets are recomputed on every call, so they follow the window size even when the scaling
 // is skipped. The center of the screen plus the shift (minus the middle of the range) puts the
 // middle of the range at the screen center.
 Offset_X=Width/2;

 // The x axis sits 2*Rand above the bottom edge.
 Offset_Y=Height-2*Rand;

} // public void Rechnen()

double memory_result = 0.0;

/****************************************************************
 * Funktion zur Berechung des Beschriftungsfaktors für die Y Achse
 * darf nicht für jeden Fall der Rechnerart richtig sein.
 */
public double getBeschriftungsfaktorY()
{
  // Returns the divisor used for Skalierungs_Faktor_Y, based on df_wert from the last Rechnen
  // call. Without auto scaling it returns the last value from auto mode, or 4 if there has been
  // none yet.
  double result = 4;
  // Nur automatische Skalierung ?
  if(parameterEingabeP.getAutoSkalierung())
  {
    parameterEingabeP.getdf_Wert();

    // dann rechne das Ergebnis neu berechnen
    if(df_wert >= 5){result = 1.75;}
    if(df_wert >= 6){result = 1.6;}
    if(df_wert >= 7){result = 1.5;}
    if(df_wert >= 8){result = 1.33;}
    if(df_wert >= 9){result = 1.23;}
    if(df_wert >= 10){result = 1.2;}
    if(df_wert >= 10.0001){result = 2.3;}
    if(df_wert >= 11){result = 2.3;}
    if(df_wert >= 12.8){result = 1.6;}
    if(df_wert >= 15){result = 1.5;}
    if(df_wert >= 16){result = 1.18;}
    if(df_wert >= 17){result = 1.1;}
    if(df_wert >= 18){result = 1.1;}
    if(df_wert >= 19){result = 0.9;}
    if(df_wert >= 20){result = 0.86;}
    if(df_wert >= 25){result = 0.76;}
    if(df_wert >= 30){result = 0.7;}
    if(df_wert >= 35){result = 0.64;}
    if(df_wert >= 40){result = 0.6;}
    if(df_wert >= 45){result = 0.57;}
    if(df_wert >= 50){result = 0.54;}
    if(df_wert >= 55){result = 0.51;}
    if(df_wert >= 60){result = 0.49;}
    if(df_wert >= 65){result = 0.47;}
    if(df_wert >= 70){result = 0.45;}
    if(df_wert >= 75){result = 0.43;}
    if(df_wert >= 80){result = 0.41;}
    if(df_wert >= 85){result = 0.4;}
    if(df_wert >= 90){result = 0.39;}
    if(df_wert >= 95){result = 0.38;}
    if(df_wert >= 100){result = 0.37;}
    if(df_wert >= 125){result = 0.33;}
    if(df_wert >= 150){result = 0.3;}
    if(df_wert >= 175){result = 0.28;}
    if(df_wert >= 200){result = 0.26;}
    if(df_wert >= 200){result = 0.26;}
    if(df_wert >= 225){result = 0.24;}
    if(df_wert >= 250){result = 0.22;}
    if(df_wert >= 275){result = 0.2;}
    if(df_wert >= 300){result = 0.2;}
    if(df_wert >= 350){result = 0.19;}
    if(df_wert >= 400){result = 0.17;}
    if(df_wert >= 600){result = 0.15;}
    memory_result = result;
  }
  else
  {
    if(memory_result != 0.0)  result = memory_result;
  }
  return result;
}



  /*********************************************************
   * Getter Funktionen zum Anfordern der Graphik
   **********************************************************/
   public int getWidth(){return Width;}
   public int getHeight(){return Height;}
   /**
    * Screen x of the value 0, clamped into the range from 3*Rand to Width-3*Rand.
    */
   public int getPosYAchse()      {int Interner_Wert = (int)(Offset_X+Achen_Verschiebung_X*Skalierungs_Faktor_X); if(Interner_Wert > Width -3*Rand) Interner_Wert = Width -3*Rand; if(Interner_Wert < 3*Rand) Interner_Wert = 3*Rand; return Interner_Wert; }
   /**
    * Returns 1 if the axis was clamped to the right edge, -1 if clamped to the left edge, and 0 if
    * it needed no clamping.
    */
   public int getIfVersetzteYAchse(){int Interner_Wert = (int)(Offset_X+Achen_Verschiebung_X*Skalierungs_Faktor_X); if(Interner_Wert > Width -3*Rand) return 1; if(Interner_Wert < 3*Rand) return -1; return 0; }
   public int getPosXAchse()      {return Offset_Y;}
   public int getRand()           {return Rand;}
   /**
    * The value span of about 40 px, rounded up to a 1-2-5 step. Above 50 it is returned unrounded.
    * Example: a factor of 17.5 gives 2.29, which rounds up to 5.0.
    */
   public double getBeschriftungAbstandX()   {double returnWert=40.0/Skalierungs_Faktor_X; if(returnWert <= 0.001) return 0.001; if(returnWert <= 0.002) return 0.002; if(returnWert <= 0.005) return 0.005; if(returnWert <= 0.01) return 0.01; if(returnWert <= 0.02) return 0.02; if(returnWert <= 0.05) return 0.05; if(returnWert <= 0.1) return 0.1; if(returnWert <= 0.2) return 0.2; if(returnWert <= 0.5) return 0.5; if(returnWert <= 1.0) return 1.0; if(returnWert <= 2.0) return 2.0; if(returnWert <= 5.0) return 5.0; if(returnWert <= 10.0) return 10.0; if(returnWert <= 20.0) return 20.0; if(returnWert <= 50.0) return 50.0; return returnWert;}
   /**
    * The same as for X but with 18 px. Above 1.0 the value is returned unrounded.
    */
   public double getBeschriftungAbstandY()   {double int_wert=18.0/Skalierungs_Faktor_Y; if(int_wert <= 0.001) return 0.001; if(int_wert <= 0.002) return 0.002; if(int_wert <= 0.005) return 0.005; if(int_wert <= 0.01) return 0.01; if(int_wert <= 0.02) return 0.02; if(int_wert <= 0.05) return 0.05; if(int_wert <= 0.1) return 0.1; if(int_wert <= 0.2) return 0.2; if(int_wert <= 0.5) return 0.5; if(int_wert <= 1.0) return 1.0; return int_wert;}
   public double getSkalierungs_Faktor_X() {return Skalierungs_Faktor_X;}
   public double getSkalierungs_Faktor_Y() {return Skalierungs_Faktor_Y;}
   public double getVon()      {return von;}
   public double getTextBis()  {return bis;}
   public double getTextVon()  {return von;}
   public double getBis()      {return bis;}

   /*********************************************************
    * Funktionen zum Berechnen von Bildschirmpunkten die aus einem
    * logischen Wert errechnet werden. werden verwendet für:
    * -Positionierung der Achsenbeschriftung beider Achsen
    ***********************************************************/
   public double getYAchseTextY(double value){return Offset_Y-value*Skalierungs_Faktor_Y;}// Textposition
   public double getXAchseTextX(double value){return Offset_X +(value+Achen_Verschiebung_X)*Skalierungs_Faktor_X;}

   /*********************************************************
    * Funktionen zum Berechnen von Bildschirmpunkten die aus einem
    * logischen Wert errechnet werden. werden verwendet für:
    * -Positionierung der Oberfläche der Normalverteilung innerhalb des Koordinatenausschnittes
    * -Eingangs Wert des Normalverteilungs-Integrals
    * -Ausgangs Wert des Integralwertes
    ***********************************************************/
   public double getKurvenWertX(double value) {
     // Streckungsfaktor abhängig vom df-Wert
     double returnwert = value*19+40;
     if(df_wert > 19) returnwert = value*18+40;
     if(df_wert > 25) returnwert = value*16+40;
     if(df_wert > 30) returnwert = value*14+40;
     if(df_wert > 35) returnwert = value*13+40;
     if(df_wert > 40) returnwert = value*13+40;
     if(df_wert > 45) returnwert = value*12+40;
     if(df_wert > 50) returnwert = value*10+40;
     if(df_wert > 55) returnwert = value*10+40;
     if(df_wert > 60) returnwert = value*10+40;
     if(df_wert > 65) returnwert = value*9.914529914529915+40;
     if(df_wert > 70) returnwert = value*9+40;
     if(df_wert > 75) returnwert = value*9+40;
     if(df_wert > 80) returnwert = value*9+40;
     if(df_wert > 85) returnwert = value*8+40;
     if(df_wert > 90) returnwert = value*8+40;
     if(df_wert > 99) returnwert = value*8+40;
     if(df_wert > 149) returnwert = value*7+40;
     if(df_wert > 199) returnwert = value*6+40;
     if(df_wert > 249) returnwert = value*5+40;
     if(df_wert > 299) returnwert = value*5+40;
     if(df_wert > 349) returnwert = value*5+40;
     if(df_wert > 399) returnwert = value*4+40;
     if(df_wert > 449) returnwert = value*4+40;
     if(df_wert > 499) returnwert = value*4+40;
    return returnwert;
   }
   long xfak;
   public double getKurvenWertY(double value){
     double return_wert = 0;
     // xfak is reset on every call and built up as k!. The largest k here is 19, and 19! ≈ 1.2e17
     // still fits in a long.
     xfak                              = 1;
     // The value is cut to an integer k. Below 20 this computes df^k·e^-df/k!, and from 20 on a
     // normal density with mean and variance df.
     int value2=(int)value;
     if(value2 >= 20)
       return_wert= Offset_Y -1/(Math.sqrt(2*Math.PI)*Math.sqrt(df_wert))*Math.pow(Math.E,-(Math.pow(value2-df_wert,2))/(2*df_wert)) * Skalierungs_Faktor_Y;
     else
	 {
        for(int i=2; i<=value2; i++)
        {
         xfak*= i;
        }
       return_wert= Offset_Y -Math.pow(df_wert,value2)/xfak*Math.pow(Math.E,df_wert*-1)* Skalierungs_Faktor_Y;
     }
     // nur wenn die Kurve wirklich nicht mehr da ist wegen des Rands dann darf sie
     // abgeschnitten werden, denn sonst bleibt der linke Teil graphisch weg.
     if( return_wert < Rand) return_wert = -1;
     return return_wert;}

   /**
    * The same density as getKurvenWertY, without mapping to the screen or clipping.
    */
   public double getKurvenWertYReal(double value){
     double return_wert = 0;
     int value2=(int)value;
     xfak                              = 1;
     if(value2 >= 20)
       return_wert= 1/(Math.sqrt(2*Math.PI)*Math.sqrt(df_wert))*Math.pow(Math.E,-(Math.pow(value2-df_wert,2))/(2*df_wert));
     else
	 {
       for(int i=2; i<=value2; i++)
        xfak*= i;
        return_wert= Math.pow(df_wert,value2)/xfak*Math.pow(Math.E,df_wert*-1);
     }
     return return_wert;}

   public double getIntegralGesammt()
   {
     StatFunctions st = new StatFunctions();
     double Integral = 0.0;
     // wenn z-wert gleich Null ; dann kommt WEder beim P oder QChiQuad ein Wert
     // deshalb setzt man einfach den z-Wert auf ein kleines bischen über Null damit
     // der P und Q Wert als genau als 1.0 bzw 0.9999 rauskommt.
     double z_wert_int = z_wert;
     // A z of 0 is replaced by a tiny positive value before pchisq is called.
     if(z_wert_int == 0) z_wert_int = 0.0000000000000001;
     // wenn P.Integral gewählt wurde
     switch (parameterEingabeP.getGrenzenart())
     {
       case 0:          Integral= st.pchisq(z_wert_int,df_wert);
                                                 break;
       case 1:          Integral= 1-st.pchisq(z_wert_int,df_wert);
                                                 break;
     }// switch
     return Integral ;
   }

   public double getIntegralWertX(double value){ return Offset_X +(value+Achen_Verschiebung_X)*Skalierungs_Faktor_X;}

   public double getIntegralWertY(double value){
    double fi  = ChiQuad_formel.ft(value);
    double return_wert = Offset_Y-fi*Skalierungs_Faktor_Y;
    // Unlike the curve, the area is clamped to the top margin instead of being marked with -1.
    if( return_wert < Rand) return_wert = Rand;
    return return_wert;}

   /** Wenn die Intervallgröße subtrahiert von der eigentlichen von-Position beim ChiQuad kleiner Null ist
    * dann muss man den Wert "deshalb unbeschnitten" in die Funktion getVonIntegral() geben.
    */
   public double getVonIntegral_Unbeschnitten()
   {
    double return_wert;
    // abgefragte Intervallart kennzeichnet schon den von Wert
    switch (parameterEingabeP.getGrenzenart())
    {
      // With Grenzenart 0 the area starts at the left edge of the range, with 1 at z, and
      // otherwise at -|z|.
      case 0:          return_wert = von; break;
      case 1:          return_wert = z_wert; break;
      default:                                  return_wert = -Math.abs(z_wert); break;
    }
    return return_wert;
   }

    public double getVonIntegral()
  {
    double return_wert = getVonIntegral_Unbeschnitten();
    // verhindere das von-Positionen links vom Bereich angezeichnet werden.
    if( return_wert < von) return_wert = von;
    return return_wert;
  }

  public double getMaxWert()
  {
    return Max_Wert;
  }

  /******************************************************************
   * Funktion die aus dem Bildschirm x-Wert einen mathematischen Wert berechnet
   * und diesen zurückgibt. Wird verwendet zur Mauspositionsbestimmung
   * innerhalb des Bildschirms.
   */
  public double getRealXWert(int x)
  {
    // The inverse of getXAchseTextX. Positions left of 0 return 0. Example: Offset_X 400, factor
    // 17.5 and shift -20.6 turn screen x 400 back into 20.6.
    double hilf = (x-Offset_X)/Skalierungs_Faktor_X-Achen_Verschiebung_X;
    if(hilf < 0) hilf = 0;
    return hilf;
  }
}
