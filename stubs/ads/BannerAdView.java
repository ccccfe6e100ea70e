/*
 * Stand-in for an ad network's banner view; see BannerAd.
 */
package ads;

import android.content.Context;

public final class BannerAdView extends BannerAd {

    public BannerAdView(final Context context) {
        super(context);
    }
}
