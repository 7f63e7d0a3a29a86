/*
 * Holds, in static fields shared by all callers, PRESS points and a leave-one-out line fit over
 * the coordinate points. update() reads residuals from Residuenwerte, leverage values from
 * Hebelwerte and x values from Koordinatenwerte, so those must already be filled in the same point
 * order. getSteigung and getYAchsenabschnitt each rebuild matrixVector from Koordinatenwerte
 * without one point. They then derive a mean and a scatter matrix from it and pass the scatter
 * matrix to Eigenwert.
 */
package norvedex;

import Jama.Matrix;

import welrano.Eigenwert;
import welrano.Koordinatenwerte;
import welrano.Punkt;

import java.util.Vector;

public class Presswerte {

  private static Vector<Punkt> punkteVector = new Vector<Punkt>();
  
  private static int selectedPoint = -1;
  
  /**
   * Column vectors (x, y) of the coordinate points except the one left out; setMatrix only
   * appends, so the vector is cleared before each rebuild.
   */
  private static Vector<Matrix> matrixVector = new Vector<Matrix>();
  
  private static Eigenwert eigenWert;
  
  public static float getXMin(){
    float xMin = 0;
    float dummy = 0;
    if(punkteVector.size() > 0){
      dummy = punkteVector.firstElement().getX();
       xMin = dummy;
      for(int i = 0; i < punkteVector.size(); i++){
        dummy = punkteVector.elementAt(i).getX();
        if((dummy) < 0) System.out.print("Werte >= 0 eingeben ");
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
        if(dummy > xMax){
          xMax = dummy;
        } 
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
  
  // PRESS-Residuum: Residuum / (1 - Hebelwert)
  public static void update() {
    // Point i pairs the x of coordinate i with residual i divided by 1 minus leverage i; e.g.
    // residual 0.5 and leverage 0.75 give 0.5 / 0.25 = 2. A leverage of exactly 1 makes the float
    // division yield infinity or NaN instead of throwing.
    punkteVector.clear();
    float wert = 0;
    for (int i = 0; i < Residuenwerte.getSize() ; i++) {
      wert = (Residuenwerte.getResiduumAtPossition(i)/(1 - Hebelwerte.getHebelwertAtPossition(i)));
      punkteVector.addElement(new Punkt(Koordinatenwerte.getXValueAtPosition(i), wert));
    }
  }
  
  public static void setSelectedPoint(int pos){
    selectedPoint = pos;
  }
  
  public static void deleteAllPoints(){
    punkteVector.removeAllElements();
  }
  
  public static float getPresswertAtPossition(int i){
    return punkteVector.elementAt(i).getY();
  }
  
  /**
   * Sum of squared PRESS residuals, or 0 when no points are stored; e.g. residuals 1 and -2 give 1
   * + 4 = 5.
   */
  public static float getPresswert(){
    float temp = 0;
      for (int i = 0; i < punkteVector.size(); i++){
        temp += Math.pow(punkteVector.elementAt(i).getY(), 2);
    }
    return temp;
  }
  
  public static int getSelectedPoint(){
    return selectedPoint;
  }
  
  /**
   * Both branches rebuild matrixVector without point i; the clear keeps the previous left-out set
   * from being mixed into the new one.
   */
  public static float getSteigung(int i){
    if(matrixVector.isEmpty()){
      setMatrix(i);
    }else{
      matrixVector.clear();
      setMatrix(i);
    }
    eigenWert = new Eigenwert(getKovarianzMatrix());
    return eigenWert.getSteigung();
  }
  
  public static Matrix getKovarianzMatrix(){
    Matrix mittelwertMatrix = getMittelwertMatrix();
    Matrix kovarianzMatrix = null;
    // This counts all coordinate points, not the entries of matrixVector; with one point or none
    // the result is null.
    if(Koordinatenwerte.getSize() > 1){
      kovarianzMatrix = new Matrix(2, 2);
      int N  = matrixVector.size();
      Matrix matrix = null;
      Matrix matrix_t = null;
      Matrix multi_matrix = null;
      // Sums the outer products (v - m)(v - m)^T without dividing by N. Example: (0,0) and (2,2)
      // have mean (1,1), each deviation gives [[1,1],[1,1]], so the result is [[2,2],[2,2]].
      for(int i = 0; i < N; i++){
        matrix = matrixVector.elementAt(i);
        matrix = matrix.minus(mittelwertMatrix);
        matrix_t = matrix.transpose();
        multi_matrix = matrix.times(matrix_t);
        kovarianzMatrix.plusEquals(multi_matrix);
      }
      return kovarianzMatrix;
    }else{
      return null;
    }
  }
  
  // alle Koordinatenpunkte ausser dem an Position index
  public static void setMatrix(int index){
    // An index outside 0..size-1, such as -1, leaves no point out.
    for(int i = 0; i < Koordinatenwerte.getSize(); i++){
      if(i != index){
        float x = Koordinatenwerte.getXValueAtPosition(i);
        float y = Koordinatenwerte.getYValueAtPosition(i);
        double [][] value = {{x},{y}};
        Matrix matrix = new Matrix(value);
        matrixVector.addElement(matrix);
      }
    }
  }
  
  public static Matrix getMittelwertMatrix(){
    Matrix mittelwertMatrix = new Matrix(2, 1);
    int N = matrixVector.size();
    if(N > 0){
      for(int i = 0; i < N; i++){
        Matrix dummy =  matrixVector.elementAt(i);
        mittelwertMatrix.plusEquals(dummy);
      }
      // timesEquals scales in place: the sum (2,2) over N = 2 gives (1,1). Returns null when
      // matrixVector is empty.
      mittelwertMatrix = mittelwertMatrix.timesEquals(1f/N);
      return mittelwertMatrix;
    }else{
      return null;
    }
  }
  
  /**
   * Intercept of the leave-one-out line through the mean of the remaining points: ym minus slope
   * times xm. For example, mean (1,1) and slope 2 give -1. Returns 0 when the mean matrix is null.
   */
  public static float getYAchsenabschnitt(int index){
    
    if(matrixVector.isEmpty()){
      setMatrix(index);
    }else{
      matrixVector.clear();
      setMatrix(index);
    }
    eigenWert = new Eigenwert(getKovarianzMatrix());
    Matrix mittelwertMatrix = getMittelwertMatrix();
    if(mittelwertMatrix != null){
      double xm = mittelwertMatrix.get(0, 0);
      double ym = mittelwertMatrix.get(1, 0);
      float dummy = eigenWert.getSteigung();
      double zwischen = dummy*xm;
      ym -= zwischen;
      return (float)ym;
    }else{
      return 0;
    }
    
    
  }
  
  

  
}
