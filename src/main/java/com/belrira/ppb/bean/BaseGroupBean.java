package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * Base of the rows of a grouped list (a group title or a child of a group), so that one adapter
 * can hold both kinds.
 */
public class BaseGroupBean implements Serializable {
}
