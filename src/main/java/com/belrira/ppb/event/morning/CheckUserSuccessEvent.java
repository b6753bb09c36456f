package com.belrira.ppb.event.morning;

/**
 * Posted when the user check has passed, so that the login screens close.
 */
public class CheckUserSuccessEvent {
}
