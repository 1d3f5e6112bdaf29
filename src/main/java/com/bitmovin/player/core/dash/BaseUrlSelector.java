/*
 * Contract for choosing one URL string from a list of DASH base URLs.
 */
package com.bitmovin.player.core.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.List;

public interface BaseUrlSelector {
    String selectBaseUrl(List<BaseUrl> urls);
}
