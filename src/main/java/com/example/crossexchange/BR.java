/*
 * Integer ids for bindable names, with _all as 0 and gameViewModel as 1.
 */
package com.example.crossexchange;

public class BR {
  public static final int _all = 0;

  public static final int gameViewModel = 1;
}
