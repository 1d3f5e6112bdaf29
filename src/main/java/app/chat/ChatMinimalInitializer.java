/*
 * Kotlin Function0 with two shared instances, selected by 0 and 1; both branches of invoke are
 * empty, so every call does nothing but return Unit.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatMinimalInitializer implements Function0 {
    public final int arity;

    public static final ChatMinimalInitializer chatActivityInit = new ChatMinimalInitializer(0);

    public static final ChatMinimalInitializer defaultInit = new ChatMinimalInitializer(1);

    public ChatMinimalInitializer(int k) {
        this.arity = k;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0: {
                break;
            }
            default: {
            }

        }
        return Unit.INSTANCE;
    }
}
