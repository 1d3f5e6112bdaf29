/*
 * Acts as a Koin definition function that builds an AttendeeViewModel from a ProfileRepository and
 * a FilterRepository. Each is resolved from the receiving scope by class, with no qualifier. The
 * parameters holder is checked for null but otherwise unused.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.agenda.callbacks.FilterRepository;
import app.profile.ProfileRepository;
import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AttendeeViewModelFactory implements Function2 {
    /**
     * This stateless shared instance is the one AttendeeViewModelModule registers.
     */
    public static final AttendeeViewModelFactory instance = new AttendeeViewModelFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AttendeeViewModel((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (FilterRepository) scope.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null));
    }
}
