/*
 * Tells whether a playback state counts as active: Play, Playing and Stalled give true, and every
 * other state gives false.
 */
package com.bitmovin.player.core.playback;

import app.util.m_2;

import vn.Intrinsics;

public final class PlaybackStateKt {
    public static final boolean isActive(PlaybackState playbackState) {
        Intrinsics.f(playbackState, "<this>");
        return m_2.l(new PlaybackState[]{PlaybackState.Play, PlaybackState.Playing, PlaybackState.Stalled}).contains(playbackState);
    }
}
