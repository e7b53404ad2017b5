/*
 * Holds five theme attribute resource ids in one shared static array, whose order gives each
 * attribute its index.
 */
package app.facebook.dialog;

public final class AttrIds {
    public static final int[] ATTR_IDS = {R.attr.font_family, R.attr.font_family_medium, R.attr.font_family_regular, R.attr.terracotta, R.attr.white};
}
