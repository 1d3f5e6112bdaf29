/*
 * Dispatches a click by kind to one of four actions. Kind 0 opens the chat screen for the app
 * bar's conference, 1 forwards the tap to a filter row's checkbox, 2 goes back from the conference
 * detail screen, and any other value opens settings for the profile's conference. Each action runs
 * between Dynatrace's onClick_ENTER and onClick_EXIT, and EXIT is also called before any thrown
 * error is rethrown.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import agenda.detail.FilterTagAdapter;
import com.dynatrace.android.callback.Callback;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GAppbar appbar = (GAppbar) this.target;
                Callback.onClick_ENTER(view);
                try {
                    Context context = appbar.getContext();
                    // Without a context no chat is opened, but the click still completes normally.
                    if (context != null) {
                        // The id is boxed into a Long; the string "-1" and the flag true are
                        // passed to createIntent as they stand.
                        context.startActivity(ChatActivity.createIntent(context, Long.valueOf(appbar.conferenceId), appbar.conferenceCode, "-1", true));
                    }
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 1: {
                // The holder's binding must already be set; the click then goes through the
                // checkbox's own listener.
                FilterTagAdapter.FilterTagViewHolder holder = (FilterTagAdapter.FilterTagViewHolder) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // Forwards the tap on the row to its checkbox so both targets behave the same.
                    holder.binding.checkBox.performClick();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 2: {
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
            // Any kind outside 0 to 2 lands here and needs a ProfileActivity target.
            default: {
                ProfileActivity activity = (ProfileActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // Settings receive the conference through the CONFERENCE_ID and
                    // CONFERENCE_CODE extras, the same keys SettingsClickListener uses, so
                    // renaming one key means renaming it in both places.
                    long conferenceId = activity.conferenceId;
                    String conferenceCode = activity.conferenceCode;
                    Intent intent = new Intent(activity, SelritoSettingsActivity.class);
                    intent.putExtra("CONFERENCE_ID", conferenceId);
                    intent.putExtra("CONFERENCE_CODE", conferenceCode);
                    activity.startActivity(intent);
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
