/*
 * One-argument Kotlin function whose actionId picks both the type of target and the meaning of the
 * argument: 0 opens a link from a SelritoBaseFragment, 1 turns a chat Result into an error dialog
 * on a ChatDetailFragment, 2 adds map locations to an ExhibitorDetailsFragment, and any other id
 * is a CustomPlayerView stall-ended handler. Every branch returns Unit.INSTANCE, and a target or
 * argument of the wrong type fails at its cast with ClassCastException.
 */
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

import app.binding.ChatBinding;
import app.common.AppUtils;
import app.util2.AppUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MultiActionLambda implements Function1 {
    public final int actionId;
    public final Object target;

    public MultiActionLambda(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                Fragment fragment = (SelritoBaseFragment) this.target;
                String link = (String) obj;
                Context context = fragment.getContext();
                // A detached fragment has no context, so the link is dropped instead of opened;
                // ShowErrorCoroutine builds this action with id 0 for linkified e-mail addresses.
                if (context != null) {
                    AppUtils.openUrl(link, context);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatDetailFragment fragment = (ChatDetailFragment) this.target;
                Result result = (Result) obj;
                // Null, Idle, Loading and Success results show nothing; only Failure, NoInternet
                // and Error produce a dialog.
                if (result != null && !(result instanceof Result.Idle) && !(result instanceof Result.Loading)) {
                    boolean isFailure = result instanceof Result.Failure;
                    // The message stays empty when the fragment has no context, so a detached
                    // fragment still gets a dialog, just with no text.
                    String message = "";
                    if (isFailure) {
                        Context context = fragment.getContext();
                        // Failure is the only outcome shown with the last flag false; NoInternet
                        // and Error pass true.
                        fragment.showErrorDialog(context != null ? AppUtilsKt.getLocalizedString(context, R.string.common_error) : message,
                                ConfiguredAction.EMPTY_ACTION, ConfiguredAction.EMPTY_ACTION, false);
                    } else if (!(result instanceof Result.Success)) {
                        Function0 positiveAction;
                        Function0 negativeAction;
                        if (result instanceof Result.NoInternet) {
                            ChatBinding binding = fragment.binding;
                            MessageLoader messageLoader = binding.messageLoader;
                            // Only the offline case hides the message loader before its dialog.
                            messageLoader.setVisibility(View.GONE);
                            Context context = fragment.getContext();
                            if (context != null) {
                                message = AppUtilsKt.getLocalizedString(context, R.string.currently_off_line);
                            }
                            positiveAction = ConfiguredAction.EMPTY_ACTION;
                            negativeAction = ConfiguredAction.UNIT_ACTION;
                        } else {
                            if (!(result instanceof Result.Error)) {
                                // Any Result subtype not handled above ends here.
                                throw new NoWhenBranchMatchedException();
                            }
                            Context context = fragment.getContext();
                            if (context != null) {
                                message = AppUtilsKt.getLocalizedString(context, R.string.common_error);
                            }
                            // Result.Error carries no payload to re-send: both buttons close the dialog.
                            negativeAction = ConfiguredAction.AGENDA_ACTION;
                            positiveAction = ConfiguredAction.EMPTY_ACTION;
                        }
                        fragment.showErrorDialog(message, positiveAction, negativeAction, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) this.target;
                List list = (List) obj;
                // The venue map assets join the exhibitor's map locations.
                if (list != null) {
                    // A null list adds nothing; a non-null list is added to whatever mapLocations
                    // already holds.
                    fragment.mapLocations.addAll(list);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any id other than 0, 1 and 2 lands here; the casts still check the target and
                // event types, but nothing else happens.
                CustomPlayerView playerView = (CustomPlayerView) this.target;
                PlayerEvent.StallEnded event = (PlayerEvent.StallEnded) obj;
                // The view has no stall listener or loading state (CustomPlayerView.stallEndedListener does nothing).
                return Unit.INSTANCE;
            }
        }
    }
}
