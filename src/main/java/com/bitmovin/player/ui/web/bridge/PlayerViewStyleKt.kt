/*
 * Merges a StyleConfig into a PlayerViewConfig field by field, treating any field equal to the
 * matching value of a freshly built default PlayerViewConfig as unset and filling it from the
 * style. applyStyle handles the top-level fields and delegates the UI config to
 * applyUiConfigStyle, which in turn calls applyWebUiStyle to fill the CSS and JS locations of a
 * web UI.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.ui.UiConfig

/**
 * Serves as the reference for "still at default" checks; a field the caller set explicitly to its
 * default value cannot be told apart and is replaced by the style value.
 */
private val defaultPlayerViewConfig = PlayerViewConfig()

/**
 * Applies a [StyleConfig] to a [PlayerViewConfig]. Values of the [PlayerViewConfig] that are still
 * at their defaults are taken from the [StyleConfig]. If [styleConfig] is null, the config is
 * returned unchanged.
 */
fun PlayerViewConfig.applyStyle(styleConfig: StyleConfig?): PlayerViewConfig {
    if (styleConfig == null) {
        return this
    }

    return copy(
        uiConfig = applyUiConfigStyle(uiConfig, styleConfig),
        hideFirstFrame = when (hideFirstFrame) {
            defaultPlayerViewConfig.hideFirstFrame -> styleConfig.isHideFirstFrame
            else -> hideFirstFrame
        },
        scalingMode = when (scalingMode) {
            defaultPlayerViewConfig.scalingMode -> styleConfig.scalingMode
            else -> scalingMode
        },
    )
}

private fun applyUiConfigStyle(uiConfig: UiConfig, styleConfig: StyleConfig): UiConfig {
    // A style that disables the UI wins over any UiConfig set on the PlayerViewConfig.
    if (!styleConfig.isUiEnabled) {
        return UiConfig.Disabled
    }

    // If the default UI is Disabled there are no web UI defaults to compare against, so the
    // caller's UiConfig is kept as given.
    return when (val defaultUiConfig = defaultPlayerViewConfig.uiConfig) {
        is UiConfig.Disabled -> uiConfig
        is UiConfig.WebUi -> applyWebUiStyle(uiConfig, styleConfig, defaultUiConfig)
    }
}

private fun applyWebUiStyle(uiConfig: UiConfig, styleConfig: StyleConfig, defaultUiConfig: UiConfig.WebUi): UiConfig {
    return when (uiConfig) {
        is UiConfig.Disabled -> uiConfig
        is UiConfig.WebUi -> uiConfig.copy(
            cssLocation = when (uiConfig.cssLocation) {
                // Example: a cssLocation left at the default is replaced by
                // styleConfig.playerUiCss, while a custom location stays; the supplemental CSS and
                // JS locations follow the same rule.
                defaultUiConfig.cssLocation -> styleConfig.playerUiCss
                else -> uiConfig.cssLocation
            },
            supplementalCssLocation = when (uiConfig.supplementalCssLocation) {
                defaultUiConfig.supplementalCssLocation -> styleConfig.supplementalPlayerUiCss
                else -> uiConfig.supplementalCssLocation
            },
            jsLocation = when (uiConfig.jsLocation) {
                defaultUiConfig.jsLocation -> styleConfig.playerUiJs
                else -> uiConfig.jsLocation
            },
        )
    }
}
