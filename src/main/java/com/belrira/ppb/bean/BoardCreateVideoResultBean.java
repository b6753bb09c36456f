package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The board create video result data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardCreateVideoResultBean implements Serializable {
}
