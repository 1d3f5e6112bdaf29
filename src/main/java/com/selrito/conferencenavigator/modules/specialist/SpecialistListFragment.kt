/*
 * Shows a conference's speakers in a two-column grid in which header rows span both columns,
 * rendered from the state LiveData of SpecialistViewModel. Filters chosen in the bottom sheet
 * arrive through onApply and applyFilters, which hand them to the view model, launch a filter
 * coroutine on the main dispatcher and reload the list. When allowLandscape is set and the host is
 * HomeActivity, picking a speaker highlights its row and shows details in that activity; otherwise
 * SpecialistDetailsActivity is started. The highlight lives in the view model's lastSpecialistId,
 * anchorIndex and scrollPosition, which updateHighlight keeps in step with each item's selected
 * flag, and binding is usable only after onCreateView.
 */
package com.selrito.conferencenavigator.modules.specialist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.xomodigital.selrito.R
import app.base.SelritoBaseFragment
import app.ads.SpacingItemDecoration
import app.agenda.FilterBottomSheetFragment
import agenda.FilterParentChildObject
import app.binding.FragmentSpecialistListBinding
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.di2.HomeRefreshLambda
import app.di2.SearchDialogLambda
import app.di2.SwitchedLambda
import app.home.FilterSheetAction
import app.specialist.callbacks.ClearCategoryFilterHandler
import app.specialist.callbacks.OnListLoadedHandler
import app.specialist.callbacks.ResetFilterAction
import androidx.lifecycle.Observer
import app.util2.FilterType
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialistListFragment : app.base.SelritoBaseFragment(),
    FilterBottomSheetFragment.FilterApplyListener {

    /**
     * Restored from the child fragment manager in onCreate, so a sheet that survives recreation
     * reports back to this fragment.
     */
    var filterSheet: FilterBottomSheetFragment? = null
    val viewModel: SpecialistViewModel by viewModel()

    var filterOptions: List<FilterParentChildObject> = arrayListOf()
    /**
     * Set in onCreate when the view model already holds a state, so onViewCreated skips the full
     * reload; showSpeakers then sets it to whether the list has items.
     */
    var hasResults = false
    /**
     * When true, the next onResume opens the first speaker and the flag is then cleared.
     */
    var resumeRefresh = false
    /**
     * Set while selectSpecialist waits for a filter reset to reload the list, and cleared by
     * onScrollTaskDone.
     */
    var scrollPending = false
    /**
     * Either "/speakers" or a path whose third segment is a speaker id: "/speakers/42" splits on
     * "/" into "", "speakers" and "42", so index 2 gives 42.
     */
    var deepLinkAction: String = ""
    /**
     * Passed to loadSpecialists and required for showSpeakers to run the initial selection.
     */
    var autoSelect = true

    lateinit var binding: FragmentSpecialistListBinding
    /**
     * Forwards the sheet's choice; showMatchesOnly becomes the cancelRequests argument of
     * applyFilters.
     */
    override fun onApply(filterObjects: MutableList<FilterParentChildObject>, showMatchesOnly: Boolean) {
        applyFilters(filterObjects, showMatchesOnly)
    }

    fun applyFilters(filterOptions: List<FilterParentChildObject>, cancelRequests: Boolean) {
        this.filterOptions = filterOptions
        viewModel.filterItems = this.filterOptions
        val filterOption = viewModel.buildParentChildFilter()
        // dataLoaded records whether the chosen filters yield any parent filters, and the phase
        // checks below depend on it.
        viewModel.dataLoaded = (filterOption.parentFilterList.isNotEmpty())
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Main).launch(block = FilterOptionsCoroutine(viewModel, filterOption, null) as suspend CoroutineScope.() -> Unit)

        // Phase -1 moves to 0 only when the filters yield data; with no data at phase -1 neither
        // branch runs and the phase stays put.
        if (viewModel.loadPhase == -1 && viewModel.dataLoaded)
            viewModel.loadPhase = 0

        if (!viewModel.dataLoaded && viewModel.loadPhase == 0)
            viewModel.resetAndReload()

        // Skipped while detached, because the network check needs a Context.
        context?.let { context ->
            viewModel.loadSpecialists(viewModel.selectedFilterIds, isNetworkAvailable(context), autoSelect)
        }
    }

    companion object {
        const val FIRST_INDEX = 0

        fun logSearchSpeakerEvent(
            specialistListFragment: SpecialistListFragment,
            context: Context,
            conferenceId: Long, conferenceCode: String, searchTerm: String
        ) {
            // A conferenceId of -1 and an empty conference code are omitted from the bundle, while
            // search_term is always sent.
            var bundle = Bundle()
            if (conferenceId != -1L) {
                bundle.putLong("conference_id", conferenceId)
            }
            if (conferenceCode.isNotEmpty()) {
                bundle.putString("conference_code", conferenceCode)
            }
            bundle.putString("search_term", searchTerm)
            val eventType = AnalyticsEventType.CNM_SEARCH_SPEAKER
            Log.d("events", eventType.eventType)
            AnalyticsHelper.logEvent(bundle, context, eventType.eventType)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong yields 0 when the key is absent, and that value is copied into the
            // view model below.
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
            deepLinkAction = it.getString("DEEPLINK_ACTION", "")

            viewModel.conferenceId = conferenceId
        }

        // Re-attaches this fragment as listener to a sheet the fragment manager recreated under
        // the same tag.
        if (childFragmentManager.findFragmentByTag("filterBottomSheetFragment") != null) {
            filterSheet =
                childFragmentManager.findFragmentByTag("filterBottomSheetFragment") as FilterBottomSheetFragment
            filterSheet?.listener = this
        }

        hasResults = (viewModel.stateLiveData.value!= null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            binding.navigationDiv.setTitle(getLocalizedString(context, R.string.all_speakers))
            binding.navigationDiv.setShowFilters(true)
        }

        // Loads everything only when no state was present at creation; otherwise the observer
        // below renders the retained state.
        if (!hasResults) {
            SpecialistViewModel.reloadAll(viewModel)
        }

        val listener =  ResetFilterAction(this)
        val swipeRefreshLayout = binding.refreshLayout
        val firebasekey = "Specialist.json"
        // Pull-to-refresh runs ResetFilterAction for this fragment.
        setupSwipeRefresh(swipeRefreshLayout, firebasekey) { listener.invoke() }

        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        val spaceBetweenAds = resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        val selectedMargin = resources.getDimensionPixelSize(R.dimen.global_horizontal_spacing)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spaceBetweenAds,
                selectedMargin
            )
        )
        binding.recyclerView.addOnScrollListener(SectionScrollListener(gridLayoutManager, this))
        // Header rows take both columns and all other rows one, so a header always starts a new
        // row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = binding.recyclerView.adapter?.getItemViewType(position)
                return if (viewType != null && viewType == SpecialistListAdapter.ViewType.HEADER.value) 2 else 1
            }
        }
        // The span index cache holds only because spans depend solely on the view type at each
        // position.
        gridLayoutManager.spanSizeLookup.isSpanIndexCacheEnabled = true

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state -> showSpeakers(state) })
        viewModel.filterOptionsLiveData.observe(viewLifecycleOwner, Observer { filters ->
            binding.navigationDiv.setFilters(filters.toList(), false)
        })
        binding.navigationDiv.setClickListeners(
            { FilterSheetAction(this, 1).invoke() },
            { SwitchedLambda(this, 1).invoke() },
            { app.di2.SearchDialogLambda(this, 2).invoke() },
            { app.di2.HomeRefreshLambda(this, 2).invoke() },
            { category -> ClearCategoryFilterHandler(this).invoke(category) }
        )
        // Observes the speaker filters of this conference and hands each emission, with the saved
        // state, to OnListLoadedHandler.
        viewModel.filterRepository.getFilters(FilterType.FILTER_TYPE_SPECIALIST, conferenceId)
            .observe(viewLifecycleOwner, Observer { OnListLoadedHandler(this, savedInstanceState).invoke(it) })
    }

    /**
     * Records the speaker first, so updateHighlight and any delayed openSpeaker work on the new
     * id.
     */
    fun selectSpecialist(speakerId: Long, scrollToItem: Boolean) {
        viewModel.lastSpecialistId = speakerId
        if (scrollToItem) {
            val index = viewModel.indexOfSpecialist(speakerId)
            // Index 0 while a filter is active is treated as "not in the filtered list", the same
            // value updateHighlight returns early on.
            if (index == 0 && viewModel.hasActiveFilter()) {
                // The item is hidden by the active filters: reset them and retry once the list reloads
                scrollPending = true
                viewModel.resetAndReload()
                // After 700 ms the speaker is opened only if the view still exists, so a fragment
                // torn down in the meantime does nothing.
                Handler(Looper.getMainLooper()).postDelayed({ if (view != null) openSpeaker(speakerId) }, 700L)
            } else {
                scrollToSpecialist(index)
            }
        }
        updateHighlight()
    }

    /**
     * With no selection it opens the first row that carries a specialist, or -1 if none does,
     * which openSpeaker turns into empty details; fromResume true leaves an existing selection
     * untouched.
     */
    fun handleInitialSelection(fromResume: Boolean) {
        context?.let {
            if (viewModel.lastSpecialistId == -1L) {
                val firstId = viewModel.stateLiveData.value?.items
                    ?.firstOrNull { item -> item.specialist != null }
                    ?.specialist?.id ?: -1L
                openSpeaker(firstId)
            } else if (!fromResume) {
                openSpeaker(viewModel.lastSpecialistId)
            }
        }
    }

    /**
     * Acts only when visible in landscape; anchorIndex is the highlighted row and scrollPosition
     * keeps the highlight from before filtering.
     */
    fun updateHighlight() {
        if (isVisible && allowLandscape) {
            val index = viewModel.indexOfSpecialist(viewModel.lastSpecialistId)

            if (index == 0) return

            // On entering a filtered view, the current highlight is saved once so it can be
            // cleared when the filters go away.
            if (viewModel.scrollPosition == -1) {
                if (viewModel.hasActiveFilter()) {
                    viewModel.scrollPosition = viewModel.anchorIndex
                    Log.e("exhibitVM", "lastHighlightIndexBeforeFilters -> ${viewModel.scrollPosition}")
                }
            }

            var previousHighlightIndex = -1
            viewModel.stateLiveData.value?.let {
                it.items?.let { items ->
                    if (items.size <= index) return@let

                    // Example: with anchorIndex 5 and index 8, item 5 is unselected, item 8
                    // selected, anchorIndex becomes 8, and rows 5 and 8 are redrawn.
                    if (items.size > viewModel.anchorIndex && viewModel.anchorIndex != -1) {
                        items[viewModel.anchorIndex].selected = false
                        previousHighlightIndex = viewModel.anchorIndex
                    }

                    items[index].selected = true
                    viewModel.anchorIndex = index
                }

            }
            // Once filters are cleared, the saved row is unselected and redrawn too, and
            // scrollPosition goes back to -1.
            if (viewModel.scrollPosition != -1 && !viewModel.hasActiveFilter()) {
                viewModel.stateLiveData.value?.let {
                    it.items?.let { anchorItems ->
                        if (anchorItems.size > viewModel.scrollPosition) {
                            anchorItems[viewModel.scrollPosition].selected = false
                        }
                    }
                }
                previousHighlightIndex = viewModel.scrollPosition
                viewModel.scrollPosition = -1
                Log.e("exhibitVM", "lastHighlightIndexBeforeFilters -> $previousHighlightIndex")
            }

            var adapter = binding.recyclerView.adapter as? SpecialistListAdapter

            // Only the rows whose selected flag changed are rebound, not the whole list.
            if (previousHighlightIndex != -1)
                adapter?.notifyItemChanged(previousHighlightIndex)
            adapter?.notifyItemChanged(index)
        }
    }

    fun openSpeaker(speakerId: Long) {
        viewModel.lastSpecialistId = speakerId

        // In landscape an id of -1 clears the details pane before the early return below.
        if (speakerId == -1L && allowLandscape && activity is HomeActivity) {
            (activity as HomeActivity).showEmptyDetails()
        }

        if (speakerId == -1L) return

        if (allowLandscape && activity is HomeActivity) {
            updateHighlight()
            (activity as HomeActivity).showSpecialistDetails(speakerId, false)
        } else {
            // Without the two-pane layout, details open in a separate activity that receives the
            // conference id and code.
            startActivity(
                SpecialistDetailsActivity.companion.createIntent(
                    binding.root.context,
                    speakerId,
                    conferenceId,
                    conferenceCode
                )
            )
        }
    }

    /**
     * Suspends because the DAO lookup runs inside it; only landscape is handled, and the action is
     * cleared afterwards so it runs once.
     */
    suspend fun loadDeepLinkSpeaker(fromDeepLink: Boolean) {
        if (deepLinkAction == "/speakers" || fromDeepLink) {
            if (allowLandscape) {
                val speakerId =
                    if (fromDeepLink) deepLinkAction.split("/").get(2).toLong()
                    else -1L

                // A deep-linked id becomes the selection only if the DAO reports it as displayed
                // for this conference; otherwise the first speaker is chosen.
                val getSpeaker = if (fromDeepLink)
                    viewModel.specialistRepository.database.specialistDao().isSpecialistDisplayed(conferenceId, speakerId) else false


                if (getSpeaker) {
                    viewModel.lastSpecialistId = speakerId
                }
                // Posted to the main looper because the selection opens details and redraws rows.
                Handler(Looper.getMainLooper()).post(
                    { handleInitialSelection(false) }
                )

                deepLinkAction = ""
            }
        }
    }

    /** The deferred scroll to a speaker (ScrollToAppointmentTask) has run. */
    fun onScrollTaskDone() {
        // Lets later selections scroll directly again.
        scrollPending = false
    }

    fun scrollToSpecialist(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so this grid takes the first branch,
        // which puts the item at the top edge.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            layoutManager?.scrollToPosition(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_specialist_list, container, false)
        return binding.root
    }

    override fun initContent() {
    }

    /**
     * The flag is cleared whether or not it was set, so a refresh fires on one resume only.
     */
    override fun onResume() {
        super.onResume()
        if (resumeRefresh) {
            openSpeaker(viewModel.firstSpecialistId())
        }
        resumeRefresh = false
    }

    override fun getScreenName(): String {
        return ""
    }

    /** Binds a new list state: the adapter on first use, the title and the empty state. */
    fun showSpeakers(state: SpecialistViewModel.SpecialistListState?) {
        // A null state leaves the screen as it is.
        state ?: return
        binding.messageLoader.visibility = View.GONE
        val adapter = binding.recyclerView.adapter as? SpecialistListAdapter
        if (adapter == null) {
            // The adapter is created once, with openSpeaker as its click callback; later states go
            // through updateState, so the scroll position is kept.
            binding.recyclerView.adapter = SpecialistListAdapter(state) { id -> openSpeaker(id) }
        } else {
            adapter.updateState(state)
        }
        hasResults = state.items.isNotEmpty()
        // The icon is shown only when the state has no items.
        binding.iconImage.visibility = if (hasResults) View.GONE else View.VISIBLE
        // Each new state re-runs the initial selection when auto selection and landscape are both
        // on.
        if (autoSelect && allowLandscape) handleInitialSelection(true)
    }

    /**
     * On every scroll, maps the first visible position to its section and stores it on the
     * recycler view's mScroller, read through the fragment's binding.
     */
    class SectionScrollListener(
        private val linearLayoutManager: GridLayoutManager,
        private val fragment: SpecialistListFragment
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstItemVisible = linearLayoutManager.findFirstVisibleItemPosition()
            val adapter = fragment.binding.recyclerView.adapter as SpecialistListAdapter
            val section = adapter.getSectionForPosition(firstItemVisible)
            fragment.binding.recyclerView.mScroller.currentSection = section
        }
    }


}
