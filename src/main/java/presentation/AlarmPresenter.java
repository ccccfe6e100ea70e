/*
 * Presenter for an alarm screen, constructed from a view model, the activity, its saved state, a
 * day adapter and a time listener.
 */
package presentation;

import android.app.Activity;
import android.os.Bundle;

import adapter.DayListAdapter;
import listener.TimeChangeListener;
import viewmodel.AlarmViewModel;

public final class AlarmPresenter {

    public AlarmPresenter(final AlarmViewModel viewModel, final Activity activity, final Bundle savedInstanceState, final DayListAdapter adapter, final TimeChangeListener listener) {
    }
}
