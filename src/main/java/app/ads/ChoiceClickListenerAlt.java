/*
 * Turns a tap on a feedback radio option row into two notifications. The first goes to the
 * adapter's option-selected callback with the row's position. The second goes to the question
 * view's answer-changed listener, when one is set.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoiceClickListenerAlt implements View.OnClickListener {
    public final FeedbackRadioQuestionView.FeedbackOptionAdapter adapter;
    public final FeedbackRadioQuestionView.FeedbackOptionAdapter.OptionViewHolder viewHolder;
    public final FeedbackRadioQuestionView questionView;

    public ChoiceClickListenerAlt(FeedbackRadioQuestionView.FeedbackOptionAdapter feedbackOptionAdapter, FeedbackRadioQuestionView.FeedbackOptionAdapter.OptionViewHolder viewHolder, FeedbackRadioQuestionView feedbackRadioQuestionView) {
        this.adapter = feedbackOptionAdapter;
        this.viewHolder = viewHolder;
        this.questionView = feedbackRadioQuestionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackRadioQuestionView.FeedbackOptionAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        FeedbackRadioQuestionView questionView = this.questionView;
        // The monitoring ENTER and EXIT calls bracket the whole action, and EXIT also runs before
        // a thrown error is rethrown.
        Callback.onClick_ENTER(view);
        try {
            // The position may be RecyclerView.NO_POSITION (-1) if the holder has been unbound; it
            // is forwarded as is.
            adapter.getOnOptionSelected().invoke(viewHolder.getBindingAdapterPosition());
            Function0<Unit> answerChangedListener = questionView.getAnswerChangedListener();
            // When no listener is set, the tap only changes the selection.
            if (answerChangedListener != null) {
                answerChangedListener.invoke();
            }
            Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            Callback.onClick_EXIT();
            throw e;
        }
    }
}
