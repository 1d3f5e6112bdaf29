/*
 * One Function1 class serving three callbacks, picked by kind at construction. Kind 0 runs a
 * success action after a boolean outcome, kind 1 updates a ChatDetailFragment's loader and
 * messages for a VisibilityResult, and any other kind forwards a player source error to a
 * CustomPlayerView. invoke casts both target and argument to the types its branch expects.
 */
package app.base;

import android.content.Context;

import app.chat.ChatMinimalInitializer;
import app.binding.ChatBinding;
import app.util2.AppUtilsKt;
import com.bitmovin.player.api.event.SourceEvent;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.VisibilityResult;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import com.xomodigital.selrito.R;

public final class DispatchingFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; a target or argument that doesn't match the
     * kind's expected types fails with ClassCastException inside invoke.
     */
    public DispatchingFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return invokeSuccess((kotlin.jvm.functions.Function0) this.target, (Boolean) obj);
            case 1:
                return handleChatResult((ChatDetailFragment) this.target, (VisibilityResult) obj);
            default:
                // Any kind other than 0 or 1 lands here, not only 2.
                return handleSourceError((CustomPlayerView) this.target, (SourceEvent.Error) obj);
        }
    }

    // The boolean outcome is unboxed but does not gate the callback.
    public static final kotlin.Unit invokeSuccess(kotlin.jvm.functions.Function0<kotlin.Unit> success, Boolean bool) {
        // A null bool throws NullPointerException here, before success runs.
        bool.booleanValue();
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(success, "$success");
        success.invoke();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A null result returns Unit with no change to the view; any non-null subtype outside the six
     * handled ones throws NoWhenBranchMatchedException.
     */
    public static final kotlin.Unit handleChatResult(ChatDetailFragment fragment, VisibilityResult result) {
        ChatDetailFragment.Factory factory = ChatDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result != null) {
            // Cancelled makes the loader visible (0 is View.VISIBLE).
            if (result instanceof VisibilityResult.Cancelled) {
                ChatBinding chatBinding = fragment.binding;
                // binding is set later than construction, so reading it before then throws rather
                // than returning null.
                if (chatBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MessageLoader messageLoader = chatBinding.messageLoader;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageLoader, "messageLoader");
                messageLoader.setVisibility(0);
            } else if (result instanceof VisibilityResult.Idle ? true : result instanceof VisibilityResult.Loading ? true : result instanceof VisibilityResult.Success ? true : result instanceof VisibilityResult.Failure) {
                fragment.scrollToBottom();
                fragment.loadMessagesFromDbLiveData();
            } else if (result instanceof VisibilityResult.Empty) {
                ChatBinding chatBinding2 = fragment.binding;
                if (chatBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MessageLoader messageLoader2 = chatBinding2.messageLoader;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageLoader2, "messageLoader");
                // 8 is View.GONE, so Empty hides the loader before showing the offline notice.
                messageLoader2.setVisibility(8);
                Context context = fragment.getContext();
                // When the fragment has no context, the message falls back to an empty string
                // instead of the localized offline text.
                fragment.showMessage(context == null ? "" : AppUtilsKt.getLocalizedString(context, R.string.currently_off_line), ChatMinimalInitializer.chatActivityInit, ChatMinimalInitializer.chatActivityInit, true);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Forwards the error event to the player view's own error handling.
     */
    public static final kotlin.Unit handleSourceError(CustomPlayerView customPlayerView, SourceEvent.Error error) {
        int defaultPosition = CustomPlayerView.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        customPlayerView.onPlayerError(error);
        return kotlin.Unit.INSTANCE;
    }
}
