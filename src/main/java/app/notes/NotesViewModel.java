package app.notes;

import app.home.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only null-checks the repository and passes it to BaseViewModel.
 */
public final class NotesViewModel extends BaseViewModel {
    public NotesViewModel(NotesRepository notesRepository) {
        Intrinsics.checkNotNullParameter(notesRepository, "notesRepository");
        super(notesRepository);
    }
}
