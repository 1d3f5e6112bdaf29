/*
 * Builds crash data from a Xamarin stack trace string using EventType2. When parsing throws, it
 * logs the failure if AgentState.initialized is set and falls back to the Java trace of the
 * throwable.
 */
package app.crash;

import app.config.AgentState;

import util.SequenceCounter;

public final class XamarinCrashProcessor implements CrashProcessor {

    public static final String TAG;

    public final Throwable throwable;

    public final String xamarinStackTrace;

    static {
        // reading the flag initializes AgentState
        boolean loggingEnabled = AgentState.initialized;
        TAG = "dtxSafeXamarinCrashProcessor";
    }

    public XamarinCrashProcessor(Throwable throwable, String xamarinStackTrace) {
        this.throwable = throwable;
        this.xamarinStackTrace = xamarinStackTrace;
    }

    @Override
    public final StacktraceData process() {
        try {
            return new EventType2(this.xamarinStackTrace).process();
        } catch (Exception e) {
            if (AgentState.initialized) {
                SequenceCounter.log(TAG, "invalid Xamarin crash", e);
            }
            // Integer.MAX_VALUE removes the line limit, so only the 128000-character cap bounds
            // the fallback trace.
            return new ThrowableStacktraceProcessor(this.throwable, Integer.MAX_VALUE).process();
        }
    }
}
