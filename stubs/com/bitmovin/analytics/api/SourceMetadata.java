// Stand-in for the Bitmovin Analytics SDK (com.bitmovin.analytics.api.SourceMetadata; not served).
package com.bitmovin.analytics.api;

public class SourceMetadata {
    private final String title;
    private final String videoId;
    private final Boolean isLive;
    private final CustomData customData;

    /**
     * The cdnProvider and path arguments are dropped here, unlike the SDK's class, which keeps
     * them.
     */
    public SourceMetadata(String title, String videoId, String cdnProvider, String path, Boolean isLive, CustomData customData) {
        this.title = title;
        this.videoId = videoId;
        this.isLive = isLive;
        this.customData = customData;
    }
}
