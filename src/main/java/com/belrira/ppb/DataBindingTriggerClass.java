/*
 * Declares an empty public class with no members.
 */
package com.belrira.ppb;

public class DataBindingTriggerClass {
}
