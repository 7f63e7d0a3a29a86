/*
 * Maps a distribution plot onto a pixel canvas. Rechnen reads the z value and df from
 * ParameterEingabeBin, scans ChiQuad_Formel for the curve peak, and derives x and y scale factors
 * plus the baseline and centre offsets. The getters then use these to turn values into pixel
 * positions and back. The scale factors persist between calls, so in fixed mode a later Rechnen
 * only moves the offsets, while ForceRechnen or auto-scaling rebuilds them. Bar heights are
 * binomial probabilities with df as the count and the z value as the probability, and Rechnen must
 * run before any getter reads these fields.
 */
import stubs.StatFunctions;
import flanagan.analysis.Stat;

public class SkalierungBin
{

/**
 * Rand is a margin in pixels; the plot area is 4*Rand smaller than the canvas in each direction,
 * and the axis clamps use multiples of it.
 */
private   int Width,Height,Rand=20;
private   double Breite=4;
/**
 * von and bis hold the current x value range; Rechnen first uses them for the peak search and then
 * overwrites them with 0 to 1.03 times the peak position.
 */
private double von,bis,bereich_werte;
private int bereich_grafik_X,bereich_grafik_Y;
/**
 * Achen_Verschiebung_X is the negated midpoint of von..bis, so adding it to a value centres the
 * range on Offset_X.
 */
private double Skalierungs_Faktor_X, Skalierungs_Faktor_Y,Achen_Verschiebung_X,Max_Wert;
private double maximum=0;
private double z_wert;
private int df_wert;
private int Offset_X,Offset_Y;
private ParameterEingabeBin parameterEingabe=null;
private ChiQuad_Formel ChiQuad_formel=null;

public SkalierungBin(ParameterEingabeBin PE)
{
parameterEingabe=PE;
// Zero factors make the first Rechnen build the scales whatever the auto-scaling setting.
Skalierungs_Faktor_X=0;
Skalierungs_Faktor_Y=0;
ChiQuad_formel=new ChiQuad_Formel();

}

/**
 * Clears both factors so the next Rechnen rebuilds the scales even when auto-scaling is off.
 */
public void ForceRechnen(int x,int y)
{
Skalierungs_Faktor_X=0;
Skalierungs_Faktor_Y=0;
Rechnen(x,y);
}
public void Rechnen(int x,int y)
{
Width=x;
Height=y;
// Example: a 600 by 400 canvas gives a 520 by 320 pixel plot area.
bereich_grafik_X=Width-(Rand*4);
bereich_grafik_Y=Height-(Rand*4);
//Brechne Grundbereich für X und yY Achsen
z_wert=parameterEingabe.getZ_Wert();
df_wert=parameterEingabe.getdf_Wert();
ChiQuad_formel.WerteSetzen(df_wert);
// Scales are rebuilt only on the first call, after ForceRechnen zeroed them, or in auto mode.
// Otherwise the previous factors are kept and only the offsets below are refreshed.
if ((Skalierungs_Faktor_Y==0)||(parameterEingabe.getAutoSkalierung()))
  {
  bis=1000;		//Fixe Darstellung von 250 bis 1000 in x richtung
  von=250;
  // Above df 10 the search starts at df+1 instead of 250.
  if (df_wert>10)
     von=df_wert+1;
  Achen_Verschiebung_X=-((bis-von)/2+von);
  bereich_werte=bis-von;
  // Example: von 250 and bis 1000 on a 520 pixel area give 520/750, about 0.69 pixels per unit, so
  // the search below steps about 1.44 units per pixel.
  Skalierungs_Faktor_X=bereich_grafik_X/bereich_werte;
  double Max_Wert_Argument=0;
  Max_Wert=0;
  //Suche maximum der Funktion im Punkt "Argument"
  //und damit y max
  double dieser,l;
  l=von;
  dieser=ChiQuad_formel.ft(l);
  // Walks ft one pixel at a time from von and stops as soon as a value falls below the best seen,
  // so it finds the first peak and its argument.
  while(Max_Wert<=dieser)
       {
       dieser=ChiQuad_formel.ft(l);
       if (dieser>Max_Wert)
          {
          Max_Wert=dieser;
          Max_Wert_Argument=l;

          }
       l=l+1/(getSkalierungs_Faktor_X());
       }
 // Adds 5 percent headroom, then snaps small peaks to fixed heights; the checks run in order, so
 // 0.02 becomes 0.125 and anything up to 0.01 becomes 0.15.
 Max_Wert=Max_Wert*1.05;
 double speicher=Max_Wert;
 if (Max_Wert<=0.01) Max_Wert=0.15;
 if (Max_Wert<=0.025) Max_Wert=0.125;
 if (Max_Wert<=0.05) Max_Wert=0.1;
 if (Max_Wert<=0.075) Max_Wert=0.075;
 //Für sehr hohe werte
 if ( df_wert>10) Max_Wert=speicher;
 // The divisor grows as the z value moves away from 0.5 on either side; each later matching check
 // overrides the earlier one, so 0.12 ends at 6.5, 0.005 at 30, and exactly 0.5 keeps 4.
 Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4;

   if (z_wert<0.5) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4;
   if (z_wert<0.45) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4;
   if (z_wert<0.4) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4.1;
   if (z_wert<0.35) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4.3;
   if (z_wert<0.3) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4.6;

   if (z_wert<0.25) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/5.2;
   if (z_wert<0.2) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/6;
   if (z_wert<0.15) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/6.5;
   if (z_wert<0.1) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/7;
   if (z_wert<0.075) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/8;
   if (z_wert<0.05) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/9;
   if (z_wert<0.04) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/12;
   if (z_wert<0.03) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/15;
   if (z_wert<0.01) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/30;

   if (z_wert>0.5) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4;
   if (z_wert>0.55) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4;
   if (z_wert>0.6) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4.1;
   if (z_wert>0.65) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4.3;
   if (z_wert>0.7) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/4.6;

   if (z_wert>0.75) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/5.2;
   if (z_wert>0.8) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/6;
   if (z_wert>0.85) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/6.5;
   if (z_wert>0.9) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/7;
   if (z_wert>0.925) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/8;
   if (z_wert>0.95) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/9;
   if (z_wert>0.96) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/12;
   if (z_wert>0.97) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/15;
   if (z_wert>0.99) Skalierungs_Faktor_Y=bereich_grafik_Y/Max_Wert/30;


  // Rechne um x werte für graphen
  bis=Max_Wert_Argument*1.03;
  von=0;

  // The final x range runs from 0 to 3 percent past the peak, so the peak sits near the right
  // edge.
  Achen_Verschiebung_X=-((bis-von)/2+von);
  bereich_werte=bis-von;
  Skalierungs_Faktor_X=bereich_grafik_X/bereich_werte;
  }
// Offset_X is the canvas centre, where the middle of von..bis is drawn; Offset_Y is the baseline
// row, 2*Rand above the bottom.
Offset_X=Width/2;
Offset_Y=Height-2*Rand;
}


double memory_result=0.0;
/**
 * Values between 0.4 and 0.6 fall through to 4.0, which matches Rechnen, where the 0.45 and 0.55
 * steps also give 4.
 */
public double getBeschriftungsfaktorY()
 {
 double result=4.0;
 if (!parameterEingabe.getAutoSkalierung())
  {
  if (memory_result!=0)
   result=memory_result;
  }
   else
    {
    double wert=parameterEingabe.getZ_Wert();
   // Same divisor table as Rechnen. It is cached so that fixed mode reuses the last auto-mode
   // value, or 4.0 if there is none yet.
   if (wert<0.4) result=4.1;
   if (wert<0.35) result=4.3;
   if (wert<0.3) result=4.6;
   if (wert<0.25) result=5.2;
   if (wert<0.2) result=6;
   if (wert<0.15) result=6.5;
   if (wert<0.1) result=7;
   if (wert<0.075) result=8;
   if (wert<0.05) result=9;
   if (wert<0.04) result=12;
   if (wert<0.03) result=15;
   if (wert<0.01) result=30;

   if (wert>0.6) result=4.1;
   if (wert>0.65) result=4.3;
   if (wert>0.7) result=4.6;

   if (wert>0.75) result=5.2;
   if (wert>0.8) result=6;
   if (wert>0.85) result=6.5;
   if (wert>0.9) result=7;
   if (wert>0.925) result=8;
   if (wert>0.95) result=9;
   if (wert>0.96) result=12;
   if (wert>0.97) result=15;
   if (wert>0.99) result=30;
   memory_result=result;
   }
 return(result);
 }
public int getWidth()
 {
 return(Width);
 }
public int getHeight()
 {
 return(Height);
 }


public int getPosYAchse()
 {
 // Pixel column of value 0, clamped to stay 3*Rand inside either edge.
 int Interner_Wert=(int) (Offset_X+(Achen_Verschiebung_X*Skalierungs_Faktor_X));
 //Schönheitskorrektur
 if (Interner_Wert>Width-(3*Rand)) Interner_Wert=Width-(3*Rand);
 if (Interner_Wert<(3*Rand)) Interner_Wert=(3*Rand);

 return(Interner_Wert);
 }
/**
 * Reports which clamp getPosYAchse applies: 1 for the right edge, -1 for the left, 0 for none.
 */
public int getIfVersetzteYAchse()
 {
  int Interner_Wert=(int) (Offset_X+(Achen_Verschiebung_X*Skalierungs_Faktor_X));
 //Schönheitskorrektur
 if (Interner_Wert>Width-(3*Rand)) return 1;
 if (Interner_Wert<(3*Rand)) return -1;
 return(0);
 }
public int getPosXAchse()
 {
 return(Offset_Y);
 }

public int getRand()
 {
 return(Rand);
 }
public double getBeschriftungAbstandX()
 {
 // Value span of 40 pixels, rounded up to the next 1, 2 or 5 step up to 50; a factor of 3 gives
 // 13.3 and returns 20. Spans above 50 are printed and returned unrounded.
 double returnWert=40/Skalierungs_Faktor_X;
 //Suche passenden Wert
   if (returnWert<=0.001) return 0.001;
   if (returnWert<=0.002) return 0.002;
   if (returnWert<=0.005) return 0.005;
   if (returnWert<=0.01) return 0.01;
   if (returnWert<=0.02) return 0.02;
   if (returnWert<=0.05) return 0.05;
   if (returnWert<=0.1) return 0.1;
   if (returnWert<=0.2) return 0.2;
   if (returnWert<=0.5) return 0.5;
   if (returnWert<=1) return 1;
   if (returnWert<=2) return 2;
   if (returnWert<=5) return 5;
   if (returnWert<=10) return 10;
   if (returnWert<=20) return 20;
   if (returnWert<=50) return 50;
   System.out.println(returnWert);
 return(returnWert);
 }
public double getBeschriftungAbstandY()
 {
 // Same rounding for an 18 pixel span, with steps only up to 1.0.
 double int_wert=(double) (18/Skalierungs_Faktor_Y);
 //Suche passenden Wert
   if (int_wert<=0.001) return 0.001;
   if (int_wert<=0.002) return 0.002;
   if (int_wert<=0.005) return 0.005;
   if (int_wert<=0.01) return 0.01;
   if (int_wert<=0.02) return 0.02;
   if (int_wert<=0.05) return 0.05;
   if (int_wert<=0.10) return 0.10;
   if (int_wert<=0.20) return 0.20;
   if (int_wert<=0.50) return 0.50;
   if (int_wert<=1.0) return 1.0;
 return(int_wert);
 }

public double getSkalierungs_Faktor_X()
 {
 return(Skalierungs_Faktor_X);
 }
public double getSkalierungs_Faktor_Y()
 {
 return(Skalierungs_Faktor_Y);
 }

public double getVon()
 {
 return(von);
 }
public double getTextBis()
 {
 return(bis);
 }
public double getTextVon()
 {
 return(von);
 }

public double getBis()
 {
 return(bis);
 }

public double getYAchseTextY(double value)
 {
 // Larger values go up the screen, so they are subtracted from the baseline row.
 return(Offset_Y-(value*Skalierungs_Faktor_Y));
 }

public double getXAchseTextX(double value)
 {
 // Example: with von 0, bis 100 and Width 600, value 50 lands on Offset_X, pixel 300.
 return(Offset_X+(value+Achen_Verschiebung_X)*(Skalierungs_Faktor_X) );
 }

public double getKurvenWertX(double value)
 {
 //Pixelabstand je Wert, abhängig von df
 double returnwert=value*19+40;

 if(df_wert>68) returnwert=value*18+40;
 if(df_wert>73) returnwert=value*18+40;
 if(df_wert>78) returnwert=value*17+40;
 if(df_wert>83) returnwert=value*17+40;
 if(df_wert>88) returnwert=value*16+40;
 if(df_wert>93) returnwert=value*16+40;

 if(df_wert>99) returnwert=value*15+40;
 if(df_wert>112) returnwert=value*(15+(5/77.0))+40;
 if(df_wert>125) returnwert=value*14+40;
 if(df_wert>137) returnwert=value*(13+ (162/166.00))+40;
 if(df_wert>149) returnwert=value*13+40;
 if(df_wert>162) returnwert=value*(12+ (68/91.00))+40;
 if(df_wert>175) returnwert=value*12+40;
 if(df_wert>199) returnwert=value*11+40;
 if(df_wert>249) returnwert=value*9+40;
 if(df_wert>299) returnwert=value*8+40;

 return(returnwert);
 }
public double getKurvenWertY(double value)
 {
 //digitale werte
 int value2=(int) value;
 double return_wert;
 if (df_wert>=value2)
   return_wert=Offset_Y-(Stat.binomialCoeff(df_wert, value2)
        * Math.pow(z_wert, value2) *Math.pow(1-z_wert, df_wert-value2)) *
        Skalierungs_Faktor_Y;

  else
  return_wert=0;
 // Any row above the top margin, including the 0 used for counts above df, is reported as -1.
 if (return_wert<Rand)
   return_wert=-1;
 return(return_wert);
 }

 /**
  * Same probability without pixel mapping; counts above df give 0.
  */
 public double getKurvenWertYReal(double value)
 {
 //digitale werte
 double return_wert=0.0;
 int value2=(int) value;
 if (df_wert>=value2)
   return_wert=(Stat.binomialCoeff(df_wert, value2)
        * Math.pow(z_wert, value2) *Math.pow(1-z_wert, df_wert-value2));
  return(return_wert);
 }

 public double getIntegralGesammt()
 {
 StatFunctions st=new StatFunctions();
 double Integral=0;
 double z_wert_int=z_wert;
 // A zero z value is replaced by 1E-16 before pchisq; bounds type 0 returns pchisq, type 1 its
 // complement, any other type 0.
 if (z_wert_int==0) z_wert_int=(1E-16);
 switch (parameterEingabe.getGrenzenart())
  {
  case 0:
       Integral=st.pchisq(z_wert_int,df_wert);
       break;
  case 1:
         Integral=1.0-st.pchisq(z_wert_int,df_wert);
       break;
  }
       return(Integral);
 }
public double getIntegralWertX(double value)
 {
 double return_wert=(Offset_X+(value+Achen_Verschiebung_X)*(Skalierungs_Faktor_X));
 return(return_wert);
 }

public double getIntegralWertY(double value)
 {
 double fi=ChiQuad_formel.ft(value);
 double return_wert=Offset_Y-(fi*Skalierungs_Faktor_Y);
 //Nur bis zum x-Achsenrand
 if (return_wert<Rand) return_wert=(Rand);
 return(return_wert);
 }
/**
 * Start of the shaded area before clamping: von for bounds type 0, the z value for type 1, and
 * minus its absolute value otherwise.
 */
public double getVonIntegral_Unbeschnitten()
 {
 double return_wert;
 switch (parameterEingabe.getGrenzenart())
  {
  case 0:
       return_wert=von;
       break;
  case 1:
       return_wert=(z_wert);
       break;
  default:return_wert=-Math.abs(z_wert);
 }
 return(return_wert);
 }
public double getVonIntegral()
 {
 // Clamps the start so shading never begins left of von.
 double return_wert=getVonIntegral_Unbeschnitten();
 if (return_wert<von) return_wert=(von);
        return(return_wert);

 }



public double getMaxWert()
 {
 return(Max_Wert);
 }

public double getRealXWert(int x)
 {
 // Inverts getXAchseTextX and turns results below 0 into 0; with range 0 to 100 and centre 300,
 // pixel 300 gives 50.
 double hilf= (((double)x)-Offset_X)/Skalierungs_Faktor_X-Achen_Verschiebung_X;
 if (hilf<0) return(0);
 return(hilf);
 }
}
