package com.belrira.ppb.event;

/**
 * Posted when login has finished, so that the login screens close.
 */
public class LoginSuccressEvent {
}
