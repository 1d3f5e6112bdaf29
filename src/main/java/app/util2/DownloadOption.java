package app.util2;

/**
 * Keys of the HashMap tag that a file download request carries (FileManager writes, network.shared.DownloadInterceptor reads).
 */
public enum DownloadOption {
    DOWNLOAD_ID("download_id");

    private final String value;

    DownloadOption(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
