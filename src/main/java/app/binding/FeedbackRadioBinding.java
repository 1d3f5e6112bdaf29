/*
 * Binds a feedback question row: a question text and a radio group under a ConstraintLayout root.
 * Construction maps the two views by id, passes them to the base, attaches the binding to the root
 * and marks it dirty. setVariable recognises only the question variable id and type-checks its
 * value. refreshOptions and executeBindings change no views, so the dirty flag is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

/**
 * The actual implementation of the abstract base class.
 */
public final class FeedbackRadioBinding extends FeedbackRadioBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Defaults to 0, is set to -1 in the constructor and then to 2 by invalidateAll. A nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_question, 1);
        // These ids fill slots 1 and 2; slot 0 is the root ConstraintLayout.
        viewIdMap.put(R.id.radiogroup, 2);
    }

    public FeedbackRadioBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        // The array size 3 covers slots 0 to 2.
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 3, null, viewIdMap));
    }

    private FeedbackRadioBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                 Object[] bindings) {
        // The base takes the radio group before the question text, the reverse of slot order.
        super(DataBindingPresentationComponent, README, (RadioGroup) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(README);
        invalidateAll();
    }

    /**
     * Has no body, so calling it leaves the radio group and question text unchanged.
     */
    public final void refreshOptions() {
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Stores 2 rather than 1; hasPendingBindings only checks that the value is nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(BR.question, q) returns true, and any other id returns false. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.question == variableId) {
            // The question is only type-checked; this binding keeps nothing of it.
            GetMyNativeProfileResponse.Questions question = (GetMyNativeProfileResponse.Questions) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
