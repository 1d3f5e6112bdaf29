/*
 * Abstract base for EncoderMarker with no members, used as the parent of the shared no-op marker.
 */
package app.messagecenter;

public abstract class EmptyEncoder implements EncoderMarker {
}
