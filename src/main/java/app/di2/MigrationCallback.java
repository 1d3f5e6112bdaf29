/*
 * Room database callback that reacts to a destructive migration: after Room drops and recreates
 * the schema, it logs the event and calls backupSession(false) on the PreferencesManager given at
 * construction, the one DatabaseFactory resolves.
 */
package app.di2;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util2.PreferencesManager;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationCallback extends RoomDatabase.Callback {
    public final PreferencesManager sharedPreferencesUtil;

    public MigrationCallback(PreferencesManager sharedPreferencesUtil) {
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    @Override
    public final void onDestructiveMigration(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        Log.d("Data module", "destructive migration");
        this.sharedPreferencesUtil.backupSession(false);
    }
}
