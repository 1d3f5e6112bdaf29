/*
 * Sets a view invisible (a) or visible (b). Nothing happens if the view is already in the target
 * state. Otherwise the change is posted as a runnable on the view: k_2 for a, and j_2 with action
 * 0, which calls g and so f.
 */
package com.bitmovin.player.ui.web.b;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static final void a(View view) {
        c(view);
    }

    public static final void b(View view) {
        e(view);
    }

    // The visibility change is posted so that it runs on the view's UI thread.
    private static final void c(View view) {
        // 4 is View.INVISIBLE. A GONE view still gets the post and ends up INVISIBLE.
        if (view.getVisibility() == 4) {
            return;
        }
        view.post(new k_2(view, 0));
    }

    private static final void d(View view) {
        Intrinsics.f(view, "$this_setInvisible");
        view.setVisibility(4);
    }

    private static final void e(View view) {
        // 0 is View.VISIBLE.
        if (view.getVisibility() == 0) {
            return;
        }
        view.post(new j_2(view, 0));
    }

    private static final void f(View view) {
        Intrinsics.f(view, "$this_setVisible");
        view.setVisibility(0);
    }

    public static void g(View view) {
        f(view);
    }

    public static void h(View view) {
        d(view);
    }
}
