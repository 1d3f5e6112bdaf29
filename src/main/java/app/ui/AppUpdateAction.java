package app.ui;

import android.content.SharedPreferences;

import com.selrito.conferencenavigator.StartupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the optional-update dialog shows: remembers the offered version, so that version's
 * prompt is not shown again.
 */
public final class AppUpdateAction implements Function0<Unit> {
    public final StartupActivity activity;
    public final StartupActivity.AppUpdateState updateState;

    public AppUpdateAction(StartupActivity activity, StartupActivity.AppUpdateState updateState) {
        this.activity = activity;
        this.updateState = updateState;
    }

    @Override
    public Unit invoke() {
        SharedPreferences prefs = activity.settings().appLevelPrefs;
        if (prefs != null) {
            prefs.edit().putLong("APP_UPDATE_ALERT_VERSION_SHOWN", updateState.getUpdateVersion()).apply();
        }
        return Unit.INSTANCE;
    }
}
