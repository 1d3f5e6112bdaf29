/*
 * Binds an interstitial ad layout to the ItemBannerBinding fields: an ad image and a skip text,
 * plus a RelativeLayout at slot 0. mapBindings fills a three-slot array, with img_ad at slot 1 and
 * txt_skip_interstitial at slot 2, and the private constructor casts the three views and passes
 * them up. Variables are not used, so invalidateAll marks the binding dirty and executeBindings
 * only resets the flag.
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

import com.xomodigital.selrito.R;

public final class InterstitialAdBinding extends ItemBannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ad, 1);
        sViewsWithIds.put(R.id.txt_skip_interstitial, 2);
    }

    public InterstitialAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private InterstitialAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go image, RelativeLayout, skip text, which is not slot order; the
        // RelativeLayout from slot 0 becomes the container field read below.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag that marked the container for binding; it runs after super, so the
        // container field is already set.
        this.container.setTag(null);
        setRootTag(root);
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
