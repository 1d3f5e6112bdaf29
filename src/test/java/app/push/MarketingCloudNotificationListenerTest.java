package app.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.urbanairship.UAirship;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class MarketingCloudNotificationListenerTest {

    @Test
    public void anOpenedMarketingCloudPushIsKeptForTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        UAirship.takeOff(app);
        Bundle extras = new Bundle();
        extras.putString("^mc", "x");
        extras.putString("^d", "y");

        boolean handled = new MarketingCloudNotificationListener()
                .onNotificationOpened(new NotificationInfo(new PushMessage(extras), 1, null));

        assertTrue(handled);
        // SplashActivity reads it back through the same preferences.
        assertFalse(new PreferencesManager(app, true).getString("MC_ACTION").isEmpty());
    }
}
