/*
 * Fetches the QR image HTML from the reminder sheet's view model and opens it in a web view for
 * that conference.
 */
package app.home

import app.common.AppUtils

class ReminderOpenQrJob (val sheet: ReminderBottomSheet){
    suspend fun run(){
        val html = sheet.viewModel.getQrImageHtml()
        AppUtils.openUrlInWebView(html, sheet.conferenceId, sheet.requireContext())
    }
}
