/*
 * Fixed integer ids by name: _all is 0 and gameViewModel is 1.
 */
package albetra.universal.tv.remote;

public class BR {
  public static final int _all = 0;

  public static final int gameViewModel = 1;
}
