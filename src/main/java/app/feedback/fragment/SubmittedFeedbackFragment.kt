/*
 * Shows the sessions the user has already given feedback for, with an optional overall conference
 * feedback entry on top, and opens the matching feedback screen for a chosen entry.
 * observeFeedbackData follows the stored feedback ids into their appointment rows and hands each
 * distinct list to a callback. loadFeedbackJob sorts a list, may prepend the overall entry and
 * then, on the main thread, shows either the list or an empty message. The fragment registers with
 * EventBus in onStart and unregisters in onDestroy, and an agenda event with code 125 reruns a
 * sync before observing again.
 */
package app.feedback.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import agenda.detail.AppointmentAdapter
import app.ads.BottomSideSpacingDecoration
import app.base.SelritoBaseFragment
import app.binding.SubmittedFeedbackFragmentBinding
import app.feedback.FeedbackViewModel
import app.util2.AgendaSetting
import app.util2.FunctionType
import app.util2.RemoteConfigKey
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLDecoder

class SubmittedFeedbackFragment : SelritoBaseFragment() {
    val viewModel: FeedbackViewModel by viewModel()
    private lateinit var binding: SubmittedFeedbackFragmentBinding
    /**
     * Nullable so onViewCreated can tell whether it has been built yet.
     */
    private var adapter: AppointmentAdapter? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        // Every other event code is ignored.
        if (event.code == 125) {
            CoroutineScope(Dispatchers.Main).launch {
                this@SubmittedFeedbackFragment.getAppointmentSyncWork(null, "MY_FEEDBACK_JSON") {
                    // The sync can finish after the view is gone, and viewLifecycleOwner throws
                    // when there is no view, so observing is skipped then.
                    if (view != null) observeFeedbackData()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground but unregistering only happens in
        // onDestroy, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun observeFeedbackData() {
        // The sessions the user has given feedback for (the ids of the stored answers), each time they change.
        // Distinct: on a restart the previous ids' query can hand its old list again just before the new one,
        // and its load, finishing later, would put the old list back.
        val database = viewModel.repository.database
        // Each new id list replaces the previous appointment query, so only the latest ids feed
        // the list.
        database.feedbackDao().observeAppointmentIds(conferenceId).switchMap { ids ->
            database.appointmentDao().observeAppointmentsByIds(ids)
        }.distinctUntilChanged().observe(this.viewLifecycleOwner) { appointments -> app.ads.ActionFunction1(this, 2).invoke(appointments) }
    }

    suspend fun loadFeedbackJob(appointments: List<AppointmentEntity>?) {
        // The list must not be null, since the double-bang throws on null.
        val appointmentList = appointments!!.toMutableList()
        // Newest start first, then later end, then title A to Z; two sessions both starting at
        // 9:00 and ending at 11:00 and 10:00 come in that order.
        appointmentList.sortWith(
            compareByDescending<AppointmentEntity> { it.startDateTimeLong }
                .thenByDescending { it.endDateTimeLong }
                .thenBy { it.title }
        )
        // The overall entry is added only after sorting, so it stays at index 0 rather than being
        // moved by the comparator.
        if (shouldShowFeedbackPrompt(this.conferenceId)) {
            val currentContext = context
            // Without an attached context the entry gets an empty title.
            val overallFeedbackTitle = if (currentContext != null)
                getLocalizedString(currentContext, R.string.overall_feedback)
            else
                ""
            val conferenceSurveyUrl = viewModel.repository.getConferenceSetting(
                conferenceId,
                RemoteConfigKey.CONFERENCE_SURVEY_URL.value
            )
            // The stored setting is URL-encoded, so "a%20b" becomes "a b"; a missing setting gives
            // an empty string.
            val surveyUrl = URLDecoder.decode(conferenceSurveyUrl ?: "", "UTF-8")

            // isConferenceFeedback marks this row so openFeedbackJob sends it to the conference
            // survey instead of session details.
            val overallFeedbackAppointment = AppointmentEntity(
                conferenceId,
                conferenceId,
                title = overallFeedbackTitle,
                conferenceFeedbackUrl = surveyUrl,
                isConferenceFeedback = true
            )

            if (!appointmentList.contains(overallFeedbackAppointment)) {
                // add to top
                appointmentList.add(0, overallFeedbackAppointment)
            }
        }
        // Views may only be touched on the main thread, and the caller can be on any dispatcher.
        withContext(Dispatchers.Main) {
            // The list is empty only when there are no sessions and the overall entry was not
            // added.
            if (appointmentList.isEmpty()) {
                binding.dataLayout.isVisible = false

                val currentContext = context
                // A detached fragment leaves the message text null.
                binding.noSessionsText.text = if (currentContext != null)
                    getLocalizedString(currentContext, R.string.no_submitted_feedback)
                else
                    null

                binding.noSessionsText.isVisible = true
            } else {
                binding.dataLayout.isVisible = true
                binding.noSessionsText.isVisible = false
                (binding.recyclerViewCommon.adapter as AppointmentAdapter).submitList(
                    appointmentList
                )
            }
            // Hidden in both branches; onViewCreated turned it on.
            binding.feedbackLoader.isVisible = false
        }
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.submitted_feedback_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        // Unregistering here and not in onStop means events can arrive while the view is gone,
        // which the view check in onMessageEvent handles.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // showing loader while setting up the submitted feedback list
        binding.feedbackLoader.isVisible = true
        // LiveData only delivers once the view lifecycle reaches STARTED, which is after
        // onViewCreated returns, so the adapter below is attached before the first list arrives.
        observeFeedbackData()
        binding.recyclerViewCommon.addItemDecoration(
            BottomSideSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
            )
        )

        // The refresh syncs under this key and then makes the root visible again.
        setupSwipeRefresh(
            binding.swipeRefresh, "MY_APPOINTMENT_AND_FEEDBACK_JSON"
        ) {
            binding.root.isVisible = true
        }

        // The adapter is created once per fragment instance and attached to each new view.
        if (adapter == null) {
            // The cast cannot be checked at runtime because of generic erasure, so the warning is
            // suppressed.
            @Suppress("UNCHECKED_CAST")
            adapter = AppointmentAdapter(AgendaAppointmentClickHandler(this) as (AppointmentAdapter, AppointmentEntity) -> Unit, true)
        }
        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
        binding.recyclerViewCommon.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // The same adapter is attached to each new RecyclerView, and loadFeedbackJob later casts
        // the RecyclerView's adapter back to AppointmentAdapter.
        binding.recyclerViewCommon.setAdapter(adapter)
    }

    override fun initContent() {
        // Do nothing here, as content initialization happens in observeFeedbackData()
    }

    suspend fun openFeedbackJob(appointment: AppointmentEntity, activity: FragmentActivity) {
        // A null flag counts as false, so such rows open session details.
        if (appointment.isConferenceFeedback != true) {
            val intent: Intent = SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                activity,
                appointment.id, conferenceId, conferenceCode, "", true, "", 0
            )
            activity.startActivity(intent)
        } else {
            val intent: Intent
            // Access that is null or false falls back to the web survey.
            if (viewModel.repository
                    .checkConferenceAccess(conferenceId, AgendaSetting.NATIVE_FEEDBACK.value) == true
            ) {
                intent = ConferenceFeedbackActivity.intentFactory.createIntent(activity, conferenceId)
            } else {
                intent = SelritoWebViewActivity.createIntent(
                    activity,
                    appointment.conferenceFeedbackUrl ?: "",
                    conferenceId
                )
            }
            activity.startActivity(intent)
        }
    }

    companion object {
        /**
         * Returns true only when the event is active, the local submit status is exactly false,
         * the attendee has overall feedback access, and both the survey and feedback settings are
         * on; a null from any check gives false. For example, a null submit status still gives
         * false because only false passes. As an extension inside the companion it can read
         * viewModel.
         */
        private suspend fun SubmittedFeedbackFragment.shouldShowFeedbackPrompt(conferenceId: Long): Boolean {
            return if (viewModel.isEventActive(conferenceId) != true) false
            else if (viewModel.repository.database.feedbackDao()
                    .getLocalSubmitClickedStatus(conferenceId) != false
            ) false
            else if (viewModel.repository
                    .checkAttendeeAccess(
                        conferenceId,
                        FunctionType.OVERALL_FEEDBACK.functionId,
                        viewModel.getCurrentConferenceCode()
                    ) != true
            ) false
            else if (viewModel.repository
                    .checkConferenceAccess(
                        conferenceId,
                        AgendaSetting.CONFERENCE_SURVEY.value
                    ) != true
            ) false
            else viewModel.repository
                .checkConferenceAccess(
                    conferenceId,
                    AgendaSetting.FEEDBACK.value
                ) == true
        }
    }
}
