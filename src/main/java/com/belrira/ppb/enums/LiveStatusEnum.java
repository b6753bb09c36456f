/*
 * Four lowercase constants; valueOf needs the exact lowercase name.
 */
package com.belrira.ppb.enums;

/**
 * Status of a live broadcast as the server names it in cast_status.
 */
public enum LiveStatusEnum {
    incoming, ongoing, closed, replayable
}
