package app.exhibitor.listeners;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.util.List;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorDataSource extends BaseRepository {
    public AppDatabase database3;

    public ExhibitorDataSource(AppDatabase appDatabase, NetworkApiSource networkApiSource2, PreferencesManager preferencesManager, RemoteConfigManager remoteConfigManager) {
        super(appDatabase, preferencesManager, networkApiSource2, remoteConfigManager);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(networkApiSource2, "networkApiSource");
        Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.database3 = appDatabase;
    }

    /**
     * Delegates to the DAO along with three word-boundary LIKE patterns built from exactMatchTerm, alongside
     * the raw exactMatchTerm. For "cloud" the patterns are "% cloud %", "% cloud" and "cloud %". Any % or _
     * inside exactMatchTerm still acts as a wildcard.
     */
    public final Object searchBravano(List<Long> exhibitorIds, String searchTerm, String exactMatchTerm, long conferenceId, Continuation<? super List<ExhibitorApiResponse.Exhibitor>> continuation) {
        // LIKE patterns that match the term as a separate word inside, at the end of, or at the start of the text
        String middleWordPattern = "% " + exactMatchTerm + " %";
        String lastWordPattern = "% " + exactMatchTerm;
        String firstWordPattern = exactMatchTerm + " %";
        return this.database3.exhibitorDao().searchBravanoInIds(exhibitorIds, searchTerm, exactMatchTerm, middleWordPattern, lastWordPattern, firstWordPattern, conferenceId, continuation);
    }

    /** The displayed exhibitors of the conference among the given ids, by name. */
    public final List<ExhibitorApiResponse.Exhibitor> getBravanoByIds(long conferenceId, List<Long> exhibitorIds) {
        return this.database3.exhibitorDao().getConferenceBravanoByIds(conferenceId, exhibitorIds);
    }

    /** Exhibitors whose name (searchTerm, a LIKE pattern) or description (the word query) match. */
    public final List<ExhibitorApiResponse.Exhibitor> searchBravano(long conferenceId, String searchTerm, String query) {
        return this.database3.exhibitorDao().searchBravano(conferenceId, searchTerm, query, "% " + query + " %", "% " + query, query + " %");
    }

    /** searchBravano restricted to the given exhibitor ids. */
    public final List<ExhibitorApiResponse.Exhibitor> searchBravanoWithinIds(List<Long> exhibitorIds, String searchTerm, String query, long conferenceId) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> this.database3.exhibitorDao().searchBravanoInIds(exhibitorIds, searchTerm, query,
                        "% " + query + " %", "% " + query, query + " %", conferenceId, (Continuation) continuation));
    }

    /** Ids of the exhibitors that carry one of the selected tags of every category (one list per category). */
    public final List<Long> getExhibitorIdsByTags(List<? extends List<Long>> tagIdsList, long conferenceId) throws InterruptedException {
        StringBuilder sql = new StringBuilder("SELECT id FROM Exhibitor WHERE conferenceId = ? AND display=1");
        java.util.ArrayList<Object> args = new java.util.ArrayList<>();
        args.add(conferenceId);
        for (List<Long> tagIds : tagIdsList) {
            if (tagIds.isEmpty()) continue;
            sql.append(" AND id IN (SELECT exhibitorId FROM ExhibitorTagEntity WHERE conferenceId = ? AND tagId IN (");
            args.add(conferenceId);
            for (int i = 0; i < tagIds.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(tagIds.get(i));
            }
            sql.append("))");
        }
        androidx.sqlite.db.SimpleSQLiteQuery query = new androidx.sqlite.db.SimpleSQLiteQuery(sql.toString(), args.toArray());
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> this.database3.exhibitorDao().runRawQuery(query, (Continuation) continuation));
    }
}
