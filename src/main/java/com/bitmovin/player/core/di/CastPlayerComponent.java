/*
 * Declares the Cast player component variant, built by its nested Factory from the same four
 * inputs as the other component factories; it adds no members to PlayerComponent.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.source.LicenseKeyHolder;

public interface CastPlayerComponent extends PlayerComponent {
    public interface Factory {
        CastPlayerComponent create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks);
    }
}
