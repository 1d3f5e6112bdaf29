/*
 * Concrete binding for web content inside a FrameLayout root. The root holds a plain WebView, a
 * WebView nested in a NestedScrollView, and a loader. The constructor maps five slots, passes the
 * loader, the scroll view and both web views to WebContentBinding, and schedules a first pass. The
 * other methods only set, test and clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class MarkdownWebContentBinding extends WebContentBinding {
    /**
     * Maps ids to slots 1 to 4. web_view_nested sits at slot 3 and becomes the last WebView
     * argument passed to super.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.scroll_markdown, 2);
        sViewsWithIds.put(R.id.web_view_nested, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public MarkdownWebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private MarkdownWebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The super constructor wants progress first, so slot 4 leads and slot 1, the top-level
        // WebView, is passed third.
        super(bindingComponent, root, ((MessageLoader) bindings[4]), ((NestedScrollView) bindings[2]), ((WebView) bindings[1]), ((WebView) bindings[3]));
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
        // Returns true for every id and stores nothing.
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
}
