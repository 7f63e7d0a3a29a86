/*
 * Simulates up to five repeated runs of a five-point experiment on two settings, here called e and
 * n, and keeps running statistics across runs. Each construction computes one new run. It picks
 * the first run whose result slot from JEvopErgebnisseSchl is still empty, adds Gaussian noise to
 * a fixed response formula at five (n, e) points, then recomputes per-point means, standard
 * deviations, three effects and a spread value from every run so far. The results go to JEvopWerte
 * and to the run-specific slot in JEvopErgebnisseSchl. All run data sits in static fields, so runs
 * only add up across instances until reset() zeroes them.
 */
import java.util.Random;

public class JEvopBerechnungSchl {
	/**
	 * Raw responses named ds<run><point>: run 1 to 5, and point 1 = (n_mittel, e_mittel), 2 =
	 * (n_min, e_min), 3 = (n_max, e_max), 4 = (n_min, e_max), 5 = (n_max, e_min). A run that has
	 * not been computed yet must stay 0, because the sums below always add all five runs.
	 */
	public static double ds11 = 0;
	public static double ds12 = 0;
	public static double ds13 = 0;
	public static double ds14 = 0;
	public static double ds15 = 0;
	public static double ds21 = 0;
	public static double ds22 = 0;
	public static double ds23 = 0;
	public static double ds24 = 0;
	public static double ds25 = 0;
	public static double ds31 = 0;
	public static double ds32 = 0;
	public static double ds33 = 0;
	public static double ds34 = 0;
	public static double ds35 = 0;
	public static double ds41 = 0;
	public static double ds42 = 0;
	public static double ds43 = 0;
	public static double ds44 = 0;
	public static double ds45 = 0;
	public static double ds51 = 0;
	public static double ds52 = 0;
	public static double ds53 = 0;
	public static double ds54 = 0;
	public static double ds55 = 0;
	/**
	 * Per-point mean over the runs done so far, rounded to three decimals.
	 */
	public static double dsmittel1 = 0;
	public static double dsmittel2 = 0;
	public static double dsmittel3 = 0;
	public static double dsmittel4 = 0;
	public static double dsmittel5 = 0;
	/**
	 * Per-point sample standard deviation over the runs done so far, rounded to three decimals.
	 */
	public static double dsstand1 = 0;
	public static double dsstand2 = 0;
	public static double dsstand3 = 0;
	public static double dsstand4 = 0;
	public static double dsstand5 = 0;
	/**
	 * Effects taken from the point means: dseff_e compares the two e_max points with the two e_min
	 * points, dseff_n compares the n_max points with the n_min points, and dseff_w compares the
	 * same-level points 2 and 3 with the mixed points 4 and 5.
	 */
	public static double dseff_e;
	public static double dseff_n;
	public static double dseff_w;
	/**
	 * Pooled spread of the five standard deviations, scaled by a factor that depends on how many
	 * runs have been done.
	 */
	public static double dsbreite;
	/**
	 * Settings copied from JEvopWerte when the object is built. A run computed by this instance
	 * uses these values even if other runs were computed with different ones.
	 */
	private double de_min;
	private double de_max;
	private double dn_min;
	private double dn_max;
	private double de_mittel;
	private double dn_mittel;
	/**
	 * Slot contents for runs 1 to 5, fetched once in the constructor to decide which run to
	 * compute.
	 */
	private Object pruefes11;
	private Object pruefes21;
	private Object pruefes31;
	private Object pruefes41;
	private Object pruefes51;
	/**
	 * New unseeded generator for each run, so results differ between program starts.
	 */
	private Random generator2;
	/**
	 * Noise draws for the five points, five per run: r26 to r30 for run 1, up to r46 to r50 for
	 * run 5. Only the group for the chosen run is filled.
	 */
	double r26;
	double r27;
	double r28;
	double r29;
	double r30;	
	double r31;
	double r32;
	double r33;
	double r34;
	double r35;
	double r36;
	double r37;
	double r38;
	double r39;
	double r40;	
	double r41;
	double r42;
	double r43;
	double r44;
	double r45;
	double r46;
	double r47;
	double r48;
	double r49;
	double r50;	
	/**
	 * Replaced in the constructor by the array from JEvopWerte. Its order is e min, e max, n min,
	 * n max, e mean, n mean.
	 */
	private double[] vorgabedouble = new double[6];
	
	/**
	 * Computes exactly one run per call, or nothing once all five slots are filled. Each call also
	 * overwrites every shared mean, deviation, effect and spread value.
	 */
	public JEvopBerechnungSchl() {
		
		vorgabedouble = JEvopWerte.getVorgabeDouble();
		de_min = vorgabedouble[0];
		de_max = vorgabedouble[1];
		dn_min = vorgabedouble[2];
		dn_max = vorgabedouble[3];
		de_mittel = vorgabedouble[4];
		dn_mittel = vorgabedouble[5];
		// All five slots are read before branching. The else-if chain then makes sure earlier runs
		// are filled before later ones.
		pruefes11 = JEvopErgebnisseSchl.pruefe1();
		pruefes21 = JEvopErgebnisseSchl.pruefe2();
		pruefes31 = JEvopErgebnisseSchl.pruefe3();
		pruefes41 = JEvopErgebnisseSchl.pruefe4();
		pruefes51 = JEvopErgebnisseSchl.pruefe5();

		// The first run whose result slot is still empty is computed
		if (pruefes11 == "") {
			generator2 = new Random();
			r26 = generator2.nextGaussian();
			r27 = generator2.nextGaussian();
			r28 = generator2.nextGaussian();
			r29 = generator2.nextGaussian();
			r30 = generator2.nextGaussian();
			// The response is 3000n/(40000+n²) + 20/e − e/6 − 20/(n−90) + 8 + 0.2·noise, rounded
			// to two decimals. With n=100, e=10 and no noise: 6 + 2 − 1.667 − 2 + 8 = 12.333,
			// stored as 12.33. If n is 90 or e is 0, the double division gives an infinite term.
			ds11 = Math.rint((3000 * dn_mittel / (40000 + Math.pow(dn_mittel, 2)) + (20 / de_mittel) - (de_mittel / 6) - (20 / (dn_mittel - 90)) + 8 + 0.2 * r26) * 100 ) / 100;		
			// Points 2 to 5 use the same formula at the four corner combinations of the min and
			// max settings, each with its own noise draw.
			ds12 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r27) * 100 ) / 100;		
			ds13 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r28) * 100 ) / 100;		
			ds14 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r29) * 100 ) / 100;		
			ds15 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r30) * 100 ) / 100;		

			// The sums add all five runs, so dividing by the run count is a true mean only while
			// the later runs are still 0.
			dsmittel1 = Math.rint(((ds11+ds21+ds31+ds41+ds51)/1)*1000)/1000;
			dsmittel2 = Math.rint(((ds12+ds22+ds32+ds42+ds52)/1)*1000)/1000;
			dsmittel3 = Math.rint(((ds13+ds23+ds33+ds43+ds53)/1)*1000)/1000;
			dsmittel4 = Math.rint(((ds14+ds24+ds34+ds44+ds54)/1)*1000)/1000;
			dsmittel5 = Math.rint(((ds15+ds25+ds35+ds45+ds55)/1)*1000)/1000;
			dsstand1 = Math.rint((Math.sqrt(((Math.pow(ds11,2)+Math.pow(ds21,2)+Math.pow(ds31,2)+Math.pow(ds41,2)+Math.pow(ds51,2))*1
					- Math.pow(ds11+ds21+ds31+ds41+ds51,2))/(1*(1-1))))*1000)/1000;
			dsstand2 = Math.rint((Math.sqrt(((Math.pow(ds12,2)+Math.pow(ds22,2)+Math.pow(ds32,2)+Math.pow(ds42,2)+Math.pow(ds52,2))*1
					- Math.pow(ds12+ds22+ds32+ds42+ds52,2))/(1*(1-1))))*1000)/1000;
			dsstand3 = Math.rint((Math.sqrt(((Math.pow(ds13,2)+Math.pow(ds23,2)+Math.pow(ds33,2)+Math.pow(ds43,2)+Math.pow(ds53,2))*1
					- Math.pow(ds13+ds23+ds33+ds43+ds53,2))/(1*(1-1))))*1000)/1000;
			dsstand4 = Math.rint((Math.sqrt(((Math.pow(ds14,2)+Math.pow(ds24,2)+Math.pow(ds34,2)+Math.pow(ds44,2)+Math.pow(ds54,2))*1
					- Math.pow(ds14+ds24+ds34+ds44+ds54,2))/(1*(1-1))))*1000)/1000;
			dsstand5 = Math.rint((Math.sqrt(((Math.pow(ds15,2)+Math.pow(ds25,2)+Math.pow(ds35,2)+Math.pow(ds45,2)+Math.pow(ds55,2))*1
					- Math.pow(ds15+ds25+ds35+ds45+ds55,2))/(1*(1-1))))*1000)/1000;
			// With means m2=10, m3=14, m4=12, m5=11: dseff_e = (14+12−10−11)/2 = 2.5, dseff_n =
			// (14+11−10−12)/2 = 1.5, dseff_w = (10+14−12−11)/2 = 0.5.
			dseff_e = Math.rint(((dsmittel3+dsmittel4-dsmittel2-dsmittel5)/2)*1000)/1000;
			dseff_n = Math.rint(((dsmittel3+dsmittel5-dsmittel2-dsmittel4)/2)*1000)/1000;
			dseff_w = Math.rint(((dsmittel2+dsmittel3-dsmittel4-dsmittel5)/2)*1000)/1000;
			dsbreite = Math.rint(Math.sqrt((Math.pow(dsstand1,2)+Math.pow(dsstand2,2)+Math.pow(dsstand3,2)+Math.pow(dsstand4,2)+Math.pow(dsstand5,2))/5/1)*0*1000)/1000;
			// Publishes the aggregates for display elsewhere. Every run replaces the previous
			// values.
			JEvopWerte.setSchl_mittel(dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5);
			JEvopWerte.setSchl_stand(dsstand1, dsstand2, dsstand3, dsstand4, dsstand5);
			JEvopWerte.setSchl_eff(dseff_e, dseff_n, dseff_w);
			JEvopWerte.setSchl_breite(dsbreite);
			// Stores this run's five raw values together with the aggregates. This fills slot 1,
			// so the next construction moves on to run 2.
			JEvopErgebnisseSchl.neuerDurchlauf1(ds11, ds12, ds13, ds14, ds15, dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5,
					dsstand1, dsstand2, dsstand3, dsstand4, dsstand5, dseff_e, dseff_n, dseff_w, dsbreite);
		} else if (pruefes21 == "") {
			generator2 = new Random();
			r31 = generator2.nextGaussian();
			r32 = generator2.nextGaussian();
			r33 = generator2.nextGaussian();
			r34 = generator2.nextGaussian();
			r35 = generator2.nextGaussian();
			// Run 2 keeps the run-1 values in ds11 to ds15 from an earlier construction and adds
			// its own.
			ds21 = Math.rint((3000 * dn_mittel / (40000 + Math.pow(dn_mittel, 2)) + (20 / de_mittel) - (de_mittel / 6) - (20 / (dn_mittel - 90)) + 8 + 0.2 * r31) * 100 ) / 100;		
			ds22 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r32) * 100 ) / 100;		
			ds23 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r33) * 100 ) / 100;		
			ds24 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r34) * 100 ) / 100;		
			ds25 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r35) * 100 ) / 100;		
			
			// The divisor is now 2, which counts runs 1 and 2. Runs 3 to 5 still contribute 0.
			dsmittel1 = Math.rint(((ds11+ds21+ds31+ds41+ds51)/2)*1000)/1000;
			dsmittel2 = Math.rint(((ds12+ds22+ds32+ds42+ds52)/2)*1000)/1000;
			dsmittel3 = Math.rint(((ds13+ds23+ds33+ds43+ds53)/2)*1000)/1000;
			dsmittel4 = Math.rint(((ds14+ds24+ds34+ds44+ds54)/2)*1000)/1000;
			dsmittel5 = Math.rint(((ds15+ds25+ds35+ds45+ds55)/2)*1000)/1000;
			// Uses the one-pass form sqrt((k·Σx² − (Σx)²)/(k(k−1))) with k=2. For example, 12.33
			// and 12.53 give (2·309.0298 − 24.86²)/2 = 0.02, so the deviation is 0.141.
			dsstand1 = Math.rint((Math.sqrt(((Math.pow(ds11,2)+Math.pow(ds21,2)+Math.pow(ds31,2)+Math.pow(ds41,2)+Math.pow(ds51,2))*2
					- Math.pow(ds11+ds21+ds31+ds41+ds51,2))/(2*(2-1))))*1000)/1000;
			dsstand2 = Math.rint((Math.sqrt(((Math.pow(ds12,2)+Math.pow(ds22,2)+Math.pow(ds32,2)+Math.pow(ds42,2)+Math.pow(ds52,2))*2
					- Math.pow(ds12+ds22+ds32+ds42+ds52,2))/(2*(2-1))))*1000)/1000;
			dsstand3 = Math.rint((Math.sqrt(((Math.pow(ds13,2)+Math.pow(ds23,2)+Math.pow(ds33,2)+Math.pow(ds43,2)+Math.pow(ds53,2))*2
					- Math.pow(ds13+ds23+ds33+ds43+ds53,2))/(2*(2-1))))*1000)/1000;
			dsstand4 = Math.rint((Math.sqrt(((Math.pow(ds14,2)+Math.pow(ds24,2)+Math.pow(ds34,2)+Math.pow(ds44,2)+Math.pow(ds54,2))*2
					- Math.pow(ds14+ds24+ds34+ds44+ds54,2))/(2*(2-1))))*1000)/1000;
			dsstand5 = Math.rint((Math.sqrt(((Math.pow(ds15,2)+Math.pow(ds25,2)+Math.pow(ds35,2)+Math.pow(ds45,2)+Math.pow(ds55,2))*2
					- Math.pow(ds15+ds25+ds35+ds45+ds55,2))/(2*(2-1))))*1000)/1000;
			// Effects are recomputed from the updated means with the same contrasts as in run 1.
			dseff_e = Math.rint(((dsmittel3+dsmittel4-dsmittel2-dsmittel5)/2)*1000)/1000;
			dseff_n = Math.rint(((dsmittel3+dsmittel5-dsmittel2-dsmittel4)/2)*1000)/1000;
			dseff_w = Math.rint(((dsmittel2+dsmittel3-dsmittel4-dsmittel5)/2)*1000)/1000;
			// Averages the five variances, divides by the run count, takes the square root and
			// multiplies by 2.5706. With all five deviations at 0.141: sqrt(0.019881/2) = 0.0997,
			// and 0.0997·2.5706 gives 0.256.
			dsbreite = Math.rint(Math.sqrt((Math.pow(dsstand1,2)+Math.pow(dsstand2,2)+Math.pow(dsstand3,2)+Math.pow(dsstand4,2)+Math.pow(dsstand5,2))/5/2)*2.5706*1000)/1000;
			JEvopWerte.setSchl_mittel(dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5);
			JEvopWerte.setSchl_stand(dsstand1, dsstand2, dsstand3, dsstand4, dsstand5);
			JEvopWerte.setSchl_eff(dseff_e, dseff_n, dseff_w);
			JEvopWerte.setSchl_breite(dsbreite);
			// Only run 2's raw values are passed, since slot 1 already holds run 1.
			JEvopErgebnisseSchl.neuerDurchlauf2(ds21, ds22, ds23, ds24, ds25, dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5,
					dsstand1, dsstand2, dsstand3, dsstand4, dsstand5, dseff_e, dseff_n, dseff_w, dsbreite);
		} else if (pruefes31 == "") {
			generator2 = new Random();
			r36 = generator2.nextGaussian();
			r37 = generator2.nextGaussian();
			r38 = generator2.nextGaussian();
			r39 = generator2.nextGaussian();
			r40 = generator2.nextGaussian();
			// Third run, computed only when slots 1 and 2 are filled and slot 3 is empty.
			ds31 = Math.rint((3000 * dn_mittel / (40000 + Math.pow(dn_mittel, 2)) + (20 / de_mittel) - (de_mittel / 6) - (20 / (dn_mittel - 90)) + 8 + 0.2 * r36) * 100 ) / 100;		
			ds32 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r37) * 100 ) / 100;		
			ds33 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r38) * 100 ) / 100;		
			ds34 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r39) * 100 ) / 100;		
			ds35 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r40) * 100 ) / 100;		

			// The divisor of 3 counts runs 1 to 3, which assumes ds4x and ds5x are still 0.
			dsmittel1 = Math.rint(((ds11+ds21+ds31+ds41+ds51)/3)*1000)/1000;
			dsmittel2 = Math.rint(((ds12+ds22+ds32+ds42+ds52)/3)*1000)/1000;
			dsmittel3 = Math.rint(((ds13+ds23+ds33+ds43+ds53)/3)*1000)/1000;
			dsmittel4 = Math.rint(((ds14+ds24+ds34+ds44+ds54)/3)*1000)/1000;
			dsmittel5 = Math.rint(((ds15+ds25+ds35+ds45+ds55)/3)*1000)/1000;
			dsstand1 = Math.rint((Math.sqrt(((Math.pow(ds11,2)+Math.pow(ds21,2)+Math.pow(ds31,2)+Math.pow(ds41,2)+Math.pow(ds51,2))*3
					- Math.pow(ds11+ds21+ds31+ds41+ds51,2))/(3*(3-1))))*1000)/1000;
			dsstand2 = Math.rint((Math.sqrt(((Math.pow(ds12,2)+Math.pow(ds22,2)+Math.pow(ds32,2)+Math.pow(ds42,2)+Math.pow(ds52,2))*3
					- Math.pow(ds12+ds22+ds32+ds42+ds52,2))/(3*(3-1))))*1000)/1000;
			dsstand3 = Math.rint((Math.sqrt(((Math.pow(ds13,2)+Math.pow(ds23,2)+Math.pow(ds33,2)+Math.pow(ds43,2)+Math.pow(ds53,2))*3
					- Math.pow(ds13+ds23+ds33+ds43+ds53,2))/(3*(3-1))))*1000)/1000;
			dsstand4 = Math.rint((Math.sqrt(((Math.pow(ds14,2)+Math.pow(ds24,2)+Math.pow(ds34,2)+Math.pow(ds44,2)+Math.pow(ds54,2))*3
					- Math.pow(ds14+ds24+ds34+ds44+ds54,2))/(3*(3-1))))*1000)/1000;
			dsstand5 = Math.rint((Math.sqrt(((Math.pow(ds15,2)+Math.pow(ds25,2)+Math.pow(ds35,2)+Math.pow(ds45,2)+Math.pow(ds55,2))*3
					- Math.pow(ds15+ds25+ds35+ds45+ds55,2))/(3*(3-1))))*1000)/1000;
			dseff_e = Math.rint(((dsmittel3+dsmittel4-dsmittel2-dsmittel5)/2)*1000)/1000;
			dseff_n = Math.rint(((dsmittel3+dsmittel5-dsmittel2-dsmittel4)/2)*1000)/1000;
			dseff_w = Math.rint(((dsmittel2+dsmittel3-dsmittel4-dsmittel5)/2)*1000)/1000;
			// Same pooling as in run 2, with the variance mean divided by 3 and a smaller factor,
			// 2.2281.
			dsbreite = Math.rint(Math.sqrt((Math.pow(dsstand1,2)+Math.pow(dsstand2,2)+Math.pow(dsstand3,2)+Math.pow(dsstand4,2)+Math.pow(dsstand5,2))/5/3)*2.2281*1000)/1000;
			JEvopWerte.setSchl_mittel(dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5);
			JEvopWerte.setSchl_stand(dsstand1, dsstand2, dsstand3, dsstand4, dsstand5);
			JEvopWerte.setSchl_eff(dseff_e, dseff_n, dseff_w);
			JEvopWerte.setSchl_breite(dsbreite);
			JEvopErgebnisseSchl.neuerDurchlauf3(ds31, ds32, ds33, ds34, ds35, dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5,
					dsstand1, dsstand2, dsstand3, dsstand4, dsstand5, dseff_e, dseff_n, dseff_w, dsbreite);
		} else if (pruefes41 == "") {
			generator2 = new Random();
			r41 = generator2.nextGaussian();
			r42 = generator2.nextGaussian();
			r43 = generator2.nextGaussian();
			r44 = generator2.nextGaussian();
			r45 = generator2.nextGaussian();
			// Fourth run. Its noise uses draws r41 to r45.
			ds41 = Math.rint((3000 * dn_mittel / (40000 + Math.pow(dn_mittel, 2)) + (20 / de_mittel) - (de_mittel / 6) - (20 / (dn_mittel - 90)) + 8 + 0.2 * r41) * 100 ) / 100;		
			ds42 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r42) * 100 ) / 100;		
			ds43 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r43) * 100 ) / 100;		
			ds44 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r44) * 100 ) / 100;		
			ds45 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r45) * 100 ) / 100;		

			// Means over four runs. Only the run-5 fields are still expected to be 0.
			dsmittel1 = Math.rint(((ds11+ds21+ds31+ds41+ds51)/4)*1000)/1000;
			dsmittel2 = Math.rint(((ds12+ds22+ds32+ds42+ds52)/4)*1000)/1000;
			dsmittel3 = Math.rint(((ds13+ds23+ds33+ds43+ds53)/4)*1000)/1000;
			dsmittel4 = Math.rint(((ds14+ds24+ds34+ds44+ds54)/4)*1000)/1000;
			dsmittel5 = Math.rint(((ds15+ds25+ds35+ds45+ds55)/4)*1000)/1000;
			dsstand1 = Math.rint((Math.sqrt(((Math.pow(ds11,2)+Math.pow(ds21,2)+Math.pow(ds31,2)+Math.pow(ds41,2)+Math.pow(ds51,2))*4
					- Math.pow(ds11+ds21+ds31+ds41+ds51,2))/(4*(4-1))))*1000)/1000;
			dsstand2 = Math.rint((Math.sqrt(((Math.pow(ds12,2)+Math.pow(ds22,2)+Math.pow(ds32,2)+Math.pow(ds42,2)+Math.pow(ds52,2))*4
					- Math.pow(ds12+ds22+ds32+ds42+ds52,2))/(4*(4-1))))*1000)/1000;
			dsstand3 = Math.rint((Math.sqrt(((Math.pow(ds13,2)+Math.pow(ds23,2)+Math.pow(ds33,2)+Math.pow(ds43,2)+Math.pow(ds53,2))*4
					- Math.pow(ds13+ds23+ds33+ds43+ds53,2))/(4*(4-1))))*1000)/1000;
			dsstand4 = Math.rint((Math.sqrt(((Math.pow(ds14,2)+Math.pow(ds24,2)+Math.pow(ds34,2)+Math.pow(ds44,2)+Math.pow(ds54,2))*4
					- Math.pow(ds14+ds24+ds34+ds44+ds54,2))/(4*(4-1))))*1000)/1000;
			dsstand5 = Math.rint((Math.sqrt(((Math.pow(ds15,2)+Math.pow(ds25,2)+Math.pow(ds35,2)+Math.pow(ds45,2)+Math.pow(ds55,2))*4
					- Math.pow(ds15+ds25+ds35+ds45+ds55,2))/(4*(4-1))))*1000)/1000;
			dseff_e = Math.rint(((dsmittel3+dsmittel4-dsmittel2-dsmittel5)/2)*1000)/1000;
			dseff_n = Math.rint(((dsmittel3+dsmittel5-dsmittel2-dsmittel4)/2)*1000)/1000;
			dseff_w = Math.rint(((dsmittel2+dsmittel3-dsmittel4-dsmittel5)/2)*1000)/1000;
			// Pooling over four runs uses the factor 2.1315.
			dsbreite = Math.rint(Math.sqrt((Math.pow(dsstand1,2)+Math.pow(dsstand2,2)+Math.pow(dsstand3,2)+Math.pow(dsstand4,2)+Math.pow(dsstand5,2))/5/4)*2.1315*1000)/1000;
			JEvopWerte.setSchl_mittel(dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5);
			JEvopWerte.setSchl_stand(dsstand1, dsstand2, dsstand3, dsstand4, dsstand5);
			JEvopWerte.setSchl_eff(dseff_e, dseff_n, dseff_w);
			JEvopWerte.setSchl_breite(dsbreite);
			JEvopErgebnisseSchl.neuerDurchlauf4(ds41, ds42, ds43, ds44, ds45, dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5,
					dsstand1, dsstand2, dsstand3, dsstand4, dsstand5, dseff_e, dseff_n, dseff_w, dsbreite);
		} else if (pruefes51 == "") {
			// Last branch. Once slot 5 is also filled, no branch matches and construction changes
			// no field or stored result.
			generator2 = new Random();
			r46 = generator2.nextGaussian();
			r47 = generator2.nextGaussian();
			r48 = generator2.nextGaussian();
			r49 = generator2.nextGaussian();
			r50 = generator2.nextGaussian();
			// Fifth run. It completes all 25 raw values, so every sum below now holds real data.
			ds51 = Math.rint((3000 * dn_mittel / (40000 + Math.pow(dn_mittel, 2)) + (20 / de_mittel) - (de_mittel / 6) - (20 / (dn_mittel - 90)) + 8 + 0.2 * r46) * 100 ) / 100;		
			ds52 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r47) * 100 ) / 100;		
			ds53 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r48) * 100 ) / 100;		
			ds54 = Math.rint((3000 * dn_min / (40000 + Math.pow(dn_min, 2)) + (20 / de_max) - (de_max / 6) - (20 / (dn_min - 90)) + 8 + 0.2 * r49) * 100 ) / 100;		
			ds55 = Math.rint((3000 * dn_max / (40000 + Math.pow(dn_max, 2)) + (20 / de_min) - (de_min / 6) - (20 / (dn_max - 90)) + 8 + 0.2 * r50) * 100 ) / 100;		

			// Means over all five runs, divided by 5.
			dsmittel1 = Math.rint(((ds11+ds21+ds31+ds41+ds51)/5)*1000)/1000;
			dsmittel2 = Math.rint(((ds12+ds22+ds32+ds42+ds52)/5)*1000)/1000;
			dsmittel3 = Math.rint(((ds13+ds23+ds33+ds43+ds53)/5)*1000)/1000;
			dsmittel4 = Math.rint(((ds14+ds24+ds34+ds44+ds54)/5)*1000)/1000;
			dsmittel5 = Math.rint(((ds15+ds25+ds35+ds45+ds55)/5)*1000)/1000;
			dsstand1 = Math.rint((Math.sqrt(((Math.pow(ds11,2)+Math.pow(ds21,2)+Math.pow(ds31,2)+Math.pow(ds41,2)+Math.pow(ds51,2))*5
					- Math.pow(ds11+ds21+ds31+ds41+ds51,2))/(5*(5-1))))*1000)/1000;
			dsstand2 = Math.rint((Math.sqrt(((Math.pow(ds12,2)+Math.pow(ds22,2)+Math.pow(ds32,2)+Math.pow(ds42,2)+Math.pow(ds52,2))*5
					- Math.pow(ds12+ds22+ds32+ds42+ds52,2))/(5*(5-1))))*1000)/1000;
			dsstand3 = Math.rint((Math.sqrt(((Math.pow(ds13,2)+Math.pow(ds23,2)+Math.pow(ds33,2)+Math.pow(ds43,2)+Math.pow(ds53,2))*5
					- Math.pow(ds13+ds23+ds33+ds43+ds53,2))/(5*(5-1))))*1000)/1000;
			dsstand4 = Math.rint((Math.sqrt(((Math.pow(ds14,2)+Math.pow(ds24,2)+Math.pow(ds34,2)+Math.pow(ds44,2)+Math.pow(ds54,2))*5
					- Math.pow(ds14+ds24+ds34+ds44+ds54,2))/(5*(5-1))))*1000)/1000;
			dsstand5 = Math.rint((Math.sqrt(((Math.pow(ds15,2)+Math.pow(ds25,2)+Math.pow(ds35,2)+Math.pow(ds45,2)+Math.pow(ds55,2))*5
					- Math.pow(ds15+ds25+ds35+ds45+ds55,2))/(5*(5-1))))*1000)/1000;
			dseff_e = Math.rint(((dsmittel3+dsmittel4-dsmittel2-dsmittel5)/2)*1000)/1000;
			dseff_n = Math.rint(((dsmittel3+dsmittel5-dsmittel2-dsmittel4)/2)*1000)/1000;
			dseff_w = Math.rint(((dsmittel2+dsmittel3-dsmittel4-dsmittel5)/2)*1000)/1000;
			// Final spread value, with the variance mean divided by 5 and the factor 2.0860.
			dsbreite = Math.rint(Math.sqrt((Math.pow(dsstand1,2)+Math.pow(dsstand2,2)+Math.pow(dsstand3,2)+Math.pow(dsstand4,2)+Math.pow(dsstand5,2))/5/5)*2.0860*1000)/1000;
			JEvopWerte.setSchl_mittel(dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5);
			JEvopWerte.setSchl_stand(dsstand1, dsstand2, dsstand3, dsstand4, dsstand5);
			JEvopWerte.setSchl_eff(dseff_e, dseff_n, dseff_w);
			JEvopWerte.setSchl_breite(dsbreite);
			// Fills slot 5, which is the last slot this class checks.
			JEvopErgebnisseSchl.neuerDurchlauf5(ds51, ds52, ds53, ds54, ds55, dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5,
					dsstand1, dsstand2, dsstand3, dsstand4, dsstand5, dseff_e, dseff_n, dseff_w, dsbreite);
		}
	}
	
	/**
	 * Zeroes every shared raw value and aggregate so that the means of the next runs start clean.
	 * The result slots checked by the constructor are not touched here, so which run comes next
	 * still depends on those slots.
	 */
	public static void reset() {
		ds11 = 0;
		ds12 = 0;
		ds13 = 0;
		ds14 = 0;
		ds15 = 0;
		ds21 = 0;
		ds22 = 0;
		ds23 = 0;
		ds24 = 0;
		ds25 = 0;
		ds31 = 0;
		ds32 = 0;
		ds33 = 0;
		ds34 = 0;
		ds35 = 0;
		ds41 = 0;
		ds42 = 0;
		ds43 = 0;
		ds44 = 0;
		ds45 = 0;
		ds51 = 0;
		ds52 = 0;
		ds53 = 0;
		ds54 = 0;
		ds55 = 0;
		dsmittel1 = 0;
		dsmittel2 = 0;
		dsmittel3 = 0;
		dsmittel4 = 0;
		dsmittel5 = 0;
		dsstand1 = 0;
		dsstand2 = 0;
		dsstand3 = 0;
		dsstand4 = 0;
		dsstand5 = 0;
		dseff_e = 0;
		dseff_n = 0;
		dseff_w = 0;
		dsbreite = 0;		
		// Pushes the zeroed aggregates to JEvopWerte so that its values match the cleared fields.
		JEvopWerte.setSchl_mittel(dsmittel1, dsmittel2, dsmittel3, dsmittel4, dsmittel5);
		JEvopWerte.setSchl_stand(dsstand1, dsstand2, dsstand3, dsstand4, dsstand5);
		JEvopWerte.setSchl_eff(dseff_e, dseff_n, dseff_w);
		JEvopWerte.setSchl_breite(dsbreite);
	}
}
