/*
 * Ad callbacks for the add/edit alarm screen; the activity passed in must be an AddAlarmActivity,
 * because each callback casts it to reach the binding's ad container.
 */
package common;

import android.app.Activity;
import android.view.View;

import ads.AdListener;
import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;

/**
 * Shows the add/edit alarm screen's ad slot when an ad loads, and hides it when none does.
 */
public final class BannerAdListener extends AdListener {

    private final Activity activity;

    public BannerAdListener(final Activity activity, final int kind) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        ((AddAlarmActivity) activity).binding.adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The error code is not inspected: any failure sets the container to GONE, so it takes no
     * layout space.
     */
    @Override
    public void onAdFailedToLoad(final int errorCode) {
        ((AddAlarmActivity) activity).binding.adContainer.setVisibility(View.GONE);
    }
}
