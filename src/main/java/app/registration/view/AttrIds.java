/*
 * Exposes one public constant, an array of four fixed int ids.
 */
package app.registration.view;

public final class AttrIds {
  public static final int[] attrIds = new int[]{2130968618, 2130969045, 2130969117, 2130969166};

}
