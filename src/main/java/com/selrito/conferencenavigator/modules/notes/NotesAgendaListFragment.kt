/*
 * Shows a conference's appointments that have notes and builds a shareable text from them.
 * onCreate reads the conference id and code from arguments. onViewCreated sets up the list and
 * observes the ids of appointments with notes; each emission switches between the empty message
 * and the list, passes the count to a NotesListActivity host, and subscribes again to the
 * appointments for those ids through AppointmentListObserver. getNotesToShare pairs the
 * appointments property with notes fetched for the same ids.
 */
package com.selrito.conferencenavigator.modules.notes

import app.util2.formatNoteTitle
import app.util2.formatShareHeader
import app.util2.formatStartDate
import app.util2.formatTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import agenda.AgendaViewModel
import agenda.detail.AppointmentAdapter
import app.ads.BottomSideSpacingDecoration
import app.base.SelritoBaseFragment
import app.binding.RecyclerListBinding
import app.common.TrackingScreen
import app.search.callbacks.ExhibitorAgendaLambda
import app.util2.ExhibitorDataType
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import app.notes.AppointmentListObserver
import com.xomodigital.selrito.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotesAgendaListFragment : SelritoBaseFragment() {
    val viewModel: AgendaViewModel by viewModel()
    lateinit var binding: RecyclerListBinding
    /**
     * getNotesToShare iterates over this list and matches each entry's id against a note's
     * entityId.
     */
    var appointments: List<AppointmentEntity> = mutableListOf()
    /**
     * This holds the ids from the latest emission and is the key for both the appointment query
     * and the notes fetch.
     */
    private var sessionIds: List<Long> = mutableListOf()
    /**
     * The current appointment LiveData is kept so its observers can be removed before a new query
     * is observed.
     */
    private var appointmentsLiveData: LiveData<*>? = null

    override fun initContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing id key yields 0, and a missing code yields an empty string through
            // orEmpty.
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_list, container, false)
        with(binding) {
            // The empty message text is set once here, and its visibility is set later from the
            // observed ids.
            rsTitleText.text = context?.getLocalizedString(R.string.no_session_notes_available_for_this_conference)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val space =
            resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        with(binding) {
            rsList.addItemDecoration(BottomSideSpacingDecoration(space))
            rsList.layoutManager = LinearLayoutManager(context)
            @Suppress("UNCHECKED_CAST")
            rsList.adapter = AppointmentAdapter(ExhibitorAgendaLambda(this@NotesAgendaListFragment, 1) as (AppointmentAdapter, AppointmentEntity) -> Unit, false)
        }

        // Each notes emission starts a new session query observation, and the earlier observation is
        // removed first. Only the latest one updates appointments.
        viewModel.baseRepository.database.notesDao().getAppointmentIdsWithNotes(conferenceId, ExhibitorDataType.Appointment.value)
            .observe(viewLifecycleOwner) { ids ->
                sessionIds = ids
                // An empty id list shows the message and hides the list; any other list does the
                // reverse.
                binding.rsTitleText.visibility = if (ids.isEmpty()) View.VISIBLE else View.GONE
                binding.rsList.visibility = if (ids.isEmpty()) View.GONE else View.VISIBLE
                (activity as? NotesListActivity)?.let {
                    it.appointmentCount = ids.size
                    it.updateAppointmentCount()
                }
                appointmentsLiveData?.removeObservers(viewLifecycleOwner)
                val liveData = viewModel.baseRepository.database.appointmentDao().observeAppointmentsByIds(sessionIds)
                liveData.observe(viewLifecycleOwner, AppointmentListObserver(this))
                appointmentsLiveData = liveData
            }
    }

    override fun getScreenName(): String = TrackingScreen.SCREEN_PROFILE_NOTES_SCREEN.getScreenName()


    suspend fun getNotesToShare(): String {
        // The result is "" when the fragment is detached or no ids have arrived; this check runs
        // before the suspending fetch, and requireContext throws if the fragment detaches while
        // that fetch is suspended.
        if (context == null || sessionIds.isEmpty()) return ""
        var notesShareText = ""
        val notes = viewModel.getNotesForSessions(sessionIds)
        appointments.forEach { it ->
            val context = requireContext()
            val startDate = formatStartDate(it.startDateFormatted)
            // In the session's time zone, as the lists and the session screen show it.
            val time = formatTime(it.startDateTimeLong, context, it.unixTimeZone)
            val endTime = formatTime(it.endDateTimeLong, context, it.unixTimeZone)
            // The time text is start date, then start and end times, joined as "date, start -
            // end".
            val timeText = "$startDate, $time - $endTime"
            val title =
                formatNoteTitle(context, it.title.replace("\n", ""), timeText)
            // The first note whose entityId matches the appointment is used, and a missing note
            // gives an empty body.
            val body = notes.find { note -> note.entityId == it.id }?.body ?: ""
            if (!body.isBlank() && !title.isBlank()) {
                // An entry is kept only when both its title and its body are not blank, and
                // entries are joined with no separator between them.
                notesShareText += "$title$body"
            }
        }

        // The header and the closing line of two newlines and 30 dashes are added even when no
        // entry matched.
        return "${formatShareHeader(requireContext())}${notesShareText}${"\n\n------------------------------"}"
    }


    companion object
}
