/*
 * Routes one untyped callback argument to one of several screen or data updates, chosen by an
 * integer kind fixed at construction together with the target object. Kind 0 resets a chat
 * screen's attendee search and starts loading for the picked attendee. Kind 1 turns global search
 * results into a summary plus up to two preview items per category. Kind 2 writes a greeting, and
 * every other kind publishes the argument as a successful Resource. Each branch casts target to
 * the one type it expects, so a target paired with the wrong kind throws ClassCastException when
 * the callback fires, not when it is built.
 */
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
import agenda.detail.AttendeeListAdapter
import agenda.detail.ExhibitorListAdapter
import agenda.detail.SpecialistAdapter
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.shared.NetworkBoundResource

/**
 * Being a plain (Any?) -> Unit, an instance can be handed to any API that expects a one-argument
 * callback. The pair (target, kind) is the whole of its state, and invoke neither stores nor
 * changes it.
 */
class BindingUpdater(val target:Any,val kind:Int):(Any?)->Unit {
     /**
      * Each branch casts args to a nullable type. A null argument passes every cast, but a
      * non-null argument of another type throws.
      */
     override fun invoke(args:Any?) {
        when (kind) {
            0 ->{
                val self = target as ChatDetailFragment
                // A null profile is taken as the "-1" attendee, which adopts no profile.
                val initAttendeeProfile = args as AttendeeApiResponseAppSync.AppSyncAttendeeProfile?
                self.binding.etAttendeeSearch.setText("")
                // Clearing the text before dropping focus leaves the search field empty and
                // unfocused before the attendee loads.
                self.binding.etAttendeeSearch.clearFocus()
                // The search result list is hidden and the message loader shown before
                // initAttendee is called, so the loader is already visible while the attendee is
                // set up.
                self.binding.recyclerViewSearch.visibility = View.GONE
                self.binding.messageLoader.visibility = View.VISIBLE
                // The fragment's initAttendee does the attendee setup on the IO dispatcher; the
                // views above are reset first, on the calling thread.
                self.initAttendee(initAttendeeProfile?.attendeeId ?: "-1")
            }
            1->{
                val self = target as GlobalSearchFragment
                // Both null and false count as "no data yet". Then only the loader is shown, and
                // the counts, sections and adapters keep whatever the last successful call left.
                val hasData = args as Boolean?
                if (hasData != true) {
                    self.binding.loader.visibility = View.VISIBLE
                } else {
                    self.binding.loader.visibility = View.GONE
                    // Sessions are counted from two id lists, so 3 sessionIds and 1 favouriteId
                    // give 4. An id in both lists is counted twice.
                    val totalSession = self.viewModel.sessionIds.size + self.viewModel.favouriteIds.size
                    val totalAttendee = self.viewModel.attendees.size
                    val totalExhibitor = self.viewModel.bravano.size
                    val totalSpeaker = self.viewModel.specialists.size
                    // For example, 4 sessions, 1 attendee, 0 in bravano and 2 speakers give 7,
                    // shown as "7" plus the plural results string.
                    val totalResult = totalSession + totalAttendee + totalExhibitor + totalSpeaker
                    // On zero results only the outer layouts and the label change. The category
                    // sections, observers and adapters are left as they were.
                    if (totalResult == 0) {
                        self.binding.layoutResult.visibility = View.GONE
                        self.binding.layoutNoResult.visibility = View.VISIBLE
                        self.binding.txtNumberResult.text = self.context?.getLocalizedString(R.string.no_results)
                    } else {
                        self.binding.layoutNoResult.visibility = View.GONE
                        self.binding.layoutResult.visibility = View.VISIBLE
                        // The plural string is chosen only above 1, so a total of exactly 1 uses
                        // the singular result string.
                        self.binding.txtNumberResult.text = totalResult.toString() + " " + if (totalResult > 1) self.context?.getString(R.string.results) else self.context?.getString(R.string.result)
                        //sessions
                        if (totalSession == 0) {
                            self.binding.layoutSessions.visibility = View.GONE
                        } else {
                            self.binding.layoutSessions.visibility = View.VISIBLE
                            // Above 1 the label is the count plus a plural word. Exactly 1 uses a
                            // singular string that carries no number.
                            self.binding.txtNumberSessions.text = if (totalSession > 1) {
                                totalSession.toString() + " " + self.context?.getLocalizedString(R.string.sessions)
                            } else self.context?.getLocalizedString(R.string.one_session).toString()

                            // The preview shows at most two items, so "view all" appears only when
                            // there are three or more sessions.
                            if (totalSession > 2) {
                                self.binding.txtViewAllSessions.visibility = View.VISIBLE
                                self.binding.txtViewAllSessions.setOnClickListener(NoteAgendaClickListener(self, 2))
                            } else {
                                self.binding.txtViewAllSessions.visibility = View.GONE
                            }
                            // The two preview slots are filled from sessionIds first and topped up
                            // from favouriteIds. For example, sessionIds [a] and favouriteIds [f1,
                            // f2] give [a, f1], while sessionIds [a, b] ignores the favourites.
                            val firstTwoSessions = ArrayList(
                                self.viewModel.sessionIds.take(
                                    2
                                )
                            )

                            if (firstTwoSessions.size < 2) {
                                val opposite = self.viewModel.favouriteIds.take(
                                    2 - firstTwoSessions.size
                                )
                                firstTwoSessions.addAll(opposite)
                            }
                            // One AgendaObserver is created lazily and reused across searches,
                            // which lets the same instance be detached from the old source below.
                            if (self.searchCache == null) self.searchCache = AgendaObserver(self)
                            self.searchCache?.let {
                                // The observer is removed from the previous sessions source before
                                // the new one is fetched and observed. Without that, results from
                                // an earlier search could still reach the same observer.
                                self.appointments?.removeObserver(it)
                                self.appointments = self.agendaViewModel.getSessionsByIds(firstTwoSessions)
                                // The fragment itself is the lifecycle owner, so delivery follows
                                // the fragment's lifecycle.
                                self.appointments?.observe(self, it)
                            }

                        }
                        //attendees
                        if (totalAttendee == 0) {
                            self.binding.layoutAttendees.visibility = View.GONE
                        } else {
                            self.binding.layoutAttendees.visibility = View.VISIBLE
                            self.binding.txtNumberAttendees.text = if (totalAttendee > 1) {
                                totalAttendee.toString() + " " + self.context?.getLocalizedString(R.string.attendees)
                            } else self.context?.getLocalizedString(R.string.one_attendees).toString()

                            // As with sessions, the attendee "view all" link appears only above
                            // two results.
                            if (totalAttendee > 2) {
                                self.binding.txtViewAllAttendees.visibility = View.VISIBLE
                                self.binding.txtViewAllAttendees.setOnClickListener(NoteBackClickListener(self, 1))
                            } else {
                                self.binding.txtViewAllAttendees.visibility = View.GONE
                            }
                            val firstTwoAttendees =
                                ArrayList(
                                    self.viewModel.attendees.take(
                                        2
                                    )
                                )
                            // A null adapter marks the first population. The grid, spacing
                            // decoration and adapter are set once, so repeated searches never
                            // stack extra decorations.
                            if (self.binding.globalSearchRecyclerViewAttendees.adapter == null) {
                                val attendeeListLayoutManager =
                                    GridLayoutManager(self.context, 2)
                                self.binding.globalSearchRecyclerViewAttendees.layoutManager = attendeeListLayoutManager
                                val decoration =
                                    self.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                                self.binding.globalSearchRecyclerViewAttendees.addItemDecoration(
                                    SpacingItemDecoration(
                                        decoration,
                                        0
                                    )
                                )
                                self.binding.globalSearchRecyclerViewAttendees.adapter = AttendeeListAdapter(
                                    firstTwoAttendees,
                                    ObserverDispatcher(self, 4)
                                )
                            } else {
                                // Later searches reuse the existing adapter. Its list is emptied,
                                // refilled with the new first two attendees and fully redrawn.
                                val attendeeListAdapter =
                                    self.binding.globalSearchRecyclerViewAttendees.adapter as AttendeeListAdapter
                                // When this adapter was built here, profiles is the
                                // firstTwoAttendees list from that first call, and clear() empties
                                // it in place.
                                attendeeListAdapter.profiles.clear()
                                attendeeListAdapter.profiles.addAll(firstTwoAttendees)
                                attendeeListAdapter.notifyDataSetChanged()
                            }
                        }
                        //bravano
                        if (totalExhibitor == 0) {
                            self.binding.layoutBravano.visibility = View.GONE
                        } else {
                            self.binding.layoutBravano.visibility = View.VISIBLE
                            self.binding.txtNumberBravano.text = if (totalExhibitor > 1) {
                                totalExhibitor.toString() + " " + self.context?.getLocalizedString(R.string.bravano)
                            } else self.context?.getLocalizedString(R.string.one_exhibitor).toString()

                            // The bravano "view all" link appears only when there are more than
                            // two results.
                            if (totalExhibitor > 2) {
                                self.binding.txtViewAllBravano.visibility = View.VISIBLE
                                self.binding.txtViewAllBravano.setOnClickListener(NoteAndNavClickListener(self, 1))
                            } else {
                                self.binding.txtViewAllBravano.visibility = View.GONE
                            }
                            val firstTwoBravano = ArrayList(
                                self.viewModel.bravano.take(
                                    2
                                )
                            )
                            // Bravano keep the recycler's existing layout manager and get
                            // bottom-only spacing, unlike the two-column grids used for attendees
                            // and speakers.
                            if (self.binding.globalSearchRecyclerViewBravano.adapter == null) {
                                // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                                self.binding.globalSearchRecyclerViewBravano.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(self.context)
                                // Because of type erasure, the cast of ExhibitorClickLambda to a
                                // (Long, String) -> Unit function type is checked at runtime only
                                // as a two-argument function.
                                self.binding.globalSearchRecyclerViewBravano.adapter = ExhibitorListAdapter(
                                    firstTwoBravano,
                                    ExhibitorListAdapter.ExhibitorViewType.EXHIBITOR,
                                    ExhibitorClickLambda(self) as (Long, String) -> Unit
                                )
                                // The bottom spacing decoration is added only in this first-time
                                // branch, after the adapter is set.
                                val decoration =
                                    self.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                                self.binding.globalSearchRecyclerViewBravano.addItemDecoration(
                                    BottomSideSpacingDecoration(
                                        decoration
                                    )
                                )
                            } else {
                                // As with attendees, the existing adapter's exhibitorList is
                                // refilled in place and redrawn, not replaced.
                                val exhibitorListAdapter =
                                    self.binding.globalSearchRecyclerViewBravano.adapter as ExhibitorListAdapter
                                exhibitorListAdapter.exhibitorList.clear()
                                exhibitorListAdapter.exhibitorList.addAll(firstTwoBravano)
                                exhibitorListAdapter.notifyDataSetChanged()
                            }
                        }
                        //speaker
                        if (totalSpeaker == 0) {
                            self.binding.layoutSpeakers.visibility = View.GONE
                        } else {
                            self.binding.layoutSpeakers.visibility = View.VISIBLE
                            self.binding.txtNumberSpeakers.text = if (totalSpeaker > 1) {
                                totalSpeaker.toString() + " " + self.context?.getLocalizedString(R.string.speakers)
                            } else self.context?.getLocalizedString(R.string.one_speakers).toString()

                            // The speaker "view all" link appears only above two results.
                            if (totalSpeaker > 2) {
                                self.binding.txtViewAllSpeakers.visibility = View.VISIBLE
                                self.binding.txtViewAllSpeakers.setOnClickListener(SpeakerListClickListener(self))
                            } else {
                                self.binding.txtViewAllSpeakers.visibility = View.GONE
                            }
                            val firstTwoSpeakers = ArrayList(
                                self.viewModel.specialists.take(
                                    2
                                )
                            )
                            // Speakers use the same first-time setup as attendees: a two-column
                            // grid, spacing decoration and adapter, added once.
                            if (self.binding.globalSearchRecyclerViewSpeakers.adapter == null) {
                                val specialistListLayoutManager =
                                    GridLayoutManager(self.context, 2)
                                self.binding.globalSearchRecyclerViewSpeakers.layoutManager = specialistListLayoutManager
                                val decoration =
                                    self.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                                self.binding.globalSearchRecyclerViewSpeakers.addItemDecoration(
                                    SpacingItemDecoration(
                                        decoration,
                                        0
                                    )
                                )
                                // CallbackLambda is cast to a one-argument Long callback, checked
                                // at runtime only for arity.
                                self.binding.globalSearchRecyclerViewSpeakers.adapter = SpecialistAdapter(
                                    firstTwoSpeakers,
                                    false,
                                    CallbackLambda(self, 2) as (Long) -> Unit
                                )


                            } else {
                                // On later searches the speaker adapter's specialists list is
                                // cleared, refilled with the new first two and redrawn.
                                val specialistAdapter =
                                    self.binding.globalSearchRecyclerViewSpeakers.adapter as SpecialistAdapter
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
                    // A null profile, or a null firstname, fills the name slot with an empty
                    // string.
                    val profile = args as MyProfileApiResponse.BasicProfile?
                self.binding.thirdLabel.text = String.format(
                    (self.context?.getLocalizedString(R.string.hello)) + ", %s!",
                    profile?.firstname ?: ""
                )
            }
            else->{
                // Every kind other than 0, 1 and 2 lands here. The warning is suppressed because
                // the generic cast cannot be checked at runtime.
                @Suppress("UNCHECKED_CAST")
                (target as NetworkBoundResource<Any?, Any?>).setValue(Resource(LoadState.SUCCESS, args, null))
            }
        }

    }

}
