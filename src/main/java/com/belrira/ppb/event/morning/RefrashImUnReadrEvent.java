package com.belrira.ppb.event.morning;

/**
 * Asks the chat screens to refresh their unread count.
 */
public class RefrashImUnReadrEvent {
}
