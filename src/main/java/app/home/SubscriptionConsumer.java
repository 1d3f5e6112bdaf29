/*
 * One Consumer class serves two callbacks, chosen by eventType. A value of 0 treats the argument
 * as an ApiException and posts an ERROR Resource to the view model. Any other value treats the
 * argument as a subscription id string and logs under the SessionViewModel's tag.
 */
package app.home;

import android.util.Log;

import app.util2.LoadState;
import app.util2.Resource;
import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConsumer implements Consumer {
   /**
    * This value picks the branch in accept; only 0 is matched, and every other value falls to
    * default.
    */
   public final int eventType;
   public final BaseViewModel viewModel;

   public SubscriptionConsumer(BaseViewModel viewModel, int eventType) {
      this.eventType = eventType;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object paramObject) {
      switch (this.eventType) {
         case 0: {
            BaseViewModel viewModel = this.viewModel;
            ApiException exception = (ApiException)paramObject;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(exception, "it");
            String message = "";
            // The exception's own message is not used; the Resource carries an empty message, no
            // data and a fixed code string.
            Resource resource = new Resource<>(LoadState.ERROR, null, message, "-1");
            viewModel.postResource(resource);
            return;
         }
         default: {
            // This cast needs the view model to be a SessionViewModel whenever eventType is not 0,
            // or it throws ClassCastException.
            SessionViewModel sessionViewModel = (SessionViewModel)this.viewModel;
            String subscriptionId = (String)paramObject;
            Intrinsics.checkNotNullParameter(sessionViewModel, "this$0");
            Intrinsics.checkNotNullParameter(subscriptionId, "it");
            Log.i(sessionViewModel.tag, "Subscription  established unreadMessageSubscription");
            return;
         }
      }
   }
}
