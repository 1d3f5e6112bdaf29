/*
 * Makes a span of text open the location map for one session location when it is tapped, and keeps
 * that text from being underlined.
 */
package app.agenda.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selrito.conferencenavigator.datamodels.Location;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import app.util2.PreferencesManager;
import app.util2.UrlPlaceholder;

public final class LocationLinkSpan extends ClickableSpan {

    public final SessionDetailsFragment fragment;

    public final Location location;

    public LocationLinkSpan(SessionDetailsFragment sessionDetailsFragment, Location location) {
        this.fragment = sessionDetailsFragment;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
        // Replaces every exact-case occurrence of the way-finding placeholder in the fragment's
        // locationCode with the location id. For id 42, each placeholder becomes 42, and a
        // template without the placeholder passes through unchanged.
        String url = kotlin.text.StringsKt.replace(this.fragment.locationCode, UrlPlaceholder.WAY_FINDING_SESSION_URL.getValue(), String.valueOf(this.location.getLocationId()), false);
        this.fragment.eventTitle = url;
        PreferencesManager sessionStore = this.fragment.getSessionStore();
        if (sessionStore != null) {
            // The permission is recorded before the map opens; when the fragment has no session
            // store, the map still opens.
            sessionStore.setLocationPermissionAsked();
        }
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        sessionDetailsFragment.openLocationMap(url, sessionDetailsFragment.getActivity(), sessionDetailsFragment.conferenceId);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Only the underline is turned off. super is not called, so the link colour that
        // ClickableSpan would set is not applied here.
        textPaint.setUnderlineText(false);
    }
}
