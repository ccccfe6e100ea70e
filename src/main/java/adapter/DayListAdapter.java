/*
 * Its constructor accepts a context, a time-change listener and a parent view group, and stores
 * none of them.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import listener.TimeChangeListener;

public final class DayListAdapter {

    public DayListAdapter(final Context context, final TimeChangeListener listener, final ViewGroup parent) {
    }
}
