/*
 * Shows a conference's exhibitor list with filtering, search, a banner slideshow and, when
 * allowLandscape is set, a two-pane layout where the selected exhibitor's detail opens beside the
 * list. onCreateView inflates the binding before onViewCreated wires LiveData observers from the
 * view model, pull-to-refresh, scroll tracking and the filter bar callbacks. The filter bottom
 * sheet reports back through onApply, which updates the view model and triggers refreshBravano.
 * Selection runs through selectExhibitor or restoreSelection into openExhibitorDetail, which calls
 * updateHighlight. These share view model state: selectedExhibitorId, pendingRefresh,
 * lastScrollPosition and lastHighlightedExhibitorId, plus this fragment's isLoading flag.
 */
package com.selrito.conferencenavigator.modules.exhibitor

import agenda.detail.ImageBannerAdapter
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.agenda.FilterBottomSheetFragment
import app.agenda.SearchDialogFragment
import app.base.SelritoBaseFragment
import app.binding.ExhibitorListBinding
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.conference.db.ObserverDispatcher
import app.ads.BottomSideSpacingDecoration
import app.exhibitor.listeners.AssetSlideshowTimer
import app.exhibitor.listeners.ExhibitorClickHandler
import app.exhibitor.listeners.ExhibitorFilterCallback
import app.exhibitor.listeners.ExhibitorListBinder
import app.exhibitor.listeners.ExhibitorSearchListener
import app.exhibitor.listeners.ScreenStateObserver
import app.exhibitor.listeners.ExhibitorToggleHandler
import app.exhibitor.listeners.SwitchClickListener
import agenda.FilterParentChildObject
import com.google.android.material.tabs.TabLayoutMediator
import app.util2.FilterType
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.selrito.conferencenavigator.modules.profile.ProfileMatchesListActivity
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.xomodigital.selrito.R
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements FilterApplyListener so the filter bottom sheet, whether created here or restored by
 * the child fragment manager, delivers its selection to onApply.
 */
class ExhibitorListFragment : SelritoBaseFragment(), FilterBottomSheetFragment.FilterApplyListener {
    /**
     * Koin-provided view model, created lazily on first access; it holds the list state, filters,
     * search query and selection that outlive this view.
     */
    val viewModel: ExhibitorViewModel by viewModel()
    /**
     * Its being null is read by the list-state observer as the sign that the first state has not
     * yet been bound.
     */
    @JvmField var adapter: ExhibitorAdapter? = null
    lateinit var binding: ExhibitorListBinding
    private var filterSheet: FilterBottomSheetFragment? = null
    private lateinit var myMatchesTitle: String

    /**
     * Running sum of every vertical scroll delta the RecyclerView reports since the view was
     * created.
     */
    private var scrollOffset = 0

    /**
     * Empty when the arguments carry no DEEPLINK_ACTION.
     */
    @JvmField var deeplinkAction: String = ""
    /**
     * True when the view model already holds a list state in onCreate, so onViewCreated skips the
     * initial load.
     */
    @JvmField var hasData = false

    /**
     * Slideshow timer for the banner; created once in BannerAssetsCoroutine, cancelled when the
     * banner has no assets and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays true until the filter button is first pressed; onApply passes it as the last argument
     * of refreshBravano.
     */
    var initialized = true
    /**
     * Last non-empty selection returned by the filter sheet; handed back as savedFilters when the
     * sheet is opened again.
     */
    @JvmField var filterOptions: MutableList<FilterParentChildObject> = ArrayList()


    /**
     * Separate from viewModel.pendingRefresh and from the restoreSelection parameter of the same
     * name, which shadows it there.
     */
    var pendingRefresh = false

    override fun getScreenName(): String = ""

    /**
     * Reads the conference arguments and primes the view model before any view exists; a missing
     * CONFERENCE_ID reads as 0 and a missing code as an empty string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
            deeplinkAction = it.getString("DEEPLINK_ACTION", "")
            viewModel.setConferenceId(conferenceId)
        }
        // The matches section follows the two-pane flag, and its header text is only loaded when
        // that section is on.
        viewModel.matchesSectionEnabled = allowLandscape
        if (viewModel.matchesSectionEnabled) {
            viewModel.yourMatchesHeader = context?.getLocalizedString(R.string.your_matches) ?: ""
        }
        // Reattaches this fragment as listener to a filter sheet the child fragment manager
        // already holds, such as after recreation, so its apply still reaches onApply.
        if (childFragmentManager.findFragmentByTag("filterBottomSheetFragment") != null) {
            filterSheet =
                childFragmentManager.findFragmentByTag("filterBottomSheetFragment") as FilterBottomSheetFragment
            filterSheet?.listener = this
        }
        myMatchesTitle = context?.getLocalizedString(R.string.my_matches) ?: ""

        hasData = viewModel.listStateLiveData.value != null
    }

    override fun initContent() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every matches emission triggers a full adapter redraw; the second observer passes the
        // same value on to ObserverDispatcher.
        viewModel.matchesLiveData.observe(viewLifecycleOwner, ::observeDeviceMatches)
        viewModel.matchesLiveData.observe(viewLifecycleOwner, Observer { ObserverDispatcher(this, 3).invoke(it) })

        binding.loader.visibility = View.VISIBLE

        // Loads only when the view model had no list state, so a retained view model is not
        // reloaded on each view creation.
        if (!hasData) viewModel.loadBravanoForConference(conferenceId, true)
        // Pull-to-refresh resets the view model and reloads.
        setupSwipeRefresh(binding.swipeRefreshLayout, "Exhibitor.json") {
            viewModel.resetAndReload(true)
        }


        val recyclerView = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.addItemDecoration(
            BottomSideSpacingDecoration(
                recyclerView.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing),
                recyclerView.resources.getDimensionPixelSize(R.dimen.global_horizontal_spacing),
            )
        )
        recyclerView.layoutManager = linearLayoutManager

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // For example, scrolling down 30 px and then up 10 px leaves 20, which the
                // coordinator layout receives as the overall Y scroll.
                scrollOffset += dy
                binding.nestedCordinatorLayout.setOverallYScroll(scrollOffset)

                // keep the fast-scroll index in sync with the first visible section
                val position = linearLayoutManager.findFirstVisibleItemPosition()
                // The adapter must already be an ExhibitorAdapter when scrolling starts; the
                // unchecked cast relies on it. The position is -1 when no item is visible.
                val sectionName =
                    (binding.recyclerView.adapter as ExhibitorAdapter).getSectionForPosition(position)
                binding.recyclerView.mScroller.section = sectionName

            }

        })


        viewModel.listStateLiveData.observe(viewLifecycleOwner) { state ->
            binding.swipeRefreshLayout.isRefreshing = false
            // On the first state of the two-pane layout the previous selection is reopened
            // (isLoading is true while filters are being cleared; restoreSelection then skips
            // reopening); later states reopen through the binder.
            val reopen = allowLandscape && adapter == null
            // Read before the binder runs, so restoreSelection sees the loading flag as it was
            // when this state arrived.
            val loading = isLoading
            // The list, its title (count, or the empty text and image) and a pending deep link.
            ExhibitorListBinder(this, 0).invoke(state)
            if (reopen) restoreSelection(loading)
        }

        // The banner assets are requested by the code MOBILE_EXHIBITOR_BANNER, and each emission
        // goes to ScreenStateObserver.
        viewModel.getConferenceAssetsLive(
            conferenceId,
            "MOBILE_EXHIBITOR_BANNER"
        ).observe(viewLifecycleOwner) { ScreenStateObserver(this, 0).invoke(it) }

        // The title is set only while the fragment has a context.
        context?.let {
            binding.filterNavView.setTitle(requireContext().getLocalizedString(R.string.all_bravano))
            binding.filterNavView.showFilters = true
        }

        // Five callbacks: open the filter sheet, clear filters, open search, clear search, and
        // open categories in HomeActivity.
        binding.filterNavView.setClickListeners(
            {
                if (initialized) initialized = false
                // The sheet reopens with the previous selection and the matches-only flag, under
                // the same tag onCreate looks up after recreation.
                filterSheet = FilterBottomSheetFragment.newInstance(
                    FilterType.FILTER_TYPE_EXHIBITOR, conferenceId
                ).apply {
                    savedFilters = filterOptions
                    showMatchesOnly = this@ExhibitorListFragment.viewModel.idFilterEnabled
                    listener = this@ExhibitorListFragment
                    show(this@ExhibitorListFragment.childFragmentManager, "filterBottomSheetFragment")
                }
            },
            {
                // isLoading is set so the next list state does not reopen the earlier selection. A
                // non-empty query is also cleared and a default refresh runs; otherwise
                // refreshBravano gets null ids and two false flags.
                viewModel.clearFilters()
                isLoading = true
                if (viewModel.searchQuery != "") {
                    viewModel.setSearchQuery("")
                    viewModel.refreshBravano()
                } else {
                    viewModel.refreshBravano(null, false, false)
                }
            },
            {
                // The dialog opens with the current query and conference code, and
                // ExhibitorSearchListener receives its result.
                binding.filterNavView.setSearchTerm(viewModel.searchQuery)
                SearchDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("SEARCH_TERM", viewModel.searchQuery)
                        putString("SEARCH_TITLE", this@ExhibitorListFragment.context?.getLocalizedString(R.string.search_bravano) ?: "")
                        putString("CONFERENCE_CODE", conferenceCode)
                    }
                    listener = ExhibitorSearchListener(this@ExhibitorListFragment)
                }.show(childFragmentManager, "SearchFrag")
            },
            {
                // Clears the query and refreshes with the default arguments.
                viewModel.setSearchQuery("")
                viewModel.refreshBravano()
            },
            { _ ->
                (activity as? HomeActivity)?.openCategories()
            }
        )

        // A null selection set shows as an empty filter bar.
        viewModel.filterSelectionsLiveData.observe(viewLifecycleOwner) {
            binding.filterNavView.setFilters(it?.toList() ?: emptyList(), viewModel.idFilterEnabled)
        }

        // The saved instance state goes to ExhibitorFilterCallback along with each filter list
        // emission.
        viewModel.exhibitorRepository.getFilters(
            FilterType.FILTER_TYPE_EXHIBITOR,
            conferenceId
        ).observe(viewLifecycleOwner, Observer { ExhibitorFilterCallback(this, savedInstanceState).invoke(it) })
    }


    /**
     * A non-empty selection replaces the stored one and updates filter state. An empty one clears
     * each group's tags and collapses it, keeps hasActiveFilters only when the id filter is on,
     * and turns filterMode 0 into -1 unless the id filter is on; filterMode 2 stays 2.
     */
    override fun onApply(
        filterOptions: MutableList<FilterParentChildObject>,
        idFilterSelected: Boolean
    ) {
        viewModel.setIdFilterEnabled(idFilterSelected)
        if (filterOptions.isNotEmpty()) {
            this.filterOptions = filterOptions
            viewModel.filterItems = this.filterOptions
            viewModel.updateFilterState()
        } else {
            viewModel.hasActiveFilters = viewModel.idFilterEnabled
            viewModel.filterItems.forEachIndexed { _, f ->
                f.selectedTags?.clear()
                f.isExpanded = false
            }
            if (viewModel.filterMode == DEFAULT_POSITION && !viewModel.idFilterEnabled) viewModel.filterMode =
                -1
        }
        // This scope is not tied to the fragment lifecycle; the context check skips the refresh if
        // the fragment is detached when the coroutine runs.
        CoroutineScope(Dispatchers.Main).launch {
            context?.apply {
                viewModel.refreshBravano(
                    viewModel.selectedExhibitorIds,
                    isNetworkAvailable(),
                    initialized
                )
            }
        }
    }

    /**
     * Sets the lateinit binding that onViewCreated and every later method read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_list,
            container,
            false
        )
        return binding.root
    }


    /**
     * Set while filters are being cleared; read by the list-state observer and reset by the
     * delayed block in selectExhibitor.
     */
    @JvmField var isLoading = false

    /**
     * The emitted value is ignored; any change rebinds every row.
     */
    private fun observeDeviceMatches(data: Any?) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing while the fragment is detached.
     */
    fun openMyMatches() {
        context?.let {
            startActivity(
                ProfileMatchesListActivity.newIntent(
                    it,
                    conferenceId,
                    conferenceCode,
                    ProfileMatchesListActivity.Companion.ListType.BRAVANO
                )
            )
        }
    }

    /**
     * An id of -1 and an empty code are left out of the event bundle, so logging with (-1, "",
     * "tea") sends only search_term.
     */
    fun logExhibitorSearch(
        context: Context,
        conferenceId: Long,
        conferenceCode: String,
        searchTerm: String
    ) {
        val bundle = Bundle()
        if (conferenceId != -1L) {
            bundle.putLong("conference_id", conferenceId)
        }
        if (conferenceCode.isNotEmpty()) {
            bundle.putString("conference_code", conferenceCode)
        }
        bundle.putString("search_term", searchTerm)
        val eventType = AnalyticsEventType.CNM_SEARCH_EXHIBITOR
        Log.d("events", eventType.eventType)
        AnalyticsHelper.logEvent(bundle, context, eventType.eventType)
    }

    /**
     * Shows the exhibitor banner: the assets filtered by the user's segments in a paging slideshow.
     * Launched by ScreenStateObserver kind 0 for each emission of the banner assets.
     */
    class BannerAssetsCoroutine(
        private val fragment: ExhibitorListFragment,
        private val assets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>?,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The filtered assets are stored in the view model before the context check, so the view
         * model is updated even when the fragment is detached. The asset list must not be null.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            with(fragment) {
                viewModel.conferenceAssets = viewModel.filterAdsBySegments(conferenceId, assets!!)
                if (context == null) return
                if (viewModel.conferenceAssets.isNullOrEmpty()) {
                    binding.bannerAdView.visibility = View.GONE
                    binding.adsAppbar.visibility = View.GONE
                    countDownTimer?.cancel()
                    return
                }
                binding.apply {
                    adsAppbar.visibility = View.VISIBLE
                    bannerAdView.visibility = View.VISIBLE
                    // The first non-empty emission builds the pager, tabs and timer; later ones
                    // only swap the adapter's assets and redraw.
                    if (tabsViewPager.adapter == null) {
                        tabsViewPager.adapter = ImageBannerAdapter(
                            fragment,
                            viewModel.conferenceAssets ?: emptyList(),
                            conferenceId,
                            conferenceCode
                        )
                        tabsViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        tabsViewPager.isUserInputEnabled = true
                        tabsViewPager.offscreenPageLimit = 1

                        // The tab configuration callback is empty, so the tabs carry no text.
                        TabLayoutMediator(
                            intoTabLayout, tabsViewPager
                        ) { _, _ -> }.attach()

                        if (countDownTimer == null) {
                            // slide state shared with the slideshow timer
                            val slideRef = Ref.IntRef()
                            // The first asset's duration is multiplied by 1000 before reaching the
                            // timer. A null or sub-1 duration falls back to 4, so duration 6 gives
                            // 6000 and duration 0 gives 4000.
                            var millis: Long? =
                                viewModel.conferenceAssets?.get(0)?.duration
                            if (millis == null || millis < 1) millis = 4

                            countDownTimer = AssetSlideshowTimer(
                                (millis * 1000),
                                fragment,
                                slideRef
                            ).start()
                        }
                    } else if (tabsViewPager.adapter is ImageBannerAdapter) {
                        val imageBannerAdapter = tabsViewPager.adapter as ImageBannerAdapter
                        imageBannerAdapter.assets = viewModel.conferenceAssets ?: emptyList()
                        imageBannerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared against filterMode in onApply and against the selected position in
         * updateHighlight.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Records the selection in the view model, scrolls only for matches, and always ends in
     * updateHighlight.
     */
    fun selectExhibitor(exhibitorId: Long, myMatches: Boolean) {
        viewModel.selectedExhibitorId = exhibitorId
        viewModel.pendingRefresh = myMatches

        if (myMatches) {
            val position = viewModel.getExhibitorPosition(exhibitorId, myMatches)
            // A position of 0 while search or filters are active takes the reload path; any other
            // position except -1 is scrolled to at once.
            if (position == 0 && viewModel.hasActiveSearchOrFilters()) {
                // the item is hidden by search or filters: clear them and scroll once the list reloads
                isLoading = true
                viewModel.clearFilters()
                // Waits a fixed 700 ms rather than for the next list state, then looks the
                // position up again in the reloaded list.
                Handler(Looper.getMainLooper()).postDelayed({
                    isLoading = false
                    val itemPosition = viewModel.getExhibitorPosition(exhibitorId, myMatches)
                    if (itemPosition != -1) scrollToPosition(itemPosition)
                }, 700)
            } else if (position != -1) {
                scrollToPosition(position)
            }
        }
        updateHighlight(myMatches)
    }

    /**
     * With no selection, opens the first pending list item that has an exhibitor, or -1 when there
     * is none. Otherwise it reopens the stored selection unless the parameter is true.
     */
    fun restoreSelection(pendingRefresh: Boolean) {
        context?.let { _ ->
            if (viewModel.selectedExhibitorId == -1L) {
                val pendingState = viewModel.pendingListState
                val firstExhibitorId =
                    pendingState?.items?.firstOrNull { it.exhibitor != null }?.exhibitor?.id

                openExhibitorDetail(firstExhibitorId ?: -1L, false)
            } else if (!pendingRefresh) {
                openExhibitorDetail(viewModel.selectedExhibitorId, viewModel.pendingRefresh)
            }
        }
    }

    /**
     * Marks the selected row and unmarks the previous one, only while visible in two-pane mode.
     * lastScrollPosition holds the highlighted row index, and lastHighlightedExhibitorId keeps
     * that index from before search or filters became active.
     */
    fun updateHighlight(myMatches: Boolean) {
        if (!isVisible || !allowLandscape) return

        val selectedPosition =
            viewModel.getExhibitorPosition(viewModel.selectedExhibitorId, myMatches)
        // A selected position of 0 returns before any highlight changes.
        if (selectedPosition == DEFAULT_POSITION) {
            return
        }

        // Example: row 5 highlighted when filters turn on, then row 2 is selected. The saved index
        // becomes 5, row 5 is unmarked, and row 2 is marked.
        if (viewModel.lastHighlightedExhibitorId == -1 && viewModel.hasActiveSearchOrFilters()) {
            viewModel.lastHighlightedExhibitorId = viewModel.lastScrollPosition
            Log.e(
                "exhibitVM",
                "lastHighlightIndexBeforeFilters -> " + viewModel.lastHighlightedExhibitorId
            )
        }
        var prevHighlight = -1
        val currentList = viewModel.listStateLiveData.value?.items
        currentList?.let {
            if (it.size > selectedPosition) {
                if (it.size > viewModel.lastScrollPosition && viewModel.lastScrollPosition != -1) {
                    it[viewModel.lastScrollPosition].isSelected = false
                    prevHighlight = viewModel.lastScrollPosition
                }
                it[selectedPosition].isSelected = true
                viewModel.lastScrollPosition = selectedPosition
            }
        }

        // Once search and filters are gone, the row saved before them is unmarked and redrawn, and
        // the saved index goes back to -1.
        if (viewModel.lastHighlightedExhibitorId != -1 && !viewModel.hasActiveSearchOrFilters()) {
            viewModel.listStateLiveData.value?.items?.let {
                if (it.size > viewModel.lastHighlightedExhibitorId) {
                    it[viewModel.lastHighlightedExhibitorId].isSelected = false
                }
            }

            prevHighlight = viewModel.lastHighlightedExhibitorId
            viewModel.lastHighlightedExhibitorId = -1
            Log.e(
                "exhibitVM",
                "lastHighlightIndexBeforeFilters -> " + prevHighlight
            )
        }
        (binding.recyclerView.adapter as? ExhibitorAdapter).let {
            if (prevHighlight != -1 && it != null) it.notifyItemChanged(prevHighlight)
            it?.notifyItemChanged(selectedPosition)
        }
    }


    /**
     * With a LinearLayoutManager, offset 0 puts the item at the top edge; other managers only
     * bring it into view.
     */
    fun scrollToPosition(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            binding.recyclerView.apply {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        } else {
            binding.recyclerView.apply {
                layoutManager?.scrollToPosition(position)
            }
        }
    }


    /**
     * The timer is cancelled with the fragment, not the view; any exception from cancel is printed
     * and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            countDownTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs in the view model's scope, so the database query can finish after the view is gone; the
     * context check then skips all UI work. Every step, including the -1 handling, runs only when
     * the DAO reports the id as displayed.
     */
    fun openExhibitorDetail(
        exhibitorId: Long,
        pendingRefresh: Boolean
    ) {
        viewModel.viewModelScope.launch {
            val available = viewModel.exhibitorRepository.database3.exhibitorDao().isExhibitorDisplayed(conferenceId, exhibitorId)
            if (available && context != null) {
                viewModel.selectedExhibitorId = exhibitorId
                viewModel.pendingRefresh = pendingRefresh
                if (exhibitorId == -1L && allowLandscape && activity is HomeActivity) {
                    (activity as HomeActivity).clearExhibitorDetail()
                }
                if (exhibitorId == -1L) return@launch
                // Two-pane mode highlights the row and shows the detail in HomeActivity; otherwise
                // a separate details activity starts.
                if (allowLandscape && activity is HomeActivity) {
                    updateHighlight(pendingRefresh)
                    (activity as HomeActivity).showExhibitorDetail(exhibitorId, pendingRefresh)
                } else {
                    startActivity(
                        ExhibitorDetailsActivity.newIntent(
                            binding.root.context,
                            exhibitorId,
                            conferenceId,
                            conferenceCode
                        )
                    )
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onResume() {
        super.onResume()
    }

}
