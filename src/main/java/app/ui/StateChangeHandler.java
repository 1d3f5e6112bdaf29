/*
 * Kotlin one-argument observer with two behaviours picked by type. Type 0 watches a Resource on
 * StartupActivity: loading is ignored, success marks the data as loaded in the app preferences,
 * and both success and error then continue startup. Any other type watches chat Results on a
 * ChatDetailFragment. It turns failure, empty and success results into error dialogs with
 * different messages and button actions, and ignores null, cancelled, idle and loading results.
 */
package app.ui;

import android.content.Context;

import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.Result;

import app.agenda.callbacks.LoadLambda;
import app.agenda.callbacks.SessionDetailsLambda;
import app.binding.ChatBinding;
import app.chat.ConferenceOrNoOpAction;
import app.chat.DialogNoOpAction;
import app.chat.SetErrorTextAction;
import app.home.NoOpAction;
import app.util2.AppUtilsKt;
import app.util2.LoadState;
import app.util2.Resource;

import com.xomodigital.selrito.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateChangeHandler implements Function1<Object, Unit> {
    // Selects which of the bundled observers runs
    public final int type;
    /**
     * Holds a StartupActivity for type 0 and a ChatDetailFragment for any other type.
     */
    public final Object owner;

    public StateChangeHandler(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0: {
                StartupActivity startupActivity = (StartupActivity) this.owner;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(startupActivity, "this$0");
                LoadState status = resource.getStatus();
                switch (status) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        // The loaded flag is written only on success; an error continues startup
                        // without it.
                        startupActivity.getAppPrefsHolder().setDataLoaded();
                        // falls through: startup continues after success as well as after an error
                    case ERROR:
                        startupActivity.continueStartup();
                        break;
                    default:
                        // Any LoadState value not handled above ends in an exception instead of
                        // being ignored.
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                Result result = (Result) obj;
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) this.owner;
                // Replaced with a localized string only when a context is available; otherwise the
                // dialog receives this default.
                String str = "";
                // Null, cancelled and idle results produce no dialog; loading is also ignored
                // below.
                if (result != null && !(result instanceof Result.Cancelled) && !(result instanceof Result.Idle)) {
                    // A failure result shows the common error dialog.
                    if (result instanceof Result.Failure) {
                        // getContext returns null while the fragment is not attached, hence the
                        // check before each string lookup.
                        Context context = chatDetailFragment.getContext();
                        if (context != null) {
                            str = AppUtilsKt.getLocalizedString(context, R.string.common_error);
                        }
                        // Failure passes the SECOND instances of SessionDetailsLambda and
                        // LoadLambda as the two actions and false as the last flag, whereas the
                        // empty and success cases pass true.
                        chatDetailFragment.showErrorDialog(str, SessionDetailsLambda.SECOND, LoadLambda.SECOND, false);
                    } else if (!(result instanceof Result.Loading)) {
                        if (result instanceof Result.Empty) {
                            ChatBinding chatBinding = chatDetailFragment.binding;
                            if (chatBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MessageLoader messageLoader = chatBinding.messageLoader;
                            Intrinsics.checkNotNullExpressionValue(messageLoader, "messageLoader");
                            // 8 is View.GONE, which removes the message loader from the layout
                            // before the offline dialog appears.
                            messageLoader.setVisibility(8);
                            Context context2 = chatDetailFragment.getContext();
                            if (context2 != null) {
                                str = AppUtilsKt.getLocalizedString(context2, R.string.currently_off_line);
                            }
                            Function0 positiveAction = DialogNoOpAction.INSTANCE;
                            // The offline text is shown with DialogNoOpAction and
                            // ConferenceOrNoOpAction.NO_OP as the two actions.
                            chatDetailFragment.showErrorDialog(str, positiveAction, ConferenceOrNoOpAction.NO_OP, true);
                        } else if (result instanceof Result.Success) {
                            Context context3 = chatDetailFragment.getContext();
                            if (context3 != null) {
                                str = AppUtilsKt.getLocalizedString(context3, R.string.common_error);
                            }
                            // A Success result still shows the common error text, and its positive
                            // action is a SetErrorTextAction carrying the fragment and the result.
                            chatDetailFragment.showErrorDialog(str, new SetErrorTextAction(chatDetailFragment, result), NoOpAction.ZERO, true);
                        } else {
                            // Any Result subtype not covered above throws rather than being
                            // silently dropped.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
