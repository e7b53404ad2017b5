/*
 * Kinds of fullscreen ad events, each with a fixed numeric code: 900 and 901. allValues returns a
 * new array on each call.
 */
package p.haeg.ads;

public enum FullscreenEventType {

    AUTOPLAY_SOUND(900),
    FORCE_CLOSE(901);

    public final int code;

    FullscreenEventType(int code) {
        this.code = code;
    }

    public static FullscreenEventType[] allValues() {
        return new FullscreenEventType[]{AUTOPLAY_SOUND, FORCE_CLOSE};
    }

    public int getCode() {
        return code;
    }
}
