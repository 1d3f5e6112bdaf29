package app.profile;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.location.LocationMonitorService;
import app.tasks.IntentTask;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * target must match the role called: LocationMonitorService, SQLiteEventStore or
 * ProfileEditActivity.
 */
public final class ServiceCallback implements ActivityResultCallback<ActivityResult>, OnFailureListener, SQLiteEventStore.Function {
    public final Object target;

    public ServiceCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failed location request is logged and the foreground service stops, removing its
        // notification.
        Service service = (LocationMonitorService) this.target;
        Object[] args = {exc};
        LocationMonitorService.LOGGER.delegate.log("High-Frequency Location Monitoring request failed", args);
        service.stopForeground(true);
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row gives a dropped count (column 0) and its log source (column 1), recorded as too
        // old.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        ProfileEditActivity activity = (ProfileEditActivity) this.target;
        Intent data = result.getData();
        // The result data is processed in a task posted to the main thread.
        new Handler(Looper.getMainLooper()).post(new IntentTask(data, activity, 1));
    }
}
