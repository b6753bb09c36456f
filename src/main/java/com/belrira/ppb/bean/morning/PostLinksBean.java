package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The post links request body; fastjson writes the fields under their names as the JSON keys.
 */
public class PostLinksBean implements Serializable {
}
