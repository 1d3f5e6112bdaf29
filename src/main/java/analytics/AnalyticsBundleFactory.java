package analytics;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the Bundle of an analytics event once the value is checked not null; the callers then
 * add conference_id and conference_code when they are set.
 */
public final class AnalyticsBundleFactory {
    private AnalyticsBundleFactory() {
    }

    public static Bundle create(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new Bundle();
    }
}
