/*
 * Builds the bedtime screen around the alarm whose label is "Wake-up alarm". onCreate inflates the
 * layout, checks that every expected child view exists and wraps the kept ones in a
 * BedtimeNextBinding. It then fills the days container with seven toggles, ordered by the weekday
 * list in the AppState settings and checked from that alarm's repeat days. The activity, the alarm
 * and per-view codes go to the click listeners. bindAlarm copies an alarm's time into the
 * alarm_time view, and showTimePicker opens a clock dialog whose confirm action goes to a
 * TimeSetCallback.
 */
package com.callanix.time.worldclockk.bedtime.activity;

import timing.TimeState;

import views.ViewBinder;

import adapter.DayListAdapter;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import base.BaseActivity;
import base.TimeSetCallback;

import com.callanix.time.worldclockk.R;
import com.callanix.time.worldclockk.widget.TextTime;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.timepicker.MaterialTimePicker;

import state.AppState;

import helper.DayPickerHelper;

import java.util.LinkedList;
import java.util.List;

import listener.ActionClickListener;
import listener.AlarmClickListener;
import listener.DayToggleListener;
import listener.SimpleClickListener;

import repository.AlarmRepository;

import model.Alarm;

import bindings.BedtimeNextBinding;

import labels.WeekdayLabels;

public class BedtimeNextActivity extends BaseActivity {

    public BedtimeNextBinding binding;
    public Alarm alarm;
    public AlarmRepository alarmRepository;
    public DayPickerHelper dayPicker;
    public DayListAdapter dayAdapter;
    /**
     * Holds the toggles in display order, so slot i matches position i of the settings day order
     * rather than a weekday number; DayToggleListener receives that slot index.
     */
    public final CompoundButton[] dayButtons = new CompoundButton[7];
    /**
     * Flag shared with code outside this class; here it is only cleared, on back press.
     */
    public boolean hasChanges = false;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onBackPressed() {
        // Cleared before the default back handling runs, so the flag is false by the time the
        // activity starts closing.
        hasChanges = false;
        super.onBackPressed();
    }

    /**
     * Hour is on the 0–23 scale: the period is 0 for hours below 12 and 1 otherwise, so 7:30 gives
     * period 0 and 19:05 gives period 1, while the hour itself is stored unchanged. TimeState
     * receives 1 for a 24-hour device setting and 0 for a 12-hour one.
     */
    public final void showTimePicker(int hour, int minute) {
        boolean is24Hour = DateFormat.is24HourFormat(this);

        TimeState timeModel = new TimeState(is24Hour ? 1 : 0);

        timeModel.period = hour < 12 ? 0 : 1;
        timeModel.hour = hour;
        timeModel.setMinute(minute);

        MaterialTimePicker picker = new MaterialTimePicker();

        Bundle args = new Bundle();
        // The picker is configured only through these Bundle keys; resource ids of 0 supply no
        // title or button resources, which is why a literal title text is also given.
        args.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
        args.putInt("TIME_PICKER_INPUT_MODE", MaterialTimePicker.INPUT_MODE_CLOCK);
        args.putInt("TIME_PICKER_TITLE_RES", 0);
        args.putCharSequence("TIME_PICKER_TITLE_TEXT", "Select Time");
        args.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        args.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        args.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.TimePickerTheme);

        picker.setArguments(args);
        picker.show(getFragmentManager(), "BedtimeNextActivity");

        // The callback receives this activity, the value 5 and the picker itself, and runs only
        // when the positive button is pressed.
        picker.addOnPositiveButtonClickListener(new TimeSetCallback(this, 5, picker));
    }

    /**
     * The hour and minute fields are set directly, so updateTime is needed to redraw the text. A
     * disabled alarm is shown at 0.7 alpha instead of full opacity.
     */
    public final void bindAlarm(Alarm alarm) {
        binding.alarmTime.hour = alarm.hour;
        binding.alarmTime.minute = alarm.minutes;
        binding.alarmTime.updateTime();
        binding.alarmTime.setAlpha(alarm.enabled ? 1f : 0.7f);
    }

    /**
     * Queries the alarm provider for rows whose label equals "Wake-up alarm". When several match,
     * only the first is used, and null is returned when none match.
     */
    public final Alarm findWakeUpAlarm() {
        LinkedList<Alarm> alarms = Alarm.getAlarms(getContentResolver(), "label=?", "Wake-up alarm");
        return !alarms.isEmpty() ? alarms.get(0) : null;
    }

    // Looks up a required child view and fails with its resource name when it is absent
    private static View requireView(View root, int id) {
        View child = ViewBinder.findView(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, because the root itself becomes the content
        // view below.
        View view = getLayoutInflater().inflate(R.layout.bedtime_next, null, false);
        // Each lookup throws a NullPointerException naming the missing resource; calls whose
        // result is discarded only assert that the view exists.
        RelativeLayout alarmSettingsRow = (RelativeLayout) requireView(view, R.id.alarm_settings_row);
        requireView(view, R.id.bedtime_header);
        requireView(view, R.id.bedtime_header_title);
        requireView(view, R.id.bedtime_header_caption);
        RelativeLayout alarmTimeRow = (RelativeLayout) requireView(view, R.id.alarm_time_row);
        TextTime bedtimeTime = (TextTime) requireView(view, R.id.bedtime_time);
        MaterialCheckBox bedtimeCheck = (MaterialCheckBox) requireView(view, R.id.bedtime_check);
        requireView(view, R.id.divider_top);
        requireView(view, R.id.divider_bottom);
        requireView(view, R.id.icon_row);
        AppCompatImageView primaryIcon = (AppCompatImageView) requireView(view, R.id.primary_icon);
        requireView(view, R.id.primary_icon_label);
        AppCompatImageView secondaryIcon = (AppCompatImageView) requireView(view, R.id.secondary_icon);
        requireView(view, R.id.secondary_icon_label);
        RelativeLayout root = (RelativeLayout) view;
        LinearLayout daysContainer = (LinearLayout) requireView(view, R.id.days_container);
        LinearLayout footerLayout = (LinearLayout) requireView(view, R.id.footer_layout);
        requireView(view, R.id.settings_label);
        MaterialTextView titleText = (MaterialTextView) requireView(view, R.id.title_text);
        MaterialTextView captionText = (MaterialTextView) requireView(view, R.id.caption_text);
        requireView(view, R.id.wake_label);
        requireView(view, R.id.bedtime_label);
        MaterialTextView primaryAction = (MaterialTextView) requireView(view, R.id.primary_action);
        MaterialTextView secondaryAction = (MaterialTextView) requireView(view, R.id.secondary_action);
        MaterialTextView statusText = (MaterialTextView) requireView(view, R.id.status_text);
        TextTime alarmTime = (TextTime) requireView(view, R.id.alarm_time);
        binding = new BedtimeNextBinding(root, alarmSettingsRow, alarmTimeRow, bedtimeTime, bedtimeCheck, primaryIcon,
                secondaryIcon, root, daysContainer, footerLayout, titleText, captionText, primaryAction, secondaryAction,
                statusText, alarmTime);
        setContentView(root);

        dayPicker = new DayPickerHelper(this, 7);
        dayAdapter = new DayListAdapter(this, null, binding.adapterParent);

        // May be null, in which case every toggle and listener below receives a null alarm.
        alarm = findWakeUpAlarm();
        alarmRepository = AlarmRepository.getInstance(this);

        Alarm wakeUpAlarm = alarm;

        binding.titleText.setText(getString(R.string.bedtime_title));

        // Setup day toggles
        LayoutInflater inflater = LayoutInflater.from(this);
        // The list is read at indexes 0–6, so it must hold at least seven weekday values.
        List<Integer> order = AppState.instance.getSettings().days;

        for (int i = 0; i < 7; i++) {
            // The container is passed so the toggle gets its layout params, but attaching is left
            // to addView below.
            View dayView = inflater.inflate(R.layout.day_toggle, binding.daysContainer, false);
            CompoundButton button = dayView.findViewById(R.id.c_day);
            int weekday = order.get(i);
            // A toggle starts checked when the alarm repeats on its day; with no alarm all are.
            button.setChecked(wakeUpAlarm == null || wakeUpAlarm.daysOfWeek.isDaySet(weekday));
            button.setText(WeekdayLabels.DEFAULT.getShortName(weekday));
            button.setContentDescription(WeekdayLabels.DEFAULT.getLongName(weekday));
            binding.daysContainer.addView(dayView);
            dayButtons[i] = button;
        }

        // Setup listeners
        for (int i = 0; i < dayButtons.length; i++) {
            // Each listener receives its slot index, the activity and the possibly-null alarm.
            dayButtons[i].setOnClickListener(new DayToggleListener(i, this, wakeUpAlarm));
        }

        binding.primaryIcon.setOnClickListener(new SimpleClickListener(0));
        binding.secondaryIcon.setOnClickListener(new SimpleClickListener(1));


        // Wake-up time clicks
        binding.alarmTimeRow.setOnClickListener(new AlarmClickListener(0, this, wakeUpAlarm));
        binding.alarmTime.setOnClickListener(new AlarmClickListener(1, this, wakeUpAlarm));

        binding.alarmSettingsRow.setOnClickListener(new AlarmClickListener(2, this, wakeUpAlarm));

        binding.primaryAction.setOnClickListener(new ActionClickListener(this, 0));
        binding.secondaryAction.setOnClickListener(new ActionClickListener(this, 1));

    }
}
