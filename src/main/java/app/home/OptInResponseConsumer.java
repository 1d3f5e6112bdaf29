/*
 * Handles the GraphQL response to the request reported as getOptInForAttendeeNetworking. Errors go
 * to the view model's AppDataStore with a SyncResultHandler. A response without errors is passed
 * to OptInStatusLambda in a coroutine launched on the IO dispatcher.
 */
package app.home;

import app.chat.AppDataStore;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptInResponseConsumer implements Consumer {
   /**
    * This id is used only on the error path, where it goes into SyncResultHandler; the success
    * lambda does not receive it.
    */
   public final long networkingId;
   public final BaseViewModel viewModel;

   public OptInResponseConsumer(BaseViewModel viewModel, long networkingId) {
      this.viewModel = viewModel;
      this.networkingId = networkingId;
   }

   @Override
   public final void accept(Object paramObject) {
      BaseViewModel viewModel = this.viewModel;
      long networkingId = this.networkingId;
      GraphQLResponse response = (GraphQLResponse)paramObject;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.hasErrors()) {
         // A null data store value drops the errors silently.
         AppDataStore dataStore = (AppDataStore)viewModel.dataStore.getValue();
         if (dataStore != null) {
            List errors = response.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            AppDataStore.handleAppSyncErrors(dataStore, "getOptInForAttendeeNetworking", errors, new SyncResultHandler(viewModel, networkingId));
         }
      } else {
         // A fresh scope is created for each response, and launch returns immediately, so accept
         // finishes before the lambda runs.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OptInStatusLambdaKt.OptInStatusLambda(viewModel, response, viewModel, continuation));
      }

   }
}
