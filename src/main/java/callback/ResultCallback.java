/*
 * Applies a finished ringtone pick to the alarm being edited, updating the shared current alarm
 * and the screen's ringtone label together.
 */
package callback;

import android.net.Uri;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;
import state.AppState;

public final class ResultCallback {

    public final int kind;
    public final Object owner;

    public ResultCallback(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onActivityResult(final Object result) {
        // kind 19: the ringtone picked on the add/edit alarm screen.
        if (kind == 19 && result != null) {
            final Uri uri = (Uri) result;
            AddAlarmActivity.currentAlarm.alert = uri;
            ((AddAlarmActivity) owner).binding.ringtoneText.setText(AppState.instance.ringtones.getTitle(uri));
        }
    }
}
