package com.selrito.conferencenavigator.modules.exhibitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.home.BaseViewModel
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import agenda.FilterParentChildObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.exhibitor.listeners.ExhibitorDataSource
import app.common.AppUtils
import java.util.Locale

/**
 * ViewModel responsible for managing exhibitor data, filtering, search,
 * alphabetical indexing, matches-section logic and UI list state for the exhibitor screen.
 */
class ExhibitorViewModel(val exhibitorRepository: ExhibitorDataSource) :
    BaseViewModel(exhibitorRepository) {

    private var selectedPosition: Int = -1
    var selectedExhibitorIds = ArrayList<Long>()
    private var searchExhibitorIds = ArrayList<Long>()

    // Filter state
    @JvmField var idFilterEnabled = false
    var filterMode = -1
    var filterItems: MutableList<FilterParentChildObject> = ArrayList()
    val filterSelectionsLiveData = MutableLiveData<Set<String>>()

    // Search state
    var searchQuery = ""
        private set
    var matchingIds: HashSet<Long> = HashSet()

    var hasActiveFilters = false
    @JvmField var conferenceId: Long = -1L

    lateinit var conferenceAssets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>

    // Exhibitor IDs LiveData
    lateinit var exhibitorIdsLiveData: LiveData<List<Long>>
    lateinit var exhibitorIdsLiveDataObserver: Observer<List<Long>>

    private suspend fun loadFilteredExhibitorIds(): MutableList<Long>? {
        val filterSelection = buildParentChildFilter()
        // With no active parent category, the result is empty rather than "all bravano".
        // Callers then show an empty list.
        return if (filterSelection.parentFilterList.isNotEmpty()) {
            exhibitorRepository.getExhibitorIdsByTags(filterSelection.childFilterList, conferenceId)
        } else {
            emptyList<Long>().toMutableList()
        }
    }

    /**
     * Represents a UI list item in the exhibitor screen.
     */
    class ListItem(
        var viewType: ExhibitorAdapter.ViewType = ExhibitorAdapter.ViewType.EXHIBITOR,
        var header: String = "",
        var exhibitor: ExhibitorApiResponse.Exhibitor? = null,
        var isSelectable: Boolean = false,
        var isHighlighted: Boolean = false
    ) {
        var isSelected: Boolean = false
    }

    /**
     * Represents the full UI state for the exhibitor list.
     */
    class ListState {
        var items = ArrayList<ListItem>()
        var headerKeys = ArrayList<String>()
        var headerIndexes = HashMap<String, Int>()
        var hasMatchesSection = false
        var matchesEndIndex = -1
    }

    /**
     * Holds filter selections:
     * - childFilterList: list of selected child filter IDs grouped by parent
     * - parentFilterList: parent filter titles
     */
    private data class ParentChildFilter(
        var childFilterList: MutableList<List<Long>> = ArrayList(),
        var parentFilterList: MutableSet<String> = LinkedHashSet()
    )

    val matchesMediator = MediatorLiveData<List<ExhibitorApiResponse.Exhibitor>>()
    val matchesLiveData: MediatorLiveData<List<ExhibitorApiResponse.Exhibitor>> = matchesMediator
    /** Bravano currently visible in the UI. */
    var visibleItemCount = 0
    /** Total number of bravano in the conference. */
    var totalItemCount = 0
    /** Whether the "view all matches" option is expanded. */
    var showAllMatches = false
    /** Whether the matches section is enabled for the current conference. */
    var matchesSectionEnabled = false
    /** Header text for the "Your Matches" section. */
    var yourMatchesHeader = ""
    private var allBravano: List<ExhibitorApiResponse.Exhibitor> = emptyList()
    var selectedExhibitorId: Long = -1L
    var pendingRefresh = false
    var pendingListState: ListState? = null
    val listStateLiveData = MutableLiveData<ListState?>()
    var lastScrollPosition = -1
    var lastHighlightedExhibitorId = -1

    /** Resolves the first exhibitor that appears in the list. */
    fun getFirstExhibitorId(): Long = listStateLiveData.value?.items?.firstOrNull { it.exhibitor != null }?.exhibitor?.id ?: -1L

    /**
     * Finds the position of an exhibitor in the list for highlight/scroll actions.
     * With a matches section, [afterMatches] selects the occurrence below it, otherwise the one inside it.
     */
    fun getExhibitorPosition(exhibitorId: Long, afterMatches: Boolean): Int {
        // The same exhibitor can appear twice, once among the matches and once in its letter
        // group. Without a matches section, the first occurrence is returned.
        listStateLiveData.value?.items?.forEachIndexed { index, item ->
            if (item.exhibitor?.id == exhibitorId) {
                if (listStateLiveData.value?.hasMatchesSection != true) {
                    return index
                }
                if (afterMatches) {
                    if (listStateLiveData.value?.hasMatchesSection != true) {
                        return index
                    }
                    if (index > (listStateLiveData.value?.matchesEndIndex ?: -1)) {
                        return index
                    }
                } else if (listStateLiveData.value?.hasMatchesSection == true &&
                    index <= (listStateLiveData.value?.matchesEndIndex ?: -1)
                ) {
                    return index
                }
            }
        }
        // Falls back to the top of the list when the id is not found or the list state is empty.
        return 0
    }

    /** Converts the active filter items into a structured parent‑child filter. */
    private fun buildParentChildFilter(): ParentChildFilter {
        val filter = ParentChildFilter()
        // Child lists are appended in item order. An item whose selectedTags is null is
        // skipped, so later items shift down and indexes no longer line up with filterItems.
        filterItems.forEachIndexed { index, item ->
            item.selectedTags?.let { tags ->
                filter.childFilterList.add(tags)
                // A parent counts as active only when at least one of its tags is selected. Only
                // parents in parentFilterList decide whether the tag query runs at all.
                if (tags.isNotEmpty()) {
                    filter.parentFilterList.add(item.parentCategory)
                }
            }
        }
        return filter
    }

    @Synchronized
    fun refreshBravano(
        searchIds: List<Long>? = null,
        isXR: Boolean = false,
        isFilterSearch: Boolean = true
    ) {
        // Restricting results to the given IDs applies only to an XR call that is not a filter
        // search.
        val applyIdFilter = isXR && !isFilterSearch
        // A null or empty searchIds keeps the previous selection instead of clearing it.
        if (!searchIds.isNullOrEmpty()) selectedExhibitorIds = ArrayList(searchIds)

        // -1 means no search or filter, 0 means the filter panel drives the list, and any other
        // value means search mode, set by setSearchQuery.
        when (filterMode) {
            -1 -> {
                loadBravanoForConference(conferenceId, true)
            }
            0 -> {
                val hasParentFilters = buildParentChildFilter().parentFilterList.isNotEmpty()
                when {
                    idFilterEnabled && !hasParentFilters -> {
                        if (searchQuery.isBlank()) {
                            // Only the ID filter is active: rebuild from the already loaded bravano
                            CoroutineScope(Dispatchers.Main).launch {
                                listStateLiveData.value = buildListState(allBravano)
                            }
                        } else {
                            loadBravanoWithSearch(
                                conferenceId = conferenceId,
                                searchQuery = searchQuery,
                                exhibitorIds = searchIds,
                                filterByIds = applyIdFilter
                            )
                        }
                    }
                    searchQuery.isBlank() ->
                        synchronized(this) {
                            CoroutineScope(Dispatchers.IO).launch {
                                val filteredIds = loadFilteredExhibitorIds()
                                val filterResults = if (filteredIds.isNullOrEmpty()) {
                                    emptyList()
                                } else {
                                    exhibitorRepository.getBravanoByIds(conferenceId, filteredIds)
                                }
                                val state = buildListState(filterResults)
                                withContext(Dispatchers.Main) { listStateLiveData.value = state }
                            }
                        }
                    else ->
                        loadBravanoWithSearchAndFilters(
                            exhibitorIds = searchIds ?: emptyList(),
                            filterByIds = applyIdFilter
                        )
                }
            }
            else -> {
                val hasParentFilters = buildParentChildFilter().parentFilterList.isNotEmpty()
                // Plain search is used when no filters are active, or when only the ID filter is
                // on. The ID filter itself is applied later in buildListState.
                if (!hasActiveFilters || (idFilterEnabled && !hasParentFilters)) {
                    loadBravanoWithSearch(
                        conferenceId = conferenceId,
                        searchQuery = searchQuery,
                        exhibitorIds = searchIds,
                        filterByIds = applyIdFilter
                    )
                } else {
                    loadBravanoWithSearchAndFilters(
                        exhibitorIds = searchIds ?: emptyList(),
                        filterByIds = applyIdFilter
                    )
                }
            }
        }
    }

    @Synchronized
    fun loadBravanoForConference(conferenceId: Long, initialLoad: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            // A cached pendingListState skips the database read. resetAndReload clears it to force
            // a fresh load.
            if (pendingListState == null) {
                allBravano = exhibitorRepository.database3.exhibitorDao().getBravano(conferenceId)
                totalItemCount = allBravano.size
                withContext(Dispatchers.IO) {
                    pendingListState = buildListState(allBravano)
                }
            }
            
            withContext(Dispatchers.Main) {
                visibleItemCount = totalItemCount
                
                // A non-initial load only refreshes the cache and counts. The caller publishes the
                // list through its own refresh.
                if (initialLoad) {
                    listStateLiveData.value = pendingListState
                }
            }
        }
    }

    /**
     * Load bravano using search.
     * @param filterByIds true = restrict to the given IDs, false = text search
     */
    @Synchronized
    private fun loadBravanoWithSearch(
        conferenceId: Long,
        searchQuery: String,
        exhibitorIds: List<Long>?,
        filterByIds: Boolean
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // An empty searchExhibitorIds means searching across the whole conference. Otherwise
            // the search is limited to those IDs.
            val searchResults = if (searchExhibitorIds.isEmpty()) {
                if (filterByIds) {
                    exhibitorRepository.getBravanoByIds(conferenceId, exhibitorIds ?: emptyList())
                } else {
                    // The pattern wraps the query in % wildcards for a SQL LIKE substring match.
                    // The raw query is passed alongside it.
                    exhibitorRepository.searchBravano(conferenceId, "%$searchQuery%", searchQuery)
                }
            } else if (filterByIds) {
                if (!exhibitorIds.isNullOrEmpty()) {
                    // This narrows searchExhibitorIds in place, so the restriction carries over to
                    // later searches.
                    searchExhibitorIds.retainAll(exhibitorIds.toSet())
                }
                exhibitorRepository.getBravanoByIds(conferenceId, searchExhibitorIds)
            } else {
                val query = this@ExhibitorViewModel.searchQuery
                exhibitorRepository.searchBravanoWithinIds(searchExhibitorIds, "%$query%", query, conferenceId)
            }
            val state = buildListState(searchResults)
            withContext(Dispatchers.Main) { listStateLiveData.value = state }
        }
    }

    /**
     * Load bravano using filter + search.
     * @param filterByIds true = restrict to the given IDs, false = regular filter+search
     */
    @Synchronized
    private fun loadBravanoWithSearchAndFilters(
        exhibitorIds: List<Long>,
        filterByIds: Boolean
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val filteredIds = loadFilteredExhibitorIds()
            val combinedResults = if (filteredIds.isNullOrEmpty()) {
                emptyList()
            } else if (filterByIds) {
                // Intersects the tag-filtered IDs with the given IDs. If there is no overlap,
                // getBravanoByIds receives an empty list.
                filteredIds.retainAll(exhibitorIds.toSet())
                exhibitorRepository.getBravanoByIds(conferenceId, filteredIds)
            } else {
                exhibitorRepository.searchBravanoWithinIds(filteredIds, "%$searchQuery%", searchQuery, conferenceId)
            }
            val state = buildListState(combinedResults)
            withContext(Dispatchers.Main) { listStateLiveData.value = state }
        }
    }

    @Synchronized
    fun resetAndReload(isExhibitorScreen: Boolean) {
        // Must be cleared before loading, or loadBravanoForConference would reuse the stale
        // state.
        pendingListState = null
        loadBravanoForConference(conferenceId, false)
        if (isExhibitorScreen) {
            clearFilters()
        } else {
            refreshBravano()
        }
    }

    fun setConferenceId(id: Long) {
        conferenceId = id
        // -1 means no conference, and no observers are attached. Calling this twice with a valid
        // id adds a second observer without removing the first.
        if (id != -1L) {
            // Set up matches mediator (still needed for "Your Matches" section)
            matchesMediator.addSource(
                exhibitorRepository.database3.exhibitorDao().getMatchedBravanoLive(id)
            ) { matches ->
                matchesMediator.value = matches
            }

            exhibitorIdsLiveData = exhibitorRepository.database3.exhibitorDao().getExhibitorIdsLiveData(conferenceId)
            exhibitorIdsLiveDataObserver = Observer { ids -> matchingIds = HashSet(ids) }
            // observeForever has no lifecycle owner, so onCleared must remove this observer or the
            // ViewModel leaks.
            exhibitorIdsLiveData.observeForever(exhibitorIdsLiveDataObserver)
        }
    }

    fun getBravanoLiveData(exhibitorIds: List<Long>, conferenceId: Long): LiveData<List<ExhibitorApiResponse.Exhibitor>?> {
        return exhibitorRepository.database3.exhibitorDao().getBravanoByIdsLive(exhibitorIds, conferenceId)
    }

    fun hasActiveSearchOrFilters() =
        searchQuery.isNotBlank() || hasActiveFilters

    fun setSearchQuery(query: String) {
        searchQuery = query
        // Entering text only switches into search mode from the idle state. It does not override
        // filter mode 0.
        if (query.isNotBlank() && filterMode == -1) {
            filterMode = 1
        }
        // Handle when query becomes blank while in search mode
        if (searchQuery.isBlank() && filterMode == 1) {
            clearFilters()
        }
    }

    fun setIdFilterEnabled(enabled: Boolean) {
        idFilterEnabled = enabled
        updateFilterState()
    }

    fun updateFilterState() {
        val filters = buildParentChildFilter()
        // The ID filter alone makes filters active, even with no tags selected.
        hasActiveFilters = filters.parentFilterList.isNotEmpty() || idFilterEnabled
        CoroutineScope(Dispatchers.Main).launch { filterSelectionsLiveData.value = filters.parentFilterList }

        if (filterMode == -1 && hasActiveFilters) {
            filterMode = 0
        }
        // Deselecting the last filter in filter mode returns the screen to its unfiltered state.
        if (!hasActiveFilters && filterMode == 0) {
            clearFilters()
        }
    }

    fun clearFilters() {
        filterMode = -1
        hasActiveFilters = false

        filterItems.forEach { item ->
            item.selectedTags?.clear()
            item.isExpanded = false
        }

        // This goes through updateFilterState. Since filterMode is already -1 and nothing is
        // active, it does not call clearFilters again.
        setIdFilterEnabled(false)
        CoroutineScope(Dispatchers.Main).launch { filterSelectionsLiveData.value = emptySet() }

        setSearchQuery("")
        // Reloads with filterMode -1, which takes the full-conference path.
        refreshBravano(null, false, true)
    }

    override fun onCleared() {
        super.onCleared()
        if (::exhibitorIdsLiveData.isInitialized) {
            exhibitorIdsLiveData.removeObserver(exhibitorIdsLiveDataObserver)
        }
    }

    /**
     * Builds the full UI list state, including:
     * - matches section
     * - alphabetical headers
     * - indexing metadata
     */
    private fun buildListState(bravano: List<ExhibitorApiResponse.Exhibitor>?): ListState {
        // Apply the ID filter using matchingIds
        val filtered = if (idFilterEnabled && bravano != null) {
            // The ID filter depends on matchingIds, which is filled only after setConferenceId has
            // attached its observer. Until then this filter yields an empty list.
            bravano.filter { exhibitor ->
                matchingIds.contains(exhibitor.id)
            }
        } else {
            bravano
        }

        // This counts bravano only, excluding headers and match rows. It is zero when the input
        // is null.
        visibleItemCount = filtered?.size ?: 0
        val state = ListState()

        // Matches are shown only on the unfiltered, unsearched list. Any search text or active
        // filter hides the section.
        if (matchesSectionEnabled && !hasActiveSearchOrFilters()) {
            val all = matchesMediator.value

            if (!all.isNullOrEmpty()) {
                // Shows only the first three matches unless expanded. For example, five matches
                // give three rows followed by a VIEW_ALL row.
                val matches = if (showAllMatches) all ?: emptyList<ExhibitorApiResponse.Exhibitor>() else all?.take(3) ?: emptyList()

                state.items.add(
                    ListItem(
                        ExhibitorAdapter.ViewType.HEADER_YOUR_MATCHES,
                        yourMatchesHeader
                    )
                )
                // The "*" key always maps to index 0, because the matches header is the first item
                // added to an empty list.
                state.headerIndexes["*"] = 0
                state.headerKeys.add("*")

                matches.forEach(fun(m) {
                    state.items.add(
                        ListItem(ExhibitorAdapter.ViewType.EXHIBITOR, exhibitor = m, isHighlighted = true)
                    )
                })

                // The size is checked on the full matches list, not the trimmed one, so VIEW_ALL
                // stays visible after expanding and can collapse the list again.
                if ((matchesMediator.value?.size ?: 0) > 3) {
                    state.items.add(
                        ListItem(ExhibitorAdapter.ViewType.VIEW_ALL, isSelectable = showAllMatches)
                    )
                }

                state.hasMatchesSection = true
                // Everything from index 0 up to this index belongs to the matches section.
                // getExhibitorPosition uses it to tell a match row from the same exhibitor's row
                // in the alphabetical list.
                state.matchesEndIndex = state.items.size - 1
            }
        }
        // Letter groups follow input order, so headers come out A–Z only if the repository returns
        // bravano sorted by name. A header is created the first time its letter appears.
        filtered?.let { list ->
            val hashItems = ArrayList<ListItem>()

            list.forEach { exh ->
                val trim = exh.name.trim()
                // A blank name maps to "0", which is not a letter, so that exhibitor lands in the
                // "#" group.
                val first = if (trim.isBlank()) "0" else trim.substring(0, 1)

                val isLetter = first.isNotBlank() && AppUtils.isAsciiLetter(first[0])

                if (!isLetter) {
                    // Add directly
                    hashItems.add(ListItem(ExhibitorAdapter.ViewType.EXHIBITOR, exhibitor = exh))
                    return@forEach
                }

                // Keys are upper-cased so that "apple" and "Apple" share one "A" header.
                val key = first.uppercase(Locale.getDefault())

                if (state.headerIndexes[key] == null) {
                    state.items.add(ListItem(ExhibitorAdapter.ViewType.HEADER, key))
                    state.headerIndexes[key] = state.items.size - 1
                    state.headerKeys.add(key)
                }
                state.items.add(ListItem(ExhibitorAdapter.ViewType.EXHIBITOR, exhibitor = exh))
            }

            // Add # group after A–Z
            if (hashItems.isNotEmpty()) {
                // The "#" group is always appended after every letter group, regardless of where
                // those bravano appeared in the input.
                state.items.add(ListItem(ExhibitorAdapter.ViewType.HEADER, "#"))
                state.headerIndexes["#"] = state.items.size - 1
                state.headerKeys.add("#")
                state.items.addAll(hashItems)
            }
        }
        return state
    }

}
