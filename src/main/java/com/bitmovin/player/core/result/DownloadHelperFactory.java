/*
 * Static builders for a download helper. Two of them build a media item from a URI and a type
 * string. The third wraps an item that is already built, together with the caller's renderer
 * factory, parameters and capabilities.
 */
package com.bitmovin.player.core.result;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import jc.b1_2;
import jc.l2_2;

import je.n_2;

import le.m_2;

import md.j_2;

import ne.u0_2;

import od.z_2;

public final class DownloadHelperFactory {
    public static final j_2 createDownload(Uri sourceUri, String downloadType, Context context) {
        b1_2.c_2 mediaItemBuilder = new b1_2.c_2();
        mediaItemBuilder.b = sourceUri;
        mediaItemBuilder.c = downloadType;
        b1_2 mediaItem = mediaItemBuilder.a();
        n_2.c_2 defaultParameters = j_2.n;
        b1_2.h_2 localConfiguration = mediaItem.i;
        // Throws NullPointerException if the built item has no local configuration, before its
        // fields are read on the next line.
        Objects.requireNonNull(localConfiguration);
        ne.a_2.a(u0_2.Q(localConfiguration.h, localConfiguration.i) == 4);
        // Track selection parameters start from values derived from the context, and two builder
        // flags are overridden before building.
        n_2.c_2 contextParameters = n_2.c_2.b(context);
        n_2.c_2.a_2 parametersBuilder = new n_2.c_2.a_2(contextParameters);
        parametersBuilder.x = true;
        parametersBuilder.J = false;
        return j_2.d(mediaItem, new n_2.c_2(parametersBuilder), null, null);
    }

    public static final j_2 createDownloadWithFactory(Uri sourceUri, String downloadType, Context context,
            m_2.a_2 dataSourceFactory) {
        b1_2.c_2 mediaItemBuilder = new b1_2.c_2();
        mediaItemBuilder.b = sourceUri;
        mediaItemBuilder.c = downloadType;
        // Passes the helper class's default parameters, a renderer factory created from the
        // context, and the caller's data source factory.
        return j_2.d(mediaItemBuilder.a(), j_2.n, new jc.m_2(context), dataSourceFactory);
    }

    public static final j_2 createDownloadFromMediaItem(b1_2 mediaItem, z_2 rendererFactory,
            n_2.c_2 trackSelectorParameters, l2_2[] rendererCapabilities) {
        return new j_2(mediaItem, rendererFactory, trackSelectorParameters, rendererCapabilities);
    }
}
