/*
 * Decides which event classes pass while an ad break runs. isPassThrough checks membership in the
 * fixed playbackEventTypes list. It returns false for Play, Playing, Paused and TimeChanged and
 * true for any other class, and the filter function objects call it.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;

import bo.KClass;
import hn.CollectionsKt;
import vn.Reflection;

import java.util.List;

public final class PlaybackEventFilter {
    /**
     * Fixed for the life of the class. Adding a type here also stops that event type from passing
     * during breaks.
     */
    private static final List<KClass<? extends PlayerEvent>> playbackEventTypes = app.util.CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class)});

    public static final boolean isEnabled() {
        return true;
    }

    /**
     * Public entry point used by AdBreakStartFilter and AdBreakEventFilter.
     */
    public static final boolean isPassThrough(KClass<? extends Event> eventClass) {
        return filterOutPlaybackEvents(eventClass);
    }

    private static final boolean filterOutPlaybackEvents(KClass<? extends Event> eventClass) {
        return !CollectionsKt.contains(playbackEventTypes, eventClass);
    }
}
