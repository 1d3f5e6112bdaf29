/*
 * Provides a full-height bottom sheet for adding a personal agenda item with a date, a start time,
 * an end time, a title, a location and a description. On view creation it loads the conference,
 * prefills the times with the next half hour and a 30-minute slot, and wires touch listeners, text
 * watchers and the save button. The watchers and pickers write into the shared startCal and endCal
 * and the three empty flags, and updateSaveButton recomputes the button state after each change.
 * Saving merges the chosen date into both calendars, posts the request off the main thread, then
 * reports the result and records analytics on the main thread.
 */
package app.home

import app.util2.getTimeFormatPattern

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.datamodels.ConferenceStartEndTimeTimeZone
import com.selrito.conferencenavigator.datamodels.Location
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.PersonalAppointmentRequest
import com.xomodigital.selrito.R
import agenda.AgendaViewModel
import app.ads.MinuteIntervalTimePickerDialog
import app.agenda.callbacks.LoadLambda
import app.analytics.PersonalAppointmentAnalytics
import app.binding.BaseScheduleBinding
import app.chat.DialogNoOpAction
import app.common.AppUtils
import retrofit2.Response
import app.ui.ActivityOrCallbackClickListener
import app.util2.AnalyticsAction
import app.util2.AnalyticsEvent
import app.util2.formatDate
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PersonalItemDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the CONFERENCE_ID argument in onCreate; used to load the conference and as the
     * path id when posting the appointment.
     */
    @JvmField var conferenceId = 0L
    lateinit var binding: BaseScheduleBinding
    /**
     * Set by the text watchers when a field becomes empty; together with endTimeEmpty they keep
     * the add button disabled until every field has text.
     */
    var startTimeEmpty = false
    var dateEmpty = false
    private var endTimeEmpty = false
    /**
     * Hold the selected start and end times; the pickers write into them and saveIfOnline replaces
     * them with date-merged copies before building the request.
     */
    lateinit var startCal: Calendar
    lateinit var endCal: Calendar
    /**
     * Stays -1 when the fragment has no arguments bundle; otherwise it takes AGENDA_DATE, which
     * becomes 0 if that key is missing.
     */
    private var agendaDate: Long = -1L
    @JvmField var conferenceCode: String = ""
    /**
     * Only onViewCreated replaces this default pattern with a locale-specific one, and only when a
     * context is present; its timeZone is switched during setup.
     */
    private val viewModel: AgendaViewModel by viewModel()

    @SuppressLint("SimpleDateFormat")
    @JvmField var timeFormat = SimpleDateFormat((DateFormat.getBestDateTimePattern(Locale.getDefault(), "h:mm a")))

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs in a main-dispatcher coroutine, so views and the dialog are touched on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            ((view.parent) as View).setBackgroundColor(Color.TRANSPARENT)
            val mDialog = dialog

            val behaviour =
                BottomSheetBehavior.from(mDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)

            // The sheet can neither be hidden nor dragged, so it can't be swiped away; imgCross
            // dismisses it explicitly.
            behaviour.isHideable = false
            behaviour.isDraggable = false

            context?.let {
                // Asks the platform for the best locale ordering of the pattern that
                // getTimeFormatPattern returns, so labels follow the device's locale conventions.
                val bestDatePattern: String =
                    DateFormat.getBestDateTimePattern(Locale.getDefault(), getTimeFormatPattern(it))
                timeFormat = SimpleDateFormat(bestDatePattern)
            }

            val conference = viewModel.baseRepository.database.conferenceDao()
                .getConferenceById(conferenceId)
            // An empty or blank conference zone is written back as America/New_York, so later code
            // and the date picker always receive a zone ID.
            if (conference.unixtimezone.orEmpty().isBlank()) {
                conference.unixtimezone = "America/New_York"
            }
            // java.util.TimeZone resolves unknown IDs to GMT rather than failing, so an
            // unrecognised ID shows times in GMT.
            var timeZone = TimeZone.getTimeZone(conference.unixtimezone)

            if (timeZone == null) {
                timeZone = TimeZone.getDefault()
            }


            // Tapping either time field opens the picker through its touch listener; the watchers
            // below update the empty flags and the button.
            binding.txStartTime.setOnTouchListener(StartTimeTouchListener(this@PersonalItemDialogFragment))

            binding.txEndTime.setOnTouchListener(EndTimeTouchListener(this@PersonalItemDialogFragment))

            binding.imgCross.setOnClickListener { dismiss() }

            binding.txDateInptut.addTextChangedListener(DateTextWatcher(this@PersonalItemDialogFragment))
            binding.txStartTime.addTextChangedListener(StartTimeTextWatcher(this@PersonalItemDialogFragment))
            binding.txEndTime.addTextChangedListener(EndTimeTextWatcher(this@PersonalItemDialogFragment))

            binding.btnAddItem.setOnClickListener {
                // Passes the conference zone, which combineDateAndTime uses to place the chosen
                // times on the chosen date.
                saveIfOnline(this@PersonalItemDialogFragment, timeZone)
            }

            binding.txtPersonalItemLabel.text = context?.let { getLocalizedString(it, R.string.add_personal_item) }
            binding.txtDateLabel.text = context?.let { getLocalizedString(it, R.string.date) }
            binding.txtStartTimeLabel.text = context?.let { getLocalizedString(it, R.string.start_time) }
            binding.txtEndTimeLabel.text = context?.let { getLocalizedString(it, R.string.end_time) }
            binding.txtTitle.text = context?.let { getLocalizedString(it, R.string.title) }
            binding.txtLocationLabel.text = context?.let { getLocalizedString(it, R.string.location) }
            binding.txtDescriptionLabel.text = context?.let { getLocalizedString(it, R.string.description) }
            binding.txtDescriptionLabel.text = context?.let { getLocalizedString(it, R.string.description) }
            binding.btnAddItem.text =
                context?.let { getLocalizedString(it, R.string.add_item) }
            binding.txTitleValue.hint =
                context?.let { getLocalizedString(it, R.string.personal_time) }

            // Both calendars start at the current instant; startCal is rounded below and endCal is
            // then rebuilt from it.
            startCal = Calendar.getInstance()
            endCal = Calendar.getInstance()


            // Formats the prefilled times in the conference zone, so the fields show
            // conference-local wall-clock times.
            timeFormat.timeZone = timeZone

            // Round up to the next half hour
            val i: Int = startCal.get(Calendar.MINUTE)
            // Examples: 10:17 becomes 10:30, 10:45 becomes 11:00 and 10:00 is unchanged; any
            // minute from 1 to 30 becomes 30.
            if (i != 0) {
                when {
                    i > 30 -> {
                        startCal.set(Calendar.MINUTE, 0)
                        startCal.add(Calendar.HOUR_OF_DAY, 1)
                    }

                    else -> {
                        startCal.set(Calendar.MINUTE, 30)
                    }
                }
            }

            context?.let { binding.txStartTime.setText(timeFormat.format(startCal.time)) }


            // The end is a copy of the rounded start plus 30 minutes, so 10:30 gives 11:00;
            // cloning keeps later changes to one calendar from affecting the other.
            endCal = startCal.clone() as Calendar
            endCal.add(Calendar.MINUTE, 30)
            context?.let { binding.txEndTime.setText(timeFormat.format(endCal.time)) }


            // Runs while endCal is still exactly 30 minutes after startCal, so the result depends
            // only on the three empty flags.
            updateSaveButton()
            // Re-parsing the displayed text in the default zone sets both calendars to the shown
            // wall-clock time on the epoch date, since the pattern has no date part; the real date
            // is merged only when saving.
            timeFormat.timeZone = TimeZone.getDefault()
            startCal.time = timeFormat.parse(binding.txStartTime.text.toString())!!
            endCal.time = timeFormat.parse(binding.txEndTime.text.toString())!!

            // The date field shows agendaDate; its watcher clears dateEmpty when the text is set.
            binding.txDateInptut.setText(formatDate(agendaDate))


            // Seeds the date picker with agendaDate and passes the conference start, end and zone
            // for the listener to use.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = agendaDate
            binding.txDateInptut.setOnTouchListener(
                DatePickerTouchListener(
                    this@PersonalItemDialogFragment,
                    calendar,
                    ConferenceStartEndTimeTimeZone(conference.actualStartDateUTC, conference.actualEndDateUTC, conference.unixtimezone)
                )
            )
        }

    }


    private fun updateSaveButton() {

        // The comparison is strict, so equal start and end times disable the button; for example,
        // 10:00 to 10:00 stays disabled even when all fields are filled.
        val status = endCal.time > startCal.time
        binding.btnAddItem.isEnabled = !dateEmpty && !startTimeEmpty && !endTimeEmpty && status
    }

    // Rounds the minute up to the next multiple of 5
    fun roundedCalendar(hour: Int, minute: Int): Calendar {
        var minute = minute
        val cal = Calendar.getInstance()
        // Minutes already on a multiple of 5 are kept; otherwise the distance to the next multiple
        // is added, e.g. 17 gives 20 and 12 gives 15.
        if (minute % 5 != 0) {
            val remainder = minute % 10
            // For 58 the remainder 8 adds 2, giving 60; a lenient Calendar carries that into the
            // next hour, so 9:58 becomes 10:00.
            minute += if (remainder > 5) {
                10 - remainder

            } else {
                5 - remainder
            }
        }
        // The date, seconds and milliseconds stay at the current instant; only the hour and minute
        // are replaced.
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        return cal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to apply.
        setStyle(STYLE_NORMAL, R.style.BootomSheetStyle);
        arguments?.let {
            // Bundle.getLong returns 0 for missing keys, and getString's null is turned into an
            // empty code.
            agendaDate = it.getLong("AGENDA_DATE")
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated, which dereferences the lateinit
        // binding in its coroutine.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personal_item_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The bundle is passed to the analytics task empty.
        val bundle = Bundle()
        // Only when attached to an activity, the analytics task is posted to the main looper and
        // runs one second after every resume.
        activity?.let {
            Handler(Looper.getMainLooper()).postDelayed(
                PersonalAppointmentAnalyticsTask(
                    bundle,
                    this@PersonalItemDialogFragment
                ), 1000
            )
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * Marks the start time as missing when its field becomes empty, then recomputes the button
         * so it can't stay enabled.
         */
        private class StartTimeTextWatcher(private val fragment: PersonalItemDialogFragment) :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                fragment.startTimeEmpty = s.toString().length == 0
                fragment.updateSaveButton()
            }
        }

        @JvmStatic
        fun showTimePicker(
            fragment: PersonalItemDialogFragment,
            calendarBtn: AppCompatEditText,
            i: Int
        ) {
            // Works on a copy of the calendar, so opening the picker leaves the fragment's
            // calendar unchanged; only TimePickerListener writes the choice back.
            val colorDate: Calendar = Calendar.getInstance()
            val startOrEndCal: Calendar

            val dialog: Dialog?

            startOrEndCal = if (i == 0) {
                fragment.startCal
            } else {
                fragment.endCal
            }

            colorDate.time = startOrEndCal.time
            val hourOfDay: Int = colorDate.get(Calendar.HOUR_OF_DAY)
            val minute: Int = colorDate.get(Calendar.MINUTE)

            // The minute is passed divided by 5, so 35 becomes 7; with no context no dialog is
            // built and nothing is shown.
            dialog = fragment.context?.let {
                MinuteIntervalTimePickerDialog(
                    it,
                    TimePickerListener(fragment, i, calendarBtn),
                    hourOfDay, minute / 5,
                    DateFormat.is24HourFormat(it)
                )
            }

            dialog?.show()
        }

        class EndTimeTextWatcher(private val fragment: PersonalItemDialogFragment) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                fragment.endTimeEmpty = s.toString().length == 0
                fragment.updateSaveButton()
            }
        }

        class DateTextWatcher(private val fragment: PersonalItemDialogFragment) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                fragment.dateEmpty = s.toString().length == 0
                fragment.updateSaveButton()
            }
        }


        /**
         * Shows an OK alert whose button runs the given action through
         * ActivityOrCallbackClickListener; requireActivity throws if the fragment is detached.
         */
        fun showMessage(
            dialog: PersonalItemDialogFragment,
            message: String,
            action: () -> Unit
        ) {
            AlertDialog.Builder(dialog.requireActivity())
                .setMessage(message)
                .setPositiveButton(
                    dialog.activity?.let { getLocalizedString(it, R.string.ok) },
                    ActivityOrCallbackClickListener(action, 1)
                )
                .show()
        }

        @JvmStatic fun saveIfOnline(
            dialog: PersonalItemDialogFragment,
            timeZone: TimeZone,
        ) {

            // Both a context and an available network are required; otherwise the offline alert in
            // the else branch is shown.
            if (dialog.context != null && dialog.binding.btnAddItem.context.isNetworkAvailable()) {
                val progressDialog = AppUtils.createProgressDialog(
                    dialog.requireContext(),
                    getLocalizedString(dialog.binding.btnAddItem.context, R.string.please_wait)
                )
                // Builds and sends the request on the Default dispatcher because
                // addMyPersonalAppointment calls execute(), which blocks until the response
                // arrives.
                CoroutineScope(Dispatchers.Default).launch {
                    val desc = dialog.binding.txTitleValue.text?.trim().toString()
                    // A blank title falls back to the field's hint, which onViewCreated sets to
                    // the localized personal-time text.
                    val description = when {
                        desc.isBlank() || desc.isEmpty() -> dialog.binding.txTitleValue.hint.toString()
                        else -> desc
                    }

                    // Update  Start and end date times by adding the selected date
                    dialog.startCal = dialog.viewModel.combineDateAndTime(
                        dialog.startCal,
                        dialog.binding.txDateInptut.text.toString(),
                        timeZone
                    )
                    // Both calendars take the same date text, so the end stays on the same day as
                    // the start.
                    dialog.endCal = dialog.viewModel.combineDateAndTime(
                        dialog.endCal,
                        dialog.binding.txDateInptut.text.toString(),
                        timeZone
                    )

                    // The arguments are passed in the order the request constructor expects: the
                    // end time comes before the location list and the start time, and the title is
                    // passed last.
                    val body = PersonalAppointmentRequest(
                        PersonalAppointmentRequest.Request(
                            0,
                            dialog.binding.txtDescriptionValue.text.toString().trim(),
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                Locale.ENGLISH
                            )
                                .format(dialog.endCal.time),
                            0,
                            dialog.binding.txLocationValue.text.toString().trim()
                                .takeIf { it.isNotEmpty() }
                                ?.let { listOf(Location(0L, it, true)) } ?: emptyList(),
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH
                            ).format(dialog.startCal.time),
                            description
                        )
                    )

                    (try {
                        dialog.viewModel.addMyPersonalAppointment(
                            body,
                            dialog.conferenceId
                        )
                    } catch (e: IOException) {
                        // A network IOException becomes null and takes the same error path as an
                        // unsuccessful response.
                        null
                    }).let { result ->
                        withContext(Dispatchers.Main) {
                            // The progress dialog is dismissed on the main thread before any
                            // result handling; if the fragment has lost its context, nothing else
                            // happens.
                            progressDialog.dismiss()
                            dialog.context?.let { context ->
                                if (result != null && result.isSuccessful) {
                                    // Messages need an attached activity; on success the sheet
                                    // closes only after the user taps OK.
                                    if (dialog.activity != null) {
                                        PersonalAppointmentAnalytics(
                                            dialog.conferenceId,
                                            dialog.conferenceCode
                                        ).setAnalyticsEvent()
                                        showMessage(
                                            dialog,
                                            getLocalizedString(context, R.string.appointment_success)
                                        ) {
                                            dialog.dismiss()
                                        }
                                    }
                                    // Tags the shared event with the add-personal-item action and
                                    // records the new appointment's id from the response, using -1
                                    // when the body or list is empty.
                                    dialog.viewModel?.let {
                                        val analyticsEventLogger =
                                            AnalyticsEvent.AGENDA_CHANGE_MY_AGENDA_LIST
                                        analyticsEventLogger.eventAction =
                                            AnalyticsAction.ADD_PERSONAL_ITEM.value
                                        val apiResponse: MyAppointmentApiResponse? =
                                            result.body()
                                        dialog.viewModel.postTransactionalAnalytics(
                                            analyticsEventLogger,
                                            dialog.conferenceCode,
                                            null,
                                            apiResponse?.response?.firstOrNull()?.appointmentId ?: -1L,
                                            description,
                                            false,
                                            null
                                        )
                                    }
                                } else {
                                    // On failure the OK action does nothing, so the sheet stays
                                    // open and the user can try again.
                                    if (dialog.activity != null) {
                                        showMessage(
                                            dialog,
                                            getLocalizedString(context, R.string.appointment_error)
                                        ) {}
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                (dialog.activity as SelritoBaseActivity).showAlertDialog(
                    getLocalizedString(dialog.binding.btnAddItem.context, R.string.currently_off_line),
                    { LoadLambda.FIRST.invoke() },
                    { DialogNoOpAction.UNIT.invoke() }
                )
            }
        }


    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        //*************** The following code is used to make the bottom sheet cover the full screen ***************
        if (dialog != null) {
            // Returns early if the sheet container isn't found, leaving the default height.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

            // MATCH_PARENT together with a peek height equal to the screen height opens the sheet
            // fully expanded at once.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val screenHeight: Int = displayMetrics.heightPixels
            bottomSheetBehavior.peekHeight = screenHeight
            view?.requestLayout()
        }
        //*************** FINISH - The following code is used to make the bottom sheet cover the full screen ***************
    }


}

/** Posts the personal agenda item of the conference (POST /Mobile/v1/appointments/{id}). */
private fun AgendaViewModel.addMyPersonalAppointment(body: PersonalAppointmentRequest, conferenceId: Long): Response<MyAppointmentApiResponse> =
    baseRepository.networkApiSource.addPersonalAppointmentApi(body, conferenceId).execute()
