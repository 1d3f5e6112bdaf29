/*
 * Checks that the time picker's positive button hands its listener the hour and the minute in the
 * same 5-minute-step units it was opened with, inside a Robolectric activity under the app's
 * theme.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.content.DialogInterface;

import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinuteIntervalTimePickerDialogTest {

    @Test
    public void okReportsTheHourAndTheFiveMinuteStep() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Slot 0 gets the hour and slot 1 the minute; both stay 0 if the listener never runs.
        int[] reported = new int[2];
        // As PersonalItemDialogFragment opens it for 9:30: the minute is given in 5-minute steps.
        MinuteIntervalTimePickerDialog dialog = new MinuteIntervalTimePickerDialog(activity,
                (view, hour, minute) -> { reported[0] = hour; reported[1] = minute; }, 9, 30 / 5, true);
        dialog.show();

        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // 30 / 5 = 6 went in as the minute step, so 6 rather than 30 coming back shows the step is
        // reported unconverted.
        assertArrayEquals(new int[]{9, 6}, reported);
    }
}
