/*
 * Runs one of two unrelated actions, chosen by the mode passed to the constructor, and casts
 * target to the type that mode needs: an AgendaListFragment for mode 0 and a
 * BackgroundPlaybackService for any other mode. A target of the wrong type makes the cast in run
 * throw ClassCastException.
 */
package app.agenda;

import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.ui.notification.PlayerNotificationManager;
import com.selrito.conferencenavigator.modules.streaming.BackgroundPlaybackService;

import kotlin.jvm.internal.Intrinsics;

// mode 0 scrolls the agenda list back to the top; any other mode resets the playback notification colour
public final class ScrollOrColorRunnable implements Runnable {

    public final int mode;
    /**
     * Its type must match mode, because run casts it without checking first.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.mode){
            case 0: {
                AgendaListFragment this$0 = (AgendaListFragment) this.target;
                RecyclerView.LayoutManager layoutManager = this$0.getBinding().agendaList.getLayoutManager();
                if (layoutManager != null) {
                    // If no layout manager is attached yet, the scroll is skipped but the app bar
                    // and search state are still reset.
                    layoutManager.scrollToPosition(0);
                }
                // Expanding the app bar and clearing the searching flag go with the scroll, so the
                // header is shown with the top of the list.
                this$0.getBinding().appBar.setExpanded(true);
                this$0.getAgendaViewModel().setSearching(false);
            }
            break;

            default: {
                BackgroundPlaybackService this$0 = (BackgroundPlaybackService) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both colour calls are skipped when the service has no notification manager.
                PlayerNotificationManager playerNotificationManager = this$0.notificationManager;
                if (playerNotificationManager != null) {
                    playerNotificationManager.setColor(1);
                }
                PlayerNotificationManager playerNotificationManager2 = this$0.notificationManager;
                if (playerNotificationManager2 != null) {
                    playerNotificationManager2.setColor(0);
                }
            }
        }
    }

    public ScrollOrColorRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }
}
