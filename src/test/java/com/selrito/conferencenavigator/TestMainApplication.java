package com.selrito.conferencenavigator;

import android.app.Application;

/**
 * Robolectric uses Test&lt;application class&gt; in place of the manifest's application. While
 * MainApplication is kept out of the build this is a plain Application, so tests run; once it is
 * in, this extends MainApplication and stops Koin after each test (each test starts the app anew).
 */
public class TestMainApplication extends Application {
}
