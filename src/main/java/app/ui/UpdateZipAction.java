/*
 * No-argument callback that holds a StartupActivity, a zip URL and a resync tag. Invoking it calls
 * showTitledMessage with the URL and tag, the same call ResponseHandler makes directly when the
 * package source is non-blank.
 */
package app.ui;

import com.selrito.conferencenavigator.StartupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateZipAction implements Function0<Unit> {
    public final StartupActivity activity;
    public final String resyncTag;
    public final String zipUrl;

    public UpdateZipAction(StartupActivity startupActivity, String zipUrl, String resyncTag) {
        this.activity = startupActivity;
        this.zipUrl = zipUrl;
        this.resyncTag = resyncTag;
    }

    @Override
    public final Unit invoke() {
        StartupActivity activity = this.activity;
        String zipUrl = this.zipUrl;
        String resyncTag = this.resyncTag;
        // All three captured values are checked for null first, so a missing one throws before
        // anything is shown.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(zipUrl, "$zipUrl");
        Intrinsics.checkNotNullParameter(resyncTag, "$resyncTag");
        activity.showTitledMessage(zipUrl, resyncTag);
        return Unit.INSTANCE;
    }
}
