/*
 * Creates a fresh ConferenceDetailsViewModel on each call and passes it the
 * ConferenceDetailsRepository, looked up by class alone from the scope Koin invokes this with.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import conference.ConferenceDetailsRepository;
import conference.ConferenceDetailsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ConferenceDetailsViewModel from the ConferenceDetailsRepository singleton declared in
 * ConferenceModuleDefinition.
 */
public final class ConferenceDetailsViewModelDefinition implements Function2 {
    public static final ConferenceDetailsViewModelDefinition INSTANCE = new ConferenceDetailsViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        // Only the parameter holder is null-checked. The scope is not, so a null scope surfaces as
        // a NullPointerException on the get call below.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConferenceDetailsViewModel((ConferenceDetailsRepository) scope.get(Reflection.getOrCreateKotlinClass(ConferenceDetailsRepository.class), null, null));
    }
}
