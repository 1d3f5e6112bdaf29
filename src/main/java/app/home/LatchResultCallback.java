/*
 * Error-path completion for the attendee fetch, called with a reauthentication flag and an error
 * code. When the flag is true it calls repository.fetchAttendees again for the same time range and
 * stores that response in the shared holder. In both cases it then counts down the latch so the
 * waiting caller resumes.
 */
package app.home;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// On a true flag refetches the attendees into the shared result, then releases the latch
public final class LatchResultCallback implements Function2 {
    public final Ref.ObjectRef holder;
    public final HomeRepository repository;
    public final long startTime;
    public final long endTime;
    public final CountDownLatch latch;

    public LatchResultCallback(Ref.ObjectRef holder, HomeRepository repository, long startTime, long endTime, CountDownLatch latch) {
        this.holder = holder;
        this.repository = repository;
        this.startTime = startTime;
        this.endTime = endTime;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object reauthenticated, Object errorType) {
        Ref.ObjectRef holder = this.holder;
        HomeRepository repository = this.repository;
        long startTime = this.startTime;
        long endTime = this.endTime;
        CountDownLatch latch = this.latch;
        boolean isReauthenticated = ((Boolean) reauthenticated).booleanValue();
        ((Integer) errorType).intValue();
        Intrinsics.checkNotNullParameter(holder, "$result");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(latch, "$cl");
        // On a false flag the holder keeps whatever value it held before.
        if (isReauthenticated) {
            holder.element = repository.fetchAttendees(startTime, endTime);
        }
        // The countdown runs on both paths, so the waiter is released even when no refetch
        // happens.
        latch.countDown();
        return Unit.INSTANCE;
    }
}
