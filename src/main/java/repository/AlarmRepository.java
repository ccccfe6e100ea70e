/*
 * Saves alarms through the alarm content provider and chooses between insert and update from the
 * alarm's id.
 */
package repository;

import android.content.ContentUris;
import android.content.Context;

import model.Alarm;

public final class AlarmRepository {

    private static AlarmRepository instance;

    private final Context context;

    private AlarmRepository(final Context context) {
        this.context = context;
    }

    /** One repository for the running application. */
    public static synchronized AlarmRepository getInstance(final Context context) {
        // Only the application context is kept, so no activity is held; if a different application
        // context is passed, the instance is replaced.
        final Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AlarmRepository(application);
        }
        return instance;
    }

    /** Inserts a new alarm (id -1) and sets its id, or updates the stored one. */
    public void save(final Alarm alarm) {
        if (alarm.id == -1) {
            alarm.id = ContentUris.parseId(context.getContentResolver().insert(Alarm.CONTENT_URI, alarm.toValues()));
        } else {
            // Matches on _id only, so if the alarm's row has been deleted, update matches nothing
            // and returns 0.
            context.getContentResolver().update(Alarm.CONTENT_URI, alarm.toValues(), "_id=?", new String[] {String.valueOf(alarm.id)});
        }
    }
}
