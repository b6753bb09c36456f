/*
 * Declares an empty public class with no fields, methods or behaviour of its own.
 */
package com.belrira.ppb.receiver;

public class MyReceiver {



}
