/*
 * Reports whether Google Play Services can be used. It asks once and caches the answer in a static
 * field shared by every instance. A missing library or a misconfiguration also counts as
 * unavailable, and later calls return the cached false without asking again.
 */
package push;

import android.content.Context;

import logging.LogWrapper;
import logging.Logger;
import playservices.ApiAvailability;

/**
 * Checks once whether Google Play Services can be used and caches the result.
 */
public final class PlayServicesChecker {
  public static final LogWrapper wrapper = new LogWrapper(PlayServicesChecker.class.getName());
  public static final Logger logger = new Logger(PlayServicesChecker.class.getName());
  public static Boolean playServicesAvailable = null;
  public static Boolean playServicesState = null;
  public final Context context;

  public PlayServicesChecker(Context context) {
    this.context = context.getApplicationContext();
  }

  public boolean isPlayServicesAvailable() {
    if (playServicesAvailable == null) {
      boolean newValue = false;
      try {
        Object lock = ApiAvailability.lock;
        // Only status 0 counts as usable; any other status is logged and leaves the result false.
        if (ApiAvailability.instance.getStatus(context) == 0) {
          newValue = true;
        } else {
          wrapper.logger.info("Google Play Services not available to Beaconware", new Object[0]);
        }
      } catch (NoClassDefFoundError ex) {
        wrapper.logger.warn("Google Play Services not accessible", new Object[0]);
      } catch (IllegalStateException ex) {
        wrapper.logger.warn("Google Play Services misconfigured", new Object[0]);
      }
      playServicesAvailable = newValue;
    }
    return playServicesAvailable;
  }
}
