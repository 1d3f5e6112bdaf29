/*
 * Helpers that create an ExoPlayer SubtitleView filling its parent and attach it inside the
 * player's own SubtitleView container.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.SubtitleView;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleViewKt {
    public static final SubtitleView createSubtitleView(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        SubtitleView subtitleView = new SubtitleView(context, attributeSet);
        // -1 is MATCH_PARENT for both dimensions, so the view fills the FrameLayout it is added
        // to.
        subtitleView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return subtitleView;
    }

    public static final void addSubtitleView(com.bitmovin.player.SubtitleView subtitleView, SubtitleView subtitleView2) {
        // The first parameter is the Kotlin extension receiver, as its "<this>" check name shows.
        Intrinsics.checkNotNullParameter(subtitleView, "<this>");
        Intrinsics.checkNotNullParameter(subtitleView2, "subtitleView");
        subtitleView.addView(subtitleView2);
    }
}
