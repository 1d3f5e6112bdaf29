/*
 * Wraps a scheme id string as a value type whose equality, hash and text all come from that string
 * alone.
 */
package app.auth;

import runtime.Intrinsics;

public final class AuthSchemeId {
    public final String id;

    public AuthSchemeId(final String id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof AuthSchemeId && Intrinsics.areEqual(this.id, ((AuthSchemeId) obj).id);
    }

    public String toString() {
        return format(id);
    }

    /**
     * String.valueOf keeps a null id printable: format("basic") gives AuthSchemeId(id=basic), and
     * format(null) gives AuthSchemeId(id=null).
     */
    public static String format(final String value) {
        return "AuthSchemeId(id=".concat(String.valueOf(value)).concat(")");
    }
}
