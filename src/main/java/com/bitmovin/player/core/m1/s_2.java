/*
 * Adapts one owner object to three callback interfaces. Exceptions go to a RemoteConfigManager
 * owner, strings go to an e_2 owner, and activity results go to a ProfileEditActivity that asks
 * for camera and storage permission. Each method casts h to its own type, so an instance works
 * only through the interface that matches its owner and throws ClassCastException otherwise.
 */
package com.bitmovin.player.core.m1;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;
import com.selrito.conferencenavigator.modules.profile.StringListDialogFragment;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Map;

import app.ui.DialogButtonListener;

import app.util2.AppUtilsKt;

// Shared callback; what each method does depends on the type of h
public final class s_2 implements com.bitmovin.player.core.o.l_2, ActivityResultCallback, yf.e_2 {
    public final Object h;

    public s_2(Object owner) {
        h = owner;
    }

    @Override
    public final void a(Exception e) {
        RemoteConfigManager.b((RemoteConfigManager) h, e);
    }

    @Override
    public final void a(String message) {
        e_2.b((e_2) h, message);
    }

    /**
     * Receives a map from permission name to granted flag. When storage and camera are both TRUE,
     * a list dialog offers three localized choices at indices 0 to 2 under the tag "dialog". When
     * both are FALSE, an alert points to app settings. A mixed result matches neither check and
     * shows nothing.
     */
    @Override
    public final void onActivityResult(Object output) {
        FragmentActivity activity = (ProfileEditActivity) this.h;
        Map result = (Map) output;
        int cameraSource = ProfileEditActivity.CAMERA_SOURCE;
        vn.k_2.f(activity, "this$0");
        Object storageResult = result.get("android.permission.WRITE_EXTERNAL_STORAGE");
        Boolean granted = Boolean.TRUE;
        if (vn.k_2.a(storageResult, granted) && vn.k_2.a(result.get("android.permission.CAMERA"), granted)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(0, AppUtilsKt.getLocalizedString(activity, R.string.take_a_photo));
            list.add(1, AppUtilsKt.getLocalizedString(activity, R.string.camera_roll));
            list.add(2, AppUtilsKt.getLocalizedString(activity, R.string.cancel));
            StringListDialogFragment.companion.newInstance(list).show(activity.getSupportFragmentManager(), "dialog");
        } else {
            Object storageResultDenied = result.get("android.permission.WRITE_EXTERNAL_STORAGE");
            Boolean denied = Boolean.FALSE;
            if (vn.k_2.a(storageResultDenied, denied) && vn.k_2.a(result.get("android.permission.CAMERA"), denied)) {
                // The positive button gets DialogButtonListener with mode 2; the negative button
                // has no listener, so it only closes the dialog.
                new AlertDialog.Builder(activity).setTitle(AppUtilsKt.getLocalizedString(activity, R.string.alert))
                        .setMessage(AppUtilsKt.getLocalizedString(activity,
                                R.string.profile_camera_permission_denied_message_android))
                        .setPositiveButton(AppUtilsKt.getLocalizedString(activity, R.string.go_to_app_settings),
                                new DialogButtonListener(activity, 2))
                        .setNegativeButton(AppUtilsKt.getLocalizedString(activity, R.string.cancel), null).show();
            }
        }
    }
}
