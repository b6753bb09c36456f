package com.belrira.ppb.event;

/**
 * Posted when a board has been changed, so that lists of boards reload.
 */
public class BoardUpdataEvent {
}
