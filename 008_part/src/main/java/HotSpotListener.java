/**
 * Callback interface whose implementers are handed a HotSpot through hotSpotEvent.
 */
public interface HotSpotListener {
    public void hotSpotEvent(HotSpot hs);
}
