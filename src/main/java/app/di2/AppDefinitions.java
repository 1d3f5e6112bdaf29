/*
 * One Function2 class serves as eight Koin definition functions, and each constant fixes the kind
 * that invoke switches on. AppLambdas passes these constants to its single and factory helpers,
 * and Koin later calls invoke with the resolving scope. The chosen case builds its object,
 * fetching any dependencies from that scope through the private get helper. Cases 3 to 7 therefore
 * work only if the classes they ask for, whether built by earlier cases or by other modules, are
 * registered too.
 */
package app.di2;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.common.FileManager;
import app.feedback.FeedbackViewModel;
import app.profile.ProfileRepository;
import app.profile.ProfileViewModel;
import app.util2.PreferenceStore;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import feedback.FeedbackRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Definitions of the classes that screens and repositories ask Koin for and that no module
 * provided, chosen by kind.
 */
public final class AppDefinitions implements Function2 {
    public static final AppDefinitions PREFERENCES = new AppDefinitions(0);
    public static final AppDefinitions REMOTE_CONFIG = new AppDefinitions(1);
    public static final AppDefinitions PREFERENCE_STORE = new AppDefinitions(2);
    public static final AppDefinitions FILE_MANAGER = new AppDefinitions(3);
    public static final AppDefinitions PROFILE_REPOSITORY = new AppDefinitions(4);
    public static final AppDefinitions PROFILE_VIEW_MODEL = new AppDefinitions(5);
    public static final AppDefinitions FEEDBACK_REPOSITORY = new AppDefinitions(6);
    public static final AppDefinitions FEEDBACK_VIEW_MODEL = new AppDefinitions(7);
    /**
     * Selects the switch branch. Any value other than 0 to 6 falls to the default and builds
     * FeedbackViewModel.
     */
    public final int kind;

    public AppDefinitions(int kind) {
        this.kind = kind;
    }

    /**
     * Resolves by class with no qualifier and no parameters. The cast to T is unchecked, so a
     * registration of the wrong type shows up as a ClassCastException where the caller uses the
     * result.
     */
    private static <T> T get(Scope scope, Class<T> type) {
        return (T) scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope scope = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(it, "it");
        switch (this.kind) {
            case 0: {
                Context context = ModuleExtKt.androidContext(scope);
                // Built as MainApplication builds its own: without the encrypted credential store.
                return new PreferencesManager(context, true);
            }
            case 1:
                return new RemoteConfigManager();
            case 2:
                return new PreferenceStore(ModuleExtKt.androidContext(scope));
            case 3:
                return new FileManager(get(scope, NetworkApiSource.class));
            case 4:
                return new ProfileRepository(get(scope, NetworkApiSource.class), get(scope, AppDatabase.class), get(scope, PreferencesManager.class), get(scope, RemoteConfigManager.class));
            case 5:
                // For example, PROFILE_VIEW_MODEL (kind 5) asks the scope for ProfileRepository,
                // which kind 4 builds when it is registered.
                return new ProfileViewModel(get(scope, ProfileRepository.class));
            case 6:
                return new FeedbackRepository(get(scope, AppDatabase.class), get(scope, PreferencesManager.class), get(scope, NetworkApiSource.class), get(scope, RemoteConfigManager.class));
            default:
                return new FeedbackViewModel(get(scope, FeedbackRepository.class));
        }
    }
}
