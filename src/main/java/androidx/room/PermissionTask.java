/*
 * Holds a target and a kind. Kind 0 passes a QueryInterceptorStatement to its static l, kind 1
 * stops a PlaybackWatcher, and any other kind gives a Consumer the default PermissionResults
 * value.
 */
package androidx.room;

import androidx.core.util.Consumer;

import com.urbanairship.permission.PermissionsActivity;

import media.PlaybackWatcher;

import permissions.PermissionResults;

// Runs one of several posted actions, chosen by kind.
public final class PermissionTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public PermissionTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      QueryInterceptorStatement queryInterceptorStatement = (QueryInterceptorStatement)this.target;
      QueryInterceptorStatement.l(queryInterceptorStatement);
      return;
    } 
    if (i == 1) {
      PlaybackWatcher playbackWatcher = (PlaybackWatcher)this.target;
      PlaybackWatcher.stop(playbackWatcher);
      return;
    } 
    // The Consumer gets whatever PermissionResults.defaultResult() returns, and this task supplies
    // no other input.
    Object object = this.target;
    int j = PermissionsActivity.l;
    ((Consumer)object).accept(PermissionResults.defaultResult());
  }
}
