package app.exhibitor.listeners;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.util.List;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorDataSource extends BaseRepository {
    public AppDatabase database3;

    public ExhibitorDataSource(AppDatabase appDatabase, NetworkApiSource networkApiSource2, PreferencesManager preferencesManager, RemoteConfigManager2 remoteConfigManager) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(networkApiSource2, "networkApiSource");
        Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        super(appDatabase, preferencesManager, networkApiSource2, remoteConfigManager);
        this.database3 = appDatabase;
    }

    /**
     * Delegates to the DAO along with three word-boundary LIKE patterns built from str2, alongside
     * the raw str2. For "cloud" the patterns are "% cloud %", "% cloud" and "cloud %". Any % or _
     * inside str2 still acts as a wildcard.
     */
    public final Object searchBravano(List<Long> list, String str, String str2, long j, Continuation<? super List<ExhibitorApiResponse.Exhibitor>> continuation) {
        // LIKE patterns that match the term as a separate word inside, at the end of, or at the start of the text
        String middleWordPattern = "% " + str2 + " %";
        String lastWordPattern = "% " + str2;
        String firstWordPattern = str2 + " %";
        return this.database3.tagDao().searchBravano(list, str, str2, middleWordPattern, lastWordPattern, firstWordPattern, j, continuation);
    }
}
