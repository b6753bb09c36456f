package com.belrira.ppb.event.morning;

/**
 * Posted when the talent card has been confirmed.
 */
public class MyHaveTalentConfirmEvent {
}
