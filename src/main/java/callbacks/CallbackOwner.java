package callbacks;

/**
 * Written from its one caller (app/streaming/PlaybackEventRunnable, any kind other than 0): the owner side of
 * a callback that PlaybackEventRunnable runs later. Nothing in the tree builds that kind.
 */
public final class CallbackOwner {
    public interface Callback {
    }
}
