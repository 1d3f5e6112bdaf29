/*
 * Supplies the serializer for SourceConfigBase: invoke builds a yq.k_2 for the base type that
 * lists OfflineSourceConfigSurrogate and SourceConfigSurrogate.
 */
package com.bitmovin.player.core.serializers;

import java.lang.annotation.Annotation;

final class SourceConfigSurrogateBaseSerializerProvider extends vn.m_2<yq.c_2<Object>> implements un.a_2<yq.c_2<Object>> {

    /** The singleton [SourceConfigSurrogateBaseSerializerProvider] instance. */
    public static final SourceConfigSurrogateBaseSerializerProvider INSTANCE = new SourceConfigSurrogateBaseSerializerProvider();

    public SourceConfigSurrogateBaseSerializerProvider() {
        super(0);
    }

    @Override
    public final yq.c_2<Object> invoke() {
        final yq.c_2[] kSerializer = { OfflineSourceConfigSurrogate.OfflineSourceConfigSurrogateSerializer.INSTANCE, SourceConfigSurrogate.SourceConfigSurrogateSerializer.INSTANCE };
        // The class array and the serializer array share one order, so each subclass lines up with
        // the serializer at the same position.
        return new yq.k_2<>("com.bitmovin.player.json.serializers.SourceConfigSurrogateBase", vn.c0_2.a(SourceConfigBase.class), new bo.d_2[] { vn.c0_2.a(OfflineSourceConfigSurrogate.class), vn.c0_2.a(SourceConfigSurrogate.class) }, kSerializer, new Annotation[0]);
    }
}
