/*
 * Repository for speakers that passes its dependencies to BaseRepository and keeps its own
 * reference to the database for speaker search. The search lower-cases the query and builds three
 * patterns that match it as a whole word in the bio.
 */
package app.specialist.callbacks;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.repository.BaseRepository;

import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

import kotlin.jvm.internal.Intrinsics;

/** Repository built on BaseRepository. */
public final class SpecialistRepository extends BaseRepository {
    /** The app database passed to this repository. */
    public AppDatabase database7;

    /**
     * The null checks run after super, so a null argument reaches BaseRepository before any check
     * throws.
     */
    public SpecialistRepository(AppDatabase appDatabase,
                         PreferencesManager sharedPreferencesUtil,
                         NetworkApiSource networkApiSource,
                         RemoteConfigManager remoteConfigManager) {
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.database7 = appDatabase;
    }

    /** Speakers of the conference whose name, title or company is LIKE searchTerm, or whose bio holds query as a word. */
    public final java.util.List<com.selrito.conferencenavigator.datamodels.SpecialistApiResponse.Specialist> searchSpecialists(long conferenceId, String searchTerm, String query) {
        // Locale.ROOT keeps lower-casing independent of the device locale; the Turkish dotless i,
        // for example, does not change the term.
        String term = query.toLowerCase(java.util.Locale.ROOT);
        // The three patterns match the word in the middle, at the end and at the start, using *
        // wildcards and [^A-Za-z] as the non-letter boundary. For the query Ana the term is ana,
        // giving *[^A-Za-z]ana[^A-Za-z]*, *[^A-Za-z]ana and ana[^A-Za-z]*.
        return database7.specialistDao().searchSpecialists(conferenceId, searchTerm, term,
                "*[^A-Za-z]" + term + "[^A-Za-z]*", "*[^A-Za-z]" + term, term + "[^A-Za-z]*");
    }
}
