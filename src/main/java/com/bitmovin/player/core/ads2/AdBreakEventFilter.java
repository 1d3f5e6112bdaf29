/*
 * Adapts PlaybackEventFilter.isPassThrough into a one-argument function over event classes, shared
 * as a single INSTANCE. invoke boxes the result, which is false for Play, Playing, Paused and
 * TimeChanged and true for any other class.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.Event;

import bo.KClass;
import un.Function1;
import vn.FunctionReferenceImpl;

final class AdBreakEventFilter extends FunctionReferenceImpl implements Function1<KClass<? extends Event>, Boolean> {
    public static final AdBreakEventFilter INSTANCE = new AdBreakEventFilter();

    public AdBreakEventFilter() {
        super(1, PlaybackEventFilter.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    @Override
    public final Boolean invoke(KClass<? extends Event> p0) {
        return Boolean.valueOf(PlaybackEventFilter.isPassThrough(p0));
    }
}
