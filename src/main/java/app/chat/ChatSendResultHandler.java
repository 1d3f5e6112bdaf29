/*
 * Callback bound to a view model and one send's data. On invocation it hands its boolean and
 * integer arguments, plus the stored send data, to the view model's send-with-status method.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSendResultHandler implements Function2 {
    public final ChatViewModel viewModel;
    public final ChatViewModel.SendMessageData sendMessageData;

    public ChatSendResultHandler(ChatViewModel viewModel, ChatViewModel.SendMessageData sendMessageData) {
        this.viewModel = viewModel;
        this.sendMessageData = sendMessageData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatViewModel viewModel = this.viewModel;
        ChatViewModel.SendMessageData sendMessageData = this.sendMessageData;
        // These checks throw at call time if either captured value is null, before any send status
        // is reported.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(sendMessageData, "$sendMessageData");
        // Unboxing throws NullPointerException on a null argument and ClassCastException on the
        // wrong type.
        viewModel.sendMessageWithStatus(((Boolean) p1).booleanValue(), ((Integer) p2).intValue(), sendMessageData);
        return Unit.INSTANCE;
    }
}
