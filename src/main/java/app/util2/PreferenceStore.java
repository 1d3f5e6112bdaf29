/*
 * Opens the app-private SharedPreferences file "prefsGlobal" on construction and exposes it
 * through a public, reassignable field.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("prefsGlobal", Context.MODE_PRIVATE);
    }

}
