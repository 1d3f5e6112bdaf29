/*
 * Holds the token logic shared by the job, the registrar and the callbacks: Firebase fetches,
 * writes to the stored push properties, and the push-enabled test. The properties keep a
 * provisional token and a registration ID, and PushTokenJob compares the two to decide between
 * posting, deleting and fetching. fetchTokenFromFirebase waits up to five seconds for a token and
 * passes it to storeToken.
 */
package push;

import com.ralrelix.internal.protocol.PushProperties;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.qsl.faar.protocol.UserPushDetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.LogWrapper;
import logging.Logger;
import app.rest.ApiClient;
import app.rest.DeleteCall;
import app.rest.PostCall;
import app.gimbal.UserSession;
import tasks.Task;
import tasks.Tasks;

/*
 * Facilitates fetching tokens from FCM and storing them; holds the clients
 * used to send them to the server.
 */
public final class PushTokenManager {
  public static final Logger logger = new Logger(PushTokenManager.class.getName());
  public static final LogWrapper wrapper = new LogWrapper(PushTokenManager.class.getName());
  public final PostCall<UserPushDetail> pushDetailClient;
  public final ApiClient endpointResolver;
  public final DeleteCall restClient;
  public UserSession preferences;
  public FirebaseDependencyChecker dependencyChecker;

  public PushTokenManager(UserSession preferences,
                          PostCall<UserPushDetail> pushDetailClient,
                          DeleteCall restClient,
                          ApiClient endpointResolver,
                          FirebaseDependencyChecker dependencyChecker) {
    this.preferences = preferences;
    this.pushDetailClient = pushDetailClient;
    this.endpointResolver = endpointResolver;
    this.restClient = restClient;
    this.dependencyChecker = dependencyChecker;
  }

  /**
   * Prefers the provisional token and falls back to the registration ID. Example: provisional "b"
   * with ID "a" gives "b", provisional null with ID "a" gives "a", and both null gives null.
   */
  public String getCurrentToken(@Nullable PushProperties props) {
      if (props == null) {
        return null;
      }
      if (props.getProvisionalToken() != null && !props.getProvisionalToken().equals(props.getPushRegistrationId())) {
        return props.getProvisionalToken();
      } else if (props.getProvisionalToken() != null && props.getProvisionalToken().equals(props.getPushRegistrationId())) {
        return props.getProvisionalToken();
      } else if (props.getProvisionalToken() == null && props.getPushRegistrationId() != null) {
        return props.getPushRegistrationId();
      } else {
        return null;
      }
  }

  public void fetchTokenFromFirebase() {
    if (!dependencyChecker.isFirebaseAvailable(false)) {
      return;
    }
    String token;
    try {
      Task instanceId = FirebaseInstanceId.getInstance().getInstanceId();
      // A timeout, interruption or failed task leaves token null, so nothing is stored.
      Tasks.await(instanceId, 5L, TimeUnit.SECONDS);
      InstanceIdResult result = (InstanceIdResult) instanceId.getResult();
      if (result != null) {
        token = result.getToken();
      } else {
        token = null;
      }
    } catch (ExecutionException | InterruptedException | TimeoutException ex) {
      token = null;
    }
    if (token != null) {
      storeToken(token);
    }
  }

  public void storeToken(@NonNull String token) {

    PushProperties props = preferences.getPushProperties();
    // When registered with push enabled, a new token becomes the provisional one and the ID is
    // cleared, so PushTokenJob sees a mismatch and posts it. Otherwise the token is kept only as
    // the registration ID.
    if (preferences.isRegistered() && isPushEnabled()) {
      if (isDifferent(token, props.getProvisionalToken())) {
        props.setProvisionalToken(token);
        props.setPushRegistrationId(null);
        preferences.setPushProperties(props);
      }
    } else {
      if (isDifferent(token, props.getPushRegistrationId())) {
        props.setPushRegistrationId(token);
        preferences.setPushProperties(props);
      }
    }
  }

  /**
   * Null-safe inequality. Example: (null, "a") gives true, while (null, null) or two equal strings
   * give false.
   */
  public boolean isDifferent(Object o1, Object o2) {
    return o1 != o2 && (o1 == null || !o1.equals(o2));
  }

  public boolean isPushEnabled() {
    // Passing true keeps the Firebase check quiet, since this test runs inside many other checks.
    return preferences.isStarted() && preferences.isCommunicateEnabled() && dependencyChecker.isFirebaseAvailable(true);
  }
}
