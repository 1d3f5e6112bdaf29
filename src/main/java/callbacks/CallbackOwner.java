package callbacks;

/**
 * The owner side of a callback that {@link app.streaming.PlaybackEventRunnable} runs later.
 */
public final class CallbackOwner {
    public interface Callback {
    }
}
