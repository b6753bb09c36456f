// Stand-in for M3U8Downloader (customised fork): the outcome of deleting downloads.
package jaygoo.library.m3u8downloader;

/**
 * Told whether the files of the tasks were deleted.
 */
public interface OnDeleteTaskListener extends BaseListener {
    void onSuccess();

    void onFail();
}
