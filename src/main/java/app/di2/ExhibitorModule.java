package app.di2;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;

import app.exhibitor.listeners.ExhibitorDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the exhibitor view model as a factory and its data source as a singleton.
 */
public final class ExhibitorModule implements Function1 {
    public static final ExhibitorModule INSTANCE = new ExhibitorModule();

    @Override
    public final Object invoke(Object t) {
        ft.a_2 $this$module = (ft.a_2) t;
        ft.a_2 parentModule$iv = CoreModule.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ExhibitorListViewModelFactory exhibitorDetailViewModelFactory = ExhibitorListViewModelFactory.INSTANCE;
        ht.b_2 root = it.a_2.f;
        // Factory scope gives each screen its own view model.
        ci.b_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(ExhibitorViewModel.class), exhibitorDetailViewModelFactory, bt.c_2.Factory), $this$module);
        ExhibitorRepositoryFactory exhibitorRepositoryFactory = ExhibitorRepositoryFactory.INSTANCE;
        // A singleton, so one data source is shared by every exhibitor view model.
        dt.d_2 dataSourceFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(ExhibitorDataSource.class), exhibitorRepositoryFactory, bt.c_2.Singleton), $this$module);
        if ($this$module.a) {
            $this$module.c.add(dataSourceFactory);
        }
        return Unit.INSTANCE;
    }
}
