package com.belrira.ppb.event.download;

/**
 * Posted when an M3U8 download has changed, so that the local list reloads.
 */
public class DownLoadM3U8Event {
}
