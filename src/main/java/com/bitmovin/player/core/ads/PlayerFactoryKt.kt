/*
 * Builds player instances and provides small helpers used around them. createPlayer resolves a
 * license key and wraps it in a holder. It then picks one of five component factories, based on
 * whether the player serves ads, whether casting is available and whether the playback event
 * filter is on. Extensions also read a key from manifest metadata, cast playlist sources to their
 * internal type and emit warning events.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import android.content.pm.PackageManager
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.ads2.PlaybackEventFilter
import com.bitmovin.player.core.di.ComponentFactory
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.di.PlayerComponentFactory
import com.bitmovin.player.core.di.PlayerComponentFactory2
import com.bitmovin.player.core.di.PlayerComponents
import com.bitmovin.player.core.di.PlayerComponents2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.exoplayer.PlaybackTweaks

/**
 * Returns null instead of throwing when the package lookup fails or the key is absent, because
 * runCatching catches the exception and getOrNull maps it to null.
 */
internal fun Context.readLicenseKey(): String? {
    return runCatching {
        // Build SDK 33 and up takes an ApplicationInfoFlags object, while older levels use the
        // overload with int flags.
        val applicationInfo = if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.ApplicationInfoFlags.of(
                    PackageManager.GET_META_DATA.toLong(),
                ),
            )
        } else {
            packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA,
            )
        }

        // metaData is null when the manifest declares no meta-data, so the safe call yields null
        // instead of failing.
        applicationInfo.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
    }.getOrNull()
}

internal fun createPlayer(
    context: Context,
    playerConfig: PlayerConfig,
    isAdvertising: Boolean = false,
): Player {
    val licenseKey = resolveLicenseKey(context, playerConfig, isAdvertising)

    val licenseKeyHolder = LicenseKeyHolder(licenseKey)
    // Casting counts as enabled only when the cast manager was initialized and the config allows
    // it. If either is false, casting is disabled.
    val castEnabled = BitmovinCastManager.isInitialized() && playerConfig.remoteControlConfig.isCastEnabled

    val turboSignalingFilterEnabled = PlaybackEventFilter.isEnabled()

    val tweaksConfig = playerConfig.tweaksConfig
    // Software decoding for ads is requested only for an advertising player whose tweaks config
    // sets that preference.
    val playbackTweaks = PlaybackTweaks(
        tweaksConfig.shouldApplyTtmlRegionWorkaround,
        tweaksConfig.devicesThatRequireSurfaceWorkaround,
        isAdvertising && tweaksConfig.preferSoftwareDecodingForAds,
    )

    // Each combination of advertising, casting and filter support has its own component factory
    val playerComponent: PlayerComponent =
        if (isAdvertising) {
            PlayerComponents.getInstance().create(
                context,
                playerConfig,
                licenseKeyHolder,
                playbackTweaks,
            )
        } else {
            // For example, cast on with the filter off selects PlayerComponentFactory, and both on
            // fall through to PlayerComponents2.
            if (!castEnabled && !turboSignalingFilterEnabled) {
                ComponentFactory.createPlayerComponentFactory().create(
                    context,
                    playerConfig,
                    licenseKeyHolder,
                    playbackTweaks,
                )
            } else if (castEnabled && !turboSignalingFilterEnabled) {
                PlayerComponentFactory.createPlayerComponentFactory().create(
                    context,
                    playerConfig,
                    licenseKeyHolder,
                    playbackTweaks,
                )
            } else if (!castEnabled && turboSignalingFilterEnabled) {
                PlayerComponentFactory2.createFactory().create(
                    context,
                    playerConfig,
                    licenseKeyHolder,
                    playbackTweaks,
                )
            } else {
                PlayerComponents2.newPlayerComponentFactory().create(
                    context,
                    playerConfig,
                    licenseKeyHolder,
                    playbackTweaks,
                )
            }
        }

    // The cast requires the component's player to be a DefaultPlayer, which is then linked back to
    // its own component.
    val player = playerComponent.player
    (player as DefaultPlayer).setPlayerComponent(playerComponent)

    return player
}

private fun resolveLicenseKey(context: Context, playerConfig: PlayerConfig, isAdvertising: Boolean): String {
    return if (isAdvertising) {
        "advertising"
    } else {
        // The config key takes precedence, then manifest metadata. A LicenseKeyMissingException is
        // thrown only when both are null.
        playerConfig.key ?: context.readLicenseKey() ?: throw LicenseKeyMissingException()
    }
}

internal fun PlaylistConfig.toInternalSources(): List<InternalSource> {
    // Every source must be an InternalSource, since any other type makes the cast throw
    // ClassCastException.
    return sources.map { it as InternalSource }
}

/**
 * Both public helpers delegate to private emitters that wrap the message in a PlayerEvent.Warning
 * with the matching warning code.
 */
internal fun EventEmitter3.warnIncorrectApiUsage(message: String) {
    emitIncorrectApiUsage(message)
}

internal fun EventEmitter3.warnFeatureContextuallyUnsupported(message: String) {
    emitFeatureUnsupported(message)
}

private fun EventEmitter3.emitIncorrectApiUsage(message: String) {
    this.emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, message))
}

private fun EventEmitter3.emitFeatureUnsupported(message: String) {
    this.emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message))
}
