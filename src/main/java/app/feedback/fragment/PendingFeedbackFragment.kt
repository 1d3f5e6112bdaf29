/*
 * Shows the appointments that still await feedback for the current conference, with a loader, an
 * empty-list text and a swipeable list. onViewCreated wires the list, swipe refresh and a database
 * observer; onResume reloads when refreshPending is set, and loadFeedback observes the view model
 * and hands each emitted list to AppointmentsUpdateCoroutine, which fills the list or shows the
 * empty text and clears the flag. Tapping a row opens either session details or conference
 * feedback and sets refreshPending again, so returning to the screen reloads it. EventBus events
 * received between onStart and onDestroy can also trigger a sync, rebuild or reload.
 */
package app.feedback.fragment

import agenda.detail.AppointmentAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import app.ads.BottomSideSpacingDecoration
import app.base.SelritoBaseFragment
import app.binding.SubmittedFeedbackFragmentBinding
import app.feedback.FeedbackViewModel
import app.util2.AgendaSetting
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.shared.AgendaEvent
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingFeedbackFragment : SelritoBaseFragment() {
    @JvmField
    var feedbackAdapter: AppointmentAdapter? = null

    /**
     * Koin creates this view model lazily on first access, which is why onCreate touches it.
     */
    val viewModel: FeedbackViewModel by viewModel()
    /**
     * Replaced as a whole on each emission in loadFeedback and read by AppointmentsUpdateCoroutine
     * when it decides between the list and the empty text.
     */
    @JvmField
    var appointments: MutableList<AppointmentEntity> = mutableListOf()
    lateinit var binding: app.binding.SubmittedFeedbackFragmentBinding
    /**
     * Starts true so the first onResume loads. Event 125 and both click paths set it, and
     * AppointmentsUpdateCoroutine and the swipe refresh callback clear it.
     */
    private var refreshPending = true

    companion object {}

    override fun initContent() {}

    /**
     * Delivered on the main thread. Code 125 marks a refresh and starts a sync with the
     * "MY_FEEDBACK_JSON" key, 108 and 126 rebind the adapter and reload, and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        when (event.code) {
            125 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    refreshPending = true
                    getAppointmentSyncWork(null, "MY_FEEDBACK_JSON") {}
                }
            }

            108, 126 -> {
                setupAdapter()
                loadFeedback()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Objects.requireNonNull(viewModel) // forces creation of the lazily created view model
    }

    override fun onResume() {
        super.onResume()
        if (refreshPending) {
            CoroutineScope(Dispatchers.Main).launch {
                // Content and empty text stay hidden until AppointmentsUpdateCoroutine picks which
                // one to show.
                binding.feedbackLoader.visibility = View.VISIBLE
                binding.dataLayout.visibility = View.GONE
                binding.noSessionsText.visibility = View.GONE
                delay(250)

                loadFeedback()
            }
        }
    }

    fun loadFeedback() {
        // No view lifecycle owner exists before onCreateView or after the view is destroyed, so
        // the call then does nothing. Each call adds another observer, and LiveData removes each
        // one when that view is destroyed.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            viewModel.getPendingAppointments(
                conferenceId, requireContext()
            ).observe(owner, Observer { pendingAppointments ->
                appointments = pendingAppointments.toMutableList()
                CoroutineScope(Dispatchers.Main).launch {
                    // Runs the class's invoke operator, which does its work synchronously on the
                    // main thread.
                    AppointmentsUpdateCoroutine(this@PendingFeedbackFragment, context)()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onDestroy while onStart can run again after onStop, and
        // EventBus throws on a second register, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Events can still arrive while the fragment is stopped or has no view; loadFeedback copes
        // with the missing view owner.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.submitted_feedback_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spacingSizeMedium = resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        binding.recyclerViewCommon.addItemDecoration(BottomSideSpacingDecoration(spacingSizeMedium))
        // A swipe refresh syncs the appointment-and-feedback key, and its callback clears
        // refreshPending so the next onResume doesn't reload again.
        setupSwipeRefresh(
            binding.swipeRefresh,
            "MY_APPOINTMENT_AND_FEEDBACK_JSON", { refreshPending = false })

        setupAdapter()
        // Every change to this conference's stored appointments starts another sync.
        viewModel.repository.database.appointmentDao().getAppointments(conferenceId).observe(viewLifecycleOwner,
            Observer {
                getAppointmentSyncWork(null, "MY_APPOINTMENT_AND_FEEDBACK_JSON") {}
            })

        // The initial sync passes false as the third argument, unlike the observer and event
        // calls.
        getAppointmentSyncWork(null, "MY_APPOINTMENT_AND_FEEDBACK_JSON", false) {}
    }

    override fun getScreenName(): String {
        return ""
    }
    fun setupAdapter() {
        // Creates the adapter only once per fragment instance and attaches it to each new list
        // view. Later calls on the same view keep the existing adapter and list.
        if (feedbackAdapter == null) {
            // Clicks are ignored while the fragment has no activity.
            feedbackAdapter = AppointmentAdapter({ _, appointment ->
                activity?.let { fragmentActivity ->
                    CoroutineScope(Dispatchers.Main).launch {
                        AppointmentClickCoroutine(appointment, this@PendingFeedbackFragment, fragmentActivity)()
                    }
                }
            }, true)
        }
        // A null adapter means this is a fresh view, so the layout manager and swipe helper are
        // attached once for each view.
        if (binding.recyclerViewCommon.adapter == null) {
            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
            binding.recyclerViewCommon.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            binding.recyclerViewCommon.adapter = feedbackAdapter
            // A pending session swiped left is ignored: it leaves the list and owes no feedback. The overall
            // feedback row, first in the list when the conference asks for it, can't be swiped.
            CoroutineScope(Dispatchers.Main).launch {
                // Suspends for the view model's answer, which the swipe callback uses to decide
                // whether the first row is protected.
                val overallFeedbackFirst = viewModel.canShowFeedback(conferenceId)
                // The fragment may have been detached while the call was suspended; then no swipe
                // helper is attached.
                context?.let {
                    ItemTouchHelper(SwipeToDeleteCallback(overallFeedbackFirst, this@PendingFeedbackFragment, it))
                        .attachToRecyclerView(binding.recyclerViewCommon)
                }
            }
        }
    }

    private class AppointmentsUpdateCoroutine(
        private var fragment: PendingFeedbackFragment,
        var context: Context?
    ) {
        operator fun invoke() {
            if (fragment.appointments.isEmpty()) {
                fragment.binding.noSessionsText.text = context?.getLocalizedString(R.string.no_pending_feedback)
                fragment.binding.noSessionsText.visibility = View.VISIBLE
                fragment.binding.dataLayout.visibility = View.GONE
            } else {
                // Reads the adapter from the list view, so setupAdapter must already have run on
                // this view. toList hands the adapter a snapshot, so later replacement of
                // appointments doesn't alter the submitted list.
                val adapter = fragment.binding.recyclerViewCommon.adapter as AppointmentAdapter
                adapter.submitList(fragment.appointments.toList())
                fragment.binding.dataLayout.visibility = View.VISIBLE
                fragment.binding.noSessionsText.visibility = View.GONE
            }
            fragment.binding.feedbackLoader.visibility = View.GONE
            // Without this, every onResume would show the loader and reload again.
            fragment.refreshPending = false
        }
    }

    class AppointmentClickCoroutine(
        private var appointment: AppointmentEntity,
        private var fragment: PendingFeedbackFragment, var activity: FragmentActivity
    ) {
        suspend operator fun invoke() {
            val context = activity
            // Both null and false count as a session row and open session details.
            if (appointment.isConferenceFeedback != true) {
                context.startActivity(
                    SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                        context,
                        appointment.id,
                        fragment.conferenceId,
                        fragment.conferenceCode,
                        "",
                        true,
                        "",
                        0
                    )
                )
                // Set so that returning from the details screen makes onResume reload the pending
                // list.
                fragment.refreshPending = true
            } else {
                // A null access result counts as no native feedback access.
                val hasNativeFeedbackAccess: Boolean =
                    fragment.viewModel.repository.checkConferenceAccess(
                        fragment.conferenceId, AgendaSetting.NATIVE_FEEDBACK.value
                    ) == true
                val activityIntent = if (hasNativeFeedbackAccess) {
                    ConferenceFeedbackActivity.intentFactory.createIntent(
                        context,
                        fragment.conferenceId
                    )
                } else {
                    // Without native access, the web view opens the row's feedback URL, or an
                    // empty string when the row has none.
                    SelritoWebViewActivity.createIntent(
                        context,
                        appointment.conferenceFeedbackUrl ?: "",
                        fragment.conferenceId,
                        null
                    )
                }
                context.startActivity(
                    activityIntent
                )
                fragment.refreshPending = true
            }
        }
    }
}
