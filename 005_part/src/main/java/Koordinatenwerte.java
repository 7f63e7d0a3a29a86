public class Koordinatenwerte {
		
		
		public static double Mittelwert=0;
		public static double Standartabweichung=1;
		public static int Messwerte=11;
		public static int Rangwert=2;
		public static int Messungen=20;
		
		
		public static boolean zeichneRaster=true;
		public static double[][] fZufallszahlenX = Graph_ChronoHisto.fZufallszahlenX;

		
		/**
		 * zeichneRaster is not reset here.
		 */
		public static void zurücksetzen() {
			Mittelwert=0;
			Standartabweichung=1;
			Messwerte=11;
			Rangwert=2;
			Messungen=20;
			
		
		}
		public static double skaliere_t(double t){
			//Konvertieren von X Werten in t 
			double x;
			// With Standartabweichung 1 and Messwerte 11 this gives t·√5.5 ≈ 2.345·t; Messwerte/2f
			// is float division, so odd counts are not truncated.
			x = t/Standartabweichung*Math.sqrt(Messwerte/2f);
			return x;
		}
		
		// Konvertieren von T-Werten in X
		public static double skaliere_x(double t){
			double x;
			// Inverse of skaliere_t: it multiplies by Standartabweichung·√(2/Messwerte).
			x = t*Standartabweichung*Math.sqrt(2f/Messwerte);
			return x;
		}
		
		// Funktion um Dezimalzahlen auf Anzahl von Nachkommastellen zu runden
		public static float rundeWert(float wert, int anzahlNachkommastellen){
			double dummy;
			dummy = wert * Math.pow(10, anzahlNachkommastellen);
			dummy=Math.round(dummy);
			dummy = dummy/Math.pow(10, anzahlNachkommastellen);
			return (float)dummy;			
		}


		//Funktion zum errechnen der Anzahl an Nachkommastellen
		public static int getAnzahlDezimalstellen(float step){
			// Example: step 0.05 gives lg ≈ −1.3, floor −2, so 2 decimal places; a step ≤ 0 gives
			// lg 0 and so 0 places.
			float potenz=(float)Math.floor(Koordinatenwerte.lg(step));
					potenz*=-1; // Zehnerexponent ins positive übersetzen
					// Schrittweite ab 10: keine Nachkommastellen
					if(potenz<0) return 0; else return (int)potenz;
		}


// Funktion um den 10er Logarithmus vom übergebenen Wert zu berechnen
		public static float lg(float wert) {
				if(wert>0) return (float)(Math.log(wert)/Math.log(10));
							else return 0;
		}
	}
