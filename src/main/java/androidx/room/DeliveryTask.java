/*
 * Holds a kind, a target and an extra. Kind 0 hands a String to QueryInterceptorDatabase.f0. Kind
 * 1 delivers a PlayerMessage through PlayerInternal. Any other kind reports loaded DRM keys to a
 * listener, using the dispatcher's window index and media period.
 */
package androidx.room;

import java.util.Objects;

import drm.DrmEventListener;

import playback.MessageDeliveryException;
import playback.PlayerInternal;
import playback.PlayerMessage;

import util.Logger;

// Runs one of several posted two-argument actions, chosen by kind.
public final class DeliveryTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public final Object extra;
  
  public DeliveryTask(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      QueryInterceptorDatabase queryInterceptorDatabase = (QueryInterceptorDatabase)this.target;
      String str = (String)this.extra;
      QueryInterceptorDatabase.f0(queryInterceptorDatabase, str);
      return;
    } 
    if (i != 1) {
      DrmEventListener.Dispatcher dispatcher = (DrmEventListener.Dispatcher)this.target;
      DrmEventListener listener = (DrmEventListener)this.extra;
      listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
      return;
    } 
    PlayerInternal playerInternal = (PlayerInternal)this.target;
    PlayerMessage playerMessage = (PlayerMessage)this.extra;
    // With requireNonNull, a null PlayerInternal fails here with a NullPointerException.
    Objects.requireNonNull(playerInternal);
    try {
      playerInternal.deliverMessage(playerMessage);
      return;
    } catch (MessageDeliveryException exception) {
      Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
      throw new RuntimeException(exception);
    } 
  }
}
