package welrano;

/**
 * Datentyp zum speichern eines Punktes
 * 
 */
public class Punkt {
	private float x;
	private float y;
	/**
	 * Defaults to 1 with the two-argument constructor. setAnz and the three-argument constructor
	 * accept any int, including zero or negatives.
	 */
	private int anz = 1;
/** 
 * @param x- Koordinate in float
 * @param y- Koordinate in float
 */
	public Punkt(float x, float y) {
		super();
		this.x = x;
		this.y = y;
	}

/** 
 * @param x- Koordinate in float
 * @param y- Koordinate in float
 * @param anz- Summenzaehler
 * 
 */
	public Punkt(float x, float y, int anz) {
		super();
		this.x = x;
		this.y = y;
		this.anz = anz;
	}
/** 
 * @return x-Koordinate
 */
	public float getX() {
		return x;
	}
/** 
 * @return y-Koordinate
 */
	public float getY() {
		return y;
	}
/** 
 * @return anz-Summenzaehler
 */
	public int getAnz() {
		return anz;
	}
/**
 * 
 * @param x-Koordinate
 */
	public void setX(float x) {
		this.x = x;
	}
/**
* 
* @param y-Koordinate
*/
	public void setY(float y) {
		this.y = y;
	}
/**
 * Setzt Summenzaehler
 * @param anz-Summenzaehler
 */
	public void setAnz(int anz) {
		this.anz = anz;
	}

}
