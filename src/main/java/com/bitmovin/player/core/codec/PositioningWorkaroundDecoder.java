package com.bitmovin.player.core.codec;

import functions.Function0;
import subtitle.PositioningSubtitleDecoder;
import text.Subtitle;

/**
 * A subtitle decoder whose positioning workaround is switched on or off by the given supplier.
 */
public class PositioningWorkaroundDecoder extends PositioningSubtitleDecoder {
    private final Function0<Boolean> workaroundEnabled;

    public PositioningWorkaroundDecoder(Function0<Boolean> workaroundEnabled) {
        this.workaroundEnabled = workaroundEnabled;
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) {
        return super.decode(data, size, reset);
    }

    @Override
    public boolean shouldApplyPositioningWorkaround() {
        return workaroundEnabled.invoke();
    }
}
