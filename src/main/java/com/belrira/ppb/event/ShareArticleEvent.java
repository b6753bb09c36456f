package com.belrira.ppb.event;

/**
 * Posted when an article has been saved to a board, so that the board list closes.
 */
public class ShareArticleEvent {
}
