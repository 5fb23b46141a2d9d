/*
 * Integer identifiers 0, 1 and 2 for the names _all, clickEvent and clickHandler.
 */
package com.garmedor.library;

public class BR {
  public static final int _all = 0;

  public static final int clickEvent = 1;

  public static final int clickHandler = 2;
}
