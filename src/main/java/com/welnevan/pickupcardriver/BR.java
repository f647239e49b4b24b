/*
 * Declares _all, the only binding id the mapper turns into a name.
 */
package com.welnevan.pickupcardriver;

public class BR {
  public static final int _all = 0;
}
