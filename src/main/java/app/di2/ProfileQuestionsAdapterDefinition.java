/*
 * Koin definition that builds a ProfileQuestionsAdapter around the NativeProfileRepository
 * resolved from the calling scope. The parameters passed to get are only null-checked.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.profile.NativeProfileRepository;
import app.profile.ProfileQuestionsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileQuestionsAdapterDefinition implements Function2 {
    public static final ProfileQuestionsAdapterDefinition INSTANCE = new ProfileQuestionsAdapterDefinition();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope viewModel = (Scope) t1;
        ParametersHolder params = (ParametersHolder) p2;
        Module parentModule$iv = NativeProfileModuleHolder.module;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each invocation constructs a new adapter. Whether they share one repository depends on
        // how NativeProfileRepository is registered.
        return new ProfileQuestionsAdapter((NativeProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(NativeProfileRepository.class), null, null));
    }
}
