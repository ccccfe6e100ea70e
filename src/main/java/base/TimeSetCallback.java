/*
 * Handles the time-confirm click for two screens, chosen by kind. Kind 1 saves the add/edit alarm
 * screen's alarm and closes that screen; kind 5 copies a material time picker's time into the
 * bedtime screen's wake-up alarm without saving it. Any other kind does nothing, and the owner and
 * arg must have the types that their kind expects, or the casts fail.
 */
package base;

import android.view.View;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;
import com.callanix.time.worldclockk.bedtime.activity.BedtimeNextActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import java.util.List;
import model.Alarm;
import repository.AlarmRepository;

public final class TimeSetCallback implements View.OnClickListener {

    private final Object owner;
    private final int kind;
    private final Object arg;

    public TimeSetCallback(final Object owner, final int kind, final Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(final View view) {
        // Only kinds 1 and 5 are handled; other values fall through silently.
        if (kind == 1) {
            saveAlarm((AddAlarmActivity) owner, (List<Alarm>) arg);
        } else if (kind == 5) {
            setWakeUpTime((BedtimeNextActivity) owner, (MaterialTimePicker) arg);
        }
    }

    /** The add/edit alarm screen's save: its pickers give the 24-hour time. */
    private static void saveAlarm(final AddAlarmActivity activity, final List<Alarm> alarms) {
        // This edits the static currentAlarm in place. Example: an hour picker at 12 with am/pm 0
        // gives hour 0, and an hour picker at 3 with am/pm 1 gives hour 15.
        final Alarm alarm = AddAlarmActivity.currentAlarm;
        // The hour picker shows 12 for 12 o'clock; am/pm value 1 is pm.
        alarm.hour = activity.binding.hourPicker.getValue() % 12 + (activity.binding.amPmPicker.getValue() == 1 ? 12 : 0);
        alarm.minutes = activity.binding.minutePicker.getValue();
        alarm.label = activity.binding.labelEdit.getText().toString();
        // Saving always turns the alarm on, even if the user had switched it off before editing.
        alarm.enabled = true;
        // An id of -1 marks an alarm not yet stored; edits of stored alarms skip the duplicate
        // search.
        if (alarm.id == -1) {
            // A new alarm at the time of a stored one updates that one instead of doubling it.
            for (final Alarm stored : alarms) {
                // Only the hour and minutes are compared, not the label; the first match wins, and
                // the new label then overwrites that alarm's label.
                if (stored.hour == alarm.hour && stored.minutes == alarm.minutes) {
                    alarm.id = stored.id;
                    break;
                }
            }
        }
        // The screen closes only after save returns, so a failing save leaves it open.
        AlarmRepository.getInstance(activity).save(alarm);
        activity.finish();
    }

    private static void setWakeUpTime(final BedtimeNextActivity activity, final MaterialTimePicker picker) {
        // A missing alarm is created here only once; later picks reuse it and keep its label.
        if (activity.alarm == null) {
            activity.alarm = new Alarm();
            activity.alarm.label = "Wake-up alarm";
        }
        // The material picker gives the hour in 0 to 23, so no am/pm conversion is needed.
        activity.alarm.hour = picker.getHour();
        activity.alarm.minutes = picker.getMinute();
        activity.bindAlarm(activity.alarm);
        // The flag marks the edit as unsaved; nothing is written to the repository on this path.
        activity.hasChanges = true;
    }
}
