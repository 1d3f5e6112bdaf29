// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.permission;

import android.app.Activity;

/** Airship's activity that asks the user for a runtime permission. */
public class PermissionsActivity extends Activity {
}
