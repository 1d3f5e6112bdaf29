/*
 * Lowercases the incoming URI in the intent itself, matches it against every registry of a new
 * AppDeepLinkDelegate, keeps the most concrete match, and starts the resulting task stack or
 * intent. The outcome is then announced through a local broadcast carrying the URI, the matched
 * template, a success flag and any error. On failure StartupActivity is started with the URI as an
 * extra. In every case the activity finishes itself, so it never stays on the back stack.
 */
package com.selrito.conferencenavigator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.AppDeepLinkRegistry;
import app.ui.AppDeepLinkDelegate;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkMatchResult;
import com.airbnb.deeplinkdispatch.DeepLinkMethodResult;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

/**
 * Entry point for deep links. The URI is lowercased before it is dispatched.
 */
public final class DeepLinkActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale.ROOT keeps the lowercasing independent of the device language. Path and query
        // values are lowercased too, so links whose parameters are case-sensitive arrive changed,
        // and every later read of the intent data sees this form.
        String uriString = getIntent().getDataString();
        if (uriString != null) {
            Intent intent = getIntent();
            intent.setData(Uri.parse(uriString.toLowerCase(Locale.ROOT)));
        }

        BaseDeepLinkDelegate deepLinkDelegate = new AppDeepLinkDelegate(new AppDeepLinkRegistry());
        Intent sourceIntent = getIntent();
        Objects.requireNonNull(sourceIntent, "sourceIntent == null");
        Uri data = sourceIntent.getData();
        DeepLinkResult result;
        // Without data no registry is asked, and createResult receives a null match.
        if (data == null) {
            result = deepLinkDelegate.createResult(this, sourceIntent, null);
        } else {
            ArrayList<DeepLinkMatchResult> matches = new ArrayList<>();
            DeepLinkUri deepLinkUri = DeepLinkUri.parse(data.toString());
            // Each registry is tried and every non-null match is collected, so a link known to
            // several registries is decided by the sort below.
            for (BaseRegistry registry : deepLinkDelegate.getRegistries()) {
                DeepLinkMatchResult match = registry.idxMatch(deepLinkUri, deepLinkDelegate.getConfigurablePathSegmentReplacements());
                if (match != null) {
                    matches.add(match);
                }
            }
            DeepLinkMatchResult bestMatch;
            if (matches.isEmpty()) {
                bestMatch = null;
            } else {
                // Sorting is needed only with two or more matches. On a tie the warning is logged,
                // but the first entry is still used.
                if (matches.size() != 1) {
                    // the most concrete match comes first
                    Collections.sort(matches);
                    if (matches.get(0).compareTo(matches.get(1)) == 0) {
                        Log.w("DeepLinkDelegate",
                                new StringBuilder("More than one match with the same concreteness!! (")
                                .append(matches.get(0).toString()).append(") vs. (")
                                .append(matches.get(1).toString()).append(")").toString());
                    }
                }
                bestMatch = matches.get(0);
            }
            result = deepLinkDelegate.createResult(this, sourceIntent, bestMatch);
        }

        DeepLinkMethodResult target = result.getMethodResult();
        // A task stack takes priority over the single intent. When both are null, nothing is
        // started here.
        TaskStackBuilder taskStackBuilder = target.getTaskStackBuilder();
        if (taskStackBuilder != null) {
            taskStackBuilder.startActivities();
        } else {
            Intent intent = target.getIntent();
            if (intent != null) {
                startActivity(intent);
            }
        }

        boolean isError = !result.isSuccessful();

        // The template exists only when a match was found; otherwise the broadcast below carries
        // an empty string.
        String genericUriMatch = result.getDeepLinkMatchResult() != null ? result.getDeepLinkMatchResult().getDeeplinkEntry().getUriTemplate() : null;
        String errorMessage = result.getError();

        String deeplinkUri;
        Intent deeplinkIntent = getIntent();
        if (deeplinkIntent == null) {
            deeplinkUri = null;
        } else {
            Uri uri = deeplinkIntent.getData();
            deeplinkUri = uri == null ? null : uri.toString();
        }

        Intent broadcast = new Intent();
        broadcast.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        // Nulls are replaced by empty strings, so receivers always find these extras.
        broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", deeplinkUri == null ? "" : deeplinkUri);
        broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", genericUriMatch == null ? "" : genericUriMatch);
        broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", !isError);

        if (isError) {
            // The error message is added only on failure, so on success this extra is absent.
            broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        if (!result.isSuccessful()) {
            // deep link not resolved, fall back to the startup screen
            final Intent intent = new Intent(this, StartupActivity.class);
            // The extra is added only for a non-empty URI, and it holds the lowercased form set
            // above.
            String deepLinkUri = !(getIntent().getDataString() == null || getIntent().getDataString().length() == 0) ? getIntent().getDataString() : null;
            if(deepLinkUri != null){
                intent.putExtra("deep_link_uri",getIntent().getDataString());
            }
            startActivity(intent);
        }

        finish();
    }
}
