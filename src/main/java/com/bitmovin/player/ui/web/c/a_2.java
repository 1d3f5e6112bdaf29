/*
 * Reads PlayerView styleable attributes from an XML attribute set and a default style attribute.
 * One method builds a ConfigAttributes and the other reads only the initialize_player flag. Each
 * public method obtains its own TypedArray and recycles it in finally before returning.
 */
package com.bitmovin.player.ui.web.c;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bitmovin.player.core.R;

import vn.Intrinsics;

public final class a_2 {
    // Reads the UI and playback attributes declared on the player view.
    public static final ConfigAttributes a(Context context, AttributeSet attributeSet, int i) {
        Intrinsics.f(context, "context");
        // i is the default style attribute; the default style resource is fixed at 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PlayerView, i, 0);
        Intrinsics.e(obtainStyledAttributes, "context.obtainStyledAttr\u2026 PlayerView, defStyle, 0)");
        // The three string reads return null when an attribute is missing, and that null is passed
        // through to ConfigAttributes unchanged.
        try {
            String string = obtainStyledAttributes.getString(R.styleable.PlayerView_style_playerUiCss);
            String string2 = obtainStyledAttributes.getString(R.styleable.PlayerView_style_playerUiJs);
            String string3 = obtainStyledAttributes.getString(R.styleable.PlayerView_style_supplementalPlayerUiCss);
            // Because the helper returns null when an attribute is unset, the defaults false, true
            // and false never become a flag for unset attributes.
            Boolean readOptionalBoolean = a(obtainStyledAttributes, R.styleable.PlayerView_playback_isAutoPlay, false);
            Boolean readOptionalBoolean2 = a(obtainStyledAttributes, R.styleable.PlayerView_playback_isTimeShiftEnabled, true);
            return new ConfigAttributes(readOptionalBoolean, readOptionalBoolean2, a(obtainStyledAttributes, R.styleable.PlayerView_playback_isMuted, false), string, string2, string3);
        } finally {
            // Runs even if a read throws, so the array is always recycled and must not be touched
            // after this point.
            obtainStyledAttributes.recycle();
        }
    }

    // Returns null when the attribute is not set.
    private static final Boolean a(TypedArray typedArray, int i, boolean z) {
        // hasValue lets an attribute explicitly set to false be told apart from one that is
        // missing.
        return typedArray.hasValue(i) ? Boolean.valueOf(typedArray.getBoolean(i, z)) : null;
    }

    // Reads whether the player view should initialize its own player.
    public static final boolean b(Context context, AttributeSet attributeSet, int i) {
        Intrinsics.f(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PlayerView, i, 0);
        Intrinsics.e(obtainStyledAttributes, "context.obtainStyledAttr\u2026 PlayerView, defStyle, 0)");
        try {
            // Here a missing attribute yields true, unlike the ConfigAttributes flags, which yield
            // null.
            return obtainStyledAttributes.getBoolean(R.styleable.PlayerView_initialize_player, true);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
