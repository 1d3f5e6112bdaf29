/*
 * Binds the video player controls: nine ids map to slots, and the root plus eight controls are
 * passed to PlayerControlsBinding. The time bar layout in slot 6 is cast but held only as a local.
 * No variables or observed fields exist, so executeBindings only clears the 0x1 bit set by
 * invalidateAll, and hasPendingBindings reports true until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class VideoPlayerControlsBinding extends PlayerControlsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.muteButton, 1);
    sViewsWithIds.put(R.id.volume_seekbar, 2);
    sViewsWithIds.put(R.id.playButton, 3);
    sViewsWithIds.put(R.id.fullscreenButton, 4);
    sViewsWithIds.put(R.id.pipButton, 5);
    sViewsWithIds.put(R.id.time_seekbar, 6);
    sViewsWithIds.put(R.id.positionView, 7);
    sViewsWithIds.put(R.id.seekbar, 8);
    sViewsWithIds.put(R.id.durationView, 9);
  }

  public VideoPlayerControlsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root ConstraintLayout at 0 and ids 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private VideoPlayerControlsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is passed as a view argument as well as being the layout root. The rest follow
    // PlayerControlsBinding's parameter order, for example durationView (slot 9) before the
    // buttons. Both seek bars are SeekBar, so a mix-up between slots 8 and 2 would not fail a
    // cast.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[9]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[3]
        , (TextView) bindings[7]
        , (SeekBar) bindings[8]
        , (SeekBar) bindings[2]
        );
    // The time bar container is looked up but not kept by the base binding.
    LinearLayout timeSeekbarLayout = (LinearLayout) bindings[6];
    this.root.setTag(null);
    setRootTag(root);
    // Sets the first dirty bit and schedules the rebind that clears it.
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
      // Reports any id as set and stores nothing, since there are no variable fields.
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
