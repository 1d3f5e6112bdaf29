/*
 * Builds a new NotesViewModel each time the factory binding in NotesModuleDefinition is looked up,
 * and every one of them receives the same NotesRepository singleton from the scope.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.notes.NotesRepository;
import app.notes.NotesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds NotesViewModel from the NotesRepository singleton.
 */
public final class NotesViewModelDefinition implements Function2 {
    public static final NotesViewModelDefinition INSTANCE = new NotesViewModelDefinition();

    @Override
    public final Object invoke(Object $this$definition, Object parameters) {
        Scope scope = (Scope) $this$definition;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // If NotesRepository has not been resolved before, this lookup creates it through
        // NotesRepositoryDefinition first.
        return new NotesViewModel((NotesRepository) scope.get(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null));
    }
}
