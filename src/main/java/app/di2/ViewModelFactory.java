package app.di2;

import app.profile.NativeProfileRepository;
import app.profile.ProfileQuestionsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a new ProfileQuestionsAdapter on every request, each sharing the singleton profile
 * repository.
 */
public final class ViewModelFactory implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 viewModel = (jt.a_2) t1;
        gt.a_2 params = (gt.a_2) p2;
        ft.a_2 parentModule$iv = ViewModelModule.module;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The repository must be resolvable in the same scope, or this lookup throws.
        return new ProfileQuestionsAdapter((NativeProfileRepository) viewModel.a(Reflection.getOrCreateKotlinClass(NativeProfileRepository.class), null, null));
    }
}
