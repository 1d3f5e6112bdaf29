/*
 * Serves three one-argument callbacks, chosen by the variant number, each bound to a different
 * screen held in target. Variant 0 is a predicate telling whether an id is among the agenda view
 * model's selected ids. Variant 1 reacts to a Boolean from the attendee list: it either hides the
 * title and loads attendees, or hides the loader and shows the title. Any other variant follows a
 * profile Resource through LOADING, SUCCESS and ERROR, managing one progress dialog, filling the
 * profile views and stopping pull-to-refresh.
 */
package app.agenda;

import android.view.View;
import android.app.Dialog;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.xomodigital.selrito.R;

import app.agenda.callbacks.ModuleRegistrar;
import app.agenda.callbacks.NoArgAction;
import app.binding.FragmentAttendeeListBinding;
import app.binding.ProfileBinding;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchAndFiltersLoader implements Function1 {
    /**
     * Set at construction. The values 0 and 1 select their own cases, and every other value
     * reaches the profile case, so target must be of the type that case casts to.
     */
    public final int variant;
    public final Object target;

    public SearchAndFiltersLoader(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                AgendaListFragment agendaListFragment = (AgendaListFragment) this.target;
                // The argument is unboxed, so a null id throws NullPointerException.
                long longValue = (Long) obj;
                AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
                Intrinsics.checkNotNullParameter(agendaListFragment, "this$0");
                // Returns a boxed Boolean; the long is boxed again for the contains lookup on
                // selectedIds.
                return agendaListFragment.getAgendaViewModel().selectedIds.contains(longValue);
            }
            case 1: {
                AttendeeListFragment attendeeListFragment = (AttendeeListFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i = AttendeeListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attendeeListFragment, "this$0");
                // areEqual with TRUE treats null the same as false, so only an explicit true
                // starts a load.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    FragmentAttendeeListBinding listScreenBinding2 = attendeeListFragment.binding;
                    if (listScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // View.GONE hides the title while attendees load.
                    listScreenBinding2.title.setVisibility(View.GONE);
                    attendeeListFragment.loadAttendees(null, false, true);
                } else {
                    FragmentAttendeeListBinding listScreenBinding22 = attendeeListFragment.binding;
                    if (listScreenBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On false or null the loader is hidden and the title is shown again, undoing
                    // the loading layout.
                    listScreenBinding22.loader.setVisibility(View.GONE);
                    FragmentAttendeeListBinding listScreenBinding23 = attendeeListFragment.binding;
                    if (listScreenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBinding23.title.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Resource resource = (Resource) obj;
                ProfileActivity.Companion companion2 = ProfileActivity.COMPANION;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Switching on a null status would throw NullPointerException before any case
                // runs.
                LoadState status = resource.status;
                switch (status) {
                    case LOADING: {
                        // binding is lateinit, and reading it before setup throws
                        // UninitializedPropertyAccessException.
                        ProfileBinding profileBinding = profileActivity.binding;
                        if (profileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Pull-to-refresh shows its own indicator, so the dialog is only used otherwise
                        if (!profileBinding.swipeRefresh.isRefreshing() && profileActivity.progressDialog == null) {
                            (profileActivity.progressDialog = new Dialog(profileActivity)).setCancelable(false);
                            // A new non-cancelable dialog is created only when none is held, so
                            // repeated LOADING events reuse the dialog already shown.
                            Dialog progressDialog = profileActivity.progressDialog;
                            if (progressDialog != null) {
                                // The field is re-read and null-checked for each call, so show and
                                // the content layout both apply to the dialog stored just above.
                                progressDialog.show();
                            }
                            Dialog progressDialog2 = profileActivity.progressDialog;
                            if (progressDialog2 != null) {
                                progressDialog2.setContentView(R.layout.progress_layout);
                            }
                        }
                        break;
                    }
                    case SUCCESS: {
                        // The dialog is dismissed only when it is showing. The field is cleared
                        // either way, so the next LOADING creates a new dialog.
                        Dialog progressDialog = profileActivity.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            Dialog progressDialog2 = profileActivity.progressDialog;
                            if (progressDialog2 != null) {
                                progressDialog2.dismiss();
                            }
                        }
                        profileActivity.progressDialog = null;
                        // Data may be absent; the name and job views are filled only when both the
                        // response and its basic profile are non-null.
                        MyProfileApiResponse myProfileApiResponse = (MyProfileApiResponse) resource.data;
                        if (myProfileApiResponse != null) {
                            MyProfileApiResponse.BasicProfile basicProfile = myProfileApiResponse.getBasicProfile();
                            if (basicProfile != null) {
                                ProfileBinding profileBinding = profileActivity.binding;
                                if (profileBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The name is the first name, a space, then the last name; for
                                // example "A" and "B" give "A B".
                                profileBinding.nameView.setText(basicProfile.getFirstname() + " " + basicProfile.getLastname());
                                ProfileBinding profileBinding2 = profileActivity.binding;
                                if (profileBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                profileBinding2.jobView.setText(DateFormatter.joinWithSeparator(basicProfile.getJobTitle(), basicProfile.getCompany(), ",", true));
                                ProfileBinding profileBinding3 = profileActivity.binding;
                                if (profileBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // executePendingBindings applies the new text to the views now
                                // instead of on the next frame.
                                profileBinding3.executePendingBindings();
                            }
                        }
                        // Supplemental profiles are shown independently of the basic profile,
                        // whenever the response carries a non-null list.
                        MyProfileApiResponse myProfileApiResponse2 = (MyProfileApiResponse) resource.data;
                        if (myProfileApiResponse2 != null) {
                            List<MyProfileApiResponse.SupplementalProfile> supplementalProfile = myProfileApiResponse2.getSupplementalProfile();
                            if (supplementalProfile != null) {
                                profileActivity.showSupplementalProfiles(supplementalProfile);
                            }
                        }
                        // Header and content are refreshed on every success, even when the
                        // response has no data.
                        profileActivity.updateHeader();
                        profileActivity.updateContent();
                        ProfileBinding profileBinding = profileActivity.binding;
                        if (profileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Refreshing is stopped on both success and error, so a result of either
                        // kind ends the swipe indicator.
                        profileBinding.swipeRefresh.setRefreshing(false);
                        break;
                    }
                    case ERROR: {
                        // For the dialog, error handling mirrors success: dismiss it if it is
                        // showing, then clear the field.
                        Dialog progressDialog = profileActivity.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            Dialog progressDialog2 = profileActivity.progressDialog;
                            if (progressDialog2 != null) {
                                progressDialog2.dismiss();
                            }
                        }
                        profileActivity.progressDialog = null;
                        ProfileBinding profileBinding = profileActivity.binding;
                        if (profileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileBinding.swipeRefresh.setRefreshing(false);
                        // The alert text is built from the resource's code and message. Both
                        // button actions are NO_OP, and the module passed is REGISTER_PROFILE.
                        profileActivity.showAlertDialog(DateFormatter.formatMessage(profileActivity, resource.code, resource.message), NoArgAction.NO_OP, ModuleRegistrar.REGISTER_PROFILE, false, false, NoArgAction.NO_OP);
                        break;
                    }
                    default:
                        // Any LoadState other than these three ends in
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
