package app.notes;

import app.home.BaseViewModel;

/**
 * Only null-checks the repository and passes it to BaseViewModel.
 */
public final class NotesViewModel extends BaseViewModel {
    public NotesViewModel(NotesRepository notesRepository) {
        super(notesRepository);
    }
}
