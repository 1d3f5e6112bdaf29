package com.selrito.conferencenavigator.modules.notes;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selrito.conferencenavigator.customViews.NoteViewKt;
import com.selrito.conferencenavigator.modules.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;
import app.util2.ExhibitorDataType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** My notes: a note saved on a session (as the session's note view saves it) lists that session under Session notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesListActivityTest {
    @Test
    public void aSavedSessionNoteListsItsSession() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            AgendaRepository agenda = TestBackend.signInAndSync();
            Application app = RuntimeEnvironment.getApplication();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    NoteViewKt.saveNotes(agenda, "Ask about lineage", 502L, 1001L, ExhibitorDataType.Appointment, app, true, continuation));

            NotesListActivity screen = Robolectric.buildActivity(NotesListActivity.class,
                    NotesListActivity.createIntent(app, 1001L, "NSS30", ExhibitorDataType.Appointment.getValue())).setup().visible().get();
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Data Mesh in Practice"));
            List<String> texts = texts(screen.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Data Mesh in Practice") && !texts.contains("Opening Keynote"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
