/*
 * Two-argument Kotlin callback that holds a fixed attendee id and flag. When invoked, it forwards
 * its boolean and integer arguments, plus those two values, to the chat view model's block/unblock
 * operation.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback that dispatches to {@code chatFragment.blockUnblockAttendee}.
 */
public final class ChatAttendeeHandler implements Function2 {
    public final ChatViewModel chatFragment;

    public ChatAttendeeHandler(ChatViewModel chatFragment, String attendeeId, boolean flag) {
        this.chatFragment = chatFragment;
        this.attendeeId = attendeeId;
        this.flag = flag;
    }

    public final String attendeeId;
    public final boolean flag;

    @Override
    public final Object invoke(Object event, Object deletePosition) {
        // The arguments are cast without checks, so a caller must pass a Boolean first and an
        // Integer second or a ClassCastException is thrown.
        chatFragment.blockUnblockAttendee((Boolean) event, (Integer) deletePosition, this.attendeeId, this.flag);
        return Unit.INSTANCE;
    }
}
