package mittelwert;
import stubs.StatFunctions;

/**
 * Shared static settings, read on every repaint by the graph panels.
 */
public class Koordinatenwerte {
	
	public static float Mittelwertunterschied = 5;
	public static float Standartabweichung = 2;
	public static int Stichprobenumfang = 16;
	public static float Vertrauensniveau = 0.9F;
	
	public static boolean zeichneRaster = false;
	
	public static boolean umschalter = false;
	
	/**
	 * Must restore the same values the field initializers set.
	 */
	public static void zurücksetzen() {
		Mittelwertunterschied = 5;
		Standartabweichung = 2;
		Stichprobenumfang = 16;
		Vertrauensniveau = 0.9F;
		
		zeichneRaster = false;
		
		umschalter = false;
	}
	
	/** Rechnet einen x-Wert in den zugehoerigen t-Wert (Student-Verteilung) um */ 
	public static double skaliere_t(double x) {
		// t = x/s·√(n/2), e.g. x = 5, s = 2, n = 16 gives 2.5·√8 ≈ 7.07. skaliere_x is the
		// inverse.
		return x / Standartabweichung * Math.sqrt(Stichprobenumfang / 2.0F);
	}
	
	/** Rechnet einen t-Wert in den zugehoerigen x-Wert um */
	public static double skaliere_x(double t) {
		return t * Standartabweichung * Math.sqrt(2.0F / Stichprobenumfang);
	}

	public static float rundeWert(float wert, int anzahlNachkommastellen) {
		// E.g. 1.0000001 rounded to 5 places gives 1.0.
		double dummy = wert * Math.pow(10, anzahlNachkommastellen);
		dummy = Math.round(dummy);
		dummy = dummy / Math.pow(10, anzahlNachkommastellen);
		return (float) dummy;
	}
	
	/** errechnet die Anzahl für runden */
	public static int getAnzahlDezimalstellen(float step){
		
		// Decimals needed for a step: 0.2 gives 1, 0.05 gives 2, and 2 gives 0. A step <= 0 gives
		// 0, since lg returns 0 there.
		int iStellen = 0;
		float potenz = (float)Math.floor(lg(step));
		potenz = potenz * (-1);
		if (potenz < 0.0)
		{// negative Werte ergeben 0 Stellen
			iStellen = 0;	
		}
		else{
			iStellen = (int)potenz;
		}
		return iStellen;
	}
		
	/** 
	 * Berechnung des Zehnerlogarithmuses zu einem Wert */
	public static float lg(float wert) {
		float erg = 0;
		// Any non-positive value returns 0.
		if (wert > 0.0) {
			erg = (float) (Math.log(wert) / Math.log(10.0)); // ln von wert / ln von 10, weil die Logarithmusgetze darstellen das ln von 100 = ln von 10 ^ 2 = 2* ln von 10 
		}
		return erg;
	}
	
	/** Berechnet die Obergrenze fuer eine Sicherheitswahrscheinlichkeit von 95% */
	public static float getObergrenze_95(float s, float x) {
		// Degrees of freedom for two samples of size n. n = 1 would give 0, so 1 is used instead.
		// The bound is x plus or minus the critical difference.
		float f = 2 * (Stichprobenumfang - 1);// f = Freiheitsgrad, das f nie 0 werden kann

		if (f <= 0.0f) {
			f = 1;
		}
		double t = StatFunctions.qt(0.975, f,true);
		return (float) (x + skaliere_x(t));
	}

	/** Berechnet die Untergrenze fuer eine Sicherheitswahrscheinlichkeit von 95% */
	public static float getUntergrenze_95(float s, float x) {
		float f = 2 * (Stichprobenumfang - 1);// f = Freiheitsgrad, das f nie 0 werden kann

		if (f <= 0.0f) {
			f = 1;
		}
		double t = StatFunctions.qt(0.975, f,true);
		return (float) (x - skaliere_x(t));
	}

	/** Berechnet die Obergrenze fuer eine Sicherheitswahrscheinlichkeit von 99% */
	public static float getObergrenze_99(float s, float x) {
		float f = 2 * (Stichprobenumfang - 1);
		if (f <= 0.0f) {
			f = 1;
		}
		double t = StatFunctions.qt(0.995, f,true);
		return (float) (x + skaliere_x(t));
	}

	/** Berechnet die Untergrenze fuer eine Sicherheitswahrscheinlichkeit von 99% */
	public static float getUntergrenze_99(float s, float x) {
		float f = 2 * (Stichprobenumfang - 1);
		if (f <= 0.0f) {
			f = 1;
		}
		double t = StatFunctions.qt(0.995, f,true);
		return (float) (x - skaliere_x(t));
	}

}
