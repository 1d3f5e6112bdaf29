// Stand-in for Stetho (its jar is not served on Maven Central here): only the members the app calls.
package com.facebook.stetho;

import android.content.Context;

/** The Chrome debugging bridge; no debug server is opened. */
public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
