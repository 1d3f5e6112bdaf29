/*
 * Holds a scheme id string and its attributes as an immutable value, with equality and hashing
 * based on both fields.
 */
package app.auth;

import attributes.Attributes;

import runtime.Intrinsics;

public final class AuthOptionImpl implements AuthOption {
    public final String schemeId;
    public final Attributes attributes;

    public AuthOptionImpl(final String schemeId, final Attributes attributes) {
        Intrinsics.checkNotNullParameter(schemeId, "schemeId");
        this.schemeId = schemeId;
        this.attributes = attributes;
    }

    @Override
    public String getSchemeId() {
        return schemeId;
    }

    @Override
    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        // Formats the id through AuthSchemeId.format, so this text matches how an AuthSchemeId
        // prints.
        return "AuthOptionImpl(schemeId=" + AuthSchemeId.format(schemeId) + ", attributes=" + attributes + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as schemeId*31 + attributes, the same two fields that
        // equals compares.
        return (schemeId.hashCode() * 31) + attributes.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Only another AuthOptionImpl can be equal, so other AuthOption implementations with the
        // same values are not.
        if (!(other instanceof AuthOptionImpl)) {
            return false;
        }
        final AuthOptionImpl otherImpl = (AuthOptionImpl) other;
        if (!Intrinsics.areEqual(schemeId, otherImpl.schemeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(attributes, otherImpl.attributes)) {
            return false;
        }
        return true;
    }
}
