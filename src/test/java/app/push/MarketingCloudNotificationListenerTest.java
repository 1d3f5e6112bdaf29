/*
 * Drives Airship pushes under Robolectric, from delivery to the screens they open. The open helper
 * delivers a push, checks the posted notification's text, fires its content intent and hands the
 * result to Airship's NotificationProxyActivity. Each test then replays, one by one, the
 * activities started from there, to see where a link push ends up and how the splash screen
 * behaves around the message center. setUp turns user notifications on before every test. Only the
 * link test runs a local test backend and opens a conference's home screen.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selrito.conferencenavigator.DeepLinkActivity;
import com.selrito.conferencenavigator.SplashActivity;
import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.airship.CustomMessageCenterActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.Screens;
import com.urbanairship.UAirship;
import com.urbanairship.push.NotificationProxyActivity;
import com.urbanairship.push.PushMessage;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.repository.TestBackend;
import app.util2.PreferencesManager;

/**
 * Pushes through Airship (its stand-in) to the app's listener: a push is posted as a notification,
 * and opening it leads where it says (its link, or the message center).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingCloudNotificationListenerTest {
    /**
     * Shared by all tests; started activities and posted notifications are read through its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Notifications on, as the splash turns them on once the terms are accepted.
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
    }

    /** The push [extras] as the user opens its notification: the Airship screen the tap lands on. */
    private void open(Bundle extras) {
        UAirship.shared().getPushManager().deliverPush(new PushMessage(extras));
        // The helper takes the first posted notification, so the push must have produced one, and
        // its content text must equal the ALERT extra.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(extras.getString("com.urbanairship.push.ALERT"), shadowOf(notification).getContentText().toString());
        try {
            // Sending the PendingIntent makes Robolectric record the activity it starts on the
            // application's shadow. Any exception from send is rethrown as a test failure.
            notification.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The recorded intent is replayed into NotificationProxyActivity, which handles the open
        // and starts whatever comes next.
        Robolectric.buildActivity(NotificationProxyActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void anOpenedPushWithALinkTakesItToTheConferencesHomeScreen() throws Exception {
        // Only this test needs the backend, and finally stops it even when an assertion fails.
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            Screens.cover(home);
            Bundle extras = new Bundle();
            extras.putString("com.urbanairship.push.ALERT", "Your session starts soon");
            // The link travels under the ^d key; the checks below show it comes back as the data
            // of the next started intent.
            extras.putString("^d", "https://portal.example/NSS30/session/501");
            open(extras);

            Intent link = shadowOf(app).getNextStartedActivity();
            assertEquals(Uri.parse("https://portal.example/NSS30/session/501"), link.getData());
            // resolveActivity asks the package manager which activity handles the intent, so this
            // checks that the manifest routes this URL to DeepLinkActivity.
            assertEquals(DeepLinkActivity.class.getName(), link.resolveActivity(app.getPackageManager()).getClassName());
            // The screens the link leads through, each as Android starts it, to the conference's
            // home screen, which takes the link (its handlers open what it names).
            org.robolectric.android.controller.ActivityController<? extends Activity> last = Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
            Activity screen = last.get();
            // At most four hops are followed after DeepLinkActivity. The loop stops early once a
            // HomeActivity is reached, and the assertions below read whatever screen it ended on.
            for (int i = 0; i < 4 && !(screen instanceof HomeActivity); i++) {
                // Java lambdas capture only effectively final locals, and screen changes each
                // round, so the wait condition reads this copy.
                Activity current = screen;
                Screens.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
                // peekNextStartedActivity above leaves the intent queued, while
                // getNextStartedActivity here removes it, so the next round sees the following
                // one.
                Intent next = shadowOf(screen).getNextStartedActivity();
                // The activity class is looked up from the intent's component name and started
                // with that same intent, extras included.
                last = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                screen = last.get();
            }
            assertEquals(1001L, screen.getIntent().getLongExtra("CONFERENCE_ID", -1));
            // The link reaches the home screen with its path in lower case: NSS30 arrives as
            // nss30.
            assertEquals("https://portal.example/nss30/session/501", screen.getIntent().getStringExtra("deep_link_uri"));
            // Both home screens are left, so none lays its pages out once the app is gone (the next test's start).
            last.pause().stop().destroy();
            Screens.close(home);
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void anOpenedMessageCenterPushShowsTheMessageOverTheSplashThenTheAppGoesOn() {
        // The token stored under Auth is what sets this test apart from the last one, which opens
        // the same kind of push without it.
        new PreferencesManager(app, true).putString("Auth", "token");
        Bundle extras = new Bundle();
        extras.putString("com.urbanairship.push.ALERT", "New message");
        extras.putString("_uamid", "msg-2");
        extras.putString("^mc", "auto");
        open(extras);

        // Started last (the most recent first): the app's launcher, then the message center.
        Intent messageCenter = shadowOf(app).getNextStartedActivity();
        // The second intent taken is the launcher's, replayed into SplashActivity, which is set up
        // before the message center is checked.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(CustomMessageCenterActivity.class.getName(), messageCenter.resolveActivity(app.getPackageManager()).getClassName());
        // The splash is paused and stopped as it would be once the message center covers it.
        splash.pause().stop();
        ActivityController<CustomMessageCenterActivity> messages = Robolectric.buildActivity(CustomMessageCenterActivity.class, messageCenter).setup();
        assertTrue(Screens.texts(messages.get()).contains("New message"));
        // A second of main-looper time lets any delayed step of the covered splash run, and none
        // of them may start a screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Back from the message center.
        messages.get().finish();
        // Finishing and destroying the message center and then restarting the splash replays the
        // return to it.
        messages.pause().stop().destroy();
        splash.restart().start().resume();
        // Half a second of looper time is enough for the visible splash to move on to
        // StartupActivity.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(StartupActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaunchWithAMessageCenterActionGoesOnWhenNotSignedIn() {
        Bundle extras = new Bundle();
        extras.putString("com.urbanairship.push.ALERT", "New message");
        extras.putString("^mc", "auto");
        open(extras);
        // The first intent taken is dropped; the one after it starts SplashActivity, as in the
        // previous test.
        shadowOf(app).getNextStartedActivity();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // With no token stored, the splash goes on to StartupActivity within half a second of
        // looper time.
        assertEquals(StartupActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
