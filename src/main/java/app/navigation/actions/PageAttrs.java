package app.navigation.actions;

/**
 * Attribute id sets, each read together as one styleable group; order within a set matters to
 * readers that index into it.
 */
public final class PageAttrs {
    public static final int[] FONT_ICON_TAB = {2130969536, 2130969537, 2130969826, 2130969827};
    public static final int[] SELECTABLE_IMAGE = {2130969535, 2130969825};
    public static final int[] BACKGROUND_DRAWABLE_TAB = {2130969533, 2130969823};
    // aapt makes attributes its first type (0x7f01...), so the tab colour sets name the app's attributes
    public static final int[] BACKGROUND_COLOR_TAB = {com.nakko.android.voetbalzone.R.attr.selectedBackgroundColor, com.nakko.android.voetbalzone.R.attr.unselectedBackgroundColor};
    public static final int[] TEXT_COLOR_TAB = {com.nakko.android.voetbalzone.R.attr.selectedTextColor, com.nakko.android.voetbalzone.R.attr.unselectedTextColor};
    public static final int[] ATTRS_F = {2130969002, 2130969601};
}
