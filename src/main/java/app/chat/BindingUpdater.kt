package app.chat

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BottomSideSpacingDecoration
import app.ads.NoteAgendaClickListener
import app.ads.NoteAndNavClickListener
import app.ads.NoteBackClickListener
import app.ads.SpacingItemDecoration
import app.conference.db.CallbackLambda
import app.conference.db.ObserverDispatcher
import app.home.fragment.TodayConferencesFragment
import app.search.callbacks.AgendaObserver
import app.search.callbacks.ExhibitorClickLambda
import app.search.callbacks.SpeakerListClickListener
import app.util2.LoadState
import app.util2.Resource
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import com.selrito.conferencenavigator.modules.agenda.adapter.AttendeeListAdapterNoIndex
import com.selrito.conferencenavigator.modules.agenda.adapter.ExhibitorListAdapterNoIndex
import com.selrito.conferencenavigator.modules.agenda.adapter.SpecialistListAdapterNoIndex
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.shared.NetworkBoundResource

/**
 * One callback type whose behaviour is picked by kind: 0 is the chat detail fragment, 1 the global
 * search fragment, 2 the today conferences fragment, and any other value treats target as a
 * NetworkBoundResource. The casts of target and args throw ClassCastException if kind does not
 * match what the caller passed.
 */
class BindingUpdater(val target:Any,val kind:Int):(Any?)->Unit {
     override fun invoke(args:Any?) {
        when (kind) {
            0 ->{
                val self = target as ChatDetailFragment
                // A null profile is allowed here and passed through unchanged to
                // InitAttendeeCoroutine.
                val initAttendeeProfile = args as AttendeeApiResponseAppSync.AppSyncAttendeeProfile?
                self.binding.editTextSearch.setText("")
                self.binding.editTextSearch.clearFocus()
                self.binding.recyclerViewSearch.visibility = View.GONE
                self.binding.messageLoader.visibility = View.VISIBLE
                // The attendee setup runs on the IO dispatcher in a new scope not tied to the
                // fragment, so it is not cancelled when the fragment goes away; the views above
                // are reset first, on the calling thread, before the background work starts.
                CoroutineScope(Dispatchers.IO).launch {
                    InitAttendeeCoroutine(initAttendeeProfile, self)
                }
            }
            1->{
                val self = target as GlobalSearchFragment
                // Null and false are handled alike: anything other than true keeps the progress
                // bar showing and leaves the result sections untouched.
                val hasData = args as Boolean?
                if (hasData != true) {
                    self.binding.progressBar.visibility = View.VISIBLE
                } else {
                    self.binding.progressBar.visibility = View.GONE
                    // Sessions count both lists, so a search with 1 session result and 3 extra
                    // session results reports 4 sessions.
                    val totalSession = self.viewModel.sessionResults.size + self.viewModel.extraSessionResults.size
                    val totalAttendee = self.viewModel.attendeeResults.size
                    val totalExhibitor = self.viewModel.exhibitorResults.size
                    val totalSpeaker = self.viewModel.speakerResults.size
                    val totalResult = totalSession + totalAttendee + totalExhibitor + totalSpeaker
                    if (totalResult == 0) {
                        self.binding.resultsLayout.visibility = View.GONE
                        self.binding.noResultsLayout.visibility = View.VISIBLE
                        self.binding.resultsCountText.text = self.context?.getLocalizedString(R.string.no_results)
                    } else {
                        self.binding.noResultsLayout.visibility = View.GONE
                        self.binding.resultsLayout.visibility = View.VISIBLE
                        // Any total above 1 uses the plural string, so 1 reads as "1 result" and 5
                        // as "5 results".
                        self.binding.resultsCountText.text = totalResult.toString() + " " + if (totalResult > 1) self.context?.getString(R.string.results) else self.context?.getString(R.string.result)
                        //sessions
                        if (totalSession == 0) {
                            self.binding.sessionsLayout.visibility = View.GONE
                        } else {
                            self.binding.sessionsLayout.visibility = View.VISIBLE
                            self.binding.sessionsCountText.text = if (totalSession > 1) {
                                totalSession.toString() + " " + self.context?.getLocalizedString(R.string.sessions)
                            } else self.context?.getLocalizedString(R.string.one_session).toString()

                            // See all is shown only when there are more items than the two
                            // previews, so a section with exactly 2 results has no See all button.
                            if (totalSession > 2) {
                                self.binding.sessionsSeeAll.visibility = View.VISIBLE
                                self.binding.sessionsSeeAll.setOnClickListener(NoteAgendaClickListener(self, 2))
                            } else {
                                self.binding.sessionsSeeAll.visibility = View.GONE
                            }
                            // The preview holds at most two sessions, taken from sessionResults
                            // first and topped up from extraSessionResults. With 1 session result
                            // and 3 extra ones, it holds that session plus the first extra one.
                            val firstTwoSessions = ArrayList(
                                self.viewModel.sessionResults.take(
                                    2
                                )
                            )

                            if (firstTwoSessions.size < 2) {
                                val opposite = self.viewModel.extraSessionResults.take(
                                    2 - firstTwoSessions.size
                                )
                                firstTwoSessions.addAll(opposite)
                            }
                            // The observer is created once and reused, so it can be removed from
                            // the previous LiveData before the new one is observed. Without the
                            // remove, each refresh would leave an older source still feeding the
                            // same observer.
                            if (self.searchCache == null) self.searchCache = AgendaObserver(self)
                            self.searchCache?.let {
                                self.appointments?.removeObserver(it)
                                self.appointments = self.resultsRepository.loadSessions(firstTwoSessions)
                                self.appointments?.observe(self, it)
                            }

                        }
                        //attendees
                        if (totalAttendee == 0) {
                            self.binding.attendeesLayout.visibility = View.GONE
                        } else {
                            self.binding.attendeesLayout.visibility = View.VISIBLE
                            self.binding.attendeesCountText.text = if (totalAttendee > 1) {
                                totalAttendee.toString() + " " + self.context?.getLocalizedString(R.string.attendees)
                            } else self.context?.getLocalizedString(R.string.one_attendees).toString()

                            if (totalAttendee > 2) {
                                self.binding.attendeesSeeAll.visibility = View.VISIBLE
                                self.binding.attendeesSeeAll.setOnClickListener(NoteBackClickListener(self, 1))
                            } else {
                                self.binding.attendeesSeeAll.visibility = View.GONE
                            }
                            val firstTwoAttendees =
                                ArrayList(
                                    self.viewModel.attendeeResults.take(
                                        2
                                    )
                                )
                            // The layout manager, spacing decoration and adapter are set up only
                            // on the first pass. Later passes refill the existing adapter, so
                            // decorations are not added again and the spacing does not grow with
                            // each search.
                            if (self.binding.attendeesRecycler.adapter == null) {
                                val attendeeListLayoutManager =
                                    GridLayoutManager(self.context, 2)
                                self.binding.attendeesRecycler.layoutManager = attendeeListLayoutManager
                                val decoration =
                                    self.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                                self.binding.attendeesRecycler.addItemDecoration(
                                    SpacingItemDecoration(
                                        decoration,
                                        0
                                    )
                                )
                                self.binding.attendeesRecycler.adapter = AttendeeListAdapterNoIndex(
                                    firstTwoAttendees,
                                    ObserverDispatcher(self, 4)
                                )
                            } else {
                                val attendeeListAdapter =
                                    self.binding.attendeesRecycler.adapter as AttendeeListAdapterNoIndex
                                // The list is cleared and refilled in place because the adapter
                                // keeps its own list; assigning a new list here would not reach
                                // it.
                                attendeeListAdapter.attendees.clear()
                                attendeeListAdapter.attendees.addAll(firstTwoAttendees)
                                attendeeListAdapter.notifyDataSetChanged()
                            }
                        }
                        //bravano
                        if (totalExhibitor == 0) {
                            self.binding.bravanoLayout.visibility = View.GONE
                        } else {
                            self.binding.bravanoLayout.visibility = View.VISIBLE
                            self.binding.bravanoCountText.text = if (totalExhibitor > 1) {
                                totalExhibitor.toString() + " " + self.context?.getLocalizedString(R.string.bravano)
                            } else self.context?.getLocalizedString(R.string.one_exhibitor).toString()

                            if (totalExhibitor > 2) {
                                self.binding.bravanoSeeAll.visibility = View.VISIBLE
                                self.binding.bravanoSeeAll.setOnClickListener(NoteAndNavClickListener(self, 1))
                            } else {
                                self.binding.bravanoSeeAll.visibility = View.GONE
                            }
                            val firstTwoBravano = ArrayList(
                                self.viewModel.exhibitorResults.take(
                                    2
                                )
                            )
                            // Bravano keep the recycler's existing layout manager and get
                            // bottom-only spacing, unlike the two-column grids used for attendees
                            // and speakers.
                            if (self.binding.bravanoRecycler.adapter == null) {
                                self.binding.bravanoRecycler.adapter = ExhibitorListAdapterNoIndex(
                                    firstTwoBravano,
                                    ExhibitorListAdapterNoIndex.ExhibitorViewType.EXHIBITOR,
                                    ExhibitorClickLambda(self)
                                )
                                val decoration =
                                    self.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                                self.binding.bravanoRecycler.addItemDecoration(
                                    BottomSideSpacingDecoration(
                                        decoration
                                    )
                                )
                            } else {
                                val exhibitorListAdapter =
                                    self.binding.bravanoRecycler.adapter as ExhibitorListAdapterNoIndex
                                exhibitorListAdapter.bravano.clear()
                                exhibitorListAdapter.bravano.addAll(firstTwoBravano)
                                exhibitorListAdapter.notifyDataSetChanged()
                            }
                        }
                        //speaker
                        if (totalSpeaker == 0) {
                            self.binding.speakersLayout.visibility = View.GONE
                        } else {
                            self.binding.speakersLayout.visibility = View.VISIBLE
                            self.binding.speakersCountText.text = if (totalSpeaker > 1) {
                                totalSpeaker.toString() + " " + self.context?.getLocalizedString(R.string.speakers)
                            } else self.context?.getLocalizedString(R.string.one_speakers).toString()

                            if (totalSpeaker > 2) {
                                self.binding.speakersSeeAll.visibility = View.VISIBLE
                                self.binding.speakersSeeAll.setOnClickListener(SpeakerListClickListener(self))
                            } else {
                                self.binding.speakersSeeAll.visibility = View.GONE
                            }
                            val firstTwoSpeakers = ArrayList(
                                self.viewModel.speakerResults.take(
                                    2
                                )
                            )
                            // As with attendees, setup happens once; later results only replace
                            // the adapter's list contents.
                            if (self.binding.speakersRecycler.adapter == null) {
                                val specialistListLayoutManager =
                                    GridLayoutManager(self.context, 2)
                                self.binding.speakersRecycler.layoutManager = specialistListLayoutManager
                                val decoration =
                                    self.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                                self.binding.speakersRecycler.addItemDecoration(
                                    SpacingItemDecoration(
                                        decoration,
                                        0
                                    )
                                )
                                self.binding.speakersRecycler.adapter = SpecialistListAdapterNoIndex(
                                    firstTwoSpeakers,
                                    false,
                                    CallbackLambda(self, 2)
                                )


                            } else {
                                val specialistAdapter =
                                    self.binding.speakersRecycler.adapter as SpecialistListAdapterNoIndex
                                specialistAdapter.specialists.clear()
                                specialistAdapter.specialists.addAll(firstTwoSpeakers)
                                specialistAdapter.notifyDataSetChanged()
                            }


                        }
                    }
                }
            }
            2->{
                val self = target as TodayConferencesFragment
                    // A null profile or null first name gives an empty name, so the greeting reads
                    // as the hello text followed by ", !".
                    val profile = args as MyProfileApiResponse.BasicProfile?
                self.binding.thirdLabel.text = String.format(
                    (self.context?.getLocalizedString(R.string.hello)) + ", %s!",
                    profile?.firstname ?: ""
                )
            }
            else->{
                // The cast cannot be checked at runtime because of generic erasure; only the raw
                // NetworkBoundResource type is verified, and args is stored as successful data
                // with no error value.
                @Suppress("UNCHECKED_CAST")
                (target as NetworkBoundResource<Any?, Any?>).setValue(Resource(LoadState.SUCCESS, args, null))
            }
        }

    }

}
