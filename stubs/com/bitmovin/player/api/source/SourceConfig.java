// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.source.SourceConfig; not served): only the members the app calls.
package com.bitmovin.player.api.source;

public class SourceConfig {
    public static final Companion Companion = new Companion();

    private final String url;
    private final SourceType type;

    public SourceConfig(String url, SourceType type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public SourceType getType() {
        return type;
    }

    public static final class Companion {
        /** Like the SDK: the type is guessed from the URL's ending; a blank URL is refused. */
        public SourceConfig fromUrl(String url) {
            if (url == null || url.trim().isEmpty()) {
                throw new IllegalArgumentException("Invalid source URL: \"" + url + "\"");
            }
            String path = url.split("\\?")[0].toLowerCase();
            SourceType type = path.endsWith(".mpd") ? SourceType.Dash
                    : path.endsWith(".ism/manifest") ? SourceType.Smooth
                    : path.endsWith(".m3u8") ? SourceType.Hls : SourceType.Progressive;
            return new SourceConfig(url, type);
        }
    }
}
