package com.selrito.conferencenavigator.modules.attendee

import agenda.FilterParentChildObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.agenda.callbacks.FilterRepository
import app.home.BaseViewModel
import app.profile.ProfileRepository
import app.util2.AnalyticsCategory
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Attendee directory: the A–Z index of the conference's attendee profiles, narrowed by the search
 * text, a list of ids (search results) or the tag filters. Its loads are FetchAttendeeListCoroutine,
 * AttendeeSearchOnlyFetcher and AttendeeSearchFilterFetcher.
 */
class AttendeeViewModel(
    val profileRepository: ProfileRepository,
    val filterRepository: FilterRepository,
) : BaseViewModel(profileRepository) {

    class AttendeeItem(
        var viewType: AttendeeListAdapter.ViewType = AttendeeListAdapter.ViewType.ATTENDEE,
        var name: String = "",
        var profile: AppSyncAttendeeProfile? = null,
        var isEnabled: Boolean = true,
        var selected: Boolean = false,
    )

    class AttendeeIndex {
        var items = ArrayList<AttendeeItem>()
        var headers = ArrayList<String>()
        var headerIndex = HashMap<String, Int>()
    }

    /** The selected tags of the filter sheet: parent categories with a selection and the tag ids per category. */
    class FilterData(
        val selectedFilters: Set<String>,
        val childFilterList: MutableList<MutableList<Long>>,
    )

    var conferenceId: Long = -1L
    val attendeeIndex = MutableLiveData<AttendeeIndex?>()
    var sectionIndex: AttendeeIndex? = null
    var pageSize = 0
    var pageNumber = 0
    var searchQuery = ""
    var selectedIds: List<String>? = null
    var selectedAttendeeId = "-1"
    var pendingPosition = -1
    var pendingScrollIndex = -1

    val filterOptions = MutableLiveData<MutableList<FilterParentChildObject>>()
    var filterItems: MutableList<FilterParentChildObject> = mutableListOf()
    var filterObject: List<String>? = null
    var loaded = false
    var filterState = -1

    val hasActiveFilter: Boolean
        get() = hasActiveFilter()

    fun hasActiveFilter(): Boolean = filterState != -1 && loaded

    /** Groups the profiles under the upper-cased first letter of their last name; others go under "#" at the end. */
    fun buildIndex(list: List<AppSyncAttendeeProfile>): AttendeeIndex {
        val index = AttendeeIndex()
        val others = ArrayList<AttendeeItem>()
        list.forEach { profile ->
            val trimmed = profile.lastname.trim().ifBlank { profile.firstname.trim() }
            val first = if (trimmed.isBlank()) '0' else trimmed[0]
            if (!first.isLetter()) {
                others.add(AttendeeItem(name = "#", profile = profile, isEnabled = profile.isActive))
                return@forEach
            }
            val key = first.toString().uppercase(Locale.getDefault())
            if (index.headerIndex[key] == null) {
                index.items.add(AttendeeItem(AttendeeListAdapter.ViewType.HEADER, key))
                index.headerIndex[key] = index.items.size - 1
                index.headers.add(key)
            }
            index.items.add(AttendeeItem(name = key, profile = profile, isEnabled = profile.isActive))
        }
        if (others.isNotEmpty()) {
            index.items.add(AttendeeItem(AttendeeListAdapter.ViewType.HEADER, "#"))
            index.headerIndex["#"] = index.items.size - 1
            index.headers.add("#")
            index.items.addAll(others)
        }
        return index
    }

    /** Position of the attendee's row, 0 when it is not in the list. */
    fun indexOfAttendee(attendeeId: String): Int =
        attendeeIndex.value?.items?.indexOfFirst { it.profile?.attendeeId == attendeeId }?.takeIf { it >= 0 } ?: 0

    fun firstAttendeeId(): String =
        attendeeIndex.value?.items?.firstOrNull { it.profile != null }?.profile?.attendeeId ?: "-1"

    fun prepareFilterData(): FilterData {
        val parents = LinkedHashSet<String>()
        val children = ArrayList<MutableList<Long>>()
        filterItems.forEach { item ->
            item.selectedTags?.let { tags ->
                children.add(tags.toMutableList())
                if (tags.isNotEmpty()) parents.add(item.parentCategory)
            }
        }
        return FilterData(parents, children)
    }

    /** The ids of the active attendees that carry a selected tag of every chosen category. */
    suspend fun buildParentChildFilter(filterData: FilterData): List<String>? =
        filterRepository.getAttendeeIdsByTags(filterData.childFilterList, conferenceId)

    /** The ids the tag filters leave, or null without filters. */
    suspend fun fetchFilteredProfiles(): MutableList<String> {
        val filterData = prepareFilterData()
        if (filterData.selectedFilters.isEmpty()) return mutableListOf()
        return (buildParentChildFilter(filterData) ?: emptyList()).toMutableList()
    }

    fun resetFilters() {
        filterItems.forEach { it.selectedTags = ArrayList() }
        filterObject = null
        loaded = false
        filterState = -1
        loadProfiles(null, shouldClear = true, refresh = false)
    }

    /**
     * Loads the list: the given ids (search results), the tag filters with the search text, the
     * search text alone, or the whole directory.
     */
    fun loadProfiles(searchTerms: List<String>?, shouldClear: Boolean, refresh: Boolean) {
        if (shouldClear) selectedIds = null
        viewModelScope.launch(Dispatchers.IO) {
            when {
                hasActiveFilter() -> AttendeeSearchFilterFetcher(this@AttendeeViewModel, searchTerms != null, searchTerms.orEmpty()).fetch()
                searchTerms != null -> AttendeeSearchOnlyFetcher(true, searchTerms, this@AttendeeViewModel).fetch()
                searchQuery.isNotEmpty() -> AttendeeSearchOnlyFetcher(false, null, this@AttendeeViewModel).fetch()
                else -> {
                    if (refresh) sectionIndex = null
                    FetchAttendeeListCoroutine(this@AttendeeViewModel).run()
                }
            }
        }
    }

    /** Sets the term; callers load, except after a clear under active filters (ClearSearchAction), where this loads the filtered list. */
    fun updateSearch(query: String) {
        searchQuery = query.trim()
        if (searchQuery.isEmpty()) selectedIds = null
        if (searchQuery.isEmpty() && hasActiveFilter()) loadProfiles(null, shouldClear = false, refresh = false)
    }

    fun networkingStatusLive(conferenceId: Long, conferenceCode: String): LiveData<Boolean?> =
        isNetworkingEnabledLive(conferenceId, conferenceCode)

    /** Opts the attendee in (forceFetch) or out of networking; the answer comes through the opt-in LiveData. */
    fun isNetworkingEnabledLive(
        conferenceId: Long,
        conferenceCode: String,
        forceFetch: Boolean,
        categoryId: AnalyticsCategory,
    ) = saveOptinPreference(conferenceId, conferenceCode, forceFetch, categoryId)
}
