/*
 * Defines what a built player graph exposes, namely the Player and a
 * SearchAndFiltersLoader.Factory; the nested Factory builds it from a context, player config,
 * license key holder and playback tweaks.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.source.LicenseKeyHolder;

public interface PlayerComponent {
    SearchAndFiltersLoader.Factory getFactory();

    Player getPlayer();

    public interface Factory {
        PlayerComponent create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks);
    }
}
