package com.belrira.ppb.event;

/**
 * Posted when a post with pictures, a video or a link has been published.
 */
public class MorningPostImgAndVideoEvent {
}
