/*
 * Holds, for each dice sum, the exact probability and the simulated frequency for a given number
 * of dice and sides, plus a normal approximation. Reset sizes every array over indices 0..n*m and
 * computes the exact values. Wuerfeln adds random throws and recomputes relative frequencies from
 * the running total, while ResetSim clears only the simulation part.
 */
import java.util.Random;

public class Wertetabelle {

	private static final boolean FALTUNG = true;
	
	/**
	 * Arrays are indexed directly by sum, so entries below anzahlWuerfel stay 0.
	 */
	private double[] simVertAbs;
	private double[] thVertAbs;
	private double[] simVertRel;
	private double[] thVertRel;
	
	private int anzahlWuerfel;
	private int anzahlSeiten;
	private long wuerfeGesamt;
	private double mittelwert;
	private double standardabweichung;
	
	
	public Wertetabelle()
	{
		
	}
	
	public Wertetabelle(WuerfelConfig nconfig)
	{
		Reset(nconfig);
	}
	
	
	public void Reset(WuerfelConfig nconfig)
	{
		anzahlWuerfel=nconfig.anzahlWuerfel;
		anzahlSeiten=nconfig.anzahlSeiten;
		mittelwert=nconfig.mittelwert();
		standardabweichung=nconfig.standardabweichung();
		wuerfeGesamt=0;
		
		int max = anzahlSeiten*anzahlWuerfel;
		simVertAbs=new double[max+1];
		thVertAbs=new double[max+1];
		simVertRel=new double[max+1];
		thVertRel=new double[max+1];
		
		for (int i=0;i<=max;i++)
		{
			simVertAbs[i]=0;
			thVertAbs[i]=0;
			simVertRel[i]=0;
			thVertRel[i]=0;
		}
		CalcThVert();
	}
	
	private double[] Abs_nach_Rel(double[] absWerte, long summe)
	{
		int max = absWerte.length;
		double[] relWerte = new double[max];
		
		if (summe<0) 
		{ 
			summe=0;
			for (int i=0;i<=max;i++)
			{
				summe+=absWerte[i];
			}
		}
		
		// Divides each absolute count by summe. Wuerfeln passes the running total, so the relative
		// values add up to 1.
		for (int i=0; i<max; i++)
		{
			relWerte[i] = absWerte[i]/summe;
		}
		return relWerte;
	}
	
	private void CalcThVert()
	{
		// Because FALTUNG is true, the convolution path runs. The recursive path counts outcomes
		// into thVertAbs rather than thVertRel.
		if (FALTUNG)
			CalcThVertFaltung();
		else
			CalcThVertRekursiv(anzahlWuerfel, 0);
	}
	
	
	/**
	 * Rekursive Funktion zum Aufsummieren der Wahrscheinlichkeiten
	 * @param       n Würfelanzahl
	 * @param summe bisherige Summe, aufgrund der das nächste Element aufgesucht wird
	 */
	private void CalcThVertRekursiv(int n,int summe)
	{
		// Enumerates all m^n face combinations, so its cost grows exponentially with the dice
		// count.
		if (n>0)
		{
			for (int i=1; i<=anzahlSeiten;i++)
			{
				CalcThVertRekursiv(n-1,summe+i);
			}
		}
		else
		{
			thVertAbs[summe]+=1;
		}
	}
	
	
	private void CalcThVertFaltung()
	{
		// alles alles nicht berechnen mit Faltung
		double mult=Math.pow(anzahlSeiten, -anzahlWuerfel);
		double[] thVert1 = new  double[anzahlSeiten];

		for (int i=0;i<anzahlSeiten;i++)
			thVert1[i]=mult;
		
		for (int i=1;i<anzahlWuerfel;i++)
		{
			double[] thVert2 = new double[anzahlSeiten+(anzahlSeiten-1)*i];
			for (int j=0;j<thVert2.length;j++) thVert2[j]=0;
			
			for (int j=0;j<anzahlSeiten;j++)
				for (int k=0;k<thVert1.length;k++)
				thVert2[j+k]+=thVert1[k];
			
			thVert1=thVert2;
		}
		
		// thVert1 holds (m-1)*n+1 entries for sums n..m*n, so it is copied in starting at index n.
		System.arraycopy(thVert1,0, thVertRel, anzahlWuerfel, thVert1.length);
		
	}
	
	public long getWuerfeGesamt()
	{
		return wuerfeGesamt;
	}
	
	
	public long Wuerfeln(int wuerfe)
	{
		Random r = new Random();
		wuerfeGesamt+=wuerfe;
		
		
		for (int i=0;i<wuerfe; i++)
		{
			int summe=0;
			
			for (int j=0;j<anzahlWuerfel;j++)
			{
				summe+=1+r.nextInt(anzahlSeiten);
			}
			simVertAbs[summe]++;
			
		}
		simVertRel = Abs_nach_Rel(simVertAbs,wuerfeGesamt);
		return wuerfeGesamt;
	}
	
	public long ResetSim()
	{
		int max = anzahlSeiten*anzahlWuerfel;
		for (int i=0;i<=max;i++)
		{
			simVertAbs[i]=0;
			simVertRel[i]=0;
		}
		wuerfeGesamt=0;
		return wuerfeGesamt;
	}
	
	
	public double NormalVerteilung(double x)
	{
		// Computes the density of the mean pip count divided by n, which is the bar width on the
		// chart's mean axis. This makes curve heights comparable with per-sum probabilities.
		return Math.pow(Math.sqrt(2*Math.PI)*standardabweichung,-1)/anzahlWuerfel * Math.exp(-((Math.pow(x-mittelwert,2))/(2*Math.pow(standardabweichung,2))));
	}
	
	
	/**
	 * Liefert die relative Häufigkeit aller Würfe mit Summe x
	 * @param x Summe zwischen anzahlWuerfel~anzahlWuerfel*anzahlSeiten inklusive
	 * @return relative Häufigkeit, außerhalb des Bereichs 0
	 */
	public double SimulationsVerteilung(int x)		
	{
		// The range check lets callers ask for sums just outside n..m*n and get 0.
		if ((x>=anzahlWuerfel)&&(x<=anzahlSeiten*anzahlWuerfel)) return simVertRel[x];
		return 0;
	}
	
	public double TheoretischeVerteilung(int x)
	{
		if ((x>=anzahlWuerfel)&&(x<=anzahlSeiten*anzahlWuerfel)) return thVertRel[x];
		return 0;
	}
}
