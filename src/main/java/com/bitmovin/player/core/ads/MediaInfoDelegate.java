/*
 * Kotlin mutable property reference to ImaAdPlayer's mediaInfo field, built when removeCallback
 * creates a forwarder to match against; it behaves exactly like MediaInfoAccessor.
 */
package com.bitmovin.player.core.ads;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class MediaInfoDelegate extends MutablePropertyReference0Impl {
    public MediaInfoDelegate(Object obj) {
        super(obj, ImaAdPlayer.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;", 0);
    }

    @Override // kotlin.reflect.KProperty0
    public Object get() {
        AdMediaInfo adMediaInfo = ImaAdPlayer.access$getMediaInfo((ImaAdPlayer) this.receiver);
        // Before the first loadAd the field is null, and reading it throws
        // UninitializedPropertyAccessException rather than returning null.
        if (adMediaInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaInfo");
            throw null;
        }
        return adMediaInfo;
    }

    @Override // kotlin.reflect.KMutableProperty0
    public void set(Object obj) {
        ImaAdPlayer.access$setMediaInfo((ImaAdPlayer) this.receiver, (AdMediaInfo) obj);
    }
}
