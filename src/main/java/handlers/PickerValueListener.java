/*
 * Forwards every change on a time picker by calling the activity's readPickerValues, ignoring the
 * old and new values passed in.
 */
package handlers;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;
import com.shawnlin.numberpicker.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {

    private final AddAlarmActivity activity;

    public PickerValueListener(final AddAlarmActivity activity, final int kind) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(final NumberPicker picker, final int oldValue, final int newValue) {
        activity.readPickerValues();
    }
}
