package app.streaming;

import app.home.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.repository.BaseRepository;

/**
 * View model that holds the playback position, in seconds as the player's currentTime and seek use.
 */
public final class StreamViewModel extends BaseViewModel {
    public double position;

    public StreamViewModel(BaseRepository baseRepository) {
        super(baseRepository);
        Intrinsics.checkNotNullParameter(baseRepository, "baseRepository");
    }
}
