/*
 * Binds a feedback radio option row with a relative-layout root to AbstractRadioOptionBinding. The
 * question variable is accepted and type-checked but not stored. executeBindings only resets the
 * dirty flag, so the radio button, label, inner text and side lines keep whatever their callers
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class FeedbackRadioOptionBinding extends AbstractRadioOptionBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Ids come from three resource tables: the app's own, appcompat's for the radio button and
        // androidx.media's for the label text.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.radio_view, 1);
        sViewIndices.put(R.id.fl_radio_view, 2);
        sViewIndices.put(androidx.appcompat.R.id.radio, 3);
        sViewIndices.put(R.id.text_inside, 4);
        sViewIndices.put(R.id.leftline, 5);
        sViewIndices.put(R.id.rightline, 6);
        sViewIndices.put(androidx.media.R.id.text, 7);
    }

    public FeedbackRadioOptionBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 8 slots: the root plus seven ids; the highest slot read is bindings[7], the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIndices));
    }

    private FeedbackRadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is left line, radio button, right line, label, inner text, which is
        // slots 5, 3, 6, 7 and 4.
        super(bindingComponent, root, (View) bindings[5],
            (RadioButton) bindings[3], (View) bindings[6], (TextView) bindings[7],
            (TextView) bindings[4]);
        android.widget.RelativeLayout mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 stays non-zero until executeBindings runs, so hasPendingBindings reports true in
            // the meantime.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.question is recognized; a null value passes the cast, and other ids return
        // false.
        if (BR.question == variableId) {
            // the value is only type-checked, not stored
            FeedbackSchemaQuestionModel model = (FeedbackSchemaQuestionModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
