/*
 * Records a dropdown question's answer when the spinner's selection moves. The selected position
 * indexes the question's options, and a changed option id is reported to the adapter's
 * onAnswerChanged callback together with the previous id, then stored in the shared selectedId
 * box. onNothingSelected reports a null new id and keeps the stored one. Selection handling is
 * wrapped in Dynatrace item-selected tracking.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.AdapterView;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final SurveyFeedbackQuestion  questionAnswer;
    public final Ref.LongRef             selectedId;
    public final SurveyFeedbackAdapter.DropdownQuestionHolder  holder;
    public final SurveyFeedbackAdapter   adapter;

    public SpinnerSelectListener(SurveyFeedbackQuestion surveyFeedbackQuestion, Ref.LongRef selectedIdRef, SurveyFeedbackAdapter.DropdownQuestionHolder dropdownQuestionHolder, SurveyFeedbackAdapter surveyFeedbackAdapter) {
        this.questionAnswer = surveyFeedbackQuestion;
        this.selectedId = selectedIdRef;
        this.holder = dropdownQuestionHolder;
        this.adapter = surveyFeedbackAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long rowId) {
        List<FeedbackSchemaQuestionModel.QuestionOption> questionOptions;
        com.dynatrace.android.callback.Callback.onItemSelected_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(adapterView, "parent");
            Intrinsics.checkNotNullParameter(view, "view");
            SurveyFeedbackQuestion  questionAnswer = this.questionAnswer;
            Ref.LongRef             selectedId = this.selectedId;
            SurveyFeedbackAdapter.DropdownQuestionHolder  holder = this.holder;
            SurveyFeedbackAdapter   adapter = this.adapter;
            FeedbackSchemaQuestionModel question = questionAnswer.getQuestion();
            // The spinner position is used directly as an index into questionOptions, so spinner
            // entries must follow the options' order. A missing question or list yields no option,
            // and nothing is reported.
            FeedbackSchemaQuestionModel.QuestionOption option = (question == null || (questionOptions = question.getQuestionOptions()) == null) ? null : questionOptions.get(i);
            Long id = option != null ? option.getId() : null;
            if (id != null) {
                // Reselecting the option already stored does nothing. Example: with 5 stored,
                // picking an option with id 9 hides the error, passes 5 and 9 to the callback and
                // stores 9.
                if (selectedId.element != id.longValue()) {
                    holder.getBinding().errorText.setVisibility(View.GONE);
                    adapter.getOnAnswerChanged().invoke(questionAnswer, Long.valueOf(selectedId.element), id, holder.getBindingAdapterPosition(), Boolean.TRUE, "");
                    selectedId.element = id.longValue();
                }
            }
            // Exit is recorded here on the normal path and before rethrowing on the exception
            // path, so each enter has exactly one exit.
            com.dynatrace.android.callback.Callback.onItemSelected_EXIT();
        } catch (Throwable th) {
            com.dynatrace.android.callback.Callback.onItemSelected_EXIT();
            throw th;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // selectedId is left unchanged, so a later selection still reports the last chosen id as
        // the previous one.
        this.adapter.getOnAnswerChanged().invoke(this.questionAnswer, Long.valueOf(this.selectedId.element), null, this.holder.getBindingAdapterPosition(), Boolean.TRUE, "");
    }
}
