/*
 * Represents one alarm in three forms: database rows read through the content provider,
 * ContentValues written back, and a Parcel for passing between screens. The cursor and parcel
 * constructors are private, so rows come in only through getAlarms and parcels only through
 * CREATOR. The parcel carries every field, including details, while toValues leaves out id, which
 * is the provider's row key, and details, which is therefore lost when an alarm is saved and read
 * back.
 */
package model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;

public final class Alarm implements Parcelable {

    public static final Uri CONTENT_URI = Uri.parse("content://com.callanix.time.worldclockk.alarms/alarms");

    /**
     * -1 marks an alarm that has not been stored yet; AlarmRepository.save then inserts it and
     * replaces this value with the new row id.
     */
    public long id = -1;
    public int hour;
    public int minutes;
    /**
     * Starts with no repeat days, which means bits is 0.
     */
    public DaysOfWeek daysOfWeek = new DaysOfWeek(0);
    public boolean enabled = true;
    public boolean vibrate;
    public String label;
    /**
     * New alarms start with the system's default alarm sound, but a row whose alert column is null
     * reads back as null.
     */
    public Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    public String details;

    public Alarm() {
    }

    private Alarm(final Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        hour = cursor.getInt(cursor.getColumnIndexOrThrow("hour"));
        minutes = cursor.getInt(cursor.getColumnIndexOrThrow("minutes"));
        daysOfWeek = new DaysOfWeek(cursor.getInt(cursor.getColumnIndexOrThrow("daysofweek")));
        // Booleans are stored as 0 or 1, and any stored value other than 1 reads as false.
        enabled = cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) == 1;
        vibrate = cursor.getInt(cursor.getColumnIndexOrThrow("vibrate")) == 1;
        label = cursor.getString(cursor.getColumnIndexOrThrow("label"));
        final String alertText = cursor.getString(cursor.getColumnIndexOrThrow("alert"));
        alert = alertText != null ? Uri.parse(alertText) : null;
    }

    private Alarm(final Parcel in) {
        id = in.readLong();
        hour = in.readInt();
        minutes = in.readInt();
        daysOfWeek = new DaysOfWeek(in.readInt());
        enabled = in.readInt() == 1;
        vibrate = in.readInt() == 1;
        label = in.readString();
        // Fields are read in exactly the order writeToParcel writes them; changing the order on
        // one side only scrambles every field that follows.
        alert = in.readParcelable(Uri.class.getClassLoader());
        details = in.readString();
    }

    /** The stored alarms that match the selection, in id order. */
    public static LinkedList<Alarm> getAlarms(final ContentResolver resolver, final String selection, final String... args) {
        final LinkedList<Alarm> alarms = new LinkedList<>();
        // A null cursor yields an empty list, and try-with-resources closes the cursor even when
        // building an Alarm throws, for example because a column is missing.
        try (Cursor cursor = resolver.query(CONTENT_URI, null, selection, args, "_id")) {
            while (cursor != null && cursor.moveToNext()) {
                alarms.add(new Alarm(cursor));
            }
        }
        return alarms;
    }

    public ContentValues toValues() {
        final ContentValues values = new ContentValues();
        values.put("hour", hour);
        values.put("minutes", minutes);
        values.put("daysofweek", daysOfWeek.bits);
        values.put("enabled", enabled ? 1 : 0);
        values.put("vibrate", vibrate ? 1 : 0);
        values.put("label", label);
        values.put("alert", alert != null ? alert.toString() : null);
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeLong(id);
        out.writeInt(hour);
        out.writeInt(minutes);
        out.writeInt(daysOfWeek.bits);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(vibrate ? 1 : 0);
        out.writeString(label);
        out.writeParcelable(alert, flags);
        out.writeString(details);
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(final Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(final int size) {
            return new Alarm[size];
        }
    };

    /** The weekdays an alarm repeats on: bit (day - 1) for each java.util.Calendar day. */
    public static final class DaysOfWeek {

        public int bits;

        public DaysOfWeek(final int bits) {
            this.bits = bits;
        }

        /**
         * Example: Calendar.MONDAY is 2, so its bit is 1 << 1, and a bits value of 2 means Monday
         * only.
         */
        public boolean isDaySet(final int day) {
            return (bits & (1 << (day - 1))) != 0;
        }

        public void setDay(final int day, final boolean set) {
            if (set) {
                bits |= 1 << (day - 1);
            } else {
                // Clears only this day's bit and leaves the others alone; setting a day that is
                // already in the requested state changes nothing.
                bits &= ~(1 << (day - 1));
            }
        }
    }
}
