/*
 * Wraps the superclass download manager so start and stop each take effect only once per cycle. A
 * started flag guarded by its own lock turns a repeated start into a status query and makes a stop
 * without a prior start do nothing.
 */
package com.bitmovin.player.core.download;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import nd.b_2;

public final class GuardedDownloadManager extends b_2 {
    private final Object startedLock = new Object();
    private boolean started;

    public GuardedDownloadManager(Context context, b_2.b_3 listener, nd.a_2 requirements) {
        super(context, listener, requirements);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(requirements, "requirements");
    }

    @Override // nd.b_2
    public int start() {
        synchronized (startedLock) {
            if (this.started) {
                // Already watching: only report the current requirement state.
                return getRequirements().a(context);
            }
            // The flag is set before super.start runs, so a second caller arriving meanwhile
            // already takes the early-return branch.
            this.started = true;
        }
        return super.start();
    }

    @Override // nd.b_2
    public void stop() {
        synchronized (startedLock) {
            if (!this.started) {
                return;
            }
            this.started = false;
        }
        super.stop();
    }
}
