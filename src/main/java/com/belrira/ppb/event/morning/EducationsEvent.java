package com.belrira.ppb.event.morning;

/**
 * Posted when an education entry has been written, so that the lists reload.
 */
public class EducationsEvent {
}
