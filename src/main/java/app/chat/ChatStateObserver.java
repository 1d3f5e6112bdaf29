/*
 * Observer callback whose behaviour is set by the kind given at construction: kind 0 handles a
 * chat send Result on a chat detail fragment, and any other kind handles a Boolean on a pending
 * feedback fragment. For chat, it first restores the send button and hides the loader. It then
 * shows a dialog, launches a logging coroutine or switches back to the loader, depending on the
 * Result subtype. For feedback, it builds a swipe-to-delete helper and attaches it to the
 * fragment's list, first detaching any helper this observer attached earlier. The owner must be
 * the fragment type that matches the kind, or the cast fails.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.agenda.callbacks.ModuleInitializer;
import app.base.SelritoBaseFragment;
import app.binding.ChatBinding;
import app.binding.SubmittedFeedbackFragmentBinding;
import app.feedback.fragment.PendingFeedbackFragment;
import app.feedback.fragment.SwipeToDeleteCallback;
import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.Result;
import com.xomodigital.selrito.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStateObserver implements Function1 {
    /**
     * Picks the branch in invoke: 0 for chat send results, any other value for feedback swipe
     * setup.
     */
    public final int kind;
    public final SelritoBaseFragment owner;
    /**
     * Helper this instance attached last, kept so the next invocation can detach it before
     * attaching a new one.
     */
    private ItemTouchHelper attachedHelper;

    public ChatStateObserver(SelritoBaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Result it = null;
        boolean defaultValue = false;
        switch (kind) {
            case 0: {
                ChatDetailFragment chatFragment = (ChatDetailFragment) this.owner;
                it = (Result) p1;

                ChatBinding chatBinding = chatFragment.binding;
                if (chatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every result first resets the send controls to the idle look (button visible,
                // loader gone); only the Cancelled branch below reverses this.
                chatBinding.messageSendButton.setVisibility(View.VISIBLE);

                ChatBinding chatBinding2 = chatFragment.binding;
                if (chatBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chatBinding2.sendMessageLoader.setVisibility(View.GONE);
                // A null result stops after that reset, with no dialog.
                if (it == null) {
                    return Unit.INSTANCE;
                }

                if (it instanceof Result.Success) {
                    // The message stays empty when the fragment has no context.
                    String message = "";
                    Context context = chatFragment.getContext();
                    if (context != null)
                        message = AppUtilsKt.getLocalizedString(context, R.string.common_error);
                    // For Success, the dialog's primary action is a SendMessageAction bound to
                    // this result, and the secondary action is a no-op.
                    SendMessageAction result = new SendMessageAction(chatFragment, it);
                    Function0 secondaryAction = ExhibitorOrNoOpAction.NO_OP;
                    Function0 primaryAction = result;
                    chatFragment.showErrorDialog(message, primaryAction, secondaryAction, true);
                } else if (it instanceof Result.Empty) {
                    String message = "";
                    Context context = chatFragment.getContext();
                    if (context != null)
                        message = AppUtilsKt.getLocalizedString(context, R.string.currently_off_line);
                    // Empty shows the offline text, with a no-op as the primary action and the
                    // survey initializer as the secondary.
                    Function0 primaryAction = ExhibitorOrNoOpAction.NO_OP;
                    Function0 secondaryAction = ModuleInitializer.INIT_SURVEY;
                    chatFragment.showErrorDialog(message, primaryAction, secondaryAction, true);
                } else if (it instanceof Result.Failure) {
                    // Failure's value is cast to Boolean and unboxed, so a null or non-Boolean
                    // value throws. The flag and fragment then go to a coroutine launched in a new
                    // scope on the main dispatcher.
                    boolean booleanValue = (Boolean) ((Result.Failure) it).value;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatDetailFragment.LogConversationEventCoroutine(booleanValue, chatFragment, null));
                } else if (it instanceof Result.Loading) {
                    Context context = chatFragment.getContext();
                    // Loading shows the common error text with two no-op actions and passes false
                    // as the last argument, where the other dialogs pass true.
                    chatFragment.showErrorDialog(
                            context != null ? AppUtilsKt.getLocalizedString(context, R.string.common_error) : "",
                            ExhibitorNoOpAction.NO_OP, ExhibitorOrNoOpAction.NO_OP, defaultValue);
                } else if (it instanceof Result.Cancelled) {
                    ChatBinding chatBinding3 = chatFragment.binding;
                    if (chatBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Cancelled switches the controls to the busy look, undoing the reset above.
                    chatBinding3.messageSendButton.setVisibility(View.GONE);
                    ChatBinding chatBinding4 = chatFragment.binding;
                    if (chatBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatBinding4.sendMessageLoader.setVisibility(View.VISIBLE);
                } else if (!(it instanceof Result.Idle)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                PendingFeedbackFragment feedbackFragment = (PendingFeedbackFragment) this.owner;
                Boolean isEnabled = (Boolean) p1;
                PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;

                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                // A null input counts as false.
                boolean isBoolean = isEnabled != null ? isEnabled.booleanValue() : defaultValue;
                // The callback flag is the inverse of the input: true gives false, while false or
                // null gives true, e.g. Boolean.TRUE builds SwipeToDeleteCallback(false, ...).
                if (isEnabled != null && isBoolean) {
                    defaultValue = (boolean) defaultValue;
                } else {
                    defaultValue = true;
                }
                SwipeToDeleteCallback callback = new SwipeToDeleteCallback(defaultValue, feedbackFragment,
                        feedbackFragment.requireContext());
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);

                SubmittedFeedbackFragmentBinding recyclerLoaderBinding = feedbackFragment.binding;
                if (recyclerLoaderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Detaching the previous helper first leaves at most one helper from this observer
                // on the list when the Boolean changes.
                if (attachedHelper != null) {
                    attachedHelper.attachToRecyclerView(null);
                }
                itemTouchHelper.attachToRecyclerView(recyclerLoaderBinding.recyclerView);
                attachedHelper = itemTouchHelper;
                return Unit.INSTANCE;
            }
        }
    }
}
