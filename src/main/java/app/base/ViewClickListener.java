/*
 * Click listener whose actionId picks both the target type and the action: 0 runs a Function0, 1
 * opens SettingsAboutActivity from a SelritoSettingsActivity, and any other id moves a
 * ChatActivity to conversation id "-1". Every branch wraps its work in Dynatrace onClick_ENTER and
 * onClick_EXIT, calling EXIT on a normal return and again before rethrowing an exception.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import com.selrito.conferencenavigator.modules.chat.ChatListFragment;
import com.selrito.conferencenavigator.modules.settings.SettingsAboutActivity;

import app.util2.AppUtilsKt;
import kotlin.jvm.functions.Function0;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ViewClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // A target that is not a Function0 throws ClassCastException before the ENTER
                // call, so no EXIT is owed.
                Function0 onReportErrorClick = (Function0) this.target;
                Callback.onClick_ENTER(view);
                try {
                    onReportErrorClick.invoke();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable th) {
                    Callback.onClick_EXIT();
                    throw th;
                }
            }
            case 1: {
                SelritoSettingsActivity activity = (SelritoSettingsActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    long conferenceId = activity.conferenceId;
                    String conferenceCode = activity.conferenceCode;
                    Intent intent = new Intent(activity, SettingsAboutActivity.class);
                    // The id goes in as a long extra and the code as a String extra, both read
                    // from the activity at click time.
                    intent.putExtra("CONFERENCE_ID", conferenceId);
                    intent.putExtra("CONFERENCE_CODE", conferenceCode);
                    activity.startActivity(intent);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable th) {
                    Callback.onClick_EXIT();
                    throw th;
                }
            }
            // Any id other than 0 and 1 lands here.
            default: {
                ChatActivity chatActivity = (ChatActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // The view model is set to "-1" first, so it changes even when the activity is
                    // not active and the list is left untouched.
                    chatActivity.getChatViewModel().setAttendeeConversationId("-1");
                    if (AppUtilsKt.isActivityActive(chatActivity)) {
                        // The list fragment is found by tag; if none is registered under that tag
                        // or it has another type, the selection step is skipped.
                        Fragment fragment = chatActivity.getSupportFragmentManager().findFragmentByTag("CHAT_LIST_FRAGMENT");
                        ChatListFragment listFragment;
                        if (fragment instanceof ChatListFragment) {
                            listFragment = (ChatListFragment) fragment;
                        } else {
                            listFragment = null;
                        }
                        if (listFragment != null) {
                            listFragment.selectConversation("-1");
                        }
                    }
                    // Runs whether or not the activity is active.
                    chatActivity.showChatDetail("-1", true);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable th) {
                    Callback.onClick_EXIT();
                    throw th;
                }
            }
        }
    }
}
