/*
 * CoordinatorLayout that is also a nested-scrolling child, so scrolls and flings reported by its
 * children are handled by its behaviors and also forwarded to an outer nested-scrolling parent.
 * The dispatch, start, stop and has methods delegate to a NestedScrollingChildHelper, and the
 * onNested callbacks combine the CoordinatorLayout handling with those dispatches. Pre-scroll
 * order depends on the sign of dy: a positive dy is offered to the outer parent first. A zero or
 * negative dy goes to the behaviors first and reaches the parent only if nothing was consumed and
 * overallYScroll, which callers keep current through setOverallYScroll, is 0.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;

public final class NestedScrollCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild2 {

    /**
     * Set only from outside through setOverallYScroll and read only by onNestedPreScroll, where 0
     * lets a non-positive dy reach the outer parent.
     */
    public int overallYScroll;
    public NestedScrollingChildHelper nestedScrollHelper;

    public NestedScrollCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before the setNestedScrollingEnabled call below, because that override
        // delegates to the helper.
        this.nestedScrollHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The four-argument form uses type 0, which is ViewCompat.TYPE_TOUCH.
        return this.nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return this.nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return this.nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    public final int getOverallYScroll() {
        return this.overallYScroll;
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public final boolean hasNestedScrollingParent(int type) {
        return this.nestedScrollHelper.hasNestedScrollingParent(type);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Both the behaviors and the outer parent see the fling, since each call runs before the
        // results are combined; the result is true if either one handled it.
        boolean handled = super.onNestedFling(target, velocityX, velocityY, consumed);
        boolean dispatched = this.dispatchNestedFling(velocityX, velocityY, consumed);
        return dispatched || handled;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = super.onNestedPreFling(target, velocityX, velocityY);
        boolean dispatched = this.dispatchNestedPreFling(velocityX, velocityY);
        return dispatched || handled;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Example: dy = 40 goes to the outer parent first, and any non-zero value it writes into
        // consumed[1] skips the behaviors entirely; otherwise the behaviors get the full 40.
        if (dy > 0) {
            this.dispatchNestedPreScroll(dx, dy, consumed, null);
            if (consumed[1] == 0) {
                // The untyped callback is routed to the typed super method as type 0, touch.
                super.onNestedPreScroll(target, dx, dy, consumed, 0);
            }
        } else {
            // For dy = -40, the behaviors act first; only if they consume nothing and
            // overallYScroll is 0 is the distance then offered to the outer parent, otherwise it
            // stays local.
            super.onNestedPreScroll(target, dx, dy, consumed, 0);
            if (consumed[1] == 0 && this.overallYScroll == 0) {
                this.dispatchNestedPreScroll(dx, dy, consumed, null);
            }
        }

    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0) {
            // Same ordering as the untyped overload, but type is passed through so non-touch
            // scrolls reach the parent under their own type.
            this.dispatchNestedPreScroll(dx, dy, consumed, null, type);
            if (consumed[1] == 0) {
                super.onNestedPreScroll(target, dx, dy, consumed, type);
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
            if (consumed[1] == 0 && this.overallYScroll == 0) {
                this.dispatchNestedPreScroll(dx, dy, consumed, null, type);
            }
        }

    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Runs after super so the behaviors react first; the parent then receives the same
        // consumed and unconsumed values, with no window offset requested.
        this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        // Both calls always run, so the outer parent is started even if no behavior accepts;
        // returning true if either accepted keeps this layout receiving the scroll.
        boolean handled = super.onStartNestedScroll(child, target, axes);
        boolean started = this.startNestedScroll(axes);
        return started || handled;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        boolean handled = super.onStartNestedScroll(child, target, axes, type);
        boolean started = this.startNestedScroll(axes, type);
        return started || handled;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        // Ends this layout's own nested scroll with the outer parent after the behaviors are told,
        // pairing with the start made in onStartNestedScroll.
        super.onStopNestedScroll(target);
        this.stopNestedScroll();
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        this.stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    public final void setOverallYScroll(int overallYScroll) {
        this.overallYScroll = overallYScroll;
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return this.nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public final boolean startNestedScroll(int axes, int type) {
        return this.nestedScrollHelper.startNestedScroll(axes, type);
    }

    @Override
    public final void stopNestedScroll() {
        this.nestedScrollHelper.stopNestedScroll();
    }

    @Override
    public final void stopNestedScroll(int type) {
        this.nestedScrollHelper.stopNestedScroll(type);
    }


}
