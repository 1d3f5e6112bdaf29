package app.di2;

import app.chat.AppDataStore;
import conference.ConferenceDetailsRepository;
import cj.StringConcat;
import gt.ParametersHolder;
import jt.QualifierParams;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for AppDataStore. It takes the context obtained from the scope and the
 * ConferenceDetailsRepository declared in ServicesModuleDefinition.
 */
public final class SingleServiceDefinition implements Function2 {
    public static final SingleServiceDefinition INSTANCE = new SingleServiceDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        QualifierParams receiver$0 = (QualifierParams) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppDataStore(StringConcat.getContext(receiver$0), (ConferenceDetailsRepository) receiver$0.resolve(Reflection.classOf(ConferenceDetailsRepository.class), null, null));
    }
}
