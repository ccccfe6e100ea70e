/*
 * Stand-in for an ad network's listener of banner loads.
 */
package ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }
}
