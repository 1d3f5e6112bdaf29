/*
 * A single Runnable type whose kind field picks one of three unrelated jobs on an untyped target:
 * rethrowing a Throwable through AbstractEventEmitter, starting work for a settings fragment, or
 * reporting an app start trace. The constructor fixes both fields, and run casts target to the
 * type its branch expects, so kind and target must be chosen together.
 */
package com.bitmovin.player.core.events;

import com.selrito.conferencenavigator.modules.SettingsActivity;
import com.selrito.conferencenavigator.modules.SettingsActivity$SettingsFragment$LaunchBody;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import nq.e0_2;
import nq.s0_2;

// Shared task; kind selects which work runs on the target.
public final class TraceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0: target must be a Throwable, which is handed to
                // AbstractEventEmitter.rethrowException.
                AbstractEventEmitter.rethrowException((Throwable) this.target);
                return;
            case 1:
                {
                    // Kind 1: target must be a SettingsActivity.SettingsFragment. After a null
                    // check it is wrapped in a new LaunchBody and passed to ai.a_2.e, with null
                    // and 3 as the remaining arguments.
                    SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.target;
                    int stability = SettingsActivity.SettingsFragment.stability;
                    Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                    uq.c_2 dispatcher = s0_2.a;
                    ai.a_2.e(e0_2.a(sq.o_2.a), null, null, new SettingsActivity$SettingsFragment$LaunchBody(settingsFragment, null), 3);
                    return;
                }
            // Every other kind, not only 2, lands here and expects an AppStartTrace target; any
            // other target fails the cast with ClassCastException.
            default:
                {
                    AppStartTrace trace = (AppStartTrace) this.target;
                    AppStartTrace staticInstance = AppStartTrace.t;
                    Objects.requireNonNull(trace);
                    TraceMetric.b_2 traceBuilder = TraceMetric.newBuilder();
                    traceBuilder.n(yj.b_2.APP_START_TRACE_NAME.toString());
                    traceBuilder.l(trace.m.h);
                    traceBuilder.m(trace.m.b(trace.p));
                    // Three sub-traces follow, each built from a consecutive pair of the timers m,
                    // n, o and p: on-create from m to n, on-start from n to o, and on-resume from
                    // o to p. The whole trace above uses m and p.
                    ArrayList subtraces = new ArrayList(3);
                    TraceMetric.b_2 onCreateBuilder = TraceMetric.newBuilder();
                    onCreateBuilder.n(yj.b_2.ON_CREATE_TRACE_NAME.toString());
                    onCreateBuilder.l(trace.m.h);
                    onCreateBuilder.m(trace.m.b(trace.n));
                    subtraces.add((TraceMetric) onCreateBuilder.c());
                    TraceMetric.b_2 onStartBuilder = TraceMetric.newBuilder();
                    onStartBuilder.n(yj.b_2.ON_START_TRACE_NAME.toString());
                    onStartBuilder.l(trace.n.h);
                    onStartBuilder.m(trace.n.b(trace.o));
                    subtraces.add((TraceMetric) onStartBuilder.c());
                    TraceMetric.b_2 onResumeBuilder = TraceMetric.newBuilder();
                    onResumeBuilder.n(yj.b_2.ON_RESUME_TRACE_NAME.toString());
                    onResumeBuilder.l(trace.o.h);
                    onResumeBuilder.m(trace.o.b(trace.p));
                    subtraces.add((TraceMetric) onResumeBuilder.c());
                    traceBuilder.e();
                    ((TraceMetric) traceBuilder.i).addAllSubtraces(subtraces);
                    PerfSession session = trace.q.a();
                    traceBuilder.e();
                    ((TraceMetric) traceBuilder.i).addPerfSessions(session);
                    // The finished metric goes to trace.i.d together with FOREGROUND_BACKGROUND,
                    // after the sub-traces and the session taken from trace.q have been attached.
                    trace.i.d(traceBuilder.c(), zj.b_2.FOREGROUND_BACKGROUND);
                    return;
                }
        }
    }

    /**
     * The arguments come target first, then kind, the reverse of the field order.
     */
    public TraceRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
