package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.xomodigital.selrito.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each new instance reapplies the settings and reparses the bundled XML defaults.
 */
public final class RemoteConfigManager2 {

    public final bk.c_2 remoteConfig;

    public RemoteConfigManager2() {
        this.remoteConfig = ai.d_2.d().b(bk.m_2.class).b("firebase");
        bk.h_2.a_2 settingsBuilder = new bk.h_2.a_2();
        // 12 hours converts to 43200 seconds before it goes to the settings builder.
        settingsBuilder.a(TimeUnit.HOURS.toSeconds(12L));
        Log.d("RemoteConfig ", "Config Interval " + settingsBuilder.b);
        bk.h_2 configSettings = new bk.h_2(settingsBuilder);
        yf.l_2.c(this.remoteConfig.c, new bk.a_2(this.remoteConfig, configSettings));

        // Read the key/value entries of the bundled defaults XML
        Context context = this.remoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // With null resources the defaults map stays empty, but it is still applied below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                // currentTag holds the tag that opened most recently. Any end tag clears it, so
                // text after a closing tag is ignored.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Each closing entry tag commits one pair and resets both parts, so a
                        // missing key or value drops only that entry. A duplicate key keeps its
                        // last value.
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
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                // Text inside any tag other than key or value is logged and
                                // skipped.
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries read before a parse error stay in the map and are still applied.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        ck.e_2 defaultsContainer;
        try {
            Date defaultFetchTime = ck.e_2.f;
            new JSONObject();
            Date fetchTime = ck.e_2.f;
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            // Every default becomes a string value in a single JSON object.
            JSONObject configs = new JSONObject(defaults);
            defaultsContainer = new ck.e_2(configs, fetchTime, abtExperiments, personalizationMetadata);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // On failure no defaults are applied and the constructor returns early; the settings
            // call above has already been issued.
            yf.l_2.e(null);
            return;
        }
        this.remoteConfig.f.c(defaultsContainer).r(je.o_2.h);
    }

    public final long getAuthRefreshBuffer() {
        // Reads the AUTH_REFRESH_BUFFER key; any default for it comes from the XML entries loaded
        // in the constructor.
        return remoteConfig.d("AUTH_REFRESH_BUFFER");
    }
}
