package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import kotlin.jvm.internal.Ref;

/**
 * Text watcher for one free-text question row; every callback refreshes the border so it tracks
 * the current text, and onTextChanged also reports the answer and its answered state.
 */
public final class AnswerTextWatcher implements TextWatcher {

    public final QuestionAdapter adapter;

    public final QuestionAdapter.TextViewHolder holder;

    public final GetMyNativeProfileResponse.Questions question;

    public final Ref.ObjectRef<String> answerRef;

    public AnswerTextWatcher(QuestionAdapter adapter, QuestionAdapter.TextViewHolder holder, GetMyNativeProfileResponse.Questions  question, Ref.ObjectRef<String>  answerRef) {
        this.adapter = adapter;
        this.holder = holder;
        this.question = question;
        this.answerRef = answerRef;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Boolean required = this.question.getRequired();
        QuestionAdapter.applyTextBorder(this.adapter, this.holder.binding, required, String.valueOf(s));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Boolean required = this.question.getRequired();
        QuestionAdapter.applyTextBorder(this.adapter, this.holder.binding, required, String.valueOf(s));
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty = true;
        // Empty or null text reports the question as unanswered and clears the shared answer to an
        // empty string rather than null.
        if (s == null || s.length() == 0) {
            this.adapter.answerCallback.invoke(this.question, null, null, this.holder.getBindingAdapterPosition(), false, String.valueOf(this.holder.binding.searchInput.getText()), null, null, null);
            this.question.getRequired();
            this.question.setAnswered(false);
            this.answerRef.element = "";
        }
        if (s != null && s.length() != 0) {
            isEmpty = false;
        }
        // Non-empty text reports answered and sends the current input text; exactly one of the two
        // callbacks fires per change.
        if (!isEmpty) {
            this.adapter.answerCallback.invoke(this.question, null, null, this.holder.getBindingAdapterPosition(), true, String.valueOf(this.holder.binding.searchInput.getText()), null, null, null);
            this.question.setAnswered(true);
        }
        // The border is reapplied after the answered flag is updated, using the same text s.
        Boolean required2 = this.question.getRequired();
        QuestionAdapter.applyTextBorder(this.adapter, this.holder.binding, required2, String.valueOf(s));
    }
}
