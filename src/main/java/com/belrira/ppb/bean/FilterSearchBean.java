package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The filter search data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilterSearchBean implements Serializable {
}
