/*
 * A Runnable whose action h chooses between two tasks. Action 0 calls a_2.b with the WebView in i
 * and the String in j. Any other value passes the sample j to the collector i's b method and
 * appends a non-null result to that collector's b list. i and j must match the types the chosen
 * action casts them to.
 */
package com.bitmovin.player.ui.web.b;

import android.webkit.WebView;

import com.google.firebase.perf.v1.AndroidMemoryReading;

// Runnable shared by unrelated call sites; h selects the action to run.
public final class h_2 implements Runnable {
    public final int h;
    public final Object i;
    public final Object j;

    public h_2(Object target, Object arg, int actionId) {
        this.h = actionId;
        this.i = target;
        this.j = arg;
    }

    @Override
    public final void run() {
        switch (this.h) {
            case 0:
                a_2.b((WebView) this.i, (String) this.j);
                return;
            default:
                wj.h_2 memoryReadingCollector = (wj.h_2) this.i;
                yj.h_2 memorySample = (yj.h_2) this.j;
                rj.a_2 memoryLogger = wj.h_2.f;
                AndroidMemoryReading reading = memoryReadingCollector.b(memorySample);
                // A null reading is dropped and nothing is added.
                if (reading != null) {
                    memoryReadingCollector.b.add(reading);
                    return;
                }
                return;
        }
    }
}
