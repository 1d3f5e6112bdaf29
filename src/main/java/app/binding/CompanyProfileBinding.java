/*
 * Binds a company profile list layout: a heading text, an edit icon and a recycler view under a
 * RelativeLayout root. Construction maps the views by id into a four-slot array, passes slots 0 to
 * 3 to the base, attaches the binding to the root and marks it dirty. executeBindings only clears
 * the dirty flag, and no variable or observable field drives any view.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xomodigital.selrito.R;

/**
 * The actual implementation of the abstract base class.
 */
public final class CompanyProfileBinding extends ListLayoutBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root and needs no id
        // entry.
        viewIdMap.put(R.id.profile_company_txt_heading, 1);
        viewIdMap.put(R.id.img_edit, 2);
        viewIdMap.put(R.id.conference_company_recycler_view, 3);
    }

    public CompanyProfileBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        // The array size 4 equals the highest mapped index, 3, plus one.
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 4, null, viewIdMap));
    }

    private CompanyProfileBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                  Object[] bindings) {
        // The base takes the recycler view, edit icon, root and heading in that order, so the
        // slots go in as 3, 2, 0, 1 rather than in index order.
        super(DataBindingPresentationComponent, README, (RecyclerView) bindings[3], (ImageView) bindings[2],
                (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // Clears the container view's tag before setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(README);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves the flags at 1.
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never marks this binding dirty.
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
