/*
 * Robolectric tests that drive the alarm editing screen through its pickers, day labels and cards,
 * then read back what the alarm store holds. The helpers start the activity and let the main
 * looper run for two seconds, seed alarms through the repository singleton, read every stored
 * alarm, and set all three pickers at once. The tests expect each test to begin with no stored
 * alarms, so list positions follow save order and sizes count only that test's saves. The last
 * tests check the alarm model on its own: day-of-week bits, selection by label and a Parcel round
 * trip.
 */
package com.callanix.time.worldclockk.alarms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import model.Alarm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import repository.AlarmRepository;

@RunWith(RobolectricTestRunner.class)
public class AddAlarmActivityTest {

    private static AddAlarmActivity start(final Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // activity is already on screen before the extra idle.
        final AddAlarmActivity activity = Robolectric.buildActivity(AddAlarmActivity.class, intent).setup().get();
        // lets the pickers' one-second animations and the ad load finish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static Alarm store(final int hour, final int minutes, final String label) {
        final Alarm alarm = new Alarm();
        alarm.hour = hour;
        alarm.minutes = minutes;
        alarm.label = label;
        alarm.vibrate = true;
        // The tests compare alarm.id with stored rows and re-save the same object to update it, so
        // they rely on save giving the object its id.
        AlarmRepository.getInstance(RuntimeEnvironment.getApplication()).save(alarm);
        return alarm;
    }

    private static List<Alarm> stored() {
        // A null selection returns every stored alarm; tests that index into the list depend on it
        // coming back in save order.
        return Alarm.getAlarms(RuntimeEnvironment.getApplication().getContentResolver(), null);
    }

    /**
     * Values are in 12-hour picker terms: hour 1 to 12, and amPm 0 for AM or 1 for PM, as the
     * conversion tests below show.
     */
    private static void pick(final AddAlarmActivity activity, final int hour, final int minute, final int amPm) {
        activity.binding.hourPicker.setValue(hour);
        activity.binding.minutePicker.setValue(minute);
        activity.binding.amPmPicker.setValue(amPm);
    }

    @Test
    public void newAlarmStoresWhatWasPicked() {
        // read before the pickers' animations run: what onCreate sets them to
        final ActivityController<AddAlarmActivity> controller = Robolectric.buildActivity(AddAlarmActivity.class).create();
        final AddAlarmActivity activity = controller.get();
        final Calendar now = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field (0 to 11), and AM_PM gives the 0 or 1 the third
        // picker uses.
        assertEquals(now.get(Calendar.HOUR), activity.binding.hourPicker.getValue());
        // a minute may have passed since onCreate
        assertTrue(Math.floorMod(now.get(Calendar.MINUTE) - activity.binding.minutePicker.getValue(), 60) <= 1);
        assertEquals(now.get(Calendar.AM_PM), activity.binding.amPmPicker.getValue());
        // The rest of the lifecycle runs only after the values onCreate set have been read.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(7, activity.binding.daysContainer.getChildCount());
        assertEquals("Sun", activity.dayLabels[0].getText().toString());
        assertEquals("Sat", activity.dayLabels[6].getText().toString());
        final TextView monday = activity.dayLabels[1];
        // Clicking an unselected day turns its text from the dark grey to white.
        assertEquals(0xFF424242, monday.getCurrentTextColor());
        monday.performClick();
        assertEquals(Color.WHITE, monday.getCurrentTextColor());

        // 3 PM on the 12-hour pickers must be stored as hour 15 (3 + 12).
        pick(activity, 3, 45, 1);
        activity.binding.labelEdit.setText("Gym");
        // One click toggles the switch and the stored value ends true, so a new alarm's vibrate
        // starts off.
        activity.binding.vibrateSwitch.performClick();
        activity.binding.saveCard.performClick();

        assertTrue(activity.isFinishing());
        final List<Alarm> alarms = stored();
        assertEquals(1, alarms.size());
        final Alarm alarm = alarms.get(0);
        assertEquals(15, alarm.hour);
        assertEquals(45, alarm.minutes);
        assertEquals("Gym", alarm.label);
        assertTrue(alarm.vibrate);
        // Monday is dayLabels[1] because the default locale's week starts on Sunday at index 0.
        assertTrue(alarm.daysOfWeek.isDaySet(Calendar.MONDAY));
        assertFalse(alarm.daysOfWeek.isDaySet(Calendar.SUNDAY));
    }

    /**
     * Under fr-FR the week starts on Monday, so index 0 holds Monday's short name and index 6
     * holds Sunday, whose content description is the long name.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void dayLabelsFollowTheLocalesWeek() {
        final AddAlarmActivity activity = start(new Intent());
        assertEquals(labels.WeekdayLabels.DEFAULT.getShortName(Calendar.MONDAY), activity.dayLabels[0].getText().toString());
        assertEquals(labels.WeekdayLabels.DEFAULT.getLongName(Calendar.SUNDAY), activity.dayLabels[6].getContentDescription().toString());
    }

    @Test
    public void midnightAndNoonConvertBothWays() {
        final AddAlarmActivity midnight = start(new Intent());
        pick(midnight, 12, 0, 0);
        midnight.binding.saveCard.performClick();
        // 12 AM is stored as hour 0, not 12.
        assertEquals(0, stored().get(0).hour);

        final AddAlarmActivity edit = start(new Intent().putExtra("alarm", stored().get(0)));
        // Hour 0 opens again as 12 on the hour picker with AM.
        assertEquals(12, edit.binding.hourPicker.getValue());
        assertEquals(0, edit.binding.amPmPicker.getValue());

        store(12, 30, "Lunch");
        // Index 1 is the noon alarm because the midnight alarm was saved first.
        final AddAlarmActivity noon = start(new Intent().putExtra("alarm", stored().get(1)));
        assertEquals(12, noon.binding.hourPicker.getValue());
        assertEquals(1, noon.binding.amPmPicker.getValue());
        noon.binding.saveCard.performClick();
        // 12 PM stays hour 12; it does not become 24.
        assertEquals(12, stored().get(1).hour);
    }

    @Test
    public void editShowsTheStoredAlarmAndUpdatesIt() {
        final Alarm alarm = store(13, 5, "Work");
        final AddAlarmActivity activity = start(new Intent().putExtra("alarm", alarm));
        assertEquals("Work", activity.binding.labelEdit.getText().toString());
        assertTrue(activity.binding.vibrateSwitch.isChecked());
        // Stored hour 13 opens as 1 with PM on the 12-hour pickers.
        assertEquals(1, activity.binding.hourPicker.getValue());
        assertEquals(5, activity.binding.minutePicker.getValue());
        assertEquals(1, activity.binding.amPmPicker.getValue());

        activity.binding.minutePicker.setValue(10);
        activity.binding.saveCard.performClick();
        final List<Alarm> alarms = stored();
        // Saving an alarm opened for editing replaces its stored row instead of adding a second
        // one.
        assertEquals(1, alarms.size());
        assertEquals(13, alarms.get(0).hour);
        assertEquals(10, alarms.get(0).minutes);
    }

    /**
     * A new alarm at a time that is already stored replaces that alarm: 7:30 AM matches stored
     * hour 7, minute 30, and the label becomes New with still one row.
     */
    @Test
    public void newAlarmAtAStoredTimeUpdatesTheStoredOne() {
        store(7, 30, "Old");
        final AddAlarmActivity activity = start(new Intent());
        pick(activity, 7, 30, 0);
        activity.binding.labelEdit.setText("New");
        activity.binding.saveCard.performClick();
        final List<Alarm> alarms = stored();
        assertEquals(1, alarms.size());
        assertEquals("New", alarms.get(0).label);
    }

    @Test
    public void ringtonePickerSetsTheAlertAndACancelledPickChangesNothing() {
        final AddAlarmActivity activity = start(new Intent());
        // currentAlarm is a static field, read here without the activity instance.
        final Uri before = AddAlarmActivity.currentAlarm.alert;
        activity.binding.ringtoneCard.performClick();
        final ShadowActivity shadow = shadowOf(activity);
        final Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(RingtoneManager.TYPE_ALARM, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
        // The picker is handed the alarm's current alert as the existing ringtone.
        assertEquals(before, picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));

        // A cancelled result with no data must leave the alert as it was.
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(before, AddAlarmActivity.currentAlarm.alert);

        final Uri picked = Uri.parse("content://media/internal/audio/media/7");
        // The text is set to a marker first, so the next check proves the result handler rewrote
        // it.
        activity.binding.ringtoneText.setText("before");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        assertEquals(picked, AddAlarmActivity.currentAlarm.alert);
        // The shown text is the title the app state's ringtone lookup gives for the picked URI.
        assertEquals(state.AppState.instance.ringtones.getTitle(picked), activity.binding.ringtoneText.getText().toString());
    }

    @Test
    public void cancelClosesWithoutStoring() {
        final AddAlarmActivity activity = start(new Intent());
        activity.binding.cancelCard.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void bannerSlotIsHiddenWhenNoAdLoads() {
        final AddAlarmActivity activity = start(new Intent());
        // After the two-second idle the banner container is GONE, which is what is expected when
        // no ad has loaded.
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
    }

    @Test
    public void storedAlarmsAreSelectedAndDaysAreABitMask() {
        final Alarm alarm = store(6, 0, "Wake-up alarm");
        alarm.daysOfWeek.setDay(Calendar.FRIDAY, true);
        alarm.daysOfWeek.setDay(Calendar.SUNDAY, true);
        alarm.daysOfWeek.setDay(Calendar.SUNDAY, false);
        // Friday is bit 5, which is Calendar.FRIDAY (6) minus one. Setting and then clearing
        // Sunday leaves only that bit, 1 << 5 = 32.
        assertEquals(1 << 5, alarm.daysOfWeek.bits);
        // Saving the same object again updates its row with the new days.
        AlarmRepository.getInstance(RuntimeEnvironment.getApplication()).save(alarm);
        store(8, 0, "Other");

        // The selection is a where clause whose ? is bound to the trailing argument, so only the
        // row with that label comes back.
        final List<Alarm> selected = Alarm.getAlarms(RuntimeEnvironment.getApplication().getContentResolver(), "label=?", "Wake-up alarm");
        assertEquals(1, selected.size());
        assertEquals(alarm.id, selected.get(0).id);
        assertTrue(selected.get(0).daysOfWeek.isDaySet(Calendar.FRIDAY));
        assertFalse(selected.get(0).daysOfWeek.isDaySet(Calendar.SATURDAY));
    }

    @Test
    public void alarmSurvivesAParcel() {
        final Alarm alarm = store(22, 15, "Late");
        alarm.daysOfWeek.setDay(Calendar.TUESDAY, true);
        // Days and details change after the save, so the parcel round trip tests the in-memory
        // object, not the stored row.
        alarm.details = "details";
        final Parcel parcel = Parcel.obtain();
        alarm.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 after writing, or createFromParcel would start
        // reading past the data.
        parcel.setDataPosition(0);
        final Alarm copy = Alarm.CREATOR.createFromParcel(parcel);
        assertEquals(alarm.id, copy.id);
        assertEquals(22, copy.hour);
        assertEquals(15, copy.minutes);
        assertEquals(alarm.daysOfWeek.bits, copy.daysOfWeek.bits);
        // enabled is never set in this test, so true is the value the alarm already carries after
        // store.
        assertTrue(copy.enabled);
        assertTrue(copy.vibrate);
        assertEquals("Late", copy.label);
        assertEquals(alarm.alert, copy.alert);
        assertEquals("details", copy.details);
    }
}
