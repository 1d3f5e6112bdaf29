/*
 * Starts a local test backend and opens SelritoWebViewActivity with an intent from its companion's
 * createIntent for a page on that backend. Through Robolectric's WebView shadow, it then checks
 * that the web view's last loaded URL is that page. It also checks that the Authorization header
 * sent with the page equals the token that PreferencesManager, obtained from Koin, holds.
 */
package com.selrito.conferencenavigator.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.repository.TestBackend;
import app.util2.PreferencesManager;

/**
 * The app's web page: a signed-in user's page (as the about screen's privacy link opens it) loads
 * its URL in FragmentWeb's web view with the stored token as the Authorization header.
 */
@RunWith(RobolectricTestRunner.class)
public class SelritoWebViewActivityTest {
    @Test
    public void aSignedInUsersPageLoadsWithTheTokenAsAuthorization() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = TestBackend.start();
        try {
            com.selrito.conferencenavigator.modules.Screens.conferenceList();
            String url = baseUrl + "privacy";
            Intent intent = SelritoWebViewActivity.Companion.createIntent(app, url, 1001L, null, false, null, null, null, 496);
            SelritoWebViewActivity activity = Robolectric.buildActivity(SelritoWebViewActivity.class, intent).setup().get();
            // Runs the tasks queued on the main looper while the activity was set up, so that
            // anything posted there has run before the web view is inspected.
            ShadowLooper.idleMainLooper();

            WebView page = activity.findViewById(R.id.web_view);
            assertEquals(url, shadowOf(page).getLastLoadedUrl());
            // The expected token is read back from PreferencesManager rather than written out, so
            // the assertion holds for whatever token it stores.
            String token = ((PreferencesManager) KoinJavaComponent.get(PreferencesManager.class)).getAuth();
            assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
        } finally {
            // Stopping in finally frees the server even when an assertion fails; stop ignores a
            // URL it has no running server for.
            backend.BackendStub.stop(baseUrl);
        }
    }
}
