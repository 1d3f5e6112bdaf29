/*
 * Handles a tap on one option row of a feedback radio question. It reports the row's position to
 * the adapter's selection callback and then tells the question view that its answer changed.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoiceClickListener implements View.OnClickListener {
    public final FeedbackRadioQuestionView.FeedbackOptionAdapter adapter;
    public final FeedbackRadioQuestionView.FeedbackOptionAdapter.OptionViewHolder viewHolder;
    public final FeedbackRadioQuestionView questionView;

    public ChoiceClickListener(FeedbackRadioQuestionView.FeedbackOptionAdapter feedbackOptionAdapter, FeedbackRadioQuestionView.FeedbackOptionAdapter.OptionViewHolder viewHolder, FeedbackRadioQuestionView feedbackRadioQuestionView) {
        this.adapter = feedbackOptionAdapter;
        this.viewHolder = viewHolder;
        this.questionView = feedbackRadioQuestionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackRadioQuestionView.FeedbackOptionAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        FeedbackRadioQuestionView questionView = this.questionView;
        Callback.onClick_ENTER(view);
        try {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is
            // not bound to the adapter, and that value is passed on unchecked. Selection is
            // reported first, so the change listener runs only after the adapter has been told of
            // the new choice.
            adapter.getOnOptionSelected().invoke(viewHolder.getBindingAdapterPosition());
            Function0<Unit> answerChangedListener = questionView.getAnswerChangedListener();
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
