/*
 * Builds the date-grouped agenda list from appointment rows. Search, tag filtering and clearing
 * each work out a set of appointment ids on a background coroutine and pass them to postResults,
 * which loads the rows and calls updateAppointments. That method rebuilds sections, date headers
 * and scroll targets under the mutex and posts them to LiveData. The flags filterByMyAgenda,
 * hasMyAgendaFilter and hasAppointments, with searchTerm and the id lists, are shared across calls
 * and decide which branch each call takes and whether the result is narrowed to myAgendaIdList.
 */
package agenda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.agenda.callbacks.AgendaRepository
import app.agenda.callbacks.FilterRepository
import app.home.BaseViewModel
import app.util2.SessionNoteType
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AgendaViewModel(
    private val agendaRepository: AgendaRepository,
    val filterRepository: FilterRepository
) : BaseViewModel(agendaRepository) {

    private companion object {
        /**
         * Each call launches on a new scope that is not bound to the view model, so several calls
         * can overlap; only the mutex in updateAppointments orders their rebuilds.
         */
        fun postResults(viewModel: AgendaViewModel, appointmentIds: List<Long>) {
            CoroutineScope(Dispatchers.Main).launch {
                // Room refuses the main thread: the query runs on IO, as Room's own suspend queries do.
                val appointments = withContext(Dispatchers.IO) {
                    viewModel.agendaRepository.appDatabase.appointmentDao().getAppointmentsByIds(appointmentIds)
                }
                // The "matches only" choice (shouldShowAll) selects the listExists path, which restricts the fetched
                // appointments to myAgendaIdList unless the My Agenda filter is on (as the unfiltered list does).
                viewModel.updateAppointments(
                    appointments,
                    viewModel.filterLabelsLiveData.value.orEmpty(),
                    viewModel.shouldShowAll()
                )
            }
        }
    }

    var filterByMyAgenda: Boolean = false
    var isSearching: Boolean = false
    private var sections = arrayListOf<SessionTimeObject>()
    /**
     * Guards sections: updateAppointments rebuilds it and getAgendaIndexFromAgendaId reads it,
     * both while holding this lock.
     */
    var mutex = Mutex()
    /**
     * The ids that applySearch searches within under the My Agenda filter, and intersects with
     * searchResultIds when clearing.
     */
    var agendaIds: MutableList<Long> = arrayListOf()
    /**
     * The raw hits of the last non-blank search, before any My Agenda narrowing; loadAppointments
     * loads these rows when no tag is selected.
     */
    var searchResultIds: MutableList<Long> = arrayListOf()
    var needsRefresh: Boolean = false
    /**
     * For each date, the index of its header row in sections, or 0 when the date has no sessions.
     */
    val scrollTargetLiveData = MutableLiveData<List<Int>>(arrayListOf())
    var hasAppointments: Boolean = false
    /**
     * Set by loadAppointments without being posted; applySearch shows it again when a search finds
     * nothing and shouldShowAll holds.
     */
    var loadedAppointments: List<AppointmentEntity> = arrayListOf()
    var agendaItems: List<FilterParentChildObject> = arrayListOf()
    val filterIndexesLiveData = MutableLiveData<Int>()
    val sectionsLiveData = MutableLiveData<List<SessionTimeObject>>()
    /**
     * One entry per date of the last rebuild, telling whether that date has any sessions.
     */
    val headersLiveData = MutableLiveData<List<DateListExistObject>>(arrayListOf())
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val selectedFiltersLiveData = MutableLiveData<Set<String>>()
    val selectedDatesLiveData = MutableLiveData<List<Long>>()
    /**
     * Its value is the list of date strings that postResults passes to updateAppointments as the
     * days to group by.
     */
    @JvmField val filterLabelsLiveData = MediatorLiveData<List<String>>()
    var conferenceId: Long = -1
    private lateinit var sessionMatchesObserver: Observer<List<Long>>
    private lateinit var sessionMatchesLiveData: LiveData<List<Long>>
    /**
     * With filterByMyAgenda on, 0 narrows the rebuild to appointments whose myAppointmentDisplay
     * is set.
     */
    var selectedAgendaIndex: Int = -1
    var selectedPosition: Int = -1
    var savedScrollPosition: Int = 0
    var isLoaded = false
    var hasMyAgendaFilter = false
    /**
     * Sessions placed under some date in the last rebuild; it is reset at the start of each
     * rebuild.
     */
    var appointmentCount = 0
    private lateinit var myAgendaIdsObserver: Observer<List<Long>>
    private lateinit var myAgendaIdsLiveData: LiveData<List<Long>>
    /**
     * The My Agenda ids: updateAppointments narrows to these when listExists holds, and a clearing
     * load shows them.
     */
    var myAgendaIdList = arrayListOf<Long>()
    private var pendingLoads = 0
    private var pendingSections = arrayListOf<SessionTimeObject>()
    private var pendingUpdates: Int = 0
    /**
     * Blank means no text search; term() wraps it for the repository queries.
     */
    var searchTerm = ""

    /**
     * Resets search and selection state; it does not rebuild the list by itself.
     */
    fun clearAll() {
        isSearching = false
        needsRefresh = true

        resetItems()
        searchTerm = ""
        searchResultIds.clear()
        agendaIds.clear()

        hasAppointments = false
        selectedAgendaIndex = -1

        // LiveData.value may only be set on the main thread, so the assignment is launched there.
        CoroutineScope(Dispatchers.Main).launch {
            selectedDatesLiveData.value = emptyList()
        }
    }

    /**
     * Clears each category's selected tags and collapses it; postValue may be called from any
     * thread.
     */
    fun resetItems() {
        hasAppointments = false
        isSearching = false
        needsRefresh = true
        hasMyAgendaFilter = false

        agendaItems.forEach {
            it.selectedTags?.clear()
            it.isExpanded = false
        }

        filterIndexesLiveData.postValue(1)
    }

    /**
     * Returns the index of the first section whose session id matches, or -1. Example: sections of
     * [header, session 10, session 11] give 2 for id 11.
     */
    suspend fun getAgendaIndexFromAgendaId(agendaId: Long) = mutex.withLock {
        sections.find { section -> section.session.id == agendaId }?.let { sessionTimeObject ->
            sections.indexOf(sessionTimeObject)
        } ?: -1
    }

    /**
     * Keeps only the given appointments that start on a conference day and orders them day by day,
     * keeping the DAO order within a day. A null list gives an empty result, and appointments
     * outside the conference days are dropped.
     */
    suspend fun getappointmentListAccToDateList(
        conferenceId: Long,
        onSelected: List<Long>?
    ): List<Long> {
        val allAppointments = agendaRepository.appDatabase.appointmentDao()
            .getAppointmentsByIds(onSelected ?: emptyList())
        val results = arrayListOf<Long>()
        val appointmentEntities = arrayListOf<AppointmentEntity>()
        val dates = getConferenceDates(conferenceId)

        dates.forEach { dateString ->
            val aEntities = arrayListOf<AppointmentEntity>()
            for (appointment in allAppointments) {
                if (appointment.startDateFormatted?.startsWith(dateString, false) == true) {
                    aEntities.add(appointment)
                }
            }
            appointmentEntities += aEntities
        }

        appointmentEntities.forEach { entity ->
            results.add(entity.id)
        }

        // Returns a fresh mutable copy of the collected ids.
        return results.toMutableList()
    }

    /** The days of the conference ("yyyy-MM-dd"), first to last. */
    suspend fun getConferenceDates(conferenceId: Long): List<String> {
        val dates = arrayListOf<String>()
        val appt = agendaRepository.database.conferenceDao().getConferenceById(conferenceId)
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // A missing conference, or an empty start or end string, gives an empty list.
        if (appt != null) {
            val startDate = appt.actualStartDateUTC
            val endDate = appt.actualEndDateUTC
            var startDateObj: Date? = null
            var endDateObj: Date? = null
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                startDateObj = format.parse(startDate)
                endDateObj = format.parse(endDate)
                if (startDateObj != null && endDateObj != null) {
                    // Walks forward one calendar day at a time until the parsed end is reached,
                    // adding every day before it. Example: a start two days before the end gives
                    // three strings.
                    while (startDateObj != endDateObj) {
                        dates.add(format.format(startDateObj))
                        val nextDay = Calendar.getInstance()
                        nextDay.time = startDateObj
                        nextDay.add(Calendar.DATE, 1)
                        startDateObj = nextDay.time
                    }
                    // The loop stops before adding the end day, so it is added here; equal start
                    // and end give one string.
                    dates.add(format.format(startDateObj))
                }
            }
        }
        return dates
    }

    fun loadAppointments(archived: Boolean, isClearing: Boolean = false, tagSelectionUpdated: Boolean = true) {
        isSearching = true

        // One list per category whose selectedTags is non-null, including empty ones.
        val idsBatches = arrayListOf<List<Long>>()

        val allSelectedTags = mutableSetOf<String>()
        // The selected tags of each category and the categories that have any, as applyFilter gathers them.
        agendaItems.forEach { item ->
            item.selectedTags?.let { tags ->
                idsBatches.add(tags)
                // Only categories with at least one tag count, so an empty set means no tag filter
                // is active.
                if (tags.isNotEmpty()) allSelectedTags.add(item.parentCategory)
            }
        }

        CoroutineScope(Dispatchers.Default).launch {
            if (hasMyAgendaFilter && !isSearching) {
                filterRepository.getFilteredAppointmentData(
                    idsBatches.map { it.toMutableList() }.toMutableList(),
                    conferenceId,
                )
            }

            // Outside clearing, this only fills loadedAppointments, and applySearch displays it
            // later.
            if (!isClearing) {
                // With the My Agenda filter, not archived and an updated tag selection, the raw
                // search hits are loaded instead of the tag filter result.
                if (hasMyAgendaFilter && (!archived && tagSelectionUpdated)) {
                    loadedAppointments = agendaRepository.appDatabase.appointmentDao().getAppointmentsByIds(searchResultIds)
                } else if (allSelectedTags.isEmpty()) {
                    loadedAppointments = agendaRepository.appDatabase.appointmentDao().getAppointmentsByIds(searchResultIds)
                } else {
                    // Otherwise the tag batches are filtered by the repository, with !archived as
                    // its last argument, and those ids are loaded.
                    loadedAppointments = agendaRepository.appDatabase.appointmentDao().getAppointmentsByIds(
                        filterRepository.getFilteredAppointmentData(
                            idsBatches.map { it.toMutableList() }.toMutableList(),
                            conferenceId,
                            !archived
                        )
                    )
                }
            } else {
                // When clearing and shouldShowAll is false, the My Agenda appointments are loaded
                // and shown through postResults.
                if (!shouldShowAll()) {
                    agendaRepository.appDatabase.appointmentDao().getAppointmentsByIds(myAgendaIdList).let { appointments ->
                        loadedAppointments = appointments

                        postResults(this@AgendaViewModel, loadedAppointments.map { it.id })
                    }
                }
            }
        }
    }

    fun applySearch(
        searchTerm: String,
        archived: Boolean,
        clearing: Boolean = false,
        list: List<Long>? = null,
        archivedToggled: Boolean = true
    ) {
        // clearSearch holds only when clearing without an archived toggle; with a non-blank term,
        // the supplied list then replaces the repository search.
        val clearSearch = clearing && !archivedToggled
        isSearching = true
        this.searchTerm = searchTerm

        CoroutineScope(Dispatchers.Default).launch {
            var searchResults: List<Long>
            // A blank term leaves searchResultIds as it was. Under the My Agenda filter it still
            // queries within agendaIds, using the pattern built from the blank term.
            if (this@AgendaViewModel.searchTerm.isBlank()) {
                if (hasMyAgendaFilter) {
                    searchResults = agendaRepository.getFilteredAppointmentIdsBySearch(
                        agendaIds,
                        term(),
                        this@AgendaViewModel.searchTerm,
                        conferenceId
                    )
                } else {
                    searchResults = emptyList()
                }
            } else {
                if (clearSearch) searchResults = list ?: emptyList()
                else {
                    searchResults = agendaRepository.getAppointmentIdsBySearch(
                        term(),
                        this@AgendaViewModel.searchTerm,
                        conferenceId
                    )
                }

                // Stored before the My Agenda narrowing below, so loadAppointments can reuse the
                // raw hits.
                searchResultIds = searchResults.toMutableList()

                if (hasMyAgendaFilter) {
                    if (clearSearch) {
                        if (searchResultIds.isNotEmpty()) {
                            // Keeps the agendaIds that are also search hits, then asks the
                            // repository for the ids of those appointments in this conference.
                            val updatedAgendaIds = arrayListOf<Long>()
                            updatedAgendaIds.addAll(agendaIds)
                            updatedAgendaIds.retainAll { id -> searchResultIds.contains(id) }

                            searchResults = agendaRepository.getAppointmentsByIds(conferenceId, updatedAgendaIds)
                        } else {
                            // searchResultIds is empty on this branch, so the query is given an
                            // empty id list.
                            searchResults = agendaRepository.getAppointmentsByIds(conferenceId, searchResultIds)
                        }
                    } else {
                        // Outside clearing, the search is repeated within agendaIds instead of
                        // narrowing the stored hits.
                        searchResults = agendaRepository.getFilteredAppointmentIdsBySearch(
                            agendaIds,
                            term(),
                            this@AgendaViewModel.searchTerm,
                            conferenceId
                        )
                    }
                }
            }

            // An empty result either redisplays the cached loadedAppointments when shouldShowAll holds,
            // or clears the display.
            if (searchResults.isEmpty()) {
                // Here archived is passed as listExists, so with archived true and
                // filterByMyAgenda off, the shown rows are narrowed to myAgendaIdList.
                if (shouldShowAll()) {
                    updateAppointments(
                        loadedAppointments,
                        filterLabelsLiveData.value ?: emptyList(),
                        archived
                    )
                } else {
                    updateAppointments(
                        emptyList(),
                        filterLabelsLiveData.value ?: emptyList(),
                        archived
                    )
                }
            } else {
                // Non-empty ids are loaded and shown through postResults, which chooses listExists
                // from shouldShowAll instead.
                postResults(this@AgendaViewModel, searchResults.toMutableList())
            }
        }
    }

    /**
     * Example: "keynote" becomes "%keynote%", the form of a SQL LIKE pattern that matches the term
     * anywhere.
     */
    private fun term(): String = "%" + searchTerm + "%"

    internal suspend fun updateAppointments(
        appointmentsList: List<AppointmentEntity>,
        dateList: List<String>,
        listExists: Boolean
    ) {
        var tempAppointmentList = appointmentsList

        mutex.withLock {
            // When the agenda is not enabled for the conference, every date ends up with an empty
            // header and a scroll target of 0.
            if (isAgendaEnabledForConference(conferenceId)) {
                val filterByMyAgenda2 = filterByMyAgenda

                // Filters
                val myAppointments = this@AgendaViewModel.myAgendaIdList
                // listExists narrows to myAgendaIdList only while the My Agenda filter is off;
                // with the filter on and index 0, the per-row flag decides instead.
                if (!filterByMyAgenda2 && listExists) {
                    tempAppointmentList = tempAppointmentList.filter {
                        myAppointments.contains(it.id)
                    }
                } else if (filterByMyAgenda2 && selectedAgendaIndex == 0) {
                    tempAppointmentList = tempAppointmentList.filter {
                        it.myAppointmentDisplay
                    }
                }
            } else {
                tempAppointmentList = emptyList()
            }

            appointmentCount = 0
            var dateHasSessions = false
            // Position of the current date header within the sections list
            var headerPosition = -1

            val scrollTarget = arrayListOf<Int>()
            val headers = arrayListOf<DateListExistObject>()
            // Cleared under the lock, so getAgendaIndexFromAgendaId never sees a half-built list.
            sections.clear()
            scrollTarget.clear()
            headers.clear()

            val aTemp = tempAppointmentList

            // The lock stays held while this block runs on Default.
            withContext(Dispatchers.Default) {
                for ((dateIndex, dateString) in dateList.withIndex()) {
                    var sessionCount = 0
                    // An appointment is matched by the prefix of its formatted start. Appointments
                    // matching no date are left out of sections and appointmentCount.
                    val filteredAppointments = aTemp.filter {
                        it.startDateFormatted?.startsWith(dateString, false) == true
                    }

                    appointmentCount += filteredAppointments.size
                    dateHasSessions = filteredAppointments.isNotEmpty()

                    if (dateHasSessions) {
                        // groupBy keeps the order in which each start time first appears, so rows
                        // follow the input order and are not sorted by time.
                        val appointmentsByTime = filteredAppointments.groupBy { it.startDateTimeLong }
                        // Each date with sessions starts with a header row that carries the date
                        // string, -1 as its time and an empty AppointmentEntity.
                        sections.add(
                            SessionTimeObject(
                                -1L,
                                dateIndex,
                                AppointmentEntity(),
                                dateString,
                                null,
                                null,
                                48
                            )
                        )

                        for ((startTime, timeAppointments) in appointmentsByTime) {
                            for (appointment in timeAppointments) {
                                // A null result from either note lookup becomes an empty list, so
                                // every session row holds non-null note lists.
                                val changeNotes = fetchFunctionPermissions(
                                    appointment.id,
                                    conferenceId,
                                    SessionNoteType.SESSION_CHANGE_NOTE.value
                                ) ?: ArrayList()
                                val experienceNotes = fetchFunctionPermissions(
                                    appointment.id,
                                    conferenceId,
                                    SessionNoteType.SESSION_EXPERIENCE_NOTE.value
                                ) ?: ArrayList()
                                sections.add(
                                    SessionTimeObject(
                                        startTime!!,
                                        dateIndex,
                                        appointment,
                                        null,
                                        changeNotes,
                                        experienceNotes,
                                        8
                                    )
                                )
                                sessionCount++
                            }
                        }

                        // Worked example, starting from -1: three sessions on day one give target
                        // 0, then position 3. An empty day two gives 0. Two sessions on day three
                        // give target 4, the index of its header after header 0 and rows 1 to 3.
                        headerPosition++
                        scrollTarget.add(headerPosition)
                        headerPosition += sessionCount
                    } else {
                        // A date without sessions points to the top of the list.
                        scrollTarget.add(0)
                    }

                    headers.add(DateListExistObject(dateHasSessions, dateString))
                }

                withContext(Dispatchers.Main) {
                    isLoaded = true
                    // headers and scrollTarget are new for each call, so they are posted without a
                    // copy.
                    headersLiveData.postValue(headers)
                    scrollTargetLiveData.postValue(scrollTarget)
                    // A copy of sections is posted, so observers hold a list that the next rebuild
                    // does not change under them.
                    sectionsLiveData.postValue(ArrayList(sections))
                }
            }
        }
    }

    /**
     * Parses date with the locale's best pattern for "MMM dd, yyyy", which throws a ParseException
     * when the text does not fit.
     */
    fun combineDateAndTime(
        dateTime: Calendar,
        date: String?,
        tz: TimeZone
    ): Calendar {
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat(
            android.text.format.DateFormat.getBestDateTimePattern(
                Locale.getDefault(),
                "MMM dd, yyyy"
            )
        )
        c.time = sdf.parse(date)
        // Hour and minute come from dateTime; seconds and milliseconds stay at the parsed
        // midnight's zero.
        c[Calendar.HOUR_OF_DAY] = dateTime[Calendar.HOUR_OF_DAY]
        c[Calendar.MINUTE] = dateTime[Calendar.MINUTE]
        // Moves the result back by tz's offset at that instant. Example: for a zone at UTC+2, the
        // time moves two hours earlier.
        c.add(Calendar.MILLISECOND, tz.getOffset(c.timeInMillis) * -1)

        return c
    }

    // The number of sessions the applied filters leave.
    val filteredCount: Int
        get() = appointmentCount

    fun isFiltered(): Boolean = hasActiveFilters()

    fun hasActiveFilters(): Boolean {
        // True for a non-blank term, the My Agenda filter, or whenever shouldShowAll holds.
        return !searchTerm.isBlank() || hasMyAgendaFilter || shouldShowAll()
    }

    // Controls whether all appointments should be displayed
    fun shouldShowAll(): Boolean {
        // Always false while filterByMyAgenda is on; otherwise it follows hasAppointments, which
        // clearAll and resetItems set to false.
        return if (filterByMyAgenda) false else hasAppointments
    }

    override fun onCleared() {
        super.onCleared()
        // Reading a lateinit property before it is assigned throws, so each observer is removed
        // only if its LiveData was set.
        if (::sessionMatchesLiveData.isInitialized) {
            sessionMatchesLiveData.removeObserver(sessionMatchesObserver)
        }
        if (::myAgendaIdsLiveData.isInitialized) {
            myAgendaIdsLiveData.removeObserver(myAgendaIdsObserver)
        }
    }

    /** Shows the sessions of the given ids (see the companion's postResults). */
    fun postResults(appointmentIds: List<Long>) = postResults(this, appointmentIds)

    /** Applies the selected filter tags to the agenda (the body is [ApplyFilterContinuation]). */
    suspend fun applyFilter(showAll: Boolean, animate: Boolean = false, forceReload: Boolean = false) =
        ApplyFilterContinuation(this, mutableSetOf(), mutableListOf(), forceReload, showAll, animate).invoke()

    /** The visible sessions of the given ids, observed (the global search lists). */
    fun getSessionsByIds(appointmentIds: List<Long>): LiveData<List<AppointmentEntity>> =
        agendaRepository.appDatabase.appointmentDao().observeVisibleAppointments(appointmentIds)
}
