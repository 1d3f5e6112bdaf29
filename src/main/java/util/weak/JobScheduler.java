package util.weak;

import android.content.SharedPreferences;

/**
 * Wraps SharedPreferences with one synchronized putInt that saves through commit(), which writes
 * synchronously before returning.
 */
public final class JobScheduler {
    public final SharedPreferences prefs;

    public JobScheduler(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public final synchronized void putInt(String key, int value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(key, value);
        edit.commit();
    }
}
