/*
 * Value object holding the Throwable that closed something, which may be null. SystemUtils.CLOSED
 * is the shared instance with no cause.
 */
package app.io;

public final class ClosedSentinel {
    public final Throwable cause;

    public ClosedSentinel(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedSentinel)) {
            return false;
        }
        // Two sentinels are equal when both causes are null or when the causes are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((ClosedSentinel) other).cause);
    }

    @Override
    public final int hashCode() {
        Throwable throwable = this.cause;
        if (throwable == null) {
            // A null cause hashes to 0, which keeps hashing consistent with equals for two
            // cause-less sentinels.
            return 0;
        }
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ClosedSentinel(cause=" + this.cause + ')';
    }
}
