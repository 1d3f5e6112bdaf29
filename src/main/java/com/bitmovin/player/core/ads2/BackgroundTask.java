/*
 * Holds up to three arguments and a type code, and when run either plays a scheduled ad or sends a
 * performance metric.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads.PlayerWrapper;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.Objects;

// Runs one of several unrelated deferred actions, selected by taskType
public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public BackgroundTask(Object obj, Object obj2, Object obj3, int taskType) {
        this.taskType = taskType;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Type 0: arg1, arg2 and arg3 must be the wrapper, the ProgressiveAdPlayer and the
                // item, or the casts throw.
                ProgressiveAdPlayer.playScheduledAd((PlayerWrapper) this.arg1, (ProgressiveAdPlayer) this.arg2, (ScheduledAdItem) this.arg3);
                return;
            // Every other type code lands here. arg2 becomes the gauge metric of a new PerfMetric
            // builder, which is handed together with arg3 to arg1's e method.
            default:
                {
                    xj.f_2 transportManager = (xj.f_2) this.arg1;
                    GaugeMetric gaugeMetric = (GaugeMetric) this.arg2;
                    zj.b_2 appState = (zj.b_2) this.arg3;
                    rj.a_2 logger = xj.f_2.y;
                    // A null arg1 fails here, before the builder is created.
                    Objects.requireNonNull(transportManager);
                    PerfMetric.Builder builder = PerfMetric.newBuilder();
                    builder.e();
                    ((PerfMetric) builder.i).setGaugeMetric(gaugeMetric);
                    transportManager.e(builder, appState);
                    return;
                }
        }
    }
}
