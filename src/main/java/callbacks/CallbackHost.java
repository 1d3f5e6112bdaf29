package callbacks;

/**
 * Written from its one caller (app/streaming/PlaybackEventRunnable, any kind other than 0): a pending callback
 * that is executed once.
 */
public final class CallbackHost {
    public interface PendingCallback extends CallbackOwner.Callback {
        void execute();
    }
}
