/*
 * Wraps a non-null key string as a value: equals, hashCode and toString all rest on the key alone.
 * Two holders with the same key are therefore equal and hash alike, and toString prints the key
 * itself.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseKeyHolder {
    private final String key;

    public LicenseKeyHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseKeyHolder)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((LicenseKeyHolder) obj).key);
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("LicenseKeyHolder(key=").append(this.key).append(')').toString();
    }
}
