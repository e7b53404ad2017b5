package app.theme;

/**
 * Order matters: index 0 is textColor and index 1 is background when styled attributes are read.
 */
public final class ResourceIds {
    // Framework attribute ids: android:textColor and android:background.
    public static final int[] THEME_ATTRS = {android.R.attr.textColor, android.R.attr.background};
}
