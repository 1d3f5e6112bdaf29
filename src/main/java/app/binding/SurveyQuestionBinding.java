/*
 * Abstract binding for a survey question row that holds a check box and the question's text view,
 * declaring zero observed fields. Subclasses receive the question model through setSchemaQuestion
 * and decide how it fills these views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;

public abstract class SurveyQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView questionText;

    public SurveyQuestionBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView questionText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.questionText = questionText;
    }
    public abstract void setSchemaQuestion(@Nullable FeedbackSchemaQuestionModel schemaQuestion);
}
