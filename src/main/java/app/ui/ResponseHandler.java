/*
 * Kotlin one-argument observer with two behaviours selected by type. Type 0 reacts to a Resource
 * from the package-data request on StartupActivity and ignores the loading state. On success with
 * a non-blank source URL it shows that URL with the resync tag; on a blank source or an error it
 * shows an error dialog whose retry fetches the conferences again. Any other type rebuilds the
 * filter options of an AllConferencesFragment from a list, reusing the view model's filters when
 * restoring saved state.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;

import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.datamodels.PackageApiResponse;
import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;

import agenda.FilterParentChildObject;

import app.home.BaseViewModel;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;

import com.xomodigital.selrito.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResponseHandler implements Function1<Object, Unit> {
    // Selects which of the bundled observers runs
    public final int type;
    public final Object owner;
    /**
     * Holds the resync tag String for type 0, or the fragment's saved-state Bundle, possibly null,
     * for any other type.
     */
    public final Object extra;

    public ResponseHandler(Object owner, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0: {
                StartupActivity startupActivity = (StartupActivity) this.owner;
                String str = (String) this.extra;
                Resource it = (Resource) obj;
                Intrinsics.checkNotNullParameter(startupActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$resyncTag");
                // A null resource and a null status both go to the debug log below instead of the
                // switch, because a Java switch on a null enum throws.
                LoadState status = it != null ? it.status : null;
                if (status == null) {
                    Log.d(startupActivity.getLogTag(), "getAllPackageData() else : " + it);
                } else {
                    switch (status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            Object data = it.data;
                            // A success without data does nothing: no message and no retry dialog.
                            if (data != null) {
                                String source = ((PackageApiResponse) data).getSource();
                                Log.d(startupActivity.getLogTag(), "all conferences Zip url : " + source);
                                // Blank means empty or whitespace only, so a source of "   " takes
                                // the error path with RetryResyncAction.
                                if (!StringsKt.isBlank(source)) {
                                    startupActivity.showTitledMessage(source, str);
                                } else {
                                    String localizedString = AppUtilsKt.getLocalizedString(startupActivity, R.string.common_error);
                                    StartupActivity.showErrorWithRetry(startupActivity, localizedString, new RetryResyncAction(startupActivity, str));
                                }
                            }
                            break;
                        case ERROR:
                            // The shown text is built from the response code and message, and
                            // retrying calls fetchConferences again with the same tag.
                            StartupActivity.showErrorWithRetry(startupActivity, DateFormatter.formatErrorMessage(startupActivity, it.code, it.message), new ResyncStartupAction(startupActivity, str));
                            break;
                        default:
                            Log.d(startupActivity.getLogTag(), "getAllPackageData() else : " + it);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                AllConferencesFragment allConferencesFragment = (AllConferencesFragment) this.owner;
                Bundle bundle = (Bundle) this.extra;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
                // Filters chosen earlier are cleared in the view model before the new set is
                // installed.
                if (!allConferencesFragment.getFilterOptions().isEmpty()) {
                    allConferencesFragment.getViewModel().clearAllFilters();
                }
                // With a saved state the view model's filters are reused, else they are built from the list
                List<FilterParentChildObject> filters;
                if (bundle != null && !allConferencesFragment.getViewModel().filterItems.isEmpty()) {
                    filters = allConferencesFragment.getViewModel().filterItems;
                } else {
                    BaseViewModel viewModel = allConferencesFragment.getViewModel();
                    // The list is needed only on this path; a null list throws here, while the
                    // saved-state path tolerates it.
                    Intrinsics.checkNotNull(list);
                    filters = viewModel.groupTagsByCategory(list);
                }
                allConferencesFragment.setFilterOptions(filters);
                return Unit.INSTANCE;
            }
        }
    }
}
