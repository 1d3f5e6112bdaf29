/*
 * Declares a disposable source of the current video frame rate as a float.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.Disposable;

public interface VideoFrameRateSource extends Disposable {
    float getCurrentVideoFrameRate();
}
