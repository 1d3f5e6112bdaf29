/*
 * Lists the speakers of one conference that have notes in a two-column grid and builds a shareable
 * text from those notes. onCreate reads the conference id, and onViewCreated installs the adapter
 * and observes the ids of speakers with notes. populateFromEntityIds then loads the speakers for
 * entityIds through SpeakerListLoader, which sets speakers and refills the adapter.
 * getNotesToShare needs entityIds and speakers to be filled first.
 */
package com.selrito.conferencenavigator.modules.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.base.SelritoBaseFragment
import app.agenda.callbacks.AppointmentResultHandler
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import agenda.detail.SpecialistAdapter
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel
import com.xomodigital.selrito.R
import app.common.TrackingScreen
import app.binding.RecyclerListBinding
import app.ads.SpacingItemDecoration
import app.notes.NotesOrPlayerCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.ExhibitorDataType
import app.util2.forSpeakerNotesHead
import app.util2.getLocalizedString
import app.util2.showSpeakerForNotesFormating

class NotesSpeakerListFragment : SelritoBaseFragment() {

    val viewModel: SpecialistViewModel by viewModel()
    lateinit var binding: RecyclerListBinding

    var speakers: List<SpecialistApiResponse.Specialist> = ArrayList()
    /**
     * Drives both the specialist lookup in SpeakerListLoader and the note query in
     * getNotesToShare; while this list is empty, the share text is an empty string.
     */
    var entityIds: List<Long> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing CONFERENCE_ID reads as 0 and a missing code as an empty string; the notes
        // query in onViewCreated reads conferenceId.
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
        }
    }

    override fun getScreenName(): String = TrackingScreen.SCREEN_PROFILE_NOTES_SCREEN.screenName

    override fun initContent() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notes_list,
            container, false
        )
        binding.rsTitleText.text = context?.getLocalizedString(R.string.no_speaker_notes_available_for_this_conference)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val itemSpacing = resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        binding.rsList.addItemDecoration(SpacingItemDecoration(itemSpacing, 0))
        binding.rsList.layoutManager = GridLayoutManager(context, 2)
        // SpeakerListLoader casts this adapter to SpecialistAdapter and replaces its specialists,
        // so it must be installed before any load.
        binding.rsList.adapter = SpecialistAdapter(ArrayList(), false, AppointmentResultHandler(this, 1))

        viewModel.baseRepository.database.notesDao().getSpecialistIdsWithNotes(conferenceId, ExhibitorDataType.Speaker.value)
            .observe(viewLifecycleOwner, Observer(NotesOrPlayerCallback(this, 0)))
    }

    /** Shows the speakers of [entityIds] (the body is [SpeakerListLoader]). */
    suspend fun populateFromEntityIds() = SpeakerListLoader(this).load()

    /**
     * Appends, for each speaker in the order of speakers, its formatted header and the first note
     * whose entityId matches its id. Speakers where either part is blank are skipped. If no
     * speaker matches, the result is still the head plus the trailing separator.
     */
    suspend fun getNotesToShare(): String {
        if (context == null || entityIds.isEmpty()) return ""
        var notesToShare = ""
        val notes = viewModel.getNotesForSessions(entityIds)
        for (speaker in speakers) {
            val htmlFormattingForNotes = showSpeakerForNotesFormating(requireContext(), speaker)
            val noteBody = notes.firstOrNull { it.entityId == speaker.id }?.body ?: ""
            if (noteBody.isBlank() || htmlFormattingForNotes.isBlank()) continue

            notesToShare += "$htmlFormattingForNotes$noteBody"
        }
        return "${forSpeakerNotesHead(requireContext())}$notesToShare\n\n------------------------------"
    }

    companion object
}
