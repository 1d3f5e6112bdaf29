/*
 * Counts down for Long.MAX_VALUE milliseconds, so it effectively never finishes. On each tick of
 * the given interval it advances the fragment's banner pager through a shared position counter.
 */
package app.agenda;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref;

public final class CarouselAutoScroller extends CountDownTimer {
    public final AgendaListFragment fragment;
    public final Ref.IntRef position;

    public CarouselAutoScroller(long j, AgendaListFragment agendaListFragment, Ref.IntRef intRef) {
        super(Long.MAX_VALUE, j);
        this.fragment = agendaListFragment;
        this.position = intRef;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        // The post-increment shows the old value. With three banners the pager shows 0, 1 and 2,
        // and after 2 the counter reaches 3 and is reset to 0.
        this.fragment.getBinding().tabPager.setCurrentItem(this.position.element++);
        // Wrap around to the first banner
        if (this.position.element == this.fragment.bannerAssets.size()) {
            this.position.element = 0;
        }
    }
}
