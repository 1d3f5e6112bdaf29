/*
 * Kotlin Function0 whose behaviour is chosen by an integer fixed at construction; the three shared
 * instances use 0, 1 and 2, and invoke always returns Unit.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import app.markdown.MarkdownViewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatAppInitializer implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value, including
     * 2, falls to the default.
     */
    public final int arity;

    public static final ChatAppInitializer chatActivityInit = new ChatAppInitializer(0);

    public static final ChatAppInitializer audioInit = new ChatAppInitializer(1);

    public static final ChatAppInitializer globalSearchInit = new ChatAppInitializer(2);

    public ChatAppInitializer(int k) {
        this.arity = k;
    }

    @Override
    public final Object invoke() {
        // Each branch only reads a static companion or launcher field into an unused local; such a
        // read makes the JVM initialize the declaring class if it has not been already.
        switch (this.arity) {
            case 0: {
                ChatActivity.Launcher launcher = ChatActivity.Launcher;
                break;
            }
            case 1: {
                MarkdownViewFragment.Companion factory = MarkdownViewFragment.Companion;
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
