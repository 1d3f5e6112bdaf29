package app.di2;

import app.common.FileManager;
import app.common.ZipManager;
import gt.ParametersHolder;
import jt.QualifierParams;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for ZipManager, which needs only a FileManager from the scope.
 */
public final class ApiRepositoryDefinition implements Function2 {
    public static final ApiRepositoryDefinition INSTANCE = new ApiRepositoryDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        QualifierParams receiver$0 = (QualifierParams) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ZipManager((FileManager) receiver$0.resolve(Reflection.classOf(FileManager.class), null, null));
    }
}
