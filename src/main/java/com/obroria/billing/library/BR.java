/*
 * Declares two fixed integer identifiers: _all as 0 and gameViewModel as 1.
 */
package com.obroria.billing.library;

public class BR {
	public static final int _all = 0;
	public static final int gameViewModel = 1;
}
