package com.selrito.conferencenavigator.modules.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.amplifyframework.api.aws.AWSApiPlugin;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.modules.agenda.Screens;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.agenda.callbacks.AgendaRepository;
import app.util2.LoadState;
import app.util2.PreferencesManager;
import app.util2.Resource;

/** Test support for the home screen: the user's conference profile, and the home screen opened. */
final class SignedInHome {
    /**
     * The app's GraphQL (Amplify) pointed at the stand-in with the stored token, and the user's
     * profile in conference 1001 fetched and stored, as the start screen does before it opens the
     * home screen (StartupActivity.fetchMyProfile).
     */
    static void fetchProfile(String baseUrl) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = new PreferencesManager(context, true);
        AWSApiPlugin plugin = AWSApiPlugin.builder().configureClient("CNM", builder -> builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().addHeader("accessToken", prefs.getAuth()).build()))).build();
        plugin.configure(new JSONObject().put("CNM", new JSONObject().put("endpoint", baseUrl + "graphql")), context);
        AgendaRepository repository = KoinJavaComponent.get(AgendaRepository.class);
        LiveData<Resource<MyProfileApiResponse>> profile = repository.getMyProfile(1001L, context);
        profile.observeForever(resource -> { });
        Screens.waitFor(() -> profile.getValue() != null && profile.getValue().status == LoadState.SUCCESS);
    }

    static HomeActivity open(long conferenceId, String conferenceCode, boolean openAgenda) {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(RuntimeEnvironment.getApplication(),
                conferenceId, openAgenda, conferenceCode, null, null)).setup().visible().get();
    }

    /** The fragment tagged [tag] once [fragments] holds it (null if it never comes). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitFragment(FragmentManager fragments, String tag) throws InterruptedException {
        Screens.waitFor(() -> fragments.findFragmentByTag(tag) != null);
        return (T) fragments.findFragmentByTag(tag);
    }
}
