/*
 * Each construction replaces the static preferences with the context's default shared preferences,
 * so the field stays null until one instance has been created.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class DayPickerHelper {

    public static SharedPreferences preferences;

    public DayPickerHelper(final Context context, final int days) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
