/*
 * Sets an agenda row's entitlement icon and registration message: the icon comes from the
 * adapter's status resolver, and the message is either an opening-date text or a declined or
 * required text.
 */
package agenda.detail

import agenda.detail.AgendaAdapter.AgendaItemViewHolder
import android.content.Context
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.util2.ApprovalStatus
import app.util2.CancelReason
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.AccessRules.EntitlementRules
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref

suspend fun AgendaStatusMessageCoroutine(viewHolder: AgendaItemViewHolder, adapter: AgendaAdapter, rules: EntitlementRules, statusText: Ref.ObjectRef<String?>, appointment: AppointmentEntity, context: Context) {

    val statusIcon: ImageView = viewHolder.binding.elevatedHeight
    val res = viewHolder.binding.root.context.resources
    // Uses ic_add when the adapter has no resolver or the resolver returns null.
    val iconId: Int = adapter.statusResolver?.getEntitlementIcon(rules) ?: R.drawable.ic_add
    statusIcon.background = ResourcesCompat.getDrawable(res, iconId, null)

    viewHolder.showRegistrationMessage(appointment, when {
        // The Ref's element is read now; for example, "10:00" gives the localized opening text, a
        // space, then "10:00".
        !statusText.element.isNullOrEmpty() -> "${context.getLocalizedString(R.string.registration_open_on)} ${statusText.element}"
        else -> {

            // Declined only if the appointment is not shown as the user's own, its status matches
            // DECLINED with case counted, and the cancel key is not USER_CANCELLED; otherwise
            // registration is shown as required.
            val declined = !appointment.myAppointmentDisplay && appointment.userAppStatus.equals(ApprovalStatus.DECLINED.value, false) && !appointment.statusLocalizedKey.equals(CancelReason.USER_CANCELLED.value, false)
            context.getLocalizedString(if (declined) R.string.registration_declined else R.string.registration_required)

        }
    })

}
