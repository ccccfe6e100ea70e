/*
 * Gives the bedtime screen's code one object through which to reach each of its views, each typed
 * as its actual widget. Every field is final and is set only by the constructor, so the references
 * cannot change after the binding is built, and a null passed in stays null.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import com.callanix.time.worldclockk.widget.TextTime;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of BedtimeNextActivity's layout, in the order the activity hands them in.
 */
public final class BedtimeNextBinding {

    public final RelativeLayout rootView;
    public final RelativeLayout alarmSettingsRow;
    public final RelativeLayout alarmTimeRow;
    /**
     * A TextTime's text changes only when updateTime is called after its hour and minute are set,
     * so assigning those fields alone leaves the screen unchanged.
     */
    public final TextTime bedtimeTime;
    public final MaterialCheckBox bedtimeCheck;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final RelativeLayout adapterParent;
    public final LinearLayout daysContainer;
    public final LinearLayout footerLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView captionText;
    public final MaterialTextView primaryAction;
    public final MaterialTextView secondaryAction;
    public final MaterialTextView statusText;
    public final TextTime alarmTime;

    /**
     * The sixteen views are taken by position and several share a type, so swapping two
     * RelativeLayout or MaterialTextView arguments still compiles but wires the wrong view to a
     * field.
     */
    public BedtimeNextBinding(final RelativeLayout rootView, final RelativeLayout alarmSettingsRow, final RelativeLayout alarmTimeRow, final TextTime bedtimeTime, final MaterialCheckBox bedtimeCheck, final AppCompatImageView primaryIcon, final AppCompatImageView secondaryIcon, final RelativeLayout adapterParent, final LinearLayout daysContainer, final LinearLayout footerLayout, final MaterialTextView titleText, final MaterialTextView captionText, final MaterialTextView primaryAction, final MaterialTextView secondaryAction, final MaterialTextView statusText, final TextTime alarmTime) {
        this.rootView = rootView;
        this.alarmSettingsRow = alarmSettingsRow;
        this.alarmTimeRow = alarmTimeRow;
        this.bedtimeTime = bedtimeTime;
        this.bedtimeCheck = bedtimeCheck;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.adapterParent = adapterParent;
        this.daysContainer = daysContainer;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.captionText = captionText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.statusText = statusText;
        this.alarmTime = alarmTime;
    }
}
