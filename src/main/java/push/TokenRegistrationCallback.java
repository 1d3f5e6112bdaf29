/*
 * Completes a server post of a push token. On success it stores the token as both the registration
 * ID and the provisional token, then notifies the wrapped callback.
 */
package push;

import com.ralrelix.internal.protocol.PushProperties;

import callback.Callback;

/**
 * Stores the token once the server has accepted it.
 */
public final class TokenRegistrationCallback implements Callback {
    public final PushTokenManager tokenManager;
    public final String token;
    public final Callback callback;

  public TokenRegistrationCallback(PushTokenManager tokenManager, String token, Callback cb) {
    this.tokenManager = tokenManager;
    this.token = token;
    callback = cb;
  }

  @Override
  public void onSuccess(Object result) {
    PushProperties props = tokenManager.preferences.getPushProperties();
    // Making both fields equal is what stops PushTokenJob from seeing a registration as needed.
    props.setPushRegistrationId(token);
    props.setProvisionalToken(token);
    tokenManager.preferences.setPushProperties(props);
    callback.onSuccess(null);
  }

  @Override
  public void onError(int code, String message) {
    // Errors leave the properties as they were, so the mismatch remains and a later run can post
    // again.
    PushTokenManager.wrapper.logger.info("Failed to send push registration token to server: {}", new Object[]{message});
    callback.onError(code, message);
  }
}
