package com.belrira.ppb.bean.learn;

import java.io.Serializable;

/**
 * The learn pay info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LearnPayInfoBean implements Serializable {
}
