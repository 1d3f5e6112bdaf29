/*
 * Captures a TagDaoImpl and a conference id so the tag-removal sequence can run later inside one
 * Room transaction. invoke receives that transaction's continuation and forwards all three values
 * to the shared interface body, returning whatever it returns.
 */
package app.conference.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Transaction block for RoomDatabaseKt.withTransaction that runs the
 * interface's default body of removeTagData(conferenceId, Continuation).
 */
public final class DeleteConferenceTagsBlock implements Function1<Continuation<? super Unit>, Object> {
    public final TagDaoImpl dao;
    public final long conferenceId;

    public DeleteConferenceTagsBlock(TagDaoImpl dao, long conferenceId) {
        this.dao = dao;
        this.conferenceId = conferenceId;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return TagsDao.DefaultImpls.removeTagData(dao, conferenceId, continuation);
    }
}
