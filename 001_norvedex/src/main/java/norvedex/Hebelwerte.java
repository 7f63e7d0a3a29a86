/*
 * Builds a list of points that pairs each coordinate's x value with its leverage, 1/n plus the
 * squared distance of x from the mean divided by the x entry of the covariance matrix. update
 * refills the list from Koordinatenwerte, in the same order as its points, so index i here matches
 * index i there. Cookwerte reads the results through getHebelwertAtPossition, so update here has
 * to run before Cookwerte.update.
 */
package norvedex;

import Jama.Matrix;

import welrano.Koordinatenwerte;
import welrano.Punkt;

import java.util.Vector;

public class Hebelwerte {
	
	/**
	 * Static and shared, so there is a single set of leverage points for the whole program.
	 */
	private static Vector<Punkt> punkteVector = new Vector<Punkt>();
		
	/**
	 * -1 is the starting value; this class only stores and returns it.
	 */
	private static int selectedPoint = -1;

	/**
	 * Starts from the first x; later negative x values print a message and are skipped. An empty
	 * list returns 0.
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
	
	public static void update() {
		// Cleared first, so with fewer than two coordinate points the list stays empty.
		punkteVector.clear();
		float wertX = (float)0;
		float rii = (float)0;
		
		// Entry (0,0) of the mean matrix is used as the x mean, and entry (0,0) of the covariance
		// matrix as the x spread.
		Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();
		Matrix kovMatrix= Koordinatenwerte.getKovarianzMatrix();

		if (Koordinatenwerte.getSize() > 1) {
			for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
				
				wertX = Koordinatenwerte.getXValueAtPosition(i);
			
				// Example: 4 points, x = 3, mean 2, cov00 = 5 gives 0.25 + 1/5 = 0.45. Points at
				// the mean get the minimum 1/n.
				rii = 1f/(Koordinatenwerte.getSize()) + (float) (Math.pow(wertX-mittelwertMatrix.get(0,0),2) /kovMatrix.get(0,0));	
				punkteVector.addElement(new Punkt(wertX, rii));
				}
			}
		}
	
	public static void setSelectedPoint(int pos) {
		selectedPoint = pos;
	}
	
	public static int getSelectedPoint() {
		return selectedPoint;
	}
		
	public static void deleteAllPoints() {
		punkteVector.removeAllElements();
	}
	
	/**
	 * Returns the y of the stored point, which is the leverage; throws when i is outside the list.
	 */
	public static float getHebelwertAtPossition(int i) {
		return punkteVector.elementAt(i).getY();
	}
}
