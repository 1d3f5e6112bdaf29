/*
 * Adapts a MediaCodecSelector into a three-argument function so DecoderInfoProvider can call it
 * through invoke.
 */
package com.bitmovin.player.core.exoplayer;

import cd.MediaCodecInfo;
import cd.MediaCodecSelector;

import java.util.List;

import un.Function3;

final class DecoderInfosReference extends vn.j_2 implements Function3 {
    public DecoderInfosReference(Object selector) {
        // The selector passed here is the receiver that getDecoderInfosFor later reads back from
        // this.receiver, and 3 matches the argument count of invoke.
        super(3, selector, MediaCodecSelector.class, "getDecoderInfos", "getDecoderInfos(Ljava/lang/String;ZZ)Ljava/util/List;", 0);
    }

    public final List<MediaCodecInfo> getDecoderInfosFor(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        return ((MediaCodecSelector) this.receiver).getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    @Override
    public Object invoke(Object mimeType, Object requiresSecureDecoder, Object requiresTunnelingDecoder) {
        // The casts followed by unboxing mean a null or non-Boolean flag argument throws instead
        // of defaulting.
        return getDecoderInfosFor((String) mimeType, (Boolean) requiresSecureDecoder, (Boolean) requiresTunnelingDecoder);
    }
}
