package app.notes;

import app.home.BaseViewModel;

import vn.k_2;

/**
 * Only null-checks the repository and passes it to BaseViewModel.
 */
public final class NotesViewModel extends BaseViewModel {
    public NotesViewModel(NotesRepository notesRepository) {
        k_2.f(notesRepository, "notesRepository");
        super(notesRepository);
    }
}
