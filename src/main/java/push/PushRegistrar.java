/*
 * Turns on push messaging by first finding which service handles Firebase message events. If that
 * case allows it, the registrar then checks that the FcmListenerService component is declared and
 * that Firebase is usable. Only then does it enable the component and queue a token request with
 * PushHandlerService. The resolver object serves as the lock on its cached type, matching its
 * synchronized getServiceType.
 */
package push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;

import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.internal.push.PushHandlerService;

import logging.LogWrapper;
import logging.Logger;
import types.ServiceTypes;

/**
 * Enables the SDK's Firebase listener service and requests push tokens.
 */
public final class PushRegistrar {
  public static final LogWrapper wrapper = new LogWrapper(PushRegistrar.class.getName());
  public static final Logger logger = new Logger(PushRegistrar.class.getName());
  public PushTokenManager tokenManager;
  public Context context;
  public FirebaseDependencyChecker dependencyChecker;
  public PushServiceResolver serviceResolver;

  public PushRegistrar(Context context, PushTokenManager tokenManager, FirebaseDependencyChecker dependencyChecker, PushServiceResolver serviceResolver) {
    this.context = context;
    this.tokenManager = tokenManager;
    this.dependencyChecker = dependencyChecker;
    this.serviceResolver = serviceResolver;
    // A non-null sender ID queues a MIGRATE_PUSH job. It uses the same job ID, 1001, as the token
    // request in enableMessaging. refreshPushSetup clears the sender ID when it turns push on.
    if (tokenManager.preferences.getPushProperties().getSenderId() != null) {
      Intent intent = new Intent(context, PushHandlerService.class);
      intent.setAction("com.ralrelix.internal.push.action.MIGRATE_PUSH");
      JobIntentService.enqueueWork(context, PushHandlerService.class, 1001, intent);
    }
  }

  /**
   * Resolves which service receives FCM messages and enables the SDK's listener where it applies.
   */
  public void refreshPushSetup() {
    PushProperties props = tokenManager.preferences.getPushProperties();
    // Properties are written only when the enabled flag is not already TRUE, and the sender ID is
    // cleared in that same write.
    if (tokenManager.isDifferent(props.getEnabled(),  Boolean.TRUE)) {
      props.setEnabled(Boolean.TRUE);
      props.setSenderId(null);
      tokenManager.preferences.setPushProperties(props);
    }
    synchronized (serviceResolver) {
      // Setting the cache to 0 forces getServiceType to query the package manager again rather
      // than reuse an older answer.
      serviceResolver.cachedServiceType = 0;
    }
    // The case numbers are positions returned by ServiceTypes.indexOf, not the raw type codes.
    // Case 2 logs an error and leaves the listener as it is.
    switch (ServiceTypes.indexOf(serviceResolver.getServiceType())) {
      case 0:
      case 1:
      case 3:
        enableMessaging();
        break;
      case 2:
        wrapper.logger.error("App-level FirebaseMessagingService detected.\n" +
            "It must delegate to CommunicationManager for time-based Communications to function.", new Object[0]);
        break;
      default:
        break;
    }
  }

  public void enableMessaging() {
    // The checks run in order: the component must be declared, Firebase must load and initialize,
    // and only then is it enabled and a token requested.
    if (isListenerMissing()) {
      wrapper.logger.error("Beaconware's Firebase message listener service is not declared in AndroidManifest", new Object[0]);
      wrapper.logger.error("Failed to enable push messaging -- time-based Communicates will not be received", new Object[0]);
      return;
    }
    if (!dependencyChecker.isFirebaseAvailable(false)) {
      wrapper.logger.info("Missing Firebase Dependency", new Object[0]);
      wrapper.logger.info("Failed to enable push messaging -- time-based Communicates will not be received", new Object[0]);
      return;
    }
    if (setListenerEnabled(true)) {
      Intent intent = new Intent(context, PushHandlerService.class);
      intent.setAction("com.ralrelix.internal.push.action.ACQUIRE_TOKEN");
      JobIntentService.enqueueWork(context, PushHandlerService.class, 1001, intent);
    }
  }

  @RequiresApi(24)
  public boolean isListenerMissing() {
    PackageManager packm = context.getPackageManager();
    ServiceInfo info = null;
    try {
      // MATCH_DISABLED_COMPONENTS lets a declared but still disabled listener count as present,
      // since this check runs before the component is enabled.
      info = packm.getServiceInfo(new ComponentName(context, "com.ralrelix.internal.push.FcmListenerService"), PackageManager.MATCH_DISABLED_COMPONENTS);
    } catch (PackageManager.NameNotFoundException e) {
      // treated as missing below
    }
    if (info == null) {
      return true;
    }
    return false;

  }

  public boolean setListenerEnabled(boolean enabled) {
    PackageManager packm = context.getPackageManager();
    int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    try {
      packm.setComponentEnabledSetting(new ComponentName(context, "com.ralrelix.internal.push.FcmListenerService"), newState, PackageManager.DONT_KILL_APP);
    } catch (Exception ex) {
      return false;
    } finally {
      // The cache is cleared even if the change failed, because the component's state can change
      // which service resolves MESSAGING_EVENT.
      synchronized (serviceResolver) {
        serviceResolver.cachedServiceType = 0;
      }
    }
    return enabled;
  }

}
