package com.belrira.ppb.event;

/**
 * Posted when a board is closed, so that lists of boards reload.
 */
public class BoardCloseEvent {
}
