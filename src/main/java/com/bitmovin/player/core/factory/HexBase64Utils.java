/*
 * Converts between hex text, bytes and Base64 text, and left-pads hex to an even length;
 * ClearKeyJwkBuilder chains padHex, hexToBytes and bytesToBase64.
 */
package com.bitmovin.player.core.factory;

import android.util.Base64;

import java.util.Iterator;

public final class HexBase64Utils {
    public static final byte[] hexToBytes(String str) {
        vn.k_2.f(str, "<this>");
        if (str.length() % 2 != 0) {
            // Odd-length input yields an empty array; ClearKeyJwkBuilder pads first, so its calls
            // don't reach this branch.
            return new byte[0];
        }
        byte[] bytes = new byte[str.length() / 2];
        // steps over the string two hex digits at a time
        Iterator it = ao.l_2.l(ao.l_2.m(0, str.length()), 2).iterator();
        while (((ao.g) it).j) {
            int nextInt = ((hn.d0_2) it).nextInt();
            int i = nextInt / 2;
            int digitValue = digitValue(str.charAt(nextInt), 16) << 4;
            // The high digit is shifted left four bits and the low digit is added: "1f" gives 1 *
            // 16 + 15 = 31.
            bytes[i] = (byte) (digitValue(str.charAt(nextInt + 1), 16) + digitValue);
        }
        return bytes;
    }

    public static final int digitValue(char c, int radix) {
        return Character.digit(c, radix);
    }

    public static final String bytesToBase64(byte[] bytes) {
        vn.k_2.f(bytes, "<this>");
        return Base64.encodeToString(bytes, 11);
    }

    public static final String padHex(String str) {
        vn.k_2.f(str, "<this>");
        if (str.length() % 2 != 0) {
            // Example: "abc" becomes "0abc", which keeps the numeric value while making the length
            // even.
            return "0".concat(str);
        }
        return str;
    }
}
