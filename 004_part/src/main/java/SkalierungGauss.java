/**
 * Diese Klasse setzt alle mathematischen Berechnungen für die grafische Darstellung des Gauss-Prozess um.
 */
public class SkalierungGauss
{
    private int Width;
    private int Height;
    /**
     * Margin in pixels. The plot area is Width and Height minus four margins, the x axis lies two
     * margins above the bottom, and the y axis stays at least three margins from either side.
     */
    private int Rand = 20;
    /**
     * Half-width of the default range in standard deviations, so a fresh scaling spans the mean ±
     * 4σ.
     */
    private double Breite = 4.0;
    /**
     * When set, Rechnen uses mean 0 and deviation 1. The integral bounds and getRealXWert then
     * convert between z values and real values.
     */
    private boolean isNormaled; 
    
    private double von; 
    private double bis; 
    private double bereich_werte;
    private int bereich_grafik_X; 
    private int bereich_grafik_Y;  
    private double Skalierungs_Faktor_X;
    private double Skalierungs_Faktor_Y;
    private double Achen_Verschiebung_X;
    private double Max_Wert;
    private double Mittelwert; 
    private double Standardabweichung;
    /**
     * Mittelwert minus the real mean from the input, or 0 when normalised. It shifts the curve
     * ends and the integral bounds.
     */
    private double Mittelwertsabstand;
    private int Offset_X;
    private int Offset_Y;
    private ParameterEingabeGauss parameterEingabe = null;
						
    /**
     * Konstruktor für die Klasse.
     */
    public SkalierungGauss(ParameterEingabeGauss PE,boolean Normaled)
    {
	parameterEingabe = PE;
	isNormaled = Normaled;
	// A factor of 0.0 marks an axis as not yet scaled, so the first Rechnen computes both factors.
	Skalierungs_Faktor_X = 0.0;
	Skalierungs_Faktor_Y = 0.0;
    }
				
    /**
     * Berechnet die mathematischen Werte für den Gauss-Prozess neu und erzwingt ein
     * neues Skalieren des Diagramms.
     * 
     * @param x X-Koordinate des Canvas
     * @param y Y-Koordinate des Canvas
     */
    public void ForceRechnen(int x,int y)
    {
	// Resetting to 0.0 makes Rechnen rescale both axes even when fixed scaling is off.
	Skalierungs_Faktor_X = 0.0;
	Skalierungs_Faktor_Y = 0.0;
	Rechnen(x,y);
    }
	
    /**
     * Berechnet die mathematischen Werte für den Gauss-Prozess neu.
     * 
     * @param x X-Koordinate des Canvas
     * @param y Y-Koordinate des Canvas
     */
    public void Rechnen(int x,int y)
    {
	Width = x;
	Height = y;
		
	// Drawable size after four margins, e.g. Width 600 gives 520 pixels.
	bereich_grafik_X = Width-Rand*4;
	bereich_grafik_Y = Height-Rand*4;
		
	if (!isNormaled)
	{
	    Mittelwert = parameterEingabe.getMittelwert();
	    Standardabweichung = parameterEingabe.getStandardabweichung();	
	    Mittelwertsabstand = Mittelwert-parameterEingabe.getRealMittelwert();
	}
	else
	{
	    Mittelwert = 0.0;
	    Mittelwertsabstand = 0.0;
	    Standardabweichung = 1.0;
	}
			
	// Shifts values so that Mittelwert lands on Offset_X, the canvas centre.
	Achen_Verschiebung_X = -Mittelwert;  
	von = Mittelwert-Breite*Standardabweichung;
	bis = Mittelwert+Breite*Standardabweichung;		
	// Default range of 8σ. For σ 1 the range is 8, and 520 pixels / 8 gives 65 pixels per unit.
	bereich_werte = bis-von; 
		
	// With auto scaling or after a reset, the range is fitted to the canvas. Otherwise the old
	// pixels-per-unit is kept and von and bis are widened or narrowed to fill the same width,
	// while bereich_werte stays 8σ.
	if ((Skalierungs_Faktor_X == 0.0) || (parameterEingabe.getAutoSkalierung()))
	{
	    Skalierungs_Faktor_X = bereich_grafik_X/bereich_werte;
	}
	else
	{
	    // Example: the factor stays 65 and σ is now 2. Then 520/65 gives 8 units and Breite_neu is
	    // 2, so the range is the mean ± 4 instead of ± 8.
	    double bereich_werte_neu = bereich_grafik_X/Skalierungs_Faktor_X;
	    double Breite_neu = bereich_werte_neu/(2.0*Standardabweichung);
	    von = Mittelwert-Breite_neu*Standardabweichung;
	    bis = Mittelwert+Breite_neu*Standardabweichung;	
	}
		
	if ((Skalierungs_Faktor_Y == 0.0) || (parameterEingabe.getAutoSkalierung()))
	{
	    // Peak of the normal density, 1/(√(2π)σ), plus 10 % headroom. For σ 1 that is about 0.439,
	    // and Height 400 (320 pixels) gives about 729 pixels per unit. Without a reset or fixed
	    // scaling the old Y factor stays, so a smaller σ draws a taller curve.
	    Max_Wert = 1.1/(Math.sqrt(2*Math.PI)*Standardabweichung);
	    Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert;		
	}		
		
    	// Offset_X uses integer division. Offset_Y is the pixel row of the x axis.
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
	// Pixel column of value 0, clamped to the range 3·Rand to Width − 3·Rand, e.g. 60 to 540 for
	// Width 600.
	int Interner_Wert = (int) (Offset_X+Achen_Verschiebung_X*Skalierungs_Faktor_X);
	if (Interner_Wert > Width-3*Rand)
	    Interner_Wert = Width-3*Rand;
	if (Interner_Wert < 3*Rand)
	    Interner_Wert = 3*Rand;		
	return Interner_Wert;
    }
	
    /**
     * Liefert eine gesetzte Flag, wenn die Y-Achse nach Rechts oder Links versetzt wurde aufgrund der Verhältnisse aus Mittelwert und Standardabweichung.
     * 
     * @return -1 wenn die Y-Achse am linken Rand versetzt wurde, +1 wenn sie am rechten Rand und 0 wenn sie in der Mitte stand 
     */
    public int getIfVersetzteYAchse()
    {
	// Uses the same position and bounds as getPosYAchse, so the flag matches the clamping there;
	// keep both in step.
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
	// e.g. 40/65 ≈ 0.615 gives 1.0. Values above 50 come back unrounded, and before the first
	// Rechnen the factor is 0.0, which gives Infinity.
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
	// Same scheme with 18 pixels, capped at 10, e.g. 18/729 ≈ 0.025 gives 0.05.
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
	if (int_wert <= 2.0) return 2.0;
	if (int_wert <= 5.0) return 5.0;
	if (int_wert <= 10.0) return 10.0;		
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
     * Liefert die X-Koordinate des unteren Endpunktes für die Gauss-Kurve als realen Wert.
     * 
     * @return X-Koordinate für die Gauss-Kurve.
     */
    public double getVon()
    {
	// The curve ends are shifted by Mittelwertsabstand; the label ends from getTextVon and
	// getTextBis are not.
	return von+Mittelwertsabstand;
    }
	
    /**
     * Liefert die X-Koordinate des oberen Endpunktes für die Beschriftung der X-Achse als realen Wert.
     * 
     * @return X-Koordinate für die Beschriftung der X-Achse.
     */
    public double getTextBis()
    {
        // Ends 1 % of bereich_werte before bis, e.g. 0.08 for a range of 8.
        return bis-bereich_werte/100;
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
     * Liefert die X-Koordinate des oberen Endpunktes für die Gauss-Kurve als realen Wert.
     * 
     * @return X-Koordinate für die Gauss-Kurve.
     */
    public double getBis()
    {
	return bis+Mittelwertsabstand;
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
    public double getGaussWertX(double value)
    {
	// Curve points from getVon to getBis carry Mittelwertsabstand. It is removed here together
	// with Mittelwert, so that range is centred on Offset_X.
	return Offset_X+((value-Mittelwert-Mittelwertsabstand)*Skalierungs_Faktor_X);
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um und berücksichtigt die Gauss-Funktion 
     * 
     * @param value realer X-Wert.
     * @return Y-Wert für das Canvas.
     */
    public double getGaussWertY(double value)
    {
        double fi = (1/(Math.sqrt(2 * Math.PI) * Standardabweichung)) * Math.exp(-0.5 * (value - Mittelwert)/Standardabweichung * (value - Mittelwert) / Standardabweichung);
	double return_wert = Offset_Y-fi*Skalierungs_Faktor_Y;
	if (return_wert < Rand)    // Grenze nach oben für den Zufallsraum anwenden
	   return_wert = -1.0;  // Wenn Canvas verlassen, nicht zeichnen
	return return_wert;
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um.
     * 
     * @param value realer X-Wert.
     * @return X-Wert für das Canvas.
     */
    public double getIntegralWertX(double value)
    {
	// Expects values already relative to Mittelwert, as the integral bound methods return them.
	return Offset_X+((value-Mittelwertsabstand)*Skalierungs_Faktor_X);
    }
	
    /**
     * Rechnet den realen X-Wert in einen Canvas-Wert um und berücksichtigt die Gauss-Funktion.
     * 
     * @param value realer X-Wert.
     * @return Y-Wert für das Canvas.
     */
    public double getIntegralWertY(double value)
    {
	// Turns the mean-relative value back into a real one before evaluating the density.
	value = value+Mittelwert;
        double fi = (1/(Math.sqrt(2 * Math.PI) * Standardabweichung)) * Math.exp(-0.5 * (value - Mittelwert)/Standardabweichung * (value - Mittelwert) / Standardabweichung);
	// Unlike getGaussWertY, points above the top margin are clamped to Rand rather than marked -1,
	// so every fill point gets a row.
	double return_wert = Offset_Y-fi*Skalierungs_Faktor_Y;
	if (return_wert < Rand)    // Grenze nach oben für den Zufallsraum anwenden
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
	// Lower integral bound in mean-relative coordinates, not clipped to the plotted range. When
	// normalised it is a z value built from the entered standard deviation, not the field (1.0
	// here); e.g. bound 8, real mean 10 and σ 2 give -1.
	double PEMin;
	if (isNormaled)		
	    PEMin = (parameterEingabe.getUntergrenze()-parameterEingabe.getRealMittelwert())/parameterEingabe.getStandardabweichung();
	else 
	    PEMin = parameterEingabe.getUntergrenze()+Mittelwertsabstand;
	// Achen_Verschiebung_X is 0 when normalised, so this shift only affects the non-normalised
	// case.
	PEMin = PEMin + Achen_Verschiebung_X;
	return PEMin;
    }
	
    public double getVonIntegral()
    {
	double PEMin = getVonIntegral_Unbeschnitten();
	// Clips to the left end of the curve in the same coordinates.
	if (von+Achen_Verschiebung_X+Mittelwertsabstand > PEMin)
	    return von+Achen_Verschiebung_X+Mittelwertsabstand;
	return PEMin;
    }
	
    public double getBisIntegral_Unbeschnitten()
    {
	// Mirror of getVonIntegral_Unbeschnitten for the upper bound.
	double OberGrenze = parameterEingabe.getObergrenze();
	double PEMax;
	if (isNormaled)
	    PEMax = (OberGrenze-parameterEingabe.getRealMittelwert())/parameterEingabe.getStandardabweichung();
	else
	    PEMax = OberGrenze+Mittelwertsabstand;
	PEMax = PEMax + Achen_Verschiebung_X;
	return PEMax;
    }
		
    public double getBisIntegral()
    {
	double PEMax = getBisIntegral_Unbeschnitten();
	// Clips to the right end of the curve in the same coordinates.
	if (bis+Achen_Verschiebung_X+Mittelwertsabstand < PEMax)
	    return bis+Achen_Verschiebung_X+Mittelwertsabstand;
	return PEMax;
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
	// Inverse of the x mapping: with factor 65, x = Offset_X + 65 gives Mittelwert + 1. When
	// normalised, a z of 1 with σ 2 and real mean 10 gives 12.
	double hilf = ((double) x-Offset_X)/Skalierungs_Faktor_X - Achen_Verschiebung_X;
	if (isNormaled)
	    return hilf*parameterEingabe.getStandardabweichung()+parameterEingabe.getRealMittelwert();
	else
	    return hilf;
    }
	
}
