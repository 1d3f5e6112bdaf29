/*
 * Fills a Koin module with two root-scope bindings for the profile questionnaire:
 * ProfileQuestionsAdapter as a factory built by ProfileQuestionsAdapterDefinition, and
 * NativeProfileRepository as a singleton built by NativeProfileRepositoryDefinition.
 * NativeProfileModuleHolder runs INSTANCE once on a fresh Module(false) in its static block. The
 * adapter's definition later resolves the repository from the scope it is given, so both bindings
 * have to be present for an adapter lookup to succeed.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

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
public final class NativeProfileModuleDefinition implements Function1 {
    public static final NativeProfileModuleDefinition INSTANCE = new NativeProfileModuleDefinition();

    @Override
    public final Object invoke(Object t) {
        Module $this$module = (Module) t;
        // Reading the holder's field makes NativeProfileModuleHolder initialize if it has not yet;
        // when this call comes from that holder's own static block, Java hands the initializing
        // thread the field's not-yet-assigned null.
        Module parentModule$iv = NativeProfileModuleHolder.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ProfileQuestionsAdapterDefinition viewModelFactory = ProfileQuestionsAdapterDefinition.INSTANCE;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory definitions are only indexed; they never get the conditional add used for
        // singletons below.
        KoinDefinitions.factory(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(ProfileQuestionsAdapter.class), null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        NativeProfileRepositoryDefinition dataRepositoryDef = NativeProfileRepositoryDefinition.INSTANCE;
        InstanceFactory repositoryFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(NativeProfileRepository.class), null, dataRepositoryDef, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        // NativeProfileModuleHolder builds this module with false, so the branch is skipped there
        // and the repository is first created on lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) repositoryFactory);
        }
        return Unit.INSTANCE;
    }
}
