/*
 * Handles the bedtime screen's two buttons by kind: 0 saves pending edits and then opens the sound
 * screen with the alarm, and 1 closes the screen.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.callanix.time.worldclockk.bedtime.activity.BedtimeNextActivity;
import com.callanix.time.worldclockk.bedtime.activity.BedtimeSoundPlayActivity;

public final class ActionClickListener implements View.OnClickListener {

    private final BedtimeNextActivity activity;
    private final int kind;

    public ActionClickListener(final BedtimeNextActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        if (kind == 0) {
            // Saving comes first so that a new alarm gets its id from AlarmRepository.save before
            // it is parcelled, which means the sound screen receives the stored id and not -1.
            if (activity.hasChanges) {
                activity.alarmRepository.save(activity.alarm);
                activity.hasChanges = false;
            }
            // The sound screen needs the alarm.
            if (activity.alarm != null) {
                activity.startActivity(new Intent(activity, BedtimeSoundPlayActivity.class).putExtra("BedtimeAlarm", activity.alarm));
            }
        } else if (kind == 1) {
            activity.finish();
        }
    }
}
