package app.di2;

import conference.ConferenceDetailsRepository;
import conference.ConferenceDetailsViewModel;
import gt.ParametersHolder;
import jt.QualifierParams;
import un.Function2;
import vn.Intrinsics;
import vn.Reflection;

/**
 * Builds ConferenceDetailsViewModel from the ConferenceDetailsRepository singleton declared in
 * ServicesModuleDefinition.
 */
public final class ServiceViewModelDefinition implements Function2 {
    public static final ServiceViewModelDefinition INSTANCE = new ServiceViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        QualifierParams receiver$0 = (QualifierParams) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameter(it, "it");
        return new ConferenceDetailsViewModel((ConferenceDetailsRepository) receiver$0.resolve(Reflection.classOf(ConferenceDetailsRepository.class), null, null));
    }
}
