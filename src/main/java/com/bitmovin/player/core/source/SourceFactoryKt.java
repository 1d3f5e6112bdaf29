/*
 * Builds sources and holds the shared not-attached failure. createSource makes a unique id and an
 * event emitter around a main-looper Handler, builds the PlayerSource with that emitter, then
 * tells the emitter its source.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.SourceBoundEventEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class SourceFactoryKt {
    public static final Source createSource(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        // A config URL U gives an id of U, a hyphen and a random UUID, so two sources from the
        // same config still get different ids.
        String sourceId = sourceConfig.getUrl() + "-" + UUID.randomUUID();
        SourceBoundEventEmitter contextualBoundEventEmitter = new SourceBoundEventEmitter(new Handler(Looper.getMainLooper()));
        PlayerSource source = new PlayerSource(sourceId, sourceConfig, contextualBoundEventEmitter);
        // The emitter and the source refer to each other, so the emitter can only be given its
        // source after the source is constructed.
        contextualBoundEventEmitter.setSource(source);
        return source;
    }

    /**
     * Always throws IllegalStateException. The Void return type lets callers use it where a value
     * is expected.
     */
    private static final Void throwNotAttached() {
        throw new IllegalStateException("The source is not attached to any player");
    }

    // Never returns normally
    public static final Void failNotAttached() {
        return throwNotAttached();
    }
}
