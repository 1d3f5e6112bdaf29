/*
 * Immutable pair of a Metadata object and a non-null type string with value semantics. Equality,
 * hash and text form all use both fields, so holders with equal metadata and type match as keys in
 * hash-based collections.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.api.metadata.Metadata;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataHolder {
    private final Metadata metadata;
    private final String type;

    public MetadataHolder(Metadata metadata, String type) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(type, "type");
        this.metadata = metadata;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataHolder)) {
            return false;
        }
        MetadataHolder metadataHolder = (MetadataHolder)obj;
        return Intrinsics.areEqual(this.metadata, metadataHolder.metadata) && Intrinsics.areEqual(this.type, metadataHolder.type);
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Computed as type hash plus 31 times metadata hash; e.g. metadata hash 2 and type hash 5
        // give 5 + 62 = 67, and int overflow simply wraps.
        return this.type.hashCode() + this.metadata.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MetadataHolder(metadata=");
        builder.append(this.metadata);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }
}
