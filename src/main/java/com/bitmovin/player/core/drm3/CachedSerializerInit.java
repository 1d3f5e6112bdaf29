/*
 * Supplies ContentProtectionSystem's cached serializer delegate with its value: invoke hands back
 * the single Serializer instance, cast to the delegate's generic type.
 */
package com.bitmovin.player.core.drm3;

final class CachedSerializerInit extends vn.m_2<yq.c_2<Object>> implements un.a_2<yq.c_2<Object>> {
    public static final CachedSerializerInit INSTANCE = new CachedSerializerInit();
    
    public CachedSerializerInit() {
        super(0);
    }
    
    @Override
    public final yq.c_2<Object> invoke() {
        return (yq.c_2<Object>) (yq.c_2) ContentProtectionSystem.Serializer.INSTANCE;
    }
}
