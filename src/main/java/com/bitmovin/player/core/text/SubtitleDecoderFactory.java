/*
 * Chooses a subtitle decoder by the format's MIME type. TTML gets a decoder that receives the
 * workaround flag, SubRip gets its own decoder, and every other type is delegated to i_2.b.
 * supportsFormat keeps to the same split, so both methods agree on which formats are handled here.
 */
package com.bitmovin.player.core.text;

import androidx.annotation.NonNull;

import jc.v0_2;

import zd.g;
import zd.i_2;

public class SubtitleDecoderFactory implements zd.i_2 {
    /**
     * Tells whether the TTML decoder workaround is enabled.
     */
    @NonNull
    private final un.a_2<Boolean> workaroundEnabled;

    public SubtitleDecoderFactory(@NonNull un.a_2<Boolean> workaroundEnabled) {
        this.workaroundEnabled = workaroundEnabled;
    }

    @Override
    public g createDecoder(v0_2 format) {
        switch (format.s) {
            case "application/ttml+xml":
                // The flag holder itself is passed on rather than a Boolean read now, so its value
                // is not fixed here at creation.
                return new com.bitmovin.player.core.codec.PositioningWorkaroundDecoder(workaroundEnabled);
            case "application/x-subrip":
                return new com.bitmovin.player.core.subtitle.SubripDecoder();
            default:
                return i_2.b.createDecoder(format);
        }
    }

    @Override
    public boolean supportsFormat(v0_2 format) {
        String mimeType = format.s;
        // This lists the same two MIME types as createDecoder, and any other type is answered by
        // i_2.b, as in createDecoder's default branch.
        return "application/ttml+xml".equals(mimeType)
                || "application/x-subrip".equals(mimeType)
                || i_2.b.supportsFormat(format);
    }
}
