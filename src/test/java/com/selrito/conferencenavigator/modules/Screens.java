package com.selrito.conferencenavigator.modules;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;
import com.selrito.conferencenavigator.onboarding.OnboardingActivity;
import com.xomodigital.selrito.R;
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

import app.feedback.ui.ConferenceListAdapter;

/**
 * Test support for the screens: waits for their coroutines, network and Room work, reads their
 * visible texts and taps what a user taps.
 */
public final class Screens {
    /** The home screen of conference 1001 (opened from the conference list, see openConference) on its "Who's here" tab and the given list tab. */
    public static HomeActivity whosHere(String listTab) throws Exception {
        return whosHere(listTab, "ada@example.com", "ada-pass");
    }

    /** whosHere as another of the stand-in's users (users.json). */
    public static HomeActivity whosHere(String listTab, String user, String password) throws Exception {
        HomeActivity home = openConference(1001L, user, password);
        // The tabs come with the app's own loads (the conference's features, then which lists it has), which may
        // end after the home screen is set up: each tab is picked once it shows, as a user waits for it.
        waitFor(() -> selectTab(home.getWindow().getDecorView(), "Who's here"));
        waitFor(() -> selectTab(home.getWindow().getDecorView(), listTab));
        idle();
        return home;
    }

    /**
     * The conference list as a new user reaches it: the app started from its launcher, the terms
     * accepted, the sign-in screen filled in as ada@example.com, the app's own syncs after it, and
     * the all-conferences icon of the home screen that the app may open first (a conference running
     * today).
     */
    public static ConferenceListActivity conferenceList() throws Exception {
        return (ConferenceListActivity) start(-1L, "ada@example.com", "ada-pass");
    }

    /**
     * Conference [conferenceId] opened as the user opens it: signed in (conferenceList), then the
     * conference tapped on My conferences, or opened by the app itself after sign-in (a conference
     * running today). Returns its home screen once the app's own sync (package, profile) is done and
     * the screen is set up. The stand-in must be running (TestBackend.start).
     */
    public static HomeActivity openConference(long conferenceId) throws Exception {
        return openConference(conferenceId, "ada@example.com", "ada-pass");
    }

    /** openConference as another of the stand-in's users (users.json). */
    public static HomeActivity openConference(long conferenceId, String user, String password) throws Exception {
        Activity activity = start(conferenceId, user, password);
        if (!(activity instanceof HomeActivity)) {
            tapConference(activity.getWindow().getDecorView(), conferenceId);
            activity = next(activity);
        }
        // The screens started on the way were all opened: none is left for the test to take as its own.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) { }
        return (HomeActivity) activity;
    }

    /** From the launcher to the conference list, or to the home screen of [conferenceId] if the app opens it on the way. */
    private static Activity start(long conferenceId, String user, String password) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        online();
        java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        android.content.Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int step = 0; step < 20 && !(activity instanceof ConferenceListActivity); step++) {
            if (activity instanceof OnboardingActivity) {
                tap(activity.findViewById(R.id.btn_agree));
            } else if (activity instanceof LoginActivity) {
                ((TextView) activity.findViewById(R.id.username)).setText(user);
                ((TextView) activity.findViewById(R.id.password)).setText(password);
                tap(activity.findViewById(R.id.btn_login));
            } else if (activity instanceof HomeActivity) {
                if (activity.getIntent().getLongExtra("CONFERENCE_ID", -1L) == conferenceId) return activity;
                tap(activity.findViewById(R.id.img_conferences));
            }
            Activity current = activity;
            waitFor(() -> shadowOf(current).peekNextStartedActivity() != null || current.isFinishing());
            idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                if (!activity.isFinishing()) stack.push(activity);
                activity = next(activity);
            } else if (activity.isFinishing() && !stack.isEmpty()) {
                // A screen started for a result hands it back to the one below it.
                Activity done = activity;
                activity = stack.pop();
                shadowOf(activity).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
        }
        if (!(activity instanceof ConferenceListActivity)) throw new AssertionError("the conference list never came: " + activity.getClass().getSimpleName() + " " + texts(activity));
        idle();
        return activity;
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> homeScreens = new java.util.WeakHashMap<>();

    /** A home screen that openConference returned goes to the background (another screen covers it), as Android stops it. */
    public static void cover(HomeActivity home) {
        homeScreens.get(home).pause().stop();
    }

    /** A home screen that cover sent to the background comes back to the front, as Android restarts and resumes it. */
    public static void uncover(HomeActivity home) {
        homeScreens.get(home).restart().resume();
    }

    /** A home screen that openConference returned is closed (the device is given up). */
    public static void close(HomeActivity home) {
        org.robolectric.android.controller.ActivityController<?> screen = homeScreens.get(home);
        if (home.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) screen.pause().stop();
        screen.destroy();
    }

    /**
     * Conference [conferenceId] picked on My conferences from [home]'s conferences icon, as on a device: the list
     * starts the home screen with REORDER_TO_FRONT, so Android hands that intent to the open home (onNewIntent)
     * where Robolectric would make a new one. Returns the home screen that then shows, set up; the old one is gone.
     */
    public static HomeActivity pickConference(HomeActivity home, long conferenceId) throws Exception {
        tap(home.findViewById(R.id.img_conferences));
        cover(home);
        Activity list = next(home);
        View decor = list.getWindow().getDecorView();
        waitFor(() -> {
            try {
                return tapConference(decor, conferenceId);
            } catch (AssertionError notListedYet) {
                return false;
            }
        });
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        if (shadowOf(list).peekNextStartedActivity() == null) throw new AssertionError("conference " + conferenceId + " is not on My conferences: " + texts(list));
        homeScreens.get(home).newIntent(shadowOf(list).getNextStartedActivity());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        if (shadowOf(home).peekNextStartedActivity() == null) throw new AssertionError("the open home kept its conference: " + texts(home));
        Activity picked = next(home);
        homeScreens.remove(home).destroy();
        return (HomeActivity) picked;
    }

    /** The screen that [from] started, set up; a home screen once its own sync is done and it is set up. */
    private static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (type != HomeActivity.class) return Robolectric.buildActivity(type, intent).setup().get();
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible();
        HomeActivity home = controller.get();
        homeScreens.put(home, controller);
        waitFor(() -> home.binding.loader.getVisibility() != View.VISIBLE);
        idle();
        return home;
    }

    /** Taps the row of conference [conferenceId] on the My conferences list under view. */
    private static boolean tapConference(View view, long conferenceId) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConferenceListAdapter
                && ((ConferenceListAdapter) ((RecyclerView) view).getAdapter()).showRegistrationStatus) {
            RecyclerView list = (RecyclerView) view;
            List<ConferenceApiResponse.Conference> items = ((ConferenceListAdapter) list.getAdapter()).getCurrentList();
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (items.get(i).getId() == conferenceId && row instanceof ConferenceListAdapter.ConferenceViewHolder) {
                    tap(row.itemView);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapConference(((ViewGroup) view).getChildAt(i), conferenceId)) return true;
            }
        }
        if (view == view.getRootView()) throw new AssertionError("conference " + conferenceId + " is not on My conferences");
        return false;
    }

    /** The device is online: its active network has capabilities (Robolectric's has none, which the app reads as offline). */
    public static void online() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Validated, as a working connection is (WorkManager's network constraint asks for it).
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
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

    /**
     * Robolectric gives each test its own files folder, while FileProvider keeps the folders it read at its first use
     * for the whole run: they are forgotten here, so the app's FileProvider addresses point into this test's folder.
     */
    public static void freshFileProvider() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper while background work goes on, for about 1 s. */
    public static void idle() throws InterruptedException {
        run(() -> false, 40);
    }

    /**
     * Runs the main looper while background work goes on, until done (at most about 30 s, for a loaded machine);
     * the test fails if done never holds.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        if (!run(done, 1200)) {
            StackTraceElement at = java.util.Arrays.stream(new Throwable().getStackTrace())
                    .filter(frame -> !frame.getClassName().startsWith(Screens.class.getName())).findFirst().orElse(null);
            throw new AssertionError("waited about 30 s for what never came: the condition of the wait at " + at);
        }
    }

    private static boolean run(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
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

    /** Taps the row (the nearest parent with a click listener) of the visible text, once the screen has set its listener (see press). */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View[] row = new View[2];
        boolean found = run(() -> {
            View view = row[1] = withText(activity.getWindow().getDecorView(), text);
            while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
            return (row[0] = view) != null;
        }, 1200);
        if (!found) throw new AssertionError("nothing to tap at " + text + ": " + texts(activity));
        press(row[1], row[0], text);
    }

    /** Taps the view under root that shows text, shown or not yet laid out (the touch lands on it, or on the clickable row holding it; see press). */
    public static void tap(View root, String text) {
        View view = find(root, text, false);
        if (view == null) throw new AssertionError("nothing to tap at " + text);
        View touched = view;
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        press(touched, view, text);
    }

    /** Taps view itself, as a finger does (see press). */
    public static void tap(View view) {
        press(view, view, String.valueOf(view));
    }

    /**
     * A finger's tap on [view], which takes the touch landing on [touched] (itself or a view inside it): [view] refuses it
     * when disabled, as does a disabled clickable view on the way (it takes the touch first); the test then fails naming
     * [what] was tapped.
     */
    private static void press(View touched, View view, String what) {
        for (View on = touched; ; on = (View) on.getParent()) {
            if (!on.isEnabled() && (on.isClickable() || on == view)) throw new AssertionError("the tap on " + what + " is refused: " + on + " is disabled");
            if (on == view) break;
        }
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

    /** A finger drawn down [view] from its top by half the screen: the pull of the SwipeRefreshLayout that is or holds it. */
    public static void pull(View root, View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 20;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 220, android.view.MotionEvent.ACTION_UP, x, y + 1200, 0));
        // The spinner settles with a view animation whose end (which starts the refresh) a drawn
        // frame reports; Robolectric draws no frames, so the end is reported to the spinner here.
        View layout = view;
        while (!(layout instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) layout = (View) layout.getParent();
        idle();
        for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
            View child = ((ViewGroup) layout).getChildAt(i);
            if (child.getClass().getName().endsWith(".CircleImageView")) org.robolectric.util.ReflectionHelpers.callInstanceMethod(View.class, child, "onAnimationEnd");
        }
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
        tap(searchButton);
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SearchFrag") instanceof app.agenda.SearchDialogFragment
                && list.getChildFragmentManager().findFragmentByTag("SearchFrag").getView() != null);
        app.agenda.SearchDialogFragment sheet = (app.agenda.SearchDialogFragment) list.getChildFragmentManager().findFragmentByTag("SearchFrag");
        List<String> shown = texts(sheet.getView());
        sheet.binding.searchEditText.setText(text);
        tap(sheet.binding.searchButton);
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SearchFrag") == null);
        return shown;
    }

    /** Selects the tab titled [title] under view; whether there was one. */
    private static boolean selectTab(View view, String title) {
        boolean found = false;
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                    found = true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found |= selectTab(((ViewGroup) view).getChildAt(i), title);
        }
        return found;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
