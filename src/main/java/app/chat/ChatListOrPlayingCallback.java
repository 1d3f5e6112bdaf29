/*
 * Single-argument Kotlin callback shared by two unrelated screens, with kind picking the
 * behaviour. Kind 0 treats target as a chat detail fragment and the argument as a message list.
 * Any other kind treats target as a custom player view and the argument as a Bitmovin Playing
 * event. Both are cast without checks, so kind must match the objects passed in or a
 * ClassCastException follows.
 */
package app.chat;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ChatListOrPlayingCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ChatListOrPlayingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0: new message list for the chat detail screen; otherwise: the player started playing
        switch (kind) {
            case 0:
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) target;
                List list = (List) obj;
                ChatDetailFragment.Factory factory = ChatDetailFragment.Companion;

                // Scrolls first and asks the view model to refresh its conversations. Then it
                // launches HandleMessagesJob with the fragment and the new list on the main
                // dispatcher, without waiting for it to finish.
                chatDetailFragment.scrollToBottom();
                ChatViewModel.refreshConversations(chatDetailFragment.getViewModel());

                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleMessagesJob(chatDetailFragment, list, null));

                return Unit.INSTANCE;

            default:
                CustomPlayerView customPlayerView = (CustomPlayerView) target;
                PlayerEvent.Playing playing = (PlayerEvent.Playing) obj;

                Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                Intrinsics.checkNotNullParameter(playing, "it");

                // The listener may be null when none was registered, and then the Playing event is
                // ignored.
                CustomPlayerView.CustomPlayerListener customPlayerListener = customPlayerView.customPlayerListener;

                if (customPlayerListener != null) {
                    customPlayerListener.onPlaybackStarted();
                }

                return Unit.INSTANCE;
        }
    }
}
