/*
 * Completes a server deletion of the push registration. On success it clears the stored
 * provisional token, so PushTokenJob's deletion check stops holding, then passes the result to the
 * wrapped callback.
 */
package push;

import com.ralrelix.internal.protocol.PushProperties;

import callback.Callback;

/**
 * Clears the provisional token once the server has deleted the registration.
 */
public final class TokenDeletionCallback implements Callback {
    public final PushTokenManager tokenManager;
    public final Callback callback;

  public TokenDeletionCallback(PushTokenManager tokenManager, Callback cb) {
    this.tokenManager = tokenManager;
    callback = cb;
  }

  @Override
  public void onSuccess(Object ignored) {
    PushProperties props = tokenManager.preferences.getPushProperties();
    props.setProvisionalToken(null);
    tokenManager.preferences.setPushProperties(props);
    callback.onSuccess(null);
  }

  @Override
  public void onError(int code, String message) {
    // Errors leave the properties untouched, so the deletion stays due.
    PushTokenManager.wrapper.logger.info("Failed to send delete registration ID to server: {}", new Object[]{message});
    callback.onError(code, message);
  }
}
