package com.bitmovin.player.core.subtitle;

import androidx.annotation.NonNull;

import zd.e_2;
import zd.f_2;

/**
 * SubRip decoder that wraps the parsed cues into a {@link SubripSubtitle}.
 */
public class SubripDecoder extends e_2 {

    @NonNull
    private fe.a_2 subtitleParser = new fe.a_2();

    public SubripDecoder() {
        // The name is passed to the base decoder and identifies this decoder instance.
        super("BitmovinSubripDecoder");
    }

    @Override
    public f_2 decode(byte[] data, int size, boolean reset) {
        // The reset flag is ignored; each call parses the given bytes independently.
        return new SubripSubtitle(subtitleParser.a(data, size));
    }
}
