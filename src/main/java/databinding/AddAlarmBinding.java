package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.callanix.time.worldclockk.R;
import com.shawnlin.numberpicker.NumberPicker;
import spring.ShimmerLayout;

/**
 * The views of the add/edit alarm screen's layout.
 */
public final class AddAlarmBinding {

    public final LinearLayout rootLayout;
    public final ShimmerLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker amPmPicker;
    public final LinearLayout daysContainer;
    public final TextView ringtoneText;
    public final EditText labelEdit;
    public final Switch vibrateSwitch;
    public final LinearLayout saveCard;
    public final LinearLayout ringtoneCard;
    public final LinearLayout cancelCard;

    private AddAlarmBinding(final LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        shimmerLayout = rootLayout.findViewById(R.id.shimmer_layout);
        adContainer = rootLayout.findViewById(R.id.ad_container);
        hourPicker = rootLayout.findViewById(R.id.hour_picker);
        minutePicker = rootLayout.findViewById(R.id.minute_picker);
        amPmPicker = rootLayout.findViewById(R.id.am_pm_picker);
        daysContainer = rootLayout.findViewById(R.id.days_container);
        ringtoneText = rootLayout.findViewById(R.id.ringtone_text);
        labelEdit = rootLayout.findViewById(R.id.label_edit);
        vibrateSwitch = rootLayout.findViewById(R.id.vibrate_switch);
        saveCard = rootLayout.findViewById(R.id.save_card);
        ringtoneCard = rootLayout.findViewById(R.id.ringtone_card);
        cancelCard = rootLayout.findViewById(R.id.cancel_card);
    }

    public static AddAlarmBinding inflate(final LayoutInflater inflater) {
        return new AddAlarmBinding((LinearLayout) inflater.inflate(R.layout.add_alarm, null, false));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
