/*
 * Inflates the add/edit alarm layout and looks up each of its views once, so that the activity and
 * its listeners share these references. The constructor is private, which makes inflate the only
 * way to get a binding, and the layout's root must be a ScrollView or the cast fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.callanix.time.worldclockk.R;
import com.shawnlin.numberpicker.NumberPicker;
import spring.ShimmerLayout;

/**
 * The views of the add/edit alarm screen's layout.
 */
public final class AddAlarmBinding {

    private final ScrollView root;
    public final LinearLayout rootLayout;
    public final ShimmerLayout shimmerLayout;
    /**
     * BannerAdListener shows or hides this container as an ad loads or fails to load.
     */
    public final FrameLayout adContainer;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker amPmPicker;
    public final LinearLayout daysContainer;
    public final TextView ringtoneText;
    public final EditText labelEdit;
    /**
     * ControlClickListener kind 0 copies this switch's state into the current alarm's vibrate
     * flag.
     */
    public final Switch vibrateSwitch;
    public final LinearLayout saveCard;
    public final LinearLayout ringtoneCard;
    public final LinearLayout cancelCard;

    /**
     * findViewById returns null for an id that is not in the layout, and that null only surfaces
     * when the field is used.
     */
    private AddAlarmBinding(final ScrollView root) {
        this.root = root;
        rootLayout = root.findViewById(R.id.root_layout);
        shimmerLayout = root.findViewById(R.id.shimmer_layout);
        adContainer = root.findViewById(R.id.ad_container);
        hourPicker = root.findViewById(R.id.hour_picker);
        minutePicker = root.findViewById(R.id.minute_picker);
        amPmPicker = root.findViewById(R.id.am_pm_picker);
        daysContainer = root.findViewById(R.id.days_container);
        ringtoneText = root.findViewById(R.id.ringtone_text);
        labelEdit = root.findViewById(R.id.label_edit);
        vibrateSwitch = root.findViewById(R.id.vibrate_switch);
        saveCard = root.findViewById(R.id.save_card);
        ringtoneCard = root.findViewById(R.id.ringtone_card);
        cancelCard = root.findViewById(R.id.cancel_card);
    }

    public static AddAlarmBinding inflate(final LayoutInflater inflater) {
        // A null parent with false leaves the view unattached, so the caller must install getRoot
        // itself.
        return new AddAlarmBinding((ScrollView) inflater.inflate(R.layout.add_alarm, null, false));
    }

    public ScrollView getRoot() {
        return root;
    }
}
