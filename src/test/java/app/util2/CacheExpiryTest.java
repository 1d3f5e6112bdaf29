package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cached data is refetched once its stored sync time plus the interval has passed, per entity when an id is given, or when a refresh is forced. */
@RunWith(RobolectricTestRunner.class)
public class CacheExpiryTest {
    @Test
    public void expiresAfterIntervalPerEntityOrWhenForced() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication(), true);
        long now = AppUtilsKt.parseTimestamp(AppUtilsKt.getCurrentTimestamp()).getTime();
        prefs.putLong("TIME_STAMP_SESSIONS_42", now - 60_000L);

        assertFalse(AppUtilsKt.isCacheExpired(42L, false, "TIME_STAMP_SESSIONS", 300_000L, prefs, "SESSIONS_CACHE", null));
        assertTrue(AppUtilsKt.isCacheExpired(42L, false, "TIME_STAMP_SESSIONS", 30_000L, prefs, "SESSIONS_CACHE", null));
        assertTrue(AppUtilsKt.isCacheExpired(42L, true, "TIME_STAMP_SESSIONS", 300_000L, prefs, "SESSIONS_CACHE", null));
        // Another conference has no stored time yet.
        assertTrue(AppUtilsKt.isCacheExpired(43L, false, "TIME_STAMP_SESSIONS", 300_000L, prefs, "SESSIONS_CACHE", null));
    }
}
