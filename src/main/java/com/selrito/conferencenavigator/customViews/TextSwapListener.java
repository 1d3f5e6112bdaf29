/*
 * Animation listener that completes a message swap: when the fade-out ends, it writes the new text
 * and starts the loader's show animation on the same view.
 */
package com.selrito.conferencenavigator.customViews;

import android.view.animation.Animation;
import android.widget.TextView;

public final class TextSwapListener implements Animation.AnimationListener {
    public TextSwapListener(final TextView view, final String message, final MessageLoader loader) {
        this.view = view;
        this.message = message;
        this.loader = loader;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
    
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
        view.setText(message);
        // Reads showAnimation from the loader at this moment, so the loader must have set it
        // first.
        view.startAnimation(loader.showAnimation);
    }

    public final TextView view;
    public final String message;
    public final MessageLoader loader;
}
