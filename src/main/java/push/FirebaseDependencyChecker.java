/*
 * Decides at runtime whether Firebase push can be used by loading the messaging and instance-ID
 * classes through reflection, and then requesting the instance-ID singleton. The two class checks
 * run in order, and the singleton is requested only once both classes load. The silently flag
 * suppresses the warning logged at each point of failure.
 */
package push;

import com.google.firebase.iid.FirebaseInstanceId;

import logging.LogWrapper;
import logging.Logger;

/**
 * Checks whether the Firebase messaging dependencies are present and usable.
 */
public final class FirebaseDependencyChecker {
  public static final Logger logger = new Logger(FirebaseDependencyChecker.class.getName());
  public static final LogWrapper wrapper = new LogWrapper(FirebaseDependencyChecker.class.getName());

  public FirebaseDependencyChecker() {}

  /**
   * Returns true when Class.forName can load the class. A ClassNotFoundException means the class
   * is absent, and name is used only to label the warning.
   */
  public final boolean isDependencyAvailable(String classname, String name, boolean silently) {
    try {
      Class.forName(classname);
      return true;
    } catch (ClassNotFoundException ex) {
      if (!silently) {
        wrapper.logger.warn("'{}' dependency IS NOT available", new Object[]{name});
      }
      return false;
    }
  }

  public final boolean isFirebaseAvailable(boolean silently) {
    if (isDependencyAvailable("com.google.firebase.messaging.FirebaseMessaging", "firebase-messaging", silently)
        && isDependencyAvailable("com.google.firebase.iid.FirebaseInstanceId", "firebase-iid", silently)) {
      try {
        // The instance is requested only to test setup: an IllegalStateException here counts as
        // Firebase being present but not usable.
        FirebaseInstanceId.getInstance();
        return true;
      } catch (IllegalStateException ex) {
        if (!silently) {
          wrapper.logger.warn("FirebaseApp is probably not initialized -- is google-services setup complete?", new Object[0]);
        }
      }
    }
    return false;
  }
}
