/*
 * Routes one observed value to one of five handlers chosen by caseIndex, and each handler casts
 * target and the value to the types its case expects. Case 0 fills a session's related-appointment
 * list, case 1 refreshes the attendee list, its title and a pending deep link, case 2 opens a
 * chat, case 3 enables the login submit button, and any other index publishes the value as a
 * successful Resource. The casts are chosen only by index, so caseIndex must match the kind of
 * target passed in, or the cast throws ClassCastException.
 */
package app.agenda.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.selrito.conferencenavigator.modules.attendee.AttendeeListAdapter
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment
import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel
import com.selrito.conferencenavigator.modules.chat.ChatListFragment
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity
import app.login.form.LoginFormState
import app.ads.BottomSideSpacingDecoration
import app.attendee.callbacks.ApplySearchRunnable
import app.attendee.callbacks.ProfileLoadObserver
import app.state.SyncState
import app.util2.ListType
import app.util2.LoadState
import app.util2.Resource
import app.util2.getLocalizedString
import app.util2.ApiEndpoints.selectedAgendaTab
import com.xomodigital.selrito.R
import network.shared.NetworkBoundResource
import agenda.detail.AgendaListDetailAdapter

class ObserverDispatcher(private val target: Any?, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as SessionDetailsFragment
                val appointments = p1 as List<com.selrito.conferencenavigator.datamodels.AppointmentEntity>?
                appointments?.let {
                    // A null list is ignored. An empty list hides the list, its heading and
                    // divider8, while a non-empty one shows only the list and heading, so divider8
                    // keeps whatever visibility it already had.
                    if (it.isEmpty()) {
                        fragment.binding.attendeeList.visibility = View.GONE
                        fragment.binding.ratingText.visibility = View.GONE
                        fragment.binding.divider8.visibility = View.GONE
                    } else {
                        fragment.binding.attendeeList.visibility = View.VISIBLE
                        fragment.binding.ratingText.visibility = View.VISIBLE
                    }
                    // The adapter, spacing decoration and layout manager are set up only on the
                    // first emission, and later emissions just submit the new list, so decorations
                    // are never stacked on the RecyclerView.
                    if (fragment.relatedSessionsAdapter == null) {
                        @Suppress("UNCHECKED_CAST")
                        fragment.relatedSessionsAdapter = AgendaListDetailAdapter(RelatedSessionAddAgendaAction(fragment) as (Long, String, String, Boolean, Boolean, Boolean) -> Unit, RelatedSessionRemoveAgendaAction(fragment) as (Long, String, String, Boolean, Boolean, Boolean) -> Unit, fragment.conferenceId, fragment.viewModel, AppointmentClickAction(fragment) as (AgendaListDetailAdapter, com.selrito.conferencenavigator.datamodels.AppointmentEntity) -> Unit)
                        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                        fragment.binding.attendeeList.addItemDecoration(BottomSideSpacingDecoration(spacing))
                        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                        fragment.binding.attendeeList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.context)
                        fragment.binding.attendeeList.adapter = fragment.relatedSessionsAdapter
                    }
                    fragment.relatedSessionsAdapter?.submitList(it)
                }
            }
            1 -> {
                val fragment = target as AttendeeListFragment
                val data = p1 as AttendeeViewModel.AttendeeIndex?
                val context = fragment.context ?: return
                data?.let {
                    // The loader hides once there are items or no sync is running, so an empty
                    // index during a sync keeps it visible.
                    if (it.items.size > 0 || !SyncState.isSyncing) fragment.binding.loader.visibility = View.GONE
                    // The first emission creates the adapter; later ones reset the index, swap the
                    // new bucket into the existing adapter, refresh every row and scroll back to
                    // the top.
                    if (fragment.binding.recyclerView.adapter == null) {
                        fragment.binding.recyclerView.adapter = AttendeeListAdapter(data, ProfileLoadObserver(context, fragment, 0) as (String) -> Unit)
                    } else {
                        (fragment.binding.recyclerView.adapter as AttendeeListAdapter).let { adapter ->
                            fragment.binding.recyclerView.resetIndex()
                            adapter.attendeeBucket = data
                            adapter.notifyDataSetChanged()
                            // While resumed and not awaiting a scroll, the first attendee is
                            // selected at once if the attendee tab is current; otherwise
                            // shouldSelectOnResume defers the selection. Nothing is selected while
                            // not resumed.
                            if (fragment.isResumed && !fragment.pendingScroll) {
                                if (selectedAgendaTab == ListType.ATTENDEE) fragment.onAttendeeSelected(fragment.viewModel.firstAttendeeId()) else fragment.shouldSelectOnResume = true
                            }
                            fragment.binding.recyclerView.scrollToPosition(0)
                        }
                    }

                    val pageCount = fragment.viewModel.pageNumber
                    // Pull-to-refresh works only when filterState is -1; any other state disables
                    // it.
                    fragment.binding.swipeRefresh.isEnabled = fragment.viewModel.filterState == -1
                    fragment.binding.navigationDiv.setSearchTerm(fragment.viewModel.searchQuery)
                    fragment.binding.navigationDiv.setApplied(fragment.viewModel.filterState)

                    if (fragment.context != null)
                        // A pageNumber of 0 shows the no-attendees title and icon and hides the
                        // index. Otherwise, with no active filter the all-attendees title and
                        // index show; with a filter the index hides, 1 gives the singular title,
                        // and 12 gives "12 " followed by the plural string.
                        if (pageCount == 0) {
                            fragment.binding.navigationDiv.setTitle(getLocalizedString(fragment.requireContext(), R.string.no_attendees))
                            fragment.binding.icon.visibility = View.VISIBLE
                            fragment.binding.recyclerView.setIndexVisible(false)
                        } else {
                            if (!fragment.viewModel.hasActiveFilter()) {
                                fragment.binding.navigationDiv.setTitle(getLocalizedString(fragment.requireContext(), R.string.all_attendees))
                                fragment.binding.recyclerView.setIndexVisible(true)
                            } else {
                                fragment.binding.recyclerView.setIndexVisible(false)
                                if (pageCount == 1) fragment.binding.navigationDiv.setTitle(getLocalizedString(fragment.requireContext(), R.string.one_attendees))
                                else fragment.binding.navigationDiv.setTitle("${pageCount} ${getLocalizedString(fragment.requireContext(), R.string.attendees)}")
                            }
                            fragment.binding.icon.visibility = View.GONE
                        }
                    fragment.pendingScroll = false
                    // On the first emission, a deep link equal to /attendees or starting with
                    // /attendees/ posts ApplySearchRunnable to the main looper while the fragment
                    // is resumed, so it runs after this observer returns; the flag tells it which
                    // form matched.
                    if (!fragment.hasLoadedData) {
                        val deepLinkNotification = fragment.deepLinkAction?.startsWith("/attendees/") ?: false
                        if (fragment.deepLinkAction == "/attendees" || deepLinkNotification) {
                            if (fragment.isResumed) {
                                Handler(Looper.getMainLooper()).post(ApplySearchRunnable(deepLinkNotification, fragment))
                            }
                        }
                    } else fragment.deepLinkAction = ""
                    // Marked after the first emission so the deep-link check runs only once and
                    // later emissions clear the deep link.
                    fragment.hasLoadedData = true
                }
            }
            2 -> {
                val fragment = target as ChatListFragment
                // The value must be a non-null String, since a null throws on this cast; without
                // an attached activity the chat is not opened.
                val chatId = p1 as String
                fragment.activity?.let { activity ->
                    fragment.openChatActivity(activity, chatId)
                }
            }
            3 -> {
                val activity = target as LoginActivity
                val loginFormState = p1 as LoginFormState?
                loginFormState?.let {
                    // Null form states are ignored; otherwise the button follows isDataValid.
                    activity.binding.submitButton.isEnabled = it.isDataValid
                }
            }
            else -> {
                // Every index other than 0 to 3 lands here, so the target must be a
                // NetworkBoundResource; the value is wrapped in a SUCCESS Resource with a null
                // third argument.
                val networkBound = target as NetworkBoundResource<Any, Any>
                val input = p1 as Any?
                networkBound.setValue(Resource(LoadState.SUCCESS, input, null))
            }
        }
    }
}
