/*
 * Holds two fixed int arrays of attribute ids, both filled once in the static initializer.
 */
package app.core.ui.tabs.attrs;

public final class TabAttrs {
    public static final int[] ATTRS_FIRST;
    public static final int[] ATTRS_SECOND;

    static {
        ATTRS_FIRST = new int[]{2130969686};
        ATTRS_SECOND = new int[]{2130968929, 2130968930};
    }
}
