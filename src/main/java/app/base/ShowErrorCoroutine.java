/*
 * Coroutine body that shows an error AlertDialog for a fragment, with a message, an OK button, an
 * optional title and optionally clickable e-mail addresses. It runs straight through without
 * suspending and does nothing once the fragment has no context. The message, title and linkify
 * choices come from the values captured at construction, and create copies them into each new
 * instance.
 */
package app.base;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.core.SelritoBaseFragment$showError$1", f = "SelritoBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $hideTitle;
    public final boolean $linkify;
    public final String $message;
    public final String $title;
    public final SelritoBaseFragment this$0;

    public ShowErrorCoroutine(SelritoBaseFragment fragment, String message, boolean linkify, boolean hideTitle, String title, Continuation<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
        this.$message = message;
        this.$linkify = linkify;
        this.$hideTitle = hideTitle;
        this.$title = title;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(this.this$0, this.$message, this.$linkify, this.$hideTitle, this.$title, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShowErrorCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        String string;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Context context = this.this$0.getContext();
        // A detached fragment has no context to build a dialog in, so the error is dropped.
        if (context == null) {
            return Unit.INSTANCE;
        }
        String message = this.$message;
        boolean linkify = this.$linkify;
        SelritoBaseFragment baseFragment = this.this$0;
        boolean hideTitle = this.$hideTitle;
        String title = this.$title;
        // A null or whitespace-only message such as "   " falls back to the localized common_error
        // text.
        if (message == null || StringsKt.isBlank(message)) {
            string = AppUtilsKt.getLocalizedString(context, R.string.common_error);
        } else {
            string = message;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // E-mail addresses become clickable spans, colored light_blue or -1 when the fragment has
        // lost its context, and each click goes to MultiActionLambda id 0, which opens the link.
        if (linkify) {
            Context fragmentContext = baseFragment.getContext();
            AppUtilsKt.linkifyEmails(spannableStringBuilder,
                    fragmentContext != null ? ContextCompat.getColor(fragmentContext, R.color.light_blue) : -1,
                    new MultiActionLambda(baseFragment, 0));
        }
        // The spannable is passed only when linkify is set; otherwise the plain string is used.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(linkify ? spannableStringBuilder : string).setPositiveButton(AppUtilsKt.getLocalizedString(context, R.string.ok), DismissListener.INSTANCE);
        if (!hideTitle) {
            // A blank title is replaced with the localized error title, or with null when the
            // fragment has lost its context; hideTitle skips the title altogether.
            if (StringsKt.isBlank(title)) {
                Context fragmentContext = baseFragment.getContext();
                if (fragmentContext != null) {
                    title = AppUtilsKt.getLocalizedString(fragmentContext, R.string.error);
                } else {
                    title = null;
                }
            }
            builder.setTitle(title);
        }
        AppCompatDialog show = builder.show();
        // The message TextView exists only once the dialog is shown, so the movement method is
        // attached after show(); without it the spans would appear but not respond to taps.
        if (linkify) {
            TextView textView = (TextView) show.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(ExpandingText.ClickableSpanMovementMethod.holder.getInstance());
            }
        }
        return Unit.INSTANCE;
    }
}
