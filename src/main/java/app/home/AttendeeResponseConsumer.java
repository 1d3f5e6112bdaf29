/*
 * Receives the AppSync GraphQL response for the attendee list and passes a result to a thread
 * waiting on a CountDownLatch, through a shared Ref.ObjectRef. On errors it hands off to the
 * repository's error handler with a LatchResultCallback, which may refetch before it counts down.
 * Otherwise it parses the response data string as JSON into an AttendeeApiResponseAppSync and
 * wraps it as a success. Any parse exception gives an error response instead. The waiter may read
 * result.element only after the latch is released.
 */
package app.home;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.chat.AppDataStore;
import app.util2.ResponseUtils;
import json.JsonConverter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import response.RetrofitResponse;

// Handles the AppSync attendees response: stores the parsed result and releases the latch
public final class AttendeeResponseConsumer implements Consumer {
    public final HomeRepository repository;
    /**
     * Shared slot that the waiting caller reads. On the success and parse-failure paths it is
     * written here before the countdown.
     */
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;
    public final long startTime;
    public final long endTime;

    public AttendeeResponseConsumer(HomeRepository repository, Ref.ObjectRef result, CountDownLatch latch, long startTime, long endTime) {
        this.repository = repository;
        this.result = result;
        this.latch = latch;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void accept(Object obj) {
        boolean hasErrors;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        Intrinsics.checkNotNullParameter(graphQLResponse, "response");
        hasErrors = graphQLResponse.hasErrors();
        if (hasErrors) {
            AppDataStore appSyncErrorHandler = this.repository.appsyncErrorHandler;
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            // Returns without counting down, because on this path the countdown is left to the
            // LatchResultCallback passed in.
            AppDataStore.handleErrors(appSyncErrorHandler, "getAllAttendeesAPI", errors, new LatchResultCallback(this.result, this.repository, this.startTime, this.endTime, this.latch));
            return;
        }
        RetrofitResponse parsedResponse;
        try {
            JsonConverter converter = JsonConverter.INSTANCE;
            // getData() is cast to String, so the response must carry raw JSON for the shared
            // parser adapter. A null from fromJson is passed to success unchanged.
            parsedResponse = RetrofitResponse.success((AttendeeApiResponseAppSync) JsonConverter.parser.adapter(AttendeeApiResponseAppSync.class)
                    .fromJson((String) graphQLResponse.getData()));
        } catch (Exception e) {
            e.printStackTrace();
            parsedResponse = ResponseUtils.errorResponse(e);
        }
        // The result is stored before countDown, so the released thread sees it.
        this.result.element = parsedResponse;
        this.latch.countDown();
    }
}
