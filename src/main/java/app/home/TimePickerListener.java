/*
 * Receives a time from a TimePickerDialog and builds a Calendar through the fragment's
 * roundedCalendar. It stores that Calendar as the fragment's start or end time, depending on
 * timeSlot. It then writes the time, formatted with fragment.timeFormat, into the given text view.
 */
package app.home;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
   public final PersonalItemDialogFragment fragment;
   public final int timeSlot;
   public final AppCompatEditText timeView;

   public TimePickerListener(PersonalItemDialogFragment fragment, int timeSlot, AppCompatEditText timeView) {
      this.fragment = fragment;
      this.timeSlot = timeSlot;
      this.timeView = timeView;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      PersonalItemDialogFragment fragment = this.fragment;
      int timeSlot = this.timeSlot;
      TextView timeView = (TextView)this.timeView;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(timeView, "$txtTimeView");
      // The shared formatter is set to the device's default zone before formatting, so the text
      // shows local time.
      fragment.timeFormat.setTimeZone(TimeZone.getDefault());
      // The picker's minute is multiplied by 5 before it is passed on; for example, a value of 3
      // reaches roundedCalendar as 15.
      Calendar calendar = fragment.roundedCalendar(hourOfDay, minute * 5);
      // timeSlot 0 sets the start; any other value sets the end.
      if (timeSlot == 0) {
         fragment.startCal = calendar;
      } else {
         fragment.endCal = calendar;
      }

      DateFormat timeFormat = fragment.timeFormat;
      Date time = calendar.getTime();
      timeView.setText(timeFormat.format(time));
   }
}
