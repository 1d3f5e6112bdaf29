package app.profile;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;
import com.selrito.conferencenavigator.modules.profile.NativeProfileFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import app.repository.BaseRepository;


import app.util2.Resource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts the fragment's pending answers as a single profile section, then observes the save result.
 */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.profile.ProfileActivity$saveNativeProfileChanges$1", f = "ProfileActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveNativeProfileChangesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileActivity activity;

    public SaveNativeProfileChangesCoroutine(ProfileActivity profileActivity, Continuation<? super SaveNativeProfileChangesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = profileActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveNativeProfileChangesCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveNativeProfileChangesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProfileActivity profileActivity = this.activity;
        BaseRepository baseRepository = profileActivity.getProfileViewModel().repository;
        long conferenceId = this.activity.conferenceId;
        NativeProfileFragment nativeProfileFragment = this.activity.nativeProfileFragment;
        ProfileQuestionsAdapter viewModel = nativeProfileFragment != null ? nativeProfileFragment.getViewModel() : null;
        // Requires the native profile fragment and its view model to exist, otherwise the check
        // below throws.
        ArrayList list = viewModel != null ? viewModel.pendingResponses : null;
        Intrinsics.checkNotNull(list);
        // The pending list is copied, so later edits do not change the request being sent.
        List responses = kotlin.collections.CollectionsKt.toList(list);
        // Fixed section id 4 with fixed name and key strings; all pending answers go into this one
        // section.
        PostMyNativeProfileRequest.MyNativeProfileResponseForPostRequest myNativeProfileResponseForPostRequest = new PostMyNativeProfileRequest.MyNativeProfileResponseForPostRequest(4L, "Event Supplemental Profile", "Post Registration Key", responses);
        PostMyNativeProfileRequest postMyNativeProfileRequest = new PostMyNativeProfileRequest(kotlin.collections.CollectionsKt.listOf(myNativeProfileResponseForPostRequest));
        // Both false flags are passed through to the repository as they stand.
        LiveData<Resource<GetMyNativeProfileResponse>> liveDataObserveMyNativeProfile = baseRepository.observeMyNativeProfile(conferenceId, postMyNativeProfileRequest, false, false);
        // The observer is tied to the activity lifecycle, so updates stop once it is destroyed.
        liveDataObserveMyNativeProfile.observe(profileActivity, new SaveProfileObserver(profileActivity));
        return Unit.INSTANCE;
    }
}
