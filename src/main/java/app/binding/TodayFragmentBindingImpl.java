/*
 * Binds the today screen. The constructor looks up the app bar, fragment container and message
 * loader through viewIds, passes only the app bar to the superclass and invalidates. With no
 * variables bound, executeBindings only clears mDirtyFlags. hasPendingBindings reports whether
 * that has happened since the last invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.xomodigital.selrito.R;

public final class TodayFragmentBindingImpl extends AppBarBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Ids fill slots 1–3 and the LinearLayout root takes slot 0, matching the array size 4
        // given to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.g_appbar, 1);
        viewIds.put(R.id.today_fragment_container, 2);
        viewIds.put(R.id.messageLoader, 3);
    }

    public TodayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TodayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the app bar from slot 1 is cast and kept. A wrong view type there throws
        // ClassCastException during construction.
        super(bindingComponent, root, (GAppbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldInd) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }


}
