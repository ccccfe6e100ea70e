/*
 * Reads the locale on every call, so a locale change shows up without rebuilding DEFAULT.
 */
package labels;

import java.text.DateFormatSymbols;

/**
 * Weekday names for java.util.Calendar days (1 Sunday to 7 Saturday) in the default locale.
 */
public final class WeekdayLabels {

    public static final WeekdayLabels DEFAULT = new WeekdayLabels();

    public String getShortName(final int day) {
        // day indexes the symbol array directly, so a value above 7 or below 0 throws
        // ArrayIndexOutOfBoundsException.
        return DateFormatSymbols.getInstance().getShortWeekdays()[day];
    }

    public String getLongName(final int day) {
        return DateFormatSymbols.getInstance().getWeekdays()[day];
    }
}
