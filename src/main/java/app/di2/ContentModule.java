package app.di2;

import app.notes.NotesRepository;
import app.notes.NotesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Binds NotesViewModel per request and a single NotesRepository.
 */
public final class ContentModule implements Function1 {
    public static final ContentModule INSTANCE = new ContentModule();

    @Override
    public final Object invoke(Object t) {
        ft.a_2 $this$module = (ft.a_2) t;
        ft.a_2 parentModule$iv = ContentModule2.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ContentViewModelFactory contentViewModelFactory = ContentViewModelFactory.INSTANCE;
        ht.b_2 root = it.a_2.f;
        // Each request gets a new NotesViewModel instance.
        ci.b_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(NotesViewModel.class), contentViewModelFactory, bt.c_2.Factory), $this$module);
        ContentRepositoryFactory contentRepositoryFactory = ContentRepositoryFactory.INSTANCE;
        // Every notes view model shares this one repository.
        dt.d_2 repositoryFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(NotesRepository.class), contentRepositoryFactory, bt.c_2.Singleton), $this$module);
        if ($this$module.a) {
            $this$module.c.add(repositoryFactory);
        }
        return Unit.INSTANCE;
    }
}
