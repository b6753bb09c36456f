package com.belrira.ppb.event.morning;

/**
 * Posted when a film has been added.
 */
public class AddFilmSuccressEvent {
}
