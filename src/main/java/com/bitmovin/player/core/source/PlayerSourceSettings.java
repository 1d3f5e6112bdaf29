/*
 * Implements ConfigService by answering configuration queries from a Context and a PlayerConfig.
 * The constructor fixes most answers once: a user agent from device type and platform version, an
 * integration name chosen by runtime detectors, a platform string and license timing values. Only
 * the playlist options can change later, through the setter, which rejects null. The package name
 * and live buffer depth are read on each call.
 */
package com.bitmovin.player.core.source;

import android.app.UiModeManager;
import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistOptions;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.platform.FlutterPluginDetector;
import com.bitmovin.player.core.platform.ReactNativeDetector;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSourceSettings implements ConfigService {
    private final Context context;
    private final String integrationName;
    private final double licenseRetryDelay;
    private final double licenseTimeout;
    private final int licenseRequestTimeoutMs;
    private final String licenseUrl;
    private final PlayerConfig playerConfig;
    private PlaylistOptions playlistOptions;
    private final String platform;
    private final String userAgent;

    public PlayerSourceSettings(Context context, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        // context must be assigned before the user agent line, because getDeviceType reads
        // this.context and would otherwise throw a NullPointerException.
        this.context = context;
        this.playerConfig = playerConfig;
        this.playlistOptions = new PlaylistOptions(false, null, 3, null);
        // Joins device type and platform version with a colon; a "tv" device with platform version
        // v gives "tv:v".
        this.userAgent = getDeviceType() + ':' + EnvironmentUtil.getPlatformVersion();
        this.platform = "android";
        // Detectors are tried in a fixed order and the first that reports true picks the name. If
        // several would match, the earlier one wins, and if none matches the name stays null.
        this.integrationName = ReactNativeDetector.INSTANCE.isRNPlayerViewAvailable() ? "react-native-bitmovin" : (ReactNativeDetector.INSTANCE.isReactRootViewAvailable() ? "react-native-other" : (FlutterPluginDetector.INSTANCE.isPlayerPluginAvailable() ? "flutter-bitmovin" : (FlutterPluginDetector.INSTANCE.isFlutterViewAvailable() ? "flutter-other" : null)));
        this.licenseUrl = "https://licensing.example/licensing";
        this.licenseTimeout = 30.0;
        this.licenseRequestTimeoutMs = 40000;
        this.licenseRetryDelay = 10.0;
    }

    public String getDeviceType() {
        // The system-feature check runs first and wins over any UI mode, so such a device reports
        // "firetv" whatever its mode type.
        if(this.context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            return "firetv";
        }
        UiModeManager uiModeManager = (UiModeManager) this.context.getSystemService("uimode");
        // A missing UiModeManager yields a null mode type, which falls through to "generic".
        Integer modeType = uiModeManager == null ? null : uiModeManager.getCurrentModeType();
        // Mode type 4 maps to "tv", 3 to "car", 6 to "watch" and any other value to "generic";
        // e.g. mode 3 fails the first test and returns "car".
        return modeType != null && modeType == 4 ? "tv" : (modeType != null && modeType == 3 ? "car" : (modeType != null && modeType == 6 ? "watch" : "generic"));
    }

    @Override
    public String getIntegrationName() {
        return this.integrationName;
    }

    @Override
    public int getLicenseRequestTimeout() {
        return this.licenseRequestTimeoutMs;
    }

    @Override
    public double getLicenseRetryDelay() {
        return this.licenseRetryDelay;
    }

    @Override
    public double getLicenseTimeout() {
        return this.licenseTimeout;
    }

    @Override
    public String getLicenseUrl() {
        return this.licenseUrl;
    }

    @Override
    public double getLiveBufferDepth() {
        return this.getPlayerConfig().getLiveConfig().getMinTimeShiftBufferDepth();
    }

    @Override
    public String getPackageName() {
        String packageName = this.context.getApplicationContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "this.context.applicationContext.packageName");
        return packageName;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

    @Override
    public PlaylistOptions getPlaylistOptions() {
        return this.playlistOptions;
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return this.playerConfig;
    }

    @Override
    public String getSdkVersion() {
        return "3.49.0";
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public void setPlaylistOptions(PlaylistOptions playlistOptions) {
        Intrinsics.checkNotNullParameter(playlistOptions, "<set-?>");
        this.playlistOptions = playlistOptions;
    }
}
