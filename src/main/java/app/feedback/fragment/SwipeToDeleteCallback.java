/*
 * Swipe handler for the pending-feedback list. onSwiped reads the swiped row's adapter position
 * and launches a SwipeDeleteCoroutine on the main dispatcher, which records feedback for that
 * appointment and removes it from the list. deleteEnabled is passed to the base callback and also
 * checked here. The swipe direction is not used.
 */
package app.feedback.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScopeKt;

import feedback.SwipeDeleteCallback;

public final class SwipeToDeleteCallback extends SwipeDeleteCallback {
    public final boolean deleteEnabled;
    public final PendingFeedbackFragment fragment;
    public SwipeToDeleteCallback(boolean deleteEnabled, PendingFeedbackFragment fragment, Context context) {
        super(context, deleteEnabled);
        this.deleteEnabled = deleteEnabled;
        this.fragment = fragment;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The position is read when the swipe happens and passed by value, so the coroutine uses
        // this index even if the list changes before it runs.
        int position = viewHolder.getBindingAdapterPosition();
        if (deleteEnabled) {
            // With deletion enabled, position 0 is never deleted; the swipe is ignored.
            if (position == 0) {
                return;
            }
        }

        // Runs in its own scope, not tied to the fragment lifecycle.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipeDeleteCoroutine(fragment, position, null));
    }

}
