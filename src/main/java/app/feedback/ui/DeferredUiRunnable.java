/*
 * Runs one of two deferred UI steps, chosen by an integer action. Action 0 scrolls a
 * MyConferencesFragment list to the top and expands its app bar; any other value hides the loader
 * on a ProfileActivity. The target is cast to the type its action expects, so a mismatched pair
 * fails with ClassCastException when run.
 */
package app.feedback.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.modules.conference.MyConferencesFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import app.binding.AbstractConferencesBinding;
import app.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredUiRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DeferredUiRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        if (i == 0) {
            MyConferencesFragment fragment = (MyConferencesFragment) this.target;
            MyConferencesFragment.Companion companion = MyConferencesFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            AbstractConferencesBinding binding = fragment.binding;
            // The binding is a Kotlin late-initialised property, so running before it is set
            // throws UninitializedPropertyAccessException rather than doing nothing.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            // A list without a layout manager skips the scroll, but the app bar is still expanded.
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
            AbstractConferencesBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.appBar.setExpanded(true);
        } else {
            ProfileActivity activity = (ProfileActivity) this.target;
            ProfileActivity.Companion companion = ProfileActivity.Companion;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ProfileBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hides the profile loader.
            binding.messageLoader.setVisibility(View.GONE);
        }
    }
}
