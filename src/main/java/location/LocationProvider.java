/*
 * Supplies location fixes to LocationCallback listeners held in a WeakList. filter forwards the
 * sufficiently accurate fixes it is given. fetchLocation asks the fused location client first for
 * availability and then for the last location, blocks for each answer, and notifies listeners of
 * any fix it obtains.
 */
package location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import app.beacon3.FeatureConfigHolder;
import app.geofence.LocationCallback;
import app.geofence.LocationFix;
import com.google.android.gms.location.LocationAvailability;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.LogWrapper;
import logging.Logger;
import sources.LocationSource;
import util.weak.WeakList;
import xe.n_2;

public final class LocationProvider extends WeakList<LocationCallback> implements LocationSource {
    public static final Logger logger = new Logger(LocationProvider.class.getName());
    public static final LogWrapper listenerLogger = new LogWrapper(LocationProvider.class.getName());

    @Override
    public final void register(LocationCallback cb) {
        this.add(cb);
    }

    @Override
    public final LocationFix filter(LocationFix fix) {
        LocationFix location = null;
        // A fix passes only when its accuracy is under 10000. For example, 50.0 passes, while
        // 10000.0 or a null fix is dropped and no listener is notified.
        if (fix != null && fix.accuracy < 10000.0f) {
            location = fix;
            notifyListeners(location);
        }
        return location;
    }

    /**
     * Lets the calling thread wait for a yf.i_2 task. The constructor registers this waiter with
     * b, and a counts the latch down when the task completes.
     */
    public final class BlockingResultWaiter<T> implements yf.d_2<T> {
        public yf.i_2<T> future;
        public CountDownLatch latch;

        public BlockingResultWaiter(yf.i_2<T> future) {
            this.future = future;
            this.latch = new CountDownLatch(1);
            future.b(this);
        }

        @Override
        public final void a(@NonNull yf.i_2<T> task) {
            this.latch.countDown();
        }

        /**
         * Waits at most 1000 ms if the task is not yet done. It then returns l() only when both
         * o() and p() are true, and null otherwise, so a slow or failed task yields null.
         */
        public final T awaitResult() {
            if (!this.future.o()) {
                try {
                    this.latch.await(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Falls through to report whatever state the task reached.
                }
            }
            if (this.future.o() && this.future.p()) {
                return this.future.l();
            }
            return null;
        }
    }

    @Override
    public final LocationFix fetchLocation() {
        LocationFix result = null;
        Context gimbalContext = FeatureConfigHolder.get().contextHolder.context;
        int clientVersion = qf.i_2.a;
        we.d_2 fused = new mf.h_2(gimbalContext);
        n_2.a_2 availabilityRequest = new n_2.a_2<>();
        availabilityRequest.a = cj.h_2.h;
        availabilityRequest.d = 2416;
        yf.i_2 availabilityTask = fused.c(0, availabilityRequest.a());
        BlockingResultWaiter availabilityWaiter = new BlockingResultWaiter<>(availabilityTask);
        LocationAvailability availability = (LocationAvailability) availabilityWaiter.awaitResult();

        // The last location is requested only when availability arrives within its wait and
        // reports that location is available. With two waits, one call can block for up to about
        // two seconds.
        if (availability != null && availability.isLocationAvailable()) {
            n_2.a_2 locationRequest = new n_2.a_2<>();
            locationRequest.a = j9.b_2.h;
            locationRequest.d = 2414;
            yf.i_2 locationTask = fused.c(0, locationRequest.a());
            BlockingResultWaiter locationWaiter = new BlockingResultWaiter<>(locationTask);
            Location location = (Location) locationWaiter.awaitResult();

            if (location != null) {
                result = new LocationFix(location);
            }
        }

        if (result != null) {
            this.notifyListeners(result);
        }

        return result;
    }

    public final void notifyListeners(LocationFix fix) {
        // Listeners are called under this object's lock. An exception from one listener is logged,
        // and the remaining listeners are still called.
        synchronized (this) {
            for (LocationCallback callback : this) {
                try {
                    callback.onLocation(fix);
                } catch (Exception e) {
                    listenerLogger.delegate.error("Listener failed {}", new Object[]{callback, e});
                }
            }
        }
    }
}
