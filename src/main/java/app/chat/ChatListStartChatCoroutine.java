package app.chat;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.chat.ChatListFragment;

@nn.e_2(c = "com.selrito.conferencenavigator.modules.chat.ChatListFragment$startChatForSelectedAttendee$1", f = "ChatListFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatListStartChatCoroutine extends nn.i_2 implements un.p_2 {
    public final ChatListFragment chatListFragment;

    public ChatListStartChatCoroutine(ChatListFragment chatListFragment, ln.d_2<? super ChatListStartChatCoroutine> completion) {
        super(2, (ln.d_2) completion);
        this.chatListFragment = chatListFragment;
    }

    @Override
    public final ln.d_2<gn.e0_2> create(Object value, ln.d_2<?> completion) {
        return (ln.d_2<gn.e0_2>) (ln.d_2) new ChatListStartChatCoroutine(this.chatListFragment, (ln.d_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatListStartChatCoroutine coroutine = (ChatListStartChatCoroutine) (Object) this.create((nq.d0_2) p1, (ln.d_2) p2);
        gn.e0_2 unit = gn.e0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gn.p_2.b(result);

        ChatListFragment chatListFragmentLocal = this.chatListFragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // body must run while the fragment is attached.
        FragmentActivity activity = chatListFragmentLocal.requireActivity();
        vn.k_2.e(activity, "requireActivity(...)");
        // integrationId is read from the fragment when the body runs, not captured at
        // construction.
        ChatListFragment.openChatActivity(chatListFragmentLocal, activity, this.chatListFragment.integrationId);
        chatListFragmentLocal = this.chatListFragment;
        // isRefreshing is set only after the chat is opened, so it stays unset if opening throws.
        chatListFragmentLocal.getViewModel().isRefreshing = true;

        return gn.e0_2.a;
    }
}
