package request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import request.d_2;
import request.e_2;

/**
 * Coordinates two wrapped requests, a full request and its thumbnail request, whose states are
 * related.
 */
public final class PairedRequestCoordinator implements e_2, d_2 {
  /**
   * All state fields below are read and written only while holding this lock, which may be shared
   * with a parent coordinator.
   */
  public final Object requestLock;
  @Nullable public final e_2 parentCoordinator;
  @GuardedBy("requestLock")
  public boolean isUpdating;
  @GuardedBy("requestLock")
  public e_2.a_2 fullRequestState;
  public volatile d_2 fullRequest;

  @GuardedBy("requestLock")
  public e_2.a_2 thumbnailRequestState;
  public volatile d_2 thumbnailRequest;

  public PairedRequestCoordinator(Object requestLock, @Nullable e_2 parentCoordinator) {
    this.requestLock = requestLock;
    this.parentCoordinator = parentCoordinator;
    // Both requests start out cleared, so isRunning, i and f report nothing in progress until g is
    // called.
    thumbnailRequestState =
        fullRequestState =
            e_2.a_2.CLEARED;
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return fullRequestState == e_2.a_2.RUNNING;
    }
  }

  // Equivalent when both the full and the thumbnail requests are equivalent.
  @Override
  public boolean e(d_2 o) {
    // Any other type is never equivalent, even when it wraps the same requests.
    if (o instanceof PairedRequestCoordinator) {
      PairedRequestCoordinator that = (PairedRequestCoordinator) o;
      d_2 ourFull = fullRequest;
      d_2 theirFull = that.fullRequest;
      d_2 ourThumb = thumbnailRequest;
      d_2 theirThumb = that.thumbnailRequest;
      // The fields are volatile, so each is read once into a local and a null on both sides counts
      // as a match.
      return (ourFull == null ? theirFull == null : ourFull.e(theirFull))
          && (ourThumb == null ? theirThumb == null : ourThumb.e(theirThumb));
    }
    return false;
  }

  // Starts the thumbnail request unless the full request already succeeded, then the full request.
  @Override
  public void g() {
    synchronized (requestLock) {
      isUpdating = true;
      try {
        // The thumbnail is skipped once the full request has succeeded, so a finished image is not
        // overdrawn by a smaller one.
        if (fullRequestState != e_2.a_2.SUCCESS && thumbnailRequestState != e_2.a_2.RUNNING) {
          thumbnailRequestState = e_2.a_2.RUNNING;
          thumbnailRequest.g();
        }
        // isUpdating is set to true just above, so only the full request's own state decides
        // whether it is started again.
        if( isUpdating&&fullRequestState != e_2.a_2.RUNNING){
          fullRequestState = e_2.a_2.RUNNING;
          fullRequest.g();
        }
      } finally {
        // Reset in finally so that an exception thrown from a wrapped g does not leave the flag
        // set.
        isUpdating = false;
      }
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Completed requests keep their final state; only the ones still in progress are marked
      // PAUSED.
      if (!thumbnailRequestState.isComplete()) {
        thumbnailRequestState = e_2.a_2.PAUSED;
        thumbnailRequest.pause();
      }
       if (!fullRequestState.isComplete()) {
          fullRequestState = e_2.a_2.PAUSED;
          fullRequest.pause();
        }

    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      isUpdating = false;
      // Both states are set before the wrapped clears run, so callbacks made during those clears
      // already see CLEARED.
      fullRequestState= thumbnailRequestState = e_2.a_2.CLEARED;
      thumbnailRequest.clear();
      fullRequest.clear();
    }
  }



  // Whether the full request has succeeded.
  @Override
  public boolean i() {
    synchronized (requestLock) {
      return fullRequestState == e_2.a_2.SUCCESS;
    }
  }

  // Whether either request has its resource set.
  @Override
  public boolean a() {
    synchronized (requestLock) {
      return thumbnailRequest.a() || fullRequest.a();
    }
  }

  // Whether the full request is cleared.
  @Override
  public boolean f() {
    synchronized (requestLock) {
      return fullRequestState == e_2.a_2.CLEARED;
    }
  }

  // Called when a wrapped request succeeds.
  @Override
  public void d(d_2 requester) {
    synchronized (requestLock) {
      // A thumbnail success only records its state; it is not passed to the parent and leaves the
      // full request alone.
      if (requester.equals(thumbnailRequest)) {
        thumbnailRequestState = e_2.a_2.SUCCESS;
        return;
      }
      fullRequestState = e_2.a_2.SUCCESS;
      if (parentCoordinator != null) {
        parentCoordinator.d(this);
      }
      // Once the full image is in, a thumbnail still in progress is no longer needed and is
      // cleared.
      if (!thumbnailRequestState.isComplete()) {
        thumbnailRequest.clear();
      }
    }
  }

  // Called when a wrapped request fails.
  @Override
  public void h(d_2 request) {
    synchronized (requestLock) {
      // Any requester other than the full request is treated as the thumbnail here.
      if (!request.equals(fullRequest)) {
        thumbnailRequestState = e_2.a_2.FAILED;
        return;
      }
      fullRequestState = e_2.a_2.FAILED;
      if (parentCoordinator != null) {
        parentCoordinator.h(this);
      }
    }
  }

  @Override
  public e_2 getRoot() {
    synchronized (requestLock) {
      // Walks up the parent chain; a coordinator with no parent is its own root.
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  // Only the full request may set the image, and not while it is paused.
  @Override
  public boolean b(d_2 request) {
    synchronized (requestLock) {
      // The parent is asked first, so an ancestor that refuses overrides this coordinator.
      boolean isOtherStatusRequester=(parentCoordinator == null || parentCoordinator.b(this));
      return isOtherStatusRequester
          && request.equals(fullRequest)
          && fullRequestState != e_2.a_2.PAUSED;
    }
  }

  // The full request may always notify status changes, the thumbnail only until the full one succeeds.
  @Override
  public boolean c(d_2 request) {
    synchronized (requestLock) {
      boolean isOtherStatusRequester=parentCoordinator == null || parentCoordinator.c(this);
      return isOtherStatusRequester
          && (request.equals(fullRequest) || fullRequestState != e_2.a_2.SUCCESS);
    }
  }

  // Only the full request may notify clears, and only while no resource is set.
  @Override
  public boolean j(d_2 request) {
    synchronized (requestLock) {
      boolean isOtherStatusRequester=parentCoordinator == null || parentCoordinator.j(this);
      return isOtherStatusRequester
          && request.equals(fullRequest)
          && !a();
    }
  }
}
