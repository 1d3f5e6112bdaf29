/*
 * Applies an ExpandingText's targetMaxLines to its content view, but only when the expand or
 * collapse animation ends; start, repeat and cancel do nothing.
 */
package app.ads;

import android.animation.Animator;

import com.selrito.conferencenavigator.customViews.ExpandingText;

public final class ExpandAnimationListener implements Animator.AnimatorListener {
    public final ExpandingText textView;

    public ExpandAnimationListener(ExpandingText expandingText) {
        this.textView = expandingText;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ExpandingText textView = this.textView;
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still leaves
        // the target line limit applied.
        textView.binding.contentText.setMaxLines(textView.targetMaxLines);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
