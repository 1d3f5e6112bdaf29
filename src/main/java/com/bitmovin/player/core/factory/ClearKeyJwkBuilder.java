/*
 * Builds the JSON Web Key form of a ClearKey entry. The key and key ID arrive as hex text, are
 * padded to even length, turned into bytes and Base64-encoded by HexBase64Utils. The results are
 * then passed to the builder as the kty, kid and k fields.
 */
package com.bitmovin.player.core.factory;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

public final class ClearKeyJwkBuilder {
    public static final dr.a0_2 toJwk(ClearKeyConfigEntry clearKeyConfigEntry, String missingKidPlaceholder) {
        vn.k_2.f(clearKeyConfigEntry, "<this>");
        vn.k_2.f(missingKidPlaceholder, "missingKidPlaceholder");
        mf.k_2 builder = new mf.k_2();
        String encodeKid = encodeKid(clearKeyConfigEntry);
        // encodeKid yields null only when the entry has no kid, so the caller's placeholder is
        // then passed as the kid value instead.
        if (encodeKid == null) {
            encodeKid = missingKidPlaceholder;
        }
        // kty is always oct, the JSON Web Key type for a symmetric key given as raw bytes in k.
        eb.a_2.g(builder, "kty", "oct");
        eb.a_2.g(builder, "kid", encodeKid);
        eb.a_2.g(builder, "k", encodeKey(clearKeyConfigEntry));
        return builder.a();
    }

    public static final String encodeKey(ClearKeyConfigEntry clearKeyConfigEntry) {
        vn.k_2.f(clearKeyConfigEntry, "<this>");
        // Example: key "abc" is padded to "0abc", which gives bytes 0x0A and 0xBC before encoding.
        return HexBase64Utils.bytesToBase64(HexBase64Utils.hexToBytes(HexBase64Utils.padHex(clearKeyConfigEntry.getKey())));
    }

    public static final String encodeKid(ClearKeyConfigEntry clearKeyConfigEntry) {
        vn.k_2.f(clearKeyConfigEntry, "<this>");
        String kid = clearKeyConfigEntry.getKid();
        if (kid != null) {
            String padHex = HexBase64Utils.padHex(kid);
            if (padHex != null) {
                byte[] hexToBytes = HexBase64Utils.hexToBytes(padHex);
                if (hexToBytes != null) {
                    return HexBase64Utils.bytesToBase64(hexToBytes);
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
