/*
 * Wraps the FirebaseRemoteConfig singleton. The constructor sets a 12-hour minimum fetch interval,
 * parses the bundled remote_config_defaults XML into a key/value map and installs it as defaults.
 * The getters read two long parameters. The tasks returned by setConfigSettingsAsync and
 * setDefaultsAsync are not awaited.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.xomodigital.selrito.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigManager {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        // This call, like FirebaseApp.getInstance below, requires the default Firebase app to be
        // initialized before the constructor runs.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // TimeUnit converts 12 hours to 43200 seconds, which the debug log then prints.
        settingsBuilder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(12L));
        Log.d("RemoteConfig ", "Config Interval " + settingsBuilder.getMinimumFetchIntervalInSeconds());
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        this.remoteConfig.setConfigSettingsAsync(configSettings);

        // Read the key/value entries of the bundled defaults XML
        Context context = FirebaseApp.getInstance().getApplicationContext();
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // currentTag remembers the last opened tag, so a TEXT event can tell whether it
                // holds a key or a value. key and value are kept until the closing entry tag.
                String currentTag = null;
                String key = null;
                String value = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // On a closing entry tag the pair is stored only if both parts were seen,
                        // and both are reset either way, so a partial entry never carries into the
                        // next one. A repeated key overwrites the earlier value in the HashMap.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing on every end tag keeps text that follows a closing tag from
                        // being read as a key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                // If one entry has two key tags, the later text wins.
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse or I/O error ends the loop early, but the entries already collected are
            // still applied as defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // Every default is applied as a string value.
        this.remoteConfig.setDefaultsAsync(new HashMap<String, Object>(defaults));
    }

    public final long getAuthRefreshBuffer() {
        // When AUTH_REFRESH_BUFFER has neither a fetched value nor a default, FirebaseRemoteConfig
        // returns 0.
        return remoteConfig.getLong("AUTH_REFRESH_BUFFER");
    }

    /** Seconds before the access token's expiry at which the session counts as over (SESSION_TIMEOUT). */
    public final long getSessionTimeout() {
        return remoteConfig.getLong("SESSION_TIMEOUT");
    }
}
