package app.profile;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kc.k1_2;

/**
 * One class for several callback roles; value must be the type each role expects, or its cast
 * throws.
 */
public final class MultiTypeCallback implements ActivityResultCallback<ActivityResult>, SQLiteEventStore.Function, ne.v_2.a_2, OnSuccessListener {
    public final Object value;

    public MultiTypeCallback(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // value must be a mutable Map keyed by event id; rows are grouped into a set per id.
        Map metadataIndex = (Map) this.value;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 0 is the event id, columns 1 and 2 are the metadata key and value.
            long eventId = cursor.getLong(0);
            Set set = (Set) metadataIndex.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                metadataIndex.put(eventId, set);
            }
            // Each set is a HashSet, so an equal key/value pair added twice for one event is kept
            // once.
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.value, (Boolean) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // The activity result path needs value to be a ProfileEditActivity.
        ProfileEditActivity activity = (ProfileEditActivity) this.value;
        Intent data = result.getData();
        new Handler(Looper.getMainLooper()).post(new androidx.constraintlayout.motion.widget.a_2(data, activity, 1));
    }

    @Override
    public final void invoke(Object obj) {
        k1_2.Q((kc.b_2.a_2) this.value, (kc.b_2) obj);
    }
}
