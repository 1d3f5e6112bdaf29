/*
 * Declares one player component variant, built by its nested Factory from a context, player
 * config, license key holder and playback tweaks; it adds no members to PlayerComponent.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.source.LicenseKeyHolder;

public interface BasicPlayerComponent extends PlayerComponent {
    public interface Factory {
        BasicPlayerComponent create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks);
    }
}
