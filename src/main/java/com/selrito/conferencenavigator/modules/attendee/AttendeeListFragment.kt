/*
 * Shows a conference's attendees in a two-column grid with section headers, filters, search and an
 * opt-in gate, and opens an attendee's details. onCreate copies the conference arguments into the
 * fragment and its view model and registers for EventBus events. onViewCreated then wires the
 * swipe refresh, grid, scroll and span logic, and LiveData observers, and builds the opt-in
 * message. Loads go through loadAttendees, and filter changes reach it through onApply, from the
 * bottom sheet or a chip's close. Selection state lives in the view model (selectedAttendeeId,
 * pendingScrollIndex, pendingPosition), which selectAttendee, onAttendeeSelected and
 * updateHighlight read and write in turn.
 */
package com.selrito.conferencenavigator.modules.attendee

import agenda.FilterParentChildObject
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.TypefaceSpan
import app.ads.SpacingItemDecoration
import app.attendee.callbacks.ClearSearchAction
import app.attendee.callbacks.TagsUpdateCallback
import app.attendee.callbacks.FilterOrRefreshAction
import app.attendee.callbacks.OfflineCheckClickListener
import app.attendee.callbacks.OpenSearchAction
import app.attendee.callbacks.RefreshAttendeesAction
import app.attendee.callbacks.ResourceStateObserver
import app.base.SelritoBaseFragment
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import network.shared.AgendaEvent
import app.agenda.callbacks.ObserverDispatcher
import androidx.lifecycle.Observer
import app.util2.AnalyticsCategory
import app.util2.FilterType
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.SelritoWebViewActivity
import app.agenda.FilterBottomSheetFragment
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.xomodigital.selrito.R
import app.binding.FragmentAttendeeListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the filter sheet's listener, so applied filters come back through onApply.
 */
class AttendeeListFragment : SelritoBaseFragment(), FilterBottomSheetFragment.FilterApplyListener {

    /**
     * Set in onCreateView; every method that touches views relies on that having run first.
     */
    lateinit var binding: FragmentAttendeeListBinding
    var deepLinkAction: String? = ""
    /**
     * Reattached in onCreate when the child fragment manager still holds a sheet under this tag,
     * so that sheet reports to this instance.
     */
    var filterSheet: FilterBottomSheetFragment? = null
    /**
     * Filled asynchronously in onViewCreated; while it is null or blank, the terms link falls back
     * to the localized terms URL.
     */
    var termsUrl: String? = null
    /**
     * True when the view model already holds an attendee index, so onViewCreated skips its first
     * load.
     */
    var hasLoadedData = false
    var pendingScroll = false
    /**
     * Created in onViewCreated, so observeOptin may only run after that.
     */
    lateinit var optinObserver: ResourceStateObserver
    /**
     * One-shot flag: onResume clears it and opens the first attendee.
     */
    var shouldSelectOnResume = false

    /**
     * onApply passes it as the refresh argument of loadAttendees.
     */
    var showSectionHeaders = true

    /**
     * Replaced by each value of the view model's filterOptions and by onApply; removeFilter edits
     * its entries in place.
     */
    var filterOptions: MutableList<FilterParentChildObject> = mutableListOf()

    companion object {
        /** "No position" marker; the Java callbacks read it. */
        const val DEFAULT_INDEX = -1
        /** "No position" marker; the Java callbacks read it. */
        const val DEFAULT_VALUE = -1
        // Time that selectAttendee waits after resetting filters before it opens the attendee.
        private const val SCROLL_DELAY_MILLIS: Long = 700

        @JvmStatic
        fun refreshAttendees(fragment: AttendeeListFragment) {
            // Reloads without clearing: shouldClear is false and refresh is true.
            fragment.loadAttendees(null, false, refresh = true)
        }

        @JvmStatic
        fun trackSearch(
            fragment: AttendeeListFragment,
            view: Context?,
            conferenceId: Long,
            conferenceCode: String,
            searchTerm: String
        ) {
            // Only known values go in. For example, conferenceId -1 and an empty code give a
            // bundle that holds just search_term.
            val bundle = Bundle().apply {
                if (conferenceId != -1L) {
                    putLong("conference_id", conferenceId)
                }
                if (conferenceCode.isNotEmpty()) {
                    putString("conference_code", conferenceCode)
                }
                putString("search_term", searchTerm)
            }
            val eventType = AnalyticsEventType.CNM_SEARCH_ATTENDEE
            Log.d("events", eventType.eventType)
            AnalyticsHelper.logEvent(bundle, view, eventType.eventType)
        }
    }

    /**
     * Koin view model scoped to the fragment, so its state outlives a recreated view.
     */
    val viewModel: AttendeeViewModel by viewModel()

    override fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the conference fields keep their current values and the view model's
        // conferenceId is not set. A missing CONFERENCE_ID reads as 0.
        arguments?.let { args ->
            conferenceId = args.getLong("CONFERENCE_ID")
            conferenceCode = args.getString("CONFERENCE_CODE") ?: ""
            deepLinkAction = args.getString("DEEPLINK_ACTION", "")
            viewModel.conferenceId = conferenceId
        }
        if (childFragmentManager.findFragmentByTag("filterBottomSheetFragment") != null) {
            filterSheet =
                childFragmentManager.findFragmentByTag("filterBottomSheetFragment") as FilterBottomSheetFragment
            filterSheet!!.listener = this
        }
        // A failed registration, such as a second register of the same instance, which EventBus
        // rejects, is only printed.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hasLoadedData = viewModel.attendeeIndex.value != null
    }

    /**
     * Delivered on the main thread because it touches binding. Both codes stop the refresh spinner
     * and drop sectionIndex; 111 then resets filters, and 122 refetches the opt-in status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        if (event.code == 111) {
            binding.swipeRefresh.isRefreshing = false
            viewModel.sectionIndex = null
            viewModel.resetFilters()
        } else if (event.code == 122) {
            binding.swipeRefresh.isRefreshing = false
            viewModel.sectionIndex = null
            viewModel.fetchOptinStatus(conferenceId)
        }
    }

    override fun initContent() {}
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Once the attendees are synced, the list is loaded again from what was stored.
        setupSwipeRefresh(binding.swipeRefresh, "Attendee.json") {
            loadAttendees(null, shouldClear = false, refresh = true)
        }
        val lastAttendeeFetchTime = sessionStore?.getLong(
            "TIME_STAMP_MY_ATTENDEES_" + conferenceId, 0L
        ) ?: 0L
        // A stored fetch time of 0 means attendees were never fetched for this conference, so a
        // refresh is triggered right away (through the listener set just above).
        if ((lastAttendeeFetchTime == 0L)) refreshListener?.onRefresh()
        binding.navigationDiv.setShowFilters(true)

        // termsUrl stays null until this finishes; the link's click handles that case.
        CoroutineScope(Dispatchers.Main).launch {
            termsUrl = viewModel.getTermsAndConditionsUrl()
        }
        context?.let {
            binding.navigationDiv.setTitle(getLocalizedString(it, R.string.all_attendees))
        }
        if ((!hasLoadedData)) {
            loadAttendees(null, shouldClear = false, refresh = true)
        }
        // Two columns; the span lookup below makes headers take both.
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        val itemSpacing =
            resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        val horizontalMarging =
            resources.getDimensionPixelSize(R.dimen.global_horizontal_spacing)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                itemSpacing, horizontalMarging
            )
        )

        // Keeps the fast scroller's section label in step with the first visible item's section.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
                val adapter = binding.recyclerView.adapter as AttendeeListAdapter
                val sectionForPosition = adapter.getSectionForPosition(firstVisibleItemPosition)
                binding.recyclerView.mScroller.section = sectionForPosition
            }
        })


        // A header at 0 fills its row, and items 1 and 2 share the next one. With no adapter, the
        // view type is null and every position takes one span.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = binding.recyclerView.adapter?.getItemViewType(position)
                return if (viewType == AttendeeListAdapter.ViewType.HEADER.value) 2 else 1
            }
        }
        // Cached span indices stay valid only while data changes reach the adapter as
        // notifications, which is what rebuilds the cache.
        gridLayoutManager.spanSizeLookup.isSpanIndexCacheEnabled = true
        viewModel.attendeeIndex.observe(viewLifecycleOwner, Observer { ObserverDispatcher(this, 1).invoke(it) })
        viewModel.filterOptions.observe(viewLifecycleOwner) { options ->
            filterOptions = options
        }
        // The last handler belongs to a filter chip's close and receives that chip's category.
        binding.navigationDiv.setClickListeners(
            FilterOrRefreshAction(this, 0),
            RefreshAttendeesAction(this),
            OpenSearchAction(this),
            ClearSearchAction(this),
            { category -> removeFilter(category) }
        )
        optinObserver = ResourceStateObserver(this)
        binding.actionButton.setOnClickListener(OfflineCheckClickListener(this))
        // Null or false shows the opt-in message in place of the list; only true shows the list.
        viewModel.networkingStatusLive(conferenceId, viewModel.getCurrentConferenceCode())
            .observe(viewLifecycleOwner, Observer { optedIn -> showOptin(optedIn != true) })
        viewModel.profileRepository.getFilters(FilterType.FILTER_TYPE_ATTENDEE,
            conferenceId).observe(viewLifecycleOwner, Observer { TagsUpdateCallback(this, savedInstanceState).invoke(it) }
        )
        // Opens the terms page in the app's web view; the draw-state override keeps the link text
        // without an underline.
        val gsc = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.let {
                    if (termsUrl.isNullOrBlank()) termsUrl = getLocalizedString(
                        it,
                        R.string.url_terms_and_conditions
                    )
                    startActivity(SelritoWebViewActivity.createIntent(it, termsUrl ?: "", conferenceId, null))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val msg =
            context?.let { getLocalizedString(it, R.string.attendee_optin_message) } ?: ""
        var sValue = ""
        var startIndexOfLink = 0
        // The placeholder's index is taken before the replacement, so it marks where the
        // substituted text begins. For example, "Accept {opt_in_terms_conditions_value} now" with
        // "terms" gives start 7 and span 7..12. Only the first occurrence gets the spans.
        val msgToShow: String = if (msg.contains("{opt_in_terms_conditions_value}")) {
            sValue = context?.getText(R.string.opt_in_terms_conditions_value) as String
            startIndexOfLink =
                msg.indexOf("{opt_in_terms_conditions_value}", 0, true)
            msg.replace("{opt_in_terms_conditions_value}", sValue)
        } else {
            msg
        }
        val ss = SpannableString(msgToShow)
        val boldTypeface: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.font_bold) }
        // Without the placeholder, sValue stays empty and the message shows as plain text.
        if (sValue.isNotEmpty()) {
            ss.setSpan(
                TypefaceSpan(boldTypeface),
                startIndexOfLink,
                startIndexOfLink + sValue.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                gsc,
                startIndexOfLink,
                startIndexOfLink + sValue.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without a LinkMovementMethod, the ClickableSpan would not receive taps.
        binding.title.movementMethod = LinkMovementMethod.getInstance()
        binding.title.text = ss
    }

    /**
     * The grid's GridLayoutManager is a LinearLayoutManager, so the first branch applies and puts
     * the item at the top edge instead of scrolling it only into view.
     */
    fun scrollToPosition(position: Int) {
        when (val layoutManager = binding.recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
            else -> {
                layoutManager?.scrollToPosition(position)
            }
        }
    }

    /**
     * Only runs while the list is visible and allowLandscape is set. An index of 0 is read as not
     * found, here and in selectAttendee, so nothing changes then.
     */
    fun updateHighlight() {
        if (isVisible && allowLandscape) {
            val selectedIndex = viewModel.indexOfAttendee(viewModel.selectedAttendeeId)
            if ((selectedIndex == 0)) return
            var lastIndex = -1
            with(viewModel) {
                // On the first highlight under an active filter, the pre-filter highlighted index
                // is saved in pendingPosition.
                if ((this.pendingPosition == -1) && hasActiveFilter) {
                    this.pendingPosition = this.pendingScrollIndex
                    Log.e("exhibitVM", "lastHighlightIndexBeforeFilters -> $pendingPosition")
                }
                // Clears the previously highlighted item, marks the new one and records it in
                // pendingScrollIndex. For example, with 5 highlighted, choosing 2 clears 5 and
                // sets pendingScrollIndex to 2.
                attendeeIndex.value?.items?.let { items ->
                    if (items.size > selectedIndex) {
                        if (items.size > pendingScrollIndex && pendingScrollIndex != -1) {
                            items[pendingScrollIndex].selected = false
                            lastIndex = pendingScrollIndex
                        }
                        items[selectedIndex].selected = true
                        pendingScrollIndex = selectedIndex
                    }
                }
                // Once filters are gone, the saved pre-filter highlight is cleared and forgotten.
                if ((pendingPosition != -1) && !hasActiveFilter) {
                    attendeeIndex.value?.items?.let { items ->
                        if (items.size > pendingPosition) items[pendingPosition].selected = false
                    }
                    lastIndex = pendingPosition
                    pendingPosition = -1
                    Log.e("exhibitVM", "lastHighlightIndexBeforeFilters -> $lastIndex")
                }
                (binding.recyclerView.adapter as? AttendeeListAdapter)?.let { adapter ->
                    if ((lastIndex != -1)) adapter.notifyItemChanged(lastIndex)
                    adapter.notifyItemChanged(selectedIndex)
                }
            }
        }
    }

    /**
     * Always records and highlights the attendee. Only with forceOpen does it scroll, and it does
     * not open the attendee unless filters must first be reset.
     */
    fun selectAttendee(
        attendeeId: String,
        forceOpen: Boolean
    ) {
        with(viewModel) {
            selectedAttendeeId = attendeeId
            updateHighlight()
            if (forceOpen) {
                val position = indexOfAttendee(attendeeId)
                // Position 0 under a filter is taken to mean the attendee is outside the filtered
                // list. Filters are reset, and after the delay the attendee opens, provided the
                // view still exists.
                if ((position == 0) && hasActiveFilter) {
                    //remember to scroll ...
                    pendingScroll = true
                    //reset filters and notify changes
                    viewModel.resetFilters()
                    //wait for filter to refresh and open first
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (view != null) onAttendeeSelected(attendeeId)
                    }, SCROLL_DELAY_MILLIS)
                } else {
                    scrollToPosition(position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An opt-in since the view was made (the home sheet, settings) sets the fetch time back to
        // 0: the list, shown again, fetches the attendees again unless that fetch is running.
        if ((sessionStore?.getLong("TIME_STAMP_MY_ATTENDEES_" + conferenceId, 0L) ?: 0L) == 0L && !binding.swipeRefresh.isRefreshing) refreshListener?.onRefresh()
        // Cleared before use so the first attendee opens once per request.
        if ((shouldSelectOnResume)) {
            shouldSelectOnResume = false
            onAttendeeSelected(viewModel.firstAttendeeId())
        }
    }

    /**
     * Needs the view: optinObserver is set in onViewCreated and the observation is tied to
     * viewLifecycleOwner. forceFetch asks for a fresh status.
     */
    fun observeOptin() {
        viewModel.isNetworkingEnabledLive(
            conferenceId = conferenceId,
            conferenceCode = conferenceCode,
            forceFetch = true,
            categoryId = AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_ATTENDEE_LIST
        ).observe(viewLifecycleOwner, optinObserver)
    }

    /**
     * The id is stored even when it is "-1", which the rest of the fragment reads as no selection.
     */
    fun onAttendeeSelected(
        attendeeId: String
    ) {
        with(viewModel) {
            selectedAttendeeId = attendeeId
            //case where target is the base activity
            if (attendeeId == (-1).toString()) {
                // For "-1", only the two-pane HomeActivity is reset to its attendee view; the
                // method then returns.
                if ((activity is HomeActivity) && allowLandscape) (activity as HomeActivity).resetToAttendees()
            }
            //nothing much to do here
            if (attendeeId == (-1).toString()) return
            // Two-pane HomeActivity shows the attendee in its own tab; any other host starts
            // AttendeeDetailActivity.
            if ((activity is HomeActivity) && allowLandscape) {
                updateHighlight()
                (activity as HomeActivity).openAttendeeTab(attendeeId)
            } else {
                startActivity(
                    AttendeeDetailActivity.createIntent(
                        binding.root.context,
                        attendeeId,
                        conferenceId,
                        conferenceCode
                    )
                )
            }
        }
    }

    // Without a current selection opens the first attendee that has a profile;
    // otherwise reopens the current selection unless it should be kept.
    fun selectFirstAttendee(keepSelection: Boolean) {
        if (context != null) {
            var attendeeId = "-1"
            // When no item has a profile, or sectionIndex is null (as after onMessageEvent), "-1"
            // is passed on and only resets the two-pane host.
            if (viewModel.selectedAttendeeId == "-1") {
                viewModel.sectionIndex?.items
                    ?.firstOrNull { it.profile != null }
                    ?.profile?.attendeeId?.let { attendeeId = it }
                onAttendeeSelected(attendeeId)
            } else if (!keepSelection) {
                onAttendeeSelected(viewModel.selectedAttendeeId)
            }
        }
    }

    /** The opt-in message and button replace the list while the attendee has not opted in. */
    fun showOptin(show: Boolean) {
        binding.title.visibility = if (show) View.VISIBLE else View.GONE
        binding.subtitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (show) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** A filter chip's close: drops that category's selected tags and applies the rest. */
    fun removeFilter(category: String) {
        // Only entries of that category lose their tags; the others stay selected.
        filterOptions.filter { it.parentCategory == category }.forEach { it.selectedTags = ArrayList() }
        onApply(filterOptions, false)
    }

    override fun onApply(filterOptions: MutableList<FilterParentChildObject>, showMatchesOnly: Boolean) {
        this.filterOptions = filterOptions
        viewModel.filterItems = this.filterOptions
        val filterData = viewModel.prepareFilterData()
        // loaded is true exactly when any filter is selected.
        viewModel.loaded = filterData.selectedFilters.isNotEmpty()
        // filterObject is assigned when buildParentChildFilter finishes on the main dispatcher;
        // the lines below do not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.filterObject = viewModel.buildParentChildFilter(filterData)
        }
        // filterState moves from -1 to 0 on the first selection. With nothing selected and state
        // 0, filters are reset instead; for example, removing the last chip ends in resetFilters.
        if (viewModel.filterState == -1 && viewModel.loaded) {
            viewModel.filterState = 0
        }
        if (!viewModel.loaded && viewModel.filterState == 0) viewModel.resetFilters()
        context?.let {
            // Selected ids go in as search terms, and network availability decides shouldClear.
            loadAttendees(viewModel.selectedIds, it.isNetworkAvailable(), showSectionHeaders)
        }

    }

    fun loadAttendees(
        searchTerms: List<String>?,
        shouldClear: Boolean,
        refresh: Boolean
    ) {
        // Shows the loader before the view model loads, so it needs the binding.
        binding.loader.visibility = View.VISIBLE
        viewModel.loadProfiles(searchTerms, shouldClear, refresh)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_attendee_list, container, false
        )
        binding.subtitle.text = context?.let { it1 -> getLocalizedString(it1, R.string.join_attendee_list) }
        binding.actionButton.text = context?.let { it1 -> getLocalizedString(it1, R.string.opt_in) }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Pairs with register in onCreate, so events arrive for the fragment's whole life, not
            // only its view's.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun optinCoroutine(context: Context) {
        // The download check runs on the caller's dispatcher and needs the fragment attached,
        // since requireContext throws otherwise. The result is applied on the main thread.
        val value = viewModel.isConferenceDownloaded(conferenceId, requireContext())
        withContext(Dispatchers.Main) {
            // A downloaded conference starts the opt-in observation; otherwise only a generic
            // error is shown.
            if (value) {
                observeOptin()
            } else {
                showMessage(getLocalizedString(context, R.string.common_error))
            }
        }
    }

}
