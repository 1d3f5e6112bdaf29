/*
 * Runs one of two jobs chosen by type, casting target and payload to match. For type 0 the
 * activity runs a search with the intent's SEARCH_TERM extra. For any other type, the task waits
 * for FirebaseMessaging.getToken and completes the given TaskCompletionSource with either the
 * token or the exception that was thrown.
 */
package app.home;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// Type 0 runs a search on the home screen, any other type completes a token request.
public final class HomeSearchOrTokenTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    HomeActivity activity = (HomeActivity) this.target;
                    Intent intent = (Intent) this.payload;
                    HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String stringExtra;
                    // A missing intent or extra falls back to "", so search never receives null
                    // from here.
                    if (intent == null || (stringExtra = intent.getStringExtra("SEARCH_TERM")) == null) {
                        stringExtra = "";
                    }
                    activity.search(stringExtra);
                    return;
                }
            default:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                    com.google.android.gms.tasks.TaskCompletionSource listener = (com.google.android.gms.tasks.TaskCompletionSource) this.payload;
                    com.google.firebase.messaging.a_2 registrar = FirebaseMessaging.n;
                    Objects.requireNonNull(messaging);
                    try {
                        // Tasks.await blocks the calling thread. On the main thread it throws
                        // IllegalStateException, and that exception would complete the source
                        // through the catch below.
                        listener.setResult(com.google.android.gms.tasks.Tasks.await(messaging.getToken()));
                    } catch (Exception e) {
                        listener.setException(e);
                    }
                    return;
                }
        }
    }

    public HomeSearchOrTokenTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
