/*
 * Stand-in for an ad network's banner sizes: an adaptive size is the width in dp it is asked for.
 */
package ads;

import android.content.Context;

public final class AdSizeHelper {

    private AdSizeHelper() {
    }

    public static int getAdaptiveSize(final Context context, final int widthDp) {
        return widthDp;
    }
}
