/*
 * Shows the specialists whose ids the selected filters resolve to, without using the search query.
 * An empty selection publishes an empty list without a database query, and pageIndex is set to the
 * result size.
 */
package com.selrito.conferencenavigator.modules.specialist

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SpecialistViewModel.searchSpecialists() {
    val resolveSelectedIds: MutableList<Long> = resolveSelectedIds()
    val list: List<SpecialistApiResponse.Specialist> = if (resolveSelectedIds.isEmpty()) {
        emptyList()
    } else {
        specialistRepository.database.specialistDao().getSpecialistsByIds(resolveSelectedIds)
    }
    withContext(Dispatchers.Main) {
        pageIndex = list.size
        stateLiveData.setValue(SpecialistViewModel.buildSectionedList(this@searchSpecialists, list))
    }
}
