/*
 * Handles the add/edit alarm screen's controls by kind: 0 copies the vibrate switch into the
 * shared current alarm, 1 opens the sound picker at the alarm's current sound, and 2 closes the
 * screen. Any other kind does nothing.
 */
package handlers;

import android.view.View;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;

public final class ControlClickListener implements View.OnClickListener {

    private final AddAlarmActivity activity;
    private final int kind;

    public ControlClickListener(final AddAlarmActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        if (kind == 0) {
            AddAlarmActivity.currentAlarm.vibrate = activity.binding.vibrateSwitch.isChecked();
        } else if (kind == 1) {
            activity.pickerLauncher.launch(AddAlarmActivity.currentAlarm.alert);
        } else if (kind == 2) {
            activity.finish();
        }
    }
}
