package com.belrira.ppb.event;

/**
 * Posted when sharing to WeChat has succeeded.
 */
public class WxShraeSuccessEvent {
}
