/*
 * Routes a click to one of three screens' actions, chosen by kind: 0 runs the interstitial ad's
 * click handler, 1 goes back from the conference detail screen, and any other value opens the
 * profile editing page. Each branch wraps its action in Dynatrace's onClick_ENTER and
 * onClick_EXIT, so the monitoring sees every click start and end.
 */
package app.ads;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                InterstitialAdFragment fragment = (InterstitialAdFragment) this.target;
                // EXIT runs on both the normal path and the throwing path, so ENTER stays paired
                // even when the action fails. The exception is then rethrown unchanged.
                Callback.onClick_ENTER(view);
                try {
                    InterstitialAdFragment.onAdClick(fragment);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 1: {
                ConferenceDetailActivity activity = (ConferenceDetailActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    activity.onBackPressed();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            default: {
                // Every kind other than 0 and 1 lands here, so a wrong kind shows up as a
                // ClassCastException on this cast.
                ProfileActivity activity = (ProfileActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    activity.openEditProfileWeb();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
        }
    }
}
