/*
 * Reads the conference id, code and starting tab from the extras that createIntent writes, then
 * shows three note lists in a tabbed pager. The page order (session, speaker, exhibitor) is shared
 * by the titles, createFragment and the starting-tab mapping. The three counters are public and
 * are not changed here. The share button reflects their sum only when updateShareButton or
 * updateAppointmentCount runs after they change.
 */
package com.selrito.conferencenavigator.modules.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.NotesTabsBinding
import app.notes.NotesViewModel
import app.notes.ShareAllNotesContinuation
import app.util2.ExhibitorDataType
import app.util2.getLocalizedString
import com.google.android.material.tabs.TabLayoutMediator
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the session, speaker and exhibitor notes lists, with "share all notes".
 */
class NotesListActivity : SelritoBaseActivity() {
    lateinit var binding: NotesTabsBinding
    val notesViewModel: NotesViewModel by viewModel()
    var appointmentCount = 0
    var selectedSpeakerCount = 0
    var selectedExhibitorCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras give -1 and an empty code. The base class's fields are set here before
        // any page reads them in createFragment.
        conferenceId = intent.getLongExtra("CONFERENCE_ID", -1L)
        conferenceCode = intent.getStringExtra("CONFERENCE_CODE") ?: ""
        // Without SELECTED_TAB the Appointment value is used, which falls to the else branch below
        // and opens page 0.
        val selectedTab = intent.getStringExtra("SELECTED_TAB") ?: ExhibitorDataType.Appointment.value
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_list)
        supportActionBar?.hide()
        binding.gAppbar.showBackIcon()
        binding.gAppbar.setBackClick { finish() }
        binding.txtNotesHeading.text = getLocalizedString(R.string.my_notes)
        binding.btnExportNotes.text = getLocalizedString(R.string.share_all_notes)
        binding.btnExportNotes.setOnClickListener {
            lifecycleScope.launch { ShareAllNotesContinuation(this@NotesListActivity).invoke() }
        }
        val titles = listOf(
            getLocalizedString(R.string.session_notes),
            getLocalizedString(R.string.speaker_notes),
            getLocalizedString(R.string.exhibitor_notes)
        )
        binding.tabsPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 or 1 yields the exhibitor list, so page 2 maps there.
                val fragment = when (position) {
                    0 -> NotesAgendaListFragment()
                    1 -> NotesSpeakerListFragment()
                    else -> NotesExhibitorListFragment()
                }
                fragment.arguments = Bundle().apply {
                    putLong("CONFERENCE_ID", conferenceId)
                    putString("CONFERENCE_CODE", conferenceCode)
                }
                return fragment
            }
        }
        // All three lists load at once, so "share all" finds every kind of note.
        binding.tabsPager.offscreenPageLimit = 2
        TabLayoutMediator(binding.tabs, binding.tabsPager) { tab, position -> tab.text = titles[position] }.attach()
        // For example, SELECTED_TAB equal to the Speaker value opens page 1; false jumps there
        // without the scroll animation.
        binding.tabsPager.setCurrentItem(
            when (selectedTab) {
                ExhibitorDataType.Speaker.value -> 1
                ExhibitorDataType.Exhibitor.value -> 2
                else -> 0
            }, false
        )
        // The counters start at 0, so the button starts hidden (GONE, taking no space).
        updateShareButton()
    }

    fun updateAppointmentCount() = updateShareButton()

    fun updateShareButton() {
        // Counts of 0, 2 and 0 sum to 2, so the button shows; when all are zero it is hidden.
        val hasNotes = appointmentCount + selectedSpeakerCount + selectedExhibitorCount > 0
        binding.btnExportNotes.visibility = if (hasNotes) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * JvmStatic lets Java callers use NotesListActivity.createIntent without the Companion
         * qualifier.
         */
        @JvmStatic
        fun createIntent(context: Context, conferenceId: Long, conferenceCode: String, selectedTab: String): Intent =
            Intent(context, NotesListActivity::class.java)
                .putExtra("CONFERENCE_ID", conferenceId)
                .putExtra("CONFERENCE_CODE", conferenceCode)
                .putExtra("SELECTED_TAB", selectedTab)
    }
}
