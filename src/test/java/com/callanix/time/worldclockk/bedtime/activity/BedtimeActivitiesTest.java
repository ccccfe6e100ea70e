/*
 * Robolectric tests for the bedtime screens: the next-alarm screen, which edits a wake-up alarm's
 * time and days, and the sound screen it opens. Tests seed at most one alarm labelled "Wake-up
 * alarm" for Monday and Tuesday and start the screen with setup(). They then check which stored
 * alarm the screen picked up, what its time picker and day toggles change in memory, and when
 * those edits reach the store. Time is picked through the time-picker stub: a click shows a
 * framework TimePickerDialog, and pressing its OK button runs the picker's positive listeners.
 */
package com.callanix.time.worldclockk.bedtime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;

import com.callanix.time.worldclockk.alarms.activity.AddAlarmActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import java.util.Calendar;
import model.Alarm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import repository.AlarmRepository;

@RunWith(RobolectricTestRunner.class)
public class BedtimeActivitiesTest {

    private static Alarm storeWakeUpAlarm() {
        final Alarm alarm = new Alarm();
        alarm.hour = 6;
        alarm.minutes = 45;
        alarm.label = "Wake-up alarm";
        // Monday and Tuesday are dayButtons 1 and 2 in the default locale, whose week starts on
        // Sunday.
        alarm.daysOfWeek.setDay(Calendar.MONDAY, true);
        alarm.daysOfWeek.setDay(Calendar.TUESDAY, true);
        AlarmRepository.getInstance(RuntimeEnvironment.getApplication()).save(alarm);
        return alarm;
    }

    private static BedtimeNextActivity start() {
        return Robolectric.buildActivity(BedtimeNextActivity.class).setup().get();
    }

    /** Opens the time picker through view, sets the time and presses OK. */
    private static MaterialTimePicker pickTime(final android.view.View view, final int hour, final int minute) {
        view.performClick();
        // Showing the picker fragment commits asynchronously, so the looper is idled before the
        // dialog and the fragment are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        final MaterialTimePicker picker = (MaterialTimePicker) ((BedtimeNextActivity) view.getContext())
                .getFragmentManager().findFragmentByTag("BedtimeNextActivity");
        // updateTime moves the dialog's picker; pressing the positive button then reports that
        // time through the dialog's listener, which in the stub copies it into the picker and runs
        // the activity's positive listeners.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return picker;
    }

    private static Alarm stored() {
        // Only the first stored alarm is returned; these tests store at most one.
        return Alarm.getAlarms(RuntimeEnvironment.getApplication().getContentResolver(), null).get(0);
    }

    @Test
    public void opensWithTitleDaysAndTheWakeUpAlarm() {
        final Alarm stored = storeWakeUpAlarm();
        final BedtimeNextActivity activity = start();
        assertEquals("Wake-up", activity.binding.titleText.getText().toString());
        assertEquals(7, activity.binding.daysContainer.getChildCount());
        assertEquals("Sun", activity.dayButtons[0].getText().toString());
        assertEquals("Sunday", activity.dayButtons[0].getContentDescription().toString());
        assertEquals("Sat", activity.dayButtons[6].getText().toString());
        for (int i = 0; i < 7; i++) {
            // Only indices 1 and 2 (Monday and Tuesday) are checked, matching the seeded days.
            assertEquals(i == 1 || i == 2, activity.dayButtons[i].isChecked());
        }
        // No alarm is passed in the intent, so the screen must have found the stored one by
        // itself.
        assertEquals(stored.id, activity.alarm.id);
    }

    @Test
    public void timePickerOpensAtTheAlarmTimeAndOkSetsIt() {
        storeWakeUpAlarm();
        final BedtimeNextActivity activity = start();
        final MaterialTimePicker picker = pickTime(activity.binding.alarmTimeRow, 7, 30);
        assertEquals(7, activity.alarm.hour);
        assertEquals(30, activity.alarm.minutes);
        assertTrue(activity.hasChanges);
        // Hour 7 and minute 30 are shown in 12-hour form as 7:30 AM.
        assertEquals("7:30 AM", activity.binding.alarmTime.getText().toString());
        // The picker's hour is the picked one because the stub copies the picked values in before
        // it runs the listeners.
        assertEquals(7, picker.getHour());

        // the time view opens the picker too, at the alarm's time as it was handed to the listener
        activity.binding.alarmTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new fragment under the same tag opens at 7:30, the alarm's updated time.
        final MaterialTimePicker again = (MaterialTimePicker) activity.getFragmentManager().findFragmentByTag("BedtimeNextActivity");
        assertEquals(7, again.getHour());
        assertEquals(30, again.getMinute());
    }

    @Test
    public void withoutAWakeUpAlarmOkMakesOne() {
        final BedtimeNextActivity activity = start();
        // With nothing stored the screen has no alarm until OK creates one labelled "Wake-up
        // alarm".
        assertNull(activity.alarm);
        pickTime(activity.binding.alarmTime, 5, 15);
        assertNotNull(activity.alarm);
        assertEquals("Wake-up alarm", activity.alarm.label);
        assertEquals(5, activity.alarm.hour);
        // The primary action saves the new alarm and clears hasChanges.
        activity.binding.primaryAction.performClick();
        assertEquals(5, stored().hour);
        assertFalse(activity.hasChanges);
    }

    @Test
    public void dayToggleChangesThatWeekday() {
        storeWakeUpAlarm();
        final BedtimeNextActivity activity = start();
        // Button 2 is Tuesday and starts checked, so the first click clears it and the second sets
        // it again.
        activity.dayButtons[2].performClick();
        assertFalse(activity.dayButtons[2].isChecked());
        assertFalse(activity.alarm.daysOfWeek.isDaySet(Calendar.TUESDAY));
        activity.dayButtons[2].performClick();
        assertTrue(activity.alarm.daysOfWeek.isDaySet(Calendar.TUESDAY));
        // hasChanges stays true even though Tuesday is back to its stored value.
        assertTrue(activity.hasChanges);
    }

    @Test
    public void primaryActionSavesAndOpensTheSoundScreen() {
        storeWakeUpAlarm();
        final BedtimeNextActivity activity = start();
        activity.dayButtons[3].performClick();
        activity.binding.primaryAction.performClick();
        // Wednesday was not seeded, so finding it in the store proves the primary action saved
        // before it moved on.
        assertTrue(stored().daysOfWeek.isDaySet(Calendar.WEDNESDAY));
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BedtimeSoundPlayActivity.class.getName(), next.getComponent().getClassName());
        // The sound screen receives the alarm as a Parcelable extra under the key BedtimeAlarm.
        assertEquals(activity.alarm.id, next.<Alarm>getParcelableExtra("BedtimeAlarm").id);
    }

    @Test
    public void secondaryActionAndIconsCloseAndBackDropsEdits() {
        storeWakeUpAlarm();
        // Each of the three views is clicked on a fresh activity, since the first click already
        // finishes it.
        for (final int view : new int[] {0, 1, 2}) {
            final BedtimeNextActivity activity = start();
            (view == 0 ? activity.binding.secondaryAction : view == 1 ? activity.binding.primaryIcon : activity.binding.secondaryIcon).performClick();
            assertTrue(activity.isFinishing());
        }
        final BedtimeNextActivity activity = start();
        activity.dayButtons[3].performClick();
        // Back drops the Wednesday toggle: hasChanges is cleared and the stored alarm still lacks
        // Wednesday.
        activity.onBackPressed();
        assertFalse(activity.hasChanges);
        assertTrue(activity.isFinishing());
        assertFalse(stored().daysOfWeek.isDaySet(Calendar.WEDNESDAY));
    }

    @Test
    public void settingsRowOpensTheAlarmScreen() {
        final Alarm stored = storeWakeUpAlarm();
        final BedtimeNextActivity activity = start();
        activity.binding.alarmSettingsRow.performClick();
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored.id, next.<Alarm>getParcelableExtra("alarm").id);
    }

    @Test
    public void soundScreenLoopsThePlaceholderClipOverTheDisplay() {
        final Intent intent = new Intent().putExtra("BedtimeAlarm", storeWakeUpAlarm());
        final BedtimeSoundPlayActivity activity = Robolectric.buildActivity(BedtimeSoundPlayActivity.class, intent).setup().get();
        final VideoView video = activity.findViewById(com.callanix.time.worldclockk.R.id.videoView);
        // The clip is the raw resource bedtime_clip, addressed by an android.resource URI under
        // the app's package.
        assertEquals("android.resource://com.callanix.time.worldclockk/" + com.callanix.time.worldclockk.R.raw.bedtime_clip,
                shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // The video view is sized to the full display width.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, video.getLayoutParams().width);
        final MediaPlayer player = new MediaPlayer();
        // The registered prepared listener is called by hand with a fresh MediaPlayer, and the
        // screen must turn looping on for it.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        // Without the BedtimeAlarm extra, setup ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(BedtimeSoundPlayActivity.class, new Intent()).setup());
    }
}
