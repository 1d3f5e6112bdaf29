/*
 * Implements three callback interfaces over one captured target. d handles a completed task: when
 * task.p() holds, it resets fetchedCache.c, calls deleteFile for storageClient.b, hands the
 * experiments parsed from task.l()'s JSON array to remoteConfig.b and returns true; otherwise it
 * returns false. a logs the outcome and forwards task.o() to an optional Function1. invoke passes
 * two playbackInfo fields to the listener's onPlayerStateChanged.
 */
package app.util2;

import android.util.Log;

import java.util.List;
import java.util.Map;

import jc.d2_2;
import jc.z1_2;

import org.json.JSONArray;
import org.json.JSONException;

// Holds one captured object; each callback casts it to the type it works with.
public final class RemoteConfigCallback implements yf.d_2, ne.v_2.a_2, yf.a_2 {
    public final Object target;

    @Override
    public final Object d(yf.i_2 task) {
        bk.c_2 remoteConfig = (bk.c_2) this.target;
        boolean activated;
        // A failed task skips every step below and only returns false.
        if (task.p()) {
            ck.d_2 fetchedCache = remoteConfig.d;
            // Each of the two mutations runs under the lock of the object it changes.
            synchronized (fetchedCache) {
                fetchedCache.c = (yf.g0_2) yf.l_2.e(null);
            }
            ck.l_2 storageClient = fetchedCache.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            if (task.l() != null) {
                JSONArray abtExperiments = ((ck.e_2) task.l()).d;
                // Without remoteConfig.b, the experiments are neither parsed nor passed on, yet d
                // still returns true.
                if (remoteConfig.b != null) {
                    try {
                        // Parse and update failures are logged and swallowed, so they do not
                        // change the true result.
                        List<Map<String, String>> experiments = bk.c_2.f(abtExperiments);
                        remoteConfig.b.c(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (bi.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    public RemoteConfigCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void a(yf.i_2 task) {
        kotlin.jvm.functions.Function1 onComplete = (kotlin.jvm.functions.Function1) this.target;
        String message;
        if (task.p()) {
            Log.d("RemoteConfig", "Config params updated: " + task.l());
            message = "Fetch succeeded";
        } else {
            message = "Fetch failed";
        }
        Log.d("RemoteConfig", message);
        // A null callback is allowed; the outcome is then only logged.
        if (onComplete != null) {
            onComplete.invoke(task.o());
        }
    }

    @Override
    public final void invoke(Object listener) {
        z1_2 playbackInfo = (z1_2) this.target;
        d2_2.c_2 eventListener = (d2_2.c_2) listener;
        int ignored = jc.m0_2.h0;
        eventListener.onPlayerStateChanged(playbackInfo.l, playbackInfo.e);
    }
}
