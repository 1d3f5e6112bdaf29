/*
 * Turns web UI options into a PlayerConfig and a PlayerViewConfig, and decides whether a playlist
 * transition changes the VR content type. Each public method forwards to a private one. c and d
 * read the same three string options from b_2: a() gives the CSS, b() the JS and c() the
 * supplemental CSS. Any option left null takes its value from a default config.
 */
package com.bitmovin.player.ui.web.a;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.PlayerViewConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.ui.UiConfig;
import com.bitmovin.player.ui.web.c.b_2;

public final class a_2 {
    /**
     * Shared default web UI. d reads its CSS, supplemental CSS and JS locations as the fallbacks
     * for options that are null.
     */
    private static final UiConfig.WebUi a = new UiConfig.WebUi(null, null, null, false, 15, null);

    /**
     * The result carries only a style and a playback config built from the options. Every other
     * PlayerConfig argument is null.
     */
    public static final PlayerConfig a(b_2 webUiOptions) {
        return c(webUiOptions);
    }

    public static final boolean a(PlayerEvent.PlaylistTransition transition) {
        return b(transition);
    }

    public static final PlayerViewConfig b(b_2 webUiOptions) {
        return d(webUiOptions);
    }

    // True when the VR content type differs between the outgoing and the incoming source.
    private static final boolean b(PlayerEvent.PlaylistTransition transition) {
        // Compares the VR content types of the outgoing and incoming sources by reference. If both
        // sources report the same type, the result is false.
        return transition.getFrom().getConfig().getVrConfig().getVrContentType()
                != transition.getTo().getConfig().getVrConfig().getVrContentType();
    }

    // Options left unset fall back to the values of a fresh default config.
    private static final PlayerConfig c(b_2 webUiOptions) {
        // Fresh default configs, used only to read the fallback values below.
        StyleConfig styleConfig = new StyleConfig(false, null, null, null, false, null, 63, null);
        PlaybackConfig playbackConfig = new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, 1023, null);
        String cssOption = webUiOptions.a();
        String playerUiCss = cssOption == null ? styleConfig.getPlayerUiCss() : cssOption;
        String jsOption = webUiOptions.b();
        String playerUiJs = jsOption == null ? styleConfig.getPlayerUiJs() : jsOption;
        String supplementalCssOption = webUiOptions.c();
        String supplementalPlayerUiCss = supplementalCssOption == null ? styleConfig.getSupplementalPlayerUiCss() : supplementalCssOption;
        // The rebuilt style keeps only the three resolved strings, and its other settings are
        // passed as false or null.
        StyleConfig style = new StyleConfig(false, playerUiCss, supplementalPlayerUiCss, playerUiJs, false, null, 49, null);
        Boolean autoplayOption = webUiOptions.d();
        // Example: if d() returns null, autoplay is whatever a default PlaybackConfig reports from
        // isAutoplayEnabled().
        boolean autoplay = autoplayOption != null ? autoplayOption.booleanValue() : playbackConfig.isAutoplayEnabled();
        Boolean timeShiftOption = webUiOptions.f();
        boolean timeShift = timeShiftOption != null ? timeShiftOption.booleanValue() : playbackConfig.isTimeShiftEnabled();
        Boolean mutedOption = webUiOptions.e();
        boolean muted = mutedOption != null ? mutedOption.booleanValue() : playbackConfig.isMuted();
        // The arguments go in the order autoplay, muted, time shift. So e() sets muted and f()
        // sets time shift.
        PlaybackConfig playback = new PlaybackConfig(autoplay, muted, timeShift, null, null, false, null, null, null, null, 1016, null);
        return new PlayerConfig(null, style, playback, null, null, null, null, null, null, null, null, 2041, null);
    }

    private static final PlayerViewConfig d(b_2 webUiOptions) {
        String cssOption = webUiOptions.a();
        // The same a() option that c uses as the player UI CSS is used here as the CSS location.
        // Example: a null a() gives the location from the shared default field a.
        String cssLocation = cssOption == null ? a.getCssLocation() : cssOption;
        String supplementalCssOption = webUiOptions.c();
        String supplementalCssLocation = supplementalCssOption == null ? a.getSupplementalCssLocation() : supplementalCssOption;
        String jsOption = webUiOptions.b();
        String jsLocation = jsOption == null ? a.getJsLocation() : jsOption;
        UiConfig.WebUi webUi = new UiConfig.WebUi(cssLocation, supplementalCssLocation, jsLocation, false, 8, null);
        // The view config wraps only the resolved web UI. Its other settings are passed as false
        // or null.
        return new PlayerViewConfig(webUi, false, null, 6, null);
    }
}
