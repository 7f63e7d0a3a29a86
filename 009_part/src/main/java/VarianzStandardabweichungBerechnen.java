/**
 * Computes per-row variances with divisor n-1 and with divisor n from a matrix of draws and its
 * row means, takes their square roots, and gives correction factors. It also tabulates theoretical
 * density curves at 4000 points for the histograms. The curve methods read sizes and the pooled
 * standard deviation from a WerteBerechnen and pass each x to stdabwDichte or
 * chiQuadratVerteilung_Varianz, which come from Berechnungen.
 */
public class VarianzStandardabweichungBerechnen extends Berechnungen{
		
 	/**
 	 * mittelwerte needs one mean per row, and each row of numbers needs at least anzahl values.
 	 * With anzahl 1 the factor is Infinity times a zero sum, which gives NaN.
 	 */
 	public double[] VarianzBerechnen(double[]mittelwerte,double[][]numbers,int reihen,int anzahl) {
 		
 	double[] varianzen=new double[reihen];
 	
 	for (int i=0;i<reihen;i++)  {
 		double summeDerQuadrate=0;
 		for (int j=0;j<anzahl;j++) {
 			summeDerQuadrate+=(numbers[i][j]-mittelwerte[i])*(numbers[i][j]-mittelwerte[i]);
 		}
 		// For the row {1,3} with mean 2, the squares add to 2, and 2 times 1/(2-1) gives 2.
 		varianzen[i]=summeDerQuadrate*Math.pow(anzahl-1,-1);
 	}
	return varianzen;
	}
	
 	public double[] VarianzBerechnen_1n(double[]mittelwerte,double[][]numbers,int reihen,int anzahl) {
 		
 	double[] varianzen=new double[reihen];
 	
 	for (int i=0;i<reihen;i++)  {
 		double summeDerQuadrate=0;
 		for (int j=0;j<anzahl;j++) {
 			summeDerQuadrate+=(numbers[i][j]-mittelwerte[i])*(numbers[i][j]-mittelwerte[i]);
 		}
 		// The same row {1,3} gives 2/2 = 1 here.
 		varianzen[i]=summeDerQuadrate* Math.pow(anzahl,-1);
 	}
	return varianzen;
	}
	
	public double[] Standartabweichung(double[]varianzen, int reihen,int anzahl) {
		
		double[] standartabweichungen=new double[reihen];
		for (int i=0; i<reihen; i++) {
			standartabweichungen[i]=Math.sqrt(varianzen[i]); 
		}
		
		return standartabweichungen;
	}
	
	/**
	 * Returns sqrt(2/(n-1)) times gammafunktion(n/2) divided by gammafunktion((n-1)/2); for n=2
	 * this is sqrt(2) times gammafunktion(1)/gammafunktion(0.5).
	 */
	public double stdabwKonvergiertUm(int n) {
		return Math.sqrt(2*Math.pow(n-1,-1))*gammafunktion(n*0.5)*Math.pow(gammafunktion((n-1)*0.5),-1);
	}
	
	/**
	 * For n=5 this gives 4/5 = 0.8.
	 */
	public double var_1nKonvergiertUm(int n) {
		return (n-1)*Math.pow(n,-1);
	}
	
    
	public double[][] HistogrammStdabw(WerteBerechnen ber) {
		int anzahl=ber.anzahl;
		int reihen=ber.reihen;
		double stdabw=ber.standardabweichung;
		
		// With stdabw 2.6, maxDiff is 10.4
		// and x runs from 0 to about 20.79 in steps of 0.0052.
		double maxDiff=4*stdabw;
		// The grid spans 0 up to about 2*maxDiff, which is eight standard deviations. A stdabw of
		// 0 puts every x at 0.
		double[][]werteHistogramm=new double[4000][2];
		
	    for (int i=0;i<4000;i++)  {
	       	werteHistogramm[i][0] = (double)(maxDiff*i*0.0005);
	    }
	    for (int i=0;i<4000;i++)  {
	       	werteHistogramm[i][1] = stdabwDichte(werteHistogramm[i][0],anzahl,stdabw);
	    }
		return werteHistogramm;
	}
	
    public double[][] HistogrammVarianz(WerteBerechnen ber){
        int anzahl=ber.anzahl;
        
        // The product is truncated to int: anzahl 5 gives 7*4*1.1 = 30.8, then 30, so x runs from
        // 0 to about 30 in steps of 0.0075.
        int maxDiff=(int)(7*(anzahl-1)*1.1);
        double[][]werteHistogramm=new double[4000][2];
        
        for (int i=0;i<4000;i++)  {
        	if(anzahl==2){
        		// For anzahl 2, maxDiff is 7 and the step is 0.00175, so the points i = 0 to 22
        		// fall below 0.04 and are set to x = 2.
        		if (maxDiff*i*0.00025<0.04) {
        			werteHistogramm[i][0]=2;
        		}
        		else{
        			werteHistogramm[i][0] = (double)(maxDiff*i*0.00025);
        		}
        	}
        	else{
        		werteHistogramm[i][0] = (double)(maxDiff*i*0.00025);
        	}
        }
        for (int i=0;i<4000;i++)  {
        werteHistogramm[i][1] = chiQuadratVerteilung_Varianz(werteHistogramm[i][0],anzahl);
        }
        
        return werteHistogramm;
    }
    public double[][] HistogrammVarianz_1n(WerteBerechnen ber){
    	int anzahl=ber.anzahl;
		double mittelwert=ber.mittelwert;
		int reihen=ber.reihen;
		double stdabw=ber.standardabweichung;
	        
	    // Here the int cast comes before the factor 7: anzahl 5 gives 25/4 = 6.25, then 6, times 7
	    // is 42; anzahl 2 gives 4, times 7 is 28.
	    int maxDiff=7*(int)((anzahl*anzahl*Math.pow(anzahl-1,-1)));
	    double[][]werteHistogramm=new double[4000][2];
	        
	    for (int i=0;i<4000;i++)  {
	    	if(anzahl==2){
	    		if (maxDiff*i*0.00025<0.04) {
	    			werteHistogramm[i][0]=2;
	    		}
	    		else{
	    			werteHistogramm[i][0] = (double)(maxDiff*i*0.00025);
	    		}
	    	}
	    	else{
	    		werteHistogramm[i][0] = (double)(maxDiff*i*0.00025);
	    	}
	    }
	    for (int i=0;i<4000;i++)  {
	    	// Each density is scaled by anzahl/(anzahl-1), for example 1.25 when anzahl is 5.
	    	werteHistogramm[i][1] = chiQuadratVerteilung_Varianz(werteHistogramm[i][0],anzahl)*anzahl*Math.pow(anzahl-1,-1);
	    }
	        
	    return werteHistogramm;
	}
}
