/*
 * Computes and holds, in static shared state, the residuals of a straight-line fit through the
 * points of Koordinatenwerte. update() takes its slope and intercept from the mean and covariance
 * matrices of Koordinatenwerte. It then stores one (x, residual) point per coordinate point, and
 * the min, max and position getters only read what update() left.
 */
package norvedex;

import Jama.Matrix;

import welrano.Koordinatenwerte;
import welrano.Punkt;

import java.util.Vector;

public class Residuenwerte {

  private static Vector<Punkt> punkteVector = new Vector<Punkt>();
  
  private static int selectedPoint = -1;

  
  
  
  
  
  
  
  public static float getXMin(){
    float xMin = 0;
    float dummy = 0;
    if(punkteVector.size() > 0){
      dummy = punkteVector.firstElement().getX();
       xMin = dummy;
      for(int i = 0; i < punkteVector.size(); i++){
        dummy = punkteVector.elementAt(i).getX();
        if((dummy) < 0) System.out.print("Werte >= 0 eingeben");
        else if(dummy < xMin)  xMin = dummy;
      }
    }
    return xMin;
  }
  

  public static float getXMax(){
    float xMax = 0;
    float dummy = 0;
    if(punkteVector.size() > 0){
      dummy = punkteVector.firstElement().getX();
      xMax = dummy;
      for(int i = 0; i < punkteVector.size(); i++){
        dummy = punkteVector.elementAt(i).getX();
        if(dummy > xMax)  xMax = dummy;
      }
    }
    return xMax;
  }
  
  public static float getYMin(){
    float yMin = 0;
    float dummy = 0;
    if(punkteVector.size() > 0){
      dummy = punkteVector.firstElement().getY();
      yMin = dummy;
      for(int i = 0; i < punkteVector.size(); i++){
        dummy = punkteVector.elementAt(i).getY();
        if(dummy < yMin)  yMin = dummy;
      }
    }
    return yMin;
  }
  

  public static float getYMax(){
    float yMax = 0;
    float dummy = 0;
    if(punkteVector.size() > 0){
      dummy = punkteVector.firstElement().getY();
      yMax = dummy;
      for(int i = 0; i < punkteVector.size(); i++){
        dummy = punkteVector.elementAt(i).getY();
        if(dummy > yMax){
          yMax = dummy;
        } 
      }
    }
    return yMax;
  }
  
  // holt aus der Korrdinaten Vector x-Wert an Position i
  public static float getXValueAtPosition(int i) {
    Punkt dummy = punkteVector.elementAt(i);
    return dummy.getX();
  }

  // holt aus der Korrdinaten Vector y-Wert an Position i
  public static float getYValueAtPosition(int i) {
    Punkt dummy = punkteVector.elementAt(i);
    return dummy.getY();
  }
  
  public static int getSize(){
    return punkteVector.size();
  }
  
  public static boolean isEmpty(){
    return punkteVector.isEmpty();
  }
   
  public static void update() {
    
    punkteVector.clear();
    
    float wertX = 0;
    float wertY = 0;
    float b1 = 0;
    float b0 = 0;
    
    Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();
    Matrix kovMatrix = Koordinatenwerte.getKovarianzMatrix();
    
    // With one point or none the vector stays empty, so getSize() returns 0 and
    // Presswerte.update() then produces no points.
    if(Koordinatenwerte.getSize() > 1){ 
      for(int i = 0; i < Koordinatenwerte.getSize() ; i ++){
        // b1 is entry (0,1) over entry (0,0) of the covariance matrix, and b0 is mean entry (1,0)
        // minus b1 times mean entry (0,0); both come out the same on every pass. Example: entries
        // 1 and 2 with means (1,1) give b1 = 0.5 and b0 = 0.5, so point (1,2) gets residual 2 - 1
        // = 1.
        b1 = (float)(kovMatrix.get(0,1)/kovMatrix.get(0,0));
        b0 = (float)(mittelwertMatrix.get(1, 0) - b1*mittelwertMatrix.get(0, 0));
        wertX = Koordinatenwerte.getXValueAtPosition(i);
        wertY = Koordinatenwerte.getYValueAtPosition(i) - (b1*wertX + b0);
        punkteVector.addElement(new Punkt(wertX, wertY));
      }
    }
  }
  
  public static void setSelectedPoint(int pos){
      selectedPoint = pos;
  }
  
  public static int getSelectedPoint(){
      return selectedPoint;
  }
  
  public static void deleteAllPoints(){
      punkteVector.removeAllElements();
  }
  
 /**
  * Residual i is the y of stored point i; Presswerte.update() reads it by the same index as the
  * leverage and x values.
  */
 public static float getResiduumAtPossition(int i){
      return punkteVector.elementAt(i).getY();
  }

}
