/*
 * Wraps a function that lists decoders and exposes it as a MediaCodecSelector that reorders the
 * result. getDecoderInfos passes the MIME type and the two requirement flags to the stored
 * function. It then sorts the returned entries by their boolean field g and hands both groups to
 * hn.v_2.g0 to form the answer.
 */
package com.bitmovin.player.core.exoplayer;

import cd.MediaCodecInfo;
import cd.MediaCodecSelector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import un.Function3;

import vn.DefaultConstructorMarker;

public final class DecoderInfoProvider implements MediaCodecSelector {
    private final Function3<String, Boolean, Boolean, List<MediaCodecInfo>> decoderInfosProvider;

    public DecoderInfoProvider(Function3<? super String, ? super Boolean, ? super Boolean, ? extends List<MediaCodecInfo>> getDefaultDecoderInfos) {
        this.decoderInfosProvider = (Function3<String, Boolean, Boolean, List<MediaCodecInfo>>) (Function3) getDefaultDecoderInfos;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        Iterable iterable = (List) this.decoderInfosProvider.invoke(mimeType, Boolean.valueOf(requiresSecureDecoder), Boolean.valueOf(requiresTunnelingDecoder));
        ArrayList flaggedInfos = new ArrayList();
        ArrayList otherInfos = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each entry lands in exactly one list, in iteration order, so [A(g), B, C(g)] gives
            // otherInfos=[B] and flaggedInfos=[A, C].
            if (((MediaCodecInfo) next).g) {
                flaggedInfos.add(next);
            } else {
                otherInfos.add(next);
            }
        }
        // Decoders without the flag come first
        return hn.v_2.g0((List) otherInfos, (List) flaggedInfos);
    }

    public DecoderInfoProvider(Function3 function3, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 0 of defaultsMask is set, function3 is ignored and a DecoderInfosReference over
        // cd.s_2::e is used instead. For example, mask 1 picks that selector and mask 0 keeps
        // function3.
        this((defaultsMask & 1) != 0 ? new DecoderInfosReference((MediaCodecSelector) cd.s_2::e) : function3);
    }
}
