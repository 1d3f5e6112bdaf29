/*
 * Exception naming a required attribute that was absent; because it is an IllegalStateException,
 * parseImageStreamInfo catches it and turns it into a parsing warning.
 */
package com.bitmovin.player.core.thumbnail;

import vn.k_2;

public final class MissingAttributeException extends IllegalStateException {
    private final String attribute;

    public MissingAttributeException(String attribute) {
        super("Missing required attribute " + attribute);
        k_2.f(attribute, "attribute");
        this.attribute = attribute;
    }

    /**
     * Equality and hash depend only on the attribute name, so two instances for "URI" are equal
     * wherever they were thrown.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingAttributeException)) {
            return false;
        }
        return k_2.a(this.attribute, ((MissingAttributeException) other).attribute);
    }

    public int hashCode() {
        return this.attribute.hashCode();
    }

    public String toString() {
        return ad.g.d(android.support.v4.media.c_2.b("MissingAttributeException(attribute="), this.attribute, ')');
    }
}
