/*
 * Turns a list of AppSync GraphQL errors into one numeric error type and, when that type is 401,
 * asks the BaseRepository singleton to re-authenticate using the context and repository held by an
 * AppDataStore instance. The static handler reports the outcome to a two-argument callback as
 * (refreshed, errorType). handleErrors wraps that handler so a caller's retry runs only when
 * re-authentication returned true.
 */
package app.chat;

import android.content.Context;
import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;

import conference.ConferenceDetailsRepository;

import app.repository.BaseRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles app sync errors.
 */
public final class AppDataStore {
    /**
     * Scans every error's extensions map for an errorType entry. A later error that carries one
     * overwrites the code from an earlier one, so for errors typed "401" then "500" the result is
     * 500 and no refresh is tried.
     */
    public static void handleAppSyncErrors(
            AppDataStore chatAppDataStore,
            String jobName,
            List<? extends GraphQLResponse.Error> errors,
            final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> callback) {
        Log.e("AppsyncErrorHandler", jobName + " , GraphQL Errors = " + kotlin.collections.CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
        boolean result;
        // Stays -1 when no error has an errorType extension, and also when the error list is
        // empty.
        int errType = -1;
        Iterator iterator = errors.iterator();
        while (iterator.hasNext()) {
            Map<String, Object> data = ((GraphQLResponse.Error) iterator.next()).getExtensions();
            if (data != null) {
                for (Map.Entry<String, Object> value : data.entrySet()) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value.getKey(), "errorType")) {
                        continue;
                    } else {
                        try {
                            String rawType = (String) value.getValue();
                            // A missing value is treated as the string "-1", which parses to the
                            // same code as having no type at all.
                            if (rawType == null) {
                                rawType = "-1";
                            }
                            errType = Integer.parseInt(rawType);
                        }
                        catch (NumberFormatException e) {
                            // An unparsable error type resets the code
                            errType = -1;
                        }
                        break;
                    }
                }
            }
        }
        // Only 401 starts a token refresh; every other code, including -1, reports false without
        // calling authenticate.
        if (errType == 401) {
            Log.d("AppsyncErrorHandler", "Referesh token request");
            BaseRepository.SingletonHolder auth = BaseRepository.SingletonHolder.INSTANCE;
            Context context = chatAppDataStore.context;
            ConferenceDetailsRepository conferenceDetailsRepository = chatAppDataStore.conferenceDetailsRepository;
            result = auth.authenticate(-1L, context, conferenceDetailsRepository);
        } else {
            result = false;
        }
        // Called once per handler call, after any authenticate call has returned, with a Boolean
        // and the Integer code.
        callback.invoke(result, errType);
    }

    public final Context context;
    public final ConferenceDetailsRepository conferenceDetailsRepository;

    /** Runs retry once the token is refreshed after a 401; other errors end here. */
    public final void handleErrors(String jobName, List<? extends GraphQLResponse.Error> errors, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        handleAppSyncErrors(this, jobName, errors, (refreshed, errType) -> {
            if ((Boolean) refreshed) {
                retry.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Both arguments are required; the Kotlin null checks throw before either field is set.
     */
    public AppDataStore(
            Context context,
            ConferenceDetailsRepository conferenceDetailsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conferenceDetailsRepository, "conferenceDetailsRepository");
        this.context = context;
        this.conferenceDetailsRepository = conferenceDetailsRepository;
    }
}
