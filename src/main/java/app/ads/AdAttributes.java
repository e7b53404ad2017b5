/*
 * Exposes one shared public constant: a one-element int array.
 */
package app.ads;

public final class AdAttributes {
    public static final int[] AD_ATTRIBUTES = {2130969821};
}
