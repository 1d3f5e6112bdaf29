/*
 * Coroutine body that opens the chat activity for a chat list fragment's current integrationId and
 * then marks the fragment's view model as refreshing. It runs straight through with no suspension,
 * so invoke finishes the whole body before returning.
 */
package app.chat;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.chat.ChatListFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.chat.ChatListFragment$startChatForSelectedAttendee$1", f = "ChatListFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatListStartChatCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatListFragment chatListFragment;

    public ChatListStartChatCoroutine(ChatListFragment chatListFragment, kotlin.coroutines.Continuation<? super ChatListStartChatCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.chatListFragment = chatListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ChatListStartChatCoroutine(this.chatListFragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes a new instance through create with the given scope and continuation,
        // then runs that copy rather than this one.
        ChatListStartChatCoroutine coroutine = (ChatListStartChatCoroutine) (Object) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the activity is touched.
        kotlin.ResultKt.throwOnFailure(result);

        ChatListFragment chatListFragmentLocal = this.chatListFragment;
        // requireActivity throws if the fragment is not attached to an activity, so this body must
        // run while the fragment is attached.
        FragmentActivity activity = chatListFragmentLocal.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        chatListFragmentLocal.openChatActivity(activity, this.chatListFragment.integrationId);
        chatListFragmentLocal = this.chatListFragment;
        // The refresh flag is set only after openChatActivity has returned, and it re-reads the
        // fragment field rather than the local copy.
        chatListFragmentLocal.getViewModel().setRefreshing(true);

        return kotlin.Unit.INSTANCE;
    }
}
