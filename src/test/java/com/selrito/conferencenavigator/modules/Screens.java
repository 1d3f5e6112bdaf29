package com.selrito.conferencenavigator.modules;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test support for the screens: waits for their coroutines, network and Room work, reads their
 * visible texts and taps what a user taps.
 */
public final class Screens {
    /** The home screen of conference 1001 (as the conference list opens it) on its "Who's here" tab and the given list tab. */
    public static HomeActivity whosHere(String listTab) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, false, "NSS30")).setup().get();
        idle();
        selectTab(home.getWindow().getDecorView(), "Who's here");
        selectTab(home.getWindow().getDecorView(), listTab);
        idle();
        return home;
    }

    /** The device is online: its active network has capabilities (Robolectric's has none, which the app reads as offline). */
    public static void online() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** [query]'s answer, asked off the main thread (the app's Room database refuses main-thread queries). */
    public static <T> T offMain(java.util.concurrent.Callable<T> query) throws Exception {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(query).get();
        } finally {
            io.shutdown();
        }
    }

    /** Runs the main looper while background work goes on, for about 1 s. */
    public static void idle() throws InterruptedException {
        waitFor(() -> false, 40);
    }

    /** Runs the main looper while background work goes on, until done (at most about 10 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 400);
    }

    private static void waitFor(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The non-empty texts of the visible text views under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Taps the row (the nearest parent with a click listener) of the visible text. */
    public static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("nothing to tap at " + text);
        view.performClick();
    }

    /** Taps the view under root that shows text, shown or not yet laid out (the touch lands on it, or on the clickable row holding it). */
    public static void tap(View root, String text) {
        View view = find(root, text, false);
        if (view == null) throw new AssertionError("nothing to tap at " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Touches the screen at the middle of the visible text, as a finger does: the touch goes to whatever view lies there. */
    public static void touch(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no visible " + text);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view under [view] whose text is [text], or null. */
    public static View withText(View view, String text) {
        return find(view, text, true);
    }

    private static View find(View view, String text, boolean visibleOnly) {
        if (visibleOnly && view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, visibleOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Opens a list's search sheet with its search button, types the text and searches, as a user
     * does; returns the texts the sheet showed (its title among them) once it has closed.
     */
    public static List<String> search(androidx.fragment.app.Fragment list, View searchButton, String text) throws InterruptedException {
        searchButton.performClick();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SearchFrag") instanceof app.agenda.SearchDialogFragment
                && list.getChildFragmentManager().findFragmentByTag("SearchFrag").getView() != null);
        app.agenda.SearchDialogFragment sheet = (app.agenda.SearchDialogFragment) list.getChildFragmentManager().findFragmentByTag("SearchFrag");
        List<String> shown = texts(sheet.getView());
        sheet.binding.searchEditText.setText(text);
        sheet.binding.searchButton.performClick();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SearchFrag") == null);
        return shown;
    }

    private static void selectTab(View view, String title) {
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) selectTab(((ViewGroup) view).getChildAt(i), title);
        }
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
