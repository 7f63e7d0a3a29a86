/*
 * Builds a second list of points that pairs each coordinate's x value with a per-point influence
 * score, computed as squared residual times leverage over twice a residual variance times the
 * squared complement of the leverage. update rebuilds the list by reading Koordinatenwerte,
 * Hebelwerte and Residuenwerte index by index, so those sources must already hold one entry per
 * coordinate point. The min, max and position getters then read the stored points.
 */
package norvedex;

import Jama.Matrix;

import welrano.Koordinatenwerte;
import welrano.Punkt;

import java.util.Vector;

public class Cookwerte {
	
	/**
	 * Shared by all callers because every member is static; update clears it before refilling, so
	 * it holds only the latest computation.
	 */
	private static Vector<Punkt> punkteVector = new Vector<Punkt>();
	/**
	 * -1 is the starting value; this class only stores and returns it.
	 */
	private static int selectedPoint = -1;

	/**
	 * Starts from the first point's x and skips negatives after printing a message: x values {3,
	 * -1, 2} print once and return 2. If the first x is itself negative, it stays the result. With
	 * no points it returns 0.
	 */
	public static float getXMin() {
		float xMin = (float)0;
		float dummy = (float)0;
		Punkt p;
		
		if (punkteVector.size() > 0) {
			p = (Punkt) punkteVector.firstElement();
			dummy = p.getX();
			xMin = dummy;
			for (int i = 0; i < punkteVector.size(); i++) {
				p = (Punkt) punkteVector.elementAt(i);
				dummy = p.getX();
				if (dummy < 0)
					System.out.print("Werte >= 0 eingeben Hebelwerte ");
				else if (dummy < xMin) {
					xMin = dummy;				
				}
			}
		}
		return xMin;
	}
		
	
	/**
	 * No negative check here, unlike getXMin; an empty list returns 0.
	 */
	public static float getXMax() {
		float xMax = (float)0;
		float dummy = (float)0;
		Punkt p;
		
		if (punkteVector.size() > 0) {
			p = (Punkt) punkteVector.firstElement();
			dummy = p.getX();
			xMax = dummy;
			for (int i = 0; i < punkteVector.size(); i++) {
				p = (Punkt) punkteVector.elementAt(i);
				dummy = p.getX();	
				if (dummy > xMax) {
					xMax = dummy;				
				}
			}
		}
		return xMax;
	}
		
	public static float getYMin() {
		float yMin = (float)0;
		float dummy = (float)0;
		Punkt p;
		
		if (punkteVector.size() > 0) {
			p = (Punkt) punkteVector.firstElement();
			dummy = p.getY();	
			yMin = dummy;
			for (int i = 0; i < punkteVector.size(); i++) {
				p = (Punkt) punkteVector.elementAt(i);
				dummy = p.getY();	
				if (dummy < 0)
					System.out.print("Werte >= 0 eingeben Hebelwerte ");
				else if (dummy < yMin) {
					yMin = dummy;				
				}
			}
		}
		return yMin;
	}

	public static float getYMax() {
		float yMax = (float)0;
		float dummy = (float)0;
		Punkt p;
		
		if (punkteVector.size() > 0) {
			p = (Punkt) punkteVector.firstElement();
			dummy = p.getY();	
			yMax = dummy;
			for (int i = 0; i < punkteVector.size(); i++) {
				p = (Punkt) punkteVector.elementAt(i);
				dummy = p.getY();	
				if (dummy > yMax) {
					yMax = dummy;				
				}
			}
		}
		return yMax;
	}
	
	/**
	 * elementAt throws ArrayIndexOutOfBoundsException when i is outside 0..getSize()-1.
	 */
	public static float getXValueAtPosition(int i) {
		Punkt dummy;
		dummy = punkteVector.elementAt(i);
		return dummy.getX();
	}
	
	public static float getYValueAtPosition(int i) {
		Punkt dummy;
		dummy = punkteVector.elementAt(i);
		return dummy.getY();
	}
	
	public static int getSize() {
		return punkteVector.size();
	}
	
	public static boolean isEmpty() {
		return punkteVector.isEmpty();
	}
	
	/**
	 * The clear runs before the size check, so with fewer than two coordinate points the list is
	 * left empty.
	 */
	public static void update() {
		punkteVector.clear();
		float wertX = (float)0;
		float hebel = (float)0;
		float res = (float)0;
		float d = (float)0;
		float b = (float) 0;
		float sr2 = (float)0;
		
		int size = Koordinatenwerte.getSize();
		Matrix kovMatrix = Koordinatenwerte.getKovarianzMatrix();

		if (size > 1) {
			for (int i = 0; i < size; i++) {
				wertX = Koordinatenwerte.getXValueAtPosition(i);
				hebel = Hebelwerte.getHebelwertAtPossition(i);
				res = Residuenwerte.getResiduumAtPossition(i);
				
				// b is the squared correlation r² taken from the covariance matrix: cov01² /
				// (cov00 · cov11).
				b = (float) ((float) Math.pow(kovMatrix.get(0,1),2)/(kovMatrix.get(0,0)*kovMatrix.get(1,1)));
				// Residual variance estimate (1 - r²) · cov11 / (size - 2), the same for every
				// point, although it is recomputed on each pass.
				sr2 = (1 - b) * (float) kovMatrix.get(1,1) / (size - 2f);
				// Example: res = 2, hebel = 0.5, sr2 = 1 gives 4 · 0.5 / (2 · 1 · 0.25) = 4.
				d =(float) Math.pow(res,2) * hebel / (2*sr2*((float) Math.pow(1 - hebel,2)));
				punkteVector.addElement(new Punkt(wertX, d));
				}
			}
		}
	
	public static void setSelectedPoint(int pos) {
		selectedPoint = pos;
	}
	
	public static void deleteAllPoints() {
		punkteVector.removeAllElements();
	}
	
	public static int getSelectedPoint() {
		return selectedPoint;
	}
}
