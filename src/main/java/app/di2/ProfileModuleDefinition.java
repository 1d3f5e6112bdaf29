/*
 * Fills a Koin module with the profile bindings through the AppLambdas helpers, using definitions
 * held in AppDefinitions; ProfileModuleHolder invokes INSTANCE once on a Module(false).
 */
package app.di2;

import org.koin.core.module.Module;

import app.profile.ProfileRepository;
import app.profile.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers ProfileViewModel as a factory and ProfileRepository as a singleton.
 */
public final class ProfileModuleDefinition implements Function1 {
    public static final ProfileModuleDefinition INSTANCE = new ProfileModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppLambdas.factory(module, ProfileViewModel.class, AppDefinitions.PROFILE_VIEW_MODEL);
        // No eager-creation check follows this singleton registration, unlike the module
        // definitions that call KoinDefinitions directly.
        AppLambdas.single(module, ProfileRepository.class, AppDefinitions.PROFILE_REPOSITORY);
        return Unit.INSTANCE;
    }
}
