package p.haeg.ads

/**
 * Kinds of ad content.
 */
internal enum class ContentType {
    TAG, HTML, CONTENT
}
