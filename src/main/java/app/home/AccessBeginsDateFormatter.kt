/*
 * Builds a localized label for the date when locked content unlocks, such as a full weekday, month
 * name and day number. It does this only while access is denied and the access-begins date is
 * still in the future. In every other case the function returns an empty string, never null,
 * despite the nullable return type.
 */
package app.home

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.util2.getCurrentTimeMillisUtc
import app.util2.parseTimestampMillis

private suspend fun AccessBeginsDateFormatter(it: MyProfileApiResponse.AccessRules.EntitlementRules?): String? {
    var responseString: String = ""
    //if access is not allowed then show message unlock date info message
    if (it != null && !it.allowed) {
        if (!it.accessBeginsDateUtc.isNullOrEmpty()) {
            val currentTimeInMillis = getCurrentTimeMillisUtc()
            val startUnlockTime = it.accessBeginsDateUtc.parseTimestampMillis()
            //if current time is less than unlock time then time info can be shown
            if (currentTimeInMillis < startUnlockTime) {
                val dateStringFromServer = it.accessBeginsDateUtc.toString()
                if (dateStringFromServer.isNotEmpty()) {
                    // Reads just the leading year-month-day part, since
                    // SimpleDateFormat.parse(String) need not consume the whole text, so any
                    // trailing time part is ignored.
                    val inputFormat =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // getBestDateTimePattern reorders the skeleton to suit the device locale, so
                    // field order and punctuation can differ from the skeleton.
                    val outputFormat = SimpleDateFormat(
                            DateFormat.getBestDateTimePattern(
                                    Locale.getDefault(),
                                    "EEEE, MMMM d"
                            )
                    )
                    responseString = outputFormat.format(inputFormat.parse(dateStringFromServer))
                }
            }
        }
    }
    return responseString
}
