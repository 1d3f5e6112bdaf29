/*
 * A Runnable that carries a target and one argument, and acts on them by kind. Kind 0 opens
 * ConferenceDetailActivity's search dialog, prefilled from an Intent. Any other kind passes a Set
 * on to its target. Both fields are untyped, so each kind needs its own matching target and
 * argument types.
 */
package app.feedback.ui;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ConferenceDetailActivity conferenceDetailActivity = (ConferenceDetailActivity) this.target;
                Intent intent = (Intent) this.argument;
                int noValue = ConferenceDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(conferenceDetailActivity, "this$0");
                // The term defaults to empty: a null Intent, or an Intent without a SEARCH_TERM
                // extra, opens the dialog with no prefilled text.
                String searchTerm = "";
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("SEARCH_TERM");
                    if (stringExtra != null) {
                        searchTerm = stringExtra;
                    }
                }
                conferenceDetailActivity.showSearchDialog(searchTerm);
                return;
            default:
                fm.e_2 owner = (fm.e_2) this.target;
                // The argument is cast to Set and forwarded unchanged; a wrong argument type
                // throws ClassCastException here.
                Set set = (Set) this.argument;
                owner.q.b(set);
                return;
        }
    }
}
