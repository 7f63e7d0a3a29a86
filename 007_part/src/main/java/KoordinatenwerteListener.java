import welrano.Punkt;
/**
 * Klasse KoordinatenwerteListener:
 * ------------------------------
 * 
 * Schnittstelle für das Interface KoordinatenwerteListener.
 * 
 * 
 */
public interface KoordinatenwerteListener {
  /**
   * Neuer Punkt
   * @param x
   * @param y
   */
  public void newPoint(float x, float y);
  /**
   * Alles l&ouml;schen
   */
  public void removeAllPoints();
}
