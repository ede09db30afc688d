package metadata;

public interface LoadCallback {
    /** The emoji font's bytes. */
    void onLoaded(byte[] font);

    void onFailed(Throwable cause);
}
