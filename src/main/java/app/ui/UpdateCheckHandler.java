/*
 * Kotlin one-argument observer with three behaviours chosen by type. Type 0 reads the forced and
 * optional update settings from remote config on StartupActivity and compares them with this
 * build's version. It then either shows an update dialog or goes straight to the login flow. Type
 * 1 launches an AdapterLoadCoroutine for a FilterBottomSheetFragment when a filter object arrives,
 * and any other type forwards a player Active event to a CustomPlayerView's active listener.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import agenda.FilterParentChildObject;

import app.agenda.AdapterLoadCoroutine;
import app.agenda.FilterBottomSheetFragment;
import app.util2.AppUtilsKt;
import app.util2.CallbackClickListener;
import app.util2.RemoteConfigManager;
import app.util2.UpdateDialogShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import com.xomodigital.selrito.R;

public final class UpdateCheckHandler implements Function1<Object, Unit> {
    // Selects which of the bundled observers runs
    public final int type;
    public final Object owner;

    public UpdateCheckHandler(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0: {
                StartupActivity startupActivity = (StartupActivity) this.owner;
                ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(startupActivity, "this$0");
                // Starts as no update needed with version 0; only the branches below switch it on.
                StartupActivity.AppUpdateState updateInfo = new StartupActivity.AppUpdateState(false, false, 0L);
                RemoteConfigManager remoteConfig = startupActivity.remoteConfig();
                boolean isForcedBuild = remoteConfig.remoteConfig.getBoolean("ANDROID_IS_FORCED_BUILD");
                long forcedVersion = remoteConfig.remoteConfig.getLong("ANDROID_FORCED_BUILD_VERSION");
                boolean isOptionalBuild = remoteConfig.remoteConfig.getBoolean("ANDROID_IS_OPTIONAL_BUILD");
                long optionalVersion = remoteConfig.remoteConfig.getLong("ANDROID_OPTIONAL_BUILD_VERSION");
                // 825 is the version of this build
                if (isForcedBuild && 825L < forcedVersion) {
                    // Forced takes priority over optional: if both are enabled and both versions
                    // are newer, the forced version is used. For example, forced 830 and optional
                    // 840 give a required update to 830 with no cancel button.
                    updateInfo.setUpdateRequired(true);
                    updateInfo.setUpdateOptional(false);
                    updateInfo.setUpdateVersion(forcedVersion);
                } else if (isOptionalBuild && 825L < optionalVersion) {
                    SharedPreferences prefs = startupActivity.settings().appLevelPrefs;
                    // The optional update prompt is skipped if it was already shown for this version
                    if (!(prefs != null && prefs.getLong("APP_UPDATE_ALERT_VERSION_SHOWN", 0L) == optionalVersion)) {
                        // A stored shown version equal to the optional version suppresses the
                        // prompt: a stored 830 with optional 830 skips it, while optional 831
                        // prompts again. Missing prefs or no stored value (0) never match, since
                        // the optional version here is above 825.
                        updateInfo.setUpdateRequired(true);
                        updateInfo.setUpdateOptional(true);
                        updateInfo.setUpdateVersion(optionalVersion);
                    }
                }
                if (updateInfo.getUpdateRequired()) {
                    // The dialog is built only while the activity is alive; otherwise nothing
                    // happens, and the login flow does not start either.
                    if (AppUtilsKt.isActivityAlive(startupActivity)) {
                        boolean isOptional = updateInfo.getUpdateOptional();
                        StartLoginFlowRef startLoginFlow = new StartLoginFlowRef(startupActivity);
                        AppUpdateAction updateAction = new AppUpdateAction(startupActivity, updateInfo);
                        // The positive button is created with a null listener, and
                        // UpdateDialogShowListener, set below, receives the update action, the
                        // dialog and the login-flow reference. Because the dialog is not
                        // cancelable, back presses and outside touches do not close it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(startupActivity).setTitle("")
                                .setMessage(AppUtilsKt.getLocalizedString(startupActivity,
                                        isOptional ? R.string.optional_update_text : R.string.force_update_text))
                                .setCancelable(false)
                                .setPositiveButton(AppUtilsKt.getLocalizedString(startupActivity, R.string.update), null);
                        // Only optional updates get a cancel button, which continues to the login
                        // flow; a forced update offers just the update button.
                        AlertDialog dialog = (isOptional
                                ? builder.setNegativeButton(R.string.cancel, new CallbackClickListener(startLoginFlow))
                                : builder).create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                        dialog.setOnShowListener(new UpdateDialogShowListener(isOptional, updateAction, dialog, startupActivity, startLoginFlow));
                        dialog.show();
                    }
                } else {
                    // With no update to show, login starts immediately.
                    startupActivity.startLoginFlow();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FilterBottomSheetFragment filterBottomSheetFragment = (FilterBottomSheetFragment) this.owner;
                FilterParentChildObject filterParentChildObject = (FilterParentChildObject) obj;
                Intrinsics.checkNotNullParameter(filterBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(filterParentChildObject, "it");
                // The coroutine runs on Dispatchers.Default in a newly created scope; the received
                // filter object is only checked for null and is not passed to the coroutine.
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdapterLoadCoroutine(filterBottomSheetFragment, null));
                return Unit.INSTANCE;
            }
            default: {
                CustomPlayerView customPlayerView = (CustomPlayerView) this.owner;
                PlayerEvent.Active active = (PlayerEvent.Active) obj;
                Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                Intrinsics.checkNotNullParameter(active, "it");
                // Each Active event is passed unchanged to the listener function that the view
                // exposes.
                customPlayerView.getActiveListener().invoke(active);
                return Unit.INSTANCE;
            }
        }
    }
}
