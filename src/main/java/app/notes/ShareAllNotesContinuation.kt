/*
 * Builds one text of all the user's notes for the current conference and shares it. It makes a
 * header from the conference name and collects the share text from each notes list fragment the
 * activity holds. It then logs a share-all analytics event with the conference id and code, and
 * sends the joined text through a system chooser.
 */
package app.notes

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import androidx.fragment.app.Fragment
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.util2.buildMyNotesHeader
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.modules.notes.NotesExhibitorListFragment
import com.selrito.conferencenavigator.modules.notes.NotesAgendaListFragment
import com.selrito.conferencenavigator.modules.notes.NotesListActivity
import com.selrito.conferencenavigator.modules.notes.NotesSpeakerListFragment
import com.xomodigital.selrito.R

internal class ShareAllNotesContinuation(private val activity: NotesListActivity) {
    public final suspend fun invoke() {
        val conferenceName: String = activity.notesViewModel.getConferenceName(activity.conferenceId)
        val subject: String = buildMyNotesHeader(activity, conferenceName)
        // Only fragments attached to the activity's fragment manager are seen, so a notes kind
        // with no fragment adds an empty string.
        val fragments: Iterable<Fragment> = activity.getSupportFragmentManager().getFragments()
        var agendaNotes: String = ""
        var speakerNotes: String = ""
        var exhibitorNotes: String = ""
        // The last fragment of each kind supplies the notes of that kind
        for (fragment in fragments) {
            if (fragment is NotesAgendaListFragment) {
                agendaNotes = fragment.getNotesToShare()
            } else if (fragment is NotesSpeakerListFragment) {
                speakerNotes = fragment.getNotesToShare()
            } else if (fragment is NotesExhibitorListFragment) {
                exhibitorNotes = fragment.getNotesToShare()
            }
        }
        val context = activity.binding.getRoot().getContext()
        val conferenceId: Long = activity.conferenceId
        val conferenceCode: String = activity.conferenceCode
        val bundle = Bundle()
        // An id of -1 is left out of the analytics bundle, and an empty conference code is left
        // out below.
        if (conferenceId != -1L) {
            bundle.putLong("conference_id", conferenceId)
        }
        if (conferenceCode.length > 0) {
            bundle.putString("conference_code", conferenceCode)
        }
        val item: AnalyticsEventType = AnalyticsEventType.CNM_SHARE_ALL_NOTES
        Log.d("events", item.eventType)
        AnalyticsHelper.logEvent(bundle, context, item.eventType)
        // Newlines become <br> before the HTML parsing because HTML collapses raw newlines, so
        // this keeps the line breaks. The plain result is the message body, and the header on its
        // own is also sent as the subject.
        val shareText: String = Html.fromHtml((subject + agendaNotes + speakerNotes + exhibitorNotes).replace("\n", "<br>")).toString()
        val shareIntent: Intent = Intent("android.intent.action.SEND")
        shareIntent.setType("text/plain")
        shareIntent.putExtra("android.intent.extra.TEXT", shareText)
        shareIntent.putExtra("android.intent.extra.SUBJECT", subject)
        // The chooser lets the user pick the receiving app each time, titled with the localized
        // share-all-notes string.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getLocalizedString(R.string.share_all_notes)))
    }
}
