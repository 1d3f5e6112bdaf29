/*
 * Binds one peer insight entry: the market name goes into nameText and the rating, as text, into
 * roleText. setPeerInsight stores the model, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock. When
 * either bit is set, it reads the model and writes both texts through
 * TextViewBindingAdapter.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.xomodigital.selrito.R;

public final class PeerInsightBindingImpl extends PeerInsightBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slot 3 comes from the id map, and the other slots of the four-slot array are not listed
    // here.
    sViewsWithIds.put(R.id.txEventLocation, 3);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x2, and setPeerInsight later ORs in 0x1.
   */
  public long mDirtyFlags = -1;

  public PeerInsightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PeerInsightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.root.setTag(null);
    this.nameText.setTag(null);
    this.roleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // 15 is the binding variable id of the peer insight.
    if (BR.peerinsight == variableId) {
      // The cast throws ClassCastException for a non-null value that is not a PeerInsight. Null is
      // accepted and binds as empty values.
      setPeerInsight((ExhibitorApiResponse.Exhibitor.PeerInsight) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPeerInsight(@Nullable ExhibitorApiResponse.Exhibitor.PeerInsight PeerInsight) {
    this.mPeerInsight = PeerInsight;
    synchronized(this) {
      // OR keeps any pending full invalidation, so flags of 0x2 become 0x3, and either bit passes
      // the 0x3 check.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.peerinsight);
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
        // Copying and zeroing the flags together under the lock means that a setter running during
        // the bind sets a bit for the next pass rather than having it cleared unseen.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ExhibitorApiResponse.Exhibitor.PeerInsight peerInsight = mPeerInsight;
    float peerInsightRatingFloat = 0f;
    String peerInsightMarketName = null;
    String peerInsightRatingJavaLangString = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With no model, the name stays null and the rating stays 0f.
                if (peerInsight != null) {
                    peerInsightMarketName = peerInsight.getMarketName();
                    peerInsightRatingFloat = peerInsight.getRating();
                }

                // String concatenation renders the float, so a rating of 4.5f becomes "4.5" and a
                // missing model gives "0.0".
                peerInsightRatingJavaLangString = ("") + (peerInsightRatingFloat);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Both setters also run on the first bind (flags 0x2), before any model is set, so the
            // name starts as null and the rating text as "0.0".
            TextViewBindingAdapter.setText(this.nameText, peerInsightMarketName);
            TextViewBindingAdapter.setText(this.roleText, peerInsightRatingJavaLangString);
    }
  }
}
