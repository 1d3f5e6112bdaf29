/*
 * Adapts a Kotlin Function1 into a LiveData Observer that forwards each value to it. Equality and
 * hashing go by the wrapped function, so two wrappers of the same function count as one observer.
 */
package app.conference.list;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
  public final Function1 callback;

  public FunctionObserver(Function1 fn) {
    this.callback = fn;
  }

  @Override public boolean equals(Object obj) {
    // Only another Observer that is also a FunctionAdapter can compare equal.
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override public Function<?> getFunctionDelegate() {
    return this.callback;
  }

  @Override public int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  @Override public void onChanged(Object obj) {
    this.callback.invoke(obj);
  }
}
