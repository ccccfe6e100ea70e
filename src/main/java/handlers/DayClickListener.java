/*
 * Connects one day label on the add/edit alarm screen, by its position, to the shared current
 * alarm and redraws the day views after each change.
 */
package handlers;

import android.view.View;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;
import model.Alarm;

public final class DayClickListener implements View.OnClickListener {

    private final AddAlarmActivity activity;
    private final int index;

    public DayClickListener(final AddAlarmActivity activity, final int index, final int kind) {
        this.activity = activity;
        this.index = index;
    }

    /** Flips the label's weekday in the alarm. */
    @Override
    public void onClick(final View view) {
        // index is a position in the activity's weekDays list, which maps it to a Calendar day;
        // the cast fails if that entry is not an Integer.
        final int day = (Integer) activity.weekDays.get(index);
        final Alarm.DaysOfWeek days = AddAlarmActivity.currentAlarm.daysOfWeek;
        days.setDay(day, !days.isDaySet(day));
        activity.refreshDayViews();
    }
}
