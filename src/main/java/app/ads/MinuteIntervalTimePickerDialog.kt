/*
 * Builds an AlertDialog around a TimePicker whose minute spinner shows five-minute labels, and
 * hands the chosen time to an OnTimeSetListener. The constructor inflates the picker, routes OK
 * and Cancel to this dialog's onClick, and reshapes the platform minute NumberPicker. show then
 * takes over the positive button. Hour, minute and 24-hour mode are written to and read back from
 * the instance-state Bundle under the companion's keys.
 */
package app.ads

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import app.util2.getLocalizedString
import com.xomodigital.selrito.R

/**
 * A dialog containing a [TimePicker] whose minute spinner moves in five-minute steps.
 */
class MinuteIntervalTimePickerDialog(
    context: Context?,
    /**
     * The callback used to indicate the user is done filling in
     * the time (they clicked on the positive button).
     */
    private val onTimeSetListener: TimePickerDialog.OnTimeSetListener?,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : AlertDialog(
    context, R.style.DialogTheme
), DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {
    /**
     * The [TimePicker] contained in this dialog.
     */
    val timePicker: TimePicker

    init {
        val dialogContext = getContext()
        val view = LayoutInflater.from(dialogContext).inflate(R.layout.time_picker_dialog, null)
        setView(view)
        setButton(BUTTON_POSITIVE, dialogContext.getString(R.string.ok), this)
        setButton(BUTTON_NEGATIVE, dialogContext.getString(R.string.cancel), this)
        timePicker = view.findViewById<View>(R.id.timePicker) as TimePicker
        timePicker.setIs24HourView(is24HourView)
        timePicker.setHour(hourOfDay)
        timePicker.setMinute(minute)
        timePicker.setOnTimeChangedListener(this)
        // Finds the platform's internal minute spinner by its system id. If the picker has no such
        // child, the cast throws and the catch keeps the standard spinner.
        try {
            // show the minute spinner as 00, 05, ..., 55
            val minutePicker = timePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            ) as NumberPicker
            // Keeps focus out of the spinner's text field, so minutes are scrolled rather than
            // typed.
            minutePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
            // Uses twelve positions, 0 to 11, matching the twelve labels 00, 05, ..., 55 built
            // below.
            minutePicker.setMinValue(0)
            minutePicker.setMaxValue(11)
            val displayedValues = ArrayList<String>()
            for (minuteValue in 0 until 60 step 5) {
                displayedValues.add(String.format("%02d", minuteValue))
            }
            minutePicker.setDisplayedValues(displayedValues.toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param view The view associated with this listener.
     * @param hourOfDay The hour that was set.
     * @param minute The minute that was set.
     */
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
    }

    /**
     * getButton only returns the buttons once super.show has created them, so the positive handler
     * and both button texts are set here.
     */
    override fun show() {
        super.show()
        this.getButton(BUTTON_POSITIVE).setOnClickListener { v: View? ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // validateInput exists only from API 26.
                timePicker.validateInput()
            }

            onClick(this, BUTTON_POSITIVE)
            timePicker.clearFocus()
            dismiss()
        }
        this.getButton(BUTTON_POSITIVE).text = getLocalizedString(
            getContext(),
            R.string.ok
        )
        this.getButton(
            BUTTON_NEGATIVE
        ).text = getLocalizedString(getContext(), R.string.cancel)
    }

    /**
     * Cancel calls cancel(). OK passes the current time to the listener, if there is one. Any
     * other button value does nothing.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val hour = timePicker.getHour()
        val minute = timePicker.getMinute()

        when (which) {
            BUTTON_NEGATIVE -> cancel()
            BUTTON_POSITIVE -> {
                onTimeSetListener?.onTimeSet(timePicker, hour, minute)
            }
        }
    }

    override fun onSaveInstanceState(): Bundle {
        val hour = timePicker.getHour()
        val minute = timePicker.getMinute()
        val state = super.onSaveInstanceState()
        state.putInt(HOUR, hour)
        state.putInt(MINUTE, minute)
        state.putBoolean(IS_24_HOUR, timePicker.is24HourView())
        return state
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A Bundle missing these keys gives 0 and false, so the picker is restored to hour 0,
        // minute 0 in 12-hour mode.
        val hour = savedInstanceState.getInt(HOUR)
        val minute = savedInstanceState.getInt(MINUTE)
        timePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR))
        timePicker.setHour(hour)
        timePicker.setMinute(minute)
    }

    /**
     * These keys are shared by save and restore, and both must use the same key.
     */
    companion object {
        private const val HOUR = "hour"
        private const val MINUTE = "minute"
        private const val IS_24_HOUR = "is24hour"
    }
}
