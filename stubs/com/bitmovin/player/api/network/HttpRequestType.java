// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.network.HttpRequestType; not served): request kinds the
// player hands to the preprocess callback.
package com.bitmovin.player.api.network;

public enum HttpRequestType {
    ManifestHlsMaster,
    ManifestHlsVariant,
    MediaVideo,
    MediaAudio
}
