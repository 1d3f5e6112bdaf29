/*
 * Collapses an expanding text view's content back to its collapsed line count once its animation
 * finishes.
 */
package app.ads;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.selrito.conferencenavigator.customViews.ExpandingTextWOInfo;

public final class ExpandTextAnimatorListener implements Animator.AnimatorListener {

    public final ExpandingTextWOInfo expandingText;

    public ExpandTextAnimatorListener(ExpandingTextWOInfo expandingText) {
        this.expandingText = expandingText;
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {

    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        // The limit is applied only at the end, not on start or cancel, so a cancelled animation
        // leaves the line limit as it was.
        expandingText.binding.contentText.setMaxLines(expandingText.maxLinesCollapsed);
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {

    }
}
