package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class PostLinksBean implements Serializable {
}
