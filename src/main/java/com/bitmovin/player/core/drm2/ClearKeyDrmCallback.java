/*
 * Answers ClearKey key requests locally. The constructor turns the ClearKeyConfig into a license
 * template string that holds a placeholder token, and does this once. For each key request,
 * ClearKeyLicenses.createRequest builds a data string, which is passed to r_2.A together with the
 * template and that token. The result is returned as UTF-8 bytes. Provisioning is not supported
 * and always throws.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.api.drm.ClearKeyConfig;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import lq.r_2;

import pc.a0_2;
import pc.u_2;

public final class ClearKeyDrmCallback implements a0_2 {
    /**
     * Built once in the constructor and only read after that; it holds the placeholder token that
     * each key request passes to r_2.A.
     */
    private final String licenseTemplate;

    public ClearKeyDrmCallback(ClearKeyConfig clearKeyConfig) {
        Intrinsics.checkNotNullParameter(clearKeyConfig, "clearKeyConfig");
        this.licenseTemplate = ClearKeyLicenses.createTemplate(clearKeyConfig, "{{BIT-PLACEHOLDER}}").toString();
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, u_2.a_2 request) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(request, "request");
        String data = ClearKeyLicenses.createRequest(request);
        String license = r_2.A(this.licenseTemplate, "{{BIT-PLACEHOLDER}}", data);
        byte[] bytes = license.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, u_2.d_2 request) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(request, "request");
        throw new UnsupportedOperationException();
    }
}
