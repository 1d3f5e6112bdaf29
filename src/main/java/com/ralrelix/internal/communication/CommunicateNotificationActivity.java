/*
 * An activity with no layout of its own that handles a tap on a communication notification and
 * then finishes. For each communication id in the launching intent, it looks up the stored
 * communication and sends a content-clicked analytics event. If the communication asks for a web
 * view, it also opens the content URL in an external viewer. Next it notifies each registered
 * click listener. It runs the manager's fallback action only when no listener was notified and no
 * URL was opened.
 */
package com.ralrelix.internal.communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import analytics.upload.AnalyticsEventSender;

import app.communication.CommunicationManager;
import app.communication.CommunicationTask;

import com.qsl.faar.protocol.analytics.ClientEvent;
import com.qsl.faar.protocol.analytics.EventType;

import core.AppComponents;
import core.AppInitializer;
import core.FeatureConfigHolder;

import device.support.DeviceSupport;

import events.EventFactory;

import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CommunicateNotificationActivity extends Activity {
    public static final Logger logger = new Logger(CommunicateNotificationActivity.class.getName());

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialization runs first so the component singletons read below are set up.
        AppInitializer.initialize(this.getApplication().getApplicationContext());
        CommunicationManager communicationManager = AppComponents.getInstance().communicationManager;
        logger.getClass();
        Intent intent = getIntent();
        // The ids arrive as a string array; if the key is absent the array is null, and only
        // finish runs.
        String[] commsIds = intent.getExtras().getStringArray("COMMUNICATION_IDS_KEY");

        if(commsIds !=null) {
            List<String> ids = Arrays.asList(commsIds);
            // Shared across loop iterations: three ids whose communications share one URL still
            // send three click events but open one viewer.
            HashSet<String> openedUrls = new HashSet<>();
            Objects.requireNonNull(CommunicationManager.logger);
            List<InternalCommunication> communications = new ArrayList<>();
            boolean listenerNotified = false;
            boolean urlOpened = false;

            for (String id : ids) {
                InternalCommunication communication =
                        (InternalCommunication) FeatureConfigHolder.getInstance().communicationStore.get(id);
                communications.add(communication);
                EventFactory eventFactory = communicationManager.eventFactory;
                // Every id sends its own click event, whether or not its URL is opened.
                ClientEvent event = eventFactory.createEvent(communication, EventType.CONTENT.CONTENT_CLICKED.name());
                ((AnalyticsEventSender) eventFactory.eventSender).send(event);

                // each content URL is opened in a viewer only once
                String contentUrl = communication.getContentUrl();
                if (contentUrl != null && communication.isRenderWebview() && !openedUrls.contains(contentUrl)) {
                    openedUrls.add(contentUrl);
                    AppComponents.getInstance();
                    Context context = AppComponents.applicationContext;
                    try {
                        Uri uri = Uri.parse(contentUrl);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // The viewer is started from the application context rather than an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(viewIntent);
                    } catch (Exception e) {
                        Objects.requireNonNull(DeviceSupport.logger);
                    }
                    urlOpened = true;
                }
            }

            // Listeners are called in the collection's iteration order. One that throws does not
            // stop the rest and still counts as notified.
            Iterator<CommunicationTask> iterator = communicationManager.listeners.iterator();
            while (iterator.hasNext()) {
                CommunicationTask listener = iterator.next();
                try {
                    Objects.requireNonNull(CommunicationManager.logger);
                    listener.notifyClicked();
                } catch (Exception e) {
                    Objects.requireNonNull(CommunicationManager.logger);
                }
                listenerNotified = true;
            }

            // nothing handled the click, so fall back to the default action
            if (!listenerNotified && !urlOpened) {
                try {
                    // Exceptions from the fallback are caught so that finish below still runs.
                    communicationManager.fallbackAction.run();
                } catch (Exception e) {
                    Objects.requireNonNull(CommunicationManager.logger);
                }
            }
        } else{
            getIntent();
        }

        // Runs on both branches, so the activity closes right after handling the tap.
        finish();
    }
}
