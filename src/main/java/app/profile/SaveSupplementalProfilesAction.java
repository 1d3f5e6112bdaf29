/*
 * Coroutine body launched by ProfileDetailResource.saveCallResult on the IO dispatcher. It stamps
 * every supplemental profile in the response with the conference id and with a user id taken from
 * the basic profile, then collects the profiles into a list. The list is filtered through
 * filterOutDefaultIdsSupplementalProfile and inserted through the attendee DAO. create builds a
 * fresh copy with the same captured values, and invoke builds one and runs its body at once.
 */
package app.profile;

import com.selrito.conferencenavigator.datamodels.DbDefaultsKt;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.profile.ProfileRepository$getAttendeeDetailFromApi$1$saveCallResult$1", f = "ProfileRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSupplementalProfilesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileRepository repository;
    public final MyProfileApiResponse response;
    public final long conferenceId;

    public SaveSupplementalProfilesAction(ProfileRepository profileRepository, MyProfileApiResponse myProfileApiResponse, long conferenceId, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.repository = profileRepository;
        this.response = myProfileApiResponse;
        this.conferenceId = conferenceId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any profile is touched.
        ResultKt.throwOnFailure(result);
        // The list stays empty when the response or its supplemental list is null, and the insert
        // below still runs with that empty, filtered list.
        ArrayList list = new ArrayList<>();
        if (this.response != null) {
            List<MyProfileApiResponse.SupplementalProfile> supplementalProfile = this.response.getSupplementalProfile();
            if (supplementalProfile != null) {
                for (MyProfileApiResponse.SupplementalProfile profile : supplementalProfile) {
                    // The profile objects are changed in place, so the response's own list holds
                    // the stamped values afterwards.
                    profile.setConferenceId(this.conferenceId);
                    MyProfileApiResponse.BasicProfile basicProfile = this.response.getBasicProfile();
                    String userId;
                    // Without a basic profile the user id falls back to "-1".
                    if (basicProfile == null || (userId = Long.valueOf(basicProfile.getId()).toString()) == null) {
                        userId = "-1";
                    }
                    profile.setUserId(userId);
                }
                list.addAll(supplementalProfile);
            }
        }
        // Runs on whichever IO thread executes this coroutine; saveCallResult has already returned
        // by then.
        this.repository.database.attendeeDao().insertSupplementalProfiles(DbDefaultsKt.filterOutDefaultIdsSupplementalProfile(list));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is unused; only the repository, response, conference id and new
        // completion are carried over.
        return (Continuation<Unit>) (Continuation) new SaveSupplementalProfilesAction(this.repository, this.response, this.conferenceId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveSupplementalProfilesAction action = (SaveSupplementalProfilesAction) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously within invoke, and Unit is returned whatever happens inside
        // it, unless it throws.
        action.invokeSuspend(unit);
        return unit;
    }
}
