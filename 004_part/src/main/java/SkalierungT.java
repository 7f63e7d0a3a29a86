import stubs.StatFunctions;
/**
 * Diese Klasse setzt alle mathematischen Berechnungen für die grafische Darstellung des t-Prozess um.
 */
public class SkalierungT
{
    private int Width;
    private int Height;
    /**
     * Margin in pixels, with the same layout rules as SkalierungGauss.
     */
    private int Rand = 20;
    private double Breite = 4.0;
	
    private double von; 
    private double bis; 
    private double bereich_werte;
    private int bereich_grafik_X; 
    private int bereich_grafik_Y;  
    private double Skalierungs_Faktor_X;
    private double Skalierungs_Faktor_Y;
    /**
     * Never assigned in this class, so it stays 0.0. Value 0 maps to Offset_X, and the axis
     * methods reduce to the centre column.
     */
    private double Achen_Verschiebung_X;
    private double Max_Wert;
    private double t_wert;
    private int df_wert;
    private int Offset_X;
    private int Offset_Y;
    private ParameterEingabeT parameterEingabe = null;
    private T_Formel t_formel = null;
    
    /**
     * Konstruktor für die Klasse.
     */
    public SkalierungT(ParameterEingabeT PE)
    {
	parameterEingabe = PE;
	// 0.0 marks the Y axis as not yet scaled.
	Skalierungs_Faktor_X = 0.0;
	Skalierungs_Faktor_Y = 0.0;

	t_formel = new T_Formel();
    }
    
    /**
     * Berechnet die mathematischen Werte für den t-Prozess neu und erzwingt ein
     * neues Skalieren des Diagramms.
     * 
     * @param x X-Koordinate des Canvas
     * @param y Y-Koordinate des Canvas
     */
    public void ForceRechnen(int x,int y)
    {
	// Only the Y factor depends on this reset, because Rechnen recomputes X on every call.
	Skalierungs_Faktor_X = 0.0;
	Skalierungs_Faktor_Y = 0.0;
        Rechnen(x,y);
    }
    
    /**
     * Berechnet die mathematischen Werte für den t-Prozess neu.
     * 
     * @param x X-Koordinate des Canvas
     * @param y Y-Koordinate des Canvas
     */
    public void Rechnen(int x,int y)
    {
	Width = x;
	Height = y;
	
	bereich_grafik_X = Width-Rand*4;
	bereich_grafik_Y = Height-Rand*4;
	
	t_wert = parameterEingabe.getT_Wert();
	df_wert = parameterEingabe.getdf_Wert();
		
        // df is handed to t_formel before ft is used for the Y scaling and by the curve and
        // integral methods.
        t_formel.WerteSetzen(df_wert);
		
	bis = Math.abs(t_wert)*1.1;
	bis = 4;
	if (bis < 1.0)
	    bis =1.0;
	// Symmetric range around 0; with bis 4 it is 8 units wide.
	von = -bis;
	bereich_werte = bis-von; 
	
	// Unlike the Gauss class, X is rescaled on every call, e.g. 520 pixels / 8 gives 65 pixels per
	// unit.
	Skalierungs_Faktor_X = bereich_grafik_X/bereich_werte;
	
	// Y is rescaled only after a reset or with auto scaling; otherwise the old factor survives a
	// change of df.
	if ((Skalierungs_Faktor_Y == 0.0) || (parameterEingabe.getAutoSkalierung()))
	{
	    // Adds 10 % headroom above ft at 0.
	    Max_Wert = 1.1*t_formel.ft(0);
	    Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert;		
	}		
		
        Offset_X = Width/2;
	Offset_Y = Height-2*Rand;		
    }
	
    /**
     * Liefert die Breite des Canvas.
     * 
     * @return Breite des Canvas.
     */
    public int getWidth()
    {
	return Width;
    }
    
    /**
     * Liefert die Höhe des Canvas.
     * 
     * @return Höhe des Canvas.
     */
    public int getHeight()
    {
	return Height;
    }
   
    /**
     * Liefert die X-Koordinate für die Position der Y-Achse im Canvas.
     * 
     * @return X-Koordinate für die Position der Y-Achse im Canvas.
     */
    public int getPosYAchse()
    {
	// With the shift at 0 this is Width/2, clamped to the range 3·Rand to Width − 3·Rand. It only
	// moves for Width below 120.
	int Interner_Wert = (int) (Offset_X+Achen_Verschiebung_X*Skalierungs_Faktor_X);
	if (Interner_Wert > Width-3*Rand)
	    Interner_Wert = Width-3*Rand;
	if (Interner_Wert < 3*Rand)
	    Interner_Wert = 3*Rand;		
	return Interner_Wert;
    }
    
    /**
     * Liefert eine gesetzte Flag, wenn die Y-Achse nach Rechts oder Links versetzt wurde.
     * 
     * @return -1 wenn die Y-Achse am linken Rand versetzt wurde, +1 wenn sie am rechten Rand und 0 wenn sie in der Mitte stand 
     */
    public int getIfVersetzteYAchse()
    {
	// Uses the same computation and bounds as getPosYAchse; keep both in step.
	int Interner_Wert = (int) (Offset_X+Achen_Verschiebung_X*Skalierungs_Faktor_X);
	if (Interner_Wert > Width-3*Rand)
	    return 1;
	if (Interner_Wert < 3*Rand)
	    return -1;		
	return 0;
    }
   
    /**
     * Liefert die Y-Koordinate für die Position der X-Achse im Canvas.
     * 
     * @return Y-Koordinate für die Position der X-Achse im Canvas.
     */
    public int getPosXAchse()
    {
	return Offset_Y;
    }
	
    /**
     * Liefert den Wert für den Rand des Canvas.
     * 
     * @return Wert für den Rand des Canvas.
     */
    public int getRand()
    {
	return Rand;
    }
	
    /**
     * Liefert den Abstand zweier Beschriftungen auf der X-Achse als realen Wert
     * 
     * @return Abstand zweier Beschriftungen auf der X-Achse als realen Wert.
     */
    public double getBeschriftungAbstandX()
    {
	// Converts a 40-pixel minimum spacing to value units and rounds it up in the 1-2-5 series,
	// e.g. 40/65 ≈ 0.615 gives 1.0.
	double returnWert = 40/Skalierungs_Faktor_X;
	if (returnWert <= 0.001) return 0.001;
	if (returnWert <= 0.002) return 0.002;
	if (returnWert <= 0.005) return 0.005;
	if (returnWert <= 0.01) return 0.01;
	if (returnWert <= 0.02) return 0.02;
	if (returnWert <= 0.05) return 0.05;
	if (returnWert <= 0.1) return 0.1;
	if (returnWert <= 0.2) return 0.2;
	if (returnWert <= 0.5) return 0.5;		
	if (returnWert <= 1.0) return 1.0;
	if (returnWert <= 2.0) return 2.0;
	if (returnWert <= 5.0) return 5.0;
	if (returnWert <= 10.0) return 10.0;		
	if (returnWert <= 20.0) return 20.0;
	if (returnWert <= 50.0) return 50.0;		
	return returnWert;
    }
   
	
    /**
     * Liefert den Abstand zweier Beschriftungen auf der Y-Achse als realen Wert
     * 
     * @return Abstand zweier Beschriftungen auf der Y-Achse als realen Wert.
     */
    public double getBeschriftungAbstandY()
    {
	// Converts 18 pixels to value units and rounds up only as far as 1.0; larger values come back
	// unrounded.
	double int_wert = 18/Skalierungs_Faktor_Y;
	if (int_wert <= 0.001) return 0.001;
	if (int_wert <= 0.002) return 0.002;
	if (int_wert <= 0.005) return 0.005;
	if (int_wert <= 0.01) return 0.01;
	if (int_wert <= 0.02) return 0.02;
	if (int_wert <= 0.05) return 0.05;
	if (int_wert <= 0.1) return 0.1;
	if (int_wert <= 0.2) return 0.2;
	if (int_wert <= 0.5) return 0.5;		
	if (int_wert <= 1.0) return 1.0;
	return int_wert;
    }
	
    /**
     * Liefert den Faktor für die Skalierung des Diagramms auf der X-Achse
     * 
     * @return Skalierungsfaktor auf der X-Achse.
     */
    public double getSkalierungs_Faktor_X()
    {
	return Skalierungs_Faktor_X;
    }
	
    /**
     * Liefert den Faktor für die Skalierung des Diagramms auf der Y-Achse
     * 
     * @return Skalierungsfaktor auf der Y-Achse.
     */
    public double getSkalierungs_Faktor_Y()
    {
	return Skalierungs_Faktor_Y;
    }
	
    /**
     * Liefert die X-Koordinate des unteren Endpunktes für die t-Kurve als realen Wert.
     * 
     * @return X-Koordinate für die t-Kurve.
     */
    public double getVon()
    {
	return von;
    }
		
    /**
     * Liefert die X-Koordinate des oberen Endpunktes für die Beschriftung der X-Achse als realen Wert.
     * 
     * @return X-Koordinate für die Beschriftung der X-Achse.
     */
    public double getTextBis()
    {
	return bis;
    }
	
    /**
     * Liefert die X-Koordinate des unteren Endpunktes für die Beschriftung der X-Achse als realen Wert.
     * 
     * @return X-Koordinate für die Beschriftung der X-Achse.
     */
    public double getTextVon()
    {
	return von;
    }
		
    /**
     * Liefert die X-Koordinate des oberen Endpunktes für die t-Kurve als realen Wert.
     * 
     * @return X-Koordinate für die t-Kurve.
     */
    public double getBis()
    {
	return bis;
    }
		
    /**
     * Rechnet den realen Y-Wert in einen Canvas-Wert um.
     * 
     * @param value realer Y-Wert.
     * @return Y-Wert für das Canvas.
     */
    public double getYAchseTextY(double value)
    {
	return Offset_Y-(value*Skalierungs_Faktor_Y);
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um.
     * 
     * @param value realer X-Wert.
     * @return X-Wert für das Canvas.
     */
    public double getXAchseTextX(double value)
    {
	return Offset_X+((value+Achen_Verschiebung_X)*Skalierungs_Faktor_X);
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um.
     * 
     * @param value realer X-Wert.
     * @return X-Wert für das Canvas.
     */
    public double getKurvenWertX(double value)
    {
	// No axis shift: value 0 is drawn at Offset_X.
	return Offset_X+(value*Skalierungs_Faktor_X);
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um und berücksichtigt die t-Funktion 
     * 
     * @param value realer X-Wert.
     * @return Y-Wert für das Canvas.
     */
    public double getKurvenWertY(double value)
    {
        // Rows above the top margin return -1.0, and callers must skip such points.
        double return_wert = Offset_Y-t_formel.ft(value)*Skalierungs_Faktor_Y;
	if (return_wert < Rand)    
	    return_wert = -1.0;  
	return return_wert;
    }
	
    /**
     * Berechnet die Wahrscheinlichkeit für den gewählten Integralbereich.
     * 
     * @return Wert des Integrals.
     */
    public double getIntegralGesammt()
    {
	new StatFunctions();
	double Integral;
	// Uses t_wert and df_wert from the last Rechnen call. Grenzenart 0 and 1 give complementary
	// regions, and any other value gives the band between -|t| and |t|, matching the fill bounds
	// below.
	switch(parameterEingabe.getGrenzenart())  
	{
	    case 0:
		Integral = StatFunctions.pt(t_wert,df_wert);				
		break;
	    case 1:
		Integral = 1.0 - StatFunctions.pt(t_wert,df_wert);				
		break;						
	    default:
		Integral = StatFunctions.pt(Math.abs(t_wert),df_wert) - StatFunctions.pt(-Math.abs(t_wert),df_wert);
		break;
	}	
	return Integral;
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um.
     * 
     * @param value realer X-Wert.
     * @return X-Wert für das Canvas.
     */
    public double getIntegralWertX(double value)
    {
	return Offset_X+((value*Skalierungs_Faktor_X));
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um und berücksichtigt die t-Funktion.
     * 
     * @param value realer X-Wert.
     * @return Y-Wert für das Canvas.
     */
    public double getIntegralWertY(double value)
    {
        double fi = t_formel.ft(value);
        double return_wert = Offset_Y-fi*Skalierungs_Faktor_Y;
	// Clamped to Rand rather than -1, so every fill point keeps a row.
	if (return_wert < Rand)  
	    return_wert = Rand;
	return return_wert;
    }
   	
    /**
     * Berechnet den X-Wert für das Ende der Füllung für den Integralbereich.
     * 
     * @return X-Wert für die Füllung.
     */
    public double getVonIntegral_Unbeschnitten()
    {
	double return_wert;
	// The lower fill end is von for case 0, t for case 1 and -|t| otherwise.
	switch(parameterEingabe.getGrenzenart())  
	{
	    case 0:
		return_wert = von;				
		break;
	    case 1:
		return_wert = t_wert;				
		break;						
	    default:
		return_wert = -Math.abs(t_wert);
		break;
	}	
	return return_wert;
    }
	
    public double getVonIntegral()
    {
	double return_wert = getVonIntegral_Unbeschnitten();
	// Only values below von are raised; a t above bis in case 1 is left as it is.
	if (return_wert < von)  
	    return_wert = von;
	return return_wert;
    }
	
    public double getBisIntegral_Unbeschnitten()
    {
	double return_wert;				
	switch(parameterEingabe.getGrenzenart())  
	{
	    case 0:
		return_wert = t_wert;				
		break;
	    case 1:
		return_wert = bis;				
		break;						
	    default:
		return_wert = Math.abs(t_wert);
		break;
	}	
	return return_wert;
    }
	
    public double getBisIntegral()
    {
	// Only values above bis are lowered; a t below von in case 0 is left as it is.
	double return_wert = getBisIntegral_Unbeschnitten();
	if (return_wert > bis)  
	    return_wert = bis;
	return return_wert;
    }

    /**
     * Liefert die maximale Ordinate.
     * 
     * @return maximale Ordinate.
     */
    public double getMaxWert()
    {
	return Max_Wert;
    }
	
    /**
     * Berechnet zu einem Canvas-Wert den realen X-Wert.
     * 
     * @param x X-Wert im Canvas
     * @return realer X-Wert
     */
    public double getRealXWert(int x)
    {
	// Inverse of getKurvenWertX because the shift is 0, e.g. factor 65 and x = Offset_X + 130 give
	// 2.0.
	double hilf = ((double) x-Offset_X)/Skalierungs_Faktor_X - Achen_Verschiebung_X;
	return hilf;
	
    }
}
