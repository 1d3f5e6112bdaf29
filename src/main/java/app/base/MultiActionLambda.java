package app.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.Result;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import com.xomodigital.selrito.R;

import app.chat.ErrorNegativeAction;
import app.chat.OfflineNegativeAction;
import app.chat.RetryAction;
import app.binding.ChatBinding;
import app.dialog.DefaultDialogAction;
import app.util2.AppUtilsKt;
import app.util2.IntentUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * One Function1 serving several callers, picked by actionId; target and argument types must match
 * the chosen case or the casts throw.
 */
public final class MultiActionLambda implements Function1 {
    public final int actionId;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 opens a link, 1 handles a chat result, 2 refreshes exhibitor items, any other id
        // handles a player stall end.
        switch (this.actionId) {
            case 0: {
                Fragment fragment = (SelritoBaseFragment) this.target;
                String link = (String) obj;
                Context context = fragment.getContext();
                // A detached fragment has no context, so the link is dropped without error.
                if (context != null) {
                    IntentUtils.openLink(context, link);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatDetailFragment fragment = (ChatDetailFragment) this.target;
                Result result = (Result) obj;
                // Null, Idle and Loading results show nothing; Success also falls through with no
                // dialog.
                if (result != null && !(result instanceof Result.Idle) && !(result instanceof Result.Loading)) {
                    boolean isFailure = result instanceof Result.Failure;
                    // Stays empty whenever the fragment has no context, so the dialog then shows a
                    // blank message.
                    String message = "";
                    if (isFailure) {
                        Context context = fragment.getContext();
                        // Plain failures get a non-retryable dialog whose buttons both use the
                        // default action.
                        fragment.showErrorDialog(context != null ? AppUtilsKt.getLocalizedString(context, R.string.common_error) : message,
                                DefaultDialogAction.INSTANCE, DefaultDialogAction.INSTANCE, false);
                    } else if (!(result instanceof Result.Success)) {
                        Function0 positiveAction;
                        Function0 negativeAction;
                        if (result instanceof Result.Offline) {
                            ChatBinding binding = fragment.binding;
                            MessageLoader messageLoader = binding.messageLoader;
                            // Hides the message loader, since an offline result will not finish
                            // loading.
                            messageLoader.setVisibility(View.GONE);
                            Context context = fragment.getContext();
                            if (context != null) {
                                message = AppUtilsKt.getLocalizedString(context, R.string.currently_off_line);
                            }
                            positiveAction = DefaultDialogAction.INSTANCE;
                            negativeAction = OfflineNegativeAction.INSTANCE;
                        } else {
                            if (!(result instanceof Result.RetryableFailure)) {
                                // Any Result subtype not handled here fails loudly instead of
                                // being ignored.
                                throw new NoWhenBranchMatchedException();
                            }
                            kotlin.Pair payload = (kotlin.Pair) ((Result.RetryableFailure) result).payload;
                            Context context = fragment.getContext();
                            if (context != null) {
                                message = AppUtilsKt.getLocalizedString(context, R.string.common_error);
                            }
                            // Retry re-sends the same payload through the fragment.
                            RetryAction retryAction = new RetryAction(fragment, payload);
                            negativeAction = ErrorNegativeAction.INSTANCE;
                            positiveAction = retryAction;
                        }
                        // The last argument is true for offline and retryable cases and false for
                        // plain failures.
                        fragment.showErrorDialog(message, positiveAction, negativeAction, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) this.target;
                List list = (List) obj;
                // Items are replaced before refreshing so the list draws the new data.
                fragment.items = list;
                fragment.refreshList();
                return Unit.INSTANCE;
            }
            default: {
                CustomPlayerView playerView = (CustomPlayerView) this.target;
                // The cast only checks the event type; its fields are unused.
                PlayerEvent.StallEnded event = (PlayerEvent.StallEnded) obj;
                CustomPlayerView.Listener listener = playerView.listener;
                if (listener != null) {
                    listener.onStallEnded();
                }
                // Loading is hidden even when no listener is attached.
                playerView.hideLoading();
                return Unit.INSTANCE;
            }
        }
    }
}
