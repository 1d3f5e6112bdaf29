/*
 * Opens a DatePickerDialog when a touched field is released. The dialog starts at the date held in
 * the given Calendar and is limited to the conference's actual start and end dates. The picked
 * date goes to a DatePickerListener for the same fragment, which writes it into the fragment's
 * date field. After the dialog is shown, its OK and Cancel labels are replaced with localized
 * strings.
 */
package app.home;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.datamodels.ConferenceStartEndTimeTimeZone;
import com.xomodigital.selrito.R;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerTouchListener implements View.OnTouchListener {
   public final PersonalItemDialogFragment fragment;
   /**
    * This is the date the picker opens on; it must be non-null when an ACTION_UP arrives, or
    * checkNotNull throws.
    */
   public final Calendar calendar;
   /**
    * Supplies yyyy-MM-dd strings for the allowed range; either bound may be null, which leaves
    * that side of the picker open.
    */
   public final ConferenceStartEndTimeTimeZone dateRange;

   public DatePickerTouchListener(PersonalItemDialogFragment fragment, Calendar calendar, ConferenceStartEndTimeTimeZone dateRange) {
      this.fragment = fragment;
      this.calendar = calendar;
      this.dateRange = dateRange;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // parse() may throw a checked ParseException, which is passed on unchanged
      try {
         PersonalItemDialogFragment fragment = this.fragment;
         Calendar calendar = this.calendar;
         ConferenceStartEndTimeTimeZone dateRange = this.dateRange;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(dateRange, "$actualStartEndDatePair");
         // performClick runs for every event, including ACTION_DOWN and ACTION_MOVE, before the
         // action type is checked.
         view.performClick();
         // All events other than ACTION_UP return false and are not consumed.
         if (event.getAction() == MotionEvent.ACTION_UP) {
            Intrinsics.checkNotNull(calendar);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            Context context = fragment.getContext();
            if (context != null) {
               DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerListener(fragment), year, month, day);
               // The pattern has no zone, so each bound is parsed as midnight of that day in the
               // default time zone, and that instant becomes the picker's min or max.
               SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
               if (dateRange.getActualStartDateUTC() != null) {
                  DatePicker datePicker = dialog.getDatePicker();
                  Date startDate = format.parse(dateRange.getActualStartDateUTC());
                  Intrinsics.checkNotNull(startDate);
                  datePicker.setMinDate(startDate.getTime());
               }

               if (dateRange.getActualEndDateUTC() != null) {
                  DatePicker datePicker = dialog.getDatePicker();
                  Date endDate = format.parse(dateRange.getActualEndDateUTC());
                  Intrinsics.checkNotNull(endDate);
                  datePicker.setMaxDate(endDate.getTime());
               }

               // getButton gives null until the dialog is shown, so the labels can only be changed
               // after show().
               dialog.show();
               dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(AppUtilsKt.getLocalizedString(context, R.string.ok));
               dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(AppUtilsKt.getLocalizedString(context, R.string.cancel));
            }

            // This returns true even when the fragment has no context and no dialog opens, so the
            // release is still consumed.
            return true;
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping it; the RuntimeException
    * return type only lets the caller write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
