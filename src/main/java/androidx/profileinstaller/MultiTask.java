/*
 * Holds a kind, a target and an extra, and run() casts both to the types that kind expects and
 * performs one action. Kind 0 runs ProfileInstallerInitializer.a with a Context. Kind 1 gives a
 * result Bitmap to every crop listener of a CropLayout. Any other kind flushes and releases an
 * AudioTrack, then opens a signal and lowers a pending-release counter that AudioOutput shares.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;

import com.selrito.conferencenavigator.imagecrop.CropLayout;

import java.util.Iterator;

import audio.AudioOutput;

import crop.OnCropListener;

import util.ConditionSignal;

import internal.Intrinsics;

// Runs one of several posted two-argument actions, chosen by kind.
public final class MultiTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public final Object extra;
  
  public MultiTask(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      Context context2 = (Context)this.extra;
      ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.target, context2);
      return;
    } 
    if (i != 1) {
      AudioTrack audioTrack = (AudioTrack)this.target;
      ConditionSignal releasedSignal = (ConditionSignal)this.extra;
      Object lock = AudioOutput.RELEASE_LOCK;
      try {
        audioTrack.flush();
        audioTrack.release();
        return;
      } finally {
        releasedSignal.open();
        // The shared release executor is shut down once no release is pending.
        synchronized (AudioOutput.RELEASE_LOCK) {
          if (--AudioOutput.pendingReleaseCount == 0) {
            AudioOutput.releaseExecutor.shutdown();
            AudioOutput.releaseExecutor = null;
          } 
        } 
      } 
    } 
    CropLayout cropLayout = (CropLayout)this.target;
    Bitmap bitmap = (Bitmap)this.extra;
    i = CropLayout.NO_FLAGS;
    Intrinsics.checkNotNullParameter(cropLayout, "this$0");
    Intrinsics.checkNotNullParameter(bitmap, "$result");
    // Listeners are called in the listeners collection's iteration order, and each receives the
    // same bitmap.
    Iterator<OnCropListener> iterator2 = cropLayout.listeners.iterator();
    Intrinsics.checkNotNullExpressionValue(iterator2, "iterator(...)");
    while (iterator2.hasNext())
      iterator2.next().onCropped(bitmap); 
  }
}
