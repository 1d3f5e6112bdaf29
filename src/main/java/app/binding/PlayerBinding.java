/*
 * Binds the player overlay layout, reading five slots through mapBindings and handing them to
 * PlayerBaseBinding. setVariable returns true for every id without storing anything.
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.xomodigital.selrito.R;

public final class PlayerBinding extends PlayerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.img_cross, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.exoplayerControl, 4);
    }

    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0 plus four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root itself, becomes rootLayout; the other slots are read in the
        // superclass's parameter order.
        super(bindingComponent, view, ((PlayerControlView) bindings[4])
        , ((ImageView) bindings[2])
        , ((ImageView) bindings[3])
        , ((RelativeLayout) bindings[0])
        , ((TextView) bindings[1]));
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at -1, but the constructor then calls invalidateAll, which replaces it with 1.
     */
    public long dirtyFlags = -1L;
}
