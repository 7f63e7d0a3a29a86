/**
 * Computes row means of a matrix of numbers. It also tabulates normal-distribution density curves
 * around the mean and standard deviation held in WerteBerechnen's static fields, using the density
 * function inherited from Berechnungen.
 */
public class MittelwerteBerechnen  extends Berechnungen {
  
  public static double[] getMittelwerte(double [][] nummern, int anzahlReihen, int anzahlNummern) {

    double mittelwerte[] = new double[anzahlReihen];
    
    for(int i = 0; i < anzahlReihen; i++) {
      
      double reihenSumme = 0;
      for(int j = 0; j < anzahlNummern; j++) {
        reihenSumme += nummern[i][j];
      }
      
      // Mean of the first anzahlNummern entries of row i. A row {2, 4, 6} with anzahlNummern 3
      // gives 4.0, and anzahlNummern 0 gives NaN.
      mittelwerte[i] = reihenSumme/(double)anzahlNummern;
    }
    
    return mittelwerte;
    
  }
  
  /** Hier werden die Werte für das Histogramm der Normalverteilung
      berechnet */
  public static double[][] HistogrammWerte(WerteBerechnen ber) { 

    double mittelwert = WerteBerechnen.mittelwert; 
    double stdabw = WerteBerechnen.standardabweichung;

    // Half-width of the range, truncated to int. A standard deviation of 2.6 gives 10; below 0.25
    // it gives 0, so every x equals the mean.
    int maxDiff = (int) (4 * stdabw); 
    double werteHistogramm[][] = new double[1000][2]; 

    for (int i = 0; i < 500; i++) {
      // The first 500 x values rise from mean - maxDiff in steps of maxDiff/500; the last 500 rise
      // from the mean up to mean + 0.998*maxDiff.
      werteHistogramm[i][0] = mittelwert - maxDiff + maxDiff * i * 0.002; 
      werteHistogramm[i + 500][0] = mittelwert + maxDiff * i * 0.002; 
    }

    for (int i = 0; i < 1000; i++) {
      
      werteHistogramm[i][1] = normalverteilungVerteilungsdichte(
      werteHistogramm[i][0], mittelwert, stdabw);
    }
    return werteHistogramm;
  }

  public static double[][] HistogrammMittelwerte(WerteBerechnen ber) { 
    int anzahl = WerteBerechnen.anzahl;
    double mittelwert = WerteBerechnen.mittelwert; 
    double stdabw = WerteBerechnen.standardabweichung;

    int maxDiff = (int) (4 * stdabw); 
    double werteHistogramm[][] = new double[2000][2]; 

    for (int i = 0; i < 1000; i++) {
      
      werteHistogramm[i][0] = mittelwert - maxDiff + maxDiff * i * 0.001; 
      werteHistogramm[i + 1000][0] = mittelwert + maxDiff * i * 0.001; 
    
    }  

    for (int i = 0; i < 2000; i++) {
      
      werteHistogramm[i][1] = normalverteilungVerteilungsdichte(
          werteHistogramm[i][0], mittelwert, 
          stdabw*Math.pow((Math.sqrt((double)anzahl)), -1));
    }
    return werteHistogramm;
  }
}
