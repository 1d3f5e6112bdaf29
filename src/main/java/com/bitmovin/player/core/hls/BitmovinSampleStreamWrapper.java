/*
 * Keeps the sample stream wrapper behaviour of o_2 and changes only how failed loads are answered.
 * Errors that ExceptionUtil.isIgnorableLoadError accepts get the fixed decision e0_2.e. Every
 * other error is decided by the superclass with the same arguments.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.Nullable;

import com.bitmovin.player.core.util.ExceptionUtil;

import java.io.IOException;
import java.util.Map;

import jc.v0_2;

import le.d0_2;
import le.e0_2;

import od.g0_2;

import pc.m_2;
import pc.n_2;

import ud.o_2;

public class BitmovinSampleStreamWrapper extends o_2 {
    public BitmovinSampleStreamWrapper(String uid, int type, o_2.b_2 callback, ud.g chunkSource, Map<String, pc.f_2> overridingDrmInitData, le.b_2 allocator, long startTimeUs, @Nullable v0_2 muxedAudioFormat, n_2 drmSessionManager, m_2.a_2 drmEventDispatcher, d0_2 loadErrorHandlingPolicy, g0_2.a_2 eventDispatcher, int metadataType) {
        super(uid, type, callback, chunkSource, overridingDrmInitData, allocator, startTimeUs, muxedAudioFormat, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, metadataType);
    }

    /**
     * For an ignorable error, the timings and errorCount are not looked at, so repeated failures
     * of that kind do not change the decision.
     */
    @Override // ud.o_2
    public e0_2.b_2 onLoadError(qd.e_2 loadEventInfo, long elapsedMs, long loadDurationMs, IOException error, int errorCount) {
        return ExceptionUtil.isIgnorableLoadError(error) ? e0_2.e : super.onLoadError(loadEventInfo, elapsedMs, loadDurationMs, error, errorCount);
    }
}
