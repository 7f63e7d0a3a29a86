/**
 * Static state shared across the statistics program: sample sizes, summary statistics, per-row
 * arrays for means, variances and standard deviations, histogram tables, and calculator and
 * transformation instances created once when the class loads.
 */
abstract class Variablendeklarationen {
	
	static String s;
	static int anzahl;
	static int reihen;
	
	static double mittelwert;
	static double standardabweichung;
	static double stdabwKonvUm;
	static double var_1nKonvUm;
	
    /**
     * These arrays are created during class initialisation, while reihen and anzahl still hold
     * their default 0, so each has length 0 until it is reassigned.
     */
    static double[][] numbers=new double[reihen][anzahl];
    static double[] mittelwerte=new double[reihen];
    static double[] konvMittelwert=new double[reihen];
    static double gesMittelwert;
    
    static double[] varianzen=new double[reihen];
    static double[] konvVarianzen=new double[reihen];
    static double gesVarianz;
    
    static double[] standardabweichungen=new double[reihen];
    static double[] konvStandabw=new double[reihen];
    static double gesStandabw;
    
    static double[] varianzen_1n =new double[reihen];
    static double[] konvVarianzen_1n =new double[reihen];
    static double gesVarianz_1n;
    
    static VarianzStandardabweichungBerechnen var = new VarianzStandardabweichungBerechnen();
    static MittelwerteBerechnen mittel=new MittelwerteBerechnen();
    
    /**
     * The histogram tables start as null.
     */
    static double[][] werteHistogramm;
    static double[][] werteHistogrammBer;
    static double[][] werteMittelwertHistogramm;
    static double[][] werteMittelwertHistogrammBer;
    static double[][] werteVarianzHistogramm;
    static double[][] werteVarianzHistogrammBer;
    static double[][] werteStandabwHistogramm;
    static double[][] werteStandabwHistogrammBer;
    static double[][] werteVarianz_1nHistogramm;
    static double[][] werteVarianz_1nHistogrammBer;
	
	static Transformation transform=new Transformation();
}
