/*
 * Asks the package manager for the launcher intent, takes that activity through its full
 * lifecycle, then walks the decor view tree depth-first and prints each visible, non-empty text in
 * layout order.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the activity of the manifest's launch intent,
 * then prints the texts its screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws ClassNotFoundException {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A null launch intent throws NullPointerException here, and asSubclass throws
        // ClassCastException if the named component is not an Activity.
        final Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(final View view) {
        // isShown also requires every ancestor to be visible, so text inside GONE or INVISIBLE
        // parents is skipped; buttons and edit texts print too, as they are TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
