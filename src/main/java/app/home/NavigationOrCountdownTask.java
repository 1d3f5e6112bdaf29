/*
 * Runnable whose behavior depends on kind; the target's type must match that kind. Kind 0 clears
 * the home screen's pending-feedback flag and opens ProfileActivity, marked as coming from the
 * feedback deep link and carrying the conference id and code when they are known. The default
 * branch decrements a PendingCounter under its lock and completes it when the count reaches zero.
 */
package app.home;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import counter.PendingCounter;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskFlags;

// Deferred tasks (kind 0 opens the profile feedback screen, kind 1 throws, otherwise counts down the pending counter)
public final class NavigationOrCountdownTask implements Runnable {
    public final int kind;
    public final Object target;

    public NavigationOrCountdownTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeActivity this$0 = (HomeActivity) target;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.feedbackPending = false;
                Long conferenceId = this$0.conferenceId;
                String conferenceCode = this$0.conferenceCode;
                Intent intent = new Intent(this$0, ProfileActivity.class);
                // Each extra is added only when its value is non-null, so ProfileActivity may
                // receive neither, one or both.
                if (conferenceId != null) {
                    conferenceId.longValue();
                    intent.putExtra("CONFERENCE_ID", conferenceId.longValue());
                }
                if (conferenceCode != null) {
                    intent.putExtra("CONFERENCE_CODE", conferenceCode);
                }
                intent.putExtra("FROM_FEEDBACK_DEEP_LINK", true);
                this$0.startActivity(intent);
                return;
            }
            case 1: {
                androidx.constraintlayout.core.parser.a_2.e(target);
                int state = TaskFlags.state;
                throw null;
            }
            default: {
                PendingCounter pendingCounter = (PendingCounter) target;
                // The read-modify-write runs under the counter's lock, so concurrent runs each
                // remove exactly one.
                synchronized (pendingCounter.lock) {
                    // A cancelled counter is left unchanged.
                    if (!pendingCounter.cancelled) {
                        long remaining = pendingCounter.remaining - 1;
                        pendingCounter.remaining = remaining;
                        // Example: remaining 1 becomes 0 and complete() runs. Remaining 0 becomes
                        // -1, and an IllegalStateException is stored as the failure instead.
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not block.
                                synchronized (pendingCounter.lock) {
                                    pendingCounter.failure = illegalStateException;
                                }
                            } else {
                                pendingCounter.complete();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
