package app.profile;

import android.content.Intent;
import android.net.Uri;

import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileDeepLinkCoroutine;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shared runnable; kind 0 handles a profile deep link and any other value notifies a listener
 * that audio was disabled.
 */
public final class ProfileTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ProfileTaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) this.target;
                ProfileActivity activity = (ProfileActivity) this.payload;
                ProfileActivity.Companion companion = ProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null intent still launches the coroutine, with a null link.
                Uri deepLink = intent != null ? intent.getData() : null;
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileDeepLinkCoroutine(deepLink, activity, null));
                break;
            default:
                lc.s_2.a_2 dispatcher = (lc.s_2.a_2) this.target;
                oc.e_2 counters = (oc.e_2) this.payload;
                Objects.requireNonNull(dispatcher);
                // synchronizes with writers so the counters are up to date
                synchronized (counters) {
                }
                lc.s_2 listener = dispatcher.b;
                int ignored = ne.u0_2.a;
                listener.onAudioDisabled(counters);
                break;
        }
    }
}
