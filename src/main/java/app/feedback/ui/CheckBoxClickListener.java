/*
 * Routes a tap on one multiselect option's checkbox to
 * MultiselectQuestionHolder.handleOptionClick, passing every value captured when the listener was
 * built. The call is bracketed with Dynatrace click enter and exit callbacks.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.CheckBox;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import java.util.HashSet;


public final class CheckBoxClickListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.BooleanRef                      stateRef;
    /**
     * Raw HashSet handed in by the creator; the same instance reaches handleOptionClick on every
     * click, so whatever the handler puts in it persists between taps.
     */
    public final HashSet                      selectedIds;
    public final CheckBox                     checkBox;
    public final FeedbackSchemaQuestionModel.QuestionOption  option;
    public final SurveyFeedbackAdapter        adapter;
    public final SurveyFeedbackQuestion       questionAnswer;
    /**
     * Index of this option, passed through unchanged to the handler.
     */
    public final int                          index;
    public final SurveyFeedbackAdapter.MultiselectQuestionHolder    holder;

    public CheckBoxClickListener(kotlin.jvm.internal.Ref.BooleanRef stateRef, HashSet hashSet, CheckBox checkBox, FeedbackSchemaQuestionModel.QuestionOption questionOption, SurveyFeedbackAdapter surveyFeedbackAdapter, SurveyFeedbackQuestion surveyFeedbackQuestion, int index, SurveyFeedbackAdapter.MultiselectQuestionHolder multiselectQuestionHolder) {
        this.stateRef = stateRef;
        this.selectedIds = hashSet;
        this.checkBox = checkBox;
        this.option = questionOption;
        this.adapter = surveyFeedbackAdapter;
        this.questionAnswer = surveyFeedbackQuestion;
        this.index = index;
        this.holder = multiselectQuestionHolder;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            SurveyFeedbackAdapter.MultiselectQuestionHolder.handleOptionClick(this.stateRef, this.selectedIds, this.checkBox, this.option, this.adapter, this.questionAnswer, this.index, this.holder);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
