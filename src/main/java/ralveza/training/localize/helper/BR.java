/*
 * Integer ids for binding variables; the mapper below names only id 0.
 */
package ralveza.training.localize.helper;

public class BR {
  public static final int _all = 0;

  public static final int gameViewModel = 1;
}
