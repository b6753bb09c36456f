package com.belrira.ppb.event.morning;

/**
 * Posted when WeChat has been bound to the account.
 */
public class BindWxSuccressEvent {
}
