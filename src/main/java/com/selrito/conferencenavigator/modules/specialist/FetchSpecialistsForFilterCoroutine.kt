/*
 * Loads specialists either by a given id list in filter mode or by the search query. It then
 * publishes the sectioned result on the main thread and sets pageIndex to its size.
 */
package com.selrito.conferencenavigator.modules.specialist

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SpecialistViewModel.fetchSpecialistsForFilter(filterMode: Boolean, ids: List<Long>?) {
    val mutableList: List<SpecialistApiResponse.Specialist>
    if (filterMode) {
        // Only a non-empty list replaces selectedFilterIds; a null or empty list keeps the old
        // selection and queries with no ids.
        if (ids != null && ids.isNotEmpty()) {
            selectedFilterIds = ids.toMutableList()
        }
        mutableList = specialistRepository.database.specialistDao().getSpecialistsByIdsInConference(conferenceId, ids ?: emptyList())
    } else {
        mutableList = specialistRepository.searchSpecialists(conferenceId, "%$searchQuery%", searchQuery)
    }
    withContext(Dispatchers.Main) {
        pageIndex = mutableList.size
        stateLiveData.setValue(SpecialistViewModel.buildSectionedList(this@fetchSpecialistsForFilter, mutableList))
    }
}
