/*
 * Click listener for three owners chosen by kind. Kind 0 finishes playback on a
 * SessionDetailsFragment's audio player service, 1 submits the search on a SearchDialogFragment,
 * and any other kind calls toggleMute on a CustomPlayerView. The single Object owner is cast
 * inside the branch, so a kind that does not match the owner's type fails only when the view is
 * clicked.
 */
package app.agenda.callbacks;

import android.view.View;

import app.agenda.SearchDialogFragment;
import com.selrito.conferencenavigator.media.AudioPlayerService;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each handler brackets its work between com.dynatrace.android.callback.Callback.onClick_ENTER(view) and com.dynatrace.android.callback.Callback.onClick_EXIT(); h runs on both normal
 * return and on a thrown Throwable, which is rethrown.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * Shared by all three branches, and its runtime type must be the one the kind expects.
     */
    public final Object owner;

    public PlaybackClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(sessionDetailsFragment, "this$0");
                    AudioPlayerService audioPlayerService = sessionDetailsFragment.audioPlayerService;
                    // The service may not be set, and a null service makes the tap a no-op.
                    if (audioPlayerService != null) {
                        audioPlayerService.finishPlayback();
                    }
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            case 1:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    searchDialogFragment.submitSearch();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            default:
                // Also handles any kind above 2.
                CustomPlayerView customPlayerView = (CustomPlayerView) this.owner;
                int i = CustomPlayerView.defaultPosition;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    customPlayerView.toggleMute();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
        }
    }
}
