/*
 * Binds a two-button layout, btnMyAgenda and btnFullAgenda inside a LinearLayout, to the
 * ButtonPairBaseBinding fields. The public constructor has mapBindings fill a three-slot array,
 * with the LinearLayout at slot 0 and the two id'd buttons at slots 1 and 2, and the private
 * constructor casts them. There are no variables, so invalidateAll only marks the binding pending
 * and executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class AgendaButtonsBinding extends ButtonPairBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMyAgenda, 1);
        sViewsWithIds.put(R.id.btnFullAgenda, 2);
    }

    public AgendaButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AgendaButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btnFullAgenda) becomes firstButton and slot 1 (btnMyAgenda) becomes
        // secondButton, the reverse of the id map's order.
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones flags with 0x1, and
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
