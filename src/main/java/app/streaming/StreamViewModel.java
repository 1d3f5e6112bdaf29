package app.streaming;

import app.home.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.repository.BaseRepository;

/**
 * View model that holds a playback position, presumably in seconds.
 */
public final class StreamViewModel extends BaseViewModel {
    public double position;

    public StreamViewModel(BaseRepository baseRepository) {
        super(baseRepository);
        Intrinsics.checkNotNullParameter(baseRepository, "baseRepository");
    }
}
