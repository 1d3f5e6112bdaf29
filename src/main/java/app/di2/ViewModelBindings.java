package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.profile.NativeProfileRepository;
import app.profile.ProfileQuestionsAdapter;

/**
 * Binds ProfileQuestionsAdapter as a factory, giving a fresh instance on each request, and its
 * NativeProfileRepository as a singleton.
 */
public final class ViewModelBindings implements Function1 {
    public static final ViewModelBindings INSTANCE = new ViewModelBindings();

    @Override
    public final Object invoke(Object t) {
        ft.a_2 $this$module = (ft.a_2) t;
        ft.a_2 parentModule$iv = ViewModelModule.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        ht.b_2 root = it.a_2.f;
        // Factory definitions pass through ci.b_2 and never get the conditional add used for
        // singletons below.
        ci.b_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(ProfileQuestionsAdapter.class), viewModelFactory, bt.c_2.Factory), $this$module);
        DataRepositoryDef dataRepositoryDef = DataRepositoryDef.INSTANCE;
        dt.d_2 repositoryFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(NativeProfileRepository.class), dataRepositoryDef, bt.c_2.Singleton), $this$module);
        if ($this$module.a) {
            $this$module.c.add(repositoryFactory);
        }
        return Unit.INSTANCE;
    }
}
