/*
 * Runs one of four unrelated tasks, chosen by kind, each casting the stored target to the type it
 * needs. Kind 0 scrolls the session detail view. Kind 1 clicks the home app bar's user image. Kind
 * 2 passes a media source to a static helper. Any other kind runs Firebase Messaging
 * notification-delegation setup, guarded by a stored flag. A target of the wrong type for its kind
 * throws ClassCastException.
 */
package app.agenda.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.binding.MainTabsBinding;
import app.binding.SessionDetailBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runnable that runs one of several deferred tasks, chosen by kind.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SessionDetailsFragment fragment = (SessionDetailsFragment) target;

                // scroll down to the phone text
                SessionDetailBinding binding = fragment.binding;
                // The scroll position is the bottom layout's top plus the phone text's top, each
                // measured by getTop from its own parent; with 800 and 120 the view scrolls to y
                // 920, at x 0.
                int scrollY = binding.bottomLayout.getTop();

                binding = fragment.binding;
                int phoneTop = binding.phoneText.getTop();

                fragment.binding.scrollView.scrollTo(0, phoneTop + scrollY);
                break;
            }

            case 1: {
                HomeActivity activity = (HomeActivity) target;

                MainTabsBinding binding = activity.binding;

                View userImage = null;
                GAppbar appbar = binding.appBar;
                // Either the app bar or its user image can be missing; the click is performed only
                // when both exist, otherwise this kind does nothing.
                if (appbar != null) {
                    userImage = appbar.getUserImage();
                }
                if (userImage != null) {
                    userImage.performClick();
                }
                break;
            }

            case 2: {
                SsMediaSource source = (SsMediaSource) target;
                SsMediaSource.a(source);
                break;
            }

            default: {
                // proxy notification initialization
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                Context context = messaging.d;

                // The application context is preferred for reading preferences, with the given
                // context used as a fallback when it is null.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                SharedPreferences prefs = appContext.getSharedPreferences("com.google.firebase.messaging", 0);
                // Setup runs only while this flag is unset in the messaging preferences file; the
                // code here reads the flag but never writes it.
                if (!prefs.getBoolean("proxy_notification_initialized", false)) {

                    Context ctx = context.getApplicationContext();
                    // Delegation defaults to true and is replaced only by an explicit boolean in
                    // the application's manifest meta-data; a missing package also keeps the
                    // default.
                    boolean defaultEnabled = true;
                    try {
                        PackageManager pm = ctx.getPackageManager();
                        if (pm != null) {
                            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(),
                                    PackageManager.GET_META_DATA);
                            if (ai != null) {
                                android.os.Bundle meta = ai.metaData;
                                boolean hasKey = false;
                                // The meta-data bundle can be absent, in which case the key check
                                // fails and the default stands.
                                if (meta != null) {
                                    hasKey = meta.containsKey(
                                            "firebase_messaging_notification_delegation_enabled");
                                }
                                if (hasKey) {
                                    defaultEnabled = ai.metaData.getBoolean(
                                            "firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // use default
                    }

                    // On API level 29 and above, the context and the resolved setting are passed
                    // on; below that level, a different call is made with null.
                    boolean canDelegate = Build.VERSION.SDK_INT >= 29;
                    if (canDelegate == false) {
                        yf.l_2.e(null);
                    } else {
                        kj.v_2.a(context, defaultEnabled, new yf.j_2<>());
                    }
                }
                break;
            }
        }
    }
}
