/*
 * Holds one constant array of two attribute ids, shared by callers.
 */
package h.n.navigation;

public final class NavigationAttrs {
    public static final int[] attrs = {2130969773, 2130969797};
}
