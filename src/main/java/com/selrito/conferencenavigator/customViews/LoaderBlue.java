/*
 * Image view that shows a spinning loader by itself: the constructor sets the loader drawable and
 * starts an infinite-rotation animation, so callers need no setup.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.xomodigital.selrito.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderBlue extends AppCompatImageView {
    public LoaderBlue(final Context context, final AttributeSet set) {
        // The XML constructor delegates with defStyleAttr 0, so both paths set the drawable and
        // start the animation.
        this(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LoaderBlue(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loader));
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loader_infinite_rotation));
    }
}
