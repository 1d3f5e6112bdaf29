/*
 * Converts a DrmConfig to and from a DrmConfigSurrogate and picks the concrete config type from
 * which surrogate fields are set. Writing sends a ClearKeyConfig as its entries only, and any
 * other config as its license URL and HTTP headers. Reading rebuilds a ClearKeyConfig when
 * clearkey entries are present and a WidevineConfig otherwise.
 */
package com.bitmovin.player.core.serializers;

import android.annotation.SuppressLint;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DrmConfigSerializer implements yq.c_2<DrmConfig> {
    public static final DrmConfigSerializer INSTANCE = new DrmConfigSerializer();
    private static final ar.e_2 descriptor = DrmConfigSurrogate.Companion.serializer().getDescriptor();

    private DrmConfigSerializer() {}

    @Override
    @SuppressLint("NewApi")
    public DrmConfig deserialize(br.d_2 decoder) {
        DrmConfigSurrogate surrogate = decoder.k(DrmConfigSurrogate.Companion.serializer());
        DrmConfig config;
        // Clearkey entries take precedence; any widevine data in the same surrogate is ignored on
        // this path.
        if (surrogate.getClearkey() != null) {
            ClearKeyConfigEntry[] entries;
            // The entries list becomes an array, and that array is copied again before it reaches
            // the config.
            config = new ClearKeyConfig(Arrays.copyOf(entries = surrogate.getClearkey().toArray(new ClearKeyConfigEntry[0]),
                    entries.length));
        } else {
            Map headers = null;
            WidevineConfigSurrogate widevine;
            // With no widevine section the license URL is null, and the headers below stay null as
            // well.
            config = new WidevineConfig((widevine = surrogate.getWidevine()) != null ? widevine.getLicenseUrl() : null);
            WidevineConfigSurrogate widevineSurrogate = surrogate.getWidevine();
            if (widevineSurrogate != null) {
                Iterable headerEntries = widevineSurrogate.getHeaders();
                if (headerEntries != null) {
                    int capacity = hn.g0_2.h(hn.p_2.x(headerEntries, 10));
                    // Capacity never drops below 16: a computed 3 becomes 16, while a computed 40
                    // stays 40.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map headerMap = new LinkedHashMap<>(initialCapacity);
                    for (HeaderSurrogate header : (Iterable<HeaderSurrogate>) headerEntries) {
                        // LinkedHashMap keeps the headers in their original order; a repeated name
                        // keeps the value of its last occurrence.
                        headerMap.put(header.getName(), header.getValue());
                    }
                    headers = hn.h0_2.w(headerMap);
                }
            }
            config.setHttpHeaders(headers);
        }
        return config;
    }

    @Override
    public void serialize(br.e_2 encoder, DrmConfig value) {
        // The type check picks the surrogate shape. A WidevineConfig or any other non-ClearKey
        // subtype takes the second branch and is read back as a WidevineConfig.
        DrmConfigSurrogate surrogate = value instanceof ClearKeyConfig
                ? new DrmConfigSurrogate(null, null, hn.l_2.h(((ClearKeyConfig) value).getEntries()))
                : new DrmConfigSurrogate(value.getLicenseUrl(), value.getHttpHeaders(), null, 4, null);
        encoder.L(DrmConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
