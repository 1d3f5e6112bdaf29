/*
 * Sends one analytics event carrying the conference id and code. The Context is looked up from
 * Koin at call time, so Koin must have a Context registered before setAnalyticsEvent runs, or the
 * lookup fails.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.common.AnalyticsHelper
import app.common.AnalyticsEventType
import org.koin.java.KoinJavaComponent

/**
 * Logs that a personal agenda item was added (CNM_PERSONAL_APPOINTMENT with the conference).
 */
class PersonalAppointmentAnalytics(private val conferenceId: Long, private val conferenceCode: String) {
    fun setAnalyticsEvent() {
        val bundle = Bundle()
        bundle.putLong("conference_id", conferenceId)
        bundle.putString("conference_code", conferenceCode)
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        AnalyticsHelper.logEvent(bundle, context, AnalyticsEventType.CNM_PERSONAL_APPOINTMENT.eventType)
    }
}
