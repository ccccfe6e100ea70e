/*
 * Static helper for id lookups; it cannot be instantiated.
 */
package views;

import android.view.View;

public final class ViewBinder {

    private ViewBinder() {
    }

    /** The view with that id inside root, or null. */
    public static View findView(final View root, final int id) {
        return root.findViewById(id);
    }
}
