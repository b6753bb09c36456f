// Stand-in for M3U8Downloader (customised fork): receives a parsed playlist.
package jaygoo.library.m3u8downloader;

import jaygoo.library.m3u8downloader.bean.M3U8;

/**
 * Told the playlist once it is read and parsed.
 */
public interface OnM3U8InfoListener extends BaseListener {
    void onSuccess(M3U8 m3U8);
}
