// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.media.video.quality.VideoQuality; not served).
package com.bitmovin.player.api.media.video.quality;

public class VideoQuality {
    private final int width;
    private final int height;

    public VideoQuality(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
