/*
 * Sets an appointment row's toggle icon and attribute text from the entitlement rules. The icon id
 * comes from the holder's accessChecker on the IO dispatcher and falls back to ic_add when there
 * is no checker or it returns null. The text is the registration-open date when one is held in the
 * shared Ref; otherwise it is the declined or required message.
 */
package agenda.detail

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.util2.ApprovalStatus
import app.util2.CancelReason
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyEntitlementStatus(
    viewHolder: AgendaListDetailAdapter.AppointmentViewHolder,
    rules: MyProfileApiResponse.AccessRules.EntitlementRules,
    registrationOpenDate: Ref.ObjectRef<String>,
    appointment: AppointmentEntity,
    context: Context
) {

    viewHolder.binding.agendaToggle.background = ResourcesCompat.getDrawable(
        viewHolder.binding.root.context.resources,
        viewHolder.accessChecker?.let {
            withContext(Dispatchers.IO) {
                it.getEntitlementIcon(rules)
            }
        } ?: R.drawable.ic_add,
        null
    )
    AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText(viewHolder, 
        appointment,
        when {
            // An empty element counts as absent here, so an empty string falls through to the
            // declined or required message.
            !registrationOpenDate.element.isNullOrEmpty() -> "${context.getLocalizedString(R.string.registration_open_on)} ${registrationOpenDate.element}"

            else -> context.getLocalizedString(
                if (!appointment.myAppointmentDisplay &&
                    appointment.userAppStatus.equals(ApprovalStatus.DECLINED.value, false) &&
                    !appointment.statusLocalizedKey.equals(CancelReason.USER_CANCELLED.value, false)
                ) {
                    // The declined message needs all three conditions at once: the row is not the
                    // user's own, the status is exactly DECLINED, and the cancel key is not
                    // USER_CANCELLED. Both matches are case-sensitive because ignoreCase is false.
                    R.string.registration_declined
                } else {
                    R.string.registration_required
                }
            )
        }
    )
}
