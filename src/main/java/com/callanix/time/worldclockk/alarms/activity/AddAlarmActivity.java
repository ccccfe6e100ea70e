/*
 * Builds the screen for creating or editing one alarm. It inflates the binding, starts a spring
 * shimmer, loads an adaptive banner ad, and fills the hour, minute and am/pm pickers and seven
 * weekday labels. The alarm comes from the "alarm" intent extra or is a new model.Alarm, held in
 * the static currentAlarm, which refreshDayViews reads to color the day labels. An existing alarm
 * has its ringtone title, label, vibrate flag and 12-hour time copied into the views, while a new
 * one animates the pickers to the current clock time. Listener objects created at the end of
 * onCreate handle save, cancel, ringtone, vibrate, picker changes and day taps.
 */
package com.callanix.time.worldclockk.alarms.activity;

import adapter.DayListAdapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import common.BannerAdListener;
import base.BaseActivity;
import base.TimeSetCallback;

import com.callanix.time.worldclockk.R;
import com.shawnlin.numberpicker.NumberPicker;

import anim.PickerAnimationListener;

import result.ResultLauncher;

import contract.ResultContract;

import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerAd;
import ads.BannerAdView;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import listener.TimeChangeListener;

import databinding.AddAlarmBinding;

import viewmodel.AlarmViewModel;

public class AddAlarmActivity extends BaseActivity implements TimeChangeListener {

    public AlarmViewModel viewModel;
    public presentation.AlarmPresenter presenter;

    /**
     * Set from Vibrator.hasVibrator in onCreate, and used only on the edit path to show or hide
     * the vibrate switch.
     */
    public boolean vibrateSupported;
    /**
     * Labels in on-screen order, so index i pairs with weekDays.get(i) rather than with a fixed
     * day constant.
     */
    public TextView[] dayLabels;

    public DayListAdapter weekdayAdapter;
    /**
     * Day numbers in display order from the app settings; onCreate reads indices 0 to 6, so the
     * list needs at least seven entries.
     */
    public List weekDays;
    public AddAlarmBinding binding;
    /**
     * Static, so every onCreate replaces it, and it stays reachable from code that has no
     * reference to this instance.
     */
    public static model.Alarm currentAlarm;

    /**
     * Registered as a field initializer, which runs before onCreate, as registerForActivityResult
     * requires registration before the activity is started.
     */
    public final ResultLauncher pickerLauncher =
            registerForActivityResult(
                    new callback.ResultCallback(19, this),
                    new ResultContract()
            );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        builder.ConfigBuilder springBuilder = new spring.SpringBuilder()
                .duration(1800L)
                .damping(0.9f)
                .bounce(0.8f)
                .delay(0);
        springBuilder.config.autoStart = true;
        binding.shimmerLayout.applyConfig(springBuilder.build());


        BannerAd bannerAd = new BannerAdView(this);
        // created before its static preferences are read
        new helper.DayPickerHelper(this, 4);
        bannerAd.setAdUnitId(helper.DayPickerHelper.preferences.getString("admbannerid", "ca"));
        binding.adContainer.addView(bannerAd);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75 gives
        // about 392 dp, which the cast truncates to 392.
        float adWidth = displayMetrics.widthPixels / displayMetrics.density;
        bannerAd.setAdSize(AdSizeHelper.getAdaptiveSize(this, (int) adWidth));
        request.AdRequestBuilder adRequestBuilder = new request.AdRequestBuilder(22);
        AdRequestWrapper adRequest = new AdRequestWrapper(adRequestBuilder);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new BannerAdListener(this, 1));

        binding.amPmPicker.setDisplayedValues(new String[]{"am", "pm"});
        vibrateSupported = ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).hasVibrator();
        binding.minutePicker.setFormatter(new format.TwoDigitFormatter(12));

        LayoutInflater inflater = LayoutInflater.from(this);
        state.AppState appState = state.AppState.instance;
        weekDays = appState.getSettings().days;
        dayLabels = new TextView[7];

        // Loaded once here and handed to the save callback below, so it reflects the alarms that
        // existed when the screen opened.
        LinkedList<model.Alarm> alarms = model.Alarm.getAlarms(getContentResolver(), null);

        if (getIntent().hasExtra("alarm")) {
            currentAlarm = getIntent().getParcelableExtra("alarm");
        } else {
            currentAlarm = new model.Alarm();
        }

        viewModel = new AlarmViewModel();
        weekdayAdapter = new DayListAdapter(this, this, binding.rootLayout);
        presenter = new presentation.AlarmPresenter(viewModel, this, savedInstanceState, weekdayAdapter, this);

        for (int i = 0; i < 7; i++) {
            View dayView = inflater.inflate(R.layout.day, binding.daysContainer, false);
            TextView dayLabel = dayView.findViewById(R.id.text_day);
            int day = (Integer) weekDays.get(i);

            labels.WeekdayLabels weekdayLabels = labels.WeekdayLabels.DEFAULT;
            String shortLabel = weekdayLabels.getShortName(day);
            String contentDesc = weekdayLabels.getLongName(day);

            dayLabel.setText(shortLabel);
            dayLabel.setContentDescription(contentDesc);

            binding.daysContainer.addView(dayView);
            dayLabels[i] = dayLabel;
        }
        // An id other than -1 takes the edit path; any other alarm keeps the pickers' own ranges
        // and starts from the clock.
        if (currentAlarm.id != -1L) {
            Uri ringtoneUri = currentAlarm.alert;
            util.Utils.checkThread();
            String title = appState.ringtones.getTitle(ringtoneUri);
            binding.ringtoneText.setText(title);

            String label = currentAlarm.label;
            if (label != null) {
                binding.labelEdit.setText(label);
            }
            if (vibrateSupported) {
                binding.vibrateSwitch.setVisibility(View.VISIBLE);
                binding.vibrateSwitch.setChecked(currentAlarm.vibrate);
            } else {
                binding.vibrateSwitch.setVisibility(View.GONE);
            }

            // The static alarm's hour field is overwritten with the 12-hour value, so later
            // readers of currentAlarm.hour see 1 to 12, not 0 to 23.
            int hour24 = currentAlarm.hour;
            // For example, 13 gives pm and hour 1, 0 gives am and hour 12, and 12 stays 12 as pm.
            boolean morning = hour24 < 12;
            if (hour24 == 0) {
                currentAlarm.hour = 12;
            } else if (hour24 > 12) {
                currentAlarm.hour = hour24 - 12;
            }
            binding.hourPicker.setValue(currentAlarm.hour);
            binding.minutePicker.setValue(currentAlarm.minutes);
            // Index 0 is "am" and 1 is "pm".
            binding.amPmPicker.setValue(morning ? 0 : 1);

            refreshDayViews();
        } else {
            // Calendar.HOUR below yields 0 to 11, so the hour picker must accept 0.
            binding.hourPicker.setMinValue(0);
            binding.minutePicker.setMinValue(0);
            Uri ringtoneUri = currentAlarm.alert;
            util.Utils.checkThread();
            String title = appState.ringtones.getTitle(ringtoneUri);
            binding.ringtoneText.setText(title);
            refreshDayViews();

            Calendar c = Calendar.getInstance();
            // For example, 3:45 pm gives hour 3, minute 45 and AM_PM 1, and 12:10 pm gives hour 0
            // with AM_PM 1.
            int currentHour = c.get(Calendar.HOUR);
            int currentMinute = c.get(Calendar.MINUTE);
            int currentAmPm = c.get(Calendar.AM_PM);

            animatePicker(binding.hourPicker, currentHour);
            animatePicker(binding.minutePicker, currentMinute);
            animatePicker(binding.amPmPicker, currentAmPm);

            // The targets are also set directly, so the pickers hold the current time whatever the
            // animation listener does with the intermediate values.
            binding.hourPicker.setValue(currentHour);
            binding.minutePicker.setValue(currentMinute);
            binding.amPmPicker.setValue(currentAmPm);
        }
        binding.saveCard.setOnClickListener(new TimeSetCallback(this, 1, alarms));
        binding.vibrateSwitch.setOnClickListener(new handlers.ControlClickListener(this, 0));
        binding.ringtoneCard.setOnClickListener(new handlers.ControlClickListener(this, 1));
        binding.cancelCard.setOnClickListener(new handlers.ControlClickListener(this, 2));
        binding.hourPicker.setOnValueChangedListener(new handlers.PickerValueListener(this, 0));
        binding.minutePicker.setOnValueChangedListener(new handlers.PickerValueListener(this, 1));
        binding.amPmPicker.setOnValueChangedListener(new handlers.PickerValueListener(this, 2));
    }


    /**
     * Animates integer values from the picker's current value to targetValue over 1000 ms and
     * passes each step to a PickerAnimationListener bound to this picker; it returns at once while
     * the animation runs.
     */
    public static void animatePicker(NumberPicker picker, int targetValue) {
        ValueAnimator animator = ValueAnimator.ofInt(picker.getValue(), targetValue);
        animator.setDuration(1000);
        animator.addUpdateListener(new PickerAnimationListener(1, picker));
        animator.start();
    }

    // The picker values are read but not stored.
    public final void readPickerValues() {
        binding.hourPicker.getValue();
        binding.minutePicker.getValue();
        binding.amPmPicker.getValue();
    }

    /**
     * Attaches a tap listener carrying each label's index, then colors each label white if
     * currentAlarm has that label's settings day set and dark gray if not. dayLabels must already
     * be filled and currentAlarm assigned, which is why onCreate calls this only after the label
     * loop on both paths.
     */
    public final void refreshDayViews() {
        for (int i = 0; i < dayLabels.length; i++) {
            dayLabels[i].setOnClickListener(new handlers.DayClickListener(this, i, 0));
        }
        for (int i = 0; i < weekDays.size(); i++) {
            TextView textView = dayLabels[i];
            // The check uses the day number from settings, not the label index, so a reordered
            // week still colors the right label.
            boolean isSet = currentAlarm.daysOfWeek.isDaySet(((Integer) weekDays.get(i)).intValue());
            int colorRes = R.color.md_white_1000;
            if (!isSet) {
                colorRes = R.color.md_gray_800;
            }
            textView.setTextColor(getColor(colorRes));
        }
    }

    @Override
    public final void onTimeChanged(long newTime) {
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
