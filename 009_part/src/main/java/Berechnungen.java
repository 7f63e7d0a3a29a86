/*
 * Static statistics helpers that keep no state between calls. getNumber fills a rows-by-count
 * matrix with Gaussian draws. The histogram methods sort values into 39 bins with relative
 * frequencies, and simpsonFormel integrates the density chosen by a selector constant over each
 * bin to give its expected share.
 */
import stubs.RandomNumberGenerator;
public class Berechnungen
{



	//konstanten

	static final int NORMALVERTEILUNG = 0;
	static final int CHIQUADRATVERTEILUNG_VARIANZ = 1;
	static final int STDABWVERTEILUNG = 2;


	/**
	 * Sums the first reihenAnzahl entries and multiplies by 1/reihenAnzahl: {2, 4, 6} with 3 gives
	 * 4. A count of 0 yields 0 times Infinity, which is NaN.
	 */
	static final double gesamterMittelwert(double[] werte, int reihenAnzahl)
	{
		double SummeAllerMittelwerte = 0;

		for (int i = 0; i < reihenAnzahl; i++)
		{
			SummeAllerMittelwerte += werte[i];
		}

		double gesMittelwert = SummeAllerMittelwerte * Math.pow(reihenAnzahl, -1);
		return gesMittelwert;
	}

	/**
	 * Entry i is the mean of werte[0..i], updated from the previous mean: {2, 4, 9} gives {2,
	 * (2·1+4)/2 = 3, (3·2+9)/3 = 5}.
	 */
	static final double[] schrittweiseMittelwert(double[] werte, int reihenAnzahl)
	{
		double[] konvMittelwert = new double[reihenAnzahl];

		for (int i = 0; i < reihenAnzahl; i++)
		{
			if (i == 0) konvMittelwert[i] = werte[i];
			else konvMittelwert[i] = (konvMittelwert[i - 1] * i + werte[i]) * Math.pow(i + 1, -1);
		}
		return konvMittelwert;
	}



	static final double[][] getNumber(double mittelwert, double standartabweichung, int anzahl, int reihen)
	{
		double[][] zufallsZahl = new double[reihen][anzahl];
		RandomNumberGenerator random = new RandomNumberGenerator();

		for (int i = 0; i < reihen; i++)
		{
			for (int j = 0; j < anzahl; j++)
			{
				zufallsZahl[i][j] = random.nextGaussian(mittelwert, standartabweichung);
			}
		}
		return zufallsZahl;
	}

	//Histogramme erzeugen
	static final double[][] werteNummernHistogramm(double[][] numbers, int reihen, int anzahl, double mittelwert,
			double stdabw)
	{
		// The half-width is truncated to an int: stdabw 2.6 gives maxDiff 10 and bins 20/39 ≈
		// 0.513 wide starting at mittelwert − 10.
		int maxDiff = (int) (4 * stdabw);
		double intervall = maxDiff * Math.pow(39, -1) * 2;

		double[][] anzahlWerte = new double[39][3];//0=untere Intervallgrenze;1=Haeufigkeit;2=W'keit

		for (int i = 0; i < anzahlWerte.length; i++)
		{
			anzahlWerte[i][0] = mittelwert - maxDiff + (i * intervall);//untere Intervallgrenze
		}

		for (int i = 0; i < reihen; i++)//Werte in Intervallen zaehlen
		{
			for (int j = 0; j < anzahl; j++)
			{
				// A value counts in bin n only when bound[n] ≤ v < bound[n+1] with n up to 37, so
				// row 38 only supplies the upper edge of bin 37.
				for (int n = 0; n < anzahlWerte.length - 1; n++)
				{
					if (numbers[i][j]<anzahlWerte[n+1][0]&&numbers[i][j]>=anzahlWerte[n][0])//if ins Intervall des histogramms

						anzahlWerte[n][1]++;//Anzahl pro Intervall
				}
			}

		}


		for (int n = 0; n < anzahlWerte.length; n++)//relative Haeufigkeit auswerten
		{
			// Divides by all reihen·anzahl values, so each count becomes a share of every drawn
			// number.
			anzahlWerte[n][1] = anzahlWerte[n][1] * Math.pow(reihen*anzahl, -1); //rel Haeufigkeit
		}

		for (int n = 0; n < anzahlWerte.length - 1; n++)//Wahrscheinlichkeiten aus Intervallen berechnen
		{
			anzahlWerte[n][2] = simpsonFormel(anzahlWerte[n][0], anzahlWerte[n + 1][0], stdabw, mittelwert,anzahl,NORMALVERTEILUNG);//Anteil Intervall
		}

		return anzahlWerte;
	}

	static final double[][] werteMittelwertHistogramme(double[] werte, double mittelwert, double stdabw, int anzahl,
			int reihen,double n)
	{
		int maxDiff = (int) n;
		double intervall = maxDiff * Math.pow(39, -1) * 2;

		double[][] anzahlWerte = new double[39][3];//0=untere Intervallgrenze;1=Haeufigkeit;2=W'keit

		for (int i = 0; i < anzahlWerte.length; i++)
		{
			anzahlWerte[i][0] = mittelwert - maxDiff + (i * intervall);//untere Intervallgrenze
		}

		for (int i = 0; i < reihen; i++)//Werte in Intervallen zaehlen
		{
			for (int j = 0; j < anzahlWerte.length - 1; j++)
			{
				
				if (werte[i]<anzahlWerte[j+1][0]&&werte[i]>=anzahlWerte[j][0])//if ins Intervall des histogramms
				{
					anzahlWerte[j][1]++;//Anzahl pro Intervall
				}
			}
		}

		for (int i = 0; i < anzahlWerte.length; i++)//relative Haeufigkeit auswerten
		{
			anzahlWerte[i][1] = anzahlWerte[i][1] * Math.pow(reihen, -1); //rel Haeufigkeit
		}

		for (int i = 0; i < anzahlWerte.length - 1; i++)//Wahrscheinlichkeiten aus Intervallen berechnen
		{
			
			// Shares use the normal density with deviation stdabw/√anzahl, the spread of a mean of
			// anzahl values; stdabw 4 and anzahl 16 give 1.
			anzahlWerte[i][2] = simpsonFormel(anzahlWerte[i][0], anzahlWerte[i + 1][0], stdabw * Math.pow(Math.sqrt(anzahl),
					-1), mittelwert,anzahl,NORMALVERTEILUNG);
		}

		return anzahlWerte;
	}

	static final double[][] werteHistogramme(double[] werte, int reihen, double n, double mittelwert, double stdabw,int anzahl,int was)
	{
		int maxDiff = (int) n;
		// Bins here cover 0 to n with width n/39, not a span of 2n around the mean.
		double intervall = maxDiff * Math.pow(39, -1);

		double[][] anzahlWerte = new double[39][3];//0=untere Intervallgrenze;1=Haeufigkeit;2=W'keit

		// Bin 0 is counted from 0 below, but its integration starts at this stored bound 0.003.
		anzahlWerte[0][0] = 0.003;
		for (int i = 1; i < anzahlWerte.length; i++)
		{
			anzahlWerte[i][0] = (i * intervall);//untere Intervallgrenze
		}

		for (int i = 0; i < reihen; i++)//Werte in Intervallen zaehlen
		{
			for (int j = 0; j < anzahlWerte.length - 1; j++)
			{
				if(j == 0)
				{
					if (werte[i]<anzahlWerte[1][0]&&werte[i]>=0)//if ins Intervall des histogramms
					{
						anzahlWerte[j][1]++;//Anzahl pro Intervall
					}
				}
				else
				{
					if (werte[i]<anzahlWerte[j+1][0]&&werte[i]>=anzahlWerte[j][0])//if ins Intervall des histogramms
					{
						anzahlWerte[j][1]++;//Anzahl pro Intervall
					}
				}

			}
		}

		for (int i = 0; i < anzahlWerte.length; i++)//relative Haeufigkeit auswerten
		{
			anzahlWerte[i][1] = anzahlWerte[i][1] * Math.pow(reihen, -1); //rel Haeufigkeit
		}

		for (int i = 0; i < anzahlWerte.length - 1; i++)//Wahrscheinlichkeiten aus Intervallen berechnen
		{
			anzahlWerte[i][2] = simpsonFormel(anzahlWerte[i][0], anzahlWerte[i + 1][0], stdabw ,mittelwert,anzahl,was);//Anteil Intervall
		}
		return anzahlWerte;
	}



//Simpsonregel
	public static double simpsonFormel(double un, double ob , double sigma, double mittel,int anzahl, int was)

	{
		// Composite Simpson's rule needs an even number of subintervals; 1000 gives 1001 sample
		// points.
		int intervalle = 1000;
		double[] yWerte = new double[intervalle+1];

		double u,o;

		if (was == NORMALVERTEILUNG)
		{
			u=un;
			o=ob;
		}
		else if(was == CHIQUADRATVERTEILUNG_VARIANZ)
		{
			// Bounds on a variance become the chi-square statistic (anzahl − 1)·x/σ²; anzahl 10, σ
			// 2 turn bound 8 into 18.
			u=un*(anzahl-1)*Math.pow(sigma*sigma, -1);
			o=ob*(anzahl-1)*Math.pow(sigma*sigma, -1);
		}
		else if (was == STDABWVERTEILUNG)
			{
			u=un;
			o=ob;
		}
		else
		{
			// Any other selector value lands here, and its densities also come from stdabwDichte.
			u=un*Math.pow(anzahl, 2)*Math.pow(sigma*sigma*(anzahl-1), -1);
			o=ob*Math.pow(anzahl, 2)*Math.pow(sigma*sigma*(anzahl-1), -1);

		}

		double breite = (o - u) * Math.pow(intervalle, -1);

		for (int i = 0; i < intervalle + 1; i++)//fuellt yWerte mit Dichtefunktion
		{
			if(was == NORMALVERTEILUNG) yWerte[i] = normalverteilungVerteilungsdichte(u + i * breite, mittel, sigma);//Fkt.
			else if (was == CHIQUADRATVERTEILUNG_VARIANZ) yWerte[i]=chiQuadratVerteilung_Varianz(u + i * breite, anzahl);
			else yWerte[i] = stdabwDichte(u + i * breite, anzahl,sigma);

		}
		double summeIntervalle = yWerte[0] + yWerte[intervalle];//erste und letzte Funktionswerte zur Summe zaehlen

		// Weights run 1, 4, 2, 4, …, 4, 1; for a constant 1 on [0, 1] the sum is 2 + 4·500 + 2·499
		// = 3000 and the area 0.001/3·3000 = 1.
		for (int i = 1; i < intervalle; i++)//Gerade Funktioenwerte*2 und ungerade *4
		{
			if (i % 2 == 0)
			{
				summeIntervalle += 2 * yWerte[i];
			}
			else summeIntervalle += 4 * yWerte[i];
		}


		double flaeche = breite * Math.pow(3, -1) * summeIntervalle;

		return flaeche;//gibt Flaeche zurueck
	}


	public static double normalverteilungVerteilungsdichte(double x, double mittelwert, double stdabw)
	{
		return Math.exp(-1 * ((x - mittelwert) * (x - mittelwert)) / (2 * stdabw * stdabw))
			   / (stdabw * Math.sqrt(2 * Math.PI));
	}

	public static double chiQuadratVerteilung_Varianz(double x, int anzahl)
	{
		return Math.pow(x,(anzahl-1)*0.5-1) * Math.exp(-0.5*x) * Math.pow(Math.pow(2,(anzahl-1)*0.5)*gammafunktion((anzahl-1)*0.5),-1);
	}

	/**
	 * Density of a sample standard deviation with k = anzahl − 1: a chi density in x/stdabw,
	 * scaled by 1/stdabw.
	 */
	public static double stdabwDichte(double x, int anzahl,double stdabw)
	{
		return 2* Math.pow(gammafunktion((anzahl-1)*0.5),-1) * Math.pow((anzahl-1)*0.5,(anzahl-1)*0.5)*Math.pow(x*Math.pow(stdabw,-1),anzahl-2)*Math.exp(-1*(anzahl-1)*0.5*Math.pow(x*Math.pow(stdabw, -1),2))*Math.pow(stdabw, -1);
	}
	public static double gammafunktion(double n)//fuer ganze und halbzahlige Argumente
	{
		// Integer n gives (n−1)!; n = x + ½ gives (2x)!·√π/(x!·4^x), e.g. Γ(2.5) = 24√π/(2·16) =
		// 0.75√π. With anzahl at most 20 the largest factorial is 18!.
		long x = (long) (n-0.5);
		double ergebnis;
		if (n%1==0)
		{
			ergebnis=fakultät((int) n-1);
		}
		else
		{
			ergebnis=fakultät(2*x)*Math.sqrt(Math.PI)*Math.pow(fakultät(x)*Math.pow(2,2*x),-1);
		}
		return ergebnis;
	}

	/**
	 * Recursive factorial with 0! = 1! = 1; n must be non-negative, and results above 20! exceed
	 * the long range.
	 */
	public static long fakultät(long n)
	{
		if (n == 1)
		{
			return 1;
		}
		else if (n == 0)
		{
			return 1;
		}
		else
		{
			return n * fakultät(n - 1);
		}
	}

}
