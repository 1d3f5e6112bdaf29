/*
 * Counts how many appointments, specialists, exhibitors, conferences or attendees match the tags
 * picked in a filter sheet and the current search text, and publishes that count.
 * checkFilterResultNumber is the entry point. With no tag selected it searches through
 * fetchFilteredResults; otherwise it takes the tag matches from fetchIdsForType and, when there is
 * search text, narrows them with collectFilteredIds. Each path branches on the filter type and on
 * whether the device is online and the call did not come from a module, choosing between id
 * lookups and text searches with %-wrapped patterns. Callers must set the shared fields
 * searchText, filterType and conferenceId before counting.
 */
package agenda

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.lifecycle.MutableLiveData
import app.agenda.callbacks.AgendaRepository
import app.agenda.callbacks.FilterRepository
import app.conference.list.ConferenceListRepository
import app.exhibitor.listeners.ExhibitorDataSource
import app.home.BaseViewModel
import app.profile.ProfileRepository
import app.specialist.callbacks.SpecialistRepository
import app.util2.FilterType
import app.util2.FilterType.FILTER_TYPE_AGENDA
import app.util2.FilterType.FILTER_TYPE_ATTENDEE
import app.util2.FilterType.FILTER_TYPE_CONFERRNCE
import app.util2.FilterType.FILTER_TYPE_EXHIBITOR
import app.util2.FilterType.FILTER_TYPE_SPECIALIST
import app.util2.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one data source per kind of item, plus an AgendaViewModel whose
 * getappointmentListAccToDateList produces the agenda ids these methods return. filterRepository
 * is also handed to BaseViewModel.
 */
class FilterViewModel(
    private val filterRepository: FilterRepository,
    private val agendaRepository: AgendaRepository,
    private val exhibitorRepository: ExhibitorDataSource,
    private val specialistRepository: SpecialistRepository,
    private val profileRepository: ProfileRepository,
    private val conferenceListRepository: ConferenceListRepository,
    private val agendaViewModel: AgendaViewModel,
) : BaseViewModel(
    filterRepository
) {

    /**
     * The current search query. Every offline branch and the narrowing step read it, and when it
     * is blank, checkFilterResultNumber skips searching entirely.
     */
    var searchText = ""

    /**
     * The type that checkFilterResultNumber counts for; the fetch methods take their own
     * filterType parameter instead of reading this field.
     */
    var filterType = FILTER_TYPE_AGENDA

    /**
     * The count posted by checkFilterResultNumber: the number of matches, -1 when no tag is
     * selected and nothing was found, or a tab total when counted from a tab.
     */
    val resultCount = MutableLiveData<Int>()

    /** The selected filter row; the sheet posts -1 when it is hidden. */
    @JvmField val selectedIndexLiveData = MutableLiveData<Int>()

    /** The description patterns of a search: the whole text, and the text as a word inside, at the start and at the end. */
    private fun globTerms(searchText: String): List<String> {
        // GLOB is case-sensitive and its classes below list only a-z, so the term is lowercased to
        // match them.
        val text = searchText.lowercase()
        // Any character outside a-z acts as a word boundary, so for "art" the second pattern
        // matches "pop art show" but not "party".
        return listOf(text, "*[^a-z]$text[^a-z]*", "$text[^a-z]*", "*[^a-z]$text")
    }

    /** The conferences carrying at least one tag of every selected group (tag ids bound as parameters). */
    private suspend fun getConferenceIdsByTags(selectedIds: List<Collection<Long>>): MutableList<Long> {
        // A group with nothing selected is dropped, so it places no restriction on the
        // intersection.
        val groups = selectedIds.filter { it.isNotEmpty() }
        if (groups.isEmpty()) return mutableListOf()
        // For the groups [1, 2] and [5] this builds "... tagId IN (?,?) INTERSECT ... tagId IN
        // (?)", so a conference must hit each group.
        val query = groups.joinToString(" INTERSECT ") { group ->
            "SELECT conferenceId FROM ConferenceFilterRelation WHERE tagId IN (" + group.joinToString(",") { "?" } + ")"
        }
        // flatten walks the groups in the same order as joinToString, so the arguments [1, 2, 5]
        // line up with the placeholders.
        val args: Array<Any?> = groups.flatten().toTypedArray()
        return filterRepository.database.conferenceDao().runRawConferenceQuery(SimpleSQLiteQuery(query, args)).toMutableList()
    }

    /** The search text of the list that opened the filter sheet. */
    var lastSearchTerm = ""

    /** The sheet's view state (the sheet draws nothing from it). */
    val searchResults = MutableLiveData<Any>()

    /**
     * The conference that scopes every repository and DAO query; it stays 0 until a caller sets
     * it.
     */
    var conferenceId = 0L

    /**
     * Narrows a tag-matched id list and returns a new list. Online, it keeps the ids that are
     * among selectedIds and that the conference's data returns; offline, it keeps the ids that
     * match searchText.
     */
    suspend fun collectFilteredIds(
        filteredIdList: MutableList<Long>,
        filterType: FilterType,
        selectedIds: List<Long>?,
        context: Context,
        fromModule: Boolean = false,
    ): MutableList<Long> {
        val resultList = ArrayList<Long>()

        // A call from a module always takes the offline, text-search branches, even when a network
        // is present.
        val isOnline = isNetworkAvailable(context) && !fromModule

        when (filterType) {
            FILTER_TYPE_AGENDA -> {
                if (isOnline) {
                    val iterator = filteredIdList.iterator()
                    // With null or empty selectedIds nothing is pruned. Otherwise iterator.remove
                    // edits filteredIdList itself, so the caller's list shrinks as well.
                    if (selectedIds != null && selectedIds.isNotEmpty()) {
                        while (iterator.hasNext()) {
                            val id = iterator.next()
                            if (selectedIds.contains(id).not()) {
                                iterator.remove()
                            }
                        }
                    }
                    resultList.addAll(agendaRepository.getAppointmentsByIds(conferenceId, filteredIdList))
                } else {
                    // For the search "fair" this builds "%fair%", which is passed along with the
                    // raw text.
                    val originalText = "%${searchText}%"

                    resultList.addAll(agendaRepository.getFilteredAppointmentIdsBySearch(filteredIdList, originalText, searchText, conferenceId))
                }
            }

            FILTER_TYPE_SPECIALIST -> {
                if (isOnline) {
                    val iterator = filteredIdList.iterator()
                    if (selectedIds != null && selectedIds.isNotEmpty()) {
                        while (iterator.hasNext()) {
                            val id = iterator.next()
                            if (selectedIds.contains(id).not()) {
                                iterator.remove()
                            }
                        }
                    }
                    resultList.addAll(filterRepository.database.specialistDao().getSpecialistIdsInConference(conferenceId, filteredIdList))
                } else {
                    val originalText = "%${searchText}%"

                    // Specialists are searched with the %-pattern and all four GLOB patterns, only
                    // among the given ids.
                    resultList.addAll(globTerms(searchText).let { g -> filterRepository.database.specialistDao().searchSpecialistIdsInList(filteredIdList, originalText, g[0], g[1], g[2], g[3], conferenceId) })
                }
            }

            FILTER_TYPE_EXHIBITOR -> {
                if (isOnline) {
                    val iterator = filteredIdList.iterator()
                    if (selectedIds != null && selectedIds.isNotEmpty()) {
                        while (iterator.hasNext()) {
                            val id = iterator.next()
                            if (selectedIds.contains(id).not()) {
                                iterator.remove()
                            }
                        }
                    }
                    resultList.addAll(filterRepository.database.exhibitorDao().getDisplayedExhibitorIdsIn(conferenceId, filteredIdList))
                } else {
                    val originalText = "%${searchText}%"

                    // The exhibitor search returns objects, of which only their ids are kept.
                    resultList.addAll(exhibitorRepository.searchBravanoWithinIds(filteredIdList, originalText, searchText, conferenceId).map { it.id })
                }
            }

            FILTER_TYPE_CONFERRNCE -> {
                // Conferences ignore the online state and selectedIds; they are always searched
                // within filteredIdList.
                val originalText = "%${searchText}%"
                val ids = filterRepository.database.conferenceDao().searchConferenceIds(filteredIdList, originalText)
                resultList.addAll(ids)
            }

            FILTER_TYPE_ATTENDEE -> {
                // An empty tag-match list returns an empty result without any query.
                if (filteredIdList.isNotEmpty()) {
                    if (isOnline) {
                        if (selectedIds != null && selectedIds.isNotEmpty()) {
                            val iterator = filteredIdList.iterator()
                            while (iterator.hasNext()) {
                                val id = iterator.next()
                                if (selectedIds.contains(id).not()) {
                                    iterator.remove()
                                }
                            }
                        }

                        val size = filteredIdList.size
                        if (size > 0) {

                            // ids are queried in chunks of at most 900
                            val loopSize = 900
                            var startIndex = 0
                            // The first chunk ends at 900, or at size when the list is smaller.
                            var endIndex = if (size >= loopSize) loopSize else size

                            while (startIndex < size) {
                                val idsSublist = filteredIdList.subList(startIndex, endIndex)
                                val ids = profileRepository.fetchAttendeeIdsInId(conferenceId, idsSublist.map { it.toString() }).map { it.toLong() }
                                resultList.addAll(ids.toMutableList())

                                val diff = size - endIndex
                                startIndex = endIndex
                                // For 2000 ids the chunks are [0,900), [900,1800) and [1800,2000);
                                // after the last one diff is 0 and startIndex reaches size, which
                                // ends the loop.
                                endIndex += if (diff >= loopSize) loopSize else diff
                            }
                        } else {
                            val ids = filteredIdList.map { it.toString() }
                            val attendeeIds = profileRepository.fetchAttendeeIdsInId(conferenceId, ids).map { it.toLong() }
                            resultList.addAll(attendeeIds.toMutableList())
                        }
                    } else {
                        val size = filteredIdList.size

                        // ids are queried in chunks of at most 900
                        val loopSize = 900
                        var startIndex = 0
                        var endIndex = if (size >= loopSize) loopSize else size

                        while (startIndex < size) {
                            val ids = filteredIdList.subList(startIndex, endIndex).map { it.toString() }
                            // Spaces are removed inside the pattern, so the search "jo hn" becomes
                            // "%john%".
                            val filteredAttendeeIds = profileRepository.fetchFilteredAttendeeIds(ids, "%${searchText}%".replace(" ", "")).map { it.toLong() }
                            resultList.addAll(filteredAttendeeIds.toMutableList())

                            startIndex = endIndex
                            val dtDiff = size - endIndex
                            endIndex += if (dtDiff >= loopSize) loopSize else dtDiff
                        }
                    }
                }
            }
        }

        return resultList
    }

    /**
     * Looks up the ids carrying the selected tags, given as one collection of tag ids per
     * category. Each repository receives the groups in its own collection shape. A null answer
     * from the specialist or attendee lookup becomes an empty list, and isExplicitlyLocal reaches
     * only the agenda lookup.
     */
    suspend fun fetchIdsForType(
        selectedIds: List<Collection<Long>>,
        filterType: FilterType,
        isExplicitlyLocal: Boolean,
    ): MutableList<Long> {
        return when (filterType) {
            FILTER_TYPE_AGENDA -> {
                filterRepository.getFilteredAppointmentData(selectedIds.map { it.toMutableList() }.toMutableList(), conferenceId, isExplicitlyLocal).toMutableList()
            }

            FILTER_TYPE_EXHIBITOR -> {
                exhibitorRepository.getExhibitorIdsByTags(selectedIds.map { it.toList() }, conferenceId).toMutableList()
            }

            FILTER_TYPE_SPECIALIST -> {
                (filterRepository.getSpecialistIdsByTags(selectedIds.map { it.toMutableList() }.toMutableList(), conferenceId) ?: emptyList()).toMutableList()
            }

            FILTER_TYPE_CONFERRNCE -> {
                // Conferences are matched by the local INTERSECT query in getConferenceIdsByTags.
                val ids = getConferenceIdsByTags(selectedIds)
                ids
            }

            FILTER_TYPE_ATTENDEE -> {
                val ids = (filterRepository.getAttendeeIdsByTags(selectedIds.map { it.toMutableList() }.toMutableList(), conferenceId) ?: emptyList()).map { it.toLong() }.toMutableList()
                ids
            }
        }
    }

    /**
     * Searches without tags. ids is used only on the online branches; offline branches search by
     * searchText across the whole conference.
     */
    suspend fun fetchFilteredResults(filterType: FilterType, ids: List<Long>?, context: Context, fromModule: Boolean = false): MutableList<Long> {

        val resultList = ArrayList<Long>()
        val isOnline = isNetworkAvailable(context) && !fromModule

        when (filterType) {
            FILTER_TYPE_AGENDA -> {

                val appointmentIds =
                    if (isOnline) {
                        // Both routes end in getappointmentListAccToDateList. Online it receives
                        // the given ids; offline it receives the ids found by searching
                        // searchText.
                        agendaViewModel.getappointmentListAccToDateList(conferenceId, ids)
                    } else {
                        val originalText = "%${searchText}%"

                        val appointmentListIds = agendaRepository.getAppointmentIdsBySearch(originalText, searchText, conferenceId).toMutableList()
                        agendaViewModel.getappointmentListAccToDateList(conferenceId, appointmentListIds)

                    }

                resultList.addAll(appointmentIds)
            }

            FILTER_TYPE_SPECIALIST -> {
                if (isOnline) {
                    // A null ids list becomes an empty list for the DAO query.
                    resultList.addAll(filterRepository.database.specialistDao().getSpecialistIdsInConference(conferenceId, ids ?: emptyList()))
                } else {
                    val originalText = "%${searchText}%"

                    resultList.addAll(globTerms(searchText).let { g -> filterRepository.database.specialistDao().searchSpecialistIds(conferenceId, originalText, g[0], g[1], g[2], g[3]) })
                }
            }

            FILTER_TYPE_EXHIBITOR -> {

                if (isOnline) {
                    // Shadows the parameter so that a null list reaches the DAO as an empty one.
                    val ids = ids ?: emptyList()
                    resultList.addAll(filterRepository.database.exhibitorDao().getDisplayedExhibitorIdsIn(conferenceId, ids))
                } else {
                    val originalText = "%${searchText}%"

                    resultList.addAll(exhibitorRepository.searchBravano(conferenceId, originalText, searchText).map { it.id })
                }

            }

            FILTER_TYPE_CONFERRNCE -> {

                val originalText = "%${searchText}%"
                // Conferences ignore the online state and ids; they are always searched among
                // public conferences.
                val ids = filterRepository.database.conferenceDao().searchPublicConferenceIds(originalText)
                resultList.addAll(ids)
            }

            FILTER_TYPE_ATTENDEE -> {
                if (isOnline) {
                    val idsStringList = ArrayList<String>()
                    // Null or empty ids leave idsStringList empty, and that empty list is passed
                    // to fetchAttendeeIdsInId.
                    if (ids != null && ids.isNotEmpty()) {
                        ids.forEach { id ->
                            idsStringList.add(id.toString())
                        }
                    }

                    val attendeeIds = profileRepository.fetchAttendeeIdsInId(conferenceId, idsStringList).map { it.toLong() }
                    resultList.addAll(attendeeIds)
                } else {
                    val attendeeIds = profileRepository.fetchAttendeeIdsOfflineSearched(conferenceId, "%${searchText}%".replace(" ", "")).map { it.toLong() }
                    resultList.addAll(attendeeIds)

                }
            }
        }

        return resultList

    }

    /**
     * Flattens every option's selectedTags into one list of strings in option order. Options with
     * null selectedTags add nothing, and duplicates are kept.
     */
    fun collectFilterOptionIds(filterOptions: List<FilterParentChildObject>): List<String> {
        val selectedIds = mutableListOf<String>()
        filterOptions.forEach { parentOption ->
            parentOption.selectedTags?.forEach {
                selectedIds.add(it.toString())
            }
        }
        return selectedIds
    }

    /**
     * Computes the match count for the current filter state and posts it to resultCount.
     * selectedIds is passed down to the online pruning and lookups.
     */
    suspend fun checkFilterResultNumber(filterOptions: List<FilterParentChildObject>, isTab: Boolean, isExplicitlyLocal: Boolean, selectedIds: List<Long>, context: Context, fromModule: Boolean = false) {
        // The queries run on the Default dispatcher; only the final post switches to Main.
        withContext(Dispatchers.Default) {

            var comparedSize = 0
            var selectedIdsList: ArrayList<Collection<Long>> = ArrayList()
            var idsFetched: MutableList<Long> = ArrayList()

            val modifiedSelectedIds: MutableSet<String> = mutableSetOf()

            // selectedIdsList keeps every non-null tag collection, empty ones included, for
            // fetchIdsForType. modifiedSelectedIds records only categories with at least one tag,
            // and it decides which path runs.
            filterOptions.forEachIndexed { index, parentItem ->
                val filterObject = parentItem

                filterObject.selectedTags?.let {
                    selectedIdsList.add(it)
                    if (it.isNotEmpty()) {
                        modifiedSelectedIds.add(filterObject.parentCategory)
                    }
                }
            }

            // With no tag selected, a blank search yields -1 without any query, and a search that
            // finds nothing also yields -1.
            if (modifiedSelectedIds.isEmpty()) {
                if (searchText.isBlank()) {
                    idsFetched = ArrayList()
                } else {
                    idsFetched = fetchFilteredResults(filterType, selectedIds, context, fromModule)
                }

                comparedSize = if (idsFetched.isNotEmpty()) idsFetched.size else -1

            } else {

                // With tags selected the count is 0 when nothing matches, so observers can tell
                // this case apart from the -1 of the untagged path.
                idsFetched = fetchIdsForType(selectedIdsList, filterType, isExplicitlyLocal)

                if (searchText.isNotBlank())
                    idsFetched = collectFilteredIds(idsFetched, filterType, selectedIds, context, fromModule)

                comparedSize = if (idsFetched.isNotEmpty()) idsFetched.size else 0
            }


            //in case of filter intiated from tab, count will be total
            if (isTab) {
                // From a tab the count becomes a total. Agenda compares against every appointment
                // of the conference through a "%" search, and every other type compares against
                // the exhibitor id list.
                val totalIds = if (filterType == FILTER_TYPE_AGENDA) agendaRepository.getAppointmentIdsBySearch("%", "", conferenceId) else filterRepository.database.exhibitorDao().searchExhibitorIdList(conferenceId, "%", "%", "%", "%", "%")
                val totalResultsCount = if (idsFetched.isNotEmpty()) {

                    // For the fetched ids [3, 4, 9] and the totals [3, 9, 12], the common ids are
                    // [3, 9], so the count is 2; with nothing fetched, the whole total is used.
                    val commonList = (idsFetched intersect totalIds).toMutableList()
                    commonList.size
                } else {
                    totalIds.size
                }
                comparedSize = totalResultsCount
            }

            withContext(Dispatchers.Main) {
                // postValue hands the count to observers of resultCount.
                resultCount.postValue(comparedSize)
            }
        }
    }

}
