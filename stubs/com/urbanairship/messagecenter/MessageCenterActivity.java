// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Airship's Message Center screen: the inbox's messages, newest first, each row its title with a
 * dot and bold text while unread. Opening one (a tap, or the message the intent names as
 * "message:&lt;id&gt;") marks it read and shows it; back returns to the list.
 */
public class MessageCenterActivity extends AppCompatActivity {
    private final InboxListener inboxListener = this::showMessages;
    private LinearLayout list;
    private final OnBackPressedCallback closeMessage = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            setEnabled(false);
            showMessages();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Message Center");
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
        getOnBackPressedDispatcher().addCallback(this, closeMessage);
        Uri data = getIntent().getData();
        Message message = data != null && "message".equals(data.getScheme())
                ? MessageCenter.shared().getInbox().getMessage(data.getSchemeSpecificPart()) : null;
        if (message != null) {
            showMessage(message);
        } else {
            showMessages();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        MessageCenter.shared().getInbox().addListener(inboxListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MessageCenter.shared().getInbox().removeListener(inboxListener);
    }

    /**
     * Each row shows only a title and an unread dot, with no sent date and no deletion, both of
     * which Airship's own list offers.
     */
    private void showMessages() {
        if (closeMessage.isEnabled()) return;
        list.removeAllViews();
        java.util.List<Message> messages = MessageCenter.shared().getInbox().getMessages();
        if (messages.isEmpty()) {
            list.addView(text("No messages", false));
        }
        for (Message message : messages) {
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            View dot = new View(this);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.rgb(0, 120, 215));
            dot.setBackground(circle);
            dot.setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
            int size = dp(8);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
            dotParams.setMargins(dp(16), 0, 0, 0);
            row.addView(dot, dotParams);
            row.addView(text(message.getTitle(), !message.isRead()));
            row.setOnClickListener(v -> showMessage(message));
            list.addView(row);
        }
    }

    private void showMessage(Message message) {
        message.markRead();
        closeMessage.setEnabled(true);
        list.removeAllViews();
        // Only the title is shown, unlike Airship, which loads the message's body in a web view.
        list.addView(text(message.getTitle(), true));
    }

    private TextView text(String value, boolean bold) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setPadding(dp(16), dp(16), dp(16), dp(16));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
