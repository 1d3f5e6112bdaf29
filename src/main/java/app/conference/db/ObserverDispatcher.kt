/*
 * Routes one observed value to a screen update or a navigation step, chosen by an integer kind
 * fixed at construction, so one callable class can serve as the observer for several screens. Each
 * branch casts the stored target and the value to the types that branch expects, so pairing a kind
 * with the wrong target or value type throws ClassCastException. Kinds 0 to 4 serve chat
 * participants, the agenda date sheet, the conference list, exhibitor matches and opening an
 * attendee from global search. Any other kind stores conference assets on the home activity. The
 * dispatcher keeps no state beyond its target and kind.
 */
package app.conference.db

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.collection.ArrayMap
import agenda.DateListExistObject
import agenda.detail.ExhibitorListAdapter
import app.ads.RightSpacingItemDecoration
import app.agenda.AgendaListFragment
import app.agenda.OptionsBottomSheet
import app.agenda.callbacks.ModuleRegistrar
import app.agenda.callbacks.MultiResetLambda
import app.exhibitor.listeners.ExhibitorClickHandler
import app.feedback.ui.ConferenceListAdapter
import app.feedback.ui.DeferredUiRunnable
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ParticipantsWithAttendee
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailActivity
import com.selrito.conferencenavigator.modules.conference.MyConferencesFragment
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.xomodigital.selrito.R

/** Observer callback that routes each emitted value to the screen selected by [kind]. */
class ObserverDispatcher(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Runs once per emission. A null value is accepted only by the branches that cast to a
     * nullable type (kinds 1 and 3 and the fallback); in kinds 0, 2 and 4 a null makes the cast
     * throw.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as ChatDaoImpl).fetchParticipants(value as ArrayMap<String, ArrayList<ParticipantsWithAttendee>>)
            1 -> {
                val fragment = target as AgendaListFragment
                val entries = value as List<DateListExistObject>?
                if (entries.isNullOrEmpty()) {
                    // On a null or empty result, every existing non-null date entry is marked as
                    // having no list, and the same list instance is submitted again. The items
                    // were changed in place and the list reference did not change, so the
                    // adapter's diff finds nothing new; notifyDataSetChanged is what forces the
                    // rebind.
                    fragment.dateSheetAdapter.currentList
                        .filterNotNull()
                        .forEach { it.listExists = false }
                    fragment.dateSheetAdapter.submitList(fragment.dateSheetAdapter.currentList)
                    fragment.dateSheetAdapter.notifyDataSetChanged()
                } else {
                    // A fresh list resets the selection to -1 before the entries are stored and
                    // shown, so no index from the old list points into the new one.
                    fragment.selectedDateIndex = -1
                    fragment.dateSheetEntries = entries
                    fragment.dateSheetAdapter.submitList(entries)
                }
            }
            2 -> {
                val fragment = target as MyConferencesFragment
                val conferences = value as List<Conference>
                // The refresh spinner stops whatever the result, and both branches hide the
                // loader.
                fragment.binding.swipeRefresh.isRefreshing = false
                if (conferences.isNotEmpty()) {
                    (fragment.binding.recyclerView.adapter as ConferenceListAdapter).submitList(conferences)
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.loader.visibility = View.GONE
                    fragment.binding.noConferencesLayout.visibility = View.GONE
                } else {
                    fragment.binding.loader.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.noConferencesLayout.visibility = View.VISIBLE
                }
                // The DeferredUiRunnable built with kind 0 is posted to the main looper 400 ms
                // later, after both the empty and the non-empty case.
                Handler(Looper.getMainLooper()).postDelayed(DeferredUiRunnable(fragment, 0), 400L)
            }
            3 -> {
                val fragment = target as ExhibitorListFragment
                val matches = value as List<Any>?
                if (matches == null || matches.isEmpty() || fragment.viewModel.searchQuery.isNotEmpty()) {
                    // The matches strip stays hidden when there are no matches or while a search
                    // query is active.
                    fragment.binding.yourMatchesView.visibility = View.GONE
                } else {
                    val binding = fragment.binding
                    binding.yourMatchesView.visibility = View.VISIBLE
                    // A null adapter means the strip is being set up for the first time.
                    // Listeners, layout manager, adapter and spacing decoration are attached only
                    // on this pass, so later emissions do not stack extra decorations.
                    if (binding.yourMatchesView.recyclerView.adapter == null) {
                        binding.yourMatchesView.setAboutQuestionClickListener { OptionsBottomSheet().show(fragment.childFragmentManager, null) }
                        binding.yourMatchesView.setViewAllClickListener { fragment.openMyMatches() }
                        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                        binding.yourMatchesView.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
                        // The adapter gets its own ArrayList copy, because later emissions clear
                        // and refill adapter.exhibitorList in place.
                        binding.yourMatchesView.recyclerView.adapter = ExhibitorListAdapter(
                            ArrayList(matches as List<ExhibitorApiResponse.Exhibitor>),
                            ExhibitorListAdapter.ExhibitorViewType.EXHIBITOR_MATCHES,
                            ExhibitorClickHandler(fragment, 0) as (Long, String) -> Unit
                        )
                        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                        binding.yourMatchesView.recyclerView.addItemDecoration(
                            RightSpacingItemDecoration(spacing)
                        )
                    } else {
                        // Later emissions reuse the existing adapter: its list contents are
                        // replaced and every row is rebound.
                        val adapter = binding.yourMatchesView.recyclerView.adapter as ExhibitorListAdapter
                        adapter.exhibitorList.clear()
                        adapter.exhibitorList.addAll(matches as List<ExhibitorApiResponse.Exhibitor>)
                        adapter.notifyDataSetChanged()
                    }
                    // The title shows only for two or more matches. With exactly one match, size 1
                    // fails the check and the title is hidden.
                    if (matches.size > 1) {
                        binding.yourMatchesView.binding.titleText.visibility = View.VISIBLE
                    } else {
                        binding.yourMatchesView.binding.titleText.visibility = View.GONE
                    }
                }
            }
            4 -> {
                val fragment = target as GlobalSearchFragment
                val attendeeId = value as String
                val context = fragment.context
                // When the fragment has no context, for example after it is detached, nothing
                // happens.
                if (context != null) {
                    // When offline, an error dialog with the localized offline message is shown
                    // instead of opening the attendee screen. The two lambdas and the true flag
                    // are passed unchanged to showErrorDialog.
                    if (context.isNetworkAvailable()) {
                        fragment.startActivity(
                            AttendeeDetailActivity.launcher.newIntent(
                                context,
                                attendeeId,
                                fragment.conferenceId,
                                fragment.conferenceCode
                            )
                        )
                    } else {
                        fragment.showErrorDialog(
                            context.getLocalizedString(R.string.currently_off_line),
                            ModuleRegistrar.REGISTER_SEARCH as () -> Unit,
                            MultiResetLambda.THIRD as () -> Unit,
                            true
                        )
                    }
                }
            }
            else -> {
                // This fallback handles every kind other than 0 to 4. It stores the asset list,
                // which may be null, and then calls HomeActivity.onItemsChanged with the activity.
                val activity = target as HomeActivity
                activity.conferenceAssets = value as List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>?
                HomeActivity.onItemsChanged(activity)
            }
        }
    }
}
