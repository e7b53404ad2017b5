/*
 * Holds one shared int array, ATTRS, with a single attribute id.
 */
package app.core.ui.video;

public final class VideoAttrs {

    public static final int[] ATTRS = {2130969681};
}
