/*
 * Loads one image off the main thread through AsyncTask: the first argument is either a network
 * URL or an asset path, the bytes are decoded into a Bitmap, and failures inside the try block
 * yield null instead of an exception. The class is abstract, so callers use a subclass, and the
 * AssetManager given to the constructor serves every non-network path.
 */
package com.bitmovin.player.core.image;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;

import app.http.TraceHelper;

public abstract class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>
{
    public BitmapLoadTask(AssetManager asset) {
        assets = asset;
    }

    private final AssetManager assets;

    // Network URLs are downloaded, anything else is read from the app's assets.
    @Override
    public Bitmap doInBackground(String... strings) {
        // Only strings[0] is read and extra arguments are ignored; an empty array throws before
        // the try block, so that case is not turned into null.
        Intrinsics.checkNotNullParameter(strings, "strings");
        String location = strings[0];
        if (location == null) {
            return null;
        }
        try {
            InputStream inputStream;
            if (URLUtil.isNetworkUrl(location)) {
                // The connection is wrapped for Firebase Performance monitoring before its stream
                // is opened, so the request is measured.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(strings[0]).openConnection());
                TraceHelper.trace(connection);
                inputStream = TraceHelper.getInputStream(connection);
            } else {
                AssetManager assetManager = assets;
                String assetPath = strings[0];
                Intrinsics.checkNotNull(assetPath);
                inputStream = assetManager.open(assetPath);
            }
            try {
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                // The stream is closed whether decoding succeeds or not;
                // BitmapFactory.decodeStream itself returns null for data it cannot decode.
                inputStream.close();
            }
        } catch (Exception e) {
            // A missing asset, a malformed URL or a network error is logged here and reported as a
            // null bitmap.
            e.printStackTrace();
            return null;
        }
    }
}
