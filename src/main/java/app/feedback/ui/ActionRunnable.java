/*
 * Wraps one of two delayed UI actions in a Runnable, chosen by the kind code passed to the
 * constructor. Kind 0 scrolls an AllConferencesFragment's list back to the top and expands its app
 * bar. Kind 1 may finish a PlayerActivity. The target is stored as a plain Object and cast inside
 * run, so each kind must be built with its matching target type, or run throws ClassCastException.
 * DataCallback posts kind 0 on the main looper after a 400 ms delay.
 */
package app.feedback.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity;

import app.binding.ConferenceListBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        // Any kind other than 0 or 1 matches no case, so run does nothing.
        switch (this.kind) {
            case 0:
                AllConferencesFragment allConferencesFragment = (AllConferencesFragment) this.target;
                Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
                ConferenceListBindingBase binding = allConferencesFragment.binding;
                // If binding has not been assigned yet, run throws
                // UninitializedPropertyAccessException instead of touching any view, and the app
                // bar is not expanded either.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                // A RecyclerView with no layout manager skips the scroll silently, but the app bar
                // is still expanded below.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                ConferenceListBindingBase binding2 = allConferencesFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.appBar.setExpanded(true);
                return;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // The activity finishes only when all four conditions hold: pipModeChanging is
                // set, userLeftApp and skipResume are both false, and the activity is not already
                // finishing. In every other case nothing happens.
                if (!playerActivity.userLeftApp && !playerActivity.skipResume && !playerActivity.isFinishing() && playerActivity.pipModeChanging) {
                    playerActivity.finish();
                    return;
                }
                return;
        }
    }
}
