/*
 * Loader panel whose message text changes with an out-then-in animation and which fades out when
 * hidden. The constructor inflates message_loader, loads both text animations and applies the
 * initial message from styled attribute index 0. setMessage attaches a TextSwapListener to the
 * hide animation; when the fade-out ends, that listener sets the new text and starts the show
 * animation. The setVisibility override applies the real change through setSuperVisibility.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xomodigital.selrito.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLoader extends RelativeLayout {
    /**
     * Shared with TextSwapListener, which starts it on the text view once the new text is set.
     */
    public Animation showAnimation;
    public Animation hideAnimation;

    public MessageLoader(final Context context, final AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.message_loader, this);
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, R.styleable.MessageLoader, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.loader_text_out);
        this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.loader_text_in);
        String string;
        // A missing attribute becomes an empty string rather than null, because setMessage returns
        // early on null.
        if ((string = obtainStyledAttributes.getString(0)) == null) {
            string = "";
        }
        this.setMessage(string);
    }

    /**
     * Bypasses the override, so the change is applied directly without another fade.
     */
    private final void setSuperVisibility(final int visibility) {
        super.setVisibility(visibility);
    }

    public final void setMessage(String string) {
        if (string == null) {
            return;
        }
        // Both animations are reset, and the hide listener is replaced, so a call during a running
        // swap restarts from the hide phase and the newest message is the one shown.
        this.hideAnimation.reset();
        this.showAnimation.reset();
        final TextView view = (TextView)this.findViewById(R.id.txt_loader_message);
        this.hideAnimation.setAnimationListener((Animation.AnimationListener)new TextSwapListener(view, string, this));
        view.startAnimation(this.hideAnimation);
    }

    @Override
    public void setVisibility(final int visibility) {
        // A call with the current value does nothing, so no fade is restarted.
        if (visibility == this.getVisibility()) {
            return;
        }
        // The real visibility change waits for the fade-out to end, and alpha is reset
        // to 1 so the next show is opaque.
        if (visibility == GONE) {
            final Animation loadAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out);
            loadAnimation.setAnimationListener((Animation.AnimationListener)new Animation.AnimationListener() {
                @Override
                public final void onAnimationStart(final Animation animation) {
                }
                
                @Override
                public final void onAnimationRepeat(final Animation animation) {
                }
                
                @Override
                public final void onAnimationEnd(final Animation animation) {
                    MessageLoader.this.setSuperVisibility(visibility);
                    MessageLoader.this.setAlpha(1.0f);
                }
            });
            this.startAnimation(loadAnimation);
            if (loadAnimation.hasStarted()) {
                return;
            }
        }
        this.setSuperVisibility(visibility);
    }
}
