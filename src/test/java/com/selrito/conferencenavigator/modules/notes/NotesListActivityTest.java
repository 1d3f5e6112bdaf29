package com.selrito.conferencenavigator.modules.notes;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selrito.conferencenavigator.modules.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.TestBackend;
import app.util2.ExhibitorDataType;

/** My notes: a note on a session (written on another device, synced with the conference) lists that session under Session notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesListActivityTest {
    @Test
    public void aSavedSessionNoteListsItsSession() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // Ada's note on the session, written on another device: the conference's sync brings it.
            TestBackend.postFromAnotherDevice(baseUrl, "Mobile/v1/mynotes/1001",
                    "{\"request\":[{\"body\":\"Ask about lineage\",\"entityId\":502,\"entityType\":\"" + ExhibitorDataType.Appointment.getValue() + "\"}]}");
            Screens.openConference(1001L);
            Application app = RuntimeEnvironment.getApplication();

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
