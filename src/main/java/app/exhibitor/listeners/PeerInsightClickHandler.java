/*
 * Opens a peer-insight page in the in-app web view when a peer-insight row is tapped, and records
 * the tap for analytics. The URL comes from the optional template given at construction, with the
 * user's auth token and the insight URL filled in. Without a template, a fixed portal
 * authentication URL is built instead. Nothing happens when the fragment is detached, and when
 * offline only an error dialog is shown. The arguments are read in the (url, id, name) order that
 * PeerInsightsAdapter passes on a row tap.
 */
package app.exhibitor.listeners;

import android.content.Context;

import app.home.BaseViewModel;
import app.util2.AnalyticsEvent;
import app.util2.AppUtilsKt;
import app.util2.PreferencesManager;
import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeerInsightClickHandler implements kotlin.jvm.functions.Function3 {
    /**
     * May be null; null switches both the analytics URL and the opened URL to the built-in portal
     * form.
     */
    public final String urlTemplate;
    public final ExhibitorDetailsFragment fragment;

    public PeerInsightClickHandler(String str, ExhibitorDetailsFragment exhibitorDetailsFragment) {
        this.urlTemplate = str;
        this.fragment = exhibitorDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String urlTemplate = this.urlTemplate;
        ExhibitorDetailsFragment exhibitorDetailsFragment = this.fragment;
        final String peerInsightURL = (String) obj;
        // The id arrives boxed, so a null here throws when it is unboxed.
        final long peerInsightId = ((Long) obj2).longValue();
        final String peerInsightName = (String) obj3;
        // Kotlin null checks throw on a null url or name before any work is done.
        Intrinsics.checkNotNullParameter(peerInsightURL, "peerInsightURL");
        Intrinsics.checkNotNullParameter(peerInsightName, "peerInsightName");
        String strReplace;
        if (urlTemplate != null) {
            PreferencesManager store = exhibitorDetailsFragment.getSessionStore();
            // Every occurrence of each placeholder is replaced, matching case exactly. Example:
            // "t={usertoken}&d={destinationUrl}" with token "abc" and url "/x" becomes
            // "t=abc&d=/x".
            strReplace = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(urlTemplate, "{usertoken}", String.valueOf(store != null ? store.getAuth() : null), false), "{destinationUrl}", peerInsightURL, false);
        } else {
            strReplace = null;
        }
        Context context = exhibitorDetailsFragment.getContext();
        if (context != null) {
            if (AppUtilsKt.isNetworkAvailable(context)) {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.EXHIBITOR_DETAIL_PEER_INSIGHT_CLICK;
                String portalUrl;
                // With no template, the analytics URL is the same portal form that is built again
                // below for the intent.
                if (strReplace == null) {
                    StringBuilder sb = new StringBuilder("https://portal.example/user/authenticate?token=");
                    PreferencesManager sessionStore = exhibitorDetailsFragment.getSessionStore();
                    portalUrl = sb.append(sessionStore != null ? sessionStore.getAuth() : null).append("&destUrl=").append(peerInsightURL).toString();
                } else {
                    portalUrl = strReplace;
                }
                // The ids and names lists line up: exhibitor first, insight second.
                List listListOf = kotlin.collections.CollectionsKt.listOf(new String[]{String.valueOf(exhibitorDetailsFragment.exhibitorId), String.valueOf(peerInsightId)});
                List listListOf2 = kotlin.collections.CollectionsKt.listOf(new String[]{exhibitorDetailsFragment.selectedName, peerInsightName});
                // Joined with ", " and no length limit (-1). For example, selectedName "Booth A"
                // and insight "Health" give "Booth A, Health".
                String strJoin$default = kotlin.collections.CollectionsKt.joinToString(listListOf2, ", ", "", "", -1, "...", null);
                BaseViewModel viewModel = exhibitorDetailsFragment.getViewModel();
                String conferenceCode = exhibitorDetailsFragment.conferenceCode;
                // The event carries the resolved URL and no asset id (-1), with both ids as the
                // extra list.
                viewModel.postTransactionalAnalytics(analyticsEvent, conferenceCode, portalUrl, -1L, strJoin$default, true, listListOf);
                Context context2 = exhibitorDetailsFragment.getContext();
                if (strReplace == null) {
                    StringBuilder sb2 = new StringBuilder("https://portal.example/user/authenticate?token=");
                    PreferencesManager sessionStore2 = exhibitorDetailsFragment.getSessionStore();
                    strReplace = sb2.append(sessionStore2 != null ? sessionStore2.getAuth() : null).append("&destUrl=").append(peerInsightURL).toString();
                }
                // Opens the resolved URL in the web view activity for this conference.
                exhibitorDetailsFragment.startActivity(SelritoWebViewActivity.Companion.createIntent(context2, strReplace, exhibitorDetailsFragment.conferenceId, null, false, null, null, null, 500));
            } else {
                // Offline: only the dialog is shown, with no analytics event and no navigation.
                exhibitorDetailsFragment.showErrorDialog(AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.currently_off_line), app.chat.ExhibitorOrNoOpAction.EXHIBITOR, app.chat.ExhibitorOrNoOpAction.EXHIBITOR, true);
            }
        }
        return Unit.INSTANCE;
    }
}
