package com.belrira.ppb.event.community;

/**
 * Posted when a community payment has finished, so that the community pages reload.
 */
public class CommunityPayResultEvent {
}
