/*
 * Links one weekday toggle on the bedtime screen to the alarm and marks the screen as changed, so
 * that ActionClickListener's next save writes the change.
 */
package listener;

import android.view.View;
import android.widget.CompoundButton;

import com.callanix.time.worldclockk.bedtime.activity.BedtimeNextActivity;
import model.Alarm;
import state.AppState;

public final class DayToggleListener implements View.OnClickListener {

    private final int index;
    private final BedtimeNextActivity activity;
    private final Alarm alarm;

    public DayToggleListener(final int index, final BedtimeNextActivity activity, final Alarm alarm) {
        this.index = index;
        this.activity = activity;
        this.alarm = alarm;
    }

    /** The toggle's weekday of the alarm takes its checked state. */
    @Override
    public void onClick(final View view) {
        if (alarm == null) {
            return;
        }
        // index is a position in the locale-ordered week, so position 0 is Sunday or Monday
        // depending on the locale's first day; the clicked view must be a CompoundButton.
        final int day = AppState.instance.getSettings().days.get(index);
        alarm.daysOfWeek.setDay(day, ((CompoundButton) view).isChecked());
        activity.hasChanges = true;
    }
}
