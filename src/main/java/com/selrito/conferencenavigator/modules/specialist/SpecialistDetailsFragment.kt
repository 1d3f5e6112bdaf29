/*
 * Shows one specialist's detail screen inside a conference: the factory packs the speaker id,
 * conference id, conference code and full-screen flag into arguments, and onCreate reads them
 * back. onCreateView inflates the binding and sets localized titles. onViewCreated then loads the
 * specialist from the database to fill the fields and note view, and observes the speaker's
 * sessions. The scroll offset goes into the view model on save and is reapplied after loading.
 */
package com.selrito.conferencenavigator.modules.specialist

import app.util2.buildSpeakerNotesHeader
import app.util2.buildSpeakerNotesPrefix
import app.util2.joinWithSeparator

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.xomodigital.selrito.R
import app.base.SelritoBaseFragment
import app.util2.ExhibitorDataType
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import app.util2.setTextList
import app.binding.SpecialistDetailsBaseBinding
import app.common.TrackingScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.RecyclerView

class SpecialistDetailsFragment : SelritoBaseFragment() {

    /**
     * Zero until onCreate reads SPECIALIST_ID; it is the entity id for both the database lookup
     * and the note.
     */
    var speakerId: Long = 0
    lateinit var binding: SpecialistDetailsBaseBinding
    val viewModel: SpecialistViewModel by viewModel()
    var itemSpacingDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Read in onCreate, which runs before onCreateView, so it is already set when the app bar is
     * configured.
     */
    var showFullScreen = false
    /**
     * Stays empty until the database load finishes, so tracking params added before then carry an
     * empty name.
     */
    var speakerName: String = ""
    /** The speaker's sessions list (app/agenda/UiStateCallback sets it on the first non-empty list). */
    @JvmField var speakingSessionsAdapter: agenda.detail.AgendaListDetailAdapter? = null

    /**
     * Copies the speaker id and loaded name into the base fragment's extras under fixed keys.
     */
    fun addTrackingParams() {
        extras.putLong("speaker_id", speakerId)
        extras.putString("speaker_name", speakerName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys read here must match the ones written in newInstance; with no arguments every
        // field keeps its default.
        arguments?.let { args ->
            // Load data required for binding and rendering.
            this.speakerId = args.getLong("SPECIALIST_ID")
            this.conferenceId = args.getLong("CONFERENCE_ID")
            // The view model gets the conference id here because the session query in
            // onViewCreated reads it from the view model.
            viewModel.conferenceId = conferenceId
            this.conferenceCode = args.getString("CONFERENCE_CODE") ?: ""
            this.showFullScreen = args.getBoolean("SHOW_FULL_SCREEN", false)
        }
    }

    /**
     * Save the scroll position so it can be restored
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Kept in the view model rather than the bundle; onViewCreated reads it back after the
        // specialist has loaded.
        viewModel.selectedIndex = binding.nestedScroll.scrollY
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Updates details UI
        CoroutineScope(Dispatchers.Main).launch {
            // Loads the specialist by a one-element id list and uses only the first result; when
            // nothing is found, no field, note or scroll restore is applied.
            viewModel.specialistRepository.database7.specialistDao().getSpecialistsByIdsInConference(conferenceId, listOf(speakerId)).apply {
                if (isNotEmpty()) {
                    val specialist = this[0]

                    binding.setSpecialist(specialist)
                    binding.txName.text = specialist.fullName
                    speakerName = specialist.fullName
                    // The bio goes into the expandable issuesList, whose collapse and expand
                    // descriptions were set in onCreateView.
                    binding.issuesList.setText(specialist.bio)

                    // Null and empty lists are both skipped, leaving the view's text unchanged.
                    if (specialist.clientIssues?.isNotEmpty() == true) {
                        binding.issuesNote.setTextList(specialist.clientIssues)
                    }

                    if (specialist.keyInitiatives?.isNotEmpty() == true) {
                        binding.initiativesList.setTextList(specialist.keyInitiatives)
                    }

                    // Combines job title and company using the localized "at" word, or an empty
                    // separator when no context is attached.
                    binding.txJob.text = joinWithSeparator(
                        specialist.jobTitle,
                        specialist.company,
                        context?.getLocalizedString(R.string.at) ?: "",
                        false
                    )

                    // Flushes the pending setSpecialist binding at once, before the note view and
                    // scroll restore run.
                    binding.executePendingBindings()

                    // Initialize note if not already done
                    if (!binding.noteView.isNoteInitialized && context != null) {
                        binding.noteView.initializeNote(
                            lifecycle = lifecycle,
                            conferenceId = conferenceId,
                            entityId = speakerId,
                            noteSectionHeading = buildSpeakerNotesHeader(requireContext()),
                            noteHeading = buildSpeakerNotesPrefix(
                                requireContext(),
                                specialist
                            ),
                            notesEntityType = ExhibitorDataType.Speaker,
                            notesViewModel = viewModel,
                            conferenceCode = conferenceCode,
                            name = specialist.firstname + " " + specialist.lastname
                        )
                    }

                    // Restore the saved scroll position
                    if (allowLandscape &&
                        viewModel.selectedIndex !=
                        -1
                    ) {
                        // Delayed by 1000 ms, after the content has been set, before the offset is
                        // applied; a selectedIndex of -1 means nothing to restore.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding.nestedScroll.scrollTo(0, viewModel.selectedIndex)
                            },
                            1000
                        )
                    }
                }
            }
        }

        // Obtains current session list for Speaker in Agenda
        viewModel.getSessionListForSpecialistById(speakerId, viewModel.conferenceId)
            .observe(viewLifecycleOwner) { items -> app.agenda.UiStateCallback(this, 3).invoke(items) }
    }

    /**
     * Forwards touches to the note view along with the landscape flag, so it needs binding to
     * exist already, meaning onCreateView has run.
     */
    fun dispatchTouchEvent(event: MotionEvent) {
        binding.noteView.dispatchedTouchEvent(event = event, allowLandscape)
    }

    companion object Factory {
        /**
         * Arguments survive fragment re-creation, so every value the fragment needs at startup is
         * passed this way.
         */
        fun newInstance(
            speakerId: Long,
            conferenceId: Long,
            conferenceCode: String,
            showFullScreen: Boolean,
        ): SpecialistDetailsFragment {
            val fragment = SpecialistDetailsFragment()
            val args = Bundle()
            args.putLong("SPECIALIST_ID", speakerId)
            args.putLong("CONFERENCE_ID", conferenceId)
            args.putString("CONFERENCE_CODE", conferenceCode)
            args.putBoolean("SHOW_FULL_SCREEN", showFullScreen)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, before onViewCreated and the other methods that read the
        // lateinit field.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_specialist_details,
            container,
            false
        )

        // In full-screen mode the app bar shows a close icon that triggers the activity's back
        // action.
        if (showFullScreen) {
            binding.gAppbar.setCloseIconType()
            binding.gAppbar.setBackClick {
                activity?.onBackPressed()
            }
        }

        // When no context is attached, the safe call produces null and the title is set to null.
        binding.bioTitle.text =
            context?.getLocalizedString(R.string.about)

        binding.keyInitiativesTitle.text =
            context
                ?.getLocalizedString(R.string.top_key_initiatives_i_cover)

        binding.issuesTitle.text = context
            ?.getLocalizedString(R.string.top_issue_i_help_clients_address)

        binding.bioText.text = context
            ?.getLocalizedString(R.string.coverage_area)

        binding.txtSessions.text = context
            ?.getLocalizedString(R.string.speaking_sessions)

        binding.issuesList.setTextCollapse(
            context?.getLocalizedString(R.string.text_collapse_description)
        )
        binding.issuesList.setTextExpand(
            context?.getLocalizedString(R.string.text_expand_description)
        )

        return binding.root
    }

    /**
     * Identifies this screen to tracking as the speaker detail screen.
     */
    override fun getScreenName(): String {
        return TrackingScreen.SCREEN_SPEAKER_DETAIL.screenName
    }
}
