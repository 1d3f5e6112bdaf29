/*
 * Single shared holder, since the constructor is private; its three accessors return the Caf,
 * Source and Offline serializer sets from PolymorphicSerializers on each call.
 */
package com.bitmovin.player.core.scheme;

public final class Schemes {
    public static final Schemes INSTANCE = new Schemes();

    private Schemes() {
    }

    public final dr.a_2 primaryScheme() {
        return PolymorphicSerializers.getCafSerializers();
    }

    public final dr.a_2 secondaryScheme() {
        return PolymorphicSerializers.getSourceSerializers();
    }

    public final dr.a_2 tertiaryScheme() {
        return PolymorphicSerializers.getOfflineSerializers();
    }
}
