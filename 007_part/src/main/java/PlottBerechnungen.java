import stubs.StatFunctions;
/**
 * Static statistics for the current sample. Each getter recomputes from Koordinatenwerte and also
 * stores its result in the matching static field, so a field holds only the last computed value.
 */
public class PlottBerechnungen 
{
	static float StichprobenMittelwert;
	static double StichprobenStandardabweichung; 
	static float Umfang;
	static float Freiheitsgrad;
	static float Obergrenze_95;
	static float Untergrenze_95;
	static float Obergrenze_99;
	static float Untergrenze_99;
	
	// 50 Werte
	static double Standardabweichung_50;

	public static float getStichprobenMittelwert()
	{
		float Summe= 0.0f;
		float n = getUmfang();
		for(int i=0; i<n; i++){
			float x = Koordinatenwerte.getZufallszahl_i(i);
			// The number of places is one more than getAnzahlDezimalstellen gives for the standard
			// deviation, with a minimum of 3. A result of 1 rounds to 3 places and a result of 4
			// rounds to 5.
			int x_dezi = Transformation.getAnzahlDezimalstellen(Koordinatenwerte.getStandardabweichungX())+1;
				// der Wert wird auf mindestens drei Stellen gerundet
			x = Transformation.rundeWert(x, x_dezi<3 ? 3:x_dezi);
			Summe = Summe + x;
		}
		// Umfang was refreshed by getUmfang above. With no values the float division is 0/0, which
		// gives NaN rather than an exception.
		StichprobenMittelwert = (float) (Summe/Umfang);
		return StichprobenMittelwert;
	}
	
	public static float getStichprobenStandardabweichung()
	{
		float n = getUmfang();
		double SummeGesamt = 0.0;
		// Computed before the loop. It rounds the values the same way the loop does, so each
		// deviation is measured against the mean of the same rounded values.
		double Mittelwert = getStichprobenMittelwert();
		
		for(int i=0; i<n; i++){
			float KoordinatenWert = Koordinatenwerte.getZufallszahl_i(i);
			
			// der Wert wird auf mindestens drei Stellen gerundet
			int x_dezi = Transformation.getAnzahlDezimalstellen(Koordinatenwerte.getStandardabweichungX())+1;
			double KoordinatenWertRund = Transformation.rundeWert(KoordinatenWert, x_dezi<3 ? 3:x_dezi);
			
			SummeGesamt = SummeGesamt + Math.pow((KoordinatenWertRund-Mittelwert),2);
		}
		// Dividing by n-1 gives the sample variance. With n = 1 the factor is infinite and the
		// result is NaN.
		double Varianz = (1.0f/(n-1.0f))*SummeGesamt;
		
		StichprobenStandardabweichung = Math.sqrt(Varianz);
		return (float) StichprobenStandardabweichung;	
	}
	
	// Standardabweichung der i-ten Stichprobe der 50-Simulation
	public static float getStandardabweichung_50(int i)
	{
		int n = (int) getUmfang();
		
		double Varianz_50 = 0.0;
		double SummeGesamt = 0.0;
		
		float Nebenrechnung = n-1;
		float Nebe = 1.0f/Nebenrechnung;
		// This equals i*n. Sample i occupies n consecutive entries of the 50-list from here, so i
		// = 2 and n = 10 covers entries 20 to 29.
		int Stelle = (i+1)*n-n;
		// The i-th main value serves as the mean of this sample.
		double Mittelwert = Koordinatenwerte.getZufallszahl_i(i);
		
		for(int k=0; k<n; k++){
			float KoordinatenWert = Koordinatenwerte.getZufallszahl_i_50(Stelle);
			
			// der Wert wird auf mindestens drei Stellen gerundet
			int x_dezi = Transformation.getAnzahlDezimalstellen(Koordinatenwerte.getStandardabweichungX())+1;
			double KoordinatenWertRund = Transformation.rundeWert(KoordinatenWert, x_dezi<3 ? 3:x_dezi);
			
			
			SummeGesamt = SummeGesamt + Math.pow((KoordinatenWertRund-Mittelwert),2);
			Stelle++;
		}
		Varianz_50 = Nebe*SummeGesamt;
		
		Standardabweichung_50 = Math.sqrt(Varianz_50);
		return (float) Standardabweichung_50;	
	}
	
	public static float getUmfang()
	{
		Umfang = Koordinatenwerte.getAnzahlZufallszahlen();
		return Umfang;
	}
	
	public static float getFreiheitsgrad()
	{
		Freiheitsgrad = getUmfang()-1;
		return Freiheitsgrad;
	}
	
	public static float getObergrenze_95()
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		// A two-sided 95% bound uses the 0.975 quantile, and the 99% bounds use 0.995. The
		// interval is mean ± t·s/√n.
		double t = StatFunctions.qt(0.975, f, true);
		
		float x = getStichprobenMittelwert();
		float s = getStichprobenStandardabweichung();
		
		Obergrenze_95 = (float) (x+t*(s/Math.sqrt(getUmfang())));
		return Obergrenze_95;
	}
	
	public static float getUntergrenze_95()
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.975, f, true);
		
		float x = getStichprobenMittelwert();
		float s = getStichprobenStandardabweichung();
		
		Untergrenze_95 = (float) (x-t*(s/Math.sqrt(getUmfang())));
		return Untergrenze_95;
	}
	
	public static float getObergrenze_99()
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.995, f, true);
		
		float x = getStichprobenMittelwert();
		float s = getStichprobenStandardabweichung();
		
		Obergrenze_99 = (float) (x+t*(s/Math.sqrt(getUmfang())));
		return Obergrenze_99;
	}
	
	public static float getUntergrenze_99()
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.995, f, true);
		
		float x = getStichprobenMittelwert();
		float s = getStichprobenStandardabweichung();
		
		Untergrenze_99 = (float) (x-t*(s/Math.sqrt(getUmfang())));
		return Untergrenze_99;
	}
	
	// 95%- und 99%-Vertrauensbereich der i-ten Stichprobe der 50-Simulation
	public static float getX_oben_95_50(int i)
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.975, f, true);
		
		// The centre is the i-th main value, the same mean that getStandardabweichung_50 uses. The
		// sample size and degrees of freedom are taken from the main sample.
		float x = Koordinatenwerte.getZufallszahl_i(i);
		float s = getStandardabweichung_50(i);
		
		// This writes the same static field as getObergrenze_95, so the field holds whichever
		// method ran last.
		Obergrenze_95 = (float) (x+t*(s/Math.sqrt(getUmfang())));
		return Obergrenze_95;
	}
	
	public static float getUntergrenze_95_50(int i)
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.975, f, true);
		
		float x = Koordinatenwerte.getZufallszahl_i(i);
		float s = getStandardabweichung_50(i);
		
		Untergrenze_95 = (float) (x-t*(s/Math.sqrt(getUmfang())));
		return Untergrenze_95;
	}
	
	public static float getObergrenze_99_50(int i)
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.995, f, true);
		
		float x = Koordinatenwerte.getZufallszahl_i(i);
		float s = getStandardabweichung_50(i);
		
		Obergrenze_99 = (float) (x+t*(s/Math.sqrt(getUmfang())));
		return Obergrenze_99;
	}
	
	public static float getUntergrenze_99_50(int i)
	{
		float f = getFreiheitsgrad();
		if(f<=0.0) f = 1; // die Zahl der Freiheitsgrade muss für qt mindestens 1 sein
		double t = StatFunctions.qt(0.995, f, true);
		
		float x = Koordinatenwerte.getZufallszahl_i(i);
		float s = getStandardabweichung_50(i);
		
		Untergrenze_99 = (float) (x-t*(s/Math.sqrt(getUmfang())));
		return Untergrenze_99;
	}
}
