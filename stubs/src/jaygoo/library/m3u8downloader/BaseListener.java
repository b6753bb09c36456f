// Stand-in for M3U8Downloader (customised fork): the start and error of an operation.
package jaygoo.library.m3u8downloader;

/**
 * Told when an operation starts and when it fails with an exception.
 */
public interface BaseListener {
    void onStart();

    void onError(Throwable errorMsg);
}
