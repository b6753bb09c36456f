package com.belrira.ppb.event.morning;

/**
 * Posted when the user has been authenticated.
 */
public class UserAuthEvent {
}
