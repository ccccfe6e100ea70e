/*
 * Stand-in for Material Components' time picker, whose AAR and resources this build cannot link: a
 * framework DialogFragment that shows the framework's time picker dialog for the time, title and
 * theme in its arguments.
 */
package com.google.android.material.timepicker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import timing.TimeState;

/**
 * This stub extends the framework DialogFragment, so it is found through getFragmentManager,
 * whereas Material's extends the androidx DialogFragment and draws its own clock view instead of a
 * TimePickerDialog.
 */
public class MaterialTimePicker extends DialogFragment {

    public static final int INPUT_MODE_CLOCK = 0;

    private final List<View.OnClickListener> positiveListeners = new ArrayList<>();
    private int hour;
    private int minute;

    public boolean addOnPositiveButtonClickListener(final View.OnClickListener listener) {
        return positiveListeners.add(listener);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final TimeState time = args.getParcelable("TIME_PICKER_TIME_MODEL");
        hour = time.hour;
        minute = time.minute;
        final TimePickerDialog dialog = new TimePickerDialog(getActivity(), args.getInt("TIME_PICKER_OVERRIDE_THEME_RES_ID"),
                (picker, pickedHour, pickedMinute) -> {
                    hour = pickedHour;
                    minute = pickedMinute;
                    final View button = ((TimePickerDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
                    for (final View.OnClickListener listener : positiveListeners) {
                        listener.onClick(button);
                    }
                }, hour, minute, time.format == 1);
        dialog.setTitle(args.getCharSequence("TIME_PICKER_TITLE_TEXT"));
        return dialog;
    }
}
