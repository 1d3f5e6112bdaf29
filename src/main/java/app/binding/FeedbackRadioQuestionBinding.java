/*
 * Abstract binding for one feedback question, shown as a number, the question text and a
 * RecyclerView of radio options. The concrete class supplies setFeedbackQuestion.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;

public abstract class FeedbackRadioQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView radioRecyclerView;
    @NonNull
    public final TextView txtQuesNumber;
    @NonNull
    public final TextView txtQuesQuest;

    public FeedbackRadioQuestionBinding(Object _bindingComponent, View _root,
            RecyclerView radioRecyclerView, TextView txtQuesNumber, TextView txtQuesQuest) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.radioRecyclerView = radioRecyclerView;
        this.txtQuesNumber = txtQuesNumber;
        this.txtQuesQuest = txtQuesQuest;
    }

    /**
     * Takes a nullable model, and the subclass decides what is bound from it.
     */
    public abstract void setFeedbackQuestion(@Nullable FeedbackQuestionModel feedbackQuestion);
}
