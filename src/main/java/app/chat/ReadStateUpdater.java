/*
 * No-argument callback bound to a chat detail fragment and a (String, Boolean) pair. When invoked,
 * it unpacks the pair and passes both values to blockAttendee2 on the fragment's view model.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadStateUpdater implements Function0 {
    public final ChatDetailFragment fragment;
    public final Pair pair;

    public ReadStateUpdater(ChatDetailFragment chatDetailFragment, Pair pair) {
        this.fragment = chatDetailFragment;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        ChatDetailFragment chatDetailFragment = this.fragment;
        Pair pair = this.pair;
        String str = (String) pair.getFirst();
        // Unboxing throws if the pair's second value is null.
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        ChatDetailFragment.Factory factory = ChatDetailFragment.Companion;
        chatDetailFragment.getViewModel().blockAttendee2(str, booleanValue);
        return Unit.INSTANCE;
    }
}
