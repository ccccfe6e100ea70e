/*
 * Holds process-wide state, set once by App: a ringtone title lookup and a week ordering that is
 * built fresh on each request.
 */
package state;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class AppState {

    public static AppState instance;

    public final Ringtones ringtones;

    public AppState(final Context context) {
        this.ringtones = new Ringtones(context.getApplicationContext());
    }

    /**
     * Builds a new list on each call, so a change to the locale's first day of the week is picked
     * up.
     */
    public WeekSettings getSettings() {
        return new WeekSettings();
    }

    public static final class WeekSettings {

        /** The seven Calendar days, from the locale's first day of the week. */
        public final List<Integer> days = new ArrayList<>(7);

        WeekSettings() {
            final int first = Calendar.getInstance().getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                // Example: with first = 2 (Monday), (1 + i) % 7 + 1 gives 2, 3, 4, 5, 6, 7, 1,
                // that is Monday through Sunday; with first = 1 it gives 1 through 7.
                days.add((first - 1 + i) % 7 + 1);
            }
        }
    }

    public static final class Ringtones {

        private final Context context;

        Ringtones(final Context context) {
            this.context = context;
        }

        public String getTitle(final Uri uri) {
            final Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
            // When no ringtone can be made from the URI, this returns an empty title rather than
            // null, so callers can set the result as text directly.
            return ringtone != null ? ringtone.getTitle(context) : "";
        }
    }
}
