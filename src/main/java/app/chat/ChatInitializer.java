/*
 * Kotlin Function0 whose branch is picked by an integer from construction; the two shared
 * instances use 0 and 1.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatInitializer implements Function0 {
    /**
     * 0 reads ChatActivity.Launcher and any other value reads GlobalSearchListFragment.companion
     * into an unused local, initializing that class if needed; invoke then returns Unit.
     */
    public final int arity;

    public static final ChatInitializer chatActivityInit = new ChatInitializer(0);
    public static final ChatInitializer globalSearchInit = new ChatInitializer(1);

    public ChatInitializer(int k) {
        this.arity = k;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0: {
                ChatActivity.Launcher launcher = ChatActivity.Launcher;
                break;
            }
            default: {
                GlobalSearchListFragment.Companion companion = GlobalSearchListFragment.companion;
                break;
            }

        }
        return Unit.INSTANCE;
    }
}
