/*
 * Formats a stored hour and minute as clock text, following the device's 12- or 24-hour setting as
 * it stands when updateTime runs.
 */
package com.callanix.time.worldclockk.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Shows hour and minute in the device's 12- or 24-hour format.
 */
public final class TextTime extends TextView {

    public int hour;
    public int minute;

    public TextTime(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTime() {
        // Starts from the current time and overwrites only hour and minute; for example, hour 14
        // and minute 5 show as 14:05, or as 2:05 PM in an English locale.
        final Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        setText(DateFormat.format(DateFormat.is24HourFormat(getContext()) ? "HH:mm" : "h:mm a", time));
    }
}
