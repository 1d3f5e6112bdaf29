/*
 * Tests BackgroundPlaybackService directly under Robolectric, without an activity. The first test
 * binds the service with a stream that carries one cookie. It then calls the player's request
 * preprocessing callback by hand and checks the cookie header it adds. The second test only
 * creates the service and reads the foreground notification that creation leaves, checking its
 * action titles in order.
 */
package com.selrito.conferencenavigator.modules.streaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPlaybackServiceTest {

    @Test
    public void everyPlayerRequestCarriesTheStreamsCookies() throws Exception {
        // A single cookie, name "CloudFront-Policy" and value "abc", expected back as
        // "CloudFront-Policy=abc;".
        StreamingURlResponse.StreamingUrlInfo stream = new StreamingURlResponse.StreamingUrlInfo(
                List.of(new StreamingURlResponse.StreamingUrlInfo.CookiesInfo("CloudFront-Policy", "abc")),
                "https%3A%2F%2Fcdn.test%2Flive.m3u8", 1);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BackgroundPlaybackService.class)
                .putExtra("STREAMING_URL_RESPONSE", stream);
        // As PlayerActivity binds it: the service builds the player, then takes the stream from the intent.
        BackgroundPlaybackService service = Robolectric.buildService(BackgroundPlaybackService.class, bind).create().get();
        // create() runs only onCreate, so the bind step is called by hand with the same intent.
        service.onBind(bind);

        // The player hands each request to the callback its network config names.
        HttpRequest sent = service.player.getConfig().getNetworkConfig().getPreprocessHttpRequestCallback()
                .preprocessHttpRequest(HttpRequestType.MediaVideo, new HttpRequest("https://cdn.test/seg1.ts")).get();

        // The header is looked up under the lowercase key "cookie".
        assertEquals("CloudFront-Policy=abc;", sent.getHeaders().get("cookie"));
    }

    @Test
    public void theMediaNotificationOffersRewindReplayAndFastForward() {
        // No intent is needed: the notification is checked right after creation, before any stream
        // is bound.
        BackgroundPlaybackService service = Robolectric.buildService(BackgroundPlaybackService.class).create().get();

        // The notification is up and the service runs in the foreground with it.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        List<String> actions = new ArrayList<>();
        // Titles are CharSequences, so String.valueOf turns them into plain strings; List equality
        // also checks the order.
        for (Notification.Action action : notification.actions) actions.add(String.valueOf(action.title));
        assertEquals(List.of("rewind", "replay", "ffwd"), actions);
    }
}
