/*
 * Binds a session's participant list to the details fragment's speakerList RecyclerView: it sets a
 * linear layout manager, a ParticipantAdapter over the participants and bottom spacing between
 * items.
 */
package app.agenda.callbacks

import agenda.detail.ParticipantAdapter
import app.ads.BottomSideSpacingDecoration
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionParticipantsLoader(
    private val sessionDetailsFragment: SessionDetailsFragment,
    private val participants: List<AppointmentApiResponse.Appointment.Participant>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs all of its UI setup synchronously and never suspends; p1 and p2 are not used.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
        sessionDetailsFragment.binding.speakerList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(sessionDetailsFragment.context)
        // participants must be a non-null ArrayList here, or the cast throws.
        sessionDetailsFragment.binding.speakerList.adapter =
            ParticipantAdapter(participants as ArrayList<AppointmentApiResponse.Appointment.Participant>)

        // The spacing is read in whole pixels from the dimension resource.
        val spacing = sessionDetailsFragment.resources
            .getDimensionPixelSize(com.xomodigital.selrito.R.dimen.exhibitor_specialist_recycler_item_spacing)

        sessionDetailsFragment.binding.speakerList.addItemDecoration(
            BottomSideSpacingDecoration(spacing)
        )

        return Unit
    }
}
