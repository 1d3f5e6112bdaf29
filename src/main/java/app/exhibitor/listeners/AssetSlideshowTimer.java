/*
 * Auto-advances the exhibitor list's pager. A CountDownTimer with no practical end ticks at the
 * given interval and sets the fragment's tabsViewPager to a position counter it shares with its
 * creator through an IntRef. The counter wraps back to 0 after it reaches the number of conference
 * assets.
 */
package app.exhibitor.listeners;

import android.os.CountDownTimer;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;

import java.util.List;

import app.binding.ExhibitorListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AssetSlideshowTimer extends CountDownTimer {
    public final ExhibitorListFragment fragment;
    public final Ref.IntRef position;

    public AssetSlideshowTimer(long j, ExhibitorListFragment exhibitorListFragment, Ref.IntRef intRef) {
        // Long.MAX_VALUE as the total time keeps ticks coming until the timer is cancelled; j is
        // the interval between ticks in milliseconds.
        super(Long.MAX_VALUE, j);
        this.fragment = exhibitorListFragment;
        this.position = intRef;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        ExhibitorListBinding exhibitorListBinding = this.fragment.binding;
        if (exhibitorListBinding != null) {
            // Post-increment: the pager shows the current value, then the counter moves on. With 3
            // assets it shows 0, 1, 2, and after showing 2 the counter reaches 3 and is reset to
            // 0.
            exhibitorListBinding.tabsViewPager.setCurrentItem(this.position.element++);
            int i = this.position.element;
            List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> list = this.fragment.getViewModel().conferenceAssets;
            if (i == (list != null ? list.size() : 0)) {
                this.position.element = 0;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
