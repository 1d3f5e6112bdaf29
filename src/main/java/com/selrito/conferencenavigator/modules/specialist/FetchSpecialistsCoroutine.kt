/*
 * Loads specialists for a SpecialistViewModel from its database, limited to the ids that the
 * selected filters resolve to, and publishes them as a sectioned list. resolveSelectedIds suspends
 * on fetchFilteredSpecialists to get those ids. fetchSpecialists then either keeps only the ids
 * also in the given list or runs a text search within them. On the main thread it sets pageIndex
 * to the result size and updates stateLiveData.
 */
package com.selrito.conferencenavigator.modules.specialist

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun SpecialistViewModel.fetchSpecialists(filterOnly: Boolean, ids: List<Long>) {
    val mutableList: List<SpecialistApiResponse.Specialist>
    val resolveSelectedIds: MutableList<Long> = resolveSelectedIds()
    // An empty selection gives an empty list without any database query.
    mutableList = if (resolveSelectedIds.isEmpty()) {
        emptyList()
    } else if (filterOnly) {
        // Keep only the selected ids that are also in the given id list
        val iterator: MutableIterator<Long> = resolveSelectedIds.iterator()
        // Removing through the iterator edits resolveSelectedIds in place: selected [1, 2, 3] with
        // ids [2, 3, 4] leaves [2, 3].
        while (iterator.hasNext()) {
            if (!ids.contains(iterator.next())) {
                iterator.remove()
            }
        }
        specialistRepository.database.specialistDao().getSpecialistsByIdsInConference(conferenceId, resolveSelectedIds)
    } else {
        // The query is passed as a LIKE pattern wrapped in %, lowercased, and as three glob
        // patterns that match it as a whole word, at a word start or at a word end.
        specialistRepository.database.specialistDao().searchSpecialistsInList(resolveSelectedIds, "%" + searchQuery + "%", searchQuery.lowercase(Locale.ROOT), "*[^A-Za-z]" + searchQuery.lowercase(Locale.ROOT) + "[^A-Za-z]*", "*[^A-Za-z]" + searchQuery.lowercase(Locale.ROOT), searchQuery.lowercase(Locale.ROOT) + "[^A-Za-z]*", conferenceId)
    }
    withContext(Dispatchers.Main) {
        pageIndex = mutableList.size
        stateLiveData.setValue(SpecialistViewModel.buildSectionedList(this@fetchSpecialists, mutableList))
    }
}

/** The ids of the specialists tagged with the selected filters (empty while no category is selected). */
internal suspend fun SpecialistViewModel.resolveSelectedIds(): MutableList<Long> {
    @Suppress("UNCHECKED_CAST")
    val ids = suspendCoroutineUninterceptedOrReturn<Any?> { SpecialistViewModel.fetchFilteredSpecialists(this, it) } as List<Long>?
    return ids.orEmpty().toMutableList()
}
