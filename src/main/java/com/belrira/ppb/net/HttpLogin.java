/*
 * Declares an empty public class in the network package, with no members.
 */
package com.belrira.ppb.net;

public class HttpLogin {

}
