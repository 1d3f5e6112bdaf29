package callbacks;

/**
 * A pending callback that {@link app.streaming.PlaybackEventRunnable} executes once.
 */
public final class CallbackHost {
    public interface PendingCallback extends CallbackOwner.Callback {
        void execute();
    }
}
