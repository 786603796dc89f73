/*
 * Each constant gives a named binding variable a distinct int id from 0 through 9, with _all at 0,
 * so callers can refer to a variable by number.
 */
package com.dorrino.dafapp;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;

  public static final int indicatorItem = 2;

  public static final int liquidateViewModel = 3;

  public static final int loginViewModel = 4;

  public static final int motivesViewModel = 5;

  public static final int order = 6;

  public static final int orderViewModel = 7;

  public static final int pauseDataItem = 8;

  public static final int routeDetailViewModel = 9;
}
