/*
 * Holds the data binding variable ids; the only one here is _all, which is 0.
 */
package net.evtaria.ikiff;

public class BR {
  public static final int _all = 0;
}
