package app.agenda

import agenda.AgendaViewModel
import agenda.DateListExistObject
import agenda.FilterParentChildObject
import agenda.SessionTimeObject
import agenda.detail.AgendaAdapter
import agenda.detail.DateListAdapter
import agenda.detail.ImageBannerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.base.SelritoBaseFragment
import app.binding.AgendaFragmentBinding
import app.binding.AgendaFragmentBindingImpl
import app.common.TrackingScreen
import app.conference.db.CallbackLambda
import app.home.ZipSyncViewModel
import app.util2.AnalyticsEvent
import app.util2.FilterType
import app.util2.getLocalizedString
import com.google.android.material.tabs.TabLayout
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.shared.AgendaEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * The agenda list: My Agenda / Full Agenda tabs, the date bar, the banner, the search and filter
 * bar, and the sessions with add/remove, accept/decline, livestream and poll actions.
 */
class AgendaListFragment : SelritoBaseFragment(), FilterBottomSheetFragment.FilterApplyListener {
    val agendaViewModel: AgendaViewModel by viewModel()
    @JvmField var sessionViewModel: ZipSyncViewModel? = null
    lateinit var binding: AgendaFragmentBinding
    lateinit var agendaListAdapter: AgendaAdapter
    lateinit var dateSheetAdapter: DateListAdapter
    lateinit var filterBottomSheetFragment: FilterBottomSheetFragment
    @JvmField var fragmentState: SearchDialogFragment? = null
    @JvmField var filterOptions: MutableList<FilterParentChildObject> = mutableListOf()
    @JvmField var isMyAgenda = false
    @JvmField var isFirstLoad = true
    @JvmField var isActiveTab = true
    @JvmField var pendingRestore = false
    @JvmField var searchHidden = false
    @JvmField var listTitle = ""
    @JvmField var myMatchesText = ""
    @JvmField var sessionsList: List<SessionTimeObject>? = null
    @JvmField var selectedSessionIndex = -1
    @JvmField var selectedDateIndex = -1
    @JvmField var currentSession: SessionTimeObject? = null
    @JvmField var dateStartPositions: MutableList<Int> = mutableListOf()
    @JvmField var dateSheetEntries: List<DateListExistObject> = emptyList()
    @JvmField var conferenceDates: List<String> = emptyList()
    @JvmField var bannerAssets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> = emptyList()
    @JvmField var conferenceAssets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>? = null
    @JvmField var appointmentsLiveData: androidx.lifecycle.LiveData<List<AppointmentEntity>>? = null

    override fun getScreenName(): String =
        if (isMyAgenda) TrackingScreen.SCREEN_MY_AGENDA_LIST.screenName else TrackingScreen.SCREEN_ALL_AGENDA_LIST.screenName

    override fun initContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID", -1L)
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
            isMyAgenda = it.getBoolean("isMyAgenda")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgendaFragmentBindingImpl(null, inflater.inflate(R.layout.fragment_agenda, container, false))
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        dateSheetAdapter = DateListAdapter(false, UiStateCallback(this, 0) as (Int) -> Unit)
        binding.dateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.dateList.adapter = dateSheetAdapter
        agendaListAdapter = AgendaAdapter(
            isMyAgenda, agendaViewModel.searchTerm, "",
            { id, title, _, isPrivate, _, locked -> addRemove(id, title, isPrivate, true, locked) },
            { id, title, _, isPrivate, _, locked -> addRemove(id, title, isPrivate, false, locked) },
            AppointmentClickReference(this) as (AppointmentEntity, Int) -> Unit,
            DateClickReference(this) as (Date) -> Unit,
            -1, false, emptyList(), "",
            null,
            ContextCompat.getColor(context, R.color.bloodOrange),
            ContextCompat.getColor(context, R.color.blue),
            arrayOf(R.string.stream_now, R.string.watch_now, R.string.livestream_intimation_message, R.string.recording_soon)
                .map { context.getLocalizedString(it) }.toTypedArray(), 0L, false, false, false,
            LivestreamClickReference(this) as (Boolean, String, Long, Boolean, String) -> Unit,
            { _, _, _ -> },
            { true },
            context.getLocalizedString(R.string.accept),
            context.getLocalizedString(R.string.decline),
            agendaViewModel,
            0L
        )
        binding.agendaList.layoutManager = LinearLayoutManager(context)
        binding.agendaList.adapter = agendaListAdapter
        binding.fullNav.setClickListeners(
            FilterClickReference(this) as () -> Unit,
            ClearAllClickReference(this) as () -> Unit,
            SearchViewClickReference(this) as () -> Unit,
            SearchChipClickReference(this) as () -> Unit
        ) { }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(context.getLocalizedString(R.string.full_agenda)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(context.getLocalizedString(R.string.my_agenda)))
        binding.tabLayout.getTabAt(if (isMyAgenda) 1 else 0)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                isMyAgenda = tab.position == 1
                loadAgenda()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A pull runs the agenda's sync (the sessions and the user's agenda at the server), then reads the list again.
        setupSwipeRefresh(binding.refreshLayout, "Appointment.json") { loadAgenda() }
        agendaViewModel.headersLiveData.observe(viewLifecycleOwner) { headers ->
            dateSheetEntries = headers
            binding.dateList.visibility = if (headers.isEmpty()) View.GONE else View.VISIBLE
            dateSheetAdapter.submitList(headers)
        }
        // Each day's first row, where a tap on the day strip moves the list. It is posted after the headers, so it is read
        // when it comes (read together with the headers it would still hold the previous load's positions).
        agendaViewModel.scrollTargetLiveData.observe(viewLifecycleOwner) { dateStartPositions = it.toMutableList() }
        agendaViewModel.sectionsLiveData.observe(viewLifecycleOwner) { sections ->
            // The date headers' positions (posted just before the sections): the adapter draws those rows as headers.
            agendaListAdapter.sessionIndexerList = agendaViewModel.scrollTargetLiveData.value.orEmpty()
            viewLifecycleOwner.lifecycleScope.launch { AgendaListUpdateCoroutine(this@AgendaListFragment, sections).run() }
        }
        // The applied filters' categories become the chips of the filter bar.
        agendaViewModel.selectedFiltersLiveData.observe(viewLifecycleOwner) { CallbackLambda(this, 1).invoke(it) }
        // The sheet's tags: the agenda filters of the conference, grouped by category (as the exhibitor list loads its own).
        agendaViewModel.baseRepository.getFilters(FilterType.FILTER_TYPE_AGENDA, conferenceId).observe(viewLifecycleOwner) {
            filterOptions = agendaViewModel.groupTagsByCategory(it)
        }
        loadAgenda()
    }

    fun loadAgenda() {
        binding.loader.visibility = View.VISIBLE
        agendaViewModel.filterByMyAgenda = isMyAgenda
        agendaViewModel.conferenceId = conferenceId
        sessionViewModel = (activity as? com.selrito.conferencenavigator.core.SelritoBaseActivity)?.viewModel
        agendaViewModel.loadAppointments(false)
        isFirstLoad = false
        // The sessions of the conference's days (the user's own on My Agenda) feed the list as they change.
        viewLifecycleOwner.lifecycleScope.launch {
            conferenceDates = agendaViewModel.getConferenceDates(conferenceId)
            // The days that filtered and searched results are shown under.
            agendaViewModel.filterLabelsLiveData.value = conferenceDates
            val appointmentDao = agendaViewModel.baseRepository.database.appointmentDao()
            appointmentsLiveData?.removeObservers(viewLifecycleOwner)
            appointmentsLiveData = if (isMyAgenda) appointmentDao.getAppointmentsForDates(conferenceDates, conferenceId)
                else appointmentDao.observeAppointmentsByDates(conferenceDates, conferenceId)
            appointmentsLiveData?.observe(viewLifecycleOwner) { appointments ->
                // While a filter or a search narrows the list, its result stays (UnfilteredListObserver's rule).
                if (agendaViewModel.agendaIds.isEmpty() && agendaViewModel.searchResultIds.isEmpty()) {
                    agendaViewModel.loadedAppointments = appointments
                    lifecycleScope.launch(Dispatchers.IO) { observeAppointmentsCoroutine(appointments) }
                }
            }
        }
    }

    private fun addRemove(id: Long, title: String, isPrivate: Boolean, isAdd: Boolean, locked: Boolean) {
        handleAgendaAddRemove(
            id, title, null, isPrivate, isAdd, agendaViewModel, false, locked,
            if (isMyAgenda) AnalyticsEvent.AGENDA_CHANGE_MY_AGENDA_LIST else AnalyticsEvent.AGENDA_CHANGE_AGENDA_LIST,
            { loadAgenda() }, { }
        )
    }

    override fun onApply(filterObjects: MutableList<FilterParentChildObject>, showMatchesOnly: Boolean) {
        filterOptions = filterObjects
        agendaViewModel.agendaItems = filterObjects
        // The selected tags narrow the list to their sessions (AgendaViewModel.applyFilter).
        lifecycleScope.launch(Dispatchers.IO) { agendaViewModel.applyFilter(false) }
    }

    fun findInitialIndex(today: Boolean, sessions: List<SessionTimeObject>): Int = if (sessions.isEmpty()) -1 else 0

    /** Runs the removal of a filter category (RemoveFilterCategoryCoroutine) on the view's scope. */
    fun removeFilterCategory() {
        viewLifecycleOwner.lifecycleScope.launch { RemoveFilterCategoryCoroutine(this@AgendaListFragment)() }
    }

    /** Scrolls to the session an agenda event names. */
    fun scrollToAgendaItem(event: AgendaEvent) {
        viewLifecycleOwner.lifecycleScope.launch { scrollToAgendaItemCoroutine(event) }
    }

    fun getSessionAt(index: Int): SessionTimeObject? = sessionsList?.getOrNull(index)

    fun onActiveTabLoaded() {
        binding.loader.visibility = View.GONE
    }

    fun scrollToSession(index: Int) {
        (binding.agendaList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    /** Scrolls smoothly until the row at [position] (a day's header) is at the top, as scrollToSession places it. */
    fun smoothScrollTo(position: Int) {
        binding.agendaList.layoutManager?.startSmoothScroll(object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }.apply { targetPosition = position })
    }

    /** Scrolls the list back to the position saved in the view model (after the list was rebuilt). */
    fun restoreAgendaPosition(fromUpdate: Boolean) {
        if (fromUpdate || pendingRestore) restoreScrollPosition(agendaViewModel.savedScrollPosition)
    }

    fun restoreScrollPosition(position: Int) {
        pendingRestore = false
        scrollToSession(position)
    }

    /**
     * Shows the banner carousel (one ImageAdFragment page per banner asset) when the list has banner
     * ads, after ObserverCallback filtered them by segment. [isLive] (the conference is live) leaves it as it is.
     */
    fun updateBanner(isLive: Boolean) {
        binding.bannerContainer.visibility = if (bannerAssets.isEmpty()) View.GONE else View.VISIBLE
        if (bannerAssets.isNotEmpty()) {
            binding.tabPager.adapter = ImageBannerAdapter(this, bannerAssets, conferenceId, conferenceCode)
        }
    }

    fun highlightSession(session: SessionTimeObject?, select: Boolean) {
        currentSession = session
    }

    fun selectDate(index: Int, fromUser: Boolean) {
        selectedDateIndex = index
    }

    fun updateSelectedItem(index: Int) {
        selectedSessionIndex = index
    }

    /** Opens the session's detail screen. */
    fun scrollAndOpenSession(sessionId: Long, fromList: Boolean) {
        startActivity(
            SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                requireContext(), sessionId, conferenceId, conferenceCode, "", false,
                if (isMyAgenda) "MY_AGENDA_LIST" else "ALL_AGENDA_LIST", 0
            )
        )
    }

    /** A livestream or recording tap opens the session, whose detail screen starts the stream. */
    /** An error message with a retry button (and a cancel button). */
    fun showRetryDialog(message: String, retry: () -> Unit, cancel: () -> Unit) {
        (activity as? com.selrito.conferencenavigator.core.SelritoBaseActivity)?.showAlertDialog(message, retry, cancel)
    }

    fun onLivestreamClick(isLive: Boolean, message: String, sessionId: Long, hasLiveStream: Boolean, title: String) {
        // A stream that can't play yet (not started, recording not ready) shows the adapter's message and opens nothing.
        if (!isLive) return showMessage(message)
        startActivity(
            SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                requireContext(), sessionId, conferenceId, conferenceCode, "/session/$sessionId/stream",
                false, if (isMyAgenda) "MY_AGENDA_LIST" else "ALL_AGENDA_LIST", 0
            )
        )
    }

    companion object {
        @JvmField val COMPANION: Companion = this
        @JvmField var suppressAutoScroll = false
        @JvmField var suppressAutoScrollExternal = false
        @JvmField var isAgendaUpdated = false
        @JvmField var isAdhocMeetingUpdated = false

        @JvmStatic
        fun newInstance(conferenceId: Long, conferenceCode: String, isMyAgenda: Boolean) = AgendaListFragment().apply {
            arguments = Bundle().apply {
                putLong("CONFERENCE_ID", conferenceId)
                putString("CONFERENCE_CODE", conferenceCode)
                putBoolean("isMyAgenda", isMyAgenda)
            }
        }

        @JvmStatic
        fun resetFilters(fragment: AgendaListFragment) {
            // clearAll empties the tags' selections; the tags themselves stay for the sheet.
            fragment.agendaViewModel.clearAll()
            fragment.agendaViewModel.selectedFiltersLiveData.value = emptySet()
            fragment.loadAgenda()
        }

        @JvmStatic
        fun applyListState(fragment: AgendaListFragment, hasAppointments: Boolean) {
            fragment.binding.sessionLayout.visibility = if (hasAppointments) View.VISIBLE else View.GONE
            fragment.binding.noSessionLayout.visibility = if (hasAppointments) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun applyHeaderState(fragment: AgendaListFragment, hasAppointments: Boolean) {
            fragment.binding.headerNav.visibility = if (hasAppointments) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun scrollToDeeplinkDate(fragment: AgendaListFragment, smooth: Boolean) {
            val index = fragment.selectedDateIndex
            if (index >= 0 && index < fragment.dateStartPositions.size) {
                if (smooth) fragment.smoothScrollTo(fragment.dateStartPositions[index])
                else fragment.scrollToSession(fragment.dateStartPositions[index])
            }
        }
    }
}

/**
 * An agenda deep link reaching the list ("/agenda/..." with a session id in its third segment)
 * opens that session. Added for the home agenda tab (app/home/fragment/TodayAgendaFragment).
 */
fun AgendaListFragment.handleDeeplink(deeplinkAction: String, fromList: Boolean) {
    val sessionId = deeplinkAction.split("/").getOrNull(2)?.toLongOrNull() ?: return
    scrollAndOpenSession(sessionId, fromList)
}

/** The session is one of the list's rows (app/home/fragment/TodayAgendaFragment.myAgendaExists). */
fun AgendaListFragment.sessionExistsInList(sessionId: Long): Boolean =
    sessionsList?.any { it.session?.id == sessionId } == true
