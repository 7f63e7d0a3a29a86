/*
 * Keeps the program's shared settings and result values in public static fields, so any code can
 * store a value with a setter and read it back later with the matching getter without holding an
 * instance. Values of one kind sit in fixed-size arrays created once when the class loads. Each
 * array setter overwrites elements in place, and each array getter returns that same array rather
 * than a copy. A caller that keeps a returned array therefore sees later set calls, and writing
 * into it changes what every other reader gets. The fields are public, so code can also bypass the
 * accessors entirely.
 */
import java.awt.Dimension;

import javax.swing.JApplet;
import javax.swing.JPanel;

public class JEvopWerte
{
	/**
	 * Six slots filled by setVorgabeString in parameter order, from index 0 (e_min) to 5
	 * (n_mittel); every slot stays null until that setter runs.
	 */
	public static String[] vorgabestring=new String[6];
	/**
	 * Same six-slot order as vorgabestring, but numeric; slots hold 0.0 until setVorgabeDouble
	 * runs.
	 */
	public static double[] vorgabedouble=new double[6];
	public static boolean stc_diagrammart;
	public static boolean stc_raster;
	public static boolean stc_beschriftung;
	/**
	 * Starts null, so getDiagramm returns null until setDiagramm has been called.
	 */
	public static JPanel stc_pdiagramm;
	/**
	 * Twenty-five values stored row by row as a five-by-five grid by setVerzug_einzel; each slot
	 * is 0.0 before that.
	 */
	public static double[] verzug_einzel=new double[25];
	public static double[] verzug_mittel=new double[5];
	public static double[] verzug_stand=new double[5];
	/**
	 * Three slots in the order e, n, w, matching the parameters of setVerzug_eff.
	 */
	public static double[] verzug_eff=new double[3];
	public static double verzug_breite;
	/**
	 * Uses the same five-by-five row-by-row layout as verzug_einzel, filled by setSchl_einzel.
	 */
	public static double[] schl_einzel=new double[25];
	public static double[] schl_mittel=new double[5];
	public static double[] schl_stand=new double[5];
	public static double[] schl_eff=new double[3];
	public static double schl_breite;
	public static boolean stc_scrollbar;
	/**
	 * Starts null until setScreensize stores a Dimension.
	 */
	public static Dimension stc_screenSize;
	/**
	 * Only the windows flag starts true. Each setter changes its own flag, and none clears the
	 * others, so several flags, or none, can be true at once.
	 */
	public static boolean stc_motif=false;
	public static boolean stc_windows=true;
	public static boolean stc_metal=false;
	public static String[] stc_sEvoptoolbarimages;
	public static JApplet stc_applet;

	/**
	 * Every call replaces all six slots, and null arguments are stored as given.
	 */
	public static void setVorgabeString(String e_min,String e_max,String n_min,String n_max,String e_mittel,String n_mittel)
	{
		vorgabestring[0]= e_min;
		vorgabestring[1]= e_max;
		vorgabestring[2]= n_min;
		vorgabestring[3]= n_max;
		vorgabestring[4]= e_mittel;
		vorgabestring[5]= n_mittel;
	}

	/**
	 * Returns the live shared array, so changes made through it affect later readers.
	 */
	public static String[] getVorgabeString()
	{
		return vorgabestring;
	}

	public static void setVorgabeDouble(double de_min, double de_max, double dn_min, double dn_max, double de_mittel, double dn_mittel)
	{
		vorgabedouble[0]= de_min;
		vorgabedouble[1]= de_max;
		vorgabedouble[2]= dn_min;
		vorgabedouble[3]= dn_max;
		vorgabedouble[4]= de_mittel;
		vorgabedouble[5]= dn_mittel;
	}

	public static double[] getVorgabeDouble()
	{
		return vorgabedouble;
	}

	public static void setDiagrammart(boolean diagrammart)
	{
		stc_diagrammart=diagrammart;
	}
	public static boolean getDiagrammart()
	{
	return stc_diagrammart;
	}

	public static void setRaster(boolean raster)
	{
		stc_raster=raster;
	}

	public static boolean getRaster()
	{
		return stc_raster;
	}

	public static void setBeschriftung(boolean beschriftung)
	{
		stc_beschriftung= beschriftung;
	}

	public static boolean getBeschriftung()
	{
		return stc_beschriftung;
	}

	public static void setDiagramm(JPanel pdiagramm)
	{
		stc_pdiagramm= pdiagramm;
	}

	public static JPanel getDiagramm()
	{
		return stc_pdiagramm;
	}

	/**
	 * Maps parameter dvRC to index (R-1)*5 + (C-1): dv34 lands at 2*5+3 = 13, and dv55 lands at
	 * 24. All 25 slots are replaced on each call.
	 */
	public static void setVerzug_einzel(double dv11, double dv12, double dv13, double dv14, double dv15, double dv21, double dv22, double dv23, double dv24, double dv25,
			double dv31, double dv32, double dv33, double dv34, double dv35, double dv41, double dv42, double dv43, double dv44, double dv45, double dv51, double dv52,
			double dv53, double dv54, double dv55)
	{
		verzug_einzel[0]=dv11;
		verzug_einzel[1]=dv12;
		verzug_einzel[2]=dv13;
		verzug_einzel[3]=dv14;
		verzug_einzel[4]=dv15;
		verzug_einzel[5]=dv21;
		verzug_einzel[6]=dv22;
		verzug_einzel[7]=dv23;
		verzug_einzel[8]=dv24;
		verzug_einzel[9]=dv25;
		verzug_einzel[10]=dv31;
		verzug_einzel[11]=dv32;
		verzug_einzel[12]=dv33;
		verzug_einzel[13]=dv34;
		verzug_einzel[14]=dv35;
		verzug_einzel[15]=dv41;
		verzug_einzel[16]=dv42;
		verzug_einzel[17]=dv43;
		verzug_einzel[18]=dv44;
		verzug_einzel[19]=dv45;
		verzug_einzel[20]=dv51;
		verzug_einzel[21]=dv52;
		verzug_einzel[22]=dv53;
		verzug_einzel[23]=dv54;
		verzug_einzel[24]=dv55;
	}

	/**
	 * Returns the shared array itself, which later calls to setVerzug_einzel update in place.
	 */
	public static double[] getVerzug_einzel()
	{
		return verzug_einzel;
	}

	/**
	 * Overwrites the five slots in parameter order, from index 0 to 4.
	 */
	public static void setVerzug_mittel(double dvmittel1, double dvmittel2, double dvmittel3, double dvmittel4, double dvmittel5)
	{
		verzug_mittel[0]=dvmittel1;
		verzug_mittel[1]=dvmittel2;
		verzug_mittel[2]=dvmittel3;
		verzug_mittel[3]=dvmittel4;
		verzug_mittel[4]=dvmittel5;
	}

	public static double[] getVerzug_mittel()
	{
		return verzug_mittel;
	}

	public static void setVerzug_stand(double dvstand1, double dvstand2, double dvstand3, double dvstand4, double dvstand5)
	{
		verzug_stand[0]=dvstand1;
		verzug_stand[1]=dvstand2;
		verzug_stand[2]=dvstand3;
		verzug_stand[3]=dvstand4;
		verzug_stand[4]=dvstand5;
	}

	public static double[] getVerzug_stand()
	{
		return verzug_stand;
	}

	/**
	 * Stores e at index 0, n at 1 and w at 2.
	 */
	public static void setVerzug_eff(double dveff_e, double dveff_n, double dveff_w)
	{
		verzug_eff[0]=dveff_e;
		verzug_eff[1]=dveff_n;
		verzug_eff[2]=dveff_w;
	}

	public static double[] getVerzug_eff()
	{
		return verzug_eff;
	}

	public static void setVerzug_breite(double dvbreite)
	{
		verzug_breite=dvbreite;
	}

	public static double getVerzug_breite()
	{
		return verzug_breite;
	}

	/**
	 * Uses the same index mapping as setVerzug_einzel, so ds21 goes to index 5 and ds55 to 24.
	 */
	public static void setSchl_einzel(double ds11, double ds12, double ds13, double ds14, double ds15, double ds21, double ds22, double ds23, double ds24, double ds25,
			double ds31, double ds32, double ds33, double ds34, double ds35, double ds41, double ds42, double ds43, double ds44, double ds45, double ds51, double ds52,
			double ds53, double ds54, double ds55)
	{
		schl_einzel[0]=ds11;
		schl_einzel[1]=ds12;
		schl_einzel[2]=ds13;
		schl_einzel[3]=ds14;
		schl_einzel[4]=ds15;
		schl_einzel[5]=ds21;
		schl_einzel[6]=ds22;
		schl_einzel[7]=ds23;
		schl_einzel[8]=ds24;
		schl_einzel[9]=ds25;
		schl_einzel[10]=ds31;
		schl_einzel[11]=ds32;
		schl_einzel[12]=ds33;
		schl_einzel[13]=ds34;
		schl_einzel[14]=ds35;
		schl_einzel[15]=ds41;
		schl_einzel[16]=ds42;
		schl_einzel[17]=ds43;
		schl_einzel[18]=ds44;
		schl_einzel[19]=ds45;
		schl_einzel[20]=ds51;
		schl_einzel[21]=ds52;
		schl_einzel[22]=ds53;
		schl_einzel[23]=ds54;
		schl_einzel[24]=ds55;
	}

	/**
	 * Returns the live shared array, not a snapshot.
	 */
	public static double[] getSchl_einzel()
	{
		return schl_einzel;
	}

	public static void setSchl_mittel(double dsmittel1, double dsmittel2, double dsmittel3, double dsmittel4, double dsmittel5)
	{
		schl_mittel[0]=dsmittel1;
		schl_mittel[1]=dsmittel2;
		schl_mittel[2]=dsmittel3;
		schl_mittel[3]=dsmittel4;
		schl_mittel[4]=dsmittel5;
	}

	public static double[] getSchl_mittel()
	{
		return schl_mittel;
	}

	public static void setSchl_stand(double dsstand1, double dsstand2, double dsstand3, double dsstand4, double dsstand5)
	{
		schl_stand[0]=dsstand1;
		schl_stand[1]=dsstand2;
		schl_stand[2]=dsstand3;
		schl_stand[3]=dsstand4;
		schl_stand[4]=dsstand5;
	}

	public static double[] getSchl_stand()
	{
		return schl_stand;
	}

	public static void setSchl_eff(double dseff_e, double dseff_n, double dseff_w)
	{
		schl_eff[0]=dseff_e;
		schl_eff[1]=dseff_n;
		schl_eff[2]=dseff_w;
	}

	public static double[] getSchl_eff()
	{
		return schl_eff;
	}

	public static void setSchl_breite(double dsbreite)
	{
		schl_breite=dsbreite;
	}

	public static double getSchl_breite()
	{
		return schl_breite;
	}

	public static void setScrollbar(boolean scrollbar)
	{
		stc_scrollbar=scrollbar;
	}

	public static boolean getScrollbar()
	{
		return stc_scrollbar;
	}

	/**
	 * Stores the caller's Dimension reference without copying it, so later changes to that object
	 * show through getScreensize.
	 */
	public static void setScreensize(Dimension screenSize)
	{
		stc_screenSize= screenSize;
	}

	public static Dimension getScreensize()
	{
		return stc_screenSize;
	}

	public static void setMotif(boolean motif)
	{
		stc_motif=motif;
	}

	public static boolean getMotif()
	{
		return stc_motif;
	}

	public static void setWindows(boolean windows)
	{
		stc_windows=windows;
	}

	public static boolean getWindows()
	{
		return stc_windows;
	}

	public static void setMetal(boolean metal)
	{
		stc_metal=metal;
	}

	public static boolean getMetal()
	{
		return stc_metal;
	}

	/**
	 * Keeps the caller's array reference itself, so edits the caller makes to that array
	 * afterwards are visible through getIcons.
	 */
	public static void setIcons(String[] sEvoptoolbarimages)
	{
	stc_sEvoptoolbarimages=sEvoptoolbarimages;
	}

	public static String[] getIcons()
	{
		return stc_sEvoptoolbarimages;
	}

	/**
	 * getApplet returns null until this setter has run.
	 */
	public static void setApplet(JApplet applet)
	{
		stc_applet=applet;
	}

	public static JApplet getApplet()
	{
		return stc_applet;
	}

}
