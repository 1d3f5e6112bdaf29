/*
 * Adapts PlaybackEventFilter.isPassThrough into a shared one-argument filter over event classes.
 * AdController adds it when an ad break starts and removes it when the break finishes; it yields
 * false only for Play, Playing, Paused and TimeChanged.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.Event;

import bo.KClass;
import un.Function1;
import vn.FunctionReferenceImpl;

final class AdBreakStartFilter extends FunctionReferenceImpl implements Function1<KClass<? extends Event>, Boolean> {
    public static final AdBreakStartFilter INSTANCE = new AdBreakStartFilter();

    public AdBreakStartFilter() {
        super(1, PlaybackEventFilter.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    @Override
    public final Boolean invoke(KClass<? extends Event> p0) {
        return Boolean.valueOf(PlaybackEventFilter.isPassThrough(p0));
    }
}
