/*
 * Serves as a one-argument callback whose behavior is chosen by an integer id fixed at
 * construction, with the target cast to a different type for each id. Id 0 opens specialist
 * details from the global search list for a Long id. Id 1 reacts to a SyncStatus on the home
 * activity by showing a loader, starting UI setup, handling the offline case or showing an error.
 * Any other id updates the networking fragment when an attendee-enabled Boolean arrives. Every
 * call returns Unit, and a target whose type does not match the id fails with ClassCastException.
 */
package app.search.callbacks;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity;

import kotlinx.coroutines.BuildersKt;

import com.xomodigital.selrito.R;

import app.agenda.callbacks.NoArgAction;

import kotlin.Unit;

import app.home.HomeActivityRefresher;
import app.home.HomeInitUiJob;

import app.binding.MainTabsBinding;

import app.di2.HomeRefreshLambda;
import app.di2.SearchDialogLambda;

import kotlinx.coroutines.CoroutineScopeKt;

import networking.NetworkingFragment;

import app.profile.ProfileViewModel;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtilsKt;
import app.util2.SyncStatus;

public final class MultiActionLambda implements Function1 {
    public final int id;
    /**
     * Held as Object because each branch casts it to its own type: GlobalSearchListFragment,
     * HomeActivity or NetworkingFragment.
     */
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                GlobalSearchListFragment globalSearchListFragment = (GlobalSearchListFragment) this.target;
                // The Long is passed as the specialist id to the details intent, along with the
                // fragment's conference id and code; nothing opens while the fragment is detached.
                long exhibitorId = (Long) obj;
                Intrinsics.checkNotNullParameter(globalSearchListFragment, "this$0");
                FragmentActivity activity = globalSearchListFragment.getActivity();
                if (activity != null) {
                    globalSearchListFragment.startActivity(SpecialistDetailsActivity.companion.createIntent(activity, exhibitorId, globalSearchListFragment.conferenceId, globalSearchListFragment.conferenceCode));
                    break;
                }
                break;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                SyncStatus loadState2 = (SyncStatus) obj;
                int state;
                // Maps the status to a code: LOADING gives 1, SUCCESS 2 and NO_NETWORK 3, while
                // null or any other status gives -1 and falls through to the error dialog.
                if (loadState2 == null) {
                    state = -1;
                } else {
                    state = loadState2 == SyncStatus.LOADING ? 1 : loadState2 == SyncStatus.SUCCESS ? 2 : loadState2 == SyncStatus.NO_NETWORK ? 3 : -1;
                }
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            String localizedString = AppUtilsKt.getLocalizedString(homeActivity, R.string.common_error);
                            HomeActivityRefresher homeActivityRefresher = new HomeActivityRefresher(homeActivity);
                            // The error alert offers a HomeActivityRefresher bound to this
                            // activity as its action, with no-op callbacks in the other slots.
                            homeActivity.showAlertDialog(localizedString, homeActivityRefresher, NoArgAction.NO_OP, false, true, NoArgAction.NO_OP);
                            break;
                        } else {
                            // The offline case first clears the loader that the loading branch
                            // made visible.
                            MainTabsBinding binding = homeActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The divider is hidden in both
                            // the loading and the offline branches.
                            binding.loader.setVisibility(View.GONE);
                            MainTabsBinding binding2 = homeActivity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.divider.setVisibility(View.GONE);
                            // When online the app exits and the activity finishes. Only when
                            // not online is the "currently offline" dialog shown, with search and
                            // refresh actions.
                            if (AppUtilsKt.isNetworkAvailable(homeActivity)) {
                                homeActivity.finishAffinity();
                                homeActivity.finish();
                                break;
                            } else {
                                homeActivity.showAlertDialog(AppUtilsKt.getLocalizedString(homeActivity, R.string.currently_off_line), new SearchDialogLambda(homeActivity, 1), new HomeRefreshLambda(homeActivity, 1), false, false, NoArgAction.NO_OP);
                            }
                        }
                    } else {
                        // The conference id and code are read before the launch and captured by
                        // the job, which runs HomeInitUiJob on the main dispatcher in a scope
                        // created for this call.
                        long j = homeActivity.conferenceId;
                        String code = homeActivity.conferenceCode;
                        HomeActivity.HomeActivityCompanion homeActivityCompanion = HomeActivity.HomeActivityCompanion;
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HomeInitUiJob(homeActivity, j, code).invoke(continuation));
                        break;
                    }
                } else {
                    MainTabsBinding binding3 = homeActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading case shows the progress loader; every binding read is
                    // null-checked and throws UninitializedPropertyAccessException if the activity
                    // has not bound its views.
                    binding3.loader.setVisibility(View.VISIBLE);
                    MainTabsBinding binding4 = homeActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.divider.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                NetworkingFragment networkingFragment = (NetworkingFragment) this.target;
                Boolean bool = (Boolean) obj;
                // Acts only while the fragment is attached to a context; a detached fragment
                // ignores the value.
                if (networkingFragment.getContext() != null) {
                    // Each delivered value raises the question count by exactly one, whatever the
                    // Boolean is.
                    networkingFragment.getViewModel().setQuestionCount(networkingFragment.getViewModel().getQuestionCount() + 1);
                    // A null value is stored as FALSE, so attendeeEnabled is never null after this
                    // line; the tabs are then set up again.
                    networkingFragment.attendeeEnabled = bool == null ? Boolean.FALSE : bool;
                    networkingFragment.setupTabs();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
