/*
 * Amplify error consumer with two modes fixed at construction. Kind 0 treats the stored objects as
 * a chat view model and send data, and reports the failed send. Any other kind treats them as a
 * Kotlin ObjectRef and a CountDownLatch, writes the error's message into the ref and releases one
 * latch count so a waiting thread can read it.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import app.util2.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

/**
 * Consumer for API errors: either reports a failed send, or stores the error message and counts down the latch.
 */
public final class SendFailureOrLatchConsumer implements Consumer {

    /**
     * 0 selects the failed-send report; any other value selects the ref-and-latch path.
     */
    public final int kind;
    public final Object callback1;
    public final Object callback2;

    public SendFailureOrLatchConsumer(Object callback1, Object callback2, int k){
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.kind = k;
    }

    @Override
    public final void accept(Object error) {
        switch (kind) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) callback1;
                ChatViewModel.SendMessageData sendMessageData = (ChatViewModel.SendMessageData) callback2;

                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(sendMessageData, "$sendMessageData");
                Intrinsics.checkNotNullParameter((ApiException) error, "it");
                // Reports the send as failed with code -2 and the original send data.
                viewModel.sendMessageWithStatus(false, -2, sendMessageData);
                return;
            default:
                Ref.ObjectRef result = ((Ref.ObjectRef) callback1);
                CountDownLatch cl = (CountDownLatch) callback2;

                ApiException apiException = (ApiException) error;
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(cl, "$cl");
                Intrinsics.checkNotNullParameter(apiException, "it");
                String errorMessage = DateFormatter.toErrorMessage(apiException);
                // The message is stored before countDown, so a thread released from await sees it;
                // the latch orders the write before that thread's read.
                result.element = errorMessage;
                cl.countDown();
        }
    }
}
