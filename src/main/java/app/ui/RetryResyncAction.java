/*
 * No-argument callback that calls fetchConferences on a StartupActivity with the stored resync
 * tag; ResponseHandler uses it as the retry when the package response has a blank source URL.
 */
package app.ui;

import com.selrito.conferencenavigator.StartupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryResyncAction implements Function0<Unit> {
    public final StartupActivity activity;
    public final String resyncTag;

    public RetryResyncAction(StartupActivity startupActivity, String str) {
        this.activity = startupActivity;
        this.resyncTag = str;
    }

    @Override
    public final Unit invoke() {
        StartupActivity activity = this.activity;
        String resyncTag = this.resyncTag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(resyncTag, "$resyncTag");
        // Same body as ResyncStartupAction; only the case that triggers it differs.
        activity.fetchConferences(resyncTag);
        return Unit.INSTANCE;
    }
}
