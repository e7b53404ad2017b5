package p.haeg.ads

/**
 * Lists creative render kinds, each with an integer typeId; UNKNOWN uses -1.
 */
internal enum class RenderType(val typeId: Int) {
    UNKNOWN(-1),
    NORMAL(1),
    VIDEO(2),
    MRAID(3);
}
