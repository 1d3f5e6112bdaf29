// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.source.SourceType; not served).
package com.bitmovin.player.api.source;

public enum SourceType {
    Dash,
    Hls,
    Smooth,
    Progressive
}
