package welrano;

/**
 * The int index picks which existing point to change, select or delete.
 */
public interface KoordinatenwerteListener {
	    /**
	     * Methode, die jedes Tangieren von derTabelle registriert und dann einen neuen Punkt 
	     * auf dem Plot erzeugt.
	     */
	    public void newPoint(float x, float y);
		
	    public void changePoint(float x, float y, int index);

	    public void selectPoint(int index);

	    public void deletePoint(int index);

	    public void removeAllPoints();
    	
}
