/*
 * Receives the date picked in a DatePickerDialog and writes it, formatted by
 * DateFormatter.formatDate, into the fragment's date input field.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.BaseScheduleBinding;
import app.util2.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
   public final PersonalItemDialogFragment fragment;

   public DatePickerListener(PersonalItemDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      PersonalItemDialogFragment fragment = this.fragment;
      int zero = PersonalItemDialogFragment.ZERO;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The Calendar starts from the current moment, so only day, month and year are replaced, and
      // the current time of day stays in the millis passed to formatDate.
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      // The picker's month is 0-based like Calendar.MONTH, so it is set unchanged; 0 is January.
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.YEAR, year);
      BaseScheduleBinding binding = fragment.binding;
      if (binding != null) {
         binding.txDateInptut.setText(DateFormatter.formatDate(calendar.getTimeInMillis()));
      } else {
         // A null binding means the fragment's view binding is not set, so this throws instead of
         // writing to a missing view.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
