/*
 * Acts on the activity behind the clicked view, so the view's context must be an Activity; any
 * other kind does nothing.
 */
package listener;

import android.app.Activity;
import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {

    private final int kind;

    public SimpleClickListener(final int kind) {
        this.kind = kind;
    }

    /** 0 goes back, 1 closes the clicked view's activity. */
    @Override
    public void onClick(final View view) {
        final Activity activity = (Activity) view.getContext();
        if (kind == 0) {
            activity.onBackPressed();
        } else if (kind == 1) {
            activity.finish();
        }
    }
}
