/*
 * Declares binding variable ids; `_all` is 0, which `DataBinderMapperImpl` maps back to its name.
 */
package com.belrira.ppb;

public class BR {
  public static final int _all = 0;
}
