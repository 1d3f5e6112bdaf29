/*
 * Continuation for a LocationRequestTask: if l() on the given task returns normally, the shared
 * permission flag takes the task's requiresPermission value; if it throws yf.g, the flag is
 * cleared and the task's handleFailure result is returned.
 */
package location;

import androidx.annotation.NonNull;

import java.util.Objects;

import yf.l_2;

public final class LocationContinuation implements yf.a_2 {
    public final LocationTask.LocationRequestTask requestTask;

    public LocationContinuation(LocationTask.LocationRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public final Object d(@NonNull yf.i_2 task) {
        try {
            task.l();
            LocationTask.permissionGranted = this.requestTask.requiresPermission;
            return l_2.e(null);
        } catch (yf.g failure) {
            Objects.requireNonNull(LocationTask.logger);

            LocationTask.permissionGranted = false;

            return this.requestTask.handleFailure(failure);
        }
    }
}
