package app.util2;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * The Remote Config fetch listener (the Function1 case of RemoteConfigCallback, whose other cases
 * are Firebase and ExoPlayer internals): logs the outcome and hands the handler whether the fetch
 * completed.
 */
public final class ConfigCallback implements OnCompleteListener<Void> {
    public final Function1<Object, ?> onComplete;

    public ConfigCallback(Function1<Object, ?> onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete(Task<Void> task) {
        String message;
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
            message = "Fetch succeeded";
        } else {
            message = "Fetch failed";
        }
        Log.d("RemoteConfig", message);
        if (onComplete != null) {
            onComplete.invoke(task.isComplete());
        }
    }
}
