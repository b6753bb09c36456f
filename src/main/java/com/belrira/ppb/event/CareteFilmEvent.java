package com.belrira.ppb.event;

/**
 * Posted when a film has been created.
 */
public class CareteFilmEvent {
}
