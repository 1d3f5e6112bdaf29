/*
 * Completion for the opt-in save flow, called with a Boolean reauthentication flag and an Integer
 * error code. On true it retries saveOptinPreference on the BaseViewModel with the conference id,
 * code, refresh flag and analytics category captured at construction. On false it publishes an
 * ERROR Resource whose last field is the code as text; for example 500 becomes "500".
 */
package app.home;

import app.util2.AnalyticsCategory;
import app.util2.LoadState;
import app.util2.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Saves the opt-in preference on success, otherwise posts an error resource with the failure code
public final class ConferenceActionCallback implements Function2 {
    public final BaseViewModel host;
    public final long conferenceId;
    public final String conferenceCode;
    public final boolean forceRefresh;
    public final AnalyticsCategory analyticsCategory;

    public ConferenceActionCallback(BaseViewModel host, long conferenceId, String conferenceCode, boolean forceRefresh, AnalyticsCategory analyticsCategory) {
        this.host = host;
        this.conferenceId = conferenceId;
        this.conferenceCode = conferenceCode;
        this.forceRefresh = forceRefresh;
        this.analyticsCategory = analyticsCategory;
    }

    @Override
    public final Object invoke(Object reauthenticated, Object errorType) {
        BaseViewModel baseViewModel = this.host;
        long conferenceId = this.conferenceId;
        String conferenceCode = this.conferenceCode;
        boolean forceRefresh = this.forceRefresh;
        AnalyticsCategory analyticsCategory = this.analyticsCategory;
        // Both arguments are unboxed without checks, so the caller must pass a non-null Boolean
        // and a non-null Integer. Anything else throws a cast or null pointer exception.
        boolean isReauthenticated = ((Boolean) reauthenticated).booleanValue();
        int errorCode = ((Integer) errorType).intValue();
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(conferenceCode, "$conferenceCode");
        Intrinsics.checkNotNullParameter(analyticsCategory, "$analyticsCategory");
        // The retry reuses the captured arguments unchanged.
        if (isReauthenticated) {
            baseViewModel.saveOptinPreference(conferenceId, conferenceCode, forceRefresh, analyticsCategory);
        } else {
            // The error Resource carries no data and an empty message, so only the code string
            // tells observers what failed.
            baseViewModel.setOptinLiveData(new Resource(LoadState.ERROR, null, "", String.valueOf(errorCode)));
        }
        return Unit.INSTANCE;
    }
}
