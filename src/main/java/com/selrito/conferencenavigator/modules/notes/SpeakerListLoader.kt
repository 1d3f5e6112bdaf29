package com.selrito.conferencenavigator.modules.notes

import agenda.detail.SpecialistAdapter

class SpeakerListLoader(private val fragment: NotesSpeakerListFragment) {
    // Loads the specialists for the fragment's noted entity ids and shows them in its list.
    suspend fun load() {
        // Reads the database directly, so the result follows local rows rather than a network
        // call.
        val specialistRepository = fragment.viewModel.specialistRepository
        specialistRepository.database.specialistDao().getSpecialistsByIds(fragment.entityIds).let {
            fragment.speakers = it
            (fragment.binding.rsList.adapter as SpecialistAdapter).apply {
                specialists.clear()
                specialists.addAll(it)
                // Items are replaced wholesale, so a full refresh is signalled.
                notifyDataSetChanged()
            }
        }
    }
}
