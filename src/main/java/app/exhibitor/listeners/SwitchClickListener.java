/*
 * One click listener class serving two unrelated targets, chosen by the kind passed at
 * construction. Kind 0 treats the target as an exhibitor list fragment: it marks a refresh as
 * pending, flips the view model's show-all-matches flag and launches ToggleShowAllMatches on the
 * IO dispatcher. Any other kind treats the target as a message item view and forwards the click to
 * that view's selection listener, if one is set. Both paths are wrapped in monitoring enter and
 * exit callbacks.
 */
package app.exhibitor.listeners;

import android.view.View;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import com.selrito.conferencenavigator.modules.exhibitor.ToggleShowAllMatches;
import com.urbanairship.messagecenter.MessageItemView;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    // 0: exhibitor list "show all matches" toggle, otherwise: message item click
    public final int kind;
    /**
     * Cast according to kind in onClick, so a target of the wrong type throws ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExhibitorListFragment exhibitorListFragment = (ExhibitorListFragment) this.target;
                int i = ExhibitorListFragment.DEFAULT_POSITION;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(exhibitorListFragment, "this$0");
                    // Set before the toggle, so the pending state is already in place when the
                    // launched work runs.
                    exhibitorListFragment.setPendingRefresh(true);
                    ExhibitorViewModel viewModel = exhibitorListFragment.getViewModel();
                    // The flag is flipped at once on the click thread; only the follow-up work
                    // runs in the background.
                    viewModel.setShowAllMatches(!viewModel.getShowAllMatches());
                    // The scope is new and not bound to the fragment's lifecycle, so the launched
                    // work keeps running if the screen goes away.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleShowAllMatches(viewModel, null));
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            default:
                MessageItemView messageItemView = (MessageItemView) this.target;
                int[] iArr = MessageItemView.STATE_HIGHLIGHTED;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    View.OnClickListener onClickListener = messageItemView.selectionListener;
                    if (onClickListener != null) {
                        // The message item view itself, not the clicked child view, is passed to
                        // the selection listener.
                        onClickListener.onClick(messageItemView);
                        return;
                    }
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
