/*
 * Adapts one held object to three callback interfaces by casting it to the type each callback
 * needs: a PlaylistController for unsupported-track notices, a CountDownLatch counted down by d,
 * and a ConferenceDetailActivity that receives activity results. Only the callback that matches
 * the held object's runtime type can be used; the others fail with ClassCastException.
 */
package com.bitmovin.player.core.source;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;

import java.util.concurrent.CountDownLatch;

import results.ActivityResultRunnable;

// Shared callback; which callback applies depends on the type of the wrapped target.
public final class CallbackAdapter implements BitmovinTrackSelector.TrackNotSupportedListener, ActivityResultCallback, yf.a_2 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void notifyTrackNotSupported(String sourceId, jc.v0_2 format) {
        PlaylistController.onUnsupportedTrack((PlaylistController) this.target, sourceId, format);
    }

    @Override
    public Object d(yf.i_2 task) {
        ((CountDownLatch) this.target).countDown();
        // The task argument is ignored, and the method returns null once the latch has been
        // counted down.
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        ConferenceDetailActivity activity = (ConferenceDetailActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        // The runnable is posted to the main looper so that it runs on the UI thread. The data
        // Intent can be null when the result carries no data.
        new Handler(Looper.getMainLooper()).post(new ActivityResultRunnable(activity, data, 0));
    }
}
