/*
 * Subclasses h_2 and changes only how load errors are answered. The constructor forwards all
 * eleven arguments unchanged to the superclass. onLoadError returns e0_2.e directly when
 * ExceptionUtil.matchesKnownCause recognises the IOException, and otherwise defers to the
 * superclass with the same arguments.
 */
package com.bitmovin.player.core.streaming;

import com.bitmovin.player.core.events2.ExceptionUtil;

import java.io.IOException;

import jc.v0_2;

import le.d0_2;
import le.e0_2;

import od.g0_2;
import od.p0_2;

import pc.m_2;
import pc.n_2;

import qd.e_2;
import qd.h_2;
import qd.i_2;

import vn.k_2;

public final class RetryingChunkStream<T extends i_2> extends h_2<T> {
    public RetryingChunkStream(
        int trackType,
        int[] trackTypes,
        v0_2[] formats,
        T chunkSource,
        p0_2.a_2<h_2<T>> callback,
        le.b_2 allocator,
        long position,
        n_2 drmSessionManager,
        m_2.a_2 drmEventDispatcher,
        d0_2 loadErrorHandlingPolicy,
        g0_2.a_2 mediaSourceEventDispatcher
    ) {
        super(
            trackType,
            trackTypes,
            formats,
            chunkSource,
            callback,
            allocator,
            position,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            mediaSourceEventDispatcher
        );
        k_2.f(chunkSource, "chunkSource");
        k_2.f(callback, "callback");
        k_2.f(allocator, "allocator");
        k_2.f(drmSessionManager, "drmSessionManager");
        k_2.f(drmEventDispatcher, "drmEventDispatcher");
        k_2.f(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        k_2.f(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
    }

    @Override
    public e0_2.b_2 onLoadError(e_2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        k_2.f(loadable, "loadable");
        k_2.f(error, "error");
        // For a matching error the superclass is never called, so its handling of errorCount,
        // elapsedMs and durationMs is skipped; every other error takes the inherited path.
        e0_2.b_2 result = ExceptionUtil.matchesKnownCause(error) ? e0_2.e : super.onLoadError(loadable, elapsedMs, durationMs, error, errorCount);
        k_2.e(result, "if (ExceptionUtil.isCaus… error, errorCount)\n    }");
        return result;
    }
}
