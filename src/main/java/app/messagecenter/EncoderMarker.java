/*
 * Marker interface with no methods, plus a shared instance built from an anonymous EmptyEncoder
 * subclass.
 */
package app.messagecenter;

public interface EncoderMarker {

    public final class EncoderMarkerConstants {
        public static final EncoderMarkerConstants INSTANCE = new EncoderMarkerConstants();
        public static final EncoderMarker NOOP_MARKER = new EmptyEncoder() {};
    }
}
