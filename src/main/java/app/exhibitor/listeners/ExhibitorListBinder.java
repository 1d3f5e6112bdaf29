/*
 * Function1 observer with two roles chosen by kind. For kind 0 it applies an
 * ExhibitorViewModel.ListState to an ExhibitorListFragment. It hides the loader, creates or
 * refreshes the adapter, sets the banner, swipe refresh and filter bar, and shows or hides the
 * empty image. It then clears the loading and pending-refresh flags and may post a deeplink. Any
 * other kind records a Boolean on a HomeActivity and rechecks its conditions. The fragment's
 * binding must be set before any kind 0 call, or the first check throws.
 */
package app.exhibitor.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorAdapter;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.util.Collection;

import app.binding.ExhibitorListBinding;
import app.util2.ApiEndpoints;
import app.util2.AppUtilsKt;
import app.util2.ListType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorListBinder implements Function1 {
    /**
     * Selects the branch and the type target is cast to: 0 means an ExhibitorListFragment, and any
     * other value means a HomeActivity.
     */
    public final int kind;
    public final Object target;

    public ExhibitorListBinder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ExhibitorListFragment this$0 = (ExhibitorListFragment) this.target;
                ExhibitorViewModel.ListState listState = (ExhibitorViewModel.ListState) obj;
                int defaultPosition = ExhibitorListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ExhibitorListBinding exhibitorListBinding = this$0.binding;
                if (exhibitorListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden on every delivery, including one with a null state.
                exhibitorListBinding.loader.setVisibility(View.GONE);
                // A null state skips the adapter work, but the banner, filter bar, title and flags
                // below are still updated.
                if (listState != null) {
                    if (this$0.adapter == null) {
                        // The first non-null state builds the adapter with four row callbacks and
                        // attaches it; later states reuse it, so these callbacks are fixed when
                        // the adapter is first created.
                        ExhibitorAdapter exhibitorAdapter = new ExhibitorAdapter(listState, new SwitchClickListener(this$0, 0), new ExhibitorClickHandler(this$0, 0), new ExhibitorToggleHandler(this$0));
                        this$0.adapter = exhibitorAdapter;
                        ExhibitorListBinding exhibitorListBinding2 = this$0.binding;
                        if (exhibitorListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorListBinding2.recyclerView.setAdapter(exhibitorAdapter);
                    } else {
                        ExhibitorListBinding exhibitorListBinding3 = this$0.binding;
                        if (exhibitorListBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // On a later state the recycler index is reset, the adapter gets the new
                        // state and a full data-set change notice, and at the end of this branch
                        // the list scrolls to the top.
                        exhibitorListBinding3.recyclerView.resetIndex();
                        ExhibitorAdapter exhibitorAdapter2 = this$0.adapter;
                        if (exhibitorAdapter2 != null) {
                            exhibitorAdapter2.setListState(listState);
                            exhibitorAdapter2.notifyDataSetChanged();
                        }
                        // Opening a detail automatically and updating the highlight both happen
                        // only while the fragment is resumed.
                        if (this$0.isResumed()) {
                            ListType listType = ApiEndpoints.selectedAgendaTab;
                            ListType listType2 = ListType.EXHIBITOR;
                            // When the exhibitor tab is selected and neither a load nor a pending
                            // refresh is in progress, the first exhibitor's detail opens; with a
                            // pending refresh only the highlight is updated.
                            if (listType == listType2 && !this$0.isLoading && !this$0.getPendingRefresh()) {
                                this$0.openExhibitorDetail(this$0.getViewModel().getFirstExhibitorId(), false);
                            }
                            if (this$0.getPendingRefresh()) {
                                this$0.updateHighlight(this$0.getViewModel().getPendingRefresh());
                            }
                        }
                        ExhibitorListBinding exhibitorListBinding4 = this$0.binding;
                        if (exhibitorListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The scroll to 0 comes after any detail opening above, so a refreshed
                        // list starts at its top.
                        exhibitorListBinding4.recyclerView.scrollToPosition(0);
                    }
                }
                // The banner is shown only without an active search or filter and when assets exist.
                boolean showBanner = false;
                if (!this$0.getViewModel().hasActiveSearchOrFilters()) {
                    Collection conferenceAssets = this$0.getViewModel().conferenceAssets;
                    showBanner = conferenceAssets != null && !conferenceAssets.isEmpty();
                }
                if (showBanner) {
                    ExhibitorListBinding exhibitorListBinding5 = this$0.binding;
                    if (exhibitorListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View bannerAdView = exhibitorListBinding5.bannerAdView;
                    Intrinsics.checkNotNullExpressionValue(bannerAdView, "bannerAdView");
                    bannerAdView.setVisibility(View.VISIBLE);
                } else {
                    ExhibitorListBinding exhibitorListBinding6 = this$0.binding;
                    if (exhibitorListBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View bannerAdView2 = exhibitorListBinding6.bannerAdView;
                    Intrinsics.checkNotNullExpressionValue(bannerAdView2, "bannerAdView");
                    bannerAdView2.setVisibility(View.GONE);
                }
                // This count decides the title text and the empty-state views below.
                int exhibitorCount = this$0.getViewModel().getVisibleItemCount();
                ExhibitorListBinding exhibitorListBinding7 = this$0.binding;
                if (exhibitorListBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Pull to refresh is enabled only when the filter mode equals -1 and
                // idFilterEnabled is false; a filter mode of 2, for example, disables it.
                exhibitorListBinding7.swipeRefreshLayout.setEnabled(this$0.getViewModel().getFilterMode() == -1 && !this$0.getViewModel().idFilterEnabled);
                ExhibitorListBinding exhibitorListBinding8 = this$0.binding;
                if (exhibitorListBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The search term and the applied filter mode are copied to the filter bar on
                // every delivery, so the bar follows the view model.
                exhibitorListBinding8.filterNavView.setSearchTerm(this$0.getViewModel().getSearchQuery());
                ExhibitorListBinding exhibitorListBinding9 = this$0.binding;
                if (exhibitorListBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                exhibitorListBinding9.filterNavView.setApplied(this$0.getViewModel().getFilterMode());
                // Title and empty-state views are set only while a context exists, because
                // requireContext throws IllegalStateException when the fragment is not attached.
                if (this$0.getContext() != null) {
                    // A count of 0 sets the no_bravano title, shows the empty image and hides the
                    // index.
                    if (exhibitorCount == 0) {
                        ExhibitorListBinding exhibitorListBinding10 = this$0.binding;
                        if (exhibitorListBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        NavigationFulDiv navigationFulDiv = exhibitorListBinding10.filterNavView;
                        Context requireContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        navigationFulDiv.setTitle(AppUtilsKt.getLocalizedString(requireContext, R.string.no_bravano));
                        ExhibitorListBinding exhibitorListBinding11 = this$0.binding;
                        if (exhibitorListBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorListBinding11.imgNoData.setVisibility(View.VISIBLE);
                        ExhibitorListBinding exhibitorListBinding12 = this$0.binding;
                        if (exhibitorListBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorListBinding12.recyclerView.setIndexVisible(false);
                    } else {
                        // With a search or filter active the index is hidden and the title shows
                        // the count: 1 gives the one_exhibitor string, and 7 gives "7 " followed
                        // by the bravano string.
                        if (this$0.getViewModel().hasActiveSearchOrFilters()) {
                            ExhibitorListBinding exhibitorListBinding13 = this$0.binding;
                            if (exhibitorListBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            exhibitorListBinding13.recyclerView.setIndexVisible(false);
                            if (exhibitorCount == 1) {
                                ExhibitorListBinding exhibitorListBinding14 = this$0.binding;
                                if (exhibitorListBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                NavigationFulDiv navigationFulDiv2 = exhibitorListBinding14.filterNavView;
                                Context requireContext2 = this$0.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                navigationFulDiv2.setTitle(AppUtilsKt.getLocalizedString(requireContext2, R.string.one_exhibitor));
                            } else {
                                ExhibitorListBinding exhibitorListBinding15 = this$0.binding;
                                if (exhibitorListBinding15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                NavigationFulDiv navigationFulDiv3 = exhibitorListBinding15.filterNavView;
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(exhibitorCount);
                                sb2.append(" ");
                                Context requireContext3 = this$0.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                sb2.append(AppUtilsKt.getLocalizedString(requireContext3, R.string.bravano));
                                navigationFulDiv3.setTitle(sb2.toString());
                            }
                        } else {
                            // With no search or filter the full list shows the index and the
                            // all-bravano title.
                            ExhibitorListBinding exhibitorListBinding16 = this$0.binding;
                            if (exhibitorListBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            NavigationFulDiv navigationFulDiv4 = exhibitorListBinding16.filterNavView;
                            Context requireContext4 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                            navigationFulDiv4.setTitle(AppUtilsKt.getLocalizedString(requireContext4, R.string.all_bravano));
                            ExhibitorListBinding exhibitorListBinding17 = this$0.binding;
                            if (exhibitorListBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            exhibitorListBinding17.recyclerView.setIndexVisible(true);
                        }
                        ExhibitorListBinding exhibitorListBinding18 = this$0.binding;
                        if (exhibitorListBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The empty image is hidden for any non-zero count.
                        exhibitorListBinding18.imgNoData.setVisibility(View.GONE);
                    }
                }
                // The flags are cleared only after the UI work, so the checks above still saw the
                // values from before this delivery.
                this$0.isLoading = false;
                this$0.setPendingRefresh(false);
                // When hasData is false, a stored deeplink may be posted; when it is true, the
                // stored action is cleared instead.
                if (!this$0.hasData) {
                    String deeplinkAction = this$0.deeplinkAction;
                    // "/bravano/" with a trailing slash marks a detail link; an exact
                    // "/bravano" opens the list only.
                    boolean isDetailLink = kotlin.text.StringsKt.startsWith(deeplinkAction, "/bravano/", false);
                    // For example "/bravano" posts with isDetailLink false and "/bravano/12" with
                    // it true; any other action, or a fragment that is not resumed, posts nothing
                    // and keeps the action.
                    if ((Intrinsics.areEqual(deeplinkAction, "/bravano") || isDetailLink) && this$0.isResumed()) {
                        // Posting to the main looper runs the deeplink after this observer call
                        // has returned rather than inside it.
                        new Handler(Looper.getMainLooper()).post(new DeeplinkRunnable(isDetailLink, this$0, deeplinkAction));
                    }
                } else {
                    this$0.deeplinkAction = "";
                }
                // hasData is reset at the end of every kind 0 delivery, so a true value applies to
                // one delivery only.
                this$0.hasData = false;
                return Unit.INSTANCE;
            default:
                HomeActivity this$02 = (HomeActivity) this.target;
                // Only a non-null Boolean.TRUE counts; null and false both leave firstConditionMet
                // false.
                this$02.firstConditionMet = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
                // The conditions are rechecked on every delivery, so a change back to false is
                // also acted on.
                HomeActivity.checkConditions(this$02);
                return Unit.INSTANCE;
        }
    }
}
