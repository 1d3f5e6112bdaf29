/*
 * Binds a document Asset and a loading flag to a list row: a status badge, a progress area, a
 * subtitle and the alpha of the whole row. setAsset and setLoading store the value, set dirty bit
 * 0x2 or 0x1, notify listeners and request a rebind. invalidateAll sets bit 0x4 to mark everything
 * stale. executeBindings takes and clears the bits under the lock, then touches only the views
 * tied to what changed: the asset-driven views on mask 0x6 and the container alpha on mask 0x5.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

public final class DocumentItemBinding extends AssetItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and placed in slots 5 and 6 of the seven-slot array that
        // the constructor builds.
        sViewsWithIds.put(R.id.img_doc, 5);
        sViewsWithIds.put(R.id.txt_doc_name, 6);
    }
    @NonNull
    public final LinearLayoutCompat container2;
    public DocumentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must exceed the highest slot index read in the private constructor, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views looked up by the public constructor and hands them to the superclass.
    private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the RelativeLayout container and slot 2 is container2, which this class keeps
        // itself. The other views go to the superclass in its parameter order, so changing an
        // index above means changing the matching cast here.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[1], (RelativeLayout) bindings[0],
                (ProgressBar) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        // The binding markers that mapBindings read from these tags are no longer needed once the
        // references are stored, so the tags are reset.
        this.badge.setTag(null);
        this.container.setTag(null);
        this.container2 = (LinearLayoutCompat) bindings[2];
        this.container2.setTag(null);
        this.progress.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes every bound view before either variable has been
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The documentationFunctionAvailable id is routed to setLoading. Any id other than the two
        // handled here makes the method return false.
        if (BR.documentationFunctionAvailable == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.asset == variableId) {
            setAsset((com.selrito.conferencenavigator.datamodels.Asset) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change under the documentationFunctionAvailable id, the same id
        // that setVariable maps to this setter.
        notifyPropertyChanged(BR.documentationFunctionAvailable);
        super.requestRebind();
    }

    @Override
    public void setAsset(@Nullable Asset asset) {
        this.mAsset = asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.asset);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit again and schedules a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float docContainerFloat05ContainerFloat1 = 0.0f;
        Boolean loading = this.mLoading;
        Asset doc_asset = this.mAsset;
        // Mask 0x5 matches a loading change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(loading)
                boolean androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // safeUnbox turns null into false, so the alpha is 1.0 only when loading is TRUE.
                // Null or false gives 0.5.
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    docContainerFloat05ContainerFloat1 = 1.0F;
                }
                else {
                    docContainerFloat05ContainerFloat1 = 0.5F;
                }
        }
        int progress = 0;
        boolean doc_exist = false;
        Drawable badgeAndroidDrawableIcDownloadBadgeAndroidDrawableIcSuccess = null;
        boolean androidTextTextUtilsIsEmptyDocAssetLoading = false;
        String docAssetLoading = null;
        int androidTextTextUtilsIsEmptyDocAssetLoadingViewINVISIBLEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyDocAssetLoadingViewVISIBLEViewGONE = 0;
        // Mask 0x6 matches an asset change (0x2) or a full invalidation. A null asset leaves
        // progress at 0, the loading text null and exist false.
        if ((dirtyFlags & 0x6L) != 0) {

                if(doc_asset != null) {
                    // read asset.progress
                    progress = doc_asset.getProgress();
                    // read asset.loading
                    docAssetLoading = doc_asset.getLoading();
                    // read asset.exist
                    doc_exist = doc_asset.getExist();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(doc_exist) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // isEmpty treats null and "" alike, so a null asset or a blank loading text both
                // count as not loading.
                androidTextTextUtilsIsEmptyDocAssetLoading = TextUtils.isEmpty(docAssetLoading);

            // An existing document shows the success icon and any other state shows the download
            // icon; the drawable is loaded with the badge's own context.
            if(doc_exist) {
                    badgeAndroidDrawableIcDownloadBadgeAndroidDrawableIcSuccess = AppCompatResources.getDrawable(this.badge.getContext(), R.drawable.ic_success);
            }
            else {
                    badgeAndroidDrawableIcDownloadBadgeAndroidDrawableIcSuccess = AppCompatResources.getDrawable(this.badge.getContext(), R.drawable.ic_download);
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyDocAssetLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(asset.loading) ? View.INVISIBLE : View.VISIBLE
                androidTextTextUtilsIsEmptyDocAssetLoadingViewINVISIBLEViewVISIBLE = ((androidTextTextUtilsIsEmptyDocAssetLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(asset.loading) ? View.VISIBLE : View.GONE
                androidTextTextUtilsIsEmptyDocAssetLoadingViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyDocAssetLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // When loading text is present, the badge is GONE, container2 is VISIBLE and the subtitle
        // shows the text. When it is absent, the badge is VISIBLE and container2 is INVISIBLE, so
        // the row keeps its space.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.badge, badgeAndroidDrawableIcDownloadBadgeAndroidDrawableIcSuccess);
                this.badge.setVisibility(androidTextTextUtilsIsEmptyDocAssetLoadingViewVISIBLEViewGONE);
                this.container2.setVisibility(androidTextTextUtilsIsEmptyDocAssetLoadingViewINVISIBLEViewVISIBLE);
                this.progress.setProgress(progress);
                TextViewBindingAdapter.setText(this.subtitleText, docAssetLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setAlpha needs API 11, so older platforms skip the fade. The 0x5 guard also
            // means an asset-only change leaves the alpha untouched.
            if (getBuildSdkInt() >= 11) {

                    this.container.setAlpha(docContainerFloat05ContainerFloat1);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces the value with
     * 0x4 before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported while any bit is set, read under the same lock that the setters
        // and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change requests a rebind; the setters and
        // invalidateAll schedule passes instead.
        return false;
    }
}
