package com.selrito.conferencenavigator.modules.specialist

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the conference's specialist list once, then publishes the cached result on the main thread.
internal suspend fun SpecialistViewModel.loadSpecialists() {
    // The database is read only while the cache is empty; later calls reuse the built list and the
    // page size recorded with it.
    if (cachedSectionedList == null) {
        val list: List<SpecialistApiResponse.Specialist> = specialistRepository.database.specialistDao().getSpecialistsForConference(conferenceId)
        pageSize = list.size
        cachedSectionedList = SpecialistViewModel.buildSectionedList(this@loadSpecialists, list)
    }
    withContext(Dispatchers.Main) {
        // pageIndex is set from the stored size, so a cached load still reports the full count.
        pageIndex = pageSize
        stateLiveData.value = cachedSectionedList
    }
}
