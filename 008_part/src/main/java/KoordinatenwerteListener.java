/**
 * Receives every change to the point list. Indices are positions in the point vector, and
 * selectPoint gets -1 for no selection.
 */
public interface KoordinatenwerteListener {

	/**
	 * Methode zum Hinzufuegen eines neuen Punktes
	 * @param wertX	
	 * @param wertY
	 */
	public void newPoint(float wertX, float wertY);
	
	/**
	 * Methode zum Veraendern eines bestehenden Punktes
	 * @param wertX
	 * @param wertY
	 * @param i
	 */
	public void changePoint(float wertX, float wertY, int i);
	/**
	 * Methode zum Selektieren eines bestehenden Punktes
	 * @param i
	 */
	public void selectPoint(int i);
	
	/**
	 * Methode zum Loeschen des ausgewaehlten Punktes
	 * @param i
	 */
	public void deletePoint(int i);
	
	/**
	 * Methode zum Loeschen aller Punkte
	 */
	public void removeAllPoints();
}
