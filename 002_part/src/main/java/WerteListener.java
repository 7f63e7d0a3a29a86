/**
 * Receiver for clearing all points and adding a y value at integer x for a numbered curve.
 */
public interface WerteListener
	{
	public abstract void removeAllPoints();

	public abstract void addpoints(int curvenum, int xParam, double yParam);
	}
