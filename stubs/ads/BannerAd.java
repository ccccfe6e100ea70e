/*
 * Stand-in for an ad network's banner view: there is no ad network here, so every load reports a
 * failed load (no fill), posted to the main thread.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerAd extends View {

    /** The ad network's code for a request that found no ad. */
    public static final int ERROR_NO_FILL = 3;

    private AdListener listener;

    public BannerAd(final Context context) {
        super(context);
    }

    /** No ad network takes the unit id here. */
    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdSize(final int adSize) {
    }

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdRequestWrapper request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_NO_FILL);
            }
        });
    }
}
