/*
 * Simulates distortion measurements for a five-point, two-factor plan and keeps all runs in
 * class-wide static fields, where dvXY is run X at point Y. A construction reads six preset factor
 * values from JEvopWerte and five check results from JEvopErgebnisseVerz. It then fills only the
 * first run whose check result is the "" literal, using model values plus Gaussian noise. Over
 * that run and all earlier ones it recomputes per-point means and standard deviations, three
 * effects and a width, pushes them to JEvopWerte and JEvopErgebnisseVerz and builds a
 * JEvopDiagramm; if no check matches, a JEvopWarnung is created instead. The sums always add all
 * five runs, so reset must zero them before a new series.
 */
import java.util.Random;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class JEvopBerechnungVerz {
	/**
	 * Created anew without a seed inside whichever run branch is taken, so every construction
	 * draws a fresh noise sequence.
	 */
	private Random generator1; //Definition des Zufallszahlengenerators
	/**
	 * Raw values by point: 1 uses (dn_mittel, de_mittel), 2 both minima, 3 both maxima, 4 (dn_min,
	 * de_max), 5 (dn_max, de_min). Because they are static they outlive each instance, which is
	 * how a later run's means include earlier runs. Runs not yet filled must stay 0, because every
	 * sum adds all five runs.
	 */
	public static double dv11 = 0; // Statische Deklaration des Verzugswertes
	public static double dv12 = 0;
	public static double dv13 = 0;
	public static double dv14 = 0;
	public static double dv15 = 0;
	public static double dv21 = 0;
	public static double dv22 = 0;
	public static double dv23 = 0;
	public static double dv24 = 0;
	public static double dv25 = 0;
	public static double dv31 = 0;
	public static double dv32 = 0;
	public static double dv33 = 0;
	public static double dv34 = 0;
	public static double dv35 = 0;
	public static double dv41 = 0;
	public static double dv42 = 0;
	public static double dv43 = 0;
	public static double dv44 = 0;
	public static double dv45 = 0;
	public static double dv51 = 0;
	public static double dv52 = 0;
	public static double dv53 = 0;
	public static double dv54 = 0;
	public static double dv55 = 0;
	/**
	 * Indexed by point, not by run: dvmittelK and dvstandK summarise dv1K to dv5K and are
	 * rewritten on each construction.
	 */
	public static double dvmittel1 = 0, dvstand1 = 0; //Deklaration
	public static double dvmittel2 = 0, dvstand2 = 0; // der
	public static double dvmittel3 = 0, dvstand3 = 0; // mittleren
	public static double dvmittel4 = 0, dvstand4 = 0; // Verzugswerte
	public static double dvmittel5 = 0, dvstand5 = 0; // und der 
											// Standardabweichungen
	public static double dveff_e, dveff_n, dveff_w; //Deklaration der Verzugseffekte
	/**
	 * Width: the pooled standard deviation of the five points divided by the run count,
	 * square-rooted, times a per-run multiplier, rounded to five decimals.
	 */
	public static double dvbreite;
	/**
	 * Loaded in the constructor from indices 0 to 5 of the preset array; the de values enter the
	 * model through (de - 25) squared, the dn values linearly.
	 */
	private double de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel;
	/**
	 * Standard normal draws, five per run (r1 to r5 for run 1, r6 to r10 for run 2 and so on);
	 * each is used once, scaled by 0.001.
	 */
	double r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,r20,r21,r22,r23,r24,r25;
	/**
	 * Check results from JEvopErgebnisseVerz; each is compared with == against the "" literal to
	 * pick the run to fill.
	 */
	private Object pruefev11, pruefev21,pruefev31,pruefev41,pruefev51;
	private JPanel pdiagramm;
	private JFrame fEvopframe;
	private JEvopWarnung warnung;

	/**
	 * Replaced in the constructor by the array from JEvopWerte.getVorgabeDouble, which must hold
	 * at least six values or the indexing below throws.
	 */
	private double[] vorgabedouble = new double[6];

	/**
	 * Zeroes every raw value and summary so the next series starts with all five runs at 0, then
	 * writes the zeroed summaries to JEvopWerte so that it matches these fields.
	 */
	public static void reset(){
		dv11 = 0; dv12 = 0; dv13 = 0; dv14 = 0; dv15 = 0;
		dv21 = 0; dv22 = 0; dv23 = 0; dv24 = 0; dv25 = 0;
		dv31 = 0; dv32 = 0; dv33 = 0; dv34 = 0; dv35 = 0;
		dv41 = 0; dv42 = 0; dv43 = 0; dv44 = 0; dv45 = 0;
		dv51 = 0; dv52 = 0; dv53 = 0; dv54 = 0; dv55 = 0;
		dvmittel1 = 0;
		dvmittel2 = 0;
		dvmittel3 = 0;
		dvmittel4 = 0;
		dvmittel5 = 0;
		dvstand1 = 0;
		dvstand2 = 0;
		dvstand3 = 0;
		dvstand4 = 0;
		dvstand5 = 0;
		dveff_e = 0;dveff_n = 0;dveff_w = 0;
		dvbreite = 0;
		JEvopWerte.setVerzug_mittel(dvmittel1,dvmittel2,dvmittel3,dvmittel4,dvmittel5);
		JEvopWerte.setVerzug_stand(dvstand1,dvstand2,dvstand3,dvstand4,dvstand5);
		JEvopWerte.setVerzug_eff(dveff_e,dveff_n,dveff_w);
		JEvopWerte.setVerzug_breite(dvbreite);
	}
	/**
	 * All work happens at construction: one run is simulated and published per call. The nested
	 * if-else tests run 1 first and stops at the first check that is == to "", so at most one
	 * branch runs.
	 */
	public JEvopBerechnungVerz( ) {
		//////Constructor der Berechnungsklasse fuer den Verzug
		vorgabedouble = JEvopWerte.getVorgabeDouble();
		// Index order is fixed: 0 de_min, 1 de_max, 2 dn_min, 3 dn_max, 4 de_mittel, 5 dn_mittel.
		this.de_min = vorgabedouble[0];
		this.de_max = vorgabedouble[1];
		this.dn_min = vorgabedouble[2];
		this.dn_max = vorgabedouble[3];
		this.de_mittel = vorgabedouble[4];
		this.dn_mittel = vorgabedouble[5];
		pruefev11 = JEvopErgebnisseVerz.pruefe1();
		pruefev21 = JEvopErgebnisseVerz.pruefe2();
		pruefev31 = JEvopErgebnisseVerz.pruefe3();
		pruefev41 = JEvopErgebnisseVerz.pruefe4();
		pruefev51 = JEvopErgebnisseVerz.pruefe5();
		// The start window is passed to the JEvopDiagramm built after a run.
		fEvopframe = JEvopStart.getwnd();
		// Run 1 branch: taken whenever the first check result is the "" literal, whatever the
		// other four hold.
		if (pruefev11 == ""){											//Versuchsplanzeile 1
			generator1 = new Random(); 									//initialisiere ZVG	
			// Five independent draws, one per point, so the points of one run get different noise.
			r1 = generator1.nextGaussian(); 							//r[i]=Messfehler bei Versuch i
			r2 = generator1.nextGaussian();
			r3 = generator1.nextGaussian();
			r4 = generator1.nextGaussian();
			r5 = generator1.nextGaussian();

			// Model: 0.00004*dn + 0.00004*(de-25)^2 + 0.002 + 0.001*r, rounded to four decimals
			// via rint, where ties go to the even neighbour. Example: dn=10, de=30, r1=0.5 gives
			// 0.0004 + 0.001 + 0.002 + 0.0005 = 0.0039.
			dv11 = Math.rint(				//Berechnung des Verzugswertes
					(4*0.00001*dn_mittel+4*0.00001*(de_mittel-25)*(de_mittel-25)+0.002+0.001*(r1))*10000)/10000;
			dv12 = Math.rint(
					(4*0.00001*dn_min+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r2))*10000)/10000;
			dv13 = Math.rint(
					(4*0.00001*dn_max+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r3))*10000)/10000;
			dv14 = Math.rint(
					(4*0.00001*dn_min+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r4))*10000)/10000;
			dv15 = Math.rint(
					(4*0.00001*dn_max+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r5))*10000)/10000;
			// Mittelwertberechnung
			dvmittel1 = Math.rint(((dv11+dv21+dv31+dv41+dv51)/(1))*100000)/100000;
			// The means divide the five-run sum by the run number, here 1. So dvmittel1 above and
			// these equal the run-1 values only if runs 2 to 5 are still 0, as they are after
			// reset.
			dvmittel2 = Math.rint(((dv12+dv22+dv32+dv42+dv52)/(1))*100000)/100000;
			dvmittel3 = Math.rint(((dv13+dv23+dv33+dv43+dv53)/(1))*100000)/100000;
			dvmittel4 = Math.rint(((dv14+dv24+dv34+dv44+dv54)/(1))*100000)/100000;
			dvmittel5 = Math.rint(((dv15+dv25+dv35+dv45+dv55)/(1))*100000)/100000;
			//Berechnung der Standardabweichung
			dvstand1 = Math.rint(Math.sqrt(
					((Math.pow(dv11,2)+Math.pow(dv21,2)+Math.pow(dv31,2)+Math.pow(dv41,2)+Math.pow(dv51,2))*(1)
					-Math.pow((dv11+dv21+dv31+dv41+dv51),2))
					/(1-1))*100000)/100000;

			dvstand2 = Math.rint(Math.sqrt(
					((Math.pow(dv12,2)+Math.pow(dv22,2)+Math.pow(dv32,2)+Math.pow(dv42,2)+Math.pow(dv52,2))*(1)
					-Math.pow((dv12+dv22+dv32+dv42+dv52),2))
					/(1-1))*100000)/100000;

			dvstand3 = Math.rint(Math.sqrt(
					((Math.pow(dv13,2)+Math.pow(dv23,2)+Math.pow(dv33,2)+Math.pow(dv43,2)+Math.pow(dv53,2))*(1)
					-Math.pow((dv13+dv23+dv33+dv43+dv53),2))
					/(1-1))*100000)/100000;

			dvstand4 = Math.rint(Math.sqrt(
					((Math.pow(dv14,2)+Math.pow(dv24,2)+Math.pow(dv34,2)+Math.pow(dv44,2)+Math.pow(dv54,2))*(1)
					-Math.pow((dv14+dv24+dv34+dv44+dv54),2))
					/(1-1))*100000)/100000;

			dvstand5 = Math.rint(Math.sqrt(
					((Math.pow(dv15,2)+Math.pow(dv25,2)+Math.pow(dv35,2)+Math.pow(dv45,2)+Math.pow(dv55,2))*(1)
					-Math.pow((dv15+dv25+dv35+dv45+dv55),2))
					/(1-1))*100000)/100000;

			// Berechnung der Verzugseffekte

			dveff_e = Math.rint((((dvmittel3)+(dvmittel4))-(dvmittel2)-(dvmittel5))/2*100000)/100000;
			dveff_n = Math.rint((((dvmittel3)+(dvmittel5))-(dvmittel2)-(dvmittel4))/2*100000)/100000;
			dveff_w = Math.rint((((dvmittel2)+(dvmittel3))-(dvmittel4)-(dvmittel5))/2*100000)/100000;

			//Berechnung der Verzugsbreite
			dvbreite = Math.rint(Math.sqrt((Math.pow(dvstand1,2)+Math.pow(dvstand2,2)+
					Math.pow(dvstand3,2)+Math.pow(dvstand4,2)+Math.pow(dvstand5,2))/5/1)*0.00000*100000)/100000;

			// Werte in die Wertetabelle einsetzen

			JEvopWerte.setVerzug_mittel(dvmittel1, dvmittel2, dvmittel3, dvmittel4, dvmittel5);
			JEvopWerte.setVerzug_stand(dvstand1, dvstand2, dvstand3, dvstand4, dvstand5);
			JEvopWerte.setVerzug_eff(dveff_e,dveff_n, dveff_w);
			JEvopWerte.setVerzug_breite(dvbreite);

			// Hands over this run's five raw values together with all summaries; each run has its
			// own neuerDurchlauf method, numbered 1 to 5.
			JEvopErgebnisseVerz.neuerDurchlauf1(dv11,dv12,dv13,dv14,dv15,
					dvmittel1,dvmittel2,dvmittel3,dvmittel4,dvmittel5,
					dvstand1,dvstand2,dvstand3,dvstand4,dvstand5,
					dveff_e,dveff_n,dveff_w,dvbreite);

			//Panel mit dem Diagramm
			pdiagramm = new JEvopDiagramm(fEvopframe);
		}

		else
			// Versuchsplanzeile 2 bearbeiten

			if (pruefev21 == ""){ 
				// Run 2 branch: reached only when the run-1 check did not match; a fresh generator
				// supplies r6 to r10.
				generator1 = new Random();
				r6 = generator1.nextGaussian();
				r7 = generator1.nextGaussian();
				r8 = generator1.nextGaussian();
				r9 = generator1.nextGaussian();
				r10 = generator1.nextGaussian();

				// Same model and the same five points as run 1, with this run's own noise.
				dv21 = Math.rint(
						(4*0.00001*dn_mittel+4*0.00001*(de_mittel-25)*(de_mittel-25)+0.002+0.001*(r6))*10000)/10000;
				dv22 = Math.rint(
						(4*0.00001*dn_min+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r7))*10000)/10000;
				dv23 = Math.rint(
						(4*0.00001*dn_max+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r8))*10000)/10000;
				dv24 = Math.rint(
						(4*0.00001*dn_min+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r9))*10000)/10000;
				dv25 = Math.rint(
						(4*0.00001*dn_max+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r10))*10000)/10000;
				// Divides by 2, so the means cover runs 1 and 2 and assume that runs 3 to 5 are 0.
				// Example: dv12=0.0034 and dv22=0.0036 give 0.0070/2 = 0.0035.
				dvmittel1 = Math.rint(((dv11+dv21+dv31+dv41+dv51)/(2))*100000)/100000;
				dvmittel2 = Math.rint(((dv12+dv22+dv32+dv42+dv52)/(2))*100000)/100000;
				dvmittel3 = Math.rint(((dv13+dv23+dv33+dv43+dv53)/(2))*100000)/100000;
				dvmittel4 = Math.rint(((dv14+dv24+dv34+dv44+dv54)/(2))*100000)/100000;
				dvmittel5 = Math.rint(((dv15+dv25+dv35+dv45+dv55)/(2))*100000)/100000;
				// Sample standard deviation via sqrt((n*sum of squares - sum^2)/(n*(n-1))) with
				// n=2. Example: 0.0034 and 0.0036 give (2*0.00002452 - 0.000049)/2 = 0.00000002,
				// whose root 0.000141 rounds to 0.00014. Runs still at 0 add nothing to either
				// sum.
				dvstand1 = Math.rint(Math.sqrt(
						((Math.pow(dv11,2)+Math.pow(dv21,2)+Math.pow(dv31,2)+Math.pow(dv41,2)+Math.pow(dv51,2))*(2)
						-Math.pow((dv11+dv21+dv31+dv41+dv51),2))
						/(2*1))*100000)/100000;

				dvstand2 = Math.rint(Math.sqrt(
						((Math.pow(dv12,2)+Math.pow(dv22,2)+Math.pow(dv32,2)+Math.pow(dv42,2)+Math.pow(dv52,2))*(2)
						-Math.pow((dv12+dv22+dv32+dv42+dv52),2))
						/(2*1))*100000)/100000;

				dvstand3 = Math.rint(Math.sqrt(
						((Math.pow(dv13,2)+Math.pow(dv23,2)+Math.pow(dv33,2)+Math.pow(dv43,2)+Math.pow(dv53,2))*(2)
						-Math.pow((dv13+dv23+dv33+dv43+dv53),2))
						/(2*1))*100000)/100000;

				dvstand4 = Math.rint(Math.sqrt(
						((Math.pow(dv14,2)+Math.pow(dv24,2)+Math.pow(dv34,2)+Math.pow(dv44,2)+Math.pow(dv54,2))*(2)
						-Math.pow((dv14+dv24+dv34+dv44+dv54),2))
						/(2*1))*100000)/100000;

				dvstand5 = Math.rint(Math.sqrt(
						((Math.pow(dv15,2)+Math.pow(dv25,2)+Math.pow(dv35,2)+Math.pow(dv45,2)+Math.pow(dv55,2))*(2)
						-Math.pow((dv15+dv25+dv35+dv45+dv55),2))
						/(2*1))*100000)/100000;

				// Effects from the point means; the centre point 1 is not used. e compares points
				// 3 and 4 (de at max) with points 2 and 5 (de at min). n compares points 3 and 5
				// (dn at max) with points 2 and 4. w compares points 2 and 3 (both factors at the
				// same end) with points 4 and 5. Example: m2=0.003, m3=0.005, m4=0.004, m5=0.0045
				// give e=0.00075, n=0.00125 and w=-0.00025.
				dveff_e = Math.rint((((dvmittel3)+(dvmittel4))-(dvmittel2)-(dvmittel5))/2*100000)/100000;
				dveff_n = Math.rint((((dvmittel3)+(dvmittel5))-(dvmittel2)-(dvmittel4))/2*100000)/100000;
				dveff_w = Math.rint((((dvmittel2)+(dvmittel3))-(dvmittel4)-(dvmittel5))/2*100000)/100000;

				// Averages the five variances, divides by the run count 2, takes the root and
				// multiplies by 2.5706. Example: five deviations of 0.0002 give sqrt(0.00000004/2)
				// = 0.000141, and times 2.5706 this rounds to 0.00036.
				dvbreite = Math.rint(Math.sqrt((Math.pow(dvstand1,2)+Math.pow(dvstand2,2)+ 
						Math.pow(dvstand3,2)+Math.pow(dvstand4,2)+Math.pow(dvstand5,2))/5/2)*2.57060*100000)/100000;

				JEvopWerte.setVerzug_mittel(dvmittel1, dvmittel2, dvmittel3, dvmittel4, dvmittel5);
				JEvopWerte.setVerzug_stand(dvstand1, dvstand2, dvstand3, dvstand4, dvstand5);
				JEvopWerte.setVerzug_eff(dveff_e,dveff_n, dveff_w);
				JEvopWerte.setVerzug_breite(dvbreite);

				// Only run 2's raw values are passed; earlier runs are not sent again.
				JEvopErgebnisseVerz.neuerDurchlauf2(dv21,dv22,dv23,dv24,dv25,
						dvmittel1,dvmittel2,dvmittel3,dvmittel4,dvmittel5,
						dvstand1,dvstand2,dvstand3,dvstand4,dvstand5,
						dveff_e,dveff_n,dveff_w,dvbreite);

				// A new diagram panel on the start window is built for each completed run.
				pdiagramm = new JEvopDiagramm(fEvopframe);
			}

			else
				// Versuchsplanzeile 3 bearbeiten

				if (pruefev31 == ""){ 
					// Run 3 branch: reached only when checks 1 and 2 did not match; uses r11 to
					// r15.
					generator1 = new Random();
					r11 = generator1.nextGaussian();
					r12 = generator1.nextGaussian();
					r13 = generator1.nextGaussian();
					r14 = generator1.nextGaussian();
					r15 = generator1.nextGaussian();

					dv31 = Math.rint(
							(4*0.00001*dn_mittel+4*0.00001*(de_mittel-25)*(de_mittel-25)+0.002+0.001*(r11))*10000)/10000;
					dv32 = Math.rint(
							(4*0.00001*dn_min+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r12))*10000)/10000;
					dv33 = Math.rint(
							(4*0.00001*dn_max+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r13))*10000)/10000;
					dv34 = Math.rint(
							(4*0.00001*dn_min+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r14))*10000)/10000;
					dv35 = Math.rint(
							(4*0.00001*dn_max+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r15))*10000)/10000;
					// Divides by 3, so it relies on runs 1 and 2 having been filled by earlier
					// constructions and on runs 4 and 5 being 0. If an earlier run were still 0,
					// it would pull the mean down.
					dvmittel1 = Math.rint(((dv11+dv21+dv31+dv41+dv51)/(3))*100000)/100000;
					dvmittel2 = Math.rint(((dv12+dv22+dv32+dv42+dv52)/(3))*100000)/100000;
					dvmittel3 = Math.rint(((dv13+dv23+dv33+dv43+dv53)/(3))*100000)/100000;
					dvmittel4 = Math.rint(((dv14+dv24+dv34+dv44+dv54)/(3))*100000)/100000;
					dvmittel5 = Math.rint(((dv15+dv25+dv35+dv45+dv55)/(3))*100000)/100000;
					// Same sample formula with n=3 and divisor 3*2.
					dvstand1 = Math.rint(Math.sqrt(
							((Math.pow(dv11,2)+Math.pow(dv21,2)+Math.pow(dv31,2)+Math.pow(dv41,2)+Math.pow(dv51,2))*(3)
							-Math.pow((dv11+dv21+dv31+dv41+dv51),2))
							/(3*2))*100000)/100000;

					dvstand2 = Math.rint(Math.sqrt(
							((Math.pow(dv12,2)+Math.pow(dv22,2)+Math.pow(dv32,2)+Math.pow(dv42,2)+Math.pow(dv52,2))*(3)
							-Math.pow((dv12+dv22+dv32+dv42+dv52),2))
							/(3*2))*100000)/100000;

					dvstand3 = Math.rint(Math.sqrt(
							((Math.pow(dv13,2)+Math.pow(dv23,2)+Math.pow(dv33,2)+Math.pow(dv43,2)+Math.pow(dv53,2))*(3)
							-Math.pow((dv13+dv23+dv33+dv43+dv53),2))
							/(3*2))*100000)/100000;

					dvstand4 = Math.rint(Math.sqrt(
							((Math.pow(dv14,2)+Math.pow(dv24,2)+Math.pow(dv34,2)+Math.pow(dv44,2)+Math.pow(dv54,2))*(3)
							-Math.pow((dv14+dv24+dv34+dv44+dv54),2))
							/(3*2))*100000)/100000;

					dvstand5 = Math.rint(Math.sqrt(
							((Math.pow(dv15,2)+Math.pow(dv25,2)+Math.pow(dv35,2)+Math.pow(dv45,2)+Math.pow(dv55,2))*(3)
							-Math.pow((dv15+dv25+dv35+dv45+dv55),2))
							/(3*2))*100000)/100000;

					dveff_e = Math.rint((((dvmittel3)+(dvmittel4))-(dvmittel2)-(dvmittel5))/2*100000)/100000;
					dveff_n = Math.rint((((dvmittel3)+(dvmittel5))-(dvmittel2)-(dvmittel4))/2*100000)/100000;
					dveff_w = Math.rint((((dvmittel2)+(dvmittel3))-(dvmittel4)-(dvmittel5))/2*100000)/100000;

					// Width with run count 3 and multiplier 2.2281; the multiplier falls as more
					// runs are pooled: 2.5706, 2.2281, 2.1315 and 2.0860 for runs 2 to 5.
					dvbreite = Math.rint(Math.sqrt((Math.pow(dvstand1,2)+Math.pow(dvstand2,2)
							+Math.pow(dvstand3,2)+Math.pow(dvstand4,2)+Math.pow(dvstand5,2))/5/3)*2.22810*100000)/100000;

					JEvopWerte.setVerzug_mittel(dvmittel1, dvmittel2, dvmittel3, dvmittel4, dvmittel5);
					JEvopWerte.setVerzug_stand(dvstand1, dvstand2, dvstand3, dvstand4, dvstand5);
					JEvopWerte.setVerzug_eff(dveff_e,dveff_n, dveff_w);
					JEvopWerte.setVerzug_breite(dvbreite); 

					// Stores run 3's raw values with the refreshed summaries.
					JEvopErgebnisseVerz.neuerDurchlauf3(dv31,dv32,dv33,dv34,dv35,
							dvmittel1,dvmittel2,dvmittel3,dvmittel4,dvmittel5,
							dvstand1,dvstand2,dvstand3,dvstand4,dvstand5,
							dveff_e,dveff_n,dveff_w,dvbreite);

					pdiagramm = new JEvopDiagramm(fEvopframe);
				}

				else
					// Versuchsplanzeile 4 bearbeiten

					if (pruefev41 == ""){ 
						// Run 4 branch: reached only when checks 1 to 3 did not match; uses r16 to
						// r20.
						generator1 = new Random();
						r16 = generator1.nextGaussian();
						r17 = generator1.nextGaussian();
						r18 = generator1.nextGaussian();
						r19 = generator1.nextGaussian();
						r20 = generator1.nextGaussian();

						dv41 = Math.rint(
								(4*0.00001*dn_mittel+4*0.00001*(de_mittel-25)*(de_mittel-25)+0.002+0.001*(r16))*10000)/10000;
						dv42 = Math.rint(
								(4*0.00001*dn_min+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r17))*10000)/10000;
						dv43 = Math.rint(
								(4*0.00001*dn_max+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r18))*10000)/10000;
						dv44 = Math.rint(
								(4*0.00001*dn_min+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r19))*10000)/10000;
						dv45 = Math.rint(
								(4*0.00001*dn_max+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r20))*10000)/10000;
						// Divisor 4: runs 1 to 4 are averaged, so run 5 must still be 0.
						dvmittel1 = Math.rint(((dv11+dv21+dv31+dv41+dv51)/(4))*100000)/100000;
						dvmittel2 = Math.rint(((dv12+dv22+dv32+dv42+dv52)/(4))*100000)/100000;
						dvmittel3 = Math.rint(((dv13+dv23+dv33+dv43+dv53)/(4))*100000)/100000;
						dvmittel4 = Math.rint(((dv14+dv24+dv34+dv44+dv54)/(4))*100000)/100000;
						dvmittel5 = Math.rint(((dv15+dv25+dv35+dv45+dv55)/(4))*100000)/100000;
						// n=4, so the divisor is 4*3.
						dvstand1 = Math.rint(Math.sqrt(
								((Math.pow(dv11,2)+Math.pow(dv21,2)+Math.pow(dv31,2)+Math.pow(dv41,2)+Math.pow(dv51,2))*(4)
								-Math.pow((dv11+dv21+dv31+dv41+dv51),2))
								/(4*3))*100000)/100000;

						dvstand2 = Math.rint(Math.sqrt(
								((Math.pow(dv12,2)+Math.pow(dv22,2)+Math.pow(dv32,2)+Math.pow(dv42,2)+Math.pow(dv52,2))*(4)
								-Math.pow((dv12+dv22+dv32+dv42+dv52),2))
								/(4*3))*100000)/100000;

						dvstand3 = Math.rint(Math.sqrt(
								((Math.pow(dv13,2)+Math.pow(dv23,2)+Math.pow(dv33,2)+Math.pow(dv43,2)+Math.pow(dv53,2))*(4)
								-Math.pow((dv13+dv23+dv33+dv43+dv53),2))
								/(4*3))*100000)/100000;

						dvstand4 = Math.rint(Math.sqrt(
								((Math.pow(dv14,2)+Math.pow(dv24,2)+Math.pow(dv34,2)+Math.pow(dv44,2)+Math.pow(dv54,2))*(4)
								-Math.pow((dv14+dv24+dv34+dv44+dv54),2))
								/(4*3))*100000)/100000;

						dvstand5 = Math.rint(Math.sqrt(
								((Math.pow(dv15,2)+Math.pow(dv25,2)+Math.pow(dv35,2)+Math.pow(dv45,2)+Math.pow(dv55,2))*(4)
								-Math.pow((dv15+dv25+dv35+dv45+dv55),2))
								/(4*3))*100000)/100000;

						dveff_e = Math.rint((((dvmittel3)+(dvmittel4))-(dvmittel2)-(dvmittel5))/2*100000)/100000;
						dveff_n = Math.rint((((dvmittel3)+(dvmittel5))-(dvmittel2)-(dvmittel4))/2*100000)/100000;
						dveff_w = Math.rint((((dvmittel2)+(dvmittel3))-(dvmittel4)-(dvmittel5))/2*100000)/100000;

						// Run count 4 with multiplier 2.1315.
						dvbreite = Math.rint(Math.sqrt((Math.pow(dvstand1,2)+Math.pow(dvstand2,2)+ 
								Math.pow(dvstand3,2)+Math.pow(dvstand4,2)+Math.pow(dvstand5,2))/5/4)*2.13150*100000)/100000;

						JEvopWerte.setVerzug_mittel(dvmittel1, dvmittel2, dvmittel3, dvmittel4, dvmittel5);
						JEvopWerte.setVerzug_stand(dvstand1, dvstand2, dvstand3, dvstand4, dvstand5);
						JEvopWerte.setVerzug_eff(dveff_e,dveff_n, dveff_w);
						JEvopWerte.setVerzug_breite(dvbreite); 

						// Stores run 4's raw values with the refreshed summaries.
						JEvopErgebnisseVerz.neuerDurchlauf4(dv41,dv42,dv43,dv44,dv45,
								dvmittel1,dvmittel2,dvmittel3,dvmittel4,dvmittel5,
								dvstand1,dvstand2,dvstand3,dvstand4,dvstand5,
								dveff_e,dveff_n,dveff_w,dvbreite);
						pdiagramm = new JEvopDiagramm(fEvopframe);
					}


					else
						// Versuchsplanzeile 5 bearbeiten

						if (pruefev51 == ""){ 
							// Run 5 branch: reached only when checks 1 to 4 did not match; uses
							// r21 to r25, after which all five runs enter every sum.
							generator1 = new Random();
							r21 = generator1.nextGaussian();
							r22 = generator1.nextGaussian();
							r23 = generator1.nextGaussian();
							r24 = generator1.nextGaussian();
							r25 = generator1.nextGaussian();
							dv51 = Math.rint( // Berechnung des Verzugs für das Wertepaar (dn_mittel, de_mittel)
									(4*0.00001*dn_mittel+4*0.00001*(de_mittel-25)*(de_mittel-25)+0.002+0.001*(r21))*10000)/10000;
							dv52 = Math.rint( // Berechnung des Verzugs für das Wertepaar (dn_min, de_min)
									(4*0.00001*dn_min+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r22))*10000)/10000;
							dv53 = Math.rint( // Berechnung des Verzugs für das Wertepaar (dn_max, de_max)
									(4*0.00001*dn_max+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r23))*10000)/10000;
							dv54 = Math.rint( // Berechnung des Verzugs für das Wertepaar (dn_min. de_max)
									(4*0.00001*dn_min+4*0.00001*(de_max-25)*(de_max-25)+0.002+0.001*(r24))*10000)/10000;
							dv55 = Math.rint( // Berechnung des Verzugs für das Wertepaar (dn_max. de_min)
									(4*0.00001*dn_max+4*0.00001*(de_min-25)*(de_min-25)+0.002+0.001*(r25))*10000)/10000;
							dvmittel1 = Math.rint( // Berechnung der Mittelwerte mit zum Einstellen der Kommastellen
									((dv11+dv21+dv31+dv41+dv51)/(5))*100000)/100000;
							// Divisor 5: every run is filled, so no zero placeholder enters the
							// means.
							dvmittel2 = Math.rint(((dv12+dv22+dv32+dv42+dv52)/(5))*100000)/100000;
							dvmittel3 = Math.rint(((dv13+dv23+dv33+dv43+dv53)/(5))*100000)/100000;
							dvmittel4 = Math.rint(((dv14+dv24+dv34+dv44+dv54)/(5))*100000)/100000;
							dvmittel5 = Math.rint(((dv15+dv25+dv35+dv45+dv55)/(5))*100000)/100000;
							dvstand1 = Math.rint(Math.sqrt(     //  Berechnung der Standardabweichungen
									((Math.pow(dv11,2)+Math.pow(dv21,2)+Math.pow(dv31,2)+Math.pow(dv41,2)+Math.pow(dv51,2))*(5)
									-Math.pow((dv11+dv21+dv31+dv41+dv51),2))
									/(5*4))*100000)/100000;
							// n=5, so the divisor is 5*4.
							dvstand2 = Math.rint(Math.sqrt(
									((Math.pow(dv12,2)+Math.pow(dv22,2)+Math.pow(dv32,2)+Math.pow(dv42,2)+Math.pow(dv52,2))*(5)
									-Math.pow((dv12+dv22+dv32+dv42+dv52),2))
									/(5*4))*100000)/100000;
							dvstand3 = Math.rint(Math.sqrt(
									((Math.pow(dv13,2)+Math.pow(dv23,2)+Math.pow(dv33,2)+Math.pow(dv43,2)+Math.pow(dv53,2))*(5)
									-Math.pow((dv13+dv23+dv33+dv43+dv53),2))
									/(5*4))*100000)/100000;
							dvstand4 = Math.rint(Math.sqrt(
									((Math.pow(dv14,2)+Math.pow(dv24,2)+Math.pow(dv34,2)+Math.pow(dv44,2)+Math.pow(dv54,2))*(5)
									-Math.pow((dv14+dv24+dv34+dv44+dv54),2))
									/(5*4))*100000)/100000;
							dvstand5 = Math.rint(Math.sqrt(
									((Math.pow(dv15,2)+Math.pow(dv25,2)+Math.pow(dv35,2)+Math.pow(dv45,2)+Math.pow(dv55,2))*(5)
									-Math.pow((dv15+dv25+dv35+dv45+dv55),2))
									/(5*4))*100000)/100000;
							dveff_e = Math.rint((((dvmittel3)+(dvmittel4))-(dvmittel2)-(dvmittel5))/2*100000)/100000;
							dveff_n = Math.rint((((dvmittel3)+(dvmittel5))-(dvmittel2)-(dvmittel4))/2*100000)/100000;
							dveff_w = Math.rint((((dvmittel2)+(dvmittel3))-(dvmittel4)-(dvmittel5))/2*100000)/100000;

							// Run count 5 with multiplier 2.0860.
							dvbreite = Math.rint(Math.sqrt((Math.pow(dvstand1,2)+Math.pow(dvstand2,2)+ 
									Math.pow(dvstand3,2)+Math.pow(dvstand4,2)+Math.pow(dvstand5,2))/5/5)*2.08600*100000)/100000;

							JEvopWerte.setVerzug_mittel(dvmittel1, dvmittel2, dvmittel3, dvmittel4, dvmittel5);
							JEvopWerte.setVerzug_stand(dvstand1, dvstand2, dvstand3, dvstand4, dvstand5);
							JEvopWerte.setVerzug_eff(dveff_e,dveff_n, dveff_w);
							JEvopWerte.setVerzug_breite(dvbreite); 

							// Stores run 5's raw values with the final summaries.
							JEvopErgebnisseVerz.neuerDurchlauf5(dv51,dv52,dv53,dv54,dv55,
									dvmittel1,dvmittel2,dvmittel3,dvmittel4,dvmittel5,
									dvstand1,dvstand2,dvstand3,dvstand4,dvstand5,
									dveff_e,dveff_n,dveff_w,dvbreite);
							pdiagramm = new JEvopDiagramm(fEvopframe);
						}
			else {
				// Reached only when none of the five checks is the "" literal: no run is
				// simulated, nothing is published and no diagram is built.
				warnung = new JEvopWarnung ();
			}
	}

}
