/*
 * Binds the exhibitor details screen: views located by id go to ExhibitorDetailsBinding, and the
 * logo image view is kept here because it is the only view with a bound value. Setting an
 * exhibitor stores it, marks bit 0x1 dirty, notifies observers and schedules a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it reads the exhibitor's logo URL and passes it to
 * ImageBindingAdapters.loadImage with the logo view and a grey exhibitor drawable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ImageBindingAdapters;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.xomodigital.selrito.R;

public final class ExhibitorDetailsBindingImpl extends ExhibitorDetailsBinding  {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slots 2 to 31 come from ids. Slot 0 is the root, and slot 1, the logo, is absent from this
    // table because mapBindings places it through its binding tag, so the array needs 32 slots.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.g_appbar, 2);
    VIEWS_WITH_IDS.put(R.id.exhibitor_details_coordinator_layout, 3);
    VIEWS_WITH_IDS.put(R.id.appbar, 4);
    VIEWS_WITH_IDS.put(R.id.collapsingToolbar, 5);
    VIEWS_WITH_IDS.put(R.id.tx_name, 6);
    VIEWS_WITH_IDS.put(R.id.txt_booth, 7);
    VIEWS_WITH_IDS.put(R.id.websiteLayout, 8);
    VIEWS_WITH_IDS.put(R.id.txt_website, 9);
    VIEWS_WITH_IDS.put(R.id.nested_scroll, 10);
    VIEWS_WITH_IDS.put(R.id.tx_static_about, 11);
    VIEWS_WITH_IDS.put(R.id.txt_expanding, 12);
    VIEWS_WITH_IDS.put(R.id.txt_meet_exhibitor, 13);
    VIEWS_WITH_IDS.put(R.id.txt_link_meet_exhibitor, 14);
    VIEWS_WITH_IDS.put(R.id.exhibitor_meet_divider, 15);
    VIEWS_WITH_IDS.put(R.id.txt_contact_us_exhibitor, 16);
    VIEWS_WITH_IDS.put(R.id.txt_link_contact_us_exhibitor, 17);
    VIEWS_WITH_IDS.put(R.id.exhibitor_contact_us_divider, 18);
    VIEWS_WITH_IDS.put(R.id.sessionLayout, 19);
    VIEWS_WITH_IDS.put(R.id.txt_sessions, 20);
    VIEWS_WITH_IDS.put(R.id.recycler_related_sessions, 21);
    VIEWS_WITH_IDS.put(R.id.peerInsightLayout, 22);
    VIEWS_WITH_IDS.put(R.id.tx_peer_insight_heading, 23);
    VIEWS_WITH_IDS.put(R.id.recycler_peer_insights, 24);
    VIEWS_WITH_IDS.put(R.id.viewDocuments, 25);
    VIEWS_WITH_IDS.put(R.id.txt_documents, 26);
    VIEWS_WITH_IDS.put(R.id.documents_recyclerview, 27);
    VIEWS_WITH_IDS.put(R.id.productsLayout, 28);
    VIEWS_WITH_IDS.put(R.id.txt_products, 29);
    VIEWS_WITH_IDS.put(R.id.recycler_featured_products, 30);
    VIEWS_WITH_IDS.put(R.id.note_view, 31);
  }
  /**
   * Bit 0x1 means the exhibitor changed and bit 0x2 means everything must rebind. The initial -1
   * lasts only until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.ImageView logoView;

  public ExhibitorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, VIEWS_WITH_IDS));
  }

  /**
   * Each cast must match the view's type in the layout, or construction fails with
   * ClassCastException.
   */
  private ExhibitorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[15]
        , (com.selrito.conferencenavigator.customViews.GAppbar) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (com.selrito.conferencenavigator.customViews.NoteView) bindings[31]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[26]
        , (com.selrito.conferencenavigator.customViews.ExpandingText) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[25]
        , (android.widget.LinearLayout) bindings[8]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.logoView = (android.widget.ImageView) bindings[1];
    // Clears the tag that mapBindings used to locate this view.
    this.logoView.setTag(null);
    setRootTag(root);
    // Starts with bit 0x2, so the first binding pass loads the logo even before any exhibitor is
    // set; the URL passed is then null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.exhibitor == variableId) {
          setExhibitor((ExhibitorApiResponse.Exhibitor) variable);
      } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor exhibitor) {
    // The field is written before the flag, so the scheduled pass reads the new exhibitor.
    this.mExhibitor = exhibitor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the exhibitor property are told first, then a rebind is scheduled. Repeated
    // calls before the pass just OR in the same bit.
    notifyPropertyChanged(BR.exhibitor);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock. A setExhibitor arriving during the pass
      // therefore sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String logoUrl = null;
        ExhibitorApiResponse.Exhibitor exhibitor = this.mExhibitor;

        // Example: after setExhibitor on a fresh binding the flags are 0x3. Masking with 0x3 gives
        // a nonzero result, so the URL is read; a null exhibitor leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (exhibitor != null) {
                    logoUrl = exhibitor.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.logoView, logoUrl, AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.ic_exhibitor_big_grey));
        }
  }
}
