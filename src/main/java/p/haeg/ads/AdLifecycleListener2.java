package p.haeg.ads;

/**
 * Listener that is notified when an ad stops.
 */
public interface AdLifecycleListener2 {

	/**
	 * Called when the ad stops.
	 */
	void onStop();

}
