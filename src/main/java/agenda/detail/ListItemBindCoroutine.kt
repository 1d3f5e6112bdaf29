/*
 * Fills one agenda row's binding from an AppointmentEntity. The row gets its title, a presence
 * line from the checker's permissions, a toggle button whose icon and listener depend on the mode
 * and ownership, and a status label chosen by a priority cascade. It also sets a location or booth
 * line, an exclusive marker, a time range and an opacity. The holder's accessChecker and contextId
 * feed both the permission lookup and the entitlement lookup. The function must run inside a
 * coroutine, because one status branch launches a child of the caller's job.
 */
package agenda.detail

import app.util2.formatStartDate
import app.util2.formatTimestamp

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.util2.AppointmentAction
import app.util2.ApprovalStatus
import app.util2.CancelReason
import app.util2.MeetingType
import app.util2.SessionAvailability
import app.util2.SessionNoteType
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.xomodigital.selrito.R
import app.ads.DispatchClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun AgendaListDetailAdapter.AppointmentViewHolder.listItemBindCoroutine(
    viewHolderParam: AgendaListDetailAdapter.AppointmentViewHolder,
    appointmentParam: AppointmentEntity,
    showDetailsOnlyParam: Boolean,
    onRegisterClickParam: (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
    onDetailClickParam: (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
    showDateParam: Boolean
) {
    val viewHolder = viewHolderParam
    // Inside apply, `this` is viewHolder's binding, so unqualified names such as agendaToggle and
    // attributeLabel refer to that binding's views.
    viewHolder.binding.apply {
        this.titleText.text = appointmentParam.title.trim()
        // Nothing later in this function makes the status view visible again, so it stays hidden
        // on every row.
        this.txEventStatus.visibility = View.GONE
        // Only the first permission string for the session-experience note type is used. The
        // result is empty when there is no checker, when the lookup returns null, or when the list
        // is empty, because getOrNull(0) gives null on an empty list.
        val entitlementAccess = viewHolder.accessChecker?.let { checker ->
            checker?.fetchFunctionPermissions(
                appointmentParam.id,
                viewHolder.contextId,
                SessionNoteType.SESSION_EXPERIENCE_NOTE.value
            )?.getOrNull(0)
        } ?: ""

        if (entitlementAccess.isEmpty()) {
            this.txtPresenceMeta.visibility = View.GONE
        } else {
            this.txtPresenceMeta.visibility = View.VISIBLE
            this.txtPresenceMeta.text = entitlementAccess
        }

        when {
            // In details-only mode the button is set up only for the user's own appointments, and
            // its background and listener are cleared for other appointments.
            showDetailsOnlyParam -> {
                when {
                    appointmentParam.myAppointmentDisplay -> {
                        // An unlocked own appointment shows the minus icon, and a locked one shows
                        // the lock.
                        agendaToggle.background = ResourcesCompat.getDrawable(
                            root.context.resources,
                            if (!appointmentParam.lockedForView) {
                                R.drawable.ic_minus_appointment
                            } else {
                                R.drawable.ic_lock
                            },
                            null
                        )
                        agendaToggle.setOnClickListener(DispatchClickListener(appointmentParam, onDetailClickParam, 1))
                    }
                    else -> {
                        // The background and the listener are both cleared, so a holder bound
                        // earlier to an own appointment keeps neither its icon nor its handler.
                        agendaToggle.background = null
                        agendaToggle.setOnClickListener(null)
                    }
                }
            }
            else -> {
                when {
                    appointmentParam.myAppointmentDisplay -> {
                        agendaToggle.background = ResourcesCompat.getDrawable(
                            root.context.resources,
                            if (!appointmentParam.lockedForView) {
                                R.drawable.ic_minus_appointment
                            } else {
                                R.drawable.ic_lock
                            },
                            null
                        )
                        // Outside details-only mode, an own appointment gets a listener that holds
                        // both the detail callback and the register callback.
                        agendaToggle.setOnClickListener(
                            AppointmentClickListener(
                                onDetailClickParam,
                                appointmentParam,
                                viewHolder,
                                onRegisterClickParam
                            )
                        )
                    }
                    else -> {
                        // For other appointments, the checker picks the icon, and ic_add is used
                        // when there is no checker or it returns null.
                        agendaToggle.background = ResourcesCompat.getDrawable(
                            root.context.resources,
                            viewHolder.accessChecker?.getAppointmentIconRes(appointmentParam)
                                ?: R.drawable.ic_add,
                            null
                        )
                        agendaToggle.setOnClickListener(
                            AddClickListener(
                                appointmentParam,
                                onRegisterClickParam,
                                viewHolder,
                                onDetailClickParam
                            )
                        )
                    }
                }
            }
        }

        val context = attributeLabel.context
        val capacity = appointmentParam.capacity
        val booth = appointmentParam.booths

        // The first matching branch wins, so order decides the label. An ARR appointment with
        // APPROVED status shows "registered" even when its capacity is FULL, because the FULL
        // branch is never reached.
        when {
            appointmentParam.isARR &&
                appointmentParam.userAppStatus.equals(
                    ApprovalStatus.APPROVED.value,
                    false
                ) -> {
                // Appointment is APPROVED for ARR
                attributeLabel.visibility = View.VISIBLE
                attributeLabel.text = context.getLocalizedString(R.string.registered)
            }
            // Example: with the workflow enabled and the appointment private, a PENDING status
            // skips this branch. The next branch also rejects PENDING, so the label comes from the
            // FULL, CLOSED, declined or else branches.
            appointmentParam.isARR &&
                (!appointmentParam.enableAcceptDeclineWorkflow ||
                    !appointmentParam.isPrivateAppointment) &&
                appointmentParam.userAppStatus.equals(
                    ApprovalStatus.PENDING.value,
                    false
                ) -> {
                // Appointment is PENDING for ARR, unless it is private with the accept/decline workflow
                attributeLabel.visibility = View.VISIBLE
                attributeLabel.text = context.getLocalizedString(R.string.registration_pending)
            }
            // This branch sets no label right away, so attributeLabel keeps its previous text and
            // visibility until updateAccessLabel runs. When the checker is missing or returns no
            // rules, it is never updated.
            appointmentParam.isARR &&
                !appointmentParam.userAppStatus.equals(
                    ApprovalStatus.PENDING.value,
                    false
                ) &&
                (
                    capacity == SessionAvailability.AVAILABLE.value ||
                        capacity == SessionAvailability.LIMITED_CAPACITY.value
                    ) -> {
                // The status is filled in later on the main thread in a child of the row's bind
                // job, so it is cancelled with that job when the row is bound again.
                CoroutineScope(
                    coroutineContext + Dispatchers.Main
                ).launch {
                    withContext(Dispatchers.IO) {
                        val rules = viewHolder.accessChecker
                            ?.getEntitlementRule(viewHolder.contextId, appointmentParam.appointmentTypeId)

                        // Provide feedback on entitlement
                        rules?.let { AgendaListDetailAdapter.AppointmentViewHolder.updateAccessLabel(viewHolder, appointmentParam, context, it) }
                    }
                }
            }
            // FULL applies to own appointments and non-ARR appointments alike, whenever no earlier
            // branch matched.
            capacity == SessionAvailability.FULL.value -> {
                AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText(viewHolder, 
                    appointmentParam,
                    context.getLocalizedString(R.string.registration_full)
                )
            }
            // CLOSED is shown only for appointments that are not the user's own.
            !appointmentParam.myAppointmentDisplay &&
                capacity == SessionAvailability.CLOSED.value -> {
                AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText(viewHolder, 
                    appointmentParam,
                    context.getLocalizedString(R.string.registration_closed)
                )
            }
            // Same declined rule as in applyEntitlementStatus, with case-sensitive matches on the
            // status and the cancel key.
            !appointmentParam.myAppointmentDisplay &&
                appointmentParam.userAppStatus.equals(
                    ApprovalStatus.DECLINED.value,
                    false
                ) && !appointmentParam.statusLocalizedKey.equals(
                CancelReason.USER_CANCELLED.value,
                false
                ) -> {
                AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText(viewHolder, 
                    appointmentParam,
                    context.getLocalizedString(R.string.registration_declined)
                )
            }
            else -> this.attributeLabel.visibility = View.GONE
        }

        when {
            // Exhibitor meetings show the booth instead of the location, and the line is hidden
            // when booths is null or empty.
            appointmentParam.appointmentTypeId == MeetingType.EXHIBITOR_MEETING.value -> {
                when {
                    booth.isNullOrEmpty() -> txEventLocation.visibility = View.GONE
                    else -> txEventLocation.apply {
                        // Example: booths "12" gives the localized booth word, a space, then "12".
                        val boothText = "${context?.getLocalizedString(R.string.booth)} $booth"
                        text = boothText
                        visibility = View.VISIBLE
                    }
                }
            }
            appointmentParam.location.isNullOrEmpty() -> txEventLocation.visibility = View.GONE

            else -> txEventLocation.apply {
                val locations = appointmentParam.location
                // The comparator puts primary locations first, and sortedWith is stable, so the
                // rest keep their order. At most two names are kept. Example: A (not primary), B
                // (primary), C (not primary) gives "B; A".
                val locationText = locations?.sortedWith(LocationPrimaryComparator())
                    ?.take(2)
                    ?.map { it?.name?.trim() }
                    ?.joinToString("; ")
                    ?.trim()
                    .orEmpty()
                text = locationText
                visibility = View.VISIBLE
            }
        }

        // This call comes after the status cascade, so the exclusive text replaces whatever label
        // the cascade set.
        if (!appointmentParam.sessionAttribute.isNullOrEmpty()) {
            AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText(viewHolder, 
                appointmentParam,
                context.getLocalizedString(R.string.Exclusive)
            )
            if (!appointmentParam.myAppointmentDisplay &&
                appointmentParam.appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action
            ) {
                // A disabled appointment that is not the user's own also loses its location line.
                txEventLocation.visibility = View.GONE
            }
        }

        // Binding variable 1 holds the appointment
        setVariable(1, appointmentParam)
        // The binding is flushed before timeText is set, so the binding cannot overwrite the text
        // set afterwards.
        executePendingBindings()
        // The text has the form "<start date>, <start> - <end>", and the date part and its comma
        // are dropped when showDateParam is false. Both times are formatted in the appointment's
        // unixTimeZone.
        timeText.text = (
            if (showDateParam) {
                "${formatStartDate(
                    appointmentParam.startDateFormatted
                )}, "
            } else {
                ""
            }
            ) +
            "${formatTimestamp(
                appointmentParam.appointmentStart,
                root.context,
                appointmentParam.unixTimeZone
            )} - " +
            formatTimestamp(
                appointmentParam.appointmentEnd,
                root.context,
                appointmentParam.unixTimeZone
            )

        // Opacity is set only outside details-only mode. An appointment that is not the user's own
        // and is neither SHOW nor DISABLE keeps whatever alpha the holder already had.
        if (!showDetailsOnlyParam) {
            if (appointmentParam.appShowDisabled == AppointmentAction.SHOW_APPOINTMENT.action ||
                appointmentParam.myAppointmentDisplay
            ) {
                container.alpha = 1f
            } else if (appointmentParam.appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action) {
                container.alpha = 0.3f
            }
        }
    }
}
