/*
 * Subtype of PlaylistApi with no added members; PlaylistImpl implements it.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.playlist.PlaylistApi;

public interface PlaylistApi2 extends PlaylistApi {
}
