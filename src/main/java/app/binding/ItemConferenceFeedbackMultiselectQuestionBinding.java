/*
 * Base binding for one feedback question item, holding a LinearLayoutCompat and two TextViews in
 * final fields and leaving setQuestion abstract.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;

/**
 * Base binding for one feedback question; subclasses decide what setQuestion binds.
 */
public abstract class ItemConferenceFeedbackMultiselectQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat questionsLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView questionText;

    /**
     * ItemConferenceFeedbackMultiselectQuestionBindingImpl implements this as an empty method, and
     * its setVariable casts the value without calling it. No question data reaches these views
     * through binding.
     */
    public abstract void setQuestion(@Nullable FeedbackSchemaQuestionModel feedbackSchemaQuestionModel);

    /**
     * The parameter names differ from the fields; the order is layout, error text, question text.
     */
    public ItemConferenceFeedbackMultiselectQuestionBinding(Object obj, View view, LinearLayoutCompat linearLayout, TextView txError, TextView txQuestion) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.questionsLayout = linearLayout;
        this.errorText = txError;
        this.questionText = txQuestion;
    }
}
