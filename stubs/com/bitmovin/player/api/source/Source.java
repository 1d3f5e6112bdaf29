// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.source.Source; not served): only the members the app calls.
package com.bitmovin.player.api.source;

public interface Source {
    SourceConfig getConfig();

    static Source create(SourceConfig config) {
        return () -> config;
    }
}
