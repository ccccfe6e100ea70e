/*
 * Builds the intent for the system alarm-sound picker, marking the alarm's current sound as the
 * existing choice, and reads the picked sound back from the reply.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Picks an alarm sound with the system ringtone picker.
 */
public final class ResultContract {

    public Intent createIntent(final Context context, final Object input) {
        // input must be a Uri or null; any other type fails the cast.
        return new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) input);
    }

    /** The picked sound, or null when the pick was cancelled. */
    public Uri parseResult(final int resultCode, final Intent data) {
        // A reply with no data intent is treated the same as a cancel, so callers only need to
        // test the result for null.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
    }
}
