/*
 * Parcelable holder for a picker's time. format is fixed at construction and written first,
 * because createFromParcel needs it to call the constructor before it reads hour, minute and
 * period in the order they were written.
 */
package timing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time picker's time: hour 0–23, minute, period (0 am, 1 pm) and format (1 for a 24-hour clock).
 */
public final class TimeState implements Parcelable {

    /**
     * Nothing here checks ranges, so hour, minute and period hold whatever callers assign.
     */
    public int hour;
    public int minute;
    public int period;
    public final int format;

    public TimeState(final int format) {
        this.format = format;
    }

    public void setMinute(final int minute) {
        this.minute = minute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(format);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(period);
    }

    public static final Creator<TimeState> CREATOR = new Creator<TimeState>() {
        @Override
        public TimeState createFromParcel(final Parcel in) {
            final TimeState state = new TimeState(in.readInt());
            state.hour = in.readInt();
            state.minute = in.readInt();
            state.period = in.readInt();
            return state;
        }

        @Override
        public TimeState[] newArray(final int size) {
            return new TimeState[size];
        }
    };
}
