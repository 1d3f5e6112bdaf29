package network.shared;

import androidx.lifecycle.LiveData;

/**
 * A LiveData class that has `null` value.
 */
public final class AbsentLiveData<T> extends LiveData<T> {
    /**
     * Observers get an explicit null value instead of never receiving one.
     */
    public static final Placeholder placeholder = new Placeholder();

    public AbsentLiveData() {
        // postValue needs no main thread, so this constructor can run on any thread.
        postValue(null);
    }

    public static final class Placeholder {
    }
}
