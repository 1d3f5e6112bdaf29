/*
 * Holds the radio group and question text of a feedback radio question layout, and requires
 * subclasses to provide refreshOptions.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base / abstract class for the binding.
 */
public abstract class FeedbackRadioBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView questionText;

    public FeedbackRadioBindingBase(Object bindingComponent, View README, RadioGroup radioGroup,
                                    TextView questionText) {
        // The 0 is the number of observable fields watched, so none are.
        super(bindingComponent, README, 0);
        this.radioGroup = radioGroup;
        this.questionText = questionText;
    }

    /**
     * This is an abstract hook a subclass supplies; the base never calls it.
     */
    public abstract void refreshOptions();

}
