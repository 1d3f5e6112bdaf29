/*
 * Returns stored settings as a map, loading them from the SettingsStore singleton with false on
 * every getSettings call rather than keeping a copy.
 */
package app.gimbal2;

import androidx.annotation.NonNull;

import java.util.Map;

import logging.LogWrapper;
import settings.SettingsStore;

public final class SettingsProvider {
    public static SettingsProvider instance;
    public static final LogWrapper logger = new LogWrapper(SettingsProvider.class.getName());

    @NonNull
    public final Map<String, String> getSettings() {
        Map<String, String> settings = SettingsStore.getInstance().load(false);
        return settings;
    }
}
