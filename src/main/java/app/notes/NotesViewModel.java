package app.notes;

import app.home.BaseViewModel;

/**
 * Passes the notes repository to BaseViewModel.
 */
public final class NotesViewModel extends BaseViewModel {
    public NotesViewModel(NotesRepository notesRepository) {
        super(notesRepository);
    }
}
