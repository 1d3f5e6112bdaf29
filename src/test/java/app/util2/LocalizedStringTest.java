/*
 * Checks that getLocalizedString returns the Android string when there is no localization. After
 * an entry is stored under the resource name "common_error" in the "localisation_collection"
 * preferences, that text is returned with its escaped "\\n" turned into a real newline.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A string resource is looked up by its name in the conference's localizations; without one, the Android string is used. */
@RunWith(RobolectricTestRunner.class)
public class LocalizedStringTest {
    @Test
    public void localizationByResourceNameWinsElseAndroidString() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.common_error), AppUtilsKt.getLocalizedString(context, R.string.common_error));

        context.getSharedPreferences("localisation_collection", Context.MODE_PRIVATE).edit()
                .putString("common_error", "Fehler.\\nNochmal.").commit();
        assertEquals("Fehler.\nNochmal.", AppUtilsKt.getLocalizedString(context, R.string.common_error));
        // A resource with no stored entry, R.string.ok, still falls back to the Android string.
        assertEquals(context.getString(R.string.ok), AppUtilsKt.getLocalizedString(context, R.string.ok));
    }
}
