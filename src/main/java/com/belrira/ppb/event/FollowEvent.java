package com.belrira.ppb.event;

/**
 * Posted when the follow state of a user has changed.
 */
public class FollowEvent {
}
