package welrano;

/**
 * Called on mouse release of a toggle or enabled HotSpot.
 */
public interface HotSpotListener {
/**
 * Registriert und verarbeitet die Verschiedenen Clicks innerhalb der Toolbar.
 */
	public void hotSpotEvent(HotSpot hs);
}
