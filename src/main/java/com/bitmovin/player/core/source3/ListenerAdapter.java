/*
 * One adapter implements several callback interfaces, all backed by a single captured object that
 * each method casts to the type it needs. An instance therefore works only for the interfaces that
 * match what was passed to the constructor, and a mismatched call fails with a ClassCastException.
 * Close callbacks become download events, event flags and cues go to player listeners, and a
 * bundle response becomes a token string or an IOException.
 */
package com.bitmovin.player.core.source3;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bitmovin.player.core.datasource.TransferStats;
import com.bitmovin.player.core.datasource.TransferTrackingDataSource;
import com.bitmovin.player.core.events.EventEmitter4;

import java.io.IOException;
import java.util.Objects;

import jc.Player;
import jc.m0_2;

import ne.v_2;

import zd.CueGroup;

public final class ListenerAdapter implements TransferTrackingDataSource.ConnectionCloseListener, v_2.a_2, yl.f_2.c_2, v_2.b_2, yf.a_2 {
    public final Object captured;

    @Override
    public void a(boolean z) {
        SwipeRefreshLayout swipeRefreshLayout = ((yl.a0_2) this.captured).h;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Object d(yf.i_2 task) {
        try {
            Objects.requireNonNull((kj.p_2) captured);
            BaseBundle bundle = (Bundle) task.m(IOException.class);
            // A missing bundle is reported as SERVICE_NOT_AVAILABLE before any field is read.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Fields are tried in order: registration_id, then unregistered, then error. "RST"
            // maps to INSTANCE_ID_RESET, any other error text becomes the exception message, and a
            // bundle with none of these is logged and reported as SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // The catch also receives the IOExceptions thrown above, and sneakyThrow rethrows them
            // unchanged, so callers see a checked IOException even though d declares none.
            throw sneakyThrow(thrown);
        }
    }

    public ListenerAdapter(Object captured) {
        this.captured = captured;
    }

    @Override
    public void onClosed(TransferTrackingDataSource transferTrackingDataSource, TransferStats transferStats) {
        DownloadEvents.dispatchDownloadFinished((EventEmitter4) this.captured, transferTrackingDataSource, transferStats);
    }

    @Override
    public void b(Object listener, ne.p_2 flags) {
        m0_2 player = (m0_2) this.captured;
        ((Player.Listener) listener).onEvents(player.f, new Player.Events(flags));
    }

    @Override
    public void invoke(Object listener) {
        CueGroup cueGroup = (CueGroup) this.captured;
        ((Player.Listener) listener).onCues(cueGroup);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
