// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

/** The action button a user tapped on a notification. */
public class NotificationActionButtonInfo {
    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
