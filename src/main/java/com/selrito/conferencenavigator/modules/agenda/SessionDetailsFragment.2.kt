package com.selrito.conferencenavigator.modules.agenda

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.agenda.callbacks.PrimaryLocationComparator
import app.util2.AgendaListType
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent
import app.util2.DateFormatter
import app.util2.ExhibitorDataType
import app.util2.Resource
import app.util2.SessionNoteType
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.modules.agenda.adapter.ParticipantListAdapter
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionDetailsFragment : Fragment() {
    private fun render(resource: Resource<AppointmentApiResponse.Appointment>) {
        // Runs on the fragment's lifecycleScope, so the block is cancelled once the fragment is
        // destroyed. A resource with no data (for example a loading or error state) leaves every
        // view unchanged.
        lifecycleScope.launch {
            val appointmentResponse = resource.data ?: return@launch
            appointment = appointmentResponse
            isSignedUp = appointmentResponse.isARR
            setupAddButtonText()
            mSessionName = appointmentResponse.title
            binding.scrollView.visibility = View.VISIBLE
            binding.emailText.text = appointmentResponse.title

            val viewModel = viewModel
            // Each note type shows only its first note. A null or empty list yields "", which
            // hides the matching view below.
            val priceNoteText = viewModel.getNotesForSessions(appointmentResponse.id, conferenceId, SessionNoteType.SESSION_CHANGE_NOTE.value)
                ?.firstOrNull() ?: ""
            val companyNoteText = viewModel.getNotesForSessions(appointmentResponse.id, conferenceId, SessionNoteType.SESSION_EXPERIENCE_NOTE.value)
                ?.firstOrNull() ?: ""
            val subtitleNoteText = viewModel.getNotesForSessions(appointmentResponse.id, conferenceId, SessionNoteType.SESSION_DISCLAIMER_NOTE.value)
                ?.firstOrNull() ?: ""

            if (priceNoteText.isEmpty()) {
                binding.priceText.visibility = View.GONE
            } else {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = priceNoteText
            }

            if (companyNoteText.isEmpty()) {
                binding.companyText.visibility = View.GONE
            } else {
                binding.companyText.visibility = View.VISIBLE
                binding.companyText.text = companyNoteText
            }

            if (subtitleNoteText.isEmpty()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                // The disclaimer note is prefixed with "* ".
                binding.subtitleText.text = "* $subtitleNoteText"
            }

            binding.noteText.text = context?.let { getLocalizedString(it, R.string.`when`) }

            binding.tagText.text = context?.let { getLocalizedString(it, R.string.registration_pending) }

            binding.trackText.text = context?.let { getLocalizedString(it, R.string.signup_notification) }

            // Description

            if (appointmentResponse.description.isEmpty()) {
                // An empty description hides the divider as well as the text.
                binding.divider1.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE
            } else {
                binding.descriptionText.visibility = View.VISIBLE
                binding.descriptionText.setTextCollapse(
                    context?.let { getLocalizedString(it, R.string.text_collapse_description) },
                )
                binding.descriptionText.setTextExpand(
                    context?.let { getLocalizedString(it, R.string.text_expand_description) },
                )
                binding.descriptionText.text = appointmentResponse.description
            }

            binding.counterText.text = context?.let { getLocalizedString(it, R.string.where) }

            binding.linkText.text = context?.let { getLocalizedString(it, R.string.speakers) }

            binding.dateText.text = context?.let { getLocalizedString(it, R.string.media) }

            binding.countText.text = context?.let { getLocalizedString(it, R.string.session_polling) }

            binding.levelText.text = context?.let { getLocalizedString(it, R.string.tap_session_polling) }

            binding.ratingText.text = context?.let { getLocalizedString(it, R.string.related_sessions) }
            binding.timeText.text = context?.let { getLocalizedString(it, R.string.bravano) }

            binding.speakerNameText.text = context?.let { getLocalizedString(it, R.string.participants) }

            binding.phoneText.text = context?.let { getLocalizedString(it, R.string.title_session_feedback) }
            binding.nameText.text = context?.let { getLocalizedString(it, R.string.text_session_feedback) }

            context?.let {
                val sessionDate = DateFormatter.g(appointmentResponse.startDateFormatted)
                val sessionStartTime = DateFormatter.b(appointmentResponse.appointmentStart, it, appointmentResponse.unixTimeZone)
                val sessionEndTime = DateFormatter.b(appointmentResponse.appointmentEnd, it, appointmentResponse.unixTimeZone)
                // The schedule line has the form "<date>, <start> - <end>", for example "date,
                // 9:00 - 10:00". It is set only while the fragment is attached to a context.
                binding.websiteText.text = "$sessionDate, $sessionStartTime - $sessionEndTime"
            }

            mSessionName = appointmentResponse.title
            // Sorting by PrimaryLocationComparator comes before dropping entries with null or
            // blank names. The kept entries therefore stay in comparator order, and an all-blank
            // list becomes empty.
            locations = appointmentResponse.location.sortedWith(PrimaryLocationComparator()).filter { !it.name.isNullOrBlank() }
            boothName = appointmentResponse.booths

            // Analytics are posted only when screenName is set. My-agenda and all-agenda entry
            // points change the category of SESSION_DETAIL_FROM_AGENDA_CLICK, while a
            // related-session entry sends RELATED_SESSION_CLICK. Any other non-empty screenName
            // posts the default event unchanged.
            if (screenName.isNotEmpty()) {
                var analyticsEvent: AnalyticsEvent = AnalyticsEvent.SESSION_DETAIL_FROM_AGENDA_CLICK
                if (screenName == AgendaListType.MY_AGENDA_LIST.value) {
                    // This assigns the category on the shared AnalyticsEvent entry itself, so the
                    // value remains set for later uses of that entry.
                    analyticsEvent.category = AnalyticsCategory.SESSION_DETAIL_CLICK_FROM_MY_AGENDA.value
                } else if (screenName == AgendaListType.ALL_AGENDA_LIST.value) {
                    analyticsEvent.category = AnalyticsCategory.SESSION_DETAIL_CLICK_FROM_AGENDA.value
                } else if (screenName == AgendaListType.RELATED_SESSION.value) {
                    analyticsEvent = AnalyticsEvent.RELATED_SESSION_CLICK
                }
                viewModel.postTransactionalAnalytics(
                    analyticsEvent,
                    conferenceCode,
                    sessionId = sessionId,
                    sessionName = appointmentResponse.title,
                )
            }

            // The location section is hidden in two cases: the session carries a sessionAttribute
            // while not in the user's agenda, or there are no named locations and no booth name.
            // Otherwise the way-finding flag and conference maps are loaded.
            if ((!isInMyAgenda && !appointmentResponse.sessionAttribute.isNullOrEmpty()) || (locations.isEmpty() && boothName.isNullOrEmpty())) {
                binding.emptyLayout.visibility = View.GONE
            } else {
                if (view != null) {
                    // Observers are bound to the view lifecycle owner, not the fragment, so they
                    // are removed with the view. If no view lifecycle exists yet, nothing is
                    // observed.
                    viewLifecycleOwnerLiveData?.value?.let {
                        viewModel.isWayFindingEnabled(conferenceId)
                            .observe(it, Observer { res ->
                                mIsWayFindingEnabled = res
                                // The location link is rebuilt on every emission of the
                                // way-finding flag, because the link depends on
                                // mIsWayFindingEnabled.
                                setupLocationLink(appointmentResponse)
                            })

                        assets = viewModel.getConferenceMaps(conferenceId)
                        setupLocations(appointmentResponse.appointmentTypeId)
                    }
                }
            }

            updateAccessControls(appointmentResponse)

            renderDocuments(appointmentResponse, appointmentResponse.documentAvailabilityOptions)

            if (view != null && (appointmentResponse.relatedAppointments != null)) {
                viewLifecycleOwnerLiveData?.value?.let { lifecycleOwner ->
                    viewModel.getAppointmentsByIds(appointmentResponse.relatedAppointments!!).observe(
                        lifecycleOwner,
                        Observer { appointments ->
                            if (!appointments.isNullOrEmpty()) {
                                // Peer-to-peer appointments are excluded from related sessions. An
                                // empty or null result leaves the related section untouched.
                                val nonPeerAppointments = appointments.filter { it.appointmentTypeId != peerToPeerCode }
                                RelatedSessionUtil(this@SessionDetailsFragment, nonPeerAppointments)
                            }
                        }
                    )
                }
            }

            if (view != null && (appointmentResponse.participants != null)) {
                if (appointmentResponse.participants!!.isEmpty()) {
                    binding.speakerList.visibility = View.GONE
                    binding.speakerNameText.visibility = View.GONE
                    binding.divider5.visibility = View.GONE
                } else {
                    binding.speakerList.visibility = View.VISIBLE
                    binding.speakerNameText.visibility = View.VISIBLE
                    // The first render creates the participant list through
                    // SessionParticipantsLoader. Later renders reuse the existing adapter and
                    // replace its contents in place, which assumes the adapter is a
                    // ParticipantListAdapter.
                    if (binding.speakerList.adapter == null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            SessionParticipantsLoader(
                                this@SessionDetailsFragment,
                                appointmentResponse.participants!!,
                            )
                        }
                    } else {
                        val participantAdapter: ParticipantListAdapter =
                            binding.speakerList.adapter as ParticipantListAdapter
                        // The list is cleared before addAll, so repeated renders replace
                        // participants instead of appending duplicates.
                        participantAdapter.participants.clear()
                        participantAdapter.participants.addAll(appointmentResponse.participants!!)
                        participantAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Feedback questions are read for this conference and this appointment type.
            feedbackQuestions = viewModel.repository.database.feedbackQuestionDao()
                .getFeedbackQuestions(conferenceId, appointmentResponse.appointmentTypeId)
            setSpecialists(appointmentResponse.specialist, appointmentResponse.notFacilitatedBySelrito)

            // The note view is initialized only once, guarded by isNoteInitialized. Later renders
            // do not rebuild it even if the title or times change.
            if (!binding.noteView.isNoteInitialized && context != null) {
                binding.noteView.initializeNote(
                    lifecycle,
                    conferenceId,
                    sessionId,
                    DateFormatter.w(requireContext()),
                    DateFormatter.v(requireContext(), appointmentResponse.title.replace("\n", ""), DateFormatter.g(appointmentResponse.startDateFormatted) + ", " + DateFormatter.b(appointmentResponse.startDateTimeLong, requireContext(), null) + " - " + DateFormatter.b(appointmentResponse.endDateTimeLong, requireContext(), null)),
                    ExhibitorDataType.Appointment,
                    viewModel,
                    conferenceCode,
                    mSessionName ?: "",
                )
            }

            showAppointment(appointmentResponse)
        }
    }
}
