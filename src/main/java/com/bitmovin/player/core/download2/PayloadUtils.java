/*
 * Turns an OfflineContent into a byte payload. createContentInfo packs the content ID, root
 * folder, source config and a marshalled callback bundle into an OfflineContentRecord. serialize
 * encodes that record with the scheme from Schemes.INSTANCE.secondaryScheme(), converts the text
 * to bytes and hands them to ByteArrayHelperKt.passThrough. createDrmBridge gathers the resource
 * identifier callback and, for Widevine DRM, the prepare-message and prepare-license callbacks.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.offline3.ByteArrayHelperKt;
import com.bitmovin.player.core.offline3.DrmCallbackHolder;
import com.bitmovin.player.core.offline3.DrmCallbackPair;
import com.bitmovin.player.core.offline3.OfflineContentCallbacks;
import com.bitmovin.player.core.offline3.OfflineContentRecord;
import com.bitmovin.player.core.offline3.ParceledOfflineContentCallbacks;
import com.bitmovin.player.core.scheme.Schemes;
import com.bitmovin.player.offline.OfflineContent;

import vn.c0_2;
import vn.k_2;

public final class PayloadUtils {
    public static final byte[] serialize(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        dr.a_2 json = Schemes.INSTANCE.secondaryScheme();
        OfflineContentRecord contentRecord = createContentInfo(offlineContent);
        // The record is encoded to a String through a serializer looked up for
        // OfflineContentRecord, then turned into bytes with the charset held in lq.a_2.b.
        byte[] bytes = json.b(fk.c_2.g(json.b, c0_2.f(OfflineContentRecord.class)), contentRecord).getBytes(lq.a_2.b);
        k_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        return ByteArrayHelperKt.passThrough(bytes);
    }

    private static final OfflineContentCallbacks createDrmBridge(OfflineContent offlineContent) {
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.getResourceIdentifierCallback$player_core_release();
        DrmConfig drmConfig = offlineContent.getSourceConfig().getDrmConfig();
        // Callbacks are taken only from a WidevineConfig. Any other DRM config, or none, leaves
        // both callbacks null, but the pair and holder are still built.
        WidevineConfig widevineConfig = drmConfig instanceof WidevineConfig ? (WidevineConfig) drmConfig : null;
        PrepareMessageCallback prepareMessageCallback = widevineConfig != null ? widevineConfig.getPrepareMessageCallback() : null;
        DrmConfig licenseDrmConfig = offlineContent.getSourceConfig().getDrmConfig();
        WidevineConfig licenseWidevineConfig = licenseDrmConfig instanceof WidevineConfig ? (WidevineConfig) licenseDrmConfig : null;
        PrepareLicenseCallback prepareLicenseCallback = licenseWidevineConfig != null ? licenseWidevineConfig.getPrepareLicenseCallback() : null;
        DrmCallbackPair drmCallbackPair = new DrmCallbackPair(prepareMessageCallback, prepareLicenseCallback);
        DrmCallbackHolder drmCallbackHolder = new DrmCallbackHolder(drmCallbackPair);
        return new OfflineContentCallbacks(resourceIdentifierCallback, drmCallbackHolder);
    }

    private static final OfflineContentRecord createContentInfo(OfflineContent offlineContent) {
        // the first argument is left to its default value (mask 1)
        return new OfflineContentRecord(0, offlineContent.getContentID(), offlineContent.getRootFolder(), offlineContent.getSourceConfig(), ParceledOfflineContentCallbacks.marshall(createDrmBridge(offlineContent)), 1, null);
    }
}
