/*
 * Contract for turning an o_2 source configuration into a playable MediaSource.
 */
package com.bitmovin.player.core.source3;

import od.MediaSource;
import pc.o_2;

public interface MediaSourceProvider {
    MediaSource createMediaSource(o_2 sourceConfig);
}
