/*
 * Opens editors for the bedtime alarm: kinds 0 and 1 show the activity's time picker at the
 * alarm's time, and kind 2 opens the full add/edit alarm screen.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;
import com.callanix.time.worldclockk.bedtime.activity.BedtimeNextActivity;
import model.Alarm;

public final class AlarmClickListener implements View.OnClickListener {

    private final int kind;
    private final BedtimeNextActivity activity;
    private final Alarm alarm;

    public AlarmClickListener(final int kind, final BedtimeNextActivity activity, final Alarm alarm) {
        this.kind = kind;
        this.activity = activity;
        this.alarm = alarm;
    }

    @Override
    public void onClick(final View view) {
        if (kind == 0 || kind == 1) {
            // Without an alarm the picker opens at 0:00.
            activity.showTimePicker(alarm != null ? alarm.hour : 0, alarm != null ? alarm.minutes : 0);
        } else if (kind == 2) {
            final Intent intent = new Intent(activity, AddAlarmActivity.class);
            // When there is no alarm, no "alarm" extra is added and the editor receives a plain
            // intent.
            if (alarm != null) {
                intent.putExtra("alarm", alarm);
            }
            activity.startActivity(intent);
        }
    }
}
