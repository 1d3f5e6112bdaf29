/*
 * Finds the service in this package that receives Firebase MESSAGING_EVENT intents, classifies its
 * class, and caches the resulting code in cachedServiceType. A cached 0 means unknown, and
 * PushRegistrar writes 0 while holding this object's lock to force a new lookup.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.ralrelix.internal.push.FcmListenerService;
import com.google.firebase.messaging.FirebaseMessagingService;

import logging.Logger;

/**
 * Finds which service handles Firebase messaging events for this package and caches the result.
 */
public final class PushServiceResolver {
  public static final Logger logger = new Logger(PushServiceResolver.class.getName());
  public String packageName;
  public PackageManager packageManager;
  public int cachedServiceType = 0;

  public PushServiceResolver(Context context) {
    packageName = context.getPackageName();
    packageManager = context.getPackageManager();
  }

  /**
   * Returns 1 for the SDK's listener, 2 for FirebaseMessagingService itself,
   * 3 for another subclass of it and 4 when none is found.
   */
  public synchronized int getServiceType() {
    if (0 != cachedServiceType) {
      return cachedServiceType;
    }

    Intent serviceQuery = new Intent("com.google.firebase.MESSAGING_EVENT");
    serviceQuery.setPackage(packageName);
    // setPackage limits resolution to this app's own services. With no match, the type stays 4.
    ResolveInfo resolveInfo = packageManager.resolveService(serviceQuery, 0);
    ServiceInfo serviceInfo = null;

    if (resolveInfo != null) {
      serviceInfo = resolveInfo.serviceInfo;
    }

    int foundServiceType = 4;
    if (serviceInfo != null) {
      Class foundClass = null;
      try {
        // A class that fails to load or link is treated like no service, so the result stays 4.
        foundClass = Class.forName(serviceInfo.name);
      } catch (ClassNotFoundException | LinkageError ex) {
        //ignore -- no service
      }
      // Only FirebaseMessagingService or a subclass of it gets classified; any other class also
      // yields 4.
      if (foundClass != null && FirebaseMessagingService.class.isAssignableFrom(foundClass)) {
        if (FcmListenerService.class.equals(foundClass)) {
          foundServiceType = 1;
        } else if (FirebaseMessagingService.class.equals(foundClass)) {
          foundServiceType = 2;
        } else {
          foundServiceType = 3;
        }
      }
    }
    cachedServiceType = foundServiceType;
    return foundServiceType;
  }
}
