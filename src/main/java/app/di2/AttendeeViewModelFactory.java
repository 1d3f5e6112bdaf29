package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.agenda.callbacks.FilterRepository;
import app.profile.ProfileRepository;
import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AttendeeViewModel from the profile and filter repositories; parameters are unused.
 */
public final class AttendeeViewModelFactory implements Function2 {
    public static final AttendeeViewModelFactory instance = new AttendeeViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qualifierParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(qualifierParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FilterRepository must be bound, otherwise this lookup fails when the view model is
        // requested.
        return new AttendeeViewModel((ProfileRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (FilterRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null));
    }
}
