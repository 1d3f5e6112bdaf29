/*
 * Opens an email chooser for reporting a conversation, sending to an address from the conference
 * configuration or to the default report contact.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import app.util2.RemoteConfigKey
import app.util2.ReportContact
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import com.xomodigital.selrito.R

internal class ReportEmailIntentJob(
    private val fragment: ChatDetailFragment,
) {
    suspend fun run() {
        val categoryId = fragment.conferenceId
        val uuid = fragment.chatService.getConferenceConfigValue(categoryId, RemoteConfigKey.ReportEmail.value)
        // A null config value and an empty one both fall back to the default report contact value.
        var reportBody: String? = uuid ?: ReportContact.REPORT_EMAIL.value
        if (reportBody.isNullOrEmpty()) {
            reportBody = ReportContact.REPORT_EMAIL.value
        }
        // A fragment that is no longer attached has no context, so no intent is built or started.
        val context = fragment.context ?: return
        val typeMessageHere = context.getLocalizedString(R.string.type_your_message_here)
        val reportTitle = context.getLocalizedString(R.string.report_conversation)
        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the localized
            // subject and body text prefilled.
            data = Uri.parse("mailto:$reportBody?subject=$reportTitle&body=$typeMessageHere")
        }
        fragment.startActivity(
            Intent.createChooser(intent, context.getLocalizedString(R.string.report_conversation)),
        )
    }
}
