/*
 * Answers cast availability and connection queries straight from the BitmovinCastManager
 * singleton, and turns cast start and stop requests into dialog calls posted on the main handler.
 * Only a start request whose dialog call returns true emits a CastStart event through the shared
 * event emitter; the stop request shows the dialog without emitting anything.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.events.EventEmitter3;
import kotlin.jvm.internal.Intrinsics;

public final class BitmovinCastController implements CastingService {
   private final EventEmitter3 eventEmitter;
   private final Handler mainHandler;

   public BitmovinCastController(Handler mainHandler, EventEmitter3 eventEmitter) {
      Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      this.mainHandler = mainHandler;
      this.eventEmitter = eventEmitter;
   }

   /**
    * Runs on the main handler; CastStart fires only when showDialog reports true, so a dialog call
    * that returns false emits nothing.
    */
   private static final void showDialogAndNotify(BitmovinCastController controller) {
      Intrinsics.checkNotNullParameter(controller, "this$0");
      if (BitmovinCastManager.getInstance().showDialog()) {
         controller.eventEmitter.emit(new PlayerEvent.CastStart());
      }

   }

   private static final void showDialog() {
      BitmovinCastManager.getInstance().showDialog();
   }

   @Override
   public boolean isCastAvailable() {
      return BitmovinCastManager.getInstance().isCastAvailable();
   }

   @Override
   public boolean isCasting() {
      return BitmovinCastManager.getInstance().isConnected();
   }

   @Override
   public boolean isConnecting() {
      return BitmovinCastManager.getInstance().isConnecting();
   }

   @Override
   public void castVideo() {
      // Posting moves the dialog onto the main looper, so callers on any thread return at once.
      this.mainHandler.post(() -> {
         showDialogAndNotify(BitmovinCastController.this);
      });
   }

   @Override
   public void castStop() {
      this.mainHandler.post(() -> {
         showDialog();
      });
   }
}
