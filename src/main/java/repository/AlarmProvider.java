/*
 * Serves alarm rows from a single SQLite table. Every operation ignores the URI and passes
 * selection, arguments and sort order straight to the database, so callers must use the column
 * names created here. The open helper is built in onCreate, but the database file is opened only
 * when the first query or write asks for it.
 */
package repository;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The stored alarms, one table on SQLite.
 */
public final class AlarmProvider extends ContentProvider {

    private static final String TABLE = "alarms";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "alarms.db", null, 1) {
            @Override
            public void onCreate(final SQLiteDatabase db) {
                // These columns must match what Alarm reads and writes; because _id uses
                // AUTOINCREMENT, the ids of deleted rows are not handed out again.
                db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY AUTOINCREMENT, hour INTEGER, minutes INTEGER,"
                        + " daysofweek INTEGER, enabled INTEGER, vibrate INTEGER, label TEXT, alert TEXT)");
            }

            @Override
            public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] args, final String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        // Returns the URI with the new row id appended; SQLiteDatabase.insert yields -1 when the
        // insert fails, and that value is appended in the same way.
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] args) {
        // Returns the number of rows the selection matched and changed.
        return helper.getWritableDatabase().update(TABLE, values, selection, args);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] args) {
        return helper.getWritableDatabase().delete(TABLE, selection, args);
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }
}
