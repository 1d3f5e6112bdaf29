/*
 * Colours a tab item's container according to a Boolean. setVariable sends the highlight variable
 * to setExpanded, which stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * picks a tinted or white background from that value. The tab name TextView goes to
 * FlagBaseBinding, while this class keeps the root LinearLayout as container. In mDirtyFlags, 0x1
 * means the value changed and 0x2 means a full refresh; 0x4 and 0x8 record the false and true
 * branches.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

@SuppressWarnings("unchecked")
public final class TabItemBindingImpl extends FlagBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tx_tab_name, 1);
    }
    /**
     * The root view at slot 0, and the only view whose background this binding sets.
     */
    @NonNull
    public final android.widget.LinearLayout container;

    public TabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container and the tab name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it falls inside the 0x3 mask, so the first pass always sets a
                // background.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked is BR.highlight, and the value goes to setExpanded. It must be a Boolean
        // or null, otherwise the cast throws ClassCastException.
        if (BR.highlight == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        // Bit 0x1 is OR'd in rather than assigned, so a pending full refresh is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        int containerBackgroundColor = 0;

        // safeUnbox turns a null Boolean into false, so an unset or null value gives the white
        // background.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
                boolean expandedValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            // The branch bits 0x8 and 0x4 are added only to the local copy, so they never reach
            // mDirtyFlags or affect hasPendingBindings.
            if((dirtyFlags & 0x3L) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (expanded) ? (@color/bloodOrange10Alpha) : (@color/white)
                containerBackgroundColor = getColorFromResource(container, (expandedValue) ? R.color.bloodOrange10Alpha : R.color.white);
        }
        // Example: setExpanded(true) sets 0x1, the mask test passes, bloodOrange10Alpha is chosen,
        // and the colour is wrapped in a ColorDrawable before it is set as the container
        // background.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerBackgroundColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): null
        flag 2 (0x4L): expanded is false
        flag 3 (0x8L): expanded is true
    flag mapping end*/
}
