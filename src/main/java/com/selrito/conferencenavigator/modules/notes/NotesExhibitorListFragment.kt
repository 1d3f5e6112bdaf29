/*
 * Lists the exhibitors of one conference that have notes and builds a shareable text from those
 * notes. onCreate reads the conference id from the arguments, onCreateView inflates the binding,
 * and onViewCreated sets up the list and observes the ids of exhibitors with notes from the notes
 * DAO. observeLiveData fills the adapter and bravano, which getNotesToShare later pairs with the
 * notes loaded for entityIds. The binding must be inflated before onViewCreated or observeLiveData
 * touch it.
 */
package com.selrito.conferencenavigator.modules.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.SelritoBaseFragment
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import agenda.detail.ExhibitorListAdapter
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel
import com.xomodigital.selrito.R
import app.common.TrackingScreen
import app.binding.RecyclerListBinding
import app.ads.BottomSideSpacingDecoration
import app.exhibitor.listeners.ExhibitorClickHandler
import app.exhibitor.listeners.ListUpdateCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.ExhibitorDataType
import app.util2.forNotesHead
import app.util2.getLocalizedString
import app.util2.showForNotesFormating

class NotesExhibitorListFragment : SelritoBaseFragment() {
    val viewModel: ExhibitorViewModel by viewModel()
    lateinit var binding: RecyclerListBinding

    /**
     * Stays empty until set from outside; getNotesToShare walks this list, so bravano missing
     * here are left out of the shared text.
     */
    var bravano: List<ExhibitorApiResponse.Exhibitor> = ArrayList()
    /**
     * Ids whose notes getNotesToShare loads; while this list is empty it returns an empty string
     * even if bravano has entries.
     */
    var entityIds: List<Long> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing CONFERENCE_ID reads as 0 and a missing CONFERENCE_CODE as an empty string;
        // conferenceId must be set here because onViewCreated uses it in the notes query.
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
        }
    }

    override fun initContent() {}

    override fun getScreenName(): String = TrackingScreen.SCREEN_PROFILE_NOTES_SCREEN.screenName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notes_list,
            container, false
        )
        binding.rsTitleText.text = context?.getLocalizedString(R.string.no_exhibitor_notes_available_for_this_conference)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val itemSpacing = resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        binding.rsList.addItemDecoration(BottomSideSpacingDecoration(itemSpacing))
        binding.rsList.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty; observeLiveData casts it back to ExhibitorListAdapter to
        // replace its contents, so both places must use the same type.
        binding.rsList.adapter = ExhibitorListAdapter(
            ArrayList(), ExhibitorListAdapter.ExhibitorViewType.EXHIBITOR,
            @Suppress("UNCHECKED_CAST")
            (ExhibitorClickHandler(this, 1) as (Long, String) -> Unit)
        )

        // Observing with viewLifecycleOwner stops the updates once the view and its binding are
        // destroyed.
        viewModel.baseRepository.database.notesDao().getExhibitorIdsWithNotes(conferenceId, ExhibitorDataType.Exhibitor.value)
            .observe(viewLifecycleOwner, Observer(ListUpdateCallback(this, 1)))
    }

    /**
     * Matches each exhibitor in bravano to the first loaded note whose entityId equals its id, and
     * skips exhibitors whose note or formatted header is blank. For example, with exhibitors 5 and
     * 7 and a note only for 7, the result is the head, then the header and body for 7, then the
     * separator. If every exhibitor is skipped, the head and separator are still returned rather
     * than an empty string.
     */
    suspend fun getNotesToShare(): String {
        if (context == null || entityIds.isEmpty()) return ""
        var notesToShare = ""
        val notes = viewModel.getNotesForSessions(entityIds)
        for (exhibitor in bravano) {
            val htmlFormattingForNotes = showForNotesFormating(requireContext(), exhibitor)
            val noteBody = notes.firstOrNull { it.entityId == exhibitor.id }?.body ?: ""
            if (noteBody.isBlank() || htmlFormattingForNotes.isBlank()) continue
            notesToShare += "$htmlFormattingForNotes$noteBody"
        }
        return "${forNotesHead(requireContext())}$notesToShare\n\n------------------------------"
    }

    companion object

    /** Shows the exhibitors that have notes (observed once by ListUpdateCallback). */
    fun observeLiveData(bravano: List<ExhibitorApiResponse.Exhibitor>) {
        this.bravano = bravano
        val adapter = binding.rsList.adapter as ExhibitorListAdapter
        adapter.exhibitorList.clear()
        adapter.exhibitorList.addAll(bravano)
        adapter.notifyDataSetChanged()
    }
}
