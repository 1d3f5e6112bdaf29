/*
 * Binds one exhibitor row from two nullable inputs, a Boolean selected and an exhibitor. Either
 * comes through setVariable or a typed setter, which stores the value, raises that input's dirty
 * bit and requests a rebind. executeBindings snapshots the bits and recomputes only what they
 * cover. Selection picks the root background colour. The exhibitor supplies the logo URL, the
 * name, and a visibility derived from its booths. Bits above 0x8 are set only in the local copy
 * and record which branch each condition took.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.ImageBindingAdapters;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.xomodigital.selrito.R;

public final class ExhibitorItemBindingImpl extends ExhibitorItemBindingBase  {

    /**
     * Bit 0x2 marks selected, 0x4 marks exhibitor and 0x8 marks a full rebind. The initial -1
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ExhibitorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            null, null));
    }

    private ExhibitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are cast as the root layout, logo, name and subtitle views. No id table is
        // passed to mapBindings here.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[1],
            (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xa and 0xc, so a full rebind recomputes background,
                // logo, name and visibility together.
                mDirtyFlags = 0x8L;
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
            // A value of the wrong type for its id throws ClassCastException at these casts. For
            // location the method returns true even though setSubtitle keeps nothing.
            if (BR.location == variableId) {
                setSubtitle((String) variable);
            }
            else if (BR.highlight == variableId) {
                setSelected((Boolean) variable);
            }
            else if (BR.exhibitor == variableId) {
                setExhibitor((ExhibitorApiResponse.Exhibitor) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
    }
    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        // Stores the value, raises 0x2 under the lock, notifies observers of BR.highlight, then
        // queues executeBindings.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }
    @Override
    public final void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor Exhibitor) {
        // Same pattern with bit 0x4. A null exhibitor is accepted; it leaves logo URL and name
        // null and makes nameText GONE.
        this.exhibitor = Exhibitor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.exhibitor);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A setter running after this copy leaves its bit set for the next pass instead of losing
        // it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every branch below works on the same values
        // even if a setter runs meanwhile.
        java.lang.Boolean selected = this.selected;
        String logoUrl = null;
        java.lang.String name = null;
        String exhibitorBooths = null;
        int boothsVisibility = 0;
        int colorBackground = 0;
        com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse.Exhibitor exhibitor = this.exhibitor;
        boolean selectedJavaLangBooleanFalse = false;
        boolean exhibitorNull = false;
        boolean exhibitorBoothsJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null selected leaves the flag false, so the background falls back to white.
                if (selected != null) {
                    // read selected
                    selectedJavaLangBooleanFalse = selected;
                }
            // Bits 0x20 and 0x10 record the true and false colour branch in the local copy only.
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selected ? @color/bloodOrange10Alpha : @color/white
                colorBackground = selectedJavaLangBooleanFalse ? getColorFromResource(rootLayout, R.color.bloodOrange10Alpha) : getColorFromResource(rootLayout, R.color.white);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (exhibitor != null) {
                    // read exhibitor.logoUrl
                    logoUrl = exhibitor.getLogoUrl();
                    // read exhibitor.name
                    name = exhibitor.getName();
                }


                // read exhibitor == null


                exhibitorNull = (exhibitor == null);

            // 0x100 marks a non-null exhibitor and gates the booths read below; 0x200 marks null.
            if((dirtyFlags & 0xcL) != 0) {
                if(exhibitorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

            // TextUtils.isEmpty treats null and an empty string alike, so an exhibitor without
            // booths also yields true.
            if ((dirtyFlags & 0x100L) != 0) {

                        if (exhibitor != null) {
                            // read exhibitor.booths
                            exhibitorBooths = exhibitor.getBooths();
                        }

                        // read TextUtils.isEmpty(exhibitor.booths)
                        exhibitorBoothsJavaLangBooleanFalse = TextUtils.isEmpty(exhibitorBooths);
            }
            // Example: a null exhibitor sets exhibitorNull, never sets 0x100, forces the flag true
            // and gives GONE. An exhibitor with booths "A12" gives isEmpty false and VISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {

                        // read exhibitor == null ? true : TextUtils.isEmpty(exhibitor.booths)
                        exhibitorBoothsJavaLangBooleanFalse = exhibitorNull ? true : exhibitorBoothsJavaLangBooleanFalse;
                if((dirtyFlags & 0xcL) != 0) {
                    if(exhibitorBoothsJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read (exhibitor == null || TextUtils.isEmpty(exhibitor.booths)) ? View.GONE : View.VISIBLE
                        boothsVisibility = exhibitorBoothsJavaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
            }

        // The background is applied only when 0x2 or 0x8 was set, so a change to the exhibitor
        // alone leaves the colour as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorBackground));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null logoUrl still reaches loadImage, along with the grey exhibitor drawable as
            // the fallback image.
            ImageBindingAdapters.loadImage(this.logoImage, logoUrl, AppCompatResources.getDrawable(logoImage.getContext(),R.drawable.ic_exhibitor_big_grey));
            // The booth-derived visibility goes to nameText, while subtitleText receives the
            // exhibitor's name.
            this.nameText.setVisibility(boothsVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, name);
        }
    }
}
