/*
 * Sends an activity result back to the activity held in target, with variant choosing the
 * handling. Variant 1 casts target to HomeActivity and posts a HomeResultTask carrying the
 * result's Intent to the main looper. Any other variant casts target to ProfileActivity and posts
 * a ProfileResultTask instead. The same object also implements a method that treats target as a
 * Function1, so target must match the role the caller uses the instance for.
 */
package com.bitmovin.player.core.result;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import le.q_2;

import me.g;

import tasks.HomeResultTask;
import tasks.ProfileResultTask;

import un.Function1;

import vn.Intrinsics;

/**
 * Shared callback whose behaviour depends on {@link #variant}: variant 1 handles activity results
 * for the home screen, any other variant handles those for the profile screen. As a {@link g} it
 * delegates to the wrapped function.
 */
public final class ActivityResultHandler implements g, ActivityResultCallback {
    public final int variant;
    public final Object target;

    @Override
    public final void onActivityResult(Object object) {
        switch (variant) {
            case 1: {
                final HomeActivity homeActivity = (HomeActivity) this.target;
                final ActivityResult activityResult = (ActivityResult) object;
                Intrinsics.f(homeActivity, "this$0");
                final Intent data = activityResult.getData();
                // Posting queues the task for a later main-thread turn rather than running it
                // inline; a null Intent from getData is passed on unchanged.
                new Handler(Looper.getMainLooper()).post(new HomeResultTask(homeActivity, data, 0));
                return;
            }
            default: {
                final ProfileActivity profileActivity = (ProfileActivity) this.target;
                final ActivityResult activityResult = (ActivityResult) object;
                Intrinsics.f(profileActivity, "this$0");
                final Intent data = activityResult.getData();
                new Handler(Looper.getMainLooper()).post(new ProfileResultTask(data, profileActivity, 1));
                return;
            }
        }
    }

    public ActivityResultHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final String a(final q_2 input) {
        // The cast throws ClassCastException if this instance was built with an activity as
        // target.
        return KeyMappers.map((Function1) this.target, input);
    }
}
