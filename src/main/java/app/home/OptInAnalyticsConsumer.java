/*
 * Handles the GraphQL response to the request reported as optInForAttendeeNetworking. On errors it
 * passes them to the view model's AppDataStore, with a ConferenceActionCallback built from the
 * same conference, opt-in and analytics values. Without errors, it launches a coroutine on the IO
 * dispatcher that runs OptInNetworkingLambda with the response and those values. The five
 * constructor values are only carried through to one of these two paths.
 */
package app.home;

import app.chat.AppDataStore;
import app.util2.AnalyticsCategory;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptInAnalyticsConsumer implements Consumer {
   public final String conferenceCode;
   /**
    * This flag and analyticsCategory are forwarded unchanged to whichever path runs; nothing here
    * reads them.
    */
   public final boolean optedIn;
   public final AnalyticsCategory analyticsCategory;
   public final long conferenceId;
   public final BaseViewModel viewModel;

   public OptInAnalyticsConsumer(BaseViewModel viewModel, long conferenceId, String conferenceCode, boolean optedIn, AnalyticsCategory analyticsCategory) {
      this.viewModel = viewModel;
      this.conferenceId = conferenceId;
      this.conferenceCode = conferenceCode;
      this.optedIn = optedIn;
      this.analyticsCategory = analyticsCategory;
   }

   @Override
   public final void accept(Object paramObject) {
      BaseViewModel viewModel = this.viewModel;
      long conferenceId = this.conferenceId;
      String conferenceCode = this.conferenceCode;
      boolean optedIn = this.optedIn;
      AnalyticsCategory analyticsCategory = this.analyticsCategory;
      GraphQLResponse response = (GraphQLResponse)paramObject;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(conferenceCode, "$conferenceCode");
      Intrinsics.checkNotNullParameter(analyticsCategory, "$analyticsCategory");
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.hasErrors()) {
         // If the data store holds no value, the errors are dropped and nothing else runs.
         AppDataStore dataStore = (AppDataStore)viewModel.dataStore.getValue();
         if (dataStore != null) {
            List errors = response.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            // The name string labels the failing operation, and the callback receives the same
            // arguments that built this consumer.
            AppDataStore.handleAppSyncErrors(dataStore, "optInForAttendeeNetworking", errors, new ConferenceActionCallback(viewModel, conferenceId, conferenceCode, optedIn, analyticsCategory));
         }
      } else {
         // Each response gets its own new CoroutineScope on Dispatchers.IO, and launch returns at
         // once, so accept does not wait for the lambda to finish.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OptInNetworkingLambdaKt.OptInNetworkingLambda(viewModel, response, viewModel, conferenceId, analyticsCategory, optedIn, conferenceCode, continuation));
      }

   }
}
