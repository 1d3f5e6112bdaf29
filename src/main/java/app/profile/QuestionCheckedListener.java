/*
 * Yes/no checkbox listener. When the box is toggled, it scans the question's responses for the one
 * titled "No" when unchecked or "Yes" when checked, ignoring case. It reports that response
 * through the adapter's answerCallback, giving the previously selected id, and then records the
 * new id in the shared LongRef.
 */
package app.profile;

import android.widget.CompoundButton;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class QuestionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionAdapter.CheckboxViewHolder holder;
    public final GetMyNativeProfileResponse.Questions question;
    public final QuestionAdapter presenter;
    public final Ref.LongRef selectedId;

    public QuestionCheckedListener(GetMyNativeProfileResponse.Questions questions, QuestionAdapter questionAdapter, Ref.LongRef longRef, QuestionAdapter.CheckboxViewHolder checkboxViewHolder) {
        this.question = questions;
        this.presenter = questionAdapter;
        this.selectedId = longRef;
        this.holder = checkboxViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The loop does not stop at a match, so if several responses share the wanted title, each
        // one is reported in turn. Each report's previous id is the one set by the match before
        // it.
        for (GetMyNativeProfileResponse.ResponseValues responseValues : this.question.getResponseValues()) {
            // Example: responses Yes (id 5) and No (id 6), with a stored id of 5. Unchecking calls
            // answerCallback(question, 5, 6, position, false, "No", ...) and then stores 6.
            if (!isChecked && StringsKt.equals(responseValues.getResponse().getTitle(), "No", true)) {
                this.presenter.answerCallback.invoke(this.question, Long.valueOf(this.selectedId.element), Long.valueOf(responseValues.getId()), this.holder.getBindingAdapterPosition(), Boolean.FALSE, responseValues.getResponse().getTitle(), responseValues.getCode(), responseValues.getExternalRefId(), responseValues.getParentResponseId());
                // Updated only after the callback, so the callback receives the old id as the
                // previous selection.
                this.selectedId.element = responseValues.getId();
            }
            if (isChecked && StringsKt.equals(responseValues.getResponse().getTitle(), "Yes", true)) {
                this.presenter.answerCallback.invoke(this.question, Long.valueOf(this.selectedId.element), Long.valueOf(responseValues.getId()), this.holder.getBindingAdapterPosition(), Boolean.TRUE, responseValues.getResponse().getTitle(), responseValues.getCode(), responseValues.getExternalRefId(), responseValues.getParentResponseId());
                this.selectedId.element = responseValues.getId();
            }
        }
    }
}
