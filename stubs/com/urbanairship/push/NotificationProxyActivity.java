// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageCenter;

/**
 * Where a tap on an Airship notification lands: the app's notification listener is asked first,
 * and unless it answers that it launched the app, the app's launcher activity is started; then the
 * push's actions run: "^d" opens its deep link (a VIEW intent for this app), "^mc" opens the
 * Message Center (on the message it names, or the push's own inbox message for "auto").
 */
public class NotificationProxyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle pushBundle = getIntent().getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE);
        if (pushBundle != null) {
            open(getApplicationContext(), new NotificationInfo(new PushMessage(pushBundle),
                    getIntent().getIntExtra(PushManager.EXTRA_NOTIFICATION_ID, -1), getIntent().getStringExtra(PushManager.EXTRA_NOTIFICATION_TAG)));
        }
        finish();
    }

    private static void open(Context context, NotificationInfo info) {
        PushMessage message = info.getMessage();
        NotificationListener listener = UAirship.shared().getPushManager().getNotificationListener();
        boolean launched = listener != null && listener.onNotificationOpened(info);
        if (!launched) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.putExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(launch);
            }
        }
        String deepLink = message.getExtra("^d");
        if (deepLink != null && !deepLink.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                    .setPackage(context.getPackageName())
                    .putExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (message.containsKey("^mc")) {
            String messageId = message.getExtra("^mc");
            if (messageId == null || messageId.isEmpty() || "auto".equals(messageId)) {
                messageId = message.getExtra("_uamid");
            }
            MessageCenter.shared().showMessageCenter(messageId);
        }
    }
}
