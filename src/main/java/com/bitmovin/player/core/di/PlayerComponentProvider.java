/*
 * Extends PlayerComponent without adding members; its nested factory takes the same four inputs as
 * the other component factories but returns this type.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.source.LicenseKeyHolder;

public interface PlayerComponentProvider extends PlayerComponent {

    public interface PlayerComponentProviderFactory
    {
        PlayerComponentProvider create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks);
    }
}
