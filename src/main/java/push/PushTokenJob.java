/*
 * Runs as a recurring job that keeps the server's push registration in step with the local push
 * properties. Changes to the registration, push or communicate settings reschedule it only when
 * shouldRun finds work. Each run does one of three things, in priority order: post the current
 * token, delete the server registration, or fetch a token from Firebase. Server replies arrive
 * through the callbacks, which update the properties and complete the JobResult that main waits
 * on.
 */
package push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrelix.internal.protocol.PushProperties;
import com.qsl.faar.protocol.UserPushDetail;

import future.JobResult;
import jobs.BaseJob;
import logging.Logger;
import app.rest.PathUrlBuilder;
import util.weak.Clock;
import util.weak.JobScheduler;
import app.gimbal.UserSession;
import app.gimbal.ValueWriter;

/*
 * Schedules fetching tokens from FCM and storing or sending them
 * to the server.
 */
public final class PushTokenJob extends BaseJob implements ValueWriter {
  public static final Logger logger = new Logger(PushTokenJob.class.getName());
  public final PushTokenManager tokenManager;
  public UserSession preferences;
  public PushServiceResolver serviceResolver;

  public PushTokenJob(JobScheduler js, Clock clock, PushTokenManager tokenManager, UserSession preferences, PushServiceResolver serviceResolver) {
    super(js, clock, "PushTokenJob");
    this.tokenManager = tokenManager;
    this.preferences = preferences;
    this.serviceResolver = serviceResolver;
    preferences.addListener(this, "Registration_Properties", "Push_Properties", "Communicate_Enabled");
  }

  /**
   * Example: a provisional token of "b" with a registered ID of "a" differ, so a post is due; both
   * "a" means nothing to send. A null provisional token with a stored ID also counts, and
   * getCurrentToken then returns that ID.
   */
  public boolean needsTokenRegistration() {
    PushProperties props = preferences.getPushProperties();
    return preferences.isRegistered() && tokenManager.isPushEnabled() && (
        tokenManager.isDifferent(props.getProvisionalToken(), props.getPushRegistrationId())
            || (props.getProvisionalToken() == null && props.getPushRegistrationId() != null));
  }

  public boolean shouldRun() {
    if (!preferences.isStarted()) {
      return false;
    }
    // Any failure count above zero also makes the job due, even when the properties show nothing
    // to do.
    return getFailureCount() > 0 || needsTokenRegistration() || needsTokenDeletion() || needsFirebaseToken();
  }

  @Override
  public void main() {
    JobResult jobResult = new JobResult();
    if (!preferences.isStarted()) {
      return;
    }

    // Only one action runs per pass. The Firebase fetch path returns at once because it starts no
    // server call to wait for.
    if (needsTokenRegistration()) {
      String pushToken = tokenManager.getCurrentToken(preferences.getPushProperties());
      UserPushDetail pushDetail = new UserPushDetail();
      pushDetail.setPlatform("android");
      pushDetail.setToken(pushToken);
      String targetUrl = ((PathUrlBuilder) tokenManager.endpointResolver).buildUserUrl(new String[]{"pushdetail"});
      tokenManager.pushDetailClient.post(targetUrl, pushDetail, UserPushDetail.class, new TokenRegistrationCallback(tokenManager, pushToken, jobResult));
    } else if (needsTokenDeletion()) {
      String targetUrl = ((PathUrlBuilder) tokenManager.endpointResolver).buildUserUrl(new String[]{"pushdetail"});
      tokenManager.restClient.delete(targetUrl, null, null, new TokenDeletionCallback(tokenManager, jobResult));
    } else {
      if (needsFirebaseToken()) {
        tokenManager.fetchTokenFromFirebase();
      }
      return;
    }
    // wait for the server call to finish
    jobResult.await();
  }

  public boolean needsFirebaseToken() {
    // only fetch when the SDK's own listener service receives the messages
    if (1 != serviceResolver.getServiceType()) {
      return false;
    }
    PushProperties props = preferences.getPushProperties();
    return preferences.isRegistered()
        && tokenManager.isPushEnabled()
        && props.getProvisionalToken() == null
        && props.getPushRegistrationId() == null;

  }

  /**
   * Deletion is due when the user is unregistered or push is off while the provisional token still
   * equals the registered ID. TokenDeletionCallback then clears the provisional token, and this
   * check stops holding.
   */
  public boolean needsTokenDeletion() {
    PushProperties props = preferences.getPushProperties();
    return (!preferences.isRegistered() || !tokenManager.isPushEnabled())
        && (props.getProvisionalToken() != null && props.getProvisionalToken().equals(props.getPushRegistrationId()));
  }

  @Override
  public long getNextRunTime() {
    if (shouldRun()) {
      return clock.now();
    }
    // far in the future: nothing to do
    return 4611686018427387903L;
  }

  @Override
  public boolean isRecurring() {
    return true;
  }

  @Override
  public void write(@NonNull String key, @Nullable Object val) {
    switch (key) {
      case "Registration_Properties":
      case "Push_Properties":
      case "Communicate_Enabled":
        schedule();
        break;
      default:
        break;
    }
  }

  @Override
  public void schedule() {
    if (shouldRun()) {
      super.schedule();
    }
  }


}
