/*
 * Groups the points from Koordinatenwerte by x and computes the pure-error and lack-of-fit sums of
 * squares from those groups. update() copies and sorts the points into punkteVector, then
 * berechneYGruppenMittel() builds gruppenMittel. The getters, getPureError() and getLackOfFit()
 * read those groups afterwards. All state is static and shared by every caller.
 */
package norvedex;

import welrano.Eigenwert;
import welrano.Koordinatenwerte;
import welrano.Punkt;

import java.util.Vector;

public class LOFWerte {
	private static Vector<Punkt> punkteVector = new Vector<Punkt>();
    /**
     * One entry per distinct x: its y holds the sum of the group's y values and getAnz() the
     * member count, so the group mean is getY()/getAnz().
     */
    private static Vector<Punkt> gruppenMittel = new Vector<Punkt>();
	private static int selectedPoint = -1;
	
	/**
	 * Reads from the groups, not from the raw points; i must be below getSize().
	 */
	public static float getXValueAtPosition(int i){
		
		Punkt dummy = (Punkt)gruppenMittel.elementAt(i);
		return dummy.getX();
	}
	
	public static float getYValueAtPosition(int i){
	 	
		Punkt dummy = (Punkt)gruppenMittel.elementAt(i);
		return dummy.getY();
	}
	
	public static int getSize(){
		return gruppenMittel.size();
	}
	
	public static int getSizePunkte(){
		return punkteVector.size();
	}

	public static boolean isEmpty(){
		return gruppenMittel.isEmpty();
	}
	
	/**
	 * The steps run in the order copy, sort, group, because the grouping walk expects points with
	 * equal x to sit next to each other.
	 */
	public static void update(){
				
		punkteVector.clear();
			
		for (int i=0; i< Koordinatenwerte.getSize(); i++){
			punkteVector.addElement(Koordinatenwerte.getPunkteVector().elementAt(i));
		}
		
		punkteVector = Utility.mergesort(punkteVector);
	 	
		// With fewer than two points the groups are not rebuilt and are left empty.
		if(punkteVector.size() > 1) berechneYGruppenMittel();
		else gruppenMittel.clear();
	}
	
	/**
	 * Walks two indices l and r over the sorted points. Example with x values 1,2,2,3: x=1 becomes
	 * its own group, and the two points at x=2 merge into one group with summed y. x=3 is added
	 * after the loop.
	 */
	public static void berechneYGruppenMittel(){
		// Gruppenmittel der y-Werte berechnen, vor jeden Eingabe von Punkten
		// update() aufrufen !!!!!!
		
		gruppenMittel.clear();
		int k;
		float temp;
		int temp2;
		
		int l = 0;         
		int r = 1;
		while(r < punkteVector.size()){
			if(punkteVector.get(r).getX() > punkteVector.get(l).getX()){
				if(l == r-1){
					gruppenMittel.addElement(punkteVector.get(l));
					l++;
					r++;
				}
				else{
					// Moves l to r, past the run of equal x that was just merged.
					l = l + (r - l);                                
					r++;
				}
			}
			else{                                                                  
				if(r >= punkteVector.size()){
					gruppenMittel.addElement(punkteVector.get(l));
				}
				else if(punkteVector.get(r).getX() == punkteVector.get(l).getX()){ 
				
					// A group for this x already exists: add this y to its sum and raise its
					// count.
					if(Utility.contain(punkteVector.get(r).getX(), gruppenMittel) && (Utility.getIndexOf(punkteVector.get(r).getX(), gruppenMittel) != -1))  {   
						k = Utility.getIndexOf(punkteVector.get(r).getX(), gruppenMittel);
						temp = gruppenMittel.get(k).getY() + punkteVector.get(r).getY();
						temp2 = gruppenMittel.get(k).getAnz() + 1;
						gruppenMittel.get(k).setY(temp);    // aktuellen Y-Wert erhoehen
						gruppenMittel.get(k).setAnz(temp2);
						r++;
					}
					else{
						// First repeat of this x: starts a group from points l and r with their y
						// values summed.
						Punkt p = new Punkt(punkteVector.get(l).getX(), punkteVector.get(l).getY()+ punkteVector.get(r).getY(), punkteVector.get(l).getAnz()+1); // Punkt mit diesem x-Wert war noch nicht vorhanden
						gruppenMittel.addElement(p);
						r++;
					}
				}
				
			}
		}
		// The loop ends before a single point with the largest x is added as its own group.
		if(l == r-1) gruppenMittel.addElement(punkteVector.get(l));
		JPanel_KS_LOF_Qpe.setZeichnePureError(true);
	}
	
	// fuer Y-Gruppenmittel !!!!!
	public static void setSelectedPoint(int pos){
		selectedPoint = pos;
	}
	
	public static int getSelectedPoint(){
		return selectedPoint;
	}
	
	/**
	 * Loescht alle Punkte. 
	 */
	public static void deleteAllPoints(){
		punkteVector.clear(); 
		gruppenMittel.clear();
	}
	
	public static int getAnzAtPosition(int i){
		return (gruppenMittel.elementAt(i)).getAnz(); 
	}
	
	/**
	 * Sums (y - group mean)^2 over all points. Example: a group at x=2 with y values 3 and 5 has
	 * mean 4 and adds 1+1=2.
	 */
	public static float getPureError(){
		float temp = 0;             
		// Arrays are sized by Koordinatenwerte; slots that are never filled stay 0 and add nothing
		// to the sum.
		float[] yi = new float[Koordinatenwerte.getSize()];
		float[] yMittel = new float[Koordinatenwerte.getSize()];
	
		for(int j=0; j<gruppenMittel.size(); j++){
			for( int i=0; i<punkteVector.size(); i++){
				if(punkteVector.get(i).getX() == gruppenMittel.get(j).getX()){
					if(getAnzAtPosition(j) == 1){
						yMittel[i] = (float)gruppenMittel.get(j).getY() / getAnzAtPosition(j);
						yi[i] = (float)punkteVector.get(i).getY();
					}
					else{
						// alle Punkte der Gruppe liegen ab i hintereinander
						for(int k=0; k<getAnzAtPosition(j); k++){
							yMittel[i + k] = (float)gruppenMittel.get(j).getY() / getAnzAtPosition(j);
							yi[i + k] = (float)punkteVector.get(i + k).getY();
						}
					}
					// Only the first point with the group's x starts filling; the group's other
					// members follow it in order.
					break;
				}
			}
		}
		for(int i=0; i<yi.length; i++)
			temp = temp + (float)Math.pow(yi[i]-yMittel[i],2);
		
		return temp;
	}

	/**
	 * Sums (group mean - fitted y)^2 for each point, so a group counts once per member. Example:
	 * mean 4, fitted 3.5 and two members adds 2*0.25=0.5.
	 */
	public static float getLackOfFit(){
		float temp = 0;
		float[] yi = new float[Koordinatenwerte.getSize()];
		float[] ygi = new float[Koordinatenwerte.getSize()];
		float[] yMittel = new float[Koordinatenwerte.getSize()];
		// The fitted line uses the slope from Eigenwert on the covariance matrix and the intercept
		// from Koordinatenwerte.
		Eigenwert eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
		float steigung = eigenWert.getSteigung();
	
		for(int j=0; j<gruppenMittel.size(); j++){
			for( int i=0; i<punkteVector.size(); i++){
				if(punkteVector.get(i).getX() == gruppenMittel.get(j).getX()){
					if(getAnzAtPosition(j) == 1){
						yMittel[i] = (float)gruppenMittel.get(j).getY() / getAnzAtPosition(j);
						yi[i] = (float)punkteVector.get(i).getY();
						ygi[i] = steigung * (float)punkteVector.get(i).getX() + Koordinatenwerte.getY_Achsenabschnitt();
					}
					else{
						for(int k=0; k<getAnzAtPosition(j); k++){
							yMittel[i + k] = (float)gruppenMittel.get(j).getY() / getAnzAtPosition(j);
							yi[i+k] = (float)punkteVector.get(i + k).getY();
							ygi[i + k] = steigung * (float)punkteVector.get(i + k).getX() + Koordinatenwerte.getY_Achsenabschnitt();
						}
					}
					break;
				}
			}
		}
		for(int i=0; i<yi.length; i++)
			temp = temp + (float)Math.pow(yMittel[i]-ygi[i],2);
		
		return temp;
	}
}
