/*
 * Lists the three DRM systems and serializes each one as its position in a three-entry enum
 * descriptor. Companion.serializer reads a delegate that CachedSerializerInit fills with the
 * single Serializer, so every caller gets that same object.
 */
package com.bitmovin.player.core.drm3;

@yq.l_2
public enum ContentProtectionSystem {
    
    /**
     * Constant order is the wire format: Serializer writes ordinal() and reads back by index, so
     * reordering or inserting constants changes what stored values mean.
     */
    Widevine,
    Playready,
    Clearkey;
    
    public static final Companion Companion = new Companion();
    private static final gn.i_2<yq.c_2<Object>> cachedSerializerDelegate =
            gn.j_2.a(gn.k_2.PUBLICATION, CachedSerializerInit.INSTANCE);
    
    public static final class Serializer implements cr.i0_2<ContentProtectionSystem> {
        public static final Serializer INSTANCE = new Serializer();
        private static final cr.d0_2 descriptor;
        
        static {
            cr.d0_2 enumDescriptor = new cr.d0_2("com.bitmovin.player.drm.ContentProtectionSystem", 3);
            // Descriptor entries must stay in the same order as the constants; entry 1, playready,
            // pairs with Playready, whose ordinal is 1.
            enumDescriptor.b("widevine", false);
            enumDescriptor.b("playready", false);
            enumDescriptor.b("clearkey", false);
            descriptor = enumDescriptor;
        }
        
        private Serializer() {
        }
        
        @Override
        public ContentProtectionSystem deserialize(br.d_2 decoder) {
            // An index outside 0 to 2 from the decoder makes the values() lookup throw
            // ArrayIndexOutOfBoundsException.
            return ContentProtectionSystem.values()[decoder.l(getDescriptor())];
        }
        
        @Override
        public void serialize(br.e_2 encoder, ContentProtectionSystem value) {
            encoder.O(getDescriptor(), value.ordinal());
        }
        
        @Override
        public yq.c_2<?>[] childSerializers() {
            return new yq.c_2[0];
        }
        
        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }
        
        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }
    
    public static final class Companion {
        
        private Companion() {
        }
        
        private final yq.c_2 resolveSerializer() {
            return (yq.c_2) cachedSerializerDelegate.getValue();
        }
        
        public final yq.c_2<ContentProtectionSystem> serializer() {
            return resolveSerializer();
        }
    }
}
