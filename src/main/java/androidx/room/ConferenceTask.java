package androidx.room;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.base.SelritoBaseFragment;

import app.common.AnalyticsHelper;

import internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class ConferenceTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public ConferenceTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    // Kind 0 runs the database step; any other kind treats the target as a BaseFragment.
    int i = this.kind;
    if (i == 0) {
      QueryInterceptorDatabase queryInterceptorDatabase = (QueryInterceptorDatabase)this.target;
      QueryInterceptorDatabase.G(queryInterceptorDatabase);
      return;
    } 
    SelritoBaseFragment baseFragment = (SelritoBaseFragment)this.target;
    i = SelritoBaseFragment.UNSET_VALUE;
    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
    String str = baseFragment.getScreenName();
    // The extras are filled before initContent and before tracking, so both see the conference
    // id and code.
    baseFragment.extras.putLong("conference_id", baseFragment.conferenceId);
    baseFragment.extras.putString("conference_code", baseFragment.conferenceCode);
    baseFragment.initContent();
    FragmentActivity activity = baseFragment.getActivity();
    // A fragment not attached to an activity still initialises its content but is not tracked.
    // Screen tracking only runs for fragments that report a screen name.
    if (activity != null && str.length() > 0) {
      Context context = activity.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
      Bundle bundle = baseFragment.extras;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      AnalyticsHelper.trackScreen(activity, str);
      AnalyticsHelper.trackEvent(activity, bundle, str);
    } 
  }
}
