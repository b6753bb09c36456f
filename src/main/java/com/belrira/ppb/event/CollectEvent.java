package com.belrira.ppb.event;

/**
 * Posted when a favourite was removed, so that the favourite lists reload.
 */
public class CollectEvent {
}
