package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A link that no registered route claims goes to the startup screen, which gets the (lowercased)
 * link as deep_link_uri; the deep-link screen itself never stays.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Test
    public void unmatchedLinkOpensStartupWithTheLink() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://conference.example/Conf/ABC"));
        Activity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.selrito.conferencenavigator.StartupActivity", next.getComponent().getClassName());
        assertEquals("https://conference.example/conf/abc", next.getStringExtra("deep_link_uri"));
        assertTrue(activity.isFinishing());
    }

    /** The VIEW filter claims the app's own links (the portal's conference paths), no other site's. */
    @Test
    public void onlyTheAppsOwnLinksResolveToTheApp() {
        android.content.pm.PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(DeepLinkActivity.class.getName(), resolve(pm, "https://portal.example/NSS30/session/501").get(0).activityInfo.name);
        assertTrue(resolve(pm, "https://elsewhere.example/NSS30/session/501").isEmpty());
        assertTrue(resolve(pm, "https://portal.example/user/authenticate").isEmpty());
    }

    private static java.util.List<android.content.pm.ResolveInfo> resolve(android.content.pm.PackageManager pm, String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        return pm.queryIntentActivities(view, 0);
    }
}
